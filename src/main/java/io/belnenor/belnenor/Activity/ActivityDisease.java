/*
 * Shows a grouped list of diseases that the user can tap, loaded with Volley into a wrapping
 * Flexbox RecyclerView. onStart picks the flow from the fromWhichActivity extra. With no extra, or
 * from the profile, it first posts the token to fetch the user's disease ids, then fetches the
 * full list and marks those ids selected. From the food allergy screen it fetches the list alone.
 * Parsed rows go into modelDiseases, the list the adapter also holds. A tap posts the token and
 * disease id, and every request is tagged so onDestroy can cancel it.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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

import io.belnenor.belnenor.Adapter.AdapterDisease;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelDisease;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityDiseaseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passes itself to the adapter as its item click listener, so onClickDisease is where a tapped
 * disease arrives.
 */
public class ActivityDisease extends Cryptograph implements AdapterDisease.OnItemClickListener {

    static {
        // A static initializer loads the native library that backs the three native URL methods at
        // the bottom, before any of them can be called.
        System.loadLibrary("secret");
    }

    private ActivityDiseaseBinding binding;
    /**
     * This same list instance is handed to the adapter, so rows are only appended with per-item
     * notifications or cleared on a parse failure.
     */
    private final List<ModelDisease> modelDiseases = new ArrayList<>();
    private AdapterDisease adapterDisease;
    private String token;
    private String fromWhichActivity;
    /**
     * Is true while a list fetch is in flight, so a repeated onStart does not start a second load;
     * both list error handlers and parseDiseaseList reset it.
     */
    private boolean isLoadingDiseases;
    /**
     * Holds the last progress dialog opened by registerUserDisease so onDestroy can dismiss it; a
     * later tap overwrites it.
     */
    private ProgressDialog registerProgressDialog;
    /**
     * Holds the ids the user already has, filled by parseUserDiseaseResponse before it calls
     * getDisease, so parseDiseaseList can mark matching items selected.
     */
    private final ArrayList<String> userDiseaseId = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiseaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read here as well because setOfflineUI needs the origin before onStart runs.
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");

