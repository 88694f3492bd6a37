/*
 * Loads the recipes of one category and shows them in a centred, wrapping flexbox grid. onCreate
 * reads id, title and token from the intent, sets up the toolbar and adapter, then calls
 * getRecipeCategoryItemsFromServer. That method shows four placeholder items and posts the
 * category id. onRecipeCategoryItemsResponse replaces everything in the list with the parsed
 * recipes. On failure, onRecipeCategoryItemsError picks a message and an icon or animation, and
 * offers a retry that calls the fetch again. Requests are tagged with the activity so onDestroy
 * can cancel them.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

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

import io.belnenor.belnenor.Adapter.AdapterRecipeCategoryItems;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelRecipeCategoryItems;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityRecipeCategoryItemsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityRecipeCategoryItems extends Cryptograph {

    private ActivityRecipeCategoryItemsBinding binding;
    private String id, title, token;
    private AdapterRecipeCategoryItems adapterRecipeCategoryItems;
    /**
     * The same list instance is handed to the adapter, so it is only mutated in place and never
     * reassigned.
     */
    private final List<ModelRecipeCategoryItems> modelRecipeCategoryItemsList = new ArrayList<>();

    static { System.loadLibrary("secret"); }

    /**
     * Each call first inserts four references to one empty model as loading placeholders. A retry
     * after an error adds four more on top of any left from the failed attempt.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getRecipeCategoryItemsFromServer() {

        ModelRecipeCategoryItems modelRecipeCategoryItems = new ModelRecipeCategoryItems();
        modelRecipeCategoryItemsList.add(0,modelRecipeCategoryItems);
        modelRecipeCategoryItemsList.add(1,modelRecipeCategoryItems);
        modelRecipeCategoryItemsList.add(2,modelRecipeCategoryItems);
        modelRecipeCategoryItemsList.add(3,modelRecipeCategoryItems);
        adapterRecipeCategoryItems.notifyItemRangeInserted(0, 4);

        String getRecipeCategoryItemsID_ = keysEncryptionLevel1("id");
        String getRecipeCategoryItemsName_ = keysEncryptionLevel1("name");
        String getRecipeCategoryItemsImage_ = keysEncryptionLevel1("image");
        String getRecipeCategoryItemsIngredients_ = keysEncryptionLevel1("ingredients");
        String getRecipeCategoryItemsCookingTime_ = keysEncryptionLevel1("time");

        final Response.Listener<String> responseListener = response -> onRecipeCategoryItemsResponse(
                getRecipeCategoryItemsID_, getRecipeCategoryItemsImage_, getRecipeCategoryItemsIngredients_, getRecipeCategoryItemsName_, getRecipeCategoryItemsCookingTime_, response);

        final Response.ErrorListener errorListener = this::onRecipeCategoryItemsError;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getRecipeCategoryItems()), responseListener, errorListener){

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String idTag = keysEncryptionLevel1("id");
                params.put(idTag, obfuscatorCryptorEncryptLevel1(id));
                return params;
            }

        };
        // The activity is the tag, and onDestroy passes the same object to
        // NetworkUtils.cancelRequests.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private native String getRecipeCategoryItems();

    @SuppressLint("NotifyDataSetChanged")
    void onRecipeCategoryItemsResponse(String getRecipeCategoryItemsID_,
                                               String getRecipeCategoryItemsImage_,
                                               String getRecipeCategoryItemsIngredients_,
                                               String getRecipeCategoryItemsName_,
                                               String getRecipeCategoryItemsCookingTime_,
                                               String response){

        String getRecipeCategoryItemsID, getRecipeCategoryItemsImage, getRecipeCategoryItemsIngredients, getRecipeCategoryItemsName, getRecipeCategoryItemsCookingTime;

        // Clearing drops the placeholders. The removed range covers every item the list held,
        // including placeholders added by earlier attempts.
        int removedCount = modelRecipeCategoryItemsList.size();
        modelRecipeCategoryItemsList.clear();
        // For example, one failed attempt and one retry leave 8 placeholders, so removedCount is 8
        // and the range (0, 8) is removed.
        adapterRecipeCategoryItems.notifyItemRangeRemoved(0, removedCount);


        try {
            // A bad item throws into the catch and stops the loop. Recipes parsed before it remain
            // shown, and no retry dialog appears.
            JSONArray jsonArray = new JSONArray(response);

            for (int i=0; i<jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                getRecipeCategoryItemsID = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getRecipeCategoryItemsID_));
                getRecipeCategoryItemsImage = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getRecipeCategoryItemsImage_));
                getRecipeCategoryItemsIngredients = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getRecipeCategoryItemsIngredients_));
                getRecipeCategoryItemsName = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getRecipeCategoryItemsName_));
                getRecipeCategoryItemsCookingTime = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getRecipeCategoryItemsCookingTime_));

                ModelRecipeCategoryItems modelRecipeCategoryItems = new ModelRecipeCategoryItems();
                modelRecipeCategoryItems.setId(getRecipeCategoryItemsID);
                modelRecipeCategoryItems.setImage(getRecipeCategoryItemsImage);
                modelRecipeCategoryItems.setIngredients(getRecipeCategoryItemsIngredients);
                modelRecipeCategoryItems.setName(getRecipeCategoryItemsName);
                modelRecipeCategoryItems.setTime(getRecipeCategoryItemsCookingTime);
                modelRecipeCategoryItemsList.add(modelRecipeCategoryItems);
                // Each recipe is appended and announced at index size() - 1, so the adapter and
                // the list stay in step one item at a time.
                adapterRecipeCategoryItems.notifyItemInserted(modelRecipeCategoryItemsList.size() - 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the Volley error class to a title and either a drawable or a raw animation, then shows
     * a retry dialog. NoConnectionError is tested before NetworkError because it is a subclass of
     * NetworkError and would otherwise get the generic network text. Any unmatched error falls
     * back to the parse icon and a fixed literal text.
     */
    private void onRecipeCategoryItemsError(VolleyError error) {

        Drawable errorIcon = null;
        String errorText = null;
        int animationRes = 0;

        if (error instanceof NoConnectionError) {
            errorText = getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorText = getString(R.string.volley_timeout_title);
            errorIcon = getDrawable(R.drawable.err_timeout);

        } else if (error instanceof AuthFailureError) {
            errorText = getString(R.string.volley_auth_failure_title);
            errorIcon = getDrawable(R.drawable.err_auth);

        } else if (error instanceof ServerError) {
            errorText = getString(R.string.volley_server_title);
            errorIcon = getDrawable(R.drawable.err_server);

        } else if (error instanceof NetworkError) {
            errorText = getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;

        } else if (error instanceof ParseError) {
            errorText = getString(R.string.volley_parse_title);
            errorIcon = getDrawable(R.drawable.err_parse);
        } else {
            errorIcon = getDrawable(R.drawable.err_parse);
            errorText = "خطای ناشناخته!";
        }

        // Connection and network errors set only animationRes, so hasIcon is false for them. Every
        // other branch sets a drawable.
        boolean hasIcon = errorIcon != null;

        // The retry re-runs the whole fetch, including the insertion of four new placeholders.
        ErrorDialogHelper.showRetryDialog(this, hasIcon, errorIcon, animationRes, errorText, () -> getRecipeCategoryItemsFromServer());

    }

    private void setUI(){

        checkNavPreferences();


        // title comes from the intent in onCreate, which is why setUI runs after those extras are
        // read.
        binding.customToolbar.setToolbarTitle(title);

    }

    private void setupRecyclerView() {

        // The row direction with centred justification wraps items onto new lines and centres each
        // line.
        FlexboxLayoutManager fbLayoutManager = new FlexboxLayoutManager(this);
        fbLayoutManager.setFlexDirection(FlexDirection.ROW);
        fbLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        fbLayoutManager.setAlignItems(AlignItems.CENTER);
        binding.recipeCategoryItemsRV.setLayoutManager(fbLayoutManager);
        // The adapter receives the token, so token must be read from the intent before this runs.
        adapterRecipeCategoryItems = new AdapterRecipeCategoryItems(getApplicationContext(), modelRecipeCategoryItemsList, token);

        binding.recipeCategoryItemsRV.setItemViewCacheSize(16);
        binding.recipeCategoryItemsRV.setDrawingCacheEnabled(true);
        binding.recipeCategoryItemsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The adapter is attached last, after the layout manager and cache settings are in place.
        binding.recipeCategoryItemsRV.setAdapter(adapterRecipeCategoryItems);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeCategoryItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        token = getIntent().getStringExtra("token");


        setUI();
        setupRecyclerView();
        // The fetch comes after setupRecyclerView because it notifies adapterRecipeCategoryItems
        // right away.
        getRecipeCategoryItemsFromServer();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling by tag stops pending requests for this activity from calling back into its
        // adapter after it is gone.
        NetworkUtils.cancelRequests(this);

        if (binding != null){
            binding = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
