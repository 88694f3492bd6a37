/*
 * Shows a checkout step that lists payment methods from the server and then hands the order to a
 * web payment screen. onCreate builds the RecyclerView first, then reads the intent extras (token,
 * total price, address, carrier), formats the total, and sends a Volley GET whose URL comes from
 * the native getPaymentMethods, decoded by decryptU. The response is parsed into
 * modelSimpleItemWithEnableOptionList, which the adapter holds by reference, and each row is
 * announced as it is added. A failed request opens a retry dialog that sends the same request
 * again. Picking an enabled method brightens the continue button, and tapping that button starts
 * ActivitySimpleWebGate with the saved extras.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;


import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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

import io.belnenor.belnenor.Adapter.AdapterPaymentMethod;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelSimpleItemWithEnableOption;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityChoosePaymentMethodBinding;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityChoosePaymentMethod extends Cryptograph implements AdapterPaymentMethod.OnSelectPaymentMethod {
    private ActivityChoosePaymentMethodBinding binding;
    static {
        // Runs once when the class is initialised, before any instance can call the native method;
        // if the library cannot be loaded, UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("secret");
    }
    /**
     * getPaymentMethod passes this value through decryptU before using it as the request URL.
     */
    private native String getPaymentMethods();
    private String carrierChooseId;
    private String userAddressId;
    private String totalPrice;
    private String token;
    private AdapterPaymentMethod adapterPaymentMethod;
    /**
     * The adapter is given this same list, so rows appear only when items are appended here and
     * the adapter is notified; final keeps that shared reference fixed.
     */
    private final List<ModelSimpleItemWithEnableOption>modelSimpleItemWithEnableOptionList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChoosePaymentMethodBinding.inflate(getLayoutInflater());
        View view=binding.getRoot();
        setContentView(view);
        // setupRecyclerView must run before any response can arrive, because
        // parsePaymentMethodsInternal calls notifyItemInserted on adapterPaymentMethod;
        // getLocalData must run before setupOfflineUI, which reads totalPrice.
        setupRecyclerView();
        getLocalData();
        setupOfflineUI();
        getPaymentMethod();
        onClick();

    }

    private void getLocalData() {
        // Each field is null when the caller did not put that extra; startWebGate forwards token,
        // address and carrier unchanged, nulls included.
        token=getIntent().getStringExtra("token");
        totalPrice=getIntent().getStringExtra("totalprice");
        userAddressId=getIntent().getStringExtra("address");
        carrierChooseId=getIntent().getStringExtra("carrier");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses this activity as the tag, the same value that getPaymentMethod sets on its request.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }


    private void getPaymentMethod() {

        // The JSON field names go through keysEncryptionLevel1 once per request, and the response
        // lambda captures the resulting keys to read each object's fields.
        String id_Key=  keysEncryptionLevel1 ("id");
        String title_Key=  keysEncryptionLevel1 ("title");
        String media_Key=  keysEncryptionLevel1 ("media");
        String isEnable_Key=  keysEncryptionLevel1 ("isEnable");
        Response.Listener<String> responseListener = response ->
                parsePaymentMethods(ActivityChoosePaymentMethod.this,id_Key ,title_Key , media_Key, isEnable_Key, response);

        Response.ErrorListener errorListener= error -> onPaymentMethodError(ActivityChoosePaymentMethod.this,error);
        // GET with no body; both listeners pass through the static helpers back into this
        // instance.
        StringRequest request=new StringRequest(Request.Method.GET,decryptU(getPaymentMethods()),responseListener,errorListener);

        request.setTag(ActivityChoosePaymentMethod.this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void onClick() {
        binding.continueCTV.setOnClickListener(this::onContinueClick);
    }

    private void setupOfflineUI() {
        binding.customToolbar.setToolbarTitle("روش پرداخت");

        // Slides the option card down by 148 pixels over two seconds; translationY is in pixels,
        // so the visible distance depends on screen density.
        binding.optionCV.animate().translationY(148).setDuration(2000).start();
        // A null or blank total leaves the price view as the layout defines it.
        if (totalPrice!=null&&!totalPrice.trim().isEmpty()){
            try {
                // Integer.parseInt rejects separators, decimals and values above 2147483647, and
                // every such case falls into the catch and shows the placeholder.
                int intPrice = Integer.parseInt(totalPrice);

                // Groups thousands, for example "1250000" becomes "1,250,000", followed by the
                // space string and the toman string; the grouping symbol follows the default
                // locale.
                NumberFormat formatter = new DecimalFormat("#,###");
                binding.totalPriceValueCMTV.setText(MessageFormat.format("{0}{1}{2}", formatter.format(intPrice), getApplicationContext().getString(R.string.space), getApplicationContext().getString(R.string.toman)));
            } catch (NumberFormatException e) {
                Log.e("ChoosePayment", "Invalid price format: " + totalPrice, e);
                binding.totalPriceValueCMTV.setText(getString(R.string.invalid_price_placeholder));
            }

        }
    }

    private void setupRecyclerView() {

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        // The default night mode is read once here and passed to the adapter; a later mode change
        // does not reach it through this value.
        int themeMode=AppCompatDelegate.getDefaultNightMode();
        adapterPaymentMethod=new AdapterPaymentMethod(this,modelSimpleItemWithEnableOptionList,this,themeMode);
        binding.paymentRV.setLayoutManager(flexboxLayoutManager);
        binding.paymentRV.setAdapter(adapterPaymentMethod);
    }

    /**
     * Maps each Volley error subclass to a message and either an icon or a dialog style, then
     * shows a retry dialog whose action calls getPaymentMethod again.
     */
    private void  showPaymentMethodError(VolleyError  e) {
        String errorMessage;
        Drawable drawable = null;
        int style=0;

        // The order of the checks matters: NoConnectionError is a subclass of NetworkError, so it
        // has to be tested first or it would get the generic network message.
        if (e instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeout_error_message);
            drawable=getDrawable(R.drawable.baseline_hourglass_bottom_24);
        } else if (e instanceof NoConnectionError) {
            errorMessage =this.getString(R.string.noconnection_error_message);

            // Connection errors set a style and no icon, so drawable stays null and
            // showRetryDialog receives false as its second argument.
            style=R.style.ErrorDialog;
        } else if (e instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.autherror_error_message);

            drawable=getDrawable(R.drawable.not_signed_user);
        } else if (e instanceof ServerError) {
            errorMessage =this.getString(R.string.servererror_error_message);

            drawable=getDrawable(R.drawable.ic_baseline_cloud_off_24);
        } else if (e instanceof NetworkError) {
            errorMessage =this.getString(R.string.networkerror_error_message);

            style=R.style.ErrorDialog;

        } else if (e instanceof ParseError) {
            errorMessage =this.getString(R.string.parseerror_error_message);

            drawable=getDrawable(R.drawable.error_price);
        } else {
            errorMessage = "خطای ناشناخته!";
            drawable=getDrawable(R.drawable.error_price);
        }

        // The second argument is true exactly when an icon was chosen; style stays 0 unless a
        // style was chosen.
        ErrorDialogHelper.showRetryDialog(this,drawable!=null,drawable,style,errorMessage,()->getPaymentMethod());
    }


    private void onContinueClick(View view) {
        startWebGate(view);
    }
    /**
     * Passes the token, address and carrier ids to ActivitySimpleWebGate and marks the payment as
     * being for "products"; this activity stays on the back stack.
     */
    private void startWebGate(View view) {
        Intent intent=new Intent(this,ActivitySimpleWebGate.class);
        intent.putExtra("token",token);
        intent.putExtra("address",userAddressId);
        intent.putExtra("carrier",carrierChooseId);
        intent.putExtra("payFromWhat","products");
        startActivity(intent);
    }


    /**
     * These static helpers only forward to instance methods of the given host; the lambdas in
     * getPaymentMethod use the first two.
     */
    public static void parsePaymentMethods(ActivityChoosePaymentMethod  host, String  id_Key , String  title_Key, String  media_Key, String  isEnable_Key , String  response) {
        host.parsePaymentMethodsInternal(id_Key,title_Key,media_Key,isEnable_Key,response);
    }
    public static void onPaymentMethodError(ActivityChoosePaymentMethod  host, VolleyError error) {
        host.showPaymentMethodError(error);
    }

    public static void fetchPaymentMethods(ActivityChoosePaymentMethod host) {
        host.getPaymentMethod();
     }
    public static void onContinueClick(ActivityChoosePaymentMethod host, View view){
        host.onContinueClick(view);
    }

    private void parsePaymentMethodsInternal(String id_Key, String title_Key, String media_Key, String isEnable_Key, String response) {

        // Malformed JSON, a missing key or a decode failure is printed and ends the loop, and rows
        // already added stay in the list.
        try {
            JSONArray jsonArray=new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject externalJsonObject=jsonArray.getJSONObject(i);
                String id= obfuscatorCryptorDecryptLevel1(externalJsonObject.getString(id_Key));
                String title=  obfuscatorCryptorDecryptLevel1(externalJsonObject.getString(title_Key));
                String media= obfuscatorCryptorDecryptLevel1(externalJsonObject.getString(media_Key));
                String isEnable=  obfuscatorCryptorDecryptLevel1(externalJsonObject.getString(isEnable_Key));

                ModelSimpleItemWithEnableOption modelSimpleItemWithEnableOption=new ModelSimpleItemWithEnableOption(id,title,media,isEnable);
                modelSimpleItemWithEnableOptionList.add(modelSimpleItemWithEnableOption);
                // Each row is announced as soon as it is appended, so the adapter's count stays in
                // step with the list; a three-element array, for example, produces inserts at
                // positions 0, 1 and 2.
                adapterPaymentMethod.notifyItemInserted(modelSimpleItemWithEnableOptionList.size() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onSelectPaymentMethod(ModelSimpleItemWithEnableOption paymentMethod) {
        // Only the decoded string "1" counts as enabled; any other value leaves the button's alpha
        // as it was.
        if (paymentMethod.getIsEnable().equals("1")){
            binding.continueCTV.setAlpha(1.0F);
        }
    }
}
