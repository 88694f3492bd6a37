/*
 * Checks the dashboard launcher's separate jobs, each test building ActivityDashboard from scratch
 * against a fresh stub server. open() builds and sets up the activity and binds the generated view
 * binding to its drawer root; openLoaded() also waits until the main layout shows and the
 * subscription has been asked for once, so tests needing a loaded screen start from the same
 * point. Clicks go through binding fields, and the started activity is read back from the shadow
 * and turned into a class by classOf. Server state, remote config or a sign-in is set before
 * open() where a test needs a different start, and one test drives the push message service
 * directly.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;

import io.belnenor.belnenor.Activity.ActivityBuyAccount;
import io.belnenor.belnenor.Activity.ActivityCalorieCounter;
import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.Activity.ActivitySettings;
import io.belnenor.belnenor.Activity.ActivitySignIn;
import io.belnenor.belnenor.Activity.ActivitySports;
import io.belnenor.belnenor.Activity.ActivityWebGate;
import io.belnenor.belnenor.Class.MyFirebaseMessagingService;
import io.belnenor.belnenor.databinding.ActivityDashboardBinding;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Handler;
import stubserver.StubServer;

/** The launcher's jobs, each from the start. */
@RunWith(RobolectricTestRunner.class)
public class StartDashboardTest {
    private StubServer server;
    /**
     * Set by open(); tests read them only after calling it.
     */
    private ActivityDashboard dashboard;
    private ActivityDashboardBinding b;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    private void open() {
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // first server calls begin here.
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        // Binding on the drawer root gives typed access to the included layouts, such as
        // navigationL for the drawer menu.
        b = ActivityDashboardBinding.bind(dashboard.findViewById(R.id.drawerDashboard));
    }

    private void openLoaded() {
        open();
        // A count of exactly 1 also asserts the subscription was not requested twice.
        Host.idleUntil(() -> b.mainCL.getVisibility() == View.VISIBLE && server.received("getSubscription").size() == 1, 20000);
    }

    /**
     * Turns an intent's explicit component into its class so tests can compare with an activity
     * class; a class that cannot be loaded fails the test as an AssertionError.
     */
    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Without a sign-in the drawer shows the guest label, the basket entry and account alert stay
     * gone, and no update or user panel shows.
     */
    @Test
    public void guestSeesTheGuestHeaderAndNoUpdatePanel() {
        openLoaded();
        assertEquals(dashboard.getString(R.string.guest), b.navigationL.navUserIdentityTV.getText().toString());
        assertEquals(View.GONE, b.navigationL.navBasketTV.getVisibility());
        assertEquals(View.GONE, b.accountAlertCV.getVisibility());
        assertTrue(b.appOrUserAlertCL.getVisibility() != View.VISIBLE);
    }

    @Test
    public void tappingASlideFollowsItsLink() {
        openLoaded();
        // The carousel's first child is the RecyclerView that holds the slides.
        RecyclerView slides = (RecyclerView) b.imageCarousel.getChildAt(0);
        Host.idleUntil(() -> slides.getChildCount() > 0, 20000);
        slides.getChildAt(0).performClick();
        Intent youtube = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        // The opened link must contain the headerValue of the first banner in the server state,
        // and the last logged analytics event must be carousel_click.
        assertTrue(youtube.getData().toString().contains(server.state.banners().get(0).getAsJsonObject().get("headerValue").getAsString()));
        assertEquals("carousel_click", FirebaseAnalytics.getLoggedEvents().get(FirebaseAnalytics.getLoggedEvents().size() - 1).first);
    }

    @Test
    public void aNewerSkippableVersionShowsTheUpdatePanelThatLaterHides() {
        // Seeds a release newer than the app's so checkApp reports an update that can be skipped.
        server.state.setLatestRelease("1.1.0");
        open();
        Host.idleUntil(() -> b.appOrUserAlertCL.getVisibility() == View.VISIBLE, 20000);
        assertEquals(View.VISIBLE, b.bottomUpdateLL.getVisibility());
        assertTrue(b.updateWhatsNewRV.getAdapter().getItemCount() > 0);
        // A skippable update offers a second action, the one pressed at the end to hide the panel.
        assertEquals("بعدا", b.actionSecondCMTV.getText().toString());
        b.updateCMTV.performClick();
        Intent update = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // The update button opens the URL the stub state builds from the release's du field.
        assertEquals(server.state.url(server.state.release("1.1.0").get("du").getAsString()), update.getDataString());
        b.actionSecondCMTV.performClick();
        assertTrue(b.appOrUserAlertCL.getVisibility() != View.VISIBLE);
    }

    @Test
    public void anExpiredSubscriptionShowsTheAlertWhichOpensThePlans() {
        // This user's subscription has run out, so the alert card appears once loaded and its tap
        // opens the plans screen.
        Host.signIn(RuntimeEnvironment.getApplication(), "09120000001");
        openLoaded();
        assertEquals("09120000001", b.navigationL.navUserIdentityTV.getText().toString());
        Host.idleUntil(() -> b.accountAlertCV.getVisibility() == View.VISIBLE, 5000);
        b.accountAlertCL.performClick();
        assertEquals(ActivityBuyAccount.class, classOf(shadowOf(dashboard).getNextStartedActivity()));
    }

