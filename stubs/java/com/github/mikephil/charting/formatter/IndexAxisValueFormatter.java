// Stand-in of MPAndroidChart's IndexAxisValueFormatter (not served by the registry): label i of an axis.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        this.values.addAll(java.util.Arrays.asList(values));
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values.addAll(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds, so 2.6 gives label 3; MPAndroidChart returns "" when the value is not whole.
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
