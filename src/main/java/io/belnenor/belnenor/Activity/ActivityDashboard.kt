/*
 * Drives the main dashboard screen. onCreate loads the stored session from
 * EncryptedSharedPreferences, inflates the layout and sends three Volley POST requests through
 * MySingleton: a version check, a subscription check and a carousel feed. Each request's URL comes
 * from a native method passed through decryptU. Success handlers decode the JSON fields and update
 * views, and error handlers map the Volley error type to a retry dialog that reissues the same
 * request. Guests are sent to ActivitySignIn, whose result is saved to preferences before
 * recreate() reloads everything. onStart rebuilds seven days of calorie chart entries from Room on
 * a one-task executor.
 */
package io.belnenor.belnenor.Activity

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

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
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.belnenor.belnenor.ActivityHome
import io.belnenor.belnenor.R
import io.belnenor.belnenor.Adapter.AdapterUpdateAppWhatsNew
import io.belnenor.belnenor.Class.AppDao
import io.belnenor.belnenor.Class.AppRoomDB
import io.belnenor.belnenor.Class.Cryptograph
import io.belnenor.belnenor.Class.EncryptedSharedPreferences
import io.belnenor.belnenor.Class.ErrorDialogHelper
import io.belnenor.belnenor.Class.MySingleton
import io.belnenor.belnenor.Model.ModelSimpleTitle
import io.belnenor.belnenor.databinding.ActivityDashboardBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import saman.zamani.persiandate.PersianDate
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses Cryptograph, yet the body uses activityResultRegistry, onBackPressedDispatcher,
 * lifecycle and the binding helpers, so Cryptograph sits on a ComponentActivity chain. The
 * class-level DEPRECATION suppression covers the deprecated platform calls used below, such as
 * setSystemUiVisibility and overridePendingTransition.
 */
