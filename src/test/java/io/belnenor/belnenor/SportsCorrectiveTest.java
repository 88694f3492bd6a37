/*
 * Robolectric tests for corrective exercise packages. The category screen sends a paid package to
 * its exercise list and an unpaid one to the payment gateway; the exercise list opens a tapped
 * exercise's detail and video player, keeping one player attached at a time. Screens open through
 * Sports.open and read from the StubServer set in setUp.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityCorrectiveExerciseCategory;
import io.belnenor.belnenor.Activity.ActivityCorrectiveExercises;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SportsCorrectiveTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @Test
    public void paidPackageOpensItsExercisesAndAnUnpaidOneGoesToThePaymentGateway() {
        ActivityCorrectiveExerciseCategory a = Sports.open(ActivityCorrectiveExerciseCategory.class, "userId", Sports.TOKEN);
        RecyclerView rv = a.findViewById(R.id.correctiveCatRV);
        // Two packages must be listed and the first must show "مشاهده" before tapping.
        Host.idleUntil(() -> Sports.later() && rv.getAdapter().getItemCount() == 2 && Sports.shows(a, "مشاهده"), 20000);
        // The price text ends with a space, so the exact string is needed.
        assertTrue(Sports.shows(a, "90000 تومان "));
        // Sports.tap climbs from the title to the nearest view with a click listener, the package
        // card.
        Sports.tap(a, "اصلاح قوز");
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityCorrectiveExercises.class.getName(), open.getComponent().getClassName());
        assertEquals("91_ce", open.getStringExtra("id"));
        // Scrolling lays out the second package so its "خرید" label and title can be found and
        // tapped.
        rv.scrollToPosition(1);
        Host.idleUntil(() -> Sports.later() && Sports.shows(a, "خرید"), 20000);
        Sports.tap(a, "صافی کف پا");
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals("correctiveExercises", buy.getStringExtra("payFromWhat"));
        // The unpaid package leads to the gateway with payFromWhat "correctiveExercises" and total
        // 70000.
        assertEquals(70000, buy.getIntExtra("total", 0));
    }

    @Test
    public void packageExercisesListAndATapShowsTheDetailAndPlayer() {
        ActivityCorrectiveExercises e = Sports.open(ActivityCorrectiveExercises.class, "id", "91_ce");
        RecyclerView rv = e.findViewById(R.id.corrective_exercises_r_v);
        Host.idleUntil(() -> Sports.later() && rv.getAdapter().getItemCount() == 2 && Sports.shows(e, "کشش سینه"), 20000);
        // The request's exercisecat field is the id extra.
        assertEquals("91_ce", server.received("correctiveExercise").get(0).d1("exercisecat"));
        Sports.tap(e, "کشش سینه");
        Host.idleUntil(() -> Sports.shows(e, "۳ ست ۳۰ ثانیه"), 5000);
        // After the tap, the first row's player view is visible and holds a player.
        com.google.android.exoplayer2.ui.PlayerView first = rv.getChildAt(0).findViewById(R.id.videoPV);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertTrue(first.getPlayer() != null);
        Sports.tap(e, "پل"); // the next exercise's video replaces the first one's
        Host.idleUntil(() -> Sports.shows(e, "۳ ست ۱۰ تکرار"), 5000);
        // Tapping the next exercise leaves the first row's view with no player, so only one player
        // is attached.
        assertTrue(first.getPlayer() == null);
    }
}
