/*
 * Binds a list of supplements into cards that show the name first and, after an 800 ms shimmer, an
 * image loaded with Glide. Tapping a card starts the supplement detail activity. Each bound holder
 * is tagged with its model, so the delayed reveal can tell whether the holder was rebound to
 * another item in the meantime. The adapter keeps the list reference it was given and reads it on
 * every count and bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivitySupplementDetail;
import io.belnenor.belnenor.Model.ModelSupplement;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSupplementBinding;

import java.util.List;

public class AdapterSupplement extends RecyclerView.Adapter<AdapterSupplement.viewHolder> {

    private final Context context;
    private final List<ModelSupplement> modelSupplementList;

    public AdapterSupplement(Context context, List<ModelSupplement> modelSupplementList) {
        this.context = context;
        this.modelSupplementList = modelSupplementList;
    }

    @Override
    public int getItemCount() {
        return modelSupplementList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int i) {

        ModelSupplement modelSupplement = modelSupplementList.get(i);

        holder.titleSupplementTV.setText(modelSupplement.getName());

        // Every bind hides the content row and restarts the shimmer, so a recycled holder does not
        // keep showing the previous item's row while the new delay runs.
        holder.shimmerLL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // The tag records which model this holder currently shows. The delayed block compares
        // against it.
        holder.itemView.setTag(modelSupplement);

        if (modelSupplement.getMedia() != null) {
            // The no-argument Handler posts to the binding thread's Looper. Callbacks posted by
            // earlier binds are not cancelled, so the tag check below is what keeps them from
            // acting.
            new Handler().postDelayed(() -> {

                // This is a reference comparison. If the holder was rebound to a different model
                // within the 800 ms, this callback returns and leaves the holder to the newer
                // bind.
                if (holder.itemView.getTag() != modelSupplement) {
                    return;
                }

                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.shimmerLL.setVisibility(View.VISIBLE);

                Glide.with(context).load(modelSupplement.getMedia()).into(holder.supplementIV);
            }, 800);
        }

        holder.supplementCV.setOnClickListener(v -> openSupplementDetail(modelSupplement, v));
    }

    // Opens the tapped supplement on its detail screen
    void openSupplementDetail(ModelSupplement modelSupplement, View v) {
        Intent intent = new Intent(context, ActivitySupplementDetail.class);

        // The two ids swap roles depending on the filter flag. Example: getId() 7 and
        // getId_supplement() 3 on a filtered item give "id"="3", "idSupplementTaste"="7",
        // "isFilterItem"="1"; the same item unfiltered gives "id"="7", "idSupplementTaste"="3",
        // "isFilterItem"="0".
        if (modelSupplement.getIsFilteredItem()) {
            intent.putExtra("id", modelSupplement.getId_supplement() + "");
            intent.putExtra("idSupplementTaste", modelSupplement.getId() + "");
            intent.putExtra("isFilterItem", "1");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {

            intent.putExtra("id", modelSupplement.getId() + "");
            intent.putExtra("idSupplementTaste", modelSupplement.getId_supplement() + "");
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
     * Holds the binding's views once per created holder, so binds do not look them up again.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ShimmerFrameLayout shimmerFrameLayout;
        private final LinearLayout shimmerLL;
        private final CardView supplementCV;
        private final ImageView supplementIV;
        private final CustomTextView titleSupplementTV;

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
