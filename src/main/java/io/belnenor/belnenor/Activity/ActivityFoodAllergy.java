/*
 * Shows a grouped list of food allergens, marks the ones the user already has, and saves the
 * user's picks to the server. onCreate builds the views and list, then onStart finds a token and
 * starts two requests in a chain. The user's allergen ids go into userAllergenId first, then the
 * full catalogue is fetched, and its rows go into the modelFoodAllergies list that the adapter
 * shares. Tapping an allergen calls onClickAllergen, which posts the change behind a progress
 * dialog. Each request is tagged with this activity, and each failure opens a retry dialog that
 * repeats the same call.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.google.android.flexbox.FlexboxLayoutManager;

import io.belnenor.belnenor.Adapter.AdapterFoodAllergy;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelFoodAllergy;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityFoodAllergyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class ActivityFoodAllergy extends Cryptograph implements AdapterFoodAllergy.onItemClickListener {

    static {
        // Runs once when the class is initialized, so the native library behind the three native
        // methods below is loaded before any of them is called.
        System.loadLibrary("secret");
    }

    private ActivityFoodAllergyBinding binding;
    private AdapterFoodAllergy adapterFoodAllergy;
    /**
     * The same list object is handed to the adapter in setupRecyclerView, so every add must be
     * followed by an adapter notification on the same index.
     */
    private final List<ModelFoodAllergy> modelFoodAllergies = new ArrayList<>();
    /**
     * Filled by parseUserAllergenResponse before the catalogue request starts, so
     * handleFoodAllergyResponse can mark matching rows as selected.
     */
    private final ArrayList<String> userAllergenId = new ArrayList<>();
    private final String fromWhichActivity = "";
    private String token;
    /**
     * Set true when either fetch starts. It is cleared only when the catalogue is handled or a
     * fetch fails, so it stays true across the whole two-request chain.
     */
    private boolean isLoadingAllergens = false;
    /**
     * Each of these three returns a string that is passed through decryptU and used as a request
     * URL.
     */
    private native String getFoodAllergen();
    private native String getUserFAllergen();
    private native String registerUserFAllergen();

    private void onClick() {
        binding.dismissCTV.setOnClickListener(this::openDiseaseFromDismiss);
        binding.actionTV.setOnClickListener(this::openDiseaseFromAction);
    }

    /**
     * When the screen is opened from ActivityProfile, the dismiss and continue controls are hidden
     * and the toolbar is left as is. From any other caller, those controls are shown and the
     * toolbar's back and action views are hidden, so leaving goes through ActivityDisease.
     */
    private void setOfflineUI(){
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle(this.getString(R.string.allergens_title));

        if (Objects.equals(getIntent().getStringExtra("fromWhichActivity"), "ActivityProfile")) {
            binding.actionCV.setVisibility(View.GONE);
            binding.actionTV.setVisibility(View.GONE);
            binding.dismissCTV.setVisibility(View.GONE);
        } else {
            binding.actionCV.setVisibility(View.VISIBLE);
            binding.dismissCTV.setVisibility(View.VISIBLE);
            binding.customToolbar.getBackCardView().setVisibility(View.INVISIBLE);
            binding.customToolbar.getActionImageView().setVisibility(View.GONE);
            binding.customToolbar.getActionCardView().setVisibility(View.GONE);

        }

    }

    /**
     * Both handlers start ActivityDisease with this activity's name as the caller and then finish,
     * so this screen is not left on the back stack.
     */
    void openDiseaseFromDismiss(View view) {

        Intent intent = new Intent(getApplicationContext(), ActivityDisease.class);
        intent.putExtra("fromWhichActivity", "ActivityFoodAllergy");
        startActivity(intent);
        finish();

    }

    void openDiseaseFromAction(View view) {
        Intent intent = new Intent(getApplicationContext(), ActivityDisease.class);
        intent.putExtra("fromWhichActivity", "ActivityFoodAllergy");
        startActivity(intent);
        finish();
    }

    /**
     * Second step of the load chain, called from parseUserAllergenResponse and from the catalogue
     * retry dialog. The JSON field names are turned by keysEncryptionLevel1 up front and captured
     * by the listener, so each response field is read under those names.
     */
    private void getFoodAllergy(){
        isLoadingAllergens = true;

        String id = keysEncryptionLevel1("id");
        String nutrition = keysEncryptionLevel1("nutrition");
        String nutrition_id = keysEncryptionLevel1("nutrition_id");
        String ingredient_id = keysEncryptionLevel1("ingredient_id");
        String tag = keysEncryptionLevel1("tag");

        Response.Listener<String> responseListener = response ->
                handleFoodAllergyResponse(id, nutrition, tag, nutrition_id, ingredient_id, response);

        Response.ErrorListener errorListener = this::showFoodAllergyVolleyError;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, this.decryptU(getFoodAllergen()),
                responseListener, errorListener);

        // The tag lets NetworkUtils.cancelRequests in onDestroy drop this request if the activity
        // goes away first.
        stringRequest.setTag(ActivityFoodAllergy.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * First step of the load chain. It posts the token and, whatever the response holds, hands off
     * to parseUserAllergenResponse, which always goes on to getFoodAllergy.
     */
    private void getUserFoodAllergen(String token){
        isLoadingAllergens = true;
        String allergen_id = keysEncryptionLevel1("allergen_id");

        Response.Listener<String> responseListener = response -> parseUserAllergenResponse(allergen_id, response);

        Response.ErrorListener errorListener = volleyError -> showUserAllergenVolleyError(token, volleyError);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, this.decryptU(getUserFAllergen()), responseListener,
                errorListener){
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<>();
                parameters.put(
                        keysEncryptionLevel1("token"),
                        obfuscatorCryptorEncryptLevel2(token)
                );

                //returning parameters
                return parameters;
            }
        };

        stringRequest.setTag(ActivityFoodAllergy.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    void handleRegisterResult(ProgressDialog progressDialog, String response) {
        String key = obfuscatorCryptorDecryptLevel1(response);
        switch (key) {
            case "1":
                Toast.makeText(ActivityFoodAllergy.this, "ماده حساسیت زا با موفقیت اضافه شد!",
                        Toast.LENGTH_SHORT).show();

                break;
            case "2":
                Toast.makeText(ActivityFoodAllergy.this, "ماده حساسیت زا با موفقیت حذف شد!",
                        Toast.LENGTH_SHORT).show();
                break;
            case "100":
                Toast.makeText(ActivityFoodAllergy.this,
                        "کاربر یافت نشد!", Toast.LENGTH_SHORT).show();
                break;
        }
        progressDialog.dismiss();
    }

    /**
     * The progress dialog is created here and dismissed only by handleRegisterResult or
     * handleRegisterFailure. A retry from the failure dialog calls this method again and opens a
     * fresh dialog.
     */
    private void registerUserFoodAllergen(String token, String allergen_id){

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // Request a string response from the provided URL.
        Response.Listener<String> responseListener = response -> handleRegisterResult(progressDialog, response);

        Response.ErrorListener errorListener = volleyError ->
                handleRegisterFailure(progressDialog, token, allergen_id, volleyError);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                this.decryptU(registerUserFAllergen()), responseListener,
                errorListener){
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<>();
                parameters.put(
                        keysEncryptionLevel1("token"),
                        obfuscatorCryptorEncryptLevel2(token)
                );
                parameters.put(
                        keysEncryptionLevel1("allergen_id"),
                        obfuscatorCryptorEncryptLevel2(allergen_id)
                );

                //returning parameters
                return parameters;
            }
        };

        stringRequest.setTag(ActivityFoodAllergy.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Runs on every start, so the token is read again each time. The intent extra comes first, and
     * if it is absent the token saved in EncryptedSharedPreferences under the stored hash id is
     * used.
     */
    @Override
    public void onStart() {
        super.onStart();
        token = getIntent().getStringExtra("token");
        if (token == null) {
            EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(this);
            token = encryptedSharedPreferences.getToken(encryptedSharedPreferences.getHashId());
        }

        // Fetch only while the list is empty and no fetch is running, so returning to this screen
        // does not append a second copy of every row.
        if (modelFoodAllergies.isEmpty() && !isLoadingAllergens){
        getUserFoodAllergen(token);
        }
    }

    /**
     * The order matters: the binding must exist before setOfflineUI and setupRecyclerView touch
     * views. The adapter must be set before onStart's requests can return rows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoodAllergyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOfflineUI();
        setupRecyclerView();
        onClick();
    }

    /**
     * Cancels every request tagged with this activity, so no late response touches the binding
     * after it is set to null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.cancelRequests(ActivityFoodAllergy.this);
        if (binding != null) binding = null;
    }


    /**
     * Rows flow left to right, wrap onto new lines and are centred, so the short allergen names
     * lay out as chips.
     */
    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ActivityFoodAllergy.this);
        flexboxLayoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        binding.foodAllergyRV.setLayoutManager(flexboxLayoutManager);
        adapterFoodAllergy = new AdapterFoodAllergy(getApplicationContext(), modelFoodAllergies, this);
        binding.foodAllergyRV.setAdapter(adapterFoodAllergy);
    }


    /**
     * Every finish call, including the ones in the open-disease handlers, plays the right-to-left
     * slide transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(io.belnenor.belnenor.R.anim.enter_from_right_anim, io.belnenor.belnenor.R.anim.exit_to_left_anim);
    }

    /**
     * The adapter passes only the allergen id. Whether the server adds or removes it is reported
     * back through handleRegisterResult as "1" or "2".
     */
    @Override
    public void onClickAllergen(String allergenId) {

        registerUserFoodAllergen(token,allergenId);

    }

    /**
     * Builds the list as headers and items in one pass. A header is added each time the decrypted
     * tag differs from the previous row's tag. For example, tags dairy, dairy, egg give five rows:
     * a dairy header, two items, an egg header and one item. Rows added before an exception stay
     * in the list, and the loading placeholder is hidden either way.
     */
    void handleFoodAllergyResponse(String idKey, String nutritionKey, String tagKey,
                                           String nutritionIdKey, String ingredientIdKey,
                                           String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            String oldTag = "";

            for (int i = 0; i < jsonArray.length(); i++) {
                // Get current json object
                JSONObject allergenJson = jsonArray.getJSONObject(i);

                String id = obfuscatorCryptorDecryptLevel2(allergenJson.getString(idKey));
                String nutrition = obfuscatorCryptorDecryptLevel2(allergenJson.getString(nutritionKey));
                String tag = obfuscatorCryptorDecryptLevel1(allergenJson.getString(tagKey));

                // Insert a group header whenever the category tag changes
                if (!tag.equals(oldTag)) {
                    // A tag that matches none of the words below still produces a header row, but
                    // with no nutrition text set.
                    ModelFoodAllergy modelFoodAllergy = new ModelFoodAllergy();
                    if (tag.equals("dairy"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_dairy));
                    else if (tag.equals("egg"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_egg));
                    else if (tag.equals("nutsandseeds"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_nuts_and_seeds));
                    else if (tag.equals("seafood"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_seafood));
                    else if (tag.equals("meat"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_meat));
                    else if (tag.equals("cerealsandgluten"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_cereals_and_gluten));
                    else if (tag.equals("legumesandsoybeans"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_legumes_and_soybeans));
                    else if (tag.equals("fruit"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_fruit));
                    else if (tag.equals("vegetables"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_vegetables));
                    else if (tag.equals("additivesandsweeteners"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_additives_and_sweeteners));
                    else if (tag.equals("stimulantsanddrinks"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_stimulants_and_drinks));
                    else if (tag.equals("spices"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_spices));
                    else if (tag.equals("other"))
                        modelFoodAllergy.setNutrition(this.getString(R.string.allergen_other));

                    modelFoodAllergy.setTag(ModelFoodAllergy.TAG_HEADER);
                    modelFoodAllergies.add(modelFoodAllergy);
                    // Each row is announced at its own index, size minus one, right after the add,
                    // so the adapter's count always matches the list.
                    adapterFoodAllergy.notifyItemInserted(modelFoodAllergies.size() - 1);
                    oldTag = tag;
                }

                ModelFoodAllergy modelFoodAllergy = new ModelFoodAllergy();
                modelFoodAllergy.setId(id);
                modelFoodAllergy.setNutrition(nutrition);
                modelFoodAllergy.setTag(ModelFoodAllergy.TAG_ITEM);
                modelFoodAllergy.setNutrition_id(obfuscatorCryptorDecryptLevel2(allergenJson.getString(nutritionIdKey)));
                modelFoodAllergy.setIngredient_id(obfuscatorCryptorDecryptLevel2(allergenJson.getString(ingredientIdKey)));
                // Selection comes only from userAllergenId as filled before this request. A tap
                // that changes an allergen later does not update that list.
                if (userAllergenId.contains(modelFoodAllergy.getId())) {
                    modelFoodAllergy.setSelected(true);
                } else {
                    modelFoodAllergy.setSelected(false);
                }

                modelFoodAllergies.add(modelFoodAllergy);
                adapterFoodAllergy.notifyItemInserted(modelFoodAllergies.size() - 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing the flag here ends the load chain, so a later onStart with a non-empty list
        // still skips refetching.
        isLoadingAllergens = false;
        binding.fakeFoodAllergenLoadingLL.setVisibility(View.GONE);
        binding.foodAllergyRV.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the Volley error class to a message. A lost connection or network error gets an
     * animation, while other errors get an icon, and showIcon tells the dialog which of the two to
     * show. Retry reruns only the catalogue request, not the user-allergen step.
     */
    private void showFoodAllergyVolleyError(VolleyError error) {
        isLoadingAllergens = false;
        String message;
        int animationRes = 0;
        Drawable icon = null;

        // NoConnectionError is tested before NetworkError because in Volley it is a subclass of
        // NetworkError and would otherwise get the plain network message.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.volley_timeout_title);
            icon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.volley_auth_failure_title);
            icon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.volley_server_title);
            icon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.volley_parse_title);
            icon = getDrawable(R.drawable.err_parse);
        } else {
            message = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.err_parse);
        }
        boolean showIcon = icon != null;

        ErrorDialogHelper.showRetryDialog(
                this,
                showIcon,
                icon,
                animationRes,
                message,
                this::getFoodAllergy);
    }

    /**
     * The raw response is compared with "100" without decryption. On that value, or on a JSON
     * error, userAllergenId stays as it was, and the catalogue is still requested so the list
     * shows with nothing selected.
     */
    void parseUserAllergenResponse(String idKey, String response) {
        try {
            boolean userNotFound = response.equals("100");
            if (userNotFound) {
                Toast.makeText(this, "کاربر یافت نشد!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Get current json object
                        JSONObject allergenJson = jsonArray.getJSONObject(i);

                        String id = obfuscatorCryptorDecryptLevel2(allergenJson.getString(idKey));
                        userAllergenId.add(id);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        getFoodAllergy();
    }

    /**
     * Same error mapping as the catalogue handler, but the retry reruns getUserFoodAllergen with
     * the token captured at failure. A successful retry then continues the chain into
     * getFoodAllergy.
     */
    void showUserAllergenVolleyError(String token, VolleyError volleyError) {
        isLoadingAllergens = false;
        String message;
        int animationRes = 0;
        Drawable icon = null;

        if (volleyError instanceof NoConnectionError) {
            message = this.getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (volleyError instanceof TimeoutError) {
            message = this.getString(R.string.volley_timeout_title);
            icon = getDrawable(R.drawable.err_timeout);
        } else if (volleyError instanceof AuthFailureError) {
            message = this.getString(R.string.volley_auth_failure_title);
            icon = getDrawable(R.drawable.err_auth);
        } else if (volleyError instanceof ServerError) {
            message = this.getString(R.string.volley_server_title);
            icon = getDrawable(R.drawable.err_server);
        } else if (volleyError instanceof NetworkError) {
            message = this.getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (volleyError instanceof ParseError) {
            message = this.getString(R.string.volley_parse_title);
            icon = getDrawable(R.drawable.err_parse);
        } else {
            message = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.err_parse);
        }
        boolean showIcon = icon != null;

        ErrorDialogHelper.showRetryDialog(
                this,
                showIcon,
                icon,
                animationRes,
                message,
                () -> getUserFoodAllergen(token));
    }

    /**
     * The progress dialog is dismissed before the retry dialog appears. Retry resends the same
     * token and allergen id, and that call opens its own progress dialog.
     */
    private void handleRegisterFailure(ProgressDialog progressDialog, String token, String allergenId, VolleyError volleyError) {
        progressDialog.dismiss();
        String message;
        int animationRes = 0;
        Drawable icon = null;

        if (volleyError instanceof NoConnectionError) {
            message = this.getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (volleyError instanceof TimeoutError) {
            message = this.getString(R.string.volley_timeout_title);
            icon = getDrawable(R.drawable.err_timeout);
        } else if (volleyError instanceof AuthFailureError) {
            message = this.getString(R.string.volley_auth_failure_title);
            icon = getDrawable(R.drawable.err_auth);
        } else if (volleyError instanceof ServerError) {
            message = this.getString(R.string.volley_server_title);
            icon = getDrawable(R.drawable.err_server);
        } else if (volleyError instanceof NetworkError) {
            message = this.getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (volleyError instanceof ParseError) {
            message = this.getString(R.string.volley_parse_title);
            icon = getDrawable(R.drawable.err_parse);
        } else {
            message = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.err_parse);
        }
        boolean showIcon = icon != null;

        ErrorDialogHelper.showRetryDialog(
                this,
                showIcon,
                icon,
                animationRes,
                message,
                () -> registerUserFoodAllergen(token, allergenId));
    }

}
