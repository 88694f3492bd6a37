/*
 * Opens the dashboard the way the launcher does and checks that it reaches its main layout with
 * the image slider filled. The stub server from setUp serves the banners, and the slider must end
 * up with one item per banner in the server state, after a single checkApp request.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.databinding.ActivityDashboardBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @Test
    public void launcherOpensThroughAppAndShowsTheDashboardWithTheSlider() {
        ActivityController<ActivityDashboard> c = Robolectric.buildActivity(ActivityDashboard.class).setup();
        ActivityDashboardBinding b = ActivityDashboardBinding.bind(c.get().findViewById(io.belnenor.belnenor.R.id.drawerDashboard));
        // The main layout shows only once start-up has finished, so the slider is read after it.
        Host.idleUntil(() -> b.mainCL.getVisibility() == View.VISIBLE, 20000);
        RecyclerView slides = (RecyclerView) b.imageCarousel.getChildAt(0);
        Host.idleUntil(() -> slides.getAdapter().getItemCount() > 0, 20000);
        assertEquals(server.state.banners().size(), slides.getAdapter().getItemCount());
        assertTrue(server.received("checkApp").size() == 1);
    }
}
