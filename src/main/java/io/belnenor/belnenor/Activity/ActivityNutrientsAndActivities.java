package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterActivityGroupItems;
import io.belnenor.belnenor.Adapter.AdapterNutrientGroupItems;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelActivitiesCoverImageWithText;
import io.belnenor.belnenor.Model.ModelActivitiesGroupItemsMain;
import io.belnenor.belnenor.Model.ModelActivityGroupItems;
import io.belnenor.belnenor.Model.ModelNutrientsCoverImageWithText;
import io.belnenor.belnenor.Model.ModelNutrientsGroupItem;
import io.belnenor.belnenor.Model.ModelNutrientsGroupItemsMain;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.ActivityNutrientsAndActivitiesBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for browsing and searching nutrients or activity items.
 * Displays a list of nutrient or activity items with optional search and filter functionality.
 * Supports voice input for search queries and integrates with a backend API for data retrieval.
 */
@SuppressWarnings("deprecation")
public class ActivityNutrientsAndActivities extends Cryptograph {
    static {
        // Runs when the class loads, before any instance exists, because the four native methods
        // below are called while requests are built and need the library already loaded.
        System.loadLibrary("secret");
    }

    /**
     * Created in onCreate and destroyed in onDestroy; voice search itself goes through
     * startActivityForResult in onSpeechClicked, not through this object.
     */
    private SpeechRecognizer speechRecognizer;
    private ActivityNutrientsAndActivitiesBinding binding;
    private AdapterNutrientGroupItems adapterNutrientGroupItems;
    private AdapterActivityGroupItems adapterActivityGroupItems;
    private final List<ModelNutrientsGroupItem> modelNutrientsGroupItems = new ArrayList<>();
    /**
     * Backing list for both nutrient modes, handed to AdapterNutrientGroupItems; every change to
     * it below is followed by a notify call on that adapter.
     */
    private final List<ModelNutrientsGroupItemsMain> modelNutrientsGroupItemsMains = new ArrayList<>();
    /**
     * Backing list for activity mode, handed to AdapterActivityGroupItems; position 0 holds a
     * ModelActivitiesCoverImageWithText entry and fetched rows follow it.
     */
    private final List<ModelActivitiesGroupItemsMain> modelActivityGroupItemsMain = new ArrayList<>();
    /**
     * Replaced in onCreate by the "tag" extra, which may be null; "act" selects activity mode, and
     * any other non-null value selects the nutrient adapter.
     */
    private String tag = "null";
    private String title = "";
    /**
     * Replaced by the "whatsPurpose" extra; non-null together with tag enables search mode, and
     * only "searchNut" makes typed text start a search.
     */
    private String purpose = "null";
    /**
     * The "id" extra, sent as the group id by the loaders and reused by the filter dialog's apply
     * and reset buttons.
     */
    private String intentId = "";
    /**
     * sortBasedOn and ascOrDesc hold the tags of the radio buttons checked in the filter dialog.
     * They are reset on open, apply, reset, dismiss and cancel, so a choice never carries over
     * into the next dialog.
     */
    private String sortBasedOn = "";
    private String ascOrDesc = "";
    /**
     * Runs on the main thread so a debounced search can touch views; searchRunnable keeps the
     * pending search so the next keystroke or onDestroy can remove it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable searchRunnable;

    /**
     * Each native method's string goes through decryptU to give the URL of one POST: filtered
     * nutrients, activity group rows, nutrient group rows and search results.
     */
    private native String filterNutrient();
    private native String getActivityGroupItems();
    private native String getNutrientsGroupItems();
    private native String searchNutrient();

