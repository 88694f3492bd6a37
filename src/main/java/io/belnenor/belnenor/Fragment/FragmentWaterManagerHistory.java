/*
 * Plots one value per stored row for each day of a chosen window as a line chart with per-day
 * labels, reading rows through the host activity's DAO by the hashId from
 * EncryptedSharedPreferences. onCreateView reads the hashId, inflates the binding and casts the
 * host before dataDays runs, since dataDays needs all three. dataDays appends points to dataVals
 * and labels to xAxisValues, and setupLineChart builds a fresh data set from those two lists. The
 * window buttons, the simulation toggle, typing in the day-count field and onResume each clear
 * both lists before calling dataDays again, because dataDays only appends. The timeFrame and
 * simulation fields steer each rebuild.
 */
package io.belnenor.belnenor.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

import io.belnenor.belnenor.Activity.ActivityWaterManager;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentWaterManagerHistoryBinding;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Requires its host activity to be an ActivityWaterManager, since onCreateView casts getActivity()
 * to that type.
 */
public class FragmentWaterManagerHistory extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; every chart and text call in this class
     * goes through it, so those calls must run only while the view exists.
     */
    private FragmentWaterManagerHistoryBinding binding;

    /**
     * Host activity, cast once in onCreateView; its appDao answers the per-day query in dataDays.
     */
    private ActivityWaterManager activityWaterManager;

    public String email;
    /**
     * Key for the per-day DAO query, read from EncryptedSharedPreferences in onCreateView.
     */
    public String hashId;

    private List<ModelRoomDBAllDays> modelRoomDBAllDays = new ArrayList<>();
    /**
     * Either "zero" or "EqualHumanNeed": in zero an empty day plots 0, in EqualHumanNeed an empty
     * day or a row whose getAlllw() is 0 plots 2500. Only applyEqualHumanNeed writes it, so once
     * set it stays for later rebuilds.
     */
    private String simulation = "zero";
    /**
     * Chart points; x is the day's index from the window start, and a day with several rows gives
     * several points at the same x.
     */
    private ArrayList<Entry> dataVals = new ArrayList<>();

    /**
     * Returns the field itself rather than a copy, so adds and clears through it change dataVals
     * directly.
     */
    private List<Entry> dataValues1() {
        return this.dataVals;
    }

    /**
     * One of sevenDays, thirtyDays, oneYear or customCountDays; it sets how far back dataDays
     * starts and which label format each day gets. onResume puts it back to sevenDays.
     */
    private String timeFrame = "sevenDays";
    private Date todayDate = Calendar.getInstance().getTime();
    /**
     * Parses the yyyy-MM-dd strings in dataDays back to dates, which drops the time of day.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Axis labels by day index, read by the IndexAxisValueFormatter set in setupLineChart; one
     * label is added per day, not per row.
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Walks day by day from the window start to today inclusive, querying the DAO once per day and
     * appending points and labels. Start offsets: sevenDays goes back 6 days (7 days plotted),
     * thirtyDays 30 (31 days), oneYear 365 (366 days), customCountDays the typed number n (n+1
     * days). The caller must clear dataVals and xAxisValues first.
     */
    private void dataDays() {
        Date fromDate;
        Date toDate;
        Date today = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        if (timeFrame.equals("sevenDays")) {
            calendar.clear();
            calendar.setTime(today);
            calendar.add(Calendar.DAY_OF_YEAR, -6);
        } else {
            if (timeFrame.equals("thirtyDays")) {
                calendar.clear();
                calendar.setTime(today);
                calendar.add(Calendar.DAY_OF_YEAR, -30);
            } else {
                if (timeFrame.equals("oneYear")) {
                    calendar.clear();
                    calendar.setTime(today);
                    calendar.add(Calendar.DAY_OF_YEAR, -365);
                } else if (timeFrame.equals("customCountDays")) {
                    calendar.clear();
                    calendar.setTime(today);
                    int countDays;
                    try {
                        // Text that is empty or not an integer counts as 0, so only today is
                        // plotted; a negative entry moves the start past today, e.g. -1 starts
                        // tomorrow and the loop below runs zero times.
                        countDays = Integer.parseInt(binding.countDaysET.getText().toString());
                    } catch (NumberFormatException e) {
                        countDays = 0;
                    }
                    calendar.add(Calendar.DAY_OF_YEAR, -countDays);
                }
            }
        }
        // Formatting to yyyy-MM-dd and parsing back truncates both ends to midnight; the end is
        // tomorrow's midnight, so the before() test stops right after today's iteration.
        String fromDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(today);
        calendar1.add(Calendar.DAY_OF_YEAR, 1);
        String toDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar1.getTime());
        try {
            fromDate = this.formatter.parse(fromDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            fromDate = null;
        }
        try {
            toDate = this.formatter.parse(toDateStr);
        } catch (ParseException e2) {
            e2.printStackTrace();
            toDate = null;
        }
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(fromDate);
        Calendar cEnd = Calendar.getInstance();
        cEnd.setTime(toDate);
        Date d = calendar2.getTime();
        // Shared x position for points and labels; it advances once per day, not once per row.
        int xAi = 0;

        // Sums getAlllw() within one Persian month. Because currentMonthIndex starts at 1, a
        // window beginning in a later month writes 0 to textView14 on its first day. textView14
        // receives a total only when a later month begins, so it shows the last month that ended
        // inside the window, not the one containing today.
        int daysValueTotal = 0;

        // The running total is shown and reset whenever the month of the day changes
        int currentMonthIndex = 1;
        while (calendar2.before(cEnd)) {
            PersianDate persianDate;
            System.out.println(d);
            String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d);
                persianDate = new PersianDate(d);
            PersianDateFormat dateFormatter = new PersianDateFormat("Y/m/d");
            String formattedDate = dateFormatter.format(persianDate);
            // One query per day keyed by hashId and the yyyy-MM-dd string; the list may be empty
            // or hold several rows, and each row adds its own point below.
            List<ModelRoomDBAllDays> specifiedDateNutrients = this.activityWaterManager.appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(this.hashId, dateStr);
            // An empty day in zero mode plots 0 and still checks the month, so it can write the
            // previous month's total and restart the sum at 0.
            if (specifiedDateNutrients.isEmpty() && this.simulation.equals("zero")) {
                dataValues1().add(new Entry(xAi, 0.0f));


                if (persianDate.getShMonth() != currentMonthIndex) {
                    binding.textView14.setText(daysValueTotal + "");
                    currentMonthIndex = persianDate.getShMonth();
                    daysValueTotal = 0;
                }


            } else if (specifiedDateNutrients.isEmpty() && this.simulation.equals("EqualHumanNeed")) {
                // An empty day in EqualHumanNeed mode plots 2500 and skips the month bookkeeping.
                dataValues1().add(new Entry(xAi, 2500.0f));
            }
            for (ModelRoomDBAllDays days : specifiedDateNutrients) {
                // In EqualHumanNeed mode a row with getAlllw() of 0 plots 2500 and appends three
                // spaces and 2500 to textView14's current text instead of adding to the month
                // total; each such row appends again.
                if (days.getAlllw() == 0 && this.simulation.equals("EqualHumanNeed")) {
                    MessageFormat messageFormat = new MessageFormat("{0}   2500");
                    Object[] objArr = new Object[1];
                    TextView textView = binding.textView14;
                    objArr[0] = textView.getText().toString();
                    textView.setText(messageFormat.format(objArr));
                    dataValues1().add(new Entry(xAi, 2500.0f));



                } else {




                    // Example: seven days, three in month 5 then four in month 6, one row of 100
                    // each. Day one sees 5 != 1, writes 0 and starts at 100; days two and three
                    // reach 300; day four writes 300 and restarts at 100; the last three days
                    // reach 400, which is not written.
                    if (persianDate.getShMonth() == currentMonthIndex) {
                        daysValueTotal +=  days.getAlllw() ;
                    } else {
                        binding.textView14.setText(daysValueTotal + "");
                        currentMonthIndex = persianDate.getShMonth();
                        daysValueTotal = days.getAlllw();
                    }


                    dataValues1().add(new Entry(xAi, days.getAlllw()));
                }
            }
            // One label per day at index xAi: a Persian weekday name for seven days, the Gregorian
            // yyyy-MM-dd for thirty days and custom counts, and the Persian Y/m/d date for one
            // year.
            if (timeFrame.equals("sevenDays")) {
                xAxisValues.add(xAi, persianDate.weekDayNames[PersianDate.weekDayIndex(persianDate)]);
            }
            if (timeFrame.equals("thirtyDays")) {
                xAxisValues.add(xAi, dateStr);
            }
            if (timeFrame.equals("oneYear")) {
                xAxisValues.add(xAi, formattedDate);
            }
            if (timeFrame.equals("customCountDays")) {
                xAxisValues.add(xAi, dateStr);
            }
            xAi++;
            // Advancing the calendar and re-reading d keeps the query date, the Persian date and
            // the loop test on the same day.
            calendar2.add(Calendar.DATE, 1);
            d = calendar2.getTime();





        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("fragcy", "onDestroyView");
        // Dropping the binding releases the view; anything that touches binding after this, until
        // the next onCreateView, throws NullPointerException.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("fragcy", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("fragcy", "onResume");
        // Each resume returns to the seven-day window and rebuilds from the DAO, so a window
        // picked before a pause is not kept; simulation is left as it is.
        this.timeFrame = "sevenDays";
        this.dataVals.clear();
        this.xAxisValues.clear();
        dataDays();
        binding.lineChartLC.notifyDataSetChanged();
        // notifyDataSetChanged above acts on the old data; this call replaces it with a new
        // LineData built from the rebuilt lists.
        setupLineChart();
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.i("fragcy", "onStop");
    }

    /**
     * Wraps dataVals in a new LineDataSet and replaces the chart's data on every call, so the
     * points shown are whatever dataDays last appended; styling, axes and the value formatter are
     * reapplied each time.
     */
    private void setupLineChart() {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        LineDataSet todayLineDataSet = new LineDataSet(dataValues1(), "Data set 1");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(todayLineDataSet);
        binding.lineChartLC.setTouchEnabled(true);
        binding.lineChartLC.setDragEnabled(true);
        binding.lineChartLC.setScaleEnabled(true);
        binding.lineChartLC.setPinchZoom(true);
        binding.lineChartLC.setDrawGridBackground(false);
        binding.lineChartLC.setExtraLeftOffset(15.0f);
        binding.lineChartLC.setExtraRightOffset(15.0f);
        binding.lineChartLC.getXAxis().setDrawGridLines(false);
        binding.lineChartLC.getAxisLeft().setDrawGridLines(false);
        binding.lineChartLC.getAxisRight().setDrawGridLines(false);
        // One x label slot per entry; when a day has several rows, entries outnumber days and
        // labels.
        binding.lineChartLC.getXAxis().setLabelCount(todayLineDataSet.getEntryCount());
        YAxis yAxisProperty = binding.lineChartLC.getAxisRight();
        yAxisProperty.setEnabled(false);
        yAxisProperty.setAxisMinimum(0.0f);
        YAxis yAxisProperty2 = binding.lineChartLC.getAxisLeft();
        yAxisProperty2.setEnabled(false);
        yAxisProperty2.setAxisMinimum(0.0f);
        binding.lineChartLC.getXAxis().setYOffset(10.0f);
        // The x axis is disabled here and enabled again a few lines below, so it ends up shown.
        binding.lineChartLC.getXAxis().setEnabled(false);
        XAxis xAxisProperty = binding.lineChartLC.getXAxis();
        xAxisProperty.setGranularity(1.0f);
        xAxisProperty.setGranularityEnabled(true);
        xAxisProperty.setEnabled(true);
        xAxisProperty.setDrawLabels(true);
        xAxisProperty.setDrawGridLines(true);
        xAxisProperty.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisProperty.setLabelRotationAngle(-90.0f);
        // This width is overridden to 1.6 further down.
        todayLineDataSet.setLineWidth(4.0f);
        todayLineDataSet.setDrawValues(true);
        todayLineDataSet.setCircleColor(this.requireActivity().getColor(R.color.colorPrimary));
        todayLineDataSet.setCubicIntensity(0.2f);
        todayLineDataSet.setDrawFilled(true);
        todayLineDataSet.setDrawCircles(true);
        todayLineDataSet.setLineWidth(1.6f);
        todayLineDataSet.setCircleRadius(4.0f);
        todayLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        todayLineDataSet.setFillColor(this.requireActivity().getColor(R.color.faint_green_chart_background));
        // Colours are set only for the explicit night-off and night-on modes; under other default
        // modes, such as follow-system, the line, circle hole, value text and axis text keep the
        // library's defaults.
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            todayLineDataSet.setCircleHoleColor(this.requireContext().getColor(R.color.chart_line_color_day));
            todayLineDataSet.setValueTextColor(this.requireContext().getColor(R.color.faint_green_chart_background));
            xAxisProperty.setTextColor(this.requireContext().getColor(R.color.chart_text_color_day));
            todayLineDataSet.setColor(this.requireContext().getColor(R.color.chart_line_color_day));
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            todayLineDataSet.setCircleHoleColor(this.requireContext().getColor(R.color.primaryDarkColor));
            todayLineDataSet.setValueTextColor(this.requireContext().getColor(R.color.chart_line_color_day));
            xAxisProperty.setTextColor(this.requireContext().getColor(R.color.chart_line_color_day));
            todayLineDataSet.setColor(this.requireContext().getColor(R.color.primaryColor));
        }
        // The font is loaded from assets on each rebuild and used for both axis labels and point
        // values.
        Typeface danaTypeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/dana_regular.ttf");
        xAxisProperty.setTypeface(danaTypeface);
        xAxisProperty.setSpaceMax(0.5f);
        todayLineDataSet.setValueTextSize(7.0f);
        todayLineDataSet.setFillAlpha(100);
        todayLineDataSet.setDrawHorizontalHighlightIndicator(false);
        FormatHelper formatHelper = new FormatHelper();
        // Point values go through String.valueOf, so 2500 becomes 2500.0 before toPersiannumber
        // converts it.
        todayLineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return formatHelper.toPersiannumber(String.valueOf(value));
            }
        });
        todayLineDataSet.setValueTypeface(danaTypeface);
        // Maps each integer x to the label at that index in xAxisValues, which dataDays filled in
        // step with the days.
        binding.lineChartLC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        LineData lineData = new LineData(dataSets);
        binding.lineChartLC.setData(lineData);
        binding.lineChartLC.animateXY(1000, 2000);
        binding.lineChartLC.invalidate();
        binding.lineChartLC.getLegend().setEnabled(false);
        binding.lineChartLC.getDescription().setEnabled(false);

    }


    /**
     * Switches to EqualHumanNeed and rebuilds the current window; no shown path switches back to
     * zero.
     */
    private void applyEqualHumanNeed(View view) {
        this.simulation = "EqualHumanNeed";
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.lineChartLC.notifyDataSetChanged();
        setupLineChart();
    }

    /**
     * Public static entry for WaterHistoryClickListener, which cannot call the private apply
     * methods directly.
     */
    public static void handleEqualHumanNeedClick(FragmentWaterManagerHistory fragmentWaterManagerHistory, View view) {
        fragmentWaterManagerHistory.applyEqualHumanNeed(view);
    }

    /**
     * Sets the seven-day window and rebuilds; the thirty-day and one-year versions below differ
     * only in the window name.
     */
    private void applySevenDays(View view) {
        this.timeFrame = "sevenDays";
        this.binding.lineChartLC.getXAxis().setLabelRotationAngle(-90.0f);
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.lineChartLC.notifyDataSetChanged();
        setupLineChart();
    }

    public static void handleSevenDaysClick(FragmentWaterManagerHistory fragmentWaterManagerHistory, View view) {
        fragmentWaterManagerHistory.applySevenDays(view);
    }

    private void applyThirtyDays(View view) {
        this.timeFrame = "thirtyDays";
        this.binding.lineChartLC.getXAxis().setLabelRotationAngle(-90.0f);
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.lineChartLC.notifyDataSetChanged();
        setupLineChart();
    }

    public static void handleThirtyDaysClick(FragmentWaterManagerHistory fragmentWaterManagerHistory, View view) {
        fragmentWaterManagerHistory.applyThirtyDays(view);
    }

    private void applyOneYear(View view) {
        this.timeFrame = "oneYear";
        this.binding.lineChartLC.getXAxis().setLabelRotationAngle(-90.0f);
        dataValues1().clear();
        dataVals.clear();
        xAxisValues.clear();
        dataDays();
        binding.lineChartLC.notifyDataSetChanged();
        setupLineChart();
    }

    public static void handleOneYearClick(FragmentWaterManagerHistory fragmentWaterManagerHistory, View view) {
        fragmentWaterManagerHistory.applyOneYear(view);
    }


    /**
     * The hashId, the binding and the host cast must all exist before dataDays, which queries the
     * DAO and may read countDaysET; listeners are attached last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(getContext());
        this.hashId = encryptedSharedPreferences.getHashId();

        binding = FragmentWaterManagerHistoryBinding.inflate(inflater, container, false);


        this.activityWaterManager = (ActivityWaterManager) getActivity();
        this.dataDays();
        this.setupLineChart();
        this.onClick();
        return binding.getRoot();
    }

    /**
     * The codes 0 to 3 given here must match the cases in WaterHistoryClickListener.
     */
    private void onClick() {
        binding.equalHumanNeedCBTV.setOnClickListener(new WaterHistoryClickListener(this, 0));
        binding.countDaysET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on each keystroke, switching to the custom window and rebuilding; typing 14
            // rebuilds twice, first for 1 (2 days) then for 14 (15 days), and clearing the field
            // gives 0, so only today.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeFrame = "customCountDays";
                binding.lineChartLC.getXAxis().setLabelRotationAngle(-90.0f);
                dataValues1().clear();
                dataVals.clear();
                xAxisValues.clear();
                dataDays();
                binding.lineChartLC.notifyDataSetChanged();
                setupLineChart();
                binding.lineChartLC.invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.sevenDaysTimeFrameTV.setOnClickListener(new WaterHistoryClickListener(this, 1));
        binding.thirtyDaysTimeFrameTV.setOnClickListener(new WaterHistoryClickListener(this, 2));
        binding.oneYearTimeFrameTV.setOnClickListener(new WaterHistoryClickListener(this, 3));
    }
}
