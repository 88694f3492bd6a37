package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.belnenor.belnenor.Activity.ActivityMiddleNutrientItemValues;
import io.belnenor.belnenor.Activity.ActivityNutrientsComparison;
import io.belnenor.belnenor.Activity.ActivitySelectNutrientsForComparison;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** nutrition-14, 15: food A is kept while B is picked, then both go to the comparison. */
@RunWith(RobolectricTestRunner.class)
public class NutritionComparisonTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("shared", 0).edit().clear().commit();
    }

    private static Intent pick(String id, String name) {
        return new Intent().putExtra("id", id).putExtra("tag", "compare").putExtra("firstNutrientName", name);
    }

    @Test
    public void twoPickedFoodsAreCompared() {
        ActivityMiddleNutrientItemValues first = Robolectric.buildActivity(ActivityMiddleNutrientItemValues.class, pick("11", "سیب")).setup().get();
        assertEquals(ActivitySelectNutrientsForComparison.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        ActivityMiddleNutrientItemValues second = Robolectric.buildActivity(ActivityMiddleNutrientItemValues.class, pick("21", "شیر")).setup().get();
        Host.idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null, 20000);
        Intent compare = shadowOf(second).getNextStartedActivity();
        assertEquals("11", server.received("getNutrientsComparison").get(0).d1("idfirstnutrient"));
        assertEquals("سیب", compare.getStringExtra("nameFirst"));
        assertEquals("شیر کم‌چرب", compare.getStringExtra("nameSecond"));
        Robolectric.buildActivity(ActivityNutrientsComparison.class, compare).setup();
    }
}
