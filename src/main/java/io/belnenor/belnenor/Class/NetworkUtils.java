/*
 * Static network helpers. cancelRequests cancels the pending Volley requests tagged with a given
 * context, and getConnectionType describes the active connection as a short label. cancelAll
 * matches by tag, so only requests queued with that same context object as their tag are
 * cancelled.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.RequestQueue;

public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    // Private constructor to prevent instantiation
    private NetworkUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("Utility class should not be instantiated");
    }
    public static void cancelRequests(Context context) {
        if (context == null) {
            Log.w(TAG, "Context is null, cannot cancel requests.");
            return;
        }

        // The class name appears only in the log; the cancel below matches on the context object
        // itself.
        Log.d(TAG, "Cancelling all requests tagged with: " + context.getClass().getSimpleName());
        RequestQueue queue = MySingleton.getInstance(context).getRequestQueue();
        if (queue != null) {
            queue.cancelAll(context);
        } else {
            Log.w(TAG, "RequestQueue is null, cannot cancel requests.");
        }
    }

    public static String getConnectionType(Context context){
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if(cm != null){
            NetworkInfo info = cm.getActiveNetworkInfo();

            if(info != null){
                // Only Wi-Fi and mobile get labels. Ethernet, VPN or any other active type, like
                // no active network at all, yields "No Connection".
                if(info.getType() == ConnectivityManager.TYPE_WIFI){
                    return "Wi-Fi";
                }else if(info.getType() ==  ConnectivityManager.TYPE_MOBILE){
                    return "Mobile-Data";
                }
            }
        }


        return "No Connection";

    }


}
