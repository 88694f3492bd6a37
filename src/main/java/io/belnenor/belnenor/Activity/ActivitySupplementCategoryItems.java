/*
 * Shows a wrapping, centered grid of supplements for one category or one brand, fetched by POST
 * from a server endpoint and parsed from a JSON array into a list the adapter displays. onCreate
 * reads the intent extras "tag" and "title", sets up the toolbar, the sort button and the recycler
 * view, then sends the brand request when the tag equals "showSupplementBasedOnBrand" and the
 * category request otherwise. A sort dialog collects a sort field and an order into two fields
 * and, in category mode only, clears the list and reloads it through a filter endpoint; its clear
 * button reloads the unsorted data. Every request is tagged with the activity so onDestroy can
 * cancel pending ones, and every failure opens a retry dialog that repeats the same request with
 * the same arguments.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterSupplementGroupItems;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelSupplementCategoryItems;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.ActivitySupplementCategoryItemsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The key and value encoding helpers, decryptU and checkNavPreferences are not defined here, so
 * they are inherited from Cryptograph.
 */
public class ActivitySupplementCategoryItems extends Cryptograph {
    private ActivitySupplementCategoryItemsBinding binding;
    private AdapterSupplementGroupItems adapterSupplementGroupItems;
    /**
     * categoryTag and title come from intent extras and are null when an extra is absent;
     * sortBasedOn and ascOrDesc hold the tags of the checked sort radio buttons and are reset to
     * empty when the dialog opens, after apply or clear, and on every dismissal.
     */
    private String categoryTag = "", sortBasedOn = "", ascOrDesc = "",title = "";
    /**
     * The list is handed to the adapter in setupRecyclerView, so it is mutated in place and never
     * replaced; each load appends to it.
     */
    private final List<ModelSupplementCategoryItems> modelSupplementCategoryItemsList = new ArrayList<>();


