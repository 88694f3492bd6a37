/*
 * Forwards a toggle change on the nutrients comparison screen to one of four handlers. Each
 * handler pairs the first or second compared item with its macro or micro nutrient section.
 */
package io.belnenor.belnenor.Activity;

import android.widget.CompoundButton;

public final class NutrientsComparisonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityNutrientsComparison comparison;
    public final int action;

    public NutrientsComparisonCheckListener(ActivityNutrientsComparison comparison, int action) {
        this.action = action;
        this.comparison = comparison;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Codes 0 and 1 are the first and second macro toggles and 2 is the first micro toggle. 3
        // and any other value go to the second micro toggle.
        switch (action) {
            case 0:
                comparison.onFirstMacroToggle(compoundButton, checked);
                break;
            case 1:
                comparison.onSecondMacroToggle(compoundButton, checked);
                break;
            case 2:
                comparison.onFirstMicroToggle(compoundButton, checked);
                break;
            default:
                comparison.onSecondMicroToggle(compoundButton, checked);
                break;
        }
    }
}
