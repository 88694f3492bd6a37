/*
 * Shows logged food items as RecyclerView rows, each with a name, an amount with a unit label, a
 * calorie total, and a tap-to-expand area holding two pie charts. onBindViewHolder fills the text
 * and resets every row to collapsed. A tap on the card calls toggleItemVisibility, which flips the
 * charts and extra-info panel, turns the arrow and rebuilds both charts from the item's nutrient
 * strings. The limitAccess string decides whether the charts show real amounts or grey equal-slice
 * placeholders. A tap on delete only hands the item to the callback, while deleteItems removes it
 * from the list and notifies the adapter.
 */
package io.belnenor.belnenor.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutDailyMealNutrientItemBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


/**
 * Adapter over a list passed in by the caller; rows are removed from that same list object, so the
 * caller sees the removals too.
 */
public class AdapterDailyMealNutrientItems extends RecyclerView.Adapter<AdapterDailyMealNutrientItems.viewHolder> {

    /**
     * Caches the row's views from the generated binding so binding and toggling never look views
     * up again.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ImageView arrowIV;
        private final ConstraintLayout nutrientItemExtraInfoCONS;
        private final CustomTextView nutrientNameCTV, nutrientCalorieCTV, nutrientUnitAndValueCTV;
        private final TextView deleteDailyNutrientCBTV, subscriptionNeededCBTV, subscriptionNeeded2CBTV;
        private final ImageView subscriptionNeededIV, subscriptionNeeded2IV;
        private final PieChart dailyNutrientItemPC, dailyNutrientItem2PC;
        private final CardView itemCV;

        public viewHolder(LayoutDailyMealNutrientItemBinding layoutDailyMealNutrientItemBinding) {
            super(layoutDailyMealNutrientItemBinding.getRoot());
            nutrientNameCTV = layoutDailyMealNutrientItemBinding.nutrientNameCTV;
            nutrientCalorieCTV = layoutDailyMealNutrientItemBinding.nutrientCalorieCTV;
            nutrientUnitAndValueCTV = layoutDailyMealNutrientItemBinding.nutrientUnitAndValueCTV;
            deleteDailyNutrientCBTV = layoutDailyMealNutrientItemBinding.deleteDailyNutrientCBTV;
            dailyNutrientItemPC = layoutDailyMealNutrientItemBinding.dailyNutrientItemPC;
            dailyNutrientItem2PC = layoutDailyMealNutrientItemBinding.dailyNutrientItem2PC;
            arrowIV = layoutDailyMealNutrientItemBinding.arrowIV;
            nutrientItemExtraInfoCONS = layoutDailyMealNutrientItemBinding.nutrientItemExtraInfoCONS;
            itemCV = layoutDailyMealNutrientItemBinding.itemCV;
            subscriptionNeededCBTV = layoutDailyMealNutrientItemBinding.subscriptionNeededCBTV;
            subscriptionNeededIV = layoutDailyMealNutrientItemBinding.subscriptionNeededIV;
            subscriptionNeeded2CBTV = layoutDailyMealNutrientItemBinding.subscriptionNeeded2CBTV;
            subscriptionNeeded2IV = layoutDailyMealNutrientItemBinding.subscriptionNeeded2IV;
        }
    }

    /**
     * Used to load the chart font asset and to resolve colors and the calorie string.
     */
    private final Context context;
    /**
     * Backing list for getItemCount and onBindViewHolder; deleteItems is the only place in this
     * adapter that mutates it.
     */
    private final List<ModelRoomDBDailyNutrientItem> modelRoomDBDailyNutrientItems;
    private final OnCallBackNutrientItem onCallBackNutrientItem;
    /**
     * Only the exact value "allowed" unlocks real chart data; any other non-null value shows the
     * placeholder charts and subscription hints.
     */
    private final String limitAccess;

