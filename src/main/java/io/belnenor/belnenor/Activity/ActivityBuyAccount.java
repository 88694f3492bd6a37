/*
 * Shows subscription offers and a list of VIP features, and passes the chosen offer on to
 * ActivityAccountBasket. onCreate reads the stored token, builds both RecyclerView adapters over
 * lists this activity owns, then requests the offers. The feature request is sent only from the
 * offers response handler, so features always load after offers. Each response is parsed into
 * model objects that are added to the list its adapter shares, and a failed request opens a retry
 * dialog that reruns the same fetch. Choosing an offer copies its fields into activity fields that
 * onPayClick later puts into an Intent; choosing a feature slides a detail card into view.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;


import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import io.belnenor.belnenor.Adapter.AdapterBuyAccount;
import io.belnenor.belnenor.Adapter.AdapterVipAccountFeature;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelBuyAccount;
import io.belnenor.belnenor.Model.ModelVipAccountFeature;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityBuyAccountBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * The two adapters receive this activity as their listener and call onSelectBuyAccount or
 * onSelectAccountFeature when the user picks a row.
 */
public class ActivityBuyAccount extends Cryptograph implements AdapterBuyAccount.OnSelectBuyAccount, AdapterVipAccountFeature.OnSelectAccountFeature{
    /**
     * Read once in onCreate and used both by the offers adapter and by onPayClick's guest check,
     * so it must be set before setupRecyclerView runs.
     */
    private String token;
    private ActivityBuyAccountBinding binding;

    /**
     * Shared with adapterBuyAccount by reference, so every add or remove here must be followed by
     * a matching notify call on that adapter.
     */
    private final List<ModelBuyAccount> modelBuyAccountList = new ArrayList<>();
    private final List<ModelVipAccountFeature> modelVipAccountFeatureList = new ArrayList<>();
    private AdapterBuyAccount adapterBuyAccount;
    private AdapterVipAccountFeature adapterVipAccountFeature;

    /**
     * Filled by onSelectBuyAccount and read by onPayClick; they stay null until the user picks an
     * offer.
     */
    private String totalPrice, accountDescription, image, accountFirstDescription, accountSecondDescription;
    private String pricePerPeriod, period, pricePerPeriodWithoutDiscount, discountPercent;
    private int selectedAccountId;
    private int maxScrollY;

    /**
     * Both native methods come from the library loaded in the static block below; their results go
     * through decryptU to build the request URLs.
     */
    private native String getBuyAccountOffer();
    private native String getVipAccountFeature();

    static {
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setUI, onClick and setupRecyclerView, because each of them
        // touches views through it.
        binding = ActivityBuyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        token = encryptedSharedPreferences.getToken(encryptedSharedPreferences.getHashId());

        setUI();

        onClick();

        // Must come before getBuyAccountOffers, which calls adapterBuyAccount.notifyDataSetChanged
        // and would otherwise use a null adapter.
        setupRecyclerView();

        getBuyAccountOffers();

        setAnimations();

        binding.buyAccountLL.animate().translationY(0f).setDuration(2000).start();

        // This animation starts after the 60f one begun in setUI, so it takes over that view's
        // translationY and the card settles at 64f.
        binding.optionCV.animate().translationY(64f).setDuration(2000).start();
    }

