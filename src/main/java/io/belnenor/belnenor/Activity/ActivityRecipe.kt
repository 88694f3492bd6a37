/*
 * Shows one recipe. On creation it reads the recipe id from the launching intent and POSTs it to
 * the URL built from the native getRecipe() through decryptU, then reads the JSON array reply by
 * position to fill fields, ingredient lists and the layout. Once the details are on screen, a
 * second POST with the same id loads gallery items into a horizontal list. Video plays in an
 * embedded YouTube view or in ExoPlayer, chosen by VPNUtils, and the ExoPlayer is paused, resumed
 * and released with the activity. A failed details request opens a retry dialog that sends the
 * request again.
 */
package io.belnenor.belnenor.Activity

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate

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
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.common.collect.ImmutableList

import io.belnenor.belnenor.Adapter.AdapterIngredient
import io.belnenor.belnenor.Adapter.AdapterRecipeGallery
import io.belnenor.belnenor.Class.App
import io.belnenor.belnenor.Class.Cryptograph
import io.belnenor.belnenor.Class.ErrorDialogHelper
import io.belnenor.belnenor.Class.FormatHelper
import io.belnenor.belnenor.Class.MySingleton
import io.belnenor.belnenor.Class.NetworkUtils
import io.belnenor.belnenor.Class.VPNUtils
import io.belnenor.belnenor.Model.ModelIngredient
import io.belnenor.belnenor.Model.ModelRecipeGalleryMain
import io.belnenor.belnenor.Model.ModelRecipeGalleryPic
import io.belnenor.belnenor.Model.ModelRecipeGalleryVid
import io.belnenor.belnenor.R
import io.belnenor.belnenor.UI.Components.CustomTextView
import io.belnenor.belnenor.databinding.ActivityRecipeBinding

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Extends Cryptograph, whose helpers map every JSON key, request parameter name and value used
 * here. It implements the gallery adapter's callback so it can be passed to AdapterRecipeGallery
 * as the listener.
 */
class ActivityRecipe : Cryptograph(), AdapterRecipeGallery.OnCallBackPics {
    private var binding: ActivityRecipeBinding? = null
    private var adapterRecipeGallery: AdapterRecipeGallery? = null

    /**
     * Read from the intent in onCreate and only forwarded to ActivityShowComments.
     */
    private var token: String? = null
    /**
     * Starts as the intent's "id" extra, is overwritten by the id in element 2 of the reply, and
     * is then the id sent to the gallery request.
     */
    private var id: String? = null
    private var name: String? = null
    private var level: String? = null
    private var levelTag: String? = null
    private var fhmp: String? = null
    private var time: String? = null
    private var description: String? = null
    private var recipe: String? = null
    private var note: String? = null
    private var video: String? = null
    private var yvi: String? = null
    private var recipeRating: String? = null
    private var recipeCommentCount: String? = null
    private var ingTitle: String? = null
    private var ingImage: String? = null
    private var ingAmount: String? = null
    /**
     * Base URL from element 0 of the reply; setData puts it in front of each "onlineimg==" file
     * name.
     */
    private var recipeContentImgUrl: String? = null
    private var contentTypeface: Typeface? = null
    /**
     * Together with the two lists below, filled in step per ingredient, so the same index refers
     * to one ingredient in all three lists.
     */
    private val ingTitleList = ArrayList<String>()
    private val ingImageList = ArrayList<String>()
    private val ingAmountList = ArrayList<String>()
    /**
     * Set in onPause only when ExoPlayer was set to play, so onResume restarts only a video that
     * was playing.
     */
    private var shouldResume = false
    /**
     * Filled by onRecipeGalleryResponse and handed to AdapterRecipeGallery as its data.
     */
    private val modelRecipeGalleryMainList: MutableList<ModelRecipeGalleryMain> = mutableListOf()
    private var exoPlayer: com.google.android.exoplayer2.ExoPlayer? = null
    private  val modelIngredients: MutableList<ModelIngredient> = mutableListOf()

    /**
     * Also runs in onStart, so id is read again from the intent each time the activity becomes
     * visible.
     */
    private fun getRecipeData() {
        id = intent.getStringExtra("id")
    }

    //////////////////////////////////// Recipe Gallery Section


