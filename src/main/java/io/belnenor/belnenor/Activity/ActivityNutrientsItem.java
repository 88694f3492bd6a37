package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Adapter.AdapterMosleh;
import io.belnenor.belnenor.Adapter.AdapterNutrientTags;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelSimpleTextWithUrl;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.databinding.ActivityNutrientsItemBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.DiscountDeleteListener;

/**
 * Screen for a single nutrient item. It fetches the item's values by nutrient id or by barcode and
 * lets the user pick a measurement unit in a dialog. It also reacts to nutrient tag clicks.
 */
public class ActivityNutrientsItem extends Cryptograph implements AdapterNutrientTags.OnNutrientTagClickListener {
    static {
        // Loads the native library once, when the class is first initialized, before any instance
        // exists.
        System.loadLibrary("secret");
    }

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
    private String a;
    private String access;
    private AdapterMosleh adapterMosleh;
    private AdapterNutrientTags adapterNutrientTags;
    private String alanine;
    private AppDao appDao;
    private String arginine;
    private String asparagine;
    private String aspartic_acid;
    private String b1;
    private String b12;
    private String b2;
    private String b3;
    private String b5;
    private String b6;
    private String b7;
    private String b9;
    private ActivityNutrientsItemBinding binding;
    private String c;
    private String calcium;
    private String calorie;
    private String carbohydrate;
    private String cysteine;
    private String d;
    private String dateInTbl;
    private String e;
    private String fat;
    private String ferium;
    private String fiber;
    private String formatTodayDate;
    private String glutamic_acid;
    private String glutamine;
    private String glycine;
    private String hashId;
    private String histidine;
    private String id;
    private String idnutrient;
    private String isoleucine;
    private String k;
    private String leucine;
    private String lysine;
    private String magnesium;
    private String methionine;
    private String monounsaturatedfattyacid;
    private String name;
    private String nature;
    private String phenylalanine;
    private String phosphorus;
    private String potassium;
    private String proline;
    private String protein;
    private String saturatedfat;
    private String saturatedfattyacid;
    private String serine;
    private String sodium;
    private String sugar;
    private String tag;
    private String threonine;
    private Date todayDate;
    private String transfat;
    private String tryptophan;
    private String tyrosine;
    private String valine;
    /**
     * The per-unit value strings start empty rather than null, so the isEmpty checks in
     * changeMeasurementUnit hide those options and do not throw before values arrive.
     */
    private String sg = "", tsg = "", jsg = "", glg = "", cug = "", numberg = "", skg = "", porg = "", hndg = "", slg = "";
    private ModelRoomDBAllDays modelRoomDBAllDays = new ModelRoomDBAllDays();
    /**
     * The float per-unit values start at 0 until set through the static setters.
     */
    private float fsg = 0, ftsg = 0, fjsg = 0, fglg = 0
            , fcug = 0, fnumberg = 0, fskg = 0, fporg = 0, fhndg = 0, fslg = 0;
    private List<ModelRoomDBAllDays> modelRoomDBAllDaysNutrientItems2 = new ArrayList<>();
    private final List<ModelSimpleTitle> modelMoslehs = new ArrayList<>();
    private final List<ModelSimpleTextWithUrl> modelSimpleTextWithUrls = new ArrayList<>();

    /**
     * These static accessors take the activity as a parameter. They let code outside the class
     * read and write its private fields and call its private handlers.
     */
    public static String getB2(ActivityNutrientsItem item) {
        return item.b2;
    }

    public static String getSg(ActivityNutrientsItem item) {
        return item.sg;
    }

    public static String getB3(ActivityNutrientsItem item) {
        return item.b3;
    }

    public static String getSkg(ActivityNutrientsItem item) {
        return item.skg;
    }

    public static String getB5(ActivityNutrientsItem item) {
        return item.b5;
    }

    public static String getSlg(ActivityNutrientsItem item) {
        return item.slg;
    }

    public static String getB6(ActivityNutrientsItem item) {
        return item.b6;
    }

    public static String getSodium(ActivityNutrientsItem item) {
        return item.sodium;
    }

    public static String getB7(ActivityNutrientsItem item) {
        return item.b7;
    }

    public static String getSugar(ActivityNutrientsItem item) {
        return item.sugar;
    }

    public static String getB9(ActivityNutrientsItem item) {
        return item.b9;
    }

    public static String getThreonine(ActivityNutrientsItem item) {
        return item.threonine;
    }

    public static ActivityNutrientsItemBinding getBinding(ActivityNutrientsItem item) {
        return item.binding;
    }

