package io.belnenor.belnenor.Class;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkHelper {
    private TelephonyManager telephonyManager;
    private Context context;

    private static final int PERMISSION_REQUEST_CODE = 123;
    public NetworkHelper(Context context){
        this.context=context;
    }

    /**
     * "NP" is returned only when the telephony service is unavailable. Otherwise the network's ISO
     * country code is returned unchanged.
     */
    public String getNetworkCountry(){
         telephonyManager = (TelephonyManager)
                 context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            return telephonyManager.getNetworkCountryIso();
        }
        return "NP";
    }



    /**
     * Falls back to "NP" both when the service is missing and on SecurityException.
     */
    public String  getNetworkOperatorCode(){
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
          if (telephonyManager != null) {
            try {
            return   telephonyManager.getNetworkOperator(); // Get the network operator code
            } catch (SecurityException e) {

                e.printStackTrace();
            }
        }
        return "NP";
    }


    /**
     * Unlike the other getters, this one returns null on failure, so callers must check for null.
     */
    public String getSimOperatorCode() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            // Get the SIM operator code
            try {
                return telephonyManager.getSimOperator(); // Get the SIM operator code
            } catch (SecurityException e) {
                // Handle the exception if permission is not granted
                e.printStackTrace();
            }
        }
        return null; // Return null if operator code is not available
    }


}
