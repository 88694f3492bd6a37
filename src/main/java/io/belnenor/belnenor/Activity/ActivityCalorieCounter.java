/*
 * Runs the calorie-counter screen. It shows today's per-meal calories, the received, burned and
 * net totals and water, lets the user open nutrient or activity category lists, and sends some
 * buttons to a purchase screen unless a subscription check passes. onCreate sets the theme and
 * sends the subscription request. Only its success callback, applySubscription, builds the view
 * pager, the category list and the click handlers, and then sends the nutrient and activity
 * requests, whose responses fill two shared lists through the current adapters. onStart sums
 * today's stored nutrient rows per meal on a worker thread and waits for the result, then posts
 * the day summary row from the local database to the labels. The All*F totals and the per-meal
 * calorie fields are the state shared between those worker threads, the labels and the intents
 * that open other screens.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.belnenor.belnenor.Adapter.AdapterActivities;
import io.belnenor.belnenor.Adapter.AdapterNutrients;
import io.belnenor.belnenor.Adapter.AdapterViewPager;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Fragment.FragmentCalorieChart;
import io.belnenor.belnenor.Fragment.FragmentEachDayChart;
import io.belnenor.belnenor.Model.ModelActivity;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.ActivityCalorieCounterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityCalorieCounter extends Cryptograph {
    /**
     * Day totals filled by sumDailyMealNutrients on a worker thread. Protein, fat, carbohydrate,
     * sugar and fiber are zeroed in loadDailyMealNutrientFor before each sum, and those five are
     * the ones the analyze-meal button rounds and passes on.
     */
    public float AllProteinF ;
    public float AllFatF ;
    public float AllCarbohydrateF ;
    /**
     * User hash id, written by sumDailyMealNutrients on its worker thread from stored preferences.
     * It is null until the first onStart has run and is sent as the hashId extra to the analyze
     * screen.
     */
    private String hashId ;

    /**
     * Further nutrient totals, summed alongside the first three for every row. Like any float
     * field they start at 0.
     */
    public float AllSugarF ;
    public float AllFiberF ;
    public float AllSodiumF ;
    public float AllCalciumF ;
    public float AllFeriumF ;
    public float AllMagnesiumF ;
    public float AllPotassiumF ;
    public float AllPhosphorusF ;
    public float AllTransFattyAcidF ;
    public float AllMonoUnSaturatedFattyAcidF ;
    public float AllSaturatedFattyAcidF ;
    public float AllSaturatedFatF = 0 ;
    /**
     * Calories over all four meal tags for today. applySubscription shows it as received calories,
     * and as the net total once AllActivityCalorieF is subtracted.
     */
    public float AllCalorieF ;
    /**
     * Burned calories, set only from the day summary row in loadTodaySummaryAsync. It stays at its
     * last value, 0 at first, when there is no row for today.
     */
    public float AllActivityCalorieF ;
    /**
     * Scratch sum for the meal tag being processed. It is reset at the start of each of the four
     * passes and copied into the matching meal field.
     */
    public float mealCalorieF ;

    /**
     * Room DAO fetched in onCreate. In this class its two queries run only inside executor tasks,
     * off the main thread, and onStart needs it set before it starts them.
     */
    public  AppDao appDao ;

    /**
     * Backing lists shared by every adapter built here. The adapters are replaced often, but these
     * lists stay the same objects, so items loaded once still show after an adapter swap. They are
     * final, so they are never reassigned.
     */
    private final List<ModelActivity> modelActivityList = new ArrayList<>();
    private final List<ModelSimpleTitle> modelNutrientsList = new ArrayList<>();

    private ActivityCalorieCounterBinding binding ;
    private EncryptedSharedPreferences encryptedSharedPreferences ;
    private AdapterActivities adapterActivities ;
    private AdapterNutrients adapterNutrients ;

    /**
     * True while the quick category panel is slid up. Every open and close path updates it, so the
     * toggle, the back press and the fab visibility stay in step with the panel's position.
     */
    private boolean isOpenNutrientsRapidCL = false ;
    /**
     * Tag passed to the search screen. It is empty until the user picks one of the four nutrient
     * options in the add-meal dialog.
     */
    private String internalTagForSearchOption = "" ;
    private String unitType ;
    /**
     * Tag last chosen in the dialog, "1" to "4". setupRecyclerView builds its nutrient adapter
     * with it, and the barcode screen receives it as an extra.
     */
    private String tag = "" ;
    /**
     * Decides which adapter setupRecyclerView installs. "nutrient" installs the nutrient adapter,
     * "activity" installs the activity adapter, and any other value installs neither.
     */
    private String recyclerViewPrepareFor = "nutrient" ;
    /**
     * Becomes "allowed" or "denied" when the subscription reply is handled and is null before
     * that. Each meal card passes it to the detail screen as the access extra.
     */
    private String limitedAccess ;

    /**
     * Calorie totals for meal tags 1 to 4. onStart zeroes them and sumDailyMealNutrients
     * overwrites each one for which rows exist today.
     */
    private float breakfastCal = 0,lunchCal = 0,dinnerCal = 0,snackCal = 0 ;
    private String token ;
    /**
     * Today's date as yyyy-MM-dd, written by sumDailyMealNutrients on the worker thread.
     */
    private String formatTodayDate ;

    /**
     * Native getters. Each result goes through decryptU to give a request URL, and they can only
     * be called because the static block below loads the library first.
     */
    private native String getSubscription();

    private native String getNutrientsCat();

    private native String getActivitiesCat();
    /**
     * Subscription end and server time taken from the last subscription reply. Access needs the
     * first to be strictly larger than the second. Both start at 0, so before any reply every
     * check gives denied.
     */
    private Long MainSubscriptionTimeL = 0L ;
    private Long uTime = 0L ;

    static {
        // Runs once when the class is loaded, before any instance exists, so the native getters
        // work from onCreate onward.
        System.loadLibrary("secret");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The binding is inflated before the night mode is set; setContentView below attaches its
       // root.
       binding = ActivityCalorieCounterBinding.inflate(getLayoutInflater());
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        // The stored theme preference picks the night mode. setDefaultNightMode sets it for the
        // whole app, not only for this screen.
        if (encryptedSharedPreferences.getLoadTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(binding.getRoot());
        // The DAO must exist before onStart, which queries it from worker threads.
        appDao = AppRoomDB.getAppDatabase(this).getDaoDailyAndAllDaysNutrients();
        // Only the subscription reply goes on to build the lists and handlers. Until it arrives
        // adapterNutrients and adapterActivities are null and no click handler is attached.
        getSubscriptionMain();
        // Needs no network; it only picks a background for the night mode set just above.
        setOfflineUI();
    }

    @Override
    public void onStart() {
        // The font is loaded on every start. The three summary labels share it, and so do the
        // updates posted later by the worker.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Heavy.ttf");
        super.onStart();
        // The meal totals are zeroed first. sumDailyMealNutrients sets a meal only when it has
        // rows, so a meal with no rows today shows 0.0 and not a value left from an earlier start.
        breakfastCal = 0 ;
        lunchCal = 0 ;
        dinnerCal = 0 ;
        snackCal = 0 ;
        // This blocks the main thread until the per-meal sums are done, so the texts below use
        // fresh values. Its own label update runs at once and is then replaced by the formatted
        // texts set here.
        loadDailyMealNutrientFor();
        // Locale.US keeps the decimal point a dot before the text goes through
        // formatAllNumbersInText. For example, 320.25 rounds half-up to "320.3" followed by the
        // calorie word.
        binding.breakfastCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f %s",
                breakfastCal,
                getResources().getString(R.string.calorie))));
        binding.lunchCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f %s",
                lunchCal,
                getResources().getString(R.string.calorie))));
        binding.dinnerCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f %s",
                dinnerCal,
                getResources().getString(R.string.calorie))));
        binding.snackCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f %s",
                snackCal,
                getResources().getString(R.string.calorie))));
        binding.receivedCalorieTV.setTypeface(typeface);
        binding.burnCalorieValueTV.setTypeface(typeface);
        binding.totalCalorieTV.setTypeface(typeface);
        Log.d("Pro1","0(onStart)");
        // Closes the quick panel if it was left open, for example when the user comes back from
        // another screen.
        closeRapidLL();
        // One-shot single-thread executor. shutdown right after execute still lets the queued task
        // run, and lets the thread end afterwards. This task is not awaited, so onStart returns
        // without waiting for the summary query.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(()-> {
            loadTodaySummaryAsync(typeface) ;
        });
        executor.shutdown();
    }

    /**
     * Runs on the worker thread. It queries the day summary rows for the stored user and today's
     * date and posts one UI update per row, so with several rows the last one posted wins. With no
     * row the summary labels keep the texts applySubscription set.
     */
    private void loadTodaySummaryAsync(Typeface typeface) {

        // Uses the same yyyy-MM-dd pattern with Locale.US as sumDailyMealNutrients, so both
        // queries read the same day's key.
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String todayText = sdf.format(today);
        // Reads the hash id itself instead of relying on the hashId field, which the other worker
        // thread writes.
        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        String userHashId = encryptedSharedPreferences.getHashId();
        List<ModelRoomDBAllDays> modelRoomDBHistoryList = new ArrayList<>();
        // Each row posts its own runnable, which captures that row; nothing is written to the
        // labels from this thread.
        for (ModelRoomDBAllDays modelRoomDBAllDays1 : appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(userHashId, todayText)){
            Log.d("Pro1","1(thread)");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // onDestroy nulls binding. A runnable that runs after that returns here
                    // instead of touching views that are gone.
                    if (binding == null) return;
                    // The stored values are strings and are parsed here on the main thread; a
                    // non-numeric value throws from parseFloat.
                    binding.receivedCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US,"%.1f",Float.parseFloat(modelRoomDBAllDays1.getAllcallorie()))));
                    binding.receivedCalorieTV.setTypeface(typeface);
                    binding.burnCalorieValueTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f", Float.parseFloat(modelRoomDBAllDays1.getAllactivitycalorie()))));
                    binding.burnCalorieValueTV.setTypeface(typeface);
                    // Net total is received minus burned. For example, 1850.0 received and 350.0
                    // burned give "1500.0".
                    binding.totalCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US,"%.1f",Float.parseFloat(modelRoomDBAllDays1.getAllcallorie()) - Float.parseFloat(modelRoomDBAllDays1.getAllactivitycalorie()))));
                    binding.totalCalorieTV.setTypeface(typeface);
                    binding.activityCalorieCTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f", Float.parseFloat(modelRoomDBAllDays1.getAllactivitycalorie())) + " " + getResources().getString(R.string.calorie)));
                    // The water value is shown as stored, without parsing, followed by the liters
                    // word.
                    binding.waterCTV.setText(formatAllNumbersInText(modelRoomDBAllDays1.getAlllw() + " " + getResources().getString(R.string.liters)));
                    // Kept in the field so later code can show it, for example in the net total
                    // that applySubscription computes.
                    AllActivityCalorieF = Float.parseFloat(modelRoomDBAllDays1.getAllactivitycalorie());
                    Log.d("iosbnisnrbgn45n", modelRoomDBAllDays1.getAlllw() + "");
                }
            });
        }
    }
    /**
     * Close-only version of the panel toggle and a no-op when the panel is already closed. It
     * slides the panel down by 1944 pixels and fades it to alpha 0 over 500 ms, then shows the fab
     * again.
     */
    public void closeRapidLL() {
        if (isOpenNutrientsRapidCL) {
            binding.nutrientsRapidCL.animate().translationY(1944).alpha(0f).setDuration(500).start();
            isOpenNutrientsRapidCL = false;
            binding.fab.setVisibility(android.view.View.VISIBLE);

        }
    }

    /**
     * idKey and nameKey are the encoded field names for id and name. The try wraps the whole loop,
     * so one bad element stops parsing there, and the activities added before it stay in the list.
     */
    void parseActivities(String idKey, String nameKey, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                ModelActivity temp_model = new ModelActivity();
                temp_model.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey))));
                temp_model.setName(obfuscatorCryptorDecryptLevel1(jsonObject.getString(nameKey)));
                modelActivityList.add(temp_model);
                adapterActivities.notifyItemInserted(modelActivityList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this instance, which every request here uses as its tag, to
        // NetworkUtils.cancelRequests.
        NetworkUtils.cancelRequests(this);
        // Nulling binding is what the null check in loadTodaySummaryAsync's posted runnable tests
        // for.
        if (binding != null) binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    void populateNutrients(String idKey, String titleKey, String response) {
        // drop the two loading placeholders added in getNutrients()
        modelNutrientsList.remove(1);
        modelNutrientsList.remove(0);
        // Tells the adapter installed now that positions 0 and 1 are gone, before the real rows
        // are appended after them.
        adapterNutrients.notifyItemRangeRemoved(0, 2);
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey)));
                String title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(titleKey));
                ModelSimpleTitle temp_model = new ModelSimpleTitle();
                temp_model.setId(id);
                temp_model.setTitle(title);
                modelNutrientsList.add(temp_model);
                // Appends one row at a time and notifies the adapter of each new last position.
                adapterNutrients.notifyItemInserted(modelNutrientsList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires adapterNutrients to be set, so it may only run after setupRecyclerView.
     * applySubscription keeps that order, and the retry in showNutrientError calls it again later.
     */
    private void getNutrients() {
        String key_id = keysEncryptionLevel1("id");
        String key_name = keysEncryptionLevel1("nutrientname");
        // two placeholder items shown while the list is loading
        ModelSimpleTitle temp_model = new ModelSimpleTitle();
        // The same empty object fills both positions. A successful response then removes exactly
        // two items in populateNutrients.
        modelNutrientsList.add(0, temp_model);
        modelNutrientsList.add(1, temp_model);
        adapterNutrients.notifyItemRangeInserted(0, 2);
        // The request URL comes from the native getter through decryptU. Success goes to
        // populateNutrients with the keys built above, and failure goes to showNutrientError,
        // which offers a retry.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, decryptU(getNutrientsCat()),
                response -> populateNutrients(key_id, key_name, response),
                this::showNutrientError);
        // The tag lets onDestroy cancel this request along with the others.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Works like getNutrients but adds no placeholders. Rows are appended through
     * adapterActivities, so setupRecyclerView must have run before this.
     */
    private void getActivities() {
        String key_id = keysEncryptionLevel1("id");
        String key_name = keysEncryptionLevel1("name");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, decryptU(getActivitiesCat()),
                response -> parseActivities(key_id, key_name, response),
                this::showActivityError);
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Reads back the mode onCreate set just before this call. Since onCreate sets either YES or
     * NO, one of the two backgrounds is applied here.
     */
    private void setOfflineUI() {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        checkNavPreferences();
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.nutCL.setBackground(getApplicationContext().getDrawable(R.drawable.bg_rounded_left_top_light));
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.nutCL.setBackground(getApplicationContext().getDrawable(R.drawable.bg_rounded_left_top_dark));
        }
    }

    /**
     * Maps a Volley error to a message and a picture, then shows the retry dialog, whose action
     * sends the activities request again. Connection problems set errorImg to a raw resource and
     * leave errorIcon at 0; the other cases set errorIcon, which becomes a drawable.
     */
    private void showActivityError(VolleyError error) {
        String errorText = null;
        int errorImg = 0;
        int errorIcon = 0;
        // In Volley NoConnectionError is a subclass of NetworkError, so it has to be tested before
        // the NetworkError branch, or that branch would catch it and it would never be reached.
        if (error instanceof NoConnectionError) {
            errorText = getString(R.string.no_internet);
            errorImg = R.raw.network_error;
        } else if (error instanceof TimeoutError) {
            errorText = getString(R.string.connection_timeout);
            errorIcon = R.drawable.ic_timer;
        } else if (error instanceof AuthFailureError) {
            errorText = getString(R.string.authfailureerror);
            errorIcon = R.drawable.ic_authfailure;
        } else if (error instanceof ServerError) {
            errorText = getString(R.string.server_error);
            errorIcon = R.drawable.ic_server_problem;
        } else if (error instanceof NetworkError) {
            errorText = getString(R.string.network_error);
            errorImg = R.raw.network_error;
        } else if (error instanceof ParseError) {
            errorText = getString(R.string.parse_error);
            errorIcon = R.drawable.ic_parse_error;
        } else {
            errorText = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            errorIcon = R.drawable.ic_parse_error;
        }
        // errorIcon 0 means no drawable. The boolean passed next tells the helper whether an icon
        // drawable is present.
        Drawable errorDrawable = errorIcon == 0 ? null : getDrawable(errorIcon);
        ErrorDialogHelper.showRetryDialog(
                this,
                errorDrawable != null,
                errorDrawable,
                errorImg,
                errorText,
                this::getActivities
        );
    }

    /**
     * Same mapping as showActivityError. Only the retry action differs: it calls getNutrients,
     * which adds two placeholders and sends the request again.
     */
    private void showNutrientError(VolleyError error) {
        String errorText = null;
        int errorImg = 0;
        int errorIcon = 0;
        if (error instanceof NoConnectionError) {
            errorText = getString(R.string.no_internet);
            errorImg = R.raw.network_error;
        } else if (error instanceof TimeoutError) {
            errorText = getString(R.string.connection_timeout);
            errorIcon = R.drawable.ic_timer;
        } else if (error instanceof AuthFailureError) {
            errorText = getString(R.string.authfailureerror);
            errorIcon = R.drawable.ic_authfailure;
        } else if (error instanceof ServerError) {
            errorText = getString(R.string.server_error);
            errorIcon = R.drawable.ic_server_problem;
        } else if (error instanceof NetworkError) {
            errorText = getString(R.string.network_error);
            errorImg = R.raw.network_error;
        } else if (error instanceof ParseError) {
            errorText = getString(R.string.parse_error);
            errorIcon = R.drawable.ic_parse_error;
        } else {
            errorText = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            errorIcon = R.drawable.ic_parse_error;
        }
        Drawable errorDrawable = errorIcon == 0 ? null : getDrawable(errorIcon);
        ErrorDialogHelper.showRetryDialog(
                this,
                errorDrawable != null,
                errorDrawable,
                errorImg,
                errorText,
                this::getNutrients
        );
    }

    /**
     * Same mapping again. The retry calls getSubscriptionMain, the only path that reaches
     * applySubscription, so after a failure the lists, pager and handlers are not built until a
     * retry succeeds.
     */
    private void showSubscriptionError(VolleyError error) {
        String errorText = null;
        int errorImg = 0;
        int errorIcon = 0;
        if (error instanceof NoConnectionError) {
            errorText = getString(R.string.no_internet);
            errorImg = R.raw.network_error;
        } else if (error instanceof TimeoutError) {
            errorText = getString(R.string.connection_timeout);
            errorIcon = R.drawable.ic_timer;
        } else if (error instanceof AuthFailureError) {
            errorText = getString(R.string.authfailureerror);
            errorIcon = R.drawable.ic_authfailure;
        } else if (error instanceof ServerError) {
            errorText = getString(R.string.server_error);
            errorIcon = R.drawable.ic_server_problem;
        } else if (error instanceof NetworkError) {
            errorText = getString(R.string.network_error);
            errorImg = R.raw.network_error;
        } else if (error instanceof ParseError) {
            errorText = getString(R.string.parse_error);
            errorIcon = R.drawable.ic_parse_error;
        } else {
            errorText = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            errorIcon = R.drawable.ic_parse_error;
        }
        Drawable errorDrawable = errorIcon == 0 ? null : getDrawable(errorIcon);
        ErrorDialogHelper.showRetryDialog(
                this,
                errorDrawable != null,
                errorDrawable,
                errorImg,
                errorText,
                this::getSubscriptionMain
        );
    }

    /**
     * Where the token comes from depends on the caller. If the fromWhichActivity extra is
     * "outside", the token is read from stored preferences under the stored hash id; otherwise it
     * comes from the token extra. A missing fromWhichActivity extra is treated as the empty
     * string.
     */
    public void getSubscriptionMain() {
        String preString = getIntent().getStringExtra("fromWhichActivity");
        String whichActivity = (preString == null) ? "" : preString;
        if (whichActivity.equals("outside")) {
            EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(this);
            String hashId = encryptedSharedPreferences.getHashId();
            token = encryptedSharedPreferences.getToken(hashId);
        } else {
            token = getIntent().getStringExtra("token");
        }
        // POSTs to the URL from the native getter. The reply goes to applySubscription and errors
        // go to showSubscriptionError.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getSubscription()), this::applySubscription, this::showSubscriptionError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The form key and the value both pass through the inherited helpers before being
                // sent.
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    public String getHashId() {
        return hashId;
    }

    /**
     * Same comparison as applySubscription and the two gated buttons. For example, a subscription
     * time of 1700 and a server time of 1600 give "access"; equal values, or both still 0 before
     * any reply, give "denied".
     */
    public String getPrivilege() {
        if (MainSubscriptionTimeL>uTime){
            return "access" ;
        }else {
            return "denied" ;
        }
    }

    /**
     * Parses the reply and then builds the screen whether parsing worked or not. If the array has
     * several elements, the last one's values win. If parsing throws, the times keep their
     * previous values, 0 on the first call, which counts as denied.
     */
    private void applySubscription(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                MainSubscriptionTimeL = Long.parseLong(obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("subscription"))));
                uTime = Long.parseLong(obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("unix"))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the main content and hides the loading layout once the reply has been handled.
        binding.fabCV.setVisibility(View.VISIBLE);
        binding.mainCL.setVisibility(View.VISIBLE);
        binding.loadingCL.setVisibility(View.GONE);
        // Strictly greater is required, so equal times give denied, matching getPrivilege.
        if (MainSubscriptionTimeL > uTime) {
            binding.subscriptionNeededCTV.setVisibility(View.INVISIBLE);
            binding.subscriptionNeeded2CTV.setVisibility(View.INVISIBLE);
            limitedAccess = "allowed";
        } else {
            binding.subscriptionNeededCTV.setVisibility(View.VISIBLE);
            binding.subscriptionNeeded2CTV.setVisibility(View.VISIBLE);
            limitedAccess = "denied";
        }
        // The order matters. setupRecyclerView creates the adapters that getNutrients and
        // getActivities notify, so it must come before both requests.
        setupDayDetailViewPager();
        setupRecyclerView();
        getNutrients();
        getActivities();
        // Click handlers and the page callback are attached only here, so the cards and buttons do
        // nothing until the subscription reply arrives.
        onClick();
        listener();
        // Shows the totals summed in onStart. String.valueOf followed by parseDouble widens the
        // float through its decimal text, so 12.3f becomes 12.3 and not 12.300000190734863.
        binding.receivedCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f", Double.parseDouble(String.valueOf(AllCalorieF)))));
        binding.burnCalorieValueTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f", Double.parseDouble(String.valueOf(AllActivityCalorieF)))));
        // Net calories are received minus burned, both from the fields current at this moment.
        binding.totalCalorieTV.setText(formatAllNumbersInText(String.format(Locale.US, "%.1f", Double.parseDouble(String.valueOf(AllCalorieF - AllActivityCalorieF)))));
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Heavy.ttf");
        binding.totalCalorieTV.setTypeface(typeface);
        binding.receivedCalorieTV.setTypeface(typeface);
        binding.burnCalorieValueTV.setTypeface(typeface);
    }

    /**
     * Builds fresh adapters over the shared lists, with the current tag, and installs one of them
     * in a two-column grid according to recyclerViewPrepareFor. Both adapters are replaced on
     * every call, so rows from a response still in flight are notified to the newest ones.
     */
    private void setupRecyclerView() {
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, tag);
        adapterActivities = new AdapterActivities(getApplicationContext(), modelActivityList);
        if (recyclerViewPrepareFor.equals("nutrient")) {
            binding.categoryRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            binding.categoryRV.setAdapter(adapterNutrients);
        }
        if (recyclerViewPrepareFor.equals("activity")) {
            binding.categoryRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            binding.categoryRV.setAdapter(adapterActivities);
        }
    }


    /**
     * Page 0 is the calorie chart and page 1 the day chart. The tab titles are fixed literals for
     * those two positions, and any further position gets an empty title.
     */
    private void setupDayDetailViewPager() {
        AdapterViewPager pagerAdapter = new AdapterViewPager(this.getSupportFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(new FragmentCalorieChart());
        pagerAdapter.addFragment(new FragmentEachDayChart());
        binding.dayDetailsVP.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.dayDetailsTL, binding.dayDetailsVP, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("\u06a9\u0627\u0644\u0631\u06cc");
                    break;
                case 1:
                    tab.setText("\u0686\u0627\u0631\u062a");
                    break;
                default:
                    tab.setText("");
                    break;
            }
        }).attach();
        // Scrollable tab mode lets the tab row scroll if its titles don't fit.
        binding.dayDetailsTL.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Back first closes the quick panel. Only when the panel is already closed does the
        // activity handle back the normal way.
        if (isOpenNutrientsRapidCL) {
            openAndCloseNutrientsRapidLL();
        } else super.onBackPressed();
    }

    /**
     * Toggles the panel. Opening slides it to translationY 48 with full alpha and hides the fab;
     * closing does the same as closeRapidLL.
     */
    public void openAndCloseNutrientsRapidLL() {
        if (isOpenNutrientsRapidCL) {
            binding.nutrientsRapidCL.animate().translationY(1944).alpha(0f).setDuration(500).start();
            isOpenNutrientsRapidCL = false;
            binding.fab.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.nutrientsRapidCL.animate().translationY(48).alpha(1f).setDuration(500).start();
            isOpenNutrientsRapidCL = true;
            binding.fab.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Attaches every click handler; called once, from applySubscription.
     */
    private void onClick() {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddMealOptions(view);
            }
        });
        binding.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        openAndCloseNutrientsRapidLL();
            }
        });

        // The meal cards open the detail screen with tags "1" to "4", the same tags
        // sumDailyMealNutrients sums into breakfast, lunch, dinner and snack. They also pass the
        // access string from the subscription reply.
        binding.breakfastCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityCalorieCounter.this, ActivityMealDetail.class);
                intent.putExtra("tag", "1");
                intent.putExtra("access", limitedAccess);
                startActivity(intent);
            }
        });
        binding.lunchCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityCalorieCounter.this, ActivityMealDetail.class);
                intent.putExtra("tag", "2");
                intent.putExtra("access", limitedAccess);
                startActivity(intent);
            }
        });
        binding.dinnerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityCalorieCounter.this, ActivityMealDetail.class);
                intent.putExtra("tag", "3");
                intent.putExtra("access", limitedAccess);
                startActivity(intent);
            }
        });
        binding.otherMealCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityCalorieCounter.this, ActivityMealDetail.class);
                intent.putExtra("tag", "4");
                intent.putExtra("access", limitedAccess);
                startActivity(intent);
            }
        });
        binding.waterCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The water card uses a slide-up transition; the meal cards use the default one.
                startActivity(new Intent(ActivityCalorieCounter.this, ActivityWaterManager.class));
                overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
            }
        });
        binding.activityCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityCalorieCounter.this, ActivityActivityManager.class));
            }
        });
        binding.nutrientsComparisonCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same strict comparison as getPrivilege. Without a subscription the user goes to
                // the purchase screen and this screen finishes, so going back does not return
                // here.
                if (MainSubscriptionTimeL>uTime){
                    Intent intent = new Intent(ActivityCalorieCounter.this, ActivitySelectNutrientsForComparison.class);
                    intent.putExtra("fromWhichActivity", "CalorieCounter");
                    startActivity(intent);
                    overridePendingTransition(R.anim.shift_up_in, R.anim.shift_down_out);
                }else {
                    startActivity(new Intent(ActivityCalorieCounter.this, ActivityBuyAccount.class));
                    overridePendingTransition(R.anim.shift_up_in, R.anim.shift_down_out);
                    finish();
                }
            }
        });
        binding.prevCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back only when the pager is not already on the first page.
                int currentItem = binding.dayDetailsVP.getCurrentItem();
                if (currentItem > 0) {
                    binding.dayDetailsVP.setCurrentItem(currentItem - 1);
                }
            }
        });
        binding.nextCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = binding.dayDetailsVP.getCurrentItem();
                    // There is no upper check here, but the page callback hides this button on the
                    // last page.
                    binding.dayDetailsVP.setCurrentItem(currentItem + 1);
            }
        });
        binding.barcodeScannerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityCalorieCounter.this, ActivityBarcodeReader.class);
                // tag stays empty until a nutrient option is chosen in the add-meal dialog.
                intent.putExtra("tag", tag);
                startActivity(intent);
            }
        });
        binding.analyzeMealCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainSubscriptionTimeL>uTime){
                    Intent intent = new Intent(ActivityCalorieCounter.this, ActivityAnalyzeMeals.class);
                    intent.putExtra("hashId", hashId);
                    // Each total is rounded to one decimal through text; for example, 45.678
                    // becomes "45.7" and then 45.7f. The hashId sent here is the one set by the
                    // last sumDailyMealNutrients run.
                    intent.putExtra("allProtein", Float.parseFloat(String.format(Locale.US, "%.1f", AllProteinF)));
                    intent.putExtra("allFat", Float.parseFloat(String.format(Locale.US, "%.1f", AllFatF)));
                    intent.putExtra("allCarbohydrate", Float.parseFloat(String.format(Locale.US, "%.1f", AllCarbohydrateF)));
                    intent.putExtra("allSugar", Float.parseFloat(String.format(Locale.US, "%.1f", AllSugarF)));
                    intent.putExtra("allFiber", Float.parseFloat(String.format(Locale.US, "%.1f", AllFiberF)));
                    startActivity(intent);
                    overridePendingTransition(R.anim.shift_up_in, R.anim.shift_down_out);
                }else {
                    startActivity(new Intent(ActivityCalorieCounter.this, ActivityBuyAccount.class));
                    overridePendingTransition(R.anim.shift_up_in, R.anim.shift_down_out);
                    finish();
                }
            }
        });
        binding.searchCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the nutrient search for the category chosen last, or with an empty tag if
                // none has been chosen yet.
                Intent intent = new Intent(ActivityCalorieCounter.this, ActivityNutrientsAndActivities.class);
                intent.putExtra("whatsPurpose", "searchNut");
                intent.putExtra("tag", internalTagForSearchOption);
                startActivity(intent);
            }
        });
    }

    /**
     * Clears the panel flag before showing the dialog, so the toggle that each nutrient or
     * activity option calls afterwards always opens the panel. This close path moves the panel to
     * 1320 without fading it or showing the fab.
     */
    private void showAddMealOptions(android.view.View view) {
        if (isOpenNutrientsRapidCL) {
            binding.nutrientsRapidCL.animate().translationY(1320).setDuration(500).start();
            isOpenNutrientsRapidCL = false;
        }
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
        android.view.View v = getLayoutInflater().inflate(R.layout.custom_dialog_add_meal_to_calorie_counter, null);
        ImageView imgAddMealGallery = v.findViewById(R.id.imgAddMealGallery);
        CustomTextView tvAddMealGallery = v.findViewById(R.id.tvAddMealGallery);
        ImageView imgAddMealCamera = v.findViewById(R.id.imgAddMealCamera);
        CustomTextView tvAddMealCamera = v.findViewById(R.id.tvAddMealCamera);
        ImageView imgAddMealA_R = v.findViewById(R.id.imgAddMealA_R);
        CustomTextView tvAddMealA_R = v.findViewById(R.id.tvAddMealA_R);
        ImageView imgAddMealF_M = v.findViewById(R.id.imgAddMealF_M);
        CustomTextView tvAddMealF_M = v.findViewById(R.id.tvAddMealF_M);
        ImageView imgAddMealR_M = v.findViewById(R.id.imgAddMealR_M);
        CustomTextView tvAddMealR_M = v.findViewById(R.id.tvAddMealR_M);
        ImageView imgAddMealD_M = v.findViewById(R.id.imgAddMealD_M);
        CustomTextView tvAddMealD_M = v.findViewById(R.id.tvAddMealD_M);
        CustomTextView closeCheckBox = v.findViewById(R.id.closeCheckBox);
        alertdialog.setView(v);
        AlertDialog dialogAddMealOptions = alertdialog.create();
        // The 84-pixel transparent inset is set first, then the next line replaces it with a plain
        // transparent background, so the window ends up with no inset.
        InsetDrawable inset = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 84);
        Objects.requireNonNull(dialogAddMealOptions.getWindow()).setBackgroundDrawable(inset);
        dialogAddMealOptions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAddMealOptions.dismiss();
            }
        });
        // The text and image of a row go to the same list. The gallery row gives tag 1, the camera
        // row tag 2, the A_R row tag 3, the F_M row tag 4, and the D_M row the activity list. The
        // R_M image opens the water screen.
        tvAddMealD_M.setOnClickListener(clicked -> confirmActivityCategory(dialogAddMealOptions, clicked));
        tvAddMealF_M.setOnClickListener(clicked -> chooseNutrientTag4Search(dialogAddMealOptions, clicked));
        tvAddMealA_R.setOnClickListener(clicked -> chooseNutrientTag3Category(dialogAddMealOptions, clicked));
        tvAddMealGallery.setOnClickListener(clicked -> chooseNutrientSearchTag1(dialogAddMealOptions, clicked));
        tvAddMealCamera.setOnClickListener(clicked -> chooseNutrientSearchTag2(dialogAddMealOptions, clicked));
        imgAddMealGallery.setOnClickListener(clicked -> chooseNutrientCategoryTag1(dialogAddMealOptions, clicked));
        imgAddMealCamera.setOnClickListener(clicked -> chooseNutrientTag2(dialogAddMealOptions, clicked));
        imgAddMealA_R.setOnClickListener(clicked -> chooseNutrientTag3(dialogAddMealOptions, clicked));
        imgAddMealR_M.setOnClickListener(clicked -> openWaterManagerFromDialog(dialogAddMealOptions, clicked));
        imgAddMealF_M.setOnClickListener(clicked -> chooseNutrientTag4(dialogAddMealOptions, clicked));
        imgAddMealD_M.setOnClickListener(clicked -> chooseActivityCategory(dialogAddMealOptions, clicked));
        // Every option handler dismisses this dialog itself after changing the panel.
        dialogAddMealOptions.show();
    }

    /**
     * Keeps the prev and next buttons and the received and burnt labels in step with the selected
     * page.
     */
    private void listener() {
        binding.dayDetailsVP.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // With the two pages here, page 0 hides prev and shows the calorie labels. Page 1
                // shows prev, hides the labels and, being the last page, hides next.
                if (position==0){
                    binding.prevCV.setVisibility(View.GONE);
                    binding.receiveCalorieLabelCV.setVisibility(View.VISIBLE);
                    binding.receivedCalorieCTV.setVisibility(View.VISIBLE);
                    binding.burntCalorieLabelCV.setVisibility(View.VISIBLE);
                    binding.burntCalorieCTV.setVisibility(View.VISIBLE);
                }else {
                    binding.prevCV.setVisibility(View.VISIBLE);
                    binding.receiveCalorieLabelCV.setVisibility(View.GONE);
                    binding.receivedCalorieCTV.setVisibility(View.GONE);
                    binding.burntCalorieLabelCV.setVisibility(View.GONE);
                    binding.burntCalorieCTV.setVisibility(View.GONE);
                }
                // The last page is found from the adapter's item count, so adding a page moves the
                // point at which next disappears.
                if (position == Objects.requireNonNull(binding.dayDetailsVP.getAdapter()).getItemCount()-1) {
                    binding.nextCV.setVisibility(View.GONE);
                } else {
                    binding.nextCV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Switches the panel to the activity list. setupRecyclerView installs a grid, which is then
     * replaced by a centered flexbox and a new adapter over the same activity list. The search
     * card is hidden, since search applies only to nutrients. confirmActivityCategory does the
     * same steps.
     */
    private void chooseActivityCategory(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        recyclerViewPrepareFor = "activity";
        setupRecyclerView();
        // Opens the panel, because showAddMealOptions cleared the open flag before this handler
        // could run.
        openAndCloseNutrientsRapidLL();
        binding.searchCV.setVisibility(View.GONE);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterActivities = new AdapterActivities(getApplicationContext(), modelActivityList);
        binding.categoryRV.setAdapter(adapterActivities);
        // The dialog is dismissed last, after the panel and list are set.
        dialogChooseNutrientCategory.dismiss();
    }

    private void confirmActivityCategory(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        recyclerViewPrepareFor = "activity";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        binding.searchCV.setVisibility(View.GONE);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterActivities = new AdapterActivities(getApplicationContext(), modelActivityList);
        binding.categoryRV.setAdapter(adapterActivities);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Each of the eight nutrient handlers follows the same steps. They differ only in the tag, "1"
     * to "4", stored for search, for the adapter and for the barcode screen.
     */
    private void chooseNutrientCategoryTag1(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "1";
        recyclerViewPrepareFor = "nutrient";
        // setupRecyclerView runs before tag is updated, so it builds its adapter with the previous
        // tag. The adapter created below with the literal tag is the one left installed.
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "1";
        // The flexbox layout replaces the grid that setupRecyclerView set, centering the category
        // chips in rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "1");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Same steps as chooseNutrientCategoryTag1 with tag "1"; bound to the gallery text.
     */
    private void chooseNutrientSearchTag1(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "1";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "1";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "1");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Tag "2" version, bound to the camera image; chooseNutrientSearchTag2 is identical and is
     * bound to the camera text.
     */
    private void chooseNutrientTag2(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "2";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "2";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "2");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    private void chooseNutrientSearchTag2(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "2";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "2";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "2");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Tag "3" version, bound to the A_R image; chooseNutrientTag3Category is identical and is
     * bound to the A_R text.
     */
    private void chooseNutrientTag3(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "3";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "3";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "3");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    private void chooseNutrientTag3Category(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "3";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "3";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "3");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Tag "4" version, bound to the F_M image; chooseNutrientTag4Search is identical and is bound
     * to the F_M text.
     */
    private void chooseNutrientTag4(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "4";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "4";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "4");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    private void chooseNutrientTag4Search(AlertDialog dialogChooseNutrientCategory, android.view.View view) {
        binding.searchCV.setVisibility(View.VISIBLE);
        internalTagForSearchOption = "4";
        recyclerViewPrepareFor = "nutrient";
        setupRecyclerView();
        openAndCloseNutrientsRapidLL();
        tag = "4";
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.categoryRV.setLayoutManager(layoutManager);
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "4");
        binding.categoryRV.setAdapter(adapterNutrients);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Hides the search card and opens the water screen, leaving the panel and its list as they
     * were.
     */
    private void openWaterManagerFromDialog(AlertDialog dialogChooseNutrientCategory, View view) {
        binding.searchCV.setVisibility(View.GONE);
        startActivity(new Intent(ActivityCalorieCounter.this, ActivityWaterManager.class));
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
        dialogChooseNutrientCategory.dismiss();
    }

    /**
     * Zeroes five totals, runs the summing on a worker thread and blocks the calling thread until
     * that thread ends. awaitTermination with Long.MAX_VALUE nanoseconds is in practice an
     * unbounded wait, so the Room query runs off the main thread while onStart still gets finished
     * numbers. If the wait is interrupted, the labels show whatever has been summed so far.
     */
    private void loadDailyMealNutrientFor() {
        AllProteinF = 0;
        AllFatF = 0;
        AllCarbohydrateF = 0;
        AllSugarF = 0;
        AllFiberF = 0;
        // totals are computed on a worker thread; this waits for them before updating the labels
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            sumDailyMealNutrients();
        });
        executor.shutdown();
        try {
            if (!executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)) {
                android.util.Log.w("MyTag", "Executor did not terminate in time.");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // onStart calls this on the main thread, where runOnUiThread runs the action at once
        // instead of queueing it.
        runOnUiThread(() -> {
            setMealCalorieLabels();
        });
    }

    /**
     * Writes the raw float values without the unit word; for example, 320.25 shows as "320.25".
     * onStart then replaces them with formatted text.
     */
    private void setMealCalorieLabels() {
        binding.breakfastCalorieTV.setText(String.valueOf(breakfastCal));
        binding.lunchCalorieTV.setText(String.valueOf(lunchCal));
        binding.dinnerCalorieTV.setText(String.valueOf(dinnerCal));
        binding.snackCalorieTV.setText(String.valueOf(snackCal));
    }

    /**
     * Worker-thread pass over today's rows for each meal tag. For each row it picks the gram
     * weight for the row's unit, scales every nutrient, and adds the result to the day totals and
     * to the meal total. It also sets hashId and formatTodayDate, which other code reads later.
     */
    private void sumDailyMealNutrients() {
        Log.d("Pro2","loadDaily)");
        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        // The hash id and date are written to fields here so the analyze button can use the same
        // user later.
        hashId = encryptedSharedPreferences.getHashId();
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatTodayDate = sdf.format(today);
        // meal tags: 1 breakfast, 2 lunch, 3 dinner, 4 snack
        for (int i = 1; i < 5; i++) {
            // Reset for each tag so a meal sums only its own rows, while the All* totals keep
            // adding across all four tags.
            mealCalorieF = 0 ;
            // Rows are fetched by tag, user and date. An empty result leaves that meal's field at
            // the 0 set in onStart.
            for (ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem : appDao.loadAllDailyNutrientsBasedOnUserIdAndTag(String.valueOf(i), hashId, formatTodayDate)) {
                // A unit string that matches no case adds nothing. A null unit throws at the
                // switch, and a non-numeric value throws in parseFloat; neither is caught in this
                // method.
                unitType = modelRoomDBDailyNutrientItem.getUnittype();
                // The amount as stored, in the row's own unit.
                float quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getValue());
                switch (unitType) {
                    case "g": {
                        // Gram rows multiply each per-gram column directly by the amount. For
                        // example, a calorie column of 1.6 and 150 g give 240 calories.
                        float calorie = Float.parseFloat(modelRoomDBDailyNutrientItem.getCalorie()) * quantity;
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + Float.parseFloat(modelRoomDBDailyNutrientItem.getProtein()) * quantity;
                        AllCarbohydrateF = AllCarbohydrateF + Float.parseFloat(modelRoomDBDailyNutrientItem.getCarbohydrate()) * quantity;
                        AllFatF = AllFatF + Float.parseFloat(modelRoomDBDailyNutrientItem.getFat()) * quantity;
                        AllSugarF = AllSugarF + Float.parseFloat(modelRoomDBDailyNutrientItem.getSugar()) * quantity;
                        AllFiberF = AllFiberF + Float.parseFloat(modelRoomDBDailyNutrientItem.getFiber()) * quantity;
                        AllSodiumF = AllSodiumF + Float.parseFloat(modelRoomDBDailyNutrientItem.getSodium()) * quantity;
                        AllCalciumF = AllCalciumF + Float.parseFloat(modelRoomDBDailyNutrientItem.getCalcium()) * quantity;
                        AllFeriumF = AllFeriumF + Float.parseFloat(modelRoomDBDailyNutrientItem.getFerium()) * quantity;
                        AllMagnesiumF = AllMagnesiumF + Float.parseFloat(modelRoomDBDailyNutrientItem.getMagnesium()) * quantity;
                        AllPotassiumF = AllPotassiumF + Float.parseFloat(modelRoomDBDailyNutrientItem.getPotassium()) * quantity;
                        AllPhosphorusF = AllPhosphorusF + Float.parseFloat(modelRoomDBDailyNutrientItem.getPhosphorus()) * quantity;
                        AllTransFattyAcidF = AllTransFattyAcidF + Float.parseFloat(modelRoomDBDailyNutrientItem.getTransfat()) * quantity;
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + Float.parseFloat(modelRoomDBDailyNutrientItem.getMonounsaturatedfattyacid()) * quantity;
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfattyacid()) * quantity;
                        AllSaturatedFatF = AllSaturatedFatF + Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfat()) * quantity;
                        Log.d("Pro2","loadDailyAllCal"+AllCalorieF);
                        Log.d("Pro2","loadDailyMealCal"+mealCalorieF);
                        break;
                    }
                    case "number": {
                        // Each remaining unit reads its own gram-weight column and hands it, with
                        // the amount, to NutrientCalculations. Only the column read differs
                        // between these cases.
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getNumberg());
                        // As in every case, the row's calories go into both the day total and the
                        // current meal total.
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    // Each remaining unit repeats the number case with its own weight column: gl
                    // uses getGlg, jsp getJsg, tsp getTsg, sp getSg, cup getCug, slice getSlg,
                    // skimmer getSkg, hand getHndg, and pors getPorg.
                    case "gl": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getGlg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "jsp": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getJsg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "tsp": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getTsg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "sp": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getSg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "cup": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getCug());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "slice": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getSlg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "skimmer": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getSkg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "hand": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getHndg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                    case "pors": {
                        float u_quantity = Float.parseFloat(modelRoomDBDailyNutrientItem.getPorg());
                        float calorie = NutrientCalculations.scaledCalories(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalorieF = AllCalorieF + calorie;
                        mealCalorieF = mealCalorieF + calorie ;
                        AllProteinF = AllProteinF + NutrientCalculations.scaledProtein(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCarbohydrateF = AllCarbohydrateF + NutrientCalculations.scaledCarbohydrate(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFatF = AllFatF + NutrientCalculations.scaledFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSugarF = AllSugarF + NutrientCalculations.scaledSugar(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFiberF = AllFiberF + NutrientCalculations.scaledFiber(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSodiumF = AllSodiumF + NutrientCalculations.scaledSodium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllCalciumF = AllCalciumF + NutrientCalculations.scaledCalcium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllFeriumF = AllFeriumF + NutrientCalculations.scaledIron(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMagnesiumF = AllMagnesiumF + NutrientCalculations.scaledMagnesium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPotassiumF = AllPotassiumF + NutrientCalculations.scaledPotassium(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllPhosphorusF = AllPhosphorusF + NutrientCalculations.scaledPhosphorus(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllTransFattyAcidF = AllTransFattyAcidF + NutrientCalculations.scaledTransFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllMonoUnSaturatedFattyAcidF = AllMonoUnSaturatedFattyAcidF + NutrientCalculations.scaledMonounsaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFattyAcidF = AllSaturatedFattyAcidF + NutrientCalculations.scaledSaturatedFattyAcid(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        AllSaturatedFatF = AllSaturatedFatF + NutrientCalculations.scaledSaturatedFat(modelRoomDBDailyNutrientItem, u_quantity, quantity);
                        break;
                    }
                }
                // Runs after every row, so the meal field ends up holding the full sum once the
                // tag's last row has been added. i only takes the values 1 to 4, so the else
                // branch is tag 4, the snack.
                if (i==1){
                    breakfastCal = mealCalorieF ;
                    Log.d("Pro2","loadDaily"+mealCalorieF);
                    Log.d("Pro2","loadDailyHash"+hashId);
                }else if (i==2){
                    lunchCal = mealCalorieF ;
                }else if (i==3){
                    dinnerCal = mealCalorieF ;
                }else {
                    snackCal = mealCalorieF ;
                }
            }
        }
    }
}
