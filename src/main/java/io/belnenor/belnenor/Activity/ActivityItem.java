/*
 * An Android screen that lists the items for the "id" passed in its intent, fetched by a POST
 * whose rows are decrypted field by field into ModelItem objects. The user can open a filter panel
 * whose groups and values come from a second POST, tick values, and submit their ids to a third
 * endpoint whose rows replace the shown list. The user can also sort whichever list is shown by
 * price. State is shared through three item lists (full, arrival-order copy, filtered) and the
 * flags isFilteredList, isSortedList and isOpenSortPanel. The back key undoes one of these layers
 * per press before closing the screen.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;


import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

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

import io.belnenor.belnenor.Adapter.AdapterFilter;
import io.belnenor.belnenor.Adapter.AdapterFilterValue;
import io.belnenor.belnenor.Adapter.AdapterItem;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelFilter;
import io.belnenor.belnenor.Model.ModelItem;
import io.belnenor.belnenor.Model.ModelValue;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityItemBinding;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityItem extends Cryptograph {

    /**
     * Set in onCreate and nulled in onDestroy, so network callbacks check isFinishing and
     * isDestroyed before touching views.
     */
    private ActivityItemBinding binding;
    private AdapterFilter adapterFilter;
    private AdapterFilterValue adapterFilterValue;
    /**
     * Replaced rather than updated: it is bound to modelItems, to filteredModelItems, or to
     * whichever list applySorting just reordered.
     */
    private AdapterItem adapterItem;
    private String id;
    /**
     * Every row from getItems, in the order shown; applySorting reorders it in place.
     */
    private final List<ModelItem> modelItems = new ArrayList<>();
    /**
     * Rows returned by the last applied filter, emptied by applyFilter before each request and by
     * the back handler when the filter is cleared.
     */
    private final List<ModelItem> filteredModelItems = new ArrayList<>();
    /**
     * Holds the same ModelItem objects as modelItems, but only ever appended to in arrival order,
     * so the back handler can rebuild modelItems from it after a sort.
     */
    private final List<ModelItem> unsortedModelItems = new ArrayList<>();
    private final List<ModelFilter> modelFilters = new ArrayList<>();
    private List<ModelValue> selectedFilterValues = new ArrayList<>();
    private String title;
    /**
     * Ids of the ticked filter values, without duplicates (see updateSelectedIds); onFilterClick
     * does not clear it, so ticks survive reopening the filter panel.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Set by addItems when a filter result arrives and reset by the back handler; it picks which
     * list applySorting reorders.
     */
    boolean isFilteredList = false;
    /**
     * Set by applySorting; the back handler uses it to restore arrival order and the default sort
     * label.
     */
    boolean isSortedList = false;
    /**
     * Each value is passed through decryptU to form a request URL: getSubTypeItems for the item
     * list, getProductFilter for the filter groups, filterVariation for filter results.
     */
    private native String getItemCategory();
    private native String getProductFilter();
    private native String getSubTypeItems();
    private native String filterVariation();
    static {
        // Runs once when the class loads, before any instance can call the native methods above.
        System.loadLibrary("secret");
    }
    /**
     * True while the sort panel is slid up; flipped by openOrCloseSortPanel and by the back
     * handler.
     */
    private boolean isOpenSortPanel = false;

    /**
     * The binding is inflated first because every later step uses it. The RecyclerView setup comes
     * before getItems, so adapterItem exists when the response handler notifies it. The id extra
     * is read before the request and kept in the field for getFilters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getStringExtra("id");

        listener();

        setUI();

        setupRecyclerView();

        getItems(id);

        onClick();

        Log.d("ionvsp8ihevs89pohiev", decryptU(getSubTypeItems()));

    }

    /**
     * Only the explicit MODE_NIGHT_NO and MODE_NIGHT_YES settings restyle the filter container and
     * buttons; any other night mode leaves the layout's own colors.
     */
    private void setUI(){

        checkNavPreferences();
        // Kept in a field because the back handler and addItems put it back on the toolbar after
        // the filter panels replaced it.
        title = getIntent().getStringExtra("title");
        binding.customToolbar.setToolbarTitle(title);

        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO){

            binding.filterCL.setBackground(getApplicationContext().getDrawable(R.drawable.filter_container_opaque));

        }else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){

            binding.filterCL.setBackground(getApplicationContext().getDrawable(R.drawable.filter_container_shimmer));

            binding.filterIV.setColorFilter(getColor(R.color.colorGold));

            binding.filterCTV.setTextColor(getColor(R.color.colorGold));

            binding.sortIV.setColorFilter(getColor(R.color.colorGold));

            binding.sortCTV.setTextColor(getColor(R.color.colorGold));

        }

    }

    /**
     * Three lists are wired here: items, filter groups and filter values. Tapping a group hands
     * its values to showFilterValues, which fills the third adapter; ticking a value calls
     * updateSelectedIds. The value adapter starts empty until a group is opened.
     */
    private void setupRecyclerView() {

        // Setup items RecyclerView
        adapterItem = new AdapterItem(this, modelItems);
        binding.itemRV.setLayoutManager(new LinearLayoutManager(this));
        binding.itemRV.setAdapter(adapterItem);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.itemRV.addItemDecoration(itemDecoration);

        // Setup filter RecyclerView
        adapterFilter = new AdapterFilter(modelFilters, (filterTitle, values) -> showFilterValues(filterTitle, values));
        binding.productFiltersRV.setLayoutManager(new LinearLayoutManager(this));
        binding.productFiltersRV.setAdapter(adapterFilter);

        // Setup filter value RecyclerView
        adapterFilterValue = new AdapterFilterValue(new ArrayList<>(), (valueId, isChecked) -> updateSelectedIds(valueId, isChecked));
        binding.productFilterValuesRV.setLayoutManager(new LinearLayoutManager(this));
        binding.productFilterValuesRV.setAdapter(adapterFilterValue);

    }

    /**
     * The handler is layered. A press closes the value panel if open, else the group panel, else
     * the sort panel, else clears an applied filter (with any sort), else clears a sort, and only
     * then finishes the activity. Each press undoes exactly one of these.
     */
    private void listener(){

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                int themeMode = AppCompatDelegate.getDefaultNightMode();

                // Goes back from a group's values to the group list and empties the value adapter
                // so stale values are not shown next time.
                if (binding.filterValuePartLL.getVisibility() == View.VISIBLE){
                    binding.filterValuePartLL.setVisibility(View.GONE);
                    binding.filterPartLL.setVisibility(View.VISIBLE);
                    adapterFilterValue.updateValues(new ArrayList<>());
                }else if (binding.filterPartLL.getVisibility() == View.VISIBLE){
                    // Leaving the filter panel without applying restores the screen title, the
                    // filter button and the item list that onFilterClick hid.
                    binding.customToolbar.setToolbarTitle(title);
                    binding.filterPartLL.setVisibility(View.GONE);
                    binding.filterLL.setVisibility(View.VISIBLE);
                    binding.itemLL.setVisibility(View.VISIBLE);
                    // sortCV, hidden by onFilterClick, is shown again only when both filter panels
                    // are gone; the same check appears in addItems.
                    if (binding.filterPartLL.getVisibility() == View.GONE && binding.filterValuePartLL.getVisibility() == View.GONE && binding.sortCV.getVisibility() == View.GONE){
                        binding.sortCV.setVisibility(View.VISIBLE);
                    }
                }else if (isOpenSortPanel){
                    // Same animation and alpha as the closing branch of openOrCloseSortPanel:
                    // slide back to 0 over 500 ms and undim the content.
                    binding.sortRapidCL.animate()
                            .translationY(0f).setDuration(500).start();
                    binding.mainSV.setAlpha(1);
                    isOpenSortPanel = false;
                }else {
                    // Clearing a filter also clears the sort, and modelItems goes back to the order
                    // it arrived in.
                    if (isFilteredList){
                        // Reattaching an adapter over modelItems brings back the full list that
                        // applyFilter swapped out.
                        filteredModelItems.clear();
                        adapterItem = new AdapterItem(ActivityItem.this, modelItems);
                        binding.itemRV.setLayoutManager(new LinearLayoutManager(ActivityItem.this));
                        binding.itemRV.setAdapter(adapterItem);
                        // Restores the filter button's idle colors for the current theme; in any
                        // other night mode the active colors set by applyFilterAndStyle remain.
                        if (themeMode == AppCompatDelegate.MODE_NIGHT_NO){
                            binding.filterCTV.setTextColor(getColor(R.color.colorAppTitle));
                            binding.filterLL.setBackgroundColor(getColor(R.color.colorButton));
                            binding.filterIV.setColorFilter(getColor(R.color.colorAppTitle));
                        }else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES){
                            binding.filterCTV.setTextColor(getColor(R.color.colorGold));
                            binding.filterLL.setBackgroundColor(getColor(R.color.button_background_color));
                            binding.filterIV.setColorFilter(getColor(R.color.colorGold));
                        }
                        isFilteredList = false;
                        // A sort made while filtered reordered filteredModelItems, but the sort
                        // label is reset here too and modelItems is rebuilt in arrival order, so
                        // both flags end up false together.
                        if (isSortedList){
                            binding.sortCTV.setText(ActivityItem.this.getString(R.string.sort_title_btn));
                            if (themeMode == AppCompatDelegate.MODE_NIGHT_NO){
                                binding.sortCTV.setTextColor(getColor(R.color.colorAppTitle));
                                binding.sortLL.setBackgroundColor(getColor(R.color.colorButton));
                                binding.sortIV.setColorFilter(getColor(R.color.colorAppTitle));
                            }else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES){
                                binding.sortCTV.setTextColor(getColor(R.color.colorGold));
                                binding.sortLL.setBackgroundColor(getColor(R.color.button_background_color));
                                binding.sortIV.setColorFilter(getColor(R.color.colorGold));
                            }
                            // notifyDataSetChanged is used because every position may have moved.
                            modelItems.clear();
                            modelItems.addAll(unsortedModelItems);
                            adapterItem.notifyDataSetChanged();
                            isSortedList = false;
                        }
                    }
                    else if (isSortedList){
                        // Only a sort is active: reset the button label and colors, then restore
                        // arrival order.
                        binding.sortCTV.setText(ActivityItem.this.getString(R.string.sort_title_btn));
                        if (themeMode == AppCompatDelegate.MODE_NIGHT_NO){
                            binding.sortCTV.setTextColor(getColor(R.color.colorAppTitle));
                            binding.sortLL.setBackgroundColor(getColor(R.color.colorButton));
                            binding.sortIV.setColorFilter(getColor(R.color.colorAppTitle));
                        }else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES){
                            binding.sortCTV.setTextColor(getColor(R.color.colorGold));
                            binding.sortLL.setBackgroundColor(getColor(R.color.button_background_color));
                            binding.sortIV.setColorFilter(getColor(R.color.colorGold));
                        }
                        // Example: rows arrive as A (300), B (100), C (200). A leastExpensive sort
                        // leaves modelItems as B, C, A. Clearing it and copying unsortedModelItems
                        // back gives A, B, C again.
                        modelItems.clear();
                        modelItems.addAll(unsortedModelItems);
                        adapterItem.notifyDataSetChanged();
                        isSortedList = false;
                    }else {
                        // Nothing left to undo; the overridden finish adds the slide-out
                        // transition.
                        finish();
                    }
                }

            }
        });

    }

    /**
     * sortLL and closeIV share one toggle handler, so each opens the sort panel when closed and
     * closes it when open.
     */
    private void onClick(){

        binding.filterLL.setOnClickListener(this::onFilterClick);

        binding.sortLL.setOnClickListener(this::onSortPanelToggleClick);

        binding.mostExpensiveCTV.setOnClickListener(this::onMostExpensiveClick);

        binding.leastExpensiveCTV.setOnClickListener(this::onCheapestClick);

        binding.applyFilterCMTV.setOnClickListener(this::onApplyFilterClick);

        binding.closeIV.setOnClickListener(this::onSortPanelToggleClick);

    }

    private void getItems(String id){

        String responseId = keysEncryptionLevel1("id");
        String responseTitle = keysEncryptionLevel1("title");
        String responseProvider = keysEncryptionLevel1("provider");
        String responseImage = keysEncryptionLevel1("image");
        @SuppressWarnings("unused") String responseFirstAttribute = keysEncryptionLevel1("firstAttribute");
        String responsePrice = keysEncryptionLevel1("price");
        String responseTotalPrice = keysEncryptionLevel1("totalprice");
        @SuppressWarnings("unused") String responseCounter = keysEncryptionLevel1("counter");
        String responseSizeGuide = keysEncryptionLevel1("sizeGuide");
        String responseDiscount = keysEncryptionLevel1("discountValue");
        String responseDiscountDate = keysEncryptionLevel1("discountExpiration");
        String responseStockQuantity = keysEncryptionLevel1("stockQuantity");
        String responseStockQuantityLimt = keysEncryptionLevel1("stockQuantityLimit");
        String responseGroupTag = keysEncryptionLevel1("groupTag");
        String responseDetailMediaUrl = keysEncryptionLevel1("detailMediaUrl");
        String responseType = keysEncryptionLevel1("type");
        String responseDetail = keysEncryptionLevel1("detail");
        String responseDescription = keysEncryptionLevel1("description");
        // Rows are appended to modelItems, so a repeat call through reloadItems adds to what is
        // already listed.
        Response.Listener<String> responseListener = response -> addSubTypeItems(responseId, responseTitle, responseProvider, responseImage, responsePrice, responseTotalPrice, responseDiscount, responseDiscountDate, responseStockQuantity, responseStockQuantityLimt, responseGroupTag, responseDetailMediaUrl, responseType, responseDescription, responseDetail, responseSizeGuide, response);

        // The id is captured so the retry dialog can rerun the same request.
        Response.ErrorListener responseErrorListener = error -> showItemsError(id, error);

        // The URL is decryptU applied to the native getSubTypeItems value, computed when the
        // request is built.
        Request<String> request = new StringRequest(Request.Method.POST, decryptU(getSubTypeItems()), responseListener, responseErrorListener) {

            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));

                return params;

            }

        };

        request.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }

    /**
     * The POST body carries "selected_ids" as the JSON text of selectedIds, e.g. ticks "3" and "7"
     * send ["3","7"] and no ticks send []. Unlike the other requests, this key is sent as written,
     * not through keysEncryptionLevel1. The rows are parsed by addItems with the same key set as
     * getItems.
     */
    private void applyFilter(){


        JSONArray selectedIdsJson = new JSONArray(selectedIds);
        
        // The adapter is switched to the filtered list before the request, so rows appear as the
        // response is parsed. filteredModelItems is emptied here and by the back handler.
        filteredModelItems.clear();
        adapterItem = new AdapterItem(this, filteredModelItems);

        // A fresh layout manager comes with the fresh adapter, so the list starts from the top for
        // the new rows.
        binding.itemRV.setLayoutManager(new LinearLayoutManager(this));

        binding.itemRV.setAdapter(adapterItem);

        String responseId = keysEncryptionLevel1("id");
        String responseTitle = keysEncryptionLevel1("title");
        String responseProvider = keysEncryptionLevel1("provider");
        String responseImage = keysEncryptionLevel1("image");
        @SuppressWarnings("unused") String responseFirstAttribute = keysEncryptionLevel1("firstAttribute");
        String responsePrice = keysEncryptionLevel1("price");
        String responseTotalPrice = keysEncryptionLevel1("totalprice");
        @SuppressWarnings("unused") String responseCounter = keysEncryptionLevel1("counter");
        String responseSizeGuide = keysEncryptionLevel1("sizeGuide");
        String responseDiscount = keysEncryptionLevel1("discountValue");
        String responseDiscountDate = keysEncryptionLevel1("discountExpiration");
        String responseStockQuantity = keysEncryptionLevel1("stockQuantity");
        String responseStockQuantityLimt = keysEncryptionLevel1("stockQuantityLimit");
        String responseGroupTag = keysEncryptionLevel1("groupTag");
        String responseDetailMediaUrl = keysEncryptionLevel1("detailMediaUrl");
        String responseType = keysEncryptionLevel1("type");
        String responseDetail = keysEncryptionLevel1("detail");
        String responseDescription = keysEncryptionLevel1("description");
        Response.Listener<String> responseListener = response -> addItems(responseId, responseTitle, responseProvider, responseImage, responsePrice, responseTotalPrice, responseDiscount, responseDiscountDate, responseStockQuantity, responseStockQuantityLimt, responseGroupTag, responseDetailMediaUrl, responseType, responseDescription, responseDetail, responseSizeGuide, response);
        // On failure the retry dialog reruns applyFilterAndStyle, which clears filteredModelItems
        // again before resending.
        Response.ErrorListener responseErrorListener = error -> showFilterError(error);

        Request<String> request = new StringRequest(Request.Method.POST, decryptU(filterVariation()), responseListener, responseErrorListener) {

            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("selected_ids", selectedIdsJson.toString());

                return params;

            }

        };

        request.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }

    private void addSubTypeItems(String responseId, String responseTitle, String responseProvider, String responseImage, String responsePrice, String responseTotalPrice, String responseDiscount, String responseDiscountDate, String responseStockQuantity, String responseStockQuantityLimt, String responseGroupTag, String responseDetailMediaUrl, String responseType, String responseDescription, String responseDetail, String responseSizeGuide, String response){

        if (!isFinishing() && !isDestroyed()) {

            try{

                JSONArray jsonArray = new JSONArray(response);

                for (int i=0;i<jsonArray.length();i++) {

                    JSONObject object = jsonArray.getJSONObject(i);

                    String id = obfuscatorCryptorDecryptLevel1(object.getString(responseId));
                    String title2 = obfuscatorCryptorDecryptLevel1(object.getString(responseTitle));
                    String provider = obfuscatorCryptorDecryptLevel1(object.getString(responseProvider));
                    String image = obfuscatorCryptorDecryptLevel1(object.getString(responseImage));
                    String price = obfuscatorCryptorDecryptLevel1(object.getString(responsePrice));
                    String totalPrice = obfuscatorCryptorDecryptLevel1(object.getString(responseTotalPrice));
                    String discountValue = obfuscatorCryptorDecryptLevel1(object.getString(responseDiscount));
                    String discountDate = obfuscatorCryptorDecryptLevel1(object.getString(responseDiscountDate));
                    String stockQuantity = obfuscatorCryptorDecryptLevel1(object.getString(responseStockQuantity));
                    String stockQuantityLimit = obfuscatorCryptorDecryptLevel1(object.getString(responseStockQuantityLimt));
                    String groupTag = obfuscatorCryptorDecryptLevel1(object.getString(responseGroupTag));
                    String detailMediaUrl = obfuscatorCryptorDecryptLevel1(object.getString(responseDetailMediaUrl));
                    String type2 = obfuscatorCryptorDecryptLevel1(object.getString(responseType));
                    String descriptions = obfuscatorCryptorDecryptLevel1(object.getString(responseDescription));
                    String details = obfuscatorCryptorDecryptLevel1(object.getString(responseDetail));
                    String sizeGuide = obfuscatorCryptorDecryptLevel1(object.getString(responseSizeGuide));

                    // The two empty strings fill constructor slots this response does not supply.
                    modelItems.add(new ModelItem(Integer.parseInt(id), title2, provider, image, "", sizeGuide, "", price, totalPrice, discountValue, discountDate, stockQuantity, stockQuantityLimit, groupTag, detailMediaUrl, type2, details, descriptions));
                    // Kept in arrival order, which clearing a sort brings back.
                    unsortedModelItems.add(modelItems.get(modelItems.size() - 1));

                    // Each row is announced as it is added, so the list grows while parsing
                    // instead of redrawing at the end.
                    adapterItem.notifyItemInserted(modelItems.size() - 1);

                }

            }catch (Exception e){

                e.printStackTrace();

            }

            // Reached after success or a caught failure. If no row was added, for an empty array,
            // bad JSON or a failing first element, the empty-state view replaces the filter and
            // sort bar.
            if (modelItems == null || modelItems.isEmpty()){
                binding.emptyStateLL.setVisibility(View.VISIBLE);
                binding.filterAndSortLL.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Unlike addSubTypeItems, it closes the filter panel, restores the list and title and sets
     * isFilteredList before the lifecycle guard, so the screen switches to filtered mode even for
     * an empty result. emptyStateLL is not touched, so zero matches leave a blank list.
     */
    private void addItems(String responseId, String responseTitle, String responseProvider, String responseImage, String responsePrice, String responseTotalPrice, String responseDiscount, String responseDiscountDate, String responseStockQuantity, String responseStockQuantityLimt, String responseGroupTag, String responseDetailMediaUrl, String responseType, String responseDescription, String responseDetail, String responseSizeGuide, String response){

        Log.d("Response", response);

        binding.filterPartLL.setVisibility(View.GONE);
        binding.filterLL.setVisibility(View.VISIBLE);
        binding.itemLL.setVisibility(View.VISIBLE);
        binding.customToolbar.setToolbarTitle(title);
        isFilteredList = true;
        // Same sortCV restore as the back handler, since onFilterClick hid it.
        if (binding.filterPartLL.getVisibility() == View.GONE && binding.filterValuePartLL.getVisibility() == View.GONE && binding.sortCV.getVisibility() == View.GONE){
            binding.sortCV.setVisibility(View.VISIBLE);
        }

        Log.d("viukgzuagfv8ia87", response);

        if (!isFinishing() && !isDestroyed()) {

            try{

                JSONArray jsonArray = new JSONArray(response);

                for (int i=0;i<jsonArray.length();i++) {

                    JSONObject object = jsonArray.getJSONObject(i);

                    String id = obfuscatorCryptorDecryptLevel1(object.getString(responseId));
                    String title2 = obfuscatorCryptorDecryptLevel1(object.getString(responseTitle));
                    String provider = obfuscatorCryptorDecryptLevel1(object.getString(responseProvider));
                    String image = obfuscatorCryptorDecryptLevel1(object.getString(responseImage));
                    String price = obfuscatorCryptorDecryptLevel1(object.getString(responsePrice));
                    String totalPrice = obfuscatorCryptorDecryptLevel1(object.getString(responseTotalPrice));
                    String discountValue = obfuscatorCryptorDecryptLevel1(object.getString(responseDiscount));
                    String discountDate = obfuscatorCryptorDecryptLevel1(object.getString(responseDiscountDate));
                    String stockQuantity = obfuscatorCryptorDecryptLevel1(object.getString(responseStockQuantity));
                    String stockQuantityLimit = obfuscatorCryptorDecryptLevel1(object.getString(responseStockQuantityLimt));
                    String groupTag = obfuscatorCryptorDecryptLevel1(object.getString(responseGroupTag));
                    String detailMediaUrl = obfuscatorCryptorDecryptLevel1(object.getString(responseDetailMediaUrl));
                    String type2 = obfuscatorCryptorDecryptLevel1(object.getString(responseType));
                    String descriptions = obfuscatorCryptorDecryptLevel1(object.getString(responseDescription));
                    String details = obfuscatorCryptorDecryptLevel1(object.getString(responseDetail));
                    String sizeGuide = obfuscatorCryptorDecryptLevel1(object.getString(responseSizeGuide));

                    filteredModelItems.add(new ModelItem(Integer.parseInt(id), title2, provider, image, "", sizeGuide, "", price, totalPrice, discountValue, discountDate, stockQuantity, stockQuantityLimit, groupTag, detailMediaUrl, type2, details, descriptions));

                    // adapterItem was bound to filteredModelItems in applyFilter, so these
                    // positions match the adapter's list.
                    adapterItem.notifyItemInserted(filteredModelItems.size() - 1);

                }

            }catch (Exception e){

                // Parsing stops at the first bad element; the filtered rows added so far remain
                // shown.
                e.printStackTrace();

            }



        }

    }

    /**
     * Retry target of showItemsError; it simply reissues the list request for the same id.
     */
    private void reloadItems(String id){
        getItems(id);
    }

    /**
     * The message, icon and dialog style are chosen by the Volley error subclass. In Volley,
     * NoConnectionError extends NetworkError, so it must be tested first or it would take the
     * generic network branch. Branches that set no icon pass false to showRetryDialog, and style 0
     * leaves the dialog's default style.
     */
    void showItemsError(@NonNull String id, @NonNull VolleyError error) {
        String message;
        Drawable icon = null;
        int style = 0; // 0: default style

        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.error_message_internet);
            style = R.style.min_width_200dp;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.error_message_timeout);
            icon = getDrawable(R.drawable.ic_timeout);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.error_message_auth_failure);
            icon = getDrawable(R.drawable.ic_auth);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.error_message_server);
            icon = getDrawable(R.drawable.ic_server);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.error_message_network);
            style = R.style.min_width_200dp;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.error_message_parse);
            icon = getDrawable(R.drawable.ic_error);
        } else {
            message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            icon = getDrawable(R.drawable.ic_error);
        }

        // Show retry dialog
        ErrorDialogHelper.showRetryDialog(
                this,
                icon != null, // Show icon only if available
                icon,
                style,
                message,
                () -> reloadItems(id)
        );
    }

    /**
     * The panel moves up by 550 pixels over 500 ms and the content behind it dims to 60% opacity;
     * closing returns both to 0 and full opacity. The flag flips at once rather than when the
     * animation ends, so a second tap mid-slide reverses it.
     */
    private void openOrCloseSortPanel() {

        if (isOpenSortPanel){
            binding.sortRapidCL.animate()
                    .translationY(0f).setDuration(500).start();
            binding.mainSV.setAlpha(1);
            isOpenSortPanel = false;
        }else {
            binding.sortRapidCL.animate()
                    .translationY(-550f).setDuration(500).start();
            binding.mainSV.setAlpha(.6f);
            isOpenSortPanel = true;
        }

    }

    /**
     * The title key is handed to addFilters for decrypting group titles, and the id key and
     * encrypted screen id form the body. Failures go to showFiltersError, whose retry goes through
     * resetFiltersView.
     */
    private void getFilters() {

        String requestedKeyTitle = keysEncryptionLevel1("title");
        String requestedKeyId = keysEncryptionLevel1("id");

        Response.Listener<String> listener = response -> addFilters(requestedKeyTitle, response);
        Response.ErrorListener errorListener = error -> showFiltersError(error);

        Request<String> request = new StringRequest(Request.Method.POST, decryptU(getProductFilter()), listener, errorListener) {

            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put(requestedKeyId, obfuscatorCryptorEncryptLevel1(id));

                return params;

            }

        };

        request.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }

    /**
     * Each element is one filter group. Its title is read by the encrypted key and decrypted,
     * while its "values" array is read with the plain keys "id" and "value" and not decrypted.
     * Groups are appended to modelFilters one at a time, and any exception ends the loop, keeping
     * the groups parsed so far.
     */
    void addFilters(String requestedKeyTitle, String response) {

        if (!isFinishing() && !isDestroyed()) {

            try{

                JSONArray jsonArray = new JSONArray(response);

                for (int i = 0;i<jsonArray.length();i++) {

                    JSONObject object = jsonArray.getJSONObject(i);

                    String title = obfuscatorCryptorDecryptLevel1(object.getString(requestedKeyTitle));

                    ModelFilter modelFilter = new ModelFilter();
                    modelFilter.setTitle(title);

                    JSONArray valuesArray = object.getJSONArray("values");

                    ArrayList<ModelValue> list = new ArrayList<>();

                    for (int j = 0; j < valuesArray.length(); j++){

                        JSONObject valueObject = valuesArray.getJSONObject(j);

                        ModelValue modelValue = new ModelValue();

                        modelValue.setId(valueObject.getString("id"));
                        modelValue.setValue(valueObject.getString("value"));

                        Log.d("osanu8ogihsio8eghs8hugf", valueObject.getString("value"));

                        list.add(modelValue);

                    }

                    modelFilter.setValues(list);

                    modelFilters.add(modelFilter);

                    // The whole filter list is refreshed after each group, not only the new
                    // position.
                    adapterFilter.notifyDataSetChanged();

                }

            }catch (Exception e){

                e.printStackTrace();

            }

        }

    }

    /**
     * Retry target for filter-group failures. It repeats onFilterClick's panel switch and clears
     * modelFilters before refetching, so a retry does not append the groups a second time. The
     * adapter is not notified here; it refreshes when addFilters adds a group.
     */
    void resetFiltersView() {

        binding.filterPartLL.setVisibility(View.VISIBLE);
        binding.filterLL.setVisibility(View.GONE);
        binding.sortCV.setVisibility(View.GONE);
        binding.itemLL.setVisibility(View.GONE);
        binding.customToolbar.setToolbarTitle("\u0641\u06cc\u0644\u062a\u0631\u0647\u0627");
        modelFilters.clear();
        getFilters();

    }

    /**
     * Same error mapping as showItemsError; only the retry action differs.
     */
    void showFiltersError(@NonNull VolleyError error) {
        String message;
        Drawable icon = null;
        int style = 0; // 0: default style

        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.error_message_internet);
            style = R.style.min_width_200dp;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.error_message_timeout);
            icon = getDrawable(R.drawable.ic_timeout);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.error_message_auth_failure);
            icon = getDrawable(R.drawable.ic_auth);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.error_message_server);
            icon = getDrawable(R.drawable.ic_server);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.error_message_network);
            style = R.style.min_width_200dp;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.error_message_parse);
            icon = getDrawable(R.drawable.ic_error);
        } else {
            message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            icon = getDrawable(R.drawable.ic_error);
        }

        // Show retry dialog
        ErrorDialogHelper.showRetryDialog(
                this,
                icon != null, // Show icon only if available
                icon,
                style,
                message,
                () -> resetFiltersView()
        );
    }

    /**
     * Reorders the list on screen in place, filteredModelItems when a filter is active and
     * modelItems otherwise, by the price from getFinalPrice. "mostExpensive" reverses the
     * comparator. Example: prices 120, 80, 200 give 80, 120, 200 for leastExpensive and 200, 120,
     * 80 for mostExpensive. List.sort is stable, so equal prices keep their relative order. Any
     * other type string leaves the order unchanged but still sets isSortedList and rebuilds the
     * adapter.
     */
    private void applySorting(String type){

        isSortedList = true;

        List<ModelItem> itemList;

        if (isFilteredList){
            itemList = filteredModelItems;
        }else {
            itemList = modelItems;
        }

        Comparator<ModelItem> comparator = (item1, item2) -> {

            double price1 = getFinalPrice(item1);
            double price2 = getFinalPrice(item2);

            return Double.compare(price1, price2);

        };

        if (type.equals("mostExpensive")){
            itemList.sort(comparator.reversed());
        }else if (type.equals("leastExpensive")){
            itemList.sort(comparator);
        }

        // A new adapter is attached rather than notifying the old one; the existing layout manager
        // is kept.
        adapterItem = new AdapterItem(this, itemList);
        binding.itemRV.setAdapter(adapterItem);

    }

    /**
     * Prefers totalprice when it is non-blank and parses to more than zero; otherwise it uses
     * price. Everything except digits and dots is stripped first, so "1,250,000" becomes
     * 1250000.0. A totalprice of "0" falls through to price. A totalprice with no digits strips to
     * "" and throws, returning 0 without trying price. Two dots, as in "1.250.000", or a null
     * price also throw and give 0, so such rows sort as cheapest.
     */
    private double getFinalPrice(ModelItem item) {

        try {
            String totalPrice = item.getTotalprice();
            if (totalPrice != null && !totalPrice.trim().isEmpty()) {
                double val = Double.parseDouble(totalPrice.replaceAll("[^\\d.]", ""));
                if (val > 0) return val;
            }
            return Double.parseDouble(item.getPrice().replaceAll("[^\\d.]", ""));

        }catch (Exception e){
            return 0;
        }

    }

    /**
     * Swaps the list for the filter group panel and refetches the groups on every open;
     * selectedIds is kept.
     */
    void onFilterClick(View view){

        binding.filterPartLL.setVisibility(View.VISIBLE);
        binding.filterLL.setVisibility(View.GONE);
        binding.sortCV.setVisibility(View.GONE);
        binding.itemLL.setVisibility(View.GONE);
        binding.customToolbar.setToolbarTitle("\u0641\u06cc\u0644\u062a\u0631\u0647\u0627");
        modelFilters.clear();
        getFilters();

    }

    void onSortPanelToggleClick(View view){

        openOrCloseSortPanel();

    }

    /**
     * Marks the sort button active and labels it before sorting. openOrCloseSortPanel flips the
     * panel, so when it is open, as after tapping sortLL, this closes it.
     */
    void onMostExpensiveClick(View view){

        binding.sortCTV.setText("\u06af\u0631\u0627\u0646\u200c\u062a\u0631\u06cc\u0646");
        binding.sortCTV.setTextColor(getColor(R.color.active_text));
        binding.sortLL.setBackgroundColor(getColor(R.color.active_view_background));
        binding.sortIV.setColorFilter(getColor(R.color.active_text));
        openOrCloseSortPanel();
        applySorting("mostExpensive");

    }

    /**
     * Same as onMostExpensiveClick but with ascending order and its own label.
     */
    void onCheapestClick(View view){

        binding.sortCTV.setText("\u0627\u0631\u0632\u0627\u0646\u200c\u062a\u0631\u06cc\u0646");
        binding.sortCTV.setTextColor(getColor(R.color.active_text));
        binding.sortLL.setBackgroundColor(getColor(R.color.active_view_background));
        binding.sortIV.setColorFilter(getColor(R.color.active_text));
        openOrCloseSortPanel();
        applySorting("leastExpensive");

    }

    void onApplyFilterClick(View view){

        applyFilterAndStyle();


    }

    /**
     * Called from AdapterFilter with a group's values; back returns to the group list through the
     * first branch of the back handler.
     */
    void showFilterValues(String title, List values) {

        binding.filterPartLL.setVisibility(View.GONE);
        binding.filterValuePartLL.setVisibility(View.VISIBLE);

        adapterFilterValue.updateValues(values);
        binding.customToolbar.setToolbarTitle(title);
    }

    /**
     * Adding is idempotent and removing an absent id does nothing. Example: ticking "5" twice
     * leaves ["5"], and unticking it leaves [].
     */
    void updateSelectedIds(String id, boolean isChecked) {

        if (isChecked) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        } else {
            selectedIds.remove(id);
        }

    }

    /**
     * The filter button turns active as soon as the request is sent, before any response; this is
     * also the retry action of showFilterError.
     */
    void applyFilterAndStyle() {
        applyFilter();

        binding.filterCTV.setTextColor(getColor(R.color.active_text));
        binding.filterLL.setBackgroundColor(getColor(R.color.active_view_background));
        binding.filterIV.setColorFilter(getColor(R.color.active_text));
    }

    /**
     * Same error mapping as showItemsError; retry resends the filter with the current selectedIds.
     */
    void showFilterError(@NonNull VolleyError error) {
        String message;
        Drawable icon = null;
        int style = 0; // 0: default style

        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.error_message_internet);
            style = R.style.min_width_200dp;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.error_message_timeout);
            icon = getDrawable(R.drawable.ic_timeout);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.error_message_auth_failure);
            icon = getDrawable(R.drawable.ic_auth);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.error_message_server);
            icon = getDrawable(R.drawable.ic_server);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.error_message_network);
            style = R.style.min_width_200dp;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.error_message_parse);
            icon = getDrawable(R.drawable.ic_error);
        } else {
            message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            icon = getDrawable(R.drawable.ic_error);
        }

        // Show retry dialog
        ErrorDialogHelper.showRetryDialog(
                this,
                icon != null, // Show icon only if available
                icon,
                style,
                message,
                () -> applyFilterAndStyle()
        );
    }

    /**
     * The slide transition is set after super.finish, so it applies to every close, including the
     * back handler's finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Pending requests tagged with this activity are handed to NetworkUtils.cancelRequests after
     * super.onDestroy. Nulling binding drops the view tree, which is why response handlers check
     * isDestroyed first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }

}
