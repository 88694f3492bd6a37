/*
 * Shows two horizontal lists of specialists, one for sport and one for nutrition, and marks each
 * as paid or not. onCreate reads the intent extras, builds both adapters and then starts
 * getUserAdvisorPayment. That method shows a cover plus two placeholder rows and posts the token
 * to load the user's payments. Its response keeps the IDs whose payment is still within the access
 * window in specialistPaidIDs, then calls getSpecialistData. That second request appends each
 * specialist to the list for its type, flagged "access" or "access_denied". Both lists and
 * adapters are fields shared by these callbacks, so the payment request must finish before the
 * specialist request starts.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterSpecialist;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelSpecialist;
import io.belnenor.belnenor.Model.ModelSpecialistCover;
import io.belnenor.belnenor.Model.ModelSpecialistMain;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityProgramBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityProgram extends Cryptograph {

    private ActivityProgramBinding binding;
    /**
     * Both adapters are assigned in setupRecyclerView and are notified from the network callbacks.
     * setupRecyclerView must therefore run before any request is started.
     */
    private AdapterSpecialist adapterNutritionSpecialist, adapterSportSpecialist;
    private List<ModelSpecialistMain> modelSportSpecialistMains = new ArrayList<>();
    private List<ModelSpecialistMain> modelNutritionSpecialistMains = new ArrayList<>();
    private String token, email;

    private String payDate;
    /**
     * Filled by the payment response before getSpecialistData runs, so every contains() check in
     * that method sees the full set. It holds only IDs whose payment date passed checkAccess.
     */
    private List<String> specialistPaidIDs = new ArrayList<>();

    private void getIntentData() {
        email = getIntent().getStringExtra("email");
        token = getIntent().getStringExtra("token");
    }

    /**
     * Requests all specialists and appends each one after the cover row, which stays at index 0.
     * Each JSON key name is first passed through keysEncryptionLevel1, and that result is the key
     * read from every response object.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getSpecialistData() {

        String getSpecialistID_ = keysEncryptionLevel1("id");
        String getSpecialistTitle_ = keysEncryptionLevel1("title");
        String getSpecialistImage_ = keysEncryptionLevel1("image");
        String getSpecialistType_ = keysEncryptionLevel1("type");
        String getSpecialistFirstName_ = keysEncryptionLevel1("first_name");
        String getSpecialistLastName_ = keysEncryptionLevel1("last_name");
        String getSpecialistUniversity_ = keysEncryptionLevel1("university");
        String getSpecialistRate_ = keysEncryptionLevel1("rate");
        String getSpecialistExperienceYears_ = keysEncryptionLevel1("experience_years");
        String getSpecialistFee_ = keysEncryptionLevel1("fee");
        String getSpecialistCV_ = keysEncryptionLevel1("cv");

        final Response.Listener<String> responseListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                String getSpecialistID, getSpecialistTitle, getSpecialistImage, getSpecialistType ,getSpecialistFirstName ,getSpecialistLastName ,getSpecialistUniversity ,getSpecialistRate ,getSpecialistExperienceYears, getSpecialistFee, getSpecialistCV;
                try {
                    // A missing key or malformed item throws into the outer catch and ends the
                    // loop there. Items already appended stay in the lists.
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i=0; i<jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        getSpecialistID = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistID_));
                        getSpecialistTitle = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistTitle_));
                        getSpecialistImage = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistImage_));
                        getSpecialistType = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistType_));
                        getSpecialistFirstName = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistFirstName_));
                        getSpecialistLastName = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistLastName_));
                        getSpecialistUniversity = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistUniversity_));
                        getSpecialistRate = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistRate_));
                        getSpecialistExperienceYears = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistExperienceYears_));
                        getSpecialistFee = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistFee_));
                        getSpecialistCV = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistCV_));

                        // Constructor argument 2 is the same one the placeholders use, while the
                        // cover uses 1.
                        ModelSpecialist modelSpecialist = new ModelSpecialist(2);

                        modelSpecialist.setId(getSpecialistID);
                        modelSpecialist.setTitle(getSpecialistTitle);
                        modelSpecialist.setImage(getSpecialistImage);
                        modelSpecialist.setType(getSpecialistType);
                        modelSpecialist.setFirst_name(getSpecialistFirstName);
                        modelSpecialist.setLast_name(getSpecialistLastName);
                        modelSpecialist.setUniversity(getSpecialistUniversity);
                        modelSpecialist.setRate(getSpecialistRate);
                        modelSpecialist.setExperience_years(getSpecialistExperienceYears);
                        modelSpecialist.setFee(getSpecialistFee);
                        modelSpecialist.setCv(getSpecialistCV);

                        // Only "sport" and "nutrition" are placed in a list. A specialist of any
                        // other type is built but never shown.
                        if (getSpecialistType.equals("sport")) {

                            // A specialist is marked "access" only if its ID appears in a payment
                            // that checkAccess allowed. Every other specialist is marked
                            // "access_denied" but is still listed.
                            if (specialistPaidIDs.contains(getSpecialistID)) {
                                // specialist has already been paid for.
                                modelSpecialist.setPermission("access");

                                try {
                                    modelSportSpecialistMains.add(modelSpecialist);
                                    // The item was appended at the end of the list, so its
                                    // position is size() - 1. For example, with the cover and two
                                    // specialists already present, the new item is at index 3.
                                    adapterSportSpecialist.notifyItemInserted(modelSportSpecialistMains.size() - 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // specialist has not been paid for.
                                modelSpecialist.setPermission("access_denied");

                                try {
                                    modelSportSpecialistMains.add(modelSpecialist);
                                    adapterSportSpecialist.notifyItemInserted(modelSportSpecialistMains.size() - 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        } else if (getSpecialistType.equals("nutrition")) {

                            if (specialistPaidIDs.contains(getSpecialistID)) {
                                // specialist has already been paid for.
                                modelSpecialist.setPermission("access");

                                try {
                                    modelNutritionSpecialistMains.add(modelSpecialist);
                                    adapterNutritionSpecialist.notifyItemInserted(modelNutritionSpecialistMains.size() - 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // specialist has not been paid for.
                                modelSpecialist.setPermission("access_denied");

                                try {
                                    modelNutritionSpecialistMains.add(modelSpecialist);
                                    adapterNutritionSpecialist.notifyItemInserted(modelNutritionSpecialistMains.size() - 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            Log.d("responseELEMENT", "nutrition");
                        }

                        Log.d("responseELEMENT", "response");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        final Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }

        };

        // The URL is decryptU applied to the string from the native specialist(). No parameters
        // are sent, so every user gets the same list and only the permission flag differs per
        // user.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,decryptU(specialist()), responseListener, errorListener);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    static { System.loadLibrary("secret"); }

    private native String specialist();

    /**
     * Runs first, from onCreate. It puts a cover at index 0 and the same placeholder object at
     * indices 1 and 2 of both lists. It then posts the token to fetch the user's payments.
     */
    private void getUserAdvisorPayment() {

        ModelSpecialistCover modelSpecialistCover = new ModelSpecialistCover(1);
        // The single cover instance is shared by both lists.
        modelSportSpecialistMains.add(0, modelSpecialistCover);
        modelNutritionSpecialistMains.add(0, modelSpecialistCover);
        adapterSportSpecialist.notifyItemInserted(0);
        adapterNutritionSpecialist.notifyItemInserted(0);

        ModelSpecialist specialistPlaceholder = new ModelSpecialist(2);

        modelSportSpecialistMains.add(1, specialistPlaceholder);
        modelNutritionSpecialistMains.add(1, specialistPlaceholder);

        modelSportSpecialistMains.add(2, specialistPlaceholder);
        modelNutritionSpecialistMains.add(2, specialistPlaceholder);
        adapterSportSpecialist.notifyItemRangeInserted(1, 2);
        adapterNutritionSpecialist.notifyItemRangeInserted(1, 2);


        String getSpecialistPaymentID_ = keysEncryptionLevel1("specialistid");
        String getSpecialistPaymentDate_ = keysEncryptionLevel1("date");


        final Response.Listener<String> responseListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                String getSpecialistPaymentID, getSpecialistPaymentDate;

                // Removes index 2 before index 1 so the second removal still targets a
                // placeholder. Removing 1 first would shift the second placeholder down and delete
                // the wrong row.
                modelSportSpecialistMains.remove(2);
                modelSportSpecialistMains.remove(1);
                modelNutritionSpecialistMains.remove(2);
                modelNutritionSpecialistMains.remove(1);
                adapterSportSpecialist.notifyItemRangeRemoved(1,2);
                adapterNutritionSpecialist.notifyItemRangeRemoved(1,2);

                try {
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i=0; i<jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        getSpecialistPaymentID = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistPaymentID_));
                        getSpecialistPaymentDate = obfuscatorCryptorDecryptLevel1(jsonObject.getString(getSpecialistPaymentDate_));

                        // Each payment date is tested by checkAccess, and only an "allowed1"
                        // result adds the specialist ID. A specialist paid several times is added
                        // once per allowed payment.
                        if (getSpecialistPaymentDate != null) {
                            // check if payment date has expired
                            if (checkAccess(getSpecialistPaymentDate).equals("allowed1")){
                                specialistPaidIDs.add(getSpecialistPaymentID);
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called after the try block, so the specialist list still loads when the payment
                // response fails to parse. Any specialists then stay "access_denied".
                getSpecialistData();

            }
        };

        // On a network failure only a toast is shown, and getSpecialistData is not called from
        // this path.
        final Response.ErrorListener errorListener = this::onAdvisorPaymentError;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(userAdvisors()), responseListener, errorListener){

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String tokenTag = keysEncryptionLevel1("token");
                // The token read in getIntentData is sent under the key produced by
                // keysEncryptionLevel1("token"). It goes through the Level2 variant, unlike the
                // Level1 calls used elsewhere in this file.
                params.put(tokenTag, obfuscatorCryptorEncryptLevel2(token));
                return params;
            }

        };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    private native String userAdvisors();

    private void onAdvisorPaymentError(VolleyError error) {

        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();

    }

    private void onClick() {

        // The floating button opens ActivityChats and forwards the token. The email extra is not
        // passed on.
        binding.actionFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityProgram.this, ActivityChats.class);
                intent.putExtra("token", token);
                startActivity(intent);
            }
        });
    }

    /**
     * Parses a yyyy-MM-dd date, adds 6 days and returns "allowed1" if that moment is still in the
     * future, otherwise "denied0". A date that fails to parse also gives "denied0". The parsed
     * date is midnight, so a payment made on day D allows access until the start of day D+6, which
     * covers days D to D+5.
     */
    public String checkAccess(String date_a) {

        Date date1 = null;

        try {
            date1 = (Date) new SimpleDateFormat("yyyy-MM-dd").parse(date_a);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date1 == null) {
            return "denied0";
        }

        Calendar c1=Calendar.getInstance();

        try {
            c1.setTime(date1);
        }catch (Exception e){
            e.printStackTrace();
        }

        //Add 6 days to the date and set it
        c1.add(Calendar.DAY_OF_YEAR, 6);

        // Compares against the current time at the moment of the call, so the same date can change
        // from allowed to denied between launches.
        if (c1.after(Calendar.getInstance())){
            return "allowed1";
        } else {
            return  "denied0";
        }

    }


    private void setOfflineUI(){

        // Sets both the navigation bar and the status bar to the program_bars colour.
        setNavAndStatusBarColor(this, R.color.program_bars, R.color.program_bars);

    }

    /**
     * Each list gets its own horizontal LinearLayoutManager and its own adapter over the matching
     * field list. If construction throws, the exception is only printed and that adapter field
     * stays null.
     */
    private void setupRecyclerView() {

        try {
            adapterNutritionSpecialist = new AdapterSpecialist(
                    getApplicationContext(), modelNutritionSpecialistMains, '1');
            binding.nutritionSpecialistRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
            binding.nutritionSpecialistRV.setAdapter(adapterNutritionSpecialist);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            adapterSportSpecialist = new AdapterSpecialist(
                    getApplicationContext(), modelSportSpecialistMains, '2');
            binding.sportSpecialistRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
            binding.sportSpecialistRV.setAdapter(adapterSportSpecialist);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before any helper runs, because setupRecyclerView and onClick
        // both reach views through it.
        binding = ActivityProgramBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOfflineUI();
        // The extras must be read before getUserAdvisorPayment, whose getParams sends the token
        // field.
        getIntentData();
        // The adapters must exist before getUserAdvisorPayment notifies them of the cover and
        // placeholders.
        setupRecyclerView();

        getUserAdvisorPayment();

        onClick();
    }

}
