/*
 * Lets the user pick nutrients to compare against a first nutrient, from a list fetched over the
 * network and shown as centred, wrapping flexbox items. onCreate binds the layout, reads the
 * stored first-nutrient id, builds the RecyclerView and then calls getNutrients. getNutrients puts
 * two placeholder rows into the list and queues a request. The success handler swaps those rows
 * for rows built from the JSON reply, and the error handler opens a retry dialog.
 * modelNutrientsList is the adapter's own data, so each change to it is followed by a matching
 * notify call.
 */
package io.belnenor.belnenor.Activity;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.belnenor.belnenor.Adapter.AdapterNutrients;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySelectNutrientsForComparisonBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySelectNutrientsForComparison extends Cryptograph {

    private ActivitySelectNutrientsForComparisonBinding binding;

    private SharedPreferences preferences;
    /**
     * Shared by reference with adapterNutrients, so items are added or removed here and then
     * announced to the adapter, never replaced as a whole list.
     */
    private final List<ModelSimpleTitle> modelNutrientsList = new ArrayList<>();
    private String firstNutrientIdForCompare;

    private AdapterNutrients adapterNutrients;

    static {
        // Loads the native library that backs getNutrientsCat; it runs once, when the class is
        // loaded, before any instance calls the native method.
        System.loadLibrary("secret");
    }

    private native String getNutrientsCat();

    private void setOfflineUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("مقایسه و جایگزینی");
    }

    private void setupRecyclerView() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getApplicationContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);
        manager.setAlignItems(AlignItems.CENTER);

        // The adapter is built over the same list instance that getNutrients fills, in its
        // "compare" mode; this must run before getNutrients, which notifies adapterNutrients.
        adapterNutrients = new AdapterNutrients(getApplicationContext(), modelNutrientsList, "compare");
        binding.nutrientsRV.setLayoutManager(manager);
        binding.nutrientsRV.setAdapter(adapterNutrients);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_from_right, R.anim.activity_to_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectNutrientsForComparisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The stored id is read before the optional removal below, so this instance keeps the
        // earlier value even when the preference is cleared for later launches.
        preferences = getSharedPreferences("shared", MODE_PRIVATE);

        firstNutrientIdForCompare = preferences.getString("firstNutrientIdForCompare", "");

        if (Objects.equals(getIntent().getStringExtra("fromWhichActivity"), "CalorieCounter"))
            preferences.edit().remove("firstNutrientIdForCompare").apply();

        setOfflineUI();
        setupRecyclerView();
        getNutrients();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.cancelRequests(this);
        if (binding != null) binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on every pause closes the screen whenever it leaves the foreground, and finish
        // then plays the custom slide transition.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!binding.mainNutrientCBTV.getText().toString().equals("غذای اصلی")) {
            binding.mainNutrientCBTV.setText(getResources().getString(R.string.nothing_chosen));
            binding.chooseNutrientsCBTV.setText(Html.fromHtml(getResources().getString(R.string.nutrients_empty_ASFNFC)));
        }

        // This branch decides the final text on each start: with a "firstNutrientName" extra the
        // name is shown with the choose prompt, otherwise the nothing-chosen and empty texts are
        // shown.
        if (getIntent().getStringExtra("firstNutrientName") != null) {
            binding.mainNutrientCBTV.setText(getIntent().getStringExtra("firstNutrientName"));
            binding.chooseNutrientsCBTV.setText(getResources().getText(R.string.choose_nutrients_ASFNFC));
        } else {
            binding.mainNutrientCBTV.setText(getResources().getText(R.string.nothing_chosen));
            binding.chooseNutrientsCBTV.setText(getResources().getText(R.string.nutrients_empty_ASFNFC));
        }
    }

    ///////////////////////////////////////////////////Get Nutrients///////////////////////////////////////////////////

    private void getNutrients() {
        // One placeholder object is inserted twice as loading rows at positions 0 and 1; both the
        // success handler and the retry action expect exactly these two rows at the head of the
        // list.
        ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();

        modelNutrientsList.add(0, modelSimpleTitle);
        modelNutrientsList.add(1, modelSimpleTitle);
        adapterNutrients.notifyItemRangeInserted(0, 2);

        // The JSON field names are passed through keysEncryptionLevel1 before lookup, so the
        // reply's keys are expected in that encoded form rather than as plain "id" and
        // "nutrientname".
        String id = keysEncryptionLevel1("id");
        String nutrientsName = keysEncryptionLevel1("nutrientname");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, decryptU(getNutrientsCat()),
                response -> onGetNutrientsSuccess(id, nutrientsName, response),
                this::onGetNutrientsError);

        // Tagging with this activity lets onDestroy cancel the request through
        // NetworkUtils.cancelRequests.
        stringRequest.setTag(ActivitySelectNutrientsForComparison.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void onGetNutrientsSuccess(String id, String nutrientsName, String response) {
        // Index 1 is removed before index 0 so that the second removal still finds its row;
        // removing 0 first would shift the other placeholder down to index 0.
        modelNutrientsList.remove(1);
        modelNutrientsList.remove(0);
        adapterNutrients.notifyItemRangeRemoved(0, 2);

        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();

                // Each id and title is decoded by an inherited helper; the id must decode to a
                // decimal integer, otherwise parseInt throws.
                modelSimpleTitle.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(id))));
                modelSimpleTitle.setTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(nutrientsName)));

                modelNutrientsList.add(modelSimpleTitle);
                adapterNutrients.notifyItemInserted(modelNutrientsList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGetNutrientsError(VolleyError error) {
        String errorHandling = "خطای ناشناخته!";
        Drawable errorHandlingIc = null;
        int animationToShow = 0;

        // NoConnectionError is a subclass of Volley's NetworkError, so it has to be tested before
        // NetworkError or its message and animation would never be chosen.
        if (error instanceof NoConnectionError) {
            errorHandling = getString(R.string.no_connection_error);
            animationToShow = R.raw.no_book;
        } else if (error instanceof TimeoutError) {
            errorHandling = getString(R.string.time_out_error);
            errorHandlingIc = getDrawable(R.drawable.timeout_error_ic);
        } else if (error instanceof AuthFailureError) {
            errorHandling = getString(R.string.auth_failure_error);
            errorHandlingIc = getDrawable(R.drawable.auth_error_ic);
        } else if (error instanceof ServerError) {
            errorHandling = getString(R.string.server_error);
            errorHandlingIc = getDrawable(R.drawable.server_error_ic);
        } else if (error instanceof NetworkError) {
            errorHandling = getString(R.string.no_internet_error);
            animationToShow = R.raw.no_book;
        } else if (error instanceof ParseError) {
            errorHandling = getString(R.string.parse_error);
            errorHandlingIc = getDrawable(R.drawable.unknown_error_ic);
        } else {
            errorHandlingIc = getDrawable(R.drawable.unknown_error_ic);
        }

        // The connection cases set an animation and leave the icon null, so hasIcon is false for
        // them; each other branch sets an icon.
        boolean hasIcon = errorHandlingIc != null;
        // Retry drops the current placeholder rows and calls getNutrients again, which adds them
        // back and sends a new request.
        ErrorDialogHelper.showRetryDialog(this, hasIcon, errorHandlingIc, animationToShow, errorHandling, () -> {
            modelNutrientsList.remove(1);
            modelNutrientsList.remove(0);
            adapterNutrients.notifyItemRangeRemoved(0, 2);
            getNutrients();
        });
    }
}
