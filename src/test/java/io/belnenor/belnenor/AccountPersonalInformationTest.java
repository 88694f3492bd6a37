/*
 * Checks that the details chosen on the personal-information screen reach both the server and
 * local storage. The screen hosts a pager whose FragmentPersonal page keeps its own copies of the
 * fields, and page finds that fragment once its view exists. The first test sets a birth date
 * through the calendar dialogs and restarts the activity. It then taps an avatar, picks a gender
 * and saves, and reads the server's user record and EncryptedSharedPreferences. The second test
 * sets only the fragment's gender and relies on a pause to pass it to the activity, and it also
 * checks that a stored birthday is sent again.
 */
package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.belnenor.belnenor.Activity.ActivityPersonalInformation;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Fragment.FragmentPersonal;
import io.belnenor.belnenor.databinding.ActivityUserPersonalInformationBinding;
import io.belnenor.belnenor.databinding.FragmentPersonalBinding;
import io.belnenor.belnenor.databinding.LayoutImageAvatarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;

/** Personal information (account-07..10, 38): the pager's personal page, an avatar, gender, birth date, save; the page's gender saved. */
@RunWith(RobolectricTestRunner.class)
public class AccountPersonalInformationTest {
    /**
     * Returns the first FragmentPersonal whose view has been created, or null while the pager has
     * not built it yet; callers wait for a non-null result before binding.
     */
    static Fragment page(ActivityPersonalInformation a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof FragmentPersonal && f.getView() != null) return f;
        return null;
    }

    @Test
    public void pickAnAvatarAGenderAndABirthDateThenSave() throws Exception {
        StubServer server = Host.server();
        Context app = RuntimeEnvironment.getApplication();
        // Signs in the seeded user and keeps the server's record, whose fields are read after the
        // save.
        State.User reza = Host.signIn(app, "09120000002");
        // setup creates, starts and resumes the activity, and the controller is kept so the test
        // can drive its lifecycle later.
        org.robolectric.android.controller.ActivityController<ActivityPersonalInformation> c =
                org.robolectric.Robolectric.buildActivity(ActivityPersonalInformation.class, new Intent().putExtra("fromWhichActivity", "Profile")).setup();
        ActivityPersonalInformation a = c.get();
        ActivityUserPersonalInformationBinding b = ActivityUserPersonalInformationBinding.bind(root(a));

        // the pager hands on FragmentPersonal: initials, and its date chooser closes on cancel
        Host.idleUntil(() -> page(a) != null, 10000);
        FragmentPersonalBinding fb = FragmentPersonalBinding.bind(page(a).getView());
        assertEquals("R K", fb.userNameImageTV.getText().toString());
        // The fragment's chooser is opened and cancelled only to check that it closes; no date is
        // picked on the fragment.
        fb.birthDateCV.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.cancelMeasureDialogTV).performClick();
        assertFalse(chooser.isShowing());

        b.birthDateCV.performClick();
        // Choosing the Gregorian calendar shows a platform DatePickerDialog, which becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.gregorianCalenderCTV).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so index 4 appears as month 5 in the year/month/day
        // text waited on below.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> "1990/5/17".equals(b.birthDateCTV.getText().toString()), 10000);
        c.pause().stop().restart().start().resume(); // another screen (the gallery, say) covered this one

        // The avatar list fills asynchronously, and three entries are expected before one is
        // tapped.
        Host.idleUntil(() -> b.avatarRV.getAdapter().getItemCount() == 3, 10000);
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // Measuring and laying out the RecyclerView at a fixed 1080 by 1080 makes it bind view
        // holders; without this, findViewHolderForAdapterPosition returns null.
        b.avatarRV.measure(spec, spec);
        b.avatarRV.layout(0, 0, 1080, 1080);
        // Position 1 is the second avatar, which the save reports as the avatar-a2 image.
        LayoutImageAvatarBinding.bind(b.avatarRV.findViewHolderForAdapterPosition(1).itemView).imageIV.performClick();
        // setText with filtering off selects the second gender entry without opening the dropdown;
        // the save sends it as "f".
        b.genderACTV.setText(b.genderACTV.getAdapter().getItem(1).toString(), false);
        b.saveCTV.performClick();

        // Both conditions are awaited together, so the field reads below run only after the save
        // has reached the user record.
        Host.idleUntil(() -> server.received("saveUserPersonalInformation").size() == 1 && "f".equals(reza.sex), 10000);
        assertEquals("gregorian", reza.birthdayCalendarType);
        assertEquals("1990/5/17", reza.birthdayDate);
        assertFalse("the picked date's time survives the screen stopping", reza.birthdayUnix.isEmpty());
        assertEquals("a", reza.mediaType);
        assertTrue(reza.media, reza.media.endsWith("media/avatar-a2.png"));
        // The gender in local storage is waited on as well, and the stored media must equal the
        // URL the server holds.
        Host.idleUntil(() -> "f".equals(new EncryptedSharedPreferences(app).getGender(reza.hashId)), 10000);
        assertEquals(reza.media, new EncryptedSharedPreferences(app).getUserProfileMedia(reza.hashId));
    }

    @Test
    public void theGenderChosenOnThePersonalPageIsSaved() throws Exception {
        StubServer server = Host.server();
        State.User reza = Host.signIn(RuntimeEnvironment.getApplication(), "09120000002");
        // Stores a birthday, as a millisecond timestamp string, before the screen opens; no
        // calendar is opened in this test.
        new EncryptedSharedPreferences(RuntimeEnvironment.getApplication()).setUserBirthday(reza.hashId, "gregorian", "1990/5/17", "642902400000");
        org.robolectric.android.controller.ActivityController<ActivityPersonalInformation> c =
                org.robolectric.Robolectric.buildActivity(ActivityPersonalInformation.class, new Intent().putExtra("fromWhichActivity", "Profile")).setup();
        Host.idleUntil(() -> page(c.get()) != null, 10000);
        // Only the fragment's gender field is set; the activity's own gender field is left
        // untouched.
        FragmentPersonalBinding.bind(page(c.get()).getView()).genderACTV.setText("مرد", false);
        c.pause().resume(); // the page hands its entries on when it pauses
        ActivityUserPersonalInformationBinding.bind(root(c.get())).saveCTV.performClick();
        Host.idleUntil(() -> server.received("saveUserPersonalInformation").size() == 1 && "m".equals(reza.sex), 10000);
        assertEquals("a stored birthday is sent again when no calendar was opened", "1990/5/17", reza.birthdayDate);
        assertEquals("gregorian", reza.birthdayCalendarType);
    }
}
