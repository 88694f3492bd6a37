/*
 * Lets the user pick a height with two number pickers and posts it to the server. The whole part
 * ranges from 54 to 272, and a second picker holds a single tenths digit. onStart reads the stored
 * hash id, token and height, splits the height at its point and fills the pickers. Saving posts
 * the token and height and shows a progress dialog until the reply arrives. On result code 1 or 2
 * the height is stored locally, then the screen either closes or moves on to the food-allergy
 * screen, depending on the fromWhichActivity extra.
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

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityUserHeightBinding;

import java.util.HashMap;
import java.util.Map;

public class ActivityUserHeight extends Cryptograph {
    static {
        // Loads the native library behind registerHeight(), which must be available before the
        // first save.
        System.loadLibrary("secret");
    }

    private ActivityUserHeightBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;


    private String token = "";
    private String hashId = "";
    private String fromWhichActivity = "";
    /**
     * heightIntegerValue and heightDecimalValue are filled in onStart from the stored height and
     * used by setUI to position the pickers.
     */
    private int heightIntegerValue;
    private int heightDecimalValue;


    //VOLLEY RESPONSE LISTENERS
    private void onSaveResponse(String height, ProgressDialog progressDialog, String response) {
        // The whole response body is decrypted as one result code, not parsed as JSON. Codes not
        // handled here only dismiss the progress dialog.
        String result = obfuscatorCryptorDecryptLevel1(response);
        switch (result) {
            case "1":
                Toast.makeText(getApplicationContext(), "قد با موفقیت اضافه شد!", Toast.LENGTH_SHORT).show();
                // The height is stored locally under the current hashId only after the server
                // accepts it.
                encryptedSharedPreferences.setHeight(hashId, height);
                // When opened from the profile screen this activity closes. Otherwise it opens
                // ActivityFoodAllergy with an extra and stays on the back stack.
                if ("ActivityProfile".equals(fromWhichActivity)) {
                    finish();
                } else {
                    Intent intent = new Intent(ActivityUserHeight.this, ActivityFoodAllergy.class);
                    intent.putExtra("fromWhichActivity", "ActivityHeight");
                    startActivity(intent);
                }
                break;
            case "2":
                // Same storage and navigation as code 1, except ActivityFoodAllergy is started
                // without the extra and the toast comes after navigation.
                encryptedSharedPreferences.setHeight(hashId, height);
                if ("ActivityProfile".equals(fromWhichActivity)) {
                    finish();
                } else {
                    startActivity(new Intent(ActivityUserHeight.this, ActivityFoodAllergy.class));
                }
                Toast.makeText(getApplicationContext(), "قد امروز شما با موفقیت ویرایش شد! ", Toast.LENGTH_SHORT).show();
                break;

            case "100":
                Toast.makeText(getApplicationContext(), "حساب شما یافت نشد لطفا مجددا به حساب خود وارد شوید!", Toast.LENGTH_SHORT).show();
                break;

            case "101":
                Toast.makeText(getApplicationContext(), "شما به محدودیت ثبت قد روزانه رسیده اید لطفا فردا امتحان کنید!", Toast.LENGTH_SHORT).show();
                break;
        }
        // Dismissed after every response, whatever the code.
        progressDialog.dismiss();
    }


    //ERROR DIALOG RETRY LISTENERS
    private void onSaveRetry(String token, String height) {
        saveUserHeight(token, height);
    }

    /**
     * The retry lambda keeps the same token and height, so a retry posts exactly the value from
     * the failed attempt.
     */
    private void onSaveError(String token, String height, VolleyError error) {
        String message;
        Drawable drawable = null;
        int lottie = 0;
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.volley_no_connection_title);
            drawable = null;
            lottie = R.raw.lottie_no_connection;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.maybe_the_server_is_busy_or_down);
            drawable = getDrawable(R.drawable.ic_heartbeat);
            lottie = 0;
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.authentication_error);
            drawable = getDrawable(R.drawable.ic_lock_opened);
            lottie = 0;
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.server_failed_or_busy);
            drawable = getDrawable(R.drawable.ic_cloud_error);
            lottie = 0;
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.check_your_connection);
            drawable = null;
            lottie = R.raw.lottie_no_connection;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.data_formatting_problem);
            drawable = getDrawable(R.drawable.ic_broken);
        } else {
            message = "خطای ناشناخته!";
            drawable = getDrawable(R.drawable.ic_broken);
        }

        boolean showDrawable = drawable != null;
        ErrorDialogHelper.showRetryDialog(this, showDrawable, drawable, lottie, message, () -> onSaveRetry(token, height));
    }


    private void onClick() {
        binding.actionTV.setOnClickListener(this::onSaveClicked);
        binding.dismissCTV.setOnClickListener(this::onDismissClicked);
    }

    private void saveUserHeight(String token, String height) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        Response.Listener<String> successListener = response -> onSaveResponse(height, progressDialog, response);
        // The progress dialog is closed before the retry dialog opens. A retry goes through
        // saveUserHeight, which creates a new progress dialog.
        Response.ErrorListener errorListener = error -> {
            progressDialog.dismiss();
            onSaveError(token, height, error);
        };
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(registerHeight()), successListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                hashMap.put(keysEncryptionLevel1("height"), obfuscatorCryptorEncryptLevel2(height));
                return hashMap;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void onDismissClicked(View view) {
        // Unlike the save path, the non-profile branch finishes this activity after starting
        // ActivityFoodAllergy.
        if ("ActivityProfile".equals(fromWhichActivity)) {
            finish();
        } else {
            startActivity(new Intent(this, ActivityFoodAllergy.class));
            finish();
        }
    }

    private void onSaveClicked(View view) {
        int height_value = binding.heightNP.getValue();
        int height_dec_value = binding.heightDecimalNp.getValue();
        // Example: pickers at 172 and 5 give "172.5". The decimal picker only holds 0 to 9, so the
        // string always has exactly one digit after the point.
        String height = height_value + "." + height_dec_value;
        saveUserHeight(token, height);
    }

    private void setOfflineUI() {
        checkNavPreferences();
        // Also read again in onStart. Here it only chooses the dismiss button label, which differs
        // when the user arrives from ActivityUserWeight.
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");
        if (fromWhichActivity != null && fromWhichActivity.equals("ActivityUserWeight")) {
            binding.dismissCTV.setText("رد شو");
        } else {
            binding.dismissCTV.setText("بیخیال!");
        }
    }

    private void setUI() {
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        binding.heightNP.setMinValue(54);
        binding.heightNP.setMaxValue(272);
        binding.heightNP.setWrapSelectorWheel(false);

        binding.heightDecimalNp.setMinValue(0);
        binding.heightDecimalNp.setMaxValue(9);
        binding.heightDecimalNp.setValue(0);
        binding.heightDecimalNp.setWrapSelectorWheel(false);

        String height = encryptedSharedPreferences.getHeight(hashId);
        // "150.0" is the same value onStart substitutes for an empty height. In that case only the
        // whole part is set, and the decimal picker keeps the 0 set above.
        if (height.equals("150.0")) {
            binding.heightNP.setValue(150);
        } else {
            // On the call from onCreate, onStart has not run yet, so these fields still hold their
            // defaults. onStart calls setUI again with the parsed values.
            binding.heightNP.setValue(heightIntegerValue);
            binding.heightDecimalNp.setValue(heightDecimalValue);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserHeightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOfflineUI();
        setUI();
        onClick();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        // hashId keys both the token and the height lookups, so it is read first.
        hashId = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(hashId);
        String height = encryptedSharedPreferences.getHeight(hashId);
        // An empty stored height falls back to "150.0", which matches the special case in setUI.
        if (height.isEmpty()) {
            height = "150.0";
        }

        // Example: "172.5" gives pointIndex 3, a whole part of 172 and a decimal part of 5.
        int pointIndex = height.indexOf(".");
        heightIntegerValue = Integer.parseInt(height.substring(0, pointIndex));
        heightDecimalValue = Integer.parseInt(height.substring(pointIndex + 1));

        setUI();
    }

    /**
     * Implemented in the "secret" library. Its result is passed through decryptU to form the save
     * URL.
     */
    private native String registerHeight();
}
