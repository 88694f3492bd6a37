/*
 * Settings screen: it inflates its binding, reads the hashId extra, titles the toolbar, and wires
 * four rows to the language, theme, data-and-storage and notification screens, forwarding hashId
 * only to the last two. Each screen it opens slides in with R.anim.slide_in_down over
 * R.anim.still, and closing this one slides out downward.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySettingsBinding;

public class ActivitySettings extends Cryptograph {

    private ActivitySettingsBinding binding;

    /**
     * Set once from the launching intent in onCreate; it is null when the extra is absent, and
     * that null is what gets forwarded.
     */
    private String hashId;

    private void getDataFromIntent() {
        hashId = getIntent().getStringExtra("hashId");
    }

    void openThemes(View view) {
        startActivity(new Intent(ActivitySettings.this,ActivityThemes.class));
        // Called right after startActivity so this animation pair applies to the transition just
        // started.
        overridePendingTransition(R.anim.still,R.anim.slide_in_down);
    }
    void openDataAndStorage(View view) {
        Intent intent=new Intent(ActivitySettings.this,ActivityDataAndStorage.class);
        intent.putExtra("hashId",hashId);
        startActivity(intent);
        overridePendingTransition(R.anim.still,R.anim.slide_in_down);
    }
    void openNotificationAndSounds(View view) {
        Intent intent=new Intent(ActivitySettings.this,ActivityNotificationAndSounds.class);
        intent.putExtra("hashId",hashId);
        startActivity(intent);
        overridePendingTransition(R.anim.still,R.anim.slide_in_down);
    }
    private void onClick() {
        binding.settingCardCons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ActivitySettings.this,ActivityLanguage.class);
                startActivity(intent);
                overridePendingTransition(R.anim.still,R.anim.slide_in_down);
            }
        });
        binding.themeCL
                .setOnClickListener(v -> openThemes(v));
        binding.dataAndStorageCL
                .setOnClickListener(v -> openDataAndStorage(v));
        binding.notificationAndSoundCL
                .setOnClickListener(v -> openNotificationAndSounds(v));
    }

    private void setUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("تنظیمات");

    }
    @Override
    public void finish() {
        // Because the animation is set here, every close path that goes through finish, including
        // default back handling, slides out downward.
        super.finish();
        // اعمال انیمیشن هنگام بسته شدن
        overridePendingTransition(R.anim.still, R.anim.slide_out_down);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before onClick so hashId is already read when the listeners that forward it are
        // attached.
        getDataFromIntent();

        setUI();

        onClick();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // حذف افزونه‌های مربوط به binding در صورت لزوم
        if (binding != null) {
            binding = null;
        }
    }
}
