/*
 * Shows a product's specifications as a table, one row per ModelSimpleTitleValue in list order.
 * Each row puts the title in a regular text view and the value in a medium-weight one.
 */
package io.belnenor.belnenor.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelSimpleTitleValue;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutTableRowBinding;

import java.util.List;

public class AdapterProductSpecification extends RecyclerView.Adapter<AdapterProductSpecification.viewHolder>{
    // Context the adapter was created with
    private final Context context;

    // List of specification rows
    private final List<ModelSimpleTitleValue> modelSimpleTitleValues;

    // Constructor
    public AdapterProductSpecification(Context context, List<ModelSimpleTitleValue> modelSimpleTitleValues) {
        this.context = context;
        // The list is held by reference, not copied, so each count and each bind read whatever it
        // holds at that moment.
        this.modelSimpleTitleValues = modelSimpleTitleValues;
    }

    // Returns the number of items in the list
    @Override
    public int getItemCount() {
        return modelSimpleTitleValues.size();
    }

    /**
     * Binds data to the view holder
     */
    @Override
    public void onBindViewHolder(@NonNull AdapterProductSpecification.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Get the current model
        final ModelSimpleTitleValue modelSimpleTitleValue = modelSimpleTitleValues.get(position);

        // Set specification details
        holder.titleCTV.setText(modelSimpleTitleValue.getTitle());
        // Title and value are both set on every bind, so a recycled row never keeps the text of
        // the row it showed before.
        holder.valueCMTV.setText(modelSimpleTitleValue.getValue());
    }

    // Creates and returns a new ViewHolder
    @NonNull
    @Override
    public AdapterProductSpecification.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView. Adding the row to the list is left to the RecyclerView itself.
        LayoutTableRowBinding binding = LayoutTableRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterProductSpecification.viewHolder(binding);
    }

    // ViewHolder class for caching view references
    public class viewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout productSpecificationCL;
        private final CustomTextView titleCTV;
        private final CustomMediumTextView valueCMTV;

        // Constructor
        public viewHolder(@NonNull LayoutTableRowBinding binding) {
            // The binding's root becomes the recycled itemView. The text views are cached from the
            // same binding, so a bind needs no view lookups.
            super(binding.getRoot());
            productSpecificationCL = binding.productSpecificationCL;
            titleCTV = binding.titleCTV;
            valueCMTV = binding.valueCMTV;
        }
    }
}