    @Test
    public void aRemoteMarketStatusOtherThanOpenHidesTheMarketTiles() {
        // A market_status other than open hides both the market card and the market tile.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setRemoteValues(java.util.Map.of("market_status", "closed"));
        openLoaded();
        Host.idleUntil(() -> b.marketCV.getVisibility() == View.GONE, 20000);
        assertEquals(View.GONE, b.marketFL.getVisibility());
    }

    @Test
    public void anActiveSubscriptionShowsNoAlert() {
        // With a running subscription the alert card stays gone.
        Host.signIn(RuntimeEnvironment.getApplication(), "09120000002");
        openLoaded();
        assertEquals(View.GONE, b.accountAlertCV.getVisibility());
    }

    @Test
    public void tilesAndDrawerOpenTheirScreensAndGuestsAreSentToSignIn() {
        openLoaded();
        b.calorieCounterCV.performClick();
        assertEquals(ActivityCalorieCounter.class, classOf(shadowOf(dashboard).getNextStartedActivity()));
        b.gymCV.performClick();
        assertEquals(ActivitySports.class, classOf(shadowOf(dashboard).getNextStartedActivity()));
        b.kitchenCV.performClick();
        // A guest tapping the kitchen tile gets a toast and is sent to sign-in for a result rather
        // than to the kitchen.
        assertEquals("برای استفاده از این بخش به حساب کاربری خود وارد شوید", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivitySignIn.class, classOf(shadowOf(dashboard).getNextStartedActivityForResult().intent));
        b.menuIV.performClick();
        // The drawer opens by an animated slide; calling computeScroll on each poll moves it along
        // so isDrawerOpen can turn true.
        Host.idleUntil(() -> {
            b.drawerDashboard.computeScroll();
            return b.drawerDashboard.isDrawerOpen(GravityCompat.START);
        }, 5000);
        b.navigationL.navSettingsTV.performClick();
        assertEquals(ActivitySettings.class, classOf(shadowOf(dashboard).getNextStartedActivity()));
        b.navigationL.navAboutUsTV.performClick();
        Intent about = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ActivityWebGate.class, classOf(about));
        // About us opens in the in-app web screen with a URL ending in the about path.
        assertTrue(about.getStringExtra("url").endsWith("/fa/about/"));
    }

    @Test
    public void aSignInResultShowsTheUserAfterTheDashboardIsRebuilt() {
        openLoaded();
        b.navigationL.profileCV.performClick();
        Intent signIn = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The extras mirror what a sign-in screen returns, with token and hashId taken to match
        // the same stub user as the identity.
        Intent data = new Intent().putExtra("token", "tok-reza-active-0002").putExtra("hashId", server.state.user("09120000002").hashId)
                .putExtra("identity", "09120000002").putExtra("firstName", "Reza").putExtra("lastName", "K")
                .putExtra("media", "").putExtra("mediaType", "").putExtra("sex", "m").putExtra("customGender", "")
                .putExtra("referToMeAs", "").putExtra("birthdayCalendarType", "").putExtra("birthdayDate", "").putExtra("birthdayUnix", "");
        // Delivers the result as if the sign-in screen had finished with RESULT_OK.
        shadowOf(dashboard).receiveResult(signIn, Activity.RESULT_OK, data);
        // The identity is read back from the app's encrypted preferences, showing the result was
        // stored.
        assertEquals("09120000002", new io.belnenor.belnenor.Class.EncryptedSharedPreferences(dashboard).getIdentity());
    }

    @Test
    public void shortcutsAndTheNotificationPermissionAreSetUp() {
        openLoaded();
        ShortcutManager shortcuts = dashboard.getSystemService(ShortcutManager.class);
        // Shortcut ids are sorted before joining so the check does not depend on the order they
        // were added.
        assertEquals("id1,id2,id3", shortcuts.getDynamicShortcuts().stream().map(s -> s.getId()).sorted().collect(Collectors.joining(",")));
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // Answers request code 1001 with grant result 0, which is
        // PackageManager.PERMISSION_GRANTED, so the granted toast follows.
        dashboard.onRequestPermissionsResult(1001, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        assertEquals("اعلانات فعال شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorOffersARetryThatAsksAgain() {
        // Every checkApp call fails with status 500, so the dashboard shows its error dialog.
        server.register("checkApp", r -> {
            throw new Handler.Fail(500, "down");
        });
        open();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(dashboard.getString(R.string.serverError), ((android.widget.TextView) dialog.findViewById(R.id.text_error_message)).getText().toString());
        dialog.findViewById(R.id.btn_retry).performClick();
        // The retry button sends checkApp a second time.
        Host.idleUntil(() -> server.received("checkApp").size() == 2, 20000);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        openLoaded();
        // The first back press only shows the leaving panel; the second finishes the activity.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, b.leavingAppCL.getVisibility());
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aPushMessageIsShownAsANotification() {
        Bundle data = new Bundle();
        // gcm.n.e set to 1 marks the bundle as a notification message, so the body under
        // gcm.n.body is read as its text.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "وعده ناهار را ثبت کنید");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 0.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("وعده ناهار را ثبت کنید", n.extras.getString(Notification.EXTRA_TEXT));
    }
}
