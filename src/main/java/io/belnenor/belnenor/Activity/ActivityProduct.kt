/*
 * Shows one product's detail screen. onCreate reads the product id, type and detail text from the
 * launching Intent and the session from EncryptedSharedPreferences. It then builds the size list,
 * requests the specifications and the top-level variations, renders the detail body and wires the
 * click handlers. Picking a top-level variation reloads its sizes and gallery. Each size load
 * preselects the first size through onSizeClick, which sets variationId and userBuyLimit, shows
 * price, discount and countdown, and asks the server how many of that size the basket already
 * holds. Every request is tagged with the activity so onDestroy can drop them together with the
 * timer and the video players.
 */
package io.belnenor.belnenor.Activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

import io.belnenor.belnenor.ActivityHome
import io.belnenor.belnenor.R
import io.belnenor.belnenor.Adapter.AdapterColor
import io.belnenor.belnenor.Adapter.AdapterProductSpecification
import io.belnenor.belnenor.Adapter.AdapterProductVariation
import io.belnenor.belnenor.Adapter.AdapterProductVariationBigger
import io.belnenor.belnenor.Adapter.AdapterSame
import io.belnenor.belnenor.Adapter.AdapterSize
import io.belnenor.belnenor.Class.Cryptograph
import io.belnenor.belnenor.Class.CustomTypefaceSpan
import io.belnenor.belnenor.Class.DbSqlite
import io.belnenor.belnenor.Class.EncryptedSharedPreferences
import io.belnenor.belnenor.Class.ErrorDialogHelper
import io.belnenor.belnenor.Class.FormatHelper
import io.belnenor.belnenor.Class.MySingleton
import io.belnenor.belnenor.Class.NetworkUtils
import io.belnenor.belnenor.Model.ModelColor
import io.belnenor.belnenor.Model.ModelSame
import io.belnenor.belnenor.Model.ModelSimpleTitleValue
import io.belnenor.belnenor.Model.ModelVariation
import io.belnenor.belnenor.UI.Components.CustomTextView
import io.belnenor.belnenor.databinding.ActivityProductBinding

import java.text.DecimalFormat
import java.util.Locale
import java.util.Objects

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.json.JSONArray

/**
 * The AdapterSize.OnSizeClickListener contract is met by the onSizeClick override further down,
 * which onVariationResponse also calls directly to preselect the first size after a load.
 */
class ActivityProduct : Cryptograph(),AdapterSize.OnSizeClickListener {
    private var groupTag: String? = null
    /**
     * Id of the currently selected size or variation, sent with basket and comment requests. It
     * starts as "0" until a variation click or a size selection replaces it.
     */
    private var variationId="0"
    /**
     * Taken from the "type" extra: "1" hides the whole size section in setOfflineUI and "2" shows
     * it. It is also sent with the gallery and leader-variation requests.
     */
    private var productType = ""
    /**
     * Holds the same "id" extra as id, but as a non-null String (toString turns a missing extra
     * into "null"), so it can be passed straight into request parameters.
     */
    private var productId = ""
    private var hashId: String? = null
    private var token: String? = null
    private var session: String? = null
    private var id: String? = null
    private var title: String? = null
    private var label: String? = null
    private var description: String? = null
    private var price: String? = null
    private var priceWithDiscount: String? = null
    private var justinthismarket: String? = null
    private var sale: String? = null
    private var warranty: String? = null
    private var color: String? = null
    private var rate: String? = null
    private var visit: String? = null
    private var productCount: String? = null
    private var rateCount: String? = null
    private var image: String? = null
    /**
     * Local copy of the basket total kept in EncryptedSharedPreferences. Add and remove responses
     * change both copies by one, so the value must parse as an Int or those handlers throw.
     */
    private var basketCount: String? = null
    private var date: String? = null
    private var sizeGuide: String? = null
    /**
     * URL of the 3D model from the latest size response. Each row overwrites it, so the last row
     * wins. "none" hides the VR button, and showVRDialog hands the value to the viewer activities.
     */
    private var threeDModel: String?=null
    /**
     * Backing lists for the specification, similar-product and color adapters. They are filled in
     * place so the adapters that hold them see the new rows after each notify call.
     */
    private val modelSimpleTitleValues = mutableListOf<ModelSimpleTitleValue>()
    private val modelSameList = mutableListOf<ModelSame>()
    private val modelColorList = mutableListOf<ModelColor>()
    private var binding: ActivityProductBinding? = null
    private var adapterSize: AdapterSize? = null

    /**
     * Maximum units of the selected size this user may buy. It stays 0 until a size is picked, and
     * with 0, sendBasket's check itemCount < userBuyLimit fails, so nothing can be added before a
     * selection.
     */
    private var userBuyLimit = 0
    /**
     * Media of the last clicked top-level variation, forwarded to the AR screen from showVRDialog.
     */
    private var variationSelectedMedia: String? = null
    private var adapterProductSpecification: AdapterProductSpecification? = null
    private var adapterSame: AdapterSame? = null
    private var adapterProductVariationBigger: AdapterProductVariationBigger? = null
    private var adapterColor: AdapterColor? = null
    private var cat: String? = null
    /**
     * Shared with AdapterSize through setupRecyclerView. getVariation clears it and
     * onVariationResponse appends to it, so the size list must be mutated in place and never
     * reassigned.
     */
    private val modelVariations = mutableListOf<ModelVariation>()
    private var favoriteB = true
    private var encryptedSharedPreferences: EncryptedSharedPreferences? = null
    private val context: Context = this@ActivityProduct
    private val sqlite = DbSqlite(context)
    /**
     * True while the description is collapsed. toggleDescription flips it only when the arrow
     * animation ends.
     */
    private var isClose:Boolean?=true
    private var totalPrice = 0
    /**
     * Units of the selected size already in the user's basket, as last reported by the server or
     * adjusted by a remove response. It drives which basket buttons are visible.
     */
    private var itemCount = 0
    /**
     * The single running discount countdown. stopTimer cancels it before a new one starts, so two
     * timers never write to timerTV at once.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Players created for each video in the detail body. onPause fills resumePlayers with the ones
     * still set to play and onResume restarts and empties it. onDestroy releases every player and
     * detaches every scroll listener.
     */
    private val videoPlayers = mutableListOf<ExoPlayer>()
    private val resumePlayers = mutableListOf<ExoPlayer>()
    private val videoScrollListeners = mutableListOf<ViewTreeObserver.OnScrollChangedListener>()

