/*
 * Loads the signed-in user's saved addresses from the server and shows them in a wrapping,
 * centered grid. onCreate reads the token from the intent, sets up the toolbar and a RecyclerView
 * bound to the address list, then posts the token through the app-wide Volley queue. The reply is
 * a JSON array: element 0 holds a result code and every later element is one address. Each address
 * is decoded field by field into a ModelUserAddress, appended to the list and reported to the
 * adapter. Network failures open a retry dialog that sends the same request again with the same
 * token.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterUserAddress;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelUserAddress;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityUserAddressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityUserAddress extends Cryptograph {
    static {
        // Loads the native library behind getUserAddress(), which supplies the encoded request
        // URL. It must be loaded before that method is first called.
        System.loadLibrary("secret");
    }

    private ActivityUserAddressBinding binding;
    private AdapterUserAddress adapterUserAddress;

    /**
     * Replaced in onCreate by the "token" intent extra, which is null when the extra is missing.
     * The adapter and the request both receive whatever value it holds at that point.
     */
    private String token = "";
    /**
     * Passed to the adapter in setupRecyclerView. Rows are appended here and announced one by one
     * with notifyItemInserted.
     */
    private final List<ModelUserAddress> modelUserAddressList = new ArrayList<>();


    //VOLLEY RESPONSE LISTENER
    private void onUserAddressResponse(String token, String keyTag, String keyPlaceName, String keyCountry, String keySppc, String keySppcId, String keyCtv, String keyCtvId, String keyAddressDetail, String keyBnon, String keyNumberOrUnit, String keyZipOrPostcode, String keyLatitude, String keyLongitude, String keyReceiverName, String keyReceiverNumber, String keyIsUserReceiver, String response) {
        // The field keys arrive precomputed from getUserAddress, so every lookup uses the same
        // keysEncryptionLevel1 names built for that request.
        try {
            JSONArray jsonArray = new JSONArray(response);
            // A length of one means only the status object came back, so there are no addresses.
            // The empty state is shown, and its add button opens the add-address screen with the
            // token.
            if (jsonArray.length() <= 1) {
                binding.emptyStateLL.setVisibility(View.VISIBLE);
                binding.addAddressCBTV.setOnClickListener(v -> onEmptyStateAddClicked(token, v));
            }
            //RESULT
            JSONObject resultObject = jsonArray.getJSONObject(0);
            // Element 0 is the status object. Its key goes through keysEncryptionLevel1 and its
            // value through the level-1 decrypt, while the address fields below use level 2.
            String result = obfuscatorCryptorDecryptLevel1(resultObject.getString(keysEncryptionLevel1("result")));

            // Starts at 1 to skip the status object. Example: an array of length 4 yields three
            // addresses from indexes 1, 2 and 3, inserted at list positions 0, 1 and 2 when the
            // list starts empty.
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jsonUserAddress = jsonArray.getJSONObject(i);

                //ADDRESS ALL INFO
                String tag = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyTag));
                String placeName = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyPlaceName));
                String country = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyCountry));
                String sppc = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keySppc));
                String sppcId = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keySppcId));
                String ctv = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyCtv));
                String ctvId = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyCtvId));
                String addressDetail = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyAddressDetail));
                String bnon = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyBnon));
                String numberOrUnit = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyNumberOrUnit));
                String zipOrPostcode = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyZipOrPostcode));
                String latitude = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyLatitude));
                String longitude = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyLongitude));
                String receiverName = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyReceiverName));
                String receiverNumber = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyReceiverNumber));
                String isUserReceiver = obfuscatorCryptorDecryptLevel2(jsonUserAddress.getString(keyIsUserReceiver));

                //CREATE MODEL
                ModelUserAddress modelUserAddress = new ModelUserAddress();
                modelUserAddress.setTag(tag);
                modelUserAddress.setPlaceName(placeName);
                modelUserAddress.setCountry(country);
                modelUserAddress.setSppc(sppc);
                modelUserAddress.setSppcId(sppcId);
                modelUserAddress.setCtv(ctv);
                modelUserAddress.setCtvId(ctvId);
                modelUserAddress.setAddressDetail(addressDetail);
                modelUserAddress.setBnon(bnon);
                modelUserAddress.setNumberOrUnit(numberOrUnit);
                modelUserAddress.setZipOrPostcode(zipOrPostcode);
                modelUserAddress.setLatitude(latitude);
                modelUserAddress.setLongitude(longitude);
                modelUserAddress.setReceiverName(receiverName);
                // Only the receiver number passes through FormatHelper.toPersianNumber. The other
                // fields are stored exactly as decrypted.
                modelUserAddress.setReceiverNumber(FormatHelper.toPersianNumber(receiverNumber));
                modelUserAddress.setIsUserReceiver(isUserReceiver);
                modelUserAddressList.add(modelUserAddress);
                //INFORM ADAPTER OF CHANGES
                adapterUserAddress.notifyItemInserted(modelUserAddressList.size() - 1);
            }
            // Checked after the loop, so a "100" result still lets any returned rows be added
            // before the toast appears.
            if (result.equals("100")) {
                Toast.makeText(this, "کاربر یافت نشد مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A JSON or decrypt failure stops parsing here. Rows added before the failure stay in
            // the list and stay visible.
            e.printStackTrace();
        }
    }


    private void getUserAddress(String token) {
        // Each field key is computed once per request and handed to the response handler through
        // the listener lambda below.
        String keyTag = keysEncryptionLevel1("tag");
        String keyPlaceName = keysEncryptionLevel1("placeName");
        String keyCountry = keysEncryptionLevel1("country");
        String keySppc = keysEncryptionLevel1("sppc");
        String keySppcId = keysEncryptionLevel1("sppcId");
        String keyCtv = keysEncryptionLevel1("ctv");
        String keyCtvId = keysEncryptionLevel1("ctvId");
        String keyAddressDetail = keysEncryptionLevel1("addressDetail");
        String keyBnon = keysEncryptionLevel1("bnon");
        String keyNumberOrUnit = keysEncryptionLevel1("numberOrUnit");
        String keyZipOrPostcode = keysEncryptionLevel1("zipOrPostcode");
        String keyLatitude = keysEncryptionLevel1("latitude");
        String keyLongitude = keysEncryptionLevel1("longitude");
        String keyReceiverName = keysEncryptionLevel1("receiverName");
        String keyReceiverNumber = keysEncryptionLevel1("receiverNumber");
        String keyIsUserReceiver = keysEncryptionLevel1("isUserReceiver");

        Response.Listener<String> stringListener = response -> onUserAddressResponse(token, keyTag, keyPlaceName, keyCountry, keySppc, keySppcId, keyCtv, keyCtvId, keyAddressDetail, keyBnon, keyNumberOrUnit, keyZipOrPostcode, keyLatitude, keyLongitude, keyReceiverName, keyReceiverNumber, keyIsUserReceiver, response);

        Response.ErrorListener errorListener = error -> onFetchError(token, error);

        //token
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getUserAddress()), stringListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return hashMap;
            }
        };
        // The tag is this activity, the same object onDestroy passes to
        // NetworkUtils.cancelRequests.
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    //ERROR DIALOG RETRY LISTENER
    private void onRetryFetch(String token) {
        // Builds and queues the whole request again with the same token.
        getUserAddress(token);
    }

    /**
     * Maps the Volley error type to a message plus either a drawable or a Lottie animation.
     * NoConnectionError is a subclass of NetworkError in Volley, so it must be tested first to get
     * its own message.
     */
    void onFetchError(String token, VolleyError error) {
        String message;
        Drawable drawable = null;
        int lottie = 0;
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.volley_no_connection_title);
            drawable = null;
            lottie = R.raw.lottie_no_connection;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.maybe_the_server_is_busy_or_down);
            drawable = getDrawable(R.drawable.ic_heartbeat);
            lottie = 0;
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.authentication_error);
            drawable = getDrawable(R.drawable.ic_lock_opened);
            lottie = 0;
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.server_failed_or_busy);
            drawable = getDrawable(R.drawable.ic_cloud_error);
            lottie = 0;
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.check_your_connection);
            drawable = null;
            lottie = R.raw.lottie_no_connection;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.data_formatting_problem);
            // lottie keeps its initial 0 here and in the final branch, so only the drawable is
            // shown.
            drawable = getDrawable(R.drawable.ic_broken);
        } else {
            message = "خطای ناشناخته!";
            drawable = getDrawable(R.drawable.ic_broken);
        }

        // A drawable is shown when one was chosen. In the two connection cases the drawable is
        // null and the Lottie resource is used instead.
        boolean showDrawable = drawable != null;
        ErrorDialogHelper.showRetryDialog(this, showDrawable, drawable, lottie, message, () -> onRetryFetch(token));
    }

    private void onEmptyStateAddClicked(String token, View view) {
        // Passes the token on to the add screen. The toolbar's add button in onAddClicked starts
        // the same screen without extras.
        Intent intent = new Intent(this, ActivityAddUserAddress.class);
        intent.putExtra("token", token);
        startActivity(intent);
    }

    private void onAddClicked(View view) {
        startActivity(new Intent(this, ActivityAddUserAddress.class));
    }

    private void onClick() {
        binding.customToolbar.getActionCardView().setOnClickListener(this::onAddClicked);
    }

    private void setOfflineUI() {
        binding.customToolbar.setToolbarTitle("آدرس‌ها");
        binding.customToolbar.getActionCardView().setVisibility(View.VISIBLE);
        checkNavPreferences();
    }

    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        // The default night mode is read once here, so the adapter gets the mode that was in
        // effect at setup time.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        adapterUserAddress = new AdapterUserAddress(getApplicationContext(), modelUserAddressList, token, nightMode, false);
        binding.userAddressesRV.setLayoutManager(flexboxLayoutManager);
        binding.userAddressesRV.setAdapter(adapterUserAddress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before setupRecyclerView and getUserAddress, because both read it.
        token = getIntent().getStringExtra("token");
        setOfflineUI();
        onClick();
        setupRecyclerView();
        // Runs after setupRecyclerView because the response handler calls notifyItemInserted on
        // adapterUserAddress.
        getUserAddress(token);
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged with this activity before the binding is cleared, so a late
        // reply is not delivered to a destroyed screen.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }

    /**
     * Implemented in the "secret" library. Its result is passed through decryptU to form the
     * request URL.
     */
    private native String getUserAddress();
}
