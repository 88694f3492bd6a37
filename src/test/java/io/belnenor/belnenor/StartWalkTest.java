package io.belnenor.belnenor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.databinding.ActivityDashboardBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in by touch on a phone of 360 by 740 dp: from the dashboard each tile is touched, and on
 * the screen it opens every control that the code listens to has a size, lies on the screen (scrolled
 * to where it scrolls) and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {
    @Test
    public void everyTileOfTheDashboardOpensAScreenWhoseControlsTakeATouch() throws Exception {
        Host.server();
        Host.signIn(RuntimeEnvironment.getApplication(), "09120000002");
        Activity dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        ActivityDashboardBinding b = ActivityDashboardBinding.bind(dashboard.findViewById(R.id.drawerDashboard));
        Host.idleUntil(() -> b.mainCL.getVisibility() == View.VISIBLE, 20000);
        checkControls(dashboard);
        for (View tile : new View[] {b.ai, b.calorieCounterCV, b.gymCV, b.kitchenCV, b.supplementFL, b.marketFL}) {
            touch(dashboard, tile);
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertNotNull(name(tile) + " opened nothing", next);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(screen, next).setup().get();
            settle(3000);
            checkControls(a);
        }
    }

    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        Host.idleUntil(() -> System.currentTimeMillis() > end, millis + 5000);
    }

    /** Every shown view with a click listener: not 0 px, on the screen once scrolled to, and pressed by a touch at its centre. */
    private static void checkControls(Activity a) {
        View root = a.getWindow().getDecorView();
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        for (View v : controls) {
            if (!v.isShown()) continue;
            String what = a.getClass().getSimpleName() + "." + name(v);
            assertTrue(what + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            Rect r = scrollTo(v);
            assertTrue(what + " lies off the screen at " + r.toShortString(), r.left >= 0 && r.top >= 0 && r.right <= root.getWidth() && r.bottom <= root.getHeight());
            assertTrue(what + " is not reached by a touch", pressedByTouch(root, v, r.centerX(), r.centerY()));
        }
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners() && v.isClickable()) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Scrolls the view's scrolling parents until it shows, and gives its place in the window. */
    private static Rect scrollTo(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(50);
        return onScreen(v);
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** A finger put down at x, y presses the view (or one inside it) and is lifted off by a cancel, so nothing is clicked. */
    private static boolean pressedByTouch(View root, View v, int x, int y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        // Inside a scrolling parent a view shows as pressed only once the tap timeout has passed on
        // the looper's clock, so that time is run exactly rather than by waiting on a busy machine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
        boolean pressed = isPressed(v);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, x, y, 0));
        settle(50);
        return pressed;
    }

    private static boolean isPressed(View v) {
        if (v.isPressed()) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (isPressed(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static void touch(Activity a, View v) {
        View root = a.getWindow().getDecorView();
        Rect r = scrollTo(v);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        settle(100);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        settle(300);
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
