/*
 * One Robolectric test that the dashboard's shop icon starts the market home screen. The home
 * screen, built from that same intent, must fill its category list and both product strips from
 * the stub server. The test checks the started intent's class before building it. It then waits
 * until each of the three lists has an adapter and rows, with at least two categories, and finally
 * checks that the alpha list was requested exactly once.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.databinding.ActivityDashboardBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopMarketTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** shop-01: the dashboard's shop icon opens the home screen on the market tab with categories and both strips. */
    @Test
    public void shopIconOpensMarketWithCategoriesAndStrips() {
        ActivityDashboard d = ShopSession.dashboard();
        // The binding is taken from the drawer layout, which is the view that holds the shop icon.
        ActivityDashboardBinding b = ActivityDashboardBinding.bind(d.findViewById(R.id.drawerDashboard));
        b.shopIV.performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        RecyclerView cats = home.findViewById(R.id.productCategoryRV);
        RecyclerView alpha = home.findViewById(R.id.alphaProductsRV);
        RecyclerView beta = home.findViewById(R.id.betaProductsRV);
        Host.idleUntil(() -> cats.getAdapter() != null && cats.getAdapter().getItemCount() >= 2 && alpha.getAdapter() != null
                && alpha.getAdapter().getItemCount() > 0 && beta.getAdapter() != null && beta.getAdapter().getItemCount() > 0, 20000);
        assertEquals(1, server.received("getAlphaProductList").size());
    }
}
