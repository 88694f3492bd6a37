/*
 * Follows the compare flow across three activities. Each pick launches the middle item screen with
 * an id, a name and tag "compare". With no food A waiting, a pick goes on to the selection screen.
 * The next pick requests the comparison from the StubServer and starts the comparison screen with
 * both names. setUp clears the "shared" preferences so that no pick from an earlier test is
 * already waiting as food A. The conversion test reads the comparison screen's results for grams,
 * for cups and for a lone decimal point.
 */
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

/** nutrition-14..16: food A is kept while B is picked, both go to the comparison, an amount of A in grams of B. */
@RunWith(RobolectricTestRunner.class)
public class NutritionComparisonTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Test requests are read back from this server by name.
        server = Host.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("shared", 0).edit().clear().commit();
    }

    /**
     * Builds a pick intent; tag "compare" sends the middle screen into the comparison flow.
     */
    private static Intent pick(String id, String name) {
        return new Intent().putExtra("id", id).putExtra("tag", "compare").putExtra("firstNutrientName", name);
    }

    @Test
    public void twoPickedFoodsAreCompared() {
        ActivityMiddleNutrientItemValues first = Robolectric.buildActivity(ActivityMiddleNutrientItemValues.class, pick("11", "سیب")).setup().get();
        // With no earlier pick, the first food sends the user on to choose a second one.
        assertEquals(ActivitySelectNutrientsForComparison.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        ActivityMiddleNutrientItemValues second = Robolectric.buildActivity(ActivityMiddleNutrientItemValues.class, pick("21", "شیر")).setup().get();
        // The second pick waits on a network reply, so the test idles until an activity has been
        // started.
        Host.idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null, 20000);
        Intent compare = shadowOf(second).getNextStartedActivity();
        // The request names the first pick, id "11", as the first nutrient.
        assertEquals("11", server.received("getNutrientsComparison").get(0).d1("idfirstnutrient"));
        assertEquals("سیب", compare.getStringExtra("nameFirst"));
        // The second name comes from the server reply, not from this pick's "firstNutrientName"
        // extra, which was shorter.
        assertEquals("شیر کم‌چرب", compare.getStringExtra("nameSecond"));
        // Building the comparison screen from that intent must not throw.
        Robolectric.buildActivity(ActivityNutrientsComparison.class, compare).setup();
    }

    @Test
    public void gramsOfAAreConvertedIntoGramsOfB() {
        // Food 21 is picked first and becomes A; its started activity is consumed, so the second
        // pick's activity is the next one.
        shadowOf(Robolectric.buildActivity(ActivityMiddleNutrientItemValues.class, pick("21", "شیر")).setup().get()).getNextStartedActivity();
        ActivityMiddleNutrientItemValues second = Robolectric.buildActivity(ActivityMiddleNutrientItemValues.class, pick("11", "سیب")).setup().get();
        Host.idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null, 20000);
        ActivityNutrientsComparison c = Robolectric.buildActivity(ActivityNutrientsComparison.class, shadowOf(second).getNextStartedActivity()).setup().get();
        // Opens the unit dialog; the next line selects grams.
        c.findViewById(R.id.measureUnitsCTV).performClick();
        ((android.widget.RadioButton) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gramRBTN)).setChecked(true);
        android.widget.EditText amount = c.findViewById(R.id.amountTIET);
        android.widget.TextView calories = c.findViewById(R.id.firstNutrientValuesCTV);
        amount.setText("100");
        // 100 g of A gives 42.00 kcal, so A is worth 0.42 kcal per gram.
        assertEquals(" معادل 42.00 کالری ", calories.getText().toString());
        String grams = ((android.widget.TextView) c.findViewById(R.id.secondNutrientCalorieValuesCTV)).getText().toString();
        // B is food 11 at 0.52 kcal per gram, so 42 / 0.52 = 80.769…, which rounds to 80.77 g;
        // either Persian decimal separator is accepted.
        org.junit.Assert.assertTrue(grams, grams.contains("۸۰.۷۷") || grams.contains("۸۰٫۷۷"));
        amount.setText("."); // a lone decimal point leaves the results as they were
        assertEquals(" معادل 42.00 کالری ", calories.getText().toString());
        c.findViewById(R.id.measureUnitsCTV).performClick();
        ((android.widget.RadioButton) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cupRBTN)).setChecked(true);
        amount.setText("1"); // one cup of milk is 200 g
        String cup = calories.getText().toString();
        // 200 g × 0.42 kcal/g = 84.00, in either Latin or Persian digits.
        org.junit.Assert.assertTrue(cup, cup.contains("84.00") || cup.contains("۸۴٫۰۰"));
    }
}
