/*
 * Lets the user pick one of their saved delivery addresses and then a carrier for it, and shows
 * the cart total plus that carrier's shipping price before moving on to payment. On creation it
 * reads the token and cart total from the launching intent, builds a horizontal address list and a
 * vertical carrier list, and posts a Volley request for the addresses. Picking an address stores
 * its tag and ids and posts a second request for carriers and prices; picking a carrier stores its
 * id and the summed total. Request keys and values, and response fields, pass through methods
 * inherited from Cryptograph, and each endpoint URL is a native method's result passed through
 * decryptU. Continuing to payment is allowed only when both the address flag and the carrier flag
 * are set.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;


import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Adapter.AdapterCarrier;
import io.belnenor.belnenor.Adapter.AdapterUserAddress;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.Model.ModelCarrier;
import io.belnenor.belnenor.Model.ModelUserAddress;
import io.belnenor.belnenor.databinding.ActivityChooseAddressAndDeliveryMethodBinding;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * The activity is passed as the selection callback to both adapters, so onSelectUserAddress and
 * onSelectCarrier are how taps in the two lists reach this code.
 */
public class ActivityChooseAddressAndDeliveryMethod extends Cryptograph implements AdapterUserAddress.OnSelectUserAddress, AdapterCarrier.OnSelectCarrier {

    /**
     * Filled only by parseUserAddressResponse, which appends each address and notifies
     * adapterUserAddress with the new last index; createDots reads its size to draw one dot per
     * address.
     */
    private final List<ModelUserAddress> modelUserAddressList = new ArrayList<>();
    /**
     * Emptied each time an address is picked and refilled by parseCarrierResponse from the latest
     * carrier response only.
     */
    private final List<ModelCarrier> modelCarrierList = new ArrayList<>();
    /**
     * sppcId, ctvId and addressTag come from the selected address, carrierId and
     * totalPriceWithShipping from the selected carrier; totalPrice is the cart total text from the
     * intent and must parse as an int for the price sums.
     */
    private String token, totalPrice, totalPriceWithShipping, sppcId, ctvId, carrierId, addressTag;
    /**
     * Set once an address is picked and never cleared; together with isCarrierSelected it decides
     * the continue button's opacity and whether continueToPayment proceeds.
     */
    private boolean isAddressSelected = false;
    /**
     * Reset to false whenever a new address triggers a carrier reload, so a carrier chosen for an
     * earlier address does not count.
     */
    private boolean isCarrierSelected = false;
    private ActivityChooseAddressAndDeliveryMethodBinding binding;
    private AdapterUserAddress adapterUserAddress;
    private AdapterCarrier adapterCarrier;
    // Incremented for each carrier request, so only the latest response is shown.
    private int carrierRequestId = 0;


