/*
 * Lets a user request a password reset by sending the typed email or phone value to a server and
 * acting on the reply. onCreate builds the view, setUI styles it, and onClick wires the reset
 * button to resetPassword, which calls forget. forget shows a progress dialog and posts the target
 * through the shared request queue. It then reads the reply: code "1" opens the code-check screen
 * with the target and closes this one, while other codes or failures show messages. Network errors
 * open a retry dialog that runs the same flow again.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityForgetPasswordBinding;

import java.util.HashMap;
import java.util.Map;

public class ActivityForgetPassword extends Cryptograph {
    private ActivityForgetPasswordBinding binding;

    /**
     * Native method from the library loaded below; its result goes through decryptU to form the
     * request URL.
     */
    private native String forgetPassword();

    static {
        // Runs when the class loads, so the library is present before forgetPassword can be
        // called.
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setUI();
        onClick();

    }

    private void setUI() {
        checkNavPreferences();

        binding.emailOrPhoneTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // With first-strong text direction, the direction follows the first strong character
        // typed, so Latin input reads left to right inside the right-to-left layout.
        binding.emailOrPhoneTIL.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.emailOrPhoneTIL.setTypeface(typeface);
        binding.emailTIET.setTypeface(typeface);

        binding.toolbarCTV.setToolbarTitle("فراموشی کلمه عبور");
    }

    private void onClick() {
        binding.resetPasswordTV.setOnClickListener(this::onResetPasswordClicked);
    }

    private void onResetPasswordClicked(View view) {
        resetPassword();
    }

    private void resetPassword() {
        // Reads the field at call time, so a retry from the error dialog sends whatever is typed
        // then, not the first value.
        forget(binding.emailTIET.getText().toString());
    }

    /**
     * target is final because the response lambda and getParams both capture it after this method
     * returns.
     */
    private void forget(final String target) {
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();


        StringRequest forgetPasswordRequest = new StringRequest(
                Request.Method.POST, decryptU(forgetPassword()),
                response -> {
                    try {
                        response = obfuscatorCryptorDecryptLevel1(response);
                        switch (response) {
                            case "1":
                                Intent intent = new Intent(this, ActivityCheckForgetPasswordCode.class);
                                intent.putExtra(Put.target, target);
                                startActivity(intent);
                                // Closing this screen means going back from the code-check screen
                                // does not land here again.
                                finish();
                                break;
                            // Code "100" shows no message; the only effect is the dialog dismissal
                            // below.
                            case "100":
                                break;
                            case "101":
                                Toast.makeText(this, "تنها یک بار در روز میتوانید رمز عبور خود را تغییر دهید", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(this, "خطا در ارسال کلمه عبور", Toast.LENGTH_SHORT).show();
                                break;

                        }

                    } catch (Exception e) {
                        Toast.makeText(this, "خطا در ارسال کلمه عبور", Toast.LENGTH_SHORT).show();
                    }


                    // Reached after the switch on every path, including the catch, so the dialog
                    // always closes after a reply.
                    pDialog.dismiss();

                },
                error -> {
                    Log.d("siohvoihsv",error.toString());
                    // Each branch sets a message and either an animation or an image; for example,
                    // TimeoutError gives the connection_timeout text with the timeout icon.
                    String errorMessage = "";
                    int animationRes = 0;
                    Drawable image = null;
                    boolean showImage = false;


                    if (error instanceof NoConnectionError) {
                        errorMessage = this.getString(R.string.check_connection);
                        animationRes = R.raw.no_connection;
                    } else if (error instanceof TimeoutError) {
                        errorMessage = this.getString(R.string.connection_timeout);
                        showImage = true;


                        image = getDrawable(R.drawable.ic_timeout_error);

                    } else if (error instanceof AuthFailureError) {

                        errorMessage = this.getString(R.string.password_incorrect);

                        image = getDrawable(R.drawable.ic_wrong_password_error);

                    } else if (error instanceof ServerError) {

                        errorMessage = this.getString(R.string.could_not_retrieve_change_info);

                        image = getDrawable(R.drawable.ic_server_error);

                    } else if (error instanceof NetworkError) {

                        errorMessage = this.getString(R.string.network_error);
                        animationRes = R.raw.no_connection;

                    } else if (error instanceof ParseError) {

                        errorMessage = this.getString(R.string.parsing_error);

                        image = getDrawable(R.drawable.ic_error);


                    } else {
                        errorMessage = "خطای ناشناخته!";

                        image = getDrawable(R.drawable.ic_error);


                    }
                    // Any branch that loaded an image turns showImage on, so only
                    // NoConnectionError and NetworkError, which use the no_connection animation,
                    // leave it false.
                    if (image != null) {
                        showImage = true;
                    }

                    // The retry callback calls resetPassword, which rereads the field and sends a
                    // new request with a new progress dialog.
                    ErrorDialogHelper.showRetryDialog(this, showImage, image, animationRes, errorMessage, () -> {
                        resetPassword();

                    });
                    // The error path dismisses its own dialog, since the one in the response
                    // branch does not run here.
                    pDialog.dismiss();
                }
        ) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1(Put.target), obfuscatorCryptorEncryptLevel2(target));

                return params;
            }


        };
        forgetPasswordRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(forgetPasswordRequest);
    }
}