        setOfflineUI();
        // The adapter must exist before any fetch, since parsing calls notifyItemInserted on it;
        // fetches start only in onStart, after onCreate.
        setupRecyclerView();
        onClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no callback runs against the binding
        // after it is nulled below.
        NetworkUtils.cancelRequests(this);
        if (registerProgressDialog != null) {
            registerProgressDialog.dismiss();
        }
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");
        if (fromWhichActivity != null) {
            token = getIntent().getStringExtra("token");
        }
        token = getIntent().getStringExtra("token");
        if (token == null) {
            // With no token extra, the stored token is looked up under the stored hash id.
            EncryptedSharedPreferences sharedPreferences = new EncryptedSharedPreferences(this);
            token = sharedPreferences.getToken(sharedPreferences.getHashId());
        }
        // onStart runs again whenever the screen returns to the foreground; the empty and in-flight
        // checks keep the list from being loaded and appended twice. An origin other than the two
        // named ones loads nothing.
        if (modelDiseases.isEmpty() && !isLoadingDiseases) {
            if (fromWhichActivity == null || fromWhichActivity.equals("ActivityProfile")) {
                getUserDisease(token);
            } else {
                if (fromWhichActivity.equals("ActivityFoodAllergy")) {
                    getDisease();
                }
            }
        }
    }

    private void onClick() {
        binding.actionTV.setOnClickListener(v -> handleBackClick(v));
        binding.action2TV.setOnClickListener(v -> handleActionClick(v));
    }

    //-------------------------------------getDisease---------------------------------

    private void getDisease() {
        // Set before the request is queued so a repeated onStart cannot queue another.
        isLoadingDiseases = true;
        // The response objects are read by keys built with keysEncryptionLevel1, so each field
        // name must go through the same call.
        String idKey = keysEncryptionLevel1("id");
        String diseaseNameKey = keysEncryptionLevel1("diseaseName");
        String tagKey = keysEncryptionLevel1("tag");
        // The request URL comes from the native getDiseases string passed through decryptU.
        final String URL = decryptU(getDiseases());
        StringRequest request = new StringRequest(Request.Method.GET, URL,
                response -> parseDiseaseList(idKey, diseaseNameKey, tagKey, response),
                error -> {
                    showDiseaseError(error);
                });
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void showDiseaseError(VolleyError error) {
        isLoadingDiseases = false;
        String errorMessage;
        Drawable errorDrawable;
        int animationRes = 0;
        // NoConnectionError is a Volley subclass of NetworkError, so it must be tested first or it
        // would fall into the NetworkError branch.
        if (error instanceof NoConnectionError) {
            errorMessage = ActivityDisease.this.getString(R.string.NoConnectionError);
            errorDrawable = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = ActivityDisease.this.getString(R.string.TimeoutError);
            errorDrawable = getDrawable(R.drawable.img_504);
        } else if (error instanceof AuthFailureError) {
            errorMessage = ActivityDisease.this.getString(R.string.AuthFailureError);
            errorDrawable = getDrawable(R.drawable.img_404);
        } else if (error instanceof ServerError) {
            errorMessage = ActivityDisease.this.getString(R.string.ServerError);
            errorDrawable = getDrawable(R.drawable.img_500);
        } else if (error instanceof NetworkError) {
            errorMessage = ActivityDisease.this.getString(R.string.NetworkError);
            errorDrawable = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = ActivityDisease.this.getString(R.string.ParseError);
            errorDrawable = getDrawable(R.drawable.img_unknown_error);
        } else {
            errorMessage = "خطای ناشناخته!";
            errorDrawable = getDrawable(R.drawable.img_unknown_error);
        }
        // A null drawable means the animation is shown instead, and this flag tells the helper
        // which to use.
        boolean isDrawableExisting = errorDrawable != null;
        ErrorDialogHelper.showRetryDialog(this, isDrawableExisting, errorDrawable, animationRes, errorMessage,
                this::getDisease);
    }

    private void parseDiseaseList(String idKey, String diseaseNameKey, String tagKey, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            // Holds the previous row's tag, so a header goes in only when consecutive tags differ.
            String tagName = "";
            // Example: tags rd, rd, cd give header, item, item, header, item, which is five rows.
            // Tags rd, cd, rd give three headers, so one header per group needs a response already
            // grouped by tag.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = obfuscatorCryptorDecryptLevel2(jsonObject.getString(idKey));
                String diseaseName = obfuscatorCryptorDecryptLevel2(jsonObject.getString(diseaseNameKey));
                String tag = obfuscatorCryptorDecryptLevel1(jsonObject.getString(tagKey));
                Log.d("iuvbiusgfvisugfve3", tag);
                // A header row (tag 0) is inserted whenever the group tag changes
                if (!tag.equals(tagName)) {
                    ModelDisease modelDisease2 = new ModelDisease();
                    // A tag matching no case still gets a header row, just with no name set.
                    switch (tag) {
                        case "rd":
                            modelDisease2.setDiseaseName(this.getString(R.string.RespiratoryDiseases));
                            break;
                        case "cd":
                            modelDisease2.setDiseaseName(this.getString(R.string.CardiovascularDiseases));
                            break;
                        case "aad":
                            modelDisease2.setDiseaseName(this.getString(R.string.AllergicAndAutoimmuneDiseases));
                            break;
                        case "mahd":
                            modelDisease2.setDiseaseName(this.getString(R.string.MetabolicAndHormonalDiseases));
                            break;
                        case "namd":
                            modelDisease2.setDiseaseName(this.getString(R.string.NutritionalAndMusculoskeletalDisorders));
                            break;
                        case "msaj":
                            modelDisease2.setDiseaseName(this.getString(R.string.Others));
                            break;
                    }
                    modelDisease2.setTag(ModelDisease.TAG_HEADER);
                    modelDiseases.add(modelDisease2);
                    // The new row is the last index, so only that position is announced.
                    adapterDisease.notifyItemInserted(modelDiseases.size() - 1);
                    tagName = tag;
                }
                ModelDisease modelDisease = new ModelDisease();
                modelDisease.setId(id);
                modelDisease.setDiseaseName(diseaseName);
                modelDisease.setTag(ModelDisease.TAG_ITEM);
                // Only the user flow marks selection; in the food allergy flow items keep their
                // default state.
                if (fromWhichActivity == null || fromWhichActivity.equals("ActivityProfile")) {
                    modelDisease.setSelected(userDiseaseId.contains(id));
                }
                modelDiseases.add(modelDisease);
                adapterDisease.notifyItemInserted(modelDiseases.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure drops the rows added so far and shows the parse error dialog with a
            // retry.
            modelDiseases.clear();
            adapterDisease.notifyDataSetChanged();
            showDiseaseError(new ParseError(e));
        }
        // Runs after success and failure alike, so the list view replaces the placeholder even
        // when it is empty.
        isLoadingDiseases = false;
        binding.fakeDiseaseLoadingLL.setVisibility(View.GONE);
        binding.diseaseRV.setVisibility(View.VISIBLE);
    }

    //-------------------------------------getUserDisease---------------------------------


    private void getUserDisease(String token) {
        isLoadingDiseases = true;
        String diseaseIdKey = keysEncryptionLevel1("disease_id");
        Response.Listener<String> listener = response ->
                parseUserDiseaseResponse(diseaseIdKey, response);
        Response.ErrorListener errorListener = error ->
                showUserDiseaseError(token, error);

        final String URL = decryptU(getUserDisease());
        // This is a POST whose single form field is the token, with both its name and value passed
        // through the Cryptograph helpers.
        StringRequest request = new StringRequest(Request.Method.POST, URL, listener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    void parseUserDiseaseResponse(String diseaseIdKey, String response) {
        try {
            // Element 0 carries the result code and every later element one disease_id. For
            // example, three elements yield two ids.
            JSONArray jsonArray = new JSONArray(response);
            String result = obfuscatorCryptorDecryptLevel1(jsonArray.getJSONObject(0).getString(keysEncryptionLevel1("result")));
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                userDiseaseId.add(obfuscatorCryptorDecryptLevel2(jsonObject.getString(diseaseIdKey)));
            }
            // A result of 100 only shows a toast; the collected ids are kept and the list is still
            // fetched.
            if (result.equals("100")) {
                Toast.makeText(ActivityDisease.this, "کاربر یافت نشد مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A parse failure is only printed; getDisease below still runs, so the list loads with
            // nothing selected.
            e.printStackTrace();
        }
        // Chains the full list fetch after the user's ids are known, keeping isLoadingDiseases set
        // in between.
        getDisease();
    }

    /**
     * Uses the same error mapping as showDiseaseError, but its retry refetches the user's ids with
     * the same token.
     */
    void showUserDiseaseError(String token, VolleyError error) {
        isLoadingDiseases = false;
        String errorMessage;
        Drawable errorDrawable;
        int animationRes = 0;
        if (error instanceof NoConnectionError) {
            errorMessage = ActivityDisease.this.getString(R.string.NoConnectionError);
            errorDrawable = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = ActivityDisease.this.getString(R.string.TimeoutError);
            errorDrawable = getDrawable(R.drawable.img_504);
        } else if (error instanceof AuthFailureError) {
            errorMessage = ActivityDisease.this.getString(R.string.AuthFailureError);
            errorDrawable = getDrawable(R.drawable.img_404);
        } else if (error instanceof ServerError) {
            errorMessage = ActivityDisease.this.getString(R.string.ServerError);
            errorDrawable = getDrawable(R.drawable.img_500);
        } else if (error instanceof NetworkError) {
            errorMessage = ActivityDisease.this.getString(R.string.NetworkError);
            errorDrawable = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = ActivityDisease.this.getString(R.string.ParseError);
            errorDrawable = getDrawable(R.drawable.img_unknown_error);
        } else {
            errorMessage = "خطای ناشناخته!";
            errorDrawable = getDrawable(R.drawable.img_unknown_error);
        }
        boolean isDrawableExisting = errorDrawable != null;
        ErrorDialogHelper.showRetryDialog(this, isDrawableExisting, errorDrawable, animationRes, errorMessage,
                () -> getUserDisease(token));
    }

    //-------------------------------------setOfflineUI---------------------------------

    private void setOfflineUI() {
        checkNavPreferences();
        // The food allergy flow hides the toolbar back card and keeps both action buttons; every
        // other origin hides the two buttons instead.
        if (fromWhichActivity != null && fromWhichActivity.equals("ActivityFoodAllergy")) {
            binding.customToolbar.getBackCardView().setVisibility(View.INVISIBLE);
        } else {
            binding.actionTV.setVisibility(View.GONE);
            binding.action2TV.setVisibility(View.GONE);
        }
        binding.customToolbar.setToolbarTitle(this.getString(R.string.MyDiseaseList));
    }

    @Override
    public void onClickDisease(String diseaseId) {
        // Uses the token resolved in onStart.
        registerUserDisease(token, diseaseId);
    }

    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        binding.diseaseRV.setLayoutManager(flexboxLayoutManager);

        // The adapter receives modelDiseases itself, which is why parsing can append and notify by
        // position.
        adapterDisease = new AdapterDisease(getApplicationContext(), modelDiseases, this);
        binding.diseaseRV.setAdapter(adapterDisease);
    }

    //-------------------------------------registerUserDisease---------------------------------

    private void registerUserDisease(String token, String diseaseId) {
        // Each tap opens its own dialog, which the response or error handler for that request
        // dismisses.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        registerProgressDialog = progressDialog;

        Response.Listener<String> listener =
                response -> handleRegisterResponse(progressDialog, response);

        Response.ErrorListener errorListener = error ->
                showRegisterError(progressDialog, token, diseaseId, error);

        final String URL = decryptU(registerUserDisease());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, listener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("diseaseId"), obfuscatorCryptorEncryptLevel2(diseaseId));
                return params;
            }
        };
        // Tagged so onDestroy's cancelRequests covers this request.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    void handleRegisterResponse(ProgressDialog progressDialog, String response) {
        response = obfuscatorCryptorDecryptLevel1(response);
        switch (response) {
            case "1":
                Toast.makeText(ActivityDisease.this, "بیماری با موفقیت اضافه شد!", Toast.LENGTH_SHORT).show();
                break;
            case "2":
                Toast.makeText(ActivityDisease.this, "بیماری با موفقیت حذف شد!", Toast.LENGTH_SHORT).show();
                break;
            case "100":
                Toast.makeText(ActivityDisease.this, "کاربر یافت نشد!", Toast.LENGTH_SHORT).show();
                break;
        }
        progressDialog.dismiss();
    }
    /**
     * Dismisses this request's dialog first; the retry resends the same token and id and opens a
     * new dialog.
     */
    private void showRegisterError(ProgressDialog progressDialog, String token, String diseaseId, VolleyError error) {
        progressDialog.dismiss();
        String errorMessage;
        Drawable errorDrawable;
        int animationRes = 0;
        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.NoConnectionError);
            errorDrawable = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.TimeoutError);
            errorDrawable = getDrawable(R.drawable.img_504);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.AuthFailureError);
            errorDrawable = getDrawable(R.drawable.img_404);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.ServerError);
            errorDrawable = getDrawable(R.drawable.img_500);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.NetworkError);
            errorDrawable = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.ParseError);
            errorDrawable = getDrawable(R.drawable.img_unknown_error);
        } else {
            errorMessage = "خطای ناشناخته!";
            errorDrawable = getDrawable(R.drawable.img_unknown_error);
        }
        boolean isDrawableExisting = errorDrawable != null;
        ErrorDialogHelper.showRetryDialog(this, isDrawableExisting, errorDrawable, animationRes, errorMessage,
                () -> registerUserDisease(token, diseaseId));
    }

    //--------------------------------onClick--------------------------------------------

    void handleBackClick(View v) {
        // With no origin it just closes. From the food allergy screen it opens the dashboard. Any
        // other origin, such as ActivityProfile, does nothing, though setOfflineUI hides this
        // button outside the food allergy flow.
        if (fromWhichActivity == null) {
            finish();
            return;
        }
        if (fromWhichActivity.equals("ActivityFoodAllergy")) {
            startActivity(new Intent(ActivityDisease.this, ActivityDashboard.class));
            finish();
        }
    }

    void handleActionClick(View v) {
        // The profile flow, or no origin, simply closes; every other origin opens the dashboard
        // first.
        if (fromWhichActivity == null || fromWhichActivity.equals("ActivityProfile")) {
            finish();
            return;
        }
        startActivity(new Intent(ActivityDisease.this, ActivityDashboard.class));
        finish();
    }

    /**
     * Each of these native methods returns a string that decryptU turns into a request URL.
     */
    private native String getDiseases();

    private native String getUserDisease();

    private native String registerUserDisease();
}
