/*
 * Stores a click target, a selector id and two untyped arguments in one View.OnClickListener, so a
 * product screen, three list adapters and the error-dialog retry can share one class. On click,
 * the id decides how the target and both arguments are cast before the matching method receives
 * them along with the clicked view. Nothing is checked at construction, so a wrong type shows up
 * only on click, as a ClassCastException.
 */
package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.view.View;

import io.belnenor.belnenor.Adapter.AdapterDisease;
import io.belnenor.belnenor.Adapter.AdapterFoodAllergy;
import io.belnenor.belnenor.Adapter.AdapterPaymentMethod;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Model.ModelDisease;
import io.belnenor.belnenor.Model.ModelFoodAllergy;
import io.belnenor.belnenor.Model.ModelSimpleItemWithEnableOption;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int id;
    public final Object firstArgument;
    public final Object secondArgument;

    public MultiActionClickListener(Object target, int id, Object firstArgument, Object secondArgument) {
        this.id = id;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClick(View view) {
        // The argument order changes between cases. For 0, 1 and 3, the first argument is the
        // string or data item and the second is the tag array or holder. Case 2 is the other way
        // round: the holder comes first and the model second.
        switch (this.id) {
            case 0:
                String[] tagsStringList = (String[]) this.secondArgument;
                ((ActivityProduct) this.target).openViewMedia((String) this.firstArgument, tagsStringList, view);
                return;
            case 1:
                ModelDisease modelDiseaseList = (ModelDisease) this.firstArgument;
                ((AdapterDisease) this.target).onDiseaseClicked(modelDiseaseList, (AdapterDisease.ItemViewHolder) this.secondArgument, view);
                return;
            case 2:
                ModelFoodAllergy foodAllergyList = (ModelFoodAllergy) this.secondArgument;
                ((AdapterFoodAllergy) this.target).handleAllergenClick((AdapterFoodAllergy.viewHolder) this.firstArgument, foodAllergyList, view);
                return;
            case 3:
                ModelSimpleItemWithEnableOption coreObjectList = (ModelSimpleItemWithEnableOption) this.firstArgument;
                AdapterPaymentMethod.viewHolder paymentViewHolder = (AdapterPaymentMethod.viewHolder) this.secondArgument;
                ((AdapterPaymentMethod) this.target).selectOption(coreObjectList, paymentViewHolder, view);
                return;
            // Any id outside 0 to 3 is the retry button. Here the target is the CustomTextView,
            // the first argument is the Runnable to retry and the second is the AlertDialog.
            default:
                AlertDialog alertDialog = (AlertDialog) this.secondArgument;
                ErrorDialogHelper.startRetry((CustomTextView) this.target, (Runnable) this.firstArgument, alertDialog, view);
                return;
        }
    }
}
