/*
 * Screen with two actions for wiping local data. The first deletes the daily nutrient, daily water
 * and day records through the Room DAO after the user authenticates. The second clears Glide's
 * disk image cache. The delete action checks which authenticators the device can use. It then
 * shows a fingerprint prompt or a device-credential prompt, and the three deletions run in the
 * success callback. If the device has no secure lock screen at all, the deletions run at once
 * without any prompt. createBiometricListener must run before each authenticate call because it
 * sets the lateinit biometricPrompt, and the fingerprint path also needs createPromptInfo first.
 * Cache clearing runs on a throwaway background thread and reports back on the main thread through
 * CacheClearListener.
 */
package io.belnenor.belnenor.Activity

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.belnenor.belnenor.Class.AppDao
import io.belnenor.belnenor.Class.AppRoomDB
import io.belnenor.belnenor.Class.Cryptograph
import io.belnenor.belnenor.databinding.ActivityLocalStorageBinding
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ActivityLocalStorage : Cryptograph() {
    /**
     * Set in onCreate; every binding!! below relies on onCreate having run first.
     */
    private var binding: ActivityLocalStorageBinding? = null

    /**
     * These lateinit fields are filled on demand by createPromptInfo and createBiometricListener;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Obtained in onCreate; while it is null, the ?. delete calls are skipped without error.
     */
    private var appDao: AppDao? = null

    private fun checkDeviceHasBiometric() {
        val biometricManager = BiometricManager.from(this)
        // The combined mask reports success if either strong biometrics or a device credential can
        // be used.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // A second check asks about BIOMETRIC_STRONG alone. For example, a phone with a
                // PIN but no enrolled fingerprint passes the combined check above but gets
                // NONE_ENROLLED here, so it takes the credential branch.
                if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                    createBiometricListener()
                    createPromptInfo()
                    biometricPrompt.authenticate(promptInfo)
                } else {
                    if (keyguardManager.isDeviceSecure) {
                        Toast.makeText(
                            applicationContext,
                            "بیومتریک غیر فعاله. از کلمه عبور استفاده کن.",
                            Toast.LENGTH_LONG
                        ).show()

                        // This prompt sets no negative button because androidx rejects negative
                        // text when DEVICE_CREDENTIAL is allowed; build() would throw.
                        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                        promptInfoBuilder.setTitle("احراز هویت")
                        promptInfoBuilder.setSubtitle("برای ادامه، از کلمه عبور دستگاه استفاده کن")
                        // Device credential alone needs Android 11+
                        promptInfoBuilder.setAllowedAuthenticators(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) BiometricManager.Authenticators.DEVICE_CREDENTIAL else BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                        val credentialPromptInfo = promptInfoBuilder.build()

                        // A fresh listener is made each time, so biometricPrompt is rebuilt before
                        // every authenticate call.
                        createBiometricListener()
                        biometricPrompt.authenticate(credentialPromptInfo)
                    } else {
                        // No secure lock screen means there is nothing to authenticate against, so
                        // the records are deleted immediately.
                        Toast.makeText(this, "داده\u200cهای شخصی پاک شدن", Toast.LENGTH_SHORT).show()
                        // Deletion order is nutrients, then water, then days; the same order is
                        // used in every branch.
                        appDao?.deleteAllDailyNutrient()
                        appDao?.deleteAllDailyWater()
                        appDao?.deleteAllDays()
                    }
                }

            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Toast.makeText(
                applicationContext,
                "بیومتریک فعال نیست",
                Toast.LENGTH_LONG
            ).show()
            // This branch repeats the credential fallback from the else side of the
            // strong-biometric check above.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                val keyguardManager =
                    getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                if (keyguardManager.isDeviceSecure) {
                    Toast.makeText(
                        applicationContext,
                        "بیومتریک غیر فعاله. از کلمه عبور استفاده کن.",
                        Toast.LENGTH_LONG
                    ).show()
                    val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                    promptInfoBuilder.setTitle("احراز هویت")
                    promptInfoBuilder.setSubtitle("برای ادامه، از کلمه عبور استفاده کن")
                    // Device credential alone needs Android 11+
                    promptInfoBuilder.setAllowedAuthenticators(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) BiometricManager.Authenticators.DEVICE_CREDENTIAL else BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    val credentialPromptInfo = promptInfoBuilder.build()

                    createBiometricListener()
                    biometricPrompt.authenticate(credentialPromptInfo)
                } else {
                    Toast.makeText(this, "داده\u200cهای شخصی پاک شدن", Toast.LENGTH_SHORT).show()
                    appDao?.deleteAllDailyNutrient()
                    appDao?.deleteAllDailyWater()
                    appDao?.deleteAllDays()
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Toast.makeText(
                applicationContext,
                "سنسور بیومتریک پیدا نشد",
                Toast.LENGTH_LONG
            ).show()
            else -> Toast.makeText(
                applicationContext,
                "اشتباهی رخ داده",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun createBiometricListener() {
        // The main executor delivers the callbacks on the UI thread, where the Toasts are shown.
        executor = ContextCompat.getMainExecutor(this)
        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Any code not mapped here, such as the user tapping the negative button, falls to the
            // else branch and shows the system's errString.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                val errorMessage = when (errorCode) {
                    BiometricPrompt.ERROR_HW_UNAVAILABLE -> "سنسور بیومتریک فعال نیست."
                    BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> "سنسور اثرانگشت نتونست انگشتتو پردازش کنه برو انگشتتو تمیز کن بیا."
                    BiometricPrompt.ERROR_TIMEOUT -> "زمان احراز هویت به پایان رسید. لطفاً دوباره امتحان کنید."
                    BiometricPrompt.ERROR_NO_SPACE -> "فضای ذخیره\u200cسازی کافی نیست."
                    BiometricPrompt.ERROR_CANCELED -> "احراز هویت لغو شد."
                    BiometricPrompt.ERROR_LOCKOUT -> "زیاد امتحان کردی یخرده دیگه امتحان کن"
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> "بیومتریک به دلیل تلاش\u200cهای زیاد به طور دائم قفل شده است."
                    BiometricPrompt.ERROR_USER_CANCELED -> "احراز هویتو لغو کردی."
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> "هیچ بیومتریکی در دستگاه تنظیم نشده است."
                    BiometricPrompt.ERROR_HW_NOT_PRESENT -> "سنسور بیومتریک در دسترس نیست."
                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> "برای ادامه، لطفاً رمز عبور دستگاه تنظیم کنید."
                    else -> "خطا در احراز هویت: $errString"
                }
                Toast.makeText(
                    this@ActivityLocalStorage,
                    errorMessage,
                    Toast.LENGTH_SHORT
                ).show()

            }

            // A rejected fingerprint leaves the prompt open, so this can fire several times before
            // success or a final error.
            override fun onAuthenticationFailed() {
                Toast.makeText(
                    this@ActivityLocalStorage, "احراز هویت ناموفق بود",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Both the fingerprint prompt and the credential prompt share this callback, and this
            // is the only place where a prompt leads to deletion.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Toast.makeText(this@ActivityLocalStorage, "داده\u200cهای شخصی پاک شدن", Toast.LENGTH_SHORT).show()
                appDao?.deleteAllDailyNutrient()
                appDao?.deleteAllDailyWater()
                appDao?.deleteAllDays()
            }
        }
        // Prompt bound to this activity (its fragment manager and view model)
        biometricPrompt = BiometricPrompt(this, executor, biometricCallback)
    }

    /**
     * Used only on the fingerprint path; the negative button text is required there because device
     * credential is not allowed in this prompt.
     */
    private fun createPromptInfo() {
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
        promptInfoBuilder.setTitle("انگشتتو میخوایم!")
        promptInfoBuilder.setSubtitle("انگشتتو بزار رو سنسور اثر انگشت")
        promptInfoBuilder.setDescription("   ننترس گاز نمیگیره 😬")
        promptInfoBuilder.setNegativeButtonText("بیخیال")
        promptInfo = promptInfoBuilder.build()
    }

    /**
     * Called from onCreate after setContentView, so binding is non-null here.
     */
    private fun onClick() {
        binding!!.deletePersonalData1CBTV.setOnClickListener {
            checkDeviceHasBiometric()
        }
        binding!!.deleteImageStorageCBTV.setOnClickListener {
            GlideCacheClear.clearCache(applicationContext, object : CacheClearListener {
                // Runs on the main thread because clearCacheInBackground posts it through the
                // main-looper Handler.
                override fun onCacheCleared() {
                    Toast.makeText(
                        applicationContext,
                        "حافظه پنهان تصاویر با موفقیت پاکسازی شد",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    private fun setUI() {
        val localStorage = "حافظه محلی"
        binding!!.toolbar.setToolbarTitle(localStorage)
    }

    /**
     * Order matters: the binding and DAO must exist before setUI and onClick dereference them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocalStorageBinding.inflate(layoutInflater)
        appDao = AppRoomDB.getAppDatabase(this).getDaoDailyAndAllDaysNutrients()

        setContentView(binding!!.root)
        setUI()
        onClick()
    }

    interface CacheClearListener {
        fun onCacheCleared()
    }

    /**
     * Stateless singleton; each clearCache call creates its own thread and Handler.
     */
    object GlideCacheClear {

        /**
         * A null listener means the clear finishes with no notification.
         */
        private fun notifyCacheCleared(listener: CacheClearListener?) {
            listener?.onCacheCleared()
        }
        private fun clearCacheInBackground(
            context: Context,
            mainHandler: Handler,
            listener: CacheClearListener?
        ) {
            val glide = Glide.get(context)
            // This guard throws if run on the main thread; the exception then stays on the
            // executor thread and the listener is never notified.
            if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalArgumentException("You must call this method on a background thread")
            // This clears only the disk cache; Glide's memory cache is left untouched.
            glide.clearDiskCache()

            // The post hands the notification back to the main looper, so the listener can show
            // UI.
            mainHandler.post { notifyCacheCleared(listener) }
        }
        fun clearCache(context: Context, listener: CacheClearListener? = null) {
            // A new single-thread executor is created per call, so repeated taps can run several
            // clears at the same time.
            val backgroundExecutor = Executors.newSingleThreadExecutor()
            val mainHandler = Handler(Looper.getMainLooper())
            backgroundExecutor.execute { clearCacheInBackground(context, mainHandler, listener) }
            // shutdown() stops new submissions but lets the already queued clear finish, after
            // which the thread ends.
            backgroundExecutor.shutdown()
        }
    }
}
