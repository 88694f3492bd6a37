/*
 * Lists filter groups by title and reports a tapped group to the listener given at construction.
 * Each row's click goes to onFilterClicked, which passes the group's title as the type and its
 * value list to OnFilterClickListener. A null listener makes taps do nothing.
 */
package io.belnenor.belnenor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelFilter;
import io.belnenor.belnenor.Model.ModelValue;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutFilterBinding;

import java.util.List;

public class AdapterFilter
        extends RecyclerView.Adapter<AdapterFilter.viewHolder> {

    private final List<ModelFilter> modelFilters;

    private final OnFilterClickListener listener;

    /**
     * Callback for a tapped filter: type receives the filter's title and values receives the list
     * returned by its getValues.
     */
    public interface OnFilterClickListener {

        void onFilterClick(String type, List<ModelValue> values);

    }

    public AdapterFilter(final List<ModelFilter> modelFilters, final OnFilterClickListener listener) {

        this.modelFilters = modelFilters;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return modelFilters.size();
    }

    public static class viewHolder
            extends RecyclerView.ViewHolder {

        private final CustomTextView titleTV;

        public viewHolder(@NonNull final LayoutFilterBinding binding) {

            super(binding.getRoot());

            titleTV = binding.titleTV;

        }

        public static CustomTextView getTitleView(final viewHolder holder) {

            return holder.titleTV;

        }

    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        final LayoutFilterBinding binding = LayoutFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {

        final ModelFilter modelFilter = modelFilters.get(position);

        viewHolder.getTitleView(holder).setText(modelFilter.getTitle());

        // Set on the row root so the whole row can be tapped; each bind replaces the listener with
        // one for the current item.
        holder.itemView.setOnClickListener(v -> onFilterClicked(this, modelFilter, v));

    }

    public static void onFilterClicked(AdapterFilter adapter, ModelFilter modelFilter, View v) {
        if (adapter.listener != null) {

            adapter.listener.onFilterClick(modelFilter.getTitle(), modelFilter.getValues());

        }
    }

}
