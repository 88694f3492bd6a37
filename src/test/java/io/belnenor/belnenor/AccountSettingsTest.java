/*
 * Drives the account-settings screens under Robolectric against a StubServer that Host.server
 * restarts before each test, with a seed user signed in through Host.signIn. Each test opens a
 * screen with AccountSignUpTest's open helper and binds its generated view binding to root(). It
 * then clicks views and checks what came out: the next started intent, stored preferences, toasts
 * or the requests the server recorded. Steps that wait on network answers or background work poll
 * with Host.idleUntil, which turns the main looper until the condition holds or 20 seconds pass.
 * Later steps read what earlier ones left in the server's State, in preferences or in ShadowToast,
 * so the order of steps inside a test matters.
 */
package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.next;
import static io.belnenor.belnenor.AccountSignUpTest.open;
import static io.belnenor.belnenor.AccountSignUpTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import androidx.appcompat.app.AppCompatDelegate;

import io.belnenor.belnenor.Activity.ActivityAboutUs;
import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.Activity.ActivityDataAndStorage;
import io.belnenor.belnenor.Activity.ActivityDeleteAccount;
import io.belnenor.belnenor.Activity.ActivityErrorPage;
import io.belnenor.belnenor.Activity.ActivityGetNotificationPermission;
import io.belnenor.belnenor.Activity.ActivityGiftCard;
import io.belnenor.belnenor.Activity.ActivityLanguage;
import io.belnenor.belnenor.Activity.ActivityLeaderboard;
import io.belnenor.belnenor.Activity.ActivityLocalStorage;
import io.belnenor.belnenor.Activity.ActivityNotificationAndSounds;
import io.belnenor.belnenor.Activity.ActivitySettings;
import io.belnenor.belnenor.Activity.ActivityThemes;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.GalleryUtils;
import io.belnenor.belnenor.Class.ShortcutHelper;
import io.belnenor.belnenor.databinding.ActivityDeleteAccountBinding;
import io.belnenor.belnenor.databinding.ActivityGetNotificationPermissionBinding;
import io.belnenor.belnenor.databinding.ActivityGiftCardBinding;
import io.belnenor.belnenor.databinding.ActivityLanguageBinding;
import io.belnenor.belnenor.databinding.ActivityLocalStorageBinding;
import io.belnenor.belnenor.databinding.ActivitySettingsBinding;
import io.belnenor.belnenor.databinding.ActivityThemesBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Settings, language, night mode, storage, notifications, gift codes, deleting the account, the static screens (account-25, 29..35, 39, 40). */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Replaced in every setUp, because Host.server stops the previous server and starts a new one;
     * tests count its received requests from the start of the test.
     */
    private StubServer server;
    /**
     * Seed user 09120000002, signed in before each test; its hashId is passed as the "hashId"
     * extra and its identity is looked up again after deletion.
     */
    private State.User reza;
    /**
     * Robolectric's application context, used for preferences, system services and signing in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must come before signIn, which reads the user from the static server that this call
        // creates.
        server = Host.server();
        reza = Host.signIn(app, "09120000002");
    }

    /**
     * Reads the target class of an explicit intent; if next() found no started activity the intent
     * is null and the test stops with a NullPointerException instead of an assertion message.
     */
    private static String classOf(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void theSettingsHubOpensItsFourScreens() {
        ActivitySettings s = open(ActivitySettings.class, new Intent().putExtra("hashId", reza.hashId));
        ActivitySettingsBinding b = ActivitySettingsBinding.bind(root(s));
        // Each next() call takes one started intent, so the four checks also fix the order of the
        // launches; only the storage screen's intent is checked for passing the hashId on.
        b.settingCardCons.performClick();
        assertEquals(ActivityLanguage.class.getName(), classOf(next(s)));
        b.themeCL.performClick();
        assertEquals(ActivityThemes.class.getName(), classOf(next(s)));
        b.dataAndStorageCL.performClick();
        Intent storage = next(s);
        assertEquals(ActivityDataAndStorage.class.getName(), classOf(storage));
        assertEquals(reza.hashId, storage.getStringExtra("hashId"));
        b.notificationAndSoundCL.performClick();
        assertEquals(ActivityNotificationAndSounds.class.getName(), classOf(next(s)));
    }

    @Test
    public void englishThenPersianIsStoredAndTheRebuiltScreenFollowsIt() {
        ActivityLanguage l = open(ActivityLanguage.class, new Intent());
        // Clicking English is expected to write "en" under app_language in the "app_prefs" file,
        // and a reopened screen must have rebuilt its resources in that locale.
        ActivityLanguageBinding.bind(root(l)).englishB.performClick();
        assertEquals("en", app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("app_language", null));
        ActivityLanguage again = open(ActivityLanguage.class, new Intent());
        assertEquals("en", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ActivityLanguageBinding.bind(root(again)).persianB.performClick();
        assertEquals("fa", app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("app_language", null));
        // This third open is made only for its effect on the JVM default Locale, which the next
        // line reads after Persian was chosen.
        open(ActivityLanguage.class, new Intent());
        assertEquals("fa", java.util.Locale.getDefault().getLanguage());
    }

    @Test
    public void theNightModeSwitchIsStoredAndRelaunchesTheScreen() {
        ActivityThemes t = open(ActivityThemes.class, new Intent());
        ActivityThemesBinding b = ActivityThemesBinding.bind(root(t));
        assertFalse(b.nightModeSw.isChecked());
        // setChecked fires the switch's listener without a click; the test expects the global
        // night mode, the stored theme flag and a restart of the screen (a new ActivityThemes
        // intent while the old instance finishes).
        b.nightModeSw.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(new EncryptedSharedPreferences(app).getLoadTheme());
        assertEquals(ActivityThemes.class.getName(), classOf(next(t)));
        assertTrue(t.isFinishing());
        // A new screen reads the stored flag back, so its switch starts checked; turning it off
        // must undo both the global mode and the stored flag.
        ActivityThemesBinding b2 = ActivityThemesBinding.bind(root(open(ActivityThemes.class, new Intent())));
        assertTrue(b2.nightModeSw.isChecked());
        b2.nightModeSw.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(new EncryptedSharedPreferences(app).getLoadTheme());
    }

    /** The prompt's callback, as the biometric sheet would call it (the user's finger). */
    private static androidx.biometric.BiometricPrompt.AuthenticationCallback promptCallback(ActivityLocalStorage l) throws Exception {
        // ViewModelProvider returns the one BiometricViewModel kept for this activity, and the
        // test relies on the screen's BiometricPrompt keeping its callback there;
        // getClientCallback is not public, so it is called through reflection to act as the finger
        // on the sensor.
        Object vm = new androidx.lifecycle.ViewModelProvider(l).get(androidx.biometric.BiometricViewModel.class);
        java.lang.reflect.Method m = vm.getClass().getDeclaredMethod("getClientCallback");
        m.setAccessible(true);
        return (androidx.biometric.BiometricPrompt.AuthenticationCallback) m.invoke(vm);
    }

    @Test
    public void theDiaryIsWipedOnlyAfterTheUserIsRecognisedAndTheImageCacheIsCleared() throws Exception {
        ActivityDataAndStorage d = open(ActivityDataAndStorage.class, new Intent().putExtra("hashId", reza.hashId));
        d.findViewById(R.id.local_storage_TV).performClick();
        Intent toLocal = next(d);
        assertEquals(ActivityLocalStorage.class.getName(), classOf(toLocal));
        ActivityLocalStorage l = open(ActivityLocalStorage.class, toLocal);
        ActivityLocalStorageBinding b = ActivityLocalStorageBinding.bind(root(l));
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        // Biometrics were reported as available just above, so this click opens the prompt; no
        // toast yet means nothing was wiped before the user was recognised.
        b.deletePersonalData1CBTV.performClick();
        assertNull(ShadowToast.getLatestToast());
        // A failed attempt must only raise the failure toast.
        promptCallback(l).onAuthenticationFailed();
        assertEquals("احراز هویت ناموفق بود", ShadowToast.getTextOfLatestToast());
        // AuthenticationResult has no public constructor, so reflection builds one with a null
        // CryptoObject and the int argument 2.
        java.lang.reflect.Constructor<androidx.biometric.BiometricPrompt.AuthenticationResult> c =
                androidx.biometric.BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(androidx.biometric.BiometricPrompt.CryptoObject.class, int.class);
        c.setAccessible(true);
        promptCallback(l).onAuthenticationSucceeded(c.newInstance(null, 2));
        assertEquals("داده\u200cهای شخصی پاک شدن", ShadowToast.getTextOfLatestToast());
        // Cleared so that the wait below ends on the cache toast, not on the personal-data toast.
        ShadowToast.reset();
        b.deleteImageStorageCBTV.performClick();
        // Clearing the image cache finishes off the main thread, so the test polls for its toast.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("حافظه پنهان تصاویر با موفقیت پاکسازی شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationsAreAskedForAndTheGrantIsAnnounced() {
        ActivityNotificationAndSounds n = open(ActivityNotificationAndSounds.class, new Intent());
        n.findViewById(R.id.enableNotificationCL).performClick();
        Intent toAsk = next(n);
        assertEquals(ActivityGetNotificationPermission.class.getName(), classOf(toAsk));
        ActivityGetNotificationPermission p = open(ActivityGetNotificationPermission.class, toAsk);
        ActivityGetNotificationPermissionBinding.bind(root(p)).continueCL.performClick();
        // The continue button must ask for POST_NOTIFICATIONS, and Robolectric records the
        // request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(p).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is set in the shadow application before the result is delivered by hand with
        // the recorded request code; the result 0 equals PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        p.onRequestPermissionsResult(shadowOf(p).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
        assertEquals("اعلانات فعال شد", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
    }

    /**
     * Types a code, clicks apply and waits until the server has exactly n registerGiftCode
     * requests and a toast is shown, then returns the toast text; n is the running count in this
     * test, so calls must pass 1, 2, 3 and so on in order.
     */
    private String redeem(ActivityGiftCard g, String code, int n) {
        ActivityGiftCardBinding b = ActivityGiftCardBinding.bind(root(g));
        b.giftCodeTIET.setText(code);
        // Reset before the click so that the previous call's toast can't end the wait early.
        ShadowToast.reset();
        b.applyDiscountCMTV.performClick();
        Host.idleUntil(() -> server.received("registerGiftCode").size() == n && ShadowToast.getLatestToast() != null, 20000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aGiftCodeIsTakenOnceAndUnknownExpiredPausedAndFullCodesAreRefused() {
        ActivityGiftCard g = open(ActivityGiftCard.class, new Intent());
        // A second use of the same code by the same user is refused, so the server tracks uses per
        // user.
        assertEquals(" تخفیف ۱۰ درصد خوش‌آمد با موفقیت اعمال شد! ", redeem(g, "WELCOME10", 1));
        assertEquals("شما قبلا این کد هدیه را استفاده کرده اید", redeem(g, "WELCOME10", 2));
        assertEquals("این کد هدیه وجود ندارد", redeem(g, "NOSUCH", 3));
        assertEquals("مهلت استفاده از این کد به اتمام رسیده", redeem(g, "OLDCODE", 4));
        assertEquals("این کد هدیه غیر فعال است!", redeem(g, "PAUSED", 5));
        // The other seed user signs in and takes the only use of ONESEAT (its toast goes
        // unchecked); signIn overwrites the stored identity and token, so each screen opened
        // afterwards acts for whoever signed in last.
        Host.signIn(app, "09120000001");
        ActivityGiftCard sara = open(ActivityGiftCard.class, new Intent());
        redeem(sara, "ONESEAT", 6);
        Host.signIn(app, "09120000002");
        assertEquals("ظرفیت استفاده از این کد تکمیل شده است!", redeem(open(ActivityGiftCard.class, new Intent()), "ONESEAT", 7));
    }

    @Test
    public void deletingTheAccountSendsTheReasonsAndReturnsAGuestToTheDashboard() {
        ActivityDeleteAccount d = open(ActivityDeleteAccount.class, new Intent());
        ActivityDeleteAccountBinding b = ActivityDeleteAccountBinding.bind(root(d));
        // The second reason box is checked and free text typed; the first click opens a
        // confirmation dialog, and only its delete button sends the request.
        b.item2.setChecked(true);
        b.deleteAccountReasonTIET.setText("دیگر لازم ندارم");
        b.deleteAccountCMTV.performClick();
        Dialog last = ShadowDialog.getLatestDialog();
        last.findViewById(R.id.delete_account_final_dialog_delete_button).performClick();
        // Peeking waits for the launch without taking the intent, so next() below still finds it.
        Host.idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null, 20000);
        Intent toDashboard = next(d);
        assertEquals(ActivityDashboard.class.getName(), classOf(toDashboard));
        // After deletion the server has no such user and the app has stored "guest_identity" as
        // its identity.
        assertNull(server.state.user("09120000002"));
        assertEquals("guest_identity", new EncryptedSharedPreferences(app).getIdentity());
        // The recorded "reasons" field is a raw JSON array; its first element, after passing
        // through Wire.get().d1, must be "reason2", which matches the second box checked above.
        assertEquals("reason2", stubserver.Wire.get().d1(com.google.gson.JsonParser.parseString(server.received("deleteAccount").get(0).raw("reasons")).getAsJsonArray().get(0).getAsString()));
    }

    @Test
    public void theStaticScreensShowTheirLayouts() {
        // Each screen is built with no extras, and its content frame must hold exactly one child,
        // the inflated layout; the class's simple name becomes the failure message.
        for (Class<? extends Activity> c : java.util.List.of(ActivityAboutUs.class, ActivityLeaderboard.class, ActivityErrorPage.class))
            assertTrue(c.getSimpleName(), ((android.view.ViewGroup) Robolectric.buildActivity(c).setup().get().findViewById(android.R.id.content)).getChildCount() == 1);
    }

    @Test
    public void theProfileShortcutIsPinnedAndAServerImageIsSavedToTheGallery() {
        ShortcutManager sm = app.getSystemService(ShortcutManager.class);
        // The shadow ShortcutManager is told that pinning is supported before the helper runs; the
        // pinned shortcut must have the id "profile".
        shadowOf(sm).setIsRequestPinShortcutSupported(true);
        ShortcutHelper.createPinnedShortcut(app);
        assertEquals("profile", sm.getPinnedShortcuts().get(0).getId());
        // The image comes from the server's media path; saving it finishes asynchronously and is
        // reported with a toast.
        GalleryUtils.saveImageToGallery(app, server.base() + "media/weight.jpg");
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("عکس در گالری ذخیره شد", ShadowToast.getTextOfLatestToast());
    }
}