    private external fun getRecipeGallery(): String
    /**
     * Sends the gallery request for finalId. Its one-argument form is separate from the native
     * no-argument getRecipeGallery(), which only supplies the value passed to decryptU for the
     * URL.
     */
    private fun getRecipeGallery(finalId: String?) {
        // The four lookup keys are computed once per request and passed to the response handler,
        // not worked out again for each array element.
        val keyMediaType = keysEncryptionLevel1("media_type")
        val keyMedia = keysEncryptionLevel1("media")
        val keyTitle = keysEncryptionLevel1("title")
        val keyDescription = keysEncryptionLevel1("description")

        val listener = Response.Listener<String> { response ->
            onRecipeGalleryResponse(
                keyMediaType,
                keyMedia,
                keyTitle,
                keyDescription,
                response
            )
        }
        val errorListener =
            Response.ErrorListener { error -> onGalleryError(error) }
        // Volley sends the map from getParams as the form body of this POST.
        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST,
                decryptU(getRecipeGallery()),
                listener,
                errorListener
            ) {
                override fun getParams(): Map<String, String?> {
                    val params: MutableMap<String, String?> = HashMap()
                    params[keysEncryptionLevel1("id")] =
                        obfuscatorCryptorEncryptLevel1(
                            finalId
                        )

                    return params
                }
            }

        // Add the request to the RequestQueue.
        stringRequest.tag = this
        // The tag set on the request above is the activity, the same object later given to
        // NetworkUtils.cancelRequests in onDestroy.
        MySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * Each array element becomes one gallery item. Every field is read with getString, so a
     * missing key throws and ends the loop early.
     */
    private fun onRecipeGalleryResponse(
        keyMediaType: String,
        keyMedia: String,
        keyTitle: String,
        keyDescription: String,
        response: String
    ) {

        try {
            val jsonArray = JSONArray(response)
            var jsonObject: JSONObject
            for (i in 0 until jsonArray.length()) {
                jsonObject = jsonArray.getJSONObject(i)
                val mediaType =
                    obfuscatorCryptorDecryptLevel1(jsonObject.getString(keyMediaType))
                val media =
                    obfuscatorCryptorDecryptLevel1(jsonObject.getString(keyMedia))
                val title =
                    obfuscatorCryptorDecryptLevel1(jsonObject.getString(keyTitle))
                val description =
                    obfuscatorCryptorDecryptLevel1(jsonObject.getString(keyDescription))

                // "pic" items carry image, title and description. The numbers 1 and 2 are the
                // arguments the two model classes are built with.
                if (mediaType == "pic") {
                    modelRecipeGalleryMainList.add(
                        ModelRecipeGalleryPic(1).apply {
                            setImage(media)
                            setTitle(title)
                            setDescription(description)
                        }
                    )
                } else if (mediaType == "vid") {
                    // "vid" items get only a video and a title. Any media type other than "pic" or
                    // "vid" is skipped without adding an item.
                    modelRecipeGalleryMainList.add(
                        ModelRecipeGalleryVid(2).apply {
                            setVideo(media)
                            setTitle(title)
                        }
                    )
                }


            }

        } catch (e: Exception) {
            // Items added before an exception stay in the list, and the adapter below is still
            // built with them.
            e.printStackTrace()
        }

        // Built after the loop even when parsing failed, so the list shows whatever items were
        // parsed, or none.
        adapterRecipeGallery =
            AdapterRecipeGallery(
                modelRecipeGalleryMainList,
                this,
                applicationContext
            )
        // Lays the gallery out in a horizontal row that is not reversed.
        binding!!.recipeGalleryRV.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recipeGalleryRV.adapter = adapterRecipeGallery
    }


    override fun onClickPics(type: String, link: String) {

    }

    //////////////////////////////////// Recipe Details Section

    private external fun getRecipe(): String
    /**
     * Wired to backCL in onClick. It goes through the overridden finish, so the custom transition
     * runs.
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens the comments screen with commentFor "recipe" and the current id and token. The id is
     * the one from the reply if the details were loaded.
     */
    fun openComments(view: View) {
        val intent = Intent(this@ActivityRecipe, ActivityShowComments::class.java)
        intent.putExtra("commentFor", "recipe")
        intent.putExtra("id", id)
        intent.putExtra("token", token)
        startActivity(intent)
    }

