/*
 * Shows the user's saved custom water units as tappable icons. Tapping an icon sends the value
 * with its unit and the bare value to onItemClickListener, then dismisses the dialog held by the
 * given FragmentWaterManagerToday. A long press hands the record to OnCallBackCustomUnit, and
 * deleteItems removes the matching row by id and animates the removal.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Fragment.FragmentWaterManagerToday;
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;
import io.belnenor.belnenor.databinding.LayoutCustomUnitBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterRoomDBCustomUnit extends RecyclerView.Adapter<AdapterRoomDBCustomUnit.viewHolder> {
    private List<ModelRoomDBUserCustomUnit> modelRoomDBUserCustomUnits = new ArrayList<>();
    private FragmentWaterManagerToday fragmentWaterManagerToday;
    private onItemClickListener onItemClickListener;
    private Context context;
    private OnCallBackCustomUnit onCallBackCustomUnit;

    public interface OnCallBackCustomUnit{
        void onDeleteCustomUnit(ModelRoomDBUserCustomUnit modelRoomDBUserCustomUnit);
    }

    public interface onItemClickListener {
        void onClickCustomUnit(String val, String rawVal);
    }



    public AdapterRoomDBCustomUnit(Context context, List<ModelRoomDBUserCustomUnit> customUnits, FragmentWaterManagerToday fragmentWaterManagerToday,OnCallBackCustomUnit onCallBackCustomUnit , onItemClickListener onItemClickListener  ) {
        this.context = context;
        // Keeps a reference to the caller's list rather than copying it. Removals made in
        // deleteItems therefore also change the caller's list, and the initial empty ArrayList is
        // discarded.
        modelRoomDBUserCustomUnits = customUnits;
        this.fragmentWaterManagerToday = fragmentWaterManagerToday;
        this.onCallBackCustomUnit = onCallBackCustomUnit;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutCustomUnitBinding customUnitBinding = LayoutCustomUnitBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new viewHolder(customUnitBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        ModelRoomDBUserCustomUnit customUnit = modelRoomDBUserCustomUnits.get(position);
        // Only units equal to "ml" get their text set here: the value followed by a fixed label.
        // For any other unit string this method leaves the text view untouched.
        if(customUnit.getUnit().equals("ml")){
            holder.customUnitValueTV.setText(customUnit.getValue() + " \u0645\u06cc\u0644\u06cc \u0644\u06cc\u062a\u0631 ");
        }


        holder.customUnitIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument joins value and unit with no separator, so value "250" with
                // unit "ml" gives "250ml". The second argument is the bare value.
                onItemClickListener.onClickCustomUnit(customUnit.getValue()+customUnit.getUnit(),customUnit.getValue());
                // The fragment's dialog field is read at click time, so it must be non-null
                // whenever an icon can be tapped.
                fragmentWaterManagerToday.dialog.dismiss();
            }
        });

        holder.customUnitIV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Deletion is delegated to the callback; the row stays visible until deleteItems
                // is called.
                onCallBackCustomUnit.onDeleteCustomUnit(customUnit);

                // Returning true consumes the long press so the click does not also fire.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return modelRoomDBUserCustomUnits.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        private final TextView customUnitValueTV;
        private final ImageView customUnitIV;


        public viewHolder(@NonNull LayoutCustomUnitBinding customUnitBinding) {
            super(customUnitBinding.getRoot());
            customUnitValueTV = customUnitBinding.customUnitValueTV;
            customUnitIV = customUnitBinding.customUnitIV;
        }
    }


    public void deleteItems(ModelRoomDBUserCustomUnit modelRoomDBUserCustomUnit){
        for(int i =0; i< modelRoomDBUserCustomUnits.size(); i++){
            // Only the first row with a matching id is removed. The immediate return keeps the
            // index passed to notifyItemRemoved in step with the list.
            if(modelRoomDBUserCustomUnits.get(i).getId() == modelRoomDBUserCustomUnit.getId()){
                modelRoomDBUserCustomUnits.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }
}
