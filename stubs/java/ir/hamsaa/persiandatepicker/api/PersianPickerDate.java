// Stand-in of the Persian date picker library (ir.hamsaa persiandatepicker, not served by the registry).
package ir.hamsaa.persiandatepicker.api;

import java.util.Calendar;

import saman.zamani.persiandate.PersianDate;

/** A picked Solar Hijri date with its moment (midnight, local time) in milliseconds. */
public class PersianPickerDate {
    private final int year, month, day;
    private final long timestamp;

    public PersianPickerDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        int[] g = PersianDate.jalali_to_gregorian(year, month, day);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(g[0], g[1] - 1, g[2]);
        timestamp = c.getTimeInMillis();
    }

    public int getPersianYear() { return year; }
    public int getPersianMonth() { return month; }
    public int getPersianDay() { return day; }
    public long getTimestamp() { return timestamp; }
}
