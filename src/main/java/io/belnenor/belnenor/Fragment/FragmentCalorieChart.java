/*
 * Draws a line chart of calories received and burned per day for one user, over a window of days
 * ending today. onResume starts a single-thread executor that runs loadChartData off the UI
 * thread. Under a lock on xAxisValuesCalorie, loadChartData clears the three lists and calls
 * datadays, which queries the activity's DAO once per day and appends entries and labels that
 * share one index. It then posts refreshChart to the UI thread, which calls setupChart to draw
 * copies of those lists taken under the same lock.
 */
package io.belnenor.belnenor.Fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import saman.zamani.persiandate.PersianDateFormat;
import io.belnenor.belnenor.Activity.ActivityCalorieCounter;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentCalorieChartBinding;
import saman.zamani.persiandate.PersianDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FragmentCalorieChart extends Fragment {

    private FragmentCalorieChartBinding binding;
    /**
     * Received-calorie points whose x is the day index t from datadays; a day with several rows
     * adds several points at the same x.
     */
    private final ArrayList<Entry> dataValsReceivedCalorie = new ArrayList<>();
    /**
     * Burned-calorie points, filled in step with the received list using the same day index.
     */
    private final ArrayList<Entry> dataValsBurnedCalorie = new ArrayList<>();
    /**
     * Axis labels where position t names day t; this list is also the lock object that guards all
     * three lists between the worker thread and the UI thread.
     */
    private final List<String> xAxisValuesCalorie = new ArrayList<>();
    private ActivityCalorieCounter activityCalorieCounter;
    /**
     * Used only inside datadays, to parse yyyy-MM-dd strings back into dates that fall at
     * midnight.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
    /**
     * Key passed to every DAO query; it stays null if reading it from the activity in onCreateView
     * throws.
     */
    private String hashId;
    private Typeface typefaceFaNum;
    /**
     * Created anew in each onResume, and shut down in onPause and in finishRefresh.
     */
    private ExecutorService executorService;
    /**
     * Picks both the start of the window and the label style; loadChartData sets it to "sevenDays"
     * before every reload.
     */
    private String timeFrameCalorie = "sevenDays";
    /**
     * Decides how a day with no rows is filled: "zero" gives 0 on both lines, "EqualHumanNeed"
     * gives 2500, and any other value adds no point but still labels the day.
     */
    private String simulation = "zero";

    /**
     * Walks day by day from the window start up to, but not including, tomorrow. For "sevenDays"
     * the start is today minus 6, giving 7 points (t = 0..6); "thirtyDays" gives 31 and "oneYear"
     * 366. Any other value leaves fromCal at now, so only today is covered.
     */
    private void datadays(){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        String formattedDate = df.format(c);
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        if (timeFrameCalorie.equals("sevenDays")){
            fromCal.clear();
            fromCal.setTime(c);
            fromCal.add(Calendar.DAY_OF_YEAR, -6);
        }
        else if (timeFrameCalorie.equals("thirtyDays")){
            fromCal.clear();
            fromCal.setTime(c);
            fromCal.add(Calendar.DAY_OF_YEAR, -30);
        }
        else if (timeFrameCalorie.equals("oneYear")){
            fromCal.clear();
            fromCal.setTime(c);
            fromCal.add(Calendar.DAY_OF_YEAR, -365);
        }
        Date fromDate = fromCal.getTime();
        // Formatting the bounds to strings and parsing them back drops the time of day, so the
        // loop compares whole days only.
        String fromDateString = new SimpleDateFormat("yyyy-MM-dd",Locale.US).format(fromDate);
        toCal.setTime(c);
        toCal.add(Calendar.DAY_OF_YEAR, 1);
        Date toDate = toCal.getTime();
        String toDateString = new SimpleDateFormat("yyyy-MM-dd",Locale.US).format(toDate);
        Date fDate = null;
        Date lDate = null;
        try {
            fDate = formatter.parse(fromDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            lDate = formatter.parse(toDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The one x index shared by both entry lists and the label list; it rises once per day.
        int t = 0;
        Calendar mDate1 = Calendar.getInstance();
        mDate1.setTime(fDate);
        Calendar mDate2 = Calendar.getInstance();
        mDate2.setTime(lDate);
        // One chart point and one axis label per day, from the start of the time frame through today
        while( mDate1.before(mDate2) ){
            Date timeEnd = mDate1.getTime();
            System.out.println(timeEnd);
            String getDate1 = new SimpleDateFormat("yyyy-MM-dd",Locale.US).format(timeEnd);
            PersianDate pdate = new PersianDate(timeEnd);
            PersianDateFormat pdformater1 = new PersianDateFormat("Y/m/d");
            String date =  pdformater1.format(pdate);
            // One query per day, keyed by hash id and the Gregorian yyyy-MM-dd string; this runs
            // on the executor thread.
            List<ModelRoomDBAllDays> modelRoomDBAllDaysList = activityCalorieCounter.appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, getDate1);
            if (modelRoomDBAllDaysList.isEmpty() && simulation.equals("zero")){
                dataValuesReceivedCalorie().add(new Entry(t, 0));
                dataValuesBurnedCalorie().add(new Entry(t, 0));
            }
            else if (modelRoomDBAllDaysList.isEmpty() && simulation.equals("EqualHumanNeed")){
                dataValuesReceivedCalorie().add(new Entry(t, 2500));
                dataValuesBurnedCalorie().add(new Entry(t, 2500));
            }
            // Each row adds one point per series at x = t. A value that does not parse as a float
            // is skipped after its stack trace is printed, so the two lists can end up with
            // different lengths.
            for (final ModelRoomDBAllDays modelRoomDBAllDays : modelRoomDBAllDaysList) {
                try {
                    dataValuesReceivedCalorie().add(new Entry(t, Float.parseFloat(modelRoomDBAllDays.getAllcallorie())));
                }catch (Exception e){
                    e.printStackTrace();
                }
                Log.d("vniosnsgv8iosg8ioh",modelRoomDBAllDays.getAllcallorie());
                try {
                    dataValuesBurnedCalorie().add(new Entry(t, Float.parseFloat(modelRoomDBAllDays.getAllactivitycalorie())));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // In "sevenDays" mode the label is the Persian weekday name of the date; "thirtyDays",
            // "oneYear" and "customCountDays" use the yyyy-MM-dd string. Any other mode adds no
            // label.
            if (timeFrameCalorie.equals("sevenDays")){
                // Inserting at index t is the same as appending, because exactly one label is
                // added per day before t rises.
                xAxisValuesCalorie.add(t, pdate.weekDayNames[PersianDate.weekDayIndex(pdate)]);
            }
            if (timeFrameCalorie.equals("thirtyDays")){
                xAxisValuesCalorie.add(t, getDate1);
            }
            if (timeFrameCalorie.equals("oneYear")){
                xAxisValuesCalorie.add(t, getDate1);
            }
            if (timeFrameCalorie.equals("customCountDays")){
                xAxisValuesCalorie.add(t, getDate1);
            }
            t++;

            // Adding to DAY_OF_MONTH rolls over month and year ends, so the walk crosses them
            // correctly.
            mDate1.add(Calendar.DAY_OF_MONTH, 1);


        }
    }

    /**
     * Entry point that loadChartData posts to the UI thread once the lists are rebuilt.
     */
    public static void refreshChart(FragmentCalorieChart reference) {
        reference.finishRefresh();
    }
    /**
     * The executor is shut down before the chart is rebuilt, so it accepts no further work; a
     * reload already queued on it still completes.
     */
    private void finishRefresh(){
        executorService.shutdown();
        // binding is null after onDestroyView, so a reload that finishes after the view is gone
        // draws nothing.
        if (binding == null) return;
        binding.calorieLC.notifyDataSetChanged();
        setupChart();
    }
    /**
     * Entry point that onResume runs on the executor thread.
     */
    public static void reloadChartData(FragmentCalorieChart reference) {
        reference.loadChartData();
    }
    /**
     * Rebuilds all three lists inside one lock, so setupChart never copies a half-built set. Then
     * it hands drawing to the UI thread; if the fragment has been detached, getActivity returns
     * null and nothing is posted.
     */
    private void loadChartData(){
        synchronized (xAxisValuesCalorie) {
            timeFrameCalorie = "sevenDays";
            dataValsReceivedCalorie.clear();
            dataValsBurnedCalorie.clear();
            xAxisValuesCalorie.clear();
            datadays();
        }
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> refreshChart(this));
    }

    /**
     * Returns the live list rather than a copy, so callers must hold the xAxisValuesCalorie lock.
     */
    private List<Entry> dataValuesReceivedCalorie() {
        return dataValsReceivedCalorie;
    }
    private List<Entry> dataValuesBurnedCalorie() {
        return dataValsBurnedCalorie;
    }

    /**
     * Must run on the UI thread with binding set. It builds one styled LineDataSet per series from
     * locked copies, applies theme-dependent colours and index-based axis labels, then redraws.
     */
    private void setupChart() {
        int themeModeSettings = AppCompatDelegate.getDefaultNightMode();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The chart draws copies taken under the lock, so a running reload never changes them.
        final List<Entry> receivedEntries;
        final List<Entry> burnedEntries;
        final List<String> axisLabels;
        synchronized (xAxisValuesCalorie) {
            receivedEntries = new ArrayList<>(dataValuesReceivedCalorie());
            burnedEntries = new ArrayList<>(dataValuesBurnedCalorie());
            axisLabels = new ArrayList<>(xAxisValuesCalorie);
        }

        LineDataSet ldsCalorieReceived = new LineDataSet(receivedEntries, "کالری دریافتی");
        dataSets.add(ldsCalorieReceived);
        // The label count is set from each series' entry count in turn; the later call for the
        // burned series is the one that stays.
        int countsOfDatesReceivedCalorie = ldsCalorieReceived.getEntryCount();
        binding.calorieLC.getXAxis().setLabelCount(countsOfDatesReceivedCalorie);
        ldsCalorieReceived.setLineWidth(4);
        ldsCalorieReceived.setDrawValues(true);
        ldsCalorieReceived.setCircleColor(Objects.requireNonNull(requireActivity()).getColor(R.color.CalorieChartColorOfCircleReceived));
        ldsCalorieReceived.setCubicIntensity(0.2f);
        ldsCalorieReceived.setDrawFilled(true);
        ldsCalorieReceived.setDrawCircles(true);
        ldsCalorieReceived.setLineWidth(2.4f);
        ldsCalorieReceived.setCircleRadius(4f);
        ldsCalorieReceived.setValueTextSize(8f);
        ldsCalorieReceived.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ldsCalorieReceived.setColor(Objects.requireNonNull(requireActivity()).getColor(R.color.CalorieChartColorOfCircleReceived));
        ldsCalorieReceived.setFillColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleReceived));
        ldsCalorieReceived.setFillAlpha(10);
        ldsCalorieReceived.setDrawHorizontalHighlightIndicator(false);
        // Values shown above the points go through String.valueOf before Persian digit conversion,
        // so 2500 becomes "2500.0" first.
        ldsCalorieReceived.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new FormatHelper().toPersiannumber(String.valueOf(value));
            }
        });
        ldsCalorieReceived.setValueTypeface(typefaceFaNum);

        LineDataSet ldsCalorieBurned = new LineDataSet(burnedEntries, "کالری مصرفی");
        dataSets.add(ldsCalorieBurned);
        int countsOfDatesBurnedCalorie = ldsCalorieBurned.getEntryCount();
        binding.calorieLC.getXAxis().setLabelCount(countsOfDatesBurnedCalorie);
        ldsCalorieBurned.setLineWidth(4);
        ldsCalorieBurned.setDrawValues(true);
        ldsCalorieBurned.setCircleColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleBurned));
        ldsCalorieBurned.setCubicIntensity(0.2f);
        ldsCalorieBurned.setDrawFilled(true);
        ldsCalorieBurned.setDrawCircles(true);
        ldsCalorieBurned.setLineWidth(2.4f);
        ldsCalorieBurned.setCircleRadius(4f);
        ldsCalorieBurned.setValueTextSize(8f);
        ldsCalorieBurned.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ldsCalorieBurned.setColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleBurned));
        ldsCalorieBurned.setFillColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleBurned));
        ldsCalorieBurned.setFillAlpha(10);
        ldsCalorieBurned.setDrawHorizontalHighlightIndicator(false);
        // Same digit conversion as for the received series, e.g. 350 arrives as "350.0".
        ldsCalorieBurned.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new FormatHelper().toPersiannumber(String.valueOf(value));
            }
        });
        ldsCalorieBurned.setValueTypeface(typefaceFaNum);

        binding.calorieLC.setTouchEnabled(true);
        binding.calorieLC.setDragEnabled(true);
        binding.calorieLC.setScaleEnabled(true);
        binding.calorieLC.setPinchZoom(true);
        binding.calorieLC.setDrawGridBackground(false);
        // Padding on both sides keeps the first and last value labels from being clipped at the
        // chart edges.
        binding.calorieLC.setExtraLeftOffset(15);
        binding.calorieLC.setExtraRightOffset(15);
        binding.calorieLC.getXAxis().setDrawGridLines(false);
        binding.calorieLC.getAxisLeft().setDrawGridLines(false);
        binding.calorieLC.getAxisRight().setDrawGridLines(false);
        binding.calorieLC.setMaxHighlightDistance(20);
        YAxis rightAxis = binding.calorieLC.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        YAxis leftAxis = binding.calorieLC.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0f);
        binding.calorieLC.getXAxis().setEnabled(false);
        XAxis xAxisB = binding.calorieLC.getXAxis();
        // Granularity 1 gives one label step per day index, so no label falls between two days.
        xAxisB.setGranularity(1);
        xAxisB.setGranularityEnabled(true);
        xAxisB.setEnabled(true);
        xAxisB.setDrawLabels(true);
        xAxisB.setDrawGridLines(false);
        xAxisB.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are rotated to vertical so that long date strings in the 31- and 366-day windows
        // do not overlap.
        xAxisB.setLabelRotationAngle(-90f);
        binding.calorieLC.setExtraLeftOffset(15);
        binding.calorieLC.setExtraRightOffset(15);
        binding.calorieLC.getXAxis().setYOffset(10f);
        xAxisB.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(),"fonts/dana_regular.ttf"));
        // Colours are set only for explicit MODE_NIGHT_NO or MODE_NIGHT_YES; any other default
        // night mode, such as following the system, keeps the library's colours.
        if (themeModeSettings == AppCompatDelegate.MODE_NIGHT_NO){
            ldsCalorieReceived.setCircleHoleColor(requireActivity().getColor(R.color.WhiteColor));
            ldsCalorieBurned.setCircleHoleColor(requireActivity().getColor(R.color.WhiteColor));
            ldsCalorieReceived.setValueTextColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleReceived));
            ldsCalorieBurned.setValueTextColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleBurned));
            xAxisB.setTextColor(requireActivity().getColor(R.color.BlackColor));
        }
        else if (themeModeSettings == AppCompatDelegate.MODE_NIGHT_YES){
            ldsCalorieReceived.setCircleHoleColor(requireActivity().getColor(R.color.BlackColor));
            ldsCalorieBurned.setCircleHoleColor(requireActivity().getColor(R.color.BlackColor));
            ldsCalorieReceived.setValueTextColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleReceived));
            ldsCalorieBurned.setValueTextColor(requireActivity().getColor(R.color.CalorieChartColorOfCircleBurned));
            xAxisB.setTextColor(requireActivity().getColor(R.color.WhiteColor));
        }
        // IndexAxisValueFormatter turns x value n into axisLabels[n], so each label lines up with
        // the day index t used in datadays.
        binding.calorieLC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(axisLabels));

        LineData data = new LineData(dataSets);
        binding.calorieLC.setData(data);
        // Animation runs over 1 s on the x axis and 2 s on the y axis each time the chart is
        // redrawn.
        binding.calorieLC.animateXY(1000, 2000);

// refresh
        binding.calorieLC.invalidate();
        binding.calorieLC.getLegend().setEnabled(false);
        binding.calorieLC.getDescription().setEnabled(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is cast to ActivityCalorieCounter, so hosting this fragment in any other
        // activity throws ClassCastException here.
        binding = FragmentCalorieChartBinding.inflate(inflater, container, false);
        activityCalorieCounter = (ActivityCalorieCounter) getActivity();
        try {
            hashId = activityCalorieCounter.getHashId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loads the digit typeface before any reload can call setupChart, which applies it to both
        // series.
        setupOfflineUI();


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding lets finishRefresh see that the view is gone and skip drawing.
        binding = null;
    }

    private void setupOfflineUI() {
        typefaceFaNum = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/DanaFaNum_Medium.ttf");
    }



    @Override
    public void onPause() {
        super.onPause();
        // shutdownNow interrupts a running reload and drops queued ones; onResume makes a fresh
        // executor.
        executorService.shutdownNow();
        Log.d("Pro1", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("fragcy", "onResume");
        // A new executor is needed because the previous one was shut down and rejects new tasks;
        // the database reload then runs off the UI thread.
        executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> reloadChartData(this));
    }


}
