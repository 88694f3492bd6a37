package io.belnenor.belnenor.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Model.ModelSimpleItemWithEnableOption;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemWithMediaCardBinding;

import java.util.List;

// RecyclerView Adapter for displaying payment methods

public class AdapterPaymentMethod extends RecyclerView.Adapter<AdapterPaymentMethod.viewHolder> {

    // Context for inflating views and loading drawables
    private final Context context;

    // Listener for selecting a payment method
    private OnSelectPaymentMethod onSelectPaymentMethod;

    // List of payment methods using ModelSimpleItemWithEnableOption
    private final List<ModelSimpleItemWithEnableOption> modelSimpleItemWithEnableOptions;

    // Night mode state; MODE_NIGHT_YES selects the dark background
    private final int nightModeState;

    // The method last tapped; only its card is highlighted
    private ModelSimpleItemWithEnableOption selectedOption;

    // Constructor
    public AdapterPaymentMethod(Context context, List<ModelSimpleItemWithEnableOption> modelSimpleItemWithEnableOptions, OnSelectPaymentMethod onSelectPaymentMethod, int nightModeState) {
        this.modelSimpleItemWithEnableOptions = modelSimpleItemWithEnableOptions;
        this.context = context;
        // The listener must be non-null, because selectOption calls it without a check.
        this.onSelectPaymentMethod = onSelectPaymentMethod;
        this.nightModeState = nightModeState;
    }

    // Returns the number of items in the list
    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no rows.
        return modelSimpleItemWithEnableOptions.size();
    }

    /**
     * Binds data to the view holder
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Get the current model
        final ModelSimpleItemWithEnableOption modelSimpleItemWithEnableOption = modelSimpleItemWithEnableOptions.get(position);

        // Set payment method details
        holder.titleCMTV.setText(modelSimpleItemWithEnableOption.getTitle());
        Glide.with(context).load(modelSimpleItemWithEnableOption.getMedia()).into(holder.itemIV);
        // Logs the media value under the tag "paymentP" on every bind.
        Log.d("paymentP", modelSimpleItemWithEnableOption.getMedia());

        // Set on click listener for the item

        holder.itemCL.setOnClickListener(v -> selectOption(modelSimpleItemWithEnableOption, holder, v));

        // Only the selected method's card is highlighted; any other card, a recycled one too, gets
        // its own background back. Any mode other than MODE_NIGHT_YES, including
        // MODE_NIGHT_FOLLOW_SYSTEM, gets the primary4 highlight.
        if (modelSimpleItemWithEnableOption != selectedOption) {
            holder.paymentMethodCV.setBackground(holder.cardBackground);
        } else if (nightModeState == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.paymentMethodCV.setBackground(context.getDrawable(R.drawable.shape_background_cardview_dark));
        } else {
            holder.paymentMethodCV.setBackground(context.getDrawable(R.drawable.shape_background_cardview_primary4));
        }
    }

    /**
     * Selects the payment method and updates the UI
     */
    public void selectOption(ModelSimpleItemWithEnableOption modelSimpleItemWithEnableOption, viewHolder holder, View view) {
        // The listener is told first. The cards are then rebound, so the highlight moves to the
        // tapped card.
        onSelectPaymentMethod.onSelectPaymentMethod(modelSimpleItemWithEnableOption);
        selectedOption = modelSimpleItemWithEnableOption;
        notifyDataSetChanged();
    }

    // Creates and returns a new ViewHolder
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        LayoutSimpleItemWithMediaCardBinding binding = LayoutSimpleItemWithMediaCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    // Listener interface for payment method selection
    public interface OnSelectPaymentMethod {
        void onSelectPaymentMethod(ModelSimpleItemWithEnableOption modelSimpleItemWithEnableOption);
    }

    // ViewHolder class for caching view references
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemIV;
        private final CustomMediumTextView titleCMTV;
        private final ConstraintLayout itemCL;
        private final CardView paymentMethodCV;
        private final Drawable cardBackground;

        // Constructor
        public viewHolder(@NonNull LayoutSimpleItemWithMediaCardBinding binding) {
            super(binding.getRoot());
            itemIV = binding.itemIV;
            // The title view comes from the binding's itemCMTV id.
            titleCMTV = binding.itemCMTV;
            itemCL = binding.itemCL;
            paymentMethodCV = binding.paymentMethodCV;
            cardBackground = paymentMethodCV.getBackground();
        }
    }
}
