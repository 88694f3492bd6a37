/*
 * Lists sub-categories whose title, image and click handler are filled in 800 ms after binding; a
 * tap opens ActivityItem for that sub-category. The row's tag holds the model it was last bound
 * to. Each bind clears the text, image and click listener, then posts a reveal that applies only
 * if the tag still refers to the same model object.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityItem;
import io.belnenor.belnenor.Model.ModelSubCategory;
import io.belnenor.belnenor.databinding.LayoutSubCategoryBinding;

import java.util.List;

public class AdapterSubCategory extends RecyclerView.Adapter {

    private final List<ModelSubCategory> itemCategories;
    private final Context context;

    public AdapterSubCategory(Context context, List<ModelSubCategory> itemCategories) {
        this.context = context;
        this.itemCategories = itemCategories;
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CardView cardView;
        private final LinearLayout mainLL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ImageView circleImageView;
        private final TextView textView;

        public viewHolder(LayoutSubCategoryBinding layoutSubCategoryBinding) {
            super(layoutSubCategoryBinding.getRoot());

            cardView = layoutSubCategoryBinding.subCategoryCV;
            mainLL = layoutSubCategoryBinding.mainLL;
            shimmerFrameLayout = layoutSubCategoryBinding.shimmerFL;
            circleImageView = layoutSubCategoryBinding.categoryItemIV;
            textView = layoutSubCategoryBinding.itemCategoryTV;
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutSubCategoryBinding layoutSubCategoryBinding = LayoutSubCategoryBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(layoutSubCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw Adapter type makes the framework call this overload; onCreateViewHolder only
        // creates viewHolder, so the cast holds.
        viewHolder castHolder = (viewHolder) holder;
        onBindViewHolder(castHolder,position);
    }

    public void onBindViewHolder(viewHolder holder, int position) {

        ModelSubCategory itemCategory = itemCategories.get(position);

        // The tag is later compared by reference. Example: a holder bound to A at 0 ms and to B at
        // 300 ms; A's runnable at 800 ms finds B and does nothing, and B's at 1100 ms binds.
        holder.itemView.setTag(itemCategory);
        // Clears old content so a recycled row shows nothing of the previous item while waiting;
        // the shimmer is not restarted here.
        holder.textView.setText(null);
        Glide.with(context).clear(holder.circleImageView);
        // Removing the listener stops a tap during the wait from opening the previous item.
        holder.cardView.setOnClickListener(null);

        // With null media the row stays cleared and unclickable.
        if (itemCategory.getMedia() != null) {

            // The Handler uses the binding thread's looper, so the runnable runs on the main
            // thread. Each bind posts its own runnable. If a holder is rebound within 800 ms, only
            // the runnable for the item it currently holds binds it.
            new Handler().postDelayed(() -> {

                if (holder.itemView.getTag() == itemCategory) {
                    bindCategoryItem(holder, itemCategory);
                }

            }, 800);
        }
    }

    @Override
    public int getItemCount() {
        return itemCategories.size();
    }

    /**
     * Called only from the delayed runnable after the tag check, so the holder and itemCategory
     * match.
     */
    private void bindCategoryItem(viewHolder holder, ModelSubCategory itemCategory) {

        holder.shimmerFrameLayout.stopShimmer();
        holder.shimmerFrameLayout.setVisibility(View.GONE);
        holder.mainLL.setVisibility(View.VISIBLE);
        holder.textView.setText(itemCategory.getTitle());

        Glide.with(context)
                .load(itemCategory.getMedia())
                .into(holder.circleImageView);

        holder.cardView.setOnClickListener(view -> {
            openItemActivity(itemCategory, view);
        });
    }

    void openItemActivity(ModelSubCategory selectedSubCategory, View v) {

        Intent i = new Intent(context, ActivityItem.class);
        // The id is sent as a String extra under "id".
        i.putExtra("id", String.valueOf(selectedSubCategory.getId()));
        i.putExtra("title", selectedSubCategory.getTitle());
        // Lets startActivity work when context is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
