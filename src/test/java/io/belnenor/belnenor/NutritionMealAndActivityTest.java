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

/** nutrition-10, 11, 19: one meal's entries and deleting one; today's activities. */
@RunWith(RobolectricTestRunner.class)
public class NutritionMealAndActivityTest {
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
        ActivityMealDetail a = Robolectric.buildActivity(ActivityMealDetail.class,
                new Intent().putExtra("tag", "1").putExtra("access", "allowed")).setup().get();
        ActivityMealDetailBinding b = ActivityMealDetailBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView rv = b.dailyNutrientItemsRV;
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        LayoutDailyMealNutrientItemBinding row = LayoutDailyMealNutrientItemBinding.bind(rv.getChildAt(0));
        row.deleteDailyNutrientCBTV.performClick();
        assertEquals("ماده غذایی حذف شد", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.loadAllDailyNutrients().isEmpty());
    }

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
        assertTrue(rv.getAdapter().getItemCount() >= 1);
    }
}
