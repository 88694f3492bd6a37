package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Adapter.AdapterRecipeCategory;
import io.belnenor.belnenor.Adapter.AdapterRecipeCategoryItems;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.GlobalPreferences;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelKitchenMain;
import io.belnenor.belnenor.Model.ModelRecipeCategory;
import io.belnenor.belnenor.Model.ModelRecipeCategoryItems;
import io.belnenor.belnenor.Model.ModelWhatCooking;
import io.belnenor.belnenor.databinding.ActivityKitchenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements AdapterRecipeCategory.onItemClickListener so the category adapter can open the
 * ingredient panel through onClickWhatsCooking; the key, value and URL helpers used below are
 * inherited through Cryptograph.
 */
public class ActivityKitchen extends Cryptograph implements AdapterRecipeCategory.onItemClickListener {

    /**
     * Set to null in onDestroy; every view access in this class goes through it.
     */
    private ActivityKitchenBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private AdapterRecipeCategory adapterRecipeCategory;
    private AdapterRecipeCategoryItems adapterRecipeCategoryItems;
    /**
     * Last category image version saved in preferences, read in onStart; it stays 0 if it was
     * never read, so any positive version_code from the server counts as newer.
     */
    private int recipeCatImageVersion = 0;
    /**
     * True while the ingredient panel (searchLL) is slid into view; only
     * colAndExpandWhatToCookCardView changes it.
     */
    private boolean isWhatToCookOpen = false;
    private String token;
    /**
     * The pending debounced title search; replacing it always goes through
     * searchHandler.removeCallbacks first, so at most one is queued.
     */
    private Runnable searchRunnable;
    /**
     * Bound to the main looper, so the debounced search runs on the UI thread and can touch views
     * and adapters directly.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper());
    private CharSequence searchCS;


    /**
     * Rows for AdapterRecipeCategory: index 0 is the ModelWhatCooking row, and the rows after it
     * are categories, or two loading placeholders while a request is in flight.
     */
    private List<ModelKitchenMain> modelKitchenMains = new ArrayList<>();
    /**
     * Shared by every AdapterRecipeCategoryItems built here, so clearing or filling it affects
     * whichever of those adapters is attached at the time.
     */
    private final List<ModelRecipeCategoryItems> modelRecipeCategoryItemsList = new ArrayList<>();

