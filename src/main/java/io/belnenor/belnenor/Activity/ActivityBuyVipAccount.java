/*
 * Shows a sideways-scrolling list of VIP account offers fetched from the server. onCreate reads
 * the stored token, wires the back button and builds the RecyclerView. Only then does it call
 * getBuyAccountOffers, which needs adapterBuyAccount to exist. That method inserts three
 * placeholder rows and queues a GET on the shared MySingleton queue, tagged with the activity. The
 * success handler swaps the placeholders for parsed offers, while the error handler shows a retry
 * dialog that runs the whole fetch again. onDestroy hands the same tag to
 * NetworkUtils.cancelRequests.
 */
package io.belnenor.belnenor.Activity;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterBuyAccount;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelBuyAccount;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityBuyVipAccountBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityBuyVipAccount extends Cryptograph {

    /**
     * Created in onCreate and set to null in onDestroy, so views are reachable only between those
     * two calls.
     */
    private ActivityBuyVipAccountBinding binding;
    private AdapterBuyAccount adapterBuyAccount;
    /**
     * Handed to adapterBuyAccount, and each add or remove here is followed by a matching notify
     * call on the adapter so the RecyclerView positions line up.
     */
    private final List<ModelBuyAccount> modelBuyAccountList = new ArrayList<>();
    /**
     * Read from EncryptedSharedPreferences in onCreate before setupRecyclerView, which passes it
     * to the adapter.
     */
    private String token;

    static {
        // Runs once when the class loads, so the native getVipAccountOffer is available before any
        // instance calls it.
        System.loadLibrary("secret");
    }

    /**
     * Its return value is turned by decryptU into the offers request URL.
     */
    private native String getVipAccountOffer();


    @SuppressLint("NotifyDataSetChanged")
    private void getBuyAccountOffers() {
        // Field names are transformed once per fetch with keysEncryptionLevel1 and captured by the
        // success lambda, which looks up each offer's fields under these transformed names.
        final String id = keysEncryptionLevel1("id");
        final String title = keysEncryptionLevel1("title");
        final String image = keysEncryptionLevel1("image");
        final String price = keysEncryptionLevel1("price");
        final String priceWithDiscount = keysEncryptionLevel1("pricewithdiscount");

        // Add placeholder data to the list immediately
        ModelBuyAccount modelBuyAccount = new ModelBuyAccount();
        // Three entries pointing at one empty ModelBuyAccount act as loading rows at positions 0
        // to 2. handleBuyAccountOffersLoaded removes exactly these three indices, so the count
        // here and there must match.
        modelBuyAccountList.add(0, modelBuyAccount);
        modelBuyAccountList.add(1, modelBuyAccount);
        modelBuyAccountList.add(2, modelBuyAccount);

        // Notify the adapter that data has been inserted
        adapterBuyAccount.notifyItemRangeInserted(0, 3);

        // Create the request with the callbacks using the lambda expressions
        final StringRequest jsonRequest =
                new StringRequest(Request.Method.GET, decryptU(getVipAccountOffer()),
                        response -> onBuyAccountOffersLoaded(this, id, image, title, price, priceWithDiscount, response),
                        error -> onBuyAccountOffersError(this, error));

        // The tag is the activity itself, the same object onDestroy passes to
        // NetworkUtils.cancelRequests.
        jsonRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonRequest);
    }


    /**
     * Static entry point for the response lambda; it only forwards to the instance handler.
     */
    public static void onBuyAccountOffersLoaded(ActivityBuyVipAccount activity, String mId, String mImage, String mTitle, String mPrice, String mPriceWithDiscount, String response) {
        activity.handleBuyAccountOffersLoaded(mId, mImage, mTitle, mPrice, mPriceWithDiscount, response);
    }

    /**
     * Removes the placeholders from the highest index down so each remove(index) still hits a
     * placeholder: [p,p,p] loses index 2, then 1, then 0. Removing index 0 first would shift the
     * others down. It then parses the body as a JSON array and appends one model per element,
     * notifying each insertion at the new last index. Any failure is caught and printed, and
     * offers added before the bad element stay in the list.
     */
    void handleBuyAccountOffersLoaded(String mId, String mImage, String mTitle, String mPrice, String mPriceWithDiscount, String response) {
        try {
            // Remove the placeholders
            modelBuyAccountList.remove(2);
            modelBuyAccountList.remove(1);
            modelBuyAccountList.remove(0);
            adapterBuyAccount.notifyItemRangeRemoved(0, 3);

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelBuyAccount modelBuyAccount = new ModelBuyAccount();
                // The id field must decrypt to decimal text, otherwise Integer.parseInt throws and
                // the loop stops at this element.
                modelBuyAccount.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(mId))));
                modelBuyAccount.setImage(obfuscatorCryptorDecryptLevel1(jsonObject.getString(mImage)));
                modelBuyAccount.setTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(mTitle)));
                modelBuyAccount.setPrice(obfuscatorCryptorDecryptLevel1(jsonObject.getString(mPrice)));
                modelBuyAccount.setPricewithdiscount(obfuscatorCryptorDecryptLevel1(jsonObject.getString(mPriceWithDiscount)));
                modelBuyAccountList.add(modelBuyAccount);
                adapterBuyAccount.notifyItemInserted(modelBuyAccountList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static entry point for the error lambda; it only forwards to the instance handler.
     */
    public static void onBuyAccountOffersError(ActivityBuyVipAccount activity, VolleyError volleyError) {
        activity.handleBuyAccountOffersError(volleyError);
    }

    /**
     * Maps the Volley error type to a message plus either a Lottie raw resource or a drawable.
     * dialogJsonRes stays 0 whenever a drawable is chosen. NoConnectionError is tested before
     * NetworkError because Volley defines it as a NetworkError subclass, so the later branch would
     * otherwise catch it.
     */
    private void handleBuyAccountOffersError(VolleyError volleyError) {
        String errorMessage;
        @RawRes int dialogJsonRes = 0;
        Drawable imageDialogDrawableColor = null;

        if (volleyError instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.VolleyErrorNoConnectionError);
            dialogJsonRes = R.raw.anim_lottie_no_wifi;
        } else if (volleyError instanceof TimeoutError) {
            errorMessage = this.getString(R.string.VolleyErrorTimeoutError);
            imageDialogDrawableColor = getDrawable(R.drawable.ic_timeout_connection);
        } else if (volleyError instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.VolleyErrorAuthFailureError);
            imageDialogDrawableColor = getDrawable(R.drawable.vector_permission_error);
        } else if (volleyError instanceof ServerError) {
            errorMessage = this.getString(R.string.VolleyErrorServerError);
            imageDialogDrawableColor = getDrawable(R.drawable.ic_server_error);
        } else if (volleyError instanceof NetworkError) {
            errorMessage = this.getString(R.string.VolleyErrorNetworkError);
            dialogJsonRes = R.raw.anim_lottie_no_wifi;
        } else if (volleyError instanceof ParseError) {
            errorMessage = this.getString(R.string.VolleyErrorParseError);
            imageDialogDrawableColor = getDrawable(R.drawable.ic_warning);
        } else {
            // Fallback for any other VolleyError type: a fixed "unknown error" message with the
            // warning icon.
            errorMessage = "خطای ناشناخته!";
            imageDialogDrawableColor = getDrawable(R.drawable.ic_warning);
        }

        // Icons are shown whenever a drawable was chosen
        boolean isShowIcons = imageDialogDrawableColor != null;

        // Create and show the dialog using the lambda expression for the positive button click listener
        ErrorDialogHelper.showRetryDialog(this, isShowIcons, imageDialogDrawableColor, dialogJsonRes, errorMessage, () -> reloadBuyAccountOffers(this));
    }

    /**
     * Retry action from the dialog. It calls getBuyAccountOffers again, which starts by inserting
     * three more placeholder rows.
     */
    public static void reloadBuyAccountOffers(ActivityBuyVipAccount activity) {
        activity.getBuyAccountOffers();
    }

    public static void onBackClick(ActivityBuyVipAccount activity, View view) {
        activity.handleBackClick(view);
    }

    /**
     * Takes a View so it can serve as a click-listener method reference. The overridden finish()
     * adds the slide-out transition.
     */
    private void handleBackClick(View view) {
        finish();
    }

    private void onClick() {
        binding.backCV.setOnClickListener(this::handleBackClick);
    }

    /**
     * Offline setup here consists only of the inherited checkNavPreferences call.
     */
    private void setOfflineUI() {
        checkNavPreferences();
    }

    private void setupRecyclerView() {
        Context context = getApplicationContext();

        adapterBuyAccount = new AdapterBuyAccount(context, modelBuyAccountList, token);
        // Horizontal, non-reversed layout, so offers scroll sideways in insertion order.
        binding.buyAccountRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.buyAccountRV.setAdapter(adapterBuyAccount);
    }


    /**
     * Every finish, including the back button path, plays the left-in/right-out slide animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_activity_translate_left_in, R.anim.anim_activity_translate_right_out);
    }

    /**
     * Order matters here. The token must be read before setupRecyclerView passes it to the
     * adapter, and the adapter must exist before getBuyAccountOffers notifies it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyVipAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EncryptedSharedPreferences preferences = new EncryptedSharedPreferences(this);
        String hashId = preferences.getHashId();

        // The token is looked up by the stored hash id, so getHashId has to be read first.
        token = preferences.getToken(hashId);

        setOfflineUI();

        onClick();

        setupRecyclerView();

        getBuyAccountOffers();
    }

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passes this activity, the tag set on the offers request, to NetworkUtils.cancelRequests.
        NetworkUtils.cancelRequests(this);

        if (binding != null) binding = null;
    }

}
