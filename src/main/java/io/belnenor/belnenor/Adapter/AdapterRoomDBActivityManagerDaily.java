/*
 * Holds an in-memory list of daily activity records behind mutation methods that change the list
 * and send the matching RecyclerView notification. Each row shows the activity name, a duration
 * and a calorie text, both run through FormatHelper. A long press dims the row and reveals a
 * delete icon. Tapping that icon only hands the record to OnCallBackActivityDaily; the row leaves
 * the list when the caller later calls deleteItems.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutActivityRvBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRoomDBActivityManagerDaily extends RecyclerView.Adapter<AdapterRoomDBActivityManagerDaily.DailyActivitiesViewHolder> {
    /**
     * Owned by the adapter and empty at construction, so rows appear only through showDataItem or
     * addItem.
     */
    private List<ModelRoomDBDailyActivity> modelRoomDBDailyActivityArrayList = new ArrayList<>();
    private Context context;
    private OnCallBackActivityDaily onCallBackActivityDaily;


    public interface OnCallBackActivityDaily{
        void onDeleteActivityDaily(ModelRoomDBDailyActivity modelRoomDBDailyActivity);
        void onUpdateWaterDaily(ModelRoomDBDailyActivity modelRoomDBDailyActivity);
    }



    public AdapterRoomDBActivityManagerDaily(Context context, OnCallBackActivityDaily onCallBackActivityDaily) {
        this.context = context;
        this.onCallBackActivityDaily = onCallBackActivityDaily;
    }


    /**
     * Appends rather than replaces, so passing the same records twice shows them twice. Call
     * deleteAll first to reload from scratch.
     */
    public void showDataItem(List<ModelRoomDBDailyActivity> list) {
        this.modelRoomDBDailyActivityArrayList.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(ModelRoomDBDailyActivity modelRoomDBDailyActivity) {
        modelRoomDBDailyActivityArrayList.add(modelRoomDBDailyActivity);
        // After the add, size - 1 is the new row's index. For example, a list that held 3 items
        // notifies position 3.
        notifyItemInserted(modelRoomDBDailyActivityArrayList.size() - 1);
    }
    public void updateItems(ModelRoomDBDailyActivity modelRoomDBDailyActivity) {
        // The loop has no early exit, so every row sharing the id is replaced and notified
        // individually.
        for(int i =0; i < modelRoomDBDailyActivityArrayList.size(); i++){
            if(modelRoomDBDailyActivity.getId() == modelRoomDBDailyActivityArrayList.get(i).getId()){

                modelRoomDBDailyActivityArrayList.set(i, modelRoomDBDailyActivity);
                notifyItemChanged(i);
            }
        }
    }

    public void deleteItems(ModelRoomDBDailyActivity modelRoomDBDailyActivity){
        for(int i =0; i< modelRoomDBDailyActivityArrayList.size(); i++){
            if(modelRoomDBDailyActivityArrayList.get(i).getId() == modelRoomDBDailyActivity.getId()){
                // Removes at index i and notifies that same index. The return stops after the
                // first match, so later index shifts never matter.
                modelRoomDBDailyActivityArrayList.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void deleteAll(){
        modelRoomDBDailyActivityArrayList.clear();
        // Clearing changes every position, so a full refresh is used instead of per-item removals.
        notifyDataSetChanged();
    }




    @NonNull
    @Override
    public DailyActivitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutActivityRvBinding binding = LayoutActivityRvBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new DailyActivitiesViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(@NonNull DailyActivitiesViewHolder holder, int position) {
        holder.bindTask(modelRoomDBDailyActivityArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return modelRoomDBDailyActivityArrayList.size();
    }

    public class DailyActivitiesViewHolder extends RecyclerView.ViewHolder{

        private CustomMediumTextView nameCMTV;
        private CustomTextView calorieCTV;
        private CustomTextView timeCTV;
        private CardView activityCV;
        private ConstraintLayout activityCL;
        private ImageView deleteIV;


        public DailyActivitiesViewHolder(@NonNull LayoutActivityRvBinding binding) {
            super(binding.getRoot());
            nameCMTV = binding.nameCMTV;
            timeCTV = binding.timeCTV;
            calorieCTV = binding.calorieCTV;
            activityCV = binding.activityCV;
            deleteIV = binding.deleteIV;
            activityCL = binding.activityCL;
        }

        public void bindTask(ModelRoomDBDailyActivity modelRoomDBDailyActivity){
            FormatHelper formatHelper = new FormatHelper();
            // toPersiannumber receives the time already joined to the minutes string, so it
            // processes both parts. The fixed prefix is added after the conversion.
            timeCTV.setText("\u0632\u0645\u0627\u0646 "+formatHelper.toPersiannumber(modelRoomDBDailyActivity.getTime()+context.getResources().getString(R.string.minutes)));
            // The pattern joins the two parts with no separator between them.
            calorieCTV.setText(MessageFormat.format("{0}{1}",formatHelper.toPersiannumber(modelRoomDBDailyActivity.getCalorie()),context.getResources().getString(R.string.kcal_burned)));

            nameCMTV.setText(modelRoomDBDailyActivity.getName());
            // Resets the dimmed state on every bind because holders are recycled. Otherwise a row
            // dimmed before recycling would reappear dimmed with a different record.
            activityCL.setAlpha(1f);
            deleteIV.setVisibility(View.GONE);
            activityCL.setOnLongClickListener(this::toggleAlpha);

            deleteIV.setOnClickListener(v -> deleteActivity(modelRoomDBDailyActivity, v));

        }



        // long press toggles the delete button and dims the item
        boolean toggleAlpha(View v) {
            // Exact float comparison works here because this code only ever sets alpha to 1f or
            // .2f.
            if( activityCL.getAlpha() == 1f){
                activityCL.setAlpha(.2f);
                deleteIV.setVisibility(View.VISIBLE);
            }else{
                activityCL.setAlpha(1f);
                deleteIV.setVisibility(View.GONE);
            }

            // Returning false leaves the long press unconsumed, so the view's ordinary click
            // handling can still run.
            return false;
        }

        void deleteActivity(ModelRoomDBDailyActivity modelRoomDBDailyActivity, View v) {
                // Only notifies the callback. The list changes once the receiver calls deleteItems
                // with the same id.
                onCallBackActivityDaily.onDeleteActivityDaily(modelRoomDBDailyActivity);
        }
    }
}