    /**
     * Flips isWhatToCookOpen and animates searchLL over 500 ms: opening moves it to translationY 0
     * and hides the toolbar, while closing moves it 1800 px upward and shows the toolbar again.
     * Callers set the visibility of the list, the search card and searchLL themselves.
     */
    private void colAndExpandWhatToCookCardView() {
        if (!isWhatToCookOpen) {
            isWhatToCookOpen = true;
            binding.searchLL.animate()
                    .translationY(0)
                    .setDuration(500)
                    .start();
            binding.customToolbar.setVisibility(View.GONE);
        } else {
            isWhatToCookOpen = false;
            binding.searchLL.animate()
                    .translationY(-1800)
                    .setDuration(500)
                    .start();
            binding.customToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the category list and inserts one ModelWhatCooking row and two placeholder rows, then
     * sends a GET for the categories. callRecipeCategoryLoaded depends on this layout: it removes
     * exactly indices 2 and 1, so the placeholders must sit there, and after this reset the list
     * always has 3 rows.
     */
    private void getRecipeCategoryData() {
        // clear all datas for refresh new date
        modelKitchenMains.clear();
        // The adapter is told about the clear before the inserts below, so it never holds
        // positions for rows that are gone.
        adapterRecipeCategory.notifyDataSetChanged();
        // add what cooking model
        ModelWhatCooking modelWhatCooking = new ModelWhatCooking(1);
        modelKitchenMains.add(0,modelWhatCooking);
        adapterRecipeCategory.notifyItemInserted(0);
        // add two recipe category models
        ModelRecipeCategory modelRecipeCategory = new ModelRecipeCategory(2);
        // The same placeholder object fills both slots; view type 2 is also the type given to real
        // categories.
        modelKitchenMains.add(1,modelRecipeCategory);
        modelKitchenMains.add(2,modelRecipeCategory);
        adapterRecipeCategory.notifyItemRangeInserted(1, 2);


        // The key names are encoded once and captured by the listener, so parsing looks fields up
        // under the same names the request was built with.
        final String encryptedId = keysEncryptionLevel1("id");
        final String encryptedName = keysEncryptionLevel1("name");
        final String encryptedImage = keysEncryptionLevel1("image");
        final String encryptedContentDescription = keysEncryptionLevel1("contentDescription");
        Response.Listener<String> responseListener = response -> callRecipeCategoryLoaded(encryptedId,
                encryptedContentDescription, encryptedName, encryptedImage, response);

        Response.ErrorListener errorListener = error -> callRecipeCategoryError(error);

        // The URL is decryptU applied to the string returned by the native getRecipeCategory.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                decryptU(getRecipeCategory()), responseListener, errorListener);

        // The activity tag lets cancelAll(this) in the text watcher, and
        // NetworkUtils.cancelRequests in onDestroy, drop this request.
        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Replaces the two loading placeholders with the categories in the response, then rebuilds the
     * adapter if the server's image version is higher than the stored one.
     */
    private void callRecipeCategoryLoaded(String encryptedId, String encryptedContentDescription, String encryptedName, String encryptedImage, String response) {
        // Index 2 is removed before index 1 so that each index still points at a placeholder:
        // [what, ph, ph] becomes [what, ph], then [what].
        modelKitchenMains.remove(2);
        modelKitchenMains.remove(1);
        adapterRecipeCategory.notifyItemRangeRemoved(1, 2);
        try {
            JSONArray jsonArray = new JSONArray(response);
            // Element 0 carries version_code rather than a category, so the loop starts at 1; an
            // array of 4 elements adds 3 categories at positions 1 to 3.
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                final String id = jsonObject.getString(encryptedId);
                final String cryptEncryptedId = obfuscatorCryptorDecryptLevel1(id);

                final String cDescription = jsonObject.getString(encryptedContentDescription);
                final String cryptEncryptedCDescription = obfuscatorCryptorDecryptLevel1(cDescription);

                final String name = jsonObject.getString(encryptedName);
                final String cryptEncryptedName = obfuscatorCryptorDecryptLevel1(name);

                final String image = jsonObject.getString(encryptedImage);
                final String cryptEncryptedImage = obfuscatorCryptorDecryptLevel1(image);


                final ModelRecipeCategory modelRecipeCategory = new ModelRecipeCategory(2);
                modelRecipeCategory.setId(cryptEncryptedId);
                modelRecipeCategory.setContentDescription(cryptEncryptedCDescription);
                modelRecipeCategory.setName(cryptEncryptedName);
                modelRecipeCategory.setImage(cryptEncryptedImage);

                modelKitchenMains.add(modelRecipeCategory);
                adapterRecipeCategory.notifyItemInserted(modelKitchenMains.size() - 1);

            }
            // Example: stored version 3 and version_code "4" give hasDifferent true, so a new
            // adapter built with the flag true is attached and 4 is saved; "3" leaves the current
            // adapter in place. The field itself changes only when onStart reads preferences
            // again.
            JSONObject object = jsonArray.getJSONObject(0);
            String versionCodeString = object.getString("version_code");
            int versionCode = Integer.parseInt(versionCodeString);
            boolean hasDifferent = recipeCatImageVersion < versionCode;
            if (hasDifferent) {
                adapterRecipeCategory = new AdapterRecipeCategory(getApplicationContext(), modelKitchenMains, ActivityKitchen.this, true, token);
                binding.recipeCategoryRV.setItemViewCacheSize(16);
                binding.recipeCategoryRV.setDrawingCacheEnabled(true);
                binding.recipeCategoryRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                binding.recipeCategoryRV.setAdapter(adapterRecipeCategory);
                int getVC = Integer.parseInt(jsonArray.getJSONObject(0).getString("version_code"));
                encryptedSharedPreferences.setRecipeCatImageVersion(getVC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a title, plus either a Lottie raw resource or an icon, from the Volley error type; the
     * second argument to showRetryDialog is true only when an icon was chosen. NoConnectionError
     * is a subclass of NetworkError in Volley, so it must be tested first to get its own title.
     * Retry reruns the whole category load.
     */
    private void callRecipeCategoryError(VolleyError error) {
        String errorTitle;
        int lottieSrc = 0;
        Drawable iconDrawable = null;
        if (error instanceof NoConnectionError) {
            errorTitle = getString(R.string.noInternetAccessError);
            lottieSrc = R.raw.no_internet;
        } else if (error instanceof TimeoutError) {
            errorTitle = getString(R.string.connectionTimeoutError);
            iconDrawable = getDrawable(R.drawable.ic_access_time);
        } else if (error instanceof AuthFailureError) {
            errorTitle = getString(R.string.authFailureError);
            iconDrawable = getDrawable(R.drawable.ic_security);
        } else if (error instanceof ServerError) {
            errorTitle = getString(R.string.serverError);
            iconDrawable = getDrawable(R.drawable.ic_error);
        } else if (error instanceof NetworkError) {
            errorTitle = getString(R.string.networkError);
            lottieSrc = R.raw.no_internet;
        } else if (error instanceof ParseError) {
            errorTitle = getString(R.string.parseError);
            iconDrawable = getDrawable(R.drawable.ic_help);
        } else {
            errorTitle = "خطای ناشناخته!";
            iconDrawable = getDrawable(R.drawable.ic_help);
        }

        ErrorDialogHelper.showRetryDialog(this, iconDrawable != null, iconDrawable, lottieSrc,
                errorTitle, () -> getRecipeCategoryData());
    }

    /**
     * Handler for the panel's dismiss button: toggles the panel and shows the category list and
     * the title search card again.
     */
    private void callDismissSearchClick(View view) {
        colAndExpandWhatToCookCardView();
        binding.recipeCategoryRV.setVisibility(View.VISIBLE);
        binding.searchRecipeCV.setVisibility(View.VISIBLE);
        binding.searchLL.setVisibility(View.GONE);
    }

    /**
     * Reads the ingredient search response: each array element, from index 0, becomes one
     * ModelRecipeCategoryItems appended to the shared list, and each append notifies whichever
     * items adapter is held in the field when the response arrives.
     */
    void callSearchItemsLoaded(String encryptedId, String encryptedName, String encryptedImage,
                                       String encryptedIngredients, String encryptedTime, ProgressDialog progressDialog, String response) {
        try {
            final JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);

                final String receivedId = jsonObject.getString(encryptedId);
                final String cryptReceivedId = obfuscatorCryptorDecryptLevel1(receivedId);

                final String receivedName = jsonObject.getString(encryptedName);
                final String cryptReceivedName = obfuscatorCryptorDecryptLevel1(receivedName);

                final String receivedImage = jsonObject.getString(encryptedImage);
                final String cryptReceivedImage = obfuscatorCryptorDecryptLevel1(receivedImage);

                final String receivedIngredients = jsonObject.getString(encryptedIngredients);
                final String cryptReceivedIngredients = obfuscatorCryptorDecryptLevel1(receivedIngredients);

                final String receivedTime = jsonObject.getString(encryptedTime);
                final String cryptReceivedTime = obfuscatorCryptorDecryptLevel1(receivedTime);

                final ModelRecipeCategoryItems modelRecipeCategoryItems = new ModelRecipeCategoryItems();
                modelRecipeCategoryItems.setId(cryptReceivedId);
                modelRecipeCategoryItems.setName(cryptReceivedName);
                modelRecipeCategoryItems.setImage(cryptReceivedImage);
                modelRecipeCategoryItems.setIngredients(cryptReceivedIngredients);
                modelRecipeCategoryItems.setTime(cryptReceivedTime);

                modelRecipeCategoryItemsList.add(modelRecipeCategoryItems);
                adapterRecipeCategoryItems.notifyItemInserted(modelRecipeCategoryItemsList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the progress dialog shown by search() is closed even when parsing
        // fails partway.
        progressDialog.dismiss();
    }

    /**
     * Retry path for the ingredient search. search() runs first and notifies the current items
     * adapter; then a fresh adapter over the same list is attached in a two-column grid, and later
     * responses notify that new adapter. Unlike callSearchClick, it closes the panel only if it is
     * open.
     */
    private void callSearchAndBind() {
        search();
        binding.recipeCategoryRV.setVisibility(View.VISIBLE);
        adapterRecipeCategoryItems = new AdapterRecipeCategoryItems(getApplicationContext(), modelRecipeCategoryItemsList, token);
        binding.recipeCategoryRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.recipeCategoryRV.setAdapter(adapterRecipeCategoryItems);
        if (isWhatToCookOpen) {
            colAndExpandWhatToCookCardView();
        }
        binding.searchLL.setVisibility(View.GONE);
    }

    void callSearchErrorDialog(ProgressDialog progressDialog, VolleyError error) {
        // Dismissed before the retry dialog so the spinner does not stay on screen under it.
        progressDialog.dismiss();
        String errorTitle;
        int lottieSrc = 0;
        Drawable iconDrawable = null;
        if (error instanceof NoConnectionError) {
            errorTitle = getString(R.string.noInternetAccessError);
            lottieSrc = R.raw.no_internet;
        } else if (error instanceof TimeoutError) {
            errorTitle = getString(R.string.connectionTimeoutError);
            iconDrawable = getDrawable(R.drawable.ic_access_time);
        } else if (error instanceof AuthFailureError) {
            errorTitle = getString(R.string.authFailureError);
            iconDrawable = getDrawable(R.drawable.ic_security);
        } else if (error instanceof ServerError) {
            errorTitle = getString(R.string.serverError);
            iconDrawable = getDrawable(R.drawable.ic_error);
        } else if (error instanceof NetworkError) {
            errorTitle = getString(R.string.networkError);
            lottieSrc = R.raw.no_internet;
        } else if (error instanceof ParseError) {
            errorTitle = getString(R.string.parseError);
            iconDrawable = getDrawable(R.drawable.ic_help);
        } else {
            errorTitle = "خطای ناشناخته!";
            iconDrawable = getDrawable(R.drawable.ic_help);
        }
        ErrorDialogHelper.showRetryDialog(this, iconDrawable != null, iconDrawable, lottieSrc,
                errorTitle, () -> callSearchAndBind());
    }

    /**
     * Same parsing as callSearchItemsLoaded, but there is no progress dialog to close, because
     * title searches start from typing.
     */
    void callSearchTitleLoaded(String encryptedId, String encryptedName, String encryptedImage,
                                       String encryptedIngredients, String encryptedTime, String response) {
        try {
            final JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);

                final String receivedId = jsonObject.getString(encryptedId);
                final String cryptReceivedId = obfuscatorCryptorDecryptLevel1(receivedId);

                final String receivedName = jsonObject.getString(encryptedName);
                final String cryptReceivedName = obfuscatorCryptorDecryptLevel1(receivedName);

                final String receivedImage = jsonObject.getString(encryptedImage);
                final String cryptReceivedImage = obfuscatorCryptorDecryptLevel1(receivedImage);

                final String receivedIngredients = jsonObject.getString(encryptedIngredients);
                final String cryptReceivedIngredients = obfuscatorCryptorDecryptLevel1(receivedIngredients);

                final String receivedTime = jsonObject.getString(encryptedTime);
                final String cryptReceivedTime = obfuscatorCryptorDecryptLevel1(receivedTime);

                final ModelRecipeCategoryItems modelRecipeCategoryItems = new ModelRecipeCategoryItems();
                modelRecipeCategoryItems.setId(cryptReceivedId);
                modelRecipeCategoryItems.setName(cryptReceivedName);
                modelRecipeCategoryItems.setImage(cryptReceivedImage);
                modelRecipeCategoryItems.setIngredients(cryptReceivedIngredients);
                modelRecipeCategoryItems.setTime(cryptReceivedTime);

                modelRecipeCategoryItemsList.add(modelRecipeCategoryItems);
                adapterRecipeCategoryItems.notifyItemInserted(modelRecipeCategoryItemsList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry entry for the title search. Blank text restores the category view instead of
     * searching. Otherwise the request is sent before the new adapter is assigned to the field,
     * and since Volley delivers responses later on the main thread, the results notify the new
     * adapter.
     */
    private void callSearchInRecipeTitleFilter(CharSequence s) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ActivityKitchen.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        modelRecipeCategoryItemsList.clear();
        // Whitespace-only text such as "  " counts as empty once trimmed.
        searchCS = s;
        if (s.toString().trim().isEmpty()) {
            // clear all datas for refresh new date
            modelKitchenMains.clear();
            setupRecyclerView();
            getRecipeCategoryData();
            return;
        }
        searchInRecipeTitle(s);
        adapterRecipeCategoryItems = new AdapterRecipeCategoryItems(getApplicationContext(),
                modelRecipeCategoryItemsList, token);
        binding.recipeCategoryRV.setLayoutManager(flexboxLayoutManager);
        binding.recipeCategoryRV.setAdapter(adapterRecipeCategoryItems);
    }

    /**
     * Retry uses the captured text s, the text that failed, which may differ from what the field
     * shows now.
     */
    void callSearchTitleError(CharSequence s, VolleyError error) {
        String errorTitle;
        int lottieSrc = 0;
        Drawable iconDrawable = null;
        if (error instanceof NoConnectionError) {
            errorTitle = getString(R.string.noInternetAccessError);
            lottieSrc = R.raw.no_internet;
        } else if (error instanceof TimeoutError) {
            errorTitle = getString(R.string.connectionTimeoutError);
            iconDrawable = getDrawable(R.drawable.ic_access_time);
        } else if (error instanceof AuthFailureError) {
            errorTitle = getString(R.string.authFailureError);
            iconDrawable = getDrawable(R.drawable.ic_security);
        } else if (error instanceof ServerError) {
            errorTitle = getString(R.string.serverError);
            iconDrawable = getDrawable(R.drawable.ic_error);
        } else if (error instanceof NetworkError) {
            errorTitle = getString(R.string.networkError);
            lottieSrc = R.raw.no_internet;
        } else if (error instanceof ParseError) {
            errorTitle = getString(R.string.parseError);
            iconDrawable = getDrawable(R.drawable.ic_help);
        } else {
            errorTitle = "خطای ناشناخته!";
            iconDrawable = getDrawable(R.drawable.ic_help);
        }
        ErrorDialogHelper.showRetryDialog(this, iconDrawable != null, iconDrawable, lottieSrc,
                errorTitle, () -> callSearchInRecipeTitleFilter(s));
    }

    /**
     * Handler for the panel's search button: sends the ingredient search, shows the shared list in
     * centred flexbox rows with the current items adapter, and toggles the panel closed.
     */
    private void callSearchClick(View view) {
        search();
        binding.recipeCategoryRV.setVisibility(View.VISIBLE);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ActivityKitchen.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        binding.recipeCategoryRV.setLayoutManager(flexboxLayoutManager);
        binding.recipeCategoryRV.setAdapter(adapterRecipeCategoryItems);
        colAndExpandWhatToCookCardView();
        binding.searchLL.setVisibility(View.GONE);
    }

    /**
     * Builds the items adapter used for title results and installs a text watcher on the title
     * field. It runs after setupRecyclerView, so it replaces the items adapter created there.
     */
    private void onAction() {
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ActivityKitchen.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        adapterRecipeCategoryItems = new AdapterRecipeCategoryItems(getApplicationContext(),
                modelRecipeCategoryItemsList, token);
        binding.recipeCategoryRV.setLayoutManager(flexboxLayoutManager);
        binding.searchRecipeTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text cancels any pending search and reloads categories. Otherwise the
                // previous runnable is removed and a new one is posted 500 ms later, so typing
                // "a", "ab" and "abc" within 500 ms of each other sends only one request, for
                // "abc".
                searchCS = s;
                if (s.toString().trim().isEmpty()) {
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable);
                    }
                    // clear all datas for refresh new date
                    modelKitchenMains.clear();
                    setupRecyclerView();
                    getRecipeCategoryData();
                    return;
                }
                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }

                searchRunnable = () -> callOnTextChangedLambda(s);

                searchHandler.postDelayed(searchRunnable, 500);
            }

            // Runs after the delay. It cancels every request tagged with this activity, including
            // a category load or ingredient search still in flight, so late responses cannot
            // append stale items. Then it empties the list, attaches the items adapter and sends
            // the title search.
            private void callOnTextChangedLambda(CharSequence s) {
                MySingleton.getInstance(getApplicationContext()).getRequestQueue().cancelAll(ActivityKitchen.this);
                modelRecipeCategoryItemsList.clear();
                adapterRecipeCategoryItems.notifyDataSetChanged();
                binding.recipeCategoryRV.setAdapter(adapterRecipeCategoryItems);
                searchInRecipeTitle(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Wires the panel's search and dismiss buttons.
     */
    private void onClick() {
        binding.searchLayout.searchCBTV.setOnClickListener(view -> callSearchClick(view));
        binding.searchLayout.dismissCTV.setOnClickListener(view -> callDismissSearchClick(view));
    }

    private void search() {
        final String encryptedId = keysEncryptionLevel1("id");
        final String encryptedName = keysEncryptionLevel1("name");
        final String encryptedImage = keysEncryptionLevel1("image");
        final String encryptedIngredients = keysEncryptionLevel1("ingredients");
        final String encryptedTime = keysEncryptionLevel1("time");

        // Cleared before the request, so results always start at position 0 of the list.
        modelRecipeCategoryItemsList.clear(); // clear all result before requesting
        adapterRecipeCategoryItems.notifyDataSetChanged();

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        Response.Listener<String> responseListener = response -> callSearchItemsLoaded(encryptedId, encryptedName,
                encryptedImage, encryptedIngredients, encryptedTime, progressDialog, response);

        Response.ErrorListener errorListener = error -> callSearchErrorDialog(progressDialog, error);

        // The field texts are read now into locals captured by getParams, so edits made while the
        // request waits do not change what is sent.
        String firstAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount1TIET);
        String secondAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount2TIET);
        String thirdAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount3TIET);
        String fourthAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount4TIET);
        String fifthAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount5TIET);
        String sixthAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount6TIET);
        String seventhAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount7TIET);
        String eighthAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount8TIET);
        String ninthAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount9TIET);
        String tenthAmount = NutrientCalculations.getTextValue(binding.searchLayout.amount10TIET);

        // The URL is decryptU applied to the native searchRecipe result.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(searchRecipe()),
                responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> map = new HashMap<>();
                map.put(keysEncryptionLevel1("first_keyword"), obfuscatorCryptorEncryptLevel1(firstAmount));
                map.put(keysEncryptionLevel1("second_keyword"), obfuscatorCryptorEncryptLevel1(secondAmount));
                map.put(keysEncryptionLevel1("third_keyword"), obfuscatorCryptorEncryptLevel1(thirdAmount));
                map.put(keysEncryptionLevel1("fourth_keyword"), obfuscatorCryptorEncryptLevel1(fourthAmount));
                map.put(keysEncryptionLevel1("fifth_keyword"), obfuscatorCryptorEncryptLevel1(fifthAmount));
                map.put(keysEncryptionLevel1("sixth_keyword"), obfuscatorCryptorEncryptLevel1(sixthAmount));
                map.put(keysEncryptionLevel1("seventh_keyword"), obfuscatorCryptorEncryptLevel1(seventhAmount));
                map.put(keysEncryptionLevel1("eighth_keyword"), obfuscatorCryptorEncryptLevel1(eighthAmount));
                map.put(keysEncryptionLevel1("ninth_keyword"), obfuscatorCryptorEncryptLevel1(ninthAmount));
                map.put(keysEncryptionLevel1("tenth_keyword"), obfuscatorCryptorEncryptLevel1(tenthAmount));

                return map;
            }
        };

        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Sends the title search as a POST with a single parameter under the first_keyword key;
     * results are parsed by callSearchTitleLoaded.
     */
    private void searchInRecipeTitle(CharSequence s) {
        modelRecipeCategoryItemsList.clear(); // clear all result before requesting
        adapterRecipeCategoryItems.notifyDataSetChanged();

        final String encryptedId = keysEncryptionLevel1("id");
        final String encryptedName = keysEncryptionLevel1("name");
        final String encryptedImage = keysEncryptionLevel1("image");
        final String encryptedIngredients = keysEncryptionLevel1("ingredients");
        final String encryptedTime = keysEncryptionLevel1("time");

        Response.Listener<String> responseListener = response -> callSearchTitleLoaded(encryptedId, encryptedName,
                encryptedImage, encryptedIngredients, encryptedTime, response);

        Response.ErrorListener errorListener = error -> callSearchTitleError(s, error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(searchRecipeTitle()),
                responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> map = new HashMap<>();
                // s.toString() is evaluated when Volley builds the request body, not when this
                // method is called.
                map.put(keysEncryptionLevel1("first_keyword"), obfuscatorCryptorEncryptLevel1(s.toString()));
                return map;
            }
        };

        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Sets the toolbar title and applies one typeface loaded from assets to the title search field
     * and to all ten label and amount fields of the panel.
     */
    private void setUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("آشپزخانه");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");

        binding.searchRecipeTIL.setTypeface(typeface);

        binding.searchLayout.value1TIL.setTypeface(typeface);
        binding.searchLayout.value2TIL.setTypeface(typeface);
        binding.searchLayout.value3TIL.setTypeface(typeface);
        binding.searchLayout.value4TIL.setTypeface(typeface);
        binding.searchLayout.value5TIL.setTypeface(typeface);
        binding.searchLayout.value6TIL.setTypeface(typeface);
        binding.searchLayout.value7TIL.setTypeface(typeface);
        binding.searchLayout.value8TIL.setTypeface(typeface);
        binding.searchLayout.value9TIL.setTypeface(typeface);
        binding.searchLayout.value10TIL.setTypeface(typeface);
        binding.searchLayout.amount1TIET.setTypeface(typeface);
        binding.searchLayout.amount2TIET.setTypeface(typeface);
        binding.searchLayout.amount3TIET.setTypeface(typeface);
        binding.searchLayout.amount4TIET.setTypeface(typeface);
        binding.searchLayout.amount5TIET.setTypeface(typeface);
        binding.searchLayout.amount6TIET.setTypeface(typeface);
        binding.searchLayout.amount7TIET.setTypeface(typeface);
        binding.searchLayout.amount8TIET.setTypeface(typeface);
        binding.searchLayout.amount9TIET.setTypeface(typeface);
        binding.searchLayout.amount10TIET.setTypeface(typeface);
        binding.searchRecipeTIET.setTypeface(typeface);
    }

    /**
     * Shows categories in centred flexbox rows using a new AdapterRecipeCategory built with the
     * flag false over modelKitchenMains. It also builds an items adapter, so search() and
     * searchInRecipeTitle always have one to notify. Runs at creation and whenever the title text
     * becomes blank.
     */
    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ActivityKitchen.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        binding.recipeCategoryRV.setLayoutManager(flexboxLayoutManager);
        // getRecipeCategoryData notifies this adapter, so it must be attached before that call.
        adapterRecipeCategory = new AdapterRecipeCategory(getApplicationContext(), modelKitchenMains, this, false, token);
        binding.recipeCategoryRV.setItemViewCacheSize(16);
        binding.recipeCategoryRV.setDrawingCacheEnabled(true);
        binding.recipeCategoryRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recipeCategoryRV.setAdapter(adapterRecipeCategory);

        adapterRecipeCategoryItems = new AdapterRecipeCategoryItems(getApplicationContext(), modelRecipeCategoryItemsList, token);
    }

    /**
     * While the panel is open, back closes it and restores the list and the search card, as the
     * dismiss button does; otherwise the default behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (isWhatToCookOpen) {
            colAndExpandWhatToCookCardView();
            binding.recipeCategoryRV.setVisibility(View.VISIBLE);
            binding.searchRecipeCV.setVisibility(View.VISIBLE);
            binding.searchLL.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called by the category adapter: opens the panel, hides the category list and the title
     * search card, and drops focus and the keyboard so typing does not start a title search.
     */
    @Override
    public void onClickWhatsCooking() {
        colAndExpandWhatToCookCardView();
        binding.recipeCategoryRV.setVisibility(View.GONE);
        binding.searchRecipeCV.setVisibility(View.GONE);
        binding.searchLL.setVisibility(View.VISIBLE);
        binding.searchRecipeTIET.clearFocus();
        binding.searchRecipeTIL.clearFocus();
        binding.searchRecipeTIET.clearFocus();
        binding.searchRecipeTIL.clearFocus();
        GlobalPreferences.hideKeyboard(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because every helper called below goes through it.
        binding = ActivityKitchenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());

        final Intent intent = getIntent();
        // Read before setupRecyclerView, because each adapter is built with the token.
        token = intent.getStringExtra("token");

        // Order matters: setupRecyclerView attaches the category adapter that
        // getRecipeCategoryData notifies, and onAction then replaces the items adapter set up
        // there.
        setUI();
        setupRecyclerView();
        getRecipeCategoryData();
        onClick();
        onAction();
    }

    /**
     * If reading the stored version throws, the field keeps its previous value, which is 0 on a
     * first start.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            recipeCatImageVersion = encryptedSharedPreferences.getRecipeCatImageVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any request still tagged with this activity once the activity is destroyed.
        NetworkUtils.cancelRequests(this);
        if (binding != null)
            binding = null;
    }

    /**
     * The returned string is passed to decryptU to form the category request URL; searchRecipe and
     * searchRecipeTitle supply the two search URLs the same way.
     */
    private native String getRecipeCategory();

    private native String searchRecipe();
    private native String searchRecipeTitle();

    static {
        // Loaded when the class is initialised, so the native methods are linked before onCreate
        // can call them.
        System.loadLibrary("secret");
    }
}