    /**
     * Sends a request to filter nutrients based on the specified criteria.
     */
    private void filterNuts(String intentId, String sortBasedOn, String ascOrDesc) {
        // Drops requests still running for this activity so that an earlier load cannot append
        // rows into, or remove entries from, the list rebuilt here.
        NetworkUtils.cancelRequests(this);
        modelNutrientsGroupItemsMains.clear();
        adapterNutrientGroupItems.notifyDataSetChanged();
        // The same instance fills positions 0 and 1 as temporary entries; applyFilterNutsResponse
        // removes exactly those two positions, so the count here must match it.
        ModelNutrientsGroupItem modelNutrientsGroupItem = new ModelNutrientsGroupItem(2);
        modelNutrientsGroupItemsMains.add(0, modelNutrientsGroupItem);
        modelNutrientsGroupItemsMains.add(1, modelNutrientsGroupItem);
        adapterNutrientGroupItems.notifyItemRangeInserted(0, 2);
        // Field keys are computed once and passed to the response handler, which reads each JSON
        // row by these keys.
        final String KEY_ID = keysEncryptionLevel1("id");
        final String KEY_IDNUTRIENT = keysEncryptionLevel1("idnutrient");
        final String KEY_NAME = keysEncryptionLevel1("name");
        // Volley delivers both listeners on the main thread, so the handlers can change the list
        // and adapter directly.
        Response.Listener<String> nutrientsResponseListener = response ->
                applyFilterNutsResponse(KEY_ID, KEY_IDNUTRIENT, KEY_NAME, response);
        Response.ErrorListener nutrientsErrorListener = error ->
                showFilterNutsError(intentId, sortBasedOn, ascOrDesc, error);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(filterNutrient()),
                nutrientsResponseListener,
                nutrientsErrorListener) {
            // Supplies the POST form body. It reads this method's parameters, which shadow the
            // fields of the same names, so callers may reset those fields right after calling.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("idnutrient"),
                        obfuscatorCryptorEncryptLevel1(intentId));
                params.put(keysEncryptionLevel1("param"),
                        obfuscatorCryptorEncryptLevel1(sortBasedOn));
                params.put(keysEncryptionLevel1("ascOrDesc"),
                        obfuscatorCryptorEncryptLevel1(ascOrDesc));
                return params;
            }
        };
        // Tagged with the activity, the object later passed to NetworkUtils.cancelRequests.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Sends a request to fetch a list of activity group items by ID.
     */
    private void getActivityGroupItems(String idActivity) {
        // Resets the list to one cover entry at position 0; the response handler keeps it and
        // appends rows from position 1.
        modelActivityGroupItemsMain.clear();
        ModelActivitiesCoverImageWithText modelActivitiesCoverImageWithText = new ModelActivitiesCoverImageWithText(1);
        modelActivityGroupItemsMain.add(0, modelActivitiesCoverImageWithText);
        final String KEY_ID = keysEncryptionLevel1("id");
        final String KEY_IDACTIVITY = keysEncryptionLevel1("idactivity");
        final String KEY_NAME = keysEncryptionLevel1("name");
        final String KEY_CALORIE = keysEncryptionLevel1("calorie");
        Response.Listener<String> responseListener = response ->
                applyActivityGroupItemsResponse(KEY_ID, KEY_IDACTIVITY, KEY_NAME, KEY_CALORIE, response);
        Response.ErrorListener errorListener = error ->
                showActivityGroupItemsError(idActivity, error);
        // Calls the native no-argument getActivityGroupItems, not this one-argument method of the
        // same name.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(getActivityGroupItems()),
                responseListener,
                errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("idactivity"),
                        obfuscatorCryptorEncryptLevel1(idActivity));
                return params;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Sends a request to fetch a list of nutrient group items by ID.
     */
    private void getNutrientsGroupItem(String idnutrient) {
        // Drops any earlier nutrient request before the list is rebuilt.
        NetworkUtils.cancelRequests(this);
        modelNutrientsGroupItemsMains.clear();
        // Position 0 is a cover entry and positions 1 and 2 hold one shared temporary item;
        // applyNutrientsGroupItemsResponse removes positions 2 and 1 and keeps the cover.
        ModelNutrientsCoverImageWithText modelNutrientsCoverImageWithText = new ModelNutrientsCoverImageWithText(1);
        modelNutrientsGroupItemsMains.add(0, modelNutrientsCoverImageWithText);
        ModelNutrientsGroupItem modelNutrientsGroupItem = new ModelNutrientsGroupItem(2);
        modelNutrientsGroupItemsMains.add(1, modelNutrientsGroupItem);
        modelNutrientsGroupItemsMains.add(2, modelNutrientsGroupItem);
        // A single full refresh covers the clear and all three inserts.
        adapterNutrientGroupItems.notifyDataSetChanged();
        final String KEY_ID = keysEncryptionLevel1("id");
        final String KEY_IDNUTRIENT = keysEncryptionLevel1("idnutrient");
        final String KEY_NAME = keysEncryptionLevel1("name");
        Response.Listener<String> responseListener = response ->
                applyNutrientsGroupItemsResponse(KEY_ID, KEY_IDNUTRIENT, KEY_NAME, response);
        Response.ErrorListener errorListener = error ->
                showNutrientsGroupItemsError(idnutrient, error);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(getNutrientsGroupItems()),
                responseListener,
                errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("idnutrient"),
                        obfuscatorCryptorEncryptLevel1(idnutrient));
                return params;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Applies the filtered nutrient response parameters.
     */
    void applyFilterNutsResponse(String KEY_ID, String KEY_IDNUTRIENT,
                                         String KEY_NAME, String response) {
        // Index 1 is removed before index 0. Removing 0 first would shift the second temporary
        // entry to 0, and remove(1) would then miss it.
        modelNutrientsGroupItemsMains.remove(1);
        modelNutrientsGroupItemsMains.remove(0);
        adapterNutrientGroupItems.notifyItemRangeRemoved(0, 2);
        // A JSON error or a bad row ends the loop: rows already appended stay, later rows are
        // skipped, and only a stack trace is printed. An empty array leaves the list empty.
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                // The decoded id must be decimal integer text; otherwise the NumberFormatException
                // lands in the catch below.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(row.getString(KEY_ID)));
                String idnutrient = obfuscatorCryptorDecryptLevel1(row.getString(KEY_IDNUTRIENT));
                String name = obfuscatorCryptorDecryptLevel1(row.getString(KEY_NAME));
                ModelNutrientsGroupItem modelNutrientsGroupItem = new ModelNutrientsGroupItem(2);
                modelNutrientsGroupItem.setId(id);
                modelNutrientsGroupItem.setIdnutrient(idnutrient);
                modelNutrientsGroupItem.setName(name);
                modelNutrientsGroupItemsMains.add(modelNutrientsGroupItem);
                // Each row is notified at its new last index; for example, the first row after
                // both removals sits at index 0.
                adapterNutrientGroupItems.notifyItemInserted(modelNutrientsGroupItemsMains.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries the filtered nutrient request.
     */
    private void retryFilterNuts(String intentId, String sortBasedOn, String ascOrDesc) {
        // Re-runs filterNuts, which cancels other requests and rebuilds the temporary entries
        // before sending again.
        filterNuts(intentId, sortBasedOn, ascOrDesc);
    }

    /**
     * Displays an error dialog for filtered nutrient requests with a retry option.
     */
    void showFilterNutsError(String intentId, String sortBasedOn, String ascOrDesc, VolleyError error) {
        // Defaults are no icon and no animation; each branch sets one of the two, and hasIcon is
        // derived from the icon afterwards.
        Drawable currentIcon = null;
        String message;
        int animationRes = 0;
        boolean hasIcon = false;
        // NoConnectionError is a subclass of Volley's NetworkError, so it must be tested first or
        // the NetworkError branch would catch it. Only the two connection branches set an animation;
        // the others leave it 0 and pick an icon instead.
        if (error instanceof NoConnectionError) {
            message = getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if(error instanceof TimeoutError){
            message = getString(R.string.volley_timeout_title);
            currentIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            message = getString(R.string.volley_auth_failure_title);
            currentIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            message = getString(R.string.volley_server_title);
            currentIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            message = getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = getString(R.string.volley_parse_title);
            currentIcon = getDrawable(R.drawable.err_parse);
        } else {
            // Any VolleyError outside the listed types gets a literal message and the parse icon.
            message = "خطای ناشناخته!";
            currentIcon = getDrawable(R.drawable.err_parse);
        }
        // True for timeout, auth, server, parse and unknown errors; the two connection branches
        // pass an animation instead.
        if(currentIcon != null){
            hasIcon = true;
        }
        // The retry lambda keeps the original three arguments, so it repeats the same filter even
        // though the fields were reset after apply.
        ErrorDialogHelper.showRetryDialog(this, hasIcon, currentIcon, animationRes, message,
                () -> retryFilterNuts(intentId, sortBasedOn, ascOrDesc));
    }

    /**
     * Applies the activity group items response parameters.
     */
    private void applyActivityGroupItemsResponse(String KEY_ID, String KEY_IDACTIVITY,
                                                 String KEY_NAME, String KEY_CALORIE, String response) {
        // There are no temporary entries to remove here; rows go after the cover entry, so the
        // first row is notified at index 1. Calorie is stored as decoded text without parsing.
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(row.getString(KEY_ID)));
                String idactivity = obfuscatorCryptorDecryptLevel1(row.getString(KEY_IDACTIVITY));
                String name = obfuscatorCryptorDecryptLevel1(row.getString(KEY_NAME));
                String calorie = obfuscatorCryptorDecryptLevel1(row.getString(KEY_CALORIE));
                ModelActivityGroupItems modelActivityGroupItems = new ModelActivityGroupItems(2);
                modelActivityGroupItems.setId(id);
                modelActivityGroupItems.setIdactivity(idactivity);
                modelActivityGroupItems.setName(name);
                modelActivityGroupItems.setCalorie(calorie);
                modelActivityGroupItemsMain.add(modelActivityGroupItems);
                adapterActivityGroupItems.notifyItemInserted(modelActivityGroupItemsMain.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries the activity group items request.
     */
    void retryGetActivityGroupItems(String idActivity) {
        // Reissues the request with the same id; getActivityGroupItems resets the list to the
        // cover entry first.
        getActivityGroupItems(idActivity);
    }

    /**
     * Displays an error dialog for activity group items requests with a retry option.
     */
    void showActivityGroupItemsError(String idActivity, VolleyError error) {
        Drawable currentIcon = null;
        String message;
        int animationRes = 0;
        boolean hasIcon = false;
        // Uses the same branch order, icons and animations as showFilterNutsError; only the retry
        // action differs.
        if (error instanceof NoConnectionError) {
            message = getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if(error instanceof TimeoutError){
            message = getString(R.string.volley_timeout_title);
            currentIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            message = getString(R.string.volley_auth_failure_title);
            currentIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            message = getString(R.string.volley_server_title);
            currentIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            message = getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = getString(R.string.volley_parse_title);
            currentIcon = getDrawable(R.drawable.err_parse);
        } else {
            message = "خطای ناشناخته!";
            currentIcon = getDrawable(R.drawable.err_parse);
        }
        if(currentIcon != null){
            hasIcon = true;
        }
        // The retry lambda keeps idActivity so the same group is requested again.
        ErrorDialogHelper.showRetryDialog(this, hasIcon, currentIcon, animationRes, message,
                () -> retryGetActivityGroupItems(idActivity));
    }

    /**
     * Applies the nutrient group items response parameters.
     */
    void applyNutrientsGroupItemsResponse(String KEY_ID, String KEY_IDNUTRIENT,
                                                  String KEY_NAME, String response) {
        // Index 2 is removed before index 1 for the same shifting reason as in
        // applyFilterNutsResponse; the cover at 0 stays, and notifyItemRangeRemoved(1, 2) covers
        // positions 1 and 2.
        modelNutrientsGroupItemsMains.remove(2);
        modelNutrientsGroupItemsMains.remove(1);
        adapterNutrientGroupItems.notifyItemRangeRemoved(1, 2);
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(row.getString(KEY_ID)));
                String idnutrient = obfuscatorCryptorDecryptLevel1(row.getString(KEY_IDNUTRIENT));
                String name = obfuscatorCryptorDecryptLevel1(row.getString(KEY_NAME));
                ModelNutrientsGroupItem modelNutrientsGroupItem = new ModelNutrientsGroupItem(2);
                modelNutrientsGroupItem.setId(id);
                modelNutrientsGroupItem.setIdnutrient(idnutrient);
                modelNutrientsGroupItem.setName(name);
                modelNutrientsGroupItemsMains.add(modelNutrientsGroupItem);
                // Rows start at position 1 behind the cover entry, so the first row is notified at
                // index 1.
                adapterNutrientGroupItems.notifyItemInserted(modelNutrientsGroupItemsMains.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries the nutrient group items request.
     */
    void retryGetNutrientsGroupItem(String idnutrient) {
        // Re-runs getNutrientsGroupItem, which rebuilds the cover and temporary entries before
        // sending.
        getNutrientsGroupItem(idnutrient);
    }

    /**
     * Displays an error dialog for nutrient group items requests with a retry option.
     */
    void showNutrientsGroupItemsError(String idnutrient, VolleyError error) {
        Drawable currentIcon = null;
        String message;
        int animationRes = 0;
        boolean hasIcon = false;
        // Same error mapping as the other three error handlers.
        if (error instanceof NoConnectionError) {
            message = getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if(error instanceof TimeoutError){
            message = getString(R.string.volley_timeout_title);
            currentIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            message = getString(R.string.volley_auth_failure_title);
            currentIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            message = getString(R.string.volley_server_title);
            currentIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            message = getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = getString(R.string.volley_parse_title);
            currentIcon = getDrawable(R.drawable.err_parse);
        } else {
            message = "خطای ناشناخته!";
            currentIcon = getDrawable(R.drawable.err_parse);
        }
        if(currentIcon != null){
            hasIcon = true;
        }
        // The retry lambda keeps idnutrient so the same group is requested again.
        ErrorDialogHelper.showRetryDialog(this, hasIcon, currentIcon, animationRes, message,
                () -> retryGetNutrientsGroupItem(idnutrient));
    }

    /**
     * Called when the filter dialog is dismissed.
     */
    void onFilterDialogDismissed(DialogInterface dialog){
        // The apply and reset buttons both call dismiss, so this listener also runs after them and
        // clears the selection on every exit path.
        sortBasedOn = "";
        ascOrDesc = "";
    }

    /**
     * Called when the filter dialog is cancelled.
     */
    void onFilterDialogCancelled(DialogInterface dialog) {
        // On back or an outside tap the dialog is cancelled, and the cancel and dismiss listeners
        // both run; each clears the same two fields.
        sortBasedOn = "";
        ascOrDesc = "";
    }

    /**
     * Handles the sort radio button selection.
     */
    void onSortChecked(View dialogView, RadioGroup resultGroup, int checkedId) {
        // checkedId is -1 when a group is cleared, and findViewById then returns null, so the null
        // check leaves the stored choice unchanged.
        RadioButton result = dialogView.findViewById(checkedId);
        if (result != null){
            // The value sent as the sort parameter is the button's tag from the layout, not its
            // visible label.
            sortBasedOn = result.getTag().toString();
        }
    }

    /**
     * Handles the ascending/descending radio button selection.
     */
    void onAscOrDescChecked(View dialogView, RadioGroup resultGroup, int checkedId) {
        RadioButton result = dialogView.findViewById(checkedId);
        if (result != null){
            ascOrDesc = result.getTag().toString();
        }
    }

    /**
     * Handles the click event for applying filters.
     */
    private void onFilterApplyClicked(AlertDialog dialog, View view) {
        // The current fields are passed as arguments before they are reset, and the request keeps
        // those arguments. If nothing was checked, empty strings are sent.
        filterNuts(intentId, sortBasedOn, ascOrDesc);
        sortBasedOn = "";
        ascOrDesc = "";
        // Dismissing also runs onFilterDialogDismissed, which clears the fields once more.
        dialog.dismiss();
    }

    /**
     * Handles the click event for opening the filter dialog.
     */
    void onFilterOpenClicked(View view) {
        // Cleared on open because the new dialog's radio groups start unchecked, so the fields
        // match what the user sees.
        sortBasedOn = "";
        ascOrDesc = "";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_nutrient_filters, null);
        final CustomTextView applyCTV = dialogView.findViewById(R.id.applyFilterCTV);
        final CustomTextView clearCTV = dialogView.findViewById(R.id.resetFiltersCTV);
        final RadioGroup sortRG = dialogView.findViewById(R.id.sortBasedOnRG);
        final RadioGroup ascOrDescRG = dialogView.findViewById(R.id.ascendingOrDescendingRG);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 84);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listeners keep dialogView so a checked id can be resolved to its RadioButton and
        // that button's tag.
        sortRG.setOnCheckedChangeListener((group, checkedId) ->
                onSortChecked(dialogView, group, checkedId));
        ascOrDescRG.setOnCheckedChangeListener((group, checkedId) ->
                onAscOrDescChecked(dialogView, group, checkedId));
        applyCTV.setOnClickListener(v -> onFilterApplyClicked(dialog, v));
        // Reset clears the list and reloads the unfiltered group for the same intentId, then
        // closes the dialog without sending a filter request.
        clearCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modelNutrientsGroupItemsMains.clear();
                adapterNutrientGroupItems.notifyDataSetChanged();
                getNutrientsGroupItem(intentId);
                sortBasedOn = "";
                ascOrDesc = "";
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(this::onFilterDialogDismissed);
        dialog.setOnCancelListener(this::onFilterDialogCancelled);
        // AlertDialog installs its content view while it is shown, so the dialog.findViewById
        // calls below must come after show() or they would return null.
        dialog.show();
        RadioButton radioButton1 = dialog.findViewById(R.id.proteinRB);
        RadioButton radioButton2 = dialog.findViewById(R.id.carbohydrateRB);
        RadioButton radioButton3 = dialog.findViewById(R.id.fatRB);
        RadioButton radioButton4 = dialog.findViewById(R.id.sugarRB);
        RadioButton radioButton5 = dialog.findViewById(R.id.fiberRB);
        RadioButton radioButton6 = dialog.findViewById(R.id.sodiumRB);
        RadioButton radioButton7 = dialog.findViewById(R.id.calciumRB);
        RadioButton radioButton8 = dialog.findViewById(R.id.feriumRB);
        RadioButton radioButton9 = dialog.findViewById(R.id.magnesiumRB);
        RadioButton radioButton10 = dialog.findViewById(R.id.potassiumRB);
        RadioButton radioButton11 = dialog.findViewById(R.id.phosphorusRB);
        RadioButton radioButton12 = dialog.findViewById(R.id.ascendingRB);
        RadioButton radioButton13 = dialog.findViewById(R.id.descendingRB);
        // The font is loaded from assets on each opening and applied to the eleven sort options
        // and the two order options.
        Typeface DanaMedium = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dana_Medium.ttf");
        radioButton1.setTypeface(DanaMedium);
        radioButton2.setTypeface(DanaMedium);
        radioButton3.setTypeface(DanaMedium);
        radioButton4.setTypeface(DanaMedium);
        radioButton5.setTypeface(DanaMedium);
        radioButton6.setTypeface(DanaMedium);
        radioButton7.setTypeface(DanaMedium);
        radioButton8.setTypeface(DanaMedium);
        radioButton9.setTypeface(DanaMedium);
        radioButton10.setTypeface(DanaMedium);
        radioButton11.setTypeface(DanaMedium);
        radioButton12.setTypeface(DanaMedium);
        radioButton13.setTypeface(DanaMedium);
    }

    /**
     * Handles the click event for the speech recognition button.
     */
    void onSpeechClicked(View view) {
        // Asks for free-form recognition in the fa-IR language with a spoken prompt.
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                "fa-IR");
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "لطفاً صحبت کنید...");
        try {
            // Request code 88 must match the check in onActivityResult, or the result would be
            // ignored.
            startActivityForResult(speechIntent, 88);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "قابلیت تشخیص گفتار در دستگاه شما پشتیبانی نمیشود!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the search nutrient response parameters.
     */
    private void applySearchNutrientResponse(ModelNutrientsGroupItem modelNutrientsGroupItem,
                                             String KEY_ID, String KEY_IDNUTRIENT,
                                             String KEY_NAME, String response) {
        // removeAll with a singleton drops every element equal to the temporary item. Because the
        // same instance was added twice, both copies go in one call, whatever their positions.
        modelNutrientsGroupItemsMains.removeAll(Collections.singleton(modelNutrientsGroupItem));
        // A full refresh is used because the removed positions are not tracked.
        adapterNutrientGroupItems.notifyDataSetChanged();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(row.getString(KEY_ID)));
                String idnutrient = obfuscatorCryptorDecryptLevel1(row.getString(KEY_IDNUTRIENT));
                String name = obfuscatorCryptorDecryptLevel1(row.getString(KEY_NAME));
                ModelNutrientsGroupItem resultItem = new ModelNutrientsGroupItem(2);
                resultItem.setId(id);
                resultItem.setIdnutrient(idnutrient);
                resultItem.setName(name);
                modelNutrientsGroupItemsMains.add(resultItem);
                adapterNutrientGroupItems.notifyItemInserted(modelNutrientsGroupItemsMains.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries the search nutrient request.
     */
    void retrySearchNutrient(String searchKey) {
        // Re-runs searchNutrient with the same key, which cancels other requests and rebuilds the
        // temporary entries.
        searchNutrient(searchKey);
    }

    /**
     * Displays an error dialog for search nutrient requests with a retry option.
     */
    void showSearchNutrientError(String searchKey, VolleyError error) {
        Drawable currentIcon = null;
        String message;
        int animationRes = 0;
        boolean hasIcon = false;
        // Same error mapping as the other error handlers; the retry repeats the search for
        // searchKey.
        if (error instanceof NoConnectionError) {
            message = getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if(error instanceof TimeoutError){
            message = getString(R.string.volley_timeout_title);
            currentIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            message = getString(R.string.volley_auth_failure_title);
            currentIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            message = getString(R.string.volley_server_title);
            currentIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            message = getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = getString(R.string.volley_parse_title);
            currentIcon = getDrawable(R.drawable.err_parse);
        } else {
            message = "خطای ناشناخته!";
            currentIcon = getDrawable(R.drawable.err_parse);
        }
        if(currentIcon != null){
            hasIcon = true;
        }
        ErrorDialogHelper.showRetryDialog(this, hasIcon, currentIcon, animationRes, message,
                () -> retrySearchNutrient(searchKey));
    }

    /**
     * Configures actions for search functionality.
     */
    private void onAction() {
        // Registered only in search mode from onCreate, so typed or spoken text triggers nothing
        // in the browse modes.
        binding.searchNutrientORFoodCTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change removes the pending search, so only the text left after a 450 ms
                // pause is searched. Typing "a" then "ab" quickly gives one search for "ab";
                // pausing after "a" gives two, and the second cancels the first request.
                handler.removeCallbacks(searchRunnable);
                if (charSequence.length() != 0) {
                    binding.searchHintLL.setVisibility(View.GONE);
                    // Debounce: search only after typing pauses
                    searchRunnable = () -> applyTextFilter(charSequence);
                    handler.postDelayed(searchRunnable, 450);
                }else{
                    // Empty text also removes the pending search above, shows the hint and empties
                    // the list.
                    binding.searchHintLL.setVisibility(View.VISIBLE);
                    modelNutrientsGroupItemsMains.clear();
                    // The adapter is null until the first search, because setupRecyclerView is not
                    // run in search mode.
                    if (adapterNutrientGroupItems != null) {
                        adapterNutrientGroupItems.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            // Builds a new adapter and layout manager for every search; purposes other than
            // "searchNut" do nothing.
            private void applyTextFilter(CharSequence s) {
                if (purpose.equals("searchNut")) {
                    adapterNutrientGroupItems = new AdapterNutrientGroupItems(getApplicationContext(),
                            modelNutrientsGroupItemsMains, tag);
                    binding.nutrientAndActivityItemsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                    binding.nutrientAndActivityItemsRV.setAdapter(adapterNutrientGroupItems);
                    modelNutrientsGroupItemsMains.clear();
                    adapterNutrientGroupItems.notifyDataSetChanged();
                    // searchNutrient clears the list again and inserts its own temporary entries.
                    searchNutrient(s.toString());
                }
            }
        });
    }

    /**
     * Configures click listeners for the UI.
     */
    private void onClick() {
        // Set in every mode, but sortCV is hidden in search and activity modes, so the filter
        // dialog can only be opened in nutrient group mode.
        binding.sortCV.setOnClickListener(this::onFilterOpenClicked);
        binding.micIV.setOnClickListener(this::onSpeechClicked);
    }

    /**
     * Sends a request to search for a nutrient by key.
     */
    private void searchNutrient(String searchKey) {
        Log.d("oivu7657nesois2424noisg35435n", "now");
        // Cancels the previous search and any other nutrient request, so a slow earlier response
        // cannot append rows after a newer search has started.
        NetworkUtils.cancelRequests(this);
        modelNutrientsGroupItemsMains.clear();
        // One instance is added twice as temporary entries; the response handler removes them by
        // equality, not by position.
        ModelNutrientsGroupItem modelNutrientsGroupItem = new ModelNutrientsGroupItem(2);
        modelNutrientsGroupItemsMains.add(0, modelNutrientsGroupItem);
        modelNutrientsGroupItemsMains.add(1, modelNutrientsGroupItem);
        adapterNutrientGroupItems.notifyDataSetChanged();
        final String KEY_ID = keysEncryptionLevel1("id");
        final String KEY_IDNUTRIENT = keysEncryptionLevel1("idnutrient");
        final String KEY_NAME = keysEncryptionLevel1("name");
        // The listener keeps this exact instance, so the handler removes only these temporary
        // entries.
        Response.Listener<String> stringResponseListener = response ->
                applySearchNutrientResponse(modelNutrientsGroupItem,
                        KEY_ID,
                        KEY_IDNUTRIENT,
                        KEY_NAME,
                        response);
        Response.ErrorListener errorListener = error ->
                showSearchNutrientError(searchKey, error);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(searchNutrient()),
                stringResponseListener,
                errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("searchKey"),
                        obfuscatorCryptorEncryptLevel1(searchKey));
                return params;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Configures offline UI settings.
     */
    private void setOfflineUI(){
        checkNavPreferences();
        // The same font goes on both the input layout and its edit text.
        Typeface danaMedium = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.searchNutrientORFoodTIL.setTypeface(danaMedium);
        binding.searchNutrientORFoodCTIET.setTypeface(danaMedium);
    }

    /**
     * Sets up the user interface with title and visibility settings.
     */
    private void setUI(){
        // title comes from an extra and may be null when it is absent; search mode then replaces
        // it with a fixed title.
        binding.customToolbar.setToolbarTitle(title);
        // purpose can be null when the extra is missing, hence the null check before equals.
        if(purpose != null && purpose.equals("searchNut")){
            binding.searchHintLL.setVisibility(View.VISIBLE);
            binding.customToolbar.setToolbarTitle("جستجوی ماده غذایی");
        }
    }

    /**
     * Initializes the RecyclerView adapters and attaches the one matching the tag.
     */
    private void setupRecyclerView() {
        // Both adapters are built whatever the mode, but only one is attached: the activity
        // adapter for "act", otherwise the nutrient adapter.
        adapterNutrientGroupItems = new AdapterNutrientGroupItems(getApplicationContext(),
                modelNutrientsGroupItemsMains, tag);
        adapterActivityGroupItems = new AdapterActivityGroupItems(getApplicationContext(),
                modelActivityGroupItemsMain);
        if(tag.equals("act")){
            binding.nutrientAndActivityItemsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            binding.nutrientAndActivityItemsRV.setAdapter(adapterActivityGroupItems);
        }else{
            binding.nutrientAndActivityItemsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            binding.nutrientAndActivityItemsRV.setAdapter(adapterNutrientGroupItems);
        }
    }
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Handles the result from the speech recognizer activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the recognizer launched with code 88 that finished with RESULT_OK and
        // returned data are used.
        if (requestCode == 88 && resultCode == RESULT_OK && data != null) {
            try{
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && !result.isEmpty()) {
                    // Takes the first candidate from the recognizer's result list.
                    String spokenText = result.get(0);
                    // Setting the text fires the TextWatcher, so in search mode spoken text starts
                    // the same debounced search as typing.
                    binding.searchNutrientORFoodCTIET.setText(spokenText);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setOfflineUI and setUI, which both use it.
        binding = ActivityNutrientsAndActivitiesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOfflineUI();
        // Extras are read after setOfflineUI but before setUI and the mode choice, which both
        // depend on them.
        tag = getIntent().getStringExtra("tag");
        intentId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        purpose = getIntent().getStringExtra("whatsPurpose");
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        setUI();
        // Search mode needs both tag and purpose: it shows the search bar, hides sorting and waits
        // for input instead of loading.
        if(tag != null && purpose != null){
            binding.searchLL.setVisibility(View.VISIBLE);
            binding.sortCV.setVisibility(View.GONE);
            onAction();
        }else if(tag != null){
            setupRecyclerView();
            if (tag.equals("act")){
                binding.sortCV.setVisibility(View.GONE);
                // Activity mode hides the sort card because the filter dialog only works on the
                // nutrient list.
                getActivityGroupItems(intentId);
            }else {
                getNutrientsGroupItem(intentId);
            }
        }
        onClick();
    }
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(2130772020, 2130772025);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        // Removes a pending debounced search so it cannot run after destruction, when binding is
        // null.
        handler.removeCallbacks(searchRunnable);
        // Cancels this activity's requests so no response handler runs against the destroyed
        // screen.
        NetworkUtils.cancelRequests(this);
        if(binding != null){
            binding = null;
        }
    }
}
