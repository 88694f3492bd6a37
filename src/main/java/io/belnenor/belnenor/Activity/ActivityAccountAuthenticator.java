/*
 * Runs the one-time-code screen that confirms an account. onCreate reads the account identifier
 * from the intent, chains focus through six single-character boxes, wires the sign-in and resend
 * buttons, and starts an SMS receiver that fills the boxes and submits without user input. The six
 * boxes are joined into one code and POSTed together with the identifier; the reply is decoded by
 * helpers inherited through Cryptograph. A role "1" reply moves on to ActivityFirstAndLastName,
 * and numbered status codes become toasts. Resending re-arms the SMS receiver before it asks the
 * server for a new code, and Volley failures open a shared retry dialog.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.MySmsBroadcastReceiver;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAccountAuthenticatorBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAccountAuthenticator extends Cryptograph {

    /**
     * Identifier of the account being confirmed, sent with every check and resend request;
     * getIntentData overwrites this empty default before any request can be made.
     */
    private String authenticateResource = "";
    /**
     * Current SMS receiver; autoSMSReader replaces it and onDestroy unregisters it, so at most one
     * is registered through this field.
     */
    private MySmsBroadcastReceiver smsBroadcastReceiver;
    //Binding
    private ActivityAccountAuthenticatorBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before the set-up calls below, since each of them reads or wires
        // views through it.
        super.onCreate(savedInstanceState);
        binding = ActivityAccountAuthenticatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The identifier is read first so the receiver started by autoSMSReader already has a
        // value to submit when a code arrives.
        getIntentData();
        listener();
        onClick();
        autoSMSReader();
    }
    /**
     * Called from onCreate and again from resendToken; each call replaces the receiver and
     * restarts the SMS Retriever so a resent code is also picked up.
     */
    private void autoSMSReader() {
        //Initialize and register Broadcast receiver to parse SMS when it is downloading
        if (smsBroadcastReceiver != null) {
            try {
                // Unregistering the previous receiver first keeps a resend from leaving two
                // receivers alive, which would submit the same code twice.
                unregisterReceiver(smsBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
        }
        smsBroadcastReceiver = new MySmsBroadcastReceiver();
        smsBroadcastReceiver.setSmsBroadcastListener(new MySmsBroadcastReceiver.SmsBroadcastListener() {
            @Override
            public void onOtpReceived(final String otp) {
                    /* Obtain otp from message and insert into OTP TextView and call the activity's method */
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The code is split one character per box. Setting a box's text fires its
                        // TextWatcher, so focus walks along the boxes as they fill; the code is
                        // then read back from the boxes and submitted at once, with no tap on
                        // sign-in.
                        if (otp != null && !otp.isEmpty()) {
                            char char1 = otp.charAt(0);
                            char char2 = otp.charAt(1);
                            char char3 = otp.charAt(2);
                            char char4 = otp.charAt(3);
                            char char5 = otp.charAt(4);
                            char char6 = otp.charAt(5);

                            binding.otpBox1.setText(String.valueOf(char1));
                            binding.otpBox2.setText(String.valueOf(char2));
                            binding.otpBox3.setText(String.valueOf(char3));
                            binding.otpBox4.setText(String.valueOf(char4));
                            binding.otpBox5.setText(String.valueOf(char5));
                            binding.otpBox6.setText(String.valueOf(char6));
                            // Re-reading the boxes rather than using otp gives the same string the
                            // sign-in button would send, e.g. "482913" becomes boxes 4,8,2,9,1,3
                            // and is joined back to "482913".
                            sendToCheckResourceOtp(authenticateResource, binding.otpBox1.getText() + binding.otpBox2.getText().toString() + binding.otpBox3.getText() + binding.otpBox4.getText()+binding.otpBox5.getText()+binding.otpBox6.getText().toString());
                        }
                    }
                });
            }

            @Override
            public void onOtpTimeout() {

            }
        });
        // The receiver only gets SMS_RETRIEVED_ACTION broadcasts sent with the retriever's
        // permission, which arrive after startSmsRetriever has run.
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Register the broadcast receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasts sent by a holder
            // of that permission.
            registerReceiver(smsBroadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        } else {
            registerReceiver(smsBroadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }

        // Started after registration so that the SMS_RETRIEVED_ACTION broadcast has a receiver
        // waiting when it is sent.
        startSmsRetriever();
    }
    //Start the SMS listener
    private void startSmsRetriever() {
        // The retriever listens for one matching message for a limited time; the success and
        // failure listeners below only log and do not change any state.
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(ActivityAccountAuthenticator::onSmsRetrieverStarted);
        task.addOnFailureListener(ActivityAccountAuthenticator::onSmsRetrieverFailed);
    }

    static void onSmsRetrieverStarted(Void aVoid) {
        Log.d("SmsRetriever", "SMS Retriever started successfully");
    }

    static void onSmsRetrieverFailed(Exception e) {
        Log.e("SmsRetriever", "Failed to start SMS Retriever", e);
    }

    /**
     * Each of the first five boxes moves focus to the next once it holds exactly one character.
     * The sixth box has no watcher, so a typed code is sent only when sign-in is tapped.
     */
    private void listener() {

        binding.otpBox1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A length of 1 means the box was just filled; clearing a box gives length 0 and
                // leaves focus where it is.
                if (editable == null)
                    return;
                if (editable.length() == 1) {
                    binding.otpBox2.requestFocus();
                }
            }
        });

        binding.otpBox2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null)
                    return;
                if (editable.length() == 1) {
                    //noinspection ConstantConditions
                    binding.otpBox3.requestFocus();
                }
            }
        });

        binding.otpBox3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null)
                    return;
                if (editable.length() == 1) {
                    //noinspection ConstantConditions
                    binding.otpBox4.requestFocus();
                }
            }
        });

        binding.otpBox4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null)
                    return;
                if (editable.length() == 1) {
                    //noinspection ConstantConditions
                    binding.otpBox5.requestFocus();
                }
            }
        });
        binding.otpBox5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null)
                    return;
                if (editable.length() == 1) {
                    //noinspection ConstantConditions
                    binding.otpBox6.requestFocus();
                }
            }
        });
    }

    private void onClick() {

        binding.signInTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is rebuilt from the boxes at tap time, so an empty box simply yields a
                // shorter string that the server judges.
                verifyOtp(view);
            }

        });
        binding.resendTokenCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resendToken also re-registers the SMS receiver, so the new code can be filled in
                // automatically.
                resendToken();
            }

        });

    }

    void verifyOtp(View view) {
        sendToCheckResourceOtp(authenticateResource, binding.otpBox1.getText() + binding.otpBox2.getText().toString() + binding.otpBox3.getText() + binding.otpBox4.getText()+binding.otpBox5.getText()+binding.otpBox6.getText().toString());
    }

    /**
     * Decodes the reply once. A reply holding "@" is read as hashId@role#token; for example
     * "abc@1#xyz" gives the hashId decoded from "abc", role "1" and token "xyz". Any other reply
     * is treated as a bare status code.
     */
    void handleOtpCheckResponse(ProgressDialog progressDialog, String response) {

        String response_plain = obfuscatorCryptorDecryptLevel1(response) ;
        if(response_plain.contains("@")){
            // The part before "@" goes through a second decode step, while role and token are used
            // as they arrive.
            String hashId = obfuscatorCryptorDecryptLevel2(response_plain.substring(0
                    , response_plain.indexOf("@")));
            String token_ = response_plain.substring(response_plain.indexOf("#") + 1);
            String role = response_plain.substring(response_plain.indexOf("@") + 1
                    , response_plain.indexOf("#"));
            // Only role "1" leads anywhere; it opens ActivityFirstAndLastName with the identifier,
            // the re-encoded hashId and the token. This activity stays open behind it.
            switch (role) {
                case "1":
                    Intent intent = new Intent(ActivityAccountAuthenticator.this
                            , ActivityFirstAndLastName.class);
                    intent.putExtra("identity",authenticateResource);
                    intent.putExtra("hashId",obfuscatedHashForInternalUse(hashId));
                    intent.putExtra("token",token_);
                    startActivity(intent);
            }
        }else {
            // Codes 100 to 103 only show a toast and keep the screen open for another try. Code
            // 104 also closes the activity, and any other value shows a generic message.
            switch (response_plain) {
                case "100":
                    Toast.makeText(ActivityAccountAuthenticator.this,
                            "درخواستی مبنی بر تغییر کلمه عبور یافت نشد"
                            , Toast.LENGTH_SHORT).show();
                    break;
                case "101":
                    Toast.makeText(ActivityAccountAuthenticator.this,
                            "توکن قبلا استفاده شده است!"
                            , Toast.LENGTH_SHORT).show();
                    break;
                case "102":
                    Toast.makeText(ActivityAccountAuthenticator.this,
                            "زمان استفاده از کد ارسالی به پایان رسیده است",
                            Toast.LENGTH_SHORT).show();
                    break;
                case "103":
                    Toast.makeText(ActivityAccountAuthenticator.this,
                            "کد وارد شده اشتباه است",
                            Toast.LENGTH_SHORT).show();
                    break;
                case "104":
                    Toast.makeText(ActivityAccountAuthenticator.this,
                            "تعداد دفعات مجاز برای وارد کردن کد ارسالی به پایان رسیده است. شما تا فردا محدود میباشید",
                            Toast.LENGTH_SHORT).show();
                    finish();
                    break;

                default:
                    Toast.makeText(ActivityAccountAuthenticator.this,
                            "متاسفانه مشکلی پیش آمده لطفا کمی بعد دوباره تلاش کنید"
                            , Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Dismissed on every path of this handler, whichever branch ran; the error path dismisses
        // it in its own listener.
        progressDialog.dismiss();

    }

    /**
     * Shows a progress dialog and queues one POST. The endpoint comes from the native
     * targetAuthenticate passed through decryptU. Both listeners dismiss the dialog, so it stays
     * up for exactly one reply or one failure.
     */
    private void sendToCheckResourceOtp(String resource, final String token) {
        //Api Call

        ProgressDialog progressDialog = new ProgressDialog(ActivityAccountAuthenticator.this);
        progressDialog.show();
        Response.Listener<String> responseListener = response -> handleOtpCheckResponse(progressDialog, response);
        Response.ErrorListener errorListener = error -> {
            progressDialog.dismiss();
            onOtpCheckError(error);
        };
        // getParams runs when Volley builds the body, using the resource and token captured in
        // this call rather than the boxes' later contents.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,decryptU(targetAuthenticate()),responseListener,errorListener){

            @Override
            public Map<String, String> getParams() {

                Map<String,String> params = new HashMap<>();
                // Both the parameter names and their values are transformed, so the server sees
                // neither the plain field names nor the plain values.
                params.put(keysEncryptionLevel1("authenticateResource"),obfuscatorCryptorEncryptLevel2(resource));
                params.put(keysEncryptionLevel1("token"),obfuscatorCryptorEncryptLevel2(token));

                return params;
            }
        };
        // The shared queue is created with the application context, so it does not hold a
        // reference to this activity.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Maps the failure type to a message and either an image or an animation. The order of the
     * checks matters: in Volley NoConnectionError is a subclass of NetworkError, so it must be
     * tested first to get its own message.
     */
    void onOtpCheckError(VolleyError error) {
        String message = null;
        Drawable imageDrawable = null;
        boolean showRetryOption = false;
        int animationRes = 0;
        if (error instanceof NoConnectionError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.following_open_the_data);
            animationRes = R.raw.no_internet;
        } else if (error instanceof TimeoutError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.server_not_responding);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_not_responding);
        } else if (error instanceof AuthFailureError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.please_specify_authentication_information);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_authentication_information);
        } else if (error instanceof ServerError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.response_from_server_null);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_response_from_server);
        } else if (error instanceof NetworkError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.network_error_check_internet);
            animationRes = R.raw.no_internet;
        } else if (error instanceof ParseError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.failed_to_process_server_response);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_failed_to_process);
        } else {
            message = "خطای ناشناخته!";
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_failed_to_process);
        }
        // The retry option is shown only together with an image
        showRetryOption = imageDrawable != null;
        ErrorDialogHelper.showRetryDialog(ActivityAccountAuthenticator.this
                , showRetryOption, imageDrawable, animationRes, message, new Runnable() {
                    @Override
                    public void run() {
                        // A retry reads the boxes again, so a code edited while the dialog was
                        // open is the one sent.
                        sendToCheckResourceOtp(authenticateResource, binding.otpBox1.getText() + binding.otpBox2.getText().toString() + binding.otpBox3.getText() + binding.otpBox4.getText()+binding.otpBox5.getText()+binding.otpBox6.getText().toString());
                    }
                });
    }

    /**
     * Re-arms SMS reading before it asks the server for a new code. There is no progress dialog on
     * this path, and onResendResponse and onResendError handle the outcome.
     */
    void resendToken() {
        autoSMSReader();
        Response.Listener<String> responseListener = this::onResendResponse;
        Response.ErrorListener errorListener = this::onResendError;
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(resendAuthenticateToken()), responseListener, errorListener) {
            //            deliver the data in hashmap
            @Override
            public Map<String, String> getParams() {

                // Only the identifier is sent, with its name and value transformed in the same way
                // as in the check request.
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("authenticateResource")
                        , obfuscatorCryptorEncryptLevel2(authenticateResource));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }

    /**
     * Expects a JSON array whose first object holds the result under a transformed key name, and
     * decodes the value. Codes 1 and 100 to 103 show a toast, and any other code is silently
     * ignored.
     */
    void onResendResponse(String response) {
        try {
            // A reply that is not an array, is empty or lacks the key throws JSONException and
            // falls through to the generic toast.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String result = obfuscatorCryptorDecryptLevel1(jsonObject.getString(
                    keysEncryptionLevel1("result")));
            switch (result) {
                case "1":
                    Toast.makeText(ActivityAccountAuthenticator.this
                            , "توکن یکبار مصرف مجددا برای شما ارسال شد"
                            , Toast.LENGTH_SHORT).show();
                    break;
                case "100":
                    Toast.makeText(ActivityAccountAuthenticator.this
                            , "درخواستی مبنی بر تایید حساب یافت نشد"
                            , Toast.LENGTH_SHORT).show();
                    break;
                case "101":
                    Toast.makeText(ActivityAccountAuthenticator.this
                            , "توکن قبلا استفاده شده است"
                            , Toast.LENGTH_SHORT).show();
                    break;
                case "102":
                    Toast.makeText(ActivityAccountAuthenticator.this, "به محدودیت درخواست توکن رسیده اید." +
                            " لطفا روز بعد مجددا امتحان کنید."
                            , Toast.LENGTH_SHORT).show();
                    break;
                case "103":
                    Toast.makeText(ActivityAccountAuthenticator.this, "در ارسال ایمیل " +
                            "مشکلی به وجود آمده است لطفا لحظاتی دیگر امتحان کنید."
                            , Toast.LENGTH_SHORT).show();
            }
        } catch (
                JSONException e) {
            // A malformed reply shows a generic message.
            Toast.makeText(ActivityAccountAuthenticator.this,
                    "متاسفانه مشکلی پیش آمده لطفا کمی بعد دوباره تلاش کنید"
                    , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same mapping as onOtpCheckError, but a retry repeats the resend request, including
     * re-registering the SMS receiver.
     */
    void onResendError(VolleyError error) {
        String message = null;
        Drawable imageDrawable = null;
        boolean showRetryOption = false;
        int animationRes = 0;
        if (error instanceof NoConnectionError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.following_open_the_data);
            animationRes = R.raw.no_internet;
        } else if (error instanceof TimeoutError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.server_not_responding);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_not_responding);
        } else if (error instanceof AuthFailureError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.please_specify_authentication_information);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_authentication_information);
        } else if (error instanceof ServerError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.response_from_server_null);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_response_from_server);
        } else if (error instanceof NetworkError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.network_error_check_internet);
            animationRes = R.raw.no_internet;
        } else if (error instanceof ParseError) {
            message = ActivityAccountAuthenticator.this.getString(R.string.failed_to_process_server_response);
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_failed_to_process);
        } else {
            message = "خطای ناشناخته!";
            imageDrawable = ActivityAccountAuthenticator.this.getDrawable(R.drawable.ic_failed_to_process);
        }
        // The retry option is shown only together with an image
        showRetryOption = imageDrawable != null;
        ErrorDialogHelper.showRetryDialog(ActivityAccountAuthenticator.this
                , showRetryOption, imageDrawable, animationRes, message, new Runnable() {
                    @Override
                    public void run() {
                        resendToken();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered here because it is registered on this activity's context
        // and must not outlive it.
        super.onDestroy();

        if (smsBroadcastReceiver != null) {
            try {
                unregisterReceiver(smsBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
        }
    }
    private void getIntentData() {

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null then replaces the
        // empty default.
        authenticateResource = intent.getStringExtra("authenticateResource");


    }

    @Override
    public void onStart() {
        super.onStart();
        // Inherited hook that runs each time the screen becomes visible, not only on first
        // creation.
        checkNavPreferences();

    }
    /**
     * The endpoints come from native code and reach the requests only after decryptU.
     */
    private native String targetAuthenticate();
    private native String resendAuthenticateToken();
    static {
        // Runs when the class is loaded, so the library is present before either native method is
        // called.
        System.loadLibrary("secret");
    }

}