    public static String getTransfat(ActivityNutrientsItem item) {
        return item.transfat;
    }

    public static String getC(ActivityNutrientsItem item) {
        return item.c;
    }

    public static String getTryptophan(ActivityNutrientsItem item) {
        return item.tryptophan;
    }

    public static String getCalcium(ActivityNutrientsItem item) {
        return item.calcium;
    }

    public static String getTsg(ActivityNutrientsItem item) {
        return item.tsg;
    }

    public static String getCalorie(ActivityNutrientsItem item) {
        return item.calorie;
    }

    public static String getTyrosine(ActivityNutrientsItem item) {
        return item.tyrosine;
    }

    public static String getCarbohydrate(ActivityNutrientsItem item) {
        return item.carbohydrate;
    }

    public static String getValine(ActivityNutrientsItem item) {
        return item.valine;
    }

    public static String getCug(ActivityNutrientsItem item) {
        return item.cug;
    }

    public static void setFcug(ActivityNutrientsItem item, float fcug) {
        item.fcug = fcug;
    }

    public static String getCysteine(ActivityNutrientsItem item) {
        return item.cysteine;
    }

    public static void setFglg(ActivityNutrientsItem item, float fglg) {
        item.fglg = fglg;
    }

    public static String getD(ActivityNutrientsItem item) {
        return item.d;
    }

    public static void setFhndg(ActivityNutrientsItem item, float fhndg) {
        item.fhndg = fhndg;
    }

    public static String getE(ActivityNutrientsItem item) {
        return item.e;
    }

    public static void setFjsg(ActivityNutrientsItem item, float fjsg) {
        item.fjsg = fjsg;
    }

    public static String getFat(ActivityNutrientsItem item) {
        return item.fat;
    }

    public static void setFnumberg(ActivityNutrientsItem item, float fnumberg) {
        item.fnumberg = fnumberg;
    }

    public static float getFcug(ActivityNutrientsItem item) {
        return item.fcug;
    }

    public static void setFporg(ActivityNutrientsItem item, float fporg) {
        item.fporg = fporg;
    }

    public static String getFerium(ActivityNutrientsItem item) {
        return item.ferium;
    }

    public static void setFsg(ActivityNutrientsItem item, float fsg) {
        item.fsg = fsg;
    }

    public static float getFglg(ActivityNutrientsItem item) {
        return item.fglg;
    }

    public static void setFskg(ActivityNutrientsItem item, float fskg) {
        item.fskg = fskg;
    }

    public static float getFhndg(ActivityNutrientsItem item) {
        return item.fhndg;
    }

    public static void setFslg(ActivityNutrientsItem item, float fslg) {
        item.fslg = fslg;
    }

    public static String getFiber(ActivityNutrientsItem item) {
        return item.fiber;
    }

    public static void setFtsg(ActivityNutrientsItem item, float ftsg) {
        item.ftsg = ftsg;
    }

    public static float getFjsg(ActivityNutrientsItem item) {
        return item.fjsg;
    }

    public static float getFnumberg(ActivityNutrientsItem item) {
        return item.fnumberg;
    }

    public static float getFporg(ActivityNutrientsItem item) {
        return item.fporg;
    }

    public static float getFsg(ActivityNutrientsItem item) {
        return item.fsg;
    }

    public static float getFskg(ActivityNutrientsItem item) {
        return item.fskg;
    }

    public static float getFslg(ActivityNutrientsItem item) {
        return item.fslg;
    }

    public static float getFtsg(ActivityNutrientsItem item) {
        return item.ftsg;
    }

    public static String getGlg(ActivityNutrientsItem item) {
        return item.glg;
    }

