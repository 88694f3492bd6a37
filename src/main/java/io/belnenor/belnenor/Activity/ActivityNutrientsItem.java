/*
 * Shows the nutrient values of one food and adds a chosen amount of it to the local daily log.
 * onCreate builds the views and adapters, then posts either an id request or a barcode request.
 * The reply is decoded by parseNutrientValues or handleBarcodeResponse into per-gram string
 * fields, which setUIAfterGetData turns into unit weights and on-screen values. fillValues
 * rescales every value whenever the amount text or the unit changes, and keeps each result in its
 * view's tag. addNutrientEntry writes one row to the daily table and folds those tags into today's
 * all-days totals, while static bridge methods let other classes read the fields and reach the
 * private handlers.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.Response;
import io.belnenor.belnenor.Adapter.AdapterResourcesFullWidth;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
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

public class ActivityNutrientsItem extends Cryptograph implements AdapterNutrientTags.OnNutrientTagClickListener {
    static {
        // Runs once when the class is initialized, so the native getNutrientItemValues and
        // getNutrientItemValuesWithBarcode are bound before onCreate can call them; if the library
        // cannot be loaded, class initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("secret");
    }

    /**
     * The All* fields, dateInTbl and AllDaysLastRecordId hold the last all-days row that
     * addNutrientEntry read for today; they are filled only inside its loop and read right after
     * that loop.
     */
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
    /**
     * Decoded access level from the reply; the value "access_DENIED_0" makes setUIAfterGetData
     * blank every value except calories and show the lock icons, and makes fillValues skip their
     * text.
     */
    private String access;
    /**
     * Both adapters are created in setupRecyclerview before any request is queued; the parsers
     * call notifyItemInserted on them, so they must exist before a reply can arrive.
     */
    private AdapterMosleh adapterMosleh;
    private AdapterNutrientTags adapterNutrientTags;
    private String alanine;
    /**
     * Room DAO for the daily and all-days tables, set in onCreate; addNutrientEntry calls it
     * synchronously inside the click handler, one insert or update at a time.
     */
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
    /**
     * Per-gram values as decoded text. Each starts null and is set to "0.0" by the parsers when
     * the reply leaves it empty, so scaledValue and the sums in addNutrientEntry meet numeric
     * text. fillValues treats calorie == null as the sign that no reply has been handled yet.
     */
    private String calorie;
    private String carbohydrate;
    private String cysteine;
    private String d;
    private String dateInTbl;
    private String e;
    private String fat;
    private String ferium;
    private String fiber;
    /**
     * Today's date as yyyy-MM-dd text; set by addNutrientEntry and used as the date key for both
     * the daily row and the all-days lookup.
     */
    private String formatTodayDate;
    private String glutamic_acid;
    private String glutamine;
    private String glycine;
    /**
     * User key from EncryptedSharedPreferences; stored on every daily row and used with the date
     * to find the user's all-days row.
     */
    private String hashId;
    private String histidine;
    /**
     * Food id: first the "id" extra from onCreate, then overwritten by the id decoded from
     * whichever reply arrives.
     */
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
    /**
     * Free text shown in natureCTV; a null, empty or blank value hides natureCV in
     * setUIAfterGetData.
     */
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
    /**
     * Raw "tag" extra from the starting intent; handed to AdapterMosleh and stored on each daily
     * row.
     */
    private String tag;
    private String threonine;
    private Date todayDate;
    private String transfat;
    private String tryptophan;
    private String tyrosine;
    private String valine;
    /**
     * Grams in one of each serving unit, as decoded text. Each pairs with the radio button it
     * hides in changeMeasurementUnit and the tag it converts in addNutrientEntry: sg "sp", tsg
     * "tsp", jsg "jsp", glg "gl", cug "cup", hndg "hand", slg "slice", porg "pors", numberg
     * "number", skg "skimmer". Starting at "" keeps every unit but grams hidden in the dialog
     * until a reply gives it a weight.
     */
    private String sg = "", tsg = "", jsg = "", glg = "", cug = "", numberg = "", skg = "", porg = "", hndg = "", slg = "";
    /**
     * One instance reused for every all-days insert made by addNutrientEntry; its setters
     * overwrite the previous values before each insert.
     */
    private ModelRoomDBAllDays modelRoomDBAllDays = new ModelRoomDBAllDays();
    /**
     * Float forms of the unit weights above, filled by setUnitWeights after a reply. They stay 0
     * before that, and a unit with no weight stays 0, so converting an amount in that unit gives 0
     * grams.
     */
    private float fsg = 0, ftsg = 0, fjsg = 0, fglg = 0
            , fcug = 0, fnumberg = 0, fskg = 0, fporg = 0, fhndg = 0, fslg = 0;
    /**
     * Rows loaded after the optional insert in addNutrientEntry; reloading is what yields
     * AllDaysLastRecordId for a row that was just created.
     */
    private List<ModelRoomDBAllDays> modelRoomDBAllDaysNutrientItems2 = new ArrayList<>();
    /**
     * Backing lists for the supplement and tag adapters; final because the adapters receive these
     * instances, and the parsers only append to them and notify the added position.
     */
    private final List<ModelSimpleTitle> modelMoslehs = new ArrayList<>();
    private final List<ModelSimpleTextWithUrl> modelSimpleTextWithUrls = new ArrayList<>();

    /**
     * Static accessors take the activity as a parameter so other classes can read its state. The
     * string values are whatever the latest reply decoded, null before one arrives and "0.0" where
     * the reply left a nutrient empty; the f* floats are the unit weights from setUnitWeights.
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

    /**
     * Inside this class the setF* methods are called only by setUnitWeights; a new weight affects
     * the next fillValues or addNutrientEntry, not values already on screen.
     */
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
     * Builds and shows the unit picker dialog. The main layout is dimmed to 0.4 alpha while it
     * opens; nothing in this method undims it, while onDialogDismissed and clickedDialogOptions
     * both set it back to 1.
     */
    private void changeMeasurementUnit() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.measurment_unit_dialog);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the size and background changes are skipped and
        // the dialog keeps its default window.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int margin = 16;
            int screenWidth = displayMetrics.widthPixels - margin;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // The width is set to MATCH_PARENT. The x offset is the screen width in pixels minus
            // 16.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.x = screenWidth;
            window.setAttributes(layoutParams);
        }
        binding.mainCL.setAlpha(0.4f);

        dialog.setOnDismissListener(new NutrientsItemDismissListener(this, 1));

        LayoutInflater inflater = getLayoutInflater();
        RadioGroup rg = dialog.findViewById(R.id.measurementUnitSelectRadioGroup);
        // The listener is attached before the current unit is checked below, so that setChecked
        // call already runs runMeasureUnitSelected for the current unit, which rewrites the same
        // tag and label and calls dismiss on the dialog before show is reached.
        rg.setOnCheckedChangeListener((group, checkedId) -> callMeasurementUnitChecked(this, dialog, group, checkedId));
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

        // One typeface is loaded from assets and shared by all eleven buttons.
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
        // Pre-checks the button that matches the current unit tag. getTag() must be non-null here;
        // onCreate sets it to "g" before the click listeners that open this dialog are attached.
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
        // Each unit whose weight text is "" or a single space is hidden together with its picture.
        // The gram button has no such check and is always offered. Before any reply all ten
        // weights are "", so only grams is shown.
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
     * Forwards to the private parseNutrientValues with the same two strings.
     */
    public static void callNutrientValuesReceived(ActivityNutrientsItem item, String s, String s1) {
        item.parseNutrientValues(s, s1);
    }

    public static String getGlycine(ActivityNutrientsItem item) {
        return item.glycine;
    }

    /**
     * Forwards to the private runMeasureUnitSelected, passing the dialog so the handler can act
     * on it.
     */
    public static void callMeasurementUnitChecked(ActivityNutrientsItem item, Dialog dialog, RadioGroup group, int checkedId) {
        item.runMeasureUnitSelected(dialog, group, checkedId);
    }

    public static String getHistidine(ActivityNutrientsItem item) {
        return item.histidine;
    }

    /**
     * Posts the food id and token to the endpoint returned by getNutrientItemValues through
     * decryptU. A reply goes to parseNutrientValues through callNutrientValuesReceived, together
     * with the encoded "access" key the parser needs.
     */
    private void getNutrientValues(String nutId, final String token) {
        final String accessKey = keysEncryptionLevel1("access");
        // The listener receives the encoded form of the "access" key, not the plain name.
        Response.Listener<String> responseListener = response -> callNutrientValuesReceived(this, accessKey, response);
        DiscountDeleteListener errorListener = new DiscountDeleteListener(this, 19, nutId, token);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getNutrientItemValues()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("idnutrient"), obfuscatorCryptorEncryptLevel1(nutId));
                return params;
            }
        };

        // Tags the request with this activity, so it can be cancelled from the queue by that tag
        // with RequestQueue.cancelAll; the barcode request below carries no tag.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    /**
     * Barcode variant of getNutrientValues: the same access-key handling, with the barcode sent in
     * place of the id and the reply routed to handleBarcodeResponse through
     * callNutrientValuesLoaded. Its errors go to an ActivityErrorListener built with kind 13.
     */
    private void getNutrientValuesWithBarcode(String barcode,String token) {
        final String accessKey = keysEncryptionLevel1("access");
        Response.Listener<String> responseListener = response -> callNutrientValuesLoaded(this, accessKey, response);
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
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * ra is the encoded access key computed in getNutrientValuesWithBarcode, not the key's plain
     * name.
     */
    public static void callNutrientValuesLoaded(ActivityNutrientsItem item, String ra, String bodyString) {
        item.handleBarcodeResponse(ra, bodyString);
    }

    public static String getHndg(ActivityNutrientsItem item) {
        return item.hndg;
    }

    /**
     * Public entry to runNutrientError for code outside this class; the id, the second string and
     * the error are passed on unchanged.
     */
    public static void callNutrientValuesError(ActivityNutrientsItem item, String gettedId, String programId, VolleyError error) {
        item.runNutrientError(gettedId, programId, error);
    }

    public static String getIsoleucine(ActivityNutrientsItem item) {
        return item.isoleucine;
    }

    /**
     * Lets another class run the same add flow as the add button, with the same checks on the
     * amount.
     */
    public static void callClickConfirmed(ActivityNutrientsItem item, View view) {
        item.addNutrientEntry(view);
    }

    public static String getJsg(ActivityNutrientsItem item) {
        return item.jsg;
    }

    /**
     * Public entry to onDialogDismissed; only restores the main layout's opacity.
     */
    public static void callDialogDismissed(ActivityNutrientsItem item, DialogInterface di) {
        item.onDialogDismissed(di);
    }

    public static String getK(ActivityNutrientsItem item) {
        return item.k;
    }

    /**
     * Public entry that opens the unit dialog, the same as tapping the unit icon.
     */
    public static void callClickHandled(ActivityNutrientsItem item, View view) {
        item.clickedNutrientUnits(view);
    }

    public static String getLeucine(ActivityNutrientsItem item) {
        return item.leucine;
    }

    /**
     * Undoes the 0.4 dimming applied when a dialog opens; the DialogInterface argument is not
     * used.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        binding.mainCL.setAlpha(1f);
    }

    /**
     * Maps the checked radio id to the unit tag read by scaledValue, changeMeasurementUnit and
     * addNutrientEntry, sets the visible Persian label and closes the dialog. An id outside the
     * eleven known buttons changes nothing and leaves the dialog open. The tag strings must match
     * the other methods exactly, or scaledValue falls back to the gram formula and
     * addNutrientEntry stores no grams or unit type.
     */
    private void runMeasureUnitSelected(Dialog dialog, RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.All_measurement_ingram_rb) {
            binding.measureUnitsTV.setTag("g");
            binding.measureUnitsTV.setText("گرم");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_inmilliliter_rb) {
            binding.measureUnitsTV.setTag("gl");
            binding.measureUnitsTV.setText("لیوان");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_incup_rb) {
            binding.measureUnitsTV.setTag("cup");
            binding.measureUnitsTV.setText("فنجان");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_intbsp_rb) {
            binding.measureUnitsTV.setTag("sp");
            binding.measureUnitsTV.setText("قاشق غذاخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_intsp_rb) {
            binding.measureUnitsTV.setTag("tsp");
            binding.measureUnitsTV.setText("قاشق چایخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_indsp_rb) {
            binding.measureUnitsTV.setTag("jsp");
            binding.measureUnitsTV.setText("قاشق مرباخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_inhand_rb) {
            binding.measureUnitsTV.setTag("hand");
            binding.measureUnitsTV.setText("کف دست");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_inslice_rb) {
            binding.measureUnitsTV.setTag("slice");
            binding.measureUnitsTV.setText("برش");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_inportion_rb) {
            binding.measureUnitsTV.setTag("pors");
            binding.measureUnitsTV.setText("پرس");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_innumber_rb) {
            binding.measureUnitsTV.setTag("number");
            binding.measureUnitsTV.setText("عدد");
            dialog.dismiss();
        } else if (checkedId == R.id.All_measurement_inskimmer_rb) {
            binding.measureUnitsTV.setTag("skimmer");
            binding.measureUnitsTV.setText("کفگیر");
            dialog.dismiss();
        }
    }

    /**
     * Decodes the id reply, read as a JSON array: its objects give the food's fields, index 1 the
     * supplement list and index 2 the tag list. The three parts are parsed in separate try blocks,
     * so a JSON failure in one still lets the next run. Afterwards every nutrient left empty
     * becomes "0.0", the screen is filled and the loading view gives way to the main one.
     */
    private void parseNutrientValues(String access_KEY, String outPut) {
        try {
            JSONArray root = new JSONArray(outPut);
            // The loop reads fields from every element as an object. When index 1 holds an array,
            // as the supplement block below expects, getJSONObject throws on it; the catch ends
            // the loop and the fields read from the earlier object stay set.
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsRoot = root.getJSONObject(i);

                String id_KEY = keysEncryptionLevel1("id");
                id = obfuscatorCryptorDecryptLevel1(jsRoot.getString(id_KEY));

                String name_KEY = keysEncryptionLevel1("name");
                name = obfuscatorCryptorDecryptLevel1(jsRoot.getString(name_KEY));

                String sg_KEY = keysEncryptionLevel1("sg");
                sg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(sg_KEY));

                String tsg_KEY = keysEncryptionLevel1("tsg");
                tsg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(tsg_KEY));

                String glg_KEY = keysEncryptionLevel1("glg");
                glg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glg_KEY));

                String cug_KEY = keysEncryptionLevel1("cug");
                cug = obfuscatorCryptorDecryptLevel1(jsRoot.getString(cug_KEY));

                String jsg_KEY = keysEncryptionLevel1("jsg");
                jsg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(jsg_KEY));

                String hndg_KEY = keysEncryptionLevel1("hndg");
                hndg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(hndg_KEY));

                String slg_KEY = keysEncryptionLevel1("slg");
                slg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(slg_KEY));

                String porg_KEY = keysEncryptionLevel1("porg");
                porg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(porg_KEY));

                String numberg_KEY = keysEncryptionLevel1("numberg");
                numberg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(numberg_KEY));

                String skg_KEY = keysEncryptionLevel1("skg");
                skg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(skg_KEY));

                String calorie_KEY = keysEncryptionLevel1("calorie");
                calorie = obfuscatorCryptorDecryptLevel1(jsRoot.getString(calorie_KEY));

                String protein_KEY = keysEncryptionLevel1("protein");
                protein = obfuscatorCryptorDecryptLevel1(jsRoot.getString(protein_KEY));

                String carbohydrate_KEY = keysEncryptionLevel1("carbohydrate");
                carbohydrate = obfuscatorCryptorDecryptLevel1(jsRoot.getString(carbohydrate_KEY));

                String fat_KEY = keysEncryptionLevel1("fat");
                fat = obfuscatorCryptorDecryptLevel1(jsRoot.getString(fat_KEY));

                String sugar_KEY = keysEncryptionLevel1("sugar");
                sugar = obfuscatorCryptorDecryptLevel1(jsRoot.getString(sugar_KEY));

                String sodium_KEY = keysEncryptionLevel1("sodium");
                sodium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(sodium_KEY));

                String calcium_KEY = keysEncryptionLevel1("calcium");
                calcium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(calcium_KEY));

                String ferium_KEY = keysEncryptionLevel1("ferium");
                ferium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(ferium_KEY));

                String phosphorus_KEY = keysEncryptionLevel1("phosphorus");
                phosphorus = obfuscatorCryptorDecryptLevel1(jsRoot.getString(phosphorus_KEY));

                String potassium_KEY = keysEncryptionLevel1("potassium");
                potassium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(potassium_KEY));

                String fiber_KEY = keysEncryptionLevel1("fiber");
                fiber = obfuscatorCryptorDecryptLevel1(jsRoot.getString(fiber_KEY));

                String magnesium_KEY = keysEncryptionLevel1("magnesium");
                magnesium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(magnesium_KEY));

                String transfat_KEY = keysEncryptionLevel1("transfat");
                transfat = obfuscatorCryptorDecryptLevel1(jsRoot.getString(transfat_KEY));

                String monounsaturatedfattyacid_KEY = keysEncryptionLevel1("monounsaturatedfattyacid");
                monounsaturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(monounsaturatedfattyacid_KEY));

                String saturatedfattyacid_KEY = keysEncryptionLevel1("saturatedfattyacid");
                saturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(saturatedfattyacid_KEY));

                String saturatedfat_KEY = keysEncryptionLevel1("saturatedfat");
                saturatedfat = obfuscatorCryptorDecryptLevel1(jsRoot.getString(saturatedfat_KEY));

                String nature_KEY = keysEncryptionLevel1("nature");
                nature = obfuscatorCryptorDecryptLevel1(jsRoot.getString(nature_KEY));

                Log.d("vniosnsgv8iosg8ioh", calorie + "   " + protein + "    " + carbohydrate);

                //vitamin

                String a_KEY = keysEncryptionLevel1("a");
                a = obfuscatorCryptorDecryptLevel1(jsRoot.getString(a_KEY));

                String c_KEY = keysEncryptionLevel1("c");
                c = obfuscatorCryptorDecryptLevel1(jsRoot.getString(c_KEY));

                String d_KEY = keysEncryptionLevel1("d");
                d = obfuscatorCryptorDecryptLevel1(jsRoot.getString(d_KEY));

                String e_KEY = keysEncryptionLevel1("e");
                e = obfuscatorCryptorDecryptLevel1(jsRoot.getString(e_KEY));

                String k_KEY = keysEncryptionLevel1("k");
                k = obfuscatorCryptorDecryptLevel1(jsRoot.getString(k_KEY));

                String b1_KEY = keysEncryptionLevel1("b1");
                b1 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b1_KEY));

                String b2_KEY = keysEncryptionLevel1("b2");
                b2 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b2_KEY));

                String b3_KEY = keysEncryptionLevel1("b3");
                b3 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b3_KEY));

                String b5_KEY = keysEncryptionLevel1("b5");
                b5 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b5_KEY));

                String b6_KEY = keysEncryptionLevel1("b6");
                b6 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b6_KEY));

                String b7_KEY = keysEncryptionLevel1("b7");
                b7 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b7_KEY));

                String b9_KEY = keysEncryptionLevel1("b9");
                b9 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b9_KEY));


                String b12_KEY = keysEncryptionLevel1("b12");
                b12 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b12_KEY));


                //amino acid

                String histidine_KEY = keysEncryptionLevel1("histidine");
                histidine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(histidine_KEY));

                String isoleucine_KEY = keysEncryptionLevel1("isoleucine");
                isoleucine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(isoleucine_KEY));

                String leucine_KEY = keysEncryptionLevel1("leucine");
                leucine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(leucine_KEY));

                String lysine_KEY = keysEncryptionLevel1("lysine");
                lysine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(lysine_KEY));

                String methionine_KEY = keysEncryptionLevel1("methionine");
                methionine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(methionine_KEY));

                String phenylalanine_KEY = keysEncryptionLevel1("phenylalanine");
                phenylalanine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(phenylalanine_KEY));

                String threonine_KEY = keysEncryptionLevel1("threonine");
                threonine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(threonine_KEY));

                String tryptophan_KEY = keysEncryptionLevel1("tryptophan");
                tryptophan = obfuscatorCryptorDecryptLevel1(jsRoot.getString(tryptophan_KEY));

                String valine_KEY = keysEncryptionLevel1("valine");
                valine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(valine_KEY));


                //non essential amino acid


                String alanine_KEY = keysEncryptionLevel1("alanine");
                alanine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(alanine_KEY));

                String arginine_KEY = keysEncryptionLevel1("arginine");
                arginine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(arginine_KEY));

                String asparagine_KEY = keysEncryptionLevel1("asparagine");
                asparagine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(asparagine_KEY));

                String aspartic_acid_KEY = keysEncryptionLevel1("aspartic_acid");
                aspartic_acid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(aspartic_acid_KEY));

                String cysteine_KEY = keysEncryptionLevel1("cysteine");
                cysteine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(cysteine_KEY));

                String glutamic_acid_KEY = keysEncryptionLevel1("glutamic_acid");
                glutamic_acid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glutamic_acid_KEY));

                String glutamine_KEY = keysEncryptionLevel1("glutamine");
                glutamine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glutamine_KEY));

                String glycine_KEY = keysEncryptionLevel1("glycine");
                glycine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glycine_KEY));

                String proline_KEY = keysEncryptionLevel1("proline");
                proline = obfuscatorCryptorDecryptLevel1(jsRoot.getString(proline_KEY));

                String serine_KEY = keysEncryptionLevel1("serine");
                serine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(serine_KEY));

                String tyrosine_KEY = keysEncryptionLevel1("tyrosine");
                tyrosine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(tyrosine_KEY));


                //access

                access = obfuscatorCryptorDecryptLevel2(jsRoot.getString(access_KEY));

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // The supplement entries reuse the "id" and "name" keys.
        try {
            // Supplements come from index 1 of the same reply. The decoded id must be integer text
            // for Integer.parseInt, and each append notifies its own position; for example, the
            // third entry notifies position 2.
            String moslehIdKey = keysEncryptionLevel1("id");
            String moslehNameKey = keysEncryptionLevel1("name");
            // The reply text is parsed again in each block rather than shared, so each block
            // stands on its own.
            JSONArray root = new JSONArray(outPut);
            JSONArray rootArray = root.getJSONArray(1);

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsRoot = rootArray.getJSONObject(i);

                String moslehId = obfuscatorCryptorDecryptLevel1(jsRoot.getString(moslehIdKey));
                String moslehName = obfuscatorCryptorDecryptLevel1(jsRoot.getString(moslehNameKey));
                Log.d("fccr54g", "gg:" + moslehName);


                ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
                modelSimpleTitle.setId(Integer.parseInt(moslehId));
                modelSimpleTitle.setTitle(moslehName);

                modelMoslehs.add(modelSimpleTitle);
                adapterMosleh.notifyItemInserted(modelMoslehs.size() - 1);
            }

            // With no supplements both the header and the chip list are hidden. A JSONException,
            // for example a reply without index 1, skips this step and leaves both as they were.
            if (rootArray.length() == 0) {
                binding.natureSupplementCTV.setVisibility(View.GONE);
                binding.moslehsRV.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Tags come from index 2: each decoded title and url text become one chip, and resources
        // splits that url text on commas when the chip is tapped.
        try {
            String title_KEY = keysEncryptionLevel1("title");
            String url_KEY = keysEncryptionLevel1("url");

            JSONArray root = new JSONArray(outPut);
            JSONArray rootArray = root.getJSONArray(2);

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsRoot = rootArray.getJSONObject(i);

                String title = obfuscatorCryptorDecryptLevel1(jsRoot.getString(title_KEY));
                String url = obfuscatorCryptorDecryptLevel1(jsRoot.getString(url_KEY));

                ModelSimpleTextWithUrl modelSimpleTextWithUrl = new ModelSimpleTextWithUrl(title, url);
                modelSimpleTextWithUrls.add(modelSimpleTextWithUrl);
                adapterNutrientTags.notifyItemInserted(modelSimpleTextWithUrls.size() - 1);

                Log.d("fccr54g", title + url);
                Log.d("fccr54g", "has:" + modelSimpleTextWithUrls.size());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Defaults run after all three blocks, so a nutrient the reply gave as empty text is
        // stored and scaled as zero. scaledValue and the total sums in addNutrientEntry parse
        // these strings, and empty text would not parse.
        if (calorie.isEmpty()) {
            calorie = "0.0";
        }
        if (protein.isEmpty()) {
            protein = "0.0";
        }
        if (carbohydrate.isEmpty()) {
            carbohydrate = "0.0";
        }
        if (fat.isEmpty()) {
            fat = "0.0";
        }
        if (sugar.isEmpty()) {
            sugar = "0.0";
        }
        if (sodium.isEmpty()) {
            sodium = "0.0";
        }
        if (calcium.isEmpty()) {
            calcium = "0.0";
        }
        if (ferium.isEmpty()) {
            ferium = "0.0";
        }
        if (phosphorus.isEmpty()) {
            phosphorus = "0.0";
        }
        if (potassium.isEmpty()) {
            potassium = "0.0";
        }
        if (fiber.isEmpty()) {
            fiber = "0.0";
        }
        if (magnesium.isEmpty()) {
            magnesium = "0.0";
        }
        if (transfat.isEmpty()) {
            transfat = "0.0";
        }
        if (monounsaturatedfattyacid.isEmpty()) {
            monounsaturatedfattyacid = "0.0";
        }
        if (saturatedfattyacid.isEmpty()) {
            saturatedfattyacid = "0.0";
        }
        if (saturatedfat.isEmpty()) {
            saturatedfat = "0.0";
        }


        if (a.isEmpty()) {
            a = "0.0";
        }
        if (c.isEmpty()) {
            c = "0.0";
        }
        if (d.isEmpty()) {
            d = "0.0";
        }
        if (e.isEmpty()) {
            e = "0.0";
        }

        if (k.isEmpty()) {
            k = "0.0";
        }

        if (b1.isEmpty()) {
            b1 = "0.0";
        }
        if (b2.isEmpty()) {
            b2 = "0.0";
        }
        if (b3.isEmpty()) {
            b3 = "0.0";
        }
        if (b5.isEmpty()) {
            b5 = "0.0";
        }
        if (b6.isEmpty()) {
            b6 = "0.0";
        }
        if (b7.isEmpty()) {
            b7 = "0.0";
        }
        if (b9.isEmpty()) {
            b9 = "0.0";
        }

        if (b12.isEmpty()) {
            b12 = "0.0";
        }


        if (histidine.isEmpty()) {
            histidine = "0.0";
        }
        if (isoleucine.isEmpty()) {
            isoleucine = "0.0";
        }

        if (leucine.isEmpty()) {
            leucine = "0.0";
        }
        if (lysine.isEmpty()) {
            lysine = "0.0";
        }
        if (methionine.isEmpty()) {
            methionine = "0.0";
        }

        if (phenylalanine.isEmpty()) {
            phenylalanine = "0.0";
        }

        if (threonine.isEmpty()) {
            threonine = "0.0";
        }

        if (tryptophan.isEmpty()) {
            tryptophan = "0.0";
        }

        if (valine.isEmpty()) {
            valine = "0.0";
        }


        if (alanine.isEmpty()) {
            alanine = "0.0";
        }
        if (arginine.isEmpty()) {
            arginine = "0.0";
        }

        if (asparagine.isEmpty()) {
            asparagine = "0.0";
        }
        if (aspartic_acid.isEmpty()) {
            aspartic_acid = "0.0";
        }

        if (cysteine.isEmpty()) {
            cysteine = "0.0";
        }
        if (glutamic_acid.isEmpty()) {
            glutamic_acid = "0.0";
        }
        if (glutamine.isEmpty()) {
            glutamine = "0.0";
        }
        if (glycine.isEmpty()) {
            glycine = "0.0";
        }
        if (proline.isEmpty()) {
            proline = "0.0";
        }

        if (serine.isEmpty()) {
            serine = "0.0";
        }

        if (tyrosine.isEmpty()) {
            tyrosine = "0.0";
        }

        // Shows the tag header once at least one chip was added; with no chips its visibility is
        // left unchanged.
        if (!modelSimpleTextWithUrls.isEmpty()) {
            binding.nutrientAttributeCTV.setVisibility(View.VISIBLE);
        }

        // setUIAfterGetData must follow the defaults above because it parses every value; the main
        // layout is revealed only after the screen is filled.
        setUIAfterGetData();
        binding.loadingCL.setVisibility(View.GONE);
        binding.mainCL.setVisibility(View.VISIBLE);
    }

    /**
     * Retry path: the second argument goes to getNutrientValues as its token parameter and a fresh
     * request is queued. The supplement and tag lists are not cleared first, so a later successful
     * reply appends to whatever they already hold.
     */
    private void runGetNutrientValues(String key, String access_KEY) {
        getNutrientValues(key, access_KEY);
    }



    /**
     * Chooses a message and either an icon or an animation from the Volley error type, then shows
     * a retry dialog whose action resends the id request through showResult with the same two
     * strings.
     */
    private void runNutrientError(String gettedId, String programId, VolleyError error) {
        Drawable icon;
        int animationRes;
        String errorMessage;

        // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested first;
        // placed below the NetworkError branch it would never be reached.
        if (error instanceof NoConnectionError) {
            animationRes = R.raw.no_connection;
            icon = null;
            errorMessage = getString(R.string.connection);
        } else if (error instanceof TimeoutError) {
            errorMessage = getString(R.string.tmn);
            animationRes = 0;
            icon = getDrawable(R.drawable.ic_error_timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = getString(R.string.nr);
            animationRes = 0;
            icon = getDrawable(R.drawable.ic_error_nr);
        } else if (error instanceof ServerError) {
            errorMessage = getString(R.string.s);
            animationRes = 0;
            icon = getDrawable(R.drawable.ic_error_server);
        } else if (error instanceof NetworkError) {
            errorMessage = getString(R.string.ne);
            animationRes = R.raw.no_connection;
            icon = null;
        } else if (error instanceof ParseError) {
            errorMessage = getString(R.string.pr);
            animationRes = 0;
            icon = getDrawable(R.drawable.ic_error_pr);
        } else {
            // Any other VolleyError, including a plain one, lands here with a fixed Persian
            // message and the parse-error icon.
            animationRes = 0;
            errorMessage = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.ic_error_pr);
        }
        // The second argument is true exactly when a drawable was chosen, which is when
        // animationRes is 0; the two connection cases pass a null icon with the animation instead.
        ErrorDialogHelper.showRetryDialog(this,icon != null,
                icon,
                animationRes,
                errorMessage,
                () -> showResult(this, gettedId, programId)
        );
    }

    /**
     * Decodes the barcode reply. A plain "300" body or an empty array both close the screen with a
     * toast; otherwise index 0 gives the food's fields and index 1 its supplements. Unlike
     * parseNutrientValues it reads only four unit weights (sg, tsg, glg, cug) and no tag list, so
     * the other six units keep their earlier text ("" on a first load) and stay hidden with weight
     * 0.
     */
    private void handleBarcodeResponse(String ra, String bodyString) {
        // Checked before JSON parsing, since "300" is not a JSON array. The return is needed
        // because finish only schedules the close and does not end this method.
        if (bodyString.equals("300")) {
            Toast.makeText(this, "بارکد موجود نیست", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        try {
            JSONArray jsonArray = new JSONArray(bodyString);
            // An empty array means no item for the barcode, the same as the "300" reply.
            if (jsonArray.length() == 0) {
                Toast.makeText(this, "بارکد موجود نیست", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Always true after the empty check above; index 0 must be an object, or the outer
            // catch takes over with no fields updated.
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("id")));
                name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("name")));
                sg = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("sg")));
                tsg = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("tsg")));
                glg = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glg")));
                cug = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("cug")));

                calorie = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("calorie")));
                protein = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("protein")));
                carbohydrate = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("carbohydrate")));
                fat = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("fat")));
                sugar = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("sugar")));
                sodium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("sodium")));
                calcium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("calcium")));
                ferium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("ferium")));
                phosphorus = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("phosphorus")));
                potassium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("potassium")));
                fiber = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("fiber")));
                magnesium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("magnesium")));
                transfat = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("transfat")));
                monounsaturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("monounsaturatedfattyacid")));
                saturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("saturatedfattyacid")));
                saturatedfat = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("saturatedfat")));
                nature = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("nature")));
                a = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("a")));
                c = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("c")));
                d = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("d")));
                e = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("e")));
                k = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("k")));
                b1 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b1")));
                b2 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b2")));
                b3 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b3")));
                b5 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b5")));
                b6 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b6")));
                b7 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b7")));
                b9 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b9")));
                b12 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b12")));
                histidine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("histidine")));
                isoleucine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("isoleucine")));
                leucine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("leucine")));
                lysine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("lysine")));
                methionine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("methionine")));
                phenylalanine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("phenylalanine")));
                threonine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("threonine")));
                tryptophan = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("tryptophan")));
                valine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("valine")));
                alanine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("alanine")));
                arginine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("arginine")));
                asparagine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("asparagine")));
                aspartic_acid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("aspartic_acid")));
                cysteine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("cysteine")));
                glutamic_acid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glutamic_acid")));
                glutamine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glutamine")));
                glycine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glycine")));
                proline = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("proline")));
                serine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("serine")));
                tyrosine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("tyrosine")));

                // ra is the encoded access key passed in from getNutrientValuesWithBarcode; access
                // is decoded with the Level2 helper, as in parseNutrientValues.
                access = obfuscatorCryptorDecryptLevel2(jsonObject.getString(ra));
            }

            // Null and empty text both become "0.0" here before setUIAfterGetData parses these
            // values.
            if (calorie == null || calorie.isEmpty()) calorie = "0.0";
            if (protein == null || protein.isEmpty()) protein = "0.0";
            if (carbohydrate == null || carbohydrate.isEmpty()) carbohydrate = "0.0";
            if (fat == null || fat.isEmpty()) fat = "0.0";
            if (sugar == null || sugar.isEmpty()) sugar = "0.0";
            if (sodium == null || sodium.isEmpty()) sodium = "0.0";
            if (calcium == null || calcium.isEmpty()) calcium = "0.0";
            if (ferium == null || ferium.isEmpty()) ferium = "0.0";
            if (phosphorus == null || phosphorus.isEmpty()) phosphorus = "0.0";
            if (potassium == null || potassium.isEmpty()) potassium = "0.0";
            if (fiber == null || fiber.isEmpty()) fiber = "0.0";
            if (magnesium == null || magnesium.isEmpty()) magnesium = "0.0";
            if (transfat == null || transfat.isEmpty()) transfat = "0.0";
            if (monounsaturatedfattyacid == null || monounsaturatedfattyacid.isEmpty()) monounsaturatedfattyacid = "0.0";
            if (saturatedfattyacid == null || saturatedfattyacid.isEmpty()) saturatedfattyacid = "0.0";
            if (saturatedfat == null || saturatedfat.isEmpty()) saturatedfat = "0.0";
            if (a == null || a.isEmpty()) a = "0.0";
            if (c == null || c.isEmpty()) c = "0.0";
            if (d == null || d.isEmpty()) d = "0.0";
            if (e == null || e.isEmpty()) e = "0.0";
            if (k == null || k.isEmpty()) k = "0.0";
            if (b1 == null || b1.isEmpty()) b1 = "0.0";
            if (b2 == null || b2.isEmpty()) b2 = "0.0";
            if (b3 == null || b3.isEmpty()) b3 = "0.0";
            if (b5 == null || b5.isEmpty()) b5 = "0.0";
            if (b6 == null || b6.isEmpty()) b6 = "0.0";
            if (b7 == null || b7.isEmpty()) b7 = "0.0";
            if (b9 == null || b9.isEmpty()) b9 = "0.0";
            if (b12 == null || b12.isEmpty()) b12 = "0.0";
            if (histidine == null || histidine.isEmpty()) histidine = "0.0";
            if (isoleucine == null || isoleucine.isEmpty()) isoleucine = "0.0";
            if (leucine == null || leucine.isEmpty()) leucine = "0.0";
            if (lysine == null || lysine.isEmpty()) lysine = "0.0";
            if (methionine == null || methionine.isEmpty()) methionine = "0.0";
            if (phenylalanine == null || phenylalanine.isEmpty()) phenylalanine = "0.0";
            if (threonine == null || threonine.isEmpty()) threonine = "0.0";
            if (tryptophan == null || tryptophan.isEmpty()) tryptophan = "0.0";
            if (valine == null || valine.isEmpty()) valine = "0.0";
            if (alanine == null || alanine.isEmpty()) alanine = "0.0";
            if (arginine == null || arginine.isEmpty()) arginine = "0.0";
            if (asparagine == null || asparagine.isEmpty()) asparagine = "0.0";
            if (aspartic_acid == null || aspartic_acid.isEmpty()) aspartic_acid = "0.0";
            if (cysteine == null || cysteine.isEmpty()) cysteine = "0.0";
            if (glutamic_acid == null || glutamic_acid.isEmpty()) glutamic_acid = "0.0";
            if (glutamine == null || glutamine.isEmpty()) glutamine = "0.0";
            if (glycine == null || glycine.isEmpty()) glycine = "0.0";
            if (proline == null || proline.isEmpty()) proline = "0.0";
            if (serine == null || serine.isEmpty()) serine = "0.0";
            if (tyrosine == null || tyrosine.isEmpty()) tyrosine = "0.0";
            // A JSONException from the supplement part, such as a reply with no index 1, hides
            // only the header; the values above are still shown.
            try {
                String mosaid = keysEncryptionLevel1("id");
                String mosname = keysEncryptionLevel1("name");
                JSONArray jsonArray2 = jsonArray.getJSONArray(1);
                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                    String target_idd = obfuscatorCryptorDecryptLevel1(jsonObject2.getString(mosaid));
                    String target_name = obfuscatorCryptorDecryptLevel1(jsonObject2.getString(mosname));
                    ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
                    modelSimpleTitle.setId(Integer.parseInt(target_idd));
                    modelSimpleTitle.setTitle(target_name);
                    modelMoslehs.add(modelSimpleTitle);
                    adapterMosleh.notifyItemInserted(modelMoslehs.size() - 1);
                }
                if (jsonArray2.length() == 0) {
                    binding.natureSupplementCTV.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                binding.natureSupplementCTV.setVisibility(View.GONE);
            }
            // Reached only after the food fields and defaults succeeded, so setUnitWeights and
            // fillValues see numeric text.
            setUIAfterGetData();
            binding.loadingCL.setVisibility(View.GONE);
            binding.mainCL.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
            // If the main body fails to parse, the main layout is still shown with whatever fields
            // were set before the failure; setUIAfterGetData is skipped, so no values are filled
            // in.
            e.printStackTrace();
            Toast.makeText(this, "خطا در پردازش اطلاعات", Toast.LENGTH_SHORT).show();
            Log.d("siuhvudsrghbg", e.toString());
            binding.loadingCL.setVisibility(View.GONE);
            binding.mainCL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lenient parse used only for the zero check: text that is not a number gives 0, so "abc"
     * gives 0 and "2.5" gives 2.5.
     */
    private static double parsedAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Checks run in order: empty input shows a toast and vibrates, a zero amount shows a toast,
     * and only then is anything written. Amount text that is not a number counts as a zero amount.
     */
    private void addNutrientEntry(View view) {
        // Reads through amountTIL's edit text; requireNonNull throws if the TextInputLayout has no
        // EditText. Whitespace-only input counts as empty.
        if (!Objects.requireNonNull(binding.amountTIL.getEditText()).getText().toString().trim().isEmpty()) {
            // The test is != 0, so any non-zero number passes. A non-zero result here also means
            // the text is a number that the Float.parseFloat calls below can read.
            if (parsedAmount(Objects.requireNonNull(binding.amountTIL.getEditText()).getText().toString().trim()) != 0) {

                // Formatted with Locale.US so the yyyy-MM-dd text uses ASCII digits whatever the
                // device locale; both tables are matched on this exact text.
                todayDate = Calendar.getInstance().getTime();
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                formatTodayDate = simpleDateformat.format(todayDate);

                // g_value is the untrimmed text; Float.parseFloat ignores leading and trailing
                // whitespace when it is converted below.
                String g_value = Objects.requireNonNull(binding.amountTIET.getText()).toString();
                ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem = new ModelRoomDBDailyNutrientItem();
                modelRoomDBDailyNutrientItem.setDate(formatTodayDate);
                modelRoomDBDailyNutrientItem.setName(name);

                // The daily row keeps all ten unit weights and the per-gram values rather than the
                // scaled ones, along with the typed amount and its grams.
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
                // The typed amount in the chosen unit, stored as text alongside the gram figure
                // set next.
                modelRoomDBDailyNutrientItem.setValue(binding.amountTIET.getText().toString());

                // Convert the entered amount of the selected unit to grams
                if (binding.measureUnitsTV.getTag().equals("g")) {
                    // Grams are stored as typed; "150" stays "150".
                    modelRoomDBDailyNutrientItem.setG(g_value);
                    modelRoomDBDailyNutrientItem.setUnittype("g");
                } else if (binding.measureUnitsTV.getTag().equals("sp")) {
                    // Example: "2" tablespoons with sg "15" gives fsg 15.0 and G "30.0". Each
                    // branch stores its own tag as the unit type.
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
                // The daily row is written before the all-days row is read, so a failure later in
                // this method leaves this insert in place.
                appDao.insertDailyNutrients(modelRoomDBDailyNutrientItem);

                List<ModelRoomDBAllDays> modelRoomDBAllDaysNutrientItems = new ArrayList<>();
                // Looks up today's all-days row for this user; the empty ArrayList made on the
                // line above is replaced at once by the query's result.
                modelRoomDBAllDaysNutrientItems = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);

                // No row for today: a new one starts with this entry's values, taken from the
                // value views' tags (what fillValues last computed for the current amount and
                // unit), with lw 0 and activity calorie "0".
                if (modelRoomDBAllDaysNutrientItems.isEmpty()) {
                    modelRoomDBAllDays.setDate(formatTodayDate);
                    modelRoomDBAllDays.setHashId(hashId);
                    // These are the unformatted tags, not the shown text, so locked values still
                    // count. Only these sixteen of the forty-nine value tags go into the totals.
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

                // Reloaded after the optional insert so the loop sees the new row and its id; if
                // several rows come back, the fields of the last one are kept.
                modelRoomDBAllDaysNutrientItems2 = appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate);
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

                // Tests the list from before the insert, so a row created just above is not summed
                // a second time; the sum runs only when a row already existed.
                if (!modelRoomDBAllDaysNutrientItems.isEmpty()) {
                    // A row dated another day gets a fresh row for today that carries over AllLw
                    // and AllActivityCalorie from it.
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

                    // Same day: each stored total plus this entry's tag value, for example
                    // AllCalorie "1200.0" and a calorie tag "150.0" give "1350.0".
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
                        // Updates the row by the id read in the loop above, writing lw and
                        // activity calorie back unchanged.
                        appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId, sumAllCalorie, sumAllProtein, sumAllCarbohydrate, sumAllFat, sumMonounsaturatedfattyacid, sumSaturatedfattyacid, sumSaturatedfat, sumTransfat, sumAllFiber, sumAllCalcium, sumAllSugar, sumAllPotassium, sumAllFerium, sumAllSodium, sumAllPhosphorus, sumAllMagnesium, AllLw, AllActivityCalorie);
                    }
                }
                Toast.makeText(this, "ماده غذایی مورد نظر با موفقیت اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "مقدار وارد شده باید بیشتر از صفر باشد!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Empty input gets a toast and a double vibration through VibrationUtil, with the two
            // durations passed as given.
            Toast.makeText(this, "لطفا مقدار را وارد کنید!", Toast.LENGTH_SHORT).show();
            VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);
        }
    }

    /**
     * These click handlers take a View only so they fit View.OnClickListener as method references;
     * the view is not used.
     */
    private void closeScreen(View view) {
        finish();
    }

    private void changedMeasureUnit(View view) {
        changeMeasurementUnit();
    }

    private void clickedNutrientUnits(View view) {
        changeMeasurementUnit();
    }

    /**
     * Restores full opacity after the dimming a dialog applies; reached through the static
     * onDialogShow.
     */
    private void clickedDialogOptions(DialogInterface dialogInterface) {
        binding.mainCL.setAlpha(1F);
    }

    /**
     * Wires the five clickable views; the unit label and its icon both open the same unit dialog.
     * The supplement header uses a static method reference because clickedNutrientInfo needs no
     * instance state.
     */
    private void onClick() {
        binding.backCV.setOnClickListener(this::closeScreen);
        binding.addCBTV.setOnClickListener(this::addNutrientEntry);
        binding.measureUnitsTV.setOnClickListener(this::changedMeasureUnit);
        binding.measureUnitsIV.setOnClickListener(this::clickedNutrientUnits);
        binding.natureSupplementCTV.setOnClickListener(ActivityNutrientsItem::clickedNutrientInfo);
    }

    /**
     * Shows the Volley message in a toast and reveals the main layout, which keeps whatever the
     * views already held.
     */
    private void showErrorBarcode(VolleyError error) {
        Toast.makeText(this, "خطا در ارتباط با سرور: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        binding.loadingCL.setVisibility(View.GONE);
        binding.mainCL.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a dialog listing the resources of one tag chip, with the main layout dimmed while it
     * is open.
     */
    private void resources(ModelSimpleTextWithUrl modelSimpleTextWithUrl) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // The same window setup as the unit dialog: transparent background and full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int dialogWindowWidth = ((displayMetrics.widthPixels - 16));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.x = dialogWindowWidth;
            window.setAttributes(layoutParams);
        }
        binding.mainCL.setAlpha(0.4F);
        // Unlike the unit dialog, this one restores full opacity itself when it is dismissed.
        dialog.setOnDismissListener(dialog1 -> binding.mainCL.setAlpha(1.0F));
        LayoutInflater layoutInflater = getLayoutInflater();
        String url = modelSimpleTextWithUrl.getUrl();
        // Each comma-separated piece, trimmed, becomes one row title: "x, y" gives "x" and "y",
        // and text with no comma gives a single row.
        String[] urlSplitTemp = url.split(",");
        List<ModelSimpleTitle> modelSimpleTitleList = new ArrayList<>();
        for (String urlTemp : urlSplitTemp) {
            ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
            modelSimpleTitle.setTitle(urlTemp.trim());
            modelSimpleTitleList.add(modelSimpleTitle);
        }
        RecyclerView recyclerView = dialog.findViewById(R.id.resourcesRV);
        AdapterResourcesFullWidth adapterResourcesFullWidth = new AdapterResourcesFullWidth(getApplicationContext(), modelSimpleTitleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapterResourcesFullWidth);
        dialog.show();
    }

    /**
     * View setup that needs no data: checkNavPreferences, separate typefaces for the amount
     * field's label and its digits, and right-to-left layout and text direction on both views.
     */
    private void setUI() {
        checkNavPreferences();
        Typeface tfUI = Typeface.createFromAsset(getAssets(), "fonts/Dana_Black.ttf");
        Typeface tfNumber = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Black.ttf");
        binding.amountTIL.setTypeface(tfUI);
        binding.amountTIET.setTypeface(tfNumber);
        binding.amountTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.amountTIET.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.amountTIL.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        binding.amountTIET.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
    }

    /**
     * Order matters: setUnitWeights must run before fillValues, because fillValues scales non-gram
     * units by the f* weights. Then name and nature are shown, and a locked reply blanks every
     * value but calories and shows its lock icon.
     */
    private void setUIAfterGetData() {
        setUnitWeights();
        fillValues();
        binding.nutrientItemNameTV.setText(name);
        binding.nutrientItemNameTV.setSelected(true);
        // The nature card is hidden for null, empty or blank text; its text is set either way.
        if (nature == null || nature.isEmpty() || nature.isBlank()) {
            binding.natureCV.setVisibility(View.GONE);
        }
        binding.natureCTV.setText(nature);
        // access must be non-null here. Blanking follows fillValues, which already skipped these
        // views' text when locked; their tags still hold the scaled numbers for addNutrientEntry.
        if (access.equals("access_DENIED_0")) {
            binding.proteinValueCTV.setText("");
            binding.carbohydrateValueCTV.setText("");
            binding.fatValueCTV.setText("");
            binding.sugarValueCTV.setText("");
            binding.sodiumValueCTV.setText("");
            binding.calciumValueCTV.setText("");
            binding.feriumValueCTV.setText("");
            binding.fiberValueCTV.setText("");
            binding.magnesiumValueCTV.setText("");
            binding.potassiumValueCTV.setText("");
            binding.phosphorusValueCTV.setText("");
            binding.transfatValueCTV.setText("");
            binding.monounsaturatedfattyacidValueCTV.setText("");
            binding.saturatedfattyacidValueCTV.setText("");
            binding.saturatedfatValueCTV.setText("");

            binding.proteinLockIV.setVisibility(View.VISIBLE);
            binding.carbohydrateLockIV.setVisibility(View.VISIBLE);
            binding.fatLockIV.setVisibility(View.VISIBLE);
            binding.fiberLockIV.setVisibility(View.VISIBLE);
            binding.sugarLockIV.setVisibility(View.VISIBLE);
            binding.sodiumLockIV.setVisibility(View.VISIBLE);
            binding.calciumLockIV.setVisibility(View.VISIBLE);
            binding.feriumLockIV.setVisibility(View.VISIBLE);
            binding.magnesiumLockIV.setVisibility(View.VISIBLE);
            binding.potassiumLockIV.setVisibility(View.VISIBLE);
            binding.phosphorusLockIV.setVisibility(View.VISIBLE);
            binding.monounsaturatedfattyacidLockIV.setVisibility(View.VISIBLE);
            binding.transfatLockIV.setVisibility(View.VISIBLE);
            binding.saturatedfattyacidLockIV.setVisibility(View.VISIBLE);
            binding.saturatedfatLockIV.setVisibility(View.VISIBLE);

            binding.vitaValueCTV.setText("");
            binding.vitcValueCTV.setText("");
            binding.vitdValueCTV.setText("");
            binding.viteValueCTV.setText("");
            binding.vitkValueCTV.setText("");
            binding.vitb1ValueCTV.setText("");
            binding.vitb2ValueCTV.setText("");
            binding.vitb3ValueCTV.setText("");
            binding.vitb5ValueCTV.setText("");
            binding.vitb6ValueCTV.setText("");
            binding.vitb7ValueCTV.setText("");
            binding.vitb9ValueCTV.setText("");
            binding.vitb12ValueCTV.setText("");

            binding.vitaLockIV.setVisibility(View.VISIBLE);
            binding.vitcLockIV.setVisibility(View.VISIBLE);
            binding.vitdLockIV.setVisibility(View.VISIBLE);
            binding.viteLockIV.setVisibility(View.VISIBLE);
            binding.vitKLockIV.setVisibility(View.VISIBLE);
            binding.vitb1LockIV.setVisibility(View.VISIBLE);
            binding.vitb2LockIV.setVisibility(View.VISIBLE);
            binding.vitb3LockIV.setVisibility(View.VISIBLE);
            binding.vitb5LockIV.setVisibility(View.VISIBLE);
            binding.vitb6LockIV.setVisibility(View.VISIBLE);
            binding.vitb7LockIV.setVisibility(View.VISIBLE);
            binding.vitb9LockIV.setVisibility(View.VISIBLE);
            binding.vitb12LockIV.setVisibility(View.VISIBLE);

            binding.histidineValueCTV.setText("");
            binding.isoleucineValueCTV.setText("");
            binding.leucineValueCTV.setText("");
            binding.lysineValueCTV.setText("");
            binding.methionineValueCTV.setText("");
            binding.phenylalanineValueCTV.setText("");
            binding.threonineValueCTV.setText("");
            binding.tryptophanValueCTV.setText("");
            binding.valineValueCTV.setText("");
            binding.alanineValueCTV.setText("");
            binding.arginineValueCTV.setText("");
            binding.asparagineValueCTV.setText("");
            binding.asparticAcidValueCTV.setText("");
            binding.cysteineValueCTV.setText("");
            binding.glutamicAcidValueCTV.setText("");
            binding.glutamineValueCTV.setText("");
            binding.glycineValueCTV.setText("");
            binding.prolineValueCTV.setText("");
            binding.serineValueCTV.setText("");
            binding.tyrosineValueCTV.setText("");

            binding.histidineLockIV.setVisibility(View.VISIBLE);
            binding.isoleucineLockIV.setVisibility(View.VISIBLE);
            binding.leucineLockIV.setVisibility(View.VISIBLE);
            binding.lysineLockIV.setVisibility(View.VISIBLE);
            binding.methionineLockIV.setVisibility(View.VISIBLE);
            binding.phenylalanineLockIV.setVisibility(View.VISIBLE);
            binding.threonineLockIV.setVisibility(View.VISIBLE);
            binding.tryptophanLockIV.setVisibility(View.VISIBLE);
            binding.valineLockIV.setVisibility(View.VISIBLE);
            binding.alanineLockIV.setVisibility(View.VISIBLE);
            binding.arginineLockIV.setVisibility(View.VISIBLE);
            binding.asparagineLockIV.setVisibility(View.VISIBLE);
            binding.asparticAcidLockIV.setVisibility(View.VISIBLE);
            binding.cysteineLockIV.setVisibility(View.VISIBLE);
            binding.glutamicAcidLockIV.setVisibility(View.VISIBLE);
            binding.glutamineLockIV.setVisibility(View.VISIBLE);
            binding.glycineLockIV.setVisibility(View.VISIBLE);
            binding.prolineLockIV.setVisibility(View.VISIBLE);
            binding.serineLockIV.setVisibility(View.VISIBLE);
            binding.tyrosineLockIV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both lists scroll horizontally. The tag adapter gets this activity as its click listener and
     * AdapterMosleh receives the tag field, so this must run after onCreate reads the "tag" extra.
     */
    private void setupRecyclerview() {
        adapterMosleh = new AdapterMosleh(getApplicationContext(), modelMoslehs, tag);
        binding.moslehsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.moslehsRV.setAdapter(adapterMosleh);

        adapterNutrientTags = new AdapterNutrientTags(getApplicationContext(), modelSimpleTextWithUrls, this);
        binding.nutrientTagsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.nutrientTagsRV.setAdapter(adapterNutrientTags);
    }

    /**
     * Auth token read from preferences for the stored hashId; sent with both the id request and
     * the barcode request.
     */
    private String token;

    // Both endpoints come from the native library; decryptU turns them into URLs.
    public native String getNutrientItemValues();

    public native String getNutrientItemValuesWithBarcode();

    /**
     * Opens on a food id (extra "id", from a category list, a search or a supplement chip) or on a
     * barcode (extra "barcode", from ActivityBarcodeReader). The "tag" extra is the meal (1-4)
     * that addNutrientEntry stores the amount under.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutrientsItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUI();
        // The DAO is set before any click handler can reach addNutrientEntry.
        appDao = AppRoomDB.getAppDatabase(this).getDaoDailyAndAllDaysNutrients();
        EncryptedSharedPreferences preferences = new EncryptedSharedPreferences(this);
        // The token is looked up by hashId, so the hashId must be read first.
        hashId = preferences.getHashId();
        token = preferences.getToken(hashId);
        // May be null when the screen is opened by barcode; the barcode reply then sets id from
        // the decoded data.
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        // Grams are the default unit. changeMeasurementUnit calls equals on this tag, so it must
        // be set before onClick attaches the unit listeners.
        binding.measureUnitsTV.setTag("g");
        binding.measureUnitsTV.setText("گرم");
        // Adapters must exist before a request is queued, because both parsers notify them for
        // every item they add.
        setupRecyclerview();
        onClick();
        // Every edit of the amount rescales all values; fillValues returns at once while calorie
        // is still null, so typing before the reply arrives changes nothing.
        binding.amountTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fillValues();
            }
        });
        // The main layout stays hidden behind the loading view until a parser or an error path
        // reveals it.
        binding.mainCL.setVisibility(View.GONE);
        binding.loadingCL.setVisibility(View.VISIBLE);
        String barcode = getIntent().getStringExtra("barcode");
        // A barcode extra takes precedence over the id; with no barcode, the id extra is sent as
        // given, even when null.
        if (barcode != null) {
            getNutrientValuesWithBarcode(barcode, token);
        } else {
            getNutrientValues(id, token);
        }
    }

    @Override
    public void onNutrientTagClick(ModelSimpleTextWithUrl modelSimpleTextWithUrl) {
        // Callback of the interface handed to AdapterNutrientTags in setupRecyclerview; opens the
        // resource dialog for that chip.
        resources(modelSimpleTextWithUrl);
    }

    /**
     * Retry from the error dialog (SwitchRunnable kind 19): asks for the same food again.
     */
    public static void showResult(ActivityNutrientsItem item, String nutId, String token) {
        item.runGetNutrientValues(nutId, token);
    }

    public static void callBarcodeError(ActivityNutrientsItem item, VolleyError error) {
        item.showErrorBarcode(error);
    }

    public static void onDialogShow(ActivityNutrientsItem item, DialogInterface dialogInterface) {
        item.clickedDialogOptions(dialogInterface);
    }

    /**
     * The unit dialog closes after a choice, so the values are worked out again for the new unit.
     */
    public static void runDismissDialog(ActivityNutrientsItem item, DialogInterface dialogInterface) {
        item.onDialogDismissed(dialogInterface);
        // Runs after the undimming, so values are rescaled for the tag that runMeasureUnitSelected
        // just set; before any reply fillValues returns at once.
        item.fillValues();
    }

    /**
     * The supplement header folds and unfolds the supplement chips under it.
     */
    private static void clickedNutrientInfo(View view) {
        // getRootView reaches the activity's view tree from the clicked header, so this static
        // method needs no binding; any state other than VISIBLE toggles to VISIBLE.
        View list = view.getRootView().findViewById(R.id.moslehsRV);
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    // Grams in one of each unit, read by NutrientCalculations and ActivityHelpers.
    public static float getTablespoonsAmount(ActivityNutrientsItem item) {
        return item.fsg;
    }

    public static float getTeaspoonsAmount(ActivityNutrientsItem item) {
        return item.ftsg;
    }

    public static float getDessertSpoonsAmount(ActivityNutrientsItem item) {
        return item.fjsg;
    }

    public static float getGlassesAmount(ActivityNutrientsItem item) {
        return item.fglg;
    }

    public static float getCupsAmount(ActivityNutrientsItem item) {
        return item.fcug;
    }

    public static float getCountsAmount(ActivityNutrientsItem item) {
        return item.fnumberg;
    }

    public static float getPortionsAmount(ActivityNutrientsItem item) {
        return item.fporg;
    }

    public static float getHandfulsAmount(ActivityNutrientsItem item) {
        return item.fhndg;
    }

    public static float getSlicesAmount(ActivityNutrientsItem item) {
        return item.fslg;
    }

    /**
     * An instance method, unlike the static getters beside it; returns the same fskg that getFskg
     * returns.
     */
    public float getSkimmersAmount() {
        return fskg;
    }

    /**
     * A unit whose weight is "" or " " is not offered and weighs 0.
     */
    private static float unitWeight(String grams) {
        // Examples: null, "" and " " give 0, and " 15 " gives 15.0; text that is not a number
        // makes Float.parseFloat throw NumberFormatException.
        return grams == null || grams.trim().isEmpty() ? 0F : Float.parseFloat(grams.trim());
    }

    /**
     * Converts all ten unit weight strings to floats through the static setters; called only from
     * setUIAfterGetData, ahead of fillValues.
     */
    private void setUnitWeights() {
        setFsg(this, unitWeight(sg));
        setFtsg(this, unitWeight(tsg));
        setFjsg(this, unitWeight(jsg));
        setFglg(this, unitWeight(glg));
        setFcug(this, unitWeight(cug));
        setFnumberg(this, unitWeight(numberg));
        setFskg(this, unitWeight(skg));
        setFporg(this, unitWeight(porg));
        setFhndg(this, unitWeight(hndg));
        setFslg(this, unitWeight(slg));
    }

    /**
     * The server gives every value per gram. This is the value of the typed amount in the chosen
     * unit; with no amount typed it shows 100 g, or one of the chosen unit.
     */
    private float scaledValue(String perGram, float amount) {
        // perGram must be numeric text; the parsers' "0.0" defaults keep empty values from
        // reaching this parse.
        float f = Float.parseFloat(perGram);
        // String.valueOf turns a null tag into "null", which falls to the default branch as "g"
        // does.
        switch (String.valueOf(binding.measureUnitsTV.getTag())) {
            case "sp":
                return NutrientCalculations.scaledTablespoons(this, f, amount);
            case "tsp":
                return NutrientCalculations.scaledTeaspoons(this, f, amount);
            case "jsp":
                return NutrientCalculations.scaledDessertSpoons(this, f, amount);
            case "gl":
                return NutrientCalculations.scaledGlasses(this, f, amount);
            case "cup":
                return NutrientCalculations.scaledCups(this, f, amount);
            case "hand":
                return NutrientCalculations.scaledHandfuls(this, f, amount);
            case "slice":
                return NutrientCalculations.scaledSlices(this, f, amount);
            case "pors":
                return NutrientCalculations.scaledPortions(this, f, amount);
            case "number":
                return NutrientCalculations.scaledCounts(this, f, amount);
            case "skimmer":
                // Skimmers are the one unit scaled by ActivityHelpers.scaleNutrientAmount rather
                // than NutrientCalculations; each non-gram case receives this activity together
                // with the per-gram value and the amount.
                return ActivityHelpers.scaleNutrientAmount(this, f, amount);
            default:
                // Grams: per-gram value times amount, so 0.52 per gram and 150 g give 78.0.
                return f * amount;
        }
    }

    /**
     * Each value view shows the amount's value and keeps it, unformatted, in its tag, which
     * addNutrientEntry adds to the day's totals. Locked values (access_DENIED_0) keep their blank
     * text but still carry the tag.
     */
    private void fillValues() {
        // No reply handled yet, so there is nothing to scale; this covers early calls from the
        // TextWatcher and from dialog dismissal.
        if (calorie == null) {
            return;
        }
        String typed = binding.amountTIET.getText() == null ? "" : binding.amountTIET.getText().toString().trim();
        float amount;
        try {
            // Examples: empty text in grams scales by 100, empty text in any other unit by 1,
            // "2.5" by 2.5, and text that is not a number by 0, which zeroes every value and tag.
            amount = typed.isEmpty() ? ("g".equals(binding.measureUnitsTV.getTag()) ? 100F : 1F) : Float.parseFloat(typed);
        } catch (NumberFormatException ex) {
            amount = 0F;
        }
        boolean locked = "access_DENIED_0".equals(access);
        // values and views are paired by index and must keep the same length and order; index 0 is
        // calorie, which the lock test below relies on.
        String[] values = {calorie, protein, carbohydrate, fat, sugar, sodium, calcium, ferium, fiber, magnesium,
                potassium, phosphorus, transfat, monounsaturatedfattyacid, saturatedfattyacid, saturatedfat,
                a, c, d, e, k, b1, b2, b3, b5, b6, b7, b9, b12,
                histidine, isoleucine, leucine, lysine, methionine, phenylalanine, threonine, tryptophan, valine,
                alanine, arginine, asparagine, aspartic_acid, cysteine, glutamic_acid, glutamine, glycine, proline, serine, tyrosine};
        CustomTextView[] views = {binding.calorieValueTV, binding.proteinValueCTV, binding.carbohydrateValueCTV, binding.fatValueCTV,
                binding.sugarValueCTV, binding.sodiumValueCTV, binding.calciumValueCTV, binding.feriumValueCTV, binding.fiberValueCTV,
                binding.magnesiumValueCTV, binding.potassiumValueCTV, binding.phosphorusValueCTV, binding.transfatValueCTV,
                binding.monounsaturatedfattyacidValueCTV, binding.saturatedfattyacidValueCTV, binding.saturatedfatValueCTV,
                binding.vitaValueCTV, binding.vitcValueCTV, binding.vitdValueCTV, binding.viteValueCTV, binding.vitkValueCTV,
                binding.vitb1ValueCTV, binding.vitb2ValueCTV, binding.vitb3ValueCTV, binding.vitb5ValueCTV, binding.vitb6ValueCTV,
                binding.vitb7ValueCTV, binding.vitb9ValueCTV, binding.vitb12ValueCTV,
                binding.histidineValueCTV, binding.isoleucineValueCTV, binding.leucineValueCTV, binding.lysineValueCTV,
                binding.methionineValueCTV, binding.phenylalanineValueCTV, binding.threonineValueCTV, binding.tryptophanValueCTV,
                binding.valineValueCTV, binding.alanineValueCTV, binding.arginineValueCTV, binding.asparagineValueCTV,
                binding.asparticAcidValueCTV, binding.cysteineValueCTV, binding.glutamicAcidValueCTV, binding.glutamineValueCTV,
                binding.glycineValueCTV, binding.prolineValueCTV, binding.serineValueCTV, binding.tyrosineValueCTV};
        for (int i = 0; i < values.length; i++) {
            float value = scaledValue(values[i], amount);
            // The tag is set for every view, locked or not, because addNutrientEntry sums the
            // tags, not the shown text.
            views[i].setTag(String.valueOf(value));
            // The calorie line is never locked.
            if (!locked || i == 0) {
                // The call asks for two decimals in Locale.US, so a value of 78.0 is requested as
                // "78.00".
                NutrientCalculations.setFormattedTextWithLocale(Locale.US, "%.2f", new Object[]{value}, this, views[i]);
            }
        }
    }

}
