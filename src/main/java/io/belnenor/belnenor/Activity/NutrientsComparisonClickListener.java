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
        // 0 routes a button click and any other value an icon click to the comparison screen's
        // measure-unit handlers.
        switch (action) {
            case 0:
                ActivityNutrientsComparison.openMeasureUnitDialogFromButton(comparison, view);
                break;
            default:
                ActivityNutrientsComparison.onMeasureUnitIconClick(comparison, view);
                break;
        }
    }
}