    /**
     * Builds and shows the measurement-unit dialog each time it is called. The current unit is
     * preselected from measureUnitsTV's tag. Units without a value are hidden.
     */
    private void changeMeasurementUnit() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.measurment_unit_dialog);
        Window d = dialog.getWindow();
        // getWindow() can be null, and then the dialog keeps its default background and size.
        if (d != null) {
            d.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int margin = 16;
            int screenWidth = displayMetrics.widthPixels - margin;
            int screenHeight = WindowManager.LayoutParams.MATCH_PARENT;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(d.getAttributes());
            // The width is set to MATCH_PARENT, the value held in screenHeight. The x offset is
            // the screen width in pixels minus 16.
            layoutParams.width = screenHeight;
            layoutParams.x = screenWidth;
            d.setAttributes(layoutParams);
        }
        // The main layout is dimmed while the dialog is open. onDialogDismissed sets it back to
        // full opacity.
        binding.mainCL.setAlpha(0.4f);

        dialog.setOnDismissListener(new NutrientsItemDismissListener(this, 1));

        LayoutInflater inflater = getLayoutInflater();
        // The group view is cast directly, so the layout must contain a RadioGroup with this id.
        View view = dialog.findViewById(R.id.measurementUnitSelectRadioGroup);
        RadioGroup rg = (RadioGroup) view;
        // The listener is attached before the current unit is preselected below, so RadioGroup
        // also calls it for that initial setChecked, not only for a user's choice.
        rg.setOnCheckedChangeListener(new DialogRadioListener(this, dialog, 1));
        RadioButton rbInGram = dialog.findViewById(R.id.All_measurement_ingram_rb);
        RadioButton rbInMilliliter = dialog.findViewById(R.id.All_measurement_inmilliliter_rb);
        RadioButton rbInCup = dialog.findViewById(R.id.All_measurement_incup_rb);
        RadioButton rbInTablespoons = dialog.findViewById(R.id.All_measurement_intbsp_rb);
        RadioButton rbInTeaspoons = dialog.findViewById(R.id.All_measurement_intsp_rb);
        RadioButton rbInDessertSpoon = dialog.findViewById(R.id.All_measurement_indsp_rb);
        RadioButton rbInHand = dialog.findViewById(R.id.All_measurement_inhand_rb);
        RadioButton rbInSlice = dialog.findViewById(R.id.All_measurement_inslice_rb);
        RadioButton rbInPortions = dialog.findViewById(R.id.All_measurement_inportion_rb);
        RadioButton rbInNumbers = dialog.findViewById(R.id.All_measurement_innumber_rb);
        RadioButton rbInSkimmers = dialog.findViewById(R.id.All_measurement_inskimmer_rb);

        // The typeface is loaded from assets on every call and applied to all eleven options.
        Typeface iransans = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Medium.ttf");
        rbInGram.setTypeface(iransans);
        rbInMilliliter.setTypeface(iransans);
        rbInCup.setTypeface(iransans);
        rbInTablespoons.setTypeface(iransans);
        rbInTeaspoons.setTypeface(iransans);
        rbInDessertSpoon.setTypeface(iransans);
        rbInHand.setTypeface(iransans);
        rbInSlice.setTypeface(iransans);
        rbInPortions.setTypeface(iransans);
        rbInNumbers.setTypeface(iransans);
        rbInSkimmers.setTypeface(iransans);
        // getTag() must be non-null here or equals() throws. A tag matching none of these strings
        // leaves no button checked. The "gl" tag selects the milliliter option.
        if (binding.measureUnitsTV.getTag().equals("g")) {
            rbInGram.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("gl")) {
            rbInMilliliter.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("cup")) {
            rbInCup.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("sp")) {
            rbInTablespoons.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("tsp")) {
            rbInTeaspoons.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("jsp")) {
            rbInDessertSpoon.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("hand")) {
            rbInHand.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("slice")) {
            rbInSlice.setChecked(true);
        } else if (binding.measureUnitsTV.getTag().equals("pors")) {
            rbInPortions.setChecked(true);
        }else if (binding.measureUnitsTV.getTag().equals("number")){
            rbInNumbers.setChecked(true);
        }else if (binding.measureUnitsTV.getTag().equals("skimmer")){
            rbInSkimmers.setChecked(true);
        }
        // A unit whose value string is empty or a single space has its radio button and its image
        // hidden. Grams has no such check, so it is always offered.
        if (glg.isEmpty() || glg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_inmilliliter_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_ml);
            view1.setVisibility(View.GONE);
        }

        if (sg.isEmpty() || sg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_intbsp_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_tablespoon);
            view1.setVisibility(View.GONE);

        }
        if (tsg.isEmpty() || tsg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_intsp_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_teaspoon);
            view1.setVisibility(View.GONE);
        }
        if (cug.isEmpty() || cug.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_incup_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_cup);
            view1.setVisibility(View.GONE);
        }
        if (jsg.isEmpty() || jsg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_indsp_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_dessertspoon);
            view1.setVisibility(View.GONE);
        }
        if (hndg.isEmpty() || hndg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_inhand_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_hand);
            view1.setVisibility(View.GONE);
        }
        if (slg.isEmpty() || slg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_inslice_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_slice);
            view1.setVisibility(View.GONE);
        }
        if (porg.isEmpty() || porg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_inportion_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_pors);
            view1.setVisibility(View.GONE);
        }
        if (numberg.isEmpty() || numberg.equals(" ")) {
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_innumber_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_number);
            view1.setVisibility(View.GONE);
        }
        if (skg.isEmpty() || skg.equals(" ")){
            RadioButton radioButton1 = dialog.findViewById(R.id.All_measurement_inskimmer_rb);
            radioButton1.setVisibility(View.GONE);
            View view1 = dialog.findViewById(R.id.listview_image_named_skimmer);
            view1.setVisibility(View.GONE);
        }

        dialog.show();
    }

    public static String getGlutamicAcid(ActivityNutrientsItem item) {
        return item.glutamic_acid;
    }

    public static String getGlutamine(ActivityNutrientsItem item) {
        return item.glutamine;
    }

    /**
     * Forwards to the private onNutrientValuesReceived with the same two strings.
     */
    public static void callNutrientValuesReceived(ActivityNutrientsItem item, String s, String s1) {
        item.onNutrientValuesReceived(s, s1);
    }

    public static String getGlycine(ActivityNutrientsItem item) {
        return item.glycine;
    }

    /**
     * Forwards to the private onMeasurementUnitChecked, passing the dialog so the handler can act
     * on it.
     */
    public static void callMeasurementUnitChecked(ActivityNutrientsItem item, Dialog dialog, RadioGroup group, int i) {
        item.onMeasurementUnitChecked(dialog, group, i);
    }

    public static String getHistidine(ActivityNutrientsItem item) {
        return item.histidine;
    }

    /**
     * Requests the nutrient's values by id. The endpoint comes from decryptU.
     */
    private void getNutrientValues(String nutId, final String token) {
        final String accessKey = keysEncryptionLevel1("access");
        // The same response listener class serves the barcode request, which passes 0 where this
        // one passes 1. It receives the encoded form of the "access" key, not the plain name.
        NutrientsResponseListener responseListener = new NutrientsResponseListener(this, accessKey, 1);
        // Unlike the barcode path, the error listener here is given nutId and token as well.
        DiscountDeleteListener errorListener = new DiscountDeleteListener(this, 19, nutId, token);
        // Volley calls getParams when it sends the request, so token and nutId are captured here
        // as finals. The token is encoded with level 2 and the id with level 1. Every parameter
        // name goes through keysEncryptionLevel1.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getNutrientItemValues()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("idnutrient"), obfuscatorCryptorEncryptLevel1(nutId));
                return params;
            }
        };

        // Tagging with the activity lets the queue cancel this request by that tag.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    /**
     * Requests the nutrient's values by barcode. Parameters are encoded the same way as in
     * getNutrientValues.
     */
    private void getNutrientValuesWithBarcode(String barcode,String token) {
        final String accessKey = keysEncryptionLevel1("access");
        // Passes 0 where the id-based request passes 1.
        NutrientsResponseListener responseListener = new NutrientsResponseListener(this, accessKey, 0);
        ActivityErrorListener errorListener = new ActivityErrorListener(this, 13);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getNutrientItemValuesWithBarcode()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("barcode"), obfuscatorCryptorEncryptLevel1(barcode));
                return params;
            }
        };
        // This request carries no tag, so cancelling by the activity's tag does not reach it.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    public static void callNutrientValuesLoaded(ActivityNutrientsItem item, String s, String s1) {
        item.onNutrientValuesLoaded(s, s1);
    }

    public static String getHndg(ActivityNutrientsItem item) {
        return item.hndg;
    }

    /**
     * Forwards to the private error handler with the two strings and the VolleyError unchanged.
     */
    public static void callNutrientValuesError(ActivityNutrientsItem item, String s, String s1, VolleyError e) {
        item.onNutrientValuesError(s, s1, e);
    }

    public static String getIsoleucine(ActivityNutrientsItem item) {
        return item.isoleucine;
    }

    public static void callClickConfirmed(ActivityNutrientsItem item, View view) {
        item.onClickConfirmed(view);
    }

    public static String getJsg(ActivityNutrientsItem item) {
        return item.jsg;
    }

    /**
     * Forwards to onDialogDismissed, which restores mainCL's alpha.
     */
    public static void callDialogDismissed(ActivityNutrientsItem item, DialogInterface di) {
        item.onDialogDismissed(di);
    }

    public static String getK(ActivityNutrientsItem item) {
        return item.k;
    }

    public static void callClickHandled(ActivityNutrientsItem item, View view) {
        item.onClickHandled(view);
    }

    public static String getLeucine(ActivityNutrientsItem item) {
        return item.leucine;
    }

    /**
     * Undoes the 0.4 alpha dim applied to mainCL while the measurement-unit dialog is shown.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        binding.mainCL.setAlpha(1f);
    }
}
