/*
 * Sends a gift code typed by the user, together with the stored token, to a server and reports the
 * outcome with toasts. onCreate reads the token once through getLocalVars, sets the toolbar and
 * fonts, and wires the apply button to applyGiftCard. applyGiftCard posts the request and hands
 * the reply to onGiftCardResponse. That method reads a status code and a title from the first JSON
 * object. Failures go to onGiftCardError, which only closes the progress dialog.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.databinding.ActivityGiftCardBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityGiftCard extends Cryptograph {
    private ActivityGiftCardBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * Read once in onCreate and sent with every request from this screen; it is not reloaded
     * later.
     */
    private String token;

    private native String registerGiftCode();

    static {
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftCardBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        getLocalVars();
        setOfflineUI();
        onClick();

    }

    private void getLocalVars() {
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        String hashId = encryptedSharedPreferences.getHashId();
        // The token is looked up by the hash id stored in the same preferences instance.
        token = encryptedSharedPreferences.getToken(hashId);
    }

    private void onClick() {
        binding.applyDiscountCMTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyGiftCard();
            }
        });
    }

    private void setOfflineUI() {

        binding.customToolbar.setToolbarTitle("کارت هدیه");

        Typeface dana = Typeface.createFromAsset(getAssets(), "fonts/Dana_Medium.ttf");
        binding.giftCodeTIL.setTypeface(dana);
        binding.giftCodeTIET.setTypeface(dana);


    }

    private void applyGiftCard() {
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        pDialog.setMessage("در حال ثبت کد");

        StringRequest mJSONArrayRequest = new StringRequest(
                Request.Method.POST, decryptU(registerGiftCode()),
                response -> {
                    onGiftCardResponse(response);
                    // Dismissed after the reply is handled, so every toast is queued before the
                    // dialog closes.
                    pDialog.dismiss();
                },
                error -> onGiftCardError(pDialog, error)
        ) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                // The gift code is read when the body is built, not at the tap. It uses the Level1
                // encryptor, while the token uses Level2.
                params.put(keysEncryptionLevel1("giftCode"), obfuscatorCryptorEncryptLevel1(Objects.requireNonNull(binding.giftCodeTIET.getText()).toString()));


                return params;
            }


        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(mJSONArrayRequest);
    }

    private void onGiftCardResponse(String s) {
        String resultStatus = "";
        try {

            JSONObject subArray = new JSONArray(s).getJSONObject(0);

            resultStatus = obfuscatorCryptorDecryptLevel1(subArray.getString(keysEncryptionLevel1("result_status")));
            // If reading the title throws after resultStatus was set, the status keeps its value
            // and is still matched below.
            String title = obfuscatorCryptorDecryptLevel1(subArray.getString(keysEncryptionLevel1("title")));

            if (resultStatus.equals("1")) {
                Toast.makeText(this, " تخفیف " + title + " با موفقیت اعمال شد! ", Toast.LENGTH_SHORT).show();

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // These codes are checked outside the try, so they show even when a later parsing step
        // failed. An empty status (nothing parsed), an unknown code, or "1" adds no toast here.
        if (resultStatus.equals("100")) {
            Toast.makeText(this, "لطفا مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();

        } else if (resultStatus.equals("101")) {
            Toast.makeText(this, "این کد هدیه وجود ندارد", Toast.LENGTH_SHORT).show();

        } else if (resultStatus.equals("102")) {
            Toast.makeText(this, "شما قبلا این کد هدیه را استفاده کرده اید", Toast.LENGTH_SHORT).show();

        } else if (resultStatus.equals("103")) {
            Toast.makeText(this, "مهلت استفاده از این کد به اتمام رسیده", Toast.LENGTH_SHORT).show();

        } else if (resultStatus.equals("104")) {
            Toast.makeText(this, "ظرفیت استفاده از این کد تکمیل شده است!", Toast.LENGTH_SHORT).show();

        } else if (resultStatus.equals("105")) {
            Toast.makeText(this, "این کد هدیه غیر فعال است!", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Static and touches only the dialog, so a network failure closes it without any message to
     * the user.
     */
    static void onGiftCardError(ProgressDialog pDialog, VolleyError error) {
        pDialog.dismiss();

    }
}
