package io.belnenor.belnenor.Activity;


import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterMostSellingProducts;
import io.belnenor.belnenor.Adapter.AdapterMostVisitedProducts;
import io.belnenor.belnenor.Adapter.AdapterSpecialOffer;
import io.belnenor.belnenor.Adapter.Adapterproduct;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Model.ModelMostSellingProducts;
import io.belnenor.belnenor.Model.ModelMostVisitedProducts;
import io.belnenor.belnenor.Model.ModelProduct;
import io.belnenor.belnenor.Model.ModelSpecialOffer;
import io.belnenor.belnenor.Model.ModelVariation;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAllProductBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityAllProduct extends Cryptograph {

    /**
     * Assigned in onCreate before any request starts; both response handlers do nothing while it
     * is null.
     */
    private ActivityAllProductBinding binding;
    private List<ModelSpecialOffer> modelSpecialOfferList = new ArrayList<>();
    /**
     * Filled by both response handlers, not only the alpha one, and shared with the adapter made
     * in setupRecyclerView for "alpha", so that adapter sees whatever the handlers add to it.
     */
    private List<ModelProduct> alphaProductList = new ArrayList<>();
    private List<ModelMostVisitedProducts> modelMostVisitedProductsList = new ArrayList<>();
    private List<ModelMostSellingProducts> modelMostSellingProductsList = new ArrayList<>();

    /**
     * Set from the "intentparam" extra and read with equals and a string switch, so it must not be
     * null when onCreate runs, or onCreate throws a NullPointerException.
     */
    private String intentParam;
    private AdapterMostVisitedProducts adapterMostVisitedProducts;
    private AdapterMostSellingProducts adapterMostSellingProducts;
    private AdapterSpecialOffer adapterSpecialOffer;
    private Adapterproduct adapterAlphaProduct;
    /**
     * Stays null until obtainRequestQueue first runs; onDestroy checks for null before cancelling
     * and stopping it.
     */
    private RequestQueue requestQueue;

    /**
     * Read from the "title" extra and passed to the toolbar; it may be null if the extra is
     * absent.
     */
    private String title;
    static {
        // The static initializer runs once, when the class is first loaded, so the native library
        // is in place before either native method below can be called.
        System.loadLibrary("secret");
    }

    // Declare the native method
    private native String getAllTheAlphaProduct();
    /**
     * Each method returns text that decryptU turns into the request URL, one for the alpha load
     * and one for the beta load.
     */
    private native String getAllTheBetaProduct();

    /**
     * Closing the activity runs the custom exit animation in place of the default one.
     */
    @Override
    public void finish()
    {
        super.finish();
        // overridePendingTransition must come right after finish so that it applies to this
        // closing transition.
        overridePendingTransition(R.anim.anim_nav_in_language_fa, R.anim.anim_nav_out_language_fa);
    }
    /**
     * Builds the field names, resolves the request URL from native code, and starts a GET whose
     * result is parsed by handleBetaResponse. It is also the retry action of handleBetaError, so
     * each retry repeats all of this on the activity's shared queue.
     */
    private void getBetaProducts() {
        // Every call recomputes these names, and the response lambda captures them, so a retry
        // through handleBetaError builds a fresh set instead of reusing an old one.
        String idKey = keysEncryptionLevel1("id");
        String nameKey = keysEncryptionLevel1("name");
        String mediaKey = keysEncryptionLevel1("media");
        String productsKey = keysEncryptionLevel1("products");
        String typeKey = keysEncryptionLevel1("type");
        String titleKey = keysEncryptionLevel1("title");
        String productVariationTypeKey = keysEncryptionLevel1("productVariationType");
        String providerKey = keysEncryptionLevel1("provider");
        String descriptionKey = keysEncryptionLevel1("description");
        String detailKey = keysEncryptionLevel1("detail");
        String detailMediaUrlKey = keysEncryptionLevel1("detailMediaUrl");
        String categoryKey = keysEncryptionLevel1("category");
        String variationsKey = keysEncryptionLevel1("variations");
        String groupTagKey = keysEncryptionLevel1("groupTag");
        String sizeIdKey = keysEncryptionLevel1("sizeId");
        String tasteIdKey = keysEncryptionLevel1("tasteId");
        String colorIdKey = keysEncryptionLevel1("colorId");
        String weightKey = keysEncryptionLevel1("weight");
        String priceKey = keysEncryptionLevel1("price");
        String stockQuantityKey = keysEncryptionLevel1("stockQuantity");
        String stockQuantityLimitKey = keysEncryptionLevel1("stockQuantityLimit");
        String userBuyLimitKey = keysEncryptionLevel1("userBuyLimit");
        keysEncryptionLevel1("showAsLeader");
        String discountValueKey = keysEncryptionLevel1("discountValue");
        String discountExpirationKey = keysEncryptionLevel1("discountExpiration");
        String productListKey = keysEncryptionLevel1("productList");
        String sizeGuideKey = keysEncryptionLevel1("sizeGuide");
        // The native result is turned into the URL by decryptU on each call, so the URL is never
        // stored in a field.
        String url = decryptU(getAllTheBetaProduct());

        // One queue is created on first use and shared by every load and retry until onDestroy.
        RequestQueue queue = obtainRequestQueue();
        // The body is null, so the GET sends none, and Volley runs both callbacks on the main
        // thread. All the keys are Strings and are matched to handleBetaResponse's parameters only
        // by position, so the compiler cannot catch two swapped keys.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, response -> handleBetaResponse(
                productListKey, nameKey, mediaKey, productsKey,
                idKey, titleKey, productVariationTypeKey, providerKey,
                descriptionKey, detailKey, detailMediaUrlKey,
                categoryKey, typeKey, sizeGuideKey
                , variationsKey, colorIdKey, groupTagKey
                , sizeIdKey, tasteIdKey, weightKey
                , discountValueKey, discountExpirationKey
                , priceKey, stockQuantityKey
                , stockQuantityLimitKey, userBuyLimitKey
                , response), error -> handleBetaError(error));


        // onDestroy cancels by this tag, and a cancelled request never reaches handleBetaResponse
        // or handleBetaError after the activity is gone.
        request.setTag(this);
        queue.add(request);
    }
    /**
     * Works like getBetaProducts but calls getAllTheAlphaProduct for the URL and sends the result
     * to handleAlphaResponse and handleAlphaError. Here the provider key comes before the
     * variation-type key, which matches the parameter order of handleAlphaResponse.
     */
    private void getAlphaProducts() {
        String idKey = keysEncryptionLevel1("id");
        String nameKey = keysEncryptionLevel1("name");
        String mediaKey = keysEncryptionLevel1("media");
        String productsKey = keysEncryptionLevel1("products");
        String typeKey = keysEncryptionLevel1("type");
        String productVariationTypeKey = keysEncryptionLevel1("productVariationType");
        String titleKey = keysEncryptionLevel1("title");
        String providerKey = keysEncryptionLevel1("provider");
        String descriptionKey = keysEncryptionLevel1("description");
        String detailKey = keysEncryptionLevel1("detail");
        String detailMediaUrlKey = keysEncryptionLevel1("detailMediaUrl");
        String categoryKey = keysEncryptionLevel1("category");
        String variationsKey = keysEncryptionLevel1("variations");
        String groupTagKey = keysEncryptionLevel1("groupTag");
        String sizeIdKey = keysEncryptionLevel1("sizeId");
        String tasteIdKey = keysEncryptionLevel1("tasteId");
        String colorIdKey = keysEncryptionLevel1("colorId");
        String weightKey = keysEncryptionLevel1("weight");
        String priceKey = keysEncryptionLevel1("price");
        String stockQuantityKey = keysEncryptionLevel1("stockQuantity");
        String stockQuantityLimitKey = keysEncryptionLevel1("stockQuantityLimit");
        String userBuyLimitKey = keysEncryptionLevel1("userBuyLimit");
        keysEncryptionLevel1("showAsLeader");
        String discountValueKey = keysEncryptionLevel1("discountValue");
        String discountExpirationKey = keysEncryptionLevel1("discountExpiration");
        String productListKey = keysEncryptionLevel1("productList");
        String sizeGuideKey = keysEncryptionLevel1("sizeGuide");
        // Only this URL differs from the beta load; every key name above is built the same way.
        String url = decryptU(getAllTheAlphaProduct());

        RequestQueue queue = obtainRequestQueue();
        // The key order in this call must follow handleAlphaResponse's parameters exactly, because
        // every key is a String and a swap would still compile.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, response -> handleAlphaResponse(
                productListKey, nameKey, mediaKey, productsKey,
                idKey, titleKey, providerKey, productVariationTypeKey,
                descriptionKey, detailKey, detailMediaUrlKey,
                categoryKey, typeKey, sizeGuideKey
                , variationsKey, colorIdKey, groupTagKey
                , sizeIdKey, tasteIdKey, weightKey
                , discountValueKey, discountExpirationKey
                , priceKey, stockQuantityKey
                , stockQuantityLimitKey, userBuyLimitKey
                , response), error -> handleAlphaError(error));


        // The tag lets onDestroy cancel this request along with the beta one.
        request.setTag(this);
        queue.add(request);
    }

    /**
     * Expects the response to hold an array of groups under productsListKey; each group has name,
     * media and a products array, and each product has a variations array. It rebuilds
     * alphaProductList and then replaces the RecyclerView's layout manager and adapter. Any
     * JSONException or NumberFormatException reaches the outer catch and is only logged: products
     * added before the failure stay in the list, no new adapter is set, and no retry dialog opens.
     */
    private void handleBetaResponse(final String productsListKey, final String nameKey, final String mediaKey, final String productsKey,
                                    final String productId, final String productTitle, final String productVariationType
            , final String providerId, final String productDescription, final String productDetail,
                                    final String detailMediaUrl, final String productCategory
            , final String productType, final String sizeGuide, final String variationsKey,
                                    final String colorId, final String groupTag, final String sizeId
            , final String tasteId, final String productWeight, final String discountValue,
                                    final String discountExpiration, final String productPrice, final String stockQuantity
            , final String stockQuantityLimit, final String userBuyLimit, JSONObject response) {

        // Ensure that the binding is properly initialized before using it
        if (binding != null) {
            // Runs on every beta response and logs the same text as the alpha handler.
            Log.d("oihnov8ishhgshg", "alpha1");
            try {
                // Log the entire response for debugging purposes
                Log.d("FullResponse", response.toString());

                // Validate if the 'productsList' key exists in the response
                if (!response.has(productsListKey)) {
                    Log.e("ResponseError", "No 'productsList' key in the response");
                    // Returning here leaves alphaProductList and the RecyclerView as they were,
                    // and no retry dialog opens.
                    return;
                }

                JSONArray productsListArray = response.getJSONArray(productsListKey);

                // Validate if the productsListArray is not empty
                if (productsListArray.length() == 0) {
                    Log.e("ResponseError", "productsListArray is empty");
                    // The clear below has not run yet, so an empty array keeps the items already
                    // in the list.
                    return;
                }
                // The list is cleared only after both checks pass, so running the load again
                // through a retry replaces the items instead of adding them twice.
                alphaProductList.clear();
                // Loop through the productsListArray to process each group's product data
                for (int i = 0; i < productsListArray.length(); i++) {
                    // getJSONObject throws if an element is not an object, and that ends the whole
                    // parse, not just this group.
                    JSONObject productGroup = productsListArray.getJSONObject(i);

                    // Decrypt the group's name and media (the values are not used)
                    obfuscatorCryptorDecryptLevel1(productGroup.getString(nameKey));
                    // getString throws when the key is absent, so a group without name or media
                    // stops the whole parse even though nothing keeps these results.
                    obfuscatorCryptorDecryptLevel1(productGroup.getString(mediaKey));

                    // Validate if 'products' key exists in productGroup
                    if (!productGroup.has(productsKey)) {
                        Log.e("ResponseError", "'products' key is missing in productsList item");
                        // Only a group without products is skipped this way, and the groups after
                        // it are still parsed.
                        continue; // Skip this group if 'products' key is missing
                    }
                    JSONArray productsArray = productGroup.getJSONArray(productsKey);

                    // Loop through the productsArray to process each product's detailed data
                    for (int u = 0; u < productsArray.length(); u++) {
                        // Products from every group go into one flat list, so group boundaries are
                        // lost. For example, groups of 2 and 3 products give 5 items.
                        JSONObject productObject = productsArray.getJSONObject(u);

                        // Create a new ModelProduct object to store product details
                        ModelProduct modelProduct = new ModelProduct();

                        modelProduct.setId(obfuscatorCryptorDecryptLevel1(productObject.getString(productId)));
                        modelProduct.setTitle(obfuscatorCryptorDecryptLevel1(productObject.getString(productTitle)));
                        modelProduct.setProductVariationType(obfuscatorCryptorDecryptLevel1(productObject.getString(productVariationType)));
                        modelProduct.setProvider(obfuscatorCryptorDecryptLevel1(productObject.getString(providerId)));
                        modelProduct.setDescription(obfuscatorCryptorDecryptLevel1(productObject.getString(productDescription)));
                        modelProduct.setDetail(obfuscatorCryptorDecryptLevel1(productObject.getString(productDetail)));
                        modelProduct.setDetailMediaUrl(obfuscatorCryptorDecryptLevel1(productObject.getString(detailMediaUrl)));
                        modelProduct.setCategory(obfuscatorCryptorDecryptLevel1(productObject.getString(productCategory)));
                        modelProduct.setType(obfuscatorCryptorDecryptLevel1(productObject.getString(productType)));
                        modelProduct.setSizeGuide(obfuscatorCryptorDecryptLevel1(productObject.getString(sizeGuide)));
                        Log.d("oihgfhegf", obfuscatorCryptorDecryptLevel1(productObject.getString(sizeGuide)));

                        ArrayList<ModelVariation> modelVariations = new ArrayList<>();
                        // Process the variations array for this product
                        JSONArray variationsArray = productObject.getJSONArray(variationsKey);

                        // A product with an empty variations array still gets added, with an empty
                        // list; a missing variations key throws before this loop starts.
                        for (int v = 0; v < variationsArray.length(); v++) {
                            JSONObject variationObject = variationsArray.getJSONObject(v);

                            // Create a new ModelVariation object to store variation details
                            ModelVariation modelVariation = new ModelVariation();

                            // Set the values for modelVariation
                            modelVariation.setId(obfuscatorCryptorDecryptLevel1(variationObject.getString(productId)));

                            modelVariation.setColorId(variationObject.isNull(colorId)?
                                    null : Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(colorId))));
                            modelVariation.setGroupTag(variationObject.isNull(groupTag) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(groupTag)));
                            // Uses the same null-or-parse rule as colorId, written as an if/else.
                            if(!variationObject.isNull(sizeId)){
                                modelVariation.setSizeId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(sizeId))));
                            }
                            else{
                                modelVariation.setSizeId(null);
                            }
                            modelVariation.setTasteId(variationObject.isNull(tasteId)?
                                    null : Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(tasteId))));
                            modelVariation.setWeight(variationObject.isNull(productWeight) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(productWeight)));
                            modelVariation.setDiscountValue(variationObject.isNull(discountValue) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(discountValue)));
                            modelVariation.setDiscountExpiration(variationObject.isNull(discountExpiration) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(discountExpiration)));

                            // Media and price have no null check, so each variation must carry
                            // both keys or the parse stops.
                            modelVariation.setMedia(obfuscatorCryptorDecryptLevel1(variationObject.getString(mediaKey)));
                            modelVariation.setPrice(obfuscatorCryptorDecryptLevel1(variationObject.getString(productPrice)));
                            // Both stock values must parse as integers. A missing key or
                            // non-numeric text throws here and discards the rest of the response.
                            modelVariation.setStockQuantity(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(stockQuantity))));
                            modelVariation.setStockQuantityLimit(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(stockQuantityLimit))));
                            // Unlike the stock values, the buy limit is kept as text and may be
                            // null.
                            modelVariation.setUserBuyLimit(variationObject.isNull(userBuyLimit)
                                    ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(userBuyLimit)));

                            // Add the modelVariation to the variations list
                            modelVariations.add(modelVariation);
                        }

                        // Set the variations for the modelProduct
                        modelProduct.setVariations(modelVariations);


                        // Add the processed modelProduct to the alphaProductList
                        alphaProductList.add(modelProduct);

                    }
                }

                // Initialize the adapter with the alphaProductList
                adapterAlphaProduct = new Adapterproduct(this, alphaProductList, true);

                // Set up the RecyclerView with a vertical LinearLayoutManager and adapter
                binding.allProductRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // The vertical LinearLayoutManager replaces the Flexbox manager from
                // setupRecyclerView. The new adapter takes the activity as its context, while
                // setupRecyclerView used the application context.
                binding.allProductRV.setAdapter(adapterAlphaProduct);

                // Update the RecyclerView to reflect data changes
                adapterAlphaProduct.notifyDataSetChanged();

            } catch (Exception e) {
                // Log the error message to the console
                Log.e("Volley", "Parsing error: " + e.getMessage());
            }
        }
    }
    /**
     * Chooses a message and either a drawable or a Lottie resource from the VolleyError's class,
     * then offers a retry. In Volley, NoConnectionError extends NetworkError, so its check has to
     * come before the NetworkError check or it would get the generic network message.
     */
    private void handleBetaError(VolleyError error) {
        String message = null;

        Drawable dialogIcon = null;
        // Stays 0 unless a connection-type branch picks the wifi animation; the icon branches
        // leave it at 0.
        int dialogLottie = 0;

        // Connection failures show the wifi animation instead of an icon.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.NoConnectionError);
            dialogLottie = R.raw.wifi;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.TimeoutError);
            dialogIcon = getDrawable(R.drawable.baseline_timer_off_24);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.AuthFailureError);
            dialogIcon = getDrawable(R.drawable.baseline_lock_24);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.ServerError);
            dialogIcon = getDrawable(R.drawable.baseline_cloud_off_24);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.NetworkError);
            dialogLottie = R.raw.wifi;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.ParseError);
            dialogIcon = getDrawable(R.drawable.baseline_mobiledata_off_24);
        } else {
            // This fallback message is written inline in the code, not read from a string resource
            // like the others.
            message = "خطای ناشناخته!";
            dialogIcon = getDrawable(R.drawable.baseline_mobiledata_off_24);
        }

        // This is false only in the NoConnectionError and NetworkError branches, the two that set
        // a Lottie resource instead of a drawable.
        boolean showIcon = dialogIcon != null;
        // The retry calls getBetaProducts again, which builds a new request with fresh key names
        // on the shared queue; a failing retry comes back here and opens another dialog.
        ErrorDialogHelper.showRetryDialog(this, showIcon, dialogIcon, dialogLottie, message, () -> getBetaProducts());
    }
    /**
     * Parses the same response structure into alphaProductList in the same way as
     * handleBetaResponse. The only differences are its parameter order (provider before variation
     * type), which matches getAlphaProducts' call, and the absence of the size-guide log.
     */
    private void handleAlphaResponse(final String productsListKey, final String nameKey, final String mediaKey, final String productsKey,
                                    final String productId, final String productTitle, final String providerId
            , final String productVariationType, final String productDescription, final String productDetail,
                                    final String detailMediaUrl, final String productCategory
            , final String productType, final String sizeGuide, final String variationsKey,
                                    final String colorId, final String groupTag, final String sizeId
            , final String tasteId, final String productWeight, final String discountValue,
                                    final String discountExpiration, final String productPrice, final String stockQuantity
            , final String stockQuantityLimit, final String userBuyLimit, JSONObject response) {

        // Ensure that the binding is properly initialized before using it
        if (binding != null) {
            // Logs the same text as handleBetaResponse, so the log does not show which load
            // answered.
            Log.d("oihnov8ishhgshg", "alpha1");
            try {
                // Log the entire response for debugging purposes
                Log.d("FullResponse", response.toString());

                // Validate if the 'productsList' key exists in the response
                if (!response.has(productsListKey)) {
                    Log.e("ResponseError", "No 'productsList' key in the response");
                    // An absent list key leaves the current items in place, and no retry dialog
                    // opens.
                    return;
                }

                JSONArray productsListArray = response.getJSONArray(productsListKey);

                // Validate if the productsListArray is not empty
                if (productsListArray.length() == 0) {
                    Log.e("ResponseError", "productsListArray is empty");
                    return;
                }
                // The clear runs only after both checks pass, so a valid but failing response can
                // leave a partial list.
                alphaProductList.clear();
                // Loop through the productsListArray to process each group's product data
                for (int i = 0; i < productsListArray.length(); i++) {
                    JSONObject productGroup = productsListArray.getJSONObject(i);

                    // Decrypt the group's name and media (the values are not used)
                        obfuscatorCryptorDecryptLevel1(productGroup.getString(nameKey));
                        // These values are thrown away, but getString still throws if either key
                        // is absent, which ends the whole parse.
                        obfuscatorCryptorDecryptLevel1(productGroup.getString(mediaKey));

                    // Validate if 'products' key exists in productGroup
                    if (!productGroup.has(productsKey)) {
                        Log.e("ResponseError", "'products' key is missing in productsList item");
                        continue; // Skip this group if 'products' key is missing
                    }

                    JSONArray productsArray = productGroup.getJSONArray(productsKey);

                    // Loop through the productsArray to process each product's detailed data
                    for (int u = 0; u < productsArray.length(); u++) {
                        JSONObject productObject = productsArray.getJSONObject(u);

                        // Create a new ModelProduct object to store product details
                        ModelProduct modelProduct = new ModelProduct();

                        // A missing product field throws, which abandons this product and every
                        // product after it.
                        modelProduct.setId(obfuscatorCryptorDecryptLevel1(productObject.getString(productId)));
                        modelProduct.setTitle(obfuscatorCryptorDecryptLevel1(productObject.getString(productTitle)));
                        modelProduct.setProvider(obfuscatorCryptorDecryptLevel1(productObject.getString(providerId)));
                        modelProduct.setProductVariationType(obfuscatorCryptorDecryptLevel1(productObject.getString(productVariationType)));
                        modelProduct.setDescription(obfuscatorCryptorDecryptLevel1(productObject.getString(productDescription)));
                        modelProduct.setDetail(obfuscatorCryptorDecryptLevel1(productObject.getString(productDetail)));
                        modelProduct.setDetailMediaUrl(obfuscatorCryptorDecryptLevel1(productObject.getString(detailMediaUrl)));
                        modelProduct.setCategory(obfuscatorCryptorDecryptLevel1(productObject.getString(productCategory)));
                        modelProduct.setType(obfuscatorCryptorDecryptLevel1(productObject.getString(productType)));
                        modelProduct.setSizeGuide(obfuscatorCryptorDecryptLevel1(productObject.getString(sizeGuide)));



                        ArrayList<ModelVariation> modelVariations = new ArrayList<>();
                        // Process the variations array for this product
                        JSONArray variationsArray = productObject.getJSONArray(variationsKey);

                        for (int v = 0; v < variationsArray.length(); v++) {
                            JSONObject variationObject = variationsArray.getJSONObject(v);

                            // Create a new ModelVariation object to store variation details
                            ModelVariation modelVariation = new ModelVariation();

                            // Set the values for modelVariation
                            modelVariation.setId(obfuscatorCryptorDecryptLevel1(variationObject.getString(productId)));
                            modelVariation.setColorId(variationObject.isNull(colorId)?
                                    null : Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(colorId))));
                            modelVariation.setGroupTag(variationObject.isNull(groupTag) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(groupTag)));
                            if(!variationObject.isNull(sizeId)){
                                modelVariation.setSizeId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(sizeId))));
                            }
                            else{
                                modelVariation.setSizeId(null);
                            }
                            modelVariation.setTasteId(variationObject.isNull(tasteId)?
                                    null : Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(tasteId))));
                            modelVariation.setWeight(variationObject.isNull(productWeight) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(productWeight)));
                            modelVariation.setDiscountValue(variationObject.isNull(discountValue) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(discountValue)));
                            modelVariation.setDiscountExpiration(variationObject.isNull(discountExpiration) ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(discountExpiration)));

                            modelVariation.setMedia(obfuscatorCryptorDecryptLevel1(variationObject.getString(mediaKey)));
                            modelVariation.setPrice(obfuscatorCryptorDecryptLevel1(variationObject.getString(productPrice)));
                            // Both stock values are required integers; for example, "5" becomes 5,
                            // while a missing key ends the parse.
                            modelVariation.setStockQuantity(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(stockQuantity))));
                            modelVariation.setStockQuantityLimit(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variationObject.getString(stockQuantityLimit))));
                            modelVariation.setUserBuyLimit(variationObject.isNull(userBuyLimit)
                                    ? null : obfuscatorCryptorDecryptLevel1(variationObject.getString(userBuyLimit)));

                            // Add the modelVariation to the variations list
                            modelVariations.add(modelVariation);
                        }

                        // Set the variations for the modelProduct
                        modelProduct.setVariations(modelVariations);


                        // Add the processed modelProduct to the alphaProductList
                        alphaProductList.add(modelProduct);

                    }
                }

                // Initialize the adapter with the alphaProductList
                adapterAlphaProduct = new Adapterproduct(this, alphaProductList,true);

                // Set up the RecyclerView with a vertical LinearLayoutManager and adapter
                binding.allProductRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Replaces the Flexbox manager and placeholder adapter from setupRecyclerView with
                // a vertical list over the rebuilt items.
                binding.allProductRV.setAdapter(adapterAlphaProduct);

                // Update the RecyclerView to reflect data changes
                adapterAlphaProduct.notifyDataSetChanged();

            } catch (Exception e) {
                // Log the error message to the console
                Log.e("Volley", "Parsing error: " + e.getMessage());
            }
        }
    }
    /**
     * Maps errors exactly as handleBetaError does, with NoConnectionError checked before its
     * superclass NetworkError; only the retry action differs.
     */
    private void handleAlphaError(VolleyError error) {
        String message = null;

        Drawable dialogIcon = null;
        int dialogLottie = 0;

        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.NoConnectionError);
            dialogLottie = R.raw.wifi;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.TimeoutError);
            dialogIcon = getDrawable(R.drawable.baseline_timer_off_24);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.AuthFailureError);
            dialogIcon = getDrawable(R.drawable.baseline_lock_24);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.ServerError);
            dialogIcon = getDrawable(R.drawable.baseline_cloud_off_24);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.NetworkError);
            dialogLottie = R.raw.wifi;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.ParseError);
            dialogIcon = getDrawable(R.drawable.baseline_mobiledata_off_24);
        } else {
            message = "خطای ناشناخته!";
            dialogIcon = getDrawable(R.drawable.baseline_mobiledata_off_24);
        }

        boolean showIcon = dialogIcon != null;
        // The retry reruns getAlphaProducts, which reads the native URL and builds the key names
        // again.
        ErrorDialogHelper.showRetryDialog(this, showIcon, dialogIcon, dialogLottie, message, () -> getAlphaProducts());
    }

    /**
     * A missing extra leaves its field null: a null title only reaches the toolbar, but a null
     * intentParam makes onCreate throw.
     */
    private void getIntentData(){
        intentParam = getIntent().getStringExtra("intentparam");
        title =getIntent().getStringExtra("title");
    }

    /**
     * The order matters here: the binding must exist before setOfflineUI and setupRecyclerView use
     * it, and getIntentData must run before both, because they read title and intentParam.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();
        setOfflineUI();

        setupRecyclerView();

        // Only "alpha" and "beta" start a request. For example, "special" or "mostvisited" shows
        // just the empty adapter from setupRecyclerView, and nothing ever fills it.
        if (intentParam.equals("alpha")) {
            getAlphaProducts();
            Log.d("oihnov8ishhgshg","alpha");
        } else if (intentParam.equals("beta")) {
            getBetaProducts();
        }
    }

    /**
     * Sets a Flexbox manager that lays items in centred rows that wrap, and picks an adapter by
     * intentParam. "beta" matches no case and falls to the default most-selling adapter until the
     * beta response replaces it.
     */
    private void setupRecyclerView() {
        // Initialize the layout manager
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);

        // Set properties for the FlexboxLayoutManager
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);

        // Check the value of intentParam and initialize the appropriate adapter
        switch (intentParam) {
            // The special-offer list is handed over empty; this activity sends no request that
            // would fill it.
            case "special":
                adapterSpecialOffer = new AdapterSpecialOffer(getApplicationContext(), modelSpecialOfferList);
                binding.allProductRV.setLayoutManager(layoutManager);
                binding.allProductRV.setAdapter(adapterSpecialOffer);
                break;

            // This placeholder shares alphaProductList, but handleAlphaResponse swaps it for a new
            // adapter over the same list.
            case "alpha":
                adapterAlphaProduct = new Adapterproduct(getApplicationContext(), alphaProductList,true);
                binding.allProductRV.setLayoutManager(layoutManager);
                binding.allProductRV.setAdapter(adapterAlphaProduct);
                break;


            // The most-visited adapter gets an empty list, since no load runs for this value.
            case "mostvisited":
                adapterMostVisitedProducts = new AdapterMostVisitedProducts(getApplicationContext(), modelMostVisitedProductsList);
                binding.allProductRV.setLayoutManager(layoutManager);
                binding.allProductRV.setAdapter(adapterMostVisitedProducts);
                break;

            // Any value without its own case, "beta" included, ends up here.
            default:
                adapterMostSellingProducts = new AdapterMostSellingProducts(getApplicationContext(), modelMostSellingProductsList);
                binding.allProductRV.setLayoutManager(layoutManager);
                binding.allProductRV.setAdapter(adapterMostSellingProducts);
        }
    }

    /**
     * Must run after getIntentData, since it passes title to the toolbar.
     */
    private void setOfflineUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle(title);
    }

    /**
     * Volley.newRequestQueue starts the queue it creates, so requests added right after this call
     * are processed without any further setup.
     */
    private RequestQueue obtainRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Cancelling by tag before stopping means no pending load can call a handler after the
        // activity is destroyed; if no load ever ran, there is no queue to clean up.
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
            requestQueue.stop();
        }
        super.onDestroy();
    }


}
