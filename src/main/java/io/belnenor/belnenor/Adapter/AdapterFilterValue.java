/*
 * Shows filter values as rows with a title and a checkbox, keeps each value's checked state in its
 * model, and tells a listener which value id changed. The adapter keeps no copy of its data:
 * updateValues empties and refills the list given to the constructor, then rebinds every row.
 * Binding sets the checkbox from the model before attaching a listener, which writes changes back
 * to the model and then calls OnValueCheckChangeListener.
 */
package io.belnenor.belnenor.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import io.belnenor.belnenor.Model.ModelValue;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemWithCheckboxWithoutBackgroundBinding;

import java.util.List;

public class AdapterFilterValue
        extends RecyclerView.Adapter<AdapterFilterValue.ViewHolder> {

    private final List<ModelValue> valueItems;

    private final OnValueCheckChangeListener listener;

    public interface OnValueCheckChangeListener {

        /**
         * Receives the value's id and its new checked state after the model has already been
         * updated.
         */
        void onCheckChanged(String id, boolean checked);

    }

    public AdapterFilterValue(
            final List<ModelValue> valueItems,
            final OnValueCheckChangeListener listener
    ) {

        this.valueItems = valueItems;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return valueItems.size();
    }

    /**
     * The held list is cleared before copying, so values must be a different list from the one
     * held; passing that same list would leave it empty.
     */
    public void updateValues(final List<ModelValue> values) {

        valueItems.clear();
        valueItems.addAll(values);
        // notifyDataSetChanged rebinds all rows, because the old and new contents are not
        // compared.
        notifyDataSetChanged();

    }

    public static class ViewHolder
            extends RecyclerView.ViewHolder {

        private final CustomTextView titleCTV;
        private final MaterialCheckBox valueMCB;

        public ViewHolder(@NonNull final LayoutSimpleItemWithCheckboxWithoutBackgroundBinding binding) {

            super(binding.getRoot());

            titleCTV = binding.titleCTV;
            valueMCB = binding.valueMCB;

        }

        public static CustomTextView getTitleView(final ViewHolder holder) {

            return holder.titleCTV;

        }

        public static MaterialCheckBox getValueCheckBox(final ViewHolder holder) {

            return holder.valueMCB;

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        final LayoutSimpleItemWithCheckboxWithoutBackgroundBinding binding = LayoutSimpleItemWithCheckboxWithoutBackgroundBinding
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final ModelValue modelValue = valueItems.get(position);

        ViewHolder.getTitleView(holder).setText(modelValue.getValue());

        //setCheckBox
        ViewHolder.getValueCheckBox(holder).setOnCheckedChangeListener(null);
        // The listener was cleared just above, so this setChecked on a recycled checkbox cannot
        // fire the previous item's listener. That listener would write this item's state into the
        // other model and report that model's id.
        ViewHolder.getValueCheckBox(holder).setChecked(modelValue.isChecked());
        // The model is updated before the listener runs, so a listener that reads the model sees
        // the new state; a null listener only skips the notification.
        ViewHolder.getValueCheckBox(holder).setOnCheckedChangeListener(

                (buttonView, isChecked) -> {

                    modelValue.setChecked(isChecked);
                    if (listener != null) {

                        listener.onCheckChanged(modelValue.getId(), isChecked);

                    }

                });

    }

}
