/*
 * Binds category items into supplement cards with a scrolling-capable title, a shimmer placeholder
 * and a delayed image. Tapping a card opens the supplement detail screen. Each holder is tagged
 * with its model, so a delayed reveal from an earlier bind does nothing once the holder shows
 * another item. Items without an image skip the delay and show their row at once with the image
 * view cleared.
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

import io.belnenor.belnenor.Activity.ActivitySupplementDetail;
import io.belnenor.belnenor.Class.GlobalPreferences;
import io.belnenor.belnenor.Model.ModelSupplementCategoryItems;
import io.belnenor.belnenor.databinding.LayoutSupplementBinding;

import java.util.List;

public class AdapterSupplementGroupItems extends RecyclerView.Adapter<AdapterSupplementGroupItems.viewHolder> {

    private final Context context;
    private List<ModelSupplementCategoryItems> supplementsCategoryItemsList;

    public AdapterSupplementGroupItems(Context context, List<ModelSupplementCategoryItems> supplementCategoryItems) {
        this.context = context;
        this.supplementsCategoryItemsList = supplementCategoryItems;
    }

    @Override
    public int getItemCount() {
        return supplementsCategoryItemsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int i) {

        ModelSupplementCategoryItems modelSupplementCategoryItems = supplementsCategoryItemsList.get(i);

        holder.titleSupplementTV.setText(modelSupplementCategoryItems.getName());

        GlobalPreferences.enableMarqueeIfTextTooLong(holder.titleSupplementTV);

        // The content row stays hidden until the delayed block below runs. Items with a null image
        // reveal it at once.
        holder.shimmerLL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);

        holder.shimmerFrameLayout.startShimmer();
        // The delayed callback checks this tag against its own captured model.
        holder.itemView.setTag(modelSupplementCategoryItems);

        if (modelSupplementCategoryItems.getImage() != null) {
            // The Handler is bound to the binding thread's Looper. The shimmer runs for 800 ms
            // before the image load starts, unless the holder is rebound meanwhile.
            new Handler().postDelayed(() -> {
                // If the holder was rebound during the 800 ms, this stale callback returns before
                // touching views that now belong to another item.
                if (holder.itemView.getTag() != modelSupplementCategoryItems) return;

                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.shimmerLL.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(modelSupplementCategoryItems.getImage())
                        .into(holder.supplementIV);
            }, 800);
        } else {
            // The null-image path stops the shimmer at once. It clears any image Glide put into
            // this recycled ImageView for an earlier item, so the card does not show a leftover
            // picture.
            holder.shimmerFrameLayout.stopShimmer();
            holder.shimmerFrameLayout.setVisibility(View.GONE);
            Glide.with(context).clear(holder.supplementIV);
            holder.shimmerLL.setVisibility(View.VISIBLE);
        }

        holder.supplementCV.setOnClickListener(v -> openSupplementDetail(modelSupplementCategoryItems, v));
    }

    // Opens the tapped supplement on its detail screen
    void openSupplementDetail(ModelSupplementCategoryItems modelSupplementCategoryItems, View v) {
        Intent intent = new Intent(context, ActivitySupplementDetail.class);

        // Both branches below put "id" again with the same value, so this earlier put is
        // overwritten by an identical one.
        intent.putExtra("id", modelSupplementCategoryItems.getId() + "");
      
        // equals is called on the returned value, so a null flag throws NullPointerException here.
        // Only the exact string "1" counts as filtered; any other value takes the else branch. The
        // branches send the same two ids and differ only in "isFilterItem".
        if (modelSupplementCategoryItems.getIsFilterItem().equals("1")) {
      
            intent.putExtra("id", modelSupplementCategoryItems.getId() + "");
            intent.putExtra("idSupplementTaste", modelSupplementCategoryItems.getIdSupplementTaste() + "");
            intent.putExtra("isFilterItem", "1");
            // The flag lets startActivity work from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
      
            intent.putExtra("id", modelSupplementCategoryItems.getId() + "");
            intent.putExtra("idSupplementTaste", modelSupplementCategoryItems.getIdSupplementTaste() + "");
            intent.putExtra("isFilterItem", "0");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSupplementBinding layoutSupplementBinding = LayoutSupplementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(layoutSupplementBinding);
    }

    /**
     * Same layout as the supplement card, but the title is held as a plain TextView.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ShimmerFrameLayout shimmerFrameLayout;
        private final LinearLayout shimmerLL;
        private final CardView supplementCV;
        private final ImageView supplementIV;
        private final TextView titleSupplementTV;

        public viewHolder(@NonNull LayoutSupplementBinding layoutSupplementBinding) {
            super(layoutSupplementBinding.getRoot());

            shimmerLL = layoutSupplementBinding.shimmerLL;
            shimmerFrameLayout = layoutSupplementBinding.shimmer;
            supplementCV = layoutSupplementBinding.supplementCV;
            supplementIV = layoutSupplementBinding.supplementIV;
            titleSupplementTV = layoutSupplementBinding.titleSupplementTV;
        }
    }
}
