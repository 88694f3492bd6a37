/*
 * Runs a search screen in one of two modes, chosen by the byte extra fromWhichActivity. With value
 * 1 it downloads an exercise list once with a GET request, keeps it in modelSuggestWordList, and
 * filters that list locally on every text change. With any other value it sends the typed keyword
 * in a POST request when the keyboard search action or the search icon fires, then decodes each
 * JSON result into a ModelItem for the product adapter. Both requests get their URL from a native
 * method passed through decryptU and their JSON keys from keysEncryptionLevel1. Both are tagged
 * with the activity so onDestroy can cancel them, and both send failures to a retry dialog that
 * repeats the same call.
 */
package io.belnenor.belnenor.Activity;


import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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

import io.belnenor.belnenor.Adapter.AdapterSingleProductVariation;
import io.belnenor.belnenor.Adapter.AdapterSuggestWord;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelItem;
import io.belnenor.belnenor.Model.ModelSearch;
import io.belnenor.belnenor.Model.ModelSuggestWord;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySearch extends Cryptograph {
    static {
        // Runs once at class initialisation, before any call to the native URL methods below; if
        // the library cannot be found, loading throws UnsatisfiedLinkError and the activity cannot
        // start.
        System.loadLibrary("secret");
    }

    private AdapterSingleProductVariation adapterSingleProductVariation;
    private ActivitySearchBinding binding;
    private final List<ModelSearch> modelSearches = new ArrayList<>();
    /**
     * Recomputed from modelSearches on every keyboard search action, so its initial value is never
     * read.
     */
    private boolean isSearchListEmpty = true;
    private final List<ModelItem> modelItems = new ArrayList<>();
    private final List<ModelSuggestWord> modelSuggestWordList = new ArrayList<>();
    private AdapterSuggestWord adapterSuggestWord;
    /**
     * Mode flag read from the launching intent: 1 selects exercise suggestions, and any other
     * value, including the default 0 when the extra is absent, selects product search.
     */
    private byte whichActivity;
    /**
     * Reused across keystrokes: afterTextChanged clears and refills this same list rather than
     * allocating a new one.
     */
    private List<ModelSuggestWord> modelSuggestWordSearchResultList = new ArrayList<>();
    private int animation_type = 1;
    /**
     * Kept in a field only so onDestroy can dismiss a dialog that is still showing when the
     * activity goes away.
     */
    private ProgressDialog exerciseProgressDialog;

    private void editor() {
        // Only used in product mode; exercise mode never installs this listener.
        binding.searchProductCTIET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions, such as done or next, fall through and do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Decides between searching at once and clearing the old search list first,
                    // then searching 100 ms later.
                    isSearchListEmpty = modelSearches.isEmpty();

                    if (isSearchListEmpty) {
                        getSearch(binding.searchProductCTIET.getText().toString());
                        binding.searchProductCTIET.setText("");
                    } else {
                        modelSearches.clear();
                        // The delayed runnable reads the field text when it runs, not when the key
                        // was pressed, and clears the field only then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getSearch(binding.searchProductCTIET.getText().toString());
                                binding.searchProductCTIET.setText("");
                            }
                        }, 100);
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling for the IME action still runs after the search starts.
                return false;
            }
        });
    }

    /**
     * Fetches the BB exercise suggestions: prepares the encrypted JSON keys,
     * shows a progress dialog and issues a Volley GET request whose response
     * and error are handled by parseExerciseKeywords and showExerciseLoadError.
     */
    private void getAllBBExercises() {
        // The encoded key names are computed before the request and captured by the response
        // lambda, so parsing uses the same names the request was built with.
        String id = keysEncryptionLevel1("id");
        String keyword = keysEncryptionLevel1("keyword");
        String hiddenKeyword = keysEncryptionLevel1("hiddenKeyword");

        // Shown before the request is queued; it is dismissed in both parseExerciseKeywords and
        // showExerciseLoadError, so it closes on both success and failure.
        ProgressDialog progressDialog = new ProgressDialog(this);
        exerciseProgressDialog = progressDialog;
        progressDialog.show();

        Response.Listener<String> responseListener = response -> parseExerciseKeywords(id, keyword, hiddenKeyword, progressDialog, response);
        Response.ErrorListener errorListener = error -> showExerciseLoadError(progressDialog, error);

        StringRequest request = new StringRequest(
                Request.Method.GET,
                decryptU(getAllExercises()),
                responseListener,
                errorListener
        );

        // The tag is the activity itself, the same object onDestroy passes to
        // NetworkUtils.cancelRequests.
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }


    /**
     * Executes the search request with the given keyword and handles the response.
     * Also updates UI layout visibility during the search.
     */
    void refreshSearchResults() {
        // Only signals a full data change on the current adapter; getSearch posts it to the UI
        // thread right after swapping in an adapter over the newly cleared modelItems.
        adapterSingleProductVariation.notifyDataSetChanged();
    }

    /**
     * Performs the product search: it resets the result list and adapter, hides the placeholder
     * views, and queues a POST whose response goes to parseSearchResults and whose failure goes to
     * showSearchError.
     */
    private void getSearch(String keyword) {
        // The list is cleared before a new adapter is built over it, so results from an earlier
        // search never mix with the new ones.
        modelItems.clear();

        adapterSingleProductVariation = new AdapterSingleProductVariation(getApplicationContext(), modelItems);

        runOnUiThread(this::refreshSearchResults);

        binding.searchRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.searchRV.setAdapter(adapterSingleProductVariation);

        // Hides the image, its description and the no-result label; parseSearchResults shows the
        // no-result label again only if the new response has no items.
        binding.imageIV.setVisibility(View.GONE);
        binding.imageDescriptionCBTV.setVisibility(View.GONE);
        binding.searchNoResultCBTV.setVisibility(View.GONE);

        // Obfuscated JSON keys for parsing search results
        String key_id = keysEncryptionLevel1("id");
        String key_title = keysEncryptionLevel1("title");
        String key_provider = keysEncryptionLevel1("provider");
        String key_thumbnail_small_image = keysEncryptionLevel1("image");
        String key_firstAttribute_title = keysEncryptionLevel1("firstAttribute");
        String key_price = keysEncryptionLevel1("price");
        String key_total_price = keysEncryptionLevel1("totalprice");
        String key_counter = keysEncryptionLevel1("counter");
        String key_size_guide = keysEncryptionLevel1("sizeGuide");
        String key_discount_value = keysEncryptionLevel1("discountValue");
        String key_discount_expiration = keysEncryptionLevel1("discountExpiration");
        String key_stock_quantity = keysEncryptionLevel1("stockQuantity");
        String key_stock_quantity_limit = keysEncryptionLevel1("stockQuantityLimit");
        String key_group_tag = keysEncryptionLevel1("groupTag");
        String key_media_url = keysEncryptionLevel1("detailMediaUrl");
        String key_media_type = keysEncryptionLevel1("type");
        String key_media_detail = keysEncryptionLevel1("detail");
        String key_media_description = keysEncryptionLevel1("description");


        // Every key argument is a String, so a swapped position would still compile and read the
        // wrong JSON field; the order here matches parseSearchResults, with description before
        // detail.
        Response.Listener<String> responseListener = response -> parseSearchResults(key_id, key_title, key_provider, key_thumbnail_small_image, key_price, key_total_price, key_discount_value, key_discount_expiration, key_stock_quantity, key_stock_quantity_limit, key_group_tag, key_media_url, key_media_type, key_media_description, key_media_detail, key_size_guide, response);


        // The keyword is captured here because the field is cleared right after the search starts,
        // so a retry must reuse this value.
        Response.ErrorListener errorListener = error -> showSearchError(keyword, error);

        // Use POST to send the search keyword to the backend
        StringRequest searchRequest = new StringRequest(Request.Method.POST, decryptU(searchInProducts()), responseListener, errorListener) {
            // Encode and attach the search keyword in POST parameters
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the form body; both the parameter name and
                // the keyword value are encoded before sending.
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("keyword"), obfuscatorCryptorEncryptLevel1(keyword));
                return params;
            }
        };

        // Tie the request to the activity lifecycle for automatic cancellation on destroy
        searchRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext())
                .addToRequestQueue(searchRequest);
    }


    /**
     * Parses a JSON response string containing a list of exercise keywords,
     * decrypts relevant fields, and populates the suggestion adapter with ModelSuggestWord objects.
     * Finally, dismisses the progress dialog once parsing is complete.
     */
    private void parseExerciseKeywords(String key_id, String key_keyword, String key_hidden_keyword, ProgressDialog progressDialog, String response) {
        // One try block covers the whole array, so a malformed element or a non-numeric id stops
        // parsing at that element; items added before it stay in the list.
        try {
            JSONArray exercises = new JSONArray(response);

            for (int i = 0; i < exercises.length(); i++) {
                JSONObject jsonObject = exercises.getJSONObject(i);
                String id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_id));
                String keyword = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_keyword));
                String hiddenKeyword = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_hidden_keyword));

                // A hidden keyword is optional; an empty one is kept in the model but not logged.
                if (!hiddenKeyword.isEmpty()) {
                    Log.d("srhgdsrhbdhjndfhe56", hiddenKeyword);
                }

                // Integer.parseInt throws NumberFormatException if the decoded id is not a whole
                // number, which ends the loop through the catch below.
                modelSuggestWordList.add(new ModelSuggestWord(Integer.parseInt(id), keyword, hiddenKeyword));
                // The insert is announced only when the adapter's reported count equals the master
                // list size after the add. If the user has already typed, adapterSuggestWord wraps
                // the filtered list instead, and that list is refreshed only on the next text
                // change.
                if (adapterSuggestWord.getItemCount() == modelSuggestWordList.size()) {
                    adapterSuggestWord.notifyItemInserted(modelSuggestWordList.size() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placed after the catch, so the dialog closes even when parsing fails partway.
        progressDialog.dismiss();
    }


    /**
     * Reloads all BB exercise data and sets up the in-exercise search functionality.
     */
    void reloadExercises() {
        // Used as the retry action of the load-error dialog: it fetches the list again and calls
        // searchInExercises again.
        getAllBBExercises();
        searchInExercises();
    }


    /**
     * Displays an appropriate error dialog based on the type of VolleyError encountered.
     */
    void showExerciseLoadError(ProgressDialog progressDialog, VolleyError error) {
        // The dialog is dismissed before any branch, so it never stays open behind the error
        // dialog.
        progressDialog.dismiss();

        String message;
        Drawable drawable;
        int rawResId;

        // Order matters: in Volley, NoConnectionError is a subclass of NetworkError, so it must be
        // tested first or the NetworkError branch would catch it.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.error_no_internet);
            drawable = null;
            // The no-connection and network-lost cases pass a raw resource id with a null
            // drawable; the other cases pass a drawable and 0 for the raw id.
            rawResId = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.error_timeout);
            drawable = getDrawable(R.drawable.timeout);
            rawResId = 0;
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.error_auth_failed);
            drawable = getDrawable(R.drawable.auth_failure);
            rawResId = 0;
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.error_server_down);
            drawable = getDrawable(R.drawable.server_down);
            rawResId = 0;
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.error_network_lost);
            drawable = null;
            rawResId = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.error_invalid_response);
            drawable = getDrawable(R.drawable.info_image);
            rawResId = 0;
        } else {
            message = "خطای ناشناخته!";
            drawable = getDrawable(R.drawable.info_image);
            rawResId = 0;
        }

        // Show dialog using reusable utility
        ErrorDialogHelper.showRetryDialog(this, drawable != null, drawable, rawResId, message, this::reloadExercises);
    }


    /**
     * Parses a JSON response containing product search results,
     * populates the adapter with ModelItem objects,
     * and notifies the adapter to refresh the RecyclerView.
     * Skips operation if the Activity is finishing or destroyed.
     */
    private void parseSearchResults(String key_id, String key_title, String key_provider, String key_image, String key_price, String key_total_price, String key_discount_value, String key_discount_expiration, String key_stock_quantity, String key_stock_quantity_limit, String key_group_tag, String key_media_url, String key_media_type, String key_media_description, String key_media_detail, String key_size_guide, String response) {
        // The response can arrive after the user has left the screen; onDestroy sets binding to
        // null, so touching views past this point could fail.
        if (isFinishing() || isDestroyed()) return;

        try {
            JSONArray results = new JSONArray(response);

            // An empty array skips the loop and reaches the isEmpty check, which shows the
            // no-result label.
            for (int i = 0; i < results.length(); i++) {
                JSONObject jsonObject = results.getJSONObject(i);

                String id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_id));
                String title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_title));
                String provider = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_provider));
                String image = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_image));
                String price = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_price));
                String totalPrice = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_total_price));
                String discountValue = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_discount_value));
                String discountExpiration = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_discount_expiration));
                String stockQuantity = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_stock_quantity));
                String stockQuantityLimit = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_stock_quantity_limit));
                String groupTag = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_group_tag));
                String mediaUrl = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_media_url));
                String mediaType = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_media_type));
                String mediaDescription = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_media_description));
                String mediaDetail = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_media_detail));
                String sizeGuide = obfuscatorCryptorDecryptLevel1(jsonObject.getString(key_size_guide));

                // The two empty-string arguments are passed as given for those ModelItem fields;
                // the other values are the decoded strings, with only the id converted to int.
                modelItems.add(new ModelItem(Integer.parseInt(id), title, provider, image, "", sizeGuide, "", price, totalPrice, discountValue, discountExpiration, stockQuantity, stockQuantityLimit, groupTag, mediaUrl, mediaType, mediaDetail, mediaDescription));
                // Each item is announced at its new last index, for example index 0 for the first
                // item and 1 for the second, so rows appear one by one instead of by a full
                // refresh.
                adapterSingleProductVariation.notifyItemInserted(modelItems.size() - 1);
            }
            // If parsing throws before this point, the check is skipped and the label stays hidden
            // even when no items were added.
            if (modelItems.isEmpty()) {
                binding.searchNoResultCBTV.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Calls getSearch with the provided keyword.
     */
    void runSearch(String keyword) {
        // Exists so the retry lambda in showSearchError has a named method to call with the
        // captured keyword.
        getSearch(keyword);
    }


    /**
     * Shows an error dialog based on the given VolleyError type.
     */
    void showSearchError(String keyword, VolleyError error) {
        // Uses the same error-type mapping as showExerciseLoadError, without a progress dialog to
        // dismiss, because the product search shows none.
        String message;
        Drawable drawable;
        int rawResId;

        // NoConnectionError is tested before its superclass NetworkError, for the same reason as
        // in the exercise error handler.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.error_no_internet);
            drawable = null;
            rawResId = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.error_timeout);
            drawable = getDrawable(R.drawable.timeout);
            rawResId = 0;
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.error_auth_failed);
            drawable = getDrawable(R.drawable.auth_failure);
            rawResId = 0;
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.error_server_down);
            drawable = getDrawable(R.drawable.server_down);
            rawResId = 0;
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.error_network_lost);
            drawable = null;
            rawResId = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.error_invalid_response);
            drawable = getDrawable(R.drawable.info_image);
            rawResId = 0;
        } else {
            message = "خطای ناشناخته!"; // Optionally extract to resource
            drawable = getDrawable(R.drawable.info_image);
            rawResId = 0;
        }

        // Show retry dialog with reusable utility
        ErrorDialogHelper.showRetryDialog(this, drawable != null, drawable, rawResId, message, () -> runSearch(keyword));
    }


    /**
     * Called when the search button is clicked.
     * Clears previous search results, fetches new results based on user input,
     * and clears the search field.
     */
    private void onSearchClicked(View view) {
        // Clears the old search list and searches right away with the current text, unlike the
        // keyboard path, which waits 100 ms when the list was not empty.
        modelSearches.clear();
        getSearch(binding.searchProductCTIET.getText().toString());
        binding.searchProductCTIET.setText("");
    }


    /**
     * Sets up the click listener for the search button if the activity is not a specific type.
     */
    private void onClick() {
        // In exercise mode the search icon gets no click listener, so filtering there happens only
        // through the text watcher.
        if (whichActivity != 1) {
            binding.searchIV.setOnClickListener(this::onSearchClicked);
        }
    }


    /**
     * Filters the list of suggest words based on the search input.
     * Updates the suggestion adapter and RecyclerView accordingly.
     */
    private void searchInExercises() {

        // Adds a new watcher on every call; reloadExercises calls this again on each retry.
        binding.searchProductCTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //to search in real time
                modelSuggestWordSearchResultList.clear();
                for (ModelSuggestWord object : modelSuggestWordList) {

                    // Whitespace is removed from both the entry and the query before a
                    // case-sensitive substring test on the keyword or the hidden keyword. For
                    // example, query "bench press" becomes "benchpress" and matches keyword "bench
                    // press incline", but not "Bench Press". An empty query matches every entry.
                    if (object.getKeyword().replaceAll("\\s", "").contains(binding.searchProductCTIET.getText().toString().replaceAll("\\s", "")) || object.getHiddenKeyword().replaceAll("\\s", "").contains(binding.searchProductCTIET.getText().toString().replaceAll("\\s", ""))) {
                        // A copy of each match is added, so the filtered list never shares objects
                        // with modelSuggestWordList.
                        modelSuggestWordSearchResultList.add(new ModelSuggestWord(object.getId(), object.getKeyword(), object.getHiddenKeyword()));
                    }
                }
                // A new adapter is built and attached on every keystroke, replacing
                // adapterSuggestWord; after this, new entries from parseExerciseKeywords only
                // appear once the text changes again.
                adapterSuggestWord = new AdapterSuggestWord(ActivitySearch.this, ActivitySearch.this, modelSuggestWordSearchResultList, animation_type);
                binding.searchRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.searchRV.setAdapter(adapterSuggestWord);
            }
        });

    }

    private void searchInBBE(String s) {
    }


    /**
     * Sets the activity title, hint text, and visibility of elements based on the type of activity.
     * For whichActivity == 1: shows exercises search title and hides image views.
     * For other types: shows product search title.
     */
    private void setupOfflineUI() {
        // The font is loaded from the app assets and applied to both the input layout and the text
        // field, so the hint and the typed text share the same face.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.searchProductTIL.setTypeface(typeface);
        binding.searchProductCTIET.setTypeface(typeface);
        // Runs in both modes, before the mode-specific title and hint are set.
        checkNavPreferences();
        if (whichActivity == 1) {
            binding.customToolbar.setToolbarTitle("جستجوی حرکات ورزشی");
            binding.searchProductTIL.setHint("جستجو بین حرکات ورزش");
            // Only exercise mode hides these views here; in product mode they stay visible until
            // getSearch hides them when a search starts.
            binding.imageIV.setVisibility(View.GONE);
            binding.imageDescriptionCBTV.setVisibility(View.GONE);
        } else {
            binding.customToolbar.setToolbarTitle("جستجوی محصول");
            binding.searchProductTIL.setHint("جستجوی محصول");
        }

    }


    /**
     * Initializes the suggestion list RecyclerView for whichActivity == 1.
     * Binds the adapter with the modelSuggestWordList data.
     */
    private void setupSuggestionRecyclerView() {
        // The adapter wraps modelSuggestWordList itself, so entries added by parseExerciseKeywords
        // show up as soon as insertions are announced.
        adapterSuggestWord = new AdapterSuggestWord(ActivitySearch.this, getApplicationContext(), modelSuggestWordList, animation_type);
        binding.searchRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.searchRV.setAdapter(adapterSuggestWord);
    }


    @Override
    public void finish() {
        super.finish();
        // The transition override has to follow finish directly to replace the default exit
        // animation with the right-hand slide.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any setup below touches its
        // views.
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        whichActivity = getIntent().getByteExtra("fromWhichActivity", (byte) 0);

        if (whichActivity == 1) {
            // The suggestion adapter must exist before the fetch starts; otherwise
            // parseExerciseKeywords would hit a null adapterSuggestWord, and the catch would end
            // parsing after the first item.
            setupSuggestionRecyclerView();
            getAllBBExercises();
            searchInExercises();
        } else {
            // An empty product adapter is attached at start so the RecyclerView has an adapter
            // before any search; getSearch replaces it on each search.
            adapterSingleProductVariation = new AdapterSingleProductVariation(getApplicationContext(), modelItems);
            binding.searchRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.searchRV.setAdapter(adapterSingleProductVariation);
            editor();
        }

        setupOfflineUI();
        onClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued requests tagged with this activity, so their callbacks do not run against
        // a destroyed screen.
        NetworkUtils.cancelRequests(this);
        if (exerciseProgressDialog != null) {
            exerciseProgressDialog.dismiss();
        }
        if (binding != null) {
            // Cleared after cancelling requests; parseSearchResults checks isDestroyed before it
            // uses the binding.
            binding = null;
        }
    }

    /**
     * Returns the encoded product search URL, which is passed through decryptU before use; it is
     * implemented in the library loaded by the static block.
     */
    private native String searchInProducts();

    /**
     * Returns the encoded exercise list URL, which getAllBBExercises passes through decryptU
     * before sending the GET request.
     */
    private native String getAllExercises();
}
