package io.belnenor.belnenor.Activity;

import android.view.View;

public final class NutrientsComparisonClickListener implements View.OnClickListener {

    public final ActivityNutrientsComparison comparison;
    public final int action;

    public NutrientsComparisonClickListener(ActivityNutrientsComparison comparison, int action) {
        this.action = action;
        this.comparison = comparison;
    }

    @Override
    public final void onClick(View view) {
        // 0 routes the unit label's click and any other value the unit icon's click; both open
        // the comparison screen's measure-unit dialog.
        switch (action) {
            case 0:
                comparison.changeMeasurementUnit();
                break;
            default:
                comparison.changeMeasurementUnit();
                break;
        }
    }
}