    /**
     * Asks the server for the count of one size already in the user's basket.
     * onBasketCountResponse stores the count in itemCount and redraws the basket buttons.
     */
    private fun getItemCountInUserBasket(token:String,productId:String,productVarId:String){
        val url = getItemCountInUserBasket()

        // Response keys are computed before the request is built and handed to the listener, which
        // reads each JSON field under these transformed names.
        val eResult=keysEncryptionLevel1("result")
        val eItemCounter=keysEncryptionLevel1("itemCounter")
        val stringRequest = object : StringRequest(Method.POST, decryptU(url),
            Response.Listener<String> { response -> onBasketCountResponse(eResult, eItemCounter, response) },
            Response.ErrorListener { Toast.makeText(this@ActivityProduct, getString(R.string.error_network), Toast.LENGTH_SHORT).show() }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params[keysEncryptionLevel1("token")] = obfuscatorCryptorEncryptLevel2(token)
                params[keysEncryptionLevel1("productId")] = obfuscatorCryptorEncryptLevel1(productId)
                params[keysEncryptionLevel1("productVarId")] = obfuscatorCryptorEncryptLevel1(productVarId)
                return params
            }
        }
        // Tagging with the activity matches the argument that onDestroy passes to
        // NetworkUtils.cancelRequests.
        stringRequest.tag = this

        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }



    /**
     * Sets up the specification list and requests its rows for the given product id. onCreate
     * calls it once, and each call adds another divider decoration to the same RecyclerView.
     */
    private fun getProductSpecification(id:String) {

        // A column flexbox that wraps and centres, so specification rows stack vertically and
        // spill into a new column when they run out of height.
        val specificationRVManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(FlexDirection.COLUMN)
            setFlexWrap(FlexWrap.WRAP)
            setJustifyContent(JustifyContent.CENTER)
        }

        // The adapter is given modelSimpleTitleValues itself, so onSpecificationResponse can
        // append rows and announce them one by one with notifyItemInserted.
        adapterProductSpecification = AdapterProductSpecification(this, modelSimpleTitleValues)
        binding!!.productSpecificationRV.layoutManager = specificationRVManager
        binding!!.productSpecificationRV.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding!!.productSpecificationRV.adapter = adapterProductSpecification

        val eId=keysEncryptionLevel1("id")
        val eTitle=keysEncryptionLevel1("title")
        val eValue=keysEncryptionLevel1("value")
        // decryptU turns the string from the native getProductSpecification() into the request
        // URL. The overload without arguments is the external one; the one taking an id is this
        // method.
        val stringRequest = object : StringRequest(Method.POST, decryptU(getProductSpecification()),
            Response.Listener<String> { response -> onSpecificationResponse(eId, eTitle, eValue, response) },
            Response.ErrorListener { error -> onSpecificationError(error) }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params[keysEncryptionLevel1("id")] = obfuscatorCryptorEncryptLevel1(id)
                return params
            }
        }
        stringRequest.tag = this


        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }
    /**
     * Reloads the size list for one group tag. The list is emptied first, and the response appends
     * the new sizes and then selects the first one through onSizeClick.
     */
    private fun getVariation(groupTag: String) {
        // Clearing and notifying before the request leaves no stale sizes on screen while the new
        // ones load. adapterSize must already exist, which setupRecyclerView ensures in onCreate.
        modelVariations.clear()
        adapterSize!!.notifyDataSetChanged()
        binding!!.sizeRV.adapter = adapterSize


        // Each local holds the transformed form of a response key. The local named price shadows
        // the field of that name inside this method only.
        val size = keysEncryptionLevel1("size")
        val price = keysEncryptionLevel1("price")
        val discountValue = keysEncryptionLevel1("discountValue")
        val discountExpiration = keysEncryptionLevel1("discountExpiration")
        val stockQuantity = keysEncryptionLevel1("stockQuantity")
        val stockQuantityLimit = keysEncryptionLevel1("stockQuantityLimit")
        val usersBuyLimit = keysEncryptionLevel1("userBuyLimit")
        val s3DModel = keysEncryptionLevel1("3dModel")
        val variationId =keysEncryptionLevel1("variationId")
        val url = getVariationForms()
        // The listener passes the keys in the order onVariationResponse declares them: variation
        // id, size, stock, stock limit, buy limit, price, discount value, discount expiration, 3D
        // model.
        val stringRequest = object : StringRequest(Method.POST, decryptU(url),
            Response.Listener<String> { response ->
                onVariationResponse(variationId,size,stockQuantity,stockQuantityLimit,usersBuyLimit,price,discountValue,discountExpiration,s3DModel,response)
            },
            Response.ErrorListener { error -> onVariationError(error) }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params[keysEncryptionLevel1("groupTag")] = obfuscatorCryptorEncryptLevel1( groupTag)
                return params
            }
        }
        stringRequest.tag = this
        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Builds the adapter for the top-level variations with a click handler that switches the
     * screen to the clicked variation. The list passed in is the one onVariationLoaded later
     * fills, or the one taken from the Intent.
     */
    private fun initiateProductVariationBiggerAdapter(modelVariations: ArrayList<ModelVariation>?) {
        adapterProductVariationBigger =
            AdapterProductVariationBigger(this, modelVariations, object :
                AdapterProductVariation.OnVariationClickListener {
                // The media is kept for the AR screen. A variation without a discount stops and
                // hides the countdown right away, before its sizes arrive.
                override fun onVariationClick(modelVariation: ModelVariation) {
                    variationSelectedMedia = modelVariation.media
                    FormatHelper()
                    if (modelVariation.discountValue.isNullOrBlank()) {
                        stopTimer()

                            binding!!.timerTV.visibility = View.GONE
                    }

                    // The comparison runs before variationId is overwritten, so clicking the
                    // variation already selected skips the two reload requests. Once the sizes
                    // come back, onSizeClick replaces variationId again with the first size's id.
                    if(modelVariation.id!=variationId){
                        getVariation(modelVariation.groupTag!!)
                        getImageSlider(modelVariation.groupTag!!)
                    }
                    variationId = modelVariation.id
                    // A blank buy limit becomes 0, which blocks adding to the basket until a size
                    // supplies a limit. A non-numeric value throws from toInt here.
                    if (modelVariation.userBuyLimit.isNullOrBlank()) {
                        userBuyLimit = 0
                        } else{
                        userBuyLimit =modelVariation.userBuyLimit!!.toInt()

                        }
                    // Title, type, description and provider are reset from the launching Intent,
                    // not from the clicked variation, so they are the same for every variation.
                    binding!!.productTitleCMTV.text = intent.getStringExtra("title")
                    binding!!.otherCMTV.text = intent.getStringExtra("productVariationType")
                    binding!!.productDetailCMTV.text = intent.getStringExtra("description")
                    binding!!.providerCTV.text = intent.getStringExtra("provider")

                    Log.d("v8ohi98wsghvs", intent.getStringExtra("provider").toString())
                }
            })
    }

    /**
     * Requests the gallery images for a group tag and product type. On failure only the shimmer is
     * hidden and a toast is shown, and the gallery container stays as it was.
     */
    private fun getImageSlider(groupTag: String) {
        val eMedia=keysEncryptionLevel1("media")
        val url = getProductGallery()
        val stringRequest = object : StringRequest(Method.POST, decryptU(url),
            Response.Listener<String> { response -> onGalleryResponse(eMedia, response) },
            Response.ErrorListener {
                binding!!.productGalleryShimmer.visibility = View.GONE
                Toast.makeText(this@ActivityProduct, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params[keysEncryptionLevel1("groupTag")] = obfuscatorCryptorEncryptLevel1( groupTag)
                params[keysEncryptionLevel1("productType")] = obfuscatorCryptorEncryptLevel1( productType)

                return params
            }
        }
        stringRequest.tag = this
        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
   /**
    * Shows the gallery: the shimmer is hidden and the container shown before parsing, so a
    * malformed response still ends the loading state, just without images.
    */
   fun onGalleryResponse( eMedia: String, response: String) {
        val carousel = binding!!.imageCarousel
        // The carousel is registered as a lifecycle observer on every gallery response, so
        // repeated variation clicks register it again.
        lifecycle.addObserver(carousel)
        binding!!.productGalleryShimmer.visibility = View.GONE
        binding!!.productGalleryLL.visibility = View.VISIBLE

        val list = ArrayList<CarouselItem>()
        try {
            val jArray = JSONArray(response)
            for (i in 0 until jArray.length()) {
                val `object` = jArray.getJSONObject(i)
                val url = obfuscatorCryptorDecryptLevel1(`object`.getString(eMedia))
                list.add(CarouselItem(url, null, null))
            }
            binding!!.imageCarousel.setData(list)
            binding!!.imageCarousel.imageScaleType = ImageView.ScaleType.CENTER_INSIDE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the basket controls from itemCount. 0 shows only the add button, 1 shows the counter
     * with a bin icon, more than 1 shows it with a tinted minus icon, and a negative count falls
     * back to the add button.
     */
    private fun updateBasketButtons(){
        if(itemCount==0){
            binding!!.addToCartCV.visibility=View.VISIBLE
            binding!!.itemCounterCTV.visibility=View.GONE
            binding!!.plusCV.visibility=View.GONE
            binding!!.minusOrDeleteCV.visibility=View.GONE
            Log.d("dtyfuuywf",1.toString())
        }else if(itemCount==1){
            Log.d("dtyfuuywf",2.toString())
            binding!!.addToCartCV.visibility=View.GONE
            binding!!.itemCounterCTV.visibility=View.VISIBLE
            binding!!.plusCV.visibility=View.VISIBLE
            binding!!.minusOrDeleteCV.visibility=View.VISIBLE

            // With one unit left the minus button turns into a bin icon with no tint, so the next
            // press reads as removing the item rather than lowering the count.
            com.bumptech.glide.Glide.with(this).load(R.drawable.bin2).into(binding!!.minusOrDeleteIV)
            binding!!.minusOrDeleteIV.clearColorFilter()
            binding!!.itemCounterCTV.text=toPersiannumber(itemCount.toString())
            val font = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")

            binding!!.itemCounterCTV.typeface = font
        }else if(itemCount>1){
            Log.d("dtyfuuywf",3.toString())
            binding!!.addToCartCV.visibility=View.GONE
            binding!!.itemCounterCTV.visibility=View.VISIBLE
            binding!!.plusCV.visibility=View.VISIBLE
            binding!!.minusOrDeleteCV.visibility=View.VISIBLE
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_minus).into(binding!!.minusOrDeleteIV)
            val color = getColor(R.color.four)
            binding!!.minusOrDeleteIV.setColorFilter(color)
            binding!!.itemCounterCTV.text=toPersiannumber(itemCount.toString())
            val font = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")

            binding!!.itemCounterCTV.typeface = font
        }else{
            Log.d("dtyfuuywf",4.toString())
            binding!!.addToCartCV.visibility=View.VISIBLE
            binding!!.itemCounterCTV.visibility=View.GONE
            binding!!.plusCV.visibility=View.GONE
            binding!!.minusOrDeleteCV.visibility=View.GONE

        }
        Log.d("itemCoeee",itemCount.toString())
        // Reaching the limit appends a line break and a fixed marker word to the counter. For
        // example, with limit 2 and count 2 the counter shows the converted "2" over the marker.
        // With limit 0 and count 0 the text is set on the hidden counter.
        if(itemCount==userBuyLimit){
            val font = Typeface.createFromAsset(context.assets, "fonts/DanaFaNum_Medium.ttf")
            binding!!.itemCounterCTV.text = toPersiannumber(itemCount.toString())+"\n حداکثر"
            binding!!.itemCounterCTV.typeface = font
        }
    }

    /**
     * Parses the basket-count reply. Only the first array element is read, an empty itemCounter
     * means 0, and a missing field or non-numeric count ends in the catch, leaving itemCount
     * unchanged.
     */
    private fun onBasketCountResponse(
        eResult: String,
        eItemCounter: String,
        response: String
    ) {

        try {
            val jArray = JSONArray(response)
            val jObject = jArray.getJSONObject(0)
            val result = obfuscatorCryptorDecryptLevel1(jObject.getString(eResult))
            val itemCounter = obfuscatorCryptorDecryptLevel1(jObject.getString(eItemCounter))
            if(itemCounter.isNotEmpty()){
                itemCount= itemCounter.toInt()
            }
            else{
                itemCount=0
            }
            // runOnUiThread runs the block at once when already on the main thread, where Volley
            // delivers responses, and posts it otherwise.
            runOnUiThread { updateBasketButtons() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Element 0 of the reply is a header holding a result field. Specification rows start at index
     * 1, so an array holding only the header leaves the list empty.
     */
    private fun onSpecificationResponse(eId: String, eTitle: String, eValue: String, response: String) {
        try {
            val jArray = JSONArray(response)
            val jObject = jArray.getJSONObject(0)
            val result =
                obfuscatorCryptorDecryptLevel1(jObject.getString(keysEncryptionLevel1("result")))
            // Each row is decoded and appended, then announced individually with
            // notifyItemInserted at its new last index, for example index 0 for the first row.
            for (i in 1 until jArray.length()) {
                val jsonObject = jArray.getJSONObject(i)

                val id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eId)).toInt()
                val title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eTitle))
                val value = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eValue))

                // Add to model list
                val model = ModelSimpleTitleValue()
                model.id = id
                model.title = title
                model.value = value
                modelSimpleTitleValues.add(model)

                adapterProductSpecification!!.notifyItemInserted(modelSimpleTitleValues.size - 1)


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after the catch as well, so a reply that fails before any row is added still hides
        // the specification heading.
        if (modelSimpleTitleValues.isEmpty()) {
            binding!!.specificationCTV.visibility = View.GONE
        }
    }


    private fun onSpecificationError(error: VolleyError?) {
        when (error) {
            is NetworkError -> {

            }
            is ServerError -> {

            }
            is AuthFailureError -> {

            }
            is ParseError -> {

            }
            is NoConnectionError -> {


            }
            is TimeoutError -> {

            }
        }
    }

    private fun onVariationResponse(eVariationId:String,eSize: String?, stockQuantity: String, stockQuantityLimit: String, usersBuyLimit: String, price: String, discountValue: String, discountExpiration: String,
        s3DModel: String, response: String)
    {
        try {
            val jArray = JSONArray(response)
            for (i in 0 until jArray.length()) {
                val jsonObject = jArray.getJSONObject(i)
                // These locals reuse the parameter names and shadow them for the rest of the loop
                // body, so from here on eVariationId and eSize hold decoded values, not keys.
                val eVariationId=obfuscatorCryptorDecryptLevel1(jsonObject.getString(eVariationId))
                val eSize = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eSize))
                val eStockQuantity = obfuscatorCryptorDecryptLevel1(jsonObject.getString(stockQuantity)).toInt()
                val eStockQuantityLimit =
                    obfuscatorCryptorDecryptLevel1(jsonObject.getString(stockQuantityLimit)).toInt()
                val eUsersBuyLimit = obfuscatorCryptorDecryptLevel1(jsonObject.getString(usersBuyLimit))
                val ePrice =obfuscatorCryptorDecryptLevel1(jsonObject.getString(price))
                val eDiscountValue = obfuscatorCryptorDecryptLevel1(jsonObject.getString(discountValue))
                val eDiscountExpiration = obfuscatorCryptorDecryptLevel1(jsonObject.getString(discountExpiration))
                threeDModel = obfuscatorCryptorDecryptLevel1(jsonObject.getString(s3DModel))
                Log.d("dshrdhsegfsg",threeDModel!!)
                // Add to model list
                val model = ModelVariation()
                model.id = eVariationId
                model.sizeTitle = eSize
                model.stockQuantity = eStockQuantity
                model.stockQuantityLimit = eStockQuantityLimit
                model.userBuyLimit = eUsersBuyLimit
                model.price = ePrice
                model.discountValue = eDiscountValue
                model.discountExpiration = eDiscountExpiration
                modelVariations.add(model)

                // Each size is announced as it is added. The adapter holds this same list through
                // setupRecyclerView, so no new adapter is needed.
                adapterSize!!.notifyItemInserted(modelVariations.size - 1)


            }
            // Uses the 3D model from the last row only: "none" hides the VR button and any other
            // value shows it.
            if(threeDModel!! == "none"){
                binding!!.VRIV.visibility=View.GONE}
                else{
                binding!!.VRIV.visibility=View.VISIBLE
            }
            // Selecting the first size right after loading fills in price, stock, timer and basket
            // count without waiting for a tap. An empty reply leaves the previous display as it
            // was.
            if (modelVariations.isNotEmpty()) {
                onSizeClick(modelVariations[0])
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the Volley error's message in a toast. The call requires a non-null error.
     */
    private fun onVariationError(error: VolleyError?) {
        Toast.makeText(this, error!!.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the comments screen for the selected variation, passing the token, the variationId and
     * the product id taken from the Intent.
     */
    fun openComments(view: View) {
        val intent = Intent(this, ActivityShowComments::class.java)
        intent.putExtra("token", token)
        intent.putExtra("commentFor", "product")
        intent.putExtra(
            "id",
            variationId
        )
        intent.putExtra(
            "productId",
            productId
        )
        startActivity(intent)
    }

    /**
     * Opens the home activity and asks it, through targetFragment, to show the basket, passing the
     * stored hashId and token.
     */
    fun openBasket(view: View) {
        val intent = Intent(this, ActivityHome::class.java)
        intent.putExtra("hashId", hashId)
        intent.putExtra("token", token)
        intent.putExtra("targetFragment", "fragmentBasket")
        startActivity(intent)
    }

    /**
     * Unlike openComments, this sends only the product id from the Intent as "id", with no token
     * or variation.
     */
    fun openProductComments(view: View) {
        val intent = Intent(this, ActivityShowComments::class.java)
        intent.putExtra("id", id)
        intent.putExtra("commentFor", "product")
        startActivity(intent)
    }

    /**
     * Expands the description to 100 lines or collapses it to 3, and rotates the arrow to 90 or
     * -90 degrees over 300 ms.
     */
    fun toggleDescription(view: View) {
        // isClose changes only in onAnimationEnd, so a second tap within the 300 ms animation runs
        // the same branch again.
        if (isClose == true) {
            binding!!.descriptionTV.maxLines = 100 // or a large number
            binding!!.showMoreOrLessCTV.text = "بستن"
            binding!!.showMoreOrLessIV.animate()
                .rotation(90f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isClose = false
                    }
                })
        } else {
            binding!!.descriptionTV.maxLines = 3
            binding!!.showMoreOrLessCTV.text = "ادامه مطلب"
            binding!!.showMoreOrLessIV.animate()
                .rotation(-90f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isClose = true
                    }
                })
        }
    }

    /**
     * A session equal to the guest string gets a login toast and no request. Otherwise sendBasket
     * runs with the product id, the selected variation and the token, and both id and token must
     * be non-null.
     */
    fun addToBasketClick(view: View) {
        if (session == resources.getString(R.string.guest)) {
            Toast.makeText(this, "لطفا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show()
        } else {
            sendBasket(id!!, variationId, token!!)
        }
    }

    fun removeFromBasketClick(view: View) {
        removeFromBasket(variationId, token!!)
    }

    /**
     * Handles the remove reply after decoding. "1" and "2" both lower the stored basket total, the
     * local copy and itemCount by one and redraw the controls. "100" and any other reply change
     * nothing. The progress dialog is dismissed in every case.
     */
    fun onRemoveBasketResponse(progressDialog: ProgressDialog, response: Any) {

        val check = obfuscatorCryptorDecryptLevel1(response.toString())
        if (check == "1") {
            encryptedSharedPreferences!!.setBasketCount(hashId, (basketCount!!.toInt() - 1).toString())
            basketCount = (basketCount!!.toInt() - 1).toString()
            itemCount -= 1
            updateRemovedBasketButtons()
        } else if (obfuscatorCryptorDecryptLevel1(response.toString()) == "2") {
            encryptedSharedPreferences!!.setBasketCount(hashId, (basketCount!!.toInt() - 1).toString())
            basketCount = (basketCount!!.toInt() - 1).toString()
            itemCount -= 1
            updateRemovedBasketButtons()
        } else if (obfuscatorCryptorDecryptLevel1(response.toString()) == "100") {

        }
        progressDialog.dismiss()
    }

    // Shows the add button or the item counter after an item was removed from the basket
    private fun updateRemovedBasketButtons() {
        // Uses the same visibility rules as updateBasketButtons, but does not add the limit marker
        // when itemCount equals userBuyLimit.
        if (itemCount == 0) {
            binding!!.addToCartCV.visibility = View.VISIBLE
            binding!!.itemCounterCTV.visibility = View.GONE
            binding!!.plusCV.visibility = View.GONE
            binding!!.minusOrDeleteCV.visibility = View.GONE
        } else if (itemCount == 1) {
            binding!!.addToCartCV.visibility = View.GONE
            binding!!.itemCounterCTV.visibility = View.VISIBLE
            binding!!.plusCV.visibility = View.VISIBLE
            binding!!.minusOrDeleteCV.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(applicationContext).load(R.drawable.bin2).into(binding!!.minusOrDeleteIV)
            binding!!.minusOrDeleteIV.clearColorFilter()
            binding!!.itemCounterCTV.text = toPersiannumber(itemCount.toString())
            val font = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")
            binding!!.itemCounterCTV.typeface = font
        } else if (itemCount > 1) {
            binding!!.addToCartCV.visibility = View.GONE
            binding!!.itemCounterCTV.visibility = View.VISIBLE
            binding!!.plusCV.visibility = View.VISIBLE
            binding!!.minusOrDeleteCV.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(applicationContext).load(R.drawable.ic_minus).into(binding!!.minusOrDeleteIV)
            val color = applicationContext.getColor(R.color.four)
            binding!!.minusOrDeleteIV.setColorFilter(color)
            binding!!.itemCounterCTV.text = toPersiannumber(itemCount.toString())
            val font = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")
            binding!!.itemCounterCTV.typeface = font
        } else {
            binding!!.addToCartCV.visibility = View.VISIBLE
            binding!!.itemCounterCTV.visibility = View.GONE
            binding!!.plusCV.visibility = View.GONE
            binding!!.minusOrDeleteCV.visibility = View.GONE
        }
    }

    /**
     * Sends the same remove request again. It is passed to the retry dialog so the original id and
     * token are reused.
     */
    private fun retryRemoveFromBasket(id: String, token: String) {
        removeFromBasket(id, token)
    }

    /**
     * Dismisses the progress dialog, then picks a message and either a drawable or a raw animation
     * from the Volley error type, and offers a retry dialog that repeats the removal.
     */
    private fun onRemoveBasketError(progressDialog: ProgressDialog, id: String, token: String, error: VolleyError?) {
        progressDialog.dismiss()
        val errorText: String
        var errorIcon: Drawable? = null
        var errorLottie = 0
        // NoConnectionError is tested before NetworkError because in Volley it is a subclass of
        // NetworkError. In the reverse order it would never get its own message.
        when (error) {
            is NoConnectionError -> {
                errorText = this.getString(R.string.error_no_connection)
                errorLottie = R.raw.empty
            }
            is TimeoutError -> {
                errorText = this.getString(R.string.error_timeout)
                errorIcon = getDrawable(R.drawable.baseline_timer_off_24)
            }
            is AuthFailureError -> {
                errorText = this.getString(R.string.error_auth_failure)
                errorIcon = getDrawable(R.drawable.baseline_admin_panel_settings_24)
            }
            is ServerError -> {
                errorText = this.getString(R.string.error_server)
                errorIcon = getDrawable(R.drawable.baseline_error_24)
            }
            is NetworkError -> {
                errorText = this.getString(R.string.error_network)
                errorLottie = R.raw.empty
            }
            is ParseError -> {
                errorText = this.getString(R.string.error_parse)
                errorIcon = getDrawable(R.drawable.outline_warning_amber_24)
            }
            else -> {
                errorText = "خطای ناشناخته!"
                errorIcon = getDrawable(R.drawable.outline_warning_amber_24)
            }
        }
        // The second argument is true when an icon was chosen. Connection and network errors leave
        // the icon null and pass the raw animation id instead.
        ErrorDialogHelper.showRetryDialog(
            this,
            errorIcon != null,
            errorIcon,
            errorLottie,
            errorText
        ) { retryRemoveFromBasket(id, token) }
    }

    /**
     * Handles the add reply after decoding. "1" and "2" each show a different toast, raise the
     * stored and local basket totals by one, and ask the server for the new per-size count, which
     * then updates itemCount and the buttons.
     */
    private fun onAddBasketResponse(
        token: String,
        productId: String,
        productVarId: String,
        progressDialog: ProgressDialog,
        response: Any
    ) {
        if (obfuscatorCryptorDecryptLevel1(response.toString()) == "1") {
            Toast.makeText(this, "محصول به سبد خرید اضافه شد", Toast.LENGTH_SHORT).show()
            encryptedSharedPreferences!!.setBasketCount(
                hashId,
                (basketCount!!.toInt() + 1).toString()
            )
            basketCount = (basketCount!!.toInt() + 1).toString()
            // itemCount is not raised here. It changes only when getItemCountInUserBasket returns,
            // so the counter shows the server's figure.
            getItemCountInUserBasket(token,productId,productVarId)
        } else if (obfuscatorCryptorDecryptLevel1(response.toString()) == "2") {
            Toast.makeText(this, "سبد خرید به روز شد", Toast.LENGTH_SHORT).show()
            encryptedSharedPreferences!!.setBasketCount(
                hashId,
                (basketCount!!.toInt() + 1).toString()
            )
            basketCount = (basketCount!!.toInt() + 1).toString()
            getItemCountInUserBasket(token,productId,productVarId)
        } else if (obfuscatorCryptorDecryptLevel1(response.toString()) == "100") {

        } else if (obfuscatorCryptorDecryptLevel1(response.toString()) == "101") {

        }

        // Replies "100" and "101" fall through to here, so the dialog closes with no toast and no
        // count change.
        progressDialog.dismiss()
    }

    private fun retryAddToBasket(productId: String, productVarId: String, token: String) {
        sendBasket(productId, productVarId, token)
    }

    /**
     * Same mapping from error type to message and icon as onRemoveBasketError, but the retry sends
     * the add request again with the original product, variation and token.
     */
    private fun onAddBasketError(progressDialog: ProgressDialog, productId: String, productVarId: String, token: String, error: VolleyError?) {
        progressDialog.dismiss()
        val errorText: String
        var errorIcon: Drawable? = null
        var errorLottie = 0
        when (error) {
            is NoConnectionError -> {
                errorText = this.getString(R.string.error_no_connection)
                errorLottie = R.raw.empty
            }
            is TimeoutError -> {
                errorText = this.getString(R.string.error_timeout)
                errorIcon = getDrawable(R.drawable.baseline_timer_off_24)
            }
            is AuthFailureError -> {
                errorText = this.getString(R.string.error_auth_failure)
                errorIcon = getDrawable(R.drawable.baseline_admin_panel_settings_24)
            }
            is ServerError -> {
                errorText = this.getString(R.string.error_server)
                errorIcon = getDrawable(R.drawable.baseline_error_24)
            }
            is NetworkError -> {
                errorText = this.getString(R.string.error_network)
                errorLottie = R.raw.empty
            }
            is ParseError -> {
                errorText = this.getString(R.string.error_parse)
                errorIcon = getDrawable(R.drawable.outline_warning_amber_24)
            }
            else -> {
                errorText = "خطای ناشناخته!"
                errorIcon = getDrawable(R.drawable.outline_warning_amber_24)
            }
        }
        ErrorDialogHelper.showRetryDialog(
            this,
            errorIcon != null,
            errorIcon,
            errorLottie,
            errorText
        ) { retryAddToBasket(productId, productVarId, token) }
    }

    /**
     * Opens the media viewer for an online detail image. The URL is the media base plus the file
     * name at index 1 of the split piece.
     */
    fun openViewMedia(media:String?,onlineimg:Array<String>,dialog: View){
        val intent = Intent(this, ActivityViewMedia::class.java)
        intent.putExtra("media",media+onlineimg[1])
        startActivity(intent)
    }
    /**
     * Called on every scroll of mainSV for each video. It stops playback once the player view
     * leaves the visible band, but never restarts it.
     */
    fun onVideoScrolled(view: StyledPlayerView,videoPlayer: ExoPlayer) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val videoViewTop = location[1]
        val videoViewBottom = videoViewTop + view.height

        // The top comes from screen coordinates and is compared with 0 and with the scroll view's
        // height. For example, a 600 px tall video at y = 1500 with a 1800 px tall mainSV has its
        // bottom at 2100 > 1800, so it is paused.
        if (videoViewTop < 0 || videoViewBottom > binding!!.mainSV.height) {
            videoPlayer.playWhenReady = false
        }
    }
    /**
     * Parses the leader variations into the list the large variation adapter shows. Keys arrive
     * already transformed and values are decoded one by one.
     */
    private fun onVariationLoaded(
        eId: String,
        eSize: String,
        eWeight: String,
        eMedia: String,
        eGroupTag: String,
        eDiscountExpiration: String,
        eDiscountValue: String,
        eUserBuyLimit: String,
        modelVariations: ArrayList<ModelVariation>,
        response: String
    ) {
        try {
            val jArray = JSONArray(response)
            for (i in 0 until jArray.length()) {
                val jsonObject = jArray.getJSONObject(i)
                val eVariationId=obfuscatorCryptorDecryptLevel1(jsonObject.getString(eId))
                val eSize = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eSize))
                val eWeight = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eWeight))
                val eMedia =obfuscatorCryptorDecryptLevel1(jsonObject.getString(eMedia))
                val eGroupTag = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eGroupTag))
                var eDiscountExpiration: String? =obfuscatorCryptorDecryptLevel1(jsonObject.getString(eDiscountExpiration))
                var eDiscountValue: String? = obfuscatorCryptorDecryptLevel1(jsonObject.getString(eDiscountValue))
                val eUserBuyLimit =obfuscatorCryptorDecryptLevel1(jsonObject.getString(eUserBuyLimit))
                // A value of "none" is turned into null, so the later isNullOrBlank checks in the
                // click handler treat the variation as having no discount or expiry.
                if (eDiscountValue == "none") {
                    eDiscountValue = null
                }
                if (eDiscountExpiration == "none") {
                    eDiscountExpiration = null
                }


                val model = ModelVariation()
                model.id = eVariationId
                // The local eSize holds the decoded field read under the key built from "price",
                // which is why it is stored as the price.
                model.price = eSize
                model.weight = eWeight
                model.media = eMedia
                model.groupTag = eGroupTag
                model.discountExpiration = eDiscountExpiration
                model.discountValue = eDiscountValue
                model.userBuyLimit=eUserBuyLimit
                modelVariations.add(model)

                // The adapter was built on this same list in setupProductVariation, so each
                // appended row only needs an insert notification.
                adapterProductVariationBigger!!.notifyItemInserted(modelVariations.size - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the full opacity that showVRDialog lowered to 0.4 while the dialog is open.
     */
    fun onVrDialogDismiss(dialogInterface: DialogInterface) {
        binding!!.mainCL.alpha = 1.0f
    }

/**
 * Wires the click and back handlers once the views exist. Must run after binding is set in
 * onCreate.
 */
private fun onClick(){
    binding!!.VRIV.setOnClickListener(object :View.OnClickListener{
        override fun onClick(view: View?) {
            showVRDialog()
        }

    })
    // The callback is tied to the activity's lifecycle and enabled from the start, so a back press
    // always closes the screen the same way as the toolbar action.
    onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })
    binding!!.toolbarCToV.actionCardView.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            finish()
        }
    })
    binding!!.sizeSelectionHintIV.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            showSizeSelectionHint()
        }
    })
    binding!!.sizeSelectionHintCTV.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            showSizeSelectionHint()
        }
    })
    binding!!.commentCTV.setOnClickListener { openComments(it) }
    binding!!.toolbarCToV.actionWithoutBackgroundImageView.setOnClickListener { openBasket(it) }
    // Passing null removes any click listener from optionCV.
    binding!!.optionCV.setOnClickListener(null)
    binding!!.commentCV.setOnClickListener { openProductComments(it) }
    binding!!.showMoreOrLessIV.setOnClickListener { toggleDescription(it) }
    binding!!.addToCartCV.setOnClickListener { addToBasketClick(it) }
    // Same guest check and request as addToBasketClick. sendBasket then refuses once itemCount has
    // reached userBuyLimit.
    binding!!.plusCV.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if(session==resources.getString(R.string.guest)){
                Toast.makeText(this@ActivityProduct, "لطفا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show();
            }else {
                sendBasket(id!!,variationId,token!!)
            }
        }
    })
    binding!!.minusOrDeleteCV.setOnClickListener { removeFromBasketClick(it) }
    // A tap on a gallery image opens the media viewer with that item's URL. Long presses do
    // nothing, and the view-holder hooks return no custom binding.
    binding!!.imageCarousel.setCarouselListener(object : CarouselListener {
        override fun onClick(position: Int, carouselItem: CarouselItem) {
            val url = carouselItem.imageUrl
            val intent = Intent(this@ActivityProduct, ActivityViewMedia::class.java)
            intent.putExtra("media", url)
            startActivity(intent)
        }
        override fun onLongClick(position: Int, carouselItem: CarouselItem) {

        }

        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
            return null
        }

        override fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
        }
    })

}

    /**
     * Shows a progress dialog and posts the removal of one unit of the given variation. The
     * response and error handlers take the dialog along so they can dismiss it.
     */
    private fun removeFromBasket(
        id: String,
        token: String
    ) {
        val progressDialog = ProgressDialog(this)
        progressDialog.show()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, decryptU(removeFromBasket()),
            Response.Listener<String> { response -> onRemoveBasketResponse(progressDialog, response) },
            Response.ErrorListener { error -> onRemoveBasketError(progressDialog, id, token, error) },
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params[keysEncryptionLevel1("id")] = obfuscatorCryptorEncryptLevel1(id)

                params[keysEncryptionLevel1("token")] = obfuscatorCryptorEncryptLevel1(
                    obfuscatorCryptorEncryptLevel1(token))
                return params
            }
        }
        stringRequest.tag = this
        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }
    /**
     * Adds one unit of a variation to the basket, but only while itemCount is below userBuyLimit.
     * For example, with a limit of 3 and 3 already in the basket, no request is sent and the limit
     * marker is shown instead.
     */
    private fun sendBasket(
        productId: String,
        productVarId: String,
        token: String
    ) {
        if(itemCount< userBuyLimit) {
            val progressDialog = ProgressDialog(this)
            progressDialog.show()
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, decryptU(addToBasket()),
                Response.Listener<String> { response ->
                    onAddBasketResponse(token, productId, productVarId, progressDialog, response)
                },
                Response.ErrorListener { error ->
                    onAddBasketError(progressDialog, productId, productVarId, token, error)
                },
            ) {
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params[keysEncryptionLevel1("productId")] = obfuscatorCryptorEncryptLevel1(productId.toString())
                    params[keysEncryptionLevel1("productVarId")] = obfuscatorCryptorEncryptLevel1(productVarId)
                    params[keysEncryptionLevel1("token")] = obfuscatorCryptorEncryptLevel1(
                        obfuscatorCryptorEncryptLevel1(token))
                    return params
                }
            }
            stringRequest.tag = this
            MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

        }
        else {
            // At the limit the counter text is rebuilt with the marker line, the same text
            // updateBasketButtons sets when the count reaches the limit.
            val font = Typeface.createFromAsset(context.assets, "fonts/DanaFaNum_Medium.ttf")
            binding!!.itemCounterCTV.text = toPersiannumber(itemCount.toString())+"\n حداکثر"
            binding!!.itemCounterCTV.typeface = font
        }
    }


