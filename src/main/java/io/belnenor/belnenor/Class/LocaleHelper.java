/*
 * The chosen language code is stored in private shared preferences, and a context is built whose
 * configuration uses that language and its layout direction. saveLanguage writes the code and
 * getSavedLanguage reads it back when a context is attached. A change only affects contexts
 * created afterwards.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class LocaleHelper {
    private static final String KEY_LANGUAGE = "app_language";
    private static final String PREFS_NAME = "app_prefs";

    public static Context setAppLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // This changes the process-wide default, so formatters that rely on the default locale
        // also switch.
        Locale.setDefault(locale);

        // The current configuration is copied so that fields such as font scale and night mode are
        // kept; only the locale and direction change.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);

        // تنظیم جهت صفحه‌بندی
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLayoutDirection(locale);
        }

        return context.createConfigurationContext(config);
    }

    public static void saveLanguage(Context context, String language) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate getSavedLanguage sees the new code.
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public static boolean isRTL(String lang) {
        // The match is case-insensitive and exact against four codes. A regional form such as
        // "fa-IR" returns false.
        return lang.equalsIgnoreCase("fa") || lang.equalsIgnoreCase("ar") ||
                lang.equalsIgnoreCase("ur") || lang.equalsIgnoreCase("he");
    }

    public static String getSavedLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_LANGUAGE, "fa"); // پیش‌فرض: فارسی
    }
}
