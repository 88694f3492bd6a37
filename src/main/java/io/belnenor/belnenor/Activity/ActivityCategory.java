/*
 * Shows main categories in a two-column grid and sub-type categories in a centred, wrapping
 * flexbox list. Both lists are filled from one JSON object fetched by GET. onCreate sets the
 * toolbar title and builds both adapters before calling setCategory, because the response handler
 * notifies them. The handler reads two arrays from the object, decrypts each element's fields and
 * appends models one at a time. Request errors are only logged, and the queue created for this
 * screen is stopped in onDestroy.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterCatBasedOnSubType;
import io.belnenor.belnenor.Adapter.AdapterCategory;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Model.ModelCategory;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMediaMain;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCategory extends Cryptograph {

    private ActivityCategoryBinding binding;

    private AdapterCategory adapterCategory;
    private AdapterCatBasedOnSubType adapterCatBasedOnSubType;

    private final List<ModelCategory> modelCategoriesList = new ArrayList<>();
    /**
     * Declared with ModelSimpleTitleAndMediaMain elements but filled with ModelSimpleTitleAndMedia
     * objects, which compiles only because the latter is assignable to the former.
     */
    private List<ModelSimpleTitleAndMediaMain> modelSimpleTitleAndMediaSubTypeMains = new ArrayList<>();

    /**
     * A queue private to this screen, created in setCategory instead of the shared singleton;
     * onDestroy stops the queue held here.
     */
    private RequestQueue requestQueue;

    static {
        System.loadLibrary("secret");
    }

    /**
     * Needs the library loaded by the static block. Its result is turned by decryptU into the
     * category request URL.
     */
    private native String category();

    @SuppressLint("NotifyDataSetChanged")
    private void setCategory() {


        // Field names are transformed once and captured by the response lambda. titleCategory is
        // read only from main categories and title only from sub-types, while id and media serve
        // both.
        final String id = keysEncryptionLevel1("id");
        final String titleCategory = keysEncryptionLevel1("titlecategory");
        final String media = keysEncryptionLevel1("media");
        final String title = keysEncryptionLevel1("title");

        // GET with a null body; Volley parses the reply as a JSONObject before the handler sees
        // it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, decryptU(category()),
                null,
                response -> onCategoryResponse(this, id, media, titleCategory, title, response), ActivityCategory::onCategoryError
        );

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);
    }

    public static void onCategoryResponse(ActivityCategory activityCategory, String id, String media, String titleCategory, String title, JSONObject response) {
        activityCategory.handleCategoryResponse(id, media, titleCategory, title, response);
    }

    /**
     * Reads the main-category array first, then the sub-type array. A JSONException, such as a
     * missing key, ends the method with a printed trace. Main categories already added stay, and
     * the sub-types may be absent. A NumberFormatException from a non-numeric id is not a
     * JSONException, so this catch does not handle it.
     */
    private void handleCategoryResponse(String id, String media, String titleCategory, String title, JSONObject response) {
        try {
            // The array key goes through the same keysEncryptionLevel1 transform as the field
            // names.
            JSONArray mainCategoryArray = response.getJSONArray(keysEncryptionLevel1("main_category"));

            for (int i = 0; i < mainCategoryArray.length(); i++) {
                JSONObject jsonObject = mainCategoryArray.getJSONObject(i);
                ModelCategory modelCategory = new ModelCategory();
                modelCategory.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(id))));
                modelCategory.setMedia(obfuscatorCryptorDecryptLevel1(jsonObject.getString(media)));
                modelCategory.setTitleCategory(obfuscatorCryptorDecryptLevel1(jsonObject.getString(titleCategory)));

                modelCategoriesList.add(modelCategory);
                // Each insertion is reported at the last index; the third category added, for
                // example, is notified at position 2.
                adapterCategory.notifyItemInserted(modelCategoriesList.size() - 1);
            }

            JSONArray subTypeCategory = response.getJSONArray(keysEncryptionLevel1("sub_type_category"));

            for (int i = 0; i < subTypeCategory.length(); i++) {
                JSONObject jsonObject = subTypeCategory.getJSONObject(i);


                // The decrypted id must be decimal text for Integer.parseInt below.
                String subTypeId = obfuscatorCryptorDecryptLevel1(jsonObject.getString(id));
                // Decrypt subTypeTitle
                String subTypeTitle = obfuscatorCryptorDecryptLevel1(jsonObject.getString(title));
                // Decrypt subTypeMedia
                String subTypeMedia = obfuscatorCryptorDecryptLevel1(jsonObject.getString(media));

                ModelSimpleTitleAndMedia modelSubType = new ModelSimpleTitleAndMedia();

                modelSubType.setId(Integer.parseInt(subTypeId));
                modelSubType.setTitle(subTypeTitle);
                modelSubType.setMedia(subTypeMedia);


                modelSimpleTitleAndMediaSubTypeMains.add(modelSubType);
                adapterCatBasedOnSubType.notifyItemInserted(modelSimpleTitleAndMediaSubTypeMains.size()-1);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method-reference target for the Volley error listener. It holds no activity, so errors only
     * print a stack trace and show nothing on screen.
     */
    public static void onCategoryError(VolleyError error) {
        logCategoryError(error);
    }

    private static void logCategoryError(VolleyError error) {
        error.printStackTrace();
    }


    private void setOfflineUI() {
        binding.customToolbar.setToolbarTitle(getResources().getString(R.string.categoryTitle));

        checkNavPreferences();
    }

    private void onClick() {
    }

    private void setupRecyclerView() {
        Context context = getApplicationContext();
        // RecyclerView for category items
        adapterCategory = new AdapterCategory(context, modelCategoriesList);
        // Two equal columns for the main categories.
        binding.categoryRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.categoryRV.setAdapter(adapterCategory);

        // RecyclerView for subtype items
        adapterCatBasedOnSubType = new AdapterCatBasedOnSubType(context, modelSimpleTitleAndMediaSubTypeMains);

        // Items fill rows left to right, wrap to a new row when one is full and are centred on
        // each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);

        binding.productCategoryRV.setLayoutManager(flexboxLayoutManager);
        binding.productCategoryRV.setAdapter(adapterCatBasedOnSubType);

        // With nested scrolling off, neither list takes part in nested scrolling with a parent
        // view.
        binding.categoryRV.setNestedScrollingEnabled(false);
        binding.productCategoryRV.setNestedScrollingEnabled(false);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_fade_out);
    }

    @Override
    public void onDestroy() {
        // Null when setCategory never ran; the queue is stopped before super.onDestroy.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOfflineUI();
        onClick();
        setupRecyclerView();
        // Runs last so the adapters its response handler notifies already exist.
        setCategory();
    }
}