    /**
     * Also passed to the retry dialog, so it has to work when run again: clearing the list first
     * stops stale offers or placeholders from a failed earlier attempt from piling up.
     */
    void getBuyAccountOffers() {
        modelBuyAccountList.clear();

        // Plain field names are passed through keysEncryptionLevel1 to get the keys looked up in
        // each JSON object of the response; they are computed here and captured by the listener
        // lambda.
        final String fi = keysEncryptionLevel1("id");
        final String ft = keysEncryptionLevel1("title");
        final String ffd = keysEncryptionLevel1("FD");
        final String fsd = keysEncryptionLevel1("SD");
        final String fimage = keysEncryptionLevel1("image");
        final String fprice = keysEncryptionLevel1("price");
        final String fset = keysEncryptionLevel1("set");
        final String fpricewithdiscount = keysEncryptionLevel1("pricewithdiscount");
        final String fspwd = keysEncryptionLevel1("subPeriodWithoutDiscount");
        final String fspwdd = keysEncryptionLevel1("subPeriodWithDiscount");
        final String fdp = keysEncryptionLevel1("discountPercent");
        final String fstt = keysEncryptionLevel1("subPeriodTitle");

        // Placeholder items shown while the offers load
        ModelBuyAccount shimmerModel = new ModelBuyAccount();
        // The same empty model is added three times so the adapter draws three loading rows;
        // onBuyAccountOffersResponse depends on exactly these three sitting at positions 0 to 2.
        modelBuyAccountList.add(0, shimmerModel);
        modelBuyAccountList.add(1, shimmerModel);
        modelBuyAccountList.add(2, shimmerModel);
        adapterBuyAccount.notifyDataSetChanged();

        Response.Listener<String> buyAccountOffersListener = response -> onBuyAccountOffersResponse(fi, fimage, ft, ffd, fsd, fprice, fpricewithdiscount, fset,
                fspwd, fspwdd, fstt, fdp, response);
        Response.ErrorListener errorListener = this::onBuyAccountOffersError;
        final String url = decryptU(getBuyAccountOffer());
        StringRequest request = new StringRequest(Request.Method.GET, url, buyAccountOffersListener, errorListener);
        // Tagging with the activity lets onDestroy hand the same object to
        // NetworkUtils.cancelRequests.
        request.setTag(ActivityBuyAccount.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Called only from the offers response handler and from its own retry dialog, never directly
     * from onCreate.
     */
    void getVipAccountFeatures() {
        modelVipAccountFeatureList.clear();

        final String fi = keysEncryptionLevel1("id");
        final String fm = keysEncryptionLevel1("media");
        final String ft = keysEncryptionLevel1("title");
        final String fd = keysEncryptionLevel1("description");
        final String fdmt = keysEncryptionLevel1("featureDetailMediaType");
        final String fdm = keysEncryptionLevel1("featureDetailMedia");


        Response.Listener<String> vipFeatureListener = response -> onVipFeaturesResponse(fi, fm, ft, fd, fdmt, fdm, response);
        Response.ErrorListener errorListener = this::onVipFeaturesError;
        final String url = decryptU(getVipAccountFeature());
        StringRequest request = new StringRequest(Request.Method.GET, url, vipFeatureListener, errorListener);
        request.setTag(ActivityBuyAccount.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Each element must contain all six keys; a missing key makes getString throw a JSONException,
     * which ends the loop. Items added before the failure stay in the list, but
     * notifyDataSetChanged is then skipped.
     */
    void onVipFeaturesResponse(String fi, String fm, String ft, String fd, String fdmt, String fdm, String response) {
        try {
            final JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);

                final ModelVipAccountFeature modelVipAccountFeature = new ModelVipAccountFeature();

                modelVipAccountFeature.setId(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fi)));
                modelVipAccountFeature.setMedia(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fm)));
                modelVipAccountFeature.setTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(ft)));
                modelVipAccountFeature.setDescription(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fd)));
                modelVipAccountFeature.setFeatureDetailMediaType(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fdmt)));
                modelVipAccountFeature.setFeatureDetailMedia(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fdm)));

                modelVipAccountFeatureList.add(modelVipAccountFeature);
            }

            // One full refresh after the loop, since the adapter was told nothing while the items
            // were being added.
            adapterVipAccountFeature.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBuyAccountOffersResponse(String fi, String fimage, String ft, String ffd, String fsd, String fprice, String fpricewithdiscount,
                                            String fset, String fspwd, String fspwdd, String fstt, String fdp, String response) {
        try {
            // The placeholders are removed from the highest index down so each index is still
            // valid when it is used; removing 0 first would shift the others to 0 and 1 and make
            // remove(2) fail.
            modelBuyAccountList.remove(2);
            modelBuyAccountList.remove(1);
            modelBuyAccountList.remove(0);
            adapterBuyAccount.notifyItemRangeRemoved(0, 3);
            final JSONArray jsonArray = new JSONArray(response);
            // Example: with a response of two offers the list is empty after the removals, and the
            // inserts notify positions 0 and then 1.
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);

                final ModelBuyAccount modelBuyAccount = new ModelBuyAccount();
                // The id must decode to a decimal integer; otherwise NumberFormatException reaches
                // the catch below and any later offers are skipped.
                modelBuyAccount.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fi))));
                modelBuyAccount.setImage(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fimage)));
                modelBuyAccount.setTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(ft)));
                modelBuyAccount.setFD(obfuscatorCryptorDecryptLevel1(jsonObject.getString(ffd)));
                modelBuyAccount.setSD(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fsd)));
                modelBuyAccount.setPrice(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fprice)));
                modelBuyAccount.setPricewithdiscount(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fpricewithdiscount)));
                modelBuyAccount.setSet(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fset)));
                modelBuyAccount.setSubPeriodWithoutDiscount(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fspwd)));
                modelBuyAccount.setSubPeriodWithDiscount(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fspwdd)));
                modelBuyAccount.setSubPeriodTitle(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fstt)));
                modelBuyAccount.setDiscountPercent(obfuscatorCryptorDecryptLevel1(jsonObject.getString(fdp)));

                modelBuyAccountList.add(modelBuyAccount);

                adapterBuyAccount.notifyItemInserted(modelBuyAccountList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not parsing succeeded, so the loading layout is always hidden and the
        // feature request is always made once a response arrives.
        binding.accountPlanSelectedSFL.setVisibility(View.GONE);

        getVipAccountFeatures();
    }

    /**
     * Builds a description and either a drawable or a raw resource id for the retry dialog from
     * the Volley error type, and retrying reruns getBuyAccountOffers.
     */
    void onBuyAccountOffersError(@NonNull VolleyError error) {

        Drawable errIcon = null;
        String errDesc = null;
        int errIconTint = 0;

        // In Volley NoConnectionError is a subclass of NetworkError, so it must be tested first or
        // the NetworkError branch would catch it.
        if (error instanceof NoConnectionError) {
            errDesc = this.getString(R.string.noInternetErr);
            // Connection errors set only this raw resource id and leave errIcon null, so the
            // dialog receives false for its icon flag.
            errIconTint = R.raw.connection_error;
        } else if (error instanceof TimeoutError) {
            errDesc = this.getString(R.string.responseTimeoutError);
            errIcon = getDrawable(R.drawable.timeout_icon);
        } else if (error instanceof AuthFailureError) {
            errDesc = this.getString(R.string.authFailureErr);
            errIcon = getDrawable(R.drawable.auth_failure_icon);
        } else if (error instanceof ServerError) {
            errDesc = this.getString(R.string.serverErr);
            errIcon = getDrawable(R.drawable.server_error_icon);
        } else if (error instanceof NetworkError) {
            errDesc = this.getString(R.string.networkAccessErr);
            errIconTint = R.raw.connection_error;
        } else if (error instanceof ParseError) {
            errDesc = this.getString(R.string.responseParseErr);
            errIcon = getDrawable(R.drawable.other_error_icon);
        } else {
            errDesc = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            errIcon = getDrawable(R.drawable.other_error_icon);
        }

        // The second argument is true exactly when one of the branches above loaded a drawable.
        ErrorDialogHelper.showRetryDialog(
                this,
                errIcon != null,
                errIcon,
                errIconTint,
                errDesc,
                this::getBuyAccountOffers
        );
    }

    /**
     * Same branching as onBuyAccountOffersError, but its retry reruns only getVipAccountFeatures,
     * so offers already shown stay in place.
     */
    void onVipFeaturesError(@NonNull VolleyError error) {

        Drawable errIcon = null;
        String errDesc = null;
        int errIconTint = 0;

        if (error instanceof NoConnectionError) {
            errDesc = this.getString(R.string.noInternetErr);
            errIconTint = R.raw.connection_error;
        } else if (error instanceof TimeoutError) {
            errDesc = this.getString(R.string.responseTimeoutError);
            errIcon = getDrawable(R.drawable.timeout_icon);
        } else if (error instanceof AuthFailureError) {
            errDesc = this.getString(R.string.authFailureErr);
            errIcon = getDrawable(R.drawable.auth_failure_icon);
        } else if (error instanceof ServerError) {
            errDesc = this.getString(R.string.serverErr);
            errIcon = getDrawable(R.drawable.server_error_icon);
        } else if (error instanceof NetworkError) {
            errDesc = this.getString(R.string.networkAccessErr);
            errIconTint = R.raw.connection_error;
        } else if (error instanceof ParseError) {
            errDesc = this.getString(R.string.responseParseErr);
            errIcon = getDrawable(R.drawable.other_error_icon);
        } else {
            errDesc = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            errIcon = getDrawable(R.drawable.other_error_icon);
        }

        ErrorDialogHelper.showRetryDialog(
                this,
                errIcon != null,
                errIcon,
                errIconTint,
                errDesc,
                this::getVipAccountFeatures
        );
    }

    @Override
    public void onSelectBuyAccount(ModelBuyAccount modelBuyAccount) {
        // Only the text label is updated here; the remaining fields are saved for onPayClick to
        // send on.
        binding.planSelectedCBTV.setText(" \u0627\u0634\u062a\u0631\u0627\u06a9 " + modelBuyAccount.getTitle());
        // The discounted price is stored as the total, and onPayClick parses it as an int.
        totalPrice = modelBuyAccount.getPricewithdiscount();
        accountDescription = modelBuyAccount.getTitle();
        selectedAccountId = modelBuyAccount.getId();
        image = modelBuyAccount.getImage();
        accountFirstDescription = modelBuyAccount.getFD();
        accountSecondDescription = modelBuyAccount.getSD();
        pricePerPeriod = modelBuyAccount.getSubPeriodWithDiscount();
        period = modelBuyAccount.getSubPeriodTitle();
        pricePerPeriodWithoutDiscount = modelBuyAccount.getSubPeriodWithoutDiscount();
        discountPercent = modelBuyAccount.getDiscountPercent();
    }

    @Override
    public void onSelectAccountFeature(ModelVipAccountFeature modelVipAccountFeature) {
        // Toggles the card, so it opens when it is closed; the text and image below fill it while
        // the slide animation runs.
        colAndExpandFeatureDetailCardView();
        binding.featureCMTV.setText(modelVipAccountFeature.getTitle());
        binding.featureCTV.setText(modelVipAccountFeature.getDescription());
        Glide.with(getApplicationContext())
                .load(modelVipAccountFeature.getFeatureDetailMedia())
                .into(binding.featureIV);
    }

    /**
     * Guests and users with an empty token get a toast and stay on this screen. Otherwise an offer
     * must already have been chosen, because totalPrice has to parse as a decimal integer for the
     * "total" extra.
     */
    void onPayClick(@NonNull View v) {
        if (token.equals("guest_hashId") || token.isEmpty() ) {
            Toast.makeText(this, "\u0644\u0637\u0641\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent intent = new Intent(this, ActivityAccountBasket.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("token", token);
        // The price goes to the basket screen as an int, while the other values go as the strings
        // the offers response supplied.
        intent.putExtra("total", Integer.parseInt(totalPrice));
        intent.putExtra("desc", accountDescription);
        intent.putExtra("image", image);
        intent.putExtra("payFromWhat", "account");
        // The id is sent as a string even though ModelBuyAccount stores it as an int.
        intent.putExtra("accountCardSelected", String.valueOf(selectedAccountId));
        intent.putExtra("accountFirstDescription", accountFirstDescription);
        intent.putExtra("accountSecondDescription", accountSecondDescription);
        intent.putExtra("pricePerPeriod", pricePerPeriod);
        intent.putExtra("period", period);
        intent.putExtra("pricePerPeriodWithoutDiscount", pricePerPeriodWithoutDiscount);
        intent.putExtra("discountPercent", discountPercent);
        startActivity(intent);
    }

    private int clickCount = 0;
    private final Handler handlerAccessToVipClick = new Handler();

    // Seven taps on the toolbar open the VIP purchase screen
    void onToolbarClick(@NonNull View v) {
        // Every tap that is not the seventh posts another reset five seconds later, and earlier
        // posts are not cancelled. The first tap's reset therefore fires five seconds after it, so
        // all seven taps must come within that time; for example, five taps followed by a pause
        // past five seconds bring the count back to zero.
        clickCount++;

        if (clickCount == 7) {
            clickCount = 0;
            // removeCallbacks drops every pending post of this Runnable, so no delayed reset
            // arrives after the screen has been opened.
            handler.removeCallbacks(resetClickCountRunnable);
            handleSevenClicks();
        } else {
            handler.postDelayed(resetClickCountRunnable, RESET_DELAY_MILLIS);
        }
    }

    private static final int RESET_DELAY_MILLIS = 5000;

    private Runnable resetClickCountRunnable = () -> resetClickCount();

    void resetClickCount() {
        clickCount = 0;
    }

    private void handleSevenClicks() {
        final Intent intent = new Intent(this, ActivityBuyVipAccount.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_open, R.anim.slide_close);
    }

    private void onClick() {
        binding.payCTV.setOnClickListener(v -> onPayClick(v));
        binding.customToolbar.setOnClickListener(v -> onToolbarClick(v));
        // The close icon calls the same toggle, and it only closes the card because the card is
        // open while the icon can be tapped.
        binding.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colAndExpandFeatureDetailCardView();
            }
        });
    }

    private int maxMoveDistance = 300;
    private int scrollSpeed = 2;

    /**
     * This handler carries the tap-count resets and is cleared in onDestroy.
     */
    private Handler handler = new Handler();
    private boolean isUserScrolling = false;

    private void setAnimations() {

    }


    private void setUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
        binding.optionCV.animate().translationY(60f).setDuration(1500).start();
        // Only the two explicit night modes change colours; any other default mode, such as
        // following the system, keeps the theme's colours.
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                getWindow().setNavigationBarColor(getResources().getColor(R.color.toolbarColorLight, null));
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                getWindow().setNavigationBarColor(getResources().getColor(R.color.toolbarColorDark, null));
                binding.optionCL.setBackgroundColor(getColor(R.color.toolbarColorDark));
                binding.featureDetailCL.setBackgroundColor(getColor(R.color.toolbarColorDark));
                break;
        }
    }

    private void setupRecyclerView() {
        final int nbt = AppCompatDelegate.getDefaultNightMode();
        // The offers adapter receives the current night mode and the token read in onCreate.
        adapterBuyAccount = new AdapterBuyAccount(getApplicationContext(), modelBuyAccountList, this, token, nbt);
        // Offers scroll sideways in one row, while features below are listed vertically.
        binding.buyAccountRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.buyAccountRV.setAdapter(adapterBuyAccount);

        adapterVipAccountFeature = new AdapterVipAccountFeature(getApplicationContext(), modelVipAccountFeatureList, this);
        binding.accountFeatureRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.accountFeatureRV.setAdapter(adapterVipAccountFeature);
    }


    @Override
    public void finish() {
        super.finish();
        // Because super.onBackPressed ends the activity through finish, the slide transition also
        // plays on back navigation.
        overridePendingTransition(R.anim.slide_open, R.anim.slide_close);
    }

    @Override
    public void onDestroy() {
        // Removes pending click-count resets so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Cancels requests carrying this activity's tag, so neither response handler runs against
        // a destroyed screen.
        NetworkUtils.cancelRequests(ActivityBuyAccount.this);
        if (binding != null) {
            binding = null;
        }
    }

    /**
     * Tracks where the feature detail card is; it starts false, which this code treats as the card
     * being out of view.
     */
    private boolean isAccountFeatureDetailCVOpen = false;

    /**
     * The card slides to 0f to show and to 1500f to hide, and the flag is switched before the
     * animation starts, so a second call during the 500 ms animation reverses it.
     */
    private void colAndExpandFeatureDetailCardView() {
        if (!isAccountFeatureDetailCVOpen) {
            isAccountFeatureDetailCVOpen = true;
            binding.featureDetailCV.animate().translationY(0f).setDuration(500).start();
        } else {
            isAccountFeatureDetailCVOpen = false;
            binding.featureDetailCV.animate().translationY(1500f).setDuration(500).start();
        }
    }

    @Override
    public void onBackPressed() {
        // An open detail card uses the first back press; only a second press leaves the screen.
        if (isAccountFeatureDetailCVOpen) {
            colAndExpandFeatureDetailCardView();
        } else {
            super.onBackPressed();
        }
    }
}
