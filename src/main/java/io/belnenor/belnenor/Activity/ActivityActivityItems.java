/*
 * Records a timed physical activity for the current user and day, then folds its calories into
 * that day's running totals row. The intent supplies the activity name and a calorie factor. A
 * text watcher multiplies the factor by the typed amount and keeps the rounded result on screen
 * and as the tag of calorieValueTV, which addActivity later reads as the calorie to store.
 * onCreate reads the hash id, intent data, date and DAO before the listeners are attached, because
 * addActivity uses all of them. Saving inserts one daily-activity row, then either creates today's
 * totals row, copies the last one forward to today, or updates today's row.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityActivityItemsBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityActivityItems extends Cryptograph {

    //region Variable
    private ActivityActivityItemsBinding binding;
    /**
     * formatTodayDate is yyyy-MM-dd and is compared with equals against the date read from the
     * totals row, so both must use this exact text form.
     */
    private String activityName, formatTodayDate, hashId;
    /**
     * activityCalorieF stays 0 when the intent has no calorie extra, which makes every computed
     * result 0; finalCalorieResultF is the unrounded product computed by the watcher.
     */
    private float activityCalorieF, finalCalorieResultF;
    /**
     * Captured once in onCreate, so the saved date and the saved HH:mm time both come from when
     * the screen opened, not from the moment of the click.
     */
    private Date todayDate;

    private AppDao appDao;
    /**
     * A single instance reused for every totals insert made by this screen.
     */
    private ModelRoomDBAllDays modelRoomDBAllDays = new ModelRoomDBAllDays();
    /**
     * Snapshot of the last totals row, filled by the loop in addActivity; the copy-forward and
     * same-day update branches both read it, and the update writes the nutrient values back
     * unchanged.
     */
    private String dateInTbl,AllCalorie, AllProtein, Allcarbohydrate, Allfat, Allmonounsaturatedfattyacid, Allsaturatedfattyacid, Allsaturatedfat, Alltransfat,
            Allfiber, Allcalcium, Allsugar, Allpotassium, Allferium, Allsodium, AllPhosphorus, AllMagnesium,AllActivityCalorie;
    /**
     * Row id of that last totals row, used as the key for the same-day update.
     */
    private long AllDaysLastRecordId;
    private int AllLw;
    //endregion

    //region intent
    private void getIntentData() {
        Intent activityItemsActivity = getIntent();

        activityName = activityItemsActivity.getStringExtra("name");

        //get the calorie
        String activityCalorie_ = activityItemsActivity.getStringExtra("calorie");

        // A missing extra leaves activityCalorieF at 0; a value that is not a number makes
        // Float.parseFloat throw NumberFormatException inside onCreate.
        if (activityCalorie_ != null)
            activityCalorieF = Float.parseFloat(activityCalorie_);
    }
    //endregion

    //region Input
    private void onClick() {
        binding.backCV.setOnClickListener(view -> closeScreen(view));
        binding.addCV.setOnClickListener(view -> addActivity(view));
    }
    //endregion

    //region target methode
    void closeScreen(View view) {
        finish();
    }

    /**
     * Validates the amount, saves one activity row, then updates the per-day totals; the empty and
     * zero cases only show a toast and vibrate twice.
     */
    void addActivity(View view) {
        // requireNonNull throws NullPointerException when the layout has no EditText; the text is
        // trimmed, so spaces alone count as empty.
        Objects.requireNonNull(binding.amountTIL.getEditText());
        if (!binding.amountTIL.getEditText().getText().toString().trim().equals("")) {
            Objects.requireNonNull(binding.amountTIL.getEditText());
            // Only a non-zero amount goes on to saving.
            if (Integer.parseInt(binding.amountTIL.getEditText().getText().toString().trim()) != 0) {
                // Locale.US keeps ASCII digits in the HH:mm time whatever the device locale; the
                // time comes from todayDate as set in onCreate.
                @SuppressLint("SimpleDateFormat") String currentTimeStamp = new SimpleDateFormat("HH:mm", Locale.US).format(todayDate);

                //region add data to daily tbl
                ModelRoomDBDailyActivity modelRoomDBDailyActivity = new ModelRoomDBDailyActivity();
                modelRoomDBDailyActivity.setName(activityName);
                modelRoomDBDailyActivity.setDate(formatTodayDate);
                modelRoomDBDailyActivity.setTime(currentTimeStamp);
                modelRoomDBDailyActivity.setUserId(hashId);
                modelRoomDBDailyActivity.setUnit("min");
                // The field is non-empty here, so the watcher has already written the rounded
                // calorie into the tag as a plain digit string; the visible text is formatted and
                // is not used.
                modelRoomDBDailyActivity.setCalorie(binding.calorieValueTV.getTag().toString());
                // The raw typed amount is stored as the value, with the unit fixed to minutes on
                // the line above.
                modelRoomDBDailyActivity.setValue(Objects.requireNonNull(binding.amountTIET.getText()).toString());

                //inserted to room db if ==-1 is not inserted to tbl
                long checkInsertDailyActivity = appDao.insertDailyActivity(modelRoomDBDailyActivity);

                //endregion

                if (checkInsertDailyActivity != -1) {
                    Toast.makeText(getApplicationContext(), "ذخیره شد", Toast.LENGTH_SHORT).show();

                    //region start DayNutrientsRecord process

                    //1-find that on AllDayNutrientsRecord we have record(s) or not?!
                    List<ModelRoomDBAllDays> allDaysNutrientsLastRecord = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);
                    //1-1-if have no previous record,make first record
                    if (allDaysNutrientsLastRecord.isEmpty()) {
                        //make first record (all nutrients = 0)
                        modelRoomDBAllDays.setDate(formatTodayDate);
                        modelRoomDBAllDays.setHashId(hashId);
                        modelRoomDBAllDays.setAllcallorie("0");
                        modelRoomDBAllDays.setAllprotein("0");
                        modelRoomDBAllDays.setAllcarbohydrate("0");
                        modelRoomDBAllDays.setAllfat("0");
                        modelRoomDBAllDays.setAllmonounsaturatedfattyacid("0");
                        modelRoomDBAllDays.setAllsaturatedfattyacid("0");
                        modelRoomDBAllDays.setAllsaturatedfat("0");
                        modelRoomDBAllDays.setAlltransfat("0");
                        modelRoomDBAllDays.setAllfiber("0");
                        modelRoomDBAllDays.setAllcalcium("0");
                        modelRoomDBAllDays.setAllsugar("0");
                        modelRoomDBAllDays.setAllpotassium("0");
                        modelRoomDBAllDays.setAllphosphorus("0");
                        modelRoomDBAllDays.setAllferium("0");
                        modelRoomDBAllDays.setAllsodium("0");
                        modelRoomDBAllDays.setAllmagnesium("0");
                        modelRoomDBAllDays.setAlllw(0);
                        // This first row already carries this activity's calorie, which is why
                        // both later branches require the list read before this insert to be
                        // non-empty, so neither runs on this call.
                        modelRoomDBAllDays.setAllactivitycalorie(binding.calorieValueTV.getTag().toString());

                        //insert to AllDaysNutrients tbl
                        appDao.insertToAllDaysNutrients(modelRoomDBAllDays);

                    }

                    //we have inserted records before,so use below order for additions...
                    //2-check tbl if has previous record(s)

                    List<ModelRoomDBAllDays> allDaysNutrients_0 = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);
                    //2-2- if has record(s),if last record is not from today insert a new record from today
                    //if last date !=today
                    for (ModelRoomDBAllDays allDays : allDaysNutrients_0) {
                        // If the query returns several rows, each pass overwrites these fields, so
                        // the values from the last element are the ones used.
                        dateInTbl = allDays.getDate();
                        AllCalorie = allDays.getAllcallorie();
                        AllProtein = allDays.getAllprotein();
                        Allcarbohydrate = allDays.getAllcarbohydrate();
                        Allfat = allDays.getAllfat();
                        Allmonounsaturatedfattyacid = allDays.getAllmonounsaturatedfattyacid();
                        Allsaturatedfattyacid = allDays.getAllsaturatedfattyacid();
                        Allsaturatedfat = allDays.getAllsaturatedfat();
                        Alltransfat = allDays.getAlltransfat();
                        Allfiber = allDays.getAllfiber();
                        Allcalcium = allDays.getAllcalcium();
                        Allsugar = allDays.getAllsugar();
                        Allpotassium = allDays.getAllpotassium();
                        Allferium = allDays.getAllferium();
                        Allsodium = allDays.getAllsodium();
                        AllPhosphorus = allDays.getAllphosphorus();
                        AllMagnesium = allDays.getAllmagnesium();
                        AllDaysLastRecordId = allDays.getId();
                        AllLw = allDays.getAlllw();
                        AllActivityCalorie = allDays.getAllactivitycalorie();
                    }

                    // Copy-forward case: the last totals row has an earlier date, so the new row
                    // for today inherits all nutrient totals and lw, but its activity calorie
                    // starts from this activity alone instead of being added to the old day's
                    // value.
                    if (!allDaysNutrientsLastRecord.isEmpty() && !dateInTbl.equals(formatTodayDate)) {
                        //copy last record's nutrients into a new record for today
                        modelRoomDBAllDays.setDate(formatTodayDate);
                        modelRoomDBAllDays.setAllcallorie(AllCalorie);
                        modelRoomDBAllDays.setAllprotein(AllProtein);
                        modelRoomDBAllDays.setAllcarbohydrate(Allcarbohydrate);
                        modelRoomDBAllDays.setAllfat(Allfat);
                        modelRoomDBAllDays.setAllmonounsaturatedfattyacid(Allmonounsaturatedfattyacid);
                        modelRoomDBAllDays.setAllsaturatedfattyacid(Allsaturatedfattyacid);
                        modelRoomDBAllDays.setAllsaturatedfat(Allsaturatedfat);
                        modelRoomDBAllDays.setAlltransfat(Alltransfat);
                        modelRoomDBAllDays.setAllfiber(Allfiber);
                        modelRoomDBAllDays.setAllcalcium(Allcalcium);
                        modelRoomDBAllDays.setAllsugar(Allsugar);
                        modelRoomDBAllDays.setAllpotassium(Allpotassium);
                        modelRoomDBAllDays.setAllferium(Allferium);
                        modelRoomDBAllDays.setAllsodium(Allsodium);
                        modelRoomDBAllDays.setAllphosphorus(AllPhosphorus);
                        modelRoomDBAllDays.setAllmagnesium(AllMagnesium);
                        modelRoomDBAllDays.setHashId(hashId);
                        modelRoomDBAllDays.setAlllw(AllLw);
                        modelRoomDBAllDays.setAllactivitycalorie(binding.calorieValueTV.getTag().toString());

                        //insert to AllDaysNutrients tbl
                        appDao.insertToAllDaysNutrients(modelRoomDBAllDays);
                    }
                    //if last date==today
                    if (!allDaysNutrientsLastRecord.isEmpty() && dateInTbl.equals(formatTodayDate)) {
                        // Example: tag "70" and a stored activity calorie of "120.0" give 190.0,
                        // which is saved as the string "190.0".
                        float addedCalorie = Float.parseFloat(binding.calorieValueTV.getTag().toString());
                        float storedCalorie = Float.parseFloat(AllActivityCalorie);

                        //total
                        float totalCalorie = addedCalorie + storedCalorie;
                        // Only the activity calorie changes; every nutrient value and lw are
                        // passed back exactly as read from the row.
                        String AllactivityCaloriesAdded = String.valueOf(totalCalorie);
                        //update alldays
                        appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId, AllCalorie, AllProtein, Allcarbohydrate, Allfat,
                                Allmonounsaturatedfattyacid, Allsaturatedfattyacid, Allsaturatedfat, Alltransfat, Allfiber,
                                Allcalcium, Allsugar, Allpotassium, Allferium, Allsodium, AllPhosphorus, AllMagnesium, AllLw, AllactivityCaloriesAdded);
                        //endregion
                        Toast.makeText(this, "فعالیت اضافه شد", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when insertDailyActivity returns -1; the totals rows are left
                    // untouched.
                    Toast.makeText(this, "فعالیت ذخیره نشد", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "مقدار وارد شده باید بیشتر از صفر باشد!", Toast.LENGTH_SHORT).show();
                VibrationUtil.vibrateTwice(getApplicationContext(), 100, 50);
            }

        } else {
            Toast.makeText(this, "لطفا مقدار فعالیت را وارد کنید!", Toast.LENGTH_SHORT).show();
            VibrationUtil.vibrateTwice(getApplicationContext(), 100, 50);
        }
    }
    //endregion

    //region Watcher
    private void onAction() {
        // Recomputes the preview on every change to the text, so calorieValueTV's tag matches the
        // current text when addActivity reads it.
        binding.amountTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    // A zero amount dims the add button to 0.5 alpha, but the button still takes
                    // clicks, so addActivity repeats the zero check itself.
                    if (Integer.parseInt(s.toString()) == 0) {
                        binding.addCV.setAlpha(0.5f);
                    } else {
                        binding.addCV.setAlpha(1);
                    }

                    float amount = Float.parseFloat(String.valueOf(s));
                    // Example: a factor of 3.5 and an amount of 20 give 70.0, shown as 70 plus the
                    // calorie label and tagged as "70"; 3.3 × 7 = 23.1 rounds to 23.
                    finalCalorieResultF = activityCalorieF * amount;
                    binding.calorieValueTV.setText(formatAllNumbersInText(Math.round(finalCalorieResultF) + getResources().getString(R.string.space) + getResources().getString(R.string.calorie)));
                    // Math.round on a float returns an int, so the tag is always a whole-number
                    // string.
                    binding.calorieValueTV.setTag(String.valueOf(Math.round(finalCalorieResultF)));
                } else {
                    // Empty text resets both the label and the tag to zero, in step with the
                    // dimmed button.
                    binding.addCV.setAlpha(0.5f);
                    binding.calorieValueTV.setText(getResources().getText(R.string.all0));
                    binding.calorieValueTV.setTag("0");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    //endregion

    //region Offline
    //region setOfflineUI
    private void setOfflineUI() {
        checkNavPreferences();

        binding.activityNameCMTV.setText(activityName);

        //marquee
        binding.activityNameCMTV.setSelected(true);

        //font style for edit texts
        Typeface rbBold = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        // The same medium-weight font from assets is applied to the input layout, which draws the
        // hint and label, and to the input text.
        binding.amountTIET.setTypeface(rbBold);
        binding.amountTIL.setTypeface(rbBold);
        binding.amountTIET.setTypeface(rbBold);

        //edit texts rtl and text direction
        binding.amountTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The layout is forced right-to-left, while the text direction follows the first strong
        // character typed.
        binding.amountTIET.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.amountTIL.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
        binding.amountTIET.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    }
    //endregion
    //endregion

    //region Setup of database
    private void setupDB() {
        // addActivity calls this DAO synchronously inside the click handler.
        appDao = AppRoomDB.getAppDatabase(this)
                .getDaoDailyAndAllDaysNutrients();
    }
    //endregion

    //region today date
    private void todayDate() {
        todayDate = Calendar.getInstance().getTime();
        // Locale.US keeps Western digits whatever the device locale, so this string can compare
        // equal to dates this screen saved on other days.
        formatTodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
    }
    //endregion

    //region App life cycle
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivityItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before anything is saved; every activity row and totals row is keyed by this hash
        // id.
        hashId = new EncryptedSharedPreferences(this)
                .getHashId();

        // Must run before setOfflineUI, which shows activityName.
        getIntentData();

        setOfflineUI();

        // todayDate and setupDB only need to come before the click listener, since nothing reads
        // their results until addActivity runs.
        todayDate();

        setupDB();

        onAction();
        onClick();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the references to the inflated views once the activity is
        // destroyed.
        if (binding != null)
            binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    //endregion
}
