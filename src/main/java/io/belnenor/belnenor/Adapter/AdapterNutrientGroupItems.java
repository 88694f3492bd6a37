/*
 * Shows nutrient-group rows of two kinds in one list, using each item's getCurrent value as its
 * view type: 1 inflates a cover layout and 2 a nutrient card. onBindViewHolder dispatches by
 * holder class and casts the item to the matching model subclass. Nutrient cards start a shimmer,
 * then for items with a name they fill the text, turn on marquee when needed and show the content
 * after 800 ms. The tag given to the constructor decides which activity a tapped nutrient opens.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityMiddleNutrientItemValues;
import io.belnenor.belnenor.Activity.ActivityNutrientsItem;
import io.belnenor.belnenor.Class.GlobalPreferences;
import io.belnenor.belnenor.Model.ModelNutrientsCoverImageWithText;
import io.belnenor.belnenor.Model.ModelNutrientsGroupItem;
import io.belnenor.belnenor.Model.ModelNutrientsGroupItemsMain;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.databinding.LayoutCoverWithTextBinding;
import io.belnenor.belnenor.databinding.LayoutNutrientItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterNutrientGroupItems extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Ends up as the caller's own list rather than a copy, so changes to it need a notify call
     * before they show.
     */
    private List<ModelNutrientsGroupItemsMain>  mainList;
    /**
     * tag is set once by the constructor and read on every nutrient tap, where the value compare
     * selects the comparison screen.
     */
    private String tag, nutrientName;

    public AdapterNutrientGroupItems(Context context, List<ModelNutrientsGroupItemsMain> mainList, String tag) {
        this.context = context;
        this.mainList = new ArrayList<>();
        this.mainList = mainList;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so each item's getCurrent must be 1 or 2 and
        // must match its class for binding to work.
        return mainList.get(position).getCurrent();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 1: cover item, 2: nutrient item
        if (viewType == 1) {
            LayoutInflater li = LayoutInflater.from(parent.getContext());
            LayoutCoverWithTextBinding binding = LayoutCoverWithTextBinding.inflate(li, parent, false);
            return new CoverViewHolder(binding);

        } else if (viewType == 2) {
            LayoutInflater li = LayoutInflater.from(parent.getContext());
            LayoutNutrientItemBinding binding = LayoutNutrientItemBinding.inflate(li, parent, false);
            return new NutrientViewHolder(binding);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each cast assumes the item at this position is the subclass its view type promised; for
        // example, view type 1 on a nutrient model would throw ClassCastException here.
        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).bindCover((ModelNutrientsCoverImageWithText) mainList.get(position));

        } else if (holder instanceof NutrientViewHolder) {
            ((NutrientViewHolder) holder).bindNutrientViewHolder((ModelNutrientsGroupItem) mainList.get(position));
        }
    }


    /**
     * Static holder for cover rows that keeps the cover image and text views; its bind method
     * leaves them as inflated.
     */
    public static class CoverViewHolder extends RecyclerView.ViewHolder {

        private CustomBoldTextView coverTextCBTV;
        private ImageView coverImageIV;

        public CoverViewHolder(LayoutCoverWithTextBinding binding) {
            super(binding.getRoot());

            coverImageIV = binding.coverImageIV;
            coverTextCBTV = binding.coverTextCBTV;
        }


        public void bindCover(ModelNutrientsCoverImageWithText service) {

        }
    }


    /**
     * Non-static so that it can reach the enclosing adapter's tag and context through adapter().
     */
    public class NutrientViewHolder extends RecyclerView.ViewHolder {

        private final CardView cardView;
        private final TextView textname;
        private final ConstraintLayout contentCL;
        private final ShimmerFrameLayout shimmerFrameLayout;

        public NutrientViewHolder(LayoutNutrientItemBinding binding) {
            super(binding.getRoot());

            cardView = binding.nutrientItemCV;
            textname = binding.nutrientItemNameTV;
            contentCL = binding.contentCL;
            shimmerFrameLayout = binding.shimmer;
        }

        public void bindNutrientViewHolder(ModelNutrientsGroupItem model) {

            // The shimmer starts on every bind; an item with a null name gets no timer, text or
            // listener, so its row keeps shimmering.
            shimmerFrameLayout.startShimmer();

            if (model.getName() != null) {

                // Posted on the binding thread's looper and run 800 ms later; once it has run,
                // this holder's shimmer stays GONE and its content VISIBLE on later binds.
                new Handler().postDelayed(() -> {

                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    contentCL.setVisibility(View.VISIBLE);

                }, 800);


                textname.setText(model.getName());

                // enable marquee text if it is too long
                GlobalPreferences.enableMarqueeIfTextTooLong(textname);

                // The listener captures this row's model and passes the holder so the static
                // handler can reach the adapter.
                cardView.setOnClickListener(v -> onItemClick(this, model, v));
            }
        }

        /**
         * Both branches add FLAG_ACTIVITY_NEW_TASK and send the same extras (the id as a string,
         * the adapter's tag and the nutrient name); only the target activity differs. equals is
         * called on tag, so a null tag throws NullPointerException.
         */
        public static void onItemClick(NutrientViewHolder holder, ModelNutrientsGroupItem model, View v) {
            // checking tag to know which activity we should send that user to
            if (holder.adapter().tag.equals("compare")){
                Intent i = new Intent(holder.adapter().context, ActivityMiddleNutrientItemValues.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("id", "" + model.getId());
                i.putExtra("tag", holder.adapter().tag);
                i.putExtra("firstNutrientName", model.getName());

                holder.adapter().context.startActivity(i);
            }else {
                Intent i = new Intent(holder.adapter().context, ActivityNutrientsItem.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("id", "" + model.getId());
                i.putExtra("tag", holder.adapter().tag);
                i.putExtra("firstNutrientName", model.getName());

                holder.adapter().context.startActivity(i);
            }
        }

        /**
         * Returns the enclosing adapter instance, which the static onItemClick cannot name
         * directly.
         */
        AdapterNutrientGroupItems adapter() { return AdapterNutrientGroupItems.this; }
    }
}
