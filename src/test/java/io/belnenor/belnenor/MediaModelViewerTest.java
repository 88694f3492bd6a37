/*
 * Drives the model-viewer screen with synthetic touches under Robolectric and checks where AR
 * nodes land and how gestures edit them. The one test puts two planes in the static Session.planes
 * list and launches the activity with a model URL from the StubServer. It then finds the
 * ARSceneView by walking the decor view. Taps, a one-finger drag and two-finger pinch and rotate
 * gestures all reach the scene as plain MotionEvents built by touch and two. The anchors under the
 * scene's root are then inspected. tearDown empties the plane list so a later test starts with
 * none.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.ar.core.Config;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;

import io.belnenor.belnenor.Activity.ActivityModelViewerCompose;
import io.github.sceneview.ar.ARSceneView;
import io.github.sceneview.node.Node;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** MEDIA-02..04: the served model lands on the first floor plane, a tap places a copy, the copy is moved, turned and resized (0.2-0.75). */
@RunWith(RobolectricTestRunner.class)
public class MediaModelViewerTest {
    /**
     * Set once the activity is built; touch and fingers dispatch to it, so they can only run after
     * the find call.
     */
    private ARSceneView scene;

    @After
    public void tearDown() {
        // Session.planes is static, so planes added in a test would otherwise stay for every later
        // test in the same process.
        Session.planes.clear();
    }

    @Test
    public void placesTheModelAddsACopyOnATapAndEditsIt() throws Exception {
        StubServer server = Host.server();
        // A wall plane, first in the list and away from the floor; the anchor check below expects
        // it to be passed over.
        Session.planes.add(new Plane(Plane.Type.VERTICAL, Pose.makeTranslation(-2, 1, 0), 1, 1));
        // The floor plane, centred at x = 0.5, z = 0.5; the first model's anchor is expected at
        // its x.
        Session.planes.add(new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING, Pose.makeTranslation(0.5f, 0, 0.5f), 1, 1));
        Intent i = new Intent().putExtra("url", server.base() + "models/chair.glb");
        // The "url" extra is the server base plus the model path; find returns the first
        // ARSceneView in a depth-first walk of the decor view.
        scene = find(Robolectric.buildActivity(ActivityModelViewerCompose.class, i).setup().get().getWindow().getDecorView());
        assertEquals(Config.DepthMode.AUTOMATIC, scene.getSession().getConfig().getDepthMode());
        // Loading is asynchronous, so this waits up to 5000 ms for one anchor whose single child
        // is the loaded model.
        Host.idleUntil(() -> scene.getChildNodes().size() == 1 && scene.getChildNodes().get(0).getChildNodes().size() == 1, 5000);
        Node anchor = scene.getChildNodes().get(0);
        assertEquals(0.5f, anchor.getX(), 1e-4); // the floor's centre, not the wall's
        // The file is fetched exactly once; placing the copy later must not trigger a second
        // download.
        assertEquals(1, server.received("models/chair.glb").size());

        tap(500, 500); // on the model: no copy
        tap(1500, 1500); // on no plane: nothing
        // Neither of the two taps above added an anchor.
        assertEquals(1, scene.getChildNodes().size());
        tap(200, 300); // an empty spot on the floor
        Host.idleUntil(() -> scene.getChildNodes().size() == 2 && scene.getChildNodes().get(1).getChildNodes().size() == 1, 5000);
        // The copy gets its own anchor as the second root child, holding one model node.
        assertEquals(0.3f, scene.getChildNodes().get(1).getZ(), 1e-4);

        Node model = scene.getChildNodes().get(1).getChildNodes().get(0);
        // One drag at y = 300: down at x = 200, four moves of 25 px each up to 300, then up at
        // 300, 10 ms apart.
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 200, 300);
        for (int k = 1; k <= 4; k++) touch(t + 10L * k, MotionEvent.ACTION_MOVE, 200 + 25 * k, 300);
        touch(t + 50, MotionEvent.ACTION_UP, 300, 300);
        assertEquals(0.1f, model.getX(), 1e-4); // dragged 100 px = 10 cm
        // The first anchor's model stays at x = 0, so the drag moved only the node under the
        // finger.
        assertEquals(0f, anchor.getChildNodes().get(0).getX(), 0f);
        // The span stays at 200 px while the line between the fingers turns from 0 to 90 degrees,
        // so only the rotation should change.
        fingers(300, 300, 200, 200, 0, 90);
        assertEquals(90f, model.getRotationY(), 1e-3);
        // The span grows tenfold, from 200 to 2000 px; the scale is expected to stop at 0.75, the
        // top of the range.
        fingers(300, 300, 200, 2000, 0, 0);
        assertEquals(0.75f, model.getScale(), 1e-4);
        // The span shrinks to a tenth, from 2000 to 200 px; the scale is expected to stop at 0.2,
        // the bottom of the range.
        fingers(300, 300, 2000, 200, 0, 0);
        assertEquals(0.2f, model.getScale(), 1e-4);
    }

    /**
     * Returns null when the tree has no ARSceneView; the loop condition re-checks ViewGroup, so a
     * leaf view falls straight through to null.
     */
    private static ARSceneView find(View v) {
        if (v instanceof ARSceneView) return (ARSceneView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ARSceneView s = find(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /**
     * Builds a one-pointer event whose down time and event time are both t; each call obtains a
     * new event.
     */
    private void touch(long t, int action, float x, float y) {
        scene.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private void tap(float x, float y) {
        // Down and up are 50 ms apart, short enough to count as a tap.
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, x, y);
        touch(t + 50, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // past the double-tap wait
    }

    /** Two fingers about (cx, cy): their span goes from span0 to span1 px and their line from deg0 to deg1. */
    private void fingers(float cx, float cy, float span0, float span1, float deg0, float deg1) {
        // Order: first finger down at the centre, then the second finger down with both placed by
        // two. Six moves follow at k = 0..5, interpolating span and angle linearly, so k = 5 gives
        // exactly span1 and deg1. Then the second finger lifts and the first lifts, in 10 ms
        // steps.
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, cx, cy);
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT marks the pointer at index 1 as the one going
        // down or up.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        scene.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_DOWN | second, cx, cy, span0, deg0));
        for (int k = 0; k <= 5; k++)
            scene.dispatchTouchEvent(two(t + 10L * k, MotionEvent.ACTION_MOVE, cx, cy, span0 + (span1 - span0) * k / 5, deg0 + (deg1 - deg0) * k / 5));
        scene.dispatchTouchEvent(two(t + 60, MotionEvent.ACTION_POINTER_UP | second, cx, cy, span1, deg1));
        touch(t + 70, MotionEvent.ACTION_UP, cx, cy);
    }

    /**
     * Places two pointers symmetrically about (cx, cy), half the span each way along the angle.
     * For example, span 200 and deg 90 give dx ≈ 0 and dy = 100, so with cx = cy = 300 the
     * pointers sit at (300, 200) and (300, 400).
     */
    private static MotionEvent two(long t, int action, float cx, float cy, float span, float deg) {
        MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer 0 keeps the default id 0; the second needs id 1 to match the index encoded in
        // the pointer down and up actions.
        p[1].id = 1;
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        float dx = (float) Math.cos(Math.toRadians(deg)) * span / 2, dy = (float) Math.sin(Math.toRadians(deg)) * span / 2;
        c[0].x = cx - dx; c[0].y = cy - dy;
        c[1].x = cx + dx; c[1].y = cy + dy;
        // The pointer count of 2 matches both arrays; the x and y precision are 1.
        return MotionEvent.obtain(t, t, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
