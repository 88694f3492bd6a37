/*
 * Routes a row tap to a selection handler: the fixed type picks AdapterCarrier, AdapterUserAddress
 * or a picker path, each given the adapter cast to its own class. The position is the one captured
 * when the listener was built, not looked up at click time.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import picker.PickerDialog;
import picker.PickerHolder;

public final class PositionClickListener implements View.OnClickListener {
    public final int type; // 0 = carrier, 1 = user address, otherwise picker
    public final RecyclerView.Adapter<?> adapter;
    public final int position;

    public PositionClickListener(RecyclerView.Adapter<?> adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> AdapterCarrier.selectCarrier((AdapterCarrier) adapter, position, view);
            case 1 -> AdapterUserAddress.selectPosition((AdapterUserAddress) adapter, position, view);
            default -> {
                // Here the adapter must be a PickerHolder or the cast throws ClassCastException.
                PickerHolder h = (PickerHolder) adapter;
                int temp = h.selectedPosition;
                // only report a change when another entry was picked
                if (position != temp)
                    PickerDialog.selectValue(h.pickerDialog, h.values[position]);
                // The dialog closes whether or not the value changed, so tapping the current entry
                // only dismisses it.
                h.pickerDialog.dialog.dismiss();
            }
        }
    }
}
