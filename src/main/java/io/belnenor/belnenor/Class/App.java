/*
 * Sets up process-wide state before any activity runs. It applies the saved locale to the base
 * context, loads the SQLCipher native library and starts Firebase with Crashlytics collection on.
 * It then loads five asset typefaces into static fields, initialises bundled EmojiCompat and
 * creates the notification channel. Other code reads the context and fonts through static and
 * instance getters, which hold values only after onCreate has run.
 */
package io.belnenor.belnenor.Class;

import androidx.core.provider.FontRequest;
import androidx.emoji2.bundled.BundledEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

import com.google.firebase.FirebaseApp;

import java.util.Collections;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class App extends Application {
    private static Context context;
    private static Typeface persianRegularTypeface;
    private static Typeface persianMediumTypeface;
    private static Typeface persianBoldTypeface;
    private static Typeface englishNotoBoldTypeface;
    private static Typeface englishNotoMediumTypeface;
    private static App instance;

    /**
     * Reads the instance set in onCreate. Called before then, it throws a NullPointerException
     * because instance is still null.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Returns the application object stored in onCreate, or null before onCreate has run.
     */
    public static Context getcontext(){
        return App.context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale must be applied here, before the base is attached, so that resources resolved
        // through this application use the saved language.
        super.attachBaseContext(LocaleHelper.setAppLocale(base, LocaleHelper.getSavedLanguage(base)));
    }

    public Typeface getGlobalEnglishNotoBoldTypeface() {
        return englishNotoBoldTypeface;
    }

    public Typeface getGlobalEnglishNotoMediumTypeface() {
        return englishNotoMediumTypeface;
    }

    public Typeface getGlobalPersianBoldTypeface() {
        return persianBoldTypeface;
    }

    public Typeface getGlobalPersianMediumTypeface() {
        return persianMediumTypeface;
    }

    public Typeface getGlobalPersianRegularTypeface() {
        return persianRegularTypeface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The native library is loaded at startup so it is present before AppRoomDB opens its
        // SQLCipher-encrypted database.
        System.loadLibrary("sqlcipher");
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        App.context = this;

        // Field names and font weights differ: the regular field gets the Medium file, the medium
        // field gets Black and the bold field gets Heavy.
        persianRegularTypeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        persianMediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Black.ttf");
        persianBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Heavy.ttf");
        englishNotoBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans_Condensed-ExtraBold.ttf");
        englishNotoMediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/NotoSans-Medium.ttf");

        new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", "Noto Color Emoji Compat", Collections.emptyList());

        // Emoji compat config: replace all emojis and register an init callback
        EmojiCompat.Config config = new BundledEmojiCompatConfig(this);
        config.setReplaceAll(true);
        EmojiCompat.InitCallback initCallback = new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }
        };
        config.registerInitCallback(initCallback);

        // One-time, thread-safe creation of the emoji compat instance
        EmojiCompat.init(config);

        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists keeps the user's settings for it, so
            // running this on every launch changes nothing for an existing channel.
            NotificationChannel notificationChannel = new NotificationChannel("BelneNor", "BelneNor", NotificationManager.IMPORTANCE_DEFAULT);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Both colour arguments are colour resource ids, resolved with getColor. Clearing the
     * translucent-status flag and adding the system-bar-background flag are needed for
     * setStatusBarColor and setNavigationBarColor to take effect.
     */
    public void setNavAndStatusBarColor(Activity activity, int navigationBarColor, int statusBarColor) {

        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getColor(statusBarColor));
        window.setNavigationBarColor(getColor(navigationBarColor));
    }
}
