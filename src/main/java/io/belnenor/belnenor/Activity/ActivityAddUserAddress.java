/*
 * Runs a form for adding an address, or editing an existing one, with receiver details. The user
 * fills in text fields, picks a province and then a city from server lists, and confirms a point
 * on a picker map; the form is then posted to a register or edit endpoint. With the "mode" extra
 * equal to "editMode", getVariables first fills the fields and the preview map from the intent
 * extras, and checkUserEntries sends an edit only when something differs from them. Province and
 * city rows share one list, modelSimpleTitles, which two adapters take turns showing in the same
 * search RecyclerView. Fused location updates run from onStart/onResume until onPause and only
 * move a marker for the user's own position; the saved point comes from the picker map's camera
 * centre and may be turned into text by reverseAPI.
 */
package io.belnenor.belnenor.Activity;


import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;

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
import com.carto.styles.AnimationStyle;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.belnenor.belnenor.Adapter.AdapterCity;
import io.belnenor.belnenor.Adapter.AdapterProvince;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAddUserAddressBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.belrotro.common.model.LatLng;
import org.belrotro.mapsdk.MapView;
import org.belrotro.mapsdk.model.Marker;
import org.belrotro.mapsdk.style.BelrotroMapStyle;

public class ActivityAddUserAddress extends Cryptograph implements AdapterProvince.onItemClickListener, AdapterCity.onCityItemClickListener {
    /**
     * The fully qualified class name; it is the tag for the location-settings log lines.
     */
    private static final String TAG = ActivityAddUserAddress.class.getName();
    /**
     * Assigned in onStart by initViews, so initMap, addUserMarker and focusOnUserLocation1 must
     * not run before the first onStart.
     */
    private MapView map;
    private ActivityAddUserAddressBinding binding;
    private AdapterProvince adapterProvince;
    private AdapterCity adapterCity;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * getVariables may set this from the "token" extra, but onCreate then overwrites it with the
     * stored token for the current hash id, so every request sends the stored value.
     */
    private String token;
    /**
     * This and the other initial/initiate fields, together with placeName, sppc, ctv and
     * addressDetail, hold the edit-mode values read from the extras; checkUserEntries compares the
     * current form against them to decide whether to send anything.
     */
    private String initialZipOrPostcode;
    private String initiateReceiverName;
    private String initiateReceiverNumber;
    private String initiateIsUserReceiver;
    private String placeName;
    private String sppc;
    private String ctv;
    private String addressDetail;
    private String initialNumberOrUnit;
    /**
     * "editMode" switches getVariables, checkUserEntries and onConfirmMapLocationClick to their
     * edit behaviour; null or any other value means a new address.
     */
    private String mode;
    /**
     * Set only from the "tag" extra in edit mode and sent only by editUserAddress, so it stays
     * null for a new address.
     */
    private String tag;
    /**
     * Sent as "0" or "1"; set by the receiver checkbox or from the edit-mode extras.
     */
    private byte isUserReceiver = 0;
    private String initiateLatitude;
    private String initiateLongitude;
    private String initiateBnon;
    /**
     * One list backs both AdapterProvince and AdapterCity; whichever adapter the search
     * RecyclerView holds sees every clear, placeholder and insert made here.
     */
    private final List<ModelSimpleTitle> modelSimpleTitles = new ArrayList<>();
    /**
     * These coordinates are posted with the address. They stay 0.0 until a point is confirmed on
     * the picker map, or they are parsed from the extras in edit mode.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Set in onCreate to 2 or 5 according to the stored theme flag and applied to the preview map.
     */
    @BelrotroMapStyle
    private int mapStyle;
    /**
     * Empty until a province row is tapped; getCities posts it and both submit requests send it.
     * userCityId follows the same rule for the city row.
     */
    private String userProvinceId = "";
    private AnimationStyle animSt;
    private String userCityId = "";
    /**
     * onIAmReceiverCheckedChanged copies this into the receiver phone field unless it is the
     * literal text "phoneNumber".
     */
    private String userPhoneNumber = "";
    /**
     * Built in onCreate as first name, the space string resource, then last name;
     * onIAmReceiverCheckedChanged trims it before checking for emptiness.
     */
    private String userFullName = "";

    /**
     * Created anew in every initLocation call; startLocationUpdates registers locationCallback on
     * it and stopLocationUpdates removes it.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * نماینده آخرین شنونده موقعیت جغرافیایی است
     */
    private LocationCallback locationCallback;
    /**
     * آخرین مکان جغرافیایی را دریافت می کند
     */
    private Location userLocation;
    /**
     * بررسی می کند که آیا تنظیمات دستگاه رفع مشکل درخواست های ما را انجام می دهد یا خیر.
     */
    private SettingsClient settingsClient;

    /**
     * حاوی تنظیمات و مجوزهای مورد نظر برای موقعیت یابی دقیق و کلی تر است.
     */
    private LocationSettingsRequest locationSettingsRequest;
    /**
     * Set true once the fine-location permission is granted, and false by initLocation and when
     * the user cancels the settings dialog.
     */
    private Boolean mRequestingLocationUpdates;
    /**
     * With both intervals at 1000 ms, fixes are requested about once a second and never delivered
     * faster than that.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;

    /**
     * سریع ترین نرخ برای به روز رسانی مکان فعال است
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    /**
     * Built in initLocation with high-accuracy priority; it is both the update request and the
     * only entry in locationSettingsRequest.
     */
    private LocationRequest locationRequest;
    private final int REQUEST_CODE = 123; // A unique request code
    /**
     * The marker for the user's own position on map; it is kept so that addUserMarker can remove
     * it before it draws the next one. The chosen-address markers from createMarker are never
     * stored here.
     */
    private Marker marker;

    static {
        // The native methods at the end of the class are bound from this library, and it loads
        // when the class is first initialised, before any of them can run.
        System.loadLibrary("secret");
    }

    /**
     * Setup order matters here. The binding must exist before getVariables writes into its views,
     * and getVariables runs before the click listeners and text watchers are attached, so its
     * setText and setChecked calls trigger none of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddUserAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getVariables();


        // The stored theme flag picks one of two map styles and the edit icon's tint; both the
        // picker map and the preview map get the same style.
        encryptedSharedPreferences = new EncryptedSharedPreferences(ActivityAddUserAddress.this);
        if (encryptedSharedPreferences.getLoadTheme()) {
            mapStyle = 2;
            binding.mapLayout.map.setMapStyle(2);
            binding.mapMV.setMapStyle(mapStyle);
            binding.mapLayout.map.setPoiEnabled(true);
            binding.editIV.setColorFilter(this.getApplicationContext().getColor(R.color.layer));
        } else {
            mapStyle = 5;
            binding.mapLayout.map.setMapStyle(5);
            binding.mapMV.setMapStyle(mapStyle);
            binding.mapLayout.map.setPoiEnabled(true);
            binding.editIV.setColorFilter(this.getApplicationContext().getColor(R.color.secondary_color));
        }


        // The hash id is the key for the stored token, phone number and names that follow.
        String identifier = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(identifier);
        userPhoneNumber = encryptedSharedPreferences.getUserPhoneNumber(identifier);
        // The receiver checkbox later copies this combined name into the receiver name field.
        userFullName = encryptedSharedPreferences.getFirstName(identifier) + getResources().getString(R.string.space) + encryptedSharedPreferences.getLastName(identifier);

//Initiate-------------------------------------------------------------------------------------------------------------
        setOfflineUI();//changing typeface of text views
        onBackListener();//back button listener
        onClick();//onclick listener
        listener();//listen to user inputs


    }


    /**
     * A new LocationCallback and LocationRequest are built on every start. The permission check
     * then leads to startLocationUpdates, and onResume, which always follows onStart, calls
     * startLocationUpdates once more.
     */
    @Override
    public void onStart() {
        super.onStart();

        // initLayoutReferences assigns map before any location callback can draw on it.
        initLayoutReferences();//initialize mapView
        initLocation();
        startReceivingLocationUpdates();
    }

