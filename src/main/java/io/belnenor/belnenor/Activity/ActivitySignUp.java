/*
 * Runs the sign-up screen: it checks the entered email or phone and password, posts them in one
 * Volley request along with device, network, sensor and advertising readings, and acts on the
 * result code the server returns. onCreate sets up the UI and starts gathering values. Advertising
 * data, sensor readings, the version name and the FCM token arrive through callbacks and are kept
 * in fields, which getParams reads only when the request body is built. A TextWatcher keeps four
 * password flags current, and onRegisterClick checks them before register clears the form, shows a
 * progress dialog and queues the request. Both response handlers dismiss that dialog, and the
 * error path offers a retry that re-sends the captured input.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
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
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.belnenor.belnenor.Class.AdvertisingIdHelper;
import io.belnenor.belnenor.Class.BrowserInfo;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.DeviceLanguageHelper;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkHelper;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Class.ScreenInfo;
import io.belnenor.belnenor.Class.SecurityChecker;
import io.belnenor.belnenor.Class.SensorKing;
import io.belnenor.belnenor.Class.VPNUtils;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySignUpBinding;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;


/**
 * Inherits the encoding helpers, the URL helper and checkNavPreferences from Cryptograph, and
 * receives light and accelerometer readings through the SensorKing listener callbacks.
 */
public class ActivitySignUp extends Cryptograph implements SensorKing.SensorDataListener {

    /**
     * Set in onCreate and cleared in onDestroy, so view access is only valid between those two
     * calls.
     */
    private ActivitySignUpBinding binding;
    /**
     * Filled asynchronously by handleFcmToken after onStart asks Firebase for a token; register
     * replaces a still-null value with the text "null" before sending.
     */
    private String FCMToken;

    // var for password change validation
    private boolean is8Char = false, hasLowerCase = false, hasCapitalLetter = false, hasNumber = false;

    // device info var
    private String osVersion, osVersionName;
    /**
     * Stays empty until getAndroidVersion runs in onCreate; register sends whatever value these
     * fields hold when the body is built.
     */
    private String sdkInt = "", installer = "";

    // sensor info var
    private SensorKing sensorKing;

    // sensor data var
    private String luxValue, accelerometerX, accelerometerY, accelerometerZ, appVersionInstalled, isVPNOn;
    /**
     * Single-element holders that the advertising-id callback fills in later; until that callback
     * fires, element 0 is null.
     */
    final String[] adsId = new String[1];
    private final String[] isTrackingEnabled = new String[1];

    // RTL var
    boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    /////////////////////////////////////
    /////////////////////////////////////

    /*
     * Private Functions
     */
    private void getAdvertisingInfo() {
        // The helper reports back through exactly one of the two listener methods, possibly after
        // onCreate has finished.
        AdvertisingIdHelper advertisingIdHelper = new AdvertisingIdHelper(this);
        advertisingIdHelper.getAdvertisingId(new AdvertisingIdHelper.AdvertisingIdListener() {
            @Override
            public void onAdvertisingIdObtained(String adsIdResult, boolean isLimitAdTrackingEnabled) {
                adsId[0] = adsIdResult;
                // Limit-ad-tracking off is stored as "Y" and on as "F", so a device that allows
                // tracking sends "Y".
                if (!isLimitAdTrackingEnabled)
                    isTrackingEnabled[0] = "Y";
                else
                    isTrackingEnabled[0] = "F";
            }

            @Override
            public void onAdvertisingIdFailure(String error) {
                // On failure both holders get "NP", so the request still carries a value for each
                // key.
                adsId[0] = "NP";
                isTrackingEnabled[0] = "NP";
            }
        });
    }

    private void getAndroidVersion() {
        // The numeric API level is stored as text in sdkInt and is also passed to versionCodeName
        // to fill osVersionName, while osVersion takes the release string.
        int sdkIntNumber = Build.VERSION.SDK_INT;
        sdkInt = String.valueOf(sdkIntNumber);
        osVersion = Build.VERSION.RELEASE;
        osVersionName = versionCodeName(sdkIntNumber);
    }

    private void getNetworkStatus() {
        // Read once in onCreate, so a VPN switched on or off later is not reflected in the
        // request.
        isVPNOn = String.valueOf(VPNUtils.isVpnConnected(this));
    }

