package io.belnenor.belnenor.Activity;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener
{
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0–4 are matched, and 5 or any other value reaches onDetailClick. So an unknown
        // index opens details rather than failing.
        switch (index) {
            case 0:
                ActivityProduct.onBuyClick(this.product, view);
                return;
            case 1:
                ActivityProduct.onShareProductClick(this.product, view);
                return;
            case 2:
                ActivityProduct.onAddToCartClick(this.product, view);
                return;
            case 3:
                ActivityProduct.onFavoriteClick(this.product, view);
                return;
            case 4:
                ActivityProduct.onReviewClick(this.product, view);
                return;
            default:
                ActivityProduct.onDetailClick(this.product, view);
        }
    }


    public ProductClickListener(ActivityProduct activityProduct, int n) {
        this.index = n;
        this.product = activityProduct;
    }

    public final int index;

    public final ActivityProduct product;
}
