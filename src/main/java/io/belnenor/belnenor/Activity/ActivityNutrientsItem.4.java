package io.belnenor.belnenor.Activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;
import com.android.volley.VolleyError;
import io.belnenor.belnenor.Adapter.AdapterNutrientTags;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.databinding.ActivityNutrientsItemBinding;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Screen for one food item. Saving an amount writes a daily entry and adds the item's nutrient
 * values into the running totals row for today. Totals are kept as numeric strings and parsed with
 * Float.parseFloat, so every stored total and every value-view tag must hold parseable number
 * text.
 */
public class ActivityNutrientsItem extends Cryptograph implements AdapterNutrientTags.OnNutrientTagClickListener {
    private String AllActivityCalorie;
    private String AllCalorie;
    private long AllDaysLastRecordId;
    private int AllLw;
    private String AllMagnesium;
    private String AllPhosphorus;
    private String AllProtein;
    private String Allcalcium;
    private String Allcarbohydrate;
    private String Allfat;
    private String Allferium;
    private String Allfiber;
    private String Allmonounsaturatedfattyacid;
    private String Allpotassium;
    private String Allsaturatedfat;
    private String Allsaturatedfattyacid;
    private String Allsodium;
    private String Allsugar;
    private String Alltransfat;
    private AppDao appDao;
    private ActivityNutrientsItemBinding binding;
    private String calcium;
    private String calorie;
    private String carbohydrate;
    private String dateInTbl;
    private String fat;
    private String ferium;
    private String fiber;
    private String formatTodayDate;
    private String hashId;
    private String lysine;
    private String magnesium;
    private String methionine;
    private String monounsaturatedfattyacid;
    private String name;
    private String phosphorus;
    private String potassium;
    private String protein;
    private String saturatedfat;
    private String saturatedfattyacid;
    private String sodium;
    private String sugar;
    private String tag;
    private Date todayDate;
    private String transfat;
    private String sg = "";
    private String tsg = "";
    private String jsg = "";
    private String glg = "";
    private String cug = "";
    private String numberg = "";
    private String skg = "";
    private String porg = "";
    private String hndg = "";
    private String slg = "";
    /**
     * One instance is reused by both insert paths and across repeated saves. Every field written
     * before an insert is set again on each path.
     */
    private ModelRoomDBAllDays modelRoomDBAllDays = new ModelRoomDBAllDays();
    /**
     * The per-unit multipliers default to 0. A non-gram unit whose multiplier was never assigned
     * stores 0 grams.
     */
    private float fsg = 0.0F;
    private float ftsg = 0.0F;
    private float fjsg = 0.0F;
    private float fglg = 0.0F;
    private float fcug = 0.0F;
    private float fnumberg = 0.0F;
    private float fskg = 0.0F;
    private float fporg = 0.0F;
    private float fhndg = 0.0F;
    private float fslg = 0.0F;
    private List<ModelRoomDBAllDays> modelRoomDBAllDaysNutrientItems2 = new ArrayList<>();

