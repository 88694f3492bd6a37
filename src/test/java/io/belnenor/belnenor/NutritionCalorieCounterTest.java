/*
 * Checks the calorie hub and its add dialog against the StubServer and a Room row seeded in setUp.
 * That row is one 100 g item with tag "1" at 0.52 kcal per gram, for today and the shared user.
 * open signs in with a token, launches the hub with it and waits until the loading layout is gone.
 * b rebinds the generated binding to the activity's content root, so the tests read views through
 * it. One test follows an active token through the meal calories, the hidden subscription notice
 * and the dialog's category grid; the other shows the notice for an expired token.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityCalorieCounter;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.databinding.ActivityCalorieCounterBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** nutrition-01, 02: the calorie hub (meal kcal from Room, the subscription gate) and its add dialog. */
@RunWith(RobolectricTestRunner.class)
public class NutritionCalorieCounterTest {
    /**
     * Tests read the requests this server received, looked up by name.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        AppDao dao = AppRoomDB.getAppDatabase(RuntimeEnvironment.getApplication()).getDaoDailyAndAllDaysNutrients();
        // Both tables are emptied so that only the row below feeds the hub.
        dao.deleteAllDailyNutrient();
        dao.deleteAllDays();
        ModelRoomDBDailyNutrientItem row = new ModelRoomDBDailyNutrientItem();
        row.setDate(NutritionFoodItemTest.today(0));
        row.setUserId(NutritionFoodItemTest.HASH);
        row.setTag("1");
        row.setName("سیب");
        row.setUnittype("g");
        row.setValue("100");
        row.setG("100");
        // 0.52 kcal per gram; with 100 g, the hub should show 0.52 × 100 = 52.
        row.setCalorie("0.52");
        // The single-element loop just assigns "0" to every other nutrient field.
        for (String v : new String[]{"0"}) {
            row.setProtein(v); row.setCarbohydrate(v); row.setFat(v); row.setSugar(v); row.setSodium(v); row.setCalcium(v); row.setFerium(v);
            row.setPhosphorus(v); row.setPotassium(v); row.setFiber(v); row.setMagnesium(v); row.setTransfat(v);
            row.setMonounsaturatedfattyacid(v); row.setSaturatedfattyacid(v); row.setSaturatedfat(v);
        }
        dao.insertDailyNutrients(row);
    }

    /**
     * The first child of android.R.id.content is the layout the activity set; binding it again
     * gives typed access to the same views.
     */
    private static ActivityCalorieCounterBinding b(ActivityCalorieCounter a) {
        return ActivityCalorieCounterBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private ActivityCalorieCounter open(String token) {
        NutritionFoodItemTest.signIn(token);
        ActivityCalorieCounter a = Robolectric.buildActivity(ActivityCalorieCounter.class,
                new Intent().putExtra("token", token)).setup().get();
        // Loading is asynchronous, so this waits up to 20 s for the loading layout to be hidden.
        Host.idleUntil(() -> b(a).loadingCL.getVisibility() == View.GONE, 20000);
        return a;
    }

    @Test
    public void theHubShowsTheMealsCaloriesAndTheAddDialogListsActivities() {
        ActivityCalorieCounter a = open("tok-reza-active-0002");
        String breakfast = b(a).breakfastCalorieTV.getText().toString();
        // The text must start with 52 in Persian digits followed by a space; the assertion message
        // shows the actual text.
        assertTrue(breakfast, breakfast.startsWith(new FormatHelper().toPersiannumber("52") + " "));
        // An active token leaves the notice INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, b(a).subscriptionNeededCTV.getVisibility());
        // Both category lists are requested once before the dialog is opened, so the grid has data
        // to show.
        Host.idleUntil(() -> server.received("getActivitiesCat").size() == 1 && server.received("getNutrientsCat").size() == 1, 20000);
        b(a).fab.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Choosing the add-meal entry of the dialog fills the category grid.
        d.findViewById(R.id.tvAddMealD_M).performClick();
        RecyclerView grid = b(a).categoryRV;
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void anExpiredSubscriptionShowsTheSubscriptionNotice() {
        ActivityCalorieCounter a = open("tok-sara-expired-0001");
        assertEquals(View.VISIBLE, b(a).subscriptionNeededCTV.getVisibility());
        // The first subscription request carries the expired token.
        assertTrue(server.received("getSubscription").get(0).d2("token").equals("tok-sara-expired-0001"));
    }
}
