/*
 * Checks a six-digit password-reset code for a target taken from the Intent, either typed into six
 * boxes or filled in from an SMS caught by the SMS Retriever API. onCreate builds the UI and
 * registers a MySmsBroadcastReceiver whose OTP callback fills the boxes and submits, then starts
 * the retriever. onDestroy unregisters the receiver. The submit button and the retry dialog both
 * read the six boxes in order and call sendOtp, which shows a progress dialog and POSTs the target
 * and code. showOtpResult turns the decoded reply into navigation or a toast, and showOtpError
 * turns the Volley error type into a retry dialog.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.MySmsBroadcastReceiver;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityCheckForgetPasswordCodeBinding;

import java.util.HashMap;
import java.util.Map;

public class ActivityCheckForgetPasswordCode extends Cryptograph{
    private ActivityCheckForgetPasswordCodeBinding binding;
    /**
     * Holds the Put.target extra, which is sent with every check and forwarded to
     * ActivityChangePassword on success.
     */
    private String target;
    private MySmsBroadcastReceiver smsBroadcastReceiver;

    static {
        System.loadLibrary("secret");
    }

    /**
     * Its result goes through decryptU to become the URL of the code-check request.
     */
    private native String checkForgetPasswordToken();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckForgetPasswordCodeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setUI();
        getIntentData();
        onClick();
        smsBroadcastReceiver = new MySmsBroadcastReceiver();
        smsBroadcastReceiver.setSmsBroadcastListener(new MySmsBroadcastReceiver.SmsBroadcastListener() {
            @Override
            public void onOtpReceived(String otp) {
                // The receiver callback may not run on the main thread, so the EditText updates
                // and the request are posted to the UI thread.
                runOnUiThread(() -> {
                    if (otp != null && !otp.isEmpty()) {
                        // Each of the first six characters goes into its own box, so the code is
                        // expected to hold at least six characters.
                        String otpDigit1 = String.valueOf(otp.charAt(0));
                        String otpDigit2 = String.valueOf(otp.charAt(1));
                        String otpDigit3 = String.valueOf(otp.charAt(2));
                        String otpDigit4 = String.valueOf(otp.charAt(3));
                        String otpDigit5 = String.valueOf(otp.charAt(4));
                        String otpDigit6 = String.valueOf(otp.charAt(5));
                        binding.otpBox1.setText(otpDigit1);
                        binding.otpBox2.setText(otpDigit2);
                        binding.otpBox3.setText(otpDigit3);
                        binding.otpBox4.setText(otpDigit4);
                        binding.otpBox5.setText(otpDigit5);
                        binding.otpBox6.setText(otpDigit6);
                        // The code is rebuilt from the boxes rather than taken from otp, so the
                        // value sent matches what the user sees. This is the same joining done by
                        // the submit button and the retry action.
                        String inputtedTextShort = String.valueOf(binding.otpBox1.getText())
                                + String.valueOf(binding.otpBox2.getText())
                                + String.valueOf(binding.otpBox3.getText())
                                + String.valueOf(binding.otpBox4.getText())
                                + String.valueOf(binding.otpBox5.getText())
                                + binding.otpBox6.getText().toString();
                        sendOtp(target,inputtedTextShort);
                    }
                });
            }

            @Override
            public void onOtpTimeout() {}
        });
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From Android S onward the receiver is registered with SmsRetriever.SEND_PERMISSION as
        // the broadcast permission. Only senders holding that permission can then deliver
        // SMS_RETRIEVED_ACTION to it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }else {
            registerReceiver(smsBroadcastReceiver, intentFilter);
        }
        // The receiver is registered before the retriever starts, so an SMS matched right away is
        // not missed.
        startSmsRetriever(); // Start SMS Retriever when activity is created
    }

    private void startSmsRetriever() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        // Success and failure are both ignored. If the retriever cannot start, the user simply
        // types the code.
        task.addOnSuccessListener(ActivityCheckForgetPasswordCode::ignoreSmsSuccess);
        task.addOnFailureListener(ActivityCheckForgetPasswordCode::ignoreSmsFailure);
    }


    private void getIntentData() {
        Intent intent = getIntent();
        target = intent.getStringExtra(Put.target);
    }

    private void onClick() {
        binding.submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boxes are joined in order 1 to 6. An empty box adds nothing, so the sent code
                // can be shorter than six characters.
                String inputtedTextShort = String.valueOf(
                        binding.otpBox1.getText())
                        + String.valueOf(binding.otpBox2.getText())
                        + String.valueOf(binding.otpBox3.getText())
                        + String.valueOf(binding.otpBox4.getText())
                        + String.valueOf(binding.otpBox5.getText())
                        + binding.otpBox6.getText().toString();
                        sendOtp(target, inputtedTextShort);
                    }
        });
    }

    private void sendOtp(String target, String inputtedText) {
        // A new dialog is created for each attempt. It is dismissed by whichever handler runs,
        // result or error.
        ProgressDialog loadingDialog = new ProgressDialog(ActivityCheckForgetPasswordCode.this);
        loadingDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(checkForgetPasswordToken())
                , response -> showOtpResult(target,loadingDialog,response), error -> showOtpError(loadingDialog,target,error)) {
            @Override
            public Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                // The target and the entered code are each encoded with the Level2 helper, under
                // encoded keys for Put.target and "token".
                params.put(keysEncryptionLevel1(Put.target),obfuscatorCryptorEncryptLevel2(target));
                params.put(keysEncryptionLevel1("token"),obfuscatorCryptorEncryptLevel2(inputtedText));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void showOtpError(ProgressDialog loadingDialog, String target, VolleyError error) {
        loadingDialog.dismiss();
        String errorMessage = "";
        Drawable icon = null;
        int animationRes = 0;
        boolean retry = false;

        // NoConnectionError is a subclass of Volley's NetworkError, so it must be tested before
        // the NetworkError branch or that branch would catch it. The two network branches use an
        // animation and no icon. Every other branch uses an icon with animationRes left at 0.
        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.no_internet);
            icon = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeout_error);
            icon = getDrawable(R.drawable.timeout_error);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.auth_error);
            icon = getDrawable(R.drawable.auth_error);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.server_error);
            icon = getDrawable(R.drawable.server_error);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.network_error);
            icon = null;
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.parse_error);
            icon = getDrawable(R.drawable.parse_error);
        } else {
            errorMessage = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.parse_error);
        }

        // The retry flag follows the icon. It is false for the two network branches and true for
        // timeout, auth, server, parse and unknown errors.
        final boolean finalRetry = icon != null;
        // The retry action reads the boxes again when it runs, so any edits made after the failure
        // are what gets resent.
        ErrorDialogHelper.showRetryDialog(this, finalRetry, icon, animationRes, errorMessage, () -> {
            String inputtedTextShort = String.valueOf(binding.otpBox1.getText())
                    + String.valueOf(binding.otpBox2.getText())
                    + String.valueOf(binding.otpBox3.getText())
                    + String.valueOf(binding.otpBox4.getText())
                    + String.valueOf(binding.otpBox5.getText())
                    + binding.otpBox6.getText().toString();
            sendOtp(target, inputtedTextShort);
        });
    }

    private void showOtpResult(String target,ProgressDialog loadingDialog,String otpInput) {
        // The reply is decoded first, and the switch compares the decoded text as a code. Any
        // value other than the listed ones falls to the default toast.
        String errorMessage = obfuscatorCryptorDecryptLevel1(otpInput);
        switch (errorMessage) {
            case "1":
                // On "1" the target is passed to ActivityChangePassword and this screen closes, so
                // going back does not return to code entry.
                Intent intent = new Intent(ActivityCheckForgetPasswordCode.this, ActivityChangePassword.class);
                intent.putExtra(Put.target, target);
                startActivity(intent);
                finish();
                break;
            case "100":
                Toast.makeText(ActivityCheckForgetPasswordCode.this, "درخواستی مبنی بر تغییر کلمه عبور یافت نشد", Toast.LENGTH_SHORT).show();
                break;
            case "101":
                Toast.makeText(ActivityCheckForgetPasswordCode.this, "توکن قبلا استفاده شده است!", Toast.LENGTH_SHORT).show();
                break;
            case "102":
                Toast.makeText(ActivityCheckForgetPasswordCode.this, "زمان استفاده از کد ارسالی به پایان رسیده است", Toast.LENGTH_SHORT).show();
                break;
            case "103":
                Toast.makeText(ActivityCheckForgetPasswordCode.this, "کد وارد شده اشتباه است", Toast.LENGTH_SHORT).show();
                break;
            case "104":
                Toast.makeText(ActivityCheckForgetPasswordCode.this, "تعداد دفعات مجاز برای وارد کردن کد ارسالی به پایان رسیده است. شما تا فردا محدود میباشید", Toast.LENGTH_SHORT).show();
                // Code "104" also closes this screen after the toast. The other failure codes
                // leave it open so the user can enter the code again.
                finish();
                break;
            default:
                Toast.makeText(ActivityCheckForgetPasswordCode.this, "متاسفانه مشکلی پیش آمده لطفا کمی بعد دورباره تلاش کنید", Toast.LENGTH_SHORT).show();
                break;
        }
        // Dismissed after the switch in every case, including after finish() has been called.
        loadingDialog.dismiss();
    }

    private void setUI() {
        binding.toolbarCTV.setToolbarTitle("فراموشی کلمه عبور");
        checkNavPreferences();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsBroadcastReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That exception is swallowed so onDestroy always finishes.
                unregisterReceiver(smsBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
        }
    }

    /**
     * Used as a method reference for the retriever task's success listener. The Void result is not
     * used.
     */
    static void ignoreSmsSuccess(Void ignoredVoid) {
    }

    static void ignoreSmsFailure(Exception ignoredException) {
    }
}