    /**
     * Checks run in order: empty input shows a toast and vibrates, a zero amount shows a toast,
     * and only then is anything written. The amount text must be numeric, because it goes straight
     * to Double.parseDouble.
     */
    private void addNutrientEntry(View view) {
        if (!Objects.requireNonNull(binding.amountTIL.getEditText()).getText().toString().trim().isEmpty()) {
            if (Double.parseDouble(Objects.requireNonNull(binding.amountTIL.getEditText()).getText().toString().trim()) != 0) {

                todayDate = Calendar.getInstance().getTime();
                // Locale.US keeps the date key in ASCII digits whatever the device locale. The
                // pattern is zero-padded, so keys compare equal as plain strings with the stored
                // dates.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                formatTodayDate = simpleDateformat.format(todayDate);

                String g_value = Objects.requireNonNull(binding.amountTIET.getText()).toString();
                ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem = new ModelRoomDBDailyNutrientItem();
                modelRoomDBDailyNutrientItem.setDate(formatTodayDate);
                modelRoomDBDailyNutrientItem.setName(name);

                modelRoomDBDailyNutrientItem.setSg(sg);
                modelRoomDBDailyNutrientItem.setTsg(tsg);
                modelRoomDBDailyNutrientItem.setJsg(jsg);
                modelRoomDBDailyNutrientItem.setHndg(hndg);
                modelRoomDBDailyNutrientItem.setSlg(slg);
                modelRoomDBDailyNutrientItem.setPorg(porg);
                modelRoomDBDailyNutrientItem.setNumberg(numberg);
                modelRoomDBDailyNutrientItem.setSkg(skg);
                modelRoomDBDailyNutrientItem.setGlg(glg);
                modelRoomDBDailyNutrientItem.setCug(cug);

                modelRoomDBDailyNutrientItem.setCalorie(calorie);
                modelRoomDBDailyNutrientItem.setProtein(protein);
                modelRoomDBDailyNutrientItem.setCarbohydrate(carbohydrate);
                modelRoomDBDailyNutrientItem.setFat(fat);
                modelRoomDBDailyNutrientItem.setSugar(sugar);
                modelRoomDBDailyNutrientItem.setSodium(sodium);
                modelRoomDBDailyNutrientItem.setCalcium(calcium);
                modelRoomDBDailyNutrientItem.setFerium(ferium);
                modelRoomDBDailyNutrientItem.setPhosphorus(phosphorus);
                modelRoomDBDailyNutrientItem.setPotassium(potassium);
                modelRoomDBDailyNutrientItem.setFiber(fiber);
                modelRoomDBDailyNutrientItem.setMagnesium(magnesium);
                modelRoomDBDailyNutrientItem.setTransfat(transfat);
                modelRoomDBDailyNutrientItem.setMonounsaturatedfattyacid(monounsaturatedfattyacid);
                modelRoomDBDailyNutrientItem.setSaturatedfattyacid(saturatedfattyacid);
                modelRoomDBDailyNutrientItem.setSaturatedfat(saturatedfat);
                // The value field keeps the amount as typed in the chosen unit. The G field below
                // keeps it in grams.
                modelRoomDBDailyNutrientItem.setValue(binding.amountTIET.getText().toString());

                // Convert the entered amount of the selected unit to grams
                if (binding.measureUnitsTV.getTag().equals("g")) {
                    // For grams the raw text is stored unchanged. Other units store the
                    // String.valueOf of a float product, so 2 at a multiplier of 15 becomes
                    // "30.0".
                    modelRoomDBDailyNutrientItem.setG(g_value);
                    modelRoomDBDailyNutrientItem.setUnittype("g");
                } else if (binding.measureUnitsTV.getTag().equals("sp")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fsg));
                    modelRoomDBDailyNutrientItem.setUnittype("sp");
                } else if (binding.measureUnitsTV.getTag().equals("tsp")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * ftsg));
                    modelRoomDBDailyNutrientItem.setUnittype("tsp");
                } else if (binding.measureUnitsTV.getTag().equals("jsp")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fjsg));
                    modelRoomDBDailyNutrientItem.setUnittype("jsp");
                } else if (binding.measureUnitsTV.getTag().equals("gl")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fglg));
                    modelRoomDBDailyNutrientItem.setUnittype("gl");
                } else if (binding.measureUnitsTV.getTag().equals("cup")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fcug));
                    modelRoomDBDailyNutrientItem.setUnittype("cup");
                } else if (binding.measureUnitsTV.getTag().equals("hand")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fhndg));
                    modelRoomDBDailyNutrientItem.setUnittype("hand");
                } else if (binding.measureUnitsTV.getTag().equals("slice")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fslg));
                    modelRoomDBDailyNutrientItem.setUnittype("slice");
                } else if (binding.measureUnitsTV.getTag().equals("pors")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fporg));
                    modelRoomDBDailyNutrientItem.setUnittype("pors");
                } else if (binding.measureUnitsTV.getTag().equals("number")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fnumberg));
                    modelRoomDBDailyNutrientItem.setUnittype("number");
                } else if (binding.measureUnitsTV.getTag().equals("skimmer")) {
                    modelRoomDBDailyNutrientItem.setG(String.valueOf(Float.parseFloat(g_value) * fskg));
                    modelRoomDBDailyNutrientItem.setUnittype("skimmer");
                }

                modelRoomDBDailyNutrientItem.setUserId(hashId);
                modelRoomDBDailyNutrientItem.setTag(tag);
                // The daily entry is written before the totals are touched. It stays stored even
                // if the totals step below throws.
                appDao.insertDailyNutrients(modelRoomDBDailyNutrientItem);

                List<ModelRoomDBAllDays> modelRoomDBAllDaysNutrientItems = new ArrayList<>();
                // The result decides which branch runs further down. An empty list means no totals
                // row was found for this user and date.
                modelRoomDBAllDaysNutrientItems = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);

                // This is the first entry for this user and date, so the totals row is seeded
                // straight from this item's values. The weight field starts at 0 and activity
                // calorie at "0".
                if (modelRoomDBAllDaysNutrientItems.isEmpty()) {
                    modelRoomDBAllDays.setDate(formatTodayDate);
                    modelRoomDBAllDays.setHashId(hashId);
                    modelRoomDBAllDays.setAllcallorie(binding.calorieValueTV.getTag().toString());
                    modelRoomDBAllDays.setAllprotein(binding.proteinValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllcarbohydrate(binding.carbohydrateValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllfat(binding.fatValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllmonounsaturatedfattyacid(binding.monounsaturatedfattyacidValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllsaturatedfattyacid(binding.saturatedfattyacidValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllsaturatedfat(binding.saturatedfatValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAlltransfat(binding.transfatValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllfiber(binding.fiberValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllcalcium(binding.calciumValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllsugar(binding.sugarValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllpotassium(binding.potassiumValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllphosphorus(binding.phosphorusValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllferium(binding.feriumValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllsodium(binding.sodiumValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAllmagnesium(binding.magnesiumValueCTV.getTag().toString());
                    modelRoomDBAllDays.setAlllw(0);
                    modelRoomDBAllDays.setAllactivitycalorie("0");
                    appDao.insertToAllDaysNutrients(modelRoomDBAllDays);
                }

                // The query runs again so the loop sees the stored row, including an id assigned
                // on insert. If several rows come back, the last one's values win.
                modelRoomDBAllDaysNutrientItems2 = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);
                // These fields are only assigned inside this loop. The branches below rely on the
                // list being non-empty, which the insert above ensures for the first-entry case.
                for (ModelRoomDBAllDays currentItem : modelRoomDBAllDaysNutrientItems2) {
                    dateInTbl = currentItem.getDate();
                    AllCalorie = currentItem.getAllcallorie();
                    AllProtein = currentItem.getAllprotein();
                    Allcarbohydrate = currentItem.getAllcarbohydrate();
                    Allfat = currentItem.getAllfat();
                    Allmonounsaturatedfattyacid = currentItem.getAllmonounsaturatedfattyacid();
                    Allsaturatedfattyacid = currentItem.getAllsaturatedfattyacid();
                    Allsaturatedfat = currentItem.getAllsaturatedfat();
                    Alltransfat = currentItem.getAlltransfat();
                    Allfiber = currentItem.getAllfiber();
                    Allcalcium = currentItem.getAllcalcium();
                    Allsugar = currentItem.getAllsugar();
                    Allpotassium = currentItem.getAllpotassium();
                    Allferium = currentItem.getAllferium();
                    Allsodium = currentItem.getAllsodium();
                    AllPhosphorus = currentItem.getAllphosphorus();
                    AllMagnesium = currentItem.getAllmagnesium();
                    AllDaysLastRecordId = currentItem.getId();
                    AllLw = currentItem.getAlllw();
                    AllActivityCalorie = currentItem.getAllactivitycalorie();
                }

                // This tests the list loaded before the optional insert, not the reloaded one.
                // When the first branch has just created today's row from this item, the summing
                // below is skipped, so the item is not counted twice.
                if (!modelRoomDBAllDaysNutrientItems.isEmpty()) {
                    // The latest stored row belongs to another date, so a new row is started for
                    // today from this item's values. The weight and activity-calorie fields are
                    // carried over from that row rather than reset to zero.
                    if (!dateInTbl.equals(formatTodayDate)) {
                        modelRoomDBAllDays.setDate(formatTodayDate);
                        modelRoomDBAllDays.setAllcallorie(binding.calorieValueTV.getTag().toString());
                        modelRoomDBAllDays.setAllprotein(binding.proteinValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllcarbohydrate(binding.carbohydrateValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllfat(binding.fatValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllmonounsaturatedfattyacid(binding.monounsaturatedfattyacidValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllsaturatedfattyacid(binding.saturatedfattyacidValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllsaturatedfat(binding.saturatedfatValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAlltransfat(binding.transfatValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllfiber(binding.fiberValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllcalcium(binding.calciumValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllsugar(binding.sugarValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllpotassium(binding.potassiumValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllferium(binding.feriumValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllsodium(binding.sodiumValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllphosphorus(binding.phosphorusValueCTV.getTag().toString());
                        modelRoomDBAllDays.setAllmagnesium(binding.magnesiumValueCTV.getTag().toString());
                        modelRoomDBAllDays.setHashId(hashId);
                        modelRoomDBAllDays.setAlllw(AllLw);
                        modelRoomDBAllDays.setAllactivitycalorie(AllActivityCalorie);
                        appDao.insertToAllDaysNutrients(modelRoomDBAllDays);
                    }

                    // This branch and the one above are mutually exclusive. It adds this item to
                    // the stored totals and updates the row by id, leaving weight and activity
                    // calorie unchanged. For example, a stored "120.5" plus a tag of "80" is
                    // written back as "200.5".
                    if (dateInTbl.equals(formatTodayDate)) {
                        String sumAllCalorie = String.valueOf(Float.parseFloat(AllCalorie) + Float.parseFloat(binding.calorieValueTV.getTag().toString()));
                        String sumAllProtein = String.valueOf(Float.parseFloat(AllProtein) + Float.parseFloat(binding.proteinValueCTV.getTag().toString()));
                        String sumAllCarbohydrate = String.valueOf(Float.parseFloat(Allcarbohydrate) + Float.parseFloat(binding.carbohydrateValueCTV.getTag().toString()));
                        String sumAllFat = String.valueOf(Float.parseFloat(Allfat) + Float.parseFloat(binding.fatValueCTV.getTag().toString()));
                        String sumMonounsaturatedfattyacid = String.valueOf(Float.parseFloat(Allmonounsaturatedfattyacid) + Float.parseFloat(binding.monounsaturatedfattyacidValueCTV.getTag().toString()));
                        String sumSaturatedfattyacid = String.valueOf(Float.parseFloat(Allsaturatedfattyacid) + Float.parseFloat(binding.saturatedfattyacidValueCTV.getTag().toString()));
                        String sumSaturatedfat = String.valueOf(Float.parseFloat(Allsaturatedfat) + Float.parseFloat(binding.saturatedfatValueCTV.getTag().toString()));
                        String sumTransfat = String.valueOf(Float.parseFloat(Alltransfat) + Float.parseFloat(binding.transfatValueCTV.getTag().toString()));
                        String sumAllFiber = String.valueOf(Float.parseFloat(Allfiber) + Float.parseFloat(binding.fiberValueCTV.getTag().toString()));
                        String sumAllCalcium = String.valueOf(Float.parseFloat(Allcalcium) + Float.parseFloat(binding.calciumValueCTV.getTag().toString()));
                        String sumAllSugar = String.valueOf(Float.parseFloat(Allsugar) + Float.parseFloat(binding.sugarValueCTV.getTag().toString()));
                        String sumAllPotassium = String.valueOf(Float.parseFloat(Allpotassium) + Float.parseFloat(binding.potassiumValueCTV.getTag().toString()));
                        String sumAllFerium = String.valueOf(Float.parseFloat(Allferium) + Float.parseFloat(binding.feriumValueCTV.getTag().toString()));
                        String sumAllSodium = String.valueOf(Float.parseFloat(Allsodium) + Float.parseFloat(binding.sodiumValueCTV.getTag().toString()));
                        String sumAllPhosphorus = String.valueOf(Float.parseFloat(AllPhosphorus) + Float.parseFloat(binding.phosphorusValueCTV.getTag().toString()));
                        String sumAllMagnesium = String.valueOf(Float.parseFloat(AllMagnesium) + Float.parseFloat(binding.magnesiumValueCTV.getTag().toString()));
                        appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId, sumAllCalorie, sumAllProtein, sumAllCarbohydrate, sumAllFat, sumMonounsaturatedfattyacid, sumSaturatedfattyacid, sumSaturatedfat, sumTransfat, sumAllFiber, sumAllCalcium, sumAllSugar, sumAllPotassium, sumAllFerium, sumAllSodium, sumAllPhosphorus, sumAllMagnesium, AllLw, AllActivityCalorie);
                    }
                }
                // The success message shows after either totals path, including the path that
                // inserts a new row.
                Toast.makeText(this, "ماده غذایی مورد نظر با موفقیت اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "مقدار وارد شده باید بیشتر از صفر باشد!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "لطفا مقدار را وارد کنید!", Toast.LENGTH_SHORT).show();
            // Only the empty-input case vibrates. The zero-amount case shows just a toast.
            VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    /**
     * Both the unit label and the unit icon open the same unit chooser.
     */
    private void changedMeasureUnit(View view) {
        changeMeasurementUnit();
    }

    private void clickedNutrientUnits(View view) {
        changeMeasurementUnit();
    }

    /**
     * Restores the main layout to full opacity when this dialog callback fires.
     */
    private void clickedDialogOptions(DialogInterface dialogInterface) {
        binding.mainCL.setAlpha(1F);
    }

    private void onClick() {
        binding.backCV.setOnClickListener(this::closeScreen);
        binding.addCBTV.setOnClickListener(this::addNutrientEntry);
        binding.measureUnitsTV.setOnClickListener(this::changedMeasureUnit);
        binding.measureUnitsIV.setOnClickListener(this::clickedNutrientUnits);
        // A static method reference, so the handler receives the view but no activity instance.
        binding.natureSupplementCTV.setOnClickListener(ActivityNutrientsItem::clickedNutrientInfo);
    }

    /**
     * Volley error callback. It swaps the loader back for the main content so the screen is not
     * left on the loading layout. A null error message is concatenated as the text "null".
     */
    private void showErrorBarcode(VolleyError error) {
        Toast.makeText(this, "خطا در ارتباط با سرور: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        binding.loadingCL.setVisibility(View.GONE);
        binding.mainCL.setVisibility(View.VISIBLE);
    }
}
