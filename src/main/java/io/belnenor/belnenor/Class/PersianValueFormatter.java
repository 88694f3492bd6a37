package io.belnenor.belnenor.Class;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Chart value labels in Persian digits, one decimal place dropped when it is zero (12.0 shows as
 * ۱۲, 12.5 as ۱۲.۵).
 */
public class PersianValueFormatter extends ValueFormatter {
    private final FormatHelper formatHelper = new FormatHelper();

    @Override
    public String getFormattedValue(float value) {
        String text = value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
        return formatHelper.toPersiannumber(text);
    }
}
