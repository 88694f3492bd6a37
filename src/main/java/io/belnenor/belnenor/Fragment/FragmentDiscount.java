package io.belnenor.belnenor.Fragment;



import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import io.belnenor.belnenor.Adapter.AdapterDiscountCode;
import io.belnenor.belnenor.Adapter.AdapterDiscountTag;
import io.belnenor.belnenor.Class.CryptographForFragmentSupport;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelDiscountCode;
import io.belnenor.belnenor.Model.ModelDiscountTag;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentDiscountBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows discount tags in a horizontal list. Picking a tag replaces the vertical list below it with
 * that tag's discount codes.
 */
public class FragmentDiscount extends CryptographForFragmentSupport implements AdapterDiscountTag.OnSelectDiscountTag {

    private FragmentDiscountBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private String token, hashId;
    private AdapterDiscountTag adapterDiscountTag;
    private AdapterDiscountCode adapterDiscountCode;
    /**
     * These lists are final because the adapters keep these same instances. They are filled and
     * cleared in place here, never reassigned.
     */
    private final List<ModelDiscountTag> modelDiscountTagList = new ArrayList<>();
    private final List<ModelDiscountCode> modelDiscountCodeList = new ArrayList<>();
    private StringRequest discountCodeRequest;

    /*
    in tabe baraye miyaftan tag haye discount ast
     */
    void getDiscountTag() {

        // JSON field names are encoded with keysEncryptionLevel1 too. They are computed once here,
        // and the response listener reuses them.
        String keyId = keysEncryptionLevel1("id");
        String keyTitle = keysEncryptionLevel1("title");
        String keyMedia = keysEncryptionLevel1("media");

        Response.Listener<String> responseListener = response -> parseDiscountTags(keyId, keyTitle, keyMedia, response);
        Response.ErrorListener errorListener = error -> showDiscountTagError(error);

        // The URL comes from native code and only becomes usable after decryptU.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, decryptU(getDiscountTags()), responseListener, errorListener);

        // This tag lets onDestroyView drop the request through cancelAll(this), so the listeners
        // never run after the view is gone.
        stringRequest.setTag(this);

        MySingleton.getInstance(requireActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * Expects a JSON array of objects, and every field value is decrypted before use. New tags are
     * appended; nothing here clears earlier ones. Bad JSON or a missing key stops the loop, but
     * items added before it stay.
     */
    private void parseDiscountTags(@NonNull String id, @NonNull String title, @NonNull String media, @NonNull String response) {

        try {

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {

                // each time create a new model each time different
                ModelDiscountTag modelDiscountTag = new ModelDiscountTag();

                // extract JSONObject from JSONArray
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // extract and decrypt about id
                String id_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(id));

                // extract and decrypt about title
                String title_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(title));

                // extract and decrypt about media
                String media_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(media));

                // setters()
                modelDiscountTag.setId(id_);
                modelDiscountTag.setTitle(title_);
                modelDiscountTag.setMedia(media_);

                // list -> add()
                modelDiscountTagList.add(modelDiscountTag);

                /*
                Notifies that an item is to be inserted at position.
                 */
                adapterDiscountTag.notifyItemInserted(modelDiscountTagList.size() - 1);

            }

        } catch (Exception e) {

            // Prints stack trace on standard error
            e.printStackTrace();

        }

    }

    /**
     * NoConnectionError is a subclass of Volley's NetworkError, so it must be tested first or it
     * would take the NetworkError branch. Each branch sets either a drawable or an animation, not
     * both.
     */
    void showDiscountTagError(@NonNull VolleyError error) {

        String errorMessage;
        Drawable errorDrawable = null;
        int errorAnimation = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = requireActivity().getString(R.string.no_internet_connection);
            errorAnimation = R.raw.animation_empty;
        } else {
            if (error instanceof TimeoutError) {
                errorMessage = requireActivity().getString(R.string.server_error);
                errorDrawable = requireActivity().getDrawable(R.drawable.gif_server_error);
            } else if (error instanceof AuthFailureError) {
                errorMessage = requireActivity().getString(R.string.control_not_found);
                errorDrawable = requireActivity().getDrawable(R.drawable.gif_400_error);
            } else if (error instanceof ServerError) {
                errorMessage = requireActivity().getString(R.string.server_error_message);
                errorDrawable = requireActivity().getDrawable(R.drawable.gif_500_error);
            } else if (error instanceof NetworkError) {
                errorMessage = requireActivity().getString(R.string.no_internet_connection_please_check_connection);
                errorAnimation = R.raw.animation_empty;
            } else if (error instanceof ParseError) {
                errorMessage = requireActivity().getString(R.string.server_error_try_again);
                errorDrawable = requireActivity().getDrawable(R.drawable.gif_parser_error);
            } else {
                errorMessage = "خطای ناشناخته!"; // Unknown error!
                errorDrawable = requireActivity().getDrawable(R.drawable.gif_parser_error);
            }
        }

        // a drawable is shown when there is one, otherwise the animation
        boolean errorResource = errorDrawable != null;

        // Retry runs the whole tag request again.
        ErrorDialogHelper.showRetryDialog(requireActivity(), errorResource, errorDrawable, errorAnimation, errorMessage, () -> getDiscountTag());
    }

    private void getUserDiscountCode(@NonNull String token, @NonNull String tagId) {

        // encrypted JSON keys
        String keyDescription = keysEncryptionLevel1("description");
        keysEncryptionLevel1("discountTag"); // keyDiscountTag
        String keyMaxUsage = keysEncryptionLevel1("maxUsage");
        String keyUsageCount = keysEncryptionLevel1("usageCount");
        String keyExpirationTime = keysEncryptionLevel1("expirationTime");
        String keyDiscountCode = keysEncryptionLevel1("discountCode");
        String keyMedia = keysEncryptionLevel1("media");

        // The arguments follow parseDiscountCodes' parameter order, where usageCount comes before
        // maxUsage. Their declaration order above is different, so keep the two in step.
        Response.Listener<String> responseListener = response -> parseDiscountCodes(keyDescription, keyUsageCount, keyMaxUsage, keyExpirationTime, keyDiscountCode, keyMedia, response);
        Response.ErrorListener errorListener = error -> showDiscountCodeError(error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getUserDiscountCodeForMarket()), responseListener, errorListener) {
            /*
            Returns a map of parameters to be used for a POST or PUT request.
            Can throw AuthFailureError as authentication may be required to provide these values.
             */
            @NonNull
            @Override
            public Map<String, String> getParams() {

                // Volley calls this when it builds the POST body. Both the keys and the values are
                // encoded.
                Map<String, String> params = new HashMap<>();

                String key_Token = keysEncryptionLevel1("token");
                String value_Token = obfuscatorCryptorEncryptLevel1(token);

                String key_ProductType = keysEncryptionLevel1("productType");
                String value_ProductType = obfuscatorCryptorEncryptLevel1(tagId);

                // Post params to be sent to the server
                params.put(key_Token, value_Token);
                params.put(key_ProductType, value_ProductType);

                return params;

            }
        };

        // Tagged like the tag request, so onDestroyView cancels it too; kept so that picking
        // another tag cancels it.
        stringRequest.setTag(this);
        discountCodeRequest = stringRequest;

        MySingleton.getInstance(requireActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * Every array element, including the first, is read as a discount code. New codes are
     * appended, and onSelectDiscountTag clears the old ones first.
     */
    private void parseDiscountCodes(@NonNull String description, @NonNull String usageCount, @NonNull String maxUsage, @NonNull String expirationTime, @NonNull String discountCode, @NonNull String media, @NonNull String response) {

        try {

            JSONArray jsonArray = new JSONArray(response);

            // The result field is read from the first element before the loop. An empty array
            // throws here, so no codes are added.
            String getResult = obfuscatorCryptorDecryptLevel1(jsonArray.getJSONObject(0).getString(keysEncryptionLevel1("result")));

            for (int i = 0; i < jsonArray.length(); i++) {

                // each time create a new model each time different
                ModelDiscountCode modelDiscountCode = new ModelDiscountCode();

                // extract JSONObject from JSONArray
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // extract, decrypt and build model about description
                String description_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(description));
                modelDiscountCode.setDescription(description_);

                // extract, decrypt and build model about usageCount
                String usageCount_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(usageCount));
                modelDiscountCode.setUsageCount(usageCount_);

                // extract, decrypt and build model about maxUsage
                String maxUsage_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(maxUsage));
                modelDiscountCode.setMaxUsage(maxUsage_);

                // extract, decrypt and build model about expirationTime
                String expirationTime_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(expirationTime));
                modelDiscountCode.setExpirationTime(expirationTime_);

                // extract, decrypt and build model about discountCode
                String discountCode_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(discountCode));
                modelDiscountCode.setDiscountCode(discountCode_);

                // extract, decrypt and build model about media
                String media_ = obfuscatorCryptorDecryptLevel1(jsonObject.getString(media));
                modelDiscountCode.setMedia(media_);

                // list -> add()
                modelDiscountCodeList.add(modelDiscountCode);

                /*
                Notifies that an item is to be inserted at position.
                 */
                adapterDiscountCode.notifyItemInserted(modelDiscountCodeList.size() - 1);

            }

            // This check runs after the loop, so codes that were parsed still stay listed when it
            // matches.
            if (getResult.equals("100")) {

                Toast.makeText(requireActivity(), "کاربر یافت نشد مجددا به حساب خود وارد شوید", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {

            // Prints stack trace on standard error
            e.printStackTrace();

        }

    }

    /**
     * getMessage() may return null; string concatenation then shows the text "null".
     */
    void showDiscountCodeError(@NonNull VolleyError error) {

        Toast.makeText(requireActivity(), "errorListener:" + error.getMessage(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Both adapters must exist before any request is sent, because the response and selection
     * callbacks notify them.
     */
    private void setupRecyclerView() {

        // tag
        adapterDiscountTag = new AdapterDiscountTag(requireActivity(), modelDiscountTagList, this);

        /*
        LinearLayoutManager -> (orientation)
        Modes for setOrientation(int).
        RecyclerView -> setLayoutManager()
         */
        binding.discountTagRV.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        /*
        Set a new adapter to provide child views on demand.
         */
        binding.discountTagRV.setAdapter(adapterDiscountTag);

        // discount_code
        adapterDiscountCode = new AdapterDiscountCode(requireActivity(), modelDiscountCodeList);

        /*
        LinearLayoutManager -> (orientation)
        Modes for setOrientation(int).
        RecyclerView -> setLayoutManager()
         */
        binding.discountCodesRV.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));

        /*
        Set a new adapter to provide child views on demand.
         */
        binding.discountCodesRV.setAdapter(adapterDiscountCode);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is a way to access views directly from our XML layout file.
        binding = FragmentDiscountBinding.inflate(inflater, container, false);

        // instantiate class then -> securely feed hashId and token
        // Call a class called EncryptedSharedPreferences
        encryptedSharedPreferences = new EncryptedSharedPreferences(requireActivity());

        // If reading from storage fails, hashId and token stay null, and the code request later
        // receives that null token.
        try {

            // secure storage and decrypt -> hashId
            hashId = encryptedSharedPreferences.getHashId();

            // secure storage and decrypt -> token
            token = encryptedSharedPreferences.getToken(hashId);

        } catch (Exception e) {
            // Nothing
        }

        // A recreated view fetches the tags again, so the ones the list kept are dropped first.
        modelDiscountTagList.clear();

        // setupRecyclerView()
        setupRecyclerView();

        // getDiscountTag()
        getDiscountTag();

        return binding.getRoot();

    }

    /**
     * cancelAll(this) removes the tag and code requests queued by this fragment, so their
     * callbacks do not touch a null binding.
     */
    @Override
    public void onDestroyView() {

        // binding -> set null
        if (binding != null) {
            binding = null;
        }

        // (MySingleton) -> getInstance()
        MySingleton.getInstance(requireContext()).getRequestQueue().cancelAll(this);

        // super()
        super.onDestroyView();

    }

    @Override
    public void onSelectDiscountTag(ModelDiscountTag model) {

        // A reply still pending for the tag picked before is cancelled, so its codes are not mixed
        // in.
        if (discountCodeRequest != null) {
            discountCodeRequest.cancel();
        }
        // The size must be taken before clear(), which resets it to 0. The removal range would
        // then be empty.
        int size = modelDiscountCodeList.size();
        modelDiscountCodeList.clear();
        adapterDiscountCode.notifyItemRangeRemoved(0, size);

        // Codes for the new tag arrive asynchronously into the now-empty list.
        getUserDiscountCode(token, model.getId());

    }

    /**
     * Both URL methods are implemented in native code and need the library loaded below.
     */
    private native String getDiscountTags();

    private native String getUserDiscountCodeForMarket();

    static {
        // Runs once when the class is initialized, before any native method can be called.
        System.loadLibrary("secret");
    }

}
