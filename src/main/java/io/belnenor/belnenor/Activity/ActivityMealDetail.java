/*
 * Shows today's food items for one meal, their summed nutrients and a radar chart, and lets the
 * user delete an item. onCreate reads the "access" and "tag" extras, opens the DAO, reads the
 * hashId and builds today's date key. loadDailyNutrientItems then queries the rows for that tag,
 * user and date and adds each row into sixteen float total fields, which setUIValues and
 * prepareChart render. The adapter calls back onDeleteDailyNutrientItem, which deletes the row,
 * rewrites the day's totals record, zeroes the fields and reruns the load and display. Values
 * other than calories, and the chart's real entries, appear only when the "access" extra equals
 * "allowed".
 */
package io.belnenor.belnenor.Activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import io.belnenor.belnenor.Adapter.AdapterDailyMealNutrientItems;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityMealDetailBinding;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity extends Cryptograph and implements the adapter's delete callback, so the item list
 * can hand a removed row back to this screen. Everything it displays is derived from the sixteen
 * total fields: loadDailyNutrientItems fills them, and setUIValues and prepareChart read them.
 */
public class ActivityMealDetail extends Cryptograph implements AdapterDailyMealNutrientItems.OnCallBackNutrientItem {
    /**
     * Created in onCreate, and every view access goes through it. It must not be used after
     * onDestroy sets it to null.
     */
    private ActivityMealDetailBinding binding;
    /**
     * Created once in setupDailyNutrientItemsRV. onDeleteDailyNutrientItem removes rows through
     * it, so a delete callback relies on that setup having run.
     */
    private AdapterDailyMealNutrientItems adapterDailyMealNutrientItems;
    /**
     * Starts as an empty list so it is non-null before the query runs. loadDailyNutrientItems
     * replaces it with the query result each time it runs, and the emptiness checks in
     * loadDailyNutrientItems and setupDailyNutrientItemsRV both read it.
     */
    private List<ModelRoomDBDailyNutrientItem> modelRoomDBDailyNutrientItems = new ArrayList<>();
    /**
     * Rebuilt on every prepareChart call and kept in fields so onDestroy can drop them.
     */
    private RadarDataSet dataSet;
    private RadarData radarData;
    private AppDao appDao;
    /**
     * hashId, formatTodayDate and tag are the three keys of the item query, and limitedAccess
     * gates what setUIValues and prepareChart reveal. unitType only holds the unit of the row
     * currently being summed, and after the loop it still holds the last row's unit.
     */
    private String hashId, formatTodayDate, unitType, limitedAccess;
    /**
     * Meal selector taken from the "tag" extra. setUI maps "1" to "4" to a title, and the same
     * string filters the item query.
     */
    private String tag;
    /**
     * Running totals for the shown meal. They start at zero and loadDailyNutrientItems only ever
     * adds to them, so any reload must be preceded by a reset to zero, as
     * onDeleteDailyNutrientItem does, or every row would be counted again.
     */
    private float
            AllCalorieF = 0, AllProteinF = 0, AllCarbohydrateF = 0, AllFatF = 0
            , AllSugarF = 0, AllFiberF = 0, AllSodiumF = 0, AllCalciumF = 0
            , AllFeriumF = 0, AllMagnesiumF = 0, AllPotassiumF = 0, AllPhosphorusF = 0
            , AllTransFattyAcidF = 0, AllMonoUnSaturatedFattyAcidF = 0, AllSaturatedFattyAcidF = 0, AllSaturatedFatF = 0;

    /**
     * The call order here is required. limitedAccess, the DAO, hashId, tag and the date must all
     * be set before loadDailyNutrientItems, which queries with them and builds the chart from
     * limitedAccess. The list must be loaded before the adapter is created with it, and
     * setUIValues must run after the totals are summed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMealDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before setUIValues and prepareChart, which both call limitedAccess.equals, so they
        // need this extra to be present.
        limitedAccess = getIntent().getStringExtra("access");

        // Runs first, before the database is opened or any view is filled, and only delegates to
        // checkNavPreferences.
        setOfflineUI();
        setupDB();
        getHashIdFromSharedPref();
        getTag();
        todayDate();
        setUI();
        onClick();

        // Sums the totals and draws the chart, and also shows the empty-state views when no row
        // matches.
        loadDailyNutrientItems();
        // Hides the empty-state views again when the loaded list has rows, so it must follow the
        // load.
        setupDailyNutrientItemsRV();
        setUIValues();
    }

    /**
     * Must run before setUI, which switches on tag, and before the query that filters by it.
     */
    private void getTag() {
        tag = getIntent().getStringExtra("tag");
    }

    private void onClick() {
        binding.backCV.setOnClickListener(this::onBackButtonClicked);
    }

    /**
     * Routes the back card through the overridden finish so the slide-down exit transition plays.
     */
    private void onBackButtonClicked(View view) {
        finish();
    }

    /**
     * Builds the date key used by the item queries and the day-record lookup: a four-digit year,
     * two-digit month and two-digit day joined by hyphens. Locale.US keeps the digits ASCII, so
     * the key does not change with the device language.
     */
    private void todayDate() {
        // The date is taken once at creation, so a screen left open past midnight keeps querying
        // the day it was opened on.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatTodayDate = simpleDateFormat.format(date);
    }

    /**
     * Switching on tag requires it to be non-null, because a switch on a null String throws
     * NullPointerException. A value other than "1" to "4" matches no case and leaves the title as
     * the layout defines it.
     */
    private void setUI() {

        switch (tag) {
            case "1":
                binding.mealNameCMTV.setText(getResources().getString(R.string.breakfastString));
                break;
            case "2":
                binding.mealNameCMTV.setText(getResources().getString(R.string.lunchString));
                break;
            case "3":
                binding.mealNameCMTV.setText(getResources().getString(R.string.dinnerString));
                break;
            case "4":
                binding.mealNameCMTV.setText(getResources().getString(R.string.snackString));
                break;
        }

        // Registers the pause listener on the empty-state animation whether or not the list later
        // turns out to be empty.
        freezeAnimationOnLastFrame();

    }

    /**
     * Calories are written for every user, and the fifteen other totals only when limitedAccess is
     * "allowed". Each value is formatted with two decimals in Locale.US, so 7.5 becomes "7.50"
     * with a dot, and then passed through formatAllNumbersInText before the separator and unit are
     * appended.
     */
    private void setUIValues() {
        binding.dNVCalorieValueCTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.2f", AllCalorieF)));
        // Only the exact string "allowed" takes this branch. Any other value, including one that
        // differs only in letter case, takes the hidden branch.
        if (limitedAccess.equals("allowed")) {
            binding.dNVProteinValueCTV.setVisibility(View.VISIBLE);
            binding.dNVCarbohydrateValueCTV.setVisibility(View.VISIBLE);
            binding.dNVFatValueCTV.setVisibility(View.VISIBLE);
            binding.dNVSugarValueCTV.setVisibility(View.VISIBLE);
            binding.dNVFiberValueCTV.setVisibility(View.VISIBLE);
            binding.dNVSodiumValueCTV.setVisibility(View.VISIBLE);
            binding.dNVCalciumValueCTV.setVisibility(View.VISIBLE);
            binding.dNVFeriumValueCTV.setVisibility(View.VISIBLE);
            binding.dNVMagnesiumValueCTV.setVisibility(View.VISIBLE);
            binding.dNVPotassiumValueCTV.setVisibility(View.VISIBLE);
            binding.dNVPhosphorusValueCTV.setVisibility(View.VISIBLE);
            binding.dNVTransFattyAcidValueCTV.setVisibility(View.VISIBLE);
            binding.dNVMonoUnSaturatedFattyAcidValueCTV.setVisibility(View.VISIBLE);
            binding.dNVSaturatedFattyAcidValueCTV.setVisibility(View.VISIBLE);
            binding.dNVSaturatedFatValueCTV.setVisibility(View.VISIBLE);

            // set texts with units (g,mg)

            binding.dNVProteinValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllProteinF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            // MessageFormat only joins three ready strings here, in the order value, separator
            // resource, unit resource. No number formatting happens inside it because the value is
            // already a string.
            binding.dNVCarbohydrateValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllCarbohydrateF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            binding.dNVFatValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllFatF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            binding.dNVSugarValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllSugarF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            binding.dNVFiberValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllFiberF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));

