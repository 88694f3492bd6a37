/*
 * Serves as the notification and sounds settings screen. onCreate inflates the layout, setUI sets
 * the toolbar title, and onclick makes the enable-notification row open
 * ActivityGetNotificationPermission. Every close plays a slide transition.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityNotificationAndSoundsBinding;

public class ActivityNotificationAndSounds extends BaseActivity {

    private ActivityNotificationAndSoundsBinding binding;

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so this slide animation replaces the default transition on
        // every call to finish.
        overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_right_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationAndSoundsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUI();
        onclick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            // Releases the binding's references to the views after destruction.
            binding = null;
        }
    }

    private void onclick(){
        binding.enableNotificationCL.setOnClickListener(v -> handleEnableNotificationClick(v));
    }

    private void handleEnableNotificationClick(View v) {
        Intent intent = new Intent(ActivityNotificationAndSounds.this, ActivityGetNotificationPermission.class);
        startActivity(intent);
    }

    private void setUI(){
        binding.customToolbar.setToolbarTitle(getResources().getString(R.string.notification_text));
    }
}
