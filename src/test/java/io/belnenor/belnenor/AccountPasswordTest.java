/*
 * Drives the forgotten-password flow across three screens: the request screen, the six-box code
 * screen and the new-password screen. Each screen is opened with the intent the previous one
 * started. The helpers request, verify and change each open a screen, fill its fields, press its
 * button and return the activity, so the test can check what it starts or shows next. The server
 * from setUp supplies the reset code, so the test can type the right code or a wrong one. Its
 * recorded requests and user records are what the assertions read. A last test checks that two
 * screens refuse a guest.
 */
package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.next;
import static io.belnenor.belnenor.AccountSignUpTest.open;
import static io.belnenor.belnenor.AccountSignUpTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.belnenor.belnenor.Activity.ActivityChangePassword;
import io.belnenor.belnenor.Activity.ActivityCheckForgetPasswordCode;
import io.belnenor.belnenor.Activity.ActivityForgetPassword;
import io.belnenor.belnenor.Activity.ActivitySignIn;
import io.belnenor.belnenor.databinding.ActivityChangePasswordBinding;
import io.belnenor.belnenor.databinding.ActivityCheckForgetPasswordCodeBinding;
import io.belnenor.belnenor.databinding.ActivityForgetPasswordBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountEndpoints;
import stubserver.StubServer;