/**
 * Fills the parts that need no request: type, provider, size-section visibility, toolbar, timer
 * font and the detail body. The detail is built from the "detail" extra, which must be present.
 */
private fun setOfflineUI(){
    if(intent.getStringExtra("productVariationType")!=null) {
        binding!!.otherCMTV.text = intent.getStringExtra("productVariationType")
    }
    val provider= intent.getStringExtra("provider")
    Log.d("oiush98oh98pyy8yhg9yy98",provider.toString())
    binding!!.providerCTV.text =provider
    // Any other type value leaves the size views as the layout defines them.
    if (productType == "1") {
        binding!!.sizeLL.visibility = View.GONE
        binding!!.sizeRV.visibility = View.GONE
        binding!!.choose1CMTV.visibility = View.GONE
        binding!!.sizeSelectionHintCTV.visibility = View.GONE
        binding!!.sizeSelectionHintIV.visibility = View.GONE
    } else if (productType == "2") {
        binding!!.sizeLL.visibility = View.VISIBLE
        binding!!.sizeRV.visibility = View.VISIBLE
        binding!!.choose1CMTV.visibility = View.VISIBLE
        binding!!.sizeSelectionHintCTV.visibility = View.VISIBLE
        binding!!.sizeSelectionHintIV.visibility = View.VISIBLE
    }
    binding!!.toolbarCToV.setToolbarTitle("جزئیات محصول")

    com.bumptech.glide.Glide.with(applicationContext).load(applicationContext.getDrawable(R.drawable.ic_add_to_photos) ).into(binding!!.toolbarCToV.actionWithoutBackgroundImageView)
    val font = Typeface.createFromAsset(context.assets, "fonts/digi_clock.ttf")
    binding!!.timerTV.setTypeface(font)
    val detail = intent.getStringExtra("detail")
    val detailMediaUrl = intent.getStringExtra("detailMediaUrl")
    val lnImage = findViewById<LinearLayout>(R.id.ln_image)!!
    // The detail text is split on the two characters "!#". For example,
    // "Intro!#onlineimg==a.jpg!#video==host/v.mp4" gives three pieces, each turned into a text
    // view, an image or a video player in order.
    val contentArray: Array<String> = detail!!.split("\\!\\#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val customTextViews = ArrayList<CustomTextView>()
    val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Margins are raw pixels, not dp, so their look depends on screen density.
    lp.setMargins(32, 12, 32, 12)
    for (content in contentArray) {
        var content = content

        //IMAGES FROM DRAWABLE
        if (content.contains("img==") && !content.contains("onlineimg==")) {
            // Line breaks and spaces are stripped before splitting on "==", so index 1 is the
            // resource name. getIdentifier returns 0 when no mipmap has that name.
            content = content.replace("\r\n", "").replace("\n", "")
            content = content.replace(" ", "")
            val onlineimg = content.split("==".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val imageId = resources.getIdentifier(onlineimg[1], "mipmap", packageName)
            val imageView = ImageView(this)
            imageView.setImageResource(imageId)
            imageView.visibility = View.VISIBLE
            imageView.setLayoutParams(lp)
            lnImage.addView(imageView)
        } else if (content.contains("video==")) {
            content = content.replace("\r\n", "").replace("\n", "")
            content = content.replace(" ", "")
            val videoUrl = content.split("==".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Ensure the URL starts with the scheme
            if (!videoUrl[1].startsWith("http://") && !videoUrl[1].startsWith("https://")) {
                videoUrl[1] = "https://" + videoUrl[1]
            }

            // Each video gets its own player, prepared at once. It is tracked in videoPlayers so
            // that onPause, onResume and onDestroy can pause, restart and release it.
            val videoPlayer =
                ExoPlayer.Builder(this).build()

            val layout = LayoutInflater.from(this).inflate(R.layout.item_video, null)
            val mediaItem = MediaItem.fromUri(videoUrl[1])
            val mediaSource =
                ProgressiveMediaSource.Factory(DefaultDataSource.Factory(
                    this
                )).createMediaSource(mediaItem)


            val playerView: StyledPlayerView = layout.findViewById(R.id.playerView)!!
            layout.layoutParams=FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // The value 2 passed to setShowBuffering is used as given.
            playerView.setShowBuffering(2)
            playerView.setControllerAutoShow(true)
            videoPlayer.setMediaSource(mediaSource)
            videoPlayer.prepare()
            playerView.player = videoPlayer


            // The listener is kept in videoScrollListeners so onDestroy can remove it from the
            // scroll view's ViewTreeObserver.
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                onVideoScrolled(playerView,videoPlayer)
            }
            binding!!.mainSV.getViewTreeObserver().addOnScrollChangedListener(scrollListener)
            videoScrollListeners.add(scrollListener)
            videoPlayers.add(videoPlayer)

            lnImage.addView(layout)
            // whichvideo lives in the companion object, so the count carries over between
            // instances of this screen.
            whichvideo++


        }
        // Checked separately rather than as another else-if, because "onlineimg==" also contains
        // "img==", which the first branch already turns away.
        if (content.contains("onlineimg==")) {
            content = content.replace("\r\n", "").replace("\n", "")
            content = content.replace(" ", "")
            val onlineimg = content.split("==".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val imageView = ImageView(this)
            // The image URL is the detailMediaUrl extra followed by the file name from the piece.
            com.bumptech.glide.Glide.with(this).load("$detailMediaUrl${onlineimg[1]}").into(imageView)
            imageView.visibility = View.VISIBLE
            imageView.setLayoutParams(lp)
            imageView.setOnClickListener { view -> openViewMedia(detailMediaUrl, onlineimg, view) }
            lnImage.addView(imageView)
        }

        //TEXTS
        if (content.contains("onlineimg==") || content.contains("video==") || content.contains("img==")) {
        } else {
            val customTextView =CustomTextView(this)
            // Pieces with none of the three markers become text. The trimmed text is parsed as
            // HTML with CSS colors kept.
            val text=content.trim { it <= ' ' }
            val deviceVersion = Build.VERSION.SDK_INT
            customTextView.text = Html.fromHtml(text, Html.FROM_HTML_OPTION_USE_CSS_COLORS,null,null)

            // Inter-word justification is requested through reflection on Android Q and later. Any
            // failure is only printed and the text stays unjustified.
            if (deviceVersion >= Build.VERSION_CODES.Q) {
                try {
                    // Invoke setJustificationMode via reflection
                    val method =
                        TextView::class.java.getMethod(
                            "setJustificationMode",
                            Int::class.javaPrimitiveType
                        )
                    method.invoke(
                        customTextView,
                        LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Line height is set in pixels for every text block.
            customTextView.lineHeight = 64
            customTextView.layoutParams = lp
            lnImage.addView(customTextView)
            customTextViews.add(customTextView)
        }
    }
}
    /**
     * Puts the description text into descriptionTV with the Kalameh-Black font.
     */
    private fun setUI(){
        val font = Typeface.createFromAsset(assets, "fonts/Kalameh-Black.ttf")
        val formatter = DecimalFormat("###,###")

        binding!!.descriptionTV.setText(description)
        binding!!.descriptionTV.setTypeface(font)

    }
    /**
     * Shows the top-level variation strip. Opened from ActivityItem or FragmentBasket, it fetches
     * the leaders from the server; otherwise it uses the "variationList" Parcelable extra.
     */
    private fun setupProductVariation() {
        binding!!.subProductRV.visibility = View.VISIBLE
        binding!!.subProductRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        var modelVariations: ArrayList<ModelVariation>? = ArrayList()
        val variations=ArrayList<ModelVariation>()
        // Objects.equals accepts a null extra, so a missing fromWhichActivity simply falls into
        // the else branch.
        if (Objects.equals(intent.getStringExtra("fromWhichActivity"), "ActivityItem")|| Objects.equals(intent.getStringExtra("fromWhichActivity"), "FragmentBasket")) {
            Log.d("iu4uujd","lll")
            // The adapter is given the empty variations list first. The request below fills that
            // same list through onVariationLoaded.
            initiateProductVariationBiggerAdapter(variations)
            val eVariationId=keysEncryptionLevel1("id")
            val eSize = keysEncryptionLevel1("price")
            val eWeight = keysEncryptionLevel1("weight")
            val eMedia = keysEncryptionLevel1("media")
            val eGroupTag = keysEncryptionLevel1("groupTag")
            val eDiscountExpiration = keysEncryptionLevel1("discountExpiration")
            val eDiscountValue = keysEncryptionLevel1("discountValue")
            val eUserBuyLimit=keysEncryptionLevel1("userBuyLimit")
            val variationRequest: StringRequest =
                object : StringRequest(Method.POST, decryptU(getVariationLeaders()),
                    Response.Listener<String> { response ->
                        onVariationLoaded(eVariationId,eSize,eWeight,eMedia,eGroupTag,eDiscountExpiration,eDiscountValue,eUserBuyLimit,variations,response)
                    },
                    Response.ErrorListener { Toast.makeText(this@ActivityProduct, getString(R.string.error_network), Toast.LENGTH_SHORT).show() }
                ) {
                    override fun getParams(): Map<String, String> {
                        val myData = HashMap<String, String>()
                        // The leader request sends the product id and type.
                        myData[keysEncryptionLevel1("id")] = obfuscatorCryptorEncryptLevel1(productId)
                        myData[keysEncryptionLevel1("type")] = obfuscatorCryptorEncryptLevel1(productType)
                        return myData
                    }
                }
            variationRequest.tag = this
            MySingleton.getInstance(applicationContext).addToRequestQueue(variationRequest)
        }else{
            // getParcelableArrayListExtra returns null when the extra is missing, which the check
            // below handles.
            modelVariations=intent.getParcelableArrayListExtra<ModelVariation>("variationList")
            initiateProductVariationBiggerAdapter(modelVariations)

        }
        // Only the else branch can produce null, since the first branch keeps its initial empty
        // list. A null list replaces the adapter with one over an empty list.
        if (modelVariations == null) {
            initiateProductVariationBiggerAdapter(ArrayList())
        }
        // sizeRV gets adapterSize here as well, so setupRecyclerView must already have created it.
        binding!!.subProductRV.adapter = adapterProductVariationBigger
        binding!!.sizeRV.adapter = adapterSize
    }
    /**
     * Creates the size list's layout manager and adapter. It must run before getVariation or
     * setupProductVariation, both of which use adapterSize.
     */
    private fun setupRecyclerView() {
        val sizeLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, true)
        binding!!.sizeRV.layoutManager = sizeLayoutManager
        // The adapter receives the field's own list, so later clear and add calls on
        // modelVariations show up in it.
        val modelVariations=this.modelVariations
        // This listener repeats most of the class's onSizeClick. It differs in that a stock of 0
        // gets no out-of-stock hint line, and an expired discount keeps the timer visible at zero.
        val onSizeClickListener=object : AdapterSize.OnSizeClickListener {
            override fun onSizeClick(modelVariation: ModelVariation) {
                Log.d("gtfgfd", "onSizeClick")
                variationId = modelVariation.id.toString()
                userBuyLimit = modelVariation.userBuyLimit!!.toInt()
                // With stock the out-of-stock card is hidden, and logged-in users get their basket
                // count for this size. Without stock every basket control is hidden and the
                // unavailable card is shown.
                if (modelVariation.stockQuantity>0) {
                    binding!!.buyHintCV.visibility = View.GONE
                    if (session != resources.getString(R.string.guest)) {
                        getItemCountInUserBasket(token!!, id!!, variationId!!)
                    }
                }else{
                    //notAvailable
                    binding!!.addToCartCV.visibility = View.GONE
                    binding!!.itemCounterCTV.visibility = View.GONE
                    binding!!.plusCV.visibility = View.GONE
                    binding!!.minusOrDeleteCV.visibility = View.GONE
                    binding!!.buyHintCV.visibility = View.VISIBLE
                    binding!!.itemCountHintCMTV.text = "ناموجود"
                }

                val formatter = DecimalFormat("#,###")

                //Total Price
                val strTotalPrice: String
                if (modelVariation.price != null && !modelVariation.price.isNullOrEmpty()) {
                    strTotalPrice = toPersiannumber(formatter.format(modelVariation.price!!.toInt()))
                } else {
                    strTotalPrice = ""
                }
                val strCurrency = getString(R.string.currency)
                val spanTotalPrice = SpannableStringBuilder()
                val spanTotalPriceAmount = SpannableString(strTotalPrice)
                val fontAmount = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Heavy.ttf")
                val typefaceSpanAmount = CustomTypefaceSpan(fontAmount)
                spanTotalPriceAmount.setSpan(typefaceSpanAmount, 0, strTotalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val spanTotalPriceCurrency = SpannableString(strCurrency)
                val fontCurrency = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")
                val typefaceSpanCurrency = CustomTypefaceSpan(fontCurrency)
                spanTotalPriceCurrency.setSpan(typefaceSpanCurrency, 0, strCurrency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (modelVariation.discountValue != null && modelVariation.discountValue!!.isNotEmpty()) {
                    binding!!.productPriceTSTTV.text = toPersiannumber(formatter.format(modelVariation.price!!.toInt())) + " "
                    // Integer arithmetic: price 120000 with discount 15 gives 120000 - (120000 *
                    // 15) / 100 = 102000, shown with thousands grouping as 102,000 next to the
                    // currency.
                    val strNewPrice = formatter.format(modelVariation.price!!.toInt() - (modelVariation.price!!.toInt() * modelVariation.discountValue!!.toInt()) / 100).toString()
                    val spanTotalPriceNewPrice = SpannableStringBuilder()
                    val spanTotalPriceNewPriceAmount = SpannableString(strNewPrice)
                    spanTotalPriceNewPriceAmount.setSpan(CustomTypefaceSpan(fontAmount), 0, strNewPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanTotalPriceNewPrice.append(spanTotalPriceNewPriceAmount).append(" ").append(spanTotalPriceCurrency)
                    binding!!.totalPriceValueCBTV.text = spanTotalPriceNewPrice
                    val numberFont = Typeface.createFromAsset(context.assets, "fonts/DanaFaNum_Black.ttf")
                    val currencyFont = Typeface.createFromAsset(context.assets, "fonts/DanaFaNum_Medium.ttf")
                    binding!!.discountCV.visibility = View.VISIBLE
                    binding!!.labelCMTV.text = " ٪ " + toPersiannumber(modelVariation.discountValue!!)
                    binding!!.labelCMTV.typeface = numberFont
                    binding!!.productPriceTSTTV.typeface = currencyFont
                } else {
                    binding!!.discountCV.visibility = View.GONE
                    binding!!.totalPriceValueCBTV.text = spanTotalPrice
                    binding!!.productPriceTSTTV.text = ""
                    spanTotalPrice.append(spanTotalPriceAmount).append(" ").append(spanTotalPriceCurrency)
                    binding!!.totalPriceValueCBTV.text = spanTotalPrice
                }
                // The low-stock line shows only when stock is below its limit. For example, stock
                // 3 with limit 5 shows the count 3 in orange.
                if (modelVariation.stockQuantity < modelVariation.stockQuantityLimit) {
                    binding!!.buyHintCTV.text = Html.fromHtml("تنها <font color='#f7941d'>" + modelVariation.stockQuantity + "</font> عدد در انبار باقی مانده", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding!!.buyHintCTV.text = ""
                }
                if(!modelVariation.discountExpiration.isNullOrBlank()) {
                    // discountExpiration is read as epoch seconds. For example, an expiry 1000 s
                    // from now starts a countdown of 1,000,000 ms.
                    binding!!.timerTV.visibility = View.VISIBLE
                    val currentTime = System.currentTimeMillis() / 1000

                    val timerValueInSeconds = modelVariation.discountExpiration!!.toLong() - currentTime
                    if(timerValueInSeconds>0) {

                        // Any earlier countdown is cancelled first, so only this variation's timer
                        // updates timerTV.
                        stopTimer()
// Initialize the CountDownTimer
                        countDownTimer = object : CountDownTimer(timerValueInSeconds * 1000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()
                                val minutes = ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)).toInt()
                                val seconds = ((millisUntilFinished % (1000 * 60)) / 1000).toInt()
                                val locale = Locale.ENGLISH
                                val timeFormatted = String.format(locale, "%02d : %02d : %02d", hours, minutes, seconds)
                                binding!!.timerTV.text = (timeFormatted)
                                binding!!.timerTV.setTextLocale(locale)
                            }

                            override fun onFinish() {
                                // Change text when the timer finishes
                                binding!!.timerTV.text = ("00 : 00 : 00")
                                binding!!.timerTV.setTextLocale(Locale.ENGLISH)

                            }
                        }.start()
                    }else{
                        // An expiry already past shows zeros and starts no timer.
                        binding!!.timerTV.text = ("00 : 00 : 00")
                        binding!!.timerTV.setTextLocale(Locale.ENGLISH)
                    }
                }else{
                    stopTimer()
                    binding!!.timerTV.visibility = View.GONE
                }
            }
        }
        // adapterSize is created with this listener, separate from the class-level onSizeClick
        // that onVariationResponse calls directly.
        adapterSize = AdapterSize(this,modelVariations,onSizeClickListener)
    }
    /**
     * Opens the web view screen with the sizeGuide URL from the Intent. A missing extra passes
     * null.
     */
    private fun showSizeSelectionHint(){
        val intent = Intent(this, ActivityWebViewCompose::class.java)
        intent.putExtra("url", sizeGuide)
        startActivity(intent)
    }
    /**
     * Replaces the size adapter's rows with the variation's sizeList, which must not be null.
     */
    private fun updateSizeAdapter(variation: ModelVariation) {
        val sizeOptions = variation.sizeList
        adapterSize!!.setVariations(sizeOptions!!)
    }

    /**
     * Startup order matters: the extras and preferences are read first, the layout is inflated,
     * then the size adapter is created before the specification and variation setup, and the click
     * handlers are wired last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        encryptedSharedPreferences = EncryptedSharedPreferences(this)
        groupTag = intent.getStringExtra("groupTag")
        id = intent.getStringExtra("id")
        // toString turns a missing "type" extra into the text "null", which matches neither "1"
        // nor "2".
        productType = intent.getStringExtra("type").toString()
        productId = intent.getStringExtra("id").toString()
        sizeGuide = intent.getStringExtra("sizeGuide")
        // The stored email doubles as the session. Comparing it with the guest string decides
        // whether basket actions and count requests are allowed.
        session = encryptedSharedPreferences!!.getEmail()
        hashId = encryptedSharedPreferences!!.getHashId()
        token = encryptedSharedPreferences!!.getToken(hashId)
        basketCount = encryptedSharedPreferences!!.getBasketCount(hashId)

binding = ActivityProductBinding.inflate(layoutInflater)
            setContentView(binding!!.root)
        // Must come before setupProductVariation, which assigns adapterSize to sizeRV.
        setupRecyclerView()
            getProductSpecification(id!!)
        setupProductVariation()
        setOfflineUI()
        onClick()
        // Slides optionCV down 80 px over 1.5 seconds when the screen opens.
        animateView(binding!!.optionCV,80f, 1500L)
    }
    /**
     * translationY is an absolute offset in pixels from the view's laid-out position, so calling
     * this again with the same value does not move it further.
     */
    private fun animateView(view: View, translationY: Float, duration: Long) {
        view.animate().translationY(translationY).setDuration(duration).start()
    }

    /**
     * Only players set to play are recorded, so onResume does not start videos the user had
     * paused.
     */
    override fun onPause() {
        super.onPause()
        // Videos left playing are paused with the screen and played again when it resumes.
        videoPlayers.filter { it.playWhenReady }.forEach { resumePlayers.add(it); it.pause() }
    }

    /**
     * Restarts the recorded players and empties the list, so a later pause records the state
     * afresh.
     */
    override fun onResume() {
        super.onResume()
        resumePlayers.forEach { it.play() }
        resumePlayers.clear()
    }

    /**
     * The timer and the tagged requests are stopped before binding is cleared, because their
     * callbacks use binding with !!.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Passes the activity itself, the same object set as the tag on every request in this
        // class.
        NetworkUtils.cancelRequests(this)
        // Listeners are removed from mainSV's ViewTreeObserver while binding is still set. Players
        // are then released and their list cleared.
        binding?.let { b ->
            videoScrollListeners.forEach { b.mainSV.viewTreeObserver.removeOnScrollChangedListener(it) }
        }
        videoScrollListeners.clear()
        videoPlayers.forEach { it.release() }
        videoPlayers.clear()
        binding?.let {
            binding = null
        }

        super.onDestroy()
    }

    /**
     * Applies a chosen size: it sets variationId and userBuyLimit, refreshes stock and basket
     * state, renders the price with any discount, and starts or hides the discount countdown.
     */
    override fun onSizeClick(modelVariation: ModelVariation) {
        Log.d("gtfgfd", "onSizeClick2")
        variationId = modelVariation.id
        // The buy limit must be a numeric, non-null string here. Unlike the variation click
        // handler, a blank value is not turned into 0.
        userBuyLimit = modelVariation.userBuyLimit!!.toInt()
        // A size in stock hides the unavailable card and, for logged-in users, fetches the basket
        // count, which in turn redraws the buttons. An out-of-stock size hides every basket
        // control.
        if (modelVariation.stockQuantity>0) {
            binding!!.buyHintCV.visibility = View.GONE
            if (session != resources.getString(R.string.guest)) {
                getItemCountInUserBasket(token!!, id!!, variationId)
            }
        }else{
            //notAvailable
            binding!!.addToCartCV.visibility = View.GONE
            binding!!.itemCounterCTV.visibility = View.GONE
            binding!!.plusCV.visibility = View.GONE
            binding!!.minusOrDeleteCV.visibility = View.GONE
            binding!!.buyHintCV.visibility = View.VISIBLE
            binding!!.itemCountHintCMTV.text = "ناموجود"
        }

        val formatter = DecimalFormat("#,###")

        //Total Price
        val strTotalPrice: String
        // An empty price gives an empty amount, so the plain price line then shows only the
        // currency.
        if (modelVariation.price != null && !modelVariation.price.isNullOrEmpty()) {
            strTotalPrice = toPersiannumber(formatter.format(modelVariation.price!!.toInt()))
        } else {
            strTotalPrice = ""
        }
        val strCurrency = getString(R.string.currency)
        val spanTotalPrice = SpannableStringBuilder()
        val spanTotalPriceAmount = SpannableString(strTotalPrice)
        val fontAmount = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Heavy.ttf")
        val typefaceSpanAmount = CustomTypefaceSpan(fontAmount)
        spanTotalPriceAmount.setSpan(typefaceSpanAmount, 0, strTotalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanTotalPriceCurrency = SpannableString(strCurrency)
        val fontCurrency = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")
        val typefaceSpanCurrency = CustomTypefaceSpan(fontCurrency)
        spanTotalPriceCurrency.setSpan(typefaceSpanCurrency, 0, strCurrency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With a discount the old price is shown separately, the discounted price becomes the main
        // amount and the discount badge shows the percent.
        if (modelVariation.discountValue != null && modelVariation.discountValue!!.isNotEmpty()) {
            binding!!.productPriceTSTTV.text = toPersiannumber(formatter.format(modelVariation.price!!.toInt())) + " "
            // For example, price 80000 with discount 25 gives 80000 - 2000000 / 100 = 60000, shown
            // as 60,000.
            val strNewPrice = formatter.format(modelVariation.price!!.toInt() - (modelVariation.price!!.toInt() * modelVariation.discountValue!!.toInt()) / 100).toString()
            val spanTotalPriceNewPrice = SpannableStringBuilder()
            val spanTotalPriceNewPriceAmount = SpannableString(strNewPrice)
            spanTotalPriceNewPriceAmount.setSpan(CustomTypefaceSpan(fontAmount), 0, strNewPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTotalPriceNewPrice.append(spanTotalPriceNewPriceAmount).append(" ").append(spanTotalPriceCurrency)
            binding!!.totalPriceValueCBTV.text = spanTotalPriceNewPrice
            val numberFont = Typeface.createFromAsset(context.assets, "fonts/DanaFaNum_Black.ttf")
            val currencyFont = Typeface.createFromAsset(context.assets, "fonts/DanaFaNum_Medium.ttf")
            binding!!.discountCV.visibility = View.VISIBLE
            binding!!.labelCMTV.text = " ٪ " + toPersiannumber(modelVariation.discountValue!!)
            binding!!.labelCMTV.typeface = numberFont
            binding!!.productPriceTSTTV.typeface = currencyFont
        } else {
            binding!!.discountCV.visibility = View.GONE
            binding!!.totalPriceValueCBTV.text = spanTotalPrice
            binding!!.productPriceTSTTV.text = ""
            // The main price is the amount in the heavy font, a space, then the currency in the
            // medium font.
            spanTotalPrice.append(spanTotalPriceAmount).append(" ").append(spanTotalPriceCurrency)
            binding!!.totalPriceValueCBTV.text = spanTotalPrice
        }
        // Zero stock is tested first so it gets its own hint line. The low-stock line follows,
        // then an empty hint.
        if (modelVariation.stockQuantity==0){
            binding!!.buyHintCTV.text= Html.fromHtml("ناموجود", Html.FROM_HTML_MODE_COMPACT)
        }else if (modelVariation.stockQuantity < modelVariation.stockQuantityLimit) {
            binding!!.buyHintCTV.text = Html.fromHtml("تنها <font color='#f7941d'>" + modelVariation.stockQuantity + "</font> عدد در انبار باقی مانده", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding!!.buyHintCTV.text = ""
        }
        // A blank expiry hides the timer. Otherwise the remaining seconds are the expiry minus the
        // current epoch second, and only a positive value shows and starts the countdown.
        if(!modelVariation.discountExpiration.isNullOrBlank()) {
            val currentTime = System.currentTimeMillis() / 1000

            val timerValueInSeconds = modelVariation.discountExpiration!!.toLong() - currentTime
            if(timerValueInSeconds>0) {
                binding!!.timerTV.visibility = View.VISIBLE
                binding!!.timerTV.setTextLocale(Locale.ENGLISH)
                stopTimer()
// Initialize the CountDownTimer
                countDownTimer = object : CountDownTimer(timerValueInSeconds * 1000, 1000) {
                    // Ticks every 1000 ms. For example, 3,725,000 ms left gives 1 hour, (125,000 /
                    // 60,000) = 2 minutes and (5,000 / 1000) = 5 seconds, shown as "01 : 02 : 05".
                    override fun onTick(millisUntilFinished: Long) {
                        val hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()
                        val minutes = ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)).toInt()
                        val seconds = ((millisUntilFinished % (1000 * 60)) / 1000).toInt()
                        val locale = Locale.ENGLISH
                        val timeFormatted = String.format(locale, "%02d : %02d : %02d", hours, minutes, seconds)
                        binding!!.timerTV.text = (timeFormatted)
                        binding!!.timerTV.setTextLocale(locale)
                    }

                    override fun onFinish() {
                        // Change text when the timer finishes
                        binding!!.timerTV.text = ("00 : 00 : 00")
                        binding!!.timerTV.setTextLocale(Locale.ENGLISH)

                    }
                }.start()
            }else{
                // An expired discount hides the timer, unlike the listener in setupRecyclerView,
                // which leaves it visible at zero.
                binding!!.timerTV.visibility = View.GONE
                binding!!.timerTV.text = ("00 : 00 : 00")
                binding!!.timerTV.setTextLocale(Locale.ENGLISH)
            }
        }else{
            binding!!.timerTV.visibility = View.GONE
        }
    }

    /**
     * Opens a transparent, full-width dialog offering a 3D view or an AR view of threeDModel. The
     * main layout is dimmed to 0.4 until the dialog is dismissed.
     */
    fun showVRDialog() {
        // Create a Dialog
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.cv_vr_dialog)
        // Get the window of the dialog
        val window = dialog.window
        // The window attributes are copied, widened to full width and shifted horizontally by the
        // screen width minus 16 px before being applied again.
        if (window != null) {
            // Set the dialog to have transparent background
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Get the screen dimensions
            val displayMetrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Calculate the position and size of the dialog
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 1080 px wide display gives an x offset of 1064.
            val windowWidth = displayMetrics.widthPixels - 16
            layoutParams.x = windowWidth
            window.attributes = layoutParams
        }

        // Dimming happens before the dismiss listener is set, and onVrDialogDismiss restores
        // opacity 1.0 however the dialog closes.
        binding!!.mainCL.setAlpha(0.4f)

        // Set on dismiss listener
        dialog.setOnDismissListener { onVrDialogDismiss(it) }

        val inflater = layoutInflater
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.arModeRG)!!
        radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Choosing the 3D option starts the model viewer with the model URL, uses slide
                // transitions and closes the dialog.
                if(checkedId==R.id.rb3DMode){
                    val intent = Intent(this@ActivityProduct, ActivityModelViewerCompose::class.java)
                    intent.putExtra("url", threeDModel)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    dialog.dismiss()
                }else if(checkedId==R.id.rbArMode){
                    val intent = Intent(this@ActivityProduct, ActivityAR::class.java)
                    intent.putExtra("url", threeDModel)
                    intent.putExtra("media", variationSelectedMedia)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    dialog.dismiss()
                }
            }

        })

        // Show the dialog
        dialog.show()
    }

    // Encrypted endpoint addresses provided by the native library
    private external fun getProductGallery(): String
    /**
     * These external functions get their bodies from the native library loaded in the companion
     * object's init block. That block runs when the class is first initialised, before any
     * instance can call them.
     */
    private external fun getProductSpecification():String
    private external fun getVariationLeaders():String
    private external fun getVariationForms(): String
    private external  fun getItemCountInUserBasket():String
    private external  fun removeFromBasket(): String
        private external fun addToBasket(): String
/**
 * Cancels and clears the countdown. Every place that starts a new timer calls this first, and the
 * no-discount paths call it to stop the display.
 */
fun stopTimer(){
    if (countDownTimer != null) {
        countDownTimer!!.cancel()
        countDownTimer = null
    }
}
    /**
     * Shared by every instance of the activity. whichvideo keeps counting across screens, and the
     * init block loads the native library once per process.
     */
    companion object {
        // Number of video players added to the detail section
        private var whichvideo = 0

        init {
            System.loadLibrary("secret")
        }
    }
}
