package io.belnenor.belnenor.Class;

import java.util.Locale;

public class DeviceLanguageHelper {

    /**
     * Captured once at construction; a later change of the default locale is not seen by this
     * instance.
     */
    private final Locale currentLocale;

    public DeviceLanguageHelper() {
        // Get the current device locale
        currentLocale = Locale.getDefault();
    }

    /**
     * Get the device's current language code
     * @return Language code (e.g., "en", "fa")
     */
    public String getDeviceLanguage() {
        // Language part only, without country or script; empty if the locale has no language.
        return currentLocale.getLanguage();
    }

    /**
     * Display the device's current language
     */
    public void displayDeviceLanguage() {
        // Extract language code
        String language = getDeviceLanguage();
        System.out.println("Device Language: " + language);
    }

    public static void main(String[] args) {
        DeviceLanguageHelper helper = new DeviceLanguageHelper();
        helper.displayDeviceLanguage();
    }
}