/** Forgotten password: request, verify, set (account-26, 27, 28) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {
    /**
     * Phone number of the seeded user; the server's user record and its reset code are both looked
     * up by it.
     */
    private static final String REZA = "09120000002";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its server here, before any screen is opened, so the requests those
        // screens send are recorded on it.
        server = Host.server();
    }

    /**
     * Opens the request screen with an empty intent, types the target into its field and presses
     * reset; the caller then waits for the activity this screen starts.
     */
    private ActivityForgetPassword request(String target) {
        ActivityForgetPassword a = open(ActivityForgetPassword.class, new Intent());
        ActivityForgetPasswordBinding b = ActivityForgetPasswordBinding.bind(root(a));
        b.emailTIET.setText(target);
        b.resetPasswordTV.performClick();
        return a;
    }

    /**
     * Opens the code screen with the intent the request screen started, so that intent's extras
     * reach it, then spreads the code over the six boxes.
     */
    private ActivityCheckForgetPasswordCode verify(Intent i, String code) {
        ActivityCheckForgetPasswordCode a = open(ActivityCheckForgetPasswordCode.class, i);
        ActivityCheckForgetPasswordCodeBinding b = ActivityCheckForgetPasswordCodeBinding.bind(root(a));
        android.widget.EditText[] boxes = {b.otpBox1, b.otpBox2, b.otpBox3, b.otpBox4, b.otpBox5, b.otpBox6};
        // The code needs at least six characters or substring throws; for a code such as 123456,
        // box k gets the single character at index k.
        for (int k = 0; k < 6; k++) boxes[k].setText(code.substring(k, k + 1));
        b.submitTV.performClick();
        return a;
    }

    /**
     * Both bind calls find the same views under the same root, so the text is set and the button
     * pressed on one screen.
     */
    private ActivityChangePassword change(Intent i, String password) {
        ActivityChangePassword a = open(ActivityChangePassword.class, i);
        ActivityChangePasswordBinding.bind(root(a)).passwordTIET.setText(password);
        ActivityChangePasswordBinding.bind(root(a)).submitPasswordTV.performClick();
        return a;
    }

    @Test
    public void requestVerifyAndSetANewPasswordThatSignInThenTakes() {
        ActivityForgetPassword f = request(REZA);
        // The request is answered asynchronously, so the test waits until the screen has started
        // its next activity before reading it.
        Host.idleUntil(() -> shadowOf(f).peekNextStartedActivity() != null, 20000);
        Intent toCode = next(f);
        assertEquals(ActivityCheckForgetPasswordCode.class.getName(), toCode.getComponent().getClassName());

        // The code the server stored for this number is read back and typed in, so verification is
        // expected to pass.
        ActivityCheckForgetPasswordCode c = verify(toCode, AccountEndpoints.of(server).resetCodes.get(REZA).code);
        Host.idleUntil(() -> shadowOf(c).peekNextStartedActivity() != null, 20000);
        Intent toSet = next(c);
        assertEquals(ActivityChangePassword.class.getName(), toSet.getComponent().getClassName());

        ActivityChangePassword p = change(toSet, "Newpass12");
        Host.idleUntil(() -> shadowOf(p).peekNextStartedActivity() != null, 20000);
        assertEquals(ActivitySignIn.class.getName(), next(p).getComponent().getClassName());
        // A successful change leads to sign-in, and the server's record now holds the new
        // password.
        assertEquals("Newpass12", server.state.user(REZA).password);
    }

    @Test
    public void aWrongCodeAWeakPasswordAndASecondRequestTheSameDayAreRefused() {
        ActivityForgetPassword f = request(REZA);
        Host.idleUntil(() -> shadowOf(f).peekNextStartedActivity() != null, 20000);
        Intent toCode = next(f);
        String right = AccountEndpoints.of(server).resetCodes.get(REZA).code;
        // Chooses a code that always differs from the stored one: if the stored code is all zeros,
        // all ones are typed, otherwise all zeros.
        ActivityCheckForgetPasswordCode c = verify(toCode, right.equals("000000") ? "111111" : "000000");
        Host.idleUntil(() -> "کد وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // A rejected code must leave the user on the code screen, with nothing started.
        assertEquals(null, shadowOf(c).peekNextStartedActivity());

        // without a verified code the server refuses the change; a weak one is refused after it
        Intent toSet = new Intent().putExtra("target", REZA);
        ActivityChangePassword p = change(toSet, "Newpass12");
        // Exactly one changePassword request proves the app sent it, and the unchanged password
        // proves the server refused it.
        Host.idleUntil(() -> server.received("changePassword").size() == 1, 20000);
        assertEquals("reza1234", server.state.user(REZA).password);
        // The right code is passed to the server's check before the weak attempt, so the next
        // refusal comes from the password itself.
        AccountEndpoints.of(server).check(AccountEndpoints.of(server).resetCodes, REZA, right);
        // Clearing earlier toasts lets the wait below match only a toast raised by this attempt;
        // the toast is matched on its opening words alone.
        ShadowToast.reset();
        change(toSet, "newpass");
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("کلمه عبور باید"), 20000);
        assertEquals("reza1234", server.state.user(REZA).password);

        ShadowToast.reset();
        // A second request for the same number; the wait needs two recorded forgetPassword
        // requests and a toast, the refusal of the repeat.
        request(REZA);
        Host.idleUntil(() -> server.received("forgetPassword").size() == 2 && ShadowToast.getLatestToast() != null, 20000);
        // passwordOk is checked directly: eight letters with no digit fail, while the same length
        // with one digit passes.
        assertFalse(AccountEndpoints.passwordOk("Abcdefgh"));
        assertTrue(AccountEndpoints.passwordOk("Abcdefg1"));
    }

    @Test
    public void aGuestIsAskedToSignInByTheGiftCardAndTheDiseaseList() {
        // Opened with no user signed in, the gift-card screen answers the apply tap with a sign-in
        // toast instead of applying the code.
        io.belnenor.belnenor.Activity.ActivityGiftCard g = open(io.belnenor.belnenor.Activity.ActivityGiftCard.class, new Intent());
        io.belnenor.belnenor.databinding.ActivityGiftCardBinding b = io.belnenor.belnenor.databinding.ActivityGiftCardBinding.bind(root(g));
        b.giftCodeTIET.setText("WELCOME10");
        b.applyDiscountCMTV.performClick();
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("لطفا مجددا به حساب خود وارد شوید", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The disease list, opened as if from the profile, also reports the missing user by toast.
        open(io.belnenor.belnenor.Activity.ActivityDisease.class, new Intent().putExtra("fromWhichActivity", "ActivityProfile"));
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals("کاربر یافت نشد مجددا به حساب خود وارد شوید", ShadowToast.getTextOfLatestToast());
    }
}
