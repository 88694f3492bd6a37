/*
 * Gives subclasses one call, requestAppPermissions, that either reports success at once or asks
 * the system and later routes the answer to onPermissionsGranted or onPermissionsDeny. Both paths
 * decide by summing per-permission results: PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1,
 * so any single denial makes the sum nonzero.
 */
package io.belnenor.belnenor.Class;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class RuntimePermissionsActivity extends Cryptograph {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void onPermissionsGranted(int requestCode);

    public abstract void onPermissionsDeny(int requestCode);

    public void requestAppPermissions(String[] permissions, int requestCode) {
        int permissionCheck = 0;
        boolean shouldShowRationale = false;

        // With CAMERA granted and LOCATION denied the sum is 0 + -1 = -1, so the system dialog is
        // requested for the whole array.
        for (String permission : permissions) {
            permissionCheck += ContextCompat.checkSelfPermission(this, permission);
            shouldShowRationale = shouldShowRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        if (permissionCheck != 0) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            // When everything is already granted no dialog appears and the callback runs
            // synchronously inside this call with the same requestCode.
            this.onPermissionsGranted(requestCode);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int permissionCheck = 0;

        for (int grantResult : grantResults) {
            permissionCheck += grantResult;
        }

        // An empty grantResults also sums to 0; the length check sends it to onPermissionsDeny
        // instead of treating it as granted.
        if (grantResults.length > 0 && permissionCheck == 0) {
            this.onPermissionsGranted(requestCode);
        } else {
            this.onPermissionsDeny(requestCode);
        }

    }
}
