// Stand-in of the Persian (Jalali) calendar date library (not served by the registry): formats a PersianDate
// by a pattern of letters (l week-day name, d/j day, F month name, m/n month, Y/y year); other characters stay.
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'l': out.append(date.weekDayNames[PersianDate.weekDayIndex(date)]); break;
                case 'd': out.append(String.format(Locale.ROOT, "%02d", date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'F': out.append(date.monthName()); break;
                case 'm': out.append(String.format(Locale.ROOT, "%02d", date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'Y': out.append(date.getShYear()); break;
                case 'y': out.append(date.getShYear() % 100); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
