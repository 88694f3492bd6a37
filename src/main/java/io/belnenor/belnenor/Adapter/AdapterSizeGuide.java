/*
 * Declares only a view holder for the LayoutSimpleItemThroughLineBinding row, mapping the same
 * container, title text and line view that AdapterSize's holder maps; no adapter behaviour lives
 * here.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemThroughLineBinding;

public class AdapterSizeGuide {
    /**
     * Non-static, so creating it needs an enclosing instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemCL;
        CustomMediumTextView sizeCMTV;
        View lineThrough;

        public ViewHolder(LayoutSimpleItemThroughLineBinding viewBinding) {
            super(viewBinding.getRoot());
            this.itemCL = viewBinding.itemCL;
            this.sizeCMTV = viewBinding.titleCMTV;
            this.lineThrough = viewBinding.lineV;
        }
    }
}
