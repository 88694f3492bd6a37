/*
 * Shows discount tags as rows that start as a shimmer placeholder and are then replaced by the
 * tag's image and title. A tapped tag is reported to the OnSelectDiscountTag callback passed in at
 * construction. Tags with media are revealed 500 ms after binding, and tags without media are
 * revealed at once. The item view's tag holds the model bound last, so a delayed reveal can tell
 * whether its row has been recycled in the meantime.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Model.ModelDiscountTag;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemTextWithMediaBinding;

import java.util.List;

public class AdapterDiscountTag extends RecyclerView.Adapter<AdapterDiscountTag.viewHolder> {

    private final Context context;
    private OnSelectDiscountTag onSelectDiscountTag;
    private final List<ModelDiscountTag> tags;

    public AdapterDiscountTag(Context context, List<ModelDiscountTag> tags, OnSelectDiscountTag onSelectDiscountTag) {
        this.context = context;
        this.tags = tags;
        this.onSelectDiscountTag = onSelectDiscountTag;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelDiscountTag modelDiscountTag = tags.get(position);
        // replace the shimmer placeholder with the tag's media after a short delay
        holder.itemView.setTag(modelDiscountTag);
        if (modelDiscountTag.getMedia() != null)
            new Handler().postDelayed(() -> {
                if (holder.itemView.getTag() == modelDiscountTag)
                    loadDelayedMedia(holder, modelDiscountTag);
            }, 500);
        else
            loadDelayedMedia(holder, modelDiscountTag);

        holder.mainLL.setOnClickListener(v -> onTagSelected(modelDiscountTag, v));
    }

    /**
     * Stops and hides the shimmer, shows the content row, loads the media with Glide and sets the
     * title. Tags without media also pass through here, so their title still appears.
     */
    void loadDelayedMedia(viewHolder holder, ModelDiscountTag modelDiscountTag) {
        holder.shimmerFrameLayout.stopShimmer();
        holder.shimmerFrameLayout.setVisibility(View.GONE);
        holder.mainLL.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(context)
                .load(modelDiscountTag.getMedia())
                .into(holder.imageView);

        holder.discountTagCTV.setText(modelDiscountTag.getTitle());
    }

    /**
     * Passes only the model to the listener, not the clicked view. The listener is called on every
     * tap, including repeated taps on the same tag.
     */
    void onTagSelected(ModelDiscountTag modelDiscountTag, View v) {
        onSelectDiscountTag.onSelectDiscountTag(modelDiscountTag);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(
                LayoutSimpleItemTextWithMediaBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface OnSelectDiscountTag {
        void onSelectDiscountTag(ModelDiscountTag modelDiscountTag);
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView discountTagCTV;
        private final ImageView imageView;
        private final LinearLayout mainLL;
        private final ShimmerFrameLayout shimmerFrameLayout;

        public viewHolder(@NonNull LayoutSimpleItemTextWithMediaBinding binding) {
            super(binding.getRoot());
            imageView = binding.mediaIV;
            mainLL = binding.itemLL;
            discountTagCTV = binding.titleTV;
            shimmerFrameLayout = binding.shimmer;
        }
    }
}
