/*
 * Drives the account profile screen. It shows the stored name, picture, age, gender, weight and
 * height with completion percentages, lets the user change birthday and gender in place, opens
 * other screens for the remaining fields, and signs the device out. On every start it first
 * requests the server time and only calls getSubscriptionMain from that request's success handler,
 * so the remaining-days count always has a server time to subtract. Saves and sign-out are POSTed
 * through the shared MySingleton Volley queue with keys and values passed through the inherited
 * encryption helpers. A successful save is copied into EncryptedSharedPreferences before the
 * matching view is updated.
 */
package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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

import saman.zamani.persiandate.PersianDate;
import io.belnenor.belnenor.Class.AdvertisingIdHelper;
import io.belnenor.belnenor.Class.CalculatorDepartment;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityProfileBinding;
import io.belnenor.belnenor.databinding.DialogChooseDatePickerBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityProfile extends Cryptograph {

    /**
     * Plain "shared" preferences file holding the "subscription" long. It is reassigned in
     * onCreate, getSubscriptionMain and signOUT, and always to the same file.
     */
    private SharedPreferences preferences;
    /**
     * Values parsed from the subscription reply. joinUnix is in seconds, since it is multiplied by
     * 1000 before it becomes a Date.
     */
    private long localSubscription;
    private long joinUnix;
    private long fetchLocalSubscriptionUnix;
    /**
     * Subscription end reached through a string round-trip of localSubscription. It stays 0 until
     * a reply is parsed, and that 0 gives a negative remaining count, which is shown as zero days.
     */
    private long MainSubscriptionTimeL;
    private String MainSubscriptionTime = "";
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * Each flag is true while its panel is expanded. Only openAgeColAndEXP and genderColAndEXP
     * flip them, and the back handler reads them to decide whether to collapse a panel or finish.
     */
    private boolean isOpenAgeCV = false, isOpenGenderCV = false;
    /**
     * birthdayUnix and birthDate hold the last date a picker returned, kept until the save button
     * sends them.
     */
    private String userFirstName, userLastName, birthdayUnix = "", birthDate = "";
    /**
     * Read in onStart so that fillGenderField can prefill the custom-gender text fields when the
     * stored gender code is "c".
     */
    private String genderLocal, whatIsYourGenderLocal, pleaseReferToMeAsLocal;
    /**
     * hashId keys most per-user preference reads. token goes into every request and is handed to
     * several child screens. Both are loaded in onCreate.
     */
    private String userId, identity, hashId, token;
    private ActivityProfileBinding binding;
    /**
     * Null until onServerTime parses a reply. It is filled before the subscription request is
     * queued.
     */
    private Long serverUnixTime;
    /**
     * Set by either date picker on selection. saveBirthdayClick does nothing while it is false.
     */
    boolean birthdayFlag = false;
    /**
     * One-element final arrays, so the anonymous advertising listener can write into them. They
     * hold null until that callback arrives.
     */
    final String[] isTrackingEnabled = new String[1];
    final String[] adsId = new String[1];

    static {
        // Runs once when the class loads, before any of the native methods below can be called.
        System.loadLibrary("secret");
    }
    /**
     * Each native method returns a string that decryptU turns into a request URL: birthday save,
     * gender save, sign-out, subscription and server time (getUT). The no-argument
     * saveUserGender() is the URL source, separate from the four-argument overload that sends the
     * request.
     */
    private native String saveUserBirthdayUrl();
    native String saveUserGender();
    private native String signOut();
    private native String getSubscription();
    private native String getUT();

    /**
     * Every finish uses this transition, including the ones triggered by sign-out, the guest
     * redirect and the back handler.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
    }

    /**
     * Runs after onCreate and again whenever the screen becomes visible, for example on return
     * from a child editor.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Starts the chain in which a successful server-time reply triggers the subscription
        // request.
        getUnixTimeFromServer();
        getAdvertisingInfo();
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        identity = encryptedSharedPreferences.getIdentity();

        // If a read throws, the stack trace is printed and the gender fields keep whatever values
        // they already had.
        try {
            genderLocal = encryptedSharedPreferences.getGender(encryptedSharedPreferences.getHashId());
            whatIsYourGenderLocal = encryptedSharedPreferences.getWhatIsYourGender(encryptedSharedPreferences.getHashId());
            pleaseReferToMeAsLocal = encryptedSharedPreferences.getPleaseReferToMeAs(encryptedSharedPreferences.getHashId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilds the views from stored values, so changes saved by the name, picture, weight or
        // height screens appear on return.
        setUI();
    }

    /**
     * GET request with no parameters. Success goes to onServerTime and failure to
     * onServerTimeError, and both callbacks run on the main thread as Volley delivers them.
     */
    public void getUnixTimeFromServer() {
        Response.Listener<String> responseListener = this::onServerTime;

        Response.ErrorListener errorListener = this::onServerTimeError;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, decryptU(getUT()), responseListener, errorListener);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    void onServerTime(String response) {
        // The body is decrypted and then parsed as a long. Storing it before getSubscriptionMain
        // is called guarantees that onSubscriptionMainResponse has a value to subtract from.
        serverUnixTime = Long.parseLong(obfuscatorCryptorDecryptLevel2(response));
        getSubscriptionMain();
    }

    void onServerTimeError(VolleyError error) {
        String msgError;
        Drawable iconError;
        int animationRes = 0;

        // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested first.
        // Otherwise an offline device would get the generic network message instead of the
        // no-connection one.
        if (error instanceof NoConnectionError) {

            msgError = ActivityProfile.this.getString(R.string.no_connection_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof TimeoutError) {

            msgError = ActivityProfile.this.getString(R.string.timeout_error);
            iconError = getDrawable(R.drawable.ic_error_timeout);

        } else if (error instanceof AuthFailureError) {

            msgError = ActivityProfile.this.getString(R.string.auth_failure_error);
            iconError = getDrawable(R.drawable.ic_error_auth_failure);

        } else if (error instanceof ServerError) {

            msgError = ActivityProfile.this.getString(R.string.server_error);
            iconError = getDrawable(R.drawable.ic_error_server);

        } else if (error instanceof NetworkError) {

            msgError = ActivityProfile.this.getString(R.string.network_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof ParseError) {

            msgError = ActivityProfile.this.getString(R.string.parse_error);
            iconError = getDrawable(R.drawable.ic_error_unknown);

        } else {

            // Fallback for any other VolleyError, using a literal "unknown error" message instead
            // of a string resource.
            msgError = "خطای ناشناخته!";
            iconError = getDrawable(R.drawable.ic_error_unknown);

        }
        // The second argument is true only when an icon was chosen. Without an icon,
        // animationRes names the animation to show.
        // The retry asks for the server time again; its success then loads the subscription.
        ErrorDialogHelper.showRetryDialog(ActivityProfile.this, iconError != null, iconError, animationRes, msgError, () -> {
            getUnixTimeFromServer();
        });
    }

    /**
     * The result arrives asynchronously and later than onStart, so the arrays are only filled once
     * the helper calls back.
     */
    private void getAdvertisingInfo(){

        AdvertisingIdHelper advertisingIdHelper = new AdvertisingIdHelper(this);
        advertisingIdHelper.getAdvertisingId(new AdvertisingIdHelper.AdvertisingIdListener() {
            @Override
            public void onAdvertisingIdObtained(String advertisingId, boolean isLimitAdTrackingEnabled) {
                adsId[0] = advertisingId;
                // A limit-ad-tracking flag of true is stored as "F" and false as "Y". A failure
                // stores "NP" in both arrays.
                if (isLimitAdTrackingEnabled) {
                    isTrackingEnabled[0] = "F";
                } else {
                    isTrackingEnabled[0] = "Y";
                }
            }

            @Override
            public void onAdvertisingIdFailure(String errorMessage) {
                adsId[0] = "NP";
                isTrackingEnabled[0] = "NP";
            }
        });
    }

    /**
     * Parses the subscription reply, a JSON array of objects, saves the subscription end locally,
     * shows the join date and then the remaining days. Parse errors are printed and skipped, and
     * the day count still runs with whatever values were set before the failure.
     */
    void onSubscriptionMainResponse(SharedPreferences.Editor editor, String response) {
        try {
            JSONArray getSubscriptionMainJsonArray = new JSONArray(response);
            // Each element overwrites the same fields, so when the array has several objects the
            // last one decides what is shown.
            for (int i = 0; i < getSubscriptionMainJsonArray.length(); i++) {
                JSONObject jsonOBJ = getSubscriptionMainJsonArray.getJSONObject(i);
                // Field names are passed through keysEncryptionLevel1 before lookup, and each
                // value is decrypted with the level-2 helper before being parsed as a long.
                localSubscription = Long.parseLong(obfuscatorCryptorDecryptLevel2(jsonOBJ.getString(keysEncryptionLevel1("subscription"))));
                joinUnix = Long.parseLong(obfuscatorCryptorDecryptLevel2(jsonOBJ.getString(keysEncryptionLevel1("joinUnix"))));
                fetchLocalSubscriptionUnix = Long.parseLong(obfuscatorCryptorDecryptLevel2(jsonOBJ.getString(keysEncryptionLevel1("unix"))));

                // The old key is removed through a fresh editor and then written through the
                // editor captured when the request was made. Both changes are applied
                // asynchronously.
                preferences.edit().remove("subscription").apply();
                editor.putLong("subscription", localSubscription);
                editor.apply();
                MainSubscriptionTime = String.valueOf(localSubscription);
                MainSubscriptionTimeL = Long.parseLong(MainSubscriptionTime);

                PersianDate pDate = new PersianDate(new Date(joinUnix * 1000));

                binding.joinDateShimmerSFL.setVisibility(View.GONE);
                // Shows "member since" followed by day, month name and year in the Persian
                // calendar, converted from joinUnix.
                binding.joinDateCBTV.setText(String.format("عضویت از %d %s %d", pDate.getShDay(), pDate.monthName(), pDate.getShYear()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both values are treated as seconds, and integer division drops partial days. Example: an
        // end 10 days and 5 hours after the server time gives 882000 / 86400 = 10.
        long remainingDays = (MainSubscriptionTimeL - serverUnixTime) / 24 / 60 / 60;
        // binding is cleared in onDestroy, so a reply that arrives after the screen is gone skips
        // the view updates.
        if (binding != null) {
            binding.remainingSubDaysSFL.setVisibility(View.GONE);

            // An expired subscription gives a negative count, which is shown as "0" days rather
            // than as a negative number.
            if (remainingDays < 0){
                binding.remainingSubDaysTV.setText("0 روز ");
            }else {
                binding.remainingSubDaysTV.setText(remainingDays + " روز ");
            }
        }
    }

    /**
     * POST with only the token. The editor is created here and captured by the response lambda so
     * the reply can store "subscription".
     */
    public void getSubscriptionMain() {
        preferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Response.Listener<String> getSubscriptionMainResponseListener = response -> onSubscriptionMainResponse(editor, response);

        Response.ErrorListener errorListener = this::onSubscriptionError;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getSubscription()), getSubscriptionMainResponseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * The retry calls getSubscriptionMain only, so the serverUnixTime already fetched is reused
     * rather than requested again.
     */
    void onSubscriptionError(VolleyError error) {
        String msgError;
        Drawable iconError;
        int animationRes = 0;

        if (error instanceof NoConnectionError) {

            msgError = ActivityProfile.this.getString(R.string.no_connection_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof TimeoutError) {

            msgError = ActivityProfile.this.getString(R.string.timeout_error);
            iconError = getDrawable(R.drawable.ic_error_timeout);

        } else if (error instanceof AuthFailureError) {

            msgError = ActivityProfile.this.getString(R.string.auth_failure_error);
            iconError = getDrawable(R.drawable.ic_error_auth_failure);

        } else if (error instanceof ServerError) {

            msgError = ActivityProfile.this.getString(R.string.server_error);
            iconError = getDrawable(R.drawable.ic_error_server);

        } else if (error instanceof NetworkError) {

            msgError = ActivityProfile.this.getString(R.string.network_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof ParseError) {

            msgError = ActivityProfile.this.getString(R.string.parse_error);
            iconError = getDrawable(R.drawable.ic_error_unknown);

        } else {

            msgError = "خطای ناشناخته!";
            iconError = getDrawable(R.drawable.ic_error_unknown);

        }
        // The same error-to-dialog mapping as in onServerTimeError. Here the retry repeats only
        // the subscription request.
        ErrorDialogHelper.showRetryDialog(ActivityProfile.this, iconError != null, iconError, animationRes, msgError, () -> {
            getSubscriptionMain();
        });
    }

    /**
     * Called once from onCreate. Several views share a handler: both genderOptionsCL and genderCL
     * toggle the gender panel, and birthDateOptionCL, ageCL and dismissCTV all toggle the birthday
     * panel.
     */
    private void onClick() {

        binding.genderACTV.setOnItemClickListener(this::onGenderItemClick);

        binding.nameCL.setOnClickListener(this::openNameEditor);

        binding.genderOptionsCL.setOnClickListener(view -> {
            genderColAndEXP();
        });

        binding.changeProfileIV.setOnClickListener(this::openChangeProfilePicture);

        binding.birthDateOptionCL.setOnClickListener(view -> {
            openAgeColAndEXP();
        });

        binding.exitFromAccountLL.setOnClickListener(this::signOutClick);

        binding.weightCL.setOnClickListener(this::openUserWeight);

        binding.heightCL.setOnClickListener(this::openUserHeight);

        binding.diseaseCL.setOnClickListener(this::openDisease);

        binding.foodAllergyCL.setOnClickListener(this::openFoodAllergy);

        binding.ageCL.setOnClickListener(view -> {
            openAgeColAndEXP();
        });

        binding.genderCL.setOnClickListener(view -> {
            genderColAndEXP();
        });

        // The save buttons send only what the panel currently holds. Birthday save also needs a
        // date picked first, and gender save maps the dropdown text to a code.
        binding.saveCTV.setOnClickListener(this::saveBirthdayClick);

        binding.dismissCTV.setOnClickListener(view -> {
            openAgeColAndEXP();
        });

        binding.saveGenderCTV.setOnClickListener(this::saveGenderClick);

        binding.birthDateCV.setOnClickListener(this::openCalendarChooser);

        binding.deleteAccountLL.setOnClickListener(this::openDeleteAccount);

    }

    /**
     * The two custom-gender fields are shown only when the chosen item's text equals the
     * R.string.specific resource. Any other choice hides them.
     */
    void onGenderItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (adapterView.getItemAtPosition(position).toString().equals(getApplicationContext().getResources().getString(R.string.specific))) {
            binding.whatIsYourGenderTIL.setVisibility(View.VISIBLE);
            binding.pleaseReferToMeAsTIL.setVisibility(View.VISIBLE);
        } else {
            binding.whatIsYourGenderTIL.setVisibility(View.GONE);
            binding.pleaseReferToMeAsTIL.setVisibility(View.GONE);
        }

    }

    /**
     * Child screens get fromWhichActivity = "ActivityProfile". The name and picture screens also
     * receive token and hashId.
     */
    void openNameEditor(View view) {
        Intent intent = new Intent(this, ActivityFirstAndLastName.class);
        intent.putExtra("fromWhichActivity", "ActivityProfile");
        intent.putExtra("token", token);
        intent.putExtra("hashId", hashId);
        startActivity(intent);
    }

    void openChangeProfilePicture(View view) {
        Intent intent = new Intent(this, ActivityChangeProfilePicture.class);
        intent.putExtra("token", token);
        intent.putExtra("hashId", hashId);
        startActivity(intent);
    }

    /**
     * Sends whatever advertising id getAdvertisingInfo has stored by the time of the click.
     */
    void signOutClick(View view) {
        signOutFromDevice(token, adsId[0]);
    }

    /**
     * Weight and height screens receive only the fromWhichActivity marker, without token or
     * hashId.
     */
    void openUserWeight(View view) {
        Intent intent = new Intent(this, ActivityUserWeight.class);
        intent.putExtra("fromWhichActivity", "ActivityProfile");
        startActivity(intent);
    }

    void openUserHeight(View view) {
        Intent intent = new Intent(this, ActivityUserHeight.class);
        intent.putExtra("fromWhichActivity", "ActivityProfile");
        startActivity(intent);
    }

    /**
     * Disease and food-allergy screens receive the token as well as the fromWhichActivity marker.
     */
    void openDisease(View view) {
        Intent intent = new Intent(this, ActivityDisease.class);
        intent.putExtra("token", token);
        intent.putExtra("fromWhichActivity", "ActivityProfile");
        startActivity(intent);
    }

    void openFoodAllergy(View view) {
        Intent intent = new Intent(this, ActivityFoodAllergy.class);
        intent.putExtra("token", token);
        intent.putExtra("fromWhichActivity", "ActivityProfile");
        startActivity(intent);
    }

    /**
     * The birthDateCV tag, "gregorian" or "shamsi", is set when a calendar is chosen and is sent
     * as calendarType.
     */
    void saveBirthdayClick(View view) {
        if (birthdayFlag) {
            saveUserBirthday(token, binding.birthDateCV.getTag().toString(), birthdayUnix, birthDate);
        }
    }

    /**
     * Maps the dropdown label to a one-letter code: custom to "c" with both text fields,
     * prefer-not-to-say to "p", man to "m", woman to "f", and any other text to "". Only "c" sends
     * non-empty customGender and referToMeAs.
     */
    void saveGenderClick(View view) {
        String gender, customGender = "", referToMeAs = "";
        // The labels are compared as literal Persian strings, not through resources, so they must
        // match the text of the gender_items entries exactly.
        if (binding.genderACTV.getText().toString().equals("سفارشی")) {
            gender = "c";
            customGender = Objects.requireNonNull(binding.whatIsYourGenderTIET.getText()).toString();
            referToMeAs = Objects.requireNonNull(binding.pleaseReferToMeAsTIET.getText()).toString();
        } else if (binding.genderACTV.getText().toString().equals("ترجیح میدم نگم")) {
            gender = "p";
        } else if (binding.genderACTV.getText().toString().equals("مرد")) {
            gender = "m";
        } else if (binding.genderACTV.getText().toString().equals("زن")) {
            gender = "f";
        } else {
            gender = "";
        }

        saveUserGender(token, gender, customGender, referToMeAs);
    }

    /**
     * Opens a chooser dialog offering the Gregorian or the Persian (shamsi) picker. The dialog is
     * kept in the dialog field so the button lambdas can dismiss it.
     */
    void openCalendarChooser(View view) {
        DialogChooseDatePickerBinding dialogChooseDatePickerBinding = DialogChooseDatePickerBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProfile.this);
        builder.setView(dialogChooseDatePickerBinding.getRoot());
        dialog = builder.create();
        // A transparent window background lets only the inflated layout's own background show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        dialogChooseDatePickerBinding.gregorianCalenderCTV.setOnClickListener(view1 -> {

            binding.birthDateCV.setTag("gregorian");

            // The month argument is zero-based, so the picker opens on 24 April 2019.
            DatePickerDialog datePicker = new DatePickerDialog(this, R.style.CalendarTheme, this::onGregorianDateSet, 2019, 3, 24);
            datePicker.show();
            // AlertDialog creates its buttons during show(), so they are only available for
            // restyling after the call above.
            Button positiveButton = datePicker.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setText("تایید");
            positiveButton.setTextColor(getApplicationContext().getColor(R.color.colorPrimary));
            Button negativeButton = datePicker.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setText("بیخیال");
            negativeButton.setTextColor(getApplicationContext().getColor(R.color.textColor50));
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/DanaFaNum_Medium.ttf");
            positiveButton.setTypeface(typeface);
            negativeButton.setTypeface(typeface);
            positiveButton.setTextSize(16);
            negativeButton.setTextSize(16);
            // The chooser closes only after the date picker is on screen. The cancel button below
            // closes it without picking.
            dialog.dismiss();
        });
        dialogChooseDatePickerBinding.shamsiCalenderCTV.setOnClickListener(this::openShamsiPicker);
        dialogChooseDatePickerBinding.cancelMeasureDialogTV.setOnClickListener(view4 -> {
            dialog.dismiss();
        });
    }

    /**
     * Builds local midnight of the chosen day in milliseconds. Zeroing MILLISECOND prevents the
     * current time's milliseconds from leaking into the stamp.
     */
    void onGregorianDateSet(DatePicker view2, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);

        birthdayUnix = String.valueOf(c.getTimeInMillis());
        // DatePicker months are zero-based
        birthDate = year + "/" + (month + 1) + "/" + dayOfMonth;
        // Locale.US keeps Western digits in the label whatever the device locale is.
        binding.birthDateCTV.setText(String.format(Locale.US, "%d/%d/%d", year, month + 1, dayOfMonth));
        birthdayFlag = true;
    }

    /**
     * Persian-calendar birthday picker shown as a bottom sheet, limited to years from 1300 up to
     * the current year, opening on 1375/8/16.
     */
    void openShamsiPicker(View view) {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Starts from the current configuration's night flag. An explicit app-wide MODE_NIGHT_NO
        // or MODE_NIGHT_YES below overrides it, and any other mode keeps the configuration-based
        // choice.
        int selectedDateBackgroundColor = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? R.color.green_2 : R.color.white;
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            selectedDateBackgroundColor = R.color.white;
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            selectedDateBackgroundColor = R.color.green_2;
        }

        binding.birthDateCV.setTag("shamsi");
        Typeface mySmallTypeFace = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        ir.hamsaa.persiandatepicker.PersianDatePickerDialog picker = new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(ActivityProfile.this);
        picker.setNegativeButton("بیخیال");
        picker.setTodayButton("امروز");
        picker.setTodayButtonVisible(true);
        picker.setMinYear(1300);
        picker.setActionTextColor(getColor(R.color.colorPrimary));
        picker.setTitleColor(getColor(R.color.colorPrimary));
        picker.setActionTextColor(getColor(R.color.colorPrimary));
        picker.setPickerBackgroundColor(getApplicationContext().getColor(selectedDateBackgroundColor));
        picker.setBackgroundColor(getApplicationContext().getColor(selectedDateBackgroundColor));
        picker.setActionTextColor(getColor(selectedDateBackgroundColor));
        picker.setMaxYear(ir.hamsaa.persiandatepicker.PersianDatePickerDialog.THIS_YEAR);
        picker.setMaxMonth(-3);
        picker.setInitDate(1375, 8, 16);
        picker.setActionTextColor(getApplicationContext().getColor(R.color.colorPrimary));

        picker.setTypeFace(mySmallTypeFace);
        picker.setTitleType(2);
        picker.setShowInBottomSheet(true);

        picker.setListener(new ir.hamsaa.persiandatepicker.api.PersianPickerListener() {
            @Override
            public void onDateSelected(ir.hamsaa.persiandatepicker.api.PersianPickerDate pickedDate) {
                // The picker's timestamp and its Persian year/month/day are stored as they come
                // back. Unlike the Gregorian path, no month offset is added.
                birthdayUnix = String.valueOf(pickedDate.getTimestamp());
                birthDate = pickedDate.getPersianYear() + "/" + pickedDate.getPersianMonth() + "/" + pickedDate.getPersianDay();
                // Formats with the default locale, whereas the Gregorian path fixes Locale.US.
                binding.birthDateCTV.setText(String.format(Locale.getDefault(), "%d/%d/%d", pickedDate.getPersianYear(), pickedDate.getPersianMonth(), pickedDate.getPersianDay()));
                birthdayFlag = true;
            }

            public void onDismissed() {

            }
        });

        picker.show();
    }

    /**
     * Opens the delete-account screen without passing any extras.
     */
    void openDeleteAccount(View view) {
        Intent intent = new Intent(this, ActivityDeleteAccount.class);
        startActivity(intent);
    }

    /**
     * Holds the most recent calendar chooser dialog, replaced on each openCalendarChooser call.
     */
    public AlertDialog dialog;

    /**
     * Toggles the gender panel: it animates, flips isOpenGenderCV and sets visibility. Closing
     * passes 900 and 0 to animateTranslationY, and opening passes 80 and 500.
     */
    public void genderColAndEXP() {
        if (isOpenGenderCV) {
            NutrientCalculations.animateTranslationY(binding.genderOptionCV, 900, 0);
            isOpenGenderCV = false;
            binding.genderOptionCV.setVisibility(View.GONE);
        } else {
            NutrientCalculations.animateTranslationY(binding.genderOptionCV, 80, 500);
            isOpenGenderCV = true;
            binding.genderOptionCV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses reflection to find a field named "mPopup" on the PopupMenu, then calls
     * setForceShowIcon(true) on the object it holds. It stops at the first match, and any failure
     * is only printed.
     */
    private void forceShowIcons(PopupMenu popup) {
        try {
            for (Field field : popup.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon",
                            boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toggle as genderColAndEXP, applied to the birthday panel optionCV and isOpenAgeCV.
     */
    public void openAgeColAndEXP() {
        if (isOpenAgeCV) {
            NutrientCalculations.animateTranslationY(binding.optionCV, 900, 0);
            isOpenAgeCV = false;
            binding.optionCV.setVisibility(View.GONE);
        } else {
            NutrientCalculations.animateTranslationY(binding.optionCV, 80, 500);
            isOpenAgeCV = true;
            binding.optionCV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a progress dialog, then POSTs token, calendar type, timestamp and date text. Each key
     * goes through keysEncryptionLevel1 and each value through the level-2 encrypt helper.
     */
    void saveUserBirthday(String token, String calendarType, String birthdayUnix, String birthDate) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        Response.Listener<String> responseListener = response -> onBirthdaySaved(calendarType, birthDate, birthdayUnix, progressDialog, response);

        Response.ErrorListener errorListener = error -> onBirthdaySaveError(progressDialog, token, calendarType, birthdayUnix, birthDate, error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(saveUserBirthdayUrl()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("calendarType"), obfuscatorCryptorEncryptLevel2(calendarType));
                params.put(keysEncryptionLevel1("birthdayUnix"), obfuscatorCryptorEncryptLevel2(birthdayUnix));
                params.put(keysEncryptionLevel1("birthDate"), obfuscatorCryptorEncryptLevel2(birthDate));
                return params;
            }
        };
        // Sets a 0 ms initial timeout with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Reads "result" from each array element after decryption. "1" stores the birthday and
     * refreshes the age label, and any other value shows a failure toast.
     */
    void onBirthdaySaved(String calendarType, String birthDate, String birthdayUnix, ProgressDialog progressDialog, String response) {
        try {
            JSONArray saveUserBirthdayJsonArray = new JSONArray(response);
            for (int i = 0; i < saveUserBirthdayJsonArray.length(); i++) {
                String result = obfuscatorCryptorDecryptLevel2(saveUserBirthdayJsonArray.getJSONObject(i).getString(keysEncryptionLevel1("result")));
                if (result.equals("1")) {
                    // Stored under the hashId read from preferences right now, together with the
                    // calendar type, the date text and the timestamp.
                    encryptedSharedPreferences.setUserBirthday(encryptedSharedPreferences.getHashId(), calendarType, birthDate, birthdayUnix);
                    Toast.makeText(this, "تاریخ تولد با موفقیت افزوده شد!", Toast.LENGTH_SHORT).show();
                    if (binding != null) {
                        // "notDefined" is the stored marker for a missing birthday. It shows
                        // "unknown" instead of an age.
                        if (!encryptedSharedPreferences.getBirthdayUnix(hashId).equals("notDefined")) {
                            binding.ageCMTV.setText(CalculatorDepartment.calculateAge(Long.parseLong(encryptedSharedPreferences.getBirthdayUnix(hashId))) + " سال ");
                        } else {
                            binding.ageCMTV.setText("نامشخص");
                        }
                        // Collapses the birthday panel, which is open while its save button is in
                        // use.
                        openAgeColAndEXP();
                    }
                } else {
                    // The failure toast has the raw result code appended to its message.
                    Toast.makeText(this, "مشکلی پیش آمده لطفا بعدا دوباره امتحان کنید!" + result, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog is dismissed in every case, including a JSON parse failure.
        progressDialog.dismiss();
    }

    /**
     * Dismisses the progress dialog first so the retry dialog is not hidden behind it.
     */
    void onBirthdaySaveError(ProgressDialog progressDialog, String token, String calendarType, String birthdayUnix, String birthDate, VolleyError error) {
        progressDialog.dismiss();
        String msgError;
        Drawable iconError;
        int animationRes = 0;

        if (error instanceof NoConnectionError) {

            msgError = ActivityProfile.this.getString(R.string.no_connection_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof TimeoutError) {

            msgError = ActivityProfile.this.getString(R.string.timeout_error);
            iconError = getDrawable(R.drawable.ic_error_timeout);

        } else if (error instanceof AuthFailureError) {

            msgError = ActivityProfile.this.getString(R.string.auth_failure_error);
            iconError = getDrawable(R.drawable.ic_error_auth_failure);

        } else if (error instanceof ServerError) {

            msgError = ActivityProfile.this.getString(R.string.server_error);
            iconError = getDrawable(R.drawable.ic_error_server);

        } else if (error instanceof NetworkError) {

            msgError = ActivityProfile.this.getString(R.string.network_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof ParseError) {

            msgError = ActivityProfile.this.getString(R.string.parse_error);
            iconError = getDrawable(R.drawable.ic_error_unknown);

        } else {

            msgError = "خطای ناشناخته!";
            iconError = getDrawable(R.drawable.ic_error_unknown);

        }
        // The retry resends the values captured when save was pressed, not what the panel shows
        // now.
        ErrorDialogHelper.showRetryDialog(ActivityProfile.this, iconError != null, iconError, animationRes, msgError, () -> {
            saveUserBirthday(token, calendarType, birthdayUnix, birthDate);
        });
    }

    /**
     * Works like saveUserBirthday, with the gender code and the two custom texts as parameters.
     */
    void saveUserGender(String token, String gender, String customGender, String pleaseReferToMeAs) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        Response.Listener<String> responseListener = response -> onGenderSaved(gender, customGender, pleaseReferToMeAs, progressDialog, response);

        Response.ErrorListener errorListener = error -> onGenderSaveError(progressDialog, token, gender, customGender, pleaseReferToMeAs, error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(saveUserGender()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("gender"), obfuscatorCryptorEncryptLevel2(gender));
                params.put(keysEncryptionLevel1("customGender"), obfuscatorCryptorEncryptLevel2(customGender));
                params.put(keysEncryptionLevel1("referToMeAs"), obfuscatorCryptorEncryptLevel2(pleaseReferToMeAs));
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * "1" stores the gender, collapses the panel and sets the label: "f" shows lady, "m" shows
     * sir, "c" shows the custom text and "p" shows prefer-not-to-say. "100" shows a user-not-found
     * toast, and any other code only dismisses the progress dialog.
     */
    void onGenderSaved(String gender, String customGender, String pleaseReferToMeAs, ProgressDialog progressDialog, String response) {
        try {
            JSONArray saveUserGenderJsonArray = new JSONArray(response);
            for (int i = 0; i < saveUserGenderJsonArray.length(); i++) {
                String result = obfuscatorCryptorDecryptLevel2(saveUserGenderJsonArray.getJSONObject(i).getString(keysEncryptionLevel1("result")));
                if (result.equals("1")) {
                    encryptedSharedPreferences.setUserGender(encryptedSharedPreferences.getHashId(), gender, customGender, pleaseReferToMeAs);
                    genderColAndEXP();
                    if (gender.equals("f")) {
                        binding.genderCMTV.setText("خانم");
                    } else if (gender.equals("m")) {
                        binding.genderCMTV.setText("آقا");
                    } else if (gender.equals("c")) {
                        binding.genderCMTV.setText(customGender);
                    } else if (gender.equals("p")) {
                        binding.genderCMTV.setText("ترجیح میدم نگم");
                    }
                } else if (result.equals("100")) {
                    Toast.makeText(this, "کاربر یافت نشد", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }

    /**
     * Same error mapping as the other handlers. The retry resends the four captured gender
     * arguments.
     */
    void onGenderSaveError(ProgressDialog progressDialog, String token, String gender, String customGender, String pleaseReferToMeAs, VolleyError error) {
        progressDialog.dismiss();
        String msgError;
        Drawable iconError;
        int animationRes = 0;

        if (error instanceof NoConnectionError) {

            msgError = ActivityProfile.this.getString(R.string.no_connection_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof TimeoutError) {

            msgError = ActivityProfile.this.getString(R.string.timeout_error);
            iconError = getDrawable(R.drawable.ic_error_timeout);

        } else if (error instanceof AuthFailureError) {

            msgError = ActivityProfile.this.getString(R.string.auth_failure_error);
            iconError = getDrawable(R.drawable.ic_error_auth_failure);

        } else if (error instanceof ServerError) {

            msgError = ActivityProfile.this.getString(R.string.server_error);
            iconError = getDrawable(R.drawable.ic_error_server);

        } else if (error instanceof NetworkError) {

            msgError = ActivityProfile.this.getString(R.string.network_error);
            iconError = null;
            animationRes = R.raw.no_internet;

        } else if (error instanceof ParseError) {

            msgError = ActivityProfile.this.getString(R.string.parse_error);
            iconError = getDrawable(R.drawable.ic_error_unknown);

        } else {

            msgError = "خطای ناشناخته!";
            iconError = getDrawable(R.drawable.ic_error_unknown);

        }
        ErrorDialogHelper.showRetryDialog(ActivityProfile.this, iconError != null, iconError, animationRes, msgError, () -> {
            saveUserGender(token, gender, customGender, pleaseReferToMeAs);
        });
    }

    /**
     * Sets up parts that need no stored data: navigation, the toolbar title ("user account") and
     * the panel backgrounds. The backgrounds change only for an explicit day or night mode, and
     * the follow-system mode keeps the layout colours.
     */
    private void setOfflineUi() {
        // the theme is read before checkNavPreferences() runs
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("حساب کاربری");
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.birthDateCL.setBackgroundColor(getApplicationContext().getColor(R.color.whiteBackground));
            binding.genderOptionCL.setBackgroundColor(getApplicationContext().getColor(R.color.whiteBackground));
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.birthDateCL.setBackgroundColor(getApplicationContext().getColor(R.color.green_3));
            binding.genderOptionCL.setBackgroundColor(getApplicationContext().getColor(R.color.green_3));
        }
    }

    /**
     * Fills every profile view from EncryptedSharedPreferences and computes two completion scores.
     * It runs from both onCreate and onStart.
     */
    private void setUI() {
        String profileMediaType = encryptedSharedPreferences.getUserProfileMediaType(hashId);
        String profileMedia = encryptedSharedPreferences.getUserProfileMedia(hashId);
        userFirstName = encryptedSharedPreferences.getFirstName(hashId);
        userLastName = encryptedSharedPreferences.getLastName(hashId);
        binding.userFullNameCBTV.setText(userFirstName + " " + userLastName);
        String fullName = userFirstName + getResources().getString(R.string.whiteSpaceAndHyphenBetweenNames) + userLastName;
        // Example: a 20-character joined name becomes its first 17 characters plus "...", 20
        // characters in total.
        if (fullName.length() > 17)
            fullName = fullName.substring(0, 17) + "...";
        // Personal score: 33 for name, 34 for birthday and 33 for a recognised gender code, so all
        // three give 100. The name counts whenever the joined string, which includes the separator
        // resource, is not blank.
        byte personalInformationPercentage = 0;
        if (!fullName.isBlank())
            personalInformationPercentage += 33;
        binding.nameCMTV.setText(fullName);
        // Empty type shows the default icon. "a" or "p" loads profileMedia through Glide. "n"
        // replaces the image with the initials. Any other type leaves the image view as it is.
        if (profileMediaType.isEmpty()) {
            Glide.with(ActivityProfile.this).load(R.drawable.dafault_person_icon).into(binding.userCIV);
        } else if (profileMediaType.equals("a") || profileMediaType.equals("p")) {
            Glide.with(ActivityProfile.this).load(profileMedia).into(binding.userCIV);
        } else if (profileMediaType.equals("n")) {
            binding.userCIV.setVisibility(View.GONE);
            binding.userNameImageCTV.setVisibility(View.VISIBLE);
            String firstLetter = "";
            String lastLetter = "";
            try {
                // charAt(0) throws on an empty name. The exception is caught and that initial
                // stays "", so one missing name still shows the other initial.
                firstLetter = String.valueOf(userFirstName.charAt(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                lastLetter = String.valueOf(userLastName.charAt(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.userNameImageCTV.setText(String.format("%s %s", firstLetter, lastLetter));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Queues fillGenderField on the current thread's looper to run after setUI returns,
        // instead of calling it immediately.
        new Handler(Looper.myLooper()).postDelayed(this::fillGenderField, 1);

        byte physicalCharacteristicsPercentage = 0;
        String weight = encryptedSharedPreferences.getWeight(hashId);
        String height = encryptedSharedPreferences.getHeight(hashId);

        // Physical score: 50 each for weight and height, and the bar is set after each addition.
        // With neither stored, the bar keeps its layout value while the text says 0.
        if(weight != null && !weight.isBlank()) {
            physicalCharacteristicsPercentage += 50;
            binding.physicalCharacteristicsPB.setProgress(physicalCharacteristicsPercentage);
            binding.weightCMTV.setText(MessageFormat.format("{0} کیلوگرم ", weight));
        }
        if(height != null && !height.isBlank()) {
            physicalCharacteristicsPercentage += 50;
            binding.physicalCharacteristicsPB.setProgress(physicalCharacteristicsPercentage);
            binding.heightCMTV.setText(MessageFormat.format("{0} سانتی\u200cمتر ", height));
        }
        binding.physicalCharacteristicsProgressDescriptionCTV.setText(MessageFormat.format("{0} درصد تکمیل شده ", physicalCharacteristicsPercentage));

        // An age is shown only when the stored birthday is non-null, non-empty and not
        // "notDefined". It is then parsed as a long and passed to
        // CalculatorDepartment.calculateAge.
        if(encryptedSharedPreferences.getBirthdayUnix(hashId) != null && !encryptedSharedPreferences.getBirthdayUnix(hashId).equals("") && !encryptedSharedPreferences.getBirthdayUnix(hashId).equals("notDefined")) {
            binding.ageCMTV.setText(MessageFormat.format("{0} سال ", CalculatorDepartment.calculateAge(Long.parseLong(encryptedSharedPreferences.getBirthdayUnix(hashId)))));
            personalInformationPercentage += 34;
        } else {
            binding.ageCMTV.setText("نامشخص");
        }
        // The four known codes add 33 and map to a label, and "c" shows the stored custom text.
        // Any other non-empty value is shown as it is but earns no points. An empty value shows
        // "unknown", and null leaves the label untouched.
        String textGender = "نامشخص";
        String gender = encryptedSharedPreferences.getGender(hashId);
        if(gender != null) {
            if (gender.equals("m")) {
                personalInformationPercentage += 33;
                textGender = "آقا";
            } else if (gender.equals("f")) {
                personalInformationPercentage += 33;
                textGender = "خانم";
            } else if (gender.equals("c")) {
                textGender = encryptedSharedPreferences.getWhatIsYourGender(hashId);
                personalInformationPercentage += 33;
            } else if (gender.equals("p")) {
                personalInformationPercentage += 33;
                textGender = "ترجیح میدم نگم";
            } else if (!gender.isEmpty()) {
                textGender = gender;
            }
            binding.genderCMTV.setText(textGender);
        }
        // Example: name and gender without a birthday gives 33 + 33 = 66 percent.
        binding.personalInformationProgressDescriptionCTV.setText(MessageFormat.format("{0} درصد تکمیل شده ", personalInformationPercentage));
        binding.personalInformationPB.setProgress(personalInformationPercentage);
    }

    /**
     * Attaches the gender_items adapter. For a stored "c" it selects item 3, passing false so the
     * dropdown's filtering is not triggered, reveals and prefills the custom fields, and applies
     * the asset font to the birthday and gender views.
     */
    void fillGenderField() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.gender_items, R.layout.dropdown_item);
        binding.genderACTV.setAdapter(adapter);
        if (genderLocal != null && genderLocal.equals("c")) {
            binding.whatIsYourGenderTIL.setVisibility(View.VISIBLE);
            binding.pleaseReferToMeAsTIL.setVisibility(View.VISIBLE);
            binding.genderACTV.setText(binding.genderACTV.getAdapter().getItem(3).toString(), false);
            binding.whatIsYourGenderTIET.setText(whatIsYourGenderLocal);
            binding.pleaseReferToMeAsTIET.setText(pleaseReferToMeAsLocal);
        }
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.birthDateCTV.setTypeface(typeface);
        binding.genderACTV.setTypeface(typeface);
        binding.genderTIL.setTypeface(typeface);
        binding.whatIsYourGenderTIL.setTypeface(typeface);
        binding.whatIsYourGenderTIET.setTypeface(typeface);
        binding.pleaseReferToMeAsTIL.setTypeface(typeface);
        binding.pleaseReferToMeAsTIET.setTypeface(typeface);
    }

    /**
     * Clears local account state after the server confirms sign-out: subscription set to 0, names
     * emptied, token and hashId set to "none", personal info blanked. It then returns RESULT_OK
     * with placeholder extras and finishes.
     */
    private void signOUT(String userId) {
        preferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("subscription", 0);
        editor.apply();
        // The identity written here is overwritten by "guest_identity" a few steps later, and that
        // later value is what loginChecker tests.
        encryptedSharedPreferences.setIdentity(getResources().getString(R.string.unknown));
        encryptedSharedPreferences.setImage(userId);
        encryptedSharedPreferences.setFirstName(userId, "");
        encryptedSharedPreferences.setLastName(userId, "");
        encryptedSharedPreferences.setIdentity("guest_identity");
        encryptedSharedPreferences.setToken(userId, "none");
        encryptedSharedPreferences.setPersonalInfo(userId, "", "", "", "", "", "", "", "");
        encryptedSharedPreferences.setHashId("none");
        Intent data = new Intent();
        data.putExtra("email", getResources().getString(R.string.unknown));
        data.putExtra("identity", getResources().getString(R.string.unknown));
        data.putExtra("image", "");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Local data is cleared only when the body equals keysEncryptionLevel1("1"). Network errors
     * are ignored. The advertising id goes through the level-1 helper while the token uses
     * level-2. This request goes through the shared MySingleton queue.
     */
    private void signOutFromDevice(String userToken, String adsId) {
        Response.Listener<String> responseListener = this::onSignOutResponse;
        Response.ErrorListener errorListener = ActivityProfile::onSignOutError;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(signOut()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(userToken));
                params.put(keysEncryptionLevel1("advertising_id"), obfuscatorCryptorEncryptLevel1(adsId));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Compares the raw body with the encoded form of "1" instead of decrypting it. Any other reply
     * leaves local data unchanged.
     */
    void onSignOutResponse(String response) {
        if (response.equals(keysEncryptionLevel1("1"))) {
            signOUT(hashId);
        }
    }

    // Network errors of the sign-out request are ignored.
    static void onSignOutError(VolleyError error) {
    }

    /**
     * "guest_identity" is the value signOUT writes. Such a user is sent to sign-in and this screen
     * closes.
     */
    private void loginChecker() {
        if (identity.equals("guest_identity")) {
            startActivity(new Intent(this, ActivitySignIn.class));
            finish();
        }
    }

    /**
     * Clearing binding lets late network callbacks see null and skip their view updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null)
            binding = null;
    }

    /**
     * Inflates the binding before anything touches views, loads identity, hashId and token, and
     * then builds the screen. finish() in loginChecker does not stop onCreate, so the steps after
     * it still run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        identity = encryptedSharedPreferences.getIdentity();
        hashId = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(hashId);

        setOfflineUi();
        loginChecker();
        onBackListener();
        setUI();
        onClick();
    }

    /**
     * While either panel is open, back collapses it, the gender panel first. With both closed,
     * back finishes the activity.
     */
    private void onBackListener() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(isOpenGenderCV ) {
                    genderColAndEXP();
                } else if (isOpenAgeCV) {
                    openAgeColAndEXP();
                } else {
                    finish();
                }
            }
        });
    }
}
