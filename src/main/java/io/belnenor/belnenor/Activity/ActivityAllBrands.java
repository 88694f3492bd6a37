/*
 * Shows supplement brands in a wrapping, centred grid loaded by one GET request. The request URL
 * comes from a native method in the loaded library and is passed through decryptU. The JSON key
 * names are produced by keysEncryptionLevel1, and each field value goes through the inherited
 * level-1 decrypt helper before it becomes a ModelBrand. Parsed brands are appended one at a time
 * to the list the adapter shares, so setupRecyclerView must run before getAllBrands. Any network
 * or parse failure ends in a dialog whose retry repeats the request.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterBrand;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelBrand;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAllBrandsBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityAllBrands extends Cryptograph {

    static {
        // The native library must load before getAllSupplementBrands can be called; if the library
        // is missing, UnsatisfiedLinkError is thrown when the class initialises.
        System.loadLibrary("secret");
    }

    private native String getAllSupplementBrands();

    //region Variable
    private ActivityAllBrandsBinding binding;
    /**
     * Shared by reference with AdapterBrand, so every add or clear here must be followed by the
     * matching notify call.
     */
    private final List<ModelBrand> modelBrands = new ArrayList<>();
    private AdapterBrand adapterBrand;
    //endregion

    //region Server
    private void getAllBrands() {

        //requestParams
        String resId = keysEncryptionLevel1("id");
        String resTitle = keysEncryptionLevel1("title");
        String resMedia = keysEncryptionLevel1("media");


        //endRegion

        Response.Listener<String> getAllViewPagerBrandsResponse = response -> parseBrands(resId, resTitle, resMedia, response);

        // Network failures and the parse fallback both go to this one handler.
        Response.ErrorListener getAllViewPagerBrandsError = this::onVolleyError;

        // The URL is resolved again on each call, retries included.
        StringRequest getAllViewPagerBrands = new StringRequest(Request.Method.GET, decryptU(getAllSupplementBrands()), getAllViewPagerBrandsResponse, getAllViewPagerBrandsError) {
        };

        // Tagging the request with the activity lets onDestroy cancel it by the same tag if it is
        // still pending.
        getAllViewPagerBrands.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getAllViewPagerBrands);

    }

    //region parsing
    private void parseBrands(String resId, String resTitle, String resMedia, String response) {

        try {
            // The response must be a top-level JSON array; anything else throws and is handled as
            // a parse error.
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Parsing to int and back rejects any id that is not a whole number, so one bad id
                // sends the whole response to the catch block.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(resId)));
                String title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(resTitle));
                String media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(resMedia));

                ModelBrand brand = new ModelBrand();
                brand.setId(String.valueOf(id));
                brand.setTitle(title);
                brand.setMedia(media);

                modelBrands.add(brand);
                // Each row is reported as inserted at the last index right after it is added,
                // which keeps the list and the adapter in step.
                adapterBrand.notifyItemInserted(modelBrands.size() - 1);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Brands already appended from this response are discarded, so a failed response
            // leaves an empty list; the failure is then shown as a ParseError.
            modelBrands.clear();
            adapterBrand.notifyDataSetChanged();
            onVolleyError(new ParseError(e));
        }
    }
    //endregion
    //endregion

    //region Error handler
    private void onVolleyError(VolleyError error) {
        String errorMessage;
        Drawable errorImage = null;
        int lottieRes = 0;

        // NoConnectionError is tested before NetworkError because in Volley NoConnectionError is a
        // subclass of NetworkError and would otherwise fall into that later branch.
        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.NoConnectionError);
            // Connection failures use a Lottie animation instead of an image, which leaves
            // errorImage null and so hides the retry option.
            lottieRes = R.raw.no_conntection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.TimeoutError);
            errorImage = this.getDrawable(R.drawable.time_out);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.AuthFailureError);
            errorImage = this.getDrawable(R.drawable.not_authored);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.ServerError);
            errorImage = this.getDrawable(R.drawable.server_problem);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.NetworkError);
            lottieRes = R.raw.no_conntection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.ParseError);
            errorImage = this.getDrawable(R.drawable.parser);
        } else {
            // Any other VolleyError, including the plain base type, gets a generic message with
            // the parser image.
            errorMessage = "خطای ناشناخته!";
            errorImage = this.getDrawable(R.drawable.parser);
        }

        // an image is shown together with the retry option
        showErrorDialog(errorMessage, errorImage, lottieRes, errorImage != null);
    }

    private void showErrorDialog(String message, Drawable image, int lottieRes, boolean showRetry) {
        // Retry calls getAllBrands again, which appends to modelBrands; after a parse failure the
        // list has already been cleared, and after a network failure nothing was added.
        ErrorDialogHelper.showRetryDialog(
                this,
                showRetry,
                image,
                lottieRes,
                message,
                () -> {
                    // Retry logic here
                    getAllBrands();
                }
        );
    }
    //endregion

    //region Offline
    //region setOfflineUI
    private void setOfflineUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("برندها");
    }
    //endregion
    //endregion

    //region Setup Recycle View
    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping and centred justification lays the brand items along rows
        // and starts a new centred line when one fills.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);

        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);

        binding.supplementBrandsRV.setLayoutManager(flexboxLayoutManager);
        // The adapter gets the application context and the same list instance that the parser
        // appends to.
        adapterBrand = new AdapterBrand(getApplicationContext(), modelBrands);
        binding.supplementBrandsRV.setAdapter(adapterBrand);
    }
    //endregion

    //region override
    @Override
    public void finish() {
        super.finish();
        // Every call to finish plays the slide-in-left, slide-out-right transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    //endregion

    //region App Life Cycle
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllBrandsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOfflineUI();

        setupRecyclerView();

        // Runs last because parseBrands notifies adapterBrand, which setupRecyclerView creates.
        getAllBrands();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancelRequests is given the same tag that getAllBrands set on its request.
        NetworkUtils.cancelRequests(this);

        if (binding != null)
            binding = null;
    }
    //endregion
}
