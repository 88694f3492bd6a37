// Stand-in of the Persian (Jalali) calendar library's date formatter (not served by the registry).
package saman.zamani.persiandate;

/** Formats a PersianDate by a pattern: Y year, m/d two-digit month/day, n/j plain month/day, H/i hour/minute, l day name. */
public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'y': out.append(String.format("%02d", date.getShYear() % 100)); break;
                case 'm': out.append(String.format("%02d", date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'd': out.append(String.format("%02d", date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'H': out.append(String.format("%02d", date.hour)); break;
                case 'i': out.append(String.format("%02d", date.minute)); break;
                case 'l': out.append(date.dayName()); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