    public AdapterDailyMealNutrientItems(Context context,
                                         List<ModelRoomDBDailyNutrientItem> modelRoomDBDailyNutrientItems,
                                         OnCallBackNutrientItem onCallBackNutrientItem, String limitAccess) {
        this.context = context;
        this.modelRoomDBDailyNutrientItems = modelRoomDBDailyNutrientItems;
        this.onCallBackNutrientItem = onCallBackNutrientItem;
        this.limitAccess = limitAccess;
    }

    /**
     * Receives delete requests so the owner can act on them, for example by removing the stored
     * record and then calling deleteItems.
     */
    public interface OnCallBackNutrientItem {

        void onDeleteDailyNutrientItem(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem);
    }

    /**
     * Removes the first row whose id equals the given item's id and notifies only that position,
     * so the other rows keep their holders. If no id matches, nothing changes.
     */
    public void deleteItems(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem) {
        for (int i = 0; i < modelRoomDBDailyNutrientItems.size(); i++) {
            if (modelRoomDBDailyNutrientItems.get(i).getId() == modelRoomDBDailyNutrientItem.getId()) {
                modelRoomDBDailyNutrientItems.remove(i);
                // Must follow the list removal so the adapter's count already matches the list
                // when the RecyclerView queries it.
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Only forwards to the callback. The row stays on screen until deleteItems is called for it.
     */
    void deleteItemFromClick(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, View view) {
        onCallBackNutrientItem.onDeleteDailyNutrientItem(modelRoomDBDailyNutrientItem);
    }

    /**
     * Expands or collapses one row and rebuilds its charts. The type argument is the night-mode
     * value captured in onBindViewHolder and picks the legend text color. Both charts and the
     * panel toggle on their own, but they stay in step because onBindViewHolder sets all three to
     * GONE.
     */
    void toggleItemVisibility(viewHolder viewHolder, ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, int type, View view) {
        ObjectAnimator animation;
        // Opening turns the arrow from 0 to 180 degrees in 500 ms. Closing turns it from its
        // current angle to 360 in 1000 ms, so 180 to 360 looks like a return to the start. The
        // next open starts again from an explicit 0.
        if (viewHolder.dailyNutrientItemPC.getVisibility() == View.GONE) {
            viewHolder.dailyNutrientItemPC.setVisibility(View.VISIBLE);
            animation = ObjectAnimator.ofFloat(viewHolder.arrowIV, "rotation", 0f, 180f);
            animation.setDuration(500);
        } else {
            viewHolder.dailyNutrientItemPC.setVisibility(View.GONE);
            animation = ObjectAnimator.ofFloat(viewHolder.arrowIV, "rotation", viewHolder.arrowIV.getRotation(), 360f);
            animation.setDuration(1000);
        }

        animation.start();

        if (viewHolder.dailyNutrientItem2PC.getVisibility() == View.GONE) {
            viewHolder.dailyNutrientItem2PC.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dailyNutrientItem2PC.setVisibility(View.GONE);
        }

        if (viewHolder.nutrientItemExtraInfoCONS.getVisibility() == View.GONE) {
            viewHolder.nutrientItemExtraInfoCONS.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nutrientItemExtraInfoCONS.setVisibility(View.GONE);
        }

        // The charts are rebuilt on every tap, including collapses, so the shown data always comes
        // from the current item.
        ArrayList<PieEntry> dataValues1 = new ArrayList<>();
        // A null limitAccess would throw here, because equals is called on the field.
        if (limitAccess.equals("allowed")) {
            viewHolder.dailyNutrientItemPC.setAlpha(1f);
            viewHolder.dailyNutrientItem2PC.setAlpha(1f);

            // Each slice is a nutrient string times the amount string g; for example protein "0.2"
            // and g "150" give a slice of 30. Non-numeric text throws NumberFormatException, and a
            // null string throws NullPointerException.
            dataValues1.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getProtein()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "پروتئین"));
            dataValues1.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getFat()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "چربی"));
            dataValues1.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getCarbohydrate()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "کربوهیدرات"));
            dataValues1.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getSugar()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "قند"));
            dataValues1.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getFiber()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "فیبر"));

            // The five colors map in order to the five entries above; a sixth entry would reuse
            // the first color.
            PieDataSet pieDataSet = new PieDataSet(dataValues1, "");
            pieDataSet.setColors(Color.rgb(107, 107, 107), Color.rgb(255, 193, 7), Color.rgb(76, 175, 80), Color.rgb(127, 127, 127), Color.rgb(255, 152, 0));
            pieDataSet.setValueTextSize(14f);
            PieData pieData = new PieData(pieDataSet);
            // The font is loaded from assets on each tap and used for the slice value text of both
            // charts.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Medium.ttf");
            pieData.setValueTypeface(typeface);
            viewHolder.dailyNutrientItemPC.setDrawEntryLabels(false);
            viewHolder.dailyNutrientItemPC.setData(pieData);
            viewHolder.dailyNutrientItemPC.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            viewHolder.dailyNutrientItemPC.getDescription().setEnabled(false);
            viewHolder.dailyNutrientItemPC.animate();
            // Spins the chart one full turn counter-clockwise, from 0 to -360 degrees, over 500 ms
            // with ease-in-out.
            viewHolder.dailyNutrientItemPC.spin(500, 0f, -360f, Easing.EaseInOutQuad);

            ArrayList<PieEntry> dataValues2 = new ArrayList<>();
            // The mineral chart uses the same nutrient-times-g scaling as the first chart, over
            // six entries.
            dataValues2.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getSodium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "سدیم"));
            dataValues2.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getCalcium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "کلسیم"));
            dataValues2.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getFerium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "آهن"));
            dataValues2.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getMagnesium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "منیزیم"));
            dataValues2.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getPotassium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "پتاسیم"));
            dataValues2.add(new PieEntry(Float.parseFloat(modelRoomDBDailyNutrientItem.getPhosphorus()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()), "فسفر"));

            PieDataSet pieDataSet2 = new PieDataSet(dataValues2, "");
            pieDataSet2.setColors(Color.rgb(255, 87, 34), Color.rgb(3, 169, 244), Color.rgb(233, 30, 99), Color.rgb(76, 175, 80), Color.rgb(255, 152, 0), Color.rgb(0, 150, 136));
            pieDataSet2.setValueTextSize(14f);
            PieData pieData2 = new PieData(pieDataSet2);
            pieData2.setValueTypeface(typeface);
            viewHolder.dailyNutrientItem2PC.setDrawEntryLabels(false);
            // The value formatter is bound to the second chart only; the first chart keeps the
            // default value formatting.
            pieData2.setValueFormatter(new PercentFormatter(viewHolder.dailyNutrientItem2PC));
            pieData2.setValueTextSize(12f);
            viewHolder.dailyNutrientItem2PC.setData(pieData2);
            viewHolder.dailyNutrientItem2PC.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

            // 1 and 2 are AppCompatDelegate's MODE_NIGHT_NO and MODE_NIGHT_YES. Other modes, such
            // as follow-system or unspecified, leave the legend color as it was.
            if (type == 1) {
                viewHolder.dailyNutrientItemPC.getLegend().setTextColor(context.getColor(R.color.colorWhite));
                viewHolder.dailyNutrientItem2PC.getLegend().setTextColor(context.getColor(R.color.colorWhite));
            } else if (type == 2) {
                viewHolder.dailyNutrientItemPC.getLegend().setTextColor(context.getColor(R.color.colorDarkText));
                viewHolder.dailyNutrientItem2PC.getLegend().setTextColor(context.getColor(R.color.colorDarkText));
            }

            viewHolder.dailyNutrientItem2PC.getDescription().setEnabled(false);
            viewHolder.dailyNutrientItemPC.getLegend().setEnabled(false);
            viewHolder.dailyNutrientItem2PC.getLegend().setEnabled(false);
        } else {
            // Without access, show greyed-out placeholder charts and the subscription hints
            viewHolder.dailyNutrientItemPC.setAlpha(0.6f);
            viewHolder.dailyNutrientItem2PC.setAlpha(0.6f);

            viewHolder.subscriptionNeededCBTV.setVisibility(View.VISIBLE);
            viewHolder.subscriptionNeededIV.setVisibility(View.VISIBLE);
            viewHolder.subscriptionNeeded2CBTV.setVisibility(View.VISIBLE);
            viewHolder.subscriptionNeeded2IV.setVisibility(View.VISIBLE);

            // Equal weights of 1 give equal slices, so the placeholder shows no real proportions.
            // setDrawValues(false) below also hides the slice numbers.
            dataValues1.add(new PieEntry(1, "پروتئین"));
            dataValues1.add(new PieEntry(1, "چربی"));
            dataValues1.add(new PieEntry(1, "کربوهیدرات"));
            dataValues1.add(new PieEntry(1, "قند"));
            dataValues1.add(new PieEntry(1, "فیبر"));

            PieDataSet pieDataSet = new PieDataSet(dataValues1, "");
            // The greys step by 10 from 107 to 147 so that neighboring slices stay
            // distinguishable.
            pieDataSet.setColors(Color.rgb(107, 107, 107), Color.rgb(117, 117, 117), Color.rgb(127, 127, 127), Color.rgb(137, 137, 137), Color.rgb(147, 147, 147));
            pieDataSet.setValueTextSize(14f);
            pieDataSet.setDrawValues(false);
            PieData pieData = new PieData(pieDataSet);
            viewHolder.dailyNutrientItemPC.setDrawEntryLabels(false);
            viewHolder.dailyNutrientItemPC.setData(pieData);
            viewHolder.dailyNutrientItemPC.getLegend().setEnabled(false);
            viewHolder.dailyNutrientItemPC.getDescription().setEnabled(false);
            viewHolder.dailyNutrientItemPC.animate();
            viewHolder.dailyNutrientItemPC.spin(500, 0f, -360f, Easing.EaseInOutQuad);

            ArrayList<PieEntry> dataValues2 = new ArrayList<>();
            dataValues2.add(new PieEntry(1, "سدیم"));
            dataValues2.add(new PieEntry(1, "کلسیم"));
            dataValues2.add(new PieEntry(1, "آهن"));
            dataValues2.add(new PieEntry(1, "منیزیم"));
            dataValues2.add(new PieEntry(1, "پتاسیم"));
            dataValues2.add(new PieEntry(1, "فسفر"));

            PieDataSet pieDataSet2 = new PieDataSet(dataValues2, "");
            pieDataSet2.setColors(Color.rgb(107, 107, 107), Color.rgb(117, 117, 117), Color.rgb(127, 127, 127), Color.rgb(137, 137, 137), Color.rgb(147, 147, 147), Color.rgb(157, 157, 157));
            pieDataSet2.setValueTextSize(14f);
            pieDataSet2.setDrawValues(false);
            PieData pieData2 = new PieData(pieDataSet2);
            viewHolder.dailyNutrientItem2PC.setDrawEntryLabels(false);
            pieData2.setValueFormatter(new PercentFormatter(viewHolder.dailyNutrientItem2PC));
            pieData2.setValueTextSize(12f);
            viewHolder.dailyNutrientItem2PC.setData(pieData2);
            viewHolder.dailyNutrientItem2PC.getLegend().setEnabled(false);

            if (type == 1) {
                viewHolder.dailyNutrientItemPC.getLegend().setTextColor(context.getColor(R.color.colorWhite));
                viewHolder.dailyNutrientItem2PC.getLegend().setTextColor(context.getColor(R.color.colorWhite));
            } else if (type == 2) {
                viewHolder.dailyNutrientItemPC.getLegend().setTextColor(context.getColor(R.color.colorDarkText));
                viewHolder.dailyNutrientItem2PC.getLegend().setTextColor(context.getColor(R.color.colorDarkText));
            }
            viewHolder.dailyNutrientItem2PC.getDescription().setEnabled(false);
        }
        // The second chart's spin is shared by both branches, while each branch spins the first
        // chart itself.
        viewHolder.dailyNutrientItem2PC.animate();
        viewHolder.dailyNutrientItem2PC.spin(500, 0f, -360f, Easing.EaseInOutQuad);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the count drops as soon as deleteItems removes an entry.
        return modelRoomDBDailyNutrientItems.size();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        LayoutDailyMealNutrientItemBinding layoutDailyMealNutrientItemBinding = LayoutDailyMealNutrientItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterDailyMealNutrientItems.viewHolder(layoutDailyMealNutrientItemBinding);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        // Reads the app-wide default night mode at bind time. A later mode change reaches a row
        // only when it is rebound.
        final int theme = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
        final ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem = modelRoomDBDailyNutrientItems.get(position);
        // Maps the stored unit code to a Persian label with separate ifs; at most one can match.
        // An unknown code leaves the suffix empty, and a null code throws.
        String unitType = "";
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("g")) {
            unitType = " گرم ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("gl")) {
            unitType = " لیوان ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("cup")) {
            unitType = " فنجان ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("tsp")) {
            unitType = " قاشق چایخوری ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("sp")) {
            unitType = " قاشق غذاخوری ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("jsp")) {
            unitType = " قاشق مرباخوری ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("hand")) {
            unitType = " کف دست ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("slice")) {
            unitType = " برش ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("pors")) {
            unitType = " پرس ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("number")) {
            unitType = " عدد ";
        }
        if (modelRoomDBDailyNutrientItem.getUnittype().equals("skimmer")) {
            unitType = " کفگیر ";
        }

        // Recycled holders may still be expanded from an earlier item, so every bind collapses the
        // row, resets the arrow and clears both charts' data.
        holder.dailyNutrientItemPC.setVisibility(View.GONE);
        holder.dailyNutrientItem2PC.setVisibility(View.GONE);
        holder.nutrientItemExtraInfoCONS.setVisibility(View.GONE);
        holder.arrowIV.setRotation(0f);
        holder.dailyNutrientItemPC.clear();
        holder.dailyNutrientItem2PC.clear();

        holder.nutrientNameCTV.setText(modelRoomDBDailyNutrientItem.getName());
        FormatHelper formatHelper = new FormatHelper();
        // Shows the stored value text after numbers pass through FormatHelper, followed by the
        // unit label, which already has its own spacing.
        holder.nutrientUnitAndValueCTV.setText(MessageFormat.format("مقدار: {0}{1}", formatHelper.formatAllNumbersInText(modelRoomDBDailyNutrientItem.getValue()), unitType));
        // Calories are g times the calorie string, fixed to two decimals. Locale.US keeps a dot
        // separator whatever the device locale, for example g "1.5" and calorie "120" give
        // "180.00" before FormatHelper rewrites the digits.
        holder.nutrientCalorieCTV.setText(MessageFormat.format("{0} {1}", formatHelper.formatAllNumbersInText(
                String.format(Locale.US, "%.2f", Float.parseFloat(modelRoomDBDailyNutrientItem.getG()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getCalorie())))
                , context.getResources().getString(R.string.calorie)));

        // New listeners replace the ones from the holder's previous item, so each tap acts on the
        // item bound now.
        holder.deleteDailyNutrientCBTV.setOnClickListener(view -> deleteItemFromClick(modelRoomDBDailyNutrientItem, view));
        // The captured holder is passed directly; toggling changes only that row's views and never
        // notifies the adapter.
        holder.itemCV.setOnClickListener(view -> toggleItemVisibility(holder, modelRoomDBDailyNutrientItem, theme, view));
    }
}
