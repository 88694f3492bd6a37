/*
 * Tests the meal-detail screen and ActivityActivityManager against rows written straight into Room
 * through AppDao, so most checks need no server response. Before each test, setUp starts the stub
 * server, signs in, and also runs NutritionCalorieCounterTest's setup. The helper day inserts an
 * all-days row with every nutrient total at "0" and a chosen burned-calorie value. Lists are
 * measured and laid out by hand so RecyclerView binds its rows and getChildAt returns views to
 * click. Deletions are checked both on the stored rows and on the day's totals, including a
 * repeated tap on a row that is already gone.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityActivityManager;
import io.belnenor.belnenor.Activity.ActivityMealDetail;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.databinding.ActivityMealDetailBinding;
import io.belnenor.belnenor.databinding.LayoutDailyMealNutrientItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** nutrition-10, 11, 19..21: one meal's entries and deleting one; today's activities (or none), deleting one, their history. */
@RunWith(RobolectricTestRunner.class)
public class NutritionMealAndActivityTest {
    /**
     * Room access for daily nutrients, activities and per-day totals, fetched again in each setUp.
     */
    private AppDao dao;

    @Before
    public void setUp() throws Exception {
        StubServer server = Host.server();
        NutritionFoodItemTest.signIn("tok-reza-active-0002");
        dao = AppRoomDB.getAppDatabase(RuntimeEnvironment.getApplication()).getDaoDailyAndAllDaysNutrients();
        new NutritionCalorieCounterTest().setUp();
    }

