package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;

/**
 * Shared by several screens. The held object and value are cast per action, so each code needs
 * both the matching activity and the matching value type.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final Cryptograph cryptograph;
    public final Object value;
    public final int action;

    public DialogClickListener(Cryptograph cryptograph, Object value, int action) {
        this.action = action;
        this.cryptograph = cryptograph;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // value is an AlertDialog for 0 to 2, a Typeface for 3 and a String otherwise. A mismatch
        // throws ClassCastException on click, not at construction.
        switch (action) {
            case 0:
                ActivityNutrientsAndActivities.onFilterApplyClicked((ActivityNutrientsAndActivities) cryptograph,
                        (AlertDialog) value, view);
                break;
            case 1:
                ActivityShowComments.confirmDeleteComment((ActivityShowComments) cryptograph,
                        (AlertDialog) value, view);
                break;
            case 2:
                ActivitySupplementCategoryItems.applyFilterAndDismiss((ActivitySupplementCategoryItems) cryptograph,
                        (AlertDialog) value, view);
                break;
            case 3:
                ActivitySupplementCategoryItems.showFilterDialog((ActivitySupplementCategoryItems) cryptograph,
                        (Typeface) value, view);
                break;
            default:
                ActivityUserAddress.onEmptyStateAddClicked((ActivityUserAddress) cryptograph,
                        (String) value, view);
                break;
        }
    }
}
