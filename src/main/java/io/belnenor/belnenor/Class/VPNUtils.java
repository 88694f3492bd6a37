/*
 * Reports 'Y' when any network the system knows has a VPN transport and 'N' otherwise, including
 * when no ConnectivityManager is available.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class VPNUtils {
    public static char isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Checks all networks, not only the active one, so a VPN that exists but doesn't carry
            // default traffic still yields 'Y'.
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // Capabilities can be null for a network that disconnects between the listing and
                // this call; such networks are skipped.
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return 'Y';
                }
            }
        }
        return 'N';
    }
}
