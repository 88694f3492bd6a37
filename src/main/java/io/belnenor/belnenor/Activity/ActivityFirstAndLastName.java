/*
 * Collects a first and last name from two text fields and posts them to a server, either as a step
 * after sign-up or as an edit reached from ActivityProfile, chosen by the "fromWhichActivity"
 * intent extra. onCreate builds the UI, text watchers and click handler, and onStart reads token,
 * hashId and identity from the intent, storing them outside the profile flow. A click passes
 * through handleRegisterClick to registerFullName, which queues a Volley POST.
 * handleRegisterResponse routes the decoded reply, and handleRegisterError turns a failure into a
 * retry dialog whose button re-runs the same checks through handleRetryClick. The hashId and token
 * fields are shared by every step.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityFirstAndLastNameBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ActivityFirstAndLastName extends Cryptograph {
    private ActivityFirstAndLastNameBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * Both are read from the intent in setUI and again in onStart, and hashId keys every per-user
     * read and write in EncryptedSharedPreferences.
     */
    private String hashId,token;
    /**
     * onStart turns a missing extra into "", so the equals calls in the click and retry handlers
     * cannot throw on null once the activity has started.
     */
    private String fromWhichActivity = "";
    private String identity;
    /**
     * The click handler compares the fields against these values. In the profile flow setUI
     * replaces them with the stored names, so unchanged fields mean there is nothing to send.
     */
    private String userFirstNameInitiate = "نام",userLastNameInitiate = "نام خانوادگی";
    /**
     * matches needs the whole string to fit, so "09123456789" (11 digits) passes while
     * "+989123456789" fails on the plus sign.
     */
    public boolean isPhoneNumber( String input) {return input.matches("\\d{10,13}");}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setUI runs, because setUI reads the stored names from it in the profile
        // flow.
        encryptedSharedPreferences = new EncryptedSharedPreferences(ActivityFirstAndLastName.this);
        binding = ActivityFirstAndLastNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setUI runs before listener, so the text it pre-fills is set before any watcher is
        // attached and does not change the button alpha.
        setUI();
        listener();
        onClick();
    }
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so these values are re-read and the
        // stores below are repeated on every return to the screen.
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");

        if(fromWhichActivity==null){fromWhichActivity="";}

        token = getIntent().getStringExtra("token");
        hashId = getIntent().getStringExtra("hashId");

        // Outside the profile flow, an identity containing "@" is kept as identity only and is not
        // also saved as the phone number.
        if(!fromWhichActivity.equals("ActivityProfile")){
            identity = getIntent().getStringExtra("identity");
            if (identity != null) {encryptedSharedPreferences.setIdentity(identity);}
            encryptedSharedPreferences.setHashId(hashId);
            // hashId is saved first, and the token is stored under that same hashId.
            encryptedSharedPreferences.setToken(hashId,token);

            if (identity != null && !identity.contains("@")) {encryptedSharedPreferences.setUserPhoneNumber(hashId,identity);}
        }
    }
    private void handleRegisterClick(View view) {
        if(fromWhichActivity.equals("ActivityProfile")){
            // Profile flow: if both fields still equal the names loaded in setUI, the screen
            // closes without any request.
            if(EditTextHelper.textOf(binding.firstnameTIET).equals(userFirstNameInitiate) && EditTextHelper.textOf(binding.lastnameTIET).equals(userLastNameInitiate)){finish();return;}
            // The request is blocked only when both fields are empty, so one name is enough.
            // requireNonNull throws if a field has no Editable.
            if(Objects.requireNonNull(binding.firstnameTIET.getText()).toString().isEmpty() && Objects.requireNonNull(binding.lastnameTIET.getText()).toString().isEmpty()){com.google.android.material.dialog.MaterialAlertDialogBuilder err=new com.google.android.material.dialog.MaterialAlertDialogBuilder(ActivityFirstAndLastName.this).setMessage("لطفا نام یا نام خانوادگی خود را وارد کنید!");err.show();VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);return;}
            else{registerFullName(token,EditTextHelper.textOf(binding.firstnameTIET),EditTextHelper.textOf(binding.lastnameTIET));}
        }
        else{
            if(Objects.requireNonNull(binding.firstnameTIET.getText()).toString().isEmpty() && Objects.requireNonNull(binding.lastnameTIET.getText()).toString().isEmpty()){com.google.android.material.dialog.MaterialAlertDialogBuilder err=new com.google.android.material.dialog.MaterialAlertDialogBuilder(ActivityFirstAndLastName.this).setMessage("لطفا نام یا نام خانوادگی خود را وارد کنید!");err.show();VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);return;}
            else{registerFullName(token,EditTextHelper.textOf(binding.firstnameTIET),EditTextHelper.textOf(binding.lastnameTIET));}
        }
    }
    private void handleRegisterResponse(String firstName,String lastName, ProgressDialog loadingDialog, String response) {
        // The raw reply is decoded before the switch. Any value other than "1", "2" or "100"
        // matches no case and only reaches the dialog dismissal.
        String r = obfuscatorCryptorDecryptLevel1(response);
        switch (r){
            case "1":
                Toast.makeText(ActivityFirstAndLastName.this, "نام با موفقیت اضافه شد!", Toast.LENGTH_SHORT).show();
                // A null first name, or one equal to the initial placeholder, is stored as a
                // single space instead.
                if(firstName!=null && !"نام".equals(firstName)){
                    Log.d("ionjvco8saho8invhsjv","FirstName:" + firstName);
                    encryptedSharedPreferences.setFirstName(hashId,firstName);
                }else {encryptedSharedPreferences.setFirstName(hashId,(" "));Log.d("ionjvco8saho8invhsjv","FirstName:1" + firstName);}

                if(lastName!=null && !"نام خانوادگی".equals(lastName)){
                    Log.d("ionjvco8saho8invhsjv","LastName:" + lastName);
                    encryptedSharedPreferences.setLastName(hashId,lastName);}
                else {encryptedSharedPreferences.setLastName(hashId,(" "));Log.d("ionjvco8saho8invhsjv","LastName1:" + lastName);}
                // In the new-user case the names travel as extras under the keys shown and this
                // activity stays on the back stack.
                Intent intent = new Intent(ActivityFirstAndLastName.this, ActivityPersonalInformation.class);
                intent.putExtra("کاربر",firstName);
                intent.putExtra("جدید",lastName);
                intent.putExtra("fromWhichActivity","ActivityFirstAndLastName");
                startActivity(intent);
                break;
            case "2":
                // In the edit case the names are stored exactly as sent, with no placeholder
                // check, and the screen closes.
                encryptedSharedPreferences.setFirstName(hashId,(firstName));
                encryptedSharedPreferences.setLastName(hashId,(lastName));
                Toast.makeText(ActivityFirstAndLastName.this, "نام با موفقیت ویراش شد!", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "100":
                // The fields stay empty here, because registerFullName cleared them before sending
                // and only the error path restores them.
                Toast.makeText(ActivityFirstAndLastName.this, "کاربر یافت نشد!", Toast.LENGTH_SHORT).show();
                break;
        }
        // Placed after the switch so the dialog closes for every reply, including unmatched ones.
        loadingDialog.dismiss();
    }
    /**
     * Maps the Volley error subclass to a message plus either an icon or an animation. Order
     * matters: NoConnectionError extends NetworkError, so it has to be tested first or it would
     * get the server-connection message.
     */
    void handleRegisterError(String token, VolleyError error) {
        boolean hasIcon;
        Drawable drawable=null;int animationRes=0;
        String message;

        if (error instanceof NoConnectionError) {
            message = String.valueOf(getString(R.string.error_no_connection));
            // The connection branches pass a raw resource id in animationRes with hasIcon false.
            // The other branches pass a Drawable with hasIcon true.
            animationRes=R.raw.nowifi;
            hasIcon=false;
        }

        else if (error instanceof TimeoutError) {
            message = String.valueOf(getString(R.string.error_timeout));
            drawable = getDrawable(R.drawable.remove_24);
            hasIcon=true;
        }

        else if (error instanceof AuthFailureError) {
            message = String.valueOf(getString(R.string.error_auth_failure));
            drawable = getDrawable(R.drawable.denied_25);
            hasIcon=true;
        }
        else if (error instanceof ServerError) {
            message = String.valueOf(getString(R.string.error_server));
            drawable = getDrawable(R.drawable.server_2);
            hasIcon=true;
        }

        else if (error instanceof NetworkError) {
            message = String.valueOf(getString(R.string.error_server_connection));
            animationRes=R.raw.nowifi;
            hasIcon=false;
        }

        else if (error instanceof ParseError) {
            message = String.valueOf(getString(R.string.error_parse));
            drawable = getDrawable(R.drawable.file_21);
            hasIcon=true;
        }
        else {
            // Fallback for any other VolleyError, with a fixed message and the parse-error icon.
            message = "خطای ناشناخته!";
            drawable = getDrawable(R.drawable.file_21);
            hasIcon=true;
        }

        // The retry callback captures this token. It reads the fields again when clicked, which
        // holds because the error listener put the names back.
        ErrorDialogHelper.showRetryDialog(this, hasIcon,drawable,animationRes, message, () -> handleRetryClick(token));

    }
    /**
     * Runs the same placeholder and emptiness checks as handleRegisterClick, but with the token
     * passed in by the retry dialog.
     */
    private void handleRetryClick(String token) {
        if(fromWhichActivity.equals("ActivityProfile")){
            if(EditTextHelper.textOf(binding.firstnameTIET).equals(userFirstNameInitiate) && EditTextHelper.textOf(binding.lastnameTIET).equals(userLastNameInitiate)){finish();return;}
            if(Objects.requireNonNull(binding.firstnameTIET.getText()).toString().isEmpty() && Objects.requireNonNull(binding.lastnameTIET.getText()).toString().isEmpty()){com.google.android.material.dialog.MaterialAlertDialogBuilder err=new com.google.android.material.dialog.MaterialAlertDialogBuilder(ActivityFirstAndLastName.this).setMessage("لطفا نام یا نام خانوادگی خود را وارد کنید!");err.show();VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);return;}
            else{registerFullName(token,EditTextHelper.textOf(binding.firstnameTIET),EditTextHelper.textOf(binding.lastnameTIET));}
        }
        else{
            if(Objects.requireNonNull(binding.firstnameTIET.getText()).toString().isEmpty() && Objects.requireNonNull(binding.lastnameTIET.getText()).toString().isEmpty()){com.google.android.material.dialog.MaterialAlertDialogBuilder err=new com.google.android.material.dialog.MaterialAlertDialogBuilder(ActivityFirstAndLastName.this).setMessage("لطفا نام یا نام خانوادگی خود را وارد کنید!");err.show();VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);return;}
            else{registerFullName(token,EditTextHelper.textOf(binding.firstnameTIET),EditTextHelper.textOf(binding.lastnameTIET));}
        }
    }
    private void setUI() {

        checkNavPreferences();
        // The font is loaded from assets on every creation and applied to both the layouts and the
        // inner edit texts.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Dana_Medium.ttf");
        binding.firstnameTIL.setTypeface(typeface);
        binding.firstnameTIET.setTypeface(typeface);
        binding.lastnameTIL.setTypeface(typeface);
        binding.lastnameTIET.setTypeface(typeface);

        binding.firstnameTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.lastnameTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.firstnameTIL.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
        binding.lastnameTIL.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");
        hashId = getIntent().getStringExtra("hashId");
        token = getIntent().getStringExtra("token");
        // A null check is needed here because setUI runs from onCreate, before onStart replaces a
        // null origin with "".
        if((fromWhichActivity!=null) && fromWhichActivity.equals("ActivityProfile")){
            userFirstNameInitiate=encryptedSharedPreferences.getFirstName(hashId);
            userLastNameInitiate=encryptedSharedPreferences.getLastName(hashId);
            // Pre-fills the edit form. Because these fields then equal the initiate values,
            // handleRegisterClick can detect "no change".
            binding.firstnameTIET.setText(userFirstNameInitiate);
            binding.lastnameTIET.setText(userLastNameInitiate);
        }

    }
    /**
     * Only adjusts the register button's alpha. The click handler never checks alpha, so a dimmed
     * button still responds.
     */
    private void listener() {
        binding.firstnameTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text makes the button fully opaque. It dims to 0.5 only when this field is
                // empty and the other is empty too, so clearing the first name while the last name
                // has text leaves it at 1.
                if(!s.toString().isEmpty()){
                    binding.registerNameTV.setAlpha(1);
                } else if (Objects.requireNonNull(binding.lastnameTIET.getText()).toString().isEmpty()) {
                    binding.registerNameTV.setAlpha(0.5f);
                }

            }
        });

        binding.lastnameTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()){
                    binding.registerNameTV.setAlpha(1);
                } else if (Objects.requireNonNull(binding.firstnameTIET.getText()).toString().isEmpty()) {
                    binding.registerNameTV.setAlpha(0.5f);
                }
            }
        });
    }
    private void onClick() {
        // Every press of the button goes through handleRegisterClick's checks before any request
        // is made.
        binding.registerNameTV.setOnClickListener(this::handleRegisterClick);
    }
    private void registerFullName(final String token,final String firstName,final String lastName) {
        ProgressDialog loadingDialog = new ProgressDialog(ActivityFirstAndLastName.this);
        // The fields are cleared before sending, which fires the watchers and dims the button. The
        // error listener restores the captured names.
        binding.firstnameTIET.setText("");
        binding.lastnameTIET.setText("");
        loadingDialog.show();

        // The names captured here, not the now-empty fields, are what the response handler stores.
        Response.Listener<String> responseListener = response -> handleRegisterResponse(firstName,lastName,loadingDialog,response);
        Response.ErrorListener errorListener = error -> {
            loadingDialog.dismiss();
            binding.firstnameTIET.setText(firstName);
            binding.lastnameTIET.setText(lastName);
            handleRegisterError(token,error);
        };

        // The request URL is decryptU applied to the native no-argument registerFullName overload,
        // not to this method.
        StringRequest registerRequest = new StringRequest(Request.Method.POST, decryptU(registerFullName()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                map.put(keysEncryptionLevel1("firstName"), obfuscatorCryptorEncryptLevel2(firstName));
                map.put(keysEncryptionLevel1("lastName"), obfuscatorCryptorEncryptLevel2(lastName));
                return map;
            }
        };

        // Volley delivers both listeners on the main thread, so they can touch the views and
        // dialog directly.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(registerRequest);
    }
    /**
     * Overloads the three-argument method by arity. Its body comes from the library loaded in the
     * static initializer, which runs when the class is initialized, before any call.
     */
    private native String registerFullName();
    static {System.loadLibrary("secret");}

}
