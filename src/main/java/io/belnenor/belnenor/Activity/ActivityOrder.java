/*
 * Shows the user's order list. onCreate reads the token from the launching intent, gives
 * modelOrders to an AdapterOrder and posts one request to the URL from decryptU(getOrder()).
 * getOrder(token) seeds the list with a cover row and a loading row. The response listener then
 * replaces the loading row with one ModelOrder per JSON entry and switches to an empty state when
 * only the cover is left. Failures go to showOrderError, whose retry reruns getOrder(token) from
 * the start, and onDestroy cancels the activity-tagged request before the binding is dropped.
 */
package io.belnenor.belnenor.Activity;


import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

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

import io.belnenor.belnenor.ActivityHome;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Adapter.AdapterOrder;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelOrder;
import io.belnenor.belnenor.Model.ModelOrderCover;
import io.belnenor.belnenor.Model.ModelOrderMain;
import io.belnenor.belnenor.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityOrder extends Cryptograph {

    static {
        // Runs once when the class is initialized, so the native getOrder() can be called by any
        // instance.
        System.loadLibrary("secret");
    }

    private ActivityOrderBinding binding;
    private String token;
    /**
     * getOrder puts the cover row at index 0 and the loading row at index 1, and order rows are
     * appended after them.
     */
    private List<ModelOrderMain> modelOrders = new ArrayList<>();
    private AdapterOrder adapterOrder;
    /**
     * Implemented in the native library; its result only becomes a URL after it passes through
     * decryptU.
     */
    private native String getOrder();


    /**
     * NoConnectionError is tested before NetworkError because in Volley it is a subclass of
     * NetworkError and would otherwise get the generic network text. The boolean given to the
     * helper is true only for branches that loaded a drawable; both network branches leave image
     * null and set an animation id instead.
     */
    void showOrderError(String token, VolleyError error) {
        String message;
        Drawable image = null;
        int animation = 0;

        if (error instanceof NoConnectionError) {
            message = ActivityOrder.this.getString(R.string.volley_no_connection_error_txt);
            animation = R.raw.anim_network_error;
        } else if (error instanceof TimeoutError) {
            message = ActivityOrder.this.getString(R.string.volley_request_timeout_txt);
            image = getDrawable(R.drawable.img_timeout_error);
        } else if (error instanceof AuthFailureError) {
            message = ActivityOrder.this.getString(R.string.volley_authentication_error_txt);
            image = getDrawable(R.drawable.img_auth_error);
        } else if (error instanceof ServerError) {
            message = ActivityOrder.this.getString(R.string.volley_server_error_txt);
            image = getDrawable(R.drawable.img_server_error);
        } else if (error instanceof NetworkError) {
            message = ActivityOrder.this.getString(R.string.volley_network_error_txt);
            animation = R.raw.anim_network_error;
        } else if (error instanceof ParseError) {
            message = ActivityOrder.this.getString(R.string.volley_parse_error_txt);
            image = getDrawable(R.drawable.img_something_went_wrong);
        } else {
            message = "خطای ناشناخته!";
            image = getDrawable(R.drawable.img_something_went_wrong);
        }

        // The retry goes through getOrder(token), which clears the list first, so rows are rebuilt
        // rather than duplicated.
        ErrorDialogHelper.showRetryDialog(ActivityOrder.this, image != null, image, animation, message, () -> getOrder(token));
    }

    private void getOrder(String token) {
        // Clearing first stops a retry from stacking a second cover and loading row;
        // notifyDataSetChanged is used because any index may have changed.
        modelOrders.clear();
        // view type 1: cover item, view type 2: loading item
        modelOrders.add(new ModelOrderCover(1));
        modelOrders.add(new ModelOrder(2));
        adapterOrder.notifyDataSetChanged();
        // Every JSON key passes through keysEncryptionLevel1, so these must match the keys the
        // server sends; a missing one makes getString throw and ends the loop.
        String idKey = keysEncryptionLevel1("id");
        String resIdKey = keysEncryptionLevel1("resid");
        String date = keysEncryptionLevel1("DTUnix");
        String totalPrice = keysEncryptionLevel1("totalprice");
        keysEncryptionLevel1("number");
        String status = keysEncryptionLevel1("status");
        String statusNumber = keysEncryptionLevel1("statusNumber");
        keysEncryptionLevel1("orderDetail");
        String firstOrderMedia = keysEncryptionLevel1("firstOrderMedia");
        String secondOrderMedia = keysEncryptionLevel1("secondOrderMedia");
        String thirdOrderMedia = keysEncryptionLevel1("thirdOrderMedia");
        String totalOrderItemsCount = keysEncryptionLevel1("totalOrderItemsCount");
        Response.Listener<String> stringListener = response -> {
            // Drops the loading row, which relies on this call's two seed rows still being at
            // indexes 0 and 1.
            modelOrders.remove(1);
            adapterOrder.notifyItemRemoved(1);
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey));
                    String mTotalPrice = obfuscatorCryptorDecryptLevel1(jsonObject.getString(totalPrice));
                    String mResId = obfuscatorCryptorDecryptLevel1(jsonObject.getString(resIdKey));
                    String mDate = obfuscatorCryptorDecryptLevel1(jsonObject.getString(date));
                    String mStatus = obfuscatorCryptorDecryptLevel1(jsonObject.getString(status));
                    String mStatusNumber = obfuscatorCryptorDecryptLevel1(jsonObject.getString(statusNumber));
                    String mFirstOrderMedia = obfuscatorCryptorDecryptLevel1(jsonObject.getString(firstOrderMedia));
                    String mSecondOrderMedia = obfuscatorCryptorDecryptLevel1(jsonObject.getString(secondOrderMedia));
                    String mThirdOrderMedia = obfuscatorCryptorDecryptLevel1(jsonObject.getString(thirdOrderMedia));
                    String mTotalOrderItemsCount = obfuscatorCryptorDecryptLevel1(jsonObject.getString(totalOrderItemsCount));
                    modelOrders.add(new ModelOrder(mResId, mTotalPrice, mDate, mStatus, mStatusNumber, mFirstOrderMedia, mSecondOrderMedia, mThirdOrderMedia, mTotalOrderItemsCount));
                    adapterOrder.notifyItemInserted(modelOrders.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the cover row left means no orders were added. For example, a reply of []
            // leaves size 1 and shows the empty state, while one order gives size 2 and shows the
            // list.
            if (modelOrders.size() < 2) {
                binding.myOrderSV.setVisibility(View.GONE);
                binding.myOrderEmptyStateCl.setVisibility(View.VISIBLE);
            } else {
                binding.myOrderSV.setVisibility(View.VISIBLE);
                binding.myOrderEmptyStateCl.setVisibility(View.GONE);
            }
        };
        // On failure the loading row stays until the retry rebuilds the list.
        Response.ErrorListener errorListener = error -> showOrderError(token, error);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getOrder()), stringListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        // The activity tag lets NetworkUtils.cancelRequests(this) in onDestroy find this request.
        stringRequest.setTag(ActivityOrder.this);
        MySingleton.getInstance(ActivityOrder.this.getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the exit animation applies on every close path, the store
        // button included.
        overridePendingTransition(R.anim.anim_fade_out_activity, R.anim.anim_slide_right_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        token = getIntent().getStringExtra("token");
        setUI();
        onClick();
        // The adapter must exist before getOrder runs, because getOrder notifies it right away.
        adapterOrder = new AdapterOrder(getApplicationContext(), modelOrders, token);
        binding.orderRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.orderRV.setAdapter(adapterOrder);
        getOrder(token);
    }


    private void onClick() {
        binding.okGoStoreCBTV.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityOrder.this, ActivityHome.class);
            overridePendingTransition(2130772021, 2130772024);
            startActivity(intent);
            finish();
        });

    }

    private void setUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("سفارشات من");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps Volley from delivering a late reply to listeners that would use the
        // binding after it is cleared below.
        NetworkUtils.cancelRequests(ActivityOrder.this);
        if (binding != null) {
            binding = null;
        }
    }


}
