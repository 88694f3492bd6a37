/*
 * l logs a message at error level under the fixed tag "MNBL".
 */
package io.belnenor.belnenor.Class;

import android.util.Log;

public class Appli {
    public static void l(String errorMessage) {
        Log.e(main.TAG, errorMessage);
    }

    public static void t(String s) {

    }

    public static class main {
        public static final String TAG = "MNBL";

    }
}
