/*
 * Acts as a relay with no screen of its own for a two-step nutrient comparison, and it finishes
 * from onCreate whenever tag is "compare". On the first pick it stores the nutrient's id and name
 * in the "shared" preferences and opens ActivitySelectNutrientsForComparison. On the second pick
 * it POSTs both ids to the comparison endpoint, clears the stored pick and finishes. The Volley
 * response callback then parses two JSON objects, decrypts every field and forwards them as extras
 * to ActivityNutrientsComparison.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.databinding.ActivityMiddleNutrientItemValuesBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityMiddleNutrientItemValues extends Cryptograph {

    private ActivityMiddleNutrientItemValuesBinding binding;
    private SharedPreferences preferences;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * Holds the pending first pick read from preferences in onCreate. An empty string, not null,
     * means no pick is pending, and that choice decides which onCreate branch runs. sendIdError
     * resets it to empty after resending.
     */
    private String id, firstNutrientIdForCompare = null;
    private String token;

    static {
        // Runs once when the class initializes, before any instance can call the native
        // getNutrientsComparison below.
        System.loadLibrary("secret");
    }

    /**
     * Returns the endpoint in encoded form; sendId passes it through decryptU before using it as
     * the request URL.
     */
    private native String getNutrientsComparison();

    /**
     * Raw, still-encoded values from the first object of the response array, filled by
     * sendIdResponse and decrypted only when copied into the intent.
     */
    private String idFirst, nameFirst, calorieFirst, proteinFirst, carbohydrateFirst, fatFirst, sugarFirst, fiberFirst, phosphorusFirst,
            potassiumFirst, magnesiumFirst, feriumFirst, calciumFirst, sodiumFirst, sgFirst, tsgFirst, glgFirst, cugFirst;
    /**
     * Same as the first group, but read from the second object of the response array.
     */
    private String idSecond, nameSecond, calorieSecond, proteinSecond, carbohydrateSecond, fatSecond, sugarSecond, fiberSecond, phosphorusSecond,
            potassiumSecond, magnesiumSecond, feriumSecond, calciumSecond, sodiumSecond, sgSecond, tsgSecond, glgSecond, cugSecond;
    private String tag, firstNutrientName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiddleNutrientItemValuesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = getSharedPreferences("shared", MODE_PRIVATE);
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        String hashId = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(hashId);

        // The "" default keeps the equals checks below from ever seeing null when no first pick
        // has been stored.
        firstNutrientIdForCompare = preferences.getString("firstNutrientIdForCompare", "");
        id = getIntent().getStringExtra("id");
        // tag is dereferenced with equals below, so every caller must supply a "tag" extra.
        tag = getIntent().getStringExtra("tag");
        firstNutrientName = getIntent().getStringExtra("firstNutrientName");

        // Second pick: a first id is already stored, so the pair is sent as (stored id, this id).
        // Example: stored "12" and extra id "34" send idfirstnutrient=12 and idsecondnutrient=34
        // before the transforms are applied.
        if (tag.equals("compare") && !firstNutrientIdForCompare.equals("")){
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            sendId(firstNutrientIdForCompare, id);
            // The stored pick is cleared right after queueing the request, so the next "compare"
            // visit starts a new pair. The in-memory field still holds the id, which sendIdError
            // needs to resend.
            editor.remove("firstNutrientIdForCompare");
            editor.remove("firstNutrientName");
            editor.apply();
            // Finishes without waiting for the reply; the comparison screen is started later from
            // sendIdResponse.
            finish();
        }

        // Tests the value read at the start of onCreate, which the branch above leaves non-empty,
        // so the two branches never both run.
        if (tag.equals("compare") && firstNutrientIdForCompare.equals("")){
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("firstNutrientIdForCompare", id);
            editor.putString("firstNutrientName", firstNutrientName);
            // apply() writes asynchronously, and a later onCreate of this activity reads the
            // stored id back as the first pick.
            editor.apply();
            Intent intent = new Intent(this, ActivitySelectNutrientsForComparison.class);
            intent.putExtra("firstNutrientName", firstNutrientName);
            intent.putExtra("fromWhichActivity", "MiddleNutrientsItemValues");
            startActivity(intent);
            finish();
        }

    }

    /**
     * Builds a POST whose form parameters come from getParams. Both the parameter names and values
     * pass through the level-1 transforms. Volley delivers the result asynchronously on the main
     * thread to sendIdResponse or sendIdError.
     */
    private void sendId(String idf, String ids){

        Response.Listener<String> listener = response -> sendIdResponse(response);

        Response.ErrorListener errorListener = error -> sendIdError(error);

        StringRequest request = new StringRequest(Request.Method.POST, decryptU(getNutrientsComparison()), listener, errorListener){
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("idfirstnutrient"), obfuscatorCryptorEncryptLevel1(idf));
                params.put(keysEncryptionLevel1("idsecondnutrient"), obfuscatorCryptorEncryptLevel1(ids));
                return params;
            }
        };
        // Tagging the request with this activity lets the queue pick out its requests by tag, for
        // example to cancel them.
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Expects a JSON array with the first nutrient at index 0 and the second at index 1, and
     * entries past index 1 are ignored. Any exception, such as malformed JSON or a missing key,
     * lands in the catch, which shows a parse-error toast and opens no comparison screen.
     */
    private void sendIdResponse(final String response){
        try {
            JSONArray jsonArray = new JSONArray(response);

            // Only indexes 0 and 1 are read; with a shorter array, the fields for the missing
            // index keep whatever value they held before.
            for (int i = 0; i<jsonArray.length(); i++){

                if (i == 0){
                    JSONObject object = jsonArray.getJSONObject(0);

                    // Each lookup key goes through keysEncryptionLevel1, as the request parameter
                    // names did. getString throws when a key is absent, which ends in the catch
                    // below.
                    idFirst = object.getString(keysEncryptionLevel1("idFirst"));
                    nameFirst = object.getString(keysEncryptionLevel1("nameFirst"));
                    calorieFirst = object.getString(keysEncryptionLevel1("calorieFirst"));
                    proteinFirst = object.getString(keysEncryptionLevel1("proteinFirst"));
                    carbohydrateFirst = object.getString(keysEncryptionLevel1("carbohydrateFirst"));
                    fatFirst = object.getString(keysEncryptionLevel1("fatFirst"));
                    sugarFirst = object.getString(keysEncryptionLevel1("sugarFirst"));
                    fiberFirst = object.getString(keysEncryptionLevel1("fiberFirst"));
                    phosphorusFirst = object.getString(keysEncryptionLevel1("phosphorusFirst"));
                    potassiumFirst = object.getString(keysEncryptionLevel1("potassiumFirst"));
                    magnesiumFirst = object.getString(keysEncryptionLevel1("magnesiumFirst"));
                    feriumFirst = object.getString(keysEncryptionLevel1("feriumFirst"));
                    calciumFirst = object.getString(keysEncryptionLevel1("calciumFirst"));
                    sodiumFirst = object.getString(keysEncryptionLevel1("sodiumFirst"));
                    sgFirst = object.getString(keysEncryptionLevel1("sgFirst"));
                    tsgFirst = object.getString(keysEncryptionLevel1("tsgFirst"));
                    glgFirst = object.getString(keysEncryptionLevel1("glgFirst"));
                    cugFirst = object.getString(keysEncryptionLevel1("cugFirst"));
                }

                if (i == 1){
                    JSONObject object = jsonArray.getJSONObject(1);

                    idSecond = object.getString(keysEncryptionLevel1("idSecond"));
                    nameSecond = object.getString(keysEncryptionLevel1("nameSecond"));
                    calorieSecond = object.getString(keysEncryptionLevel1("calorieSecond"));
                    proteinSecond = object.getString(keysEncryptionLevel1("proteinSecond"));
                    carbohydrateSecond = object.getString(keysEncryptionLevel1("carbohydrateSecond"));
                    fatSecond = object.getString(keysEncryptionLevel1("fatSecond"));
                    sugarSecond = object.getString(keysEncryptionLevel1("sugarSecond"));
                    fiberSecond = object.getString(keysEncryptionLevel1("fiberSecond"));
                    phosphorusSecond = object.getString(keysEncryptionLevel1("phosphorusSecond"));
                    potassiumSecond = object.getString(keysEncryptionLevel1("potassiumSecond"));
                    magnesiumSecond = object.getString(keysEncryptionLevel1("magnesiumSecond"));
                    feriumSecond = object.getString(keysEncryptionLevel1("feriumSecond"));
                    calciumSecond = object.getString(keysEncryptionLevel1("calciumSecond"));
                    sodiumSecond = object.getString(keysEncryptionLevel1("sodiumSecond"));
                    sgSecond = object.getString(keysEncryptionLevel1("sgSecond"));
                    tsgSecond = object.getString(keysEncryptionLevel1("tsgSecond"));
                    glgSecond = object.getString(keysEncryptionLevel1("glgSecond"));
                    cugSecond = object.getString(keysEncryptionLevel1("cugSecond"));
                }
            }

            // Values are decrypted only at this point, so every extra holds the decoded value
            // under its plain, untransformed name.
            Intent intent = new Intent(ActivityMiddleNutrientItemValues.this, ActivityNutrientsComparison.class);
            intent.putExtra("idFirst", obfuscatorCryptorDecryptLevel1(idFirst));
            intent.putExtra("nameFirst", obfuscatorCryptorDecryptLevel1(nameFirst));
            intent.putExtra("calorieFirst", obfuscatorCryptorDecryptLevel1(calorieFirst));
            intent.putExtra("proteinFirst", obfuscatorCryptorDecryptLevel1(proteinFirst));
            intent.putExtra("carbohydrateFirst", obfuscatorCryptorDecryptLevel1(carbohydrateFirst));
            intent.putExtra("fatFirst", obfuscatorCryptorDecryptLevel1(fatFirst));
            intent.putExtra("sugarFirst", obfuscatorCryptorDecryptLevel1(sugarFirst));
            intent.putExtra("fiberFirst", obfuscatorCryptorDecryptLevel1(fiberFirst));
            intent.putExtra("phosphorusFirst", obfuscatorCryptorDecryptLevel1(phosphorusFirst));
            intent.putExtra("potassiumFirst", obfuscatorCryptorDecryptLevel1(potassiumFirst));
            intent.putExtra("magnesiumFirst", obfuscatorCryptorDecryptLevel1(magnesiumFirst));
            intent.putExtra("feriumFirst", obfuscatorCryptorDecryptLevel1(feriumFirst));
            intent.putExtra("calciumFirst", obfuscatorCryptorDecryptLevel1(calciumFirst));
            intent.putExtra("sodiumFirst", obfuscatorCryptorDecryptLevel1(sodiumFirst));
            intent.putExtra("sgFirst", obfuscatorCryptorDecryptLevel1(sgFirst));
            intent.putExtra("tsgFirst", obfuscatorCryptorDecryptLevel1(tsgFirst));
            intent.putExtra("glgFirst", obfuscatorCryptorDecryptLevel1(glgFirst));
            intent.putExtra("cugFirst", obfuscatorCryptorDecryptLevel1(cugFirst));

            intent.putExtra("idSecond", obfuscatorCryptorDecryptLevel1(idSecond));
            intent.putExtra("nameSecond", obfuscatorCryptorDecryptLevel1(nameSecond));
            intent.putExtra("calorieSecond", obfuscatorCryptorDecryptLevel1(calorieSecond));
            intent.putExtra("proteinSecond", obfuscatorCryptorDecryptLevel1(proteinSecond));
            intent.putExtra("carbohydrateSecond", obfuscatorCryptorDecryptLevel1(carbohydrateSecond));
            intent.putExtra("fatSecond", obfuscatorCryptorDecryptLevel1(fatSecond));
            intent.putExtra("sugarSecond", obfuscatorCryptorDecryptLevel1(sugarSecond));
            intent.putExtra("fiberSecond", obfuscatorCryptorDecryptLevel1(fiberSecond));
            intent.putExtra("phosphorusSecond", obfuscatorCryptorDecryptLevel1(phosphorusSecond));
            intent.putExtra("potassiumSecond", obfuscatorCryptorDecryptLevel1(potassiumSecond));
            intent.putExtra("magnesiumSecond", obfuscatorCryptorDecryptLevel1(magnesiumSecond));
            intent.putExtra("feriumSecond", obfuscatorCryptorDecryptLevel1(feriumSecond));
            intent.putExtra("calciumSecond", obfuscatorCryptorDecryptLevel1(calciumSecond));
            intent.putExtra("sodiumSecond", obfuscatorCryptorDecryptLevel1(sodiumSecond));
            intent.putExtra("sgSecond", obfuscatorCryptorDecryptLevel1(sgSecond));
            intent.putExtra("tsgSecond", obfuscatorCryptorDecryptLevel1(tsgSecond));
            intent.putExtra("glgSecond", obfuscatorCryptorDecryptLevel1(glgSecond));
            intent.putExtra("cugSecond", obfuscatorCryptorDecryptLevel1(cugSecond));
            startActivity(intent);

            // Removes this activity from the back stack, so pressing back on the comparison screen
            // does not return here.
            finish();

        } catch (Exception e) {
            e.printStackTrace();
            // Uses the application context because this activity has already called finish in
            // onCreate by the time a response arrives.
            Toast.makeText(getApplicationContext(), io.belnenor.belnenor.R.string.error_parse, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On a network error, the same condition as the second-pick branch still holds. The same pair
     * is resent once and the preferences cleared again. The pending pick is then marked empty, so a
     * further error does not resend.
     */
    private void sendIdError(final VolleyError error){
        if (tag.equals("compare") && !firstNutrientIdForCompare.equals("")){
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            sendId(firstNutrientIdForCompare, id);
            firstNutrientIdForCompare = "";
            editor.remove("firstNutrientIdForCompare");
            editor.remove("firstNutrientName");
            editor.apply();
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the binding releases its references to the inflated views once the activity is
        // destroyed.
        if (binding != null) {
            binding = null;
        }
    }
}
