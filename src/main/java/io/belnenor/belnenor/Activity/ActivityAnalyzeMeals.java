/*
 * Shows a user's nutrition history in four charts. A radar plots five nutrient totals passed in
 * the launching intent. Three line charts (received versus burned calories, macronutrients,
 * minerals) are filled from per-day database rows looked up by the intent's hash id. onCreate must
 * set the binding, the DAO and hashId before the three fill methods run, and each fill must run
 * before its chart setup, because the setups read the shared entry and label lists the fills
 * append to. Each line chart has its own time-frame string and per-series flags; every switch or
 * frame button empties that chart's lists, refills them and rebuilds the chart.
 */
package io.belnenor.belnenor.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatDelegate;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.PersianValueFormatter;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAnalyzeMealsBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All chart state lives in fields of this activity; toPersiannumber and checkNavPreferences are
 * not declared here and are reached through the Cryptograph supertype.
 */
public class ActivityAnalyzeMeals extends Cryptograph {

    /**
     * Set in onCreate before any fill method runs; every fill issues one query per day in its
     * range, so a yearly frame makes 366 queries on the thread that called the fill, which for
     * onCreate and the click handlers is the main thread.
     */
    private AppDao appDao;
    /**
     * Created in onCreate and released in onDestroy; every chart, switch and button is reached
     * through it, so all handlers here expect it to be non-null.
     */
    private ActivityAnalyzeMealsBinding binding;
    private final String simulation = "zero";
    /**
     * Loaded by setOfflineUI and used as the value typeface of every line series; onCreate calls
     * setOfflineUI before any chart setup, so it is set by the time the setups read it.
     */
    private Typeface typefaceFaNum;
    /**
     * Key read from the "hashId" intent extra and passed with each date to the DAO; when the extra
     * is absent getStringExtra gives null and that null is what every query receives.
     */
    private String hashId;
    /**
     * Picks the calorie chart's range: "sevenDays" gives one x per day for seven days,
     * "last12Months" gives one x per Persian month; any other string gives today alone, because
     * the start-date switch has no default case and leaves the calendar at the current instant.
     */
    private String timeFrameCalorie = "sevenDays";
    /**
     * Same rules as timeFrameCalorie, read by dataDaysMacroNutrients and set by the two macro
     * frame buttons.
     */
    private String timeFrameMacro = "sevenDays";
    /**
     * Same rules as timeFrameCalorie for the mineral chart; its daily labels also cover
     * "thirtyDays" and "customCountDays" with ISO date strings.
     */
    private String timeFrameMicroNutrientsMineral = "sevenDays";
    /**
     * Macro entry lists: x is the day index in daily frames or the month index in the yearly
     * frame, y the amount. dataDaysMacroNutrients only appends to them, so they must be emptied
     * before it runs again or old points remain beside the new ones.
     */
    private final ArrayList<Entry> dataValsProtein = new ArrayList<>();
    private final ArrayList<Entry> dataValsCarbohydrate = new ArrayList<>();
    private final ArrayList<Entry> dataValsFat = new ArrayList<>();
    private final ArrayList<Entry> dataValsSugar = new ArrayList<>();
    private final ArrayList<Entry> dataValsFiber = new ArrayList<>();

    /**
     * Mineral entry lists, appended to only by dataDaysMicroNutrientsMineral and emptied by every
     * mineral switch and frame button before it is called again.
     */
    private final ArrayList<Entry> dataValsSodium = new ArrayList<>();
    private final ArrayList<Entry> dataValsCalcium = new ArrayList<>();
    private final ArrayList<Entry> dataValsFerium = new ArrayList<>();
    private final ArrayList<Entry> dataValsMagnesium = new ArrayList<>();
    private final ArrayList<Entry> dataValsPotassium = new ArrayList<>();
    private final ArrayList<Entry> dataValsPhosphorus = new ArrayList<>();

    /**
     * Calorie entry lists for the received and burned series, appended to by dataDaysCalorie; the
     * two calorie switches and the two calorie frame buttons empty both before refilling.
     */
    private final ArrayList<Entry> dataValsReceivedCalorie = new ArrayList<>();
    private final ArrayList<Entry> dataValsBurnedCalorie = new ArrayList<>();
    /**
     * Macro chart labels, read through IndexAxisValueFormatter so label k names x = k. Fills
     * insert with add(i, label) where i counts up from 0, which appends only when the list starts
     * empty; with leftovers the new labels would be inserted ahead of the old ones.
     */
    private final List<String> xAxisValues = new ArrayList<>();
    /**
     * Mineral chart labels, kept with the same add(i, label) rule as xAxisValues, so they must be
     * cleared before each refill.
     */
    private final List<String> xAxisValuesMineral = new ArrayList<>();
    /**
     * Calorie chart labels: Persian weekday names in the seven-day frame, Persian month names in
     * the yearly frame, ISO dates for "customCountDays".
     */
    private final List<String> xAxisValuesCalorie = new ArrayList<>();
    /**
     * Used to round the start and end dates down to midnight in the default time zone: each fill
     * formats a Date to yyyy-MM-dd and parses it back with this formatter.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Whether each calorie series gets entries and a data set; the fill and setupCalorieChart both
     * check these, and onReceivedCalorieSW and onBurnedCalorieSW change them.
     */
    private boolean containReceivedCalorie = true;
    private boolean containBurnedCalorie = true;

    /**
     * Protein, carbohydrate and fat start shown and sugar and fiber hidden; a hidden series gets
     * no entries in the fill and no LineDataSet in the setup.
     */
    private boolean containProtein = true;
    private boolean containCarbohydrate = true;
    private boolean containFat = true;
    private boolean containSugar = false;
    private boolean containFiber = false;

    /**
     * Sodium and calcium start shown, the other four minerals hidden, with the same effect on fill
     * and setup as the macro flags.
     */
    private boolean containSodium = true;
    private boolean containCalcium = true;
    private boolean containFerium = false;
    private boolean containMagnesium = false;
    private boolean containPotassium = false;
    private boolean containPhosphorus = false;

    // Night mode read at creation: 1 is light, 2 is dark
    private int currentNightMode = AppCompatDelegate.getDefaultNightMode();

