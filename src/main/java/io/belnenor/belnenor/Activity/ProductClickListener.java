package io.belnenor.belnenor.Activity;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        // In the order onClick binds its lambdas: comments, basket, product comments, description,
        // add to basket; 5 or any other value reaches the remove-from-basket click.
        switch (index) {
            case 0:
                this.product.openComments(view);
                return;
            case 1:
                this.product.openBasket(view);
                return;
            case 2:
                this.product.openProductComments(view);
                return;
            case 3:
                this.product.toggleDescription(view);
                return;
            case 4:
                this.product.addToBasketClick(view);
                return;
            default:
                this.product.removeFromBasketClick(view);
        }
    }


    public ProductClickListener(ActivityProduct activityProduct, int index) {
        this.index = index;
        this.product = activityProduct;
    }

    public final int index;

    public final ActivityProduct product;
}
