/*
 * Lets the user set a new password for an account target passed in the launching Intent. onCreate
 * styles the form, reads the target extra and wires the submit button. A click sends the target
 * and the typed password in a POST on the shared request queue while a progress dialog shows. The
 * decrypted reply decides the outcome: "1" moves to sign-in and closes this screen, "100" says the
 * password lacks the required character kinds, and anything else reports a sending error. Network
 * failures show a retry dialog that resends whatever the password field holds at that moment.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RawRes;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityChangePasswordBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ActivityChangePassword extends Cryptograph {
    private ActivityChangePasswordBinding binding;

    /**
     * Account target from the Intent extra keyed by Put.target; null when the extra is absent.
     */
    private String target;

    static {
        // Loads the native library behind the no-argument changePassword().
        System.loadLibrary("secret");
    }

    private void getIntentdata() {
        target = getIntent().getStringExtra(Put.target);


    }

    public static void submitPassword(ActivityChangePassword activityChangePassword, View view) {
        activityChangePassword.onSubmitPasswordClick(view);
    }

    @SuppressLint("NonConstantResourceId")
    private void onSubmitPasswordClick(View view) {
        // Reads the text at click time; requireNonNull throws if the field has no Editable.
        changePassword(target, Objects.requireNonNull(binding.passwordTIET.getText()).toString());
    }

    /**
     * This native no-argument overload supplies the value decryptU turns into the endpoint URL.
     * The two-argument changePassword below is a separate Java method.
     */
    private native String changePassword();

    private void changePassword(final String target, final String pass) {

        // Shown before the request is queued; both the response and error handlers dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();


        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(changePassword()),
                response -> {
                    onChangePasswordResponse(this, progressDialog, response);
                }, error -> {
            onChangePasswordError(this, progressDialog, target, error);

        }) {

            // Volley calls this when it builds the POST body. Names pass through
            // keysEncryptionLevel1, the target is encrypted at level 1 and the password at level
            // 2.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                param.put(keysEncryptionLevel1(Put.target), obfuscatorCryptorEncryptLevel1(target));
                param.put(keysEncryptionLevel1("password"), obfuscatorCryptorEncryptLevel2(pass));

                return param;
            }
        };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    public static void onChangePasswordResponse(ActivityChangePassword activityChangePassword, ProgressDialog progressDialog, String response) {
        activityChangePassword.handleChangePasswordResponse(progressDialog, response);
    }

    /**
     * Compares the whole decrypted reply as a string: "1" succeeds, "100" shows the character-kind
     * hint, and any other value such as "0" falls to the generic error. The progress dialog is
     * dismissed after the switch in every case.
     */
    private void handleChangePasswordResponse(ProgressDialog progressDialog, String response) {
        String decyrptedString = obfuscatorCryptorDecryptLevel1(response);


        switch (decyrptedString) {
            case "1":
                Toast.makeText(this, "کلمه عبور با موفقیت تغییر کرد", Toast.LENGTH_SHORT).show();
                // On success sign-in opens and this screen finishes, so back does not return here;
                // the dialog is still dismissed below.
                startActivity(new Intent(this, ActivitySignIn.class));
                finish();
                break;

            case "100":
                Toast.makeText(this, "کلمه عبور باید از حروف بزرگ و کوچک و اعداد و علامت تشکیل شده باشد", Toast.LENGTH_SHORT).show();
                break;

            default:
                Toast.makeText(this, "خطا در ارسال کلمه عبور", Toast.LENGTH_SHORT).show();
                break;
        }


        progressDialog.dismiss();
    }

    public static void retryChangePassword(ActivityChangePassword activityChangePassword, String target) {
        activityChangePassword.retryChangePasswordFromField(target);
    }

    /**
     * Rereads the password field instead of reusing the failed attempt's value, so any edit made
     * before pressing retry is what gets sent.
     */
    private void retryChangePasswordFromField(String target) {
        changePassword(target, Objects.requireNonNull(binding.passwordTIET.getText()).toString());
    }

    public static void onChangePasswordError(ActivityChangePassword activityChangePassword, ProgressDialog progressDialog, String target, VolleyError volleyError) {
        activityChangePassword.handleChangePasswordError(progressDialog, target, volleyError);
    }

    /**
     * Dismisses the progress dialog first, then chooses a message and either a Lottie animation or
     * an icon by error type. NoConnectionError is tested before NetworkError because Volley
     * defines it as a NetworkError subclass.
     */
    private void handleChangePasswordError(ProgressDialog progressDialog, String target, VolleyError volleyError) {
        progressDialog.dismiss();

        String errorMessage;
        @RawRes int dialogJsonRes = 0;
        Drawable imageDialogDrawableColor = null;

        if (volleyError instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.VolleyErrorNoConnectionError);
            dialogJsonRes = R.raw.anim_lottie_no_wifi;
        } else if (volleyError instanceof TimeoutError) {
            errorMessage = this.getString(R.string.VolleyErrorTimeoutError);
            imageDialogDrawableColor = getDrawable(R.drawable.ic_timeout_connection);
        } else if (volleyError instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.VolleyErrorAuthFailureError);
            imageDialogDrawableColor = getDrawable(R.drawable.vector_permission_error);
        } else if (volleyError instanceof ServerError) {
            errorMessage = this.getString(R.string.VolleyErrorServerError);
            imageDialogDrawableColor = getDrawable(R.drawable.ic_server_error);
        } else if (volleyError instanceof NetworkError) {
            errorMessage = this.getString(R.string.VolleyErrorNetworkError);
            dialogJsonRes = R.raw.anim_lottie_no_wifi;
        } else if (volleyError instanceof ParseError) {
            errorMessage = this.getString(R.string.VolleyErrorParseError);
            imageDialogDrawableColor = getDrawable(R.drawable.ic_warning);
        } else {
            errorMessage = "خطای ناشناخته!";
            imageDialogDrawableColor = getDrawable(R.drawable.ic_warning);
        }

        // Icons are shown whenever a drawable was chosen
        boolean isShowIcons = imageDialogDrawableColor != null;

        // Create and show the dialog using the lambda expression for the positive button click listener
        ErrorDialogHelper.showRetryDialog(this, isShowIcons, imageDialogDrawableColor, dialogJsonRes, errorMessage, () -> {
            // Retry reuses the target captured from the failed request.
            ActivityChangePassword.retryChangePassword(this, target);
        });
    }

    private void onClick() {
        binding.submitPasswordTV.setOnClickListener(this::onSubmitPasswordClick);
    }

    private void setUI() {


        // Fixed title meaning "set a new password".
        binding.toolbarCTV.setToolbarTitle("ثبت کلمه عبور جدید");

        // Loaded from assets on each setUI call; Typeface.createFromAsset throws if the font file
        // is missing.
        Typeface typefaceForm = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.passwordTIL.setTypeface(typefaceForm);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        // getIntentdata runs before onClick wires the submit button, so target is set before any
        // click can send it.
        setUI();
        getIntentdata();
        onClick();
    }
}
