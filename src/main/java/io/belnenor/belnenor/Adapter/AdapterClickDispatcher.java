/*
 * Routes a click on a list row to the right adapter or view holder action, chosen by an integer
 * kind fixed at construction. Each instance pairs an owner, either an adapter or a view holder,
 * with the row's model object. onClick casts both to the types that kind expects, then calls one
 * handler with the model and the clicked view. Because owner and model are typed Object, the
 * caller must pass a kind that matches both; a mismatch is not caught at construction and only
 * throws ClassCastException when the click arrives.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import io.belnenor.belnenor.Model.ModelItem;
import io.belnenor.belnenor.Model.ModelRecipeCategory;
import io.belnenor.belnenor.Model.ModelRecipeCategoryItems;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.Model.ModelSearch;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia;
import io.belnenor.belnenor.Model.ModelSport;
import io.belnenor.belnenor.Model.ModelSubCategory;
import io.belnenor.belnenor.Model.ModelSupplement;
import io.belnenor.belnenor.Model.ModelSupplementCategoryItems;

public final class AdapterClickDispatcher implements View.OnClickListener {
    /**
     * Row data handed to the handler. Its class must match the one the chosen branch casts to, for
     * example ModelRecipeCategory for kind 0.
     */
    public final Object model;
    /**
     * Selects the branch in onClick. Values 0 to 9 each name one handler, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receives the click. Kinds 0, 2 and 3 expect a view holder here; the other kinds expect an
     * adapter.
     */
    public final Object owner;

    public AdapterClickDispatcher(Object owner, Object model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                AdapterRecipeCategory.RecipeCategoryViewHolder holder = (AdapterRecipeCategory.RecipeCategoryViewHolder) owner;
                ModelRecipeCategory category = (ModelRecipeCategory) model;
                // Category rows let their own view holder open the item list, rather than the
                // adapter.
                holder.openCategoryItems(category, view);
                return;
            }
            case 1:
            {
                AdapterRecipeCategoryItems adapter = (AdapterRecipeCategoryItems) owner;
                ModelRecipeCategoryItems item = (ModelRecipeCategoryItems) model;
                adapter.openRecipe(item, view);
                return;
            }
            case 2:
            {
                AdapterRoomDBActivityManagerDaily.DailyActivitiesViewHolder holder = (AdapterRoomDBActivityManagerDaily.DailyActivitiesViewHolder) owner;
                ModelRoomDBDailyActivity activity = (ModelRoomDBDailyActivity) model;
                // The click deletes this activity entry instead of opening anything.
                holder.deleteActivity(activity, view);
                return;
            }
            case 3:
            {
                AdapterRoomDBWaterManagerDaily.DailyWaterViewHolder holder = (AdapterRoomDBWaterManagerDaily.DailyWaterViewHolder) owner;
                // This local shadows the field, so the field has to be read through this.model on
                // the right side.
                ModelRoomDBDailyWater model = (ModelRoomDBDailyWater) this.model;
                // Like kind 2, the click removes the water entry shown in this row.
                holder.deleteWater(model, view);
                return;
            }
            case 4:
            {
                AdapterSearch adapter = (AdapterSearch) owner;
                ModelSearch searchItem = (ModelSearch) model;
                adapter.openProduct(searchItem, view);
                return;
            }
            case 5:
            {
                AdapterSingleProductVariation adapter = (AdapterSingleProductVariation) owner;
                ModelItem item = (ModelItem) model;
                adapter.onItemClick(item, view);
                return;
            }
            case 6:
            {
                AdapterSports adapter = (AdapterSports) owner;
                ModelSport sportModel = (ModelSport) model;
                adapter.openSportCategory(sportModel, view);
                return;
            }
            case 7:
            {
                AdapterSubCategory adapter = (AdapterSubCategory) owner;
                ModelSubCategory subCategory = (ModelSubCategory) model;
                adapter.openItemActivity(subCategory, view);
                return;
            }
            case 8:
            {
                AdapterSupplement adapter = (AdapterSupplement) owner;
                ModelSupplement supplement = (ModelSupplement) model;
                adapter.openSupplementDetail(supplement, view);
                return;
            }
            case 9:
            {
                AdapterSupplementCategory adapter = (AdapterSupplementCategory) owner;
                ModelSimpleTitleAndMedia simpleTitleAndMedia = (ModelSimpleTitleAndMedia) model;
                adapter.openCategoryItems(simpleTitleAndMedia, view);
                return;
            }
            // Reached for kind 10 and for any value not listed above. Such listeners must
            // therefore carry an AdapterSupplementGroupItems owner and a
            // ModelSupplementCategoryItems model.
            default:
            {
                AdapterSupplementGroupItems adapter = (AdapterSupplementGroupItems) owner;
                ModelSupplementCategoryItems categoryItems = (ModelSupplementCategoryItems) model;
                adapter.openSupplementDetail(categoryItems, view);
                return;
            }
        }
    }
}
