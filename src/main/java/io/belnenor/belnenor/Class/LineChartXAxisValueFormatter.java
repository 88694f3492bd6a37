/*
 * Chart x-axis formatter that reads each axis value as Unix seconds and prints it as a yyyy-MM-dd
 * date.
 */
package io.belnenor.belnenor.Class;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LineChartXAxisValueFormatter extends IndexAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // A float near 1.7e9 only has a 128-second resolution, and the cast drops any fraction.
        long valueLong = (long) (value);
        // Seconds are scaled to milliseconds. The date is formatted in the device's default time
        // zone.
        final Date date = new Date(valueLong * 1000L);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
