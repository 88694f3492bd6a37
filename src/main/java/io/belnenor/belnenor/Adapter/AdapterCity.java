/*
 * Lists cities as full-width title rows and reports a tap through onCityItemClickListener with the
 * city's title and its id as a string. Each bind resets the row to a running shimmer with its
 * content invisible, and only rows whose title is non-null are revealed 800 ms later. The reveal
 * is posted on a Handler owned by the holder, so a rebind first cancels any reveal still pending
 * from the row's earlier item.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemFullWidthBinding;

import java.util.List;

public class AdapterCity extends RecyclerView.Adapter<AdapterCity.viewHolder> {

    private final List<ModelSimpleTitle> modelSimpleTitles;
    /**
     * Receives every row tap and is called with no null check.
     */
    private final onCityItemClickListener onCityItemClickListener;

    /**
     * The context argument is accepted but not stored.
     */
    public AdapterCity(Context context, List<ModelSimpleTitle> modelSimpleTitles, AdapterCity.onCityItemClickListener onCityItemClickListener) {
        this.modelSimpleTitles = modelSimpleTitles;
        this.onCityItemClickListener = onCityItemClickListener;
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CustomTextView titleTV;
        private final ConstraintLayout contentCL;
        /**
         * One Handler per holder, so removeCallbacksAndMessages(null) in bind clears only this
         * row's pending reveal.
         */
        private final Handler revealHandler = new Handler();

        public viewHolder(LayoutSimpleItemFullWidthBinding binding) {
            super(binding.getRoot());
            titleTV = binding.itemTitleTV;
            contentCL = binding.contentCL;
            shimmerFrameLayout = binding.shimmer;
        }
    }

    @NonNull
    @Override
    public AdapterCity.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSimpleItemFullWidthBinding binding = LayoutSimpleItemFullWidthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterCity.viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCity.viewHolder holder, int position) {
        ModelSimpleTitle modelSimpleTitle = modelSimpleTitles.get(position);

        // Without this cancel, a reveal queued for the earlier item could show this row too soon
        // or reveal a row with a null title.
        holder.revealHandler.removeCallbacksAndMessages(null);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.contentCL.setVisibility(View.INVISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // A null title posts no reveal, so the row stays in shimmer until it is bound again.
        if (modelSimpleTitle.getTitle() != null) {
            holder.revealHandler.postDelayed(() -> showContent(holder), 800);
        }

        holder.titleTV.setText(modelSimpleTitle.getTitle());

        // The lambda captures this bind's model, so a recycled row reports its current city.
        holder.contentCL.setOnClickListener(v -> notifyCityClick(modelSimpleTitle, v));
    }

    void notifyCityClick(ModelSimpleTitle modelSimpleTitle, View v) {
        // The numeric id becomes text for the listener, e.g. id 12 is passed as "12".
        onCityItemClickListener.onClickCity(modelSimpleTitle.getTitle(), String.valueOf(modelSimpleTitle.getId()));
    }

    @Override
    public int getItemCount() {
        return modelSimpleTitles.size();
    }

    public interface onCityItemClickListener {
        void onClickCity(String cityName, String cityId);
    }

    /**
     * Runs on the thread whose Handler was created with the view holder, which is the main thread
     * during view holder creation.
     */
    private static void showContent(AdapterCity.viewHolder holder) {
        hideShimmerAndShowContent(holder);
    }

    /**
     * Order of steps: stop the animation, drop the shimmer from layout, then show the title
     * content.
     */
    private static void hideShimmerAndShowContent(AdapterCity.viewHolder holder) {
        holder.shimmerFrameLayout.stopShimmer();
        holder.shimmerFrameLayout.setVisibility(View.GONE);
        holder.contentCL.setVisibility(View.VISIBLE);
    }

}
