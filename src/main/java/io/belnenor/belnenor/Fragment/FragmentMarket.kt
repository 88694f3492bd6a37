package io.belnenor.belnenor.Fragment



import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import io.belnenor.belnenor.R
import io.belnenor.belnenor.Activity.ActivityAllProduct
import io.belnenor.belnenor.Activity.ActivitySearch
import io.belnenor.belnenor.Adapter.AdapterCatBasedOnSubType
import io.belnenor.belnenor.Adapter.Adapterproduct
import io.belnenor.belnenor.Class.CryptographForFragmentSupport
import io.belnenor.belnenor.Class.EncryptedSharedPreferences
import io.belnenor.belnenor.Class.ErrorDialogHelper
import io.belnenor.belnenor.Class.MySingleton
import io.belnenor.belnenor.Model.ModelBanner
import io.belnenor.belnenor.Model.ModelMore
import io.belnenor.belnenor.Model.ModelProduct
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMediaMain
import io.belnenor.belnenor.Model.ModelVariation
import io.belnenor.belnenor.databinding.FragmentMarketBinding

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * A fragment whose whole view is filled from network responses. onCreateView starts every request,
 * and onDestroyView cancels the ones still in flight and drops the binding.
 */
class FragmentMarket : CryptographForFragmentSupport() {
    private var _binding: FragmentMarketBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, so any callback that touches views must
     * not run after that point. The isAdded checks and the tag-based cancelAll exist for this
     * reason.
     */
    private val binding get() = _binding!!
    private val modelBanners:List<ModelBanner> = mutableListOf()
    private var adapterCatBasedOnSubType: AdapterCatBasedOnSubType? = null
    /**
     * Backs the category adapter and is passed to it by reference. parseCategories fills it with
     * ModelSimpleTitleAndMedia items and then one trailing ModelMore, so the list mixes two kinds
     * of entries.
     */
    private val modelSimpleTitleAndMediaMains = arrayListOf<ModelSimpleTitleAndMediaMain>()
    /**
     * Refilled in place by alphaProductsResponse. It is cleared only after the response passes its
     * key and emptiness checks.
     */
    private var productList = mutableListOf<ModelProduct>()
    private var adapterproduct: Adapterproduct? = null
    /**
     * The beta counterpart of productList, filled by betaProductsResponse in the same way.
     */
    private var betaProductList  = mutableListOf<ModelProduct>()
    private var adapterBetaProduct: Adapterproduct? = null
    /**
     * token, identity and hashId are read once in onCreateView. A field stays null if the read
     * throws before it is assigned.
     */
    private var token:String? = null
    private var identity:String? = null
    private var hashId:String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built from the activity, so the fragment must already be attached when onCreateView
        // runs.
        val encryptedSharedPreferences = EncryptedSharedPreferences(requireActivity())
        // The reads run in a fixed order because getToken is keyed by the hashId just read. Any
        // exception ends the block silently, so identity may be set while hashId and token stay
        // null.
        try {
            identity = encryptedSharedPreferences.identity
            val hashId = encryptedSharedPreferences.hashId
            this.hashId = hashId
            token = encryptedSharedPreferences.getToken(hashId)
        } catch (_: Exception) {}
        // Inflated before the setup calls, since each of them reads binding.
        _binding = FragmentMarketBinding.inflate(inflater, container, false)
        setUI()
        onClick()
        // Creates the category adapter that parseCategories later dereferences with !!, so it must
        // run before the category request is issued.
        setupRecyclerView()
        // The four requests are independent and may complete in any order. Each callback touches
        // only its own views and lists.
        getProductCatBasedOnSubType()
        getAlphaProducts()
        getBetaProducts()
        installImageSlider()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every request on the shared queue tagged with this fragment, which covers the
        // category, banner and product requests.
        MySingleton.getInstance(requireContext()).requestQueue.cancelAll(this)
        // Detaching the adapters from the RecyclerViews before the binding is dropped lets the
        // views release them. After this, any binding access throws.
        _binding?.let {
            it.alphaProductsRV.adapter = null
            it.betaProductsRV.adapter = null
            it.betaProductsRV.adapter = null
            _binding = null
        }
    }
    /**
     * JNI declarations whose native code lives in the library the companion object loads. Each
     * string is passed to decryptU to get a request URL.
     */
    private external fun getProductCategoryBasedOnSubType(): String
    private external fun getProductBanner(): String
    private external fun getAlphaProductList(): String
    private external fun getBetaProductList(): String
    private external fun getMarketBanner(): String
    companion object{
        /**
         * Runs on first use of the class, so the library is loaded before any external method is
         * called. If the library cannot be found, an UnsatisfiedLinkError stops class
         * initialization.
         */
        init {
            System.loadLibrary("secret")
        }
    }
    private fun setupRecyclerView() {
        // The flexbox layout lays category items left to right, wraps them onto new rows and
        // centres each row.
        binding.productCategoryRV.layoutManager =
            FlexboxLayoutManager(requireActivity()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.CENTER
            }
        // A recreated view fetches the categories again, so the ones the list kept are dropped.
        modelSimpleTitleAndMediaMains.clear()
        adapterCatBasedOnSubType = AdapterCatBasedOnSubType(requireActivity(), modelSimpleTitleAndMediaMains)
        binding.productCategoryRV.adapter = adapterCatBasedOnSubType
        // A vertical layout for the alpha list. alphaProductsResponse replaces it with a
        // horizontal one when it installs the adapter.
        binding.alphaProductsRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }
    private fun setUI(){
        // Started once per view creation; nothing here stops or restarts the animation.
        val marquee = AnimationUtils.loadAnimation(requireActivity(), R.anim.marquee)
        binding.marqueeTextView.startAnimation(marquee)
    }
    private fun onClick(){
        // The alpha list opens from both its label and its image. The beta list opens only from
        // its label, and search from the search bar.
        binding.seeAllAlphaProductsCBTV.setOnClickListener {
            onSeeAllAlphaCbtvClicked(it)
        }
        binding.seeAllAlphaProductsIV.setOnClickListener {
            onAlphaProductListClicked(it)
        }
        binding.seeAllBetaProductCBTV.setOnClickListener {
            onSeeAllBetaCbtvClicked(it)
        }
        binding.searchLL.setOnClickListener {
            onSearchClicked(it)
        }
    }
    /**
     * Loads the banner carousel and is called again as the retry action from showBannerError. Each
     * call builds a fresh image list and a new request. Adding the same carousel observer a second
     * time is ignored by LifecycleRegistry.
     */
    fun installImageSlider(){
        // Registering the carousel as a lifecycle observer lets it follow this fragment's view
        // lifecycle, which drops it when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(binding.imageCarousel)
        val imageList = ArrayList<CarouselItem>()
        imageList.clear()
        keysEncryptionLevel1("id")
        // The keys are computed here, before the request, and captured by the listener.
        // parseBanners therefore receives them in its parameter order, media first and then title.
        val media = keysEncryptionLevel1("media")
        val title = keysEncryptionLevel1("title")
        val responseListener = Response.Listener<String> { response -> parseBanners(media, title, imageList, response) }
        val errorListener = Response.ErrorListener { error -> showBannerError(error) }
        // An anonymous StringRequest subclass with no overrides. It sends a POST with no body
        // parameters of its own, and its response is read as a JSON array string.
        val stringRequest: StringRequest = object :
            StringRequest(Request.Method.POST, decryptU(getMarketBanner()),responseListener, errorListener){
        }
        // The fragment tag is what lets onDestroyView cancel this request.
        stringRequest.tag = this
        MySingleton.getInstance(requireActivity()).addToRequestQueue(stringRequest)
    }
    /**
     * Fetches the category list with a GET. The plain-string body is parsed as a JSON array in
     * parseCategories, and showCategoryError calls this method again on retry.
     */
    fun getProductCatBasedOnSubType() {
        val idKey = keysEncryptionLevel1("id")
        val titleKey = keysEncryptionLevel1("title")
        val mediaKey = keysEncryptionLevel1("media")
        val listener = Response.Listener<String> { response -> parseCategories(idKey, titleKey, mediaKey, response) }
        val errorListener = Response.ErrorListener { error -> showCategoryError(error) }
        val stringRequest = StringRequest(Request.Method.GET, decryptU(getProductCategoryBasedOnSubType()), listener, errorListener)
        stringRequest.tag = this
        MySingleton.getInstance(requireContext()).addToRequestQueue(stringRequest)
    }
    /**
     * Derives all field keys for the alpha product payload up front. The listener then passes them
     * to alphaProductsResponse, so the parse step needs no further key lookups.
     */
    fun getAlphaProducts() {
        val productListKey = keysEncryptionLevel1("productList")
        val nameKey = keysEncryptionLevel1("name")
        val mediaKey = keysEncryptionLevel1("media")
        val productsKey = keysEncryptionLevel1("products")
        val idKey = keysEncryptionLevel1("id")
        val titleKey = keysEncryptionLevel1("title")
        val providerKey = keysEncryptionLevel1("provider")
        val productVariationTypeKey = keysEncryptionLevel1("productVariationType")
        val descriptionKey = keysEncryptionLevel1("description")
        val detailKey = keysEncryptionLevel1("detail")
        val detailMediaUrlKey = keysEncryptionLevel1("detailMediaUrl")
        val categoryKey = keysEncryptionLevel1("category")
        val typeKey = keysEncryptionLevel1("type")
        val sizeGuideKey = keysEncryptionLevel1("sizeGuide")
        val variationsKey = keysEncryptionLevel1("variations")
        val colorIdKey = keysEncryptionLevel1("colorId")
        val groupTagKey = keysEncryptionLevel1("groupTag")
        val sizeIdKey = keysEncryptionLevel1("sizeId")
        val tasteIdKey = keysEncryptionLevel1("tasteId")
        val weightKey = keysEncryptionLevel1("weight")
        val discountValueKey = keysEncryptionLevel1("discountValue")
        val discountExpirationKey = keysEncryptionLevel1("discountExpiration")
        val priceKey = keysEncryptionLevel1("price")
        val stockQuantityKey = keysEncryptionLevel1("stockQuantity")
        val stockQuantityLimitKey = keysEncryptionLevel1("stockQuantityLimit")
        val userBuyLimitKey = keysEncryptionLevel1("userBuyLimit")
        keysEncryptionLevel1("showAsLeader")
        // The URL is fixed for this call. Retries call getAlphaProducts again, which recomputes
        // both the keys and the URL.
        val productListUrl: String = decryptU(getAlphaProductList())
        // The arguments are positional and must follow alphaProductsResponse's parameter order
        // exactly. The alpha pair passes providerKey before productVariationTypeKey, while the
        // beta pair uses the opposite order in both its call and its signature.
        val listener = Response.Listener<JSONObject> { response ->
            alphaProductsResponse(productListKey, nameKey, mediaKey, productsKey, idKey, titleKey, providerKey, productVariationTypeKey, descriptionKey, detailKey, detailMediaUrlKey, categoryKey, typeKey, sizeGuideKey, variationsKey, colorIdKey, groupTagKey, sizeIdKey, tasteIdKey, weightKey, discountValueKey, discountExpirationKey, priceKey, stockQuantityKey, stockQuantityLimitKey, userBuyLimitKey, response)
        }
        val errorListener = Response.ErrorListener { error -> showAlphaProductsError(error) }
        // Sent through the shared MySingleton queue.
        val request = JsonObjectRequest(Request.Method.GET, productListUrl, null, listener, errorListener)
        request.tag = this
        MySingleton.getInstance(requireContext()).addToRequestQueue(request)
    }
    /**
     * Mirrors getAlphaProducts for the beta list, with its own URL, parse callback and error
     * handler.
     */
    fun getBetaProducts() {
        val productListKey = keysEncryptionLevel1("productList")
        val nameKey = keysEncryptionLevel1("name")
        val mediaKey = keysEncryptionLevel1("media")
        val productsKey = keysEncryptionLevel1("products")
        val idKey = keysEncryptionLevel1("id")
        val titleKey = keysEncryptionLevel1("title")
        val productVariationTypeKey = keysEncryptionLevel1("productVariationType")
        val providerKey = keysEncryptionLevel1("provider")
        val descriptionKey = keysEncryptionLevel1("description")
        val detailKey = keysEncryptionLevel1("detail")
        val detailMediaUrlKey = keysEncryptionLevel1("detailMediaUrl")
        val categoryKey = keysEncryptionLevel1("category")
        val typeKey = keysEncryptionLevel1("type")
        val sizeGuideKey = keysEncryptionLevel1("sizeGuide")
        val variationsKey = keysEncryptionLevel1("variations")
        val colorIdKey = keysEncryptionLevel1("colorId")
        val groupTagKey = keysEncryptionLevel1("groupTag")
        val sizeIdKey = keysEncryptionLevel1("sizeId")
        val tasteIdKey = keysEncryptionLevel1("tasteId")
        val weightKey = keysEncryptionLevel1("weight")
        val discountValueKey = keysEncryptionLevel1("discountValue")
        val discountExpirationKey = keysEncryptionLevel1("discountExpiration")
        val priceKey = keysEncryptionLevel1("price")
        val stockQuantityKey = keysEncryptionLevel1("stockQuantity")
        val stockQuantityLimitKey = keysEncryptionLevel1("stockQuantityLimit")
        val userBuyLimitKey = keysEncryptionLevel1("userBuyLimit")
        keysEncryptionLevel1("showAsLeader")
        val betaProductListUrl: String = decryptU(getBetaProductList())
        // The order here matches betaProductsResponse, where productVariationTypeKey comes before
        // providerKey, unlike the alpha call.
        val listener = Response.Listener<JSONObject> { response ->
            betaProductsResponse(productListKey, nameKey, mediaKey, productsKey, idKey, titleKey, productVariationTypeKey, providerKey, descriptionKey, detailKey, detailMediaUrlKey, categoryKey, typeKey, sizeGuideKey, variationsKey, colorIdKey, groupTagKey, sizeIdKey, tasteIdKey, weightKey, discountValueKey, discountExpirationKey, priceKey, stockQuantityKey, stockQuantityLimitKey, userBuyLimitKey, response)
        }
        val errorListener = Response.ErrorListener { error -> showBetaProductsError(error) }
        // Sent through the shared MySingleton queue.
        val request = JsonObjectRequest(Request.Method.GET, betaProductListUrl, null, listener, errorListener)
        request.tag = this
        MySingleton.getInstance(requireContext()).addToRequestQueue(request)
    }
    /**
     * Turns the category JSON array into list items and notifies the adapter one insert at a time.
     * For example, with 3 categories, items go in at positions 0, 1 and 2, and ModelMore then goes
     * in at 3. An empty array yields only ModelMore, at position 0.
     */
    private fun parseCategories(idKey: String, titleKey: String, mediaKey: String, response: String){
        // Skips the response if the fragment is no longer attached, since the adapter and activity
        // may be gone.
        if (isAdded) {
            try {
                val jsonArray = JSONArray(response)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // The id must decode to an integer string. Otherwise toInt throws, the catch
                    // ends the loop, and the items already inserted stay visible without the
                    // trailing ModelMore.
                    val id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey)).toInt()
                    val title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(titleKey))
                    val media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey))
                    val model = ModelSimpleTitleAndMedia().apply {
                        this.id = id
                        this.title = title
                        this.media = media
                    }
                    modelSimpleTitleAndMediaMains.add(model)
                    adapterCatBasedOnSubType!!.notifyItemInserted(modelSimpleTitleAndMediaMains.size - 1)
                }
                // Appended after all categories, so it is always the last entry once parsing
                // succeeds.
                val moreModel = ModelMore(2)
                modelSimpleTitleAndMediaMains.add(moreModel)
                adapterCatBasedOnSubType!!.notifyItemInserted(modelSimpleTitleAndMediaMains.size - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Shows a retry dialog for a failed category request, only while the fragment is attached.
     */
    fun showCategoryError(error: VolleyError) {
        if (isAdded) {
            val message: String
            var icon: Drawable? = null
            val rawResId: Int
            // Order matters: Volley's NoConnectionError extends NetworkError, so it must be tested
            // first. A lost connection then gets the no-connection message and raw resource rather
            // than the generic network one.
            if (error is NoConnectionError) {
                message = requireActivity().getString(R.string.mytoast_no_connection_error)
                // The two connection branches set a raw resource and leave icon null. Every other
                // branch sets an icon and uses 0 for the raw resource.
                rawResId = R.raw.no_connection
            } else if (error is TimeoutError) {
                message = requireActivity().getString(R.string.mytoast_timeout_error)
                icon = requireActivity().getDrawable(R.drawable.icon_timerounded)
                rawResId = 0
            } else if (error is AuthFailureError) {
                message = requireActivity().getString(R.string.mytoast_auth_failure_error)
                icon = requireActivity().getDrawable(R.drawable.ic_auth_error)
                rawResId = 0
            } else if (error is ServerError) {
                message = requireActivity().getString(R.string.mytoast_server_error)
                icon = requireActivity().getDrawable(R.drawable.ic_servererror)
                rawResId = 0
            } else if (error is NetworkError) {
                message = requireActivity().getString(R.string.mytoast_network_error)
                rawResId = R.raw.no_connection
            } else if (error is ParseError) {
                message = requireActivity().getString(R.string.mytoast_parse_error)
                icon = requireActivity().getDrawable(R.drawable.icon_failure)
                rawResId = 0
            } else {
                message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!"
                icon = requireActivity().getDrawable(R.drawable.icon_failure)
                rawResId = 0
            }
            val runnable = Runnable { getProductCatBasedOnSubType() }
            // The second argument is true exactly when a branch chose an icon, which is every
            // branch except NoConnectionError and NetworkError.
            ErrorDialogHelper.showRetryDialog(requireActivity(),
                icon != null,
                icon,
                rawResId,
                message,
                runnable)
        }
    }
    /**
     * Collects one carousel item per banner and calls setData only after the whole array has
     * parsed. If any element lacks a key, the catch skips setData, and the carousel gets nothing
     * from this response.
     */
    private fun parseBanners(mediaKey: String, titleKey: String, imageList: MutableList<CarouselItem>, response: String){
        try {
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey))
                val title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(titleKey))
                imageList.add(
                    CarouselItem(media, title, null)
                )
            }
            binding.imageCarousel.setData(imageList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same error-to-message mapping as showCategoryError, but with no isAdded check before
     * requireActivity. Its retry reruns installImageSlider.
     */
    fun showBannerError(error: VolleyError) {
        val message: String
        var icon: Drawable? = null
        val rawResId: Int
        if (error is NoConnectionError) {
            message = requireActivity().getString(R.string.mytoast_no_connection_error)
            rawResId = R.raw.no_connection
        } else if (error is TimeoutError) {
            message = requireActivity().getString(R.string.mytoast_timeout_error)
            icon = requireActivity().getDrawable(R.drawable.icon_timerounded)
            rawResId = 0
        } else if (error is AuthFailureError) {
            message = requireActivity().getString(R.string.mytoast_auth_failure_error)
            icon = requireActivity().getDrawable(R.drawable.ic_auth_error)
            rawResId = 0
        } else if (error is ServerError) {
            message = requireActivity().getString(R.string.mytoast_server_error)
            icon = requireActivity().getDrawable(R.drawable.ic_servererror)
            rawResId = 0
        } else if (error is NetworkError) {
            message = requireActivity().getString(R.string.mytoast_network_error)
            rawResId = R.raw.no_connection
        } else if (error is ParseError) {
            message = requireActivity().getString(R.string.mytoast_parse_error)
            icon = requireActivity().getDrawable(R.drawable.icon_failure)
            rawResId = 0
        } else {
            message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!"
            icon = requireActivity().getDrawable(R.drawable.icon_failure)
            rawResId = 0
        }
        val runnable = Runnable { installImageSlider() }
        ErrorDialogHelper.showRetryDialog(requireActivity(),
            icon != null,
            icon,
            rawResId,
            message,
            runnable)
    }
    /**
     * Expects an object whose productListKey entry is an array of lists. Each list has a name, a
     * media URL and a products array, and each product has a variations array. All products from
     * every list are flattened into productList, and a new adapter is then installed.
     */
    private fun alphaProductsResponse(
        productListKey: String,
        nameKey: String,
        mediaKey: String,
        productsKey: String,
        idKey: String,
        titleKey: String,
        providerKey: String,
        productVariationTypeKey: String,
        descriptionKey: String,
        detailKey: String,
        detailMediaUrlKey: String,
        categoryKey: String,
        typeKey: String,
        sizeGuideKey: String,
        variationsKey: String,
        colorIdKey: String,
        groupTagKey: String,
        sizeIdKey: String,
        tasteIdKey: String,
        weightKey: String,
        discountValueKey: String,
        discountExpirationKey: String,
        priceKey: String,
        stockQuantityKey: String,
        stockQuantityLimitKey: String,
        userBuyLimitKey: String,
        response: JSONObject
    ) {
        // Both checks guard against a late callback. Without an attached activity, requireActivity
        // and the views would be unusable.
        if (isAdded && activity != null) {
            // The header views are shown before parsing, so they appear even when the response
            // later turns out to be empty or invalid.
            binding.seeAllAlphaProductsCBTV.visibility = View.VISIBLE
            binding.seeAllAlphaProductsIV.visibility = View.VISIBLE
            binding.alphaProductListLabelIV.visibility = View.VISIBLE
            binding.alphaProductListTV.visibility = View.VISIBLE
            try {
                Log.d("FullResponse", response.toString()) // Debugging log
                // A missing or empty list array returns early without clearing productList, so
                // whatever the RecyclerView already shows stays.
                if (!response.has(productListKey)) {
                    Log.e("ResponseError", "No 'productsList' key in the response")
                    return
                }
                val productsListArray = response.getJSONArray(productListKey)
                if (productsListArray.length() == 0) {
                    Log.e("ResponseError", "productsListArray is empty")
                    return
                }
                productList.clear()
                for (i in 0 until productsListArray.length()) {
                    val listItem = productsListArray.getJSONObject(i)
                    val productListName = obfuscatorCryptorDecryptLevel1(listItem.getString(nameKey))
                    val productListMedia = obfuscatorCryptorDecryptLevel1(listItem.getString(mediaKey))
                    // The header text and image are overwritten once per list entry, so the last
                    // entry wins. With lists A then B, the header shows B, and the RecyclerView
                    // holds A's products followed by B's.
                    binding.alphaProductListTV.text = productListName
                    val context = requireActivity()
                    Glide.with(context).load(productListMedia).into(binding.alphaProductListLabelIV)
                    // A list entry with no products key still updates the header, but it
                    // contributes no products.
                    if (!listItem.has(productsKey)) {
                        Log.e("ResponseError", "'products' key is missing in productsList item")
                        continue
                    }
                    val productsArray: JSONArray = listItem.getJSONArray(productsKey)

                    for (j in 0 until productsArray.length()) {
                        val productObj = productsArray.getJSONObject(j)
                        val productId = obfuscatorCryptorDecryptLevel1(productObj.getString(idKey))
                        val productTitle = obfuscatorCryptorDecryptLevel1(productObj.getString(titleKey))
                        val productProvider = obfuscatorCryptorDecryptLevel1(productObj.getString(providerKey))
                        val productProductVariationType = obfuscatorCryptorDecryptLevel1(productObj.getString(productVariationTypeKey))
                        val productDescription = obfuscatorCryptorDecryptLevel1(productObj.getString(descriptionKey))
                        val productDetail = obfuscatorCryptorDecryptLevel1(productObj.getString(detailKey))
                        val productDetailMediaUrl = obfuscatorCryptorDecryptLevel1(productObj.getString(detailMediaUrlKey))
                        val productCategory = obfuscatorCryptorDecryptLevel1(productObj.getString(categoryKey))
                        val productType = obfuscatorCryptorDecryptLevel1(productObj.getString(typeKey))
                        val productSizeGuide = obfuscatorCryptorDecryptLevel1(productObj.getString(sizeGuideKey))
                        // The ten text fields are all required. getString throws if any is
                        // missing, which aborts the whole parse through the outer catch.
                        val modelProduct = ModelProduct().apply {
                            this.id = productId
                            this.title = productTitle
                            this.provider = productProvider
                            this.description = productDescription
                            this.productVariationType = productProductVariationType
                            this.detail = productDetail
                            this.detailMediaUrl = productDetailMediaUrl
                            this.category = productCategory
                            this.type = productType
                            this.sizeGuide = productSizeGuide
                        }
                        val variationsList = ArrayList<ModelVariation>()
                        // getJSONArray throws when a product has no variations key, which also
                        // ends parsing for every remaining product.
                        val variationsArray = productObj.getJSONArray(variationsKey)
                        for (k in 0 until variationsArray.length()) {
                            val variationObj = variationsArray.getJSONObject(k)
                            val modelVariation = ModelVariation()
                            modelVariation.id = obfuscatorCryptorDecryptLevel1(variationObj.getString(idKey))
                            // For the optional fields, isNull is true for both an absent key and a
                            // JSON null, and either case yields null. A present colorId, sizeId or
                            // tasteId must decode to an integer string.
                            modelVariation.colorId =
                                if (variationObj.isNull(colorIdKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(colorIdKey)).toInt()
                            modelVariation.groupTag =
                                if (variationObj.isNull(groupTagKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(groupTagKey))
                            if (!variationObj.isNull(sizeIdKey)) {
                                modelVariation.sizeId = obfuscatorCryptorDecryptLevel1(variationObj.getString(sizeIdKey)).toInt()
                            } else {
                                modelVariation.sizeId = null
                            }
                            modelVariation.tasteId =
                                if (variationObj.isNull(tasteIdKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(tasteIdKey)).toInt()
                            modelVariation.weight =
                                if (variationObj.isNull(weightKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(weightKey))
                            modelVariation.discountValue =
                                if (variationObj.isNull(discountValueKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(discountValueKey))
                            modelVariation.discountExpiration =
                                if (variationObj.isNull(discountExpirationKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(discountExpirationKey))
                            // media, price, stockQuantity and stockQuantityLimit are required. The
                            // two stock values must parse as integers, or the outer catch aborts
                            // the parse.
                            modelVariation.media = obfuscatorCryptorDecryptLevel1(variationObj.getString(mediaKey))
                            modelVariation.price = obfuscatorCryptorDecryptLevel1(variationObj.getString(priceKey))
                            modelVariation.stockQuantity = obfuscatorCryptorDecryptLevel1(variationObj.getString(stockQuantityKey)).toInt()
                            modelVariation.stockQuantityLimit = obfuscatorCryptorDecryptLevel1(variationObj.getString(stockQuantityLimitKey)).toInt()
                            modelVariation.userBuyLimit =
                                if (variationObj.isNull(userBuyLimitKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(userBuyLimitKey))
                            variationsList.add(modelVariation)
                        }

                        modelProduct.variations = variationsList
                        productList.add(modelProduct)
                    }
                }
                // A fresh adapter is built on every successful response, and its horizontal layout
                // replaces the vertical one set in setupRecyclerView.
                adapterproduct = Adapterproduct(requireActivity(), productList, false)
                binding.alphaProductsRV.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                binding.alphaProductsRV.adapter = adapterproduct
                adapterproduct!!.notifyDataSetChanged()
            } catch (e: Exception) {
                // Every JSON or number-format failure ends up here, with only a log entry. The
                // user sees no retry dialog for parse failures, only for Volley errors.
                Log.e("Volley", "Parsing error: ${e.message}")
            }
        }
    }
    /**
     * Maps a failed alpha request to the same message and icon choices as the other handlers. The
     * connection-type checks come first because NoConnectionError extends NetworkError.
     */
    fun showAlphaProductsError(error: VolleyError) {
        val message: String
        var icon: Drawable? = null
        val rawResId: Int
        if (error is NoConnectionError) {
            message = requireActivity().getString(R.string.mytoast_no_connection_error)
            rawResId = R.raw.no_connection
        } else if (error is TimeoutError) {
            message = requireActivity().getString(R.string.mytoast_timeout_error)
            icon = requireActivity().getDrawable(R.drawable.icon_timerounded)
            rawResId = 0
        } else if (error is AuthFailureError) {
            message = requireActivity().getString(R.string.mytoast_auth_failure_error)
            icon = requireActivity().getDrawable(R.drawable.ic_auth_error)
            rawResId = 0
        } else if (error is ServerError) {
            message = requireActivity().getString(R.string.mytoast_server_error)
            icon = requireActivity().getDrawable(R.drawable.ic_servererror)
            rawResId = 0
        } else if (error is NetworkError) {
            message = requireActivity().getString(R.string.mytoast_network_error)
            rawResId = R.raw.no_connection
        } else if (error is ParseError) {
            message = requireActivity().getString(R.string.mytoast_parse_error)
            icon = requireActivity().getDrawable(R.drawable.icon_failure)
            rawResId = 0
        } else {
            message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!"
            icon = requireActivity().getDrawable(R.drawable.icon_failure)
            rawResId = 0
        }
        // Retry issues a new product request on the shared queue.
        val runnable = Runnable { getAlphaProducts() }
        ErrorDialogHelper.showRetryDialog(requireActivity(),
            icon != null,
            icon,
            rawResId,
            message,
            runnable)
    }
    /**
     * Parses the beta payload with the same shape and rules as alphaProductsResponse. It does not
     * change header visibility; it only sets the beta header text and image, again from the last
     * list entry.
     */
    private fun betaProductsResponse(
        productListKey: String,
        nameKey: String,
        mediaKey: String,
        productsKey: String,
        idKey: String,
        titleKey: String,
        productVariationTypeKey: String,
        providerKey: String,
        descriptionKey: String,
        detailKey: String,
        detailMediaUrlKey: String,
        categoryKey: String,
        typeKey: String,
        sizeGuideKey: String,
        variationsKey: String,
        colorIdKey: String,
        groupTagKey: String,
        sizeIdKey: String,
        tasteIdKey: String,
        weightKey: String,
        discountValueKey: String,
        discountExpirationKey: String,
        priceKey: String,
        stockQuantityKey: String,
        stockQuantityLimitKey: String,
        userBuyLimitKey: String,
        response: JSONObject
    ) {
        // Returns silently when detached, so a late beta response leaves no trace.
        if (isAdded && activity != null) {
            try {
                Log.d("FullResponse", response.toString()) // Debugging log
                if (!response.has(productListKey)) {
                    Log.e("ResponseError", "No 'productsList' key in the response")
                    return
                }
                val betaProductsListArray = response.getJSONArray(productListKey)
                if (betaProductsListArray.length() == 0) {
                    Log.e("ResponseError", "productsListArray is empty")
                    return
                }
                // Cleared only once the response has a non-empty list array. An early return keeps
                // the previous beta products on screen.
                betaProductList.clear()
                for (i in 0 until betaProductsListArray.length()) {
                    val listItem = betaProductsListArray.getJSONObject(i)
                    val productListName = obfuscatorCryptorDecryptLevel1(listItem.getString(nameKey))
                    val productListMedia = obfuscatorCryptorDecryptLevel1(listItem.getString(mediaKey))
                    binding.betaProductListCTV.text = productListName
                    val context = requireActivity()
                    Glide.with(context).load(productListMedia)
                        .into(binding.betaProductListLabelIV)
                    // A list entry without products still sets the beta header, but it adds
                    // nothing to betaProductList.
                    if (!listItem.has(productsKey)) {
                        Log.e("ResponseError", "'products' key is missing in productsList item")
                        continue
                    }
                    val productsArray: JSONArray = listItem.getJSONArray(productsKey)

                    for (j in 0 until productsArray.length()) {
                        val productObj = productsArray.getJSONObject(j)
                        val productId = obfuscatorCryptorDecryptLevel1(productObj.getString(idKey))
                        val productTitle = obfuscatorCryptorDecryptLevel1(productObj.getString(titleKey))
                        val productProductVariationType = obfuscatorCryptorDecryptLevel1(productObj.getString(productVariationTypeKey))
                        val productProvider = obfuscatorCryptorDecryptLevel1(productObj.getString(providerKey))
                        val productDescription = obfuscatorCryptorDecryptLevel1(productObj.getString(descriptionKey))
                        val productDetail = obfuscatorCryptorDecryptLevel1(productObj.getString(detailKey))
                        val productDetailMediaUrl = obfuscatorCryptorDecryptLevel1(productObj.getString(detailMediaUrlKey))
                        val productCategory = obfuscatorCryptorDecryptLevel1(productObj.getString(categoryKey))
                        val productType = obfuscatorCryptorDecryptLevel1(productObj.getString(typeKey))
                        val productSizeGuide = obfuscatorCryptorDecryptLevel1(productObj.getString(sizeGuideKey))
                        val modelProduct = ModelProduct().apply {
                            this.id = productId
                            this.title = productTitle
                            this.productVariationType = productProductVariationType
                            this.provider = productProvider
                            this.description = productDescription
                            this.detail = productDetail
                            this.detailMediaUrl = productDetailMediaUrl
                            this.category = productCategory
                            this.type = productType
                            this.sizeGuide = productSizeGuide
                        }
                        val variationsList = ArrayList<ModelVariation>()
                        // A missing variations array throws and aborts the rest of the beta parse.
                        val variationsArray = productObj.getJSONArray(variationsKey)
                        for (k in 0 until variationsArray.length()) {
                            val variationObj = variationsArray.getJSONObject(k)
                            val modelVariation = ModelVariation()

                            modelVariation.id = obfuscatorCryptorDecryptLevel1(variationObj.getString(idKey))
                            modelVariation.colorId =
                                if (variationObj.isNull(colorIdKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(colorIdKey)).toInt()
                            modelVariation.groupTag =
                                if (variationObj.isNull(groupTagKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(groupTagKey))
                            // Absent or null sizeId becomes null, as in the alpha parser. A
                            // present value must be an integer string.
                            modelVariation.sizeId =
                                if (variationObj.isNull(sizeIdKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(sizeIdKey)).toInt()
                            modelVariation.tasteId =
                                if (variationObj.isNull(tasteIdKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(tasteIdKey)).toInt()
                            modelVariation.weight =
                                if (variationObj.isNull(weightKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(weightKey))
                            modelVariation.discountValue =
                                if (variationObj.isNull(discountValueKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(discountValueKey))
                            modelVariation.discountExpiration =
                                if (variationObj.isNull(discountExpirationKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(discountExpirationKey))
                            modelVariation.media = obfuscatorCryptorDecryptLevel1(variationObj.getString(mediaKey))
                            modelVariation.price = obfuscatorCryptorDecryptLevel1(variationObj.getString(priceKey))
                            // Non-integer stock values throw NumberFormatException, which the
                            // catch below logs.
                            modelVariation.stockQuantity = obfuscatorCryptorDecryptLevel1(variationObj.getString(stockQuantityKey)).toInt()
                            modelVariation.stockQuantityLimit = obfuscatorCryptorDecryptLevel1(variationObj.getString(stockQuantityLimitKey)).toInt()
                            modelVariation.userBuyLimit =
                                if (variationObj.isNull(userBuyLimitKey)) null
                                else obfuscatorCryptorDecryptLevel1(variationObj.getString(userBuyLimitKey))
                            variationsList.add(modelVariation)
                        }

                        modelProduct.variations = variationsList
                        betaProductList.add(modelProduct)
                    }
                }
                // Replaces any earlier beta adapter and switches betaProductsRV to a horizontal
                // layout.
                adapterBetaProduct = Adapterproduct(requireActivity(), betaProductList, false)
                binding.betaProductsRV.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                binding.betaProductsRV.adapter = adapterBetaProduct
                adapterBetaProduct!!.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("Volley", "Parsing error: ${e.message}")
            }
        }
    }
    /**
     * Maps a failed beta request to a message and an icon or raw resource. The test order follows
     * the Volley subclass rule described in showCategoryError.
     */
    fun showBetaProductsError(error: VolleyError) {
        val message: String
        var icon: Drawable? = null
        val rawResId: Int
        if (error is NoConnectionError) {
            message = requireActivity().getString(R.string.mytoast_no_connection_error)
            rawResId = R.raw.no_connection
        } else if (error is TimeoutError) {
            message = requireActivity().getString(R.string.mytoast_timeout_error)
            icon = requireActivity().getDrawable(R.drawable.icon_timerounded)
            rawResId = 0
        } else if (error is AuthFailureError) {
            message = requireActivity().getString(R.string.mytoast_auth_failure_error)
            icon = requireActivity().getDrawable(R.drawable.ic_auth_error)
            rawResId = 0
        } else if (error is ServerError) {
            message = requireActivity().getString(R.string.mytoast_server_error)
            icon = requireActivity().getDrawable(R.drawable.ic_servererror)
            rawResId = 0
        } else if (error is NetworkError) {
            message = requireActivity().getString(R.string.mytoast_network_error)
            rawResId = R.raw.no_connection
        } else if (error is ParseError) {
            message = requireActivity().getString(R.string.mytoast_parse_error)
            icon = requireActivity().getDrawable(R.drawable.icon_failure)
            rawResId = 0
        } else {
            message = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!"
            icon = requireActivity().getDrawable(R.drawable.icon_failure)
            rawResId = 0
        }
        // Retry issues a new product request on the shared queue.
        val runnable = Runnable { getBetaProducts() }
        ErrorDialogHelper.showRetryDialog(requireActivity(),
            icon != null,
            icon,
            rawResId,
            message,
            runnable)
    }
    /**
     * Opens the full product screen for the alpha list. The title passed along is whatever
     * alphaProductListTV holds now: the last list name if a response has arrived, otherwise the
     * layout's own text.
     */
    fun onAlphaProductListClicked(view: View?) {
        val intent = Intent(requireActivity(), ActivityAllProduct::class.java)
        intent.putExtra("intentparam", "alpha")
        intent.putExtra("title", binding.alphaProductListTV.text.toString())
        startActivity(intent)
        // Called right after startActivity so the slide-in animation applies to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.not_move)
    }
    fun onSearchClicked(view: View?) {
        // Search opens with a slide-up animation, unlike the slide-right used for product lists.
        startActivity(Intent(requireActivity(), ActivitySearch::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.not_move)
    }
    fun onSeeAllBetaCbtvClicked(view: View?) {
        // Opens the full product screen with intentparam "beta" and the current beta header text
        // as its title.
        val intent = Intent(requireActivity(), ActivityAllProduct::class.java)
        intent.putExtra("intentparam", "beta")
        intent.putExtra("title", binding.betaProductListCTV.text.toString())
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.not_move)
    }
    fun onSeeAllAlphaCbtvClicked(view: View?) {
        // Sends the same extras as onAlphaProductListClicked but sets no pending transition, so
        // the platform default animation applies.
        val intent = Intent(requireActivity(), ActivityAllProduct::class.java)
        intent.putExtra("intentparam", "alpha")
        intent.putExtra("title", binding.alphaProductListTV.text.toString())
        startActivity(intent)
    }


}
