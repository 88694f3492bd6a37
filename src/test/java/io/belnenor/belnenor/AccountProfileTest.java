/*
 * Covers signing in and the profile screen, both reached from the dashboard drawer. fromDrawer
 * opens the drawer, taps the profile card and returns the intent that was started for a result.
 * The tests open that intent, then hand the finished screen's result back to the dashboard with
 * receiveResult. signIn fills the sign-in form, with AccountSignUpTest's sensors and readSensors
 * called around opening the screen. setUp sets the seeded user's password before each test.
 * Assertions read the server's user state, EncryptedSharedPreferences and the drawer header of a
 * newly built dashboard.
 */
package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.open;
import static io.belnenor.belnenor.AccountSignUpTest.readSensors;
import static io.belnenor.belnenor.AccountSignUpTest.root;
import static io.belnenor.belnenor.AccountSignUpTest.sensors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.view.GravityCompat;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.Activity.ActivityProfile;
import io.belnenor.belnenor.Activity.ActivitySignIn;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.databinding.ActivityDashboardBinding;
import io.belnenor.belnenor.databinding.ActivityProfileBinding;
import io.belnenor.belnenor.databinding.ActivitySignInBinding;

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

/** Sign-in from the dashboard and the profile reached from its drawer (account-01, 11..14). */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    private static final String REZA = "09120000002";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        // Set before any test signs in; the all-lowercase variant used later must then be refused.
        server.state.user(REZA).password = "Reza1234";
    }

    /** A fresh dashboard with its drawer open, and the screen its profile card starts for a result. */
    static Intent fromDrawer(ActivityDashboard d) {
        // Binds from the drawer layout's root, so the menu button, the drawer and the navigation
        // card all come from one binding.
        ActivityDashboardBinding b = ActivityDashboardBinding.bind(d.findViewById(R.id.drawerDashboard));
        b.menuIV.performClick();
        // computeScroll advances the drawer's opening animation each time the condition is
        // checked, so isDrawerOpen can become true.
        Host.idleUntil(() -> {
            b.drawerDashboard.computeScroll();
            return b.drawerDashboard.isDrawerOpen(GravityCompat.START);
        }, 20000);
        b.navigationL.profileCV.performClick();
        // The profile card starts its screen for a result; the returned intent is later passed
        // back to receiveResult.
        return shadowOf(d).getNextStartedActivityForResult().intent;
    }

    static ActivityDashboard dashboard() {
        // A new dashboard is built on each call, so its views reflect whatever is stored at that
        // moment.
        return Robolectric.buildActivity(ActivityDashboard.class).setup().get();
    }

    private ActivitySignIn signIn(Intent i, String identity, String password) {
        sensors();
        ActivitySignIn s = open(ActivitySignIn.class, i);
        readSensors();
        ActivitySignInBinding b = ActivitySignInBinding.bind(root(s));
        b.emailOrPhoneLoginTIET.setText(identity);
        b.passwordLoginTIET.setText(password);
        b.signInTV.performClick();
        return s;
    }

    @Test
    public void signingInFromTheDrawerShowsTheUserOnTheDashboard() {
        ActivityDashboard d = dashboard();
        Intent toSignIn = fromDrawer(d);
        assertEquals(ActivitySignIn.class.getName(), toSignIn.getComponent().getClassName());
        ActivitySignIn s = signIn(toSignIn, REZA, "Reza1234");
        Host.idleUntil(s::isFinishing, 20000);
        // Hands the sign-in screen's result code and intent back to the dashboard, as happens when
        // a started activity finishes.
        shadowOf(d).receiveResult(toSignIn, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(d);
        State.User reza = server.state.user(REZA);
        assertEquals(REZA, prefs.getIdentity());
        assertEquals(reza.hashId, prefs.getHashId());
        // The token stored locally must map back to the same user on the server.
        assertEquals(reza, server.state.byToken(prefs.getToken(reza.hashId)));
        // A second dashboard is built so that its drawer header is filled from the stored sign-in.
        ActivityDashboardBinding b = ActivityDashboardBinding.bind(dashboard().findViewById(R.id.drawerDashboard));
        assertEquals(REZA, b.navigationL.navUserIdentityTV.getText().toString());
    }

    @Test
    public void signInRulesAndAWrongPassword() {
        // An empty identity is caught by a field error before any request is sent.
        ActivitySignIn s = signIn(new Intent(), "", "Reza1234");
        assertEquals("لطفا ایمیل یا شماره تلفن خود را وارد کنید!", ActivitySignInBinding.bind(root(s)).emailOrPhoneLoginTIET.getError().toString());
        // An all-lowercase password and a malformed number are each refused on the device, so none
        // of the three attempts records a signIn request.
        signIn(new Intent(), REZA, "reza1234");
        assertEquals("لطفا رمز خود را به طور صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
        signIn(new Intent(), "0912-000", "Reza1234");
        assertEquals("لطفا ایمیل یا شماره تلفن را به درستی وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received("signIn").size());
        // A well-formed but wrong password reaches the server once, which answers with a dialog
        // while the screen stays open.
        ActivitySignIn wrong = signIn(new Intent(), REZA, "Reza9999");
        Host.idleUntil(() -> server.received("signIn").size() == 1 && ShadowDialog.getLatestDialog() != null, 20000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(wrong.isFinishing());
    }

    /** account-11: the profile shows the subscription's days left and the join date that getSubscription sends. */
    @Test
    public void theProfileShowsTheDaysLeftAndTheJoinDate() {
        State.User reza = Host.signIn(RuntimeEnvironment.getApplication(), REZA);
        // The subscription end is set in seconds, 45 days plus 600 seconds ahead, so the whole
        // days shown stay at 45 while the clock moves a little.
        reza.subscription = State.now() + 45 * 86400 + 600;
        // For a signed-in user the drawer's profile card starts the profile screen, and its intent
        // opens ActivityProfile.
        ActivityProfile p = open(ActivityProfile.class, fromDrawer(dashboard()));
        ActivityProfileBinding b = ActivityProfileBinding.bind(root(p));
        Host.idleUntil(() -> "45 روز ".equals(b.remainingSubDaysTV.getText().toString()), 20000);
        assertEquals("عضویت از ۲۴ آبان ۱۴۰۲", b.joinDateCBTV.getText().toString());
        // The subscription end is cached in the "shared" preferences file under "subscription"; 0
        // is only the default when the key is absent.
        assertEquals(reza.subscription, p.getSharedPreferences("shared", 0).getLong("subscription", 0));
    }

    @Test
    public void theProfileSavesGenderAndBirthdayThenSignsOutToTheGuestDashboard() {
        State.User reza = Host.signIn(RuntimeEnvironment.getApplication(), REZA);
        // Stores a custom gender "c" with two extra values; the profile must restore it and show
        // the first extra in the free-text field.
        new EncryptedSharedPreferences(RuntimeEnvironment.getApplication()).setUserGender(reza.hashId, "c", "X", "Y");
        ActivityDashboard d = dashboard();
        Intent toProfile = fromDrawer(d);
        ActivityProfile p = open(ActivityProfile.class, toProfile);
        ActivityProfileBinding b = ActivityProfileBinding.bind(root(p));
        assertEquals(reza.firstName + " " + reza.lastName, b.userFullNameCBTV.getText().toString());
        // Waiting for the days-left text lets the profile's first load finish before the gender is
        // changed.
        Host.idleUntil(() -> b.remainingSubDaysTV.getText().toString().endsWith(" روز "), 20000);

        Host.idleUntil(() -> "سفارشی".equals(b.genderACTV.getText().toString()), 20000); // a stored custom gender is restored
        assertEquals("X", b.whatIsYourGenderTIET.getText().toString());
        b.genderOptionsCL.performClick();
        b.genderACTV.setText("زن", false);
        // Saving the chosen gender sends "f" to the server and updates the label on the screen.
        b.saveGenderCTV.performClick();
        Host.idleUntil(() -> "خانم".equals(b.genderCMTV.getText().toString()), 20000);
        assertEquals("f", reza.sex);

        // The birth-date section is opened and saved before any date is picked, so the single
        // request counted below comes from the later save.
        b.birthDateOptionCL.performClick();
        b.saveCTV.performClick(); // nothing picked yet: nothing is sent
        b.birthDateCV.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gregorianCalenderCTV).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 0 appears as month 1, because DatePicker months are zero-based.
        picker.updateDate(1990, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> !picker.isShowing(), 20000);
        assertEquals("1990/1/15", b.birthDateCTV.getText().toString());
        b.saveCTV.performClick();
        Host.idleUntil(() -> "تاریخ تولد با موفقیت افزوده شد!".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(1, server.received("saveUserBirthdayUrl").size());
        assertEquals("1990/1/15", reza.birthdayDate);
        assertEquals("gregorian", reza.birthdayCalendarType);

        // Signing out ends the profile screen: the identity goes back to the guest value, the
        // token becomes "none" and the server no longer knows the old token.
        b.exitFromAccountLL.performClick();
        Host.idleUntil(p::isFinishing, 20000);
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(d);
        assertEquals("guest_identity", prefs.getIdentity());
        assertEquals("none", prefs.getToken(reza.hashId));
        assertNull(server.state.byToken(reza.token));
        // The profile's result reaches the dashboard, and a newly built dashboard's header shows
        // the guest label.
        shadowOf(d).receiveResult(toProfile, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        ActivityDashboardBinding db = ActivityDashboardBinding.bind(dashboard().findViewById(R.id.drawerDashboard));
        assertEquals(d.getString(R.string.guest), db.navigationL.navUserIdentityTV.getText().toString());
    }
}
