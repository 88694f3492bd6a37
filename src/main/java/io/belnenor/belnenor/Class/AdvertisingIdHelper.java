/*
 * Fetches the device advertising ID and limit-ad-tracking flag through Google Play services and
 * reports the result or a failure to a listener the caller supplies. The lookup runs on a new
 * background thread, so the success callback and lookup failures arrive off the caller's thread.
 * Only the "Play services missing" failure is reported at once on the caller's own thread.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;

public class AdvertisingIdHelper {

    private final Context context;

    public interface AdvertisingIdListener {
        void onAdvertisingIdObtained(String advertisingId, boolean limitAdTracking);
        void onAdvertisingIdFailure(String errorReason);
    }

    public AdvertisingIdHelper(Context context) {
        this.context = context;
    }

    public void getAdvertisingId(AdvertisingIdListener listener) {
        // Google Play services availability check
        if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == com.google.android.gms.common.ConnectionResult.SUCCESS) {
            // getAdvertisingIdInfo blocks and refuses to run on the main thread, so it gets a
            // thread of its own.
            new Thread() {
                @Override
                public void run() {
                    try {
                        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
                        String adId = adInfo.getId();
                        boolean isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled();
                        listener.onAdvertisingIdObtained(adId, isLimitAdTrackingEnabled);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception message can be null, so listeners must accept a null
                        // reason.
                        listener.onAdvertisingIdFailure(e.getMessage());
                    }
                }
            }.start();
        } else {
            listener.onAdvertisingIdFailure("Google Play services not available");
        }
    }
}
