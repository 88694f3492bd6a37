/*
 * Shows a list of titled items as full-width rows that start as a shimmer placeholder. Each row is
 * revealed 800 ms later, but only when its title is non-null. Tapping a row passes its title and
 * its id, turned into a String, to the click listener given to the constructor.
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

public class AdapterProvince extends RecyclerView.Adapter<AdapterProvince.viewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and onBindViewHolder
     * always read its current contents.
     */
    private List<ModelSimpleTitle> modelSimpleTitles;
    private onItemClickListener onItemClickListener;

    /**
     * The id arrives as text made by String.valueOf, so an id of 12 is delivered as "12".
     */
    public interface onItemClickListener {
        void onClickProvince(String itemText, String provinceID);
    }

    public AdapterProvince(Context context, List<ModelSimpleTitle> modelSimpleTitles, AdapterProvince.onItemClickListener onItemClickListener) {
        this.context = context;
        this.modelSimpleTitles = modelSimpleTitles;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        LayoutSimpleItemFullWidthBinding binding = LayoutSimpleItemFullWidthBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        ModelSimpleTitle modelSimpleTitle = modelSimpleTitles.get(position);

        // The shimmer restarts on every bind, including when a recycled holder is rebound.
        holder.shimmerFrameLayout.startShimmer();

        // With a null title no reveal is scheduled, so this method leaves the row in its shimmer
        // state.
        if (modelSimpleTitle.getTitle()!=null) {
            // A Handler created here uses the binding thread's looper, so the reveal runs on the
            // UI thread after a fixed 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.shimmerFrameLayout.stopShimmer();
                    holder.shimmerFrameLayout.setVisibility(View.GONE);
                    holder.contentCL.setVisibility(View.VISIBLE);
                }
            }, 800);
        }

        // The title is set at once, while the shimmer is still covering the content.
        holder.titleTV.setText(modelSimpleTitle.getTitle());

        // The listener is attached whatever the title is, and it captures the model bound at this
        // position.
        holder.contentCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickProvince(modelSimpleTitle.getTitle(),String.valueOf(modelSimpleTitle.getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return modelSimpleTitles.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        private CustomTextView titleTV;
        private ConstraintLayout contentCL;
        private ShimmerFrameLayout shimmerFrameLayout;

        public viewHolder(@NonNull LayoutSimpleItemFullWidthBinding itemView) {
            super(itemView.getRoot());
            this.titleTV = itemView.itemTitleTV;
            this.contentCL = itemView.contentCL;
            this.shimmerFrameLayout = itemView.shimmer;
        }
    }



}
