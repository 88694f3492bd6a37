/*
 * Robolectric tests for the exercise browsing path: dashboard gym tile to sports, sport to
 * categories, category to subcategories or exercises, the filtered muscle list, one exercise's
 * screen, and the retry dialog after a server error. Each test opens its screen with Sports.open,
 * waits for shown texts, then checks the next started intent or the requests the StubServer
 * recorded. One test replaces the "exercises" handler so its first call fails and later calls
 * answer normally.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.Activity.ActivityExerciseCategory;
import io.belnenor.belnenor.Activity.ActivitySports;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Activity.ActivityExerciseSubCategory;
import io.belnenor.belnenor.Activity.ActivityExercises;
import io.belnenor.belnenor.Activity.ActivityExercisesListFiltered;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stubserver.Handler;
import stubserver.SportsEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SportsExercisesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @Test
    public void gymTileOpensTheSportsWhoseNewerImageVersionIsSavedAndASportOpensItsCategories() {
        ActivityDashboard dash = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        dash.findViewById(R.id.gymCV).performClick();
        // The gym card starts ActivitySports; the test then builds that screen itself, with no
        // extras.
        assertEquals(ActivitySports.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        ActivitySports a = Sports.open(ActivitySports.class);
        Host.idleUntil(() -> Sports.later() && Sports.shows(a, "کراس فیت"), 20000);
        // Once the sports list has loaded, the stored sports image version reads 2.
        assertEquals(2, new EncryptedSharedPreferences(a).getSportsImageVersion());
        Sports.tap(a, "بدنسازی");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityExerciseCategory.class.getName(), next.getComponent().getClassName());
        // Tapping a sport starts its category screen with the sport's id "1".
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void categoriesOfASportOpenSubCategoriesOrExercises() {
        ActivityExerciseCategory a = Sports.open(ActivityExerciseCategory.class, "id", "1", "title", "بدنسازی");
        Host.idleUntil(() -> Sports.shows(a, "پا"), 20000);
        // The category request's id field is the id extra.
        assertEquals("1", server.received("ExerciseCategory").get(0).d1("id"));
        Sports.tap(a, "سینه");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityExerciseSubCategory.class.getName(), next.getComponent().getClassName());
        // Tapping a category with subcategories starts ActivityExerciseSubCategory with id "11".
        assertEquals("11", next.getStringExtra("id"));
    }

    @Test
    public void subCategoryListsItsExercisesAndCategoryItsOwn() {
        ActivityExerciseSubCategory s = Sports.open(ActivityExerciseSubCategory.class, "id", "11", "title", "سینه");
        Host.idleUntil(() -> Sports.shows(s, "سینه بالا"), 20000);
        // ActivityExercises is opened twice, with hsc "y" and id 21 and with hsc "n" and id 12,
        // and each must show its own exercises.
        ActivityExercises e = Sports.open(ActivityExercises.class, "id", "21", "hsc", "y", "title", "سینه بالا");
        Host.idleUntil(() -> Sports.shows(e, "پرس سرشیب هالتر"), 20000);
        ActivityExercises c = Sports.open(ActivityExercises.class, "id", "12", "hsc", "n", "title", "پا");
        Host.idleUntil(() -> Sports.shows(c, "لانج"), 20000);
        assertTrue(Sports.shows(c, "اسکوات"));
    }

    @Test
    public void aServerErrorShowsTheRetryDialogAndRetryLoadsTheList() {
        // The counter sits in an array because a lambda may only capture effectively final locals.
        int[] calls = {0};
        server.register("exercises", r -> {
            // The first call sees 0, bumps the counter to 1 and fails with status 500; later calls
            // go to SportsEndpoints.exercises.
            if (calls[0]++ == 0) throw new Handler.Fail(500, "down");
            return SportsEndpoints.exercises(server.state, r);
        });
        ActivityExercises c = Sports.open(ActivityExercises.class, "id", "12", "hsc", "n", "title", "پا");
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shows the app's error_server string.
        assertTrue(Sports.texts(d.getWindow().getDecorView()).contains(c.getString(R.string.error_server)));
        d.findViewById(R.id.btn_retry).performClick();
        Host.idleUntil(() -> Sports.later() && Sports.shows(c, "لانج"), 20000);
        // Exactly two requests: the failed one and the retry.
        assertEquals(2, server.received("exercises").size());
    }

    @Test
    public void exercisesOfAMuscleComeMainFirstAndOtherFiltersSendNothing() {
        // Opened first with type "other"; the single exercisesFiltered request counted below shows
        // this screen sent none.
        Sports.open(ActivityExercisesListFiltered.class, "tag", "2", "type", "other", "title", "x");
        ActivityExercisesListFiltered f = Sports.open(ActivityExercisesListFiltered.class, "tag", "1", "type", "targetMuscle", "title", "سینه");
        Host.idleUntil(() -> Sports.shows(f, "اسکوات"), 20000);
        List<String> t = Sports.texts(f.getWindow().getDecorView());
        // The main-muscle exercise is laid out before the other one, under the two muscle
        // headings.
        assertTrue(t.indexOf("پرس سرشیب هالتر") < t.indexOf("اسکوات"));
        assertTrue(t.contains("عضله اصلی") && t.contains("عضله مخالف"));
        assertEquals(1, server.received("exercisesFiltered").size());
    }

    @Test
    public void anExerciseShowsItsMusclesAndProductsAndTheSwitchPlaysTheOtherTrainer() {
        io.belnenor.belnenor.Activity.ActivityExercise x = Sports.open(io.belnenor.belnenor.Activity.ActivityExercise.class, "id", "31");
        RecyclerView products = x.findViewById(R.id.customProductRV);
        RecyclerView muscles = x.findViewById(R.id.targetMainMuscleRV);
        // Waits for exactly two main muscles and a non-empty product list, whose adapter may still
        // be unset.
        Host.idleUntil(() -> Sports.shows(x, "پرس سرشیب هالتر") && muscles.getAdapter().getItemCount() == 2 && products.getAdapter() != null && products.getAdapter().getItemCount() > 0, 20000);
        assertTrue(Sports.shows(x, "کمر صاف") && Sports.shows(x, "پرفروش‌ها") && Sports.shows(x, "پروتئین وی"));
        assertEquals("31", server.received("getExerciseData").get(0).d1("id"));
        com.google.android.exoplayer2.ui.StyledPlayerView pv = x.findViewById(R.id.playerView);
        android.widget.CompoundButton sw = x.findViewById(R.id.genderS);
        // setChecked only notifies on a change, so flipping first makes sure the listener has seen
        // false by the next line, whatever the initial state: from false it goes true then false,
        // from true it goes straight to false.
        sw.setChecked(!sw.isChecked());
        sw.setChecked(false);
        assertEquals("ورزشکار خانم", ((android.widget.TextView) x.findViewById(R.id.genderCTV)).getText().toString());
        // Unchecked, the label reads "ورزشکار خانم" and the player's current item ends in
        // ex31f.mp4; checked, it ends in ex31m.mp4.
        assertTrue(pv.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("ex31f.mp4"));
        sw.setChecked(true);
        assertTrue(pv.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("ex31m.mp4"));
    }
}
