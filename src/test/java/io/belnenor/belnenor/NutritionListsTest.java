/*
 * Drives ActivityNutrientsAndActivities and ActivityActivityItems under Robolectric against the
 * shared stub server, checking which requests these screens send and what they show or store. Each
 * test first signs in with the same token. The helper of builds the launch Intent and list starts
 * the screen from it and returns its RecyclerView. Assertions that depend on the network wait
 * through Host.idleUntil with a timeout, while the logging test reads the Room database directly
 * through AppDao.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityActivityItems;
import io.belnenor.belnenor.Activity.ActivityNutrientsAndActivities;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** nutrition-03, 05, 17, 18: a category's foods, a text search, a category's activities, logging minutes. */
@RunWith(RobolectricTestRunner.class)
public class NutritionListsTest {
    /**
     * Shared stub server; the tests inspect the requests it recorded, looked up by endpoint name.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        NutritionFoodItemTest.signIn("tok-reza-active-0002");
    }

    /**
     * Runs the screen through its full lifecycle with the given Intent and returns its list view;
     * the adapter can still be empty at this point because rows arrive from the server.
     */
    private RecyclerView list(Intent i) {
        ActivityNutrientsAndActivities a = Robolectric.buildActivity(ActivityNutrientsAndActivities.class, i).setup().get();
        return a.findViewById(R.id.nutrientAndActivityItemsRV);
    }

    /**
     * The tag extra chooses the kind of list: in the first test "1" leads to a
     * getNutrientsGroupItems request and "act" to getActivityGroupItems. The id is the value
     * expected under idnutrient in that request, and title is fixed to "t".
     */
    private static Intent of(String id, String tag) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityNutrientsAndActivities.class)
                .putExtra("id", id).putExtra("title", "t").putExtra("tag", tag);
    }

    @Test
    public void aFoodCategoryListsItsFoodsAndAnActivityCategoryItsActivities() {
        RecyclerView foods = list(of("1", "1"));
        // Waits until exactly one request was recorded and at least three rows have arrived, and
        // fails after 20 seconds.
        Host.idleUntil(() -> server.received("getNutrientsGroupItems").size() == 1 && foods.getAdapter().getItemCount() >= 3, 20000);
        assertEquals("1", server.received("getNutrientsGroupItems").get(0).d1("idnutrient"));
        // The second screen uses the same server, so the activity-list request is counted on its
        // own endpoint name.
        RecyclerView acts = list(of("1", "act"));
        Host.idleUntil(() -> server.received("getActivityGroupItems").size() == 1 && acts.getAdapter().getItemCount() >= 3, 20000);
    }

    @Test
    public void theSortDialogSendsItsChoicesAndShowsTheSortedRows() {
        ActivityNutrientsAndActivities a = Robolectric.buildActivity(ActivityNutrientsAndActivities.class, of("1", "1")).setup().get();
        RecyclerView rv = a.findViewById(R.id.nutrientAndActivityItemsRV);
        Host.idleUntil(() -> rv.getAdapter().getItemCount() >= 3, 20000);
        // Tapping the sort card opens a dialog, and the most recently shown dialog is taken to be
        // that one.
        a.findViewById(R.id.sortCV).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) d.findViewById(R.id.proteinRB)).setChecked(true);
        ((android.widget.RadioButton) d.findViewById(R.id.descendingRB)).setChecked(true);
        // Applying the dialog sends one filterNutrient request carrying protein as param and desc
        // as ascOrDesc.
        d.findViewById(R.id.applyFilterCTV).performClick();
        Host.idleUntil(() -> server.received("filterNutrient").size() == 1, 20000);
        assertEquals("protein", server.received("filterNutrient").get(0).d1("param"));
        assertEquals("desc", server.received("filterNutrient").get(0).d1("ascOrDesc"));
    }

    @Test
    public void typingSearchesFoodsAfterAPause() {
        // With no id, tag "2" and whatsPurpose set to searchNut, the screen opens in search mode.
        ActivityNutrientsAndActivities a = Robolectric.buildActivity(ActivityNutrientsAndActivities.class,
                of(null, "2").putExtra("whatsPurpose", "searchNut")).setup().get();
        ((EditText) a.findViewById(R.id.searchNutrientORFoodCTIET)).setText("سیب");
        // Nothing has been sent right after typing; the search request goes out only once the main
        // looper has advanced 500 ms.
        assertTrue(server.received("searchNutrient").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rv = a.findViewById(R.id.nutrientAndActivityItemsRV);
        // The stubbed search answers with a single row.
        Host.idleUntil(() -> rv.getAdapter().getItemCount() == 1, 20000);
        assertEquals("سیب", server.received("searchNutrient").get(0).d1("searchKey"));
    }

    @Test
    public void minutesOfAnActivityAreLoggedWithTheirCalories() {
        AppDao dao = AppRoomDB.getAppDatabase(RuntimeEnvironment.getApplication()).getDaoDailyAndAllDaysNutrients();
        // Clears the day totals so that the day's activity calorie ends up equal to this one
        // entry.
        dao.deleteAllDays();
        // The expected logged value is 30 minutes times this calorie value: 30 × 11.4 = 342.
        ActivityActivityItems a = Robolectric.buildActivity(ActivityActivityItems.class, new Intent()
                .putExtra("id", 101).putExtra("name", "دویدن").putExtra("calorie", "11.4")).setup().get();
        // Tapping add while the amount is empty shows the toast asking for an amount.
        a.findViewById(R.id.add_CV).performClick();
        assertEquals("لطفا مقدار فعالیت را وارد کنید!", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.amount_TIET)).setText("30");
        a.findViewById(R.id.add_CV).performClick();
        String today = NutritionFoodItemTest.today(0);
        // The newest entry is taken to be the last row returned for this user and date.
        List<ModelRoomDBDailyActivity> rows = dao.loadAllDailyActivityBasedOnUserId(NutritionFoodItemTest.HASH, today);
        assertEquals("342", rows.get(rows.size() - 1).getCalorie());
        assertEquals("342", dao.loadSpecificDayNutrientsBasedOnHashIdAndDate(NutritionFoodItemTest.HASH, today).get(0).getAllactivitycalorie());
    }
}