    /**
     * Removes the callback from the latest initLocation; fusedLocationClient is set by then
     * because onStart precedes any pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    /**
     * settingsClient used by startLocationUpdates is created in onStart, which runs before every
     * onResume. This also restarts updates when the activity returns from the location-settings
     * dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getProvinces, getCities and reverseAPI tag their requests with this activity. The
        // register and edit requests carry no tag.
        NetworkUtils.cancelRequests(this);
        // Nulling the binding means any listener that still touches it after destruction would
        // fail. The tagged requests are cancelled above, but the submit requests are not.
        if (binding != null) {
            binding = null; // Release binding reference
        }
    }

    /**
     * Posts the edited address. It sends the same fields as registerUserAddress plus the address
     * tag from the extras, to the URL from the native editUserAddr passed through decryptU.
     */
    void editUserAddress() {
        // The parameter names are computed once, before the request exists; only the token's name
        // is computed inside getParams.
        String tagKey = keysEncryptionLevel1("tag");
        String placeNameKey = keysEncryptionLevel1("placeName");
        String sppcKey = keysEncryptionLevel1("sppc");
        String sppcIdKey = keysEncryptionLevel1("sppcId");
        String ctvKey = keysEncryptionLevel1("ctv");
        String ctvIdKey = keysEncryptionLevel1("ctvId");
        String addressDetailKey = keysEncryptionLevel1("addressDetail");
        String bnonKey = keysEncryptionLevel1("bnon");
        String numberKey = keysEncryptionLevel1("number");
        String zipOrPostcodeKey = keysEncryptionLevel1("zipOrPostcode");

        String latitudeKey = keysEncryptionLevel1("latitude");
        String longitudeKey = keysEncryptionLevel1("longitude");
        String isUserReceiverKey = keysEncryptionLevel1("isUserReceiver");
        String receiverNameKey = keysEncryptionLevel1("receiverName");
        String receiverNumberKey = keysEncryptionLevel1("receiverNumber");

        // Replies go to onEditUserAddressResponse; network failures go to onEditUserAddressError,
        // whose retry dialog calls this method again.
        Response.Listener<String> editAddressListener = this::onEditUserAddressResponse;

        Response.ErrorListener editAddressErrorListener = this::onEditUserAddressError;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(editUserAddr()), editAddressListener, editAddressErrorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));//token
                MyData.put(tagKey, obfuscatorCryptorEncryptLevel2(tag));
                MyData.put(placeNameKey, obfuscatorCryptorEncryptLevel2(binding.receiverPlaceTIET.getText().toString()));
                // Both the province text shown in provinceCTV and the id picked from the list are
                // sent; the same pairing applies to the city.
                MyData.put(sppcKey, obfuscatorCryptorEncryptLevel2(binding.provinceCTV.getText().toString()));
                MyData.put(sppcIdKey, obfuscatorCryptorEncryptLevel2(userProvinceId));
                MyData.put(ctvKey, obfuscatorCryptorEncryptLevel2(binding.cityCTV.getText().toString()));
                MyData.put(ctvIdKey, obfuscatorCryptorEncryptLevel2(userCityId));
                MyData.put(addressDetailKey, obfuscatorCryptorEncryptLevel2(binding.addressTIET.getText().toString()));
                MyData.put(bnonKey, obfuscatorCryptorEncryptLevel2(binding.bnonTIET.getText().toString()));
                MyData.put(numberKey, obfuscatorCryptorEncryptLevel2(binding.numberOrUnitTIET.getText().toString()));
                MyData.put(zipOrPostcodeKey, obfuscatorCryptorEncryptLevel2(binding.zipOrPostCodeTIET.getText().toString()));
                // String.valueOf gives the plain Java form, so 35.767234 becomes "35.767234" and
                // an unset 0.0 becomes "0.0".
                MyData.put(latitudeKey, obfuscatorCryptorEncryptLevel2(String.valueOf(latitude)));
                MyData.put(longitudeKey, obfuscatorCryptorEncryptLevel2(String.valueOf(longitude)));
                // The byte field becomes "0" or "1".
                MyData.put(isUserReceiverKey, obfuscatorCryptorEncryptLevel2(String.valueOf(isUserReceiver)));
                MyData.put(receiverNameKey, obfuscatorCryptorEncryptLevel2(binding.receiverNameTIET.getText().toString()));
                MyData.put(receiverNumberKey, obfuscatorCryptorEncryptLevel2(binding.receiverPhoneNumberTIET.getText().toString()));

                return MyData;
            }

        };

        // This request carries no tag, so NetworkUtils.cancelRequests in onDestroy leaves it
        // queued.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Sets the register button's alpha to show whether the required inputs are present, without
     * marking any field. It checks the same fields as checkUserEntries and is re-run by every text
     * watcher, by both list taps, by the receiver checkbox and by the map confirmation.
     */
    private void checkRegisterAddressButtonStatus() {
        boolean entry0 = false;
        boolean entry1 = false;
        boolean entry2 = false;
        boolean entry3 = false;

        boolean entry4 = false;
        boolean entry5 = false;
        boolean entry6 = false;
        boolean entry7 = false;

        boolean entry8 = false;

        // allMatch on an empty stream is true, so both empty text and whitespace-only text count
        // as missing: "  " gives false, while "a" gives true.
        String stringToCheck0 = binding.receiverPlaceTIET.getText().toString();
        if (stringToCheck0.codePoints().allMatch(Character::isWhitespace) || binding.receiverPlaceTIET.getText().toString().isEmpty()) {
            entry0 = false;
        } else {
            entry0 = true;
        }

        // The province counts as chosen once provinceCTV no longer holds the literal title
        // "استان"; the city test below works the same way with "شهر".
        if (binding.provinceCTV.getText().toString().equals("استان")) {
            entry1 = false;
        } else {
            entry1 = true;
        }

        if (binding.cityCTV.getText().toString().equals("شهر")) {
            entry2 = false;
        } else {
            entry2 = true;
        }


        // A point counts as chosen once userLocationMapLL is hidden, which
        // onConfirmMapLocationClick does and which getVariables does in edit mode.
        if (binding.userLocationMapLL.getVisibility() == View.VISIBLE) {
            entry3 = false;
        } else {
            entry3 = true;
        }

        String stringToCheck4 = binding.addressTIET.getText().toString();
        if (stringToCheck4.codePoints().allMatch(Character::isWhitespace) || binding.addressTIET.getText().toString().isEmpty()) {
            entry4 = false;
        } else {
            entry4 = true;
        }

        String stringToCheck5 = binding.bnonTIET.getText().toString();
        if (stringToCheck5.codePoints().allMatch(Character::isWhitespace) || binding.bnonTIET.getText().toString().isEmpty()) {
            entry5 = false;
        } else {
            entry5 = true;
        }

        String stringToCheck6 = binding.receiverNameTIET.getText().toString();
        if (stringToCheck6.codePoints().allMatch(Character::isWhitespace) || binding.receiverNameTIET.getText().toString().isEmpty()) {
            entry6 = false;
        } else {
            entry6 = true;
        }

        String stringToCheck7 = binding.receiverPhoneNumberTIET.getText().toString();
        if (stringToCheck7.codePoints().allMatch(Character::isWhitespace) || binding.receiverPhoneNumberTIET.getText().toString().isEmpty()) {
            entry7 = false;
        } else {
            entry7 = true;
        }


        // entry8 becomes true only for postcode text with at least one non-whitespace character;
        // blank text leaves it at its initial false.
        String stringToCheck8 = binding.zipOrPostCodeTIET.getText().toString();
        if (!stringToCheck8.codePoints().allMatch(Character::isWhitespace)) {
            if (binding.zipOrPostCodeTIET.getText().toString().isEmpty()) {
                entry8 = false;
            } else {
                entry8 = true;
            }
        }


        // numberOrUnitTIET is not among these conditions, so it can stay empty and the button
        // still shows full opacity.
        if (entry0 && entry1 && entry2 && entry3
                && entry4
                && entry5
                && entry6
                && entry7
                && entry8
        ) {
            // Only the opacity changes; the click listener stays active, and checkUserEntries
            // performs the real validation on every tap.
            binding.registerAddressCV.setAlpha(1);

        } else {
            binding.registerAddressCV.setAlpha(0.5f);

        }

    }

    /**
     * Shows two placeholder rows, then requests the province list with GET from the URL given by
     * the native getProvinceList through decryptU.
     */
    void getProvinces() {

        // onProvincesResponse removes exactly indices 1 and 0 before adding real rows, so the list
        // must hold these two placeholders first.
        modelSimpleTitles.clear();
        ModelSimpleTitle model = new ModelSimpleTitle();
        // The same ModelSimpleTitle instance fills both placeholder slots.
        modelSimpleTitles.add(0, model);
        modelSimpleTitles.add(1, model);
        adapterProvince.notifyDataSetChanged();

        String idKey = keysEncryptionLevel1("id");
        String provinceTitleKey = keysEncryptionLevel1("provinceTitle");
        // The key names are computed here and passed along, so the response handler looks up the
        // same encoded names.
        Response.Listener<String> provincesListener = response -> onProvincesResponse(idKey, provinceTitleKey, response);
        Response.ErrorListener provincesErrorListener = this::onProvincesError;
        StringRequest provincesRequest = new StringRequest(Request.Method.GET, decryptU(getProvinceList()), provincesListener, provincesErrorListener);
        // The tag lets onDestroy cancel this request through NetworkUtils.cancelRequests.
        provincesRequest.setTag(this); // Set the tag for the request

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(provincesRequest);

    }

    /**
     * Same placeholder-then-load pattern as getProvinces, but it POSTs the chosen province id to
     * the URL from the native getCitiesList.
     */
    void getCities() {
        String idKey;
        String cityTitleKey;
        modelSimpleTitles.clear();
        ModelSimpleTitle model = new ModelSimpleTitle();
        modelSimpleTitles.add(0, model);
        modelSimpleTitles.add(1, model);
        adapterCity.notifyDataSetChanged();


        idKey = keysEncryptionLevel1("id");
        cityTitleKey = keysEncryptionLevel1("cityTitle");

        Response.Listener<String> citiesListener = response -> onCitiesResponse(idKey, cityTitleKey, response);
        Response.ErrorListener citiesErrorListener = this::onCitiesError;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getCitiesList()), citiesListener, citiesErrorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(userProvinceId));
                return MyData;
            }

        };
        stringRequest.setTag(this); // Set the tag for the request

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }

    /**
     * Posts a new address to the URL from the native registerUserAddr. It sends the stored token,
     * the chosen ids and coordinates, the receiver flag and the current text of every form field.
     */
    void registerUserAddress() {
        String placeNameKey = keysEncryptionLevel1("placeName");
        String sppcKey = keysEncryptionLevel1("sppc");
        String sppcIdKey = keysEncryptionLevel1("sppcId");
        String ctvKey = keysEncryptionLevel1("ctv");
        String ctvIdKey = keysEncryptionLevel1("ctvId");
        String addressDetailKey = keysEncryptionLevel1("addressDetail");
        String bnonKey = keysEncryptionLevel1("bnon");
        String numberKey = keysEncryptionLevel1("number");
        String zipOrPostcodeKey = keysEncryptionLevel1("zipOrPostcode");

        String latitudeKey = keysEncryptionLevel1("latitude");
        String longitudeKey = keysEncryptionLevel1("longitude");
        String isUserReceiverKey = keysEncryptionLevel1("isUserReceiver");
        String receiverNameKey = keysEncryptionLevel1("receiverName");
        String receiverNumberKey = keysEncryptionLevel1("receiverNumber");

        Response.Listener<String> registerAddressListener = this::onRegisterUserAddressResponse;
        Response.ErrorListener registerAddressErrorListener = this::onRegisterUserAddressError;
        // A successful reply is handled in onRegisterUserAddressResponse; on error, the retry
        // dialog from onRegisterUserAddressError calls this method again.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(registerUserAddr()), registerAddressListener, registerAddressErrorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();

                MyData.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));//token

                MyData.put(placeNameKey, obfuscatorCryptorEncryptLevel2(binding.receiverPlaceTIET.getText().toString()));

                MyData.put(sppcKey, obfuscatorCryptorEncryptLevel2(binding.provinceCTV.getText().toString()));

                MyData.put(sppcIdKey, obfuscatorCryptorEncryptLevel2(userProvinceId));

                MyData.put(ctvKey, obfuscatorCryptorEncryptLevel2(binding.cityCTV.getText().toString()));

                MyData.put(ctvIdKey, obfuscatorCryptorEncryptLevel2(userCityId));

                MyData.put(addressDetailKey, obfuscatorCryptorEncryptLevel2(binding.addressTIET.getText().toString()));

                MyData.put(bnonKey, obfuscatorCryptorEncryptLevel2(binding.bnonTIET.getText().toString()));

                MyData.put(numberKey, obfuscatorCryptorEncryptLevel2(binding.numberOrUnitTIET.getText().toString()));


                MyData.put(zipOrPostcodeKey, obfuscatorCryptorEncryptLevel2(binding.zipOrPostCodeTIET.getText().toString()));

                MyData.put(latitudeKey, obfuscatorCryptorEncryptLevel2(String.valueOf(latitude)));
                MyData.put(longitudeKey, obfuscatorCryptorEncryptLevel2(String.valueOf(longitude)));
                MyData.put(isUserReceiverKey, obfuscatorCryptorEncryptLevel2(String.valueOf(isUserReceiver)));
                MyData.put(receiverNameKey, obfuscatorCryptorEncryptLevel2(binding.receiverNameTIET.getText().toString()));
                MyData.put(receiverNumberKey, obfuscatorCryptorEncryptLevel2(binding.receiverPhoneNumberTIET.getText().toString()));

                return MyData;
            }
        };

        // Untagged like the edit request, so it is not cancelled when the activity is destroyed.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * In edit mode, copies every extra into the edit-mode fields and the form, places a marker for
     * the saved point on the preview map, and marks the location as already chosen. In any other
     * mode it leaves everything at its defaults.
     */
    private void getVariables() {
        mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("editMode")) {
            // onCreate overwrites this token with the stored one right after this method returns.
            token = getIntent().getStringExtra("token");
            tag = getIntent().getStringExtra("tag");
            Toast.makeText(this, "sdbdfbdfb:" + tag, Toast.LENGTH_SHORT).show();
            placeName = getIntent().getStringExtra("name");
            sppc = getIntent().getStringExtra("sppc");
            ctv = getIntent().getStringExtra("ctv");
            addressDetail = getIntent().getStringExtra("addressDetail");
            initiateBnon = getIntent().getStringExtra("bnon");
            initialNumberOrUnit = getIntent().getStringExtra("numberOrUnit");
            initialZipOrPostcode = getIntent().getStringExtra("zipOrPostcode");
            initiateLatitude = getIntent().getStringExtra("latitude");
            initiateLongitude = getIntent().getStringExtra("longitude");
            initiateReceiverName = getIntent().getStringExtra("receiverName");
            initiateReceiverNumber = getIntent().getStringExtra("receiverNumber");
            initiateIsUserReceiver = getIntent().getStringExtra("isUserReceiver");


            // Edit mode needs numeric latitude and longitude extras; a missing extra makes
            // parseDouble throw NullPointerException, and non-numeric text makes it throw
            // NumberFormatException, both uncaught.
            latitude = Double.parseDouble(initiateLatitude);
            longitude = Double.parseDouble(initiateLongitude);
            // The text watchers are not attached yet, so these setText calls leave the register
            // button's opacity unchanged until the user edits a field.
            binding.receiverPlaceTIET.setText(placeName);
            binding.provinceCTV.setText(sppc);
            binding.cityCTV.setText(ctv);
            binding.addressTIET.setText(addressDetail);
            binding.bnonTIET.setText(initiateBnon);

            binding.numberOrUnitTIET.setText(initialNumberOrUnit);
            binding.zipOrPostCodeTIET.setText(initialZipOrPostcode);
            binding.receiverNameTIET.setText(initiateReceiverName);
            binding.receiverPhoneNumberTIET.setText(initiateReceiverNumber);
            // Shows the edit icon; tapping it opens the picker map through onEditMapClick.
            binding.editMapCV.setVisibility(View.VISIBLE);


            // Uses the same pending-point marker style as onConfirmMapLocationClick, and the zero
            // duration moves the camera without animation.
            Marker positionMarker = createMarker(new LatLng(Double.parseDouble(initiateLatitude), Double.parseDouble(initiateLongitude)));
            binding.mapMV.moveCamera(new LatLng(Double.parseDouble(initiateLatitude), Double.parseDouble(initiateLongitude)), 0);
            binding.mapMV.getSettings().setBelrotroLogoMargins(16, 16);
            binding.mapMV.addMarker(positionMarker);
            binding.mapMV.setVisibility(View.VISIBLE);
            // Hiding this layout makes both validators treat the location as already chosen.
            binding.userLocationMapLL.setVisibility(View.GONE);
            if (initiateIsUserReceiver != null && initiateIsUserReceiver.equals("1")) {
                // This runs before onClick() registers the checkbox listener, so setChecked here
                // does not call onIAmReceiverCheckedChanged. isUserReceiver is therefore set here
                // directly.
                isUserReceiver = 1;
                binding.iAmReceiverMCB.setChecked(true);
                binding.iAmReceiverMCB.setButtonTintList(ColorStateList.valueOf(this.getColor(R.color.red)));
            }

        }

    }


    /**
     * A new adapter is created on every open and bound to the shared list, replacing whatever
     * adapter the search RecyclerView held before.
     */
    private void setupProvinceRecyclerView() {
        adapterProvince = new AdapterProvince(getApplicationContext(), modelSimpleTitles, this);
        binding.searchLayout.searchRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.searchLayout.searchRV.setAdapter(adapterProvince);
    }

    /**
     * Same as the province setup, but with AdapterCity, which reports taps to onClickCity.
     */
    private void setupCitiesRecyclerView() {
        adapterCity = new AdapterCity(getApplicationContext(), modelSimpleTitles, this);
        binding.searchLayout.searchRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.searchLayout.searchRV.setAdapter(adapterCity);
    }

    /**
     * Closes the search overlay, shows the picked province, and keeps its id for getCities and the
     * submit requests; clearing the error removes any mark left by checkUserEntries.
     */
    @Override
    public void onClickProvince(String title, String id) {
        binding.searchLayout.getRoot().setVisibility(View.GONE);
        binding.mainPartLL.setVisibility(View.VISIBLE);
        binding.provinceCTV.setText(title);
        userProvinceId = id;
        binding.provinceCTV.setError(null);
        checkRegisterAddressButtonStatus();
    }

    /**
     * Stores the city id the same way; the province's id and text are left as they are.
     */
    @Override
    public void onClickCity(String title, String id) {
        binding.searchLayout.getRoot().setVisibility(View.GONE);
        binding.mainPartLL.setVisibility(View.VISIBLE);
        binding.cityCTV.setText(title);
        binding.cityCTV.setError(null);
        userCityId = id;
        checkRegisterAddressButtonStatus();
    }

    /**
     * Back closes the search overlay first, then the picker map, and finishes the activity only
     * when neither is showing; the callback is tied to this activity's lifecycle.
     */
    private void onBackListener() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.searchLayout.getRoot().getVisibility() == View.VISIBLE) {
                    binding.searchLayout.getRoot().setVisibility(View.GONE);
                    binding.mainPartLL.setVisibility(View.VISIBLE);
                } else if (binding.mapLayout.getRoot().getVisibility() == View.VISIBLE) {
                    binding.mapLayout.getRoot().setVisibility(View.GONE);
                    binding.mainPartLL.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Attaches a watcher to each of the seven text fields; each watcher only re-runs
     * checkRegisterAddressButtonStatus after a change, including changes made by setText or clear
     * in code.
     */
    private void listener() {

        binding.receiverPlaceTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });

        binding.addressTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });

        binding.bnonTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });

        // numberOrUnitTIET is watched even though the button check ignores it, so edits here
        // recompute the same result.
        binding.numberOrUnitTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });

        binding.zipOrPostCodeTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });

        binding.receiverNameTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });

        binding.receiverPhoneNumberTIET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRegisterAddressButtonStatus();
            }
        });


    }

    /**
     * Runs checkNavPreferences, loads two fonts from assets and applies them to the form and
     * search fields, then sets the toolbar title, which is the same in both modes.
     */
    private void setOfflineUI() {
        checkNavPreferences();
        Typeface danaMedium = Typeface.createFromAsset(getAssets(), "fonts/Dana_Medium.ttf");
        Typeface danaRegular = Typeface.createFromAsset(getAssets(), "fonts/dana_regular.ttf");
        binding.searchLayout.searchTIL.setTypeface(danaMedium);
        binding.searchLayout.searchTIET.setTypeface(danaMedium);
        binding.receiverPlaceTIET.setTypeface(danaRegular);
        binding.receiverPlaceTIL.setTypeface(danaRegular);
        // searchTIL was given the medium face two lines earlier; this later call leaves it with
        // the regular face.
        binding.searchLayout.searchTIL.setTypeface(danaRegular);
        binding.receiverPhoneNumberTIL.setTypeface(danaRegular);
        binding.receiverNameTIL.setTypeface(danaRegular);
        binding.receiverNameTIET.setTypeface(danaRegular);
        binding.addressTIL.setTypeface(danaRegular);
        binding.addressTIET.setTypeface(danaRegular);
        binding.bnonTIL.setTypeface(danaRegular);
        binding.bnonTIET.setTypeface(danaRegular);
        binding.numberOrUnitTIL.setTypeface(danaRegular);
        binding.numberOrUnitTIET.setTypeface(danaRegular);
        binding.receiverPhoneNumberTIL.setTypeface(danaRegular);
        binding.receiverPhoneNumberTIET.setTypeface(danaRegular);
        binding.iAmReceiverMCB.setTypeface(danaRegular);
        binding.zipOrPostCodeTIL.setTypeface(danaRegular);
        binding.zipOrPostCodeTIET.setTypeface(danaRegular);
        binding.customToolbar.setToolbarTitle("افزودن آدرس");
    }

    private void onClick() {
        // Only the register text view gets a click listener; tapping it always runs
        // checkUserEntries, whatever the button's opacity.
        binding.registerAddressTV.setOnClickListener(this::onRegisterAddressClick);

        // Registered after getVariables has already set the box, so only user taps reach
        // onIAmReceiverCheckedChanged.
        binding.iAmReceiverMCB.setOnCheckedChangeListener(this::onIAmReceiverCheckedChanged);

        // The confirm control on the picker map takes its camera centre as the address point.
        binding.mapLayout.registerUserLocCL.setOnClickListener(this::onConfirmMapLocationClick);

// onclick listener----------------------------------------------------
        binding.provinceCV.setOnClickListener(this::onProvinceSearchClick);

        // Each list opens in the shared search overlay and loads its rows from the server on every
        // open.
        binding.cityOrVillageCV.setOnClickListener(this::onCitySearchClick);
        // Both this card and editIV open the same picker map overlay.
        binding.userLocationMapCV.setOnClickListener(this::onUserLocationMapClick);

        binding.editIV.setOnClickListener(this::onEditMapClick);

    }


    /**
     * Validates the form on submit. It marks every missing field with an error, vibrates and stops
     * if any is missing; otherwise it sends an edit, finishes early for an unchanged edit, or
     * registers a new address.
     */
    private void checkUserEntries() {
        boolean entry0 = false;
        boolean entry1 = false;
        boolean entry2 = false;
        boolean entry3 = false;
        boolean entry4 = false;
        boolean entry5 = false;
        boolean entry6 = false;
        boolean entry7 = false;

        String stringToCheck0 = binding.receiverPlaceTIET.getText().toString();
        if (stringToCheck0.codePoints().allMatch(Character::isWhitespace) || binding.receiverPlaceTIET.getText().toString().isEmpty()) {
            entry0 = false;
            // Every failing check sets its own error before the combined test below, so the user
            // sees all missing fields at once and not just the first.
            binding.receiverPlaceTIET.setError("منو جا انداختی");
        } else {
            entry0 = true;
        }

        if (binding.provinceCTV.getText().toString().equals("استان")) {
            entry1 = false;
            binding.provinceCTV.setError("منو جا انداختی");
        } else {
            entry1 = true;
        }

        if (binding.cityCTV.getText().toString().equals("شهر")) {
            entry2 = false;
            binding.cityCTV.setError("منو جا انداختی");
        } else {
            entry2 = true;
        }


        // A missing map point is flagged on transportationPlaceCTV, not on the map card itself.
        if (binding.userLocationMapLL.getVisibility() == View.VISIBLE) {
            entry3 = false;
            binding.transportationPlaceCTV.setError("منو جا انداختی");
        } else {
            entry3 = true;
        }

        String stringToCheck4 = binding.addressTIET.getText().toString();
        if (stringToCheck4.codePoints().allMatch(Character::isWhitespace) || binding.addressTIET.getText().toString().isEmpty()) {
            entry4 = false;
            binding.addressTIET.setError("منو جا انداختی");
        } else {
            entry4 = true;
        }

        String stringToCheck5 = binding.bnonTIET.getText().toString();
        if (stringToCheck5.codePoints().allMatch(Character::isWhitespace) || binding.bnonTIET.getText().toString().isEmpty()) {
            entry5 = false;
            binding.bnonTIET.setError("منو جا انداختی");
        } else {
            entry5 = true;
        }

        String stringToCheck6 = binding.receiverNameTIET.getText().toString();
        if (stringToCheck6.codePoints().allMatch(Character::isWhitespace) || binding.receiverNameTIET.getText().toString().isEmpty()) {
            entry6 = false;
            binding.receiverNameTIET.setError("منو جا انداختی");
        } else {
            entry6 = true;
        }

        String stringToCheck7 = binding.receiverPhoneNumberTIET.getText().toString();
        if (stringToCheck7.codePoints().allMatch(Character::isWhitespace) || binding.receiverPhoneNumberTIET.getText().toString().isEmpty()) {
            entry7 = false;
            binding.receiverPhoneNumberTIET.setError("منو جا انداختی");
        } else {
            entry7 = true;
        }

        boolean isValid = true;
        String stringToCheck8 = binding.zipOrPostCodeTIET.getText().toString();

        // Unlike the button check, the postcode gets its own flag, isValid, but follows the same
        // blank rule: empty or whitespace-only text fails.
        if (stringToCheck8.codePoints().allMatch(Character::isWhitespace) || binding.zipOrPostCodeTIET.getText().toString().isEmpty()) {
            isValid = false;
            binding.zipOrPostCodeTIET.setError("منو جا انداختی");

        }


        // numberOrUnitTIET is not checked, so an empty unit number never blocks submission.
        if (!entry0 || !entry1 || !entry2 || !entry3
                || !entry4 || !entry5 || !entry6 || !entry7
                || !isValid

        ) {
            VibrationUtil.vibrateTwice(getApplicationContext(), 100, 50);


            return;
        }
        // Only edit mode compares against the extras. The receiver checkbox, the province id and
        // the city id are not part of the comparison.
        if (mode != null && mode.equals("editMode")) {
            // Coordinates are compared as text. An extra of "35.70" parses to 35.7, which prints
            // as "35.7", so it counts as changed even if the point never moved; "35.7" would
            // match.
            if (binding.receiverPlaceTIET.getText().toString().equals(placeName)
                    && binding.provinceCTV.getText().toString().equals(sppc)
                    && binding.cityCTV.getText().toString().equals(ctv)
                    && String.valueOf(latitude).equals(initiateLatitude)
                    && String.valueOf(longitude).equals(initiateLongitude)
                    && binding.addressTIET.getText().toString().equals(addressDetail)
                    && binding.bnonTIET.getText().toString().equals(initiateBnon)
                    && binding.numberOrUnitTIET.getText().toString().equals(initialNumberOrUnit)
                    && binding.zipOrPostCodeTIET.getText().toString().equals(initialZipOrPostcode)
                    && binding.receiverNameTIET.getText().toString().equals(initiateReceiverName)
                    && binding.receiverPhoneNumberTIET.getText().toString().equals(initiateReceiverNumber)


            ) {
                // finish only schedules the close, so the toast created after it still appears.
                finish();
                Toast.makeText(this, "ادرس تکراری است", Toast.LENGTH_SHORT).show();
            } else {
                editUserAddress();

            }
        } else {
            registerUserAddress();

        }


    }

    /**
     * Dexter asks for ACCESS_FINE_LOCATION; on a grant, updates start at once. On a denial that is
     * not permanent nothing happens, and the next onStart asks again.
     */
    public void startReceivingLocationUpdates() {
        // چک کردن مجوزهای لازم برای اجرای ویژگی جهت یابی مکانی پیش از اجرای آن
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mRequestingLocationUpdates = true;
                        startLocationUpdates();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A permanent denial can no longer be answered by a dialog, so the app's
                        // settings page opens instead.
                        if (response.isPermanentlyDenied()) {
                            openSettings(); // navigate user to app settings
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest
                                                                           permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Opens the system details page for the package named literally here, as a new task.
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "io.belnenor.belnenor", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Centres the preview map on a fixed point at zoom 14 with zero-duration moves, but only while
     * no address point has been chosen; in edit mode, or after a confirmation, the camera stays
     * where the chosen point put it.
     */
    private void initMap() {
        // Initialize map
        final LatLng belrotroPoint = new LatLng(35.767234, 51.330743);
        // The default view is used only while no address point has been chosen.
        if (binding.userLocationMapLL.getVisibility() == View.VISIBLE) {
            map.moveCamera(belrotroPoint, 0);
            map.setZoom(14, 0);
        }

    }

    /**
     * Looks up the view with id mapMV; addUserMarker and focusOnUserLocation1 draw on this
     * reference.
     */
    private void initViews() {
        // Initialize UI elements
        map = findViewById(R.id.mapMV);
    }

    private void initLayoutReferences() {
        initViews();
        initMap();
    }

    /**
     * Builds the clients, a callback that records each fix and redraws the user marker, and a
     * settings request for one high-accuracy LocationRequest. It runs on every onStart, replacing
     * the previous objects.
     */
    private void initLocation() {
        // Initialize variables
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(ActivityAddUserAddress.this);
        settingsClient = LocationServices.getSettingsClient(ActivityAddUserAddress.this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the newest fix in each batch is kept; earlier ones are dropped.
                userLocation = locationResult.getLastLocation();
                onLocationChange();
            }
        };

        mRequestingLocationUpdates = false;
        locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }

    /**
     * Asks the settings client whether the device meets locationRequest before registering for
     * updates. Both outcomes end by redrawing the user marker from the last known fix, if there is
     * one.
     */
    private void startLocationUpdates() {
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Log.i(TAG, "All location settings are satisfied.");
                        // Begin location updates once the location permission is held
                        if (ContextCompat.checkSelfPermission(ActivityAddUserAddress.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // Looper.myLooper() here is the main looper, because the success
                            // listener is bound to the activity, so fixes are delivered on the UI
                            // thread.
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                        }
                        // Redraws from the previous fix straight away instead of waiting for the
                        // first new one.
                        onLocationChange();
                    }
                }).addOnFailureListener(ActivityAddUserAddress.this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure is expected to be an ApiException, so its status code picks
                        // the branch.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // Shows the system dialog for turning location on; the answer
                                    // comes back to onActivityResult with REQUEST_CODE.
                                    rae.startResolutionForResult(ActivityAddUserAddress.this, REQUEST_CODE);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.i(TAG, "PendingIntent unable to execute request.");
                                }
                                break;
                            // Settings that cannot be changed from a dialog are only logged, and
                            // updates are not requested.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                Log.e(TAG, errorMessage);
                                break;
                        }
                        // Also runs after a failure, so a marker from an earlier fix stays
                        // current.
                        onLocationChange();
                    }
                });
    }

    /**
     * Does nothing until the first fix arrives, so the user marker appears only once userLocation
     * is set.
     */
    private void onLocationChange() {
        if (userLocation != null) {
            LatLng userPosition = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
            addUserMarker(userPosition);
        }
    }

    /**
     * Keeps at most one user marker on the map: the previous one is removed before a new one is
     * styled from the locationlocube drawable and added.
     */
    private void addUserMarker(LatLng loc) {
        if (marker != null) {
            map.removeMarker(marker);
        }

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        // The same size of 30 as createMarker, so the user marker and the address markers match in
        // scale.
        markStCr.setSize(30f);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.locationlocube)
        ));
        MarkerStyle markSt = markStCr.buildStyle();

        marker = new Marker(loc, markSt);
        map.addMarker(marker);
    }

    /**
     * Animates the camera to the last fix over 0.25 time units and zooms to 15; it does nothing
     * before the first fix.
     */
    public void focusOnUserLocation1(View view) {
        if (userLocation != null) {
            map.moveCamera(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), 0.25f);
            map.setZoom(15, 0.25f);
        }
    }

    /**
     * Removes the current locationCallback; the completion listener takes no action.
     */
    public void stopLocationUpdates() {
        // Stop location updates
        fusedLocationClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener(ActivityAddUserAddress.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });
    }

    /**
     * Handles only REQUEST_CODE from the settings resolution dialog. A confirmation needs no
     * action here, because onResume calls startLocationUpdates again when the dialog closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // User agreed to make required location settings changes.
                Log.e(TAG, "User agreed to make required location settings changes.");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // User chose not to make required location settings changes.
                Log.e(TAG, "User chose not to make required location settings changes.");
                // Declining only clears the flag; the next onResume still runs
                // startLocationUpdates, and the dialog can show again.
                mRequestingLocationUpdates = false;
            }
        }
    }


    /**
     * Builds a marker at the given point using the pendingimage drawable, which tells the chosen
     * address point apart from the user-location marker.
     */
    private Marker createMarker(LatLng position) {
        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(
                BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.pendingimage)
        ));
        MarkerStyle markSt = markStCr.buildStyle();

        return new Marker(position, markSt);
    }

    /**
     * The reply must be a JSON array whose first object holds the result under the encoded
     * "result" key. "1" shows a toast and closes, "101" and "100" show error toasts, and any other
     * value is ignored silently.
     */
    void onEditUserAddressResponse(String response) {
        try {
            JSONArray jsonArray;
            jsonArray = new JSONArray(response);

            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String result = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("result")));
            if (result.equals("1")) {
                Toast.makeText(ActivityAddUserAddress.this, "آدرس ویرایش شد!", Toast.LENGTH_SHORT).show();
                finish();
            } else if (result.equals("101")) {
                Toast.makeText(ActivityAddUserAddress.this, "مشکلی پیش آمده است لطفا مجددا امتحان کنید", Toast.LENGTH_SHORT).show();
            } else if (result.equals("100")) {
                Toast.makeText(ActivityAddUserAddress.this, "کاربر یافت نشد مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the Volley error type to a message plus either a drawable or a Lottie animation, then
     * offers a retry that calls editUserAddress again.
     */
    void onEditUserAddressError(VolleyError error) {
        String errorMessage = "خطای ناشناخته!";
        Drawable errorIcon = getDrawable(R.drawable.no_connection);
        int lottieAnimationResId = 0;

        // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested first to
        // get its own message.
        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.no_connection);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeout_error);
            errorIcon = getDrawable(R.drawable.timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.auth_failure);
            errorIcon = getDrawable(R.drawable.authentication);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.server_error);
            errorIcon = getDrawable(R.drawable.server_error);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.network_error);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.parse_error);
            errorIcon = getDrawable(R.drawable.no_connection);
        } else {
            errorIcon = getDrawable(R.drawable.no_connection);
        }

        // The second argument is true when a drawable icon was chosen and false when the Lottie
        // animation replaces it.
        ErrorDialogHelper.showRetryDialog(this, errorIcon != null, errorIcon, lottieAnimationResId, errorMessage, this::editUserAddress);
    }

    /**
     * Same error mapping as the edit handler; the retry re-runs getProvinces, which resets the
     * placeholders before requesting again.
     */
    void onProvincesError(VolleyError error) {
        String errorMessage = "خطای ناشناخته!";
        Drawable errorIcon = getDrawable(R.drawable.no_connection);
        int lottieAnimationResId = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.no_connection);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeout_error);
            errorIcon = getDrawable(R.drawable.timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.auth_failure);
            errorIcon = getDrawable(R.drawable.authentication);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.server_error);
            errorIcon = getDrawable(R.drawable.server_error);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.network_error);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.parse_error);
            errorIcon = getDrawable(R.drawable.no_connection);
        } else {
            errorIcon = getDrawable(R.drawable.no_connection);
        }

        ErrorDialogHelper.showRetryDialog(this, errorIcon != null, errorIcon, lottieAnimationResId, errorMessage, this::getProvinces);
    }

    /**
     * id and title are the encoded key names built in getProvinces. Each array object becomes one
     * row with a decrypted integer id and title, appended after the two placeholders are removed.
     */
    void onProvincesResponse(String id, String title, String response) {
        try {

            JSONArray jsonArray;
            // Index 1 is removed before index 0 so that the first removal does not shift the
            // second placeholder down. If the list holds fewer than two entries, remove throws and
            // the catch leaves the list as it is.
            modelSimpleTitles.remove(1);
            modelSimpleTitles.remove(0);
            // The adapter is told about the removal before the new rows arrive, so its item count
            // stays in step with the list.
            adapterProvince.notifyItemRangeRemoved(0, 2);
            jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ModelSimpleTitle model = new ModelSimpleTitle();
                // An id that does not decrypt to an integer throws NumberFormatException, which
                // ends the loop; rows added before that stay in the list.
                model.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(id))));
                model.setTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(title)));
                modelSimpleTitles.add(model);
                adapterProvince.notifyItemInserted(modelSimpleTitles.size() - 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same result codes as the edit reply: "1" confirms and closes, "101" and "100" show error
     * toasts, and any other value is ignored.
     */
    void onRegisterUserAddressResponse(String response) {
        try {
            JSONArray jsonArray;
            jsonArray = new JSONArray(response);

            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String result = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("result")));
            if (result.equals("1")) {

                Toast.makeText(ActivityAddUserAddress.this, "آدرس با موفقیت اضافه شد", Toast.LENGTH_SHORT).show();
                finish();
            } else if (result.equals("101")) {
                Toast.makeText(ActivityAddUserAddress.this, "مشکلی پیش آمده است لطفا مجددا امتحان کنید", Toast.LENGTH_SHORT).show();
            } else if (result.equals("100")) {
                Toast.makeText(ActivityAddUserAddress.this, "کاربر یافت نشد مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same error mapping; the retry re-runs getCities with the province id stored at that time.
     */
    void onCitiesError(VolleyError error) {
        String errorMessage = "خطای ناشناخته!";
        Drawable errorIcon = getDrawable(R.drawable.no_connection);
        int lottieAnimationResId = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.no_connection);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeout_error);
            errorIcon = getDrawable(R.drawable.timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.auth_failure);
            errorIcon = getDrawable(R.drawable.authentication);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.server_error);
            errorIcon = getDrawable(R.drawable.server_error);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.network_error);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.parse_error);
            errorIcon = getDrawable(R.drawable.no_connection);
        } else {
            errorIcon = getDrawable(R.drawable.no_connection);
        }

        ErrorDialogHelper.showRetryDialog(this, errorIcon != null, errorIcon, lottieAnimationResId, errorMessage, this::getCities);
    }

    /**
     * Mirrors onProvincesResponse for cities, including the removal of index 1 before index 0 and
     * the abort on the first non-integer id.
     */
    void onCitiesResponse(String id, String title, String response) {
        try {
            JSONArray jsonArray;
            modelSimpleTitles.remove(1);
            modelSimpleTitles.remove(0);
            adapterCity.notifyItemRangeRemoved(0, 2);
            jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ModelSimpleTitle model = new ModelSimpleTitle();
                model.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(id))));
                model.setTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(title)));
                modelSimpleTitles.add(model);

                adapterCity.notifyItemInserted(modelSimpleTitles.size() - 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same error mapping; the retry posts a new registration that reads the fields again.
     */
    void onRegisterUserAddressError(VolleyError error) {
        String errorMessage = "خطای ناشناخته!";
        Drawable errorIcon = getDrawable(R.drawable.no_connection);
        int lottieAnimationResId = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.no_connection);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeout_error);
            errorIcon = getDrawable(R.drawable.timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.auth_failure);
            errorIcon = getDrawable(R.drawable.authentication);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.server_error);
            errorIcon = getDrawable(R.drawable.server_error);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.network_error);
            errorIcon = null;
            lottieAnimationResId = R.raw.no_internet_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.parse_error);
            errorIcon = getDrawable(R.drawable.no_connection);
        } else {
            errorIcon = getDrawable(R.drawable.no_connection);
        }

        ErrorDialogHelper.showRetryDialog(this, errorIcon != null, errorIcon, lottieAnimationResId, errorMessage, this::registerUserAddress);
    }

    void onRegisterAddressClick(View v) {
        checkUserEntries();
    }

    /**
     * Ticking the box copies the user's stored phone and name into the receiver fields and sets
     * the flag to 1; unticking clears both fields and sets it to 0. Both paths change text in
     * watched fields, so the button opacity updates through the watchers.
     */
    void onIAmReceiverCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.iAmReceiverMCB.setButtonTintList(ColorStateList.valueOf(this.getColor(R.color.red)));

            // The stored phone is copied only when it is not the literal "phoneNumber" text.
            if (!userPhoneNumber.equals("phoneNumber")) {
                binding.receiverPhoneNumberTIET.setText(userPhoneNumber);
            }
            // Trimming means a name made only of the separator, with both parts empty, is not
            // copied.
            if (!userFullName.trim().isEmpty()) {
                binding.receiverNameTIET.setText(userFullName);
            }

            binding.receiverPhoneNumberTIET.setError(null);
            binding.receiverNameTIET.setError(null);
            // Clearing the errors beforehand removes marks that checkUserEntries may have left on
            // the receiver fields.
            isUserReceiver = 1;
            checkRegisterAddressButtonStatus();

        } else {
            // The box's tint stays red after unticking; only the texts and the flag are reset.
            binding.receiverPhoneNumberTIET.getText().clear();
            binding.receiverNameTIET.getText().clear();
            isUserReceiver = 0;

        }
    }

    /**
     * Makes the picker map's camera centre the address point: it closes the picker, swaps the
     * placeholder layout for the preview map, stores the coordinates and may look the address up
     * as text.
     */
    void onConfirmMapLocationClick(View v) {
        // set position based on position of selected
        LatLng loc = binding.mapLayout.map.getCameraTargetPosition();
        binding.mapLayout.getRoot().setVisibility(View.GONE);
        binding.mainPartLL.setVisibility(View.VISIBLE);
        // Hiding this layout before the status check lets the check see the location as chosen.
        binding.userLocationMapLL.setVisibility(View.GONE);
        binding.mapMV.setVisibility(View.VISIBLE);

        checkRegisterAddressButtonStatus();
        // A new marker is added on every confirmation, and earlier address markers stay on the
        // preview map.
        Marker posMarker = createMarker(loc);
        binding.mapMV.moveCamera(new LatLng(loc.getLatitude(), loc.getLongitude()), 0);
        binding.mapMV.getSettings().setBelrotroLogoMargins(16, 16);
        binding.mapMV.addMarker(posMarker);
        binding.addressTIET.setError(null);
        // The request parameters read these fields, so later submissions send this point.
        latitude = loc.getLatitude();
        longitude = loc.getLongitude();

        // the address is looked up from the map only when the field is empty, or always while editing
        String addressText = binding.addressTIET.getText().toString();
        boolean isBlank = addressText.codePoints().allMatch(Character::isWhitespace);

        // Since isEmpty implies blank, the lookup runs in add mode only for a truly empty field:
        // with "  " in the field no lookup runs, and any typed address is kept. In edit mode every
        // confirmation replaces the field with the lookup result.
        if (binding.addressTIET.getText().toString().isEmpty() && isBlank) {
            reverseAPI(loc);
        } else if (mode != null && mode.equals("editMode")) {
            reverseAPI(loc);

        }

    }

    /**
     * Opens the search overlay, binds a new province adapter to the shared list and then loads
     * rows, so the placeholders added by getProvinces go through the adapter that is showing.
     */
    void onProvinceSearchClick(View v) {
        binding.searchLayout.getRoot().setVisibility(View.VISIBLE);
        binding.mainPartLL.setVisibility(View.GONE);
        binding.searchLayout.searchTIL.setHint("جستجو در استان\u200cها");
        setupProvinceRecyclerView();
        modelSimpleTitles.clear();
        getProvinces();
    }

    /**
     * Same flow for cities; the request uses whichever province id is stored when it runs.
     */
    void onCitySearchClick(View v) {
        binding.searchLayout.getRoot().setVisibility(View.VISIBLE);
        binding.mainPartLL.setVisibility(View.GONE);
        binding.searchLayout.searchTIL.setHint("جستجو در شهرها");
        setupCitiesRecyclerView();
        modelSimpleTitles.clear();
        getCities();
    }

    /**
     * Opens the picker map over the form; nothing is stored until the confirm control is tapped.
     */
    void onUserLocationMapClick(View v) {
        binding.mapLayout.getRoot().setVisibility(View.VISIBLE);
        binding.mainPartLL.setVisibility(View.GONE);
    }

    void onEditMapClick(View v) {
        binding.mapLayout.getRoot().setVisibility(View.VISIBLE);
        binding.mainPartLL.setVisibility(View.GONE);
    }

    /**
     * Requests a text address for the point from the reverse endpoint on the server named by the
     * belnenor.server system property. The reply or error goes to the handlers below, with the
     * point's coordinate text as a fallback.
     */
    private void reverseAPI(LatLng loc) {

        // These locals hide the latitude and longitude fields; the fields were already updated by
        // the caller.
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();

        // Coordinates are joined with Double.toString, which ignores locale, so 35.767234 stays
        // "35.767234" in the URL.
        // The geocoding host is the setting belnenor.server (this machine), as for the map's routing client.
        String url = System.getProperty("belnenor.server", "http://127.0.0.1:8080/") + "v1/reverse?lat=" + latitude + "&lng=" + longitude;
        // String.format uses the default locale, unlike the URL above, so the fallback text can
        // show locale digits and separators; 35.7672341 gives "35.767234" under an English locale.
        String originalAddress = MessageFormat.format("{0},{1}", String.format("%.6f", loc.getLatitude()), String.format("%.6f", longitude));

        // Each lookup goes through MySingleton's queue and is tagged with this activity, so
        // onDestroy cancels it.

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> onReverseGeocodeResponse(originalAddress, response),
                error -> onReverseGeocodeError(originalAddress, error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Every lookup sends this Api-Key header together with the JSON content type
                // below.
                headers.put("Api-Key", "YOUR_BELROTRO_API_KEY");
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Tagged so that onDestroy cancels a pending lookup.
        stringRequest.setTag(this); // Set the tag for the request

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }

    /** Reply of reverseAPI's lookup; originalAddress is the coordinates' fallback text. */
    void onReverseGeocodeResponse(String originalAddress, String response) {
                        // When the server declares no charset, Volley's StringRequest decodes as
                        // ISO-8859-1; turning the text back into those bytes and decoding them as
                        // UTF-8 restores multi-byte characters such as Persian letters.
                        try {
                            // Decode the response using the correct character encoding (UTF-8)
                            String decodedResponse = new String(response.getBytes("ISO-8859-1"), "UTF-8");

                            // Parse JSON response
                            JSONObject jsonObject = new JSONObject(decodedResponse);
                            // optString gives "" for a missing key and "null" for a JSON null, so
                            // the check below catches only explicit nulls.
                            String neighbourhood = jsonObject.optString("neighbourhood");
                            String formattedAddress = jsonObject.optString("address");

                            // Handle null or invalid responses
                            if (neighbourhood.equals("null") || formattedAddress.equals("null")) {
                                // The second setText replaces the first at once, so the field ends
                                // up holding the coordinate text.
                                binding.addressTIET.setText("آدرس نامشخص");
                                binding.addressTIET.setText(originalAddress);
                                return;
                            }

                            // Construct the final address
                            StringBuilder addressBuilder = new StringBuilder();
                            // A non-blank neighbourhood is joined with "، ", so "A" and "B" give
                            // "A، B"; a blank one is added as-is in front of the address.
                            boolean isBlank = neighbourhood.codePoints()
                                    .allMatch(Character::isWhitespace);

                            if (!isBlank && !neighbourhood.isEmpty()) {
                                addressBuilder.append(neighbourhood).append("، ");
                            } else {
                                addressBuilder.append(neighbourhood);
                            }

                            // Append the formatted address
                            addressBuilder.append(formattedAddress);

                            // Update the address EditText
                            binding.addressTIET.setText(addressBuilder.toString());

                        } catch (Exception e) {
                            // Any parse failure also leaves the coordinate text in the field,
                            // because the last setText wins.
                            binding.addressTIET.setText("آدرس نامشخص");
                            binding.addressTIET.setText(originalAddress);
                            e.printStackTrace();
                        }
    }

    /**
     * On a network or HTTP error the field ends up with the coordinate text, since it is set after
     * the error message.
     */
    void onReverseGeocodeError(String originalAddress, VolleyError error) {
                        binding.addressTIET.setText("خطا در دریافت اطلاعات");
                        binding.addressTIET.setText(originalAddress);
                        error.printStackTrace();
    }

    /**
     * These four native methods come from the library loaded in the static block; each one's
     * result passes through decryptU to give the URL for the edit, cities, provinces or register
     * request.
     */
    private native String editUserAddr();

    private native String getCitiesList();

    private native String getProvinceList();

    private native String registerUserAddr();

}
