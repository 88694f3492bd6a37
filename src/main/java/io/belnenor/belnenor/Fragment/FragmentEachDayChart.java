/*
 * Draws a bar chart of one day's protein, carbohydrate, fat and fiber totals, read through the
 * host activity's DAO for the stored hashId and a date offset from today. The four arrow buttons
 * change that offset and call dataDays again, which rebuilds the date label and the chart from
 * scratch. Users without the "access" privilege get a dimmed, empty chart with a subscription
 * prompt instead. The label list and the day offset are fields shared by every redraw, so they
 * persist across view recreation.
 */
package io.belnenor.belnenor.Fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import saman.zamani.persiandate.PersianDate;

import saman.zamani.persiandate.PersianDateFormat;

import io.belnenor.belnenor.Activity.ActivityCalorieCounter;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Class.PersianValueFormatter;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentChartBinding;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FragmentEachDayChart extends Fragment {

    private FragmentChartBinding binding;
    private String hashId;
    private ActivityCalorieCounter activityCalorieCounter;
    private final List<ModelRoomDBAllDays> modelRoomDBAllDays = new ArrayList<>();
    /**
     * dataDays appends the four nutrient labels on every call, so the navigation methods and
     * onResume clear this list first to keep exactly four labels for indices 0 to 3.
     */
    private final List<String> xAxisValues = new ArrayList<>();
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Offset in days from today: 0 is today, -1 yesterday, and each month button moves it by 30,
     * e.g. 0 to -30.
     */
    private int currentDate = 0;

    /**
     * Builds the target date from today plus currentDate, shows it as a Persian date, then either
     * fills the chart from the DAO or shows the subscription prompt.
     */
    private void dataDays() {

        int currentNightMode = AppCompatDelegate.getDefaultNightMode();

        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String fullDate1 = sdf1.format(currentTime);

        // c1 starts at the current time and is shifted by currentDate days, e.g. an offset of -2
        // gives the date two days before today.
        Calendar c1 = Calendar.getInstance();
        c1.clear();
        c1.setTime(currentTime);
        c1.add(Calendar.DAY_OF_YEAR, currentDate);
        Date c = c1.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String finalDate = sdf.format(c);

        Date convertedDate = null;
        // Formatting and then parsing the date drops the time of day, leaving midnight of the
        // target day.
        try {
            convertedDate = formatter.parse(finalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //convert date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(convertedDate);
        Date date = calendar.getTime();
        // mydate is the DAO query key; Locale.US keeps its digits ASCII in the yyyy-MM-dd form.
        String mydate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);

        PersianDate persianDate = new PersianDate(date);
        FormatHelper toPersiannumber = new FormatHelper();
        // The label is the Persian day number, then month name and year, with digits converted by
        // FormatHelper.
        binding.dateTV.setText(MessageFormat.format("{0}/{1}", toPersiannumber.toPersiannumber(String.valueOf(new PersianDateFormat("j").format(persianDate))), toPersiannumber.toPersiannumber(String.valueOf(new PersianDateFormat("F/Y").format(persianDate)))));

        // Only the exact privilege string "access" draws data; any other value takes the dimmed
        // branch.
        if (activityCalorieCounter.getPrivilege().equals("access")) {

            String allProtein = "0";
            String allCarbohydrate = "0";
            String allFat = "0";
            String allFiber = "0";

            final List<ModelRoomDBAllDays> today;
            today = activityCalorieCounter.appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, mydate);
            // If several rows match, the last one's values are kept; with no rows the defaults of
            // "0" give four zero-height bars.
            for (ModelRoomDBAllDays modelDBAllDays : today) {
                allProtein = modelDBAllDays.getAllprotein();
                allCarbohydrate = modelDBAllDays.getAllcarbohydrate();
                allFat = modelDBAllDays.getAllfat();
                allFiber = modelDBAllDays.getAllfiber();
            }

            //               protein          P
            //               Carbohydrate     C
            //               fat              F
            //               fiber            f

            ArrayList<BarEntry> barEntries1 = new ArrayList<>();
            // The x positions 0 to 3 line up with the colors below and the labels added further
            // down, so all three must keep the same order.
            barEntries1.add(new BarEntry(0f, Float.parseFloat(allProtein)));
            barEntries1.add(new BarEntry(1f, Float.parseFloat(allCarbohydrate)));
            barEntries1.add(new BarEntry(2f, Float.parseFloat(allFat)));
            barEntries1.add(new BarEntry(3f, Float.parseFloat(allFiber)));

            BarDataSet barDataSet1 = new BarDataSet(barEntries1, "days");
            barDataSet1.setColors(Color.parseColor("#FF204E"), Color.parseColor("#38E54D"), Color.parseColor("#FAEA48"), Color.parseColor("#40C4FF"));
            barDataSet1.setValueTextColor(Color.BLACK);
            barDataSet1.setValueTextSize(12f);
            barDataSet1.setBarShadowColor(Color.BLACK);
            barDataSet1.setDrawIcons(true);
            barDataSet1.setFormLineWidth(10f);
            barDataSet1.setHighlightEnabled(true);
            barDataSet1.setValueFormatter(new PersianValueFormatter());

            Typeface tf = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/DanaFaNum_Medium.ttf");

            // The label count equals the entry count, four, so each bar gets one label.
            binding.historyBC.getXAxis().setLabelCount(barDataSet1.getEntryCount());
            binding.historyBC.getAxisRight().setEnabled(false);
            binding.historyBC.setCameraDistance(20);
            binding.historyBC.setElevation(16);
            binding.historyBC.setHapticFeedbackEnabled(true);
            binding.historyBC.setHovered(true);
            binding.historyBC.setDragEnabled(false);
            binding.historyBC.setClickable(false);
            // The left axis is pinned at zero so small totals are not drawn from a raised
            // baseline.
            binding.historyBC.getAxisLeft().setAxisMinimum(0);

            XAxis xAxis = binding.historyBC.getXAxis();
            // A granularity of 1 keeps ticks on whole indices, which IndexAxisValueFormatter maps
            // to the four names.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setEnabled(true);
            xAxis.setDrawLabels(true);
            xAxis.setDrawGridLines(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxisValues.add("پروتئین");
            xAxisValues.add("کربوهیدرات");
            xAxisValues.add("چربی");
            xAxisValues.add("فیبر");

            binding.historyBC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));

            // Only an explicit night mode setting changes the text colors; any other mode keeps
            // the black value text set above.
            if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {

                barDataSet1.setValueTextColor(Objects.requireNonNull(requireActivity()).getColor(R.color.LightGray));
                xAxis.setTextColor(requireActivity().getColor(R.color.LightGray));
                binding.historyBC.getAxisLeft().setTextColor(requireActivity().getColor(R.color.LightGray));

            } else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {

                barDataSet1.setValueTextColor(Objects.requireNonNull(requireActivity()).getColor(R.color.MediumGray));
                xAxis.setTextColor(requireActivity().getColor(R.color.MediumGray));
                binding.historyBC.getAxisLeft().setTextColor(requireActivity().getColor(R.color.MediumGray));

            }

            xAxis.setTypeface(tf);
            xAxis.setTextSize(8f);
            binding.historyBC.getAxisLeft().setTypeface(tf);
            binding.historyBC.getAxisRight().setTypeface(tf);
            barDataSet1.setValueTypeface(tf);

            // The chart replaces its data on every call rather than adding to it, so repeated
            // redraws do not stack bars.
            BarData data1 = new BarData(barDataSet1);
            binding.historyBC.setFitBars(true);
            binding.historyBC.setData(data1);
            binding.historyBC.getDescription().setEnabled(false);
            binding.historyBC.getLegend().setEnabled(false);
            binding.historyBC.animateY(2000);

        } else {

            binding.historyBC.setAlpha(0.6f);
            binding.historyBC.setNoDataText("");
            binding.subscriptionNeededCBTV.setVisibility(View.VISIBLE);
            binding.subscriptionNeededIV.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Each move method shifts the offset, clears the labels, rebuilds the chart and tells it its
     * data changed.
     */
    void moveToPreviousDay(View view) {
        currentDate--;
        xAxisValues.clear();
        dataDays();
        binding.historyBC.notifyDataSetChanged();
    }

    void moveToNextDay(View view) {
        currentDate++;
        xAxisValues.clear();
        dataDays();
        binding.historyBC.notifyDataSetChanged();
    }

    /**
     * A month here is a fixed 30 days, not a calendar month.
     */
    void moveToPreviousMonth(View view) {
        currentDate -= 30;
        xAxisValues.clear();
        dataDays();
        binding.historyBC.notifyDataSetChanged();
    }

    void moveToNextMonth(View view) {
        currentDate += 30;
        xAxisValues.clear();
        dataDays();
        binding.historyBC.notifyDataSetChanged();
    }

    /**
     * Wires the four arrows; they read binding, so they only work while the view exists.
     */
    private void onClick() {
        binding.previousIV.setOnClickListener(view -> moveToPreviousDay(view));
        binding.nextIV.setOnClickListener(view -> moveToNextDay(view));
        binding.previousMonthIV.setOnClickListener(view -> moveToPreviousMonth(view));
        binding.nextMonthIV.setOnClickListener(view -> moveToNextMonth(view));
    }

    /**
     * Casts the host to ActivityCalorieCounter, which dataDays needs for the privilege and DAO,
     * then draws the day at the current offset.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is a way to access views directly from our XML layout file.
        binding = FragmentChartBinding.inflate(inflater, container, false);

        // get a reference to the activity
        activityCalorieCounter = (ActivityCalorieCounter) getActivity();

        // If reading hashId fails, it stays as before and the DAO query runs with that value.
        try {

            // get hashId from activity -> by get method
            hashId = activityCalorieCounter.getHashId();

        } catch (Exception e) {

            // Prints stack trace on standard error
            e.printStackTrace();

        }

        // dataDays()
        dataDays();

        // onClick()
        onClick();

        return binding.getRoot();

    }

    /**
     * After binding is cleared, dataDays and the click handlers must not run, since each one reads
     * binding.
     */
    @Override
    public void onDestroyView() {

        // super()
        super.onDestroyView();

        // binding -> set null
        binding = null;

    }

    /**
     * Rebuilds the chart for the current offset each time the fragment resumes; clearing first
     * drops the labels added by the onCreateView draw.
     */
    @Override
    public void onResume() {

        // super()
        super.onResume();

        xAxisValues.clear();
        dataDays();
        binding.historyBC.notifyDataSetChanged();

    }

}
