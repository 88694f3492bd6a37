/*
 * Robolectric tests that drive the health-profile screens against a StubServer and then inspect
 * the server's stored state or the app's preferences. Each test signs a user in through Host in
 * setUp, opens activities with the helpers from AccountSignUpTest, and feeds each screen's next
 * Intent into the following open, so the order of steps matters. Network replies arrive
 * asynchronously, so each assertion is preceded by Host.idleUntil with a 20-second limit, waiting
 * for a started activity, a toast, a list size or a dialog. tapRow and firstRow lay lists out by
 * hand, because Robolectric does not size RecyclerView children on its own.
 */
package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.next;
import static io.belnenor.belnenor.AccountSignUpTest.open;
import static io.belnenor.belnenor.AccountSignUpTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.Activity.ActivityDisease;
import io.belnenor.belnenor.Activity.ActivityFoodAllergy;
import io.belnenor.belnenor.Activity.ActivityUserHeight;
import io.belnenor.belnenor.Activity.ActivityUserWeight;
import io.belnenor.belnenor.Activity.ActivityWeightReport;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.databinding.ActivityDiseaseBinding;
import io.belnenor.belnenor.databinding.ActivityFoodAllergyBinding;
import io.belnenor.belnenor.databinding.ActivityUserHeightBinding;
import io.belnenor.belnenor.databinding.ActivityUserWeightBinding;
import io.belnenor.belnenor.databinding.ActivityWeightReportBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import stubserver.AccountEndpoints;
import stubserver.Handler;
import stubserver.State;
import stubserver.StubServer;
import stubserver.Wire;

/** The health profile: weight, height, allergens, diseases (account-18..24, 36, 37). */
@RunWith(RobolectricTestRunner.class)
public class AccountHealthTest {
    /**
     * The stub server for this test, from Host; tests both read its stored profiles and replace
     * its handlers.
     */
    private StubServer server;
    /**
     * The signed-in user whose id, hashId and token are used to look up server state and
     * preferences.
     */
    private State.User reza;

    /**
     * Runs before each test, so every test starts signed in.
     */
    @Before
    public void setUp() throws Exception {
        server = Host.server();
        reza = Host.signIn(RuntimeEnvironment.getApplication(), "09120000002");
    }

