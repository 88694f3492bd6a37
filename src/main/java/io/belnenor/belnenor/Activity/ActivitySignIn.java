/*
 * Runs a sign-in screen: it checks the identity and password on the device, then posts them with
 * device, network, sensor and app details to a server through Volley, and returns the decoded user
 * profile to the calling activity. onCreate captures advertising info, VPN state and OS version
 * once. Sensor readings arrive through the SensorKing callbacks between onResume and onPause, and
 * the FCM token and app version arrive in onStart. Both click paths check the password's shape and
 * then call signIN, whose request body is assembled from those shared fields when Volley asks for
 * it. Replies go to handleSignInResponse, which shows a status message or sets a RESULT_OK Intent;
 * failures go to handleSignInError, which offers a retry that calls signIN again.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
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
import io.belnenor.belnenor.Class.VolleyErrorController;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySignInBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySignIn extends Cryptograph implements SensorKing.SensorDataListener {
    private ActivitySignInBinding binding;
    /**
     * Slot 0 holds the advertising ID. It stays null until the helper calls back and becomes "NP"
     * on failure; getParams reads whatever is there when the request body is built.
     */
    final String[] adsId = new String[1];
    /**
     * "Y" when limit-ad-tracking is off, "F" when it is on, "NP" when the ID could not be
     * obtained.
     */
    final String[] isTrackingEnabled = new String[1];
    private String sdkInt = "";
    private String osVersionName;
    /**
     * These four password-rule flags are shared: both click handlers and the password watcher
     * overwrite them, so they reflect whichever ran last.
     */
    private boolean is8Char = false;
    private boolean hasLowerCase = false;
    private boolean hasCapitalLetter = false;
    private boolean hasNumber = false;
    String EMAIL_PATTERN =
            "^[\\w!#$%&'*+/=?^`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^`{|}~-]+)*"
                    + "@[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?(\\.[a-zA-Z0-9](?:"
                    + "[a-zA-Z0-9-]*[a-zA-Z0-9])?)*$";
    /**
     * Stored as "true" or "false" text, set once in onCreate and not refreshed before later
     * requests.
     */
    private String isVPNOn;
    /**
     * The sensor strings are null until the first SensorKing reading; after that each holds only
     * the latest value.
     */
    private String luxValue;
    private String accelerometerX;
    private String accelerometerY;
    private String accelerometerZ;
    private String appVersionInstalled;
    private String FCMToken;
    /**
     * Supplies the endpoint string, which signIN passes through decryptU before using it as the
     * request URL.
     */
    private native String signIn();
    private String osVersion;
    private SensorKing sensorKing;
    private VolleyErrorController volleyErrorController;
    /**
     * Kept so onDestroy can cancel the in-flight request and close its progress dialog.
     */
    private StringRequest pendingSignInRequest;
    private ProgressDialog pendingSignInDialog;
    String installer = "";

    static {
        // Runs once when the class is initialized, before signIn can be called. If the library
        // cannot be loaded, UnsatisfiedLinkError is thrown and the activity cannot start.
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The advertising lookup starts first so its callback has the most time to fill adsId
        // before a request is built.
        getAdvertisingInfo();
        listener();
        getNetworkStatus();
        getAndroidVersion();
        // onClick also constructs sensorKing. It has to run here because onResume calls
        // sensorKing.start(), which would throw on a null field.
        onClick();
        setUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Volley does not deliver responses for cancelled requests, so the listeners never touch
        // the binding after it is cleared below.
        if (pendingSignInRequest != null) {
            pendingSignInRequest.cancel();
        }
        if (pendingSignInDialog != null) {
            pendingSignInDialog.dismiss();
        }
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start() in onResume, so readings only update while the screen is in the
        // foreground.
        sensorKing.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorKing.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The version name is sent as the "AV" parameter.
            appVersionInstalled = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The token arrives asynchronously. If sign-in happens before it does, signIN sends
            // the text "null" instead.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(this::onFcmTokenReceived);

        } catch (PackageManager.NameNotFoundException e) {
            // The token request sits after the package lookup in the same try, so a
            // NameNotFoundException also skips it.
            e.printStackTrace();
        }
    }

    private void getAdvertisingInfo() {
        AdvertisingIdHelper adsIdHelper = new AdvertisingIdHelper(this);
        adsIdHelper.getAdvertisingId(new AdvertisingIdHelper.AdvertisingIdListener() {
            @Override
            public void onAdvertisingIdObtained(String advertisingId, boolean isLimitAdTrackingEnabled) {
                adsId[0] = advertisingId;
                // The flag reports limit-ad-tracking, so false maps to "Y" (tracking allowed) and
                // true maps to "F".
                if (!isLimitAdTrackingEnabled) {
                    isTrackingEnabled[0] = "Y";
                } else isTrackingEnabled[0] = "F";
            }

            @Override
            public void onAdvertisingIdFailure(String errorMessage) {
                adsId[0] = "NP";
                isTrackingEnabled[0] = "NP";
            }
        });
    }

    /**
     * On API level 34, for example, sdkInt becomes "34". osVersion is the release string, and
     * osVersionName comes from the inherited versionCodeName.
     */
    private void getAndroidVersion() {
        int sdkVersion = Build.VERSION.SDK_INT;
        sdkInt = String.valueOf(sdkVersion);
        osVersion = Build.VERSION.RELEASE;
        osVersionName = versionCodeName(sdkVersion);
    }

    private void getNetworkStatus() {
        // Captured once here and not re-checked before each sign-in.
        isVPNOn = String.valueOf(VPNUtils.isVpnConnected(this));
    }

    /**
     * Counts a device as a tablet only when its screen size class is large or bigger and its
     * density is at least DENSITY_DEFAULT (160 dpi).
     */
    private static boolean isTablet(Context context) {
        // Get screen dimensions and density from Display Metrics
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Get screen size category using Configuration
        Configuration config = context.getResources().getConfiguration();
        int screenLayout = config.screenLayout;
        int dpi = displayMetrics.densityDpi;
        // Check for the device type
        boolean isTablet = (((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) && (dpi >= DisplayMetrics.DENSITY_DEFAULT));
        return isTablet;
    }

    /**
     * Bound to the try-again text in the connection error layout; it only hides the layout and
     * does not resend anything.
     */
    void hideErrorLayout(View view) {
        binding.internetConnectionErrorLayout.getRoot().setVisibility(View.GONE);
    }

    void openSignUp(View view) {
        Intent intent = new Intent(ActivitySignIn.this, ActivitySignUp.class);
        // Unlike openForgetPassword, this leaves the sign-in screen on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Used as the retry action of volleyErrorController. It clears the shown error and repeats the
     * same checks before calling signIN.
     */
    void onSignInClicked(View view) {
        volleyErrorController.hideError();

        String password = Objects.requireNonNull(binding.passwordLoginTIET.getText()).toString();
        is8Char = password.length() >= 8;
        // matches() must cover the whole string, hence the surrounding ".*". "Abcdefg1" sets all
        // four flags; "abcdefg1" fails only the capital-letter rule.
        hasNumber = password.matches("(.*[0-9].*)");
        hasLowerCase = password.matches("(.*[a-z].*)");
        hasCapitalLetter = password.matches("(.*[A-Z].*)");

        // The identity is checked before the password, so an empty identity gets the field error
        // even when the password is also weak.
        if (Objects.requireNonNull(binding.emailOrPhoneLoginTIET.getText()).toString().isEmpty()) {
            binding.emailOrPhoneLoginTIET.setError("لطفا ایمیل یا شماره تلفن خود را وارد کنید!");
            return;
        }

        // Only whitespace-free emptiness is caught above. An identity of spaces gets through here,
        // and signIN then rejects it after trimming.
        if (!hasLowerCase || !hasCapitalLetter || !hasNumber || !is8Char) {
            Toast.makeText(this, "لطفا رمز خود را به طور صحیح وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        signIN(Objects.requireNonNull(binding.emailOrPhoneLoginTIET.getText()).toString(), Objects.requireNonNull(binding.passwordLoginTIET.getText()).toString());
    }

    void onSignInButtonClicked(View view) {
        // Logs only whether the FCM token has arrived, not its value.
        Log.d("vmtjrfyjtskbpbsr", "prob: " + (FCMToken != null));
        // A fresh controller is made on every click, and its retry action is bound to
        // onSignInClicked.
        volleyErrorController = new VolleyErrorController(this, binding.getRoot());

        volleyErrorController.setRetryAction(this::onSignInClicked);

        String password = NutrientCalculations.getTextValue(binding.passwordLoginTIET);
        is8Char = password.length() >= 8;
        hasNumber = password.matches("(.*[0-9].*)");
        hasLowerCase = password.matches("(.*[a-z].*)");
        hasCapitalLetter = password.matches("(.*[A-Z].*)");

        if (Objects.requireNonNull(binding.emailOrPhoneLoginTIET.getText()).toString().isEmpty()) {
            binding.emailOrPhoneLoginTIET.setError("لطفا ایمیل یا شماره تلفن خود را وارد کنید!");
            return;
        }
        if (!hasLowerCase || !hasCapitalLetter || !hasNumber || !is8Char) {
            Toast.makeText(this, "لطفا رمز خود را به طور صحیح وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }

        // The untrimmed field values are passed on; signIN trims only for its checks.
        signIN(NutrientCalculations.getTextValue(binding.emailOrPhoneLoginTIET), NutrientCalculations.getTextValue(binding.passwordLoginTIET));
    }

    void openForgetPassword(View view) {
        Intent intent = new Intent(ActivitySignIn.this, ActivityForgetPassword.class);
        startActivity(intent);
        // finish() below runs the overridden finish, which sets its own transition after this one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    private void onFcmTokenReceived(Task<String> task) {
        // A failed task leaves FCMToken unchanged, so it stays null and signIN substitutes "null".
        if (task.isSuccessful()) {
            FCMToken = task.getResult();
        }
    }

    /**
     * Each fixed status code goes through keysEncryptionLevel1 before the comparison, so the reply
     * must equal the transformed code, not the plain digits. 100 reports wrong credentials, 103
     * the active-device limit, 200 the daily login limit, and 3 a general failure toast.
     */
    private void handleSignInResponse(String identity, ProgressDialog dialog, String response) {
        if (response.equals(keysEncryptionLevel1("100"))) {
            binding.internetConnectionErrorLayout.getRoot().setVisibility(View.GONE);
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setMessage("نام کاربری یا رمز عبور اشتباه است!").show();
        } else if (response.equals(keysEncryptionLevel1("103"))) {
            binding.internetConnectionErrorLayout.getRoot().setVisibility(View.GONE);
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setMessage("محدودیت تعداد دستگاه فعال! از یکی از دستگاه ها خارج شده و مجدد امتحان کنید").show();
        } else if (response.equals(keysEncryptionLevel1("200"))) {
            binding.internetConnectionErrorLayout.getRoot().setVisibility(View.GONE);
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setMessage("شما به محدودیت ورود روزانه رسیدید. لطفا فردا مجددا امتحان کنید!").show();
        } else if (response.equals(keysEncryptionLevel1("3"))) {
            binding.internetConnectionErrorLayout.getRoot().setVisibility(View.GONE);
            Toast.makeText(this, "درخواست شما با مشکل مواجه شده است لطفا کمی بعد مجددا تلاش کنید!", Toast.LENGTH_SHORT).show();
        } else if (response.equals(keysEncryptionLevel1("4"))) {
            // No action for this response code
        } else {
            // Any other reply is treated as a JSON array of profile objects. A missing key or a
            // non-array body throws, the error is logged below, and the screen stays open.
            try {
                JSONArray jSONArray = new JSONArray(response);
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jsonObject = jSONArray.getJSONObject(i);
                    String id = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("id")));
                    String token = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("token")));
                    String firstName = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("firstName")));
                    String lastName = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("lastName")));
                    String mediaType = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("mediaType")));
                    String media = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("media")));
                    String sex = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("sex")));
                    String customGender = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("customGender")));
                    String referToMeAs = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("referToMeAs")));
                    String birthdayUnix = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("birthdayUnix")));
                    // The value under "birthdayDate" is held as birthdayTime and returned under
                    // "birthdayDate" again.
                    String birthdayTime = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("birthdayDate")));
                    String calendarType = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("birthdayCalendarType")));

                    Intent intent = new Intent();
                    intent.putExtra("token", token);
                    intent.putExtra("hashId", obfuscatedHashForInternalUse(id));
                    // The identity is the text the user typed, not a value from the reply.
                    intent.putExtra("identity", identity);
                    intent.putExtra("firstName", firstName);
                    intent.putExtra("lastName", lastName);
                    intent.putExtra("mediaType", mediaType);
                    intent.putExtra("media", media);
                    intent.putExtra("sex", sex);
                    intent.putExtra("customGender", customGender);
                    intent.putExtra("referToMeAs", referToMeAs);
                    intent.putExtra("birthdayCalendarType", calendarType);
                    intent.putExtra("birthdayDate", birthdayTime);
                    intent.putExtra("birthdayUnix", birthdayUnix);
                    // finish() does not stop the loop. With several array elements, each one
                    // overwrites the result and the last one is returned.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } catch (Exception e) {
                Log.e("mnbError", "An error occurred", e);
            }
        }
        // Reached on every branch, including code 4 and a parse failure, so the progress dialog
        // never stays open after a reply.
        dialog.dismiss();
    }

    private void retrySignIn(String identity, String password) {
        signIN(identity, password);
    }

    /**
     * The dialog is dismissed first so the retry dialog is not shown underneath it.
     */
    private void handleSignInError(ProgressDialog dialog, String identity, String password, VolleyError error) {
        dialog.dismiss();
        String errorMessage;
        Drawable errorImage;
        int errorAnimation;

        // In Volley NoConnectionError extends NetworkError, so it has to be tested before the
        // NetworkError branch or it would be reported as a generic network error.
        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.connectionError);
            errorAnimation = R.raw.no_connection;
            errorImage = null;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeOutError);
            errorImage = getDrawable(R.drawable.timeout_error);
            errorAnimation = 0;
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.authenticationError);
            errorImage = getDrawable(R.drawable.authentication_error);
            errorAnimation = 0;
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.serverError);
            errorImage = getDrawable(R.drawable.server_error);
            errorAnimation = 0;
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.networkError);
            errorAnimation = R.raw.no_connection;
            errorImage = null;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.parseError);
            errorImage = getDrawable(R.drawable.parse_error);
            errorAnimation = 0;
        } else {
            errorImage = getDrawable(R.drawable.parse_error);
            errorMessage = "خطای ناشناخته!";
            errorAnimation = 0;
        }
        // The boolean tells the helper to show the image; in the animation branches the image is
        // null. The retry closure keeps the same identity and password and calls signIN again.
        ErrorDialogHelper.showRetryDialog(this, errorImage != null, errorImage, errorAnimation, errorMessage, () -> retrySignIn(identity, password));
    }

    private void signIN(String identity, String password) {
        // Sent as the literal text "null" when the token never arrived.
        if (FCMToken == null) {
            FCMToken = "null";
        }
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        installer = installerPackageName;
        // Every listed case falls through to default, so installer keeps the raw package name
        // whichever store it is.
        if (installerPackageName != null) {
            // Known installer sources; none of them needs extra handling
            switch (installerPackageName) {
                case "ir.mservices.market":
                case "com.android.vending":
                case "com.farsitel.bazaar":
                case "null":
                case "com.google.android.packageinstaller":
                case "com.android.packageinstaller":
                default:
                    break;
            }
        } else {
            // Recorded as "unknown" when the package manager reports no installer.
            installer = "unknown";
        }

        if (!identity.trim().isEmpty() && !password.trim().isEmpty()) {
            // Accepts either an email or a phone number of 10 to 13 digits. "12345678901" (11
            // digits) passes as a phone; "12345" fails both and shows a toast.
            if (!identity.trim().matches(EMAIL_PATTERN) && !isPhoneNumber(identity.trim())) {
                Toast.makeText(this, "لطفا ایمیل یا شماره تلفن را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                return;
            }

            NetworkHelper networkHelper = new NetworkHelper(this);
            // Get the carrier/network operator code
            String networkOperatorCode = networkHelper.getNetworkOperatorCode();
            // Get the SIM operator code
            String simOperatorCode = networkHelper.getSimOperatorCode();

            // Some values are read now (operator codes, user agent, resolution). Others, such as
            // the root check, network country, connection type and language, are read only when
            // Volley asks getParams for the body.
            SecurityChecker securityChecker = new SecurityChecker(this);

            BrowserInfo browserInfo = new BrowserInfo();
            String ua = browserInfo.getBrowserInfo(getApplicationContext());

            ScreenInfo screenInfo = new ScreenInfo(this);
            DeviceLanguageHelper deviceLanguageHelper = new DeviceLanguageHelper();
            int[] resolution = screenInfo.getScreenResolution();

            ProgressDialog dialog = new ProgressDialog(this);
            dialog.show();
            // Stored so onDestroy can dismiss it if the activity goes away mid-request.
            pendingSignInDialog = dialog;

            StringRequest stringRequest;
            // Both listeners close over this dialog, so the one that fires dismisses exactly the
            // dialog shown for this attempt.
            Response.Listener<String> responseListener = response -> handleSignInResponse(identity, dialog, response);
            Response.ErrorListener errorListener = error -> handleSignInError(dialog, identity, password, error);

            String URL = signIn();

            stringRequest = new StringRequest(Request.Method.POST, decryptU(URL), responseListener, errorListener) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(keysEncryptionLevel1("identity"), obfuscatorCryptorEncryptLevel2(identity));
                    params.put(keysEncryptionLevel1("password"), obfuscatorCryptorEncryptLevel2(obfuscatedHash(password)));
                    params.put(keysEncryptionLevel1("device"), obfuscatorCryptorEncryptLevel1(isTablet(getApplicationContext()) ? "Tablet" : "Phone"));
                    params.put(keysEncryptionLevel1("deviceModel"), obfuscatorCryptorEncryptLevel1(Build.MODEL));
                    params.put(keysEncryptionLevel1("os"), obfuscatorCryptorEncryptLevel1("Android"));
                    params.put(keysEncryptionLevel1("osVersion"), obfuscatorCryptorEncryptLevel1(osVersion));
                    params.put(keysEncryptionLevel1("osVersionName"), obfuscatorCryptorEncryptLevel1(osVersionName));
                    params.put(keysEncryptionLevel1("osSdk"), obfuscatorCryptorEncryptLevel1(sdkInt));
                    params.put(keysEncryptionLevel1("isRoot"), obfuscatorCryptorEncryptLevel1(String.valueOf(securityChecker.isDeviceRooted())));
                    params.put(keysEncryptionLevel1("browserInfo"), obfuscatorCryptorEncryptLevel1(ua));
                    params.put(keysEncryptionLevel1("deviceManufacturer"), obfuscatorCryptorEncryptLevel1(Build.MANUFACTURER));
                    // Index 0 of getScreenResolution is sent as the width and index 1 as the
                    // height.
                    params.put(keysEncryptionLevel1("screenWidth"), obfuscatorCryptorEncryptLevel1(String.valueOf(resolution[0])));
                    params.put(keysEncryptionLevel1("screenHeight"), obfuscatorCryptorEncryptLevel1(String.valueOf(resolution[1])));
                    // Still null if the advertising callback has not fired by the time Volley
                    // builds the body.
                    params.put(keysEncryptionLevel1("advertisingId"), obfuscatorCryptorEncryptLevel1(adsId[0]));
                    params.put(keysEncryptionLevel1("adsTrackingEnabled"), obfuscatorCryptorEncryptLevel1(isTrackingEnabled[0]));
                    params.put(keysEncryptionLevel1("deviceLanguage"), obfuscatorCryptorEncryptLevel1(deviceLanguageHelper.getDeviceLanguage()));
                    params.put(keysEncryptionLevel1("connectionType"), obfuscatorCryptorEncryptLevel1(NetworkUtils.getConnectionType(getApplicationContext())));
                    params.put(keysEncryptionLevel1("networkCountryIso"), obfuscatorCryptorEncryptLevel1(networkHelper.getNetworkCountry()));
                    params.put(keysEncryptionLevel1("networkOperator"), obfuscatorCryptorEncryptLevel1(networkOperatorCode));
                    params.put(keysEncryptionLevel1("simOperator"), obfuscatorCryptorEncryptLevel1(simOperatorCode));
                    params.put(keysEncryptionLevel1("isVPNOn"), obfuscatorCryptorEncryptLevel1(isVPNOn));
                    // These are the latest sensor readings at send time, or null if SensorKing has
                    // not reported yet.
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

            pendingSignInRequest = stringRequest;
            // The request goes to the shared queue from MySingleton, built on the application
            // context so it is not tied to this activity.
            MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
            return;
        }
        // Reached only when one trimmed field is empty. The identity is checked first, so with
        // both empty only the identity toast appears.
        if (identity.trim().isEmpty()) {
            Toast.makeText(this, "ایمیل یا شماره تلفن نمیتواند خالی باشد", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.trim().isEmpty()) {
            Toast.makeText(this, "کلمه عبور نمیتواند خالی باشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every finish, including after a successful sign-in, and sets the transition
        // last.
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_in_right);
    }

    public boolean isPhoneNumber(String identity) {
        // matches() requires the whole string to be digits. "1234567890" passes, a 9-digit string
        // fails, and a leading "+" or any spaces fail.
        String regex = "\\d{10,13}";
        return identity.matches(regex);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listener() {
        binding.emailOrPhoneLoginTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is fully opaque for an email identity only when the password is
                // non-empty. A phone-number identity makes it opaque even while the password is
                // empty, and neither path checks the password rules.
                if (!s.toString().isEmpty() && !Objects.requireNonNull(binding.passwordLoginTIET.getText()).toString().isEmpty() && Objects.requireNonNull(binding.emailOrPhoneLoginTIET.getText()).toString().matches(EMAIL_PATTERN)) {
                    binding.signInCV.setAlpha(1f);
                } else {
                    if (!isPhoneNumber(binding.emailOrPhoneLoginTIET.getText().toString())) {
                        binding.signInCV.setAlpha(0.5f);
                    } else {
                        binding.signInCV.setAlpha(1f);
                    }
                }
            }
        });

        binding.passwordLoginTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the shared flags on every edit, so the click handlers see the current
                // password's state.
                String password = s.toString();
                is8Char = password.length() >= 8;
                hasNumber = password.matches("(.*[0-9].*)");
                hasLowerCase = password.matches("(.*[a-z].*)");
                hasCapitalLetter = password.matches("(.*[A-Z].*)");

                // Full opacity needs all four password rules and a valid email or phone. Alpha is
                // only a visual cue: the click listener on signInTV stays active, and the click
                // handler re-checks everything.
                if (is8Char && hasNumber && hasLowerCase && hasCapitalLetter) {
                    // Check if emailOrPhone matches either email pattern or phone number pattern
                    String emailOrPhone = NutrientCalculations.getTextValue(binding.emailOrPhoneLoginTIET);
                    if (emailOrPhone.matches(EMAIL_PATTERN)) {
                        binding.signInCV.setAlpha(1f);
                    } else if (isPhoneNumber(binding.emailOrPhoneLoginTIET.getText().toString())) {
                        binding.signInCV.setAlpha(1f);
                    } else {
                        binding.signInCV.setAlpha(0.5f);
                    }
                } else {
                    binding.signInCV.setAlpha(0.5f);
                }

            }

        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onClick() {
        // The activity is passed both as the context and as the SensorDataListener that receives
        // the readings.
        sensorKing = new SensorKing(this, this, true, true);

        binding.internetConnectionErrorLayout.tryAgainTV.setOnClickListener(this::hideErrorLayout);
        binding.signUpTV.setOnClickListener(this::openSignUp);
        // The sign-in text uses onSignInButtonClicked; onSignInClicked is reached only through the
        // retry action set there.
        binding.signInTV.setOnClickListener(this::onSignInButtonClicked);
        binding.forgetPasswordTV.setOnClickListener(this::openForgetPassword);
    }

    private void setUI() {
        // checkNavPreferences is inherited, and it runs before the fonts and directions are
        // applied.
        checkNavPreferences();

        // Both fonts are loaded from the app's assets. The identity field uses the FaNum variant,
        // and the password layout uses the plain one.
        Typeface dana = Typeface.createFromAsset(getAssets(), "fonts/Dana_Medium.ttf");
        Typeface danaFaNum = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.emailOrPhoneLoginTIL.setTypeface(danaFaNum);
        binding.emailOrPhoneLoginTIET.setTypeface(danaFaNum);
        binding.passwordLoginTIL.setTypeface(dana);
        // The layouts are right-to-left, while first-strong text direction lets Latin-script input
        // such as an email display left-to-right.
        binding.emailOrPhoneLoginTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.passwordLoginTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.emailOrPhoneLoginTIL.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
        binding.passwordLoginTIL.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    }

    @Override
    public void onAccelerometerChanged(float x, float y, float z) {
        accelerometerX = String.valueOf(x);
        accelerometerY = String.valueOf(y);
        accelerometerZ = String.valueOf(z);
    }

    @Override
    public void onLuxChanged(float lux) {
        luxValue = String.valueOf(lux);
    }
}
