/*
 * Shows one switch that forces the app into night or day mode. onCreate first applies the mode
 * stored in EncryptedSharedPreferences. It then inflates the layout, sets the switch from the
 * current configuration and only then attaches the listener. Flipping the switch stores the
 * choice, sets the global AppCompat night mode and restarts this screen so it is rebuilt with the
 * new theme.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatDelegate;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityThemesBinding;

public class ActivityThemes extends Cryptograph {

    private EncryptedSharedPreferences encryptedSharedPreferences;
    private ActivityThemesBinding binding;

    @SuppressLint("SwitchIntDef")
    private void changeTheme() {
        // Keeps only the night bits of uiMode. Any value other than UI_MODE_NIGHT_YES, including
        // an undefined mode, falls to the default branch and leaves the switch unchecked.
        int currentNightMode = (this.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK);
        switch (currentNightMode) {
            default:
                binding.nightModeSw.setChecked(false);
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                binding.nightModeSw.setChecked(true);
                break;
        }
        binding.nightModeSw.setThumbTintList(androidx.core.content.ContextCompat.getColorStateList(this, R.color.appcolorGray));
        binding.nightModeSw.setTrackTintList(androidx.core.content.ContextCompat.getColorStateList(this, R.color.theme_switch_track));
    }

    void onThemeSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // night mode: 2 = on, 1 = off
        if (isChecked) {
            // The preference is written before the restart, so the new instance reads this value
            // in onCreate and applies the same mode again.
            encryptedSharedPreferences.setTheme(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            encryptedSharedPreferences.setTheme(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Starts a fresh ActivityThemes and finishes this one, so the overridden finish plays its
        // slide-out animation.
        restartApp();
    }

    private void onClick() {
        // Attached only after changeTheme has set the checked state, so that first setChecked call
        // does not save the theme and restart the screen.
        binding.nightModeSw.setOnCheckedChangeListener(this::onThemeSwitchChanged);
    }

    private void setUI() {
        setNavAndStatusBarColor(this, R.color.white, R.color.white);
        binding.customToolbar.setToolbarTitle(this.getResources().getString(R.string.theme));
    }

    private void restartApp() {
        startActivity(new Intent(getApplicationContext(), ActivityThemes.class));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.none, R.anim.activity_close_in_left_slide);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        boolean isDarkTheme = encryptedSharedPreferences.getLoadTheme();
        // apply the saved night mode before the views are created
        if (isDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = ActivityThemesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUI();
        changeTheme();
        onClick();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // Clearing the binding drops this activity's reference to its views once it is
            // destroyed.
            binding = null;
        }
        super.onDestroy();
    }
}