    /** Lays the list out and taps the row showing this text. */
    static void tapRow(RecyclerView rv, String text) {
        // Gives the list an exact 1080px width and up to 8000px of height so it creates children
        // for as many rows as fit; rows beyond that are never created and cannot be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        // Searches only children that exist after layout, and stops at the first row whose text
        // matches exactly.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // A row that is itself a TextView is matched directly; otherwise the match is on its
            // title_TV child, and rows without one are skipped.
            TextView t = row instanceof TextView ? (TextView) row : row.findViewById(R.id.title_TV);
            if (t != null && text.equals(t.getText().toString())) {
                // Clicks the text view, not the row container, so this depends on the click
                // listener being attached to the view that was found.
                t.performClick();
                return;
            }
        }
        // Fails with the missing text when no laid-out row matches, instead of passing silently.
        throw new AssertionError("no row " + text);
    }

    /**
     * The onboarding path: each screen's submit must lead to the next screen, and each entry must
     * end up in storage.
     */
    @Test
    public void weightThenHeightThenAllergensThenDiseasesThenTheDashboard() {
        ActivityUserWeight w = open(ActivityUserWeight.class, new Intent().putExtra("fromWhichActivity", "ActivityPersonalInformation"));
        ActivityUserWeightBinding wb = ActivityUserWeightBinding.bind(root(w));
        // Whole and decimal pickers are set separately: 72 and 5 give the "72.5" checked below.
        wb.userWeightNP.setValue(72);
        wb.weightDecimalNP.setValue(5);
        wb.actionTV.performClick();
        // Waits for the submit to be answered before reading the next Intent.
        Host.idleUntil(() -> shadowOf(w).peekNextStartedActivity() != null, 20000);
        Intent toHeight = next(w);
        assertEquals(ActivityUserHeight.class.getName(), toHeight.getComponent().getClassName());
        // The weight is checked in the app's encrypted preferences under the user's hashId, not on
        // the server.
        assertEquals("72.5", new EncryptedSharedPreferences(w).getWeight(reza.hashId));

        ActivityUserHeight h = open(ActivityUserHeight.class, toHeight);
        ActivityUserHeightBinding hb = ActivityUserHeightBinding.bind(root(h));
        // Checks the skip button's label before any action on this screen.
        assertEquals("رد شو", hb.dismissCTV.getText().toString());
        hb.heightNP.setValue(180);
        hb.actionTV.performClick();
        Host.idleUntil(() -> shadowOf(h).peekNextStartedActivity() != null, 20000);
        Intent toAllergy = next(h);
        assertEquals(ActivityFoodAllergy.class.getName(), toAllergy.getComponent().getClassName());
        // Height is checked on the server instead: 180 from the picker is stored as "180.0".
        assertEquals("180.0", AccountEndpoints.of(server).profiles.get(reza.id).get("height"));

        ActivityFoodAllergy f = open(ActivityFoodAllergy.class, toAllergy);
        ActivityFoodAllergyBinding fb = ActivityFoodAllergyBinding.bind(root(f));
        // Waits until the list holds more than six rows, so the fetched catalogue has arrived and
        // is not just a partial list.
        Host.idleUntil(() -> fb.foodAllergyRV.getAdapter() != null && fb.foodAllergyRV.getAdapter().getItemCount() > 6, 20000);
        tapRow(fb.foodAllergyRV, "بادام زمینی");
        // Waits for the add-success toast, which shows the server has answered.
        Host.idleUntil(() -> "ماده حساسیت زا با موفقیت اضافه شد!".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // That row corresponds to allergen id "31" on the server.
        assertTrue(AccountEndpoints.of(server).allergens.get(reza.id).contains("31"));
        fb.actionTV.performClick();
        // This screen moves on without waiting, which is why no idleUntil comes before next.
        Intent toDisease = next(f);
        // The disease screen is told where it came from through the fromWhichActivity extra.
        assertEquals("ActivityFoodAllergy", toDisease.getStringExtra("fromWhichActivity"));

        ActivityDisease d = open(ActivityDisease.class, toDisease);
        ActivityDiseaseBinding db = ActivityDiseaseBinding.bind(root(d));
        // Waits for at least 12 rows, so the full disease list is loaded before the tap.
        Host.idleUntil(() -> db.diseaseRV.getAdapter() != null && db.diseaseRV.getAdapter().getItemCount() >= 12, 20000);
        tapRow(db.diseaseRV, "آسم");
        Host.idleUntil(() -> "بیماری با موفقیت اضافه شد!".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // The tapped disease is stored as id "1".
        assertTrue(AccountEndpoints.of(server).diseases.get(reza.id).contains("1"));
        db.action2TV.performClick();
        // The second action button ends onboarding on the dashboard.
        assertEquals(ActivityDashboard.class.getName(), next(d).getComponent().getClassName());
    }

    /**
     * Opened from the profile, a tap on an already-chosen allergen removes it, and a second height
     * submitted on the same day is reported as an edit.
     */
    @Test
    public void fromTheProfileATapTogglesOffAndASecondHeightTheSameDayEditsIt() {
        // Seeds allergen "31" so the same tap as in the onboarding test now removes it.
        AccountEndpoints.of(server).allergens.put(reza.id, new java.util.LinkedHashSet<>(java.util.List.of("31")));
        // Passes the user's token as an extra because this entry point does not come through the
        // onboarding chain.
        ActivityFoodAllergy f = open(ActivityFoodAllergy.class, new Intent().putExtra("fromWhichActivity", "ActivityProfile").putExtra("token", reza.token));
        ActivityFoodAllergyBinding fb = ActivityFoodAllergyBinding.bind(root(f));
        Host.idleUntil(() -> fb.foodAllergyRV.getAdapter() != null && fb.foodAllergyRV.getAdapter().getItemCount() > 6, 20000);
        tapRow(fb.foodAllergyRV, "بادام زمینی");
        // The removal toast is the signal that the server has answered.
        Host.idleUntil(() -> "ماده حساسیت زا با موفقیت حذف شد!".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertTrue(AccountEndpoints.of(server).allergens.get(reza.id).isEmpty());

        // Submits the picker's starting value twice; each pass waits until the screen finishes, so
        // the second submit only starts after the first has been handled.
        for (int i = 0; i < 2; i++) {
            ActivityUserHeight h = open(ActivityUserHeight.class, new Intent().putExtra("fromWhichActivity", "ActivityProfile"));
            ActivityUserHeightBinding.bind(root(h)).actionTV.performClick();
            // h is declared inside the loop, so the lambda waits on the activity from its own
            // pass.
            Host.idleUntil(() -> h.isFinishing(), 20000);
        }
        // Only the latest toast is checked, and it is the edit message, trailing space included,
        // for the second submit.
        assertEquals("قد امروز شما با موفقیت ویرایش شد! ", ShadowToast.getTextOfLatestToast());
    }

    /** Lays the report's list out once it holds n rows and returns the first row. */
    static View firstRow(ActivityWeightReport r, int n) {
        // Reads the report's list through view binding on the activity's root view.
        RecyclerView rv = ActivityWeightReportBinding.bind(root(r)).weightTimeLineRV;
        // Waits for an exact row count, so firstRow(r, 0) doubles as a wait until the list is
        // empty.
        Host.idleUntil(() -> rv.getAdapter().getItemCount() == n, 20000);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        // Returns null when the list is empty; callers that pass 0 ignore the result.
        return rv.getChildAt(0);
    }

    /**
     * One weight is logged from the profile, then the history icon opens the report, where the
     * entry is deleted through a menu dialog and a confirmation.
     */
    @Test
    public void theWeightReportListsTheEntriesAndDeletesOneAfterConfirming() {
        ActivityUserWeight w = open(ActivityUserWeight.class, new Intent().putExtra("fromWhichActivity", "ActivityProfile"));
        // Submits the picker's starting value so the report has exactly one entry.
        ActivityUserWeightBinding.bind(root(w)).actionTV.performClick();
        Host.idleUntil(() -> w.isFinishing(), 20000);
        // The activity is finishing but still bound, so its history icon can still be clicked to
        // start the report.
        ActivityUserWeightBinding.bind(root(w)).historyIV.performClick();
        Intent toReport = next(w);
        assertEquals(ActivityWeightReport.class.getName(), toReport.getComponent().getClassName());

        ActivityWeightReport r = open(ActivityWeightReport.class, toReport);
        // The row's delete icon opens a dialog offering delete or edit.
        firstRow(r, 1).findViewById(R.id.deleteIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteWeightCTV).performClick();
        // Confirms the delete in a second dialog; without this step nothing is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        // Waits until the list is empty, so the server reply has been applied before the check
        // below.
        firstRow(r, 0);
        assertTrue(AccountEndpoints.of(server).weights.get(reza.id).isEmpty());
    }

    /**
     * The first editWeight request fails with 500, and the retry in the error dialog must send the
     * same 78.5 and succeed.
     */
    @Test
    public void aFailedEditOffersARetryThatSendsTheSameValue() {
        JsonObject entry = new JsonObject();
        // Fills the three side-media fields with empty strings, so the entry carries every field
        // the report reads.
        for (String f : new String[] {"frontSideMedia", "backSideMedia", "otherSideMedia"}) entry.addProperty(f, "");
        entry.addProperty("id", "9");
        entry.addProperty("weight", "80.0");
        // Stamps the entry with the current time so it counts as a present entry.
        entry.addProperty("registerUnix", String.valueOf(State.now()));
        // The list holds this same entry object, so a server-side edit changes entry directly and
        // the wait below can read it.
        AccountEndpoints.of(server).weights.put(reza.id, new java.util.ArrayList<>(java.util.List.of(entry)));
        // An array so the handler lambda can change the count; it replaces the stub's editWeight
        // handler.
        int[] calls = {0};
        server.register("editWeight", q -> {
            // calls[0]++ == 0 is true only for the first request, which throws; later requests run
            // the real edit.
            if (calls[0]++ == 0) throw new Handler.Fail(500, "down");
            return Wire.get().e1(AccountEndpoints.of(server).editWeight(server.state.byToken(q.d2("token")), q));
        });

        ActivityWeightReport r = open(ActivityWeightReport.class, new Intent());
        firstRow(r, 1).findViewById(R.id.deleteIcon).performClick();
        // Chooses edit in the row's menu dialog; the dialog shown next is the weight editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.editWeightCTV).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((NumberPicker) edit.findViewById(R.id.editWeightNP)).setValue(78);
        ((NumberPicker) edit.findViewById(R.id.editWeightDecimalNP)).setValue(5);
        // Saving asks for confirmation, and the next line answers yes.
        edit.findViewById(R.id.saveEditWeightCTV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        // Waits for the failure dialog with its retry button, which shows the first request really
        // failed.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry) != null, 20000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        // The server stores the weight before its reply reaches the app, so the wait covers the reply too.
        Host.idleUntil(() -> "78.5".equals(entry.get("weight").getAsString()) && ShadowToast.getLatestToast() != null, 20000);
        // The toast includes the new value, which shows the retried request carried 78.5.
        assertEquals("وزن به 78.5 کیلوگرم تغییر کرد", ShadowToast.getTextOfLatestToast());
    }
}
