/*
 * Shows a side-by-side comparison of two foods received as Intent extras: two radar charts (five
 * macronutrient axes and six mineral axes, going by the field names) and a calculator that
 * converts an amount of the first food into equivalent grams of the second. onCreate runs a fixed
 * sequence: read a saved id from shared preferences, style the screen, copy every extra into
 * String fields, build both charts, label the switches, then attach listeners. The String fields
 * are shared state: chart setup rewrites empty nutrient values to zero text in place, and the
 * amount watcher later parses those same fields. Four switches each toggle one food's series and
 * rebuild one chart, and a dialog picks the measure unit by writing a tag and text pair into
 * measureUnitsCTV, which the watcher reads back.
 */
package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatDelegate;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityNutrientsComparisonBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Every nutrient value arrives as a String extra and is parsed to float only when a chart or a
 * calculation needs it, so each parse happens again on every redraw or keystroke.
 */
public class ActivityNutrientsComparison extends Cryptograph {
    private ActivityNutrientsComparisonBinding binding;
    /**
     * Raw extras for the first food, where an empty string means no value was supplied. Only this
     * food carries sgFirst, tsgFirst, glgFirst and cugFirst, so every unit conversion in the
     * amount watcher scales by the first food's values.
     */
    private String idFirst, nameFirst, calorieFirst, proteinFirst, carbohydrateFirst, fatFirst, sugarFirst, fiberFirst, phosphorusFirst, potassiumFirst, magnesiumFirst, feriumFirst, calciumFirst, sodiumFirst, sgFirst, tsgFirst, glgFirst, cugFirst;
    /**
     * Same extras for the second food, but without the four unit values; in the calculator the
     * second food only ever appears as the divisor.
     */
    private String idSecond, nameSecond, calorieSecond, proteinSecond, carbohydrateSecond, fatSecond, sugarSecond, fiberSecond, phosphorusSecond, potassiumSecond, magnesiumSecond, feriumSecond, calciumSecond, sodiumSecond;
    /**
     * firstNutrientIdForCompare is loaded from the "shared" preferences in onCreate, and onDestroy
     * writes an empty string back under the same key.
     */
    private String firstNutrientNameForCompare, firstNutrientIdForCompare;
    /**
     * The four enable flags start true, so both foods appear in both charts on the first draw;
     * each switch listener overwrites exactly one flag before rebuilding its chart.
     */
    private boolean enableFirstMacroNutrient = true, enableSecondMacroNutrient = true, enableFirstMicroNutrientMinerals = true, enableSecondMicroNutrientMinerals = true, isOpenMeasureUnitCV = false;
    /**
     * Parsed unit values, filled by the amount watcher from the matching string fields. They stay
     * 0 while their string is empty, which would make every result for that unit 0;
     * changeMeasurementUnit hides those units from the dialog.
     */
    private float sgFirstValue = 0, tsgFirstValue = 0, glgFirstValue = 0, cugFirstValue = 0;


    /**
     * Sets the title, the background for the current night mode and the amount field's font. The
     * background is only set for MODE_NIGHT_NO and MODE_NIGHT_YES; any other default mode, such as
     * following the system, keeps the layout's own background.
     */
    private void setOfflineUI() {
        binding.customToolbar.setToolbarTitle("مقایسه و جایگزینی");
        checkNavPreferences();
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.mainCL.setBackgroundColor(getColor(R.color.mybodybackgroundcolor));
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.mainCL.setBackgroundColor(getColor(R.color.mybodybackgroundDarkColor));
        }

