/*
 * Binds each corrective-exercise category in the list to a card showing its name, count, price
 * followed by the currency word, and an image loaded with Glide, and sends a card tap to one of
 * two screens. onCreateViewHolder inflates the card and viewHolder caches its views.
 * onBindViewHolder fills them, shows a shimmer placeholder for 800 ms and wires the tap to
 * onItemClick. The permission value picks both the button label and the tap target: "access" opens
 * ActivityCorrectiveExercises, and any other value opens ActivityWebGate with price and category
 * extras.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityCorrectiveExercises;
import io.belnenor.belnenor.Activity.ActivityWebGate;
import io.belnenor.belnenor.Model.ModelCorrectiveExerciseCategory;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutCorrectiveCatBinding;

import java.text.MessageFormat;
import java.util.List;

public class AdapterCorrectiveExerciseCategory extends RecyclerView.Adapter<AdapterCorrectiveExerciseCategory.viewHolder> {
    private final  Context context;
    private final List<ModelCorrectiveExerciseCategory> modelCorrectiveExerciseCategories;

    public AdapterCorrectiveExerciseCategory(Context context, List<ModelCorrectiveExerciseCategory> modelCorrectiveExerciseCategories) {
        this.context = context;
        this.modelCorrectiveExerciseCategories = modelCorrectiveExerciseCategories;
    }

    @Override
    public int getItemCount() {
        return modelCorrectiveExerciseCategories.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelCorrectiveExerciseCategory model = modelCorrectiveExerciseCategories.get(position);
        holder.nameTV.setText(model.getCategoryname());

        holder.countTV.setText(model.getCategorycount());
        holder.priceTV.setText(MessageFormat.format("{0} تومان ", model.getPrice()));
        Glide.with(context).load(model.getImage()).into(holder.imageView);

        // The permission is compared with equals on the model's value, so a null permission throws
        // here. Any value other than exactly "access" gets the second label.
        if (model.getPermission().equals("access"))
            holder.actionBTN.setText("مشاهده");
        else
            holder.actionBTN.setText("خرید");

        // Every bind starts in the loading state, with content hidden and the shimmer running,
        // because a recycled holder may still show the previous row's revealed content.
        holder.shimmerCL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();

        // The model is stored as the tag so that the delayed callback can tell whether this holder
        // still shows the same row.
        holder.itemView.setTag(model);
        // Keep the shimmer placeholder for a moment before showing the card content
        if (model.getImage() != null){
            new Handler().postDelayed(() -> {
                        // This is an identity check. If the holder was rebound within the 800 ms,
                        // its tag is the newer model, so this callback returns and the newer
                        // bind's own callback reveals the card.
                        if (holder.itemView.getTag() != model) return;
                        holder.shimmerFrameLayout.stopShimmer();
                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                        holder.shimmerCL.setVisibility(View.VISIBLE);
                        Glide.with(context).load(model.getImage()).into(holder.imageView);
                    }, 800);
        }
        holder.cardView.setOnClickListener(view -> onItemClick(this, model, view));
    }

    /**
     * The method is static and takes the adapter only to reach its private context. Each branch
     * builds its own Intent, and both then share the flag and the start call.
     */
    public static void onItemClick(AdapterCorrectiveExerciseCategory adapter, ModelCorrectiveExerciseCategory model, View view) {
        Intent intent;
        if (model.getPermission().equals("access")){
            intent = new Intent(adapter.context, ActivityCorrectiveExercises.class);
            // The correctiveId string resource is appended directly to the model id, with no
            // separator.
            intent.putExtra("id",model.getId()+adapter.context.getString(R.string.correctiveId));
        }

        else{
            intent = new Intent(adapter.context, ActivityWebGate.class);
            // The price string is parsed for the total extra. For example, "120000" becomes
            // 120000, while a value with separators or decimals throws NumberFormatException and
            // no screen opens.
            intent.putExtra("total", Integer.parseInt(model.getPrice()));
            intent.putExtra("correctiveexercise",model.getCategoryname());
            intent.putExtra("correctiveexerciseid",model.getId());
            intent.putExtra("desc","حرکات اصلاحی " + model.getCategoryname());
            intent.putExtra("payFromWhat","correctiveExercises");
        }
        // Starting an activity from a context that is not an Activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCorrectiveCatBinding layoutCorrectiveCatBinding = LayoutCorrectiveCatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(layoutCorrectiveCatBinding);
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ImageView imageView;
        private final TextView nameTV;
        private final TextView countTV;
        private final TextView priceTV;
        private final Button actionBTN;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout shimmerCL;

        public viewHolder(LayoutCorrectiveCatBinding layoutCorrectiveCatBinding) {
            super(layoutCorrectiveCatBinding.getRoot());
            cardView = layoutCorrectiveCatBinding.correctiveExerciseCatCardView;
            imageView = layoutCorrectiveCatBinding.imageCorrectiveExerciseCat;
            nameTV = layoutCorrectiveCatBinding.nameTV;
            countTV = layoutCorrectiveCatBinding.exerciseCountTV;
            priceTV = layoutCorrectiveCatBinding.exercisePriceTV;
            actionBTN = layoutCorrectiveCatBinding.actionBTN;
            shimmerFrameLayout = layoutCorrectiveCatBinding.shimmer;
            shimmerCL = layoutCorrectiveCatBinding.shimmerCL;
        }
    }
}
