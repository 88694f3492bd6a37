/*
 * Asks the user for permission to post notifications. onCreate inflates the view, setUI picks
 * Persian or English texts from the default locale, and the continue button calls
 * requestNotificationPermissionIfNeeded. The system's answer returns through
 * onRequestPermissionsResult, which closes the screen only when the permission was granted.
 */
package io.belnenor.belnenor.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityGetNotificationPermissionBinding;

import java.util.Locale;

public class ActivityGetNotificationPermission extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Ties the permission request to its result callback; results carrying any other code are
     * ignored.
     */
    private static final int NOTIFICATION_PERMISSION_CODE = 1001;
    private ActivityGetNotificationPermissionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetNotificationPermissionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setUI();
        onClickMethod();
    }

    private void setUI() {
        binding.customToolbar.setToolbarTitle("فعال‌سازی اعلانات");
        // Compares only the language part of the default locale; every language other than "fa"
        // gets the English strings.
        if (Locale.getDefault().getLanguage().equals("fa")) {
            binding.notificationDialogTitleCTV.setText(R.string.notification_title_fa);
            binding.notificationDialogAllowButtonCTV.setText(R.string.allow_fa);
            binding.notificationDialogDenyButtonCTV.setText(R.string.deny_fa);
        } else {
            binding.notificationDialogTitleCTV.setText(R.string.notification_title_en);
            binding.notificationDialogAllowButtonCTV.setText(R.string.allow_eng);
            binding.notificationDialogDenyButtonCTV.setText(R.string.deny_en);
        }
    }

    private void onClickMethod() {
        binding.continueCL.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        requestNotificationPermissionIfNeeded();
    }

    private void requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // devices, or when it is already granted, a tap does nothing and the screen stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        NOTIFICATION_PERMISSION_CODE
                );
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before the first entry is read; a denial leaves the screen open for another try.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "اعلانات فعال شد", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
