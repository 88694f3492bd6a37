/*
 * Tests sign-up from the form through the one-time code screen to the name step, and the code
 * rules the server's AccountEndpoints applies. The helpers open, root and next are package-private
 * and static so that AccountSettingsTest can import them. signUp fills and submits the form and
 * returns the intent the screen started, or null when the form was refused. The code tests read
 * the issued code straight from AccountEndpoints.signupCodes, and setUp restarts the server so
 * every test starts from the seed state.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.belnenor.belnenor.Activity.ActivityAccountAuthenticator;
import io.belnenor.belnenor.Activity.ActivityFirstAndLastName;
import io.belnenor.belnenor.Activity.ActivityPersonalInformation;
import io.belnenor.belnenor.Activity.ActivitySignUp;
import io.belnenor.belnenor.databinding.ActivityAccountAuthenticatorBinding;
import io.belnenor.belnenor.databinding.ActivityFirstAndLastNameBinding;
import io.belnenor.belnenor.databinding.ActivitySignUpBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountEndpoints;
import stubserver.StubServer;

/** Sign-up, its code, the name step (account-02, 04, 05, 06) and the code statuses. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignUpTest {
    /**
     * No user exists for this number until a right code is entered, as the wrong-code test
     * asserts.
     */
    private static final String PHONE = "09121112233";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * listeners exist when the activity is returned; the intent's extras reach it.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * The first child of the content frame is the inflated layout root, which the generated
     * bindings' bind() expects.
     */
    static android.view.View root(Activity a) {
        return ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Takes the next started intent off the shadow's queue, so each intent is returned once;
     * Robolectric returns null when none is left.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The device's light and motion sensors (Robolectric's shadows), read once the screen listens. */
    static void sensors() {
        // Adds a light and an accelerometer sensor only when the device has none, so repeated
        // calls don't add duplicates; it runs before open so the screen finds them when it
        // registers.
        android.hardware.SensorManager sm = (android.hardware.SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        for (int type : new int[] {android.hardware.Sensor.TYPE_LIGHT, android.hardware.Sensor.TYPE_ACCELEROMETER})
            if (sm.getDefaultSensor(type) == null) shadowOf(sm).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(type));
    }

    static void readSensors() {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Sends one event with the same three values to each sensor's registered listeners; it
        // runs after open, because only listeners that already exist receive events.
        for (int type : new int[] {android.hardware.Sensor.TYPE_LIGHT, android.hardware.Sensor.TYPE_ACCELEROMETER}) {
            android.hardware.Sensor sensor = sm.getDefaultSensor(type);
            shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(sensor, new float[] {120f, 1f, 9.8f}).build(), sensor);
        }
    }

    private Intent signUp(String identity, String password) {
        // Both password fields get the same text.
        return signUp(identity, password, password);
    }

    private Intent signUp(String identity, String password, String repeat) {
        sensors();
        ActivitySignUp a = open(ActivitySignUp.class, new Intent());
        readSensors();
        ActivitySignUpBinding b = ActivitySignUpBinding.bind(root(a));
        b.emailRegisterTIET.setText(identity);
        b.passwordRegisterTIET.setText(password);
        b.repeatPasswordRegisterTIET.setText(repeat);
        b.signUpCV.performClick();
        // The first wait ends on a signup request or a toast, whichever comes first, since a form
        // refused on the device sends no request; the second then requires a toast in every case
        // before the started intent is read.
        Host.idleUntil(() -> server.received("signup").size() == 1 || ShadowToast.getLatestToast() != null, 20000);
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        return next(a);
    }

    /**
     * Puts one character in each of the six boxes, so the code must have at least six characters,
     * then submits.
     */
    private ActivityAccountAuthenticatorBinding typeCode(ActivityAccountAuthenticator a, String code) {
        ActivityAccountAuthenticatorBinding b = ActivityAccountAuthenticatorBinding.bind(root(a));
        android.widget.EditText[] boxes = {b.otpBox1, b.otpBox2, b.otpBox3, b.otpBox4, b.otpBox5, b.otpBox6};
        for (int i = 0; i < 6; i++) boxes[i].setText(code.substring(i, i + 1));
        b.signInTV.performClick();
        return b;
    }

    @Test
    public void registerVerifyTheCodeAndNameTheNewUser() {
        Intent toCode = signUp(PHONE, "Abcdefg1");
        assertEquals(ActivityAccountAuthenticator.class.getName(), toCode.getComponent().getClassName());
        assertEquals(PHONE, toCode.getStringExtra("authenticateResource"));

        ActivityAccountAuthenticator auth = open(ActivityAccountAuthenticator.class, toCode);
        // the code from the message, typed in Latin digits
        typeCode(auth, String.format(java.util.Locale.ROOT, "%06d", Integer.parseInt(AccountEndpoints.of(server).signupCodes.get(PHONE).code)));
        // Peeking waits for the launch without taking the intent off the queue.
        Host.idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null, 20000);
        Intent toName = next(auth);
        assertEquals(ActivityFirstAndLastName.class.getName(), toName.getComponent().getClassName());
        // The name screen must receive the token the server just gave the new user.
        assertEquals(server.state.user(PHONE).token, toName.getStringExtra("token"));

        ActivityFirstAndLastName name = open(ActivityFirstAndLastName.class, toName);
        ActivityFirstAndLastNameBinding nb = ActivityFirstAndLastNameBinding.bind(root(name));
        nb.firstnameTIET.setText("Mina");
        nb.lastnameTIET.setText("Rad");
        nb.registerNameTV.performClick();
        Host.idleUntil(() -> shadowOf(name).peekNextStartedActivity() != null, 20000);
        Intent toInfo = next(name);
        assertEquals(ActivityPersonalInformation.class.getName(), toInfo.getComponent().getClassName());
        // The extra tells the personal-information screen which step opened it.
        assertEquals("ActivityFirstAndLastName", toInfo.getStringExtra("fromWhichActivity"));
        assertEquals("Mina", server.state.user(PHONE).firstName);
    }

    @Test
    public void resendGivesANewCodeUntilTheDailyLimit() {
        ActivityAccountAuthenticator auth = open(ActivityAccountAuthenticator.class, signUp(PHONE, "Abcdefg1"));
        ActivityAccountAuthenticatorBinding b = ActivityAccountAuthenticatorBinding.bind(root(auth));
        // Three resends in a row, each waiting for its own request count and a new toast; after
        // them the server's sentToday for this number must be 3.
        for (int sent = 1; sent <= 3; sent++) {
            ShadowToast.reset();
            b.resendTokenCTV.performClick();
            // Copied into a final local because the lambda can't capture the changing loop
            // variable.
            int n = sent;
            Host.idleUntil(() -> server.received("resendAuthenticateToken").size() == n && ShadowToast.getLatestToast() != null, 20000);
        }
        assertEquals(3, AccountEndpoints.of(server).signupCodes.get(PHONE).sentToday);
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void wrongUsedAndLockedCodesAreRefused() {
        AccountEndpoints a = AccountEndpoints.of(server);
        ActivityAccountAuthenticator auth = open(ActivityAccountAuthenticator.class, signUp(PHONE, "Abcdefg1"));
        String right = a.signupCodes.get(PHONE).code;
        // Any code different from the right one serves; "111111" is used only if the right code
        // happens to be "000000".
        String wrong = right.equals("000000") ? "111111" : "000000";
        typeCode(auth, wrong);
        // After the refusal no user exists, since only a right code creates it.
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast().equals("کد وارد شده اشتباه است"), 20000);
        assertNull(server.state.user(PHONE));
        // the server's own rules: used after a right code, expired, locked after five wrong ones
        assertEquals("1", a.check(a.signupCodes, PHONE, right));
        assertEquals("101", a.check(a.signupCodes, PHONE, right));
        a.signupCodes.get(PHONE).used = false;
        a.signupCodes.get(PHONE).issuedAt -= 1000;
        assertEquals("102", a.check(a.signupCodes, PHONE, right));
        a.signupCodes.get(PHONE).issuedAt += 1000;
        // With the wrong code already sent by the screen, these three make four wrong attempts;
        // the fifth returns "104", and from then on even the right code gets "104".
        for (int i = 0; i < 3; i++) a.check(a.signupCodes, PHONE, wrong);
        assertEquals("104", a.check(a.signupCodes, PHONE, wrong));
        assertEquals("104", a.check(a.signupCodes, PHONE, right));
        // An identity with no issued code gives "100".
        assertEquals("100", a.check(a.signupCodes, "0999", right));
    }

    @Test
    public void signUpRulesWeakPasswordsTakenAndEmptyIdentities() {
        // A password without an uppercase letter is refused on the device: a toast, no started
        // screen and no signup request.
        assertNull(signUp(PHONE, "abcdefg1"));
        assertEquals("لطفا رمز خود را به طور صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received("signup").size());
        ShadowToast.reset();
        // Passwords that differ in the repeat field get the same toast and send nothing.
        assertNull(signUp(PHONE, "Abcdefg1", "Abcdefg2"));
        assertEquals("لطفا رمز خود را به طور صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received("signup").size());
        ShadowToast.reset();
        assertNull(signUp("", "Abcdefg1"));
        assertEquals("لطفا ایمیل یا شماره همراه خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The seed user's number reaches the server, which refuses it as already taken; signUp
        // returns null because no screen opens.
        assertNull(signUp("09120000002", "Abcdefg1"));
        Host.idleUntil(() -> server.received("signup").size() == 1, 20000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("از قبل موجود"));
    }

    @Test
    public void anSmsWithTheCodeFillsTheBoxesAndSendsThem() {
        ActivityAccountAuthenticator auth = open(ActivityAccountAuthenticator.class, signUp(PHONE, "Abcdefg1"));
        String code = AccountEndpoints.of(server).signupCodes.get(PHONE).code;
        android.os.Bundle extras = new android.os.Bundle();
        // Status code 0 is CommonStatusCodes.SUCCESS; the message text carries the issued code.
        extras.putParcelable(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS, new com.google.android.gms.common.api.Status(0));
        extras.putString(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, "code: " + code);
        Intent sms = new Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
        // The broadcast is handed to every receiver that is registered for SMS_RETRIEVED_ACTION,
        // with the code screen as the context.
        for (android.content.BroadcastReceiver r : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getReceiversForIntent(sms))
            r.onReceive(auth, sms);
        // The filled code must be sent as a targetAuthenticate request and lead on to the name
        // screen.
        Host.idleUntil(() -> server.received("targetAuthenticate").size() >= 1 && shadowOf(auth).peekNextStartedActivity() != null, 20000);
        assertEquals(ActivityFirstAndLastName.class.getName(), next(auth).getComponent().getClassName());
    }
}