    /**
     * Reads the reply by array position. For example, with 5 elements, 0 to 2 fill the header
     * fields and 3 and 4 become two ingredients.
     */
    private fun onRecipeResponse(response: String) {
        try {
            val jsonArray = JSONArray(response)
            var jsonObject: JSONObject

            for (i in 0 until jsonArray.length()) {
                if (i == 0) {
                    jsonObject = jsonArray.getJSONObject(i)
                    recipeContentImgUrl =
                        obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("imgUrl")))
                } else if (i == 1) {
                    jsonObject = jsonArray.getJSONObject(i)
                    // Element 1 holds the comment count and the rating. setData parses the rating
                    // as a float.
                    recipeCommentCount =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("rateCount")))
                    recipeRating =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("finalrating")))
                } else if (i == 2) {
                    // Element 2 holds the recipe's own fields. The "recipe" field is the
                    // "!#"-separated body that setData renders.
                    jsonObject = jsonArray.getJSONObject(i)
                    id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("id")))
                    name =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("name")))
                    level =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("level")))
                    levelTag =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("level_tag")))
                    time =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("time")))
                    fhmp =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("fhmp")))
                    video =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("video")))
                    yvi =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("yvi")))
                    description =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("description")))
                    recipe =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("recipe")))
                    note =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("note")))
                } else {
                    // Every element from index 3 on is one ingredient with a title, an image and
                    // an amount.
                    jsonObject = jsonArray.getJSONObject(i)
                    ingTitle =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("title")))
                    ingImage =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("image")))
                    ingAmount =
                        obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("amount")))

                    // All three values are decrypted before any add, so a throw from getString
                    // leaves the three lists the same length.
                    ingTitleList.add(ingTitle!!)
                    ingImageList.add(ingImage!!)
                    ingAmountList.add(ingAmount!!)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure is reported as a ParseError, so the retry dialog shows the parse
            // title and image. The screen is not revealed.
            onRecipeError(id, ParseError(e))
            return
        }

        // Swaps the loading shimmer for the content views only after parsing succeeded.
        binding!!.shimmer.stopShimmer()
        binding!!.shimmer.visibility = View.GONE
        binding!!.mainPartCV.visibility = View.VISIBLE
        binding!!.recipeGalleryRV.visibility = View.VISIBLE
        binding!!.recipeIngredientRV.visibility = View.VISIBLE

        // The ingredients are set up first, then the text and body, then the level image and
        // video. The gallery request is sent last, with the id read from the reply.
        setupIngredientRV()
        setData()
        setUI()
        // A failure to build or queue the gallery request is only printed, so the details already
        // shown stay on screen.
        try {
            getRecipeGallery(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called from the retry dialog; it sends a new details request for the same id.
     */
    private fun onRecipeRetry(recipeId: String?) {
        sendId(recipeId)
    }

    /**
     * Picks a title and an image for the dialog from the Volley error subclass. imgRes stays 0
     * unless an animation is used.
     */
    fun onRecipeError(
        id: String?,
        error: VolleyError
    ) {
        val errorText: String
        val drawable: Drawable?
        var imgRes = 0
        // NoConnectionError is a subclass of NetworkError in Volley, so it must be checked first
        // to get its own title.
        if (error is NoConnectionError) {
            errorText = getString(R.string.volley_no_connection_title
            )
            // These cases use a raw animation resource and no drawable, so the dialog is told to
            // show the animation.
            imgRes = R.raw.no_connection
            drawable = null
        } else if (error is TimeoutError) {
            errorText = getString(R.string.volley_timeout_title)
            drawable = getDrawable(R.drawable.err_timeout)
        } else if (error is AuthFailureError) {
            errorText = getString(R.string.volley_auth_failure_title)
            drawable = getDrawable(R.drawable.err_auth)
        } else if (error is ServerError) {
            errorText = getString(R.string.volley_server_title)
            drawable = getDrawable(R.drawable.err_server)
        } else if (error is NetworkError) {
            errorText = getString(R.string.volley_network_title)
            imgRes = R.raw.no_connection
            drawable = null
        } else if (error is ParseError) {
            errorText = getString(R.string.volley_parse_title)
            drawable = getDrawable(R.drawable.err_parse)
        } else {
            // An error that matches none of the subclasses gets a fixed literal text and the parse
            // image.
            errorText = "خطای ناشناخته!"
            drawable = getDrawable(R.drawable.err_parse)
        }
        // An image is shown when a drawable exists, otherwise the animation resource is used
        ErrorDialogHelper.showRetryDialog(
            this,
            drawable != null,
            drawable,
            imgRes,
            errorText
        ) { onRecipeRetry(id) }
    }

    private fun onGalleryError(error: VolleyError) {

    }


    //////////////////////////////////// Activity Utils

    private fun onClick() {
        // Connects the back and comment views to the public handlers, which each take the clicked
        // View.
        binding!!.backCL.setOnClickListener { view -> onBackClick(view) }
        binding!!.recipeCommentCV.setOnClickListener { view -> openComments(view) }
    }


    /**
     * Sends the main details request. Both its reply and its failure arrive on the main thread, in
     * onRecipeResponse or onRecipeError.
     */
    private fun sendId(finalId: String?) {
        val listener = Response.Listener<String> { response -> onRecipeResponse(response) }
        val errorListener =
            Response.ErrorListener { error -> onRecipeError(finalId, error) }
        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST,
                decryptU(getRecipe()),
                listener,
                errorListener
            ) {
                override fun getParams(): Map<String, String?> {
                    val params: MutableMap<String, String?> = HashMap()
                    params[keysEncryptionLevel1("id")] =
                        obfuscatorCryptorEncryptLevel1(
                            finalId
                        )

                    return params
                }
            }

        // Add the request to the RequestQueue.
        stringRequest.tag = this
        // Queued through the app-wide singleton queue, using the application context.
        MySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * Sets up what needs no server data, the page background and the body typeface, and runs in
     * onCreate.
     */
    private fun setOfflineUI() {
        // Only the explicit day and night modes change the background; any other default night
        // mode leaves the layout's own color.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                binding!!.mainCL?.setBackgroundColor(getColor(R.color.program_bars))
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                binding!!.mainCL?.setBackgroundColor(getColor(R.color.order_media_background_night))
            }
        }

        // Loaded from the app's assets through App.getContext(), and used for every text block
        // setData adds.
        contentTypeface = Typeface.createFromAsset(App.getContext().assets, "fonts/Dana_Medium.ttf")
    }

    /**
     * Fills the header views and builds the recipe body as views added to Recipe_content_linear.
     */
    private fun setData() {
        // The rating is rounded to one decimal with the fa locale's number symbols; for example,
        // "4.26" becomes 4.3.
        val rRatingF = String.format(Locale("fa"), "%.1f", recipeRating!!.toFloat())
        binding!!.recipeTitleTV.text = name
        binding!!.levelCBTV.text = level
        binding!!.descriptionTV.text = description
        // The notes card is shown only for a non-null, non-empty note, and is hidden otherwise.
        if (note != null && note!!.isNotEmpty()) {
            binding!!.notesCV?.visibility = View.VISIBLE
            if (binding!!.notesTitleCBTV != null) {
                binding!!.notesCTV.text = note
            }
        } else {
            binding!!.notesCV?.visibility = View.GONE
        }
        // Joins the formatted rating, fixed literal words, and the comment count converted by
        // FormatHelper.toPersianNumber.
        binding!!.rateCBTV.text = rRatingF + " " + "از" + " ۵ " + "|" + " " + FormatHelper.toPersianNumber(
            recipeCommentCount
        ) + " " + "نفر" + " "
        binding!!.timeCBTV.text =
            FormatHelper.toPersianNumber(time) + " " + resources.getString(R.string.recipe_minutes)
        binding!!.fhmpCBTV.text =
            FormatHelper.toPersianNumber(fhmp) + " " + resources.getString(R.string.recipe_persons)
        // Looked up by id rather than through binding, so views are added only if the layout has
        // it.
        val linearLayout = findViewById<LinearLayout>(R.id.Recipe_content_linear)
        val calc_layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // setMargins takes pixels, so these margins do not scale with screen density. The same
        // params object is shared by every view added below.
        calc_layoutParams.setMargins(32, 12, 32, 12)

        // Recipe parts are separated by "!#"; a part is a local image, an online image or text
        for (rC in recipe!!.split("!#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()) {
            // For example, "text!#img==pic1!#onlineimg==a.jpg" gives three parts. Trailing empty
            // parts are dropped by dropLastWhile.
            var rCs = rC
            // "onlineimg==" also contains "img==", so it is excluded here to keep online images
            // out of the local-image branch.
            if (rCs.contains("img==") && !rCs.contains("onlineimg==")) {
                rCs = rCs.replace("\r\n", "")
                rCs = rCs.replace("\n", "")
                rCs = rCs.replace(" ", "")
                val ingredientSplitter =
                    rCs.split("==".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // After newlines and spaces are removed, "img== pic1" splits on "==" into ["img",
                // "pic1"], and "pic1" is the resource name.
                val rsc = ingredientSplitter[1]
                // getIdentifier returns 0 when no mipmap has that name.
                val drawableResourceId = resources.getIdentifier(rsc, "mipmap", this.packageName)
                val imageView = ImageView(this)
                imageView.setImageResource(drawableResourceId)
                imageView.visibility = View.VISIBLE
                imageView.layoutParams = calc_layoutParams
                linearLayout?.addView(imageView)
            }
            if (rCs.contains("onlineimg==")) {
                rCs = rCs.replace("\r\n", "")
                rCs = rCs.replace("\n", "")
                rCs = rCs.replace(" ", "")
                val ingredientSplitter =
                    rCs.split("==".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val rsc = ingredientSplitter[1]
                val imageView = ImageView(this)
                // The file name is added to the base URL from element 0. For example, a base of
                // ".../" and "a.jpg" makes ".../a.jpg", which Glide loads into the new view.
                Glide.with(this).load(recipeContentImgUrl + rsc).into(imageView)
                imageView.visibility = View.VISIBLE
                imageView.layoutParams = calc_layoutParams
                linearLayout?.addView(imageView)
            }
            // Only parts with none of the three markers become text, so a "video==" part adds no
            // view at all.
            if (!rCs.contains("onlineimg==")
                && !rCs.contains("video==")
                && !rCs.contains("img==")
            ) {


                val metrics = resources.displayMetrics
                // 24dp turned into pixels for the current density; at density 2.0 that is 48px.
                val lineHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics)
                    .toInt()
                val textView = CustomTextView(this)
                // Trims whitespace and control characters at both ends, such as the newlines left
                // around each part.
                textView.text = rCs.trim { it <= ' ' }
                textView.layoutParams = calc_layoutParams
                linearLayout?.addView(textView)

                // contentTypeface is set in setOfflineUI, which onCreate runs before any Volley
                // response can be delivered on the main thread.
                textView.setTypeface(contentTypeface)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setLineHeight(lineHeightPx)
            }
        }
    }

    /**
     * Sets the level image and the video area after checkNavPreferences.
     */
    private fun setUI() {
        checkNavPreferences()
        // level_tag picks the level image; any value other than easy, medium or hard, including
        // null, shows the unknown image.
        when(levelTag){
            "easy" -> {
                Glide.with(applicationContext).load(R.drawable.recipe_level_easy).into(binding!!.levelIV)
            }
            "medium" -> {
                Glide.with(applicationContext).load(R.drawable.recipe_level_medium).into(binding!!.levelIV)
            }
            "hard" -> {
                Glide.with(applicationContext).load(R.drawable.recipe_level_hard).into(binding!!.levelIV)
            }
            else ->{
                Glide.with(applicationContext).load(R.drawable.recipe_level_unknown).into(binding!!.levelIV)
            }
        }

        // The video card is hidden, and the method returns, only when both video and yvi are null
        // or empty.
        if(video==null||video!!.isEmpty()){
            if(yvi==null||yvi!!.isEmpty()){
                binding!!.videoCV.visibility=View.GONE
                Log.d("usgyhbfviuysgvf","else")
                return
            }

        }

        binding!!.videoCV.visibility=View.VISIBLE
        // The Boolean-like result is turned into a string and compared with "Y". A match chooses
        // the YouTube player for yvi; anything else chooses ExoPlayer for video.
        val vpn=VPNUtils.isVpnConnected(this).toString()
        if(vpn=="Y"){
            binding!!.youtubeLL.visibility=View.VISIBLE
            binding!!.videoFL.visibility=View.GONE
            val youtubePlayerView = binding!!.youtubePlayerViewYPV
            if (youtubePlayerView != null) {
                // Registering the view as a lifecycle observer lets it follow the activity's
                // lifecycle.
                lifecycle.addObserver(youtubePlayerView)

                val optionsBuilder = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder()
                optionsBuilder.origin("https://www.youtube.com")
                val requestParams = optionsBuilder.build()
                // The video with id yvi starts loading from 0 seconds once the player reports it
                // is ready.
                youtubePlayerView.initialize(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener(){
                    override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
                        youTubePlayer.loadVideo(yvi!!, 0f)
                    }
                }, requestParams)
            }
        }
        else{
            binding!!.youtubeLL.visibility=View.GONE
            binding!!.videoFL.visibility=View.VISIBLE
            // The player is kept in a field so onPause, onResume and onDestroy can reach it.
            exoPlayer = com.google.android.exoplayer2.ExoPlayer.Builder(this).build()
            binding!!.playerView.setPlayer(exoPlayer)
            val mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(video!!)
            exoPlayer!!.setMediaItems(ImmutableList.of(mediaItem))
            // The single item repeats, and playback starts on its own once prepare has finished.
            exoPlayer!!.setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ONE)
            exoPlayer!!.prepare()
            exoPlayer!!.setPlayWhenReady(true)
        }
        Log.d("usgyhbfviuysgvf","if:"+video+"   "+yvi)


    }

    /**
     * Builds one ModelIngredient per parsed title, taking image and amount from the same index.
     * Each starts with false as its last argument.
     */
    private fun setupIngredientRV() {
        var counter = 0
        // counter follows the title list's index, which is valid because the three lists always
        // have equal length.
        for (ingredientTitle in ingTitleList) {
            modelIngredients.add(ModelIngredient(
                ingImageList[counter],
                ingredientTitle,
                ingAmountList[counter],
                false ))
            counter++
        }
        val adapter = AdapterIngredient(
            applicationContext,
            modelIngredients
        )
        binding!!.recipeIngredientRV.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding!!.recipeIngredientRV.adapter = adapter
    }

    /**
     * Every finish, including the one from onBackClick, applies a pending transition right after
     * super.finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(2130772022, 2130772024)
    }

    /**
     * The binding must exist before sendId, because the reply handler writes to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        token = intent.getStringExtra("token")
        getRecipeData()
        sendId(id)

        setOfflineUI()
        onClick()


    }

    /**
     * Releases screen-bound resources: it detaches the gallery adapter, clears Glide's memory
     * cache, cancels the queued requests, drops the binding and releases ExoPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapterRecipeGallery = null
        binding!!.recipeGalleryRV.adapter = null
        val glide = Glide.get(this)
        glide.clearMemory()
        // Given the activity, the same object set as each request's tag.
        NetworkUtils.cancelRequests(this)
        if (binding != null) binding = null
        // Releasing the player and setting the field to null keeps onPause and onResume from
        // reaching a released player.
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Records whether playback was meant to run before pausing, since pausing clears that state.
     */
    override fun onPause() {
        super.onPause()
        shouldResume = exoPlayer?.playWhenReady == true
        exoPlayer?.pause()
    }

    /**
     * The flag is reset after use, so a resume only acts on the pause just before it.
     */
    override fun onResume() {
        super.onResume()
        if (shouldResume) exoPlayer?.play()
        shouldResume = false
    }

    /**
     * Reads id from the intent again and sets both system bars to the program_bars color.
     */
    override fun onStart() {
        super.onStart()
        getRecipeData()
        setNavAndStatusBarColor(
            this,
            R.color.program_bars,
            R.color.program_bars
        )
    }

    /**
     * Only the adapter field is set to null; the RecyclerView keeps its own reference to the
     * adapter.
     */
    override fun onStop() {
        super.onStop()
        adapterRecipeGallery = null
    }

    /**
     * Loads the "secret" native library when the class is first initialized, before the external
     * getRecipe and getRecipeGallery can be called.
     */
    companion object Statics {
        init {
            System.loadLibrary("secret")
        }
    }
}
