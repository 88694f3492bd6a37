/*
 * Checks the meal-analysis charts against Room data. setUp signs the shared test user in and
 * empties the days table. The test then seeds a day and opens the activity with today's protein
 * and fat as extras. The radar's first entry follows the protein extra, and the seven-day button
 * fills the line chart with one point per day. Each switch removes its calorie series, leaving
 * none once both are off.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

import io.belnenor.belnenor.Activity.ActivityAnalyzeMeals;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** nutrition-12, 13: today's macros radar and the per-day received-calorie chart; its switches drop their series. */
@RunWith(RobolectricTestRunner.class)
public class NutritionAnalysisTest {
    /**
     * The DAO for the daily and all-days nutrient tables; deleteAllDays in setUp keeps rows from
     * earlier tests out of the charts.
     */
    private AppDao dao;

    @Before
    public void setUp() throws Exception {
        // Called only for its side effect; the returned server isn't kept.
        Host.server();
        NutritionFoodItemTest.signIn("tok-reza-active-0002");
        dao = AppRoomDB.getAppDatabase(RuntimeEnvironment.getApplication()).getDaoDailyAndAllDaysNutrients();
        dao.deleteAllDays();
    }

    @Test
    public void chartsShowTodaysMacrosAndOneCaloriePointPerDay() {
        // Seeds the days table through the shared helper before the activity reads it.
        NutritionMealAndActivityTest.day(dao, -1, "0");
        ActivityAnalyzeMeals a = Robolectric.buildActivity(ActivityAnalyzeMeals.class, new Intent()
                .putExtra("hashId", NutritionFoodItemTest.HASH).putExtra("allProtein", 30f).putExtra("allFat", 12f)).setup().get();
        RadarChart radar = a.findViewById(R.id.radarChartRC);
        // The first radar entry is the allProtein extra, 30.
        assertEquals(30f, radar.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        a.findViewById(R.id.sevenDaysCalorieBTN).performClick();
        LineChart calories = a.findViewById(R.id.calorieLineChartLC);
        // Seven entries even though only one day was seeded: one point for each day of the window.
        assertEquals(7, calories.getData().getDataSetByIndex(0).getEntryCount());
        a.findViewById(R.id.receivedCalorieSW).performClick();
        // After the received switch is clicked, the first remaining data set carries this label,
        // so the received series is the one dropped.
        assertEquals("کالری مصرفی", calories.getData().getDataSetByIndex(0).getLabel());
        a.findViewById(R.id.burnedCalorieSW).performClick();
        // With both switches off, the chart has no data sets at all.
        assertEquals(0, calories.getData().getDataSetCount());
    }
}
