package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.databinding.ActivityProductBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopProductTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** Opens the first product card of the market's alpha strip (whey, 1 variation, buy limit 2). */
    private ActivityProductBinding openWhey() {
        ActivityHome home = ShopSession.home();
        RecyclerView alpha = home.findViewById(R.id.alphaProductsRV);
        Host.idleUntil(() -> alpha.getChildCount() > 0, 20000);
        alpha.getChildAt(0).findViewById(R.id.productCV).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityProduct.class.getName(), next.getComponent().getClassName());
        ActivityProduct p = Robolectric.buildActivity(ActivityProduct.class, next).setup().get();
        ActivityProductBinding b = ActivityProductBinding.bind(((android.view.ViewGroup) p.findViewById(android.R.id.content)).getChildAt(0));
        // The layout shows the counter until the count reply is applied (0 hides it): wait for that, not just the request.
        Host.idleUntil(() -> server.received("getItemCountInUserBasket").size() > 0 && b.itemCounterCTV.getVisibility() == View.GONE, 30000);
        return b;
    }

    /** shop-07, shop-09, shop-10: view a product, add it twice (counter), hit the buy limit, remove one. */
    @Test
    public void addToBasketCountsUpToTheBuyLimitAndRemovesOne() throws Exception {
        String token = ShopSession.signIn(server, "09120000002");
        ActivityProductBinding b = openWhey();
        b.addToCartCV.performClick();
        Host.idleUntil(() -> "محصول به سبد خرید اضافه شد".equals(ShadowToast.getTextOfLatestToast()) && b.itemCounterCTV.getVisibility() == View.VISIBLE, 20000);
        b.plusCV.performClick();
        Host.idleUntil(() -> server.received("addToBasket").size() == 2 && b.itemCounterCTV.getText().toString().startsWith("۲"), 20000);
        b.plusCV.performClick();
        Host.idleUntil(() -> b.itemCounterCTV.getText().toString().contains("حداکثر"), 20000);
        assertEquals(2, server.received("addToBasket").size());
        b.minusOrDeleteCV.performClick();
        Host.idleUntil(() -> server.received("removeFromBasket").size() == 1, 20000);
        Host.idleUntil(() -> b.itemCounterCTV.getText().toString().startsWith("۱"), 20000);
        assertTrue(server.state.seed.getAsJsonObject("shopBaskets").toString().contains("\"counter\":1"));
    }

    /**
     * shop-09 rule: a guest has no token, so the add is refused ("100") and nothing changes. (The
     * screen's own guest toast compares the email with R.string.guest, which the start part's
     * values give as "مهمان" while the unset email reads "guest_email".)
     */
    @Test
    public void guestAddIsRefusedAndTheBasketStaysEmpty() throws Exception {
        ShopSession.signOut();
        ActivityProductBinding b = openWhey();
        b.addToCartCV.performClick();
        Host.idleUntil(() -> server.received("addToBasket").size() == 1, 20000);
        assertEquals(View.VISIBLE, b.addToCartCV.getVisibility());
        assertEquals(View.GONE, b.itemCounterCTV.getVisibility());
        assertTrue(server.state.object("shopBaskets").entrySet().stream().allMatch(e -> e.getValue().getAsJsonArray().isEmpty()));
    }
    /** shop-11: no 3D model hides the 3D button; the size hint opens the size guide page; the toolbar's basket opens home on the basket tab; the detail's picture opens under the stand-in's media address. */
    @Test
    public void handOffsFromTheProduct() throws Exception {
        ShopSession.signIn(server, "09120000002");
        ActivityProductBinding b = openWhey();
        Host.idleUntil(() -> b.VRIV.getVisibility() == View.GONE, 30000);
        b.sizeSelectionHintCTV.performClick();
        assertEquals("", ShopSession.started(io.belnenor.belnenor.Activity.ActivityWebViewCompose.class).getStringExtra("url"));
        b.toolbarCToV.getActionWithoutBackgroundImageView().performClick();
        assertEquals("fragmentBasket", ShopSession.started(ActivityHome.class).getStringExtra("targetFragment"));
        android.view.ViewGroup detail = b.getRoot().findViewById(R.id.ln_image);
        for (int i = 0; i < detail.getChildCount(); i++) if (detail.getChildAt(i) instanceof android.widget.ImageView) detail.getChildAt(i).performClick();
        assertEquals(server.base() + "media/whey-label.png", ShopSession.started(io.belnenor.belnenor.Activity.ActivityViewMedia.class).getStringExtra("media"));
    }
}
