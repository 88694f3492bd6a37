/*
 * Feeds radio selections in the supplement list's sort dialog back to
 * ActivitySupplementCategoryItems, together with a view fixed at construction. Code 0 chooses the
 * sort field, and any other code the ascending or descending direction.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;
import android.widget.RadioGroup;

public final class SupplementCategoryRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivitySupplementCategoryItems items;
    public final View view;
    public final int action;

    public SupplementCategoryRadioListener(ActivitySupplementCategoryItems items, View view, int action) {
        this.action = action;
        this.items = items;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Same split as NutrientsCheckedListener, but applied to the supplement list.
        switch (action) {
            case 0:
                items.selectSortBasedOn(view, radioGroup, checkedId);
                break;
            default:
                items.selectAscOrDesc(view, radioGroup, checkedId);
                break;
        }
    }
}
