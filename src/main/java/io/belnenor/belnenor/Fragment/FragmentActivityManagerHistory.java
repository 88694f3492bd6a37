/*
 * Shows a line chart of daily activity calories for the user whose hash id is stored in encrypted
 * preferences, over the last 7, 30 or 365 days. onCreateView reads the hash id, inflates the
 * binding and takes the host activity's DAO. It then calls dataDays, which fills the shared entry
 * and label lists, and setupLineChart, which draws the chart from those lists. The three
 * time-frame buttons restyle themselves, set timeFrame, empty both lists, refill them and redraw.
 * The seven-day view also sums the calories into a total shown in a text view.
 */
package io.belnenor.belnenor.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.belnenor.belnenor.Activity.ActivityActivityManager;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentActivityManagerHistoryBinding;

import saman.zamani.persiandate.PersianDateFormat;
import saman.zamani.persiandate.PersianDate;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FragmentActivityManagerHistory extends Fragment {
    /**
     * Chart points for the current time frame, with x as the day index; dataDays only appends, so
     * callers must clear it before a reload.
     */
    private final ArrayList<Entry> dataVals = new ArrayList<Entry>();
    private final Date todayDate = Calendar.getInstance().getTime();
    @SuppressLint("SimpleDateFormat")
    public String formatTodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Host activity, cast in onCreateView; dataDays reads its appDao, so it must be set before the
     * first load.
     */
    private ActivityActivityManager activityActivityManager;
    private FragmentActivityManagerHistoryBinding binding;
    /**
     * Axis labels indexed like the entries' x values, read by the IndexAxisValueFormatter in
     * setupLineChart.
     */
    private final List<String> xAxisValues = new ArrayList<>();
    /**
     * Chooses the range in dataDays and the label style; the first load in onCreateView uses this
     * default of seven days.
     */
    private String timeFrame = "sevenDays";
    /**
     * Running calorie sum shown in weekCalorieCBTV; only the seven-day branch resets it and adds
     * to it.
     */
    private Float totalWeeklyValue = 0f;
    private String hashId;
    private String email;

    /**
     * Walks day by day from the range start through today and queries the DAO once per day with
     * its yyyy-MM-dd string. Each day adds one point per stored row at x = counter, or a single
     * zero point when no row exists. For example, seven days gives start today-6 and end tomorrow,
     * so there are 7 passes with counter 0 to 6. Thirty days gives 31 passes and one year gives
     * 366.
     */
    private void dataDays() {
        int counter = 0;
        // the weekly total is rebuilt from scratch for each seven-day load
        if (timeFrame.equals("sevenDays")) {
            totalWeeklyValue = 0f;
        }
        Date date = Calendar.getInstance().getTime();
        Date startdate = null;
        Calendar calStart = Calendar.getInstance();
        switch (timeFrame) {
            case "sevenDays":
                calStart.clear();
                calStart.setTime(date);
                calStart.add(Calendar.DAY_OF_YEAR, -6); // 7 days including today
                break;
            case "oneYear":
                calStart.clear();
                calStart.setTime(date);
                calStart.add(Calendar.DAY_OF_YEAR, -365);
                break;
            case "thirtyDays":
                calStart.clear();
                calStart.setTime(date);
                calStart.add(Calendar.DAY_OF_YEAR, -30);
                break;
            // Any other value leaves calStart at the current time, so the range covers only today.
            default:
                break;
        }
        startdate = calStart.getTime();
        @SuppressLint("SimpleDateFormat") String startDateInString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startdate);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(date);
        calEnd.add(Calendar.DAY_OF_YEAR, 1); // end is exclusive, so move it one day past today
        Date enddate = calEnd.getTime();
        @SuppressLint("SimpleDateFormat") String endDateInString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(enddate);
        Date endDate = null;
        Date startDate = null;
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so every loop date and
        // the end bound fall at midnight. The strings come from the same pattern and locale, so
        // they parse back.
        try {
            startDate = formatter.parse(startDateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        try {
            endDate = formatter.parse(endDateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        Calendar newcurrent = Calendar.getInstance();
        newcurrent.setTime(startDate);
        date = newcurrent.getTime();
        // before() keeps this exclusive of end, which is tomorrow's midnight, so the loop stops
        // after today.
        while (newcurrent.before(end)) {
            System.out.println(date);
            @SuppressLint("SimpleDateFormat") String thedate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
            PersianDate persianDay = new PersianDate(date);
            PersianDateFormat newday = new PersianDateFormat("Y/m/d");
            newday.format(persianDay);
            // Called synchronously on the calling thread; several rows for one date all land on
            // the same x index.
            List<ModelRoomDBAllDays> infoModelRoomDBAllDays = activityActivityManager.appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, thedate);
            if (infoModelRoomDBAllDays.isEmpty()) {
                dataValues1().add(new Entry(counter, 0f));
            } else {
                int size = infoModelRoomDBAllDays.size();
            }
            for (ModelRoomDBAllDays roomModel : infoModelRoomDBAllDays) {
                roomModel.getAlllw();
                // The calorie is stored as a string; a value that Float.parseFloat cannot read
                // throws here and stops the load.
                dataValues1().add(new Entry(counter, Float.parseFloat(roomModel.getAllactivitycalorie())));
                if (this.timeFrame.equals("sevenDays")) {
                    this.totalWeeklyValue = this.totalWeeklyValue + Float.parseFloat(roomModel.getAllactivitycalorie());
                }
            }
            FormatHelper formatHelper = new FormatHelper();
            String persianNumber = formatHelper.toPersiannumber(String.valueOf(totalWeeklyValue));
            String MESSAGEweekCalorieBTN = "{0}{1}{2}";
            Object[] paramsArrmesageDateSectionDate = new Object[]{
                    persianNumber,
                    getResources().getString(R.string.calorie),
                    getResources().getString(R.string.value_installer_calorie)};
            // Rewritten on every pass, so after the loop the label holds the final sum. In the
            // thirty-day and one-year views the total is neither reset nor added to, so the label
            // keeps the last seven-day sum.
            binding.weekCalorieCBTV.setText(MessageFormat.format(MESSAGEweekCalorieBTN, paramsArrmesageDateSectionDate));
            if (this.timeFrame.equals("sevenDays")) {
                // Seven-day labels are Persian weekday names; the longer ranges use the Gregorian
                // date string. Because the list was cleared and counter starts at 0, add(counter,
                // ...) appends in order.
                this.xAxisValues.add(counter, persianDay.weekDayNames[PersianDate.weekDayIndex(persianDay)]);
            }
            if (this.timeFrame.equals("thirtyDays")) {
                this.xAxisValues.add(counter, thedate);
            }
            if (this.timeFrame.equals("oneYear")) {
                this.xAxisValues.add(counter, thedate);
            }
            if (this.timeFrame.equals("customCountDays")) {
                this.xAxisValues.add(counter, thedate);
            }


            counter++;
            // Advances the cursor used in the loop test, and date follows it for the next query
            // and label.
            newcurrent.add(Calendar.DATE, 1);
            date = newcurrent.getTime();

        }
    }

    /**
     * Returns the same list each time, so clearing or appending through it changes the list the
     * chart's data set is built on.
     */
    private List<Entry> dataValues1() {
        return dataVals;
    }

    /**
     * Highlights its own button, outlines the other two, then switches to seven days and rebuilds.
     * Both lists are emptied before dataDays because dataDays only appends.
     */
    void selectSevenDays(View view) {
        binding.sevenDaysCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_blue_button));
        binding.sevenDaysCalorieBTN.setTextColor(requireActivity().getColor(R.color.white));

        binding.oneYearCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_outline_blue_button));
        binding.oneYearCalorieBTN.setTextColor(requireActivity().getColor(R.color.blue));

        binding.thirtyDaysCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_outline_blue_button));
        binding.thirtyDaysCalorieBTN.setTextColor(requireActivity().getColor(R.color.blue));

        this.timeFrame = "sevenDays";
        binding.activityHistoryLC.getXAxis().setLabelRotationAngle(-90f);
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.activityHistoryLC.notifyDataSetChanged();
        setupLineChart();

    }

    /**
     * Same sequence as selectSevenDays for the thirty-day range; each label is a date string.
     */
    void selectThirtyDays(View view) {
        binding.thirtyDaysCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_blue_button));
        binding.thirtyDaysCalorieBTN.setTextColor(requireActivity().getColor(R.color.white));

        binding.sevenDaysCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_outline_blue_button));
        binding.sevenDaysCalorieBTN.setTextColor(requireActivity().getColor(R.color.blue));

        binding.oneYearCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_outline_blue_button));
        binding.oneYearCalorieBTN.setTextColor(requireActivity().getColor(R.color.blue));

        this.timeFrame = "thirtyDays";
        binding.activityHistoryLC.getXAxis().setLabelRotationAngle(-90f);
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.activityHistoryLC.notifyDataSetChanged();
        setupLineChart();

    }

    /**
     * Same sequence for the one-year range, which yields 366 daily points and labels.
     */
    void selectOneYear(View view) {
        binding.oneYearCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_blue_button));
        binding.oneYearCalorieBTN.setTextColor(requireActivity().getColor(R.color.white));

        binding.sevenDaysCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_outline_blue_button));
        binding.sevenDaysCalorieBTN.setTextColor(requireActivity().getColor(R.color.blue));

        binding.thirtyDaysCalorieBTN.setBackground(requireActivity().getDrawable(R.drawable.custom_outline_blue_button));
        binding.thirtyDaysCalorieBTN.setTextColor(requireActivity().getColor(R.color.blue));

        this.timeFrame = "oneYear";
        binding.activityHistoryLC.getXAxis().setLabelRotationAngle(-90f);
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.activityHistoryLC.notifyDataSetChanged();
        setupLineChart();

    }

    /**
     * Wires the three time-frame buttons; it runs after the first load, so their handlers always
     * replace existing data.
     */
    private void onCkick() {

        binding.sevenDaysCalorieBTN.setOnClickListener(view -> selectSevenDays(view));
        binding.thirtyDaysCalorieBTN.setOnClickListener(view -> selectThirtyDays(view));
        binding.oneYearCalorieBTN.setOnClickListener(view -> selectOneYear(view));

    }

    /**
     * Builds a new data set over the shared entry list on each call and replaces the chart's data,
     * then animates it.
     */
    private void setupLineChart() {
        int themState = AppCompatDelegate.getDefaultNightMode();
        LineDataSet lineDataSet1 = new LineDataSet(dataValues1(), "Data set 1");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);
        binding.activityHistoryLC.setTouchEnabled(true);
        binding.activityHistoryLC.setDragEnabled(true);
        binding.activityHistoryLC.setScaleEnabled(true);
        binding.activityHistoryLC.setPinchZoom(true);
        binding.activityHistoryLC.setDrawGridBackground(false);
        binding.activityHistoryLC.setExtraLeftOffset(15f);
        binding.activityHistoryLC.setExtraRightOffset(15f);
        binding.activityHistoryLC.getXAxis().setDrawGridLines(false);
        binding.activityHistoryLC.getAxisLeft().setDrawGridLines(false);
        binding.activityHistoryLC.getAxisRight().setDrawGridLines(false);
        // One label slot per entry; when a day has several rows this is more than the number of
        // days.
        binding.activityHistoryLC.getXAxis().setLabelCount(lineDataSet1.getEntryCount());
        binding.activityHistoryLC.getXAxis().setYOffset(10);
        YAxis rightAxis = binding.activityHistoryLC.getAxisRight();
        // Both y axes are hidden, and their minimum of 0 keeps the filled area anchored at zero.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        YAxis leftAxis = binding.activityHistoryLC.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0f);

        binding.activityHistoryLC.getXAxis().setEnabled(false);
        XAxis xAxis = binding.activityHistoryLC.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "fonts/dana_regular.ttf"));
        xAxis.setSpaceMax(0.5f);
        lineDataSet1.setValueTextSize(7f);
        lineDataSet1.setLineWidth(4f);
        lineDataSet1.setDrawValues(true);
        lineDataSet1.setCircleColor(Objects.requireNonNull(requireActivity()).getColor(R.color.black));
        lineDataSet1.setCubicIntensity(0.2f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setDrawCircles(true);
        lineDataSet1.setLineWidth(2.4f);
        lineDataSet1.setCircleRadius(4f);
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineDataSet1.setColor(Objects.requireNonNull(requireContext()).getColor(R.color.blue_button_gradient));
        lineDataSet1.setFillColor(requireContext().getColor(R.color.blue_button_gradient));
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        // Only the explicit light and dark modes get custom colors. Any other night-mode setting
        // keeps the blue line and the library's default text colors.
        if (themState == AppCompatDelegate.MODE_NIGHT_NO) {
            lineDataSet1.setCircleHoleColor(Objects.requireNonNull(requireContext()).getColor(R.color.brown));
            lineDataSet1.setValueTextColor(Objects.requireNonNull(requireContext()).getColor(R.color.black));
            xAxis.setTextColor(requireContext().getColor(R.color.grayLight));
            lineDataSet1.setColor(requireActivity().getColor(R.color.brown));

        } else if (themState == AppCompatDelegate.MODE_NIGHT_YES) {
            lineDataSet1.setCircleHoleColor(Objects.requireNonNull(requireContext()).getColor(R.color.grayDarkTheme));
            lineDataSet1.setValueTextColor(Objects.requireNonNull(requireContext()).getColor(R.color.brown));
            xAxis.setTextColor(requireContext().getColor(R.color.brown));
            lineDataSet1.setColor(requireContext().getColor(R.color.blueDarkTheme));
        }
        // Labels are looked up by x index, so xAxisValues must line up with the counters used in
        // dataDays.
        binding.activityHistoryLC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        LineData myData = new LineData(dataSets);


        binding.activityHistoryLC.setData(myData);
        binding.activityHistoryLC.animateXY(1000, 2000);
        binding.activityHistoryLC.invalidate();
        binding.activityHistoryLC.getLegend().setEnabled(false);
        binding.activityHistoryLC.getDescription().setEnabled(false);

    }

    /**
     * The order matters: hashId and activityActivityManager must be set, and binding inflated,
     * before dataDays runs, because dataDays queries by hashId and writes to binding. The cast
     * throws ClassCastException if the fragment is hosted by another activity type.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(getContext());
        hashId = encryptedSharedPreferences.getHashId();
        binding = FragmentActivityManagerHistoryBinding.inflate(inflater, container, false);
        setupView();
        activityActivityManager = (ActivityActivityManager) getActivity();
        dataDays();
        setupLineChart();
        onCkick();

        return binding.getRoot();
    }

    private void setupView() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone; the click handlers read binding, so they
        // are safe to run only while the view exists.
        binding = null;
    }
}