@Suppress("DEPRECATION")
class ActivityDashboard : Cryptograph() {
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Session values read from preferences at the top of onCreate, keyed by hashId. They stay null
     * if that read throws, and every later request, intent extra and drawer label uses them
     * exactly as read then. Only a recreate() reloads them after a sign-in or sign-out.
     */
    private var token: String? = null
    private var hashId: String? = null
    private var userFirstName: String? = null
    private var userLastName: String? = null
    /**
     * Constructed in onCreate and again in every onStart. The methods below dereference it with
     * !!, so they rely on one of those constructions having succeeded.
     */
    private var encryptedSharedPreferences: EncryptedSharedPreferences? = null
    /**
     * Registered on activityResultRegistry under the literal key "key", once in onCreate and again
     * in onStart. Both callbacks hand an OK result's Intent to signResultDataExtractor, so
     * whichever registration is live behaves the same.
     */
    private lateinit var signInResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned in onStart with registerForActivityResult and used only to open ActivityProfile.
     * Its result goes to handleSignOutResult.
     */
    private lateinit var signOutResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Captured when the activity object is constructed, so the onCreate and onStart registrations
     * both go to the same registry instance.
     */
    private val registry: ActivityResultRegistry = activityResultRegistry
    /**
     * Backing list for AdapterUpdateAppWhatsNew. handleVersionCheckResponse appends version
     * headers, section headers and titles to it in server order, and it reports each append to the
     * adapter as an inserted range.
     */
    private val modelSimpleTitleList: MutableList<ModelSimpleTitle> = ArrayList()
    private var adapterUpdateAppWhatsNew: AdapterUpdateAppWhatsNew? = null
    /**
     * Both are set by activateReviewInfo. reviewInfo stays null until requestReviewFlow succeeds,
     * and the two launch methods only proceed when it is non-null.
     */
    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Asks the Play review API for a ReviewInfo and launches the review flow as soon as it
     * arrives. It is called once per onCreate, so every recreation of this activity repeats the
     * request. A failed task logs and shows a toast. Exceptions thrown while creating the manager
     * are recorded to Crashlytics, so they do not abort onCreate.
     */
    private fun activateReviewInfo() {
        try {
            val reviewManager = ReviewManagerFactory.create(this)
            manager = reviewManager

            val request = reviewManager.requestReviewFlow()

            // The Play task delivers this callback on the main thread, so the Toast and
            // launchInAppReview can touch the UI directly.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    this.reviewInfo = task.result
                    launchInAppReview()
                } else {
                    Log.e("Review", "Review flow request failed", task.exception)
                    Toast.makeText(this, "Unable to start review flow", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Public entry point for a later review prompt. It does nothing until activateReviewInfo has
     * stored a ReviewInfo. The Play API completes the launch task whether or not the user actually
     * reviewed, so the thank-you toast appears in every completed case.
     */
    fun startReviewFlow() {
        reviewInfo?.let { info ->
            manager!!.launchReviewFlow(this, info)
                .addOnCompleteListener {
                    Toast.makeText(this, "با تشکر از نظر شما", Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * Copies reviewInfo into a local so the null check and the launch use the same value. Only
     * ActivityNotFoundException is caught around the launch. Completion is only logged, because
     * the API does not report what the user did.
     */
    private fun launchInAppReview() {
        val reviewInfo = reviewInfo
        if (reviewInfo != null) {
            try {
                manager!!.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener {
                        Log.d("Review", "In-app review flow completed")
                    }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Log.e("Review", "Review activity not found", e)
            }
        } else {
            Log.w("Review", "ReviewInfo is null, cannot launch review flow")
        }
    }

    /**
     * True for two seconds after the first back press, and while it is set another back press
     * finishes the activity. It is written only on the UI thread: the back callback sets it and
     * the delayed reset goes through runOnUiThread.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Room DAO for daily nutrient rows. It stays null if opening the database threw in onCreate.
     * In that case datadays throws at its !!, and loadChartData records the failure and shows the
     * chart error toast.
     */
    private var appDao: AppDao? = null
    /**
     * Account identity string. The value "guest_identity" marks a guest, and the identity-based
     * checks below treat null the same way.
     */
    private var identity: String? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read by the pre-draw listener in onCreate. It is false for the first pre-draw pass, which
     * sets it to true; the next pass then sees it true and removes the listener.
     */
    private var showContent = false

    //Data value for barchart
    private val dataValsReceivedCalorie = ArrayList<Entry>()
    /**
     * Both series use the day offset 0 to 6 as their x value. datadays fills them, and each
     * loadChartData run clears them first so repeated onStart calls do not stack old points.
     */
    private val dataValsBurnedCalorie = ArrayList<Entry>()

    //Axis values for barchart
    private val xAxisValuesCalorie: MutableList<String> = ArrayList()

    //Formatter
    private var formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Chooses the y value plotted for days that have no stored rows. "EqualHumanNeed" gives 2500
     * for both series; any other value, including the initial "zero", gives 0.
     */
    private var simulation = "zero"
    /**
     * Both are filled by handleSubscriptionResponse and compared in setSubscriptionUI. They stay 0
     * until a subscription response parses.
     */
    private var userSubscription = 0L
    private var fetchLocalSubscriptionUnix = 0L

    /**
     * Accessors used by datadays. They return the live field lists, so points added through them
     * land in the same lists that loadChartData clears.
     */
    private fun dataValuesBurnedCalorie(): MutableList<Entry> {
        return dataValsBurnedCalorie
    }
    private fun dataValuesReceivedCalorie(): MutableList<Entry> {
        return dataValsReceivedCalorie
    }

    /**
     * Replaced with a new single-thread executor on each onStart and shut down once its chart task
     * ends. shutdownExecutor therefore depends on onStart having initialised it first.
     */
    private lateinit var executorService: ExecutorService

    /**
     * The session fields are read from preferences before super.onCreate, so they are ready for
     * every later step. A layout failure finishes the activity and returns, because everything
     * after it needs the binding. signInResultLauncher is registered here so it exists before any
     * handler wired by onClick can launch it. setUI reads the session fields loaded at the top.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            encryptedSharedPreferences = EncryptedSharedPreferences(this)
            hashId = encryptedSharedPreferences!!.getHashId()
            token = encryptedSharedPreferences!!.getToken(hashId)
            userFirstName = encryptedSharedPreferences!!.getFirstName(hashId)
            userLastName = encryptedSharedPreferences!!.getLastName(hashId)
            identity = encryptedSharedPreferences!!.getIdentity()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در بارگذاری تنظیمات: ${e.message}", Toast.LENGTH_LONG).show()
        }
        super.onCreate(savedInstanceState)
        try {
            // On a new activity instance the binding is never initialised yet, so this block
            // always inflates the layout. getRemoteConfig is started only once the binding exists,
            // because its handler changes the market views through the binding.
            if (!::binding.isInitialized) {
                binding = ActivityDashboardBinding.inflate(layoutInflater)
                setContentView(binding.root)
                getRemoteConfig()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در تنظیم UI: ${e.message}", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // Obtained before any analytics event can fire. The carousel clicks and the permission
        // result dereference it with !!.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setOfflineUI()
        checkUpApp()
        // This overload of register takes no LifecycleOwner, so the registration is not tied to
        // the activity lifecycle. onStart registers the same key again on the same registry.
        signInResultLauncher = registry.register(
            "key", ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleSignInResult(result)
        }
        // Returning false from onPreDraw cancels that frame's draw. The first pass sets
        // showContent. The next pass removes the listener but still returns false, so two draw
        // passes are skipped before the screen appears.
        val content = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (showContent) {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                }
                showContent = true
                return false
            }
        })
        // These calls each stand alone. pinShortcuts publishes launcher shortcuts, backListener
        // installs the two-step exit and activateReviewInfo starts the review request.
        pinShortcuts()
        backListener()
        activateReviewInfo()
        // A database failure is only reported here. appDao stays null, and the chart build later
        // fails at its !!, which loadChartData catches.
        try {
            appDao = AppRoomDB.getAppDatabase(this).getDaoDailyAndAllDaysNutrients()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در دسترسی به دیتابیس: ${e.message}", Toast.LENGTH_LONG).show()
        }
        // getSubscriptionMain, installImageSlider and checkUpApp each queue their own request.
        // Their handlers run independently on the main thread in whatever order the responses
        // arrive.
        getSubscriptionMain()
        setUI()
        onClick()
        installImageSlider()
        requestNotificationPermissionIfNeeded()
        try {
            // Push the navigation content below the status bar
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            // The platform dimen status_bar_height is looked up by name. If it is absent, the
            // identifier is 0 and no top padding is added.
            val statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val navigationRoot = binding.navigationL.navigationRoot
            // Only the top padding changes; left, right and bottom keep the values the view
            // already had.
            navigationRoot.setPadding(
                navigationRoot.paddingLeft,
                statusBarHeight,
                binding.navigationL.navigationRoot.paddingRight,
                binding.navigationL.navigationRoot.paddingBottom
            )
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در تنظیم پدینگ: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds seven chart points ending today. Example: if today is day D, the start is D-6 and the
     * end is D+1, both at midnight after the format-and-parse round trip. The loop then visits D-6
     * through D with dayCount 0 to 6. Formatting and parsing back drops the time of day, so
     * before(end) stops exactly after today.
     */
    private fun datadays() {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sevenDaysAgoCalendar = Calendar.getInstance()
        // The offset is -6 rather than -7 because today itself is the seventh point.
        sevenDaysAgoCalendar.add(Calendar.DAY_OF_YEAR, -6)
        val sevenDaysAgoDate = dateFormatter.format(sevenDaysAgoCalendar.time)
        val today = Calendar.getInstance()
        // The end bound is tomorrow so that today passes the strict before(end) test.
        today.add(Calendar.DAY_OF_YEAR, 1)
        val todayDate = dateFormatter.format(today.time)
        try {
            val start = dateFormatter.parse(sevenDaysAgoDate)
            val end = dateFormatter.parse(todayDate)
            val calendar = Calendar.getInstance()
            Objects.requireNonNull(start)
            calendar.time = start
            var dayCount = 0
            while (calendar.time.before(end)) {
                val date = calendar.time
                val strDate = dateFormatter.format(date)
                val objShamsi = PersianDate(date)
                // Runs a Room query synchronously on the calling thread. loadChartData calls
                // datadays on the executor thread, not the main thread.
                val dayElement = appDao!!.loadSpecificDayNutrientsBasedOnHashIdAndDate(
                    hashId, strDate
                )
                // A day with no rows still gets one point in each series, so the x positions stay
                // contiguous from 0 to 6.
                if (dayElement.isEmpty()) {
                    val defaultValue = if (simulation == "EqualHumanNeed") 2500f else 0f
                    dataValuesReceivedCalorie().add(Entry(dayCount.toFloat(), defaultValue))
                    dataValuesBurnedCalorie().add(Entry(dayCount.toFloat(), defaultValue))
                } else {
                    // Each row adds its own point at the same x, so a day stored as two rows
                    // yields two entries at that dayCount. If a value fails toFloat, only that
                    // series skips the point; the other series still gets its own point.
                    for (daysResults in dayElement) {
                        try {
                            // Allcallorie مقدار float
                            val allcallorie = daysResults.allcallorie.toFloat()
                            dataValuesReceivedCalorie().add(Entry(dayCount.toFloat(), allcallorie))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            // Allactivitycalorie مقدار float
                            val allactivitycalorie =
                                daysResults.allactivitycalorie.toFloat()
                            dataValuesBurnedCalorie().add(
                                Entry(
                                    dayCount.toFloat(),
                                    allactivitycalorie
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // add(index, value) with index dayCount acts as an append here, because
                // loadChartData empties the list first and exactly one label is added per day. The
                // label is the Persian weekday name of that date, looked up through weekDayIndex.
                xAxisValuesCalorie.add(dayCount, objShamsi.weekDayNames[PersianDate.weekDayIndex(objShamsi)])
                calendar.add(Calendar.DATE, 1)
                dayCount++
            }
        } catch (parseException: ParseException) {
            parseException.printStackTrace()
        }
    }

    /**
     * shutdownNow interrupts a still-running task. loadChartData posts this only after datadays
     * has returned, so the chart task has no work left.
     */
    private fun shutdownExecutor() {
        executorService.shutdownNow()
    }

    private fun finishActivity(view: View) {
        finish()
    }

    /**
     * Posts the installed versionName to the version-check endpoint. Every response field name is
     * computed with keysEncryptionLevel1 before sending and captured by the listener, so
     * handleVersionCheckResponse looks up exactly these keys. A NameNotFoundException for this
     * app's own package is rethrown as a RuntimeException.
     */
    private fun checkUpApp() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val finalVersionName = pInfo.versionName
            val finalResult = keysEncryptionLevel1("result")
            val finalVersionNumber = keysEncryptionLevel1("versionNumber")
            val finalNewVersionName = keysEncryptionLevel1("versionName")
            val finalVersionType = keysEncryptionLevel1("versionType")
            val finalUDLink = keysEncryptionLevel1("du")
            val finalDuPolicy = keysEncryptionLevel1("duPolicy")
            val finalAvailableStores = keysEncryptionLevel1("availableStores")
            val finalMedia = keysEncryptionLevel1("media")
            val finalUTitleText = keysEncryptionLevel1("messageText")
            keysEncryptionLevel1("id")
            val finalReleaseNoteTitle = keysEncryptionLevel1("title")
            val finalReleaseNoteTag = keysEncryptionLevel1("tag")
            val finalReleaseNoteVersion = keysEncryptionLevel1("versionNum")
            // The endpoint comes from the native checkApp() string passed through decryptU. It is
            // recomputed on every call, including retries.
            val finalUrl = decryptU(checkApp())
            val stringRequest: StringRequest =
                object : StringRequest(
                    Request.Method.POST, finalUrl,
                    Response.Listener { response ->
                        handleVersionCheckResponse(
                            finalResult, finalVersionNumber, finalNewVersionName, finalVersionType,
                            finalUDLink, finalDuPolicy, finalAvailableStores, finalMedia, finalUTitleText,
                            finalReleaseNoteVersion, finalReleaseNoteTitle, finalReleaseNoteTag, response
                        )
                    },
                    Response.ErrorListener { error -> handleVersionCheckError(error) }
                ) {
                    // Volley calls getParams when it builds the form-encoded POST body. The single
                    // parameter carries the installed versionName, encoded by the Level1 helper,
                    // under an encoded key.
                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = HashMap()
                        params[keysEncryptionLevel1("userAppVersion")] =
                            obfuscatorCryptorEncryptLevel1(finalVersionName)
                        return params
                    }
                }
            // Uses applicationContext to reach the app-wide queue. The listeners still reference
            // this activity until the response or error is delivered.
            MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Serves as the "later" button of an optional update. It reveals the main content and hides
     * the alert and its bottom bar. INVISIBLE keeps their layout space reserved.
     */
    private fun hideUpdateAlert(view: View) {
        binding.mainCL.visibility = View.VISIBLE
        binding.appOrUserAlertCL.visibility = View.INVISIBLE
        binding.bottomUpdateLL.visibility = View.INVISIBLE
    }

    private fun closeApp(view: View) {
        finish()
    }

    private fun openUpdateStore(
        finalUpdateDownloadMode: String,
        finalUpdateDownloadAddress: String,
        duStorePageId: String,
        view: View
    ) {
        if (finalUpdateDownloadMode == "dfdl") {
            downloadApk(finalUpdateDownloadAddress)
        } else if (finalUpdateDownloadMode == "dfw") {
            startActivity(Intent(Intent.ACTION_VIEW, finalUpdateDownloadAddress.toUri()))
        } else {
            // setPackage pins the intent to one store app. When that app is not installed,
            // startActivity throws ActivityNotFoundException and only a toast is shown.
            if (duStorePageId == "b") {
                val uri = "bazaar://details?id=$packageName".toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.farsitel.bazaar")

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "کافه بازار نصب نیست!", Toast.LENGTH_SHORT).show()
                }
            } else if (duStorePageId == "g") {
                val uri = "market://details?id=$packageName".toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.android.vending")

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // اگر Google Play نصب نیست، از مرورگر استفاده می‌کنیم
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=" + packageName).toUri()
                        )
                    )
                }
            } else if (duStorePageId == "m") {
                val uri = "bazaar://details?id=$packageName".toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("ir.mservices.market")

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "مایکت نصب نیست!", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // اگر duStorePageId نامعلوم باشد، از حالت پیش‌فرض استفاده می‌کنیم
                val uri = "market://details?id=$packageName".toUri()
                val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(Intent.createChooser(marketIntent, "Select Market"))
            }
        }
    }

    fun splashScreen() {
    }

    /**
     * Reads the appVersion object, decodes each field with the Level1 decrypt helper and acts on
     * the result code. "1" carries a version record, "100" means no update, and any other code
     * leaves the views unchanged. Any exception lands in the final catch, for example a missing
     * key or a non-numeric version part. That catch reveals the main content if the shimmer
     * placeholder is still showing.
     */
    @Throws(Exception::class)
    private fun handleVersionCheckResponse(
        finalResult: String,
        finalVersionNumber: String,
        finalNewVersionName: String,
        finalVersionType: String,
        finalUDLink: String,
        finalDuPolicy: String,
        finalAvailableStores: String,
        finalMedia: String,
        finalUTitleText: String,
        finalReleaseNoteVersion: String,
        finalTitle: String,
        finalTag: String,
        response: String
    ) {
        try {
            val responseJson = JSONObject(response)
            val result = responseJson.getJSONObject(keysEncryptionLevel1("appVersion"))
            val resultDeShaped =
                obfuscatorCryptorDecryptLevel1(result.getString(finalResult))
            val finalResultVersionNumber =
                obfuscatorCryptorDecryptLevel1(result.getString(finalVersionNumber))
            obfuscatorCryptorDecryptLevel1(result.getString(finalNewVersionName))
            val versionType = obfuscatorCryptorDecryptLevel1(result.getString(finalVersionType))
            val updateDownloadAddress = obfuscatorCryptorDecryptLevel1(result.getString(finalUDLink))
            val finalUpdateDownloadMode = obfuscatorCryptorDecryptLevel1(result.getString(finalDuPolicy))
            val availableStores = obfuscatorCryptorDecryptLevel1(result.getString(finalAvailableStores))
            obfuscatorCryptorDecryptLevel1(result.getString(finalMedia))
            val finalDuMessage =
                obfuscatorCryptorDecryptLevel1(result.getString(finalUTitleText))
            // Falls back to "" when the package lookup fails. compareVersions then throws on
            // "".toInt(), and the outer catch reveals the main content.
            var displayVersionName: String?
            try {
                val pInfo = applicationContext.packageManager.getPackageInfo(
                    applicationContext.packageName,
                    0
                )
                displayVersionName = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                displayVersionName = ""
            }
            if (resultDeShaped == "1") {
                // The adapter is attached before the list is filled, so each batch appended below
                // is announced with notifyItemRangeInserted.
                binding.updateWhatsNewRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                adapterUpdateAppWhatsNew = AdapterUpdateAppWhatsNew(applicationContext, modelSimpleTitleList)
                binding.updateWhatsNewRV.setAdapter(adapterUpdateAppWhatsNew)

                Objects.requireNonNull(displayVersionName)
                // Versions are compared numerically. Example: installed "1.4" against server
                // "1.10" compares 4 with 10, so the alert is shown, even though plain string order
                // would rank "1.4" higher.
                if (compareVersions(displayVersionName!!, finalResultVersionNumber) < 0) {
                    binding.shimmerCL.visibility = View.GONE
                    binding.mainCL.visibility = View.INVISIBLE
                    binding.appOrUserAlertCL.visibility = View.VISIBLE
                    binding.appOrUserDialogCMTV.text = finalDuMessage
                    binding.bottomUpdateLL.visibility = View.VISIBLE
                } else {
                    binding.shimmerCL.visibility = View.GONE
                    binding.mainCL.visibility = View.VISIBLE
                }

                // versionType "f" makes the update optional: the second button reads "later" and
                // only hides the alert. Any other type makes it mandatory: the button reads "exit"
                // and finishes the activity.
                if (versionType == "f") {
                    binding.actionSecondCMTV.text = "بعدا"
                    binding.actionSecondCMTV.setOnClickListener { view -> hideUpdateAlert(view) }
                } else {
                    binding.actionSecondCMTV.text = "خروج"

                    binding.actionSecondCMTV.setOnClickListener { view -> closeApp(view) }

                    // Both branches above have already set shimmerCL to GONE, so this check ends
                    // with the drawer unlocked.
                    if (binding.shimmerCL.visibility == View.VISIBLE) {
                        binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    } else {
                        binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                }

                // The click handler captures the decoded mode, address and store id, so every
                // later tap uses these values without re-reading the response.
                binding.updateCMTV.setOnClickListener { view ->
                    openUpdateStore(finalUpdateDownloadMode, updateDownloadAddress, availableStores, view)
                }

                // Rows are grouped as they arrive. A version header is added whenever versionNum
                // differs from the previous row's, and a section header whenever tag differs from
                // the previous row's tag. Example: rows (v2, ui, t1), (v2, ui, t2), (v2, perf, t3)
                // give v2, ui, t1, t2, perf, t3. tag is compared regardless of version, so a new
                // version that starts with the tag of the previous row gets no second section
                // header.
                val whatsNewArray = responseJson.getJSONArray(keysEncryptionLevel1("updateWhatsNew"))
                var previousTag = ""
                var previousTagSecond = ""
                for (i in 0 until whatsNewArray.length()) {
                    val jsonObj: JSONObject = whatsNewArray.getJSONObject(i)
                    val versionNum = obfuscatorCryptorDecryptLevel1(jsonObj.getString(finalReleaseNoteVersion))
                    val title = obfuscatorCryptorDecryptLevel1(jsonObj.getString(finalTitle))
                    val tag = obfuscatorCryptorDecryptLevel1(jsonObj.getString(finalTag))
                    // startSize marks where this row's one to three new items begin, so the insert
                    // notice covers exactly what was appended.
                    val startSize = modelSimpleTitleList.size
                    if (previousTag != versionNum) {
                        val modelTag = ModelSimpleTitle()
                        modelTag.setTag(versionNum)
                        modelSimpleTitleList.add(modelTag)
                        previousTag = versionNum
                    }
                    if (previousTagSecond != tag) {
                        val modelTag2 = ModelSimpleTitle()
                        modelTag2.setSecondTag(tag)
                        modelTag2.setTitle("")
                        modelSimpleTitleList.add(modelTag2)
                        previousTagSecond = tag
                    }
                    val modelSimpleTitle = ModelSimpleTitle()
                    modelSimpleTitle.setTitle(title)
                    modelSimpleTitle.setSecondTag("")
                    modelSimpleTitleList.add(modelSimpleTitle)
                    adapterUpdateAppWhatsNew!!.notifyItemRangeInserted(startSize, modelSimpleTitleList.size - startSize)

                }
            } else if (resultDeShaped == "100") {
                //No Update Needed
                binding.shimmerCL.visibility = View.GONE
                binding.mainCL.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (binding.shimmerCL.visibility == View.VISIBLE) {
                binding.shimmerCL.visibility = View.GONE
                binding.mainCL.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Compares dot-separated numeric versions part by part and treats missing parts as 0. It
     * returns a negative, zero or positive value like compareTo. Example: "1.2" against "1.2.1"
     * reaches i = 2 with l = 0 and r = 1 and returns -1, while "1.2.0" equals "1.2". A part that
     * is not an integer, such as "2b", makes toInt throw NumberFormatException.
     */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split(".")
        val right = b.split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.toInt() ?: 0
            val r = right.getOrNull(i)?.toInt() ?: 0
            if (l != r) return l.compareTo(r)
        }
        return 0
    }

    /**
     * Maps the Volley error to a message plus either an icon or, for connection problems, the raw
     * no_connection resource. The retry action reruns checkUpApp. NoConnectionError is tested in
     * the outer when because Volley makes it a subclass of NetworkError, so the order decides
     * which text is shown.
     */
    private fun handleVersionCheckError(error: VolleyError) {
        val errorText: String
        var drawable: Drawable? = null
        var useRawError = false

        when (error) {
            is NoConnectionError -> {
                errorText = getString(R.string.noConnection)
                useRawError = true
            }
            else -> when (error) {
                is TimeoutError -> {
                    errorText = getString(R.string.timeout)
                    drawable = getDrawable(R.drawable.ic_alert_timeout)
                }
                is AuthFailureError -> {
                    errorText = getString(R.string.authenticationError)
                    drawable = getDrawable(R.drawable.ic_alert_forbidden_24)
                }
                is ServerError -> {
                    errorText = getString(R.string.serverError)
                    drawable = getDrawable(R.drawable.ic_alert_server_24)
                }
                is NetworkError -> {
                    errorText = getString(R.string.networkError)
                    useRawError = true
                }
                is ParseError -> {
                    errorText = getString(R.string.parsingError)
                    drawable = getDrawable(R.drawable.ic_alert_warning_24)
                }
                else -> {
                    errorText = "خطای ناشناخته!"
                    drawable = getDrawable(R.drawable.ic_alert_warning_24)
                }
            }
        }

        // An icon is chosen in every branch except the two connection errors, so showDrawable is
        // false exactly for those two.
        val showDrawable = drawable != null
        // raw resource shown for connection errors
        val rawResId = if (useRawError) R.raw.no_connection else 0

        // A response can arrive after the activity is finishing or destroyed. Showing a dialog
        // then would fail for lack of a live window, so the dialog is skipped in that case.
        if (!isFinishing && !isDestroyed) {
            ErrorDialogHelper.showRetryDialog(
                this,
                showDrawable,
                drawable,
                rawResId,
                errorText,
                Runnable { retryVersionCheckRequest() }
            )
        }
    }

    private fun retryVersionCheckRequest() {
        checkUpApp()
    }

    private fun isAppInstalled(packageName: String): Boolean {
        val packageManager = packageManager
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openBuyAccount(view: View) {
        startActivity(Intent(this, ActivityBuyAccount::class.java))
    }

    /**
     * Wires every tap target once per onCreate. The drawer's icon and label pairs call separate
     * handlers that mostly match. One difference: the order icon passes the token extra and the
     * order label does not.
     */
    private fun onClick() {
        binding.accountAlertCL.setOnClickListener { view -> openBuyAccount(view) }
        binding.menuIV.setOnClickListener { view -> toggleDrawer(view) }
        binding.supplementFL.setOnClickListener { view -> openSupplementsOrSignIn(view) }
        binding.marketFL.setOnClickListener { view -> openHomeOrSignIn(view) }
        binding.backToAppCTV.setOnClickListener { view -> showMainContent(view) }
        binding.leaveAppMB.setOnClickListener { view -> finishActivity(view) }
        binding.ai.setOnClickListener { view -> openPersonalInformation(view) }
        binding.navigationL.profileCV.setOnClickListener { view -> openProfileOrSignIn(view) }
        binding.kitchenCV.setOnClickListener { view -> openKitchenOrSignIn(view) }
        binding.shopIV.setOnClickListener { view -> openHome(view) }
        binding.calorieCounterCV.setOnClickListener { view -> openCalorieCounter(view) }
        binding.gymCV.setOnClickListener { view -> openSports(view) }
        binding.navigationL.navAccountIV.setOnClickListener { view -> openBuyAccountOrSignIn(view) }
        binding.navigationL.navAccountTV.setOnClickListener { view -> openBuyAccountOrSignInAlt(view) }
        binding.navigationL.navGiftCardIV.setOnClickListener { view -> openGiftCard(view) }
        binding.navigationL.navGiftCardTV.setOnClickListener { view -> openGiftCard2(view) }
        binding.navigationL.navBasketIV.setOnClickListener { view -> openBasket(view) }
        binding.navigationL.navBasketTV.setOnClickListener { view -> openBasket2(view) }
        binding.navigationL.navOrderIV.setOnClickListener { view -> openOrders(view) }
        binding.navigationL.navOrderTV.setOnClickListener { view -> openOrders2(view) }
        binding.navigationL.navSettingsIV.setOnClickListener { view -> openSettings(view) }
        binding.navigationL.navSettingsTV.setOnClickListener { view -> openSettings2(view) }
        binding.navigationL.navAboutUsIV.setOnClickListener { view -> openAbout(view) }
        binding.navigationL.navAboutUsTV.setOnClickListener { view -> openAbout2(view) }
        binding.navigationL.navSupportIV.setOnClickListener { view -> openSupport(view) }
        binding.navigationL.navSupportTV.setOnClickListener { view -> openSupport2(view) }
    }

    private fun toggleDrawer(view: View) {
        val drawerLayout = binding.drawerDashboard

        // بررسی اینکه آیا نوار کناری باز است یا خیر
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Guest status is read from the drawer's identity label. setUI writes the real identity there
     * only for signed-in users, so a label still equal to R.string.guest means a guest. The
     * sign-in result returns through signInResultLauncher.
     */
    private fun openSupplementsOrSignIn(view: View) {
        if (binding.navigationL.navUserIdentityTV.text == resources.getString(R.string.guest)) {
            Toast.makeText(
                this,
                "برای استفاده از این بخش به حساب کاربری خود وارد شوید",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(this, ActivitySignIn::class.java)
            intent.putExtra("fromWhichActivity", "dashboard")
            signInResultLauncher.launch(intent)
        } else {
            startActivity(Intent(this, ActivitySupplements::class.java))
        }
    }

    /**
     * Uses the same label-based guest test. Signed-in users get ActivityHome with the session's
     * hashId and token as extras.
     */
    private fun openHomeOrSignIn(view: View) {
        if (binding.navigationL.navUserIdentityTV.text == resources.getString(R.string.guest)) {
            Toast.makeText(
                this,
                "برای استفاده از این بخش به حساب کاربری خود وارد شوید",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(this, ActivitySignIn::class.java)
            intent.putExtra("fromWhichActivity", "dashboard")
            signInResultLauncher.launch(intent)
        } else {
            val intent = Intent(this, ActivityHome::class.java)
            intent.putExtra("hashId", hashId)
            intent.putExtra("token", token)
            startActivity(intent)
        }
    }

    /**
     * Returns from the leaving panel to the main scroll view. mainSV is made VISIBLE just before
     * the check, so the drawer ends locked closed while the main content shows.
     */
    private fun showMainContent(view: View) {
        binding.leavingAppCL.visibility = View.GONE
        binding.mainSV.visibility = View.VISIBLE
        if (binding.mainSV.visibility == View.VISIBLE) {
            binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Prepares the drawer before any network data arrives. It hides the home, basket, orders and
     * bookmarks entries, then tints four icons for the current night mode. UI_MODE_NIGHT_UNDEFINED
     * matches neither branch and leaves the icons untinted.
     */
    private fun setOfflineUI() {

        //Initializing navigation items
        checkNavPreferences()
        binding.navigationL.navHomeIV.visibility = View.GONE //1
        binding.navigationL.navHomeTV.visibility = View.GONE //2
        binding.navigationL.navBasketTV.visibility = View.GONE //3
        binding.navigationL.navBasketIV.visibility = View.GONE //4
        binding.navigationL.navOrderTV.visibility = View.GONE //5
        binding.navigationL.navOrderIV.visibility = View.GONE //6
        binding.navigationL.navBookmarksTV.visibility = View.GONE //7
        binding.navigationL.navBookmarksIV.visibility = View.GONE //8


        // Check the current mode
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.navigationL.navSettingsIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding.navigationL.navAboutUsIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding.navigationL.navSupportIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color),
                    PorterDuff.Mode.SRC_IN
                )
                binding.navigationL.navGiftCardIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color),
                    PorterDuff.Mode.SRC_IN
                )
                // Light status and navigation bars in day theme
                @Suppress("DEPRECATION")
                window.decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                )
            }

            // The night branch tints the icons only and sets no system bar flags.
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.navigationL.navSettingsIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color_night_mood),
                    PorterDuff.Mode.SRC_IN
                )
                binding.navigationL.navAboutUsIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color_night_mood),
                    PorterDuff.Mode.SRC_IN
                )
                binding.navigationL.navSupportIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color_night_mood),
                    PorterDuff.Mode.SRC_IN
                )
                binding.navigationL.navGiftCardIV.setColorFilter(
                    getColor(R.color.ic_navigation_item_color_night_mood),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Fills the drawer header from the session fields. identity!! throws when identity is null,
     * and the outer catch then skips everything below it, including the avatar and name. Media
     * type "" shows the default icon, "a" or "p" loads the stored image, "n" shows initials, and
     * any other value changes nothing.
     */
    private fun setUI() {
        try {
            if (identity!! != "guest_identity") {
                //bind identity
                binding.navigationL.navUserIdentityTV.text = identity
            } else {
                // Guests never see the account alert card.
                binding.accountAlertCV.visibility = View.GONE
            }
            val userProfileMediaType = encryptedSharedPreferences!!.getUserProfileMediaType(hashId)
            val userProfileImage = encryptedSharedPreferences!!.getUserProfileMedia(hashId)
            if (userProfileMediaType!!.isEmpty()) {
                Glide.with(this).load(R.drawable.ic_account_circle_large_24)
                    .into(binding.navigationL.navUserProfileCIV)
            } else if (userProfileMediaType == "a" || userProfileMediaType == "p") {
                binding.navigationL.navUserProfileCIV.visibility = View.VISIBLE
                binding.navigationL.userNameAvatarCV.visibility = View.GONE
                binding.navigationL.navUserNameAvatarCTV.visibility = View.GONE
                // skipMemoryCache(true) keeps Glide from reusing an earlier in-memory bitmap for
                // the same address, so a profile image replaced under the same address shows on
                // the next load.
                Glide.with(this).load(userProfileImage).skipMemoryCache(true).into(
                    binding.navigationL.navUserProfileCIV
                )
            } else if (userProfileMediaType == "n") {
                binding.navigationL.navUserProfileCIV.visibility = View.GONE
                binding.navigationL.userNameAvatarCV.visibility = View.VISIBLE
                binding.navigationL.navUserNameAvatarCTV.visibility = View.VISIBLE
                // Each initial is taken in its own try, so an empty or null name only blanks that
                // initial. Example: an empty first name and a last name starting with K give the
                // label " K".
                var firstInitial=""
                var lastInitial = ""
                try {
                    firstInitial = userFirstName!![0].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    lastInitial = userLastName!![0].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    binding.navigationL.navUserNameAvatarCTV.text = "$firstInitial $lastInitial"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The full name is written when either part is non-empty. Example: first "" and a
            // non-empty last name give a label that starts with a space.
            if (userFirstName!! != "" || userLastName!! != "") {
                //bind full name
                binding.navigationL.navUserFullNameTV.text =
                    "$userFirstName $userLastName"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPersonalInformation(view: View) {
        val intent = Intent(this, ActivityPersonalInformation::class.java)
        intent.putExtra("fromWhichActivity", "Profile")
        intent.putExtra("token", token)
        intent.putExtra("hashId", hashId)
        startActivity(intent)
    }

    /**
     * Signed-in users open ActivityProfile through signOutResultLauncher, so a sign-out there
     * comes back to handleSignOutResult. Guests go to sign-in without the toast that the other
     * guest checks show.
     */
    private fun openProfileOrSignIn(view: View) {
        if (binding.navigationL.navUserIdentityTV.text == resources.getString(R.string.guest)) {
            val intent = Intent(this, ActivitySignIn::class.java)
            intent.putExtra("fromWhichActivity", "dashboard")
            signInResultLauncher.launch(intent)
        } else {
            val intent = Intent(this, ActivityProfile::class.java)

            signOutResultLauncher.launch(intent)
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        }
    }

    private fun openKitchenOrSignIn(view: View) {
        if (binding.navigationL.navUserIdentityTV.text == resources.getString(R.string.guest)) {
            Toast.makeText(
                this,
                "برای استفاده از این بخش به حساب کاربری خود وارد شوید",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(this, ActivitySignIn::class.java)
            intent.putExtra("fromWhichActivity", "dashboard")
            signInResultLauncher.launch(intent)
        } else {
            val intent = Intent(this, ActivityKitchen::class.java)
            intent.putExtra("token", token)
            startActivity(intent)
        }
    }

    /**
     * Unlike openHomeOrSignIn, this path applies no guest check and passes no hashId or token
     * extras.
     */
    private fun openHome(view: View) {
        val intent = Intent(this, ActivityHome::class.java)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        startActivity(intent)
    }

    /**
     * Passes only the token extra; the slide animation is requested right after startActivity.
     */
    private fun openCalorieCounter(view: View) {
        val intent = Intent(this, ActivityCalorieCounter::class.java)
        intent.putExtra("token", token)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun openSports(view: View) {
        startActivity(Intent(this, ActivitySports::class.java))
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    /**
     * This guest test uses the identity field rather than the drawer label, so a null identity
     * also counts as a guest.
     */
    private fun openBuyAccountOrSignIn(view: View) {
        // Check if user is authenticated
        if (identity == null || identity == "guest_identity") {
            Toast.makeText(this, "لطفا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show()
            // Launch sign-in
            val intent = Intent(this, ActivitySignIn::class.java)
            intent.putExtra("fromWhichActivity", "dashboard")
            signInResultLauncher.launch(intent)
        } else {
            // User is authenticated, open buy account activity
            startActivity(Intent(this, ActivityBuyAccount::class.java))
        }
    }

    private fun openBuyAccountOrSignInAlt(view: View) {
        // Same logic as openBuyAccountOrSignIn
        if (identity == null || identity == "guest_identity") {
            Toast.makeText(this, "لطفا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show()
            val intent = Intent(this, ActivitySignIn::class.java)
            intent.putExtra("fromWhichActivity", "dashboard")
            signInResultLauncher.launch(intent)
        } else {
            startActivity(Intent(this, ActivityBuyAccount::class.java))
        }
    }

    private fun openGiftCard(view: View) {
        startActivity(Intent(this, ActivityGiftCard::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun openGiftCard2(view: View) {
        startActivity(Intent(this, ActivityGiftCard::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun openBasket(view: View) {
        startActivity(Intent(this, ActivityBasket::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun openBasket2(view: View) {
        startActivity(Intent(this, ActivityBasket::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun openOrders(view: View) {
        val intent = Intent(this, ActivityOrder::class.java)
        intent.putExtra("token", token)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)

    }

    private fun openOrders2(view: View) {
        startActivity(Intent(this, ActivityOrder::class.java))
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)

    }

    private fun openSettings(view: View) {
        val intent = Intent(this, ActivitySettings::class.java)
        intent.putExtra("hashId", hashId)
        intent.putExtra("token", token)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    private fun openSettings2(view: View) {
        val intent = Intent(this, ActivitySettings::class.java)
        intent.putExtra("hashId", hashId)
        intent.putExtra("token", token)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    /**
     * ActivityWebGate receives the page to show in its "url" extra. The support handlers below use
     * the same extra.
     */
    private fun openAbout(view: View) {
        val intent = Intent(this, ActivityWebGate::class.java)
        intent.putExtra("url", "https://app.example/fa/about/")
        startActivity(intent)
    }

    private fun openAbout2(view: View) {
        val intent = Intent(this, ActivityWebGate::class.java)
        intent.putExtra("url", "https://app.example/fa/about/")
        startActivity(intent)
    }

    private fun openSupport(view: View) {
        val intent = Intent(this, ActivityWebGate::class.java)
        intent.putExtra("url", "https://app.example/fa/support/")
        startActivity(intent)
    }

    private fun openSupport2(view: View) {
        val intent = Intent(this, ActivityWebGate::class.java)
        intent.putExtra("url", "https://app.example/fa/support/")
        startActivity(intent)
    }

    /**
     * Requests the carousel feed and hands the parsed items to handleSliderResponse.
     * registerLifecycle ties the carousel to this activity's lifecycle. A fresh list is created on
     * every call, so a retry replaces the carousel data instead of appending to earlier items.
     */
    private fun installImageSlider() {
        binding.imageCarousel.registerLifecycle(lifecycle)
        val list: MutableList<CarouselItem> = ArrayList()
        list.clear()

        keysEncryptionLevel1("id")
        val finalMedia =keysEncryptionLevel1("media")
        val finalTitle =keysEncryptionLevel1("title")
        val finalHeader =keysEncryptionLevel1("header")
        val finalHeaderValue =keysEncryptionLevel1("headerValue")

        // The empty object body overrides nothing, so getParams keeps Volley's default and this
        // POST carries no form parameters.
        val stringRequest =
            object : StringRequest(Request.Method.POST, decryptU(getAlefSlider()),
                Response.Listener { response ->
                    handleSliderResponse(finalMedia, finalTitle, finalHeader, finalHeaderValue, list, response)
                },
                Response.ErrorListener { error -> handleSliderError(error) }){}
        // Tagging the request with the activity lets the shared queue cancel it by that tag.
        stringRequest.setTag(this)
        MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Installs the click listener once data has been set. Each item's headers map holds the single
     * header-to-value pair built in handleSliderResponse: the header names the action and the
     * value is its argument. Every recognised header first logs a "carousel_click" analytics event
     * and then launches its action. An unrecognised header does nothing.
     */
    private fun onSliderClick() {
        binding.imageCarousel.setCarouselListener(object : CarouselListener {

            override fun onClick(position: Int, carouselItem: CarouselItem) {
                carouselItem.headers?.let { data ->
                    for ((key, value) in data) {
                        when {
                            // The vnd.youtube: scheme targets the YouTube app. If no app handles
                            // it, the watch page opens in whatever handles https.
                            key == "youtube" -> {
                                val videoId = value
                                val params = Bundle()
                                params.putString("click_type", "youtube")
                                params.putString("video_id", videoId)
                                firebaseAnalytics!!.logEvent("carousel_click", params)

                                val intent = Intent(Intent.ACTION_VIEW, "vnd.youtube:$videoId".toUri())
                                try {
                                    startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    startActivity(Intent(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=$videoId".toUri()))
                                }
                            }

                            // Target names map to screens. An unknown target still logs the event
                            // but opens nothing.
                            key == "inAppNavigate" -> {
                                val target = value
                                val params = Bundle()
                                params.putString("click_type", "inAppNavigate")
                                params.putString("target", target)
                                firebaseAnalytics!!.logEvent("carousel_click", params)

                                when (target) {
                                    "buyAccount" -> {
                                        // Same identity-field guest test as
                                        // openBuyAccountOrSignIn.
                                        if (identity == null || identity == "guest_identity") {
                                            Toast.makeText(this@ActivityDashboard, "لطفا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show()
                                            val signInIntent = Intent(this@ActivityDashboard, ActivitySignIn::class.java)
                                            signInIntent.putExtra("fromWhichActivity", "dashboard")
                                            signInResultLauncher.launch(signInIntent)
                                        } else {
                                            startActivity(Intent(this@ActivityDashboard, ActivityBuyAccount::class.java))
                                        }
                                    }
                                    "market" -> {
                                        // Same label-based guest test as openHomeOrSignIn,
                                        // including the hashId and token extras for signed-in
                                        // users.
                                        if (binding.navigationL.navUserIdentityTV.text == resources.getString(R.string.guest)) {
                                            Toast.makeText(this@ActivityDashboard, "برای استفاده از این بخش به حساب کاربری خود وارد شوید", Toast.LENGTH_SHORT).show()
                                            val signInIntent = Intent(this@ActivityDashboard, ActivitySignIn::class.java)
                                            signInIntent.putExtra("fromWhichActivity", "dashboard")
                                            signInResultLauncher.launch(signInIntent)
                                        } else {
                                            val intent = Intent(this@ActivityDashboard, ActivityHome::class.java)
                                            intent.putExtra("hashId", hashId)
                                            intent.putExtra("token", token)
                                            startActivity(intent)
                                        }
                                    }
                                    "notification" -> {
                                        val intent = Intent(this@ActivityDashboard, ActivityNotificationAndSounds::class.java)
                                        intent.putExtra("hashId", hashId)
                                        startActivity(intent)
                                        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
                                    }
                                    "gift" -> {
                                        val intent = Intent(this@ActivityDashboard, ActivityGiftCard::class.java)
                                        startActivity(intent)
                                        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
                                    }
                                }
                            }

                            // Opens the value with any viewer app. If none can handle it, the page
                            // opens in ActivityWebGate instead.
                            key == "externalBrowser" -> {
                                val finalUrl = value
                                val params = Bundle()
                                params.putString("click_type", "externalBrowser")
                                params.putString("url", finalUrl)
                                firebaseAnalytics!!.logEvent("carousel_click", params)

                                val intent = Intent(Intent.ACTION_VIEW, finalUrl.toUri())
                                try {
                                    startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    val webIntent = Intent(this@ActivityDashboard, ActivityWebGate::class.java)
                                    webIntent.putExtra("url", finalUrl)
                                    startActivity(webIntent)
                                }
                            }

                            key == "internalBrowser" -> {
                                val params = Bundle()
                                params.putString("click_type", "internalBrowser")
                                params.putString("url", value)
                                firebaseAnalytics!!.logEvent("carousel_click", params)

                                val intent = Intent(this@ActivityDashboard, ActivityWebGate::class.java)
                                intent.putExtra("url", value)
                                startActivity(intent)
                            }

                            // The value is a channel handle placed after "@". The intent is pinned
                            // to the YouTube app, and the fallback sends the same address
                            // unpinned. FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
                            key == "youtubeC" -> {
                                val finalUrl = "https://www.youtube.com/@$value"
                                val params = Bundle()
                                params.putString("click_type", "youtubeC")
                                params.putString("channel", value)
                                firebaseAnalytics!!.logEvent("carousel_click", params)

                                val intent = Intent(Intent.ACTION_VIEW, finalUrl.toUri()).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    setPackage("com.google.android.youtube")
                                }
                                try {
                                    startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    val browserIntent = Intent(Intent.ACTION_VIEW, finalUrl.toUri())
                                    startActivity(browserIntent)
                                }
                            }

                            // The value is a reel id inserted into the reel path. It uses the same
                            // pinned-then-unpinned fallback as youtubeC, pinned to the Instagram
                            // app.
                            key == "instagramR" -> {
                                val videoId = value
                                val finalUrl = "https://www.instagram.com/reel/$videoId/"
                                val params = Bundle()
                                params.putString("click_type", "instagramR")
                                params.putString("reel_id", videoId)
                                firebaseAnalytics!!.logEvent("carousel_click", params)

                                val intent = Intent(Intent.ACTION_VIEW, finalUrl.toUri()).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    setPackage("com.instagram.android")
                                }
                                try {
                                    startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    val browserIntent = Intent(Intent.ACTION_VIEW, finalUrl.toUri())
                                    startActivity(browserIntent)
                                }
                            }
                        }
                    }
                }
            }

            override fun onLongClick(position: Int, carouselItem: CarouselItem) {
            }

            override fun onBindViewHolder(viewBinding: ViewBinding, carouselItem: CarouselItem, position: Int) {
            }

            override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
                return null
            }
        })
    }

    /**
     * Publishes three launcher shortcuts, each opening its screen with fromWhichActivity
     * "outside". setDynamicShortcuts replaces the app's whole dynamic set, and the ids id1 to id3
     * are the same on every onCreate, so reruns update the same three shortcuts. ShortcutManager
     * exists from API 25, hence the version check.
     */
    private fun pinShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            val shortcutInfoList = ArrayList<ShortcutInfo>()
            val calorieCounterIntent: Intent = Intent(this, ActivityCalorieCounter::class.java)
            calorieCounterIntent.putExtra("fromWhichActivity", "outside")
            // ShortcutInfo rejects an intent without an action, so each shortcut intent gets
            // ACTION_VIEW.
            calorieCounterIntent.setAction(Intent.ACTION_VIEW)
            val calorieCounterShortcut: ShortcutInfo = ShortcutInfo.Builder(this, "id1")
                .setShortLabel("Calorie Counter")
                .setLongLabel("Open the calorie counter")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_calorie_counter))
                .setIntent(calorieCounterIntent)
                .build()

            val sportsIntent: Intent = Intent(this, ActivitySports::class.java)
            sportsIntent.putExtra("fromWhichActivity", "outside")
            sportsIntent.setAction(Intent.ACTION_VIEW)
            val sports: ShortcutInfo = ShortcutInfo.Builder(this, "id2")
                .setShortLabel("Sports")
                .setLongLabel("Open the Sports Module")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_sports))
                .setIntent(sportsIntent)
                .build()

            val kitchenIntent: Intent = Intent(this, ActivityKitchen::class.java)
            kitchenIntent.putExtra("fromWhichActivity", "outside")
            kitchenIntent.setAction(Intent.ACTION_VIEW)
            val kitchen: ShortcutInfo = ShortcutInfo.Builder(this, "id3")
                .setShortLabel("Kitchen")
                .setLongLabel("Open the kitchen")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_kitchen))
                .setIntent(kitchenIntent)
                .build()
            shortcutInfoList.add(calorieCounterShortcut)
            shortcutInfoList.add(sports)
            shortcutInfoList.add(kitchen)

            // The manager is requested only inside the API 25 check, where the system provides
            // this service.
            shortcutManager!!.setDynamicShortcuts(shortcutInfoList)
        }
    }

    /**
     * POST_NOTIFICATIONS exists from API 33, so the request is made only there and only while it
     * is not yet granted. The answer arrives in onRequestPermissionsResult under
     * NOTIFICATION_PERMISSION_CODE.
     */
    private fun requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                NOTIFICATION_PERMISSION_CODE
            )
        }
    }

    /**
     * Example: userSubscription 500 with fetchLocalSubscriptionUnix 600 shows the card for a
     * signed-in user, while 700 with 600 hides it. If no response ever parsed, both are 0, so a
     * signed-in user sees the card.
     */
    private fun setSubscriptionUI() {
        // Show account alert card for signed-in users once the fetched time has reached the subscription value
        if (identity != null && identity!!.isNotEmpty() && identity != "guest_identity"
            && fetchLocalSubscriptionUnix >= userSubscription
        ) {
            binding.accountAlertCV.visibility = View.VISIBLE
        } else {
            binding.accountAlertCV.visibility = View.GONE
        }
    }

    /**
     * Posts the session token, encoded with the Level2 helper under an encoded key, to the
     * subscription endpoint. The response goes to handleSubscriptionResponse. On failure a retry
     * dialog calls this method again, which builds a fresh request.
     */
    fun getSubscriptionMain() {
        // Request a string response from the provided URL.
        val stringRequest = object : StringRequest(
            Request.Method.POST, decryptU(getSubscription()),
            Response.Listener { response -> handleSubscriptionResponse(response) },
            Response.ErrorListener { error -> handleSubscriptionError(error) }
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params[keysEncryptionLevel1("token")] = obfuscatorCryptorEncryptLevel2(token)
                return params
            }
        }

        MySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest) // Add the request to the RequestQueue.


    }

    /**
     * Expects a JSON array of objects with encoded subscription and unix fields. Each element
     * overwrites both values, so the last element wins and an empty array leaves them unchanged.
     * Parse failures are only printed, and setSubscriptionUI still runs with whatever values are
     * current.
     */
    private fun handleSubscriptionResponse(response: String) {
        try {
            val orderRaw = JSONArray(response)
            for (i in 0 until orderRaw.length()) {
                val `object` = orderRaw.getJSONObject(i)
                userSubscription =
                    obfuscatorCryptorDecryptLevel2(`object`.getString(keysEncryptionLevel1("subscription")))
                        .toLong()
                fetchLocalSubscriptionUnix = obfuscatorCryptorDecryptLevel2(
                    `object`.getString(keysEncryptionLevel1("unix"))
                ).toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setSubscriptionUI()
    }

    /**
     * Uses the same error-to-message mapping as handleVersionCheckError; its retry calls
     * getSubscriptionMain.
     */
    private fun handleSubscriptionError(error: VolleyError) {

        val errorText: String
        var drawable: Drawable? = null
        var useRawError = false

        when (error) {
            is NoConnectionError -> {
                errorText = getString(R.string.noConnection)
                useRawError = true
            }

            else -> when (error) {
                is TimeoutError -> {
                    errorText = getString(R.string.timeout)
                    drawable = getDrawable(R.drawable.ic_alert_timeout)
                }

                is AuthFailureError -> {
                    errorText = getString(R.string.authenticationError)
                    drawable = getDrawable(R.drawable.ic_alert_forbidden_24)
                }

                is ServerError -> {
                    errorText = getString(R.string.serverError)
                    drawable = getDrawable(R.drawable.ic_alert_server_24)
                }

                is NetworkError -> {
                    errorText = getString(R.string.networkError)
                    useRawError = true
                }

                is ParseError -> {
                    errorText = getString(R.string.parsingError)
                    drawable = getDrawable(R.drawable.ic_alert_warning_24)
                }

                else -> {
                    errorText = "خطای ناشناخته!"
                    drawable = getDrawable(R.drawable.ic_alert_warning_24)
                }
            }
        }
        val showDrawable = drawable != null
        // raw resource shown for connection errors
        val rawResId = if (useRawError) R.raw.no_connection else 0
        // Unlike the version-check handler, this one shows the dialog without testing isFinishing
        // or isDestroyed.
        ErrorDialogHelper.showRetryDialog(
            this,
            showDrawable,
            drawable,
            rawResId,
            errorText,
            Runnable { retrySubscriptionRequest() }

        )
    }
    private fun retrySubscriptionRequest() {
        getSubscriptionMain()
    }

    /**
     * Each array element becomes one CarouselItem: the decoded media path, the caption and a
     * one-entry map from the decoded header to its value. If any element fails, the catch skips
     * setData, so no partial list is shown. onSliderClick is installed in either case.
     */
    fun handleSliderResponse(finalMedia: String, finalTitle: String, finalHeader: String, finalHeaderValue: String, list: MutableList<CarouselItem>, response: String) {
        try {
            val jsonArray = JSONArray(response)
            val n = jsonArray.length()
            for (i in 0 until n) {
                val jsonObject = jsonArray.getJSONObject(i)
                val media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(finalMedia))
                val title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(finalTitle))
                val header = obfuscatorCryptorDecryptLevel1(jsonObject.getString(finalHeader))
                val headerValue = obfuscatorCryptorDecryptLevel1(jsonObject.getString(finalHeaderValue))
                val clickProps: MutableMap<String, String> = HashMap()
                clickProps[header] = headerValue
                list.add(CarouselItem(
                    media,  // Image URL/Path
                    title,  // Caption
                    clickProps // Click action data
                ))
            }
            binding.imageCarousel.setData(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        onSliderClick()
    }

    /**
     * Uses the same error-to-message mapping; its retry reruns installImageSlider, which sends a
     * new request with a fresh list.
     */
    private fun handleSliderError(error: VolleyError) {

        val errorText: String
        var drawable: Drawable? = null
        var useRawError = false

        when (error) {
            is NoConnectionError -> {
                errorText = getString(R.string.noConnection)
                useRawError = true
            }

            else -> when (error) {
                is TimeoutError -> {
                    errorText = getString(R.string.timeout)
                    drawable = getDrawable(R.drawable.ic_alert_timeout)
                }

                is AuthFailureError -> {
                    errorText = getString(R.string.authenticationError)
                    drawable = getDrawable(R.drawable.ic_alert_forbidden_24)
                }

                is ServerError -> {
                    errorText = getString(R.string.serverError)
                    drawable = getDrawable(R.drawable.ic_alert_server_24)
                }

                is NetworkError -> {
                    errorText = getString(R.string.networkError)
                    useRawError = true
                }

                is ParseError -> {
                    errorText = getString(R.string.parsingError)
                    drawable = getDrawable(R.drawable.ic_alert_warning_24)
                }

                else -> {
                    errorText = "خطای ناشناخته!"
                    drawable = getDrawable(R.drawable.ic_alert_warning_24)
                }
            }
        }
        val showDrawable = drawable != null
        // raw resource shown for connection errors
        val rawResId = if (useRawError) R.raw.no_connection else 0
        ErrorDialogHelper.showRetryDialog(
            this,
            showDrawable,
            drawable,
            rawResId,
            errorText,
            Runnable { retrySliderRequest() }

        )
    }
    private fun retrySliderRequest() {
        installImageSlider()
    }

    /**
     * Only RESULT_OK with data is applied, so cancelling sign-in leaves the guest session
     * untouched.
     */
    private fun handleSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                signResultDataExtractor(data)
            }
        }
    }

    /**
     * Copies the sign-in extras into preferences under the new hashId, then recreate() rebuilds
     * the activity so onCreate rereads every session field from storage. The writes must therefore
     * happen before recreate. The label updates only cover the moment before the rebuild. A
     * missing extra arrives as null and is passed to the setters as is.
     */
    private fun signResultDataExtractor(data: Intent) {
        val token = data.getStringExtra("token")
        val hashId = data.getStringExtra("hashId")
        val identity = data.getStringExtra("identity")
        val firstName = data.getStringExtra("firstName")
        val lastName = data.getStringExtra("lastName")
        val profileImageUrl = data.getStringExtra("media")
        val profileImageType = data.getStringExtra("mediaType")
        val gender = data.getStringExtra("sex")
        val customGender = data.getStringExtra("customGender")
        val referToMePronounce = data.getStringExtra("referToMeAs")
        val birthdayCalendarType = data.getStringExtra("birthdayCalendarType")
        val birthDate = data.getStringExtra("birthdayDate")
        val birthUnixTime = data.getStringExtra("birthdayUnix")

        // Update UI with user data
        binding.navigationL.navUserIdentityTV.text = identity
        // A null name prints as "null" inside this template, so a missing last name gives a label
        // such as "X null".
        binding.navigationL.navUserFullNameTV.text = "$firstName $lastName"

        encryptedSharedPreferences!!.setToken(hashId, token)
        encryptedSharedPreferences!!.setPersonalInfo(
            hashId,
            gender,
            customGender,
            referToMePronounce,
            birthdayCalendarType,
            birthDate,
            birthUnixTime,
            profileImageType,
            profileImageUrl
        )

        encryptedSharedPreferences!!.setFirstName(hashId, firstName)
        encryptedSharedPreferences!!.setLastName(hashId, lastName)
        encryptedSharedPreferences!!.setIdentity(identity)
        encryptedSharedPreferences!!.setHashId(hashId)

        recreate()
    }




    /**
     * RESULT_OK with data writes the current identity field to the label and recreates, so
     * onCreate reloads whatever the profile screen left in preferences. RESULT_CANCELED does
     * nothing. Any other code shows a sign-out failure toast.
     */
    private fun handleSignOutResult(result: ActivityResult) {
        when {
            result.resultCode == Activity.RESULT_OK -> {
                if (result.data != null) {
                    binding.navigationL.navUserIdentityTV.text = identity
                    recreate()
                }
            }
            result.resultCode != Activity.RESULT_CANCELED -> {
                Toast.makeText(this, "خروج از حساب ناموفق!", Toast.LENGTH_SHORT).show()
            }
        }
    }



    /**
     * Runs on every return to the screen. It reapplies the saved theme, resets the leaving panel,
     * registers the sign-out launcher, starts a chart rebuild and re-registers the sign-in
     * launcher. setDefaultNightMode applies to running AppCompat activities, so a mode different
     * from the current one can recreate this activity.
     */
    override fun onStart() {
        super.onStart()

        try {
            encryptedSharedPreferences =
                EncryptedSharedPreferences(this)
            // getLoadTheme returns true for the dark theme.
            val isDarkTheme = encryptedSharedPreferences!!.getLoadTheme()
            if (isDarkTheme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                binding.leaveAppMB.setTextColor(getColor(R.color.white))
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                binding.leaveAppMB.setTextColor(getColor(R.color.black))
                // Only the light branch sets the profile header background; the dark branch keeps
                // the colour the view already has.
                binding.navigationL.profileCL.setBackgroundColor(getColor(R.color.white))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در تنظیم تم: ${e.message}", Toast.LENGTH_LONG).show()
        }

        // Every start hides the leaving panel, so the screen never returns on the exit prompt.
        binding.leavingAppCL.visibility = View.GONE
        binding.mainSV.visibility = View.VISIBLE
        if (binding.mainSV.getVisibility() == View.VISIBLE) {
            binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }

        // A new launcher is assigned on every onStart, replacing the field's previous value.
        signOutResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleSignOutResult(result)
        }

        try {
            // A new executor is created on each start because the previous one is shut down after
            // its single chart task.
            executorService = Executors.newSingleThreadExecutor()
            executorService.execute { loadChartData() }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در اجرای تسک چارت: ${e.message}", Toast.LENGTH_LONG).show()
        }

        try {
            // Registers "key" again on the same registry. Its callback,
            // handleSignInRegistrationResult, applies the same rules as handleSignInResult.
            signInResultLauncher = registry.register("key", ActivityResultContracts.StartActivityForResult()
            ) { data: ActivityResult ->
                handleSignInRegistrationResult(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "خطا در ثبت SignIn: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs on the executor thread. It clears the three chart lists, refills them through datadays,
     * then posts shutdownExecutor to the UI thread. Any exception, including one from a null DAO,
     * is recorded to Crashlytics and shown as a toast on the UI thread.
     */
    private fun loadChartData() {
        try {
            dataValsReceivedCalorie.clear()
            dataValsBurnedCalorie.clear()
            xAxisValuesCalorie.clear()
            datadays()
            runOnUiThread { shutdownExecutor() }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            runOnUiThread { showChartError(e) }
        }
    }

    private fun showChartError(e: Exception) {
        Toast.makeText(this, "خطا در بارگذاری داده\u200cهای چارت: ${e.message}", Toast.LENGTH_LONG).show()
    }

    private fun handleSignInRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                signResultDataExtractor(data)
            }
        }
    }

    /**
     * Called when the two-second back window ends. It restores the main content and, since mainSV
     * is visible at the check, locks the drawer closed.
     */
    private fun showMainAfterExit() {
        binding.mainSV.visibility = View.VISIBLE
        binding.leavingAppCL.visibility = View.GONE
        if (binding.mainSV.getVisibility() == View.VISIBLE) {
            binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Queues the update APK with the system DownloadManager under a fixed file name in the public
     * Downloads folder. A notification shows while it runs and after it completes, and metered and
     * roaming networks are allowed. Only the enqueue happens here.
     */
    private fun downloadApk(url: String) {
        val uri = url.toUri()
        val request = DownloadManager.Request(uri)
        request.setTitle("Downloading APK")
        request.setDescription("FitApp")
        request.setMimeType("application/vnd.android.package-archive")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "FitApp.apk"
        )
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(true)

        // دریافت DownloadManager
        val downloadManager: DownloadManager? =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager?
        if (downloadManager != null) {
            downloadManager.enqueue(request)
            Toast.makeText(this, "در حال دانلود...", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "دانلود منیجر فعال نیست!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on the helper thread started by resetDoubleBackToExitFlagAfterDelay. It sleeps for
     * millis, then clears the flag and shows the main content on the UI thread. An interrupt only
     * cuts the wait short.
     */
    private fun resetDoubleBackFlag(millis: Long) {
        try {
            Thread.sleep(millis)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // اجرای آپدیت UI در بخش اصلی
        runOnUiThread {
            doubleBackToExitPressedOnce = false
            showMainAfterExit()
        }
    }

    /**
     * The first back press shows the leaving panel, hides the main content, unlocks the drawer
     * because mainSV is GONE at the check, sets the flag and starts a 2000 ms timer. A second
     * press before the timer clears the flag finishes the activity. Example: presses at 0 ms and
     * 1500 ms exit, while presses at 0 ms and 2500 ms show the panel twice.
     */
    private fun backListener() {
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (doubleBackToExitPressedOnce) {
                        finish()
                        return
                    }
                    binding.leavingAppCL.visibility = View.VISIBLE
                    binding.mainSV.visibility = View.GONE
                    if (binding.mainSV.visibility == View.VISIBLE) {
                        binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    } else {
                        binding.drawerDashboard.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                    doubleBackToExitPressedOnce = true
                    resetDoubleBackToExitFlagAfterDelay(2000)
                }
            }
        // Passing this as the LifecycleOwner keeps the callback active only while the activity is
        // started and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun resetDoubleBackToExitFlagAfterDelay(millis: Long) {
        // Starts a plain thread per press, which holds a reference to the activity until its sleep
        // ends.
        Thread { resetDoubleBackFlag(millis) }.start()
    }

    /**
     * Sets a one-hour minimum fetch interval, loads defaults from remote_config_defaults, then
     * fetches and activates. Within that hour fetchAndActivate reuses cached values instead of
     * contacting the server.
     */
    private fun getRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        // Defaults come from an XML resource
        mFirebaseRemoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        // The listener is bound to this activity, so it is removed when the activity stops and is
        // then never called.
        mFirebaseRemoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this) { task: Task<Boolean> -> this.handleRemoteConfigFetched(task) }
    }

    /**
     * Only a successful task changes the market views; on failure they keep their current
     * visibility.
     */
    private fun handleRemoteConfigFetched(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val marketStatus = mFirebaseRemoteConfig!!.getString("market_status")
            buildServer(marketStatus)
        }
    }

    /**
     * grantResults is empty when the permission request was interrupted, and that counts as denied
     * here. Both outcomes log a permission_result event, and only a grant shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "اعلانات فعال شد", Toast.LENGTH_SHORT).show()
                val params = Bundle()
                params.putString("permission_type", "notification")
                params.putString("status", "granted")
                firebaseAnalytics!!.logEvent("permission_result", params)
            } else {
                val params = Bundle()
                params.putString("permission_type", "notification")
                params.putString("status", "denied")
                firebaseAnalytics!!.logEvent("permission_result", params)
            }
        }
    }

    /**
     * Maps market_status to visibility. "open" and "maintenance" show the three market views.
     * "closed" and any other value, including "", hide them.
     */
    private fun buildServer(marketStatus: String) {
        when (marketStatus) {
            "open" -> buildOpenServer()
            "maintenance" -> buildMaintenanceServer()
            "closed" -> buildClosedServer()
            else -> buildClosedServer()
        }
    }

    // ====== 1. مارکت در حالت OPEN ======
    private fun buildOpenServer() {
        binding.marketFL.visibility=View.VISIBLE
        binding.marketIV.visibility=View.VISIBLE
        binding.marketCV.visibility=View.VISIBLE
    }

    // ====== 2. مارکت در حالت MAINTENANCE ======
    private fun buildMaintenanceServer() {
        binding.marketFL.visibility=View.VISIBLE
        binding.marketIV.visibility=View.VISIBLE
        binding.marketCV.visibility=View.VISIBLE
    }

    // ====== 3. مارکت در حالت CLOSED ======
    private fun buildClosedServer() {
        binding.marketFL.visibility=View.GONE
        binding.marketIV.visibility=View.GONE
        binding.marketCV.visibility=View.GONE
    }

    /**
     * Native methods provided by the library loaded in the companion's init block. Each returns
     * the string that decryptU turns into a request address.
     */
    private external fun checkApp(): String

    private external fun getAlefSlider(): String

    private external fun getSubscription(): String

    companion object {
        /**
         * Request code that pairs requestPermissions with onRequestPermissionsResult; both sides
         * must use this same value.
         */
        private const val NOTIFICATION_PERMISSION_CODE = 1001

        /**
         * Runs once when the class is initialised, so the native library is loaded before any
         * external method can be called. A missing library throws UnsatisfiedLinkError at that
         * point.
         */
        init {
            System.loadLibrary("secret")
        }
    }

}