    @Test
    public void aMealListsItsEntryAndDeletingItEmptiesTheDay() {
        // Today's all-days row starts at zero so that its calorie total can be checked after the
        // deletion.
        day(dao, 0, "0");
        ActivityMealDetail a = Robolectric.buildActivity(ActivityMealDetail.class,
                new Intent().putExtra("tag", "1").putExtra("access", "allowed")).setup().get();
        // Rebinds the view binding on the activity's content root to reach the list through typed
        // fields.
        ActivityMealDetailBinding b = ActivityMealDetailBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView rv = b.dailyNutrientItemsRV;
        assertEquals(1, rv.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView has no child views under Robolectric,
        // and getChildAt(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        LayoutDailyMealNutrientItemBinding row = LayoutDailyMealNutrientItemBinding.bind(rv.getChildAt(0));
        row.deleteDailyNutrientCBTV.performClick();
        assertEquals("ماده غذایی حذف شد", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.loadAllDailyNutrients().isEmpty());
        row.deleteDailyNutrientCBTV.performClick(); // a quick second tap on the row already gone
        // After both taps the day's calorie total must still parse as 0; this check catches the
        // entry being subtracted a second time.
        assertEquals(0f, Float.parseFloat(dao.loadSpecificDayNutrientsBasedOnHashIdAndDate(NutritionFoodItemTest.HASH, NutritionFoodItemTest.today(0)).get(0).getAllcallorie()), 0);
    }

    /**
     * The offset goes to NutritionFoodItemTest.today to pick the date: 0 here and in the meal
     * test, -2 for the weekly sum. The burned value becomes the row's activity calorie, stored as
     * a string.
     */
    static void day(AppDao dao, int offset, String burned) {
        io.belnenor.belnenor.Model.ModelRoomDBAllDays d = new io.belnenor.belnenor.Model.ModelRoomDBAllDays();
        d.setDate(NutritionFoodItemTest.today(offset));
        d.setHashId(NutritionFoodItemTest.HASH);
        d.setAllcallorie("0"); d.setAllprotein("0"); d.setAllcarbohydrate("0"); d.setAllfat("0"); d.setAllmonounsaturatedfattyacid("0");
        d.setAllsaturatedfattyacid("0"); d.setAllsaturatedfat("0"); d.setAlltransfat("0"); d.setAllfiber("0"); d.setAllcalcium("0"); d.setAllsugar("0");
        d.setAllpotassium("0"); d.setAllferium("0"); d.setAllsodium("0"); d.setAllphosphorus("0"); d.setAllmagnesium("0");
        d.setAllactivitycalorie(burned);
        dao.insertToAllDaysNutrients(d);
    }

    @Test
    public void deletingAnActivityLowersTheDaysBurnedAndHistorySumsTheWeek() {
        dao.deleteAllDays();
        // Removes today's activities so the list on screen holds only the activity inserted next.
        for (ModelRoomDBDailyActivity old : dao.loadAllDailyActivityBasedOnUserId(NutritionFoodItemTest.HASH, NutritionFoodItemTest.today(0))) dao.deleteActivityDailyItem(old);
        // Reuses the listing test to insert a 30-minute, 342-calorie activity for today and to
        // check that it is listed.
        todaysActivitiesAreListed();
        // Adds the day rows after that helper: today's burned total matches the 342 entry, and the
        // day two back gets 200 for the weekly sum.
        day(dao, 0, "342");
        day(dao, -2, "200");
        ActivityActivityManager a = Robolectric.buildActivity(ActivityActivityManager.class).setup().get();
        Host.idleUntil(() -> a.findViewById(R.id.activityTodayRV) != null, 10000);
        RecyclerView rv = a.findViewById(R.id.activityTodayRV);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Both the row and the day total show 342 in Persian digits, followed by the kcal_burned
        // string and the kilocalorie label respectively.
        assertEquals("۳۴۲" + a.getString(R.string.kcal_burned), ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.calorieCTV)).getText().toString());
        assertEquals("۳۴۲ کیلوکالری", ((android.widget.TextView) a.findViewById(R.id.todayActivitiesCalorieCBTV)).getText().toString());
        // A long press brings up the row's delete icon, which the next click uses.
        rv.getChildAt(0).findViewById(R.id.activityCL).performLongClick();
        rv.getChildAt(0).findViewById(R.id.deleteIV).performClick();
        assertEquals("حذف شد", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.loadAllDailyActivityBasedOnUserId(NutritionFoodItemTest.HASH, NutritionFoodItemTest.today(0)).isEmpty());
        // Deleting the activity also brings the day's burned total down to 0.
        assertEquals(0f, Float.parseFloat(dao.loadSpecificDayNutrientsBasedOnHashIdAndDate(NutritionFoodItemTest.HASH, NutritionFoodItemTest.today(0)).get(0).getAllactivitycalorie()), 0);
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.activity_manager_TL)).getTabAt(1).select();
        Host.idleUntil(() -> a.findViewById(R.id.sevenDaysCalorieBTN) != null, 20000);
        a.findViewById(R.id.sevenDaysCalorieBTN).performClick();
        String week = ((android.widget.TextView) a.findViewById(R.id.weekCalorieCBTV)).getText().toString();
        // With today at 0 and two days back at 200, the week text must start with 200 in Persian
        // digits; the text itself is the failure message.
        assertTrue(week, week.startsWith("۲۰۰"));
    }

    @Test
    public void aDayWithNoActivityShowsNoBurnedCalories() {
        // Clears only today's activities; any existing day rows stay as they are.
        for (ModelRoomDBDailyActivity old : dao.loadAllDailyActivityBasedOnUserId(NutritionFoodItemTest.HASH, NutritionFoodItemTest.today(0))) dao.deleteActivityDailyItem(old);
        ActivityActivityManager a = Robolectric.buildActivity(ActivityActivityManager.class).setup().get();
        Host.idleUntil(() -> a.findViewById(R.id.todayActivitiesCalorieCBTV) != null, 10000);
        // With no activity, the label shows 0 in Persian digits with the calorie unit.
        assertEquals("۰ کالری", ((android.widget.TextView) a.findViewById(R.id.todayActivitiesCalorieCBTV)).getText().toString());
    }

    /**
     * The deletion test also calls this method directly as a setup step, so the activity inserted
     * here becomes part of that test's data.
     */
    @Test
    public void todaysActivitiesAreListed() {
        ModelRoomDBDailyActivity act = new ModelRoomDBDailyActivity();
        act.setName("دویدن");
        act.setDate(NutritionFoodItemTest.today(0));
        act.setTime("08:00");
        act.setUserId(NutritionFoodItemTest.HASH);
        act.setUnit("min");
        act.setCalorie("342");
        act.setValue("30");
        dao.insertDailyActivity(act);
        ActivityActivityManager a = Robolectric.buildActivity(ActivityActivityManager.class).setup().get();
        Host.idleUntil(() -> a.findViewById(R.id.activityTodayRV) != null, 10000);
        RecyclerView rv = a.findViewById(R.id.activityTodayRV);
        // Checks for at least one row rather than exactly one, which allows for other activity
        // rows already stored for today.
        assertTrue(rv.getAdapter().getItemCount() >= 1);
    }
}