        Typeface tf;
        // The amount field uses DanaFaNum_Medium, while chart labels and the unit dialog use
        // Dana_Medium. Each typeface is created from assets anew on every call.
        tf = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.amountTIL.setTypeface(tf);
        binding.amountTIET.setTypeface(tf);
    }

    /**
     * Copies every extra into its field. Each key must be present: getStringExtra returns null for
     * a missing key, and later code calls isEmpty and parseFloat on these fields directly. An
     * empty value is accepted for the nutrients that chart setup defaults, and for the four unit
     * values.
     */
    private void getIntentData() {
        idFirst = getIntent().getStringExtra("idFirst");
        nameFirst = getIntent().getStringExtra("nameFirst");
        calorieFirst = getIntent().getStringExtra("calorieFirst");
        proteinFirst = getIntent().getStringExtra("proteinFirst");
        carbohydrateFirst = getIntent().getStringExtra("carbohydrateFirst");
        fatFirst = getIntent().getStringExtra("fatFirst");
        sugarFirst = getIntent().getStringExtra("sugarFirst");
        fiberFirst = getIntent().getStringExtra("fiberFirst");
        phosphorusFirst = getIntent().getStringExtra("phosphorusFirst");
        potassiumFirst = getIntent().getStringExtra("potassiumFirst");
        magnesiumFirst = getIntent().getStringExtra("magnesiumFirst");
        feriumFirst = getIntent().getStringExtra("feriumFirst");
        calciumFirst = getIntent().getStringExtra("calciumFirst");
        sodiumFirst = getIntent().getStringExtra("sodiumFirst");
        sgFirst = getIntent().getStringExtra("sgFirst");
        tsgFirst = getIntent().getStringExtra("tsgFirst");
        glgFirst = getIntent().getStringExtra("glgFirst");
        cugFirst = getIntent().getStringExtra("cugFirst");

        idSecond = getIntent().getStringExtra("idSecond");
        nameSecond = getIntent().getStringExtra("nameSecond");
        calorieSecond = getIntent().getStringExtra("calorieSecond");
        proteinSecond = getIntent().getStringExtra("proteinSecond");
        carbohydrateSecond = getIntent().getStringExtra("carbohydrateSecond");
        fatSecond = getIntent().getStringExtra("fatSecond");
        sugarSecond = getIntent().getStringExtra("sugarSecond");
        fiberSecond = getIntent().getStringExtra("fiberSecond");
        phosphorusSecond = getIntent().getStringExtra("phosphorusSecond");
        potassiumSecond = getIntent().getStringExtra("potassiumSecond");
        magnesiumSecond = getIntent().getStringExtra("magnesiumSecond");
        feriumSecond = getIntent().getStringExtra("feriumSecond");
        calciumSecond = getIntent().getStringExtra("calciumSecond");
        sodiumSecond = getIntent().getStringExtra("sodiumSecond");
    }

    /**
     * The food names label the four series switches and the two headings next to the result rows.
     * Inside the chart setups the same names become the RadarDataSet labels.
     */
    private void setUIData() {
        binding.macroNutrientsComparison1SM.setText(nameFirst);
        binding.macroNutrientsComparison2SM.setText(nameSecond);
        binding.microNutrientsMineralsComparison1SM.setText(nameFirst);
        binding.microNutrientsMineralsComparison2SM.setText(nameSecond);
        binding.mainNutrientLabelCBTV.setText(nameFirst);
        binding.replacementNutrientCBTV.setText(nameSecond);
    }

    /**
     * Rebuilds the whole macro chart from the fields on each call, so it serves both the first
     * draw and every toggle. Each enabled food gets one dataset of five entries in a fixed order
     * (protein, fat, carbohydrate, sugar, fiber by field name). That order must line up with the
     * labels array below, because IndexAxisValueFormatter maps entry index 0 to 4 onto labels[0]
     * to labels[4].
     */
    private void setupMacroNutrientComparisonChart() {
        RadarDataSet firstMacroNutrient = null, secondMacroNutrient = null, noData = null;

        int themeMode = AppCompatDelegate.getDefaultNightMode();

        if (enableFirstMacroNutrient) {
            ArrayList<RadarEntry> firstEntries = new ArrayList<>();

            // Empty values are replaced with "0.0" in the field itself, not in a local. This write
            // lets the amount watcher later parse proteinFirst and carbohydrateFirst without its
            // own empty check, so this setup must run before onClick attaches the watcher, as
            // onCreate does. Text that is not a number still makes parseFloat throw here.
            if (proteinFirst.isEmpty())
                proteinFirst = "0.0";
            if (fatFirst.isEmpty())
                fatFirst = "0.0";
            if (carbohydrateFirst.isEmpty())
                carbohydrateFirst = "0.0";
            if (sugarFirst.isEmpty())
                sugarFirst = "0.0";
            if (fiberFirst.isEmpty())
                fiberFirst = "0.0";

            firstEntries.add(new RadarEntry(Float.parseFloat(proteinFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(fatFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(carbohydrateFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(sugarFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(fiberFirst)));


            // The dataset label is the food name; the legend is disabled further down, so the
            // label is not drawn on the chart itself.
            firstMacroNutrient = new RadarDataSet(firstEntries, nameFirst);

            firstMacroNutrient.setColor(getApplicationContext().getColor(R.color.color0));
            firstMacroNutrient.setFillColor(getApplicationContext().getColor(R.color.color0));
            firstMacroNutrient.setDrawFilled(true);
            // Fill alpha runs from 0 to 255: the first food is filled at 150 with color0, the
            // second at 50 with color2, so the two overlapping shapes differ in both color and
            // density.
            firstMacroNutrient.setFillAlpha(150);
            firstMacroNutrient.setLineWidth(2);
            firstMacroNutrient.setDrawHighlightCircleEnabled(true);
            firstMacroNutrient.setDrawHighlightIndicators(false);
            firstMacroNutrient.setDrawValues(false);
        }

        if (enableSecondMacroNutrient) {
            ArrayList<RadarEntry> secondEntries = new ArrayList<>();
            // Same defaulting as for the first food, writing "0.0" into the second food's fields,
            // which the watcher later divides by.
            if (proteinSecond.isEmpty())
                proteinSecond = "0.0";
            if (fatSecond.isEmpty())
                fatSecond = "0.0";
            if (carbohydrateSecond.isEmpty())
                carbohydrateSecond = "0.0";
            if (sugarSecond.isEmpty())
                sugarSecond = "0.0";
            if (fiberSecond.isEmpty())
                fiberSecond = "0.0";

            secondEntries.add(new RadarEntry(Float.parseFloat(proteinSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(fatSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(carbohydrateSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(sugarSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(fiberSecond)));

            // Must keep the same entry order as the first food's dataset; otherwise the two shapes
            // would put different nutrients on the same axis.
            secondMacroNutrient = new RadarDataSet(secondEntries, nameSecond);

            secondMacroNutrient.setColor(getApplicationContext().getColor(R.color.color2));
            secondMacroNutrient.setFillColor(getApplicationContext().getColor(R.color.color2));
            secondMacroNutrient.setDrawFilled(true);
            secondMacroNutrient.setFillAlpha(50);
            secondMacroNutrient.setLineWidth(2);
            secondMacroNutrient.setDrawHighlightCircleEnabled(true);
            secondMacroNutrient.setDrawHighlightIndicators(false);
            secondMacroNutrient.setDrawValues(false);
        }

        // With both switches off, a fully transparent dataset of five zero entries is used instead
        // of an empty list, so the chart still has five entries per set to lay out the web and its
        // five labels. Its label text is never shown because the legend is disabled.
        if (!enableFirstMacroNutrient && !enableSecondMacroNutrient) {
            ArrayList<RadarEntry> firstEntries = new ArrayList<>();
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));

            noData = new RadarDataSet(firstEntries, "هیچ داده ای موجود نیست");

            noData.setColor(Color.TRANSPARENT);
            noData.setFillColor(Color.TRANSPARENT);
            noData.setDrawFilled(true);
            noData.setFillAlpha(150);
            noData.setLineWidth(2);
            noData.setDrawHighlightCircleEnabled(true);
            noData.setDrawHighlightIndicators(false);
        }

        // Datasets are added under the same flags that created them, so the list holds one or two
        // food sets or only the placeholder. A null set is never added, because a flag cannot
        // change between its creation check and its add check within this call.
        ArrayList<IRadarDataSet> set = new ArrayList<>();

        if (enableFirstMacroNutrient) {
            set.add(firstMacroNutrient);
        }
        if (enableSecondMacroNutrient) {
            set.add(secondMacroNutrient);
        }
        if (!enableFirstMacroNutrient && !enableSecondMacroNutrient) {
            set.add(noData);
        }

        RadarData data = new RadarData(set);

        // Each call restarts a 1400 ms animation on both axes, so every toggle replays the
        // animation from the start.
        binding.macroNutrientsComparisonRC.animateXY(1400, 1400);

        Typeface tf;
        tf = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Dana_Medium.ttf");

        // One label per entry index. Adding a nutrient to the datasets needs a matching label here
        // and one more zero entry in the placeholder.
        final String[] labels = new String[]{"پروتئین", "چربی", "کربوهیدرات", "قند", "فیبر"};
        XAxis xAxis = binding.macroNutrientsComparisonRC.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setTypeface(tf);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        // Axis and legend text colors follow the same two night modes as the background; in any
        // other mode the chart keeps its default text colors.
        if (themeMode == AppCompatDelegate.MODE_NIGHT_NO) {
            xAxis.setTextColor(getColor(R.color.black));
            binding.macroNutrientsComparisonRC.getLegend().setTextColor(getApplicationContext().getColor(R.color.black));
        } else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            xAxis.setTextColor(getColor(R.color.darkTextColor));
            binding.macroNutrientsComparisonRC.getLegend().setTextColor(getApplicationContext().getColor(R.color.darkTextColor));
        }

        YAxis yAxis = binding.macroNutrientsComparisonRC.getYAxis();
        yAxis.setTextSize(9f);
        yAxis.setYOffset(0f);
        yAxis.setXOffset(0f);
        yAxis.setTypeface(tf);
        // The radial axis starts at 0 and draws no labels. All five nutrients share this single
        // scale, so for a food with protein 20 and fiber 1 the fiber vertex sits at one twentieth
        // of the protein vertex's distance from the center.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);


        binding.macroNutrientsComparisonRC.getDescription().setEnabled(false);

        binding.macroNutrientsComparisonRC.getLegend().setEnabled(false);

        // setData replaces the previous RadarData entirely, and invalidate redraws the chart with
        // the new sets.
        binding.macroNutrientsComparisonRC.setData(data);
        binding.macroNutrientsComparisonRC.invalidate();
    }

    /**
     * Same pattern as the macro chart, with six entries (phosphorus, potassium, magnesium, ferium,
     * calcium, sodium by field name) matched to a six-label array. Unlike the macro chart,
     * xAxis.setAxisMinimum is not called here, and the mineral fields are not read by the amount
     * watcher.
     */
    private void setupMicroNutrientMineralsComparisonChart() {
        RadarDataSet firstMicroNutrientMinerals = null, secondMicroNutrientMinerals = null, noData = null;

        int themeMode = AppCompatDelegate.getDefaultNightMode();

        if (enableFirstMicroNutrientMinerals) {
            ArrayList<RadarEntry> firstEntries = new ArrayList<>();

            // Empty mineral values become "0" in the fields. parseFloat("0") and parseFloat("0.0")
            // both give 0f, so the different default text from the macro chart makes no difference
            // to the drawn values.
            if (phosphorusFirst.isEmpty())
                phosphorusFirst = "0";
            if (potassiumFirst.isEmpty())
                potassiumFirst = "0";
            if (magnesiumFirst.isEmpty())
                magnesiumFirst = "0";
            if (feriumFirst.isEmpty())
                feriumFirst = "0";
            if (calciumFirst.isEmpty())
                calciumFirst = "0";
            if (sodiumFirst.isEmpty())
                sodiumFirst = "0";

            firstEntries.add(new RadarEntry(Float.parseFloat(phosphorusFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(potassiumFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(magnesiumFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(feriumFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(calciumFirst)));
            firstEntries.add(new RadarEntry(Float.parseFloat(sodiumFirst)));

            firstMicroNutrientMinerals = new RadarDataSet(firstEntries, nameFirst);

            firstMicroNutrientMinerals.setColor(getApplicationContext().getColor(R.color.color0));
            firstMicroNutrientMinerals.setFillColor(getApplicationContext().getColor(R.color.color0));
            firstMicroNutrientMinerals.setDrawFilled(true);
            firstMicroNutrientMinerals.setFillAlpha(150);
            firstMicroNutrientMinerals.setLineWidth(2);
            firstMicroNutrientMinerals.setDrawValues(false);
            firstMicroNutrientMinerals.setDrawHighlightCircleEnabled(true);
            firstMicroNutrientMinerals.setDrawHighlightIndicators(false);
        }

        if (enableSecondMicroNutrientMinerals) {
            if (phosphorusSecond.isEmpty())
                phosphorusSecond = "0";
            if (potassiumSecond.isEmpty())
                potassiumSecond = "0";
            if (magnesiumSecond.isEmpty())
                magnesiumSecond = "0";
            if (feriumSecond.isEmpty())
                feriumSecond = "0";
            if (calciumSecond.isEmpty())
                calciumSecond = "0";
            if (sodiumSecond.isEmpty())
                sodiumSecond = "0";

            // The second food's entries are built only after its defaults are written, in the same
            // six-field order as the first food's entries.
            ArrayList<RadarEntry> secondEntries = new ArrayList<>();
            secondEntries.add(new RadarEntry(Float.parseFloat(phosphorusSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(potassiumSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(magnesiumSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(feriumSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(calciumSecond)));
            secondEntries.add(new RadarEntry(Float.parseFloat(sodiumSecond)));

            secondMicroNutrientMinerals = new RadarDataSet(secondEntries, nameSecond);

            // Same styling as the first food except color2 and fill alpha 50; the setters are
            // called in a different order, but each one sets an independent property.
            secondMicroNutrientMinerals.setDrawFilled(true);
            secondMicroNutrientMinerals.setFillAlpha(50);
            secondMicroNutrientMinerals.setLineWidth(2);
            secondMicroNutrientMinerals.setColor(getApplicationContext().getColor(R.color.color2));
            secondMicroNutrientMinerals.setFillColor(getApplicationContext().getColor(R.color.color2));
            secondMicroNutrientMinerals.setDrawHighlightCircleEnabled(true);
            secondMicroNutrientMinerals.setDrawHighlightIndicators(false);
            secondMicroNutrientMinerals.setDrawValues(false);
        }

        // Six transparent zero entries keep six axes when both mineral switches are off. This
        // placeholder uses fill alpha 50 rather than 150, which has no visible effect on a
        // transparent color.
        if (!enableFirstMicroNutrientMinerals && !enableSecondMicroNutrientMinerals) {
            ArrayList<RadarEntry> firstEntries = new ArrayList<>();
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));
            firstEntries.add(new RadarEntry(0));

            noData = new RadarDataSet(firstEntries, "هیچ داده ای موجود نیست");

            noData.setColor(Color.TRANSPARENT);
            noData.setFillColor(Color.TRANSPARENT);
            noData.setDrawFilled(true);
            noData.setFillAlpha(50);
            noData.setLineWidth(2);
            noData.setDrawHighlightCircleEnabled(true);
            noData.setDrawHighlightIndicators(false);
        }

        ArrayList<IRadarDataSet> set = new ArrayList<>();

        if (enableFirstMicroNutrientMinerals) {
            set.add(firstMicroNutrientMinerals);
        }
        if (enableSecondMicroNutrientMinerals) {
            set.add(secondMicroNutrientMinerals);
        }
        if (!enableFirstMicroNutrientMinerals && !enableSecondMicroNutrientMinerals) {
            set.add(noData);
        }

        RadarData data = new RadarData(set);

        binding.microNutrientsMineralsComparisonRC.animateXY(1400, 1400);

        Typeface tf;
        tf = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Dana_Medium.ttf");

        // Label order must match the entry order above: index 0 is the phosphorus entry and index
        // 5 is the sodium entry.
        final String[] labels = new String[]{"فسفر", "پتاسیم", "منیزیم", "آهن", "کلسیم", "سدیم"};
        XAxis xAxis = binding.microNutrientsMineralsComparisonRC.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setTypeface(tf);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        if (themeMode == AppCompatDelegate.MODE_NIGHT_NO) {
            xAxis.setTextColor(getColor(R.color.black));
            binding.microNutrientsMineralsComparisonRC.getLegend().setTextColor(getApplicationContext().getColor(R.color.black));
        } else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            xAxis.setTextColor(getColor(R.color.darkTextColor));
            binding.microNutrientsMineralsComparisonRC.getLegend().setTextColor(getApplicationContext().getColor(R.color.darkTextColor));
        }

        YAxis yAxis = binding.microNutrientsMineralsComparisonRC.getYAxis();
        yAxis.setTextSize(9f);
        yAxis.setYOffset(0f);
        yAxis.setXOffset(0f);
        yAxis.setTypeface(tf);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);


        binding.microNutrientsMineralsComparisonRC.getDescription().setEnabled(false);
        binding.microNutrientsMineralsComparisonRC.getLegend().setEnabled(false);
        binding.microNutrientsMineralsComparisonRC.setData(data);
        binding.microNutrientsMineralsComparisonRC.invalidate();
    }

    /**
     * Wires all listeners. It is called last in onCreate, so every listener sees fields that are
     * already filled and defaulted.
     */
    private void onClick() {

        // set Measure Unit and also convert number to another Measure unit
        binding.measureUnitsCTV.setOnClickListener(v -> changeMeasurementUnit());
        // The unit text and its icon both open the same dialog.
        binding.measureUnitsIV.setOnClickListener(v -> changeMeasurementUnit());

        // All work happens in onTextChanged on each edit of the amount; beforeTextChanged and
        // afterTextChanged do nothing.
        binding.amountTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the result rows and writes them. Empty text takes the else
                // branch, which clears and hides them.
                if (s.length() != 0) {
                    // The text must parse as a float. Input such as "." alone does not parse, and
                    // the views are left as they are.
                    float amount;
                    try {
                        amount = Float.parseFloat(String.valueOf(s));
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // The four unit values are reparsed on every keystroke; an empty string leaves
                    // its float at its previous value, which is 0 unless it was set earlier.
                    if (!sgFirst.isEmpty())
                        sgFirstValue = Float.parseFloat(sgFirst);
                    if (!tsgFirst.isEmpty())
                        tsgFirstValue = Float.parseFloat(tsgFirst);
                    if (!glgFirst.isEmpty())
                        glgFirstValue = Float.parseFloat(glgFirst);
                    if (!cugFirst.isEmpty())
                        cugFirstValue = Float.parseFloat(cugFirst);

                    // calorieFirst and calorieSecond are not defaulted anywhere, so they must
                    // arrive as numeric text; protein and carbohydrate rely on the "0.0" written
                    // during macro chart setup. A second-food value of 0 makes a division give
                    // Infinity or NaN, which String.format prints as text instead of throwing.
                    float calorieFirstValue = Float.parseFloat(calorieFirst);
                    float calorieSecondValue = Float.parseFloat(calorieSecond);
                    float proteinFirstValue = Float.parseFloat(proteinFirst);
                    float proteinSecondValue = Float.parseFloat(proteinSecond);
                    float carbohydrateFirstValue = Float.parseFloat(carbohydrateFirst);
                    float carbohydrateSecondValue = Float.parseFloat(carbohydrateSecond);

                    // Cases match the unit text that changeMeasurementUnit writes into
                    // measureUnitsCTV. Only these five texts are handled; for any other text the
                    // views keep their previous contents.
                    switch (binding.measureUnitsCTV.getText().toString()) {
                        case "لیوان":
                            binding.secondNutrientCalorieValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientProteinValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientCarbohydrateValuesCTV.setVisibility(View.VISIBLE);
                            binding.calorieIV.setVisibility(View.VISIBLE);
                            binding.calorieCBTV.setVisibility(View.VISIBLE);
                            binding.proteinIV.setVisibility(View.VISIBLE);
                            binding.proteinCBTV.setVisibility(View.VISIBLE);
                            binding.carbohydrateIV.setVisibility(View.VISIBLE);
                            binding.carbohydrateCBTV.setVisibility(View.VISIBLE);
                            // String.format without a locale follows the device default locale for
                            // digits and the decimal separator; only the gram case pins Locale.US.
                            // The {0} argument is already a String, so MessageFormat inserts it as
                            // it is.
                            binding.firstNutrientValuesCTV.setText(MessageFormat.format(" معادل {0} کالری ", String.format("%.2f", (glgFirstValue * amount * calorieFirstValue))));
                            // The template fills {0} with the typed amount text, {1} with the unit
                            // text, {2} with the first name, {3} with the computed grams of the
                            // second food and {4} with the second name; every case uses the same
                            // three templates.
                            binding.secondNutrientCalorieValuesCTV.setText(MessageFormat.format("کالری {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (glgFirstValue * amount * calorieFirstValue / calorieSecondValue)),
                                    nameSecond));
                            binding.secondNutrientProteinValuesCTV.setText(MessageFormat.format("پروتئین {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (glgFirstValue * amount * proteinFirstValue / proteinSecondValue)),
                                    nameSecond));
                            binding.secondNutrientCarbohydrateValuesCTV.setText(MessageFormat.format("کربوهیدرات {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (glgFirstValue * amount * carbohydrateFirstValue / carbohydrateSecondValue)),
                                    nameSecond));
                            break;
                        // Text written for tag "cup", which scales by cugFirstValue.
                        case "فنجان":
                            binding.secondNutrientCalorieValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientProteinValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientCarbohydrateValuesCTV.setVisibility(View.VISIBLE);
                            binding.calorieIV.setVisibility(View.VISIBLE);
                            binding.calorieCBTV.setVisibility(View.VISIBLE);
                            binding.proteinIV.setVisibility(View.VISIBLE);
                            binding.proteinCBTV.setVisibility(View.VISIBLE);
                            binding.carbohydrateIV.setVisibility(View.VISIBLE);
                            binding.carbohydrateCBTV.setVisibility(View.VISIBLE);
                            // Same formulas as the glass case, scaled by the cup value.
                            binding.firstNutrientValuesCTV.setText(MessageFormat.format(" معادل {0} کالری ", String.format("%.2f", (cugFirstValue * amount * calorieFirstValue))));
                            binding.secondNutrientCalorieValuesCTV.setText(MessageFormat.format("کالری {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (cugFirstValue * amount * calorieFirstValue / calorieSecondValue)),
                                    nameSecond));
                            binding.secondNutrientProteinValuesCTV.setText(MessageFormat.format("پروتئین {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (cugFirstValue * amount * proteinFirstValue / proteinSecondValue)),
                                    nameSecond));
                            binding.secondNutrientCarbohydrateValuesCTV.setText(MessageFormat.format("کربوهیدرات {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (cugFirstValue * amount * carbohydrateFirstValue / carbohydrateSecondValue)),
                                    nameSecond));
                            break;
                        // Text written for tag "tsp", which scales by tsgFirstValue in each
                        // formula.
                        case "قاشق چایخوری":
                            binding.secondNutrientCalorieValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientProteinValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientCarbohydrateValuesCTV.setVisibility(View.VISIBLE);
                            binding.calorieIV.setVisibility(View.VISIBLE);
                            binding.calorieCBTV.setVisibility(View.VISIBLE);
                            binding.proteinIV.setVisibility(View.VISIBLE);
                            binding.proteinCBTV.setVisibility(View.VISIBLE);
                            binding.carbohydrateIV.setVisibility(View.VISIBLE);
                            binding.carbohydrateCBTV.setVisibility(View.VISIBLE);
                            binding.firstNutrientValuesCTV.setText(MessageFormat.format(" معادل {0} کالری ", String.format("%.2f", (tsgFirstValue * amount * calorieFirstValue))));
                            binding.secondNutrientCalorieValuesCTV.setText(MessageFormat.format("کالری {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (tsgFirstValue * amount * calorieFirstValue / calorieSecondValue)),
                                    nameSecond));
                            binding.secondNutrientProteinValuesCTV.setText(MessageFormat.format("پروتئین {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (tsgFirstValue * amount * proteinFirstValue / proteinSecondValue)),
                                    nameSecond));
                            binding.secondNutrientCarbohydrateValuesCTV.setText(MessageFormat.format("کربوهیدرات {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (tsgFirstValue * amount * carbohydrateFirstValue / carbohydrateSecondValue)),
                                    nameSecond));
                            break;
                        // Text written for tag "sp", which scales by sgFirstValue in each formula.
                        case "قاشق غذاخوری":
                            binding.secondNutrientCalorieValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientProteinValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientCarbohydrateValuesCTV.setVisibility(View.VISIBLE);
                            binding.calorieIV.setVisibility(View.VISIBLE);
                            binding.calorieCBTV.setVisibility(View.VISIBLE);
                            binding.proteinIV.setVisibility(View.VISIBLE);
                            binding.proteinCBTV.setVisibility(View.VISIBLE);
                            binding.carbohydrateIV.setVisibility(View.VISIBLE);
                            binding.carbohydrateCBTV.setVisibility(View.VISIBLE);
                            binding.firstNutrientValuesCTV.setText(MessageFormat.format(" معادل {0} کالری ", String.format("%.2f", (sgFirstValue * amount * calorieFirstValue))));
                            binding.secondNutrientCalorieValuesCTV.setText(MessageFormat.format("کالری {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (sgFirstValue * amount * calorieFirstValue / calorieSecondValue)),
                                    nameSecond));
                            binding.secondNutrientProteinValuesCTV.setText(MessageFormat.format("پروتئین {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (sgFirstValue * amount * proteinFirstValue / proteinSecondValue)),
                                    nameSecond));
                            binding.secondNutrientCarbohydrateValuesCTV.setText(MessageFormat.format("کربوهیدرات {0} {1} {2} برابر است با {3} گرم {4}",
                                    binding.amountTIET.getText().toString(),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    String.format("%.2f", (sgFirstValue * amount * carbohydrateFirstValue / carbohydrateSecondValue)),
                                    nameSecond));
                            break;
                        // Gram case: no unit value is involved, and the amount multiplies the
                        // first food's nutrient value directly. With calorieFirst "52",
                        // calorieSecond "89" and amount 100, the first text shows 5200.00 and the
                        // calorie line shows 5200 / 89 = 58.43 grams of the second food.
                        case "گرم":
                            binding.secondNutrientCalorieValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientProteinValuesCTV.setVisibility(View.VISIBLE);
                            binding.secondNutrientCarbohydrateValuesCTV.setVisibility(View.VISIBLE);
                            binding.calorieIV.setVisibility(View.VISIBLE);
                            binding.calorieCBTV.setVisibility(View.VISIBLE);
                            binding.proteinIV.setVisibility(View.VISIBLE);
                            binding.proteinCBTV.setVisibility(View.VISIBLE);
                            binding.carbohydrateIV.setVisibility(View.VISIBLE);
                            binding.carbohydrateCBTV.setVisibility(View.VISIBLE);
                            // Numbers here use Locale.US. The first text is written as formatted,
                            // while the three lines below also pass the typed amount and each
                            // result through formatAllNumbersInText.
                            binding.firstNutrientValuesCTV.setText(MessageFormat.format(" معادل {0} کالری ", String.format(Locale.US, "%.2f", (calorieFirstValue * amount))));
                            binding.secondNutrientCalorieValuesCTV.setText(MessageFormat.format("کالری {0} {1} {2} برابر است با {3} گرم {4}",
                                    formatAllNumbersInText(binding.amountTIET.getText().toString()),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    formatAllNumbersInText(String.format(Locale.US, "%.2f", ((calorieFirstValue * amount) / calorieSecondValue))),
                                    nameSecond));
                            binding.secondNutrientProteinValuesCTV.setText(MessageFormat.format("پروتئین {0} {1} {2} برابر است با {3} گرم {4}",
                                    formatAllNumbersInText(binding.amountTIET.getText().toString()),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    formatAllNumbersInText(String.format(Locale.US, "%.2f", (proteinFirstValue * amount / proteinSecondValue))),
                                    nameSecond));
                            binding.secondNutrientCarbohydrateValuesCTV.setText(MessageFormat.format("کربوهیدرات {0} {1} {2} برابر است با {3} گرم {4}",
                                    formatAllNumbersInText(binding.amountTIET.getText().toString()),
                                    binding.measureUnitsCTV.getText().toString(),
                                    nameFirst,
                                    formatAllNumbersInText(String.format(Locale.US, "%.2f", (carbohydrateFirstValue * amount / carbohydrateSecondValue))),
                                    nameSecond));
                            break;
                    }
                } else {
                    // Only the first text is cleared, and it stays visible; the nine result views
                    // stay hidden until the next non-empty input.
                    binding.firstNutrientValuesCTV.setText("");

                    binding.secondNutrientCalorieValuesCTV.setVisibility(View.GONE);
                    binding.secondNutrientProteinValuesCTV.setVisibility(View.GONE);
                    binding.secondNutrientCarbohydrateValuesCTV.setVisibility(View.GONE);
                    binding.calorieIV.setVisibility(View.GONE);
                    binding.calorieCBTV.setVisibility(View.GONE);
                    binding.proteinIV.setVisibility(View.GONE);
                    binding.proteinCBTV.setVisibility(View.GONE);
                    binding.carbohydrateIV.setVisibility(View.GONE);
                    binding.carbohydrateCBTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each switch sets one flag and rebuilds one chart, so the macro and mineral switches act
        // independently of each other.
        binding.macroNutrientsComparison1SM.setOnCheckedChangeListener(this::onFirstMacroToggle);

        binding.macroNutrientsComparison2SM.setOnCheckedChangeListener(this::onSecondMacroToggle);

        binding.microNutrientsMineralsComparison1SM.setOnCheckedChangeListener(this::onFirstMicroToggle);

        binding.microNutrientsMineralsComparison2SM.setOnCheckedChangeListener(this::onSecondMicroToggle);
    }

    /**
     * Stores the state, dims the switch to 30% opacity when it is off, and redraws the macro chart
     * from the stored flags of both foods.
     */
    void onFirstMacroToggle(CompoundButton buttonView, boolean isChecked) {
        enableFirstMacroNutrient = isChecked;
        if (isChecked)
            binding.macroNutrientsComparison1SM.setAlpha(1);
        else
            binding.macroNutrientsComparison1SM.setAlpha(0.3f);
        setupMacroNutrientComparisonChart();
    }

    /**
     * Same as the first-food handler, for the second food's series in the macro chart.
     */
    void onSecondMacroToggle(CompoundButton buttonView, boolean isChecked) {
        enableSecondMacroNutrient = isChecked;
        if (isChecked)
            binding.macroNutrientsComparison2SM.setAlpha(1);
        else
            binding.macroNutrientsComparison2SM.setAlpha(0.3f);
        setupMacroNutrientComparisonChart();
    }

    /**
     * Same pattern for the first food's series in the mineral chart.
     */
    void onFirstMicroToggle(CompoundButton buttonView, boolean isChecked) {
        enableFirstMicroNutrientMinerals = isChecked;
        if (isChecked)
            binding.microNutrientsMineralsComparison1SM.setAlpha(1);
        else
            binding.microNutrientsMineralsComparison1SM.setAlpha(0.3f);
        setupMicroNutrientMineralsComparisonChart();
    }

    /**
     * Same pattern for the second food's series in the mineral chart.
     */
    void onSecondMicroToggle(CompoundButton buttonView, boolean isChecked) {
        enableSecondMicroNutrientMinerals = isChecked;
        if (isChecked)
            binding.microNutrientsMineralsComparison2SM.setAlpha(1);
        else
            binding.microNutrientsMineralsComparison2SM.setAlpha(0.3f);
        setupMicroNutrientMineralsComparisonChart();
    }

    /**
     * Builds and shows a new Dialog on every click. A volume unit is offered only when the first
     * food's matching value string is neither empty nor a single space; grams are always offered.
     */
    void changeMeasurementUnit() {
        Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Medium.ttf");

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.measure_unit_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            // width is the screen width minus 16 pixels and becomes the window's x offset, so on a
            // 1080-pixel-wide display x is 1064; the width itself is set to MATCH_PARENT.
            int navigationBarWidth = 16;
            width = width - navigationBarWidth;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.x = width;
            window.setAttributes(layoutParams);
        }

        // The screen behind is dimmed to 40% while the dialog is open; onMeasureDialogDismissed
        // restores it on any dismissal, whether by a selection or otherwise.
        binding.mainCL.setAlpha(0.4f);

        dialog.setOnDismissListener(this::onMeasureDialogDismissed);

        getLayoutInflater();
        final RadioGroup dialogRadioGroup = dialog.findViewById(R.id.d_mpMU_RG);

        // Each branch of onMeasureUnitSelected writes a tag and the matching text as a pair, and the tag checks below
        // compare against these same tag strings.
        dialogRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onMeasureUnitSelected(dialog, group, checkedId));

        // The five unit buttons this screen uses, each given the Dana_Medium typeface.
        RadioButton gramRBTN = dialog.findViewById(R.id.gramRBTN);
        RadioButton literRBTN = dialog.findViewById(R.id.literRBTN);
        RadioButton cupRBTN = dialog.findViewById(R.id.cupRBTN);
        RadioButton tableSpoonRBTN = dialog.findViewById(R.id.tableSpoonRBTN);
        RadioButton teaSpoonRBTN = dialog.findViewById(R.id.teaSpoonRBTN);
        gramRBTN.setTypeface(tf);
        literRBTN.setTypeface(tf);
        cupRBTN.setTypeface(tf);
        tableSpoonRBTN.setTypeface(tf);
        teaSpoonRBTN.setTypeface(tf);

        // ll1 to ll6 and ml1RBTN to ml6RBTN are all hidden, so this screen shows only the five
        // units above.
        View ll1 = dialog.findViewById(R.id.ll1);
        RadioButton ml1RBTN = dialog.findViewById(R.id.ml1RBTN);
        View ll2 = dialog.findViewById(R.id.ll2);
        RadioButton ml2RBTN = dialog.findViewById(R.id.ml2RBTN);
        View ll3 = dialog.findViewById(R.id.ll3);
        RadioButton ml3RBTN = dialog.findViewById(R.id.ml3RBTN);
        View ll4 = dialog.findViewById(R.id.ll4);
        RadioButton ml4RBTN = dialog.findViewById(R.id.ml4RBTN);
        View ll5 = dialog.findViewById(R.id.ll5);
        RadioButton ml5RBTN = dialog.findViewById(R.id.ml5RBTN);
        View ll6 = dialog.findViewById(R.id.ll6);
        RadioButton ml6RBTN = dialog.findViewById(R.id.ml6RBTN);

        ll1.setVisibility(View.GONE);
        ml1RBTN.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ml2RBTN.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ml3RBTN.setVisibility(View.GONE);
        ll4.setVisibility(View.GONE);
        ml4RBTN.setVisibility(View.GONE);
        ll5.setVisibility(View.GONE);
        ml5RBTN.setVisibility(View.GONE);
        ll6.setVisibility(View.GONE);
        ml6RBTN.setVisibility(View.GONE);

        // Pre-checks the button for the current unit. getTag must return non-null, so
        // measureUnitsCTV needs a tag from the layout or an earlier selection before the first
        // click; a tag outside the five leaves no button checked.
        if (binding.measureUnitsCTV.getTag().equals("g")) {
            gramRBTN.setChecked(true);
        } else if (binding.measureUnitsCTV.getTag().equals("gl")) {
            literRBTN.setChecked(true);
        } else if (binding.measureUnitsCTV.getTag().equals("cup")) {
            cupRBTN.setChecked(true);
        } else if (binding.measureUnitsCTV.getTag().equals("sp")) {
            tableSpoonRBTN.setChecked(true);
        } else if (binding.measureUnitsCTV.getTag().equals("tsp")) {
            teaSpoonRBTN.setChecked(true);
        }

        // hide the units for which the first nutrient has no conversion value
        if (glgFirst.isEmpty() || glgFirst.equals(" ")) {
            // Each hidden button is hidden together with its divider: dl2 with literRBTN, dl5 with
            // tableSpoonRBTN, dl3 with teaSpoonRBTN and dl4 with cupRBTN.
            dialog.findViewById(R.id.literRBTN).setVisibility(View.GONE);
            dialog.findViewById(R.id.dl2).setVisibility(View.GONE);
        }

        if (sgFirst.isEmpty() || sgFirst.equals(" ")) {
            dialog.findViewById(R.id.tableSpoonRBTN).setVisibility(View.GONE);
            dialog.findViewById(R.id.dl5).setVisibility(View.GONE);
        }

        if (tsgFirst.isEmpty() || tsgFirst.equals(" ")) {
            dialog.findViewById(R.id.teaSpoonRBTN).setVisibility(View.GONE);
            dialog.findViewById(R.id.dl3).setVisibility(View.GONE);
        }

        if (cugFirst.isEmpty() || cugFirst.equals(" ")) {
            dialog.findViewById(R.id.cupRBTN).setVisibility(View.GONE);
            dialog.findViewById(R.id.dl4).setVisibility(View.GONE);
        }

        // Shown only after every listener, check and visibility change has been applied.
        dialog.show();
    }

    /**
     * Restores the full opacity set to 0.4 when the dialog opened.
     */
    void onMeasureDialogDismissed(DialogInterface dialog) {
        binding.mainCL.setAlpha(1);
    }

    /**
     * Writes the tag and text pair for the checked button and closes the dialog. An id outside the
     * five leaves the tag and text unchanged and the dialog open.
     */
    void onMeasureUnitSelected(Dialog dialog, RadioGroup group, int checkedId) {
        if (checkedId == R.id.gramRBTN) {
            binding.measureUnitsCTV.setTag("g");
            binding.measureUnitsCTV.setText("گرم");
            dialog.dismiss();
        } else if (checkedId == R.id.literRBTN) {
            binding.measureUnitsCTV.setTag("gl");
            binding.measureUnitsCTV.setText("لیوان");
            dialog.dismiss();
        } else if (checkedId == R.id.cupRBTN) {
            binding.measureUnitsCTV.setTag("cup");
            binding.measureUnitsCTV.setText("فنجان");
            dialog.dismiss();
        } else if (checkedId == R.id.tableSpoonRBTN) {
            binding.measureUnitsCTV.setTag("sp");
            binding.measureUnitsCTV.setText("قاشق غذاخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.teaSpoonRBTN) {
            binding.measureUnitsCTV.setTag("tsp");
            binding.measureUnitsCTV.setText("قاشق چایخوری");
            dialog.dismiss();
        }
    }

    /**
     * The order matters: the binding must exist before any method uses it, getIntentData must run
     * before chart setup reads the fields, and the macro chart setup writes defaults that the
     * watcher attached in onClick relies on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutrientsComparisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read from the private "shared" preferences file, with an empty string when the key is
        // absent.
        firstNutrientIdForCompare = getSharedPreferences("shared", MODE_PRIVATE).getString("firstNutrientIdForCompare", "");


        setOfflineUI();
        getIntentData();
        setupMacroNutrientComparisonChart();
        setupMicroNutrientMineralsComparisonChart();
        setUIData();
        onClick();
    }

    /**
     * Writes an empty string under "firstNutrientIdForCompare" in the "shared" file; apply updates
     * the in-memory preferences at once and saves them to disk in the background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences pref = getSharedPreferences("shared", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("firstNutrientIdForCompare", "");
        editor.apply();
    }
}