            // Sodium, calcium, ferium, magnesium, potassium and phosphorus use the mg unit string.
            // The macronutrients above and the fatty-acid values below use g.
            binding.dNVSodiumValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllSodiumF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.mgString)));
            binding.dNVCalciumValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllCalciumF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.mgString)));
            binding.dNVFeriumValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllFeriumF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.mgString)));
            binding.dNVMagnesiumValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllMagnesiumF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.mgString)));
            binding.dNVPotassiumValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllPotassiumF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.mgString)));
            binding.dNVPhosphorusValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllPhosphorusF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.mgString)));

            // The four fatty-acid and fat totals go back to the g unit string.
            binding.dNVTransFattyAcidValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllTransFattyAcidF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            binding.dNVMonoUnSaturatedFattyAcidValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllMonoUnSaturatedFattyAcidF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            binding.dNVSaturatedFattyAcidValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllSaturatedFattyAcidF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));
            binding.dNVSaturatedFatValueCTV.setText(MessageFormat.format("{0}{1}{2}",
                    formatAllNumbersInText(String.format(Locale.US, "%.2f", AllSaturatedFatF)),
                    getResources().getString(R.string.itemView_unitSeparator_string),
                    getResources().getString(R.string.gString)));

            // Lock icons are hidden only in this branch. The restricted branch leaves them as they
            // are, so they keep whatever visibility the layout gives them.
            binding.proteinLockIV.setVisibility(View.GONE);
            binding.carbohydrateLockIV.setVisibility(View.GONE);
            binding.fatLockIV.setVisibility(View.GONE);
            binding.sugarLockIV.setVisibility(View.GONE);
            binding.fiberLockIV.setVisibility(View.GONE);
            binding.sodiumLockIV.setVisibility(View.GONE);
            binding.calciumLockIV.setVisibility(View.GONE);
            binding.feriumLockIV.setVisibility(View.GONE);
            binding.magnesiumLockIV.setVisibility(View.GONE);
            binding.potassiumLockIV.setVisibility(View.GONE);
            binding.phosphorusLockIV.setVisibility(View.GONE);
            binding.transFattyAcidLockIV.setVisibility(View.GONE);
            binding.monoUnSaturatedFattyAcidLockIV.setVisibility(View.GONE);
            binding.saturatedFattyAcidLockIV.setVisibility(View.GONE);
            binding.saturatedFatLockIV.setVisibility(View.GONE);

        } else {
            // The restricted branch hides only the value views. The calorie value set above stays
            // visible for every user.
            binding.dNVProteinValueCTV.setVisibility(View.GONE);
            binding.dNVCarbohydrateValueCTV.setVisibility(View.GONE);
            binding.dNVFatValueCTV.setVisibility(View.GONE);
            binding.dNVSugarValueCTV.setVisibility(View.GONE);
            binding.dNVFiberValueCTV.setVisibility(View.GONE);
            binding.dNVSodiumValueCTV.setVisibility(View.GONE);
            binding.dNVCalciumValueCTV.setVisibility(View.GONE);
            binding.dNVFeriumValueCTV.setVisibility(View.GONE);
            binding.dNVMagnesiumValueCTV.setVisibility(View.GONE);
            binding.dNVPotassiumValueCTV.setVisibility(View.GONE);
            binding.dNVPhosphorusValueCTV.setVisibility(View.GONE);
            binding.dNVTransFattyAcidValueCTV.setVisibility(View.GONE);
            binding.dNVMonoUnSaturatedFattyAcidValueCTV.setVisibility(View.GONE);
            binding.dNVSaturatedFattyAcidValueCTV.setVisibility(View.GONE);
            binding.dNVSaturatedFatValueCTV.setVisibility(View.GONE);
        }


        // The font is loaded from assets on each call, including the repeat call after a delete,
        // and only the calorie view receives it.
        Typeface myCustomFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Medium.ttf");
        binding.dNVCalorieValueCTV.setTypeface(myCustomFont);

    }

    /**
     * For each row, getValue() is parsed as the amount and the row's contribution is added to
     * every total according to getUnittype(). A unit string that matches no case adds nothing.
     * Every nutrient string must be numeric: Float.parseFloat throws NumberFormatException
     * otherwise, and nothing here catches it.
     */
    private void loadDailyNutrientItems() {
        // Arguments go in the order tag, hashId, date. The delete path uses a different query that
        // takes only hashId and date and so covers every meal.
        modelRoomDBDailyNutrientItems = appDao.loadAllDailyNutrientsBasedOnUserIdAndTag(tag, hashId, formatTodayDate);

        // calculate all values

        for (ModelRoomDBDailyNutrientItem item : modelRoomDBDailyNutrientItems) {
            // The switch below needs a non-null unit, since switching on a null String throws.
            unitType = item.getUnittype();


            // for_a is the amount entered for the row and is the multiplier passed to every case.
            float for_a = Float.parseFloat(item.getValue());


            switch (unitType) {
                // For grams each stored nutrient is multiplied directly by the amount, with no
                // per-unit weight read. For example, a row with value "150" and calorie "1.2" adds
                // 1.2 × 150 = 180 to AllCalorieF.
                case "g":

                    // CALORIE
                    float ac = Float.parseFloat(item.getCalorie()) * for_a;
                    AllCalorieF = AllCalorieF + ac;

                    // PROTEIN
                    float ap = Float.parseFloat(item.getProtein()) * for_a;
                    AllProteinF = AllProteinF + ap;

                    // CARBOHYDRATE
                    float acr = Float.parseFloat(item.getCarbohydrate()) * for_a;
                    AllCarbohydrateF = AllCarbohydrateF + acr;

                    // FAT
                    float af = Float.parseFloat(item.getFat()) * for_a;
                    AllFatF = AllFatF + af;

                    // SUGAR
                    float as = Float.parseFloat(item.getSugar()) * for_a;
                    AllSugarF = AllSugarF + as;

                    // FIBER
                    float afi = Float.parseFloat(item.getFiber()) * for_a;
                    AllFiberF = AllFiberF + afi;

                    // SODIUM
                    float aso = Float.parseFloat(item.getSodium()) * for_a;
                    AllSodiumF = AllSodiumF + aso;

                    // CALCIUM
                    float acc = Float.parseFloat(item.getCalcium()) * for_a;
                    AllCalciumF = AllCalciumF + acc;

                    // FERIUM
                    float acf = Float.parseFloat(item.getFerium()) * for_a;
                    AllFeriumF = AllFeriumF + acf;

                    // MAGNESIUM
                    if (!item.getMagnesium().equals("0")) {
                        float am = Float.parseFloat(item.getMagnesium()) * for_a;
                        AllMagnesiumF = AllMagnesiumF + am;
                    }


                    // POTASSIUM
                    float apo = Float.parseFloat(item.getPotassium()) * for_a;
                    AllPotassiumF = AllPotassiumF + apo;

                    // PHOSPHORUS
                    float aph = Float.parseFloat(item.getPhosphorus()) * for_a;
                    AllPhosphorusF = AllPhosphorusF + aph;

                    // TRANS_FAT_ACID
                    float atr = Float.parseFloat(item.getTransfat()) * for_a;
                    AllTransFattyAcidF = AllTransFattyAcidF + atr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float amo = Float.parseFloat(item.getMonounsaturatedfattyacid()) * for_a;
                    AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + amo;

                    // SATURATED_FATTY_ACID
                    float asa = Float.parseFloat(item.getSaturatedfattyacid()) * for_a;
                    AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + asa;

                    // SATURATED_FAT
                    float asaf = Float.parseFloat(item.getSaturatedfat()) * for_a;
                    AllSaturatedFatF = AllSaturatedFatF + asaf;

                    break;

                // Every non-gram case has one shape: read the weight for that unit from its own
                // getter, here getSlg(), then pass the row, that weight and the amount to the
                // matching NutrientCalculations helper for each nutrient and add the result. Only
                // the getter differs between these cases.
                case "slice":
                    // Parsed before any helper runs, so a non-numeric getSlg() stops the loop for
                    // this row and all later rows.
                    float slg = Float.parseFloat(item.getSlg());

                    // CALORIE
                    float slc = NutrientCalculations.scaledCalories(item, slg, for_a);
                    AllCalorieF += slc;

                    // PROTEIN
                    float slp = NutrientCalculations.scaledProtein(item, slg, for_a);
                    AllProteinF += slp;

                    // CARBOHYDRATE
                    float slcr = NutrientCalculations.scaledCarbohydrate(item, slg, for_a);
                    AllCarbohydrateF += slcr;

                    // FAT
                    float slf = NutrientCalculations.scaledFat(item, slg, for_a);
                    AllFatF += slf;

                    // SUGAR
                    float sls = NutrientCalculations.scaledSugar(item, slg, for_a);
                    AllSugarF += sls;

                    // FIBER
                    float slfi = NutrientCalculations.scaledFiber(item, slg, for_a);
                    AllFiberF += slfi;

                    // SODIUM
                    float slso = NutrientCalculations.scaledSodium(item, slg, for_a);
                    AllSodiumF += slso;

                    // CALCIUM
                    float slca = NutrientCalculations.scaledCalcium(item, slg, for_a);
                    AllCalciumF += slca;

                    // FERIUM
                    float slfe = NutrientCalculations.scaledIron(item, slg, for_a);
                    AllFeriumF += slfe;

                    // MAGNESIUM
                    float slm = NutrientCalculations.scaledMagnesium(item, slg, for_a);
                    AllMagnesiumF += slm;

                    // POTASSIUM
                    float slpo = NutrientCalculations.scaledPotassium(item, slg, for_a);
                    AllPotassiumF += slpo;

                    // PHOSPHORUS
                    float slph = NutrientCalculations.scaledPhosphorus(item, slg, for_a);
                    AllPhosphorusF += slph;

                    // TRANS_FAT_ACID
                    float sltr = NutrientCalculations.scaledTransFat(item, slg, for_a);
                    AllTransFattyAcidF += sltr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float slmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, slg, for_a);
                    AllMonoUnSaturatedFattyAcidF += slmo;

                    // SATURATED_FATTY_ACID
                    float slsa = NutrientCalculations.scaledSaturatedFattyAcid(item, slg, for_a);
                    AllSaturatedFattyAcidF += slsa;

                    // SATURATED_FAT
                    float slsaf = NutrientCalculations.scaledSaturatedFat(item, slg, for_a);
                    AllSaturatedFatF += slsaf;
                    break;

                // Same shape as the "slice" case, with the unit weight read from getNumberg().
                case "number":
                    float ng = Float.parseFloat(item.getNumberg());


                    // CALORIE
                    float nc = NutrientCalculations.scaledCalories(item, ng, for_a);
                    AllCalorieF += nc;

                    // PROTEIN
                    float np = NutrientCalculations.scaledProtein(item, ng, for_a);
                    AllProteinF += np;

                    // CARBOHYDRATE
                    float ncr = NutrientCalculations.scaledCarbohydrate(item, ng, for_a);
                    AllCarbohydrateF += ncr;

                    // FAT
                    float nf = NutrientCalculations.scaledFat(item, ng, for_a);
                    AllFatF += nf;

                    // SUGAR
                    float ns = NutrientCalculations.scaledSugar(item, ng, for_a);
                    AllSugarF += ns;

                    // FIBER
                    float nfi = NutrientCalculations.scaledFiber(item, ng, for_a);
                    AllFiberF += nfi;

                    // SODIUM
                    float nso = NutrientCalculations.scaledSodium(item, ng, for_a);
                    AllSodiumF += nso;

                    // CALCIUM
                    float nca = NutrientCalculations.scaledCalcium(item, ng, for_a);
                    AllCalciumF += nca;

                    // FERIUM
                    float nfe = NutrientCalculations.scaledIron(item, ng, for_a);
                    AllFeriumF += nfe;

                    // MAGNESIUM
                    float nm = NutrientCalculations.scaledMagnesium(item, ng, for_a);
                    AllMagnesiumF += nm;

                    // POTASSIUM
                    float npo = NutrientCalculations.scaledPotassium(item, ng, for_a);
                    AllPotassiumF += npo;

                    // PHOSPHORUS
                    float nph = NutrientCalculations.scaledPhosphorus(item, ng, for_a);
                    AllPhosphorusF += nph;

                    // TRANS_FAT_ACID
                    float ntr = NutrientCalculations.scaledTransFat(item, ng, for_a);
                    AllTransFattyAcidF += ntr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float nmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, ng, for_a);
                    AllMonoUnSaturatedFattyAcidF += nmo;

                    // SATURATED_FATTY_ACID
                    float nsa = NutrientCalculations.scaledSaturatedFattyAcid(item, ng, for_a);
                    AllSaturatedFattyAcidF += nsa;

                    // SATURATED_FAT
                    float nsaf = NutrientCalculations.scaledSaturatedFat(item, ng, for_a);
                    AllSaturatedFatF += nsaf;
                    break;

                // Same shape, with the unit weight read from getGlg().
                case "gl":
                    float gg = Float.parseFloat(item.getGlg());


                    // CALORIE
                    float glc = NutrientCalculations.scaledCalories(item, gg, for_a);
                    AllCalorieF += glc;

                    // PROTEIN
                    float glp = NutrientCalculations.scaledProtein(item, gg, for_a);
                    AllProteinF += glp;

                    // CARBOHYDRATE
                    float glcr = NutrientCalculations.scaledCarbohydrate(item, gg, for_a);
                    AllCarbohydrateF += glcr;

                    // FAT
                    float glf = NutrientCalculations.scaledFat(item, gg, for_a);
                    AllFatF += glf;

                    // SUGAR
                    float gls = NutrientCalculations.scaledSugar(item, gg, for_a);
                    AllSugarF += gls;

                    // FIBER
                    float glfi = NutrientCalculations.scaledFiber(item, gg, for_a);
                    AllFiberF += glfi;

                    // SODIUM
                    float glso = NutrientCalculations.scaledSodium(item, gg, for_a);
                    AllSodiumF += glso;

                    // CALCIUM
                    float glca = NutrientCalculations.scaledCalcium(item, gg, for_a);
                    AllCalciumF += glca;

                    // FERIUM
                    float glfe = NutrientCalculations.scaledIron(item, gg, for_a);
                    AllFeriumF += glfe;

                    // MAGNESIUM
                    float glm = NutrientCalculations.scaledMagnesium(item, gg, for_a);
                    AllMagnesiumF += glm;

                    // POTASSIUM
                    float glpo = NutrientCalculations.scaledPotassium(item, gg, for_a);
                    AllPotassiumF += glpo;

                    // PHOSPHORUS
                    float glph = NutrientCalculations.scaledPhosphorus(item, gg, for_a);
                    AllPhosphorusF += glph;

                    // TRANS_FAT_ACID
                    float gltr = NutrientCalculations.scaledTransFat(item, gg, for_a);
                    AllTransFattyAcidF += gltr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float glmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, gg, for_a);
                    AllMonoUnSaturatedFattyAcidF += glmo;

                    // SATURATED_FATTY_ACID
                    float glsa = NutrientCalculations.scaledSaturatedFattyAcid(item, gg, for_a);
                    AllSaturatedFattyAcidF += glsa;

                    // SATURATED_FAT
                    float glsaf = NutrientCalculations.scaledSaturatedFat(item, gg, for_a);
                    AllSaturatedFatF += glsaf;
                    break;

                // Same shape, with the unit weight read from getSg(). The local named sp inside
                // this case holds the protein value.
                case "sp":
                    float sg = Float.parseFloat(item.getSg());


                    // CALORIE
                    float sc = NutrientCalculations.scaledCalories(item, sg, for_a);
                    AllCalorieF += sc;

                    // PROTEIN
                    float sp = NutrientCalculations.scaledProtein(item, sg, for_a);
                    AllProteinF += sp;

                    // CARBOHYDRATE
                    float scr = NutrientCalculations.scaledCarbohydrate(item, sg, for_a);
                    AllCarbohydrateF += scr;

                    // FAT
                    float sf = NutrientCalculations.scaledFat(item, sg, for_a);
                    AllFatF += sf;

                    // SUGAR
                    float ss = NutrientCalculations.scaledSugar(item, sg, for_a);
                    AllSugarF += ss;

                    // FIBER
                    float sfi = NutrientCalculations.scaledFiber(item, sg, for_a);
                    AllFiberF += sfi;

                    // SODIUM
                    float sso = NutrientCalculations.scaledSodium(item, sg, for_a);
                    AllSodiumF += sso;

                    // CALCIUM
                    float sca = NutrientCalculations.scaledCalcium(item, sg, for_a);
                    AllCalciumF += sca;

                    // FERIUM
                    float sfe = NutrientCalculations.scaledIron(item, sg, for_a);
                    AllFeriumF += sfe;

                    // MAGNESIUM
                    float sm = NutrientCalculations.scaledMagnesium(item, sg, for_a);
                    AllMagnesiumF += sm;

                    // POTASSIUM
                    float spo = NutrientCalculations.scaledPotassium(item, sg, for_a);
                    AllPotassiumF += spo;

                    // PHOSPHORUS
                    float sph = NutrientCalculations.scaledPhosphorus(item, sg, for_a);
                    AllPhosphorusF += sph;

                    // TRANS_FAT_ACID
                    float str = NutrientCalculations.scaledTransFat(item, sg, for_a);
                    AllTransFattyAcidF += str;

                    // MONO_UNSATURATED_FATTY_ACID
                    float smo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, sg, for_a);
                    AllMonoUnSaturatedFattyAcidF += smo;

                    // SATURATED_FATTY_ACID
                    float ssa = NutrientCalculations.scaledSaturatedFattyAcid(item, sg, for_a);
                    AllSaturatedFattyAcidF += ssa;

                    // SATURATED_FAT
                    float ssaf = NutrientCalculations.scaledSaturatedFat(item, sg, for_a);
                    AllSaturatedFatF += ssaf;
                    break;

                // Same shape, with the unit weight read from getJsg(). The local named jsp holds
                // protein, not the unit.
                case "jsp":
                    float jsg = Float.parseFloat(item.getJsg());

                    // CALORIE
                    float jsc = NutrientCalculations.scaledCalories(item, jsg, for_a);
                    AllCalorieF += jsc;

                    // PROTEIN
                    float jsp = NutrientCalculations.scaledProtein(item, jsg, for_a);
                    AllProteinF += jsp;

                    // CARBOHYDRATE
                    float jscr = NutrientCalculations.scaledCarbohydrate(item, jsg, for_a);
                    AllCarbohydrateF += jscr;

                    // FAT
                    float jsf = NutrientCalculations.scaledFat(item, jsg, for_a);
                    AllFatF += jsf;

                    // SUGAR
                    float jss = NutrientCalculations.scaledSugar(item, jsg, for_a);
                    AllSugarF += jss;

                    // FIBER
                    float jsfi = NutrientCalculations.scaledFiber(item, jsg, for_a);
                    AllFiberF += jsfi;

                    // SODIUM
                    float jsso = NutrientCalculations.scaledSodium(item, jsg, for_a);
                    AllSodiumF += jsso;

                    // CALCIUM
                    float jsca = NutrientCalculations.scaledCalcium(item, jsg, for_a);
                    AllCalciumF += jsca;

                    // FERIUM
                    float jsfe = NutrientCalculations.scaledIron(item, jsg, for_a);
                    AllFeriumF += jsfe;

                    // MAGNESIUM
                    float jsm = NutrientCalculations.scaledMagnesium(item, jsg, for_a);
                    AllMagnesiumF += jsm;

                    // POTASSIUM
                    float jspo = NutrientCalculations.scaledPotassium(item, jsg, for_a);
                    AllPotassiumF += jspo;

                    // PHOSPHORUS
                    float jsph = NutrientCalculations.scaledPhosphorus(item, jsg, for_a);
                    AllPhosphorusF += jsph;

                    // TRANS_FAT_ACID
                    float jstr = NutrientCalculations.scaledTransFat(item, jsg, for_a);
                    AllTransFattyAcidF += jstr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float jsmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, jsg, for_a);
                    AllMonoUnSaturatedFattyAcidF += jsmo;

                    // SATURATED_FATTY_ACID
                    float jssa = NutrientCalculations.scaledSaturatedFattyAcid(item, jsg, for_a);
                    AllSaturatedFattyAcidF += jssa;

                    // SATURATED_FAT
                    float jssaf = NutrientCalculations.scaledSaturatedFat(item, jsg, for_a);
                    AllSaturatedFatF += jssaf;
                    break;

                // Same shape, with the unit weight read from getTsg(). The local named tsp holds
                // protein.
                case "tsp":
                    float tsg = Float.parseFloat(item.getTsg());

                    // CALORIE
                    float tsc = NutrientCalculations.scaledCalories(item, tsg, for_a);
                    AllCalorieF += tsc;

                    // PROTEIN
                    float tsp = NutrientCalculations.scaledProtein(item, tsg, for_a);
                    AllProteinF += tsp;

                    // CARBOHYDRATE
                    float tscr = NutrientCalculations.scaledCarbohydrate(item, tsg, for_a);
                    AllCarbohydrateF += tscr;

                    // FAT
                    float tsf = NutrientCalculations.scaledFat(item, tsg, for_a);
                    AllFatF += tsf;

                    // SUGAR
                    float tss = NutrientCalculations.scaledSugar(item, tsg, for_a);
                    AllSugarF += tss;

                    // FIBER
                    float tsfi = NutrientCalculations.scaledFiber(item, tsg, for_a);
                    AllFiberF += tsfi;

                    // SODIUM
                    float tsso = NutrientCalculations.scaledSodium(item, tsg, for_a);
                    AllSodiumF += tsso;

                    // CALCIUM
                    float tsca = NutrientCalculations.scaledCalcium(item, tsg, for_a);
                    AllCalciumF += tsca;

                    // FERIUM
                    float tsfe = NutrientCalculations.scaledIron(item, tsg, for_a);
                    AllFeriumF += tsfe;

                    // MAGNESIUM
                    float tsm = NutrientCalculations.scaledMagnesium(item, tsg, for_a);
                    AllMagnesiumF += tsm;

                    // POTASSIUM
                    float tspo = NutrientCalculations.scaledPotassium(item, tsg, for_a);
                    AllPotassiumF += tspo;

                    // PHOSPHORUS
                    float tsph = NutrientCalculations.scaledPhosphorus(item, tsg, for_a);
                    AllPhosphorusF += tsph;

                    // TRANS_FAT_ACID
                    float tstr = NutrientCalculations.scaledTransFat(item, tsg, for_a);
                    AllTransFattyAcidF += tstr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float tsmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, tsg, for_a);
                    AllMonoUnSaturatedFattyAcidF += tsmo;

                    // SATURATED_FATTY_ACID
                    float tssa = NutrientCalculations.scaledSaturatedFattyAcid(item, tsg, for_a);
                    AllSaturatedFattyAcidF += tssa;

                    // SATURATED_FAT
                    float tssaf = NutrientCalculations.scaledSaturatedFat(item, tsg, for_a);
                    AllSaturatedFatF += tssaf;
                    break;

                // Same shape, with the unit weight read from getSkg().
                case "skimmer":
                    float skg = Float.parseFloat(item.getSkg());

                    // CALORIE
                    float skc = NutrientCalculations.scaledCalories(item, skg, for_a);
                    AllCalorieF += skc;

                    // PROTEIN
                    float skp = NutrientCalculations.scaledProtein(item, skg, for_a);
                    AllProteinF += skp;

                    // CARBOHYDRATE
                    float skcr = NutrientCalculations.scaledCarbohydrate(item, skg, for_a);
                    AllCarbohydrateF += skcr;

                    // FAT
                    float skf = NutrientCalculations.scaledFat(item, skg, for_a);
                    AllFatF += skf;

                    // SUGAR
                    float sks = NutrientCalculations.scaledSugar(item, skg, for_a);
                    AllSugarF += sks;

                    // FIBER
                    float skfi = NutrientCalculations.scaledFiber(item, skg, for_a);
                    AllFiberF += skfi;

                    // SODIUM
                    float skso = NutrientCalculations.scaledSodium(item, skg, for_a);
                    AllSodiumF += skso;

                    // CALCIUM
                    float skca = NutrientCalculations.scaledCalcium(item, skg, for_a);
                    AllCalciumF += skca;

                    // FERIUM
                    float skfer = NutrientCalculations.scaledIron(item, skg, for_a);
                    AllFeriumF += skfer;

                    // MAGNESIUM
                    float skm = NutrientCalculations.scaledMagnesium(item, skg, for_a);
                    AllMagnesiumF += skm;

                    // POTASSIUM
                    float skpo = NutrientCalculations.scaledPotassium(item, skg, for_a);
                    AllPotassiumF += skpo;

                    // PHOSPHORUS
                    float skph = NutrientCalculations.scaledPhosphorus(item, skg, for_a);
                    AllPhosphorusF += skph;

                    // TRANS_FAT_ACID
                    float sktr = NutrientCalculations.scaledTransFat(item, skg, for_a);
                    AllTransFattyAcidF += sktr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float skmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, skg, for_a);
                    AllMonoUnSaturatedFattyAcidF += skmo;

                    // SATURATED_FATTY_ACID
                    float sksa = NutrientCalculations.scaledSaturatedFattyAcid(item, skg, for_a);
                    AllSaturatedFattyAcidF += sksa;

                    // SATURATED_FAT
                    float sksaf = NutrientCalculations.scaledSaturatedFat(item, skg, for_a);
                    AllSaturatedFatF += sksaf;
                    break;

                // Same shape, with the unit weight read from getCug(). The local named cup holds
                // protein, not the case label.
                case "cup":
                    float cug = Float.parseFloat(item.getCug());

                    // CALORIE
                    float cuc = NutrientCalculations.scaledCalories(item, cug, for_a);
                    AllCalorieF += cuc;

                    // PROTEIN
                    float cup = NutrientCalculations.scaledProtein(item, cug, for_a);
                    AllProteinF += cup;

                    // CARBOHYDRATE
                    float cucr = NutrientCalculations.scaledCarbohydrate(item, cug, for_a);
                    AllCarbohydrateF += cucr;

                    // FAT
                    float cuf = NutrientCalculations.scaledFat(item, cug, for_a);
                    AllFatF += cuf;

                    // SUGAR
                    float cus = NutrientCalculations.scaledSugar(item, cug, for_a);
                    AllSugarF += cus;

                    // FIBER
                    float cufi = NutrientCalculations.scaledFiber(item, cug, for_a);
                    AllFiberF += cufi;

                    // SODIUM
                    float cuso = NutrientCalculations.scaledSodium(item, cug, for_a);
                    AllSodiumF += cuso;

                    // CALCIUM
                    float cuca = NutrientCalculations.scaledCalcium(item, cug, for_a);
                    AllCalciumF += cuca;

                    // FERIUM
                    float cufe = NutrientCalculations.scaledIron(item, cug, for_a);
                    AllFeriumF += cufe;

                    // MAGNESIUM
                    float cum = NutrientCalculations.scaledMagnesium(item, cug, for_a);
                    AllMagnesiumF += cum;

                    // POTASSIUM
                    float cupo = NutrientCalculations.scaledPotassium(item, cug, for_a);
                    AllPotassiumF += cupo;

                    // PHOSPHORUS
                    float cuph = NutrientCalculations.scaledPhosphorus(item, cug, for_a);
                    AllPhosphorusF += cuph;

                    // TRANS_FAT_ACID
                    float cutr = NutrientCalculations.scaledTransFat(item, cug, for_a);
                    AllTransFattyAcidF += cutr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float cumon = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, cug, for_a);
                    AllMonoUnSaturatedFattyAcidF += cumon;

                    // SATURATED_FATTY_ACID
                    float cusa = NutrientCalculations.scaledSaturatedFattyAcid(item, cug, for_a);
                    AllSaturatedFattyAcidF += cusa;

                    // SATURATED_FAT
                    float cusaf = NutrientCalculations.scaledSaturatedFat(item, cug, for_a);
                    AllSaturatedFatF += cusaf;
                    break;

                // Same shape, with the unit weight read from getPorg(). The local named pors holds
                // the sugar value.
                case "pors":

                    float porg = Float.parseFloat(item.getPorg());

                    // CALORIE
                    float porc = NutrientCalculations.scaledCalories(item, porg, for_a);
                    AllCalorieF += porc;

                    // PROTEIN
                    float porp = NutrientCalculations.scaledProtein(item, porg, for_a);
                    AllProteinF += porp;

                    // CARBOHYDRATE
                    float porcr = NutrientCalculations.scaledCarbohydrate(item, porg, for_a);
                    AllCarbohydrateF += porcr;

                    // FAT
                    float porf = NutrientCalculations.scaledFat(item, porg, for_a);
                    AllFatF += porf;

                    // SUGAR
                    float pors = NutrientCalculations.scaledSugar(item, porg, for_a);
                    AllSugarF += pors;

                    // FIBER
                    float porfi = NutrientCalculations.scaledFiber(item, porg, for_a);
                    AllFiberF += porfi;

                    // SODIUM
                    float porso = NutrientCalculations.scaledSodium(item, porg, for_a);
                    AllSodiumF += porso;

                    // CALCIUM
                    float porca = NutrientCalculations.scaledCalcium(item, porg, for_a);
                    AllCalciumF += porca;

                    // FERIUM
                    float porfer = NutrientCalculations.scaledIron(item, porg, for_a);
                    AllFeriumF += porfer;

                    // MAGNESIUM
                    float porm = NutrientCalculations.scaledMagnesium(item, porg, for_a);
                    AllMagnesiumF += porm;

                    // POTASSIUM
                    float porpo = NutrientCalculations.scaledPotassium(item, porg, for_a);
                    AllPotassiumF += porpo;

                    // PHOSPHORUS
                    float porph = NutrientCalculations.scaledPhosphorus(item, porg, for_a);
                    AllPhosphorusF += porph;

                    // TRANS_FAT_ACID
                    float portr = NutrientCalculations.scaledTransFat(item, porg, for_a);
                    AllTransFattyAcidF += portr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float pormo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, porg, for_a);
                    AllMonoUnSaturatedFattyAcidF += pormo;

                    // SATURATED_FATTY_ACID
                    float porsa = NutrientCalculations.scaledSaturatedFattyAcid(item, porg, for_a);
                    AllSaturatedFattyAcidF += porsa;

                    // SATURATED_FAT
                    float porsaf = NutrientCalculations.scaledSaturatedFat(item, porg, for_a);
                    AllSaturatedFatF += porsaf;

                    break;

                // Same shape, with the unit weight read from getHndg().
                case "hand":
                    float hndg = Float.parseFloat(item.getHndg());

                    // CALORIE
                    float hndc = NutrientCalculations.scaledCalories(item, hndg, for_a);
                    AllCalorieF += hndc;

                    // PROTEIN
                    float hndp = NutrientCalculations.scaledProtein(item, hndg, for_a);
                    AllProteinF += hndp;

                    // CARBOHYDRATE
                    float hndcr = NutrientCalculations.scaledCarbohydrate(item, hndg, for_a);
                    AllCarbohydrateF += hndcr;

                    // FAT
                    float hndf = NutrientCalculations.scaledFat(item, hndg, for_a);
                    AllFatF += hndf;

                    // SUGAR
                    float hnds = NutrientCalculations.scaledSugar(item, hndg, for_a);
                    AllSugarF += hnds;

                    // FIBER
                    float hndfi = NutrientCalculations.scaledFiber(item, hndg, for_a);
                    AllFiberF += hndfi;

                    // SODIUM
                    float hndso = NutrientCalculations.scaledSodium(item, hndg, for_a);
                    AllSodiumF += hndso;

                    // CALCIUM
                    float hndca = NutrientCalculations.scaledCalcium(item, hndg, for_a);
                    AllCalciumF += hndca;

                    // FERIUM
                    float hndfer = NutrientCalculations.scaledIron(item, hndg, for_a);
                    AllFeriumF += hndfer;

                    // MAGNESIUM
                    float hndm = NutrientCalculations.scaledMagnesium(item, hndg, for_a);
                    AllMagnesiumF += hndm;

                    // POTASSIUM
                    float hndpo = NutrientCalculations.scaledPotassium(item, hndg, for_a);
                    AllPotassiumF += hndpo;

                    // PHOSPHORUS
                    float hndph = NutrientCalculations.scaledPhosphorus(item, hndg, for_a);
                    AllPhosphorusF += hndph;

                    // TRANS_FAT_ACID
                    float hndtr = NutrientCalculations.scaledTransFat(item, hndg, for_a);
                    AllTransFattyAcidF += hndtr;

                    // MONO_UNSATURATED_FATTY_ACID
                    float hndtmo = NutrientCalculations.scaledMonounsaturatedFattyAcid(item, hndg, for_a);
                    AllMonoUnSaturatedFattyAcidF += hndtmo;

                    // SATURATED_FATTY_ACID
                    float hndsa = NutrientCalculations.scaledSaturatedFattyAcid(item, hndg, for_a);
                    AllSaturatedFattyAcidF += hndsa;

                    // SATURATED_FAT
                    float hndsaf = NutrientCalculations.scaledSaturatedFat(item, hndg, for_a);
                    AllSaturatedFatF += hndsaf;
                    break;
            }


        }

        // These views are hidden first, and prepareChart, called next, shows them again for
        // restricted access. Reversing the two steps would keep them hidden for restricted users.
        binding.subscriptionNeededCBTV.setVisibility(View.GONE);
        binding.subscriptionNeededIV.setVisibility(View.GONE);

        // Must follow the loop because the chart entries are read from the totals just summed.
        prepareChart();

        // This only shows the empty-state views. Hiding them for a non-empty list happens in
        // setupDailyNutrientItemsRV, which runs only from onCreate.
        if (modelRoomDBDailyNutrientItems.isEmpty()) {
            binding.emptyAnimationLAV.setVisibility(View.VISIBLE);
            binding.emptyTitleCBTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a five-axis radar from protein, fat, carbohydrate, sugar and fiber, in that order.
     * The label array must keep the same order, because IndexAxisValueFormatter maps axis index i
     * to labels[i].
     */
    private void prepareChart() {

        // Reads the app-wide default night mode set through AppCompatDelegate, not the current
        // configuration. Modes other than MODE_NIGHT_NO and MODE_NIGHT_YES, such as following the
        // system, skip both label-colour branches below.
        int themeMode = AppCompatDelegate.getDefaultNightMode();

        // Radar entries
        ArrayList<RadarEntry> entries = new ArrayList<>();

        // Only the five macronutrient totals are plotted; calories and minerals never reach the
        // chart.
        if (limitedAccess.equals("allowed")) {
            entries.add(new RadarEntry(AllProteinF));
            entries.add(new RadarEntry(AllFatF));
            entries.add(new RadarEntry(AllCarbohydrateF));
            entries.add(new RadarEntry(AllSugarF));
            entries.add(new RadarEntry(AllFiberF));
        } else {
            // Restricted access still gets five zero entries, so the web and labels are drawn with
            // a collapsed shape. The chart is then dimmed and the subscription views are shown
            // over it.
            entries.add(new RadarEntry(0));
            entries.add(new RadarEntry(0));
            entries.add(new RadarEntry(0));
            entries.add(new RadarEntry(0));
            entries.add(new RadarEntry(0));

            // Nothing in this class sets the alpha back. Access cannot change while the screen is
            // open, because limitedAccess is read only once, in onCreate.
            binding.radarChartRC.setAlpha(0.4f);
            binding.subscriptionNeededCBTV.setVisibility(View.VISIBLE);
            binding.subscriptionNeededIV.setVisibility(View.VISIBLE);

        }

        // Set statistical chart properties
        dataSet = new RadarDataSet(entries, "Radar 1");
        dataSet.setColor(Color.parseColor("#f7941d"));// Radar chart

        dataSet.setFillColor(Color.parseColor("#f7941d"));// Fill color region
        dataSet.setDrawFilled(true);
        // Fill alpha is on a 0 to 255 scale, so 180 fills the area at about 70% opacity (180 / 255
        // ≈ 0.71).
        dataSet.setFillAlpha(180);
        dataSet.setLineWidth(2f);
        // This colour has no visible effect while setDrawValues(false) below hides the values.
        dataSet.setValueTextColor(getColor(R.color.black_to_white));

        // Hide the digital under the axis corner
        dataSet.setDrawValues(false);

        // High light settings when clicked
        dataSet.setDrawHighlightCircleEnabled(true);// Open high light function
        // A tap still draws the highlight circle but no indicator lines.
        dataSet.setDrawHighlightIndicators(false);// Close high light function

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);


        // Wraps the single data set. A reload builds a new one instead of editing the old.
        radarData = new RadarData(sets);

        // Runs on every prepareChart call, so the chart animates again after each delete.
        binding.radarChartRC.animateXY(1400, 1400);
        // labeling among axis
        final Typeface[] myCustomFont = {Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Black.ttf")};
        // Five labels, one per entry, in the same order as the entries added above.
        String[] labels = new String[]{"پروتئین", "چربی", "کربوهیدرات", "قند", "فیبر"};

        XAxis xAxis = binding.radarChartRC.getXAxis();
        xAxis.setTextSize(9f); // Text size outside statistical chart
        xAxis.setYOffset(0f);  // X axis coordinate movement setting
        xAxis.setXOffset(0f);  // X axis coordinate movement setting
        xAxis.setTypeface(myCustomFont[0]); // Statistical chart X axis font style
        xAxis.setAxisMinimum(0f);

        // In light mode the labels use the white_333333 colour, in dark mode radarLabelDarkColor,
        // and in any other mode the chart's default.
        if (themeMode == AppCompatDelegate.MODE_NIGHT_NO) {
            xAxis.setTextColor(getColor(R.color.white_333333));
        } else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            xAxis.setTextColor(getColor(R.color.radarLabelDarkColor));
        }


        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setGridColor(getColor(R.color.black_to_white));

        AxisBase yAxis = binding.radarChartRC.getYAxis();
        yAxis.setDrawLabels(false); // Don't draw y-axis labels
        yAxis.setDrawAxisLine(false); // Don't draw the axis line
        yAxis.setDrawGridLines(false); // Don't draw grid lines
        // Starting the value axis at zero puts a zero total at the centre, which is why the
        // restricted chart draws no visible area.
        yAxis.setAxisMinimum(0);

        binding.radarChartRC.getDescription().setEnabled(false);  // Hide the illustration without setting the text content
        binding.radarChartRC.getLegend().setEnabled(false);  // Hide legend

        binding.radarChartRC.setWebColor(getColor(R.color.white_333333)); // Set the color of the outer edge of the radar
        binding.radarChartRC.setWebLineWidth(1f); // Set the line width of the outer edge of the radar
        binding.radarChartRC.setWebColorInner(getColor(R.color.white_333333)); // Set the color of the inner edge of the radar
        // Setting the data and then invalidating redraws the chart, and on a reload this replaces
        // the previous data set.
        binding.radarChartRC.setData(radarData);
        binding.radarChartRC.invalidate();
    }

    /**
     * Every exit, including the back card, plays the slide-down transition.
     * overridePendingTransition follows super.finish so it applies to this closing activity.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay_on_own_position, R.anim.activity_slide_down_animation);
    }

    private void setupDB() {
        // All database reads and writes in this class go through this DAO, called directly from
        // lifecycle and callback methods.
        appDao = AppRoomDB.getAppDatabase(this).getDaoDailyAndAllDaysNutrients();
    }

    private void getHashIdFromSharedPref() {
        EncryptedSharedPreferences preferences = new EncryptedSharedPreferences(this);
        // hashId identifies the user in every query this screen makes.
        hashId = preferences.getHashId();
    }

    /**
     * Drops references after super.onDestroy, clearing the list before it is nulled. No later
     * callback may touch binding, appDao or any field set to null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapterDailyMealNutrientItems != null) {
            adapterDailyMealNutrientItems = null;
        }
        if (modelRoomDBDailyNutrientItems != null) {
            modelRoomDBDailyNutrientItems.clear();
            modelRoomDBDailyNutrientItems = null;
        }

        if (radarData != null) {
            radarData = null;
        }

        if (dataSet != null) {
            dataSet = null;
        }

        appDao = null;
        hashId = null;
        limitedAccess = null;
        formatTodayDate = null;
        unitType = null;
        tag = null;

        if (binding != null) {
            binding = null;
        }
    }

    private void setupDailyNutrientItemsRV() {
        // The adapter receives the list object loaded in onCreate, this activity as its delete
        // callback, and the access string.
        adapterDailyMealNutrientItems = new AdapterDailyMealNutrientItems(getApplicationContext(), modelRoomDBDailyNutrientItems, this, limitedAccess);
        binding.dailyNutrientItemsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.dailyNutrientItemsRV.setAdapter(adapterDailyMealNutrientItems);
        binding.dailyNutrientItemsRV.hasFixedSize();

        // Counterpart of the empty check in loadDailyNutrientItems: it hides the empty-state views
        // only when rows exist.
        if (!modelRoomDBDailyNutrientItems.isEmpty()) {
            binding.emptyAnimationLAV.setVisibility(View.GONE);
            binding.emptyTitleCBTV.setVisibility(View.GONE);
        }

    }

    /**
     * Steps run in this order: read the day record, load today's rows across all meals, delete the
     * row, rewrite the day totals, then rebuild this screen's totals from the database.
     */
    @Override
    public void onDeleteDailyNutrientItem(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem) {

        // id starts at 0 and the total strings at null, and they keep these values if no day
        // record is found.
        long id = 0;
        String allCalorie = null, allProtein = null, allCarbohydrate = null, allFat = null
                , allMonoUnSaturatedFatI = null, allSaturatedFatI = null
                , allSaturatedFat = null, allTransFat = null, allFiber = null
                , allCalcium = null, allSugar = null, allPotassium = null
                , allFerium = null, allSodium = null, allPhosphorus = null, allMagnesium = null, allActivityCalorie = null;

        int AllLw = 0;

        // If the query returns several records, the loop leaves the values of the last one in the
        // locals.
        List<ModelRoomDBAllDays> lastDay = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);

        // get needed data from All day nutrient
        for (ModelRoomDBAllDays day : lastDay) {
            allCalorie = day.getAllcallorie();
            day.getHashId();
            allProtein = day.getAllprotein();
            allCarbohydrate = day.getAllcarbohydrate();
            allFat = day.getAllfat();
            allMonoUnSaturatedFatI = day.getAllmonounsaturatedfattyacid();
            allSaturatedFatI = day.getAllsaturatedfattyacid();
            allSaturatedFat = day.getAllsaturatedfat();
            allTransFat = day.getAlltransfat();
            allFiber = day.getAllfiber();
            allCalcium = day.getAllcalcium();
            allSugar = day.getAllsugar();
            allMagnesium = day.getAllmagnesium();
            allPotassium = day.getAllpotassium();
            allPhosphorus = day.getAllphosphorus();
            allFerium = day.getAllferium();
            allSodium = day.getAllsodium();
            id = day.getId();
            // AllLw and allActivityCalorie are passed through to the update unchanged in both
            // branches.
            AllLw = day.getAlllw();
            allActivityCalorie = day.getAllactivitycalorie();

        }

        List<ModelRoomDBDailyNutrientItem> todayItems = new ArrayList<>();
        todayItems = appDao.loadAllDailyNutrientsBasedOnUserId(hashId, formatTodayDate);

        // todayItems counts all of today's items for this user across every meal, not only this
        // tag. A size of 1 means the item being deleted is the last one of the day. In that case the day
        // totals are written as exact "0" strings instead of being subtracted, so no float
        // rounding remainder is left behind.
        // The item is deleted before the day totals change, so a delete that affects no row leaves
        // them untouched.
        boolean deleted = appDao.deleteDailyNutrient(modelRoomDBDailyNutrientItem) > 0;
        if (deleted && todayItems.size() == 1) {
            // Sixteen "0" strings, one per nutrient total, followed by the unchanged AllLw and
            // activity calorie.
            appDao.updateLastDayInAllDaysNutrient(id,
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "0", "0", "0", "0", AllLw, allActivityCalorie);

        } else if (deleted) {
            // Each day total is reduced by the row's stored nutrient value times getG(). For
            // example, a day calorie of "500" with row calorie "2" and getG() "50" becomes 500 −
            // 100 = 400, stored as "400.0" because String.valueOf on a float keeps a decimal part.
            // The sixteen results are in the same positions as the zeros above.
            appDao.updateLastDayInAllDaysNutrient(id,
                    String.valueOf(Float.parseFloat(allCalorie) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getCalorie()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allProtein) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getProtein()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allCarbohydrate) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getCarbohydrate()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allFat) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getFat()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allMonoUnSaturatedFatI) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getMonounsaturatedfattyacid()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allSaturatedFatI) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfattyacid()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allSaturatedFat) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfat()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allTransFat) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getTransfat()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allFiber) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getFiber()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allCalcium) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getCalcium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allSugar) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getSugar()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allPotassium) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getPotassium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allFerium) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getFerium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allSodium) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getSodium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allPhosphorus) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getPhosphorus()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    String.valueOf(Float.parseFloat(allMagnesium) - (Float.parseFloat(modelRoomDBDailyNutrientItem.getMagnesium()) * Float.parseFloat(modelRoomDBDailyNutrientItem.getG()))),
                    AllLw, allActivityCalorie);
        }

        // The screen is refreshed only when a row was actually removed. Otherwise nothing in the
        // database or on screen changes and only the failure toast appears.
        if (deleted) {
            // Removes the row from the adapter so the list updates without a new adapter.
            adapterDailyMealNutrientItems.deleteItems(modelRoomDBDailyNutrientItem);
            Toast.makeText(getApplicationContext(), "ماده غذایی حذف شد", Toast.LENGTH_SHORT).show();
            // Zeroing is required because loadDailyNutrientItems only adds to these fields.
            // Without it every remaining row would be counted twice.
            AllCalorieF = 0;
            AllProteinF = 0;
            AllCarbohydrateF = 0;
            AllFatF = 0;
            AllSugarF = 0;
            AllFiberF = 0;
            AllSodiumF = 0;
            AllCalciumF = 0;
            AllFeriumF = 0;
            AllMagnesiumF = 0;
            AllPotassiumF = 0;
            AllPhosphorusF = 0;
            AllTransFattyAcidF = 0;
            AllMonoUnSaturatedFattyAcidF = 0;
            AllSaturatedFattyAcidF = 0;
            AllSaturatedFatF = 0;
            // Re-queries the meal, re-sums, rebuilds the chart and shows the empty-state views if
            // no rows remain.
            loadDailyNutrientItems();
            // Rewrites the text values from the new totals, after the load has refilled them.
            setUIValues();

        } else {
            // The failure path leaves the totals and the adapter untouched.
            Toast.makeText(getApplicationContext(), "ماده غذایی حذف نشد", Toast.LENGTH_SHORT).show();

        }

    }

    private void setOfflineUI() {
        checkNavPreferences();
    }

    private void freezeAnimationOnLastFrame() {
        // The listener stays registered and is called on every frame update of the empty-state
        // animation.
        binding.emptyAnimationLAV.addAnimatorUpdateListener(this::onFreezeAnimationUpdate);
    }

    /**
     * Ignores the animator argument and leaves the check to stopAnimationAtFrame, which reads
     * progress from the view itself.
     */
    void onFreezeAnimationUpdate(ValueAnimator valueAnimator) {
        stopAnimationAtFrame();
    }

    // Pauses the empty-state animation once it reaches frame 120 (at 30 fps)
    private void stopAnimationAtFrame() {
        com.airbnb.lottie.LottieComposition composition = binding.emptyAnimationLAV.getComposition();
        // The composition can be null before the animation has loaded, and the check is skipped
        // until it is present.
        if (composition != null) {
            float frameRate = 30;
            // Frames are counted at a fixed 30 fps. For a 6000 ms composition, 1000 / 30 ≈ 33.33
            // ms per frame, so totalFrame is 180; the int cast drops any fraction.
            int totalFrame = (int) (composition.getDuration() / (1000f / frameRate));
            int animStartFrame = 120;
            // For 6000 ms this gives 120 × (6000 / 180) = 4000 ms. The duration cancels out apart
            // from the truncation of totalFrame, so the pause point stays near 4000 ms for any
            // length.
            float animStartTime = (animStartFrame * (composition.getDuration() / totalFrame));
            float progress = binding.emptyAnimationLAV.getProgress();
            float timeValue = composition.getDuration() * progress;
            // With progress 0.7 of 6000 ms the time is 4200, which is at least 4000, so the
            // animation pauses. A composition shorter than about 4000 ms never reaches the
            // threshold and is not paused here.
            if (timeValue >= animStartTime) {
                binding.emptyAnimationLAV.pauseAnimation();
            }
        }
    }
}
