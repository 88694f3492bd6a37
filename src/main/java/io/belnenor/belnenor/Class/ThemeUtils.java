package io.belnenor.belnenor.Class;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ThemeUtils provides methods to load and set theme stored in shared preference
 * by using get and put boolean functions.
 */

public class ThemeUtils {

    private SharedPreferences sharedPreferences;

    public ThemeUtils(Context context) {
        sharedPreferences = context.getSharedPreferences("sharedTheme", Context.MODE_PRIVATE);
    }

    /**
     * Stored in its own "sharedTheme" file, so SharedPrefUser.clearAllInfo does not reset it.
     */
    public void setTheme(boolean state) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("stateTheme", state);
        editor.apply();
    }

    public boolean getLoadTheme() {
        // Returns false until setTheme has been called once.
        return sharedPreferences.getBoolean("stateTheme", false);
    }
}
