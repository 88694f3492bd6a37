/*
 * Shows the user's shopping basket in a RecyclerView, with its total price and an empty state. On
 * each start until a load completes, getBasket clears the rows and posts the stored token to a URL
 * obtained from native code. It then parses the JSON array reply into ModelBasket rows and sums
 * their prices and quantities. Any network or parse failure goes to onBasketError, which picks a
 * message and icon and offers a retry that reruns getBasket with the same token. The rows list,
 * the totals and the isBasketLoaded flag are shared by these steps, and onCreateView must run
 * first because getBasket uses the binding and adapter it creates.
 */
package io.belnenor.belnenor.Fragment;



import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Activity.ActivityChooseAddressAndDeliveryMethod;
import io.belnenor.belnenor.ActivityHome;
import io.belnenor.belnenor.Adapter.AdapterBasket;
import io.belnenor.belnenor.Class.CryptographForFragmentSupport;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelBasket;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentBasketBinding;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentBasket extends CryptographForFragmentSupport {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is usable only while a view exists;
     * pending requests are cancelled in onDestroyView so replies do not reach a null binding.
     */
    private FragmentBasketBinding binding;

    //Services
    private ActivityHome activityHome;
    private EncryptedSharedPreferences encryptedSharedPreferences;

    //Adapter
    private AdapterBasket adapterBasket;

    //Model
    private final List<ModelBasket> modelBaskets = new ArrayList<>();

    //Other values
    private String token;
    private String encryptedToken;
    /**
     * Overwritten for each parsed row, so after a load it holds the last row's title; the local of
     * the same name in getBasket is the JSON key, not this field.
     */
    private String title;
    /**
     * Like title, this holds the last row's counter value after a load.
     */
    private String number;
    private int totalCount;
    /**
     * Both totals are int sums over all rows, rebuilt from zero on every fetch by clearBasket.
     */
    private int totalAllPrice = 0;
    private boolean isBasketLoaded = false;

    static {
        // Runs once when the class is loaded, before either native method can be called; a missing
        // library makes loading fail with UnsatisfiedLinkError.
        System.loadLibrary("secret");
    }

    //Native encrypted basket url
    private native String getBasketU();

    /**
     * Empties the rows and their totals. The notify keeps the adapter from pointing at cleared
     * positions.
     */
    private void clearBasket() {
        modelBaskets.clear();
        totalAllPrice = 0;
        totalCount = 0;
        adapterBasket.notifyDataSetChanged();
    }

    private void getBasket(String token) {
        // Reset before each request so a retry or reload does not append duplicate rows or double
        // the totals.
        clearBasket();
        // The JSON keys are derived once per request and captured by the listener below; each must
        // match a key in every object of the reply, or getString throws.
        final String id = keysEncryptionLevel1("id");
        final String productId = keysEncryptionLevel1("productId");
        final String productVariationId = keysEncryptionLevel1("productVariationId");
        final String title = keysEncryptionLevel1("title");
        final String productVariationType = keysEncryptionLevel1("productVariationType");
        final String provider = keysEncryptionLevel1("provider");
        final String image = keysEncryptionLevel1("image");
        final String price = keysEncryptionLevel1("price");
        final String totalPrice = keysEncryptionLevel1("totalprice");
        final String counter = keysEncryptionLevel1("counter");
        final String sizeGuide=keysEncryptionLevel1("sizeGuide");
        final String discountValue = keysEncryptionLevel1("discountValue");
        final String discountExpiration = keysEncryptionLevel1("discountExpiration");
        final String stockQuantity = keysEncryptionLevel1("stockQuantity");
        final String stockQuantityLimit = keysEncryptionLevel1("stockQuantityLimit");
        final String userBuyLimit = keysEncryptionLevel1("userBuyLimit");
        final String groupTag =keysEncryptionLevel1("groupTag");
        final String detailMediaUrl = keysEncryptionLevel1("detailMediaUrl");
        final String type = keysEncryptionLevel1("type");
        final String detail = keysEncryptionLevel1("detail");
        final String description = keysEncryptionLevel1("description");

        // The progress card is hidden again on both the success path and the catch path of the
        // listener.
        binding.progressCardView.show();
        Response.Listener<String> listener = response -> {
            // Volley may deliver the reply after the fragment has left its activity; skipping the
            // work then also leaves isBasketLoaded false, so the next start fetches again.
            if (isAdded() && getActivity() != null) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Any missing key or non-integer field throws and ends the loop. Rows and
                    // totals added before the failure are discarded and the retry dialog is
                    // shown.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        final String basketIdResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(id));
                            final String productIdResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(productId));
                            final String productVariationIdResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(productVariationId));
                            this.title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(title));
                            final String productVariationTypeResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(productVariationType));
                            final String providerResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(provider));
                            final String imageResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(image));
                            final String priceResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(price));
                            final String totalPriceResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(totalPrice));
                            final String discountValueResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(discountValue));
                            final String discountExpirationResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(discountExpiration));
                            this.number = obfuscatorCryptorDecryptLevel1(jsonObject.getString(counter));
                            final String stockQuantityResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(stockQuantity));
                            final String stockQuantityLimitResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(stockQuantityLimit));
                            final String userBuyLimitResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(userBuyLimit));
                            final String sizeGuideResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(sizeGuide));
                            final String groupTagResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(groupTag));
                            final String detailMediaUrlResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(detailMediaUrl));
                            final String typeResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(type));
                            final String descriptionResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(description));
                            final String detailResponse = obfuscatorCryptorDecryptLevel1(jsonObject.getString(detail));
                        // Integer.parseInt throws NumberFormatException for a non-integer id,
                        // which the catch turns into a ParseError.
                        modelBaskets.add(new ModelBasket(Integer.parseInt(basketIdResponse),
                                productIdResponse, productVariationIdResponse, this.title,
                                productVariationTypeResponse, providerResponse, imageResponse,
                                this.number, priceResponse, totalPriceResponse,sizeGuideResponse,
                                discountValueResponse,discountExpirationResponse,stockQuantityResponse,
                                stockQuantityLimitResponse,userBuyLimitResponse,groupTagResponse,
                                detailMediaUrlResponse,
                                typeResponse,detailResponse,descriptionResponse));
                        // Example: rows with totalprice 120000 and 45000 and counters 2 and 1 give
                        // totalAllPrice 165000 and totalCount 3.
                        totalAllPrice += Integer.parseInt(totalPriceResponse);
                        totalCount += Integer.parseInt(this.number);
                    }
                    // One notify after the whole loop, rather than one per row, redraws the list
                    // once.
                    adapterBasket.notifyDataSetChanged();
                    binding.internetConnectionErrorLayout.noInternetLL.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    clearBasket();
                    binding.progressCardView.hide();
                    // Returning here skips the total text, the visibility changes and setting
                    // isBasketLoaded.
                    onBasketError(token, new ParseError(e));
                    return;
                }
                binding.progressCardView.hide();
                // The "###,###" pattern groups thousands, so 165000 becomes "165,000" (separator
                // per default locale) and MessageFormat appends the rial string after a space.
                binding.totalPriceValueCMTV.setText(MessageFormat.format("{0} {1}", new DecimalFormat("###,###").format(totalAllPrice), requireActivity().getString(R.string.rial)));
                // An empty basket hides the list, the pay and option cards and the error layout;
                // the non-empty branch toggles only the list and the empty layout.
                if (modelBaskets.isEmpty()) {
                    binding.internetConnectionErrorLayout.noInternetLL.setVisibility(View.GONE);
                    binding.basketRV.setVisibility(View.GONE);
                    binding.payCV.setVisibility(View.GONE);
                    binding.optionCV.setVisibility(View.GONE);
                    binding.emptyLL.setVisibility(View.VISIBLE);
                } else {
                    binding.basketRV.setVisibility(View.VISIBLE);
                    binding.emptyLL.setVisibility(View.GONE);
                }
                // translationY is an absolute offset, so repeating this on every load animates to
                // the same -320 px position over 1.5 seconds.
                binding.optionCV.animate().translationY(-320.0F).setDuration(1500L).start();
                // A failed parse returns from the catch, so this is set only after a complete
                // load while attached. onStart stops refetching once it is true.
                isBasketLoaded = true;
            }
        };

        // Volley errors go straight to onBasketError, which offers a retry with the same token.
        Response.ErrorListener errorListener = error -> onBasketError(token, error);

                // The URL is produced on every request by passing the native getBasketU result
                // through decryptU.
                StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, decryptU( getBasketU()), listener, errorListener) {
                    @Override
                    public Map<String, String> getParams() {
                        final Map<String, String> params = new HashMap<>();
                        params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel1(token));
                        return params;
                    }
                };
                // Tagging with the fragment lets onDestroyView cancel exactly this fragment's
                // requests with cancelAll(this).
                stringRequest.setTag((this));
                // The request joins the app-wide queue held by MySingleton, so its lifetime is not
                // tied to this fragment except through the tag.
                MySingleton.getInstance(requireActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * Maps the Volley error type to a message plus either an icon drawable or a raw animation id.
     * NoConnectionError is tested before NetworkError because in Volley it is a subclass of
     * NetworkError and would otherwise get the generic network message.
     */
    private void onBasketError(String token, VolleyError error) {
        String errorMessage;
        Drawable drawable = null;
        int lottieDrawable = 0;
        if (error instanceof NoConnectionError) {
            errorMessage = requireActivity().getString(R.string.server_error_connection_message);
            lottieDrawable = R.raw.test6;

        } else if (error instanceof TimeoutError) {
            errorMessage = requireActivity().getString(R.string.server_error_timeout_message);
            drawable = requireActivity().getDrawable(R.drawable.ic_outline_timer_off_24);

        } else if (error instanceof AuthFailureError) {
            errorMessage = requireActivity().getString(R.string.server_error_auth_message);
            drawable = requireActivity().getDrawable(R.drawable.ic_authfailureerror_24);

        } else if (error instanceof ServerError) {
            errorMessage = requireActivity().getString(R.string.server_error_server_message);
            drawable = requireActivity().getDrawable(R.drawable.ic_baseline_warning_amber_24);

        } else if (error instanceof NetworkError) {
            errorMessage = requireActivity().getString(R.string.server_error_network_message);
            lottieDrawable = R.raw.test6;

        } else if (error instanceof ParseError) {
            errorMessage = requireActivity().getString(R.string.server_error_parse_message);
            drawable = requireActivity().getDrawable(R.drawable.ic_baseline_broken_image_24);

        } else {
            drawable = requireActivity().getDrawable(R.drawable.ic_baseline_broken_image_24);
            errorMessage = "خطای ناشناخته!";

        }
        // The second argument is true when a drawable was chosen; only the connection and network
        // cases leave it null and pass a raw animation id instead. The retry callback reruns
        // getBasket, which clears old rows first.
        ErrorDialogHelper.showRetryDialog(requireActivity(), drawable != null,drawable, lottieDrawable, errorMessage,
                () -> {
                    getBasket(token);
                });
    }

    /**
     * Uses the token read from preferences in onCreateView.
     */
    void onRetryClick(View v) {
        getBasket(token);
    }

    /**
     * Two guards run before checkout. A stored email equal to the fixed placeholder string shows a
     * sign-in toast, and a displayed total equal to a fixed string shows a no-products toast.
     * Otherwise the token and the summed total, as a decimal string, are passed as extras.
     */
    void onCheckoutClick(View v) {
        if (encryptedSharedPreferences.getEmail().equals("ورود/ثبت نام")) {
            Toast.makeText(requireActivity(), "لطفا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
        } else {
            if (binding.totalPriceValueCMTV.getText().toString().equals("0 تومان")) {
                Toast.makeText(requireActivity(), "شما محصولی برای خرید ندارید", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(requireActivity(), ActivityChooseAddressAndDeliveryMethod.class);
                intent.putExtra("token", token);
                intent.putExtra("totalprice", String.valueOf(totalAllPrice));
                startActivity(intent);
            }
        }
    }

    /**
     * Starts ActivityHome with a fade transition and finishes the host activity, so the basket
     * screen is not left on the back stack.
     */
    void onHomeClick(View v) {
        Intent intent = new Intent(requireActivity(), ActivityHome.class);
        requireActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        startActivity(intent);
        requireActivity().finish();
    }

    private native String deleteFromBasket();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBasketBinding.inflate(inflater, container, false);
        // This cast throws ClassCastException if the fragment is hosted by any activity other than
        // ActivityHome.
        activityHome = (ActivityHome) getActivity();
        //Services
        encryptedSharedPreferences = new EncryptedSharedPreferences(requireActivity());
        final String userId = encryptedSharedPreferences.getHashId();
        // The token is looked up by the user's hash id from EncryptedSharedPreferences; it is read
        // once per view and reused by every fetch and retry.
        token = encryptedSharedPreferences.getToken(userId);
        final String encryptedToken = obfuscatorCryptorEncryptLevel1(token);
        this.encryptedToken = obfuscatorCryptorEncryptLevel1(encryptedToken);
        setUI();
        onClick();
        // The adapter is rebuilt per view but wraps the same modelBaskets list, which keeps its
        // rows across view recreation until the next clearBasket.
        adapterBasket = new AdapterBasket(requireActivity(), modelBaskets);
        binding.basketRV.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.basketRV.setAdapter(adapterBasket);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        binding.basketRV.addItemDecoration(itemDecoration);

        return binding.getRoot();

    }
    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Detaching the adapter lets the RecyclerView release it before the binding is
            // dropped.
            if (binding.basketRV.getAdapter() != null) {
                binding.basketRV.setAdapter(null);
            }
            binding = null;
        }
        // A recreated view needs its totals and visibility set again, so it fetches anew.
        isBasketLoaded = false;
        // Cancels requests tagged in getBasket so their listeners are not invoked for a destroyed
        // view.
        MySingleton.getInstance(requireContext()).getRequestQueue().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground. The flag limits fetching to until one
        // load completes for the current view, while modelBaskets survives view recreation.
        if (!isBasketLoaded) {
            getBasket(token);
        }
    }


    /**
     * setUI and onClick both need the binding, so onCreateView calls them only after inflating it.
     */
    private void onClick() {
        binding.internetConnectionErrorLayout.tryAgainTV.setOnClickListener(this::onRetryClick);
        binding.payCTV.setOnClickListener(this::onCheckoutClick);
        binding.addProduct.setOnClickListener(this::onHomeClick);
    }

    private void setUI() {
        // The font is loaded from assets on every view creation, and createFromAsset throws if the
        // asset path is missing.
        final Typeface typeFace = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Kalameh-Black.ttf");
        binding.basketEmpty.setTypeface(typeFace);
        binding.addProduct.setTypeface(typeFace);
        binding.internetConnectionErrorLayout.noInternetTV.setTypeface(typeFace);
        // Html.fromHtml renders the font tag, so the wrapped word shows in red inside the
        // no-connection message.
        binding.internetConnectionErrorLayout.noInternetTV.setText(Html.fromHtml("پای کی رفت روی سیم <font color='#EE0000'>اینترنت</font>؟!  "));
    }

}
