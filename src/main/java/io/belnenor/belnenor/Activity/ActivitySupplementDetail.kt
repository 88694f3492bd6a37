/*
 * Shows one supplement's detail screen: a media carousel, a taste list, a macro pie chart, a long
 * detail body built from tagged text, and social, comment and error-retry actions. onCreate reads
 * the token and intent extras and requests the gallery first; only the gallery response calls
 * getSupplementData, so the detail request always follows it. ResponseSupplementDetailData fills
 * the many nullable and lateinit fields, and setupCharts, setDataOnView and the visibility helpers
 * then read them. A taste tap re-requests only the macros and redraws the chart. Every request is
 * tagged with the activity, and onDestroy cancels them and releases the animator, scroll listeners
 * and ExoPlayers.
 */
package io.belnenor.belnenor.Activity

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

import io.belnenor.belnenor.Adapter.AdapterTaste
import io.belnenor.belnenor.Class.Cryptograph
import io.belnenor.belnenor.Class.EncryptedSharedPreferences
import io.belnenor.belnenor.Class.ErrorDialogHelper
import io.belnenor.belnenor.Class.MySingleton
import io.belnenor.belnenor.Class.NetworkUtils
import io.belnenor.belnenor.Model.ModelSimpleTitle
import io.belnenor.belnenor.R
import io.belnenor.belnenor.UI.Components.CustomTextView
import io.belnenor.belnenor.databinding.ActivitySupplementDetailBinding

import java.text.MessageFormat
import java.util.ArrayList
import java.util.HashMap

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.json.JSONArray

/**
 * Inherits the request helpers from Cryptograph (decryptU, keysEncryptionLevel1, the Level1/Level2
 * encrypt and decrypt calls, toPersiannumber) and receives taste taps from AdapterTaste through
 * onTasteClick.
 */
class ActivitySupplementDetail : Cryptograph(), AdapterTaste.OnTasteClickListener {

    /**
     * Raw intent extra sent with the gallery request; a missing extra becomes the text "null"
     * because of toString() in onCreate.
     */
    private var isFilterItem = ""
    /**
     * Taste id from the intent, used by getImageSlider and read again from this field when a
     * gallery retry runs.
     */
    var idSupplementTaste = ""
    /**
     * Passed to AdapterTaste in setupRecyclerView; the detail response appends to it and calls
     * notifyItemInserted for each added taste.
     */
    private val modelSimpleTitleList: MutableList<ModelSimpleTitle> = ArrayList()
    private var binding: ActivitySupplementDetailBinding? = null
    private var encryptedSharedPreferences : EncryptedSharedPreferences? = null
    /**
     * Loaded once in onCreate and sent with the detail and taste requests and to the comments
     * screen.
     */
    private var token: String = ""
    private var name: String? = null
    private var company: String? = null
    private var brand: String? = null
    private var country: String? = null
    private var detail: String? = null
    private var productForm: String? = null
    private var warnings: String? = null
    private var animator: ValueAnimator? = null
    private var instagram = ""
    private var telegram = ""
    private var x = ""
    private var youtube = ""
    private var typeface: Typeface? = null
    /**
     * Starts as the intent id, but the detail response replaces it with the id returned by the
     * server, which later taste requests and comment intents use.
     */
    private var id = ""
    private var measurementValue : String? = null
    private var measurementUnit : String? = null
    private var methodofuse : String? = null
    private var carbohydrate: String = ""
    private var fat: String = ""
    private var protein: String = ""
    private var salt: String = ""
    private var weight = ""
    /**
     * Counts how many macros came back non-blank; reset to 0 before each detail or taste request
     * and read after parsing to decide chart visibility.
     */
    private var showChartFlag = 0
    private var adapterTaste: AdapterTaste? = null
    /**
     * Every ExoPlayer built for a video section, kept so onPause, onResume and onDestroy can reach
     * them all.
     */
    private val videoPlayers: MutableList<ExoPlayer> = ArrayList()
    /**
     * Holds only the players that onPause stopped while they were set to play, so onResume
     * restarts just those and then empties the list.
     */
    private val resumePlayers = mutableListOf<ExoPlayer>()
    /**
     * Scroll listeners added to the scroll view's ViewTreeObserver, kept so onDestroy can remove
     * the same instances.
     */
    private val scrollListeners: MutableList<ViewTreeObserver.OnScrollChangedListener> = ArrayList()

    /**
     * Server-supplied summary fields; supplementRating and supplementCommentCount must be set
     * before setDataOnView, which dereferences them with !!.
     */
    private var rate: String? = null
    private var supplementRating: String? = null
    private var supplementCommentCount: String? = null
    /**
     * Base prefix prepended to each onlineimg== path when loading with Glide.
     */
    private var supplementContentImgUrl: String? = null

    /**
     * Assigned only inside the detail response; reading them before a successful parse throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var companySite: String
    private lateinit var expirationTime: String
    private lateinit var storage: String



    /**
     * Native functions from the library loaded in the companion init; each returns a URL string
     * that is passed through decryptU before a request uses it.
     */
    private external fun getSupplementDetail(): String
    private external fun getSupplementDetailBasedOnTaste(): String
    private external fun getSupplementGallery(): String