    /**
     * Reports a tablet only when the configured screen size is LARGE or bigger and the density is
     * at least DENSITY_MEDIUM (160 dpi); for example, a large layout at 240 dpi gives true, and a
     * normal layout at any density gives false.
     */
    private static boolean isTablet(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int layoutSize = context.getResources().getConfiguration().screenLayout;
        // The mask keeps only the size bits of screenLayout, so the comparison ignores the other
        // layout flags packed into the same int.
        return (layoutSize & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && metrics.densityDpi >= DisplayMetrics.DENSITY_MEDIUM;
    }

    /**
     * Runs on a click on loginCTV, opening the sign-in screen with a custom enter and exit
     * animation pair.
     */
    void openSignIn(View view) {
        Intent intent = new Intent(this, ActivitySignIn.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_center,
                R.anim.left_to_center);
    }

    /**
     * Passes the page address to ActivityWebGate through the "url" extra.
     */
    void openLegal(View view) {
        Intent intent = new Intent(this, ActivityWebGate.class);
        intent.putExtra("url", "https://app.example/fa/legal/");
        startActivity(intent);
    }

    /**
     * Gatekeeper for the sign-up button: it sends a request only when the email/phone field is not
     * blank, all four password flags are true, and both password fields match exactly.
     */
    void onRegisterClick(View view) {

        // Check if email or phone number fully entered by user
        if (Objects.requireNonNull(binding.emailRegisterTIET.getText()).toString().trim().isEmpty()) {
            // Whitespace-only input counts as empty because the text is trimmed before the check.
            Toast.makeText(this,
                    "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();
        }
        // if password doesn't validate, return
        else if (!hasLowerCase || !hasCapitalLetter || !hasNumber || !is8Char
                || !Objects.requireNonNull(binding.passwordRegisterTIET.getText()).toString()
                .equals(Objects.requireNonNull(binding.repeatPasswordRegisterTIET.getText()).toString()))
            Toast.makeText(this,
                    "\u0644\u0637\u0641\u0627 \u0631\u0645\u0632 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();

            // if email or phone entered correctly and validate the password do register
        else {
            // The email/phone text is sent untrimmed; only the emptiness check above uses the
            // trimmed form.
            register(Objects.requireNonNull(binding.emailRegisterTIET.getText())
                            .toString(),
                    Objects.requireNonNull(binding.passwordRegisterTIET.getText()).toString());
        }
    }

    /**
     * Called from the Firebase token task in onStart; a failed task leaves FCMToken unchanged, so
     * register sends "null" unless an earlier call succeeded.
     */
    private void handleFcmToken(Task<String> FCM) {
        if (FCM.isSuccessful()) {
            FCMToken = FCM.getResult();
        }
    }

    /**
     * The response must be a JSON array whose first object holds the encoded "result" key. Any
     * parse or decode failure dismisses the dialog and returns.
     */
    private void handleRegisterResponse(String authenticateResource, ProgressDialog progressDialog, String response) {
        String result;
        try {
            result = obfuscatorCryptorDecryptLevel1(new JSONArray(response)
                    .getJSONObject(0).getString(keysEncryptionLevel1("result")));
        } catch (Exception e) {
            progressDialog.dismiss();
            return;
        }
        // Arrow-form cases do not fall through, so each code runs only its own block.
        switch (result) {
            // Code "1" is the only success path: after a toast, it opens
            // ActivityAccountAuthenticator and passes the submitted email or phone as
            // "authenticateResource".
            case "1" ->
                {
                    Toast.makeText(this,
                            "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f",
                            Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, ActivityAccountAuthenticator.class);
                    intent.putExtra("authenticateResource", authenticateResource);
                    startActivity(intent);
                }
            case "100" -> Toast.makeText(this,
                    "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!",
                    Toast.LENGTH_SHORT).show();
            case "101" -> Toast.makeText(this,
                    "\u0644\u0637\u0641\u0627 \u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();
            case "102" -> Toast.makeText(this,
                    "\u0644\u0637\u0641\u0627 \u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();
            case "200" -> Toast.makeText(this,
                    "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();
            case "300" -> Toast.makeText(this,
                    "\u0627\u06cc\u0646 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0627\u0632 \u0642\u0628\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u06cc\u0628\u0627\u0634\u062f",
                    Toast.LENGTH_SHORT).show();
            case "400" -> Toast.makeText(this,
                    "\u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0627\u06cc \u0631\u0648\u0632\u0627\u0646\u0647 \u0645\u062c\u0627\u0632 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0628\u0647 \u0627\u062a\u0645\u0627\u0645 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0641\u0631\u062f\u0627 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f ",
                    Toast.LENGTH_SHORT).show();
            case "500" -> Toast.makeText(this,
                    "\u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 \u0645\u0634\u06a9\u0644\u06cc \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0644\u062d\u0638\u0627\u062a\u06cc \u062f\u06cc\u06af\u0631 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();
            // An unrecognized code shows nothing and only dismisses the dialog below.
            default -> {
            }
        }
        // Reached for every decoded code, so the dialog is closed on all paths that do not return
        // early.
        progressDialog.dismiss();
    }

    /**
     * Repeats register with the values captured when the failed request was built; the form fields
     * are already empty by then.
     */
    private void retryRegister(String authenticateResource, String password) {
        register(authenticateResource, password);
    }

    /**
     * Chooses an image or a raw animation plus a message for the failure type, then shows a dialog
     * whose retry action re-runs register with the same input and password.
     */
    private void handleRegisterError(ProgressDialog progressDialog, String userInput, String password, VolleyError error) {
        progressDialog.dismiss();
        String errorMessage;
        Drawable errorImage = null;
        int errorLottie = 0;
        boolean isError = false;

        // NoConnectionError must be tested before NetworkError because Volley's NoConnectionError
        // is a subclass of NetworkError; reversed, it would get the generic network message.
        if (error instanceof NoConnectionError) {
            errorLottie = R.raw.error_no_connection;
            errorMessage = this.getString(R.string.error001);
        } else if (error instanceof TimeoutError) {
            errorImage = getDrawable(R.drawable.time_out);
            errorMessage = this.getString(R.string.error002);
        } else if (error instanceof AuthFailureError) {
            errorImage = getDrawable(R.drawable.auth_failer);
            errorMessage = this.getString(R.string.error003);
        } else if (error instanceof ServerError) {
            errorImage = getDrawable(R.drawable.server_error);
            errorMessage = this.getString(R.string.error004);
        } else if (error instanceof NetworkError) {
            // This branch and the no-connection branch set errorLottie and leave errorImage null,
            // unlike every other branch.
            errorLottie = R.raw.error_no_connection;
            errorMessage = this.getString(R.string.error005);
        } else if (error instanceof ParseError) {
            errorImage = getDrawable(R.drawable.error_default);
            errorMessage = this.getString(R.string.error006);
        } else {
            errorImage = getDrawable(R.drawable.error_default);
            errorMessage = "خطای ناشناخته!";
        }

        // isError is true exactly for the branches that set a drawable, and false for the two that
        // use the raw resource.
        if (errorImage != null) {
            isError = true;
        }

        ErrorDialogHelper.showRetryDialog(this, isError, errorImage, errorLottie, errorMessage,
                () -> retryRegister(userInput, password));
    }

    /**
     * Toggles masking on the first password field by comparing its transformation method with the
     * shared PasswordTransformationMethod instance. Unmasking moves handIV down by 360.
     */
    void togglePasswordVisibility(View v) {
        if (Objects.requireNonNull(binding.passwordLoginTIL
                .getEditText()).getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            // Fires whenever either field is revealed, so handIV stays lowered while at least one
            // field is unmasked.
            binding.handIV.animate().translationY(360);
            Objects.requireNonNull(binding.passwordLoginTIL
                    .getEditText()).setTransformationMethod(null);

        } else {
            Objects.requireNonNull(binding.passwordLoginTIL
                    .getEditText()).setTransformationMethod(PasswordTransformationMethod.getInstance());
            // After re-masking, handIV returns to 0 only if the other field is masked too; for
            // example, re-masking this field while the repeat field is still visible leaves the
            // hand down.
            if (Objects.requireNonNull(binding.passwordLoginTIL
                    .getEditText()).getTransformationMethod() == PasswordTransformationMethod.getInstance()
                    && Objects.requireNonNull(binding.repeatPasswordLoginTIL
                    .getEditText()).getTransformationMethod() == PasswordTransformationMethod.getInstance())
                binding.handIV.animate().translationY(0);
        }
    }

    /**
     * Mirror of togglePasswordVisibility for the repeat field, applying the same rule that handIV
     * goes back up only when both fields are masked.
     */
    void toggleRepeatPasswordVisibility(View v) {
        if (Objects.requireNonNull(binding.repeatPasswordLoginTIL
                .getEditText()).getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            binding.handIV.animate().translationY(360);
            Objects.requireNonNull(binding.repeatPasswordLoginTIL
                    .getEditText()).setTransformationMethod(null);
        } else {
            Objects.requireNonNull(binding.repeatPasswordLoginTIL
                    .getEditText()).setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (Objects.requireNonNull(binding.passwordLoginTIL
                    .getEditText()).getTransformationMethod() == PasswordTransformationMethod.getInstance()
                    && Objects.requireNonNull(binding.repeatPasswordLoginTIL
                    .getEditText()).getTransformationMethod() == PasswordTransformationMethod.getInstance())
                binding.handIV.animate().translationY(0);
        }
    }

    /**
     * Bound to focus changes of passwordRegisterTIET in setAnimation: gaining focus slides the
     * icons aside and fades in the password checker card, and losing focus reverses all three
     * animations.
     */
    void onPasswordFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (isRTL) {
                // iconIV moves the opposite way in RTL (-500) and LTR (+500) locales, while handIV
                // below always moves by -500.
                binding.iconIV.animate().translationX(-500).start();
            } else {
                binding.iconIV.animate().translationX(500).start();
            }
            binding.handIV.animate().translationX(-500).start();
            binding.passwordCheckerCV.animate().alpha(1).start();
        } else {
            binding.passwordCheckerCV.animate().alpha(0).start();
            binding.iconIV.animate().translationX(0).start();
            binding.handIV.animate().translationX(0).start();
        }
    }
    /////////////////////////////////////
    /////////////////////////////////////

    /*
     * Functions in the Time of running
     */
    private void listener() {
        // Validate the password on every change
        binding.passwordRegisterTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks on every edit, so the four flags always match the current text,
                // including after register clears it.
                passwordValidator();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onClick() {
        // The SensorKing is created here, and onResume starts it, so onCreate must call this
        // method before the activity resumes.
        sensorKing = new SensorKing(this, this, true, true);

        // Click listener for opening sign in page
        binding.loginCTV.setOnClickListener(view -> openSignIn(view));
        // Click listener for opening legal page that has all agreement document
        binding.agreementCV.setOnClickListener(view -> openLegal(view));
        // Call the onRegisterClick method
        binding.signUpCV.setOnClickListener(view -> onRegisterClick(view));
    }

    private void passwordValidator() {
        // Read once here and again in each check below; all of them see the same text because this
        // runs synchronously inside the text-change callback.
        String pass = Objects.requireNonNull(binding.passwordRegisterTIET.getText()).toString();
        // Counts characters, so exactly 8 passes. For example, "Abcdefg1" sets all four flags
        // true, and "abcdefg1" fails only the capital-letter check.
        if (Objects.requireNonNull(binding.passwordRegisterTIET.getText()).length() >= 8) {
            is8Char = true;
            binding.atLeast8LettersCTV.setTextColor(getColor(R.color.titan_godair));
        } else {
            is8Char = false;
            binding.atLeast8LettersCTV.setTextColor(getColor(R.color.text_hint));
        }

        // String.matches must match the whole string, so the leading and trailing .* make this
        // mean "contains at least one ASCII digit".
        if (pass.matches("(.*[0-9].*)")) {
            hasNumber = true;
            binding.numbersCTV.setTextColor(getColor(R.color.titan_godair));
        } else {
            hasNumber = false;
            binding.numbersCTV.setTextColor(getColor(R.color.text_hint));
        }

        // Only ASCII a-z counts as lower case here, and A-Z for capitals below, so letters from
        // other scripts satisfy neither rule.
        if (binding.passwordRegisterTIET.getText().toString().matches("(.*[a-z].*)")) {
            hasLowerCase = true;
            binding.lowerCaseLetterCTV.setTextColor(getColor(R.color.titan_godair));
        } else {
            hasLowerCase = false;
            binding.lowerCaseLetterCTV.setTextColor(getColor(R.color.text_hint));
        }

        if (Objects.requireNonNull(binding.passwordRegisterTIET.getText()).toString().matches("(.*[A-Z].*)")) {
            hasCapitalLetter = true;
            binding.capitalLettersCTV.setTextColor(getColor(R.color.titan_godair));
        } else {
            hasCapitalLetter = false;
            binding.capitalLettersCTV.setTextColor(getColor(R.color.text_hint));
        }
    }

    /**
     * Collects device and network details, clears the form, shows a progress dialog and queues a
     * POST. The response or error handler then dismisses the dialog.
     */
    private void register(String userInput, String password) {
        // Replaces a missing token with the literal text "null" so the FCMToken parameter always
        // has a value.
        if (FCMToken == null)
            FCMToken = "null";
        // A null installer, such as an app not installed through a store, is replaced with
        // "unknown" below; every non-null value is kept as it is.
        installer = getPackageManager().getInstallerPackageName(getPackageName());
        if (installer != null) {
            // Known installers and any other one are sent as they are
            switch (installer) {
                case "com.farsitel.bazaar", "ir.mservices.market", "com.android.packageinstaller",
                        "com.google.android.packageinstaller", "com.android.vending", "null" -> {
                }
                default -> {
                }
            }
        } else installer = "unknown";

        // These helpers are built once per request, and the anonymous request's getParams reads
        // them later.
        NetworkHelper networkHelper = new NetworkHelper(this);
        String networkOperatorCode = networkHelper.getNetworkOperatorCode();
        String simOperatorCode = networkHelper.getSimOperatorCode();
        // Check for root privileges
        SecurityChecker securityChecker = new SecurityChecker(this);
        String browserInfo = new BrowserInfo().getBrowserInfo(getApplicationContext());
        ScreenInfo screenInfo = new ScreenInfo(this);
        DeviceLanguageHelper deviceLanguageHelper = new DeviceLanguageHelper();
        // Index 0 is sent as screenWidth and index 1 as screenHeight.
        int[] dimensions = screenInfo.getScreenResolution();

        final ProgressDialog progressDialog;
        // Shown before the request is queued and dismissed only by handleRegisterResponse or
        // handleRegisterError.
        progressDialog = new ProgressDialog(this);

        // Clearing the password field fires the TextWatcher, which resets all four flags to false,
        // so another click cannot resend until the password is typed again. The request uses the
        // userInput and password parameters, not these fields.
        binding.emailRegisterTIET.setText("");
        binding.passwordRegisterTIET.setText("");
        binding.repeatPasswordRegisterTIET.setText("");

        progressDialog.show();
        // Response Mapper
        Response.Listener<String> responseListener =
                response -> handleRegisterResponse(userInput, progressDialog, response);

        // Both listeners capture userInput, so a retry and the authenticator screen receive the
        // original value even though the field is now empty.
        Response.ErrorListener errorListener =
                error -> handleRegisterError(progressDialog, userInput, password, error);


        // The target URL comes from passing the native signup() result through decryptU.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(signup()), responseListener, errorListener) {
            // Volley calls this when it builds the request body, after register has returned, so
            // the field values sent are the ones present at that moment.
            @Override
            public Map<String, String> getParams() {
                // Each key passes through keysEncryptionLevel1, the credentials go through the
                // Level2 encryptor, and every other value goes through the Level1 encryptor.
                HashMap<String, String> params = new HashMap<>(); // Creating HashMap

                params.put(keysEncryptionLevel1("authenticateTargetSource"), obfuscatorCryptorEncryptLevel2(userInput));
                params.put(keysEncryptionLevel1("password"), obfuscatorCryptorEncryptLevel2(password));
                // Computed when the body is built, using the application context.
                params.put(keysEncryptionLevel1("device"), obfuscatorCryptorEncryptLevel1(isTablet(getApplicationContext()) ? "Tablet" : "Phone"));
                params.put(keysEncryptionLevel1("deviceModel"), obfuscatorCryptorEncryptLevel1(Build.MODEL));
                params.put(keysEncryptionLevel1("os"), obfuscatorCryptorEncryptLevel1("Android"));
                params.put(keysEncryptionLevel1("osVersion"), obfuscatorCryptorEncryptLevel1(osVersion));
                params.put(keysEncryptionLevel1("osVersionName"), obfuscatorCryptorEncryptLevel1(osVersionName));
                params.put(keysEncryptionLevel1("osSdk"), obfuscatorCryptorEncryptLevel1(sdkInt));
                // Appending "" turns the boolean into the text "true" or "false".
                params.put(keysEncryptionLevel1("isRoot"), obfuscatorCryptorEncryptLevel1(securityChecker.isDeviceRooted() + ""));
                params.put(keysEncryptionLevel1("browserInfo"), obfuscatorCryptorEncryptLevel1(browserInfo));
                params.put(keysEncryptionLevel1("deviceManufacturer"), obfuscatorCryptorEncryptLevel1(Build.MANUFACTURER));
                params.put(keysEncryptionLevel1("screenWidth"), obfuscatorCryptorEncryptLevel1(dimensions[0] + ""));
                params.put(keysEncryptionLevel1("screenHeight"), obfuscatorCryptorEncryptLevel1(dimensions[1] + ""));
                // Reads whatever the advertising callback has stored by now, which is null if it
                // has not fired yet.
                params.put(keysEncryptionLevel1("advertisingId"), obfuscatorCryptorEncryptLevel1(adsId[0]));
                params.put(keysEncryptionLevel1("adsTrackingEnabled"), obfuscatorCryptorEncryptLevel1(isTrackingEnabled[0]));
                params.put(keysEncryptionLevel1("deviceLanguage"), obfuscatorCryptorEncryptLevel1(deviceLanguageHelper.getDeviceLanguage()));
                params.put(keysEncryptionLevel1("connectionType"), obfuscatorCryptorEncryptLevel1(NetworkUtils.getConnectionType(getApplicationContext())));
                params.put(keysEncryptionLevel1("networkCountryIso"), obfuscatorCryptorEncryptLevel1(networkHelper.getNetworkCountry()));
                params.put(keysEncryptionLevel1("networkOperator"), obfuscatorCryptorEncryptLevel1(networkOperatorCode));
                params.put(keysEncryptionLevel1("simOperator"), obfuscatorCryptorEncryptLevel1(simOperatorCode));
                params.put(keysEncryptionLevel1("isVPNOn"), obfuscatorCryptorEncryptLevel1(isVPNOn));
                // The light and accelerometer values are the latest readings from the sensor
                // callbacks, or null if no reading has arrived.
                params.put(keysEncryptionLevel1("AL"), obfuscatorCryptorEncryptLevel1(luxValue));
                params.put(keysEncryptionLevel1("XA"), obfuscatorCryptorEncryptLevel1(accelerometerX));
                params.put(keysEncryptionLevel1("YA"), obfuscatorCryptorEncryptLevel1(accelerometerY));
                params.put(keysEncryptionLevel1("ZA"), obfuscatorCryptorEncryptLevel1(accelerometerZ));
                params.put(keysEncryptionLevel1("AV"), obfuscatorCryptorEncryptLevel1(appVersionInstalled));
                params.put(keysEncryptionLevel1("FCMToken"), obfuscatorCryptorEncryptLevel1(FCMToken));
                params.put(keysEncryptionLevel1("installer"), obfuscatorCryptorEncryptLevel1(installer));

                return params;
            }
        };
        // Adds the request to the queue held by MySingleton for the application context.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Shrinks a bitmap so that its longer side fits maxImageSize while keeping the aspect ratio,
     * and never enlarges it.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        // The smaller ratio fixes the limiting side. For example, 2000x1000 with a max of 500
        // gives min(0.25, 0.5) = 0.25, producing 500x250.
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        // A ratio of 1 or more means the image already fits. For example, 400x300 with a max of
        // 500 gives 1.25, and the original bitmap is returned.
        if (ratio >= 1)
            return realImage;
        else return newBitmap;
    }

    private void setAnimation() {
        // Sets the starting state: handIV is raised and the checker card is invisible until the
        // password field gains focus.
        binding.handIV.animate().translationY(0);

        binding.passwordLoginTIL.setEndIconOnClickListener(v -> togglePasswordVisibility(v));
        binding.repeatPasswordLoginTIL.setEndIconOnClickListener(v -> toggleRepeatPasswordVisibility(v));

        // Starts fully transparent, and onPasswordFocusChanged fades it to 1 and back.
        binding.passwordCheckerCV.animate().alpha(0).start();

        // Password focus listener for having hand to password have focus
        binding.passwordRegisterTIET.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChanged(view, hasFocus));
    }

    private void setUI() {
        // Inherited from Cryptograph; it runs before any view styling here.
        this.checkNavPreferences();

        // Loaded from the app's assets on each call and applied to the email and password inputs.
        Typeface danaFaNumMedium = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.emailLoginTIL.setTypeface(danaFaNumMedium);
        binding.emailRegisterTIET.setTypeface(danaFaNumMedium);
        binding.passwordLoginTIL.setTypeface(danaFaNumMedium);
        binding.repeatPasswordLoginTIL.setTypeface(danaFaNumMedium);

        // Forces RTL layout and text direction on these inputs whatever the locale, unlike the
        // icon animation, which depends on isRTL.
        binding.emailLoginTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.passwordLoginTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.repeatPasswordLoginTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        binding.emailLoginTIL.setTextDirection(View.TEXT_DIRECTION_RTL);
        binding.passwordLoginTIL.setTextDirection(View.TEXT_DIRECTION_RTL);
        binding.repeatPasswordLoginTIL.setTextDirection(View.TEXT_DIRECTION_RTL);
    }
    /////////////////////////////////////
    /////////////////////////////////////

    /*
     * Helper Functions
     */
    public boolean isEmail(String email) {
        // check for email validation
        String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
        return email.matches(emailPattern);
    }

    public boolean isPhoneNumber(String phoneNumber) {
        // check for phone validation
        String phonePattern = "\\d{10,13}";
        // Requires 10 to 13 digits and nothing else, so "09121234567" passes while "+989121234567"
        // fails on the plus sign.
        return phoneNumber.matches(phonePattern);
    }
    /////////////////////////////////////
    /////////////////////////////////////

    /*
     * Override Functions
     */
    @Override
    public void finish() {
        // The transition is set after super.finish so it applies to this activity's exit.
        super.finish();
        overridePendingTransition(R.anim.center_to_right,
                R.anim.center_to_left);
    }

    /**
     * Stores the latest readings as text, and each call overwrites the previous one; register
     * sends whatever is stored when the body is built.
     */
    @Override
    public void onAccelerometerChanged(float x, float y, float z) {
        // what to do with accelerometer values
        accelerometerX = String.valueOf(x);
        accelerometerY = String.valueOf(y);
        accelerometerZ = String.valueOf(z);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUI and the later setup calls, because all of them reach
        // views through it.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        // All onCreate functions
        setUI();
        // This, getNetworkStatus and getAndroidVersion fill the fields that register later reads.
        // The advertising values may arrive after onCreate returns.
        getAdvertisingInfo();
        getNetworkStatus();
        getAndroidVersion();
        // Must run before onResume because it creates sensorKing, which onResume starts.
        onClick();
        listener();
        // Runs after listener, so the focus listener and the initial hidden state of the checker
        // card are in place before the user interacts.
        setAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here means any view access after destruction throws instead of
        // reaching stale views.
        if (binding != null) {
            binding = null;
        }
    }

    /**
     * Keeps only the most recent light reading, as text, for the "AL" parameter.
     */
    @Override
    public void onLuxChanged(float lux) {
        // what to do with Lux value
        luxValue = String.valueOf(lux);
    }

    @Override
    public void onPause() {
        // Stopped here and started again in onResume, so sensor callbacks come only while the
        // activity is in the foreground.
        super.onPause();
        // we need this method for UnRegister Sensor in the time of change activity
        sensorKing.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // we need this method for RegisterSensor in the time of change activity
        sensorKing.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        /*
         * Version name information
         * */
        try {
            // Sets the installed version name each time the activity starts; it is sent as the
            // "AV" parameter.
            appVersionInstalled = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The token request sits inside the same try, so it is skipped if getPackageInfo
            // throws.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> handleFcmToken(task));
        } catch (PackageManager.NameNotFoundException e) {
            // On failure appVersionInstalled keeps its previous value, which is null on the first
            // start.
            e.printStackTrace();
        }

    }
    /////////////////////////////////////
    /////////////////////////////////////

    /*
     * Native Functions
     */
    static {
        // Loads the native library named "secret" when the class is initialized, before signup()
        // can be called.
        System.loadLibrary("secret");
    }

    /**
     * Implemented in the native library loaded above; register passes its result through decryptU
     * to get the request URL.
     */
    private native String signup();
    /////////////////////////////////////
    /////////////////////////////////////
}
