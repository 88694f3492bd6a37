// Stand-in of the Persian (Jalali) calendar date library (not served by the registry): converts a moment to
// its Solar Hijri year, month and day, with Persian week-day names.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {
    /** Week-day names, Saturday first as the Persian week starts. */
    public final String[] weekDayNames = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    private final Calendar calendar = Calendar.getInstance();
    private final int shYear;
    private final int shMonth;
    private final int shDay;
    /** Hour (0-23) and minute of the moment. */
    public final int hour;
    public final int minute;

    public PersianDate(Date date) {
        calendar.setTime(date);
        int[] j = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public PersianDate(Long millis) {
        this(new Date(millis));
    }

    /** Index into weekDayNames: 0 for Saturday to 6 for Friday. */
    public static int weekDayIndex(PersianDate date) {
        return date.calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    /** Persian name of the week day. */
    public String dayName() {
        return weekDayNames[weekDayIndex(this)];
    }

    /** Whole calendar days from this date to today (0 today, negative for a future date). */
    public long daysAgo() {
        Calendar a = (Calendar) calendar.clone();
        Calendar b = Calendar.getInstance();
        for (Calendar c : new Calendar[] {a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    /** Gregorian to Solar Hijri by day count from 1 Farvardin 1 (the 33-year arithmetic rule). */
    static int[] toJalali(int gy, int gm, int gd) {
        int[] monthStart = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthStart[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = 1 + (int) (days < 186 ? days % 31 : (days - 186) % 30);
        return new int[] {(int) jy, jm, jd};
    }

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    public String monthName() {
        return MONTH_NAMES[shMonth - 1];
    }

    /** Solar Hijri to Gregorian {year, month 1-12, day}: the inverse of toJalali. */
    public static int[] jalali_to_gregorian(int jy, int jm, int jd) {
        long days = -355668 + 365L * (jy + 1595) + ((jy + 1595) / 33) * 8 + (((jy + 1595) % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        int[] len = {0, 31, (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0 ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 1;
        while (gm <= 12 && gd > len[gm]) gd -= len[gm++];
        return new int[] {(int) gy, gm, (int) gd};
    }
}
