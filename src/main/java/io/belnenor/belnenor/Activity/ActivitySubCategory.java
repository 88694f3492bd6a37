/*
 * Shows the subcategories of one category, chosen by the id and title in the launching Intent, as
 * a vertical list. onCreate sets the toolbar title, attaches the adapter, then sends a POST
 * carrying the encoded category id to an endpoint supplied by a native library. While the request
 * is pending, two placeholder rows fill the list; the response callback removes them and appends
 * one row per JSON element. Network and parse failures open a retry dialog that clears the list
 * and sends the request again.
 */
package io.belnenor.belnenor.Activity;


import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterSubCategory;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelSubCategory;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySubCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;


public class ActivitySubCategory extends Cryptograph {

    private AdapterSubCategory adapterSubCategory;
    private final List<ModelSubCategory> modelSubCategories = new ArrayList<>();
    private ActivitySubCategoryBinding binding;


    static {
        System.loadLibrary("secret");
    }

    /**
     * Returns the encoded endpoint that decryptU turns into the POST URL.
     */
    private native String subCategory();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUI();
        setupRecyclerView();
        // setupRecyclerView must run first, because getItemCategory notifies the adapter straight
        // away.
        getItemCategory(getIntent().getStringExtra("id"));
    }


    private void setUI() {
        String title = getIntent().getStringExtra("title");
        binding.customToolbar.setToolbarTitle(title);
    }


    private void setupRecyclerView() {
        adapterSubCategory = new AdapterSubCategory(getApplicationContext(), modelSubCategories);
        binding.subCategoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.subCategoryRV.setAdapter(adapterSubCategory);
        binding.subCategoryRV.hasFixedSize();
    }


    private void getItemCategory(String idCategory) {
        // Example: a retry after three rows were loaded removes positions 0 to 2, then inserts the
        // two placeholders at 0 and 1.
        int previousSize = modelSubCategories.size();
        modelSubCategories.clear();
        adapterSubCategory.notifyItemRangeRemoved(0, previousSize);
        ModelSubCategory skeletonModel = new ModelSubCategory();
        // The same empty model is added twice as placeholders; parseCategoryResponse relies on
        // them sitting at index 0 and 1.
        modelSubCategories.add(0, skeletonModel);
        modelSubCategories.add(1, skeletonModel);
        adapterSubCategory.notifyItemRangeInserted(0, 2);

        String ID = keysEncryptionLevel1("id");
        String IDCAT = keysEncryptionLevel1("idcat");
        String TITLE = keysEncryptionLevel1("title");
        String MEDIA = keysEncryptionLevel1("media");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(subCategory()),
                response -> handleCategoryResponse(ActivitySubCategory.this, ID, IDCAT, TITLE, MEDIA, response),
                error -> handleCategoryError(ActivitySubCategory.this, idCategory, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(idCategory));
                return params;
            }
        };

        // The tag ties the request to this activity so onDestroy can cancel it.
        stringRequest.setTag(ActivitySubCategory.this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    public static void reloadItemCategory(ActivitySubCategory ctx, String idCategory) {
        ctx.getItemCategory(idCategory);
    }

    public static void handleCategoryResponse(ActivitySubCategory ctx, String ID, String IDCAT, String TITLE, String MEDIA, String response) {
        ctx.parseCategoryResponse(ID, IDCAT, TITLE, MEDIA, response);
    }

    private void parseCategoryResponse(String ID, String IDCAT, String TITLE, String MEDIA, String categoryResponse) {
        // Index 1 is removed before index 0 so that removing the first does not shift the second.
        // These removals sit outside the try, so they run even when the body fails to parse.
        modelSubCategories.remove(1);
        modelSubCategories.remove(0);
        adapterSubCategory.notifyItemRangeRemoved(0, 2);
        try {
            // A body that is not a JSON array throws here, which leaves the list empty and shows
            // the parse-error dialog.
            JSONArray jsonArray = new JSONArray(categoryResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                // A non-numeric id or idcat, or a missing key, throws. The loop stops, earlier
                // rows are kept, and a retry dialog is shown.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(data.getString(ID)));
                int idCat = Integer.parseInt(obfuscatorCryptorDecryptLevel1(data.getString(IDCAT)));
                String title = obfuscatorCryptorDecryptLevel1(data.getString(TITLE));
                String media = obfuscatorCryptorDecryptLevel1(data.getString(MEDIA));
                ModelSubCategory modelSubCategory = new ModelSubCategory();
                modelSubCategory.setId(id);
                modelSubCategory.setIdcat(idCat);
                modelSubCategory.setTitle(title);
                modelSubCategory.setMedia(media);
                modelSubCategories.add(modelSubCategory);
                adapterSubCategory.notifyItemInserted(modelSubCategories.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The retry id is read from the same Intent extra that onCreate used.
            showCategoryError(getIntent().getStringExtra("id"), new ParseError(e));
        }
    }


    public static void handleCategoryError(ActivitySubCategory ctx, String idCategory, VolleyError error) {
        ctx.showCategoryError(idCategory, error);
    }

    private void showCategoryError(String idCategory, VolleyError error) {
        String message;
        Drawable icon = null;
        int gif = 0;

        // Volley's NoConnectionError extends NetworkError, so it is tested first to keep its own
        // message.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.txt_ConnectNetworkTitle);
            gif = R.raw.ic_network_error;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.txt_TimeOutTitle);
            icon = getDrawable(R.drawable.ic_timeout_error);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.txt_AuthFailureTitle);
            icon = getDrawable(R.drawable.ic_auth_error);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.txt_ServerErrorTitle);
            icon = getDrawable(R.drawable.ic_server_error);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.txt_NetworkErrorTitle);
            gif = R.raw.ic_network_error;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.txt_ParseErrorTitle);
            icon = getDrawable(R.drawable.ic_normal_error);
        } else {
            message = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.ic_normal_error);
        }
        boolean showIcon = icon != null;

        // On a network failure the placeholders are still in the list; the retry's clear removes
        // them along with any other rows before new placeholders are added.
        ErrorDialogHelper.showRetryDialog(
                this,
                showIcon,
                icon,
                gif,
                message,
                () -> reloadItemCategory(ActivitySubCategory.this, idCategory)
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests by this activity's tag so no callback runs against the released
        // binding.
        NetworkUtils.cancelRequests(this);

        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition uses these animations instead of the
        // default.
        overridePendingTransition(R.anim.left_anim_back, R.anim.right_anim_back);
    }
}
