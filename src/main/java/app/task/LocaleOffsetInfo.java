/*
 * Extends HostComponent to capture the device's current UTC offset in minutes, including daylight
 * saving, along with a lowercase language-country tag. refreshLocale fills both fields. The
 * getters call checkInitialized before returning the stored values.
 */
package app.task;

import text.Concat;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleOffsetInfo extends HostComponent {
    public long utcOffsetMinutes;
    public String localeTag;

    @Override
    public final boolean refreshLocale() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // ZONE_OFFSET plus DST_OFFSET, converted from milliseconds
        utcOffsetMinutes = timeUnit.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // The builder is sized exactly for language, hyphen and country. For example, en_US gives
        // "en-us", and an empty country leaves "en-".
        localeTag = Concat.build(new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length()), language, "-", country);
        return false;
    }

    public final long getUtcOffsetMinutes() {
        checkInitialized();
        return utcOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public LocaleOffsetInfo(Host context) {
        super(context);
    }
}
