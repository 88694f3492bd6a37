/*
 * Shows one order's details. onCreate reads token and resNum from the intent, sets up the toolbar
 * and the item list, then posts a request to the URL from decryptU(getOrderDetail()). The JSON
 * array reply is read by position. Element 0 holds a result code, element 1 holds the order header
 * that setUI renders, and the last element holds an orders array whose entries become
 * ModelOrderItem rows. Errors open a retry dialog that resends the request, and onDestroy cancels
 * requests tagged with the activity before dropping the binding.
 */
package io.belnenor.belnenor.Activity;

import saman.zamani.persiandate.PersianDateFormat;

import saman.zamani.persiandate.PersianDate;


import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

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
import com.bumptech.glide.Glide;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Adapter.AdapterOrderItem;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelOrderItem;
import io.belnenor.belnenor.databinding.ActivityOrderDetailBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityOrderDetail extends Cryptograph {

    static {
        System.loadLibrary("secret");
    }

    private ActivityOrderDetailBinding binding;
    /**
     * Header values taken from the reply. resNum starts as the intent extra and is then replaced
     * by the server's value; setUI reads all six, so it must run only after they are set.
     */
    private String dateAndTime, resNum, totalPrice, state, deliveryAddress, statusNumber;
    private final List<ModelOrderItem> modelOrderItems = new ArrayList<>();
    private AdapterOrderItem adapterOrderItem;
    private String token;
    /**
     * Implemented in the native library; decryptU turns its result into the request URL.
     */
    private native String getOrderDetail();

    private void getLocalVars() {
        // No default is applied, so a missing extra leaves the field null, and that null is then
        // handed to the request encoders.
        token = getIntent().getStringExtra("token");
        resNum = getIntent().getStringExtra("resNum");
    }

    private void getUserOrderDetail() {
        Response.Listener<String> stringListener = this::invokeUserOrderDetailResponse;
        Response.ErrorListener errorListener = this::invokeUserOrderDetailError;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getOrderDetail()),
                stringListener, errorListener) {
            // Volley calls getParams when it builds the request body, so a retry sends whatever
            // token and resNum hold at that time.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String token1 = keysEncryptionLevel1("token");
                String token2 = obfuscatorCryptorEncryptLevel1(token);
                params.put(token1, token2);
                String resNum1 = keysEncryptionLevel1("resNum");
                String resNum2 = obfuscatorCryptorEncryptLevel1(resNum);
                params.put(resNum1, resNum2);
                return params;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    private void invokeUserOrderDetailResponse(String response) {
        // Everything below shares this one try. A parse error, a missing key or an exception from
        // setUI stops processing and is only logged.
        try {
            JSONArray jsonArray = new JSONArray(response);
            String isSuccess = obfuscatorCryptorDecryptLevel1(jsonArray.getJSONObject(0).getString(keysEncryptionLevel1("result")));
            // Code "100" means the user was not found: a toast asks the user to sign in again and
            // nothing is filled. Any other code is treated as success.
            if (isSuccess.equals("100")) {
                Toast.makeText(this, "کاربر یافت نشد، مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();
            } else {
                // The header needs a second element; with only the result element, the screen
                // keeps its initial text.
                if (jsonArray.length() > 1) {
                    JSONObject jsonObject = jsonArray.getJSONObject(1);
                    resNum = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("resNum")));
                    dateAndTime = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("dateAndTime")));
                    totalPrice = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("totalPrice")));
                    state = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("status")));
                    statusNumber = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("statusNumber")));
                    deliveryAddress = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("deliveryAddress")));
                    setUI();
                }
                // Items are read from the last element only when there are at least three
                // elements. A three-element reply reads them from index 2, and a two-element reply
                // shows a header with no items.
                if (jsonArray.length() > 2) {
                    JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);

                    // The "orders" key is used as written, unlike the other keys, which go through
                    // keysEncryptionLevel1.
                    JSONArray ordersArray = lastObject.getJSONArray("orders");
                    for (int i = 0; i < ordersArray.length(); i++) {
                        JSONObject jsonObject = ordersArray.getJSONObject(i);
                        ModelOrderItem modelOrderItem = new ModelOrderItem();
                        String id = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("id")));
                        String title = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("title")));
                        String media = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("media")));
                        String number = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("number")));
                        String price = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("price")));
                        // This local totalPrice shadows the field, so item rows never change the
                        // header total shown by setUI.
                        String totalPrice = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("totalItemPrice")));
                        String discount = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("discountValue")));
                        String productId = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("productId")));
                        String variationId = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("variationId")));
                        String rate = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("rate")));
                        modelOrderItem.setId(id);
                        modelOrderItem.setProductId(productId);
                        modelOrderItem.setVariationId(variationId);
                        modelOrderItem.setTitle(title);
                        modelOrderItem.setMedia(media);
                        modelOrderItem.setCounter(number);
                        modelOrderItem.setPrice(price);
                        modelOrderItem.setTotalPrice(totalPrice);
                        modelOrderItem.setDiscountValue(discount);
                        modelOrderItem.setRate(rate);
                        modelOrderItems.add(modelOrderItem);
                        adapterOrderItem.notifyItemInserted(modelOrderItems.size() - 1);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same mapping as the order list. NoConnectionError is checked before its superclass
     * NetworkError, the two connection cases set an animation and the rest a drawable, and the
     * boolean tells the helper whether a drawable was chosen.
     */
    private void invokeUserOrderDetailError(VolleyError error) {
        String message;
        Drawable image = null;
        int animation = 0;

        if (error instanceof NoConnectionError) {
            message = ActivityOrderDetail.this.getString(R.string.volley_no_connection_error_txt);
            animation = R.raw.anim_network_error;
        } else if (error instanceof TimeoutError) {
            message = ActivityOrderDetail.this.getString(R.string.volley_request_timeout_txt);
            image = getDrawable(R.drawable.img_timeout_error);
        } else if (error instanceof AuthFailureError) {
            message = ActivityOrderDetail.this.getString(R.string.volley_authentication_error_txt);
            image = getDrawable(R.drawable.img_auth_error);
        } else if (error instanceof ServerError) {
            message = ActivityOrderDetail.this.getString(R.string.volley_server_error_txt);
            image = getDrawable(R.drawable.img_server_error);
        } else if (error instanceof NetworkError) {
            message = ActivityOrderDetail.this.getString(R.string.volley_network_error_txt);
            animation = R.raw.anim_network_error;
        } else if (error instanceof ParseError) {
            message = ActivityOrderDetail.this.getString(R.string.volley_parse_error_txt);
            image = getDrawable(R.drawable.img_something_went_wrong);
        } else {
            message = "خطای ناشناخته!";
            image = getDrawable(R.drawable.img_something_went_wrong);
        }

        // The retry resends the request with the current token and resNum fields.
        ErrorDialogHelper.showRetryDialog(this, image != null, image, animation, message, () -> getUserOrderDetail());

    }


    private void setUI() {
        // Keeps the last 8 characters of the order number, so 1234567890 becomes 34567890. A
        // shorter value makes substring throw, which the caller's catch logs, and the remaining
        // header fields are never shown.
        String temp = resNum;
        temp = temp.substring(temp.length() - 8);
        binding.resNumValueCTV.setText(temp);
        // dateAndTime is Unix seconds. parseLong returns a long, so the ×1000 conversion to
        // milliseconds is done in long arithmetic, and a non-numeric value throws into the
        // caller's catch.
        Date date = new Date(Long.parseLong(dateAndTime) * 1000);
        PersianDate persianDate = new PersianDate(date);
        // The pattern gives year/month/day in the Persian calendar.
        PersianDateFormat formatter = new PersianDateFormat("Y/m/d");
        String dateString = formatter.format(persianDate);
        String textOfDate;
        // A daysAgo of 0 shows a fixed word for today; otherwise the count is followed by a
        // days-ago phrase, for example 3 gives "3 روز پیش".
        if (persianDate.daysAgo() == 0) {
            textOfDate = "امروز";
        }else {
            textOfDate = persianDate.daysAgo() + " روز پیش";
        }
        // Zero padding turns hour 9 and minute 5 into 09:05, and the default locale decides which
        // digit characters are used.
        String detailedDate = String.format(Locale.getDefault() ,"%s مورخ %s ساعت %02d:%02d (%s)",
                persianDate.dayName(), dateString, persianDate.hour, persianDate.minute, textOfDate);
        binding.orderDateAndTimeValueCTV.setText(detailedDate);
        binding.totalPriceValueCTV.setText(totalPrice + " تومان");
        binding.statusOrderValueCTV.setText(state);
        binding.userDeliveryAddressValueCTV.setText(deliveryAddress);
        // Status numbers 1 to 6 each load one image; trim tolerates surrounding spaces, and any
        // other value leaves the image view unchanged.
        if (statusNumber.trim().equals("1")) {
            Glide.with(getApplicationContext()).load(R.drawable.img_waiting_for_checking_new_order)
                    .into(binding.orderStatusIV);
        } else if (statusNumber.trim().equals("2")) {
            Glide.with(getApplicationContext()).load(R.drawable.img_waiting_payment)
                    .into(binding.orderStatusIV);
        } else if (statusNumber.trim().equals("3")) {
            Glide.with(getApplicationContext()).load(R.drawable.img_send_order)
                    .into(binding.orderStatusIV);
        } else if (statusNumber.trim().equals("4")) {
            Glide.with(getApplicationContext()).load(R.drawable.img_waiting_for_sending_new_order)
                    .into(binding.orderStatusIV);
        } else if (statusNumber.trim().equals("5")) {
            Glide.with(getApplicationContext()).load(R.drawable.img_order_under_review)
                    .into(binding.orderStatusIV);
        } else if (statusNumber.trim().equals("6")) {
            Glide.with(getApplicationContext()).load(R.drawable.img_order_is_not_confirmed)
                    .into(binding.orderStatusIV);
        }
    }


    private void setupOfflineUI() {
        // Fills only what needs no server data, so the toolbar is ready while the request is in
        // flight.
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle(getApplicationContext().getString(R.string.order_detail_txt));
    }


    private void setupRecyclerView() {
        // Must run before getUserOrderDetail, because the response handler calls
        // notifyItemInserted on this adapter.
        adapterOrderItem = new AdapterOrderItem(getApplicationContext(), modelOrderItems, token);
        binding.userOrderRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.userOrderRV.setAdapter(adapterOrderItem);
        DividerItemDecoration decoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        binding.userOrderRV.addItemDecoration(decoration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getLocalVars();
        setupOfflineUI();
        setupRecyclerView();
        getUserOrderDetail();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged request keeps a late reply from reaching handlers that write to
        // the binding after it is cleared below.
        NetworkUtils.cancelRequests(ActivityOrderDetail.this);
        if (binding != null) {
            binding = null;
        }
    }

}
