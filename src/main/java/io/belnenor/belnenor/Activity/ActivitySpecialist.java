/*
 * Shows a specialist's profile from intent extras and decides whether the pay button leads to chat
 * or to payment. onCreate reads the extras, then POSTs token and specialistid through the
 * MySingleton Volley queue. The date in the response goes to checkAccess, which sets
 * permissionStatus and the button label. onPayClicked branches on permissionStatus, and a granted
 * result from the payment screen repeats the status request. A failed request opens a retry dialog
 * that sends the same request again.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.bumptech.glide.Glide;


import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySpecialistBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySpecialist extends Cryptograph {
    private ActivitySpecialistBinding binding;
    private String image,
            firstname,
            lastname,
            title,
            rate,
            experience,
            fee,
            university,
            cv,
            type,
            specialistid,
            token;

    /**
     * Stays "denied_0" until a loaded payment date passes checkAccess; onPayClicked treats only
     * "allowed_1" as permission to chat.
     */
    private String permissionStatus = "denied_0";
    private String payDate,
    getProgram;

    static {
        // Loads the native "secret" library that getSpecialistPaymentStatus is bound to.
        System.loadLibrary("secret");
    }

    /**
     * Access lasts six days from the payment day. The parsed date is midnight of that day, six
     * days are added, and the result is compared with now. Paid on day D, the allowed state holds
     * through all of day D+5; from the midnight that starts D+6, it reverts to denied.
     */
    private void checkAccess(String payDate){

        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // تبدیل متن تاریخ به Date
        try {
            date = format.parse(payDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // افزودن 6 روز به تاریخ پرداخت
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(date); // تاریخ اولیه
        }catch (Exception e){
            e.printStackTrace();
        }
        calendar.add(Calendar.DAY_OF_YEAR, 6);

        if(calendar.after(Calendar.getInstance())){
            permissionStatus = "allowed_1";
            binding.payTV.setText("گفتگو");
        }else {
            permissionStatus = "denied_0";
            binding.payTV.setText("پرداخت");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Intent data must be read before getPaymentStatus, which sends token and specialistid.
        // The request is asynchronous, so setUIData and the click binding run before any answer
        // arrives, while permissionStatus is still denied.
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // دریافت داده‌ها از Intent
        getIntentData();
        // set offline ui
        setOfflineUI();
        // بررسی وضعیت پرداخت
        getPaymentStatus(token, specialistid);
        // تنظیم داده‌ها در UI
        setUIData();
        // کلیک دکمه‌ها
        bindClickListeners();
    }

    private void getIntentData() {
        image = getIntent().getStringExtra("image");
        firstname = getIntent().getStringExtra("firstname");
        lastname = getIntent().getStringExtra("lastname");
        title = getIntent().getStringExtra("title");
        rate = getIntent().getStringExtra("rating");
        experience = getIntent().getStringExtra("experience");
        fee = getIntent().getStringExtra("fee");
        university = getIntent().getStringExtra("university");
        cv = getIntent().getStringExtra("cv");
        type = getIntent().getStringExtra("type");
        specialistid = getIntent().getStringExtra("specialistid");
        token = getIntent().getStringExtra("token");
    }

    /**
     * Shows a progress dialog that either listener dismisses, then queues a POST. Both listeners
     * capture this dialog and the two ids, which lets the error path retry with the same
     * arguments.
     */
    private void getPaymentStatus(String token, String specialistid) {

        ProgressDialog progressDialog = new ProgressDialog(ActivitySpecialist.this);
        progressDialog.setMessage("در حال فراخوانی");
        progressDialog.show();

        Response.Listener<String> responseListener = response -> onPaymentStatusLoaded(progressDialog, response);
        Response.ErrorListener errorListener = error -> onPaymentStatusFailed(progressDialog, token, specialistid, error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getSpecialistPaymentStatus()),
                responseListener, errorListener

        ) {
            // Volley calls this when encoding the body; names go through keysEncryptionLevel1, the
            // token value through the Level2 encryptor and the specialist id through the Level1
            // one.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("specialistid"), obfuscatorCryptorEncryptLevel1(specialistid));
                return params;
            }
        };

        // This activity is the tag, the same object later passed to NetworkUtils.cancelRequests in
        // onDestroy.
        stringRequest.setTag(ActivitySpecialist.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private native String getSpecialistPaymentStatus();

    /**
     * Each array element overwrites payDate and getProgram, so the last one wins. An empty array,
     * or an exception before the first assignment, leaves payDate as it was: null on the first
     * load. checkAccess runs whenever payDate is set, even if it still holds an earlier load's
     * value.
     */
    void onPaymentStatusLoaded(ProgressDialog progressDialog, String response) {
        progressDialog.dismiss();

        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject checkJobStatus = jsonArray.getJSONObject(i);

                //تاریخ پرداخت، رمزگشایی‌شده
                payDate = obfuscatorCryptorDecryptLevel2(checkJobStatus.getString(keysEncryptionLevel1("date")));
                //وضعیت دریافت برنامه، رمزگشایی‌شده
                getProgram = obfuscatorCryptorDecryptLevel2(checkJobStatus.getString(keysEncryptionLevel1("getprogram")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(payDate != null) {
            checkAccess(payDate);
        }
    }

    /**
     * Reissues the same request with the captured arguments, which shows a fresh progress dialog.
     */
    private void retryPaymentStatus(String token, String specialistid) {
        getPaymentStatus(token, specialistid);
    }

    private void onPaymentStatusFailed(ProgressDialog progressDialog,
                                       String token,
                                       String specialistid, VolleyError error) {

        progressDialog.dismiss();

        String errorDescription;

        Drawable errorIcon = null;

        int cardTitleBackgroundColor = 0;

        // NoConnectionError is a subclass of Volley's NetworkError, so it must be tested first or
        // it would fall into the network-error branch.
        if (error instanceof NoConnectionError) {
            errorDescription = this.getString(R.string.no_internet);
            errorIcon = null;
            // For the two connection cases this holds the raw resource R.raw.no_connection and
            // errorIcon stays null; every other branch leaves it 0 and picks a drawable.
            cardTitleBackgroundColor = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorDescription = this.getString(R.string.time_out);
            errorIcon = getDrawable(R.drawable.timeout);
        } else if (error instanceof AuthFailureError) {
            errorDescription = this.getString(R.string.auth_fail);
            errorIcon = getDrawable(R.drawable.authfail);
        } else if (error instanceof ServerError) {
            errorDescription = this.getString(R.string.server_error);
            errorIcon = getDrawable(R.drawable.servererror);
        } else if (error instanceof NetworkError) {
            errorDescription = this.getString(R.string.network_error);
            errorIcon = null;
            cardTitleBackgroundColor = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorDescription = this.getString(R.string.parse_error);
            errorIcon = getDrawable(R.drawable.unknownerror);
        } else {
            errorDescription = "خطای ناشناخته!";
            errorIcon = getDrawable(R.drawable.unknownerror);
        }

        // True exactly when a branch above picked a drawable, that is, for every case except
        // NoConnectionError and NetworkError.
        boolean backgroundTintListVisibility = errorIcon != null;

        // نمایش دیالوگ خطا
        ErrorDialogHelper.showRetryDialog(
                this, // Activity
                backgroundTintListVisibility,         // backgroundTintListVisibility
                errorIcon,         // errorIcon
                cardTitleBackgroundColor,                   // cardTitleBackgroundColor
                errorDescription,  // errorDescription
                () -> retryPaymentStatus(token, specialistid)
        );
    }

    /**
     * With access, opens ActivityChat with the specialist's id, name and image and the user's
     * token. Otherwise opens ActivityWebGate for a result, with fee parsed by Integer.parseInt, so
     * fee must be a plain integer string such as "150000"; the reply returns to onActivityResult
     * under Put.REQUEST_CODE.
     */
    private void onPayClicked(View v) {
        if(permissionStatus.equals("allowed_1")){
            Intent intent = new Intent(ActivitySpecialist.this, ActivityChat.class);
            intent.putExtra("specialistid", specialistid);
            intent.putExtra("token", token);
            intent.putExtra("specialist", firstname + " " + lastname);
            intent.putExtra("image", image);
            intent.putExtra("fromWhichActivity", "ActivitySpecialist");
            startActivity(intent);
        }else {
            Intent intentt = new Intent(ActivitySpecialist.this, ActivityWebGate.class);
            intentt.putExtra("total", Integer.parseInt(fee));
            intentt.putExtra("type", type);
            intentt.putExtra("specialist", firstname + " " + lastname);
            intentt.putExtra("specialistid", specialistid);
            // For firstname A, lastname B and type T this builds "برنامه A B(T)", with no space
            // before the parenthesis.
            intentt.putExtra("desc", "برنامه " + firstname + " " + lastname + "(" + type + ")");
            intentt.putExtra("payFromWhat", "adviceFee");
            startActivityForResult(intentt, Put.REQUEST_CODE);
        }
    }

    private void bindClickListeners() {
        binding.payCV.setOnClickListener(v -> onPayClicked(v));
    }
    private void setOfflineUI(){
        // چک کردن ترجیحات کاربر برای Navigation Bar
        checkNavPreferences();
    }

    private void setUIData() {
        Glide.with(this)
                .load(image)
                .into(binding.specialistImageCIV);

        binding.specialistNameCBTV.setText(firstname + " " + lastname);
        binding.aboutAdvisorCBTV.setText("درباره " + firstname + " " + lastname);
        binding.specialistTitleCTV.setText(title);
        binding.specialistExperienceYearsCTV.setText(experience);
        binding.specialistRateCTV.setText(rate);
        binding.cvCTV.setText(cv);
        binding.feeCTV.setText(fee + " تومان ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Put.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK reply whose "_Permission_Status_" extra equals
                // "_PER_GRANTED_800" triggers a refetch; the new date then goes through
                // checkAccess and can switch the button to chat.
                if (data.getStringExtra("_Permission_Status_").equals("_PER_GRANTED_800")) {
                    //بررسی وضعیت پرداخت
                    getPaymentStatus(token, specialistid);

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this activity, the object used as the request tag in getPaymentStatus, so any
        // request still pending for this screen matches it.
        NetworkUtils.cancelRequests(ActivitySpecialist.this);
        // حذف افزونه‌های مربوط به binding در صورت لزوم
        if (binding != null) {
            binding = null;
        }
    }
}