    static {
        // Runs once when the class is initialised, before any instance exists, so the library is
        // loaded before getUserAddress() or getCarriersAndPrice() can be called.
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before any helper below runs, since every one
        // of them reaches views through it.
        binding = ActivityChooseAddressAndDeliveryMethodBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Create the initial indicator
        createDots(0);
        // Must run before setOfflineUi, setupRecyclerView and getUserAddress, which read the
        // totalPrice and token fields it sets.
        getLocalData();
        setOfflineUi();
        // Set up the RecyclerView
        setupRecyclerView();
        // OnClick method for clicking
        onClickMethod();
        // Get user address data from remote
        getUserAddress(token);
        // Check the scroll of user address recycler view
        checkUserAddressRecyclerViewScroll();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both request methods tag their requests with this activity, and the same object is
        // passed here when the screen is destroyed.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            // Clearing the binding drops the references to the inflated views once the screen is
            // gone.
            binding = null;
        }
    }

    // Rapid UI setup
    private void setOfflineUi() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("انتخاب آدرس و شیوه تحویل");
        // Slides the options card 148 pixels down over 2000 ms; translationY is measured in
        // pixels, not dp.
        binding.optionCV
                .animate()
                .translationY(148f)
                .setDuration(2000)
                .start();
        // Setting number format
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        // Until a total is known a loading text is shown; otherwise the total must be int text,
        // e.g. "1250000" becomes "1,250,000" followed by the space string and the currency string.
        if (totalPrice != null && !totalPrice.isEmpty()) {
            // MessageFormat joins the formatted number, the space and the currency with the plain
            // pattern {0}{1}{2}.
            binding.totalPriceValueCMTV.setText(
                    MessageFormat.format("{0}{1}{2}",
                            decimalFormat.format(Integer.parseInt(totalPrice)),
                            getApplicationContext().getString(R.string.space_char),
                            getApplicationContext().getString(R.string.toman)));
        } else {
            binding.totalPriceValueCMTV.setText(getString(R.string.loading));
        }
    }

    // Setting up the recycleViews
    private void setupRecyclerView() {
        // The default night mode is read once here and handed to both adapters.
        int themeMode = AppCompatDelegate.getDefaultNightMode();
        // Setup user address data recycler view
        adapterUserAddress = new AdapterUserAddress(
                getApplicationContext(),
                modelUserAddressList,
                token,
                themeMode,
                true,
                this);
        // Addresses scroll sideways, which is what the dot indicator tracks; carriers below are
        // stacked vertically.
        binding.userAddressRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.userAddressRV.setAdapter(adapterUserAddress);
        // Setup carrier recycler view
        adapterCarrier = new AdapterCarrier(
                getApplicationContext(),
                modelCarrierList,
                this,
                themeMode);
        binding.carrierAndSendMethodRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.carrierAndSendMethodRV.setAdapter(adapterCarrier);
    }

    // OnClick method
    private void onClickMethod() {
        // Action CardView Callback
        binding.customToolbar.getActionCardView().setOnClickListener(this::closeScreen);

        // The empty-state card is made visible only when the address list is empty, and tapping it
        // opens the address screen.
        binding.mapEmptyStateCV.setOnClickListener(this::launchUserAddress);

        binding.continueCTV.setOnClickListener(this::continueToPayment);

    }

    // Custom scroll indicator scroll
    private void checkUserAddressRecyclerViewScroll() {

        // Each scroll redraws the whole dot row from the first visible position, so the active dot
        // follows the leftmost visible address card.
        binding.userAddressRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Retrieve the current item position
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // getLayoutManager can return null when none is set; here it is the
                // LinearLayoutManager installed in setupRecyclerView before this listener is
                // added.
                if (linearLayoutManager != null) {
                    // Returns RecyclerView.NO_POSITION (-1) when nothing is visible, in which case
                    // no index matches and every dot is drawn inactive.
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // Update dots
                    createDots(firstVisibleItemPosition);
                }
            }
        });
    }

    // This method creates and updates the indicators
    private void createDots(int position) {

        // First remove all views
        binding.dotsLayout.removeAllViews();
        // Get the size of user address list
        int listSize = modelUserAddressList.size();
        // Initialize all indicator images
        ImageView[] images = new ImageView[listSize];


        // One dot per address, with the one at position drawn active; e.g. three addresses and
        // position 1 give inactive, active, inactive. With an empty list the loop does not run and
        // the cleared layout stays empty.
        for (int i = 0; i < listSize; i++) {

            images[i] = new ImageView(ActivityChooseAddressAndDeliveryMethod.this);

            // Check that the selected index matches the images
            if (i == position) {

                // Change the image deployment for selected
                images[i].setImageDrawable(getDrawable(R.drawable.dot_active));

            } else {

                images[i].setImageDrawable(getDrawable(R.drawable.dot_inactive));
            }

            // Add images to view
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 8 on the left and 8 on the right of each dot.
            layoutParams.setMargins(8, 0, 8, 0);
            binding.dotsLayout.addView(images[i], layoutParams);
        }
    }

    // Extracting data from previous activity
    private void getLocalData() {
        // Getting the user token value
        token = getIntent().getStringExtra("token");
        // Getting the cart total price
        totalPrice = getIntent().getStringExtra("totalprice");
    }

    // Getting the user available addresses
    private void getUserAddress(String token) {
        // All encrypted codes
        String encryptedTag = keysEncryptionLevel1("tag");
        String encryptedPlaceName = keysEncryptionLevel1("placeName");
        String encryptedCountry = keysEncryptionLevel1("country");
        String encryptedSppc = keysEncryptionLevel1("sppc");
        String encryptedSppcId = keysEncryptionLevel1("sppcId");
        String encryptedCtv = keysEncryptionLevel1("ctv");
        String encryptedCtvId = keysEncryptionLevel1("ctvId");
        String encryptedAddressDetail = keysEncryptionLevel1("addressDetail");
        String encryptedBnon = keysEncryptionLevel1("bnon");
        String encryptedNumberOrUnit = keysEncryptionLevel1("numberOrUnit");
        String encryptedZipOrPostcode = keysEncryptionLevel1("zipOrPostcode");
        String encryptedLatitude = keysEncryptionLevel1("latitude");
        String encryptedLongitude = keysEncryptionLevel1("longitude");
        String encryptedReceiverName = keysEncryptionLevel1("receiverName");
        String encryptedReceiverNumber = keysEncryptionLevel1("receiverNumber");
        String encryptedIsUserReceiver = keysEncryptionLevel1("isUserReceiver");

        // The transformed names are computed once per request and captured by the listener, so
        // parseUserAddressResponse looks up each JSON field under these names rather than the
        // plain ones.
        Response.Listener<String> responseListener = response -> parseUserAddressResponse(
                encryptedTag,
                encryptedPlaceName,
                encryptedCountry,
                encryptedSppc,
                encryptedSppcId,
                encryptedCtv,
                encryptedCtvId,
                encryptedAddressDetail,
                encryptedBnon,
                encryptedNumberOrUnit,
                encryptedZipOrPostcode,
                encryptedLatitude,
                encryptedLongitude,
                encryptedReceiverName,
                encryptedReceiverNumber,
                encryptedIsUserReceiver,
                response);
        // On failure a retry dialog is shown whose retry action calls this method again with the
        // same token.
        Response.ErrorListener errorListener = error -> showUserAddressError(token, error);

        // The URL is the native getUserAddress() result passed through decryptU; that no-argument
        // native method and this method share a name but differ by signature.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getUserAddress()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                // Encrypted codes
                String encryptTokenKey = keysEncryptionLevel1("token");
                String encryptToken = obfuscatorCryptorEncryptLevel2(token);

                HashMap<String, String> map = new HashMap<>();

                map.put(encryptTokenKey, encryptToken);

                return map;
            }
        };
        stringRequest.setTag(this);
        // Volley delivers the response or error to the listeners above on the main thread, which
        // is why they can touch views and adapters directly.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    // Parsing the user address data
    private void parseUserAddressResponse(String encryptedTag,
                                          String encryptedPlaceName,
                                          String encryptedCountry,
                                          String encryptedSppc,
                                          String encryptedSppcId,
                                          String encryptedCtv,
                                          String encryptedCtvId,
                                          String encryptedAddressDetail,
                                          String encryptedBnon,
                                          String encryptedNumberOrUnit,
                                          String encryptedZipOrPostcode,
                                          String encryptedLatitude,
                                          String encryptedLongitude,
                                          String encryptedReceiverName,
                                          String encryptedReceiverNumber,
                                          String encryptedIsUserReceiver,
                                          String response) {
        try {
            // Element 0 holds only a result code and addresses start at index 1, so an array of
            // length 4 yields three addresses. An empty array or a missing field throws, is caught
            // below, and leaves whatever addresses were already added.
            JSONArray jsonArray = new JSONArray(response);
            String responseLength = String.valueOf(jsonArray.length());
            // First response element
            JSONObject initialJO = jsonArray.getJSONObject(0);
            // Decrypt first response element
            String encryptedResult = keysEncryptionLevel1("result");
            String encryptedResultValue = initialJO.getString(encryptedResult);
            String resultCode = obfuscatorCryptorDecryptLevel1(encryptedResultValue);

            for (int i = 1; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Decrypting all response values
                // Decrypting tag
                String userTag = jsonObject.getString(encryptedTag);
                // Each field is read under its transformed name and then decoded; a missing key
                // makes getString throw a JSONException, which ends the loop for this and all
                // later elements.
                String finalUserTag = obfuscatorCryptorDecryptLevel2(userTag);
                // Decrypting place name
                String placeName = jsonObject.getString(encryptedPlaceName);
                String finalPlaceName = obfuscatorCryptorDecryptLevel2(placeName);
                // Decrypting country
                String country = jsonObject.getString(encryptedCountry);
                String finalCountry = obfuscatorCryptorDecryptLevel2(country);
                // Decrypting sppc
                String sppc = jsonObject.getString(encryptedSppc);
                String finalSppc = obfuscatorCryptorDecryptLevel2(sppc);
                // Decrypting sppcId
                String sppcId = jsonObject.getString(encryptedSppcId);
                String finalSppcId = obfuscatorCryptorDecryptLevel2(sppcId);
                // Decrypting ctv
                String ctv = jsonObject.getString(encryptedCtv);
                String finalCtv = obfuscatorCryptorDecryptLevel2(ctv);
                // Decrypting ctvId
                String ctvId = jsonObject.getString(encryptedCtvId);
                String finalCtvId = obfuscatorCryptorDecryptLevel2(ctvId);
                // Decrypting address detail
                String addressDetail = jsonObject.getString(encryptedAddressDetail);
                String finalAddressDetail = obfuscatorCryptorDecryptLevel2(addressDetail);
                // Decrypting bnon
                String bnon = jsonObject.getString(encryptedBnon);
                String finalBnon = obfuscatorCryptorDecryptLevel2(bnon);
                // Decrypting number or unit
                String numberOrUnit = jsonObject.getString(encryptedNumberOrUnit);
                String finalNumberOrUnit = obfuscatorCryptorDecryptLevel2(numberOrUnit);
                // Decrypting zip code or post code
                String zipOrPostCode = jsonObject.getString(encryptedZipOrPostcode);
                String finalZipOrPostCode = obfuscatorCryptorDecryptLevel2(zipOrPostCode);
                // Decrypting latitude
                String latitude = jsonObject.getString(encryptedLatitude);
                String finalLatitude = obfuscatorCryptorDecryptLevel2(latitude);
                // Decrypting longitude
                String longitude = jsonObject.getString(encryptedLongitude);
                String finalLongitude = obfuscatorCryptorDecryptLevel2(longitude);
                // Decrypting receiver name
                String receiverName = jsonObject.getString(encryptedReceiverName);
                String finalReceiverName = obfuscatorCryptorDecryptLevel2(receiverName);
                // Decrypting receiver number
                String receiverNumber = jsonObject.getString(encryptedReceiverNumber);
                String finalReceiverNumber = obfuscatorCryptorDecryptLevel2(receiverNumber);
                // Decrypting IsUser Receiver
                String isUserReceiver = jsonObject.getString(encryptedIsUserReceiver);
                String finalIsUserReceiver = obfuscatorCryptorDecryptLevel2(isUserReceiver);

                // Setting final data on model class
                ModelUserAddress modelUserAddress = new ModelUserAddress();
                // Every decoded field goes into one ModelUserAddress; onSelectUserAddress later
                // receives this object back and reads its tag, sppcId and ctvId.
                modelUserAddress.setTag(finalUserTag);
                modelUserAddress.setPlaceName(finalPlaceName);
                modelUserAddress.setCountry(finalCountry);
                modelUserAddress.setSppc(finalSppc);
                modelUserAddress.setSppcId(finalSppcId);
                modelUserAddress.setCtv(finalCtv);
                modelUserAddress.setCtvId(finalCtvId);
                modelUserAddress.setAddressDetail(finalAddressDetail);
                modelUserAddress.setBnon(finalBnon);
                modelUserAddress.setNumberOrUnit(finalNumberOrUnit);
                modelUserAddress.setZipOrPostcode(finalZipOrPostCode);
                modelUserAddress.setLatitude(finalLatitude);
                modelUserAddress.setLongitude(finalLongitude);
                modelUserAddress.setReceiverName(finalReceiverName);
                // Only the receiver number goes through FormatHelper.toPersianNumber before being
                // stored; every other field is stored exactly as decoded.
                modelUserAddress.setReceiverNumber(FormatHelper.toPersianNumber(finalReceiverNumber));
                modelUserAddress.setIsUserReceiver(finalIsUserReceiver);

                // Adding the model class to the model class list
                modelUserAddressList.add(modelUserAddress);
                // Notifying one inserted position per address keeps the adapter in step with the
                // list as it grows.
                adapterUserAddress.notifyItemInserted(modelUserAddressList.size() - 1);

            }

            // The check runs after the loop, so any addresses in the same response are already
            // listed when this toast appears.
            if (resultCode.equals("100")) {
                Toast.makeText(ActivityChooseAddressAndDeliveryMethod.this, "کاربر یافت نشد مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Updating the custom scroll indicator UI
        binding.userAddressRV.post(() -> createDots(0));

        // Runs after the catch as well, so an empty or failed response shows the empty-state card
        // that leads to the address screen; the dot redraw above is posted so it runs on a later
        // main-thread pass.
        if (modelUserAddressList.isEmpty()) {
            binding.mapEmptyStateCV.setVisibility(View.VISIBLE);
        } else {
            binding.mapEmptyStateCV.setVisibility(View.GONE);
        }

    }

    // Error message handling
    void showUserAddressError(String token, VolleyError error) {
        String message;
        Drawable drawable;
        int lottieRawRes = 0;
        // In Volley NoConnectionError extends NetworkError, so it has to be tested first.
        // Connection and network errors carry a Lottie resource and no drawable; every other type
        // carries a drawable and leaves lottieRawRes at 0.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.no_internet_error);
            lottieRawRes = R.raw.no_connection_red;
            drawable = null;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.time_out_error);
            drawable = getDrawable(R.drawable.ic_baseline_access_time_24);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.auth_failure_error);
            drawable = getDrawable(R.drawable.ic_baseline_manage_accounts_24);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.server_error);
            drawable = getDrawable(R.drawable.ic_baseline_browser_not_supported_24);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.network_error);
            drawable = null;
            lottieRawRes = R.raw.no_connection_red;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.parse_error);
            drawable = getDrawable(R.drawable.ic_baseline_warning_24);
        } else {
            message = "خطای ناشناخته!";
            drawable = getDrawable(R.drawable.ic_baseline_warning_24);
        }
        // The second argument is true exactly when a drawable was chosen, so it separates the icon
        // cases from the animation cases.
        ErrorDialogHelper.showRetryDialog(this, drawable != null, drawable, lottieRawRes, message, () -> getUserAddress(token));
    }

    // Native function returning the encrypted user address endpoint
    private native String getUserAddress();

    // User address selection callback
    @Override
    public void onSelectUserAddress(ModelUserAddress modelUserAddress) {
        // The tag is later handed to the payment screen; the two ids are sent with the carrier
        // request.
        addressTag = modelUserAddress.getTag();
        sppcId = modelUserAddress.getSppcId();
        ctvId = modelUserAddress.getCtvId();
        // Hiding error message
        binding.addressNotSelectedStateLL.setVisibility(View.GONE);
        // Showing carrier recycler view
        binding.carrierAndSendMethodRV.setVisibility(View.VISIBLE);
        // Getting carriers and checking their response
        getCarriersAndCheckPrice(token, sppcId, ctvId);

        isAddressSelected = true;

        // getCarriersAndCheckPrice has already set isCarrierSelected to false by this point, so
        // after an address is picked the button is always dimmed to 0.5 until a carrier is picked
        // again.
        if (isCarrierSelected) {
            binding.continueCTV.setAlpha(1F);
        } else {
            binding.continueCTV.setAlpha(0.5F);
        }

    }

    // Carrier callback
    @SuppressLint("SetTextI18n")
    @Override
    public void onSelectCarrier(ModelCarrier modelCarrier) {
        // The id is kept for continueToPayment; selecting another carrier simply overwrites it and
        // the totals.
        carrierId = modelCarrier.getId();
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        isCarrierSelected = true;

        // The button reaches full opacity only when an address has also been selected.
        if (isAddressSelected) {
            binding.continueCTV.setAlpha(1F);
        } else {
            binding.continueCTV.setAlpha(0.5F);
        }
        binding.totalPriceCTV.setText("جمع کل + هزینه ارسال");
        // The shown total is cart total plus shipping, both parsed as int: "1250000" and "45000"
        // give 1,295,000 followed by the space and currency strings. Both must be int text, or
        // parseInt throws NumberFormatException.
        binding.totalPriceValueCMTV.setText(decimalFormat.format(Integer.parseInt(totalPrice) + Integer.parseInt(modelCarrier.getShippingPrice())) + getApplicationContext().getString(R.string.space_char) + getApplicationContext().getString(R.string.toman));

        // Computed again the same way and stored as plain digits, e.g. "1295000", which
        // continueToPayment passes on as the total.
        totalPriceWithShipping = String.valueOf((Integer.parseInt(totalPrice) + Integer.parseInt(modelCarrier.getShippingPrice())));

    }


    // Clears the carrier list and requests the carriers and shipping prices for the selected address
    private void getCarriersAndCheckPrice(String token, String sppcId, String ctvId) {

        // Remove all carriers
        modelCarrierList.clear();
        // Clearing first makes the carriers of a previously chosen address disappear before the
        // new request is sent; notifyDataSetChanged fits because every row is removed at once.
        adapterCarrier.notifyDataSetChanged();
        // Setting the carrier selection to false value
        isCarrierSelected = false;
        // Each call takes the next id and both listeners compare it with the field when they run;
        // e.g. picking address A (id 1) then B (id 2) makes A's late response or error see 1 != 2
        // and return without touching the list or showing a dialog.
        final int requestId = ++carrierRequestId;
        // Create all encrypted codes needed for adding data to recycler view
        String encryptedId = keysEncryptionLevel1("id");
        String encryptedTitle = keysEncryptionLevel1("title");
        String encryptedDescription = keysEncryptionLevel1("deliveryDescription");
        String encryptedMedia = keysEncryptionLevel1("media");
        String encryptedMediaNight = keysEncryptionLevel1("mediaNight");
        String encryptedShippingPrice = keysEncryptionLevel1("shippingPrice");

        Response.Listener<String> retrieveProductListener = response -> {
            if (requestId != carrierRequestId) {
                return;
            }
            parseCarrierResponse(
                    encryptedId,
                    encryptedTitle,
                    encryptedDescription,
                    encryptedMedia,
                    encryptedMediaNight,
                    encryptedShippingPrice,
                    response);
        };
        Response.ErrorListener errorListener = error -> {
            if (requestId != carrierRequestId) {
                return;
            }
            showCarrierError(token, sppcId, ctvId, error);
        };

        // The URL is the native getCarriersAndPrice() result passed through decryptU, as for the
        // address request.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getCarriersAndPrice()), retrieveProductListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                // Encrypted request parameters
                String encryptTokenKey = keysEncryptionLevel1("token");
                String encryptedToken = obfuscatorCryptorEncryptLevel2(token);

                String encryptSppcKey = keysEncryptionLevel1("sppc");
                String encryptSppcId = obfuscatorCryptorEncryptLevel1(sppcId);

                String encryptedCtvKey = keysEncryptionLevel1("ctv");
                String encryptedCtvId = obfuscatorCryptorEncryptLevel1(ctvId);

                // Lets put all final encrypted values in Hashmap to send to the server
                HashMap<String, String> map = new HashMap<>();
                map.put(encryptTokenKey, encryptedToken);
                map.put(encryptSppcKey, encryptSppcId);
                map.put(encryptedCtvKey, encryptedCtvId);

                return map;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    // Native function returning the encrypted carriers and shipping price endpoint
    private native String getCarriersAndPrice();

    // Parsing the response value to get carrier
    void parseCarrierResponse(String encryptedId, String encryptedTitle, String encryptedDescription, String encryptedMedia, String encryptedMediaNight, String encryptedShippingPrice, String response) {

        try {
            // Parsing response string into json array
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Decrypting carrier id
                String id = jsonObject.getString(encryptedId);
                String finalId = obfuscatorCryptorDecryptLevel1(id);

                // Decrypting carrier title
                String title = jsonObject.getString(encryptedTitle);
                String finalTitle = obfuscatorCryptorDecryptLevel1(title);

                // Decrypting carrier description
                String description = jsonObject.getString(encryptedDescription);
                String finalDescription = obfuscatorCryptorDecryptLevel1(description);

                // Decrypting carrier media
                String media = jsonObject.getString(encryptedMedia);
                String finalMedia = obfuscatorCryptorDecryptLevel1(media);

                // Decrypting carrier media night
                String mediaNight = jsonObject.getString(encryptedMediaNight);
                String finalMediaNight = obfuscatorCryptorDecryptLevel1(mediaNight);

                // Decrypting shipping price
                String shippingPrice = jsonObject.getString(encryptedShippingPrice);
                // The shipping price stays text here; onSelectCarrier parses it as an int when
                // summing.
                String finalShippingPrice = obfuscatorCryptorDecryptLevel1(shippingPrice);

                // onSelectCarrier later reads the id and shipping price back from this model when
                // the user taps it.
                ModelCarrier modelCarrier = new ModelCarrier();
                modelCarrier.setId(finalId);
                modelCarrier.setTitle(finalTitle);
                modelCarrier.setDescription(finalDescription);
                modelCarrier.setMedia(finalMedia);
                modelCarrier.setMediaNight(finalMediaNight);
                modelCarrier.setShippingPrice(finalShippingPrice);

                modelCarrierList.add(modelCarrier);
                // Each carrier is announced to the adapter at its new last index, matching the
                // clear done in getCarriersAndCheckPrice.
                adapterCarrier.notifyItemInserted(modelCarrierList.size() - 1);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Error message handling
    private void showCarrierError(String token, String sppcId, String ctvId, VolleyError error) {

        String errorMassage;
        Drawable drawable;
        int lottieRawRes = 0;
        // Same mapping as showUserAddressError, with NoConnectionError again tested ahead of its
        // parent NetworkError.
        if (error instanceof NoConnectionError) {
            errorMassage = this.getString(R.string.no_internet_error);
            drawable = null;
            lottieRawRes = R.raw.no_connection_red;
        } else if (error instanceof TimeoutError) {
            errorMassage = this.getString(R.string.time_out_error);
            drawable = getDrawable(R.drawable.ic_baseline_access_time_24);
        } else if (error instanceof AuthFailureError) {
            errorMassage = this.getString(R.string.auth_failure_error);
            drawable = getDrawable(R.drawable.ic_baseline_manage_accounts_24);
        } else if (error instanceof ServerError) {
            errorMassage = this.getString(R.string.server_error);
            drawable = getDrawable(R.drawable.ic_baseline_browser_not_supported_24);
        } else if (error instanceof NetworkError) {
            errorMassage = this.getString(R.string.network_error);
            drawable = null;
            lottieRawRes = R.raw.no_connection_red;
        } else if (error instanceof ParseError) {
            errorMassage = this.getString(R.string.parse_error);
            drawable = getDrawable(R.drawable.ic_baseline_warning_24);
        } else {
            errorMassage = "خطای ناشناخته!";
            drawable = getDrawable(R.drawable.ic_baseline_warning_24);
        }

        // Retry reissues the request for the same address ids, which takes a fresh request id so
        // any older reply is still dropped.
        ErrorDialogHelper.showRetryDialog(this, drawable != null, drawable, lottieRawRes, errorMassage, () -> getCarriersAndCheckPrice(token, sppcId, ctvId));
    }

    // OnClick methods
    void closeScreen(View view) {
        // Finishing removes this screen and returns to the one below it in the back stack.
        finish();
    }

    // Launch the user address activity
    void launchUserAddress(View view) {
        // Only the token is passed along, and the screen is started without waiting for a result.
        Intent launchUserAddress = new Intent(ActivityChooseAddressAndDeliveryMethod.this, ActivityUserAddress.class);
        launchUserAddress.putExtra("token", token);
        startActivity(launchUserAddress);
    }

    void continueToPayment(View view) {
        // Both flags must be set; the payment screen then gets the token, the total with shipping,
        // the address tag and the carrier id.
        if (isAddressSelected && isCarrierSelected) {
            Intent continueToPayment = new Intent(ActivityChooseAddressAndDeliveryMethod.this, ActivityChoosePaymentMethod.class);
            continueToPayment.putExtra("token", token);
            continueToPayment.putExtra("totalprice", totalPriceWithShipping);
            continueToPayment.putExtra("address", addressTag);
            continueToPayment.putExtra("carrier", carrierId);
            startActivity(continueToPayment);
        } else {
            // A blocked attempt vibrates twice with 100L and 50L and then toasts which choice is
            // missing, checking the address before the carrier.
            VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);
            if (!isAddressSelected) {
                Toast.makeText(ActivityChooseAddressAndDeliveryMethod.this, "لطفا آدرس خود را انتخاب کنید", Toast.LENGTH_SHORT).show();
            } else if (!isCarrierSelected) {
                Toast.makeText(ActivityChooseAddressAndDeliveryMethod.this, "لطفا شیوه ارسال را انتخاب کنید", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