    /**
     * Appends to both calorie lists and xAxisValuesCalorie for timeFrameCalorie. The yearly frame
     * walks day by day from 365 days ago through today and sums each Persian month into one point;
     * every other frame gives one x per day, with one entry per database row that day, or a single
     * zero entry when the day has none.
     */
    private void dataDaysCalorie() {
        // Get the current date
        Date currentDate = Calendar.getInstance().getTime();

        // Initialize Calendar instance
        Calendar calendar = Calendar.getInstance();

        // Determine the start date based on the timeFrameCalorie
        switch (timeFrameCalorie) {
            case "sevenDays":
                // Start six days before today, so today is the seventh day
                calendar.clear();
                calendar.setTime(currentDate);
                // Adding by DAY_OF_YEAR carries over into month and year, so the start is right
                // even in the first days of a year.
                calendar.add(Calendar.DAY_OF_YEAR, -6); // Subtract 6 days

                break;
            // With the end bound set to tomorrow's midnight below, going back 365 days gives 366
            // daily passes, from D-365 through today D.
            case "last12Months":
                // Start 365 days before today
                calendar.clear();
                calendar.setTime(currentDate);
                calendar.add(Calendar.DAY_OF_YEAR, -365); // Subtract 365 days
                break;
        }

        // Only this branch sums by month; the else branch plots each day separately.
        if (timeFrameCalorie.equals("last12Months")) {
            // Convert dates to string format
            String fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());

            // The same calendar is reused for the end: today plus one day, so the loop, which
            // stops before the end, still includes today.
            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date toDate = calendar.getTime();

            String toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(toDate);

            Date fromDateData = null;
            Date toDateData = null;

            // Parsing the formatted strings back yields Dates at midnight of those days, so the
            // loop below steps over whole days with start and end on day boundaries.
            try {
                // Parse the "fromDateString" into a Date object.
                fromDateData = formatter.parse(fromDateString);
            } catch (ParseException e) {
                // Handle parsing errors.
                e.printStackTrace();
            }

            try {
                // Parse the "toDateString" into a Date object.
                toDateData = formatter.parse(toDateString);
            } catch (ParseException e) {
                // Handle parsing errors.
                e.printStackTrace();
            }

            // Index and x value of the month currently being summed; it rises by one at each month
            // change, so x runs 0, 1, 2 in month order.
            int i = 0;

            // startCalendar is the cursor, moved one day per pass; endCalendar is the exclusive
            // bound at tomorrow's midnight.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(fromDateData);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(toDateData);

            Date currentDataDate = startCalendar.getTime();

            // Define formatter
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            saman.zamani.persiandate.PersianDate persianDate;

            // Running totals for the Persian month in progress; they are reset to zero every time
            // a month is flushed into the series.
            float sumOfCaloriesReceived = 0;
            float sumOfCaloriesBurned = 0;

            // Starts empty so the first day adopts its month without flushing anything.
            String previousPersianMonth = "";

            // One pass per calendar day: 366 passes for the yearly range, ending with today.
            while (startCalendar.before(endCalendar)) {
                // Get the day's date and its Persian month
                String dataDate = sdf.format(currentDataDate);
                // PersianDate converts the Gregorian day so its Persian month name can be compared
                // with the previous day's.
                persianDate = new saman.zamani.persiandate.PersianDate(currentDataDate);

                String currentPersianMonth = persianDate.monthName();


                // A month change is found only by comparing the names of consecutive days.
                // Example: if the range starts on the twentieth day of a Persian month, bucket 0
                // holds just that month's remaining days, and on the first day of the next month
                // the old totals are flushed before the new day is added. A 366-day run can also
                // give the first and last bucket the same month name, one from each year.
                if (previousPersianMonth.equals(currentPersianMonth) || previousPersianMonth.isEmpty()) {
                    if (previousPersianMonth.isEmpty()) previousPersianMonth = currentPersianMonth;
                }else{
                    // The month changed: save the finished month's totals
                    if (containReceivedCalorie) {
                        // The flush writes the totals of the month just finished at x = i, before
                        // i moves on to the new month.
                        dataValuesReceivedCalorie().add(new Entry(i, sumOfCaloriesReceived));
                    }
                    if (containBurnedCalorie) {
                        dataValuesBurnedCalorie().add(new Entry(i, sumOfCaloriesBurned));
                    }
                    if (timeFrameCalorie.equals("last12Months")) {
                        // The finished month's name goes to the same index as its entries, so the
                        // formatter labels x = i with that month.
                        xAxisValuesCalorie.add(i, previousPersianMonth);
                    }
                    // The new month is remembered and the sums restart at zero before today's rows
                    // are added, so each day counts toward exactly one month.
                    previousPersianMonth = currentPersianMonth;
                    sumOfCaloriesReceived = 0;
                    sumOfCaloriesBurned = 0;
                    i++;

                }
                // Rows stored for this hashId on this yyyy-MM-dd date; in the yearly frame every
                // row of the day is added to the running month totals.
                List<ModelRoomDBAllDays> allDaysData = appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, dataDate);
                // A day without rows adds nothing but has already passed the month-change check,
                // so a month with no data at all still produces a zero point.
                if (allDaysData.isEmpty()) {
                    if (containReceivedCalorie) {
                        sumOfCaloriesReceived += 0;
                    }
                    if (containBurnedCalorie) {
                        sumOfCaloriesBurned += 0;
                    }
                } else {

                    allDaysData.isEmpty();

                    // Several rows on one date all count toward the month, since every row's value
                    // is added.
                    for (ModelRoomDBAllDays item : allDaysData) {
                        if (containReceivedCalorie) {
                            try {
                                // Calorie values arrive as strings. Example: rows "1800" and
                                // "2100.5" add 3900.5 to the month. A value that does not parse is
                                // logged and left out of the total; a null value lands in the
                                // general catch because parseFloat throws NullPointerException for
                                // it.
                                sumOfCaloriesReceived += Float.parseFloat(item.getAllcallorie());
                            } catch (NumberFormatException e) {
                                // Handle case where parsing fails.
                                Log.e("ActivityAnalyzeMeals", "Error parsing calorie value: " + item.getAllcallorie(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }
                        if (containBurnedCalorie) {
                            try {
                                // Burned calories follow the same rule: each parsable row adds to
                                // the month total, each failing row is logged and skipped.
                                sumOfCaloriesBurned += Float.parseFloat(item.getAllactivitycalorie());
                            } catch (NumberFormatException e) {
                                // Handle case where parsing fails.
                                Log.e("ActivityAnalyzeMeals", "Error parsing all activity calorie value: " + item.getAllactivitycalorie(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }

                        }
                    }

                }
                // Stepping by Calendar.DATE crosses month and year ends; currentDataDate follows
                // the cursor so the next pass formats and converts the right day.
                startCalendar.add(Calendar.DATE, 1);
                currentDataDate = startCalendar.getTime();

            }
            // Save last month's totals
            if (containReceivedCalorie) {
                // Without this last flush the month containing today would never be emitted, since
                // no later month change comes to trigger it.
                dataValuesReceivedCalorie().add(new Entry(i, sumOfCaloriesReceived));
            }
            if (containBurnedCalorie) {
                dataValuesBurnedCalorie().add(new Entry(i, sumOfCaloriesBurned));
            }
            if (timeFrameCalorie.equals("last12Months")) {
                // Labels the final bucket with the month that was still in progress when the loop
                // ended.
                xAxisValuesCalorie.add(i, previousPersianMonth);
            }

        } else {
            // Daily branch: i is the day index, one x value per day from the start date through
            // today.
            int i = 0;

            // Convert dates to string format

            String fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
            // As in the yearly branch, the exclusive end is tomorrow's midnight so that today is
            // the last day plotted.
            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date toDate = calendar.getTime();
            String toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(toDate);
            Date fromDateData = null;
            Date toDateData = null;

            // A parse failure here is logged with the string that failed, unlike the yearly
            // branch, which only prints the stack trace.
            try {
                fromDateData = formatter.parse(fromDateString);
            } catch (ParseException e) {
                // Handle the exception

                Log.e("ActivityAnalyzeMeals", "Error parsing date: " + fromDateString, e);
            }


            try {
                toDateData = formatter.parse(toDateString);
            } catch (ParseException e) {
                // Handle the exception

                Log.e("ActivityAnalyzeMeals", "Error parsing date: " + toDateString, e);
            }


            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(fromDateData);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(toDateData);

            // Holds the day being read; it follows startCalendar after each step.
            Date currentDataDate = startCalendar.getTime();

            // Define formatter
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            saman.zamani.persiandate.PersianDate persianDate;
            saman.zamani.persiandate.PersianDateFormat persianDateFormatter;

            // For "sevenDays" this runs seven times with i from 0 to 6; for a frame with no start
            // case it runs once, for today.
            while (startCalendar.before(endCalendar)) {
                // Get the day's date and its Persian date
                String dataDate = sdf.format(currentDataDate);
                // The Persian date is needed here only for the weekday label below.
                persianDate = new saman.zamani.persiandate.PersianDate(currentDataDate);
                persianDateFormatter = new saman.zamani.persiandate.PersianDateFormat("Y/m/d");

                persianDateFormatter.format(persianDate);

                // One query per day for this hashId, keyed by the ISO date string.
                List<ModelRoomDBAllDays> allDaysData = appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, dataDate);
                // An empty day still gets a zero point in each enabled series, so the line has a
                // value at every x.
                if (allDaysData.size() == 0) {
                    if (containReceivedCalorie) {
                        dataValuesReceivedCalorie().add(new Entry(i, 0));
                    }
                    if (containBurnedCalorie) {
                        dataValuesBurnedCalorie().add(new Entry(i, 0));
                    }
                } else {

                    allDaysData.size();
                }
                // Each row adds its own point at the same x, so a day with two rows draws two
                // points at one x and raises that series' entry count by two.
                for (ModelRoomDBAllDays item : allDaysData) {
                    if (containReceivedCalorie) {
                        try {
                            // A row whose calorie string fails to parse adds no point; the catch
                            // only prints the stack trace, so that day may end up with no received
                            // point.
                            dataValuesReceivedCalorie().add(new Entry(i, Float.parseFloat(item.getAllcallorie())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containBurnedCalorie) {
                        try {
                            // A burned value that fails to parse is logged and skipped the same
                            // way, possibly leaving the day without a burned point.
                            float burned = Float.parseFloat(item.getAllactivitycalorie());
                            dataValuesBurnedCalorie().add(new Entry(i, burned));
                        } catch (NumberFormatException e) {
                            // Handle case where parsing fails.
                            Log.e("ActivityAnalyzeMeal", "Error parsing activity calorie value: " + item.getAllactivitycalorie(), e);
                        } catch (Exception e) {
                            Log.e("ActivityAnalyzeMeal", "Unexpected error while adding burned calorie data", e);
                        }
                    }

                }
                // With i equal to the list size, add(i, …) appends, so label k names day k.
                // Example: the day six days back is labelled at i = 0 and today at i = 6.
                if (timeFrameCalorie.equals("sevenDays")) {
                    // Label with the Persian weekday name
                    xAxisValuesCalorie.add(i, persianDate.weekDayNames[saman.zamani.persiandate.PersianDate.weekDayIndex(persianDate)]);
                }
                if (timeFrameCalorie.equals("last12Months")) {
                    xAxisValuesCalorie.add(i, dataDate);
                }
                // "customCountDays" is labelled with the ISO date; with no start case its range is
                // today alone, giving one label.
                if (timeFrameCalorie.equals("customCountDays")) {
                    xAxisValuesCalorie.add(i, dataDate);
                }
                // i, the calendar cursor and currentDataDate advance together, keeping labels,
                // entries and dates in step.
                i++;
                startCalendar.add(Calendar.DATE, 1);
                currentDataDate = startCalendar.getTime();

            }
        }
    }
    /**
     * Fills the five macro lists and xAxisValues for timeFrameMacro, with the same ranges as the
     * calorie fill: monthly sums for "last12Months", otherwise one x per day carrying one entry
     * per row, or a zero when the day is empty.
     */
    private void dataDaysMacroNutrients() {
        // Get the current date
        Date currentDate = Calendar.getInstance().getTime();

        // Initialize Calendar instance
        Calendar calendar = Calendar.getInstance();

        // Determine the start date based on the timeFrameMacro
        switch (timeFrameMacro) {
            case "sevenDays":
                // Start six days before today, so today is the seventh day
                calendar.clear();
                calendar.setTime(currentDate);
                calendar.add(Calendar.DAY_OF_YEAR, -6); // Subtract 6 days

                break;
            case "last12Months":
                // Start 365 days before today
                calendar.clear();
                calendar.setTime(currentDate);
                calendar.add(Calendar.DAY_OF_YEAR, -365); // Subtract 365 days
                break;
        }
        // Yearly branch: five running sums, flushed into their series at every Persian month
        // change and once more after the loop.
        if (timeFrameMacro.equals("last12Months")) {
            // Convert dates to string format
            String fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());

            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date toDate = calendar.getTime();

            String toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(toDate);

            Date fromDateData = null;
            Date toDateData = null;

            // A failed parse leaves fromDateData null, and the null check below then keeps the
            // calendar at the current instant.
            try {
                fromDateData = formatter.parse(fromDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }

            try {
                toDateData = formatter.parse(toDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }

            int i = 0;

            Calendar startCalendar = Calendar.getInstance();
            // With a failed parse the cursor keeps the current instant and the end stays at now as
            // well, so the loop still gets non-null bounds.
            if (fromDateData != null) {
                startCalendar.setTime(fromDateData);
            }
            Calendar endCalendar = Calendar.getInstance();
            if (toDateData != null) {
                endCalendar.setTime(toDateData);
            }

            Date currentDataDate = startCalendar.getTime();

            // Define formatter
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            saman.zamani.persiandate.PersianDate persianDate;

            // In this method sumOfCaloriesReceived holds the protein total; it is the value
            // flushed into the protein series.
            float sumOfCaloriesReceived = 0;
            float sumOfCarbohydrate = 0;
            float sumOfFat = 0;
            float sumOfSugar = 0;
            float sumOfFiber = 0;

            String previousPersianMonth = "";

            // One pass per day, 366 in all for the yearly range.
            while (startCalendar.before(endCalendar)) {
                // Get the day's date and its Persian month
                String dataDate = sdf.format(currentDataDate);
                persianDate = new saman.zamani.persiandate.PersianDate(currentDataDate);

                String currentPersianMonth = persianDate.monthName();

                // Same consecutive-day month comparison as the calorie fill; the first day only
                // records its month.
                if (previousPersianMonth.equals(currentPersianMonth) || previousPersianMonth.isEmpty()) {
                    if (previousPersianMonth.isEmpty()) previousPersianMonth = currentPersianMonth;
                } else {
                    // The month changed: save the finished month's totals
                    if (containProtein) {
                        // The protein entry takes sumOfCaloriesReceived, the protein running sum,
                        // at the index of the month just finished.
                        dataValuesProtein().add(new Entry(i, sumOfCaloriesReceived));
                    }
                    if (containCarbohydrate) {
                        dataValuesCarbohydrate().add(new Entry(i, sumOfCarbohydrate));
                    }
                    if (containFat) {
                        dataValuesFat().add(new Entry(i, sumOfFat));
                    }
                    if (containSugar) {
                        dataValuesSugar().add(new Entry(i, sumOfSugar));
                    }
                    if (containFiber) {
                        dataValuesFiber().add(new Entry(i, sumOfFiber));
                    }
                    if (timeFrameMacro.equals("last12Months")) {
                        // The label index matches the entries' x, so the formatter names each
                        // monthly point.
                        xAxisValues.add(i, previousPersianMonth);
                    }
                    // Every sum is reset, including those of hidden series, which stayed at zero
                    // anyway because their flags block both adding and flushing.
                    sumOfCaloriesReceived = 0;
                    sumOfCarbohydrate = 0;
                    sumOfFat = 0;
                    sumOfSugar = 0;
                    sumOfFiber = 0;
                    i++;
                    // Here the new month is recorded after i++, the reverse order of the calorie
                    // fill; neither step reads the other, so the result is the same.
                    previousPersianMonth = currentPersianMonth;
                }

                // Rows for this hashId on this date; each enabled nutrient of each row is added to
                // its running sum.
                List<ModelRoomDBAllDays> allDaysData = appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, dataDate);
                // An empty day leaves the sums unchanged, so a month with no rows still flushes as
                // zero for every enabled series.
                if (allDaysData.isEmpty()) {
                    if (containProtein) {
                        sumOfCaloriesReceived += 0;
                    }
                    if (containCarbohydrate) {
                        sumOfCarbohydrate += 0;
                    }
                    if (containFat) {
                        sumOfFat += 0;
                    }
                    if (containSugar) {
                        sumOfSugar += 0;
                    }
                    if (containFiber) {
                        sumOfFiber += 0;
                    }
                } else {

                    // Each nutrient is parsed in its own try block, so a bad fat string does not
                    // stop protein or carbohydrate from being summed for the same row.
                    for (ModelRoomDBAllDays item : allDaysData) {
                        if (containProtein) {
                            try {
                                // Example: two rows with protein "20" and "35.5" add 55.5 to this
                                // month's protein total.
                                sumOfCaloriesReceived += Float.parseFloat(item.getAllprotein());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if (containCarbohydrate) {
                            try {
                                sumOfCarbohydrate += Float.parseFloat(item.getAllcarbohydrate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (containFat) {
                            try {
                                sumOfFat += Float.parseFloat(item.getAllfat());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (containSugar) {
                            try {
                                sumOfSugar += Float.parseFloat(item.getAllsugar());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (containFiber) {
                            try {
                                sumOfFiber += Float.parseFloat(item.getAllfiber());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
                startCalendar.add(Calendar.DATE, 1);
                currentDataDate = startCalendar.getTime();

            }
            // Save last month's totals
            if (containProtein) {
                // Final flush for the month containing today, which no later month change would
                // emit.
                dataValuesProtein().add(new Entry(i, sumOfCaloriesReceived));
            }
            if (containCarbohydrate) {
                dataValuesCarbohydrate().add(new Entry(i, sumOfCarbohydrate));
            }
            if (containFat) {
                dataValuesFat().add(new Entry(i, sumOfFat));
            }
            if (containSugar) {
                dataValuesSugar().add(new Entry(i, sumOfSugar));
            }
            if (containFiber) {
                dataValuesFiber().add(new Entry(i, sumOfFiber));
            }
            if (timeFrameMacro.equals("last12Months")) {
                // Labels the final bucket so every monthly x has a name.
                xAxisValues.add(i, previousPersianMonth);
            }
        } else {
            // Daily branch: one x per day, with entries for every enabled nutrient.
            int i = 0;
            // Convert dates to string format
            String fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date toDate = calendar.getTime();
            String toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(toDate);

            Date fromDateData = null;
            Date toDateData = null;

            try {
                fromDateData = formatter.parse(fromDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }

            try {
                toDateData = formatter.parse(toDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }

            // Null guards keep the cursor at the current instant if parsing failed, instead of
            // passing null to setTime.
            Calendar startCalendar = Calendar.getInstance();
            if (fromDateData != null) {
                startCalendar.setTime(fromDateData);
            }
            Calendar endCalendar = Calendar.getInstance();
            if (toDateData != null) {
                endCalendar.setTime(toDateData);
            }

            Date currentDataDate = startCalendar.getTime();

            // Define formatter
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            saman.zamani.persiandate.PersianDate persianDate;


            // Seven passes for "sevenDays", one for a frame with no start case.
            while (startCalendar.before(endCalendar)) {
                // Get the day's date and its Persian date
                String dataDate = sdf.format(currentDataDate);
                // Used only for the Persian weekday label at the end of the pass.
                persianDate = new saman.zamani.persiandate.PersianDate(currentDataDate);


                List<ModelRoomDBAllDays> allDaysData = appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, dataDate);
                // An empty day gets a zero point in each enabled series so that x is present on
                // every line.
                if (allDaysData.isEmpty()) {
                    if (containProtein) {
                        dataValuesProtein().add(new Entry(i, 0));
                    }
                    if (containCarbohydrate) {
                        dataValuesCarbohydrate().add(new Entry(i, 0));
                    }
                    if (containFat) {
                        dataValuesFat().add(new Entry(i, 0));
                    }
                    if (containSugar) {
                        dataValuesSugar().add(new Entry(i, 0));
                    }
                    if (containFiber) {
                        dataValuesFiber().add(new Entry(i, 0));
                    }
                }
                // Each row gives each enabled nutrient one point at this x; a string that does not
                // parse gives no point for that nutrient only.
                for (ModelRoomDBAllDays item : allDaysData) {
                    if (containProtein) {
                        try {
                            float protein = Float.parseFloat(item.getAllprotein());
                            // Example: a row with protein "42" adds the point (i, 42) to the
                            // protein series.
                            dataValuesProtein().add(new Entry(i, protein));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containCarbohydrate) {
                        try {
                            float carbohydrate = Float.parseFloat(item.getAllcarbohydrate());
                            dataValuesCarbohydrate().add(new Entry(i, carbohydrate));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containFat) {
                        try {
                            float fat = Float.parseFloat(item.getAllfat());
                            dataValuesFat().add(new Entry(i, fat));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containSugar) {
                        try {
                            float sugar = Float.parseFloat(item.getAllsugar());
                            dataValuesSugar().add(new Entry(i, sugar));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containFiber) {
                        try {
                            float fiber = Float.parseFloat(item.getAllfiber());
                            dataValuesFiber().add(new Entry(i, fiber));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Seven-day frame: Persian weekday names, appended at index i so label k names day
                // k.
                if (timeFrameMacro.equals("sevenDays")) {
                    // Label with the Persian weekday name
                    xAxisValues.add(i, persianDate.weekDayNames[saman.zamani.persiandate.PersianDate.weekDayIndex(persianDate)]);
                }
                if (timeFrameMacro.equals("last12Months")) {
                    xAxisValues.add(i, dataDate);
                }
                // Day index and cursor advance together so the next pass labels and plots the next
                // day.
                i++;
                startCalendar.add(Calendar.DATE, 1);
                currentDataDate = startCalendar.getTime();

            }
        }
    }
    /**
     * Fills the six mineral series and xAxisValuesMineral for the current
     * timeFrameMicroNutrientsMineral. It follows the same ranges and bucketing as the other two
     * fill methods and only appends.
     */
    private void dataDaysMicroNutrientsMineral() {
        // Get the current date
        Date currentDate = Calendar.getInstance().getTime();

        // Initialize Calendar instance
        Calendar calendar = Calendar.getInstance();

        // Determine the start date based on the timeFrameMicroNutrientsMineral
        switch (timeFrameMicroNutrientsMineral) {
            case "sevenDays":
                // Start six days before today, so today is the seventh day
                calendar.clear();
                calendar.setTime(currentDate);
                calendar.add(Calendar.DAY_OF_YEAR, -6); // Subtract 6 days

                break;
            case "last12Months":
                // Start 365 days before today
                calendar.clear();
                calendar.setTime(currentDate);
                calendar.add(Calendar.DAY_OF_YEAR, -365); // Subtract 365 days
                break;
        }

        // Yearly branch: six mineral sums, flushed at each Persian month change and once after the
        // loop.
        if (timeFrameMicroNutrientsMineral.equals("last12Months")) {
            // Convert dates to string format
            String fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());

            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date toDate = calendar.getTime();

            String toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(toDate);

            Date fromDateData = null;
            Date toDateData = null;

            try {
                fromDateData = formatter.parse(fromDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }

            try {
                toDateData = formatter.parse(toDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }

            int i = 0;

            // As in the macro fill, the cursor keeps the current instant when parsing failed.
            Calendar startCalendar = Calendar.getInstance();
            if (fromDateData != null) {
                startCalendar.setTime(fromDateData);
            }
            Calendar endCalendar = Calendar.getInstance();
            if (toDateData != null) {
                endCalendar.setTime(toDateData);
            }

            Date currentDataDate = startCalendar.getTime();

            // Define formatter
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            saman.zamani.persiandate.PersianDate persianDate;

            // Running mineral totals for the month in progress, reset at every flush.
            float sumOfSodium = 0;
            float sumOfCalcium = 0;
            float sumOfFerium = 0;
            float sumOfMagnesium = 0;
            float sumOfPotassium = 0;
            float sumOfPhosphorus = 0;

            String previousPersianMonth = "";

            // One pass per day from 365 days back through today.
            while (startCalendar.before(endCalendar)) {
                // Get the day's date and its Persian month
                String dataDate = sdf.format(currentDataDate);
                persianDate = new saman.zamani.persiandate.PersianDate(currentDataDate);

                String currentPersianMonth = persianDate.monthName();

                // A month change is detected by comparing consecutive days' month names; the first
                // day only records its month.
                if (previousPersianMonth.equals(currentPersianMonth) || previousPersianMonth.isEmpty()) {
                    if (previousPersianMonth.isEmpty()) previousPersianMonth = currentPersianMonth;
                } else {
                    // The month changed: save the finished month's totals
                    if (containSodium) {
                        // Each enabled mineral flushes its month total at x = i; disabled ones add
                        // nothing, so their lists stay empty.
                        dataValuesSodium().add(new Entry(i, sumOfSodium));
                    }
                    if (containCalcium) {
                        dataValuesCalcium().add(new Entry(i, sumOfCalcium));
                    }
                    if (containFerium) {
                        dataValuesFerium().add(new Entry(i, sumOfFerium));
                    }
                    if (containMagnesium) {
                        dataValuesMagnesium().add(new Entry(i, sumOfMagnesium));
                    }
                    if (containPotassium) {
                        dataValuesPotassium().add(new Entry(i, sumOfPotassium));
                    }
                    if (containPhosphorus) {
                        dataValuesPhosphorus().add(new Entry(i, sumOfPhosphorus));
                    }
                    if (timeFrameMicroNutrientsMineral.equals("last12Months")) {
                        // Month name stored at the index of the entries it labels.
                        xAxisValuesMineral.add(i, previousPersianMonth);
                    }
                    sumOfSodium = 0;
                    sumOfCalcium = 0;
                    sumOfFerium = 0;
                    sumOfMagnesium = 0;
                    sumOfPotassium = 0;
                    sumOfPhosphorus = 0;
                    i++;
                    previousPersianMonth = currentPersianMonth;
                }

                // Rows for this hashId and date; each enabled mineral of every row is summed.
                List<ModelRoomDBAllDays> allDaysData = appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, dataDate);
                // A day without rows leaves the sums as they are, so an empty month flushes as
                // zero.
                if (allDaysData.isEmpty()) {
                    if (containSodium) {
                        sumOfSodium += 0;
                    }
                    if (containCalcium) {
                        sumOfCalcium += 0;
                    }
                    if (containFerium) {
                        sumOfFerium += 0;
                    }
                    if (containMagnesium) {
                        sumOfMagnesium += 0;
                    }
                    if (containPotassium) {
                        sumOfPotassium += 0;
                    }
                    if (containPhosphorus) {
                        sumOfPhosphorus += 0;
                    }
                } else {

                    // Minerals are parsed in separate try blocks, so one bad value skips only that
                    // mineral for that row.
                    for (ModelRoomDBAllDays item : allDaysData) {
                        if (containSodium) {
                            try {
                                // Example: sodium strings "1200" and "800" on two rows of one
                                // month add 2000 to that month's sodium. Parse failures are logged
                                // with the offending value.
                                sumOfSodium += Float.parseFloat(item.getAllsodium());
                            } catch (NumberFormatException e) {
                                Log.e("ActivityAnalyzeMeals", "Error parsing sodium value: " + item.getAllsodium(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }
                        if (containCalcium) {
                            try {
                                sumOfCalcium += Float.parseFloat(item.getAllcalcium());
                            } catch (NumberFormatException e) {
                                Log.e("ActivityAnalyzeMeals", "Error parsing calcium value: " + item.getAllcalcium(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }
                        if (containFerium) {
                            try {
                                sumOfFerium += Float.parseFloat(item.getAllferium());
                            } catch (NumberFormatException e) {
                                Log.e("ActivityAnalyzeMeals", "Error parsing ferium value: " + item.getAllferium(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }
                        if (containMagnesium) {
                            try {
                                sumOfMagnesium += Float.parseFloat(item.getAllmagnesium());
                            } catch (NumberFormatException e) {
                                Log.e("ActivityAnalyzeMeals", "Error parsing magnesium value: " + item.getAllmagnesium(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }
                        if (containPotassium) {
                            try {
                                sumOfPotassium += Float.parseFloat(item.getAllpotassium());
                            } catch (NumberFormatException e) {
                                Log.e("ActivityAnalyzeMeals", "Error parsing potassium value: " + item.getAllpotassium(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }

                        if (containPhosphorus) {
                            try {
                                sumOfPhosphorus += Float.parseFloat(item.getAllphosphorus());
                            } catch (NumberFormatException e) {
                                Log.e("ActivityAnalyzeMeals", "Error parsing phosphorus value: " + item.getAllphosphorus(), e);
                            } catch (Exception e) {
                                Log.e("ActivityAnalyzeMeals", "Unexpected error occurred", e);
                            }
                        }

                    }
                }
                startCalendar.add(Calendar.DATE, 1);
                currentDataDate = startCalendar.getTime();

            }
            // Save last month's totals
            if (containSodium) {
                // Final flush for the month that was still in progress when the loop reached
                // today.
                dataValuesSodium().add(new Entry(i, sumOfSodium));
            }
            if (containCalcium) {
                dataValuesCalcium().add(new Entry(i, sumOfCalcium));
            }
            if (containFerium) {
                dataValuesFerium().add(new Entry(i, sumOfFerium));
            }
            if (containMagnesium) {
                dataValuesMagnesium().add(new Entry(i, sumOfMagnesium));
            }
            if (containPotassium) {
                dataValuesPotassium().add(new Entry(i, sumOfPotassium));
            }
            if (containPhosphorus) {
                dataValuesPhosphorus().add(new Entry(i, sumOfPhosphorus));
            }
            if (timeFrameMicroNutrientsMineral.equals("last12Months")) {
                // Names the final bucket so the last point has a label.
                xAxisValuesMineral.add(i, previousPersianMonth);
            }
        } else {
            // Daily branch for every frame except "last12Months".
            int i = 0;

            // Convert dates to string format

            String fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date toDate = calendar.getTime();
            String toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(toDate);
            Date fromDateData = null;
            Date toDateData = null;

            try {
                fromDateData = formatter.parse(fromDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }


            try {
                toDateData = formatter.parse(toDateString);
            } catch (ParseException e) {
                // Handle the exception
                e.printStackTrace();
            }


            // Null guards keep both bounds at the current instant if parsing failed.
            Calendar startCalendar = Calendar.getInstance();
            if (fromDateData != null) {
                startCalendar.setTime(fromDateData);
            }
            Calendar endCalendar = Calendar.getInstance();
            if (toDateData != null) {
                endCalendar.setTime(toDateData);
            }

            Date currentDataDate = startCalendar.getTime();

            // Define formatter
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            saman.zamani.persiandate.PersianDate persianDate;


            // Seven passes for "sevenDays", one for "thirtyDays", "customCountDays" or any other
            // frame without a start case.
            while (startCalendar.before(endCalendar)) {
                // Get the day's date and its Persian date
                String dataDate = sdf.format(currentDataDate);
                persianDate = new saman.zamani.persiandate.PersianDate(currentDataDate);


                List<ModelRoomDBAllDays> allDaysData = appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId, dataDate);

                // Empty days get a zero point in each enabled mineral series.
                if (allDaysData.isEmpty()) {
                    if (containSodium) {
                        dataValuesSodium().add(new Entry(i, 0));
                    }
                    if (containCalcium) {
                        dataValuesCalcium().add(new Entry(i, 0));
                    }
                    if (containFerium) {
                        dataValuesFerium().add(new Entry(i, 0));
                    }
                    if (containMagnesium) {
                        dataValuesMagnesium().add(new Entry(i, 0));
                    }
                    if (containPotassium) {
                        dataValuesPotassium().add(new Entry(i, 0));
                    }
                    if (containPhosphorus) {
                        dataValuesPhosphorus().add(new Entry(i, 0));
                    }
                }

                // Every row adds a point per enabled mineral at this x; a failing parse only
                // prints the stack trace and adds nothing.
                for (ModelRoomDBAllDays item : allDaysData) {
                    if (containSodium) {
                        try {
                            float sodium = Float.parseFloat(item.getAllsodium());
                            dataValuesSodium().add(new Entry(i, sodium));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containCalcium) {
                        try {
                            float calcium = Float.parseFloat(item.getAllcalcium());
                            dataValuesCalcium().add(new Entry(i, calcium));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containFerium) {
                        try {
                            float ferium = Float.parseFloat(item.getAllferium());
                            dataValuesFerium().add(new Entry(i, ferium));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containMagnesium) {
                        try {
                            float magnesium = Float.parseFloat(item.getAllmagnesium());
                            dataValuesMagnesium().add(new Entry(i, magnesium));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (containPotassium) {
                        try {
                            float Potassium = Float.parseFloat(item.getAllpotassium());
                            dataValuesPotassium().add(new Entry(i, Potassium));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (containPhosphorus) {
                        try {
                            float Phosphorus = Float.parseFloat(item.getAllphosphorus());
                            dataValuesPhosphorus().add(new Entry(i, Phosphorus));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Seven-day frame: Persian weekday names at index i.
                if (timeFrameMicroNutrientsMineral.equals("sevenDays")) {
                    // Label with the Persian weekday name
                    xAxisValuesMineral.add(i, persianDate.weekDayNames[saman.zamani.persiandate.PersianDate.weekDayIndex(persianDate)]);
                }
                // "thirtyDays" gets ISO-date labels but, having no start case, covers only today,
                // so it gives a single label.
                if (timeFrameMicroNutrientsMineral.equals("thirtyDays")) {
                    xAxisValuesMineral.add(i, dataDate);
                }
                if (timeFrameMicroNutrientsMineral.equals("last12Months")) {
                    xAxisValuesMineral.add(i, dataDate);
                }
                if (timeFrameMicroNutrientsMineral.equals("customCountDays")) {
                    xAxisValuesMineral.add(i, dataDate);
                }
                // Day index and calendar cursor advance together, keeping labels aligned with
                // entries.
                i++;
                startCalendar.add(Calendar.DATE, 1);
                currentDataDate = startCalendar.getTime();

            }
        }
    }
    /**
     * Each getter returns its field list itself, so points added through it are what the chart's
     * data sets read, and a clear through it empties the field.
     */
    private List<Entry> dataValuesProtein() {
        return dataValsProtein;
    }
    private List<Entry> dataValuesCarbohydrate() {
        return dataValsCarbohydrate;
    }
    private List<Entry> dataValuesFat() {
        return dataValsFat;
    }
    private List<Entry> dataValuesSugar() {
        return dataValsSugar;
    }
    private List<Entry> dataValuesFiber() {
        return dataValsFiber;
    }

    /**
     * Mineral getters, returning the same lists the mineral fields hold.
     */
    private List<Entry> dataValuesSodium() {
        return dataValsSodium;
    }
    private List<Entry> dataValuesCalcium() {
        return dataValsCalcium;
    }
    private List<Entry> dataValuesFerium() {
        return dataValsFerium;
    }
    private List<Entry> dataValuesMagnesium() {
        return dataValsMagnesium;
    }
    private List<Entry> dataValuesPotassium() {
        return dataValsPotassium;
    }
    private List<Entry> dataValuesPhosphorus() {
        return dataValsPhosphorus;
    }
    /**
     * Calorie getters, returning the received and burned field lists.
     */
    private List<Entry> dataValuesReceivedCalorie() {
        return dataValsReceivedCalorie;
    }
    private List<Entry> dataValuesBurnedCalorie() {
        return dataValsBurnedCalorie;
    }


    /**
     * Must run before any fill, since every DAO query takes hashId; onCreate calls it right after
     * obtaining appDao.
     */
    private void getIntentData() {
        hashId = getIntent().getStringExtra("hashId");
    }
    /**
     * Runs in onCreate right after setContentView: it loads the Persian-digit font used by all
     * line series and sets the toolbar title through the binding.
     */
    private void setOfflineUI(){
        // Load the font with Persian numerals
        typefaceFaNum = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("تحلیل تغذیه");
    }
    /**
     * Seven-day calorie button: restyles both buttons, sets the frame, empties the calorie lists
     * and labels, refills them and rebuilds the chart. Emptying comes first because the fill only
     * appends and inserts labels by index.
     */
    void selectSevenDaysCalorie(View view){
        binding.sevenDaysCalorieBTN.setBackground(getApplicationContext().getDrawable(R.drawable.selected_button_shape));
        binding.sevenDaysCalorieBTN.setTextColor(getApplicationContext().getColor(R.color.white));

        // The other button is restyled only for explicit light or dark mode; under follow-system
        // or unspecified it keeps its previous look.
        if(currentNightMode == AppCompatDelegate.MODE_NIGHT_NO){
            binding.thirtyDaysCalorieBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.thirtyDaysCalorieBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.thirtyDaysCalorieBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.thirtyDaysCalorieBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }
        timeFrameCalorie = "sevenDays";
        binding.calorieLineChartLC.getXAxis().setLabelRotationAngle(-90f);
        // The getters and the fields name the same two lists; both series are emptied because the
        // fill appends to every enabled series.
        dataValuesReceivedCalorie().clear();
        dataValuesBurnedCalorie().clear();
        dataValsReceivedCalorie.clear();
        dataValsBurnedCalorie.clear();
        xAxisValuesCalorie.clear();
        // Fill before setup: setupCalorieChart builds its data sets from whatever the lists hold
        // at that moment.
        dataDaysCalorie();
        binding.calorieLineChartLC.notifyDataSetChanged();
        setupCalorieChart();
    }
    /**
     * Selects the "last12Months" frame, so the calorie chart switches to monthly totals over the
     * 366 days ending today.
     */
    void selectThirtyDaysCalorie(View view){
        binding.thirtyDaysCalorieBTN.setBackground(getApplicationContext().getDrawable(R.drawable.selected_button_shape));
        binding.thirtyDaysCalorieBTN.setTextColor(getApplicationContext().getColor(R.color.white));

        if(currentNightMode == AppCompatDelegate.MODE_NIGHT_NO){
            binding.sevenDaysCalorieBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.sevenDaysCalorieBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.sevenDaysCalorieBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.sevenDaysCalorieBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }
        // Monthly bucketing in dataDaysCalorie is chosen by this string value.
        timeFrameCalorie = "last12Months";
        binding.calorieLineChartLC.getXAxis().setLabelRotationAngle(-90f);
        dataValuesReceivedCalorie().clear();
        dataValuesBurnedCalorie().clear();
        dataValsReceivedCalorie.clear();
        dataValsBurnedCalorie.clear();
        // Labels are cleared too, so the month names are inserted from index 0 and line up with
        // the new entries.
        xAxisValuesCalorie.clear();
        dataDaysCalorie();
        binding.calorieLineChartLC.notifyDataSetChanged();
        setupCalorieChart();
    }
    /**
     * Seven-day macro button: sets the frame, empties all five macro lists and their labels,
     * refills and rebuilds the macro chart.
     */
    void selectSevenDaysMacro(View view){
        binding.sevenDaysMacroNutrientBTN.setBackground(getApplicationContext().getDrawable(R.drawable.selected_button_shape));
        binding.sevenDaysMacroNutrientBTN.setTextColor(getApplicationContext().getColor(R.color.white));

        if(currentNightMode == AppCompatDelegate.MODE_NIGHT_NO){
            binding.thirtyDaysMacroNutrientBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.thirtyDaysMacroNutrientBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.thirtyDaysMacroNutrientBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.thirtyDaysMacroNutrientBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }
        timeFrameMacro = "sevenDays";
        binding.macroNutritiousLineChartLC.getXAxis().setLabelRotationAngle(-90f);
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        // Cleared so the new weekday labels start at index 0.
        xAxisValues.clear();
        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
    }
    /**
     * Selects the "last12Months" frame for the macro chart, giving monthly sums.
     */
    void selectThirtyDaysMacro(View view){
        binding.thirtyDaysMacroNutrientBTN.setBackground(getApplicationContext().getDrawable(R.drawable.selected_button_shape));
        binding.thirtyDaysMacroNutrientBTN.setTextColor(getApplicationContext().getColor(R.color.white));

        if(currentNightMode == AppCompatDelegate.MODE_NIGHT_NO){
            binding.sevenDaysMacroNutrientBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.sevenDaysMacroNutrientBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.sevenDaysMacroNutrientBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.sevenDaysMacroNutrientBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }
        timeFrameMacro = "last12Months";
        binding.macroNutritiousLineChartLC.getXAxis().setLabelRotationAngle(-90f);
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        // Cleared so month names are inserted from index 0 alongside the new monthly entries.
        xAxisValues.clear();
        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
    }
    /**
     * Seven-day mineral button: sets the frame, empties all six mineral lists and their labels,
     * refills and rebuilds the mineral chart.
     */
    void selectSevenDaysMicro(View view){
        binding.sevenDaysMicroNutrientMineralsBTN.setBackground(getApplicationContext().getDrawable(R.drawable.selected_button_shape));
        binding.sevenDaysMicroNutrientMineralsBTN.setTextColor(getApplicationContext().getColor(R.color.white));

        if(currentNightMode == AppCompatDelegate.MODE_NIGHT_NO){
            binding.thirtyDaysMicroNutrientMineralsBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.thirtyDaysMicroNutrientMineralsBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.thirtyDaysMicroNutrientMineralsBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.thirtyDaysMicroNutrientMineralsBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }
        timeFrameMicroNutrientsMineral = "sevenDays";
        binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelRotationAngle(-90f);
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();
        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();
        // Cleared so the weekday labels start again at index 0.
        xAxisValuesMineral.clear();

        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
    }
    /**
     * Selects the "last12Months" frame for the mineral chart, giving monthly sums.
     */
    void selectThirtyDaysMicro(View view){
        binding.thirtyDaysMicroNutrientMineralsBTN.setBackground(getApplicationContext().getDrawable(R.drawable.selected_button_shape));
        binding.thirtyDaysMicroNutrientMineralsBTN.setTextColor(getApplicationContext().getColor(R.color.white));

        if(currentNightMode == AppCompatDelegate.MODE_NIGHT_NO){
            binding.sevenDaysMicroNutrientMineralsBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.sevenDaysMicroNutrientMineralsBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.sevenDaysMicroNutrientMineralsBTN.setBackground(getApplicationContext().getDrawable(R.drawable.unselected_button_shape));
            binding.sevenDaysMicroNutrientMineralsBTN.setTextColor(getApplicationContext().getColor(R.color.darkCyan));
        }
        timeFrameMicroNutrientsMineral = "last12Months";
        binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelRotationAngle(-90f);
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();
        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();
        // Emptied before the refill so month names line up with the new entries.
        xAxisValuesMineral.clear();

        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
    }

    /**
     * Builds the calorie chart from the lists' current contents: one LineDataSet per enabled
     * series, the shared axis settings, theme colours and the label formatter, then sets the data
     * and starts the animation. With both series off the chart gets an empty LineData.
     */
    private void setupCalorieChart() {

        // This reads AppCompatDelegate.getDefaultNightMode() again into a local that shadows the field, so this chart uses the
        // value at the time of the call.
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet calorieReceived = null;
        LineDataSet calorieBurned = null;
        if (containReceivedCalorie) {
            calorieReceived = new LineDataSet(dataValuesReceivedCalorie(), "کالری دریافتی");
            dataSets.add(calorieReceived);
            // The label count follows the set's entry count, which in daily frames exceeds the day
            // count when a day has several rows; when both sets are enabled, the burned set,
            // configured later, decides.
            binding.calorieLineChartLC.getXAxis().setLabelCount(calorieReceived.getEntryCount());
            calorieReceived.setLineWidth(4f);
            calorieReceived.setDrawValues(true);
            calorieReceived.setCircleHoleColor(getApplicationContext().getColor(R.color.ghostWhite2));
            calorieReceived.setCircleColor(getColor(R.color.deepRed));
            calorieReceived.setCubicIntensity(0.2f);
            calorieReceived.setDrawFilled(true);
            calorieReceived.setDrawCircles(true);
            calorieReceived.setLineWidth(2.4f);
            calorieReceived.setCircleRadius(4f);
            calorieReceived.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            calorieReceived.setColor(getColor(R.color.ToMato));
            calorieReceived.setFillColor(getColor(R.color.ToMato));
            calorieReceived.setFillAlpha(10);
            calorieReceived.setDrawHorizontalHighlightIndicator(false);
            calorieReceived.setValueTextSize(8f);
            // Each value is turned into text with String.valueOf, so 1800f becomes "1800.0" before
            // it is passed to toPersiannumber for display.
            calorieReceived.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });
            // Uses the font loaded in setOfflineUI, so setOfflineUI must have run before this.
            calorieReceived.setValueTypeface(typefaceFaNum);
        }
        if (containBurnedCalorie) {
            // Burned series, styled like the received one but with springGreen for line, circles
            // and fill.
            calorieBurned = new LineDataSet(dataValuesBurnedCalorie(), "کالری مصرفی");
            dataSets.add(calorieBurned);
            binding.calorieLineChartLC.getXAxis().setLabelCount(calorieBurned.getEntryCount());
            calorieBurned.setLineWidth(4f);
            calorieBurned.setDrawValues(true);
            calorieBurned.setCircleHoleColor(getApplicationContext().getColor(R.color.ghostWhite2));
            calorieBurned.setCircleColor(getColor(R.color.springGreen));
            calorieBurned.setCubicIntensity(0.2f);
            calorieBurned.setDrawFilled(true);
            calorieBurned.setDrawCircles(true);
            calorieBurned.setLineWidth(2.4f);
            calorieBurned.setCircleRadius(4f);
            calorieBurned.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            calorieBurned.setColor(getColor(R.color.springGreen));
            calorieBurned.setFillColor(getColor(R.color.springGreen));
            calorieBurned.setFillAlpha(10);
            calorieBurned.setDrawHorizontalHighlightIndicator(false);
            calorieBurned.setValueTextSize(8f);
            // Same value formatting as the received series: String.valueOf, then toPersiannumber.
            calorieBurned.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });
            calorieBurned.setValueTypeface(typefaceFaNum);
        }

        // Touch, drag and pinch zoom are enabled so long yearly or multi-row series can be
        // inspected.
        binding.calorieLineChartLC.setTouchEnabled(true);
        binding.calorieLineChartLC.setDragEnabled(true);
        binding.calorieLineChartLC.setScaleEnabled(true);
        binding.calorieLineChartLC.setPinchZoom(true);
        binding.calorieLineChartLC.setDrawGridBackground(false);
        binding.calorieLineChartLC.setExtraLeftOffset(15f);
        binding.calorieLineChartLC.setExtraRightOffset(15f);
        binding.calorieLineChartLC.getXAxis().setYOffset(10f);
        binding.calorieLineChartLC.getXAxis().setDrawGridLines(false);
        binding.calorieLineChartLC.getAxisLeft().setDrawGridLines(false);
        binding.calorieLineChartLC.getAxisRight().setDrawGridLines(false);
        // Limits how far from a point a tap may land and still highlight it.
        binding.calorieLineChartLC.setMaxHighlightDistance(20);

        // Both y axes are hidden but their minimum is pinned at 0, so the filled area starts from
        // zero.
        YAxis yAxisRight = binding.calorieLineChartLC.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setAxisMinimum(0f);

        YAxis yAxisLeft = binding.calorieLineChartLC.getAxisLeft();
        yAxisLeft.setEnabled(false);
        yAxisLeft.setAxisMinimum(0f);


        binding.calorieLineChartLC.getXAxis().setEnabled(false);

        XAxis xAxis = binding.calorieLineChartLC.getXAxis();
        // Granularity 1 stops the axis from labelling fractional x values, so each label falls on
        // a whole day or month index.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Theme colours are applied only for explicit light or dark mode; other modes keep the
        // colours set earlier in this method.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            if (calorieReceived != null) {
                calorieReceived.setCircleHoleColor(getColor(R.color.spaceWhite));
                calorieReceived.setValueTextColor(getColor(R.color.ToMato));
            }
            if (calorieBurned != null) {
                calorieBurned.setCircleHoleColor(getColor(R.color.spaceWhite));
                calorieBurned.setValueTextColor(getColor(R.color.springGreen));
            }
            xAxis.setTextColor(getColor(R.color.obsidian));
        } else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            if (calorieReceived != null) {
                calorieReceived.setCircleHoleColor(getColor(R.color.obsidian));
                calorieReceived.setValueTextColor(getColor(R.color.ToMato));
            }
            if (calorieBurned != null) {
                calorieBurned.setCircleHoleColor(getColor(R.color.obsidian));
                calorieBurned.setValueTextColor(getColor(R.color.springGreen));
            }

            xAxis.setTextColor(getColor(R.color.spaceWhite));
        }


        // IndexAxisValueFormatter maps x = k to xAxisValuesCalorie[k], so the label list must be
        // index-aligned with the entries' x values.
        binding.calorieLineChartLC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValuesCalorie));


        // Data is set only after every set is styled; animateXY replays the entry animation on
        // each rebuild.
        LineData data = new LineData(dataSets);
        binding.calorieLineChartLC.setData(data);
        binding.calorieLineChartLC.animateXY(1000, 2000);
        binding.calorieLineChartLC.invalidate();
        binding.calorieLineChartLC.getDescription().setEnabled(false);
        binding.calorieLineChartLC.getLegend().setEnabled(false);
    }

    /**
     * Builds the radar chart from five float extras of the launching intent, each defaulting to 0
     * when absent; it does not read the database or the shared lists.
     */
    private void setupDailyMealsChart() {

        int currentNightMode = AppCompatDelegate.getDefaultNightMode();

        Log.i("oiesgs9pojgij45", "" + getIntent().getFloatExtra("allCarbohydrate", 0f));

        Log.i("oiesgs9pojgij45", "");
        ArrayList<RadarEntry> dataVals = new ArrayList<>();

        // Entry order protein, fat, carbohydrate, sugar, fiber must match the label array below,
        // because the axis names points by index.
        dataVals.add(new RadarEntry(getIntent().getFloatExtra("allProtein", 0f)));
        dataVals.add(new RadarEntry(getIntent().getFloatExtra("allFat", 0f)));
        dataVals.add(new RadarEntry(getIntent().getFloatExtra("allCarbohydrate", 0f)));
        dataVals.add(new RadarEntry(getIntent().getFloatExtra("allSugar", 0f)));
        dataVals.add(new RadarEntry(getIntent().getFloatExtra("allFiber", 0f)));

        // The radar reads its own copy of the font rather than typefaceFaNum.
        Typeface dana = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");

        // The set's label is never shown, since the legend is disabled below.
        RadarDataSet dataSet = new RadarDataSet(dataVals, "Radar 1");
        dataSet.setColor(Color.parseColor("#f7941d"));
        dataSet.setFillColor(Color.parseColor("#f7941d"));
        dataSet.setDrawFilled(true);
        // Fill alpha 150 out of 255 makes the filled area mostly opaque.
        dataSet.setFillAlpha(150);
        dataSet.setLineWidth(2f);
        dataSet.setValueTextSize(9f);
        dataSet.setValueTypeface(dana);
        dataSet.setDrawHighlightCircleEnabled(true);
        dataSet.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);

        RadarData data = new RadarData(sets);
        // Applied to the whole RadarData, so every value printed on the radar goes through
        // PersianValueFormatter.
        data.setValueFormatter(new PersianValueFormatter());


        binding.radarChartRC.animateXY(1400, 1400);

        Typeface danaBlack = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Black.ttf");

        // Labels in the same order as the five entries above.
        String[] nutrients = {
                "پروتئین",
                "چربی",
                "کربوهیدرات",
                "قند",
                "فیبر",
        };

        XAxis xAxis = binding.radarChartRC.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setTypeface(danaBlack);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(nutrients));
        xAxis.setGridColor(getColor(R.color.springGreen));

        // Explicit light or dark mode sets the label and value colours; other modes keep the
        // library defaults.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            xAxis.setTextColor(getColor(R.color.darkGreyBlue));
            dataSet.setValueTextColor(getColor(R.color.darkCyan));
        } else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            xAxis.setTextColor(getColor(R.color.active_view_background));
            dataSet.setValueTextColor(getColor(R.color.active_view_background));
        }


        YAxis yAxis = binding.radarChartRC.getYAxis();
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        // A y minimum of 0 places a zero nutrient at the radar's centre.
        yAxis.setAxisMinimum(0f);

        // clear() drops any earlier data before setData, so a second call does not keep an old
        // set.
        binding.radarChartRC.clear();
        binding.radarChartRC.invalidate();

        binding.radarChartRC.getDescription().setEnabled(false);
        binding.radarChartRC.getLegend().setEnabled(false);

        binding.radarChartRC.setData(data);
        binding.radarChartRC.invalidate();
    }
    /**
     * Same construction as the calorie chart for the five macro series with fixed hex colours; it
     * uses the night-mode field captured when the activity was created rather than reading it
     * again.
     */
    private void setupMacroNutritiousChart() {

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (containProtein) {
            LineDataSet protein = new LineDataSet(dataValuesProtein(), "پروتئین");
            dataSets.add(protein);
            // Each enabled set overwrites the label count, so the last enabled macro series
            // decides it.
            binding.macroNutritiousLineChartLC.getXAxis().setLabelCount(protein.getEntryCount());
            protein.setLineWidth(4f);
            protein.setDrawValues(true);
            protein.setCircleHoleColor(Color.parseColor("#1E90FF"));
            protein.setCircleColor(Color.parseColor("#1E90FF"));
            protein.setCubicIntensity(0.2f);
            protein.setDrawFilled(true);
            protein.setDrawCircles(true);
            protein.setLineWidth(2.4f);
            protein.setCircleRadius(4f);
            protein.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            protein.setColor(Color.parseColor("#1E90FF"));
            protein.setFillColor(Color.parseColor("#1E90FF"));
            // Fill alpha 20 keeps overlapping macro areas readable.
            protein.setFillAlpha(20);
            protein.setDrawHorizontalHighlightIndicator(false);


            // Values are printed with String.valueOf, so 42f shows as "42.0" before
            // toPersiannumber is applied.
            protein.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            protein.setValueTypeface(typefaceFaNum);

        }
        if (containCarbohydrate) {
            // Carbohydrate series, built only when containCarbohydrate is set, from the list the
            // macro fill appended to.
            LineDataSet carbohydrate = new LineDataSet(dataValuesCarbohydrate(), "کربوهیدرات");
            dataSets.add(carbohydrate);
            binding.macroNutritiousLineChartLC.getXAxis().setLabelCount(carbohydrate.getEntryCount());
            carbohydrate.setLineWidth(4f);
            carbohydrate.setDrawValues(true);
            carbohydrate.setCircleHoleColor(Color.parseColor("#FFA500"));
            carbohydrate.setCircleColor(Color.parseColor("#FFA500"));
            carbohydrate.setCubicIntensity(0.2f);
            carbohydrate.setDrawFilled(true);
            carbohydrate.setDrawCircles(true);
            carbohydrate.setLineWidth(2.4f);
            carbohydrate.setCircleRadius(4f);
            carbohydrate.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            carbohydrate.setColor(Color.parseColor("#FFA500"));
            carbohydrate.setFillColor(Color.parseColor("#FFA500"));
            carbohydrate.setFillAlpha(20);
            carbohydrate.setDrawHorizontalHighlightIndicator(false);

            carbohydrate.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            carbohydrate.setValueTypeface(typefaceFaNum);

        }
        if (containFat) {
            // Fat series, built only when containFat is set.
            LineDataSet fat = new LineDataSet(dataValuesFat(), "چربی");
            dataSets.add(fat);
            binding.macroNutritiousLineChartLC.getXAxis().setLabelCount(fat.getEntryCount());
            fat.setLineWidth(4f);
            fat.setDrawValues(true);
            fat.setCircleHoleColor(Color.parseColor("#FFD700"));
            fat.setCircleColor(Color.parseColor("#FFD700"));
            fat.setCubicIntensity(0.2f);
            fat.setDrawFilled(true);
            fat.setDrawCircles(true);
            fat.setLineWidth(2.4f);
            fat.setCircleRadius(4f);
            fat.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            fat.setColor(Color.parseColor("#FFD700"));
            fat.setFillColor(Color.parseColor("#FFD700"));
            fat.setFillAlpha(20);
            fat.setDrawHorizontalHighlightIndicator(false);


            fat.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            fat.setValueTypeface(typefaceFaNum);

        }
        if (containSugar) {
            // Sugar series; hidden by default, since containSugar starts false.
            LineDataSet sugar = new LineDataSet(dataValuesSugar(), "قند");
            dataSets.add(sugar);
            binding.macroNutritiousLineChartLC.getXAxis().setLabelCount(sugar.getEntryCount());
            sugar.setLineWidth(4f);
            sugar.setDrawValues(true);
            sugar.setCircleHoleColor(Color.parseColor("#FF4500"));
            sugar.setCircleColor(Color.parseColor("#FF4500"));
            sugar.setCubicIntensity(0.2f);
            sugar.setDrawFilled(true);
            sugar.setDrawCircles(true);
            sugar.setLineWidth(2.4f);
            sugar.setCircleRadius(4f);
            sugar.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            sugar.setColor(Color.parseColor("#FF4500"));
            sugar.setFillColor(Color.parseColor("#FF4500"));
            sugar.setFillAlpha(20);
            sugar.setDrawHorizontalHighlightIndicator(false);


            sugar.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });
            sugar.setValueTypeface(typefaceFaNum);

        }
        if (containFiber) {
            // Fiber series; hidden by default, since containFiber starts false.
            LineDataSet fiber = new LineDataSet(dataValuesFiber(), "فیبر");
            dataSets.add(fiber);
            binding.macroNutritiousLineChartLC.getXAxis().setLabelCount(fiber.getEntryCount());
            fiber.setLineWidth(4f);
            fiber.setDrawValues(true);
            fiber.setCircleHoleColor(Color.parseColor("#32CD32"));
            fiber.setCircleColor(Color.parseColor("#32CD32"));
            fiber.setCubicIntensity(0.2f);
            fiber.setDrawFilled(true);
            fiber.setDrawCircles(true);
            fiber.setLineWidth(2.4f);
            fiber.setCircleRadius(4f);
            fiber.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            fiber.setColor(Color.parseColor("#32CD32"));
            fiber.setFillColor(Color.parseColor("#32CD32"));
            fiber.setFillAlpha(20);
            fiber.setDrawHorizontalHighlightIndicator(false);


            fiber.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            fiber.setValueTypeface(typefaceFaNum);
        }

        // Interaction and offset settings matching the calorie chart.
        binding.macroNutritiousLineChartLC.setTouchEnabled(true);
        binding.macroNutritiousLineChartLC.setDragEnabled(true);
        binding.macroNutritiousLineChartLC.setScaleEnabled(true);
        binding.macroNutritiousLineChartLC.setPinchZoom(true);
        binding.macroNutritiousLineChartLC.setDrawGridBackground(false);
        binding.macroNutritiousLineChartLC.setExtraLeftOffset(15f);
        binding.macroNutritiousLineChartLC.setExtraRightOffset(15f);
        binding.macroNutritiousLineChartLC.getXAxis().setYOffset(10f);
        binding.macroNutritiousLineChartLC.getXAxis().setDrawGridLines(false);
        binding.macroNutritiousLineChartLC.getAxisLeft().setDrawGridLines(false);
        binding.macroNutritiousLineChartLC.getAxisRight().setDrawGridLines(false);
        binding.macroNutritiousLineChartLC.setMaxHighlightDistance(20);


        // Hidden y axes with minimum 0, as in the calorie chart.
        YAxis yAxisRight = binding.macroNutritiousLineChartLC.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setAxisMinimum(0f);

        YAxis yAxisLeft = binding.macroNutritiousLineChartLC.getAxisLeft();
        yAxisLeft.setEnabled(false);
        yAxisLeft.setAxisMinimum(0f);

        binding.macroNutritiousLineChartLC.getXAxis().setEnabled(false);
        XAxis xAxis = binding.macroNutritiousLineChartLC.getXAxis();
        // Whole-number granularity keeps one label per day or month index.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-90f);

        // Labels come from xAxisValues, which the macro fill keeps index-aligned with the entries.
        binding.macroNutritiousLineChartLC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));


        // The data is set before the colours below, because getLineData is only available once the
        // data is attached.
        LineData data = new LineData(dataSets);
        binding.macroNutritiousLineChartLC.setData(data);
        binding.macroNutritiousLineChartLC.animateXY(1000, 2000);
        binding.macroNutritiousLineChartLC.invalidate();
        binding.macroNutritiousLineChartLC.getDescription().setEnabled(false);
        binding.macroNutritiousLineChartLC.getLegend().setEnabled(false);

        // Every mode other than explicit light, follow-system included, gets spaceWhite text; the
        // value colour is set once on the LineData and so applies to all its sets.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.macroNutritiousLineChartLC.getLineData().setValueTextColor(getApplicationContext().getColor(R.color.obsidian));
            xAxis.setTextColor(getApplicationContext().getColor(R.color.obsidian));
        } else {
            binding.macroNutritiousLineChartLC.getLineData().setValueTextColor(getApplicationContext().getColor(R.color.spaceWhite));
            xAxis.setTextColor(getApplicationContext().getColor(R.color.spaceWhite));
        }
    }
    /**
     * Same construction for the six mineral series; colours come partly from resources and partly
     * from hex values, and night mode is read from the field.
     */
    private void setupMicroNutritiousMineralsChart() {


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        if (containSodium) {
            LineDataSet sodium = new LineDataSet(dataValuesSodium(), "سدیم");
            dataSets.add(sodium);
            // As in the other charts, the last enabled mineral series sets the label count.
            binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelCount(sodium.getEntryCount());
            sodium.setLineWidth(4f);
            sodium.setDrawValues(true);
            sodium.setCircleHoleColor(getApplicationContext().getColor(R.color.springGreen));
            sodium.setCircleColor(getApplicationContext().getColor(R.color.springGreen));
            sodium.setCubicIntensity(0.2f);
            sodium.setDrawFilled(true);
            sodium.setDrawCircles(true);
            sodium.setLineWidth(2.4f);
            sodium.setCircleRadius(4f);
            sodium.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            sodium.setColor(getApplicationContext().getColor(R.color.springGreen));
            sodium.setFillColor(getApplicationContext().getColor(R.color.springGreen));
            sodium.setFillAlpha(20);
            sodium.setDrawHorizontalHighlightIndicator(false);

            sodium.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            sodium.setValueTypeface(typefaceFaNum);

        }
        if (containCalcium) {
            // Calcium series, shown by default, coloured ToMato.
            LineDataSet calcium = new LineDataSet(dataValuesCalcium(), "کلسیم");
            dataSets.add(calcium);
            binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelCount(calcium.getEntryCount());
            calcium.setLineWidth(4f);
            calcium.setDrawValues(true);
            calcium.setCircleHoleColor(getApplicationContext().getColor(R.color.ToMato));
            calcium.setCircleColor(getApplicationContext().getColor(R.color.ToMato));
            calcium.setCubicIntensity(0.2f);
            calcium.setDrawFilled(true);
            calcium.setDrawCircles(true);
            calcium.setLineWidth(2.4f);
            calcium.setCircleRadius(4f);
            calcium.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            calcium.setColor(getApplicationContext().getColor(R.color.ToMato));
            calcium.setFillColor(getApplicationContext().getColor(R.color.ToMato));
            calcium.setFillAlpha(20);
            calcium.setDrawHorizontalHighlightIndicator(false);


            calcium.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            calcium.setValueTypeface(typefaceFaNum);

        }
        if (containFerium) {
            // Ferium series; hidden by default, since containFerium starts false.
            LineDataSet ferium = new LineDataSet(dataValuesFerium(), "آهن");
            dataSets.add(ferium);
            binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelCount(ferium.getEntryCount());
            ferium.setLineWidth(4f);
            ferium.setDrawValues(true);
            ferium.setCircleHoleColor(Color.parseColor("#32CD32"));
            ferium.setCircleColor(Color.parseColor("#32CD32"));
            ferium.setCubicIntensity(0.2f);
            ferium.setDrawFilled(true);
            ferium.setDrawCircles(true);
            ferium.setLineWidth(2.4f);
            ferium.setCircleRadius(4f);
            ferium.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            ferium.setColor(Color.parseColor("#32CD32"));
            ferium.setFillColor(Color.parseColor("#32CD32"));
            ferium.setFillAlpha(20);
            ferium.setDrawHorizontalHighlightIndicator(false);


            ferium.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            ferium.setValueTypeface(typefaceFaNum);
        }
        if (containMagnesium) {
            // Magnesium series; hidden by default.
            LineDataSet magnesium = new LineDataSet(dataValuesMagnesium(), "منیزیم");
            dataSets.add(magnesium);
            binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelCount(magnesium.getEntryCount());
            magnesium.setLineWidth(4f);
            magnesium.setDrawValues(true);
            magnesium.setCircleHoleColor(Color.parseColor("#B666D2"));
            magnesium.setCircleColor(Color.parseColor("#B666D2"));
            magnesium.setCubicIntensity(0.2f);
            magnesium.setDrawFilled(true);
            magnesium.setDrawCircles(true);
            magnesium.setLineWidth(2.4f);
            magnesium.setCircleRadius(4f);
            magnesium.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            magnesium.setColor(Color.parseColor("#B666D2"));
            magnesium.setFillColor(Color.parseColor("#B666D2"));
            magnesium.setFillAlpha(20);
            magnesium.setDrawHorizontalHighlightIndicator(false);

            magnesium.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            magnesium.setValueTypeface(typefaceFaNum);

        }
        if (containPotassium) {
            // Potassium series; hidden by default.
            LineDataSet potassium = new LineDataSet(dataValuesPotassium(), "پتاسیم");
            dataSets.add(potassium);
            binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelCount(potassium.getEntryCount());
            potassium.setLineWidth(4f);
            potassium.setDrawValues(true);
            potassium.setCircleHoleColor(Color.parseColor("#FFD700"));
            potassium.setCircleColor(Color.parseColor("#FFD700"));
            potassium.setCubicIntensity(0.2f);
            potassium.setDrawFilled(true);
            potassium.setDrawCircles(true);
            potassium.setLineWidth(2.4f);
            potassium.setCircleRadius(4f);
            potassium.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            potassium.setColor(Color.parseColor("#FFD700"));
            potassium.setFillColor(Color.parseColor("#FFD700"));
            potassium.setFillAlpha(20);
            potassium.setDrawHorizontalHighlightIndicator(false);

            potassium.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            potassium.setValueTypeface(typefaceFaNum);

        }
        if (containPhosphorus) {
            // Phosphorus series; hidden by default.
            LineDataSet phosphorus = new LineDataSet(dataValuesPhosphorus(), "فسفر");
            dataSets.add(phosphorus);
            binding.microNutritiousMineralsLineChartLC.getXAxis().setLabelCount(phosphorus.getEntryCount());
            phosphorus.setLineWidth(4f);
            phosphorus.setDrawValues(true);
            phosphorus.setCircleHoleColor(Color.parseColor("#FF4500"));
            phosphorus.setCircleColor(Color.parseColor("#FF4500"));
            phosphorus.setCubicIntensity(0.2f);
            phosphorus.setDrawFilled(true);
            phosphorus.setDrawCircles(true);
            phosphorus.setLineWidth(2.4f);
            phosphorus.setCircleRadius(4f);
            phosphorus.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            phosphorus.setColor(Color.parseColor("#FF4500"));
            phosphorus.setFillColor(Color.parseColor("#FF4500"));
            phosphorus.setFillAlpha(20);
            phosphorus.setDrawHorizontalHighlightIndicator(false);


            phosphorus.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String newValue = String.valueOf(value);
                    return toPersiannumber(newValue);
                }
            });

            phosphorus.setValueTypeface(typefaceFaNum);
        }
        binding.microNutritiousMineralsLineChartLC.setTouchEnabled(true);
        binding.microNutritiousMineralsLineChartLC.setDragEnabled(true);
        binding.microNutritiousMineralsLineChartLC.setScaleEnabled(true);
        binding.microNutritiousMineralsLineChartLC.setPinchZoom(true);
        binding.microNutritiousMineralsLineChartLC.setDrawGridBackground(false);
        binding.microNutritiousMineralsLineChartLC.setExtraLeftOffset(15f);
        binding.microNutritiousMineralsLineChartLC.setExtraRightOffset(15f);
        binding.microNutritiousMineralsLineChartLC.getXAxis().setDrawGridLines(false);
        binding.microNutritiousMineralsLineChartLC.getAxisLeft().setDrawGridLines(false);
        binding.microNutritiousMineralsLineChartLC.getAxisRight().setDrawGridLines(false);
        binding.microNutritiousMineralsLineChartLC.setMaxHighlightDistance(20);
        // The legend is turned off because each switch's dimmed alpha already shows which series
        // are visible.
        binding.microNutritiousMineralsLineChartLC.getLegend().setEnabled(false);


        YAxis yAxisRight = binding.microNutritiousMineralsLineChartLC.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setAxisMinimum(0f);

        YAxis yAxisLeft = binding.microNutritiousMineralsLineChartLC.getAxisLeft();
        yAxisLeft.setEnabled(false);
        yAxisLeft.setAxisMinimum(0f);

        binding.microNutritiousMineralsLineChartLC.getXAxis().setEnabled(false);
        XAxis xAxis = binding.microNutritiousMineralsLineChartLC.getXAxis();
        // Whole-number granularity, so labels fall only on day or month indexes.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-90f);

        binding.microNutritiousMineralsLineChartLC.getXAxis().setYOffset(10f);

        // The labels come from xAxisValuesMineral, which is kept index-aligned with the mineral
        // entries.
        binding.microNutritiousMineralsLineChartLC.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValuesMineral));


        // The data is attached before the colour calls below read getLineData.
        LineData data = new LineData(dataSets);
        binding.microNutritiousMineralsLineChartLC.setData(data);
        binding.microNutritiousMineralsLineChartLC.animateXY(1000, 2000);
        binding.microNutritiousMineralsLineChartLC.invalidate();
        binding.microNutritiousMineralsLineChartLC.getDescription().setEnabled(false);

        // Any mode but explicit light gets spaceWhite text, as in the macro chart.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.microNutritiousMineralsLineChartLC.getLineData().setValueTextColor(getApplicationContext().getColor(R.color.obsidian));
            xAxis.setTextColor(getApplicationContext().getColor(R.color.obsidian));
        } else {
            binding.microNutritiousMineralsLineChartLC.getLineData().setValueTextColor(getApplicationContext().getColor(R.color.spaceWhite));
            xAxis.setTextColor(getApplicationContext().getColor(R.color.spaceWhite));
        }
    }


    /**
     * Wires each nutrient switch to its toggle handler and each frame button to its selector;
     * onCreate calls this last, so no handler can fire before the first fill and setup. The two
     * calorie switches are not wired here.
     */
    private void onClick() {
        // Macro nutrient toggles
        binding.proteinCSM.setOnCheckedChangeListener(this::proteinToggled);
        binding.carbohydrateCSM.setOnCheckedChangeListener(this::carbohydrateToggled);
        binding.fatCSM.setOnCheckedChangeListener(this::fatToggled);
        binding.sugarCSM.setOnCheckedChangeListener(this::sugarToggled);
        binding.fiberCSM.setOnCheckedChangeListener(this::fiberToggled);
        // Mineral toggles
        binding.sodiumCSM.setOnCheckedChangeListener(this::sodiumToggled);

        binding.calciumCSM.setOnCheckedChangeListener(this::calciumToggled);

        binding.feriumCSM.setOnCheckedChangeListener(this::feriumToggled);
        binding.magnesiumCSM.setOnCheckedChangeListener(this::magnesiumToggled);
        binding.potassiumCSM.setOnCheckedChangeListener(this::potassiumToggled);

        binding.phosphorusCSM.setOnCheckedChangeListener(this::phosphorusToggled);
        // Time frame buttons
        binding.sevenDaysCalorieBTN.setOnClickListener(v -> selectSevenDaysCalorie(v));
        binding.thirtyDaysCalorieBTN.setOnClickListener(v -> selectThirtyDaysCalorie(v));
        binding.sevenDaysMacroNutrientBTN.setOnClickListener(v -> selectSevenDaysMacro(v));
        binding.thirtyDaysMacroNutrientBTN.setOnClickListener(v -> selectThirtyDaysMacro(v));
        binding.sevenDaysMicroNutrientMineralsBTN.setOnClickListener(v -> selectSevenDaysMicro(v));
        binding.thirtyDaysMicroNutrientMineralsBTN.setOnClickListener(v -> selectThirtyDaysMicro(v));
    }

    /**
     * Sets containProtein and rebuilds the whole macro chart. All five lists and the labels are
     * emptied because dataDaysMacroNutrients refills every enabled series; a list left filled
     * would get its points twice. The switch is dimmed to 0.25 alpha while off.
     */
    void proteinToggled(CompoundButton buttonView, boolean isChecked) {
        containProtein = isChecked;
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        xAxisValues.clear();
        // The refill uses the current timeFrameMacro, so toggling keeps the chosen range.
        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
        if (!isChecked) binding.proteinCSM.setAlpha(0.25f);
        else binding.proteinCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for carbohydrate: flag first, so the refill sees the new state, then clear,
     * fill and setup.
     */
    void carbohydrateToggled(CompoundButton buttonView, boolean isChecked) {
        containCarbohydrate = isChecked;
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        xAxisValues.clear();

        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
        if (!isChecked) binding.carbohydrateCSM.setAlpha(0.25f);
        else binding.carbohydrateCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for fat; the dimmed alpha is the only visible sign of a hidden series, since
     * the legend is off.
     */
    void fatToggled(CompoundButton buttonView, boolean isChecked) {
        containFat = isChecked;
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        xAxisValues.clear();

        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
        if (!isChecked) binding.fatCSM.setAlpha(0.25f);
        else binding.fatCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for sugar, which starts hidden.
     */
    void sugarToggled(CompoundButton buttonView, boolean isChecked) {
        containSugar = isChecked;
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        xAxisValues.clear();
        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
        if (!isChecked) binding.sugarCSM.setAlpha(0.25f);
        else binding.sugarCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for fiber, which starts hidden.
     */
    void fiberToggled(CompoundButton buttonView, boolean isChecked) {
        containFiber = isChecked;
        dataValuesProtein().clear();
        dataValuesCarbohydrate().clear();
        dataValuesFat().clear();
        dataValuesSugar().clear();
        dataValuesFiber().clear();
        dataValsProtein.clear();
        dataValsCarbohydrate.clear();
        dataValsFat.clear();
        dataValsSugar.clear();
        dataValsFiber.clear();
        xAxisValues.clear();
        dataDaysMacroNutrients();
        binding.macroNutritiousLineChartLC.notifyDataSetChanged();
        setupMacroNutritiousChart();
        if (!isChecked) binding.fiberCSM.setAlpha(0.25f);
        else binding.fiberCSM.setAlpha(1f);
    }

    /**
     * Sets containSodium and rebuilds the mineral chart; all six lists and the labels are emptied
     * first, since the mineral fill appends to every enabled series.
     */
    void sodiumToggled(CompoundButton buttonView, boolean isChecked) {
        containSodium = isChecked;
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();

        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();

        xAxisValuesMineral.clear();
        // The refill uses the current timeFrameMicroNutrientsMineral, so the chosen range is kept.
        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
        if (!isChecked) binding.sodiumCSM.setAlpha(0.25f);
        else binding.sodiumCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for calcium.
     */
    void calciumToggled(CompoundButton buttonView, boolean isChecked) {
        containCalcium = isChecked;
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();

        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();

        xAxisValuesMineral.clear();
        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
        if (!isChecked) binding.calciumCSM.setAlpha(0.25f);
        else binding.calciumCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for ferium, which starts hidden.
     */
    void feriumToggled(CompoundButton buttonView, boolean isChecked) {
        containFerium = isChecked;
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();

        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();

        xAxisValuesMineral.clear();
        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
        if (!isChecked) binding.feriumCSM.setAlpha(0.25f);
        else binding.feriumCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for magnesium, which starts hidden.
     */
    void magnesiumToggled(CompoundButton buttonView, boolean isChecked) {
        containMagnesium = isChecked;
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();

        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();

        xAxisValuesMineral.clear();
        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
        if (!isChecked) binding.magnesiumCSM.setAlpha(0.25f);
        else binding.magnesiumCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for potassium, which starts hidden.
     */
    void potassiumToggled(CompoundButton buttonView, boolean isChecked) {
        containPotassium = isChecked;
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();

        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();

        xAxisValuesMineral.clear();
        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
        if (!isChecked) binding.potassiumCSM.setAlpha(0.25f);
        else binding.potassiumCSM.setAlpha(1f);
    }

    /**
     * Same rebuild for phosphorus, which starts hidden.
     */
    void phosphorusToggled(CompoundButton buttonView, boolean isChecked) {
        containPhosphorus = isChecked;
        dataValuesSodium().clear();
        dataValuesCalcium().clear();
        dataValuesFerium().clear();
        dataValuesMagnesium().clear();
        dataValuesPotassium().clear();
        dataValuesPhosphorus().clear();

        dataValsSodium.clear();
        dataValsCalcium.clear();
        dataValsFerium.clear();
        dataValsMagnesium.clear();
        dataValsPotassium.clear();
        dataValsPhosphorus.clear();

        xAxisValuesMineral.clear();
        dataDaysMicroNutrientsMineral();
        binding.microNutritiousMineralsLineChartLC.notifyDataSetChanged();
        setupMicroNutritiousMineralsChart();
        if (!isChecked) binding.phosphorusCSM.setAlpha(0.25f);
        else binding.phosphorusCSM.setAlpha(1f);
    }

    /**
     * This is public and takes a single View, the signature that a layout onClick attribute needs.
     * The view must be a CompoundButton, otherwise the cast throws.
     */
    public void onReceivedCalorieSW(View view) {
        // Both branches perform the same reload and differ only in the switch's alpha; both
        // calorie lists are emptied because the fill appends to every enabled series.
        boolean checked = ((android.widget.CompoundButton) view).isChecked();
        if (checked) {
            containReceivedCalorie = checked;
            dataValuesReceivedCalorie().clear();
            dataValuesBurnedCalorie().clear();
            dataValsReceivedCalorie.clear();
            dataValsBurnedCalorie.clear();
            xAxisValuesCalorie.clear();
            dataDaysCalorie();
            binding.calorieLineChartLC.notifyDataSetChanged();
            setupCalorieChart();

            binding.receivedCalorieSW.setAlpha(1f);
        } else {
            containReceivedCalorie = checked;
            dataValuesReceivedCalorie().clear();
            dataValuesBurnedCalorie().clear();
            dataValsReceivedCalorie.clear();
            dataValsBurnedCalorie.clear();
            xAxisValuesCalorie.clear();
            dataDaysCalorie();
            binding.calorieLineChartLC.notifyDataSetChanged();
            setupCalorieChart();
            binding.receivedCalorieSW.setAlpha(0.25f);
        }
    }
    /**
     * Counterpart for burned calories with the same signature rule: the view must be a
     * CompoundButton, and both calorie series are reloaded.
     */
    public void onBurnedCalorieSW(View view) {
        boolean checked = ((android.widget.CompoundButton) view).isChecked();
        if (checked) {
            containBurnedCalorie = checked;
            dataValuesReceivedCalorie().clear();
            dataValuesBurnedCalorie().clear();
            dataValsReceivedCalorie.clear();
            dataValsBurnedCalorie.clear();
            xAxisValuesCalorie.clear();
            dataDaysCalorie();
            binding.calorieLineChartLC.notifyDataSetChanged();
            setupCalorieChart();

            binding.burnedCalorieSW.setAlpha(1f);

        } else {
            containBurnedCalorie = checked;
            dataValuesReceivedCalorie().clear();
            dataValuesBurnedCalorie().clear();
            dataValsReceivedCalorie.clear();
            dataValsBurnedCalorie.clear();
            xAxisValuesCalorie.clear();
            dataDaysCalorie();
            binding.calorieLineChartLC.notifyDataSetChanged();
            setupCalorieChart();

            binding.burnedCalorieSW.setAlpha(0.25f);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding before setOfflineUI, which sets the toolbar title through it;
        // the DAO and hashId before the fills; each fill before its setup; onClick last.
        super.onCreate(savedInstanceState);
        binding = ActivityAnalyzeMealsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setOfflineUI();
        // This DAO supplies the per-day query used by all three fill methods.
        appDao = AppRoomDB.getAppDatabase(this).getDaoDailyAndAllDaysNutrients();
        getIntentData();

        // The radar depends only on intent extras, so it can be built before any database read.
        setupDailyMealsChart();
        dataDaysCalorie();
        dataDaysMacroNutrients();
        dataDaysMicroNutrientsMineral();
        setupCalorieChart();
        setupMacroNutritiousChart();
        setupMicroNutritiousMineralsChart();

        onClick();
    }

    @Override
    public void onDestroy() {
        // Releases the view binding after the superclass has torn down the activity.
        super.onDestroy();
        if (binding != null) {
            binding = null;
        }
    }
}
