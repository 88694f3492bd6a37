/*
 * Binds a list of brands to thumbnail rows in a RecyclerView. Each row first shows a shimmer
 * placeholder, and half a second after binding the placeholder is swapped for the brand image
 * loaded with Glide. The row's model is stored as its view tag, so the delayed swap can tell
 * whether the row still shows the same brand. Tapping the image opens
 * ActivitySupplementCategoryItems with that brand's id.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivitySupplementCategoryItems;
import io.belnenor.belnenor.Model.ModelBrand;
import io.belnenor.belnenor.databinding.LayoutThumbnailItemBinding;

import java.util.List;

public class AdapterBrand extends RecyclerView.Adapter<AdapterBrand.viewHolder> {

    /**
     * Kept by reference, not copied: getItemCount and onBindViewHolder read the caller's list
     * directly, so any change to it must be followed by a RecyclerView notify call.
     */
    private final List<ModelBrand> brands;

    private final Context context;

    public AdapterBrand(Context context, List<ModelBrand> brands) {
        this.brands = brands;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutThumbnailItemBinding binding = LayoutThumbnailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        ModelBrand modelBrand = brands.get(position);
        // The tag lets the delayed runnable detect recycling. If the holder is rebound to another
        // brand within 500 ms, the tag no longer matches and the stale runnable returns without
        // touching the views.
        holder.itemView.setTag(modelBrand);
        // With null media the shimmer is never stopped and no image is loaded, so the row keeps
        // its placeholder.
        if (modelBrand.getMedia() != null) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (holder.itemView.getTag() != modelBrand) {
                    return;
                }
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.mainLL.setVisibility(View.VISIBLE);
                Glide.with(context).
                        load(modelBrand.getMedia()).
                        into(holder.imageView);
            }, 500);
        }
        holder.imageView.setOnClickListener(view -> onBrandClicked(modelBrand, view));
    }

    void onBrandClicked(ModelBrand modelBrand, View view) {
        Intent intent = new Intent(context, ActivitySupplementCategoryItems.class);
        intent.putExtra("tag", "showSupplementBasedOnBrand");
        intent.putExtra("id", modelBrand.getId());
        // Android needs this flag to start an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Caches the image, the container that is made visible once loading starts, and the shimmer
     * placeholder from the binding.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final LinearLayout mainLL;
        private final ShimmerFrameLayout shimmerFrameLayout;

        public viewHolder(@NonNull LayoutThumbnailItemBinding itemView) {
            super(itemView.getRoot());
            imageView = itemView.imageIV;
            mainLL = itemView.mainLL;
            shimmerFrameLayout = itemView.shimmer;
        }

    }
}
