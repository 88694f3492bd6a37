/*
 * A Robolectric test of discount codes on the plan basket screen against a stub server. After
 * sign-in it opens the plan list, waits for both plans, presses pay and builds the plan basket
 * from the started intent. It then tries six codes that the server rejects, each with its own
 * message, and finally one valid code. The server's record of applied plan codes must stay empty
 * through the rejections and hold the valid code afterwards.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityAccountBasket;
import io.belnenor.belnenor.Activity.ActivityBuyAccount;
import io.belnenor.belnenor.databinding.ActivityAccountBasketBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopPlanCodeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** shop-24, shop-25: choose the pre-picked plan, then each code status gets its message and only a valid code is applied. */
    @Test
    public void planCodeStatusesAndApply() throws Exception {
        ShopSession.signIn(server, "09120000002");
        ShopSession.home();
        ActivityBuyAccount buy = Robolectric.buildActivity(ActivityBuyAccount.class).setup().get();
        RecyclerView plans = buy.findViewById(R.id.buyAccountRV);
        Host.idleUntil(() -> ShopSession.frames() && plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2, 20000);
        buy.findViewById(R.id.payCTV).performClick();
        // Intents with no component are skipped until the basket intent comes out, and that intent
        // must carry plan 1, the one already picked on the list.
        Intent i = shadowOf(buy).getNextStartedActivity();
        while (i.getComponent() == null) i = shadowOf(buy).getNextStartedActivity();
        assertEquals("1", i.getStringExtra("accountCardSelected"));
        ActivityAccountBasket basket = Robolectric.buildActivity(ActivityAccountBasket.class, i).setup().get();
        ActivityAccountBasketBinding b = ActivityAccountBasketBinding.bind(((android.view.ViewGroup) basket.findViewById(android.R.id.content)).getChildAt(0));
        // Each row pairs a code with the exact toast its status must give; the loop waits for one
        // new registerDiscountCode request and that toast together, so a toast left over from the
        // previous code cannot pass.
        String[][] cases = {{"NOPE", "این کد تخفیف وجود ندارد"}, {"USED", "شما قبلا این کد تخفیف را استفاده کرده اید"}, {"OLD", "مهلت استفاده از این کد به اتمام رسیده"},
                {"FULL", "ظرفیت استفاده از این کد تکمیل شده است!"}, {"OFF", "این کد تخفیف غیر فعال است!"}, {"VIPONLY", "این کد تخفیف برای اکانت های ویژه است! "}};
        for (String[] c : cases) {
            int before = server.received("registerDiscountCode").size();
            b.discountTIET.setText(c[0]);
            b.applyDiscountCMTV.performClick();
            Host.idleUntil(() -> server.received("registerDiscountCode").size() == before + 1 && c[1].equals(ShadowToast.getTextOfLatestToast()), 20000);
        }
        // None of the six rejected codes may leave an applied record behind.
        assertTrue(server.state.object("shopAppliedPlanCodes").entrySet().isEmpty());
        b.discountTIET.setText("PLAN20");
        b.applyDiscountCMTV.performClick();
        Host.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("بیست درصد"), 20000);
        // The applied record is keyed by user and plan as 1002:1, which ties the valid code to the
        // plan picked above.
        assertEquals("PLAN20", server.state.object("shopAppliedPlanCodes").getAsJsonObject("1002:1").get("code").getAsString());
    }
}
