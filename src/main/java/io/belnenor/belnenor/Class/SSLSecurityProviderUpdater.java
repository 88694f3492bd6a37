/*
 * Asks Google Play services to install or update the device's security provider in the background,
 * with a listener that ignores both outcomes.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public class SSLSecurityProviderUpdater {
    private ProviderInstaller.ProviderInstallListener providerInstallListener = new ProviderInstaller.ProviderInstallListener() {
        @Override
        public void onProviderInstalled() {
            // No explicit action needed
        }

        // The error code and recovery intent are dropped, so callers of update learn nothing about
        // a failure.
        @Override
        public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
            // No explicit action needed
        }
    };

    public void update(Context context) {
        // Returns at once; installation finishes later on the listener.
        ProviderInstaller.installIfNeededAsync(context, providerInstallListener);
    }
}
