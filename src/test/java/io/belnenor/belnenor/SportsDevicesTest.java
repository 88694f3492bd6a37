/*
 * Robolectric tests for the heart-rate screen's layout and the pedometer service: created, given a
 * callback, then started, it must post a foreground notification titled "bound" and report the
 * counts 0, 1 and 2 in that order.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import io.belnenor.belnenor.Activity.ActivityHeartRate;
import io.belnenor.belnenor.Class.PedometerBoundServiceJava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SportsDevicesTest {
    @Test
    public void heartRateScreenShowsItsLayout() {
        ActivityHeartRate h = Robolectric.buildActivity(ActivityHeartRate.class).setup().get();
        assertNotNull(h.findViewById(R.id.heartRateTextView));
    }

    @Test
    public void stepServiceGoesForegroundAndCountsToItsCallback() {
        PedometerBoundServiceJava s = Robolectric.buildService(PedometerBoundServiceJava.class).create().get();
        // A CopyOnWriteArrayList lets the callback add counts from another thread while the wait
        // reads the size.
        List<Integer> counts = new CopyOnWriteArrayList<>();
        s.setUpdateUiCallBack(counts::add);
        // onStartCommand is called directly with start id 1, after the callback is set; the
        // foreground notification is read straight after.
        s.onStartCommand(new Intent(), 0, 1);
        Notification fg = shadowOf(s).getLastForegroundNotification();
        assertEquals("bound", shadowOf(fg).getContentTitle().toString());
        Host.idleUntil(() -> counts.size() >= 3, 5000);
        // Only the first three counts are checked, since more may arrive before the assertion.
        assertEquals(List.of(0, 1, 2), counts.subList(0, 3));
    }
}