    /**
     * Posts the detail request; its response fills the screen and its error listener offers a
     * retry that calls this method again with the same id.
     */
    fun getSupplementData(id: String) {
        // Reset here so a fresh response starts the non-blank macro count at zero.
        showChartFlag = 0

        val url = getSupplementDetail()
        val responseSupplementDetailData = ResponseSupplementDetailData(this)
        val errorSupplementDetailData = ErrorSupplementDetailData(this, id)

        // The lazy local is created on its first use, the tag assignment below, so the request
        // object exists before it is queued.
        val stringRequest by lazy {

            object : StringRequest(
                Method.POST, decryptU(url), responseSupplementDetailData, errorSupplementDetailData
            ) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // Both keys and values go through the inherited helpers; the token uses the
                    // Level2 variant while the id uses Level1.
                    params[keysEncryptionLevel1("id")] = obfuscatorCryptorEncryptLevel1(id)
                    params[keysEncryptionLevel1("token")] = obfuscatorCryptorEncryptLevel2(token)
                    return params
                }
            }
        }
        // Tagging with the activity lets onDestroy pass the same object to
        // NetworkUtils.cancelRequests.
        stringRequest.tag = this
        MySingleton.getInstance(
            applicationContext
        ).addToRequestQueue(stringRequest)



    }
    /**
     * Requests the gallery for the given supplement and taste; a successful response goes to
     * loadImageSliderData, which then starts the detail request.
     */
    fun getImageSlider(id:String, idSupplementTasteL : String) {
        val url = getSupplementGallery()
        // The JSON field name for each image URL is transformed once here and handed to the
        // listener, which reads that field from every gallery item.
        val responseImageSliderData = ResponseImageSliderData(this, keysEncryptionLevel1("media"))
        val errorImageSliderData = ErrorImageSliderData(this, id)

        val stringRequest by lazy {

            object : StringRequest(
                Method.POST, decryptU(url), responseImageSliderData, errorImageSliderData
            ) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params[keysEncryptionLevel1("id")] = obfuscatorCryptorEncryptLevel1(id)
                    params[keysEncryptionLevel1("idSupplementTaste")] = obfuscatorCryptorEncryptLevel1(idSupplementTasteL)
                    // isFilterItem comes from the field, not a parameter, so retries send whatever
                    // value the field holds then.
                    params[keysEncryptionLevel1("isFilterItem")] = obfuscatorCryptorEncryptLevel1(isFilterItem)
                    return params
                }
            }
        }
        stringRequest.tag = this
        MySingleton.getInstance(
            applicationContext
        ).addToRequestQueue(stringRequest)



    }

    /**
     * The companion init runs when the class is first initialized, so the native library is loaded
     * before any external URL getter is called.
     */
    companion object {
        /**
         * Lives in the companion, so the count is shared by every instance of this screen rather
         * than reset per activity.
         */
        private var whichvideo = 0

        init {
            System.loadLibrary("secret")
        }
    }


    /**
     * Sets the pie chart hole colour for explicit light or dark night mode; any other default mode
     * leaves the layout's colour.
     */
    private fun setUI() {
        checkNavPreferences()
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> binding!!.supplementPC.holeColor = getColor(R.color.md_theme_surfaceContainer_mediumContrast_monochromacyChsLight)
            AppCompatDelegate.MODE_NIGHT_YES -> binding!!.supplementPC.holeColor = getColor(R.color.md_theme_surfaceContainer_mediumContrast_chsLight)
        }
    }




    /**
     * Re-reads the same extra onCreate already stored; a missing extra yields the text "null", not
     * null.
     */
    private fun getSupplementId() {
        id = intent.getStringExtra("id").toString()
    }



    /**
     * Order matters: binding must be set before setUI, onClick and setupRecyclerView touch views,
     * and the token must be loaded before any request is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupplementDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)



        encryptedSharedPreferences = EncryptedSharedPreferences(this)
        // Both reads use !!, so a missing hash id or token throws here and the screen never loads.
        val hashId = encryptedSharedPreferences!!.getHashId()!!
        token = encryptedSharedPreferences!!.getToken(hashId)!!

        // getStringExtra returns null for a missing key and toString() then gives the four letters
        // "null", which is what gets sent.
        isFilterItem = intent.getStringExtra("isFilterItem").toString()

        id = intent.getStringExtra("id").toString()
        idSupplementTaste = intent.getStringExtra("idSupplementTaste").toString()

        setUI()
        onClick()
        setupRecyclerView()
        getSupplementId()
        // Only the gallery request starts here; the detail request is chained from its response in
        // loadImageSliderData.
        getImageSlider(id, idSupplementTaste)



    }

    private fun onClick() {
        binding!!.backCV.setOnClickListener { onBackClicked() }
        binding!!.commentLL.setOnClickListener { openComments() }
        binding!!.ratingCTV.setOnClickListener { openCommentsFromRating() }
        // Only onClick does work; the other overrides are empty and onCreateViewHolder returns
        // null.
        binding!!.imageCarousel.carouselListener = object : CarouselListener {
            // Opens the full-screen media viewer with the tapped item's image URL as the "media"
            // extra.
            override fun onClick(position: Int, carouselItem: CarouselItem) {
                val media = carouselItem.imageUrl

                val viewMediaIntent = Intent(this@ActivitySupplementDetail, ActivityViewMedia::class.java)
                viewMediaIntent.putExtra("media", media)
                startActivity(viewMediaIntent)

            }

            override fun onLongClick(position: Int, carouselItem: CarouselItem) {
            }

            override fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
            }

            override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
                return null
            }
        }

    }
    /**
     * The transition is applied right after super.finish so the closing screen fades out and
     * slides down instead of using the default animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_slide_down)
    }


    /**
     * Parses the gallery array, fills the carousel and progress bar, then always calls
     * getSupplementData, even when parsing failed and the carousel is empty.
     */
    fun loadImageSliderData(response: String,KIND_OF_IMG_URL:String) {


        // Ties the carousel to this activity's lifecycle before data is set.
        binding!!.imageCarousel.registerLifecycle(lifecycle)
        val list = mutableListOf<CarouselItem>()
        try {
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                // Each element must be an object holding the transformed key; a missing key
                // throws, which aborts the loop and leaves setData uncalled.
                val imageUrl = item.getString(KIND_OF_IMG_URL)
                val imageUrlDecrypted =
                    obfuscatorCryptorDecryptLevel1(imageUrl)

                list.add(
                    CarouselItem(
                        imageUrlDecrypted,
                        null,
                        null
                    )
                )
            }
            // Only reached if every item parsed; one bad item skips this call and leaves the
            // carousel empty.
            binding!!.imageCarousel.setData(list)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The bar's maximum equals the item count, so with 5 images the bar fills as position
        // moves from 0 to 4.
        binding!!.progressViewingMediaPB.max = list.size

        binding!!.imageCarousel.onScrollListener = object :
            CarouselOnScrollListener {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
                position: Int,
                carouselItem: CarouselItem?
            ) {
                // Position is zero-based, so the third image (position 2) sets progress 3 out of
                // the maximum.
                binding!!.progressViewingMediaPB.apply {
                    progress = position + 1
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
                position: Int,
                carouselItem: CarouselItem?
            ) {
            }
        }
        // Runs after the gallery response whether or not parsing succeeded, so a malformed gallery
        // still leads to the detail request.
        getSupplementData(id)
    }
    /**
     * A horizontal list whose adapter holds this activity as its click listener, so taste taps
     * arrive in onTasteClick.
     */
    private fun setupRecyclerView() {
        binding!!.tasteRV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapterTaste = AdapterTaste(
            applicationContext, modelSimpleTitleList, this
        )
        binding!!.tasteRV.adapter = adapterTaste
    }

    /**
     * Draws the macro pie from the protein, carbohydrate and fat strings and starts an endless
     * rotation; each string must parse as a float or toFloat throws to the caller.
     */
    private fun setupCharts() {


        // Example: protein 10, carbohydrate 30, fat 10 give a total of 50, so the slices are 20,
        // 60 and 20 percent.
        val totalMacros = protein.toFloat() + carbohydrate.toFloat() + fat.toFloat()
        // An all-zero total would divide by zero below, so the chart is cleared and no animator is
        // started.
        if (totalMacros == 0f) {
            binding!!.supplementPC.clear()
            return
        }
        val pieEntries: ArrayList<PieEntry> = ArrayList()
        // Entries are converted to percentages here and always sum to 100, so the chart's percent
        // mode shows the same numbers.
        pieEntries.add(PieEntry(protein.toFloat() / totalMacros * 100, ""))
        pieEntries.add(PieEntry(carbohydrate.toFloat() / totalMacros * 100, ""))
        pieEntries.add(PieEntry(fat.toFloat() / totalMacros * 100, ""))
        val pieDataSet = PieDataSet(pieEntries, "")
        // Colours follow entry order: protein first, then carbohydrate, then fat.
        pieDataSet.setColors(
            Color.rgb(255, 69, 0), // Orange Red
            Color.rgb(255, 165, 0), // Orange
            Color.rgb(255, 215, 0))// Gold

        pieDataSet.valueTextSize = 14f
        // Values are rounded to one decimal place, for example 33.333 becomes "33.3", then passed
        // through toPersiannumber with " %" appended.
        pieDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return toPersiannumber(String.format("%.1f", value)) + " %"
            }
        }



        val data = PieData(pieDataSet)

        binding!!.supplementPC.setUsePercentValues(true);

        binding!!.supplementPC.setDrawEntryLabels(true)
        data.setValueTextColor(getColor(R.color.white))

        // The typeface is loaded from assets on every call and also stored in the activity field,
        // which later code reuses for the weight text.
        this.typeface = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")
        data.setValueTypeface(typeface)
        pieDataSet.setDrawValues(true)

        // Enable value lines and set their properties
        binding!!.supplementPC.setDrawSliceText(true)
        pieDataSet.setValueLineColor(Color.BLACK)
        pieDataSet.setValueLineWidth(2f)
        pieDataSet.setValueLinePart1Length(0.5f)
        pieDataSet.setValueLinePart2Length(0.5f)

        binding!!.supplementPC.data = data

        binding!!.supplementPC.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        binding!!.supplementPC.legend.isEnabled = false
        binding!!.supplementPC.description.isEnabled = false
        binding!!.supplementPC.animateY(1400)


        // The custom renderer replaces the chart's default one so slice values are drawn with a
        // different font.
        binding!!.supplementPC.setRenderer(
            CustomPieChartRenderer(
                binding!!.supplementPC,
                binding!!.supplementPC.animator,
                binding!!.supplementPC.viewPortHandler
            )
        )

        // Stop the previous rotation before starting a new one
        animator?.cancel()

        // Initialize and start continuous rotation
         animator = ValueAnimator.ofFloat(0f, 360f)

        // The update listener rotates the chart one full turn every 5000 ms, 72 degrees per
        // second, and repeats forever until cancelled.
        if (binding != null) {
            if (binding!!.supplementPC != null) {
                animator!!.addUpdateListener { valueAnimator ->
                    updateChartRotation(valueAnimator)
                }
            }
        }

        // Without the earlier cancel, each call, including every taste response, would leave
        // another endless animator writing the angle.
        animator!!.duration = 5000L // Duration for one full rotation
        animator!!.repeatCount = ValueAnimator.INFINITE
        animator!!.start()
    }



    /**
     * Inner class so it can reach the activity's assets; only value drawing is changed, the rest
     * is the library renderer.
     */
    inner class CustomPieChartRenderer(
        chart: PieChart,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler
    ) :
        PieChartRenderer(chart, animator, viewPortHandler) {

        private var typeface =
            Typeface.createFromAsset(assets, "fonts/DanaFaNum_Black.ttf")

        /**
         * Sets the value paint's typeface just before the parent draws the value labels, so each
         * draw uses this font.
         */
        override fun drawValues(c: Canvas) {

            // The asset is loaded again on every draw pass, replacing the font created when the
            // renderer was built.
            this.typeface =
                Typeface.createFromAsset(assets, "fonts/DanaFaNum_Black.ttf")
            if (typeface != null) {
                mValuePaint.typeface = typeface
            }

            super.drawValues(c)
        }


    }

    override fun onPause() {
        super.onPause()
        // Videos left playing are paused with the screen and played again when it resumes.
        videoPlayers.filter { it.playWhenReady }.forEach { resumePlayers.add(it); it.pause() }
    }

    /**
     * Restarts only the players onPause recorded, then clears the list so a later resume does not
     * restart them again.
     */
    override fun onResume() {
        super.onResume()
        resumePlayers.forEach { it.play() }
        resumePlayers.clear()
    }

    /**
     * Teardown order: stop the animator so it stops touching the chart, cancel tagged requests,
     * detach scroll listeners while the binding still exists, drop the binding, then release
     * players.
     */
    override fun onDestroy() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
        // Receives the activity, the same object every request in this class uses as its tag.
        NetworkUtils.cancelRequests(this)
        // The observer check avoids removing listeners from a ViewTreeObserver that is no longer
        // alive.
        if (binding != null) {
            val observer = binding!!.supplementDetailSV.viewTreeObserver
            if (observer.isAlive) {
                scrollListeners.forEach { observer.removeOnScrollChangedListener(it) }
            }
            binding = null
        }
        scrollListeners.clear()
        // Each player is released once here and the list emptied so no released player is used
        // again.
        videoPlayers.forEach { it.release() }
        videoPlayers.clear()
        super.onDestroy()
    }


    /**
     * Requests the macros for one taste of the current supplement; the response only redraws the
     * chart and its legend.
     */
    private fun getSupplementDetailBasedOnTaste(token: String, idTaste: String) {
        // Reset before the request so the taste response counts from zero.
        showChartFlag = 0

        val url = getSupplementDetailBasedOnTaste()
        // The three JSON field names are transformed once and passed in, so the listener can read
        // them from every array entry.
        val responseTasteData = ResponseTasteData(this, keysEncryptionLevel1("protein"),keysEncryptionLevel1("carbohydrate"),keysEncryptionLevel1("fat"))
        val errorTasteData = ErrorTasteData(this, token, idTaste)

        val stringRequest by lazy {

            object : StringRequest(
                Method.POST, decryptU(url), responseTasteData, errorTasteData
            ) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params[keysEncryptionLevel1("token")] = obfuscatorCryptorEncryptLevel2(token)
                    params[keysEncryptionLevel1("idTaste")] = obfuscatorCryptorEncryptLevel1(idTaste)
                    params[keysEncryptionLevel1("id")] = obfuscatorCryptorEncryptLevel1(id)
                    return params
                }
            }
        }
        stringRequest.tag = this
        MySingleton.getInstance(
            applicationContext
        ).addToRequestQueue(stringRequest)


    }

    /**
     * Copies the animator's current value, from 0 to 360, into the chart's rotation angle; the
     * binding checks stop it touching a destroyed view.
     */
    fun updateChartRotation(valueAnimator: ValueAnimator) {
        if (binding != null) {
            if (binding!!.supplementPC != null) {
                val rotationAngle = valueAnimator.animatedValue as Float
                binding!!.supplementPC.rotationAngle = rotationAngle
            }
        }
    }

    /**
     * A tap sends the model's integer id as text together with the stored token.
     */
    override fun onTasteClick(simpleTitle: ModelSimpleTitle) {
        getSupplementDetailBasedOnTaste(token, simpleTitle.id.toString())
    }


    fun onBackClicked(){
        finish()
    }


    fun openComments() {
        val commentsIntent = Intent(this@ActivitySupplementDetail, ActivityShowComments::class.java)
        commentsIntent.putExtra("commentFor","supplement")
        commentsIntent.putExtra("id", id)
        commentsIntent.putExtra("token", token)
        startActivity(commentsIntent)
    }


    /**
     * Builds the same intent as openComments, so both the comment row and the rating text open the
     * same list.
     */
    fun openCommentsFromRating() {
        val commentsIntent = Intent(this@ActivitySupplementDetail, ActivityShowComments::class.java)
        commentsIntent.putExtra("commentFor","supplement")
        commentsIntent.putExtra("id", id)
        commentsIntent.putExtra("token", token)
        startActivity(commentsIntent)
    }



    /**
     * Pauses a player when its view leaves the scroll view's area; it only ever stops playback and
     * never starts it.
     */
    fun checkVideoVisibility(videoView: StyledPlayerView, player: Player) {
        val videoViewPosition = IntArray(2)
        videoView.getLocationOnScreen(videoViewPosition)
        val videoViewY = videoViewPosition[1]

        // Compares the view's on-screen Y with the scroll view's height; for example, with a 1600
        // px scroll view and a 600 px video, any Y from 0 to 1000 keeps playing.
        if (videoViewY < 0 || videoViewY > binding!!.supplementDetailSV.height - videoView.height) {
            // Video view is outside of the visible bounds, stop playback
            player.apply {
                playWhenReady = false
            }
        }
    }

    /**
     * Called only after the detail response has set the four URL fields, so clicks use the server
     * values.
     */
    private fun socialMediaOnClick() {
        binding!!.instagramIV.setOnClickListener { view -> openInstagram(view) }
        binding!!.twitterIV.setOnClickListener { view -> openTwitter(view) }
        binding!!.youtubeIV.setOnClickListener { view -> openYoutube(view) }
        binding!!.telegramIV.setOnClickListener { view -> openTelegram(view) }
    }

    fun openTelegram(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(telegram))
        startActivity(intent)
    }

    /**
     * Tries the Instagram app first, and if no activity handles the package-restricted intent,
     * falls back to any app that can view the URI.
     */
    fun openInstagram(view: View) {
        val uri = Uri.parse(instagram)
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        instagramIntent.setPackage("com.instagram.android")
        try {
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(instagram)
                )
            )
        }
    }

    fun openTwitter(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(x))
        startActivity(intent)
    }

    fun openYoutube(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(youtube))
        startActivity(intent)
    }

    /**
     * Fills text fields from the parsed detail and builds the dynamic body; it relies on
     * measurementValue, productForm, the rating fields, detail and the lateinit fields all being
     * set, otherwise !! or lateinit access throws.
     */
    private fun setDataOnView() {
        binding!!.titleProductCBTV.text = name
        binding!!.companyDataTV.text = company
        binding!!.brandDataTV.text = brand
        binding!!.countryDataTV.text = country

        // An empty value hides the whole measurement row, icon, label, value and divider, instead
        // of showing a lone unit.
        if (measurementValue!!.isNotEmpty()){
            binding!!.measurementValueCTV.text = MessageFormat.format("{0} {1}", measurementValue, measurementUnit)
        }
        else{
            binding!!.measurementIV.visibility = View.GONE
            binding!!.measurementTV.visibility = View.GONE
            binding!!.measurementValueCTV.visibility = View.GONE
            binding!!.divMeasurement.visibility = View.GONE
        }

        binding!!.ratingCTV.text =  MessageFormat.format("( {0} نظر  ) {1}",
            toPersiannumber(supplementCommentCount!!),
            formatAllNumbersInText(String.format("%.2f", supplementRating!!.toDouble())))
        binding!!.methodOfUseDataTV.text = methodofuse
        if (productForm!!.isNotEmpty()){
            binding!!.itemFormDataTV.text = productForm
        }
        else{
            binding!!.itemFormDataTV.visibility = View.GONE
            binding!!.itemFormTV.visibility = View.GONE
            binding!!.itemFormIV.visibility = View.GONE
            binding!!.divTaste.visibility = View.GONE
        }
        // No blank check here; setUIAfterGetData already hides the company-site row when the
        // company is blank.
        binding!!.companySiteDataTV.text = companySite
        // Joins the numeric month count with two string resources and no separators between them.
        if (expirationTime.isNotBlank()){
            binding!!.expirationTimeDataTV.text = MessageFormat.format(
                "{0}{1}{2}",
                toPersiannumber(expirationTime),
                resources.getString(R.string.month_tarikh),
                resources.getString(R.string.withoutOpening),
            )
        }
        else{
            binding!!.expirationTimeIV.visibility = View.GONE
            binding!!.expirationTimeTV.visibility = View.GONE
            binding!!.expirationTimeDataTV.visibility = View.GONE
            binding!!.divHowToKeep.visibility = View.GONE
        }
        // divHowToKeep is hidden if either expiration time or storage is missing, so one empty
        // field removes the shared divider.
        if (storage.isNotEmpty()){
            binding!!.storageDataTV.text = storage
        }
        else{
            binding!!.storageDataTV.visibility = View.GONE
            binding!!.storageTV.visibility = View.GONE
            binding!!.storageIV.visibility = View.GONE
            binding!!.divHowToKeep.visibility = View.GONE
        }
        // Warnings are HTML, rendered in compact mode so block elements get single line breaks.
        binding!!.warningCTV.text = Html.fromHtml(warnings, Html.FROM_HTML_MODE_COMPACT)


        // Views are appended to this container in the order the sections appear in the detail
        // text.
        val detailContainer = findViewById<LinearLayout>(R.id.rootViewGroup)!!
        val justifiedTextViewList: MutableList<CustomTextView> = java.util.ArrayList()

        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are in raw pixels, 32 on the sides and 12 above and below, shared by every
        // generated view through this one params object.
        params.setMargins(32, 12, 32, 12)



        // Sections of the detail text are separated by "!#"
        val arrayToShowInTheMainScreen = detail!!.split("\\!\\#".toRegex()).dropLastWhile { it.isEmpty() }
        // Each section goes through the two media checks, then becomes a text view only if it
        // contains none of the three markers.
        for (element in arrayToShowInTheMainScreen) {
            when {


                // Section form is img==name: line breaks and spaces are removed, so "img== logo"
                // becomes "img==logo" and "logo" is looked up as a mipmap resource.
                element.contains("img==") -> {
                    var newElement = element
                    newElement = newElement.replace("\r\n", "")
                    newElement = newElement.replace("\n", "")
                    newElement = newElement.replace(" ", "")
                    // Everything after the first "==" is split again on any later "==", and only
                    // the second piece is used.
                    val both = newElement.split("==")
                    val context: Context = this
                    val resources: Resources = context.resources
                    // getIdentifier returns 0 when no mipmap with that name exists in the app
                    // package.
                    val resourceId = resources.getIdentifier(
                        both[1], "mipmap",
                        context.packageName
                    )



                    val imageView = ImageView(this)
                    imageView.setImageResource(resourceId)
                    imageView.visibility = View.VISIBLE
                    imageView.layoutParams = params

                    detailContainer.addView(imageView)
                }

                // Section form is video==address; each such section creates its own player, player
                // view and scroll listener.
                element.contains("video==") -> {



                    var newElement = element
                    newElement = newElement.replace("\r\n", "")
                    newElement = newElement.replace("\n", "")
                    newElement = newElement.replace(" ", "")
                    val both = newElement.split("==")
                    var videoUrl = both[1]
                    if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                        videoUrl = "https://$videoUrl"
                    }


                    val context = this

                    val mediaItem = MediaItem.fromUri(videoUrl)

                    // Every player is recorded right away so pause, resume and release in the
                    // lifecycle methods cover it.
                    val player = ExoPlayer.Builder(context)
                        .build()
                    // Added before preparing, so even a player whose source fails is released in
                    // onDestroy.
                    videoPlayers.add(player)


                    val inflater = LayoutInflater.from(context)
                    val layout = inflater.inflate(R.layout.components_styled_player_view, null)

                    // Uses a progressive (single-file) media source built from the default data
                    // source factory for this context.
                    val mediaSource = com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context))
                        .createMediaSource(mediaItem)


                    val videoView =
                        layout.findViewById<StyledPlayerView>(R.id.video_view)!!
                    layout.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    // Buffering is always indicated and the controller appears automatically when
                    // playback state changes.
                    videoView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS)
                    videoView.controllerAutoShow = true

                    // prepare is called without setting playWhenReady here, so playback waits for
                    // the user to start it.
                    player.setMediaSource(mediaSource)
                    player.prepare()

                    videoView.player = player

                    // Each scroll of the detail scroll view checks this player's view; the
                    // listener is stored so onDestroy can remove it.
                    val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkVideoVisibility(videoView, player) }
                    scrollListeners.add(scrollListener)
                    binding!!.supplementDetailSV.viewTreeObserver.addOnScrollChangedListener(scrollListener)



                    detailContainer.addView(layout)

                    whichvideo++


                }



            }

            when {
                // Section form is onlineimg==path: the path is appended to supplementContentImgUrl
                // and the result loaded asynchronously by Glide.
                element.contains("onlineimg==") -> {
                    var newElement = element
                    newElement = newElement.replace("\r\n", "")
                    newElement = newElement.replace("\n", "")
                    newElement = newElement.replace(" ", "")
                    val splitPath = newElement.split("==")
                    val imageView = ImageView(this)

                    Glide.with(this).load(supplementContentImgUrl+splitPath[1]).into(imageView)
                    imageView.visibility = View.VISIBLE
                    imageView.layoutParams = params
                    detailContainer.addView(imageView)
                }
            }
            // Text sections are those containing none of the three markers.
            if (!(element.contains("onlineimg==") || element.contains("video==") || element.contains("img=="))) {
                val textView = CustomTextView(this)
                // trim with it <= ' ' removes leading and trailing spaces and control characters
                // before the HTML is parsed with CSS colours kept.
                textView.text =
                    Html.fromHtml(element.trim { it <= ' ' }, Html.FROM_HTML_OPTION_USE_CSS_COLORS, null, null)


                // Inter-word justification is set through reflection on Android 10 (API 29) and
                // above; any reflection failure is printed and the text stays unjustified.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // Use reflection to look up the justification mode setter
                        val setJustificationModeMethod = TextView::class.java.getMethod(
                            "setJustificationMode",
                            Int::class.javaPrimitiveType
                        )
                        setJustificationModeMethod.invoke(
                            textView,
                            Layout.JUSTIFICATION_MODE_INTER_WORD
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                textView.layoutParams = params

                detailContainer.addView(textView)
                justifiedTextViewList.add(textView)
            }
        }

    }

    /**
     * Hides rows whose parsed value is blank; it must run after the detail fields are assigned,
     * since !! on a null value or reading an unset lateinit throws.
     */
    private fun setUIAfterGetData() {
        // A blank company hides the company row and also the company-site row and the expiration
        // divider.
        if (company!!.isBlank()){
            binding!!.companyLL.visibility = View.GONE
            binding!!.div1.visibility = View.GONE
            binding!!.websiteIV.visibility = View.GONE
            binding!!.companySiteTV.visibility = View.GONE
            binding!!.companySiteDataTV.visibility = View.GONE
            binding!!.divExpirationTime.visibility = View.GONE
        }

        if (brand!!.isBlank()){
            binding!!.brandIV.visibility = View.GONE
            binding!!.brandTV.visibility = View.GONE
            binding!!.brandDataTV.visibility = View.GONE
            binding!!.divBrand.visibility = View.GONE
        }

        if (methodofuse!!.isBlank()){
            binding!!.warningIV.visibility = View.GONE
            binding!!.methodOfUseTV.visibility = View.GONE
            binding!!.methodOfUseDataTV.visibility = View.GONE
            binding!!.methodOfUseDataLL.visibility = View.GONE
            binding!!.divMethodOfUse.visibility = View.GONE
        }
        if (productForm!!.isBlank()){
            binding!!.itemFormIV.visibility = View.GONE
            binding!!.itemFormTV.visibility = View.GONE
            binding!!.itemFormDataTV.visibility = View.GONE
        }


        if (expirationTime.isBlank()){
            binding!!.expirationTimeIV.visibility = View.GONE
            binding!!.expirationTimeTV.visibility = View.GONE
            binding!!.expirationTimeDataTV.visibility = View.GONE
            binding!!.divHowToKeep.visibility = View.GONE
        }
    }

    /**
     * Parses a JSON array by position: 0 holds the content image base URL, 1 the rating and
     * comment count, 2 the tastes, 3 the main product object, 4 the weights, 5 allergens, 6 social
     * links.
     */
    private inner class ResponseSupplementDetailData(
        private var supplementDetailActivity: ActivitySupplementDetail
    ) : Response.Listener<String> {
        /**
         * Any exception in the outer try stops everything after it, so a failure in the tastes
         * section, for example, leaves chart, body and social links unset.
         */
        override fun onResponse(response: String) {
            Log.d("xolnjgspioghwesohg", "response")

            // The real content replaces the shimmer placeholder before parsing, so it shows even
            // if parsing later fails.
            supplementDetailActivity.binding!!.mainCL.visibility = View.VISIBLE
            supplementDetailActivity.binding!!.shimmerCL.visibility = View.GONE
            try {
                // Parsing the JSON Array
                val responseArray = JSONArray(response)

                // Every value is read with a transformed key and passed through the inherited
                // Level1 decrypt helper.
                supplementContentImgUrl =
                    obfuscatorCryptorDecryptLevel1(responseArray.getJSONObject(0).getString(keysEncryptionLevel1("imgUrl")))

                supplementCommentCount =
                    obfuscatorCryptorDecryptLevel1(responseArray.getJSONObject(1).getString(keysEncryptionLevel1("rateCount")))
                supplementRating =
                    obfuscatorCryptorDecryptLevel1(responseArray.getJSONObject(1).getString(keysEncryptionLevel1("finalrating")))


                // The main object's fields are read inside a nested try, so a missing key stops
                // assignment there while later sections still run.
                val data = responseArray.getJSONObject(3)
                try {
                    // Replaces the intent id with the server's id, which later taste requests and
                    // comment intents use.
                    id = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("id")))
                    name = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("name")))
                    company = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("company")))
                    brand = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("brand")))
                    country = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("country")))
                    detail = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("detail")))
                    productForm = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("product_type")))
                    measurementUnit = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("measurementUnit")))
                    measurementValue = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("measurementValue")))
                    methodofuse = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("methodofuse")))
                    companySite = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("companysite")))
                    expirationTime = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("expirationTime")))
                    storage = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("storage")))
                    warnings = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("warnings")))
                    protein = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("protein")))
                    carbohydrate = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("carbohydrate")))
                    fat = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("fat")))

                    Log.d("xolnjgspioghwesohg",detail.toString())

                    // Empty or whitespace-only values become "0" so setupCharts can parse them;
                    // each non-blank macro adds one to showChartFlag, giving a count from 0 to 3.
                    if (fat.isNotEmpty()) {
                        if (fat.isBlank()) {
                            fat = "0"
                        } else {
                            showChartFlag++
                        }
                    }
                    else {
                        fat = "0"
                    }
                    if (protein.isNotEmpty()) {
                        if (protein.isBlank()) {
                            protein = "0"
                        } else {
                            showChartFlag++
                        }
                    }
                    else {
                        protein = "0"
                    }
                    if (carbohydrate.isNotEmpty()) {
                        if (carbohydrate.isBlank()) {
                            carbohydrate = "0"
                        } else {
                            showChartFlag++
                        }
                    }
                    else {
                        carbohydrate = "0"
                    }

                    // Salt is read last, so a failure on any earlier key leaves it unassigned.
                    salt = obfuscatorCryptorDecryptLevel1(data.getString(keysEncryptionLevel1("salt")))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the nested try even when it failed midway, so nulls or unset lateinit
                // fields throw here into the outer catch.
                setUIAfterGetData()



                // Weights are concatenated in array order, with the separator placed only between
                // entries, so "500" and "1000" become "500 و 1000".
                val data2 = responseArray.getJSONArray(4)
                weight = ""
                for (i2 in 0 until data2.length()) {
                    val weightData = data2.getJSONObject(i2)
                    weight = weight +
                            obfuscatorCryptorDecryptLevel1(
                                weightData.getString(
                                    keysEncryptionLevel1("supplementWeight")
                                )
                            )
                    // Skipping the separator after the last entry avoids a trailing connector.
                    if (i2 < data2.length()-1) {
                        weight = "$weight و "
                    }
                }

                if (weight.isEmpty()){
                    binding!!.weightIV.visibility = View.GONE
                    binding!!.weightTV.visibility = View.GONE
                    binding!!.weightDataTV.visibility = View.GONE
                    binding!!.divWeight.visibility = View.GONE
                }
                else {
                    binding!!.weightDataTV.text = toPersiannumber(weight)
                    typeface = Typeface.createFromAsset(assets, "fonts/DanaFaNum_Medium.ttf")

                    binding!!.weightDataTV.typeface = typeface
                }


                // Tastes build both the horizontal list and a joined title; taste_id must be an
                // integer string because it is parsed with Integer.parseInt.
                val data1 = responseArray.getJSONArray(2)
                var title = ""
                var titleID = ""
                var taste = ""
                for (i1 in 0 until data1.length()) {
                    val tasteData = data1.getJSONObject(i1)
                    taste = obfuscatorCryptorDecryptLevel1(tasteData.getString(keysEncryptionLevel1("taste_title")))
                    titleID = obfuscatorCryptorDecryptLevel1(tasteData.getString(keysEncryptionLevel1("taste_id")))

                    Log.d("dxbbdbdbdbdb",titleID.trim()+"")


                        // Entries whose id is "0" are skipped entirely; for example (1,"A"),
                        // (0,"B"), (2,"C") give list items A and C and the title "A - C".
                        if (titleID != 0.toString()) {
                            val m = ModelSimpleTitle()
                            m.id = Integer.parseInt(titleID)
                            m.title = taste
                            modelSimpleTitleList.add(m)
                            // Each insertion is reported separately so the adapter animates it at
                            // the new last position.
                            adapterTaste!!.notifyItemInserted(modelSimpleTitleList.size - 1)
                            if (title.isNotEmpty()) {
                                title = "$title - "
                            }
                            title = title + taste
                        }
                    Log.d("dxbbdbdbdbdb",taste.trim()+"")
                }
                // The list becomes visible only when at least one non-zero taste was added.
                if (modelSimpleTitleList.isNotEmpty()){
                    binding!!.tasteRV.visibility = View.VISIBLE
                }
                Log.d("dxbbdbdbdbdb", data1.length().toString() + "")
                // An empty array hides the taste row; an array holding only "0" ids is caught by
                // the empty-title check below.
                if (data1.length()==0){
                    binding!!.tasteIV.visibility = View.GONE
                    binding!!.tasteDataTV.visibility = View.GONE
                    binding!!.tasteDataLL.visibility = View.GONE
                    binding!!.divTaste.visibility = View.GONE
                }
                // An empty title also hides the taste label, so the row disappears completely.
                if (title.isEmpty()){
                    binding!!.tasteDataTV.visibility = View.GONE
                    binding!!.tasteTV.visibility = View.GONE
                    binding!!.tasteIV.visibility = View.GONE
                    binding!!.divTaste.visibility = View.GONE
                    binding!!.tasteDataLL.visibility = View.GONE
                }
                else {
                    binding!!.tasteDataTV.text = title
                }


                // Only the first object of the allergen array is read, and its names field is a
                // comma-separated list.
                val data3 = responseArray.getJSONArray(5)
                val allergyData = data3.getJSONObject(0)
                var allergenNames = obfuscatorCryptorDecryptLevel1(allergyData.getString(
                    keysEncryptionLevel1("allergenNames")))
                var allergenListCounterString = ""
                if (allergenNames.isNotEmpty()){

                    // Only one trailing comma, Latin or Arabic, is removed, so a doubled trailing
                    // comma keeps one.
                    if (allergenNames.endsWith(",") || allergenNames.endsWith("،")) {
                        allergenNames = allergenNames.substring(0, allergenNames.length - 1)
                    }

                    // Counts both comma kinds by comparing the length before and after removing
                    // them; "A,B،C" has two.
                    val commaCount = allergenNames.length - allergenNames.replace(",", "").replace("،", "").length
                    if (commaCount == 0) {
                        allergenListCounterString = "بهش"
                    }
                    if (commaCount == 1) {
                        // The regex matches the comma that has no other comma after it, i.e. the
                        // last one, so "A,B,C" becomes "A,B و C"; the one-comma and two-or-more
                        // branches do the same.
                        allergenNames = allergenNames.replaceFirst("[،,](?!.*[،,])".toRegex(), " و ")

                        allergenListCounterString = "بهشون"
                    }
                    if (commaCount >= 2) {
                        allergenNames = allergenNames.replaceFirst("[،,](?!.*[،,])".toRegex(), " و ")

                        allergenListCounterString = "بهشون"
                    }
                }

                    // Only exact type strings are recognised; unknown types are ignored and a
                    // repeated type overwrites the earlier URL.
                    val socialMediaData = responseArray.getJSONArray(6)
                    for (i6 in 0 until socialMediaData.length()) {
                        val socialMediaUrl = socialMediaData.getJSONObject(i6)
                        val type = obfuscatorCryptorDecryptLevel1(socialMediaUrl.getString(keysEncryptionLevel1("type")))
                        val url = obfuscatorCryptorDecryptLevel1(socialMediaUrl.getString(keysEncryptionLevel1("url")))

                        if (type == "instagram") {
                            instagram=url
                        }
                        if (type == "telegram") {
                            telegram=url
                        }
                        if (type == "x") {
                            x=url
                        }
                        if (type == "youtube") {
                            youtube=url
                        }
                        Log.d("dxbbdbdbsvgsvdbdb", url)
                    }
                // The warning card is shown only for a non-empty allergen list, though its text
                // below is assigned in every case.
                if (allergenNames.isNotEmpty()){
                    binding!!.warningCV.visibility = View.VISIBLE
                }

                // The sentence embeds the processed allergen names and the singular or plural
                // suffix chosen by the comma count.
                binding!!.warningsForUserCTV.text =
                    "این مکمل حاوی $allergenNames هستش که $allergenListCounterString حساسیت داری. پس این مکمل ر" +
                            "و بهت پیشنهاد نمی\u200cکنیم!"


                // setupCharts throws on a non-numeric macro, which would skip setDataOnView and
                // the social click handlers after it.
                setupCharts()
                setDataOnView()
                socialMediaOnClick()

                Log.d("yjhyjgtyttytdytdyt",showChartFlag.toString())
                // The chart and legend are shown when at least one macro was non-blank, even if
                // the drawn values are all zero.
                if (showChartFlag>0){
                    binding!!.supplementPC.visibility = View.VISIBLE
                    binding!!.macroLegendLL.visibility = View.VISIBLE
                }
                else{
                    binding!!.supplementPC.visibility = View.GONE
                    binding!!.macroLegendLL.visibility = View.GONE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Forwards the raw gallery response to the activity together with the transformed key for each
     * item's image field.
     */
    private inner class ResponseImageSliderData(
        private var mainActivity: ActivitySupplementDetail,
        private val KIND_OF_IMG_URL: String
    ) : Response.Listener<String> {
        override fun onResponse(response: String) {
            mainActivity.loadImageSliderData(response, KIND_OF_IMG_URL)
        }

    }

    /**
     * On failure, shows the retry dialog; the retry reuses the saved id but reads
     * idSupplementTaste from the activity field when it runs.
     */
    private inner class ErrorImageSliderData(
        private var mainActivity: ActivitySupplementDetail,
        private val id: String
    ) : Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError) {
            handleException(error, Runnable { mainActivity.getImageSlider(id, idSupplementTaste) }, mainActivity)
        }
    }

    /**
     * Maps each Volley error subclass to a message and either an animation or a drawable, then
     * shows a dialog whose retry runs the given runnable.
     */
    fun handleException(error: VolleyError, retryRunnable: Runnable, dialogContext: Context) {
        val message: String
        val drawable: Drawable?
        val animationResId: Int

        // NoConnectionError is a subclass of NetworkError in Volley, so it must be checked first
        // or it would get the generic network message.
        when (error) {
            is NoConnectionError -> {
                animationResId = R.raw.no_internet_animation
                message = dialogContext.getString(R.string.error_no_connection)
                drawable = null
            }
            is TimeoutError -> {
                animationResId = 0
                message = dialogContext.getString(R.string.error_timeout)
                drawable = dialogContext.getDrawable(R.drawable.time_out_icon)
            }
            is AuthFailureError -> {
                animationResId = 0
                message = dialogContext.getString(R.string.error_auth_failed)
                drawable = dialogContext.getDrawable(R.drawable.auth_failed_icon)
            }
            is ServerError -> {
                animationResId = 0
                message = dialogContext.getString(R.string.error_server_issue)
                drawable = dialogContext.getDrawable(R.drawable.server_issue_icon)
            }
            is NetworkError -> {
                animationResId = R.raw.no_internet_animation
                message = dialogContext.getString(R.string.error_network_issue)
                drawable = null
            }
            is ParseError -> {
                animationResId = 0
                message = dialogContext.getString(R.string.error_parsing_data)
                drawable = dialogContext.getDrawable(R.drawable.cou_red_icon)
            }
            else -> {
                animationResId = 0
                message = "خطای ناشناخته!"
                drawable = dialogContext.getDrawable(R.drawable.cou_red_icon)
            }
        }

        // Show styled dialog
        ErrorDialogHelper.showRetryDialog(
            dialogContext,
            drawable != null,
            drawable,
            animationResId,
            message,
            retryRunnable
        )
    }

    /**
     * Retries by calling getSupplementData with the id captured when the request was made.
     */
    private inner class ErrorSupplementDetailData(private val mainActivity: ActivitySupplementDetail, private val supplementId: String) : Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError) {
            handleException(error, Runnable { mainActivity.getSupplementData(supplementId) }, mainActivity)
        }
    }

    /**
     * Keeps the token and taste id from the failed request so a retry resends exactly those
     * values.
     */
    private inner class ErrorTasteData(private val mainActivity: ActivitySupplementDetail, private val token: String, private val idTaste: String) :
        Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError) {
            handleException(error, Runnable { mainActivity.getSupplementDetailBasedOnTaste(token, idTaste) }, mainActivity)
        }
    }

    /**
     * Each array entry overwrites the three macros and redraws the chart, so the last entry is the
     * one left on screen. The chart is shown when that entry has any macro, regardless of
     * showChartFlag.
     */
    private inner class ResponseTasteData(
        private val mainActivity: ActivitySupplementDetail,
        private val proteinKey: String,
        private val carbohydrateKey: String,
        private val fatKey: String
    ) :
        Response.Listener<String> {
        /**
         * Unlike the detail parser, empty or blank macros here add to showChartFlag, and
         * visibility is decided from the parsed sums instead.
         */
        override fun onResponse(response: String) {
            try {

                val responseArray = JSONArray(response)
                for (i in 0 until responseArray.length()) {

                    val data = responseArray.getJSONObject(i)
                    protein = obfuscatorCryptorDecryptLevel1(data.getString(proteinKey))
                    carbohydrate = obfuscatorCryptorDecryptLevel1(data.getString(carbohydrateKey))
                    fat = obfuscatorCryptorDecryptLevel1(data.getString(fatKey))

                    Log.d("ergiusaehg","protein:"+ protein+"  carbohydrate:  "+ carbohydrate+"  fat:  "+ fat)
                    if (fat.isNotEmpty()) {
                        if (fat.isBlank()) {
                            fat = "0"
                            showChartFlag++
                        }
                    }
                    else {
                        fat = "0"
                        showChartFlag++
                    }
                    if (protein.isNotEmpty()) {
                        if (protein.isBlank()) {
                            protein = "0"
                            showChartFlag++
                        }
                    }
                    else {
                        protein = "0"
                        showChartFlag++
                    }
                    if (carbohydrate.isNotEmpty()) {
                        if (carbohydrate.isBlank()) {
                            carbohydrate = "0"
                            showChartFlag++
                        }
                    }
                    else {
                        carbohydrate = "0"
                        showChartFlag++
                    }
                    setupCharts()
                    binding!!.supplementPC.invalidate()
                }
                Log.d("yjhyjgtyttytdytdyt",showChartFlag.toString())
                // Example: protein "0", carbohydrate "12", fat "3" sum to 15, so the chart and
                // legend stay visible; all zeros hide both.
                val hasMacros = protein.toFloat() + carbohydrate.toFloat() + fat.toFloat() > 0f
                binding!!.supplementPC.visibility = if (hasMacros) View.VISIBLE else View.GONE
                binding!!.macroLegendLL.visibility = if (hasMacros) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("ergiusaehg","catch"+e)
            }

        }
    }

}