    //        load supplements of the selected category
    private void getSupplementCatItems(String category){

        String id = keysEncryptionLevel1("id");
        String idSupplement = keysEncryptionLevel1("idSupplement");
        String name = keysEncryptionLevel1("name");
        String image = keysEncryptionLevel1("image");
        Response.Listener<String> responseListener = response ->
                parseCategoryItems(id, idSupplement, name, image, response);
        Response.ErrorListener errorListener = error ->
                showCategoryItemsError(category,error);

        // The endpoint is the native method's result passed through decryptU; Volley builds the
        // POST form body from getParams, which is why it is overridden.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getSupplementCategoryItems()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams(){
                Map<String, String> params = new HashMap<>();
                // The only parameter is the encoded "categoryTag" key with the encoded category
                // value.
                params.put(keysEncryptionLevel1("categoryTag"), obfuscatorCryptorEncryptLevel1(category));
                return params;
            }
        };

        // The activity is the tag so that NetworkUtils.cancelRequests(this) in onDestroy targets
        // exactly this screen's requests.
        stringRequest.setTag(this);

        // The queue comes from a singleton built on the application context, so it outlives this
        // activity.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * The body must be a JSON array of objects whose values are encoded strings; ids are decoded
     * and then parsed as ints. The single catch sits outside the loop, so a bad element stops
     * parsing there: with five objects where the third lacks the image key, only the first two are
     * added and shown.
     */
    void parseCategoryItems(String id, String idSupplement, String name, String image,String response) {
        try {

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){

                JSONObject object = jsonArray.getJSONObject(i);
                ModelSupplementCategoryItems model = new ModelSupplementCategoryItems();
                // Here the model id is read from the idSupplement key and the taste id from the id
                // key; parseFilterItems reads these two keys the other way round.
                model.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(object.getString(idSupplement))));
                model.setIdSupplementTaste(Integer.parseInt(obfuscatorCryptorDecryptLevel1(object.getString(id))));
                model.setName(obfuscatorCryptorDecryptLevel1(object.getString(name)));
                model.setImage(obfuscatorCryptorDecryptLevel1(object.getString(image)));
                // "0" marks rows from an unsorted load, while parseFilterItems marks its rows with
                // "1".
                model.setIsFilterItem("0");


                modelSupplementCategoryItemsList.add(model);
                // Volley delivers responses on the main thread, so appending and notifying the
                // single new index (size - 1) both run on the UI thread.
                adapterSupplementGroupItems.notifyItemInserted(modelSupplementCategoryItemsList.size() - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the Volley error subclass to a message plus either a drawable icon or a raw animation
     * id. The order matters because NoConnectionError is a subclass of NetworkError in Volley;
     * testing NetworkError first would give a no-connection failure the generic network message.
     */
    void showCategoryItemsError(String category, VolleyError error) {
        String message;
        int image;
        Drawable icon = null;
        if (error instanceof NoConnectionError){
            message = this.getString(R.string.noConnectionError);
            image = R.raw.lottie_no_connection;
        } else if (error instanceof TimeoutError){
            message = this.getString(R.string.timeoutError);
            icon = getDrawable(R.drawable.ic_timeout_error);
            image = 0;
        } else if (error instanceof AuthFailureError){
            message = this.getString(R.string.authFailError);
            icon = getDrawable(R.drawable.ic_auth_error);
            image = 0;
        } else if (error instanceof ServerError){
            message = this.getString(R.string.serverError);
            icon = getDrawable(R.drawable.ic_server_error);
            image = 0;
        } else if (error instanceof NetworkError){
            message = this.getString(R.string.networkError);
            image = R.raw.lottie_no_connection;
        } else if (error instanceof ParseError){
            message = this.getString(R.string.parseError);
            icon = getDrawable(R.drawable.ic_unknown_error);
            image = 0;
        } else {
            icon = getDrawable(R.drawable.ic_unknown_error);
            // Any other VolleyError gets a hard-coded message instead of a string resource.
            message = "خطای ناشناخته!";
            image = 0;
        }

        // The flag is true exactly when a drawable was chosen, which is every branch except
        // NoConnectionError and NetworkError; those pass a null icon and the animation resource
        // instead.
        ErrorDialogHelper.showRetryDialog(this, icon != null ? true : false,icon, image,
                message, () -> retrySupplementCatItems(category));

    }

     /**
      * Reissues the category request unchanged; the list is not cleared first, so any rows already
      * shown stay and new results are appended after them.
      */
     void retrySupplementCatItems(String category){

         getSupplementCatItems(category);

    }

    /**
     * The list is emptied and the adapter notified before the request is sent, so the unsorted
     * rows disappear even if the request fails. sortParam and sortOrder may be empty strings when
     * the user applied without checking a button.
     */
    private void filterSupplementsCategoryItems(String category,String sortParam,String sortOrder){

        modelSupplementCategoryItemsList.clear();
        adapterSupplementGroupItems.notifyDataSetChanged();

        String id = keysEncryptionLevel1("id");
        String idSupplement = keysEncryptionLevel1("idSupplement");
        String name = keysEncryptionLevel1("name");
        String image = keysEncryptionLevel1("image");

        Response.Listener<String> responseListener = response ->
                parseFilterItems(id, idSupplement, name, image, response);

        Response.ErrorListener errorListener = error ->
                showFilterError(category,sortParam,sortOrder,error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,  decryptU(filterSupplementCategoryItems()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams(){
                Map<String, String> params = new HashMap<>();
                // The category is sent under the key "type" here, not "categoryTag" as in
                // getSupplementCatItems.
                params.put(keysEncryptionLevel1("type"), obfuscatorCryptorEncryptLevel1(category));
                params.put(keysEncryptionLevel1("param"), obfuscatorCryptorEncryptLevel1(sortParam));
                params.put(keysEncryptionLevel1("ascOrDesc"), obfuscatorCryptorEncryptLevel1(sortOrder));
                return params;
            }
        };

        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Same parsing and partial-failure behaviour as parseCategoryItems, except that the id and
     * taste id keys are swapped and rows are flagged "1".
     */
    void parseFilterItems(String id, String idSupplement, String name, String image,String response) {
        try {

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){

                JSONObject object = jsonArray.getJSONObject(i);
                ModelSupplementCategoryItems model = new ModelSupplementCategoryItems();
                model.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(object.getString(id))));
                model.setIdSupplementTaste(Integer.parseInt(obfuscatorCryptorDecryptLevel1(object.getString(idSupplement))));
                model.setName(obfuscatorCryptorDecryptLevel1(object.getString(name)));
                model.setImage(obfuscatorCryptorDecryptLevel1(object.getString(image)));
                model.setIsFilterItem("1");

                modelSupplementCategoryItemsList.add(model);
                adapterSupplementGroupItems.notifyItemInserted(modelSupplementCategoryItemsList.size() - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same error mapping as showCategoryItemsError; the retry callback captures all three sort
     * arguments.
     */
    void showFilterError(String category, String sortParam, String sortOrder, VolleyError error) {
        String message;
        int image;
        Drawable icon = null;

        if (error instanceof NoConnectionError){
            message = this.getString(R.string.noConnectionError);
            image = R.raw.lottie_no_connection;
        } else if (error instanceof TimeoutError){
            message = this.getString(R.string.timeoutError);
            icon = getDrawable(R.drawable.ic_timeout_error);
            image = 0;
        } else if (error instanceof AuthFailureError){
            message = this.getString(R.string.authFailError);
            icon = getDrawable(R.drawable.ic_auth_error);
            image = 0;
        } else if (error instanceof ServerError){
            message = this.getString(R.string.serverError);
            icon = getDrawable(R.drawable.ic_server_error);
            image = 0;
        } else if (error instanceof NetworkError){
            message = this.getString(R.string.networkError);
            image = R.raw.lottie_no_connection;
        } else if (error instanceof ParseError){
            message = this.getString(R.string.parseError);
            icon = getDrawable(R.drawable.ic_unknown_error);
            image = 0;
        } else {
            icon = getDrawable(R.drawable.ic_unknown_error);
            message = "خطای ناشناخته!";
            image = 0;
        }

        ErrorDialogHelper.showRetryDialog(this, icon != null ? true : false,icon, image,
                message, () -> retryFilterSupplementsCategoryItems(category, sortParam, sortOrder));

   }

    /**
     * The parameter ascOrDesc shadows the field, so a retry resends the captured value even though
     * applyFilterAndDismiss has since reset the field to empty.
     */
    private void retryFilterSupplementsCategoryItems(String type, String param, String ascOrDesc){

        filterSupplementsCategoryItems(type, param, ascOrDesc);

   }


    /**
     * Brand mode sends the intent's "id" extra and reads only three keys, so no taste id is set on
     * these rows.
     */
    private void getSupplementsBasedOnBrand(String id){

        // idBrand is the encoded "id" key, used as each returned item's own id.
        String idBrand = keysEncryptionLevel1("id");
        String name = keysEncryptionLevel1("name");
        String image = keysEncryptionLevel1("image");

        Response.Listener<String> responseListener = response ->
                parseBrandSupplements(idBrand, name, image, response);
        Response.ErrorListener errorListener = error ->
                showBrandSupplementsError(id,error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getBrandSupplements()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams(){

                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                return params;

            }
        };

        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * The title parameter holds the encoded "name" key, and the taste id is left at the model's
     * default. The raw response body is written to the debug log before parsing.
     */
    void parseBrandSupplements(String id, String title, String image,String response) {
        Log.d("lknbsusbv", response);
        try {

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){

                JSONObject object = jsonArray.getJSONObject(i);
                ModelSupplementCategoryItems model = new ModelSupplementCategoryItems();
                model.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(object.getString(id))));
                model.setName(obfuscatorCryptorDecryptLevel1(object.getString(title)));
                model.setImage(obfuscatorCryptorDecryptLevel1(object.getString(image)));
                model.setIsFilterItem("0");

                modelSupplementCategoryItemsList.add(model);
                adapterSupplementGroupItems.notifyItemInserted(modelSupplementCategoryItemsList.size() - 1);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same error mapping as the other two handlers; the retry reloads by the captured brand id.
     */
    void showBrandSupplementsError(String id, VolleyError error) {
        String message;
        int image;
        Drawable icon = null;
        if (error instanceof NoConnectionError){
            message = this.getString(R.string.noConnectionError);
            image = R.raw.lottie_no_connection;
        } else if (error instanceof TimeoutError){
            message = this.getString(R.string.timeoutError);
            icon = getDrawable(R.drawable.ic_timeout_error);
            image = 0;
        } else if (error instanceof AuthFailureError){
            message = this.getString(R.string.authFailError);
            icon = getDrawable(R.drawable.ic_auth_error);
            image = 0;
        } else if (error instanceof ServerError){
            message = this.getString(R.string.serverError);
            icon = getDrawable(R.drawable.ic_server_error);
            image = 0;
        } else if (error instanceof NetworkError){
            message = this.getString(R.string.networkError);
            image = R.raw.lottie_no_connection;
        } else if (error instanceof ParseError){
            message = this.getString(R.string.parseError);
            icon = getDrawable(R.drawable.ic_unknown_error);
            image = 0;
        } else {
            icon = getDrawable(R.drawable.ic_unknown_error);
            message = "خطای ناشناخته!";
            image = 0;
        }

        ErrorDialogHelper.showRetryDialog(this, icon != null ? true : false,icon, image,
                message, () -> retrySupplementsBasedOnBrand(id));

    }

     void retrySupplementsBasedOnBrand(String id){
        getSupplementsBasedOnBrand(id);
    }


    /**
     * getStringExtra returns null when an extra is missing; the later comparisons call equals on
     * the literal or check for null, so a null tag does not throw there.
     */
    private void getIntentData() {
        categoryTag = getIntent().getStringExtra("tag");
        title =  getIntent().getStringExtra("title");
    }

    /**
     * The checked button's tag string becomes the sort field sent to the server, so every radio
     * button in this group needs a tag. When the group is cleared, checkedId is -1, findViewById
     * returns null and the previous value is kept.
     */
    void selectSortBasedOn(View dialog,RadioGroup group, int checkedId) {
        RadioButton radioButton = dialog.findViewById(checkedId);
        if (radioButton != null) {
            sortBasedOn = radioButton.getTag().toString();
        }
    }

    /**
     * Same as selectSortBasedOn, but for the order group.
     */
    void selectAscOrDesc(View dialog,RadioGroup group, int checkedId) {
        RadioButton radioButton = dialog.findViewById(checkedId);
        if (radioButton != null) {
            ascOrDesc = radioButton.getTag().toString();
        }
    }

    /**
     * In brand mode no request is sent, so applying only resets the selection and closes the
     * dialog. Resetting the fields afterwards is safe for the pending request because getParams
     * reads the captured method arguments, not these fields.
     */
    private void applyFilterAndDismiss(AlertDialog dialog, View v) {

        if (!"showSupplementBasedOnBrand".equals(categoryTag)){
            filterSupplementsCategoryItems(categoryTag, sortBasedOn, ascOrDesc);
        }

        sortBasedOn = "";
        ascOrDesc = "";

        dialog.dismiss();
    }

    /**
     * Runs on every dismissal, including after apply and clear have already reset the fields.
     */
    void resetSortSelection(DialogInterface dialog) {
        sortBasedOn = "";
        ascOrDesc = "";
    }

    /**
     * Runs when the dialog is cancelled by back or an outside touch; Android then dismisses it, so
     * resetSortSelection runs as well.
     */
    void clearSortSelection(DialogInterface dialog) {
        sortBasedOn = "";
        ascOrDesc = "";
    }

    /**
     * The selection is reset first so a choice from an earlier dialog cannot carry over into this
     * one.
     */
    private void showFilterDialog(Typeface typeface,View view) {

        sortBasedOn = "";
        ascOrDesc = "";

        AlertDialog.Builder menuBuilder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams")
        View dialog = getLayoutInflater().inflate(R.layout.row_dialog, null);

        CustomTextView applyTV = dialog.findViewById(R.id.apply);
        CustomTextView clearTV = dialog.findViewById(R.id.clearSort);

        RadioGroup sortBasedOnRG = dialog.findViewById(R.id.sortBasedOn);
        RadioGroup ascOrDescRG = dialog.findViewById(R.id.ascOrDesc);

        // The shared row_dialog layout carries price, date and nutrition options that this screen
        // hides, leaving the name, asc, desc and none buttons styled below.
        dialog.findViewById(R.id.priceLowSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.priceLow).setVisibility(View.GONE);
        dialog.findViewById(R.id.priceHighSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.priceHigh).setVisibility(View.GONE);
        dialog.findViewById(R.id.dateNewestSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.dateNewest).setVisibility(View.GONE);
        dialog.findViewById(R.id.dateOldestSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.dateOldest).setVisibility(View.GONE);
        dialog.findViewById(R.id.carbCalorieLowSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.carbCalorieLow).setVisibility(View.GONE);
        dialog.findViewById(R.id.proteinCalorieLowSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.proteinCalorieLow).setVisibility(View.GONE);
        dialog.findViewById(R.id.calorieLowSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.calorieLow).setVisibility(View.GONE);
        dialog.findViewById(R.id.carbHighSeparator).setVisibility(View.GONE);
        dialog.findViewById(R.id.carbHigh).setVisibility(View.GONE);

        RadioButton nameAZ = dialog.findViewById(R.id.nameAZ);
        RadioButton nameZA = dialog.findViewById(R.id.nameZA);
        RadioButton ascL = dialog.findViewById(R.id.asc);
        RadioButton descL = dialog.findViewById(R.id.desc);
        RadioButton none = dialog.findViewById(R.id.none);

        nameAZ.setTypeface(typeface);
        nameZA.setTypeface(typeface);
        ascL.setTypeface(typeface);
        descL.setTypeface(typeface);
        none.setTypeface(typeface);

        menuBuilder.setView(dialog);

        AlertDialog alertDialog = menuBuilder.create();

        // The window background ends up transparent, so only the inflated layout's own background
        // is visible.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insets = new InsetDrawable(colorDrawable, 84);
        alertDialog.getWindow().setBackgroundDrawable(insets);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both listeners capture the inflated view so they can look up the checked button by its
        // id.
        sortBasedOnRG.setOnCheckedChangeListener((group, checkedId) -> selectSortBasedOn(dialog, group, checkedId));

        ascOrDescRG.setOnCheckedChangeListener((group, checkedId) -> selectAscOrDesc(dialog, group, checkedId));

        applyTV.setOnClickListener(v -> applyFilterAndDismiss(alertDialog, v));

        // Clear discards any sorted rows and reloads unsorted data for the current mode, reading
        // the brand id from the intent again.
        clearTV.setOnClickListener(v -> {

            modelSupplementCategoryItemsList.clear();
            adapterSupplementGroupItems.notifyDataSetChanged();

            if ("showSupplementBasedOnBrand".equals(categoryTag)){
                getSupplementsBasedOnBrand(getIntent().getStringExtra("id"));
            } else{
                 getSupplementCatItems(categoryTag);
                }


            sortBasedOn = "";
            ascOrDesc = "";

            alertDialog.dismiss();

        });


        // Both listeners only reset the sort fields; they do not reload or clear the list.
        alertDialog.setOnDismissListener(dialogInterface -> resetSortSelection(dialogInterface));
        alertDialog.setOnCancelListener(dialogInterface -> clearSortSelection(dialogInterface));

        alertDialog.show();
    }

    /**
     * The font is loaded from assets once and captured by the listener, so every dialog opening
     * reuses it.
     */
    private void onClick() {
        Typeface danaFaNumMedium = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.sortLL.setOnClickListener(v -> showFilterDialog(danaFaNumMedium, v));
    }

    /**
     * title may be null when the "title" extra is missing.
     */
    private void setOfflineUI() {
         checkNavPreferences();
        binding.customToolbar.setToolbarTitle(title);
    }

    /**
     * A row-direction, wrapping, centered Flexbox layout flows the cards into as many rows as they
     * need. The adapter must exist before any response is parsed, because the parse methods notify
     * it directly.
     */
    private void setupRecyclerView(){

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);

        adapterSupplementGroupItems = new AdapterSupplementGroupItems(getApplicationContext(),modelSupplementCategoryItemsList);
        binding.supplementCategoryItems.setLayoutManager(flexboxLayoutManager);
        binding.supplementCategoryItems.setAdapter(adapterSupplementGroupItems);

    }


    /**
     * Every finish, including back navigation, plays the slide transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_right);
    }

    /**
     * getIntentData must run first because setOfflineUI needs title and the request choice needs
     * categoryTag; setupRecyclerView runs before any request so the adapter is non-null when a
     * response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySupplementCategoryItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getIntentData();
        setOfflineUI();
        onClick();
        setupRecyclerView();

        // The null check comes before equals because categoryTag is null when the "tag" extra is
        // missing.
        if (categoryTag!= null && categoryTag.equals("showSupplementBasedOnBrand")){
            getSupplementsBasedOnBrand(getIntent().getStringExtra("id"));
        } else {
            getSupplementCatItems(categoryTag);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the tagged requests keeps their callbacks from touching the list, the adapter
        // or dialogs after destruction.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }


    static {
        // The native library is loaded when the class is initialised, before any native endpoint
        // method can be called.
        System.loadLibrary("secret");
    }


    /**
     * Each native method returns an endpoint string that is passed through decryptU before it is
     * used as the request URL.
     */
    private native String getSupplementCategoryItems();
    private native String filterSupplementCategoryItems();
    private native String getBrandSupplements();

}
