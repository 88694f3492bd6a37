/*
 * Turns a click on a row of one of many product, exercise, nutrient, order and account lists into
 * a call on that list's adapter or view holder. Each listener stores the owner, the row's model
 * and a kind. onClick casts owner and model to the pair that kind expects, then calls the owner's
 * handler with the model and the clicked view. Some handlers are instance methods and others are
 * static methods that take the owner explicitly, but each receives the same three pieces. The kind
 * chosen at construction must match both objects, since the casts happen only when the click
 * arrives.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import io.belnenor.belnenor.Model.ModelActivity;
import io.belnenor.belnenor.Model.ModelActivityGroupItems;
import io.belnenor.belnenor.Model.ModelAvatar;
import io.belnenor.belnenor.Model.ModelBasket;
import io.belnenor.belnenor.Model.ModelBrand;
import io.belnenor.belnenor.Model.ModelBuyAccount;
import io.belnenor.belnenor.Model.ModelCategory;
import io.belnenor.belnenor.Model.ModelCorrectiveExerciseCategory;
import io.belnenor.belnenor.Model.ModelDiscountTag;
import io.belnenor.belnenor.Model.ModelExerciseCategory;
import io.belnenor.belnenor.Model.ModelExerciseSubCategory;
import io.belnenor.belnenor.Model.ModelExercises;
import io.belnenor.belnenor.Model.ModelFilter;
import io.belnenor.belnenor.Model.ModelItem;
import io.belnenor.belnenor.Model.ModelJustInThisMarket;
import io.belnenor.belnenor.Model.ModelMostSellingProducts;
import io.belnenor.belnenor.Model.ModelMostVisitedProducts;
import io.belnenor.belnenor.Model.ModelNutrientsGroupItem;
import io.belnenor.belnenor.Model.ModelOrder;
import io.belnenor.belnenor.Model.ModelOrderItem;
import io.belnenor.belnenor.Model.ModelProduct;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.Model.ModelSimpleTextWithUrl;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia;

public final class AdapterModelClickDispatcher implements View.OnClickListener {
    /**
     * Row data. One model class can reach different handlers: kinds 10, 21, 24 and 27 take a
     * ModelSimpleTitle, and kinds 15 and 17 take a ModelExercises.
     */
    public final Object model;
    /**
     * Values 0 to 28 each select a branch. Any other value lands in the default order-item branch.
     */
    public final int kind;
    /**
     * An adapter for most kinds, but a view holder for kinds 0, 1, 3, 8, 25 and 28.
     */
    public final Object owner;

    public AdapterModelClickDispatcher(Object owner, Object model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                // Kinds 0 and 1 send the same ModelProduct to openProductDetail, on the full-width
                // product holder and the regular product holder respectively.
                Adapterproduct.ProductFullWidthViewHolder holder = (Adapterproduct.ProductFullWidthViewHolder) owner;
                ModelProduct product = (ModelProduct) this.model;
                holder.openProductDetail(product, view);
                return;
            }
            case 1:
            {
                Adapterproduct.ProductViewHolder holder = (Adapterproduct.ProductViewHolder) owner;
                ModelProduct product = (ModelProduct) this.model;
                holder.openProductDetail(product, view);
                return;
            }
            case 2:
            {
                AdapterActivities adapter = (AdapterActivities) owner;
                ModelActivity activity = (ModelActivity) this.model;
                AdapterActivities.dispatchClick(adapter, activity, view);
                return;
            }
            case 3:
            {
                AdapterActivityGroupItems.ActivitiesViewHolder holder = (AdapterActivityGroupItems.ActivitiesViewHolder) owner;
                ModelActivityGroupItems items = (ModelActivityGroupItems) this.model;
                // This is a static method on the nested holder class, so the holder is passed in
                // explicitly.
                AdapterActivityGroupItems.ActivitiesViewHolder.dispatchClick(holder, items, view);
                return;
            }
            case 4:
            {
                AdapterAvatar adapter = (AdapterAvatar) owner;
                ModelAvatar avatar = (ModelAvatar) this.model;
                AdapterAvatar.dispatchClick(adapter, avatar, view);
                return;
            }
            case 5:
            {
                AdapterBasket adapter = (AdapterBasket) owner;
                ModelBasket basket = (ModelBasket) this.model;
                AdapterBasket.dispatchClick(adapter, basket, view);
                return;
            }
            case 6:
            {
                AdapterBrand adapter = (AdapterBrand) owner;
                ModelBrand brand = (ModelBrand) this.model;
                adapter.onBrandClicked(brand, view);
                return;
            }
            case 7:
            {
                AdapterBuyVipAccount adapter = (AdapterBuyVipAccount) owner;
                ModelBuyAccount account = (ModelBuyAccount) this.model;
                adapter.onVipAccountClicked(account, view);
                return;
            }
            case 8:
            {
                AdapterCatBasedOnSubType.viewHolderSimpleTitleAndMedia holder = (AdapterCatBasedOnSubType.viewHolderSimpleTitleAndMedia) owner;
                ModelSimpleTitleAndMedia simpleTitleAndMedia = (ModelSimpleTitleAndMedia) this.model;
                // As with kind 3, a static method on the nested holder class receives the holder
                // as its first argument.
                AdapterCatBasedOnSubType.viewHolderSimpleTitleAndMedia.openItem(holder, simpleTitleAndMedia, view);
                return;
            }
            case 9:
            {
                AdapterCategory adapter = (AdapterCategory) owner;
                ModelCategory category = (ModelCategory) this.model;
                AdapterCategory.openSubCategory(adapter, category, view);
                return;
            }
            case 10:
            {
                AdapterCity adapter = (AdapterCity) owner;
                // The city list reuses the plain title model, and the adapter is notified of which
                // title was picked.
                ModelSimpleTitle simpleTitle = (ModelSimpleTitle) this.model;
                adapter.notifyCityClick(simpleTitle, view);
                return;
            }
            case 11:
            {
                AdapterCorrectiveExerciseCategory adapter = (AdapterCorrectiveExerciseCategory) owner;
                ModelCorrectiveExerciseCategory exerciseCategory = (ModelCorrectiveExerciseCategory) this.model;
                AdapterCorrectiveExerciseCategory.onItemClick(adapter, exerciseCategory, view);
                return;
            }
            case 12:
            {
                AdapterDailyMealNutrientItems adapter = (AdapterDailyMealNutrientItems) owner;
                ModelRoomDBDailyNutrientItem dailyNutrientItem = (ModelRoomDBDailyNutrientItem) this.model;
                // Here a click removes the nutrient item from the daily meal instead of opening
                // it.
                adapter.deleteItemFromClick(dailyNutrientItem, view);
                return;
            }
            case 13:
            {
                AdapterDiscountTag adapter = (AdapterDiscountTag) owner;
                ModelDiscountTag modelDiscountTag = (ModelDiscountTag) this.model;
                // The whole tag model is passed, so the adapter decides what selecting it means.
                adapter.onTagSelected(modelDiscountTag, view);
                return;
            }
            case 14:
            {
                AdapterExerciseCategory adapter = (AdapterExerciseCategory) owner;
                ModelExerciseCategory exerciseCategory = (ModelExerciseCategory) this.model;
                adapter.openCategory(exerciseCategory, view);
                return;
            }
            case 15:
            {
                AdapterExerciseFilter adapter = (AdapterExerciseFilter) owner;
                // This is the same model class as kind 17, but it is routed to the filter
                // adapter's handler instead of the exercise list's.
                ModelExercises exerciseFilter = (ModelExercises) this.model;
                AdapterExerciseFilter.onExerciseClicked(adapter, exerciseFilter, view);
                return;
            }
            case 16:
            {
                AdapterExerciseSubCategory adapter = (AdapterExerciseSubCategory) owner;
                ModelExerciseSubCategory subCategory = (ModelExerciseSubCategory) this.model;
                AdapterExerciseSubCategory.onCategoryClicked(adapter, subCategory, view);
                return;
            }
            case 17:
            {
                AdapterExercises adapter = (AdapterExercises) owner;
                ModelExercises exercises = (ModelExercises) this.model;
                AdapterExercises.onExerciseClicked(adapter, exercises, view);
                return;
            }
            case 18:
            {
                AdapterFilter adapter = (AdapterFilter) owner;
                ModelFilter filter = (ModelFilter) this.model;
                AdapterFilter.onFilterClicked(adapter, filter, view);
                return;
            }
            case 19:
            {
                AdapterItem adapterItem = (AdapterItem) owner;
                ModelItem modelItem = (ModelItem) this.model;
                // Kinds 19 and 20 both go to a method named startProductActivity, on different
                // adapters with different model types.
                adapterItem.startProductActivity(modelItem, view);
                return;
            }
            case 20:
            {
                AdapterJustInThisMarket market = (AdapterJustInThisMarket) owner;
                ModelJustInThisMarket items = (ModelJustInThisMarket) this.model;
                market.startProductActivity(items, view);
                return;
            }
            case 21:
            {
                AdapterMosleh mosleh = (AdapterMosleh) owner;
                ModelSimpleTitle title = (ModelSimpleTitle) this.model;
                // This also takes a ModelSimpleTitle, like kinds 24 and 27, but the AdapterMosleh
                // owner decides where it leads.
                mosleh.startNutrientsItem(title, view);
                return;
            }
            case 22:
            {
                AdapterMostSellingProducts sellingProducts = (AdapterMostSellingProducts) owner;
                ModelMostSellingProducts mostSellingProducts = (ModelMostSellingProducts) this.model;
                AdapterMostSellingProducts.onItemClick(sellingProducts, mostSellingProducts, view);
                return;
            }
            case 23:
            {
                AdapterMostVisitedProducts mostVisitedProducts = (AdapterMostVisitedProducts) owner;
                ModelMostVisitedProducts mostVisitedProductsModel = (ModelMostVisitedProducts) this.model;
                AdapterMostVisitedProducts.onItemClick(mostVisitedProducts, mostVisitedProductsModel, view);
                return;
            }
            case 24:
            {
                AdapterMuscle muscle = (AdapterMuscle) owner;
                ModelSimpleTitle title = (ModelSimpleTitle) this.model;
                AdapterMuscle.onTitleClick(muscle, title, view);
                return;
            }
            case 25:
            {
                AdapterNutrientGroupItems.NutrientViewHolder holder = (AdapterNutrientGroupItems.NutrientViewHolder) owner;
                ModelNutrientsGroupItem nutrientsGroupItem = (ModelNutrientsGroupItem) this.model;
                // This is a static method on the nested holder class, taking the holder
                // explicitly, like kinds 3 and 8.
                AdapterNutrientGroupItems.NutrientViewHolder.onItemClick(holder, nutrientsGroupItem, view);
                return;
            }
            case 26:
            {
                AdapterNutrientTags nutrientTags = (AdapterNutrientTags) owner;
                ModelSimpleTextWithUrl foodTag = (ModelSimpleTextWithUrl) this.model;
                nutrientTags.onNutrientTagClicked(foodTag, view);
                return;
            }
            case 27:
            {
                AdapterNutrients nutrients = (AdapterNutrients) owner;
                ModelSimpleTitle title = (ModelSimpleTitle) this.model;
                nutrients.openNutrientActivity(title, view);
                return;
            }
            case 28:
            {
                AdapterOrder.viewholder holder = (AdapterOrder.viewholder) owner;
                // This local shadows the field, so the field is read through this.model on the
                // right side.
                ModelOrder model = (ModelOrder) this.model;
                holder.openOrderDetail(model, view);
                return;
            }
            // Reached for kind 29 and any value not listed above. The owner must then be an
            // AdapterOrderItem and the model a ModelOrderItem.
            default:
            {
                AdapterOrderItem adapter = (AdapterOrderItem) owner;
                ModelOrderItem orderItem = (ModelOrderItem) this.model;
                AdapterOrderItem.forwardCommentsClick(adapter, orderItem, view);
            }
        }
    }
}
