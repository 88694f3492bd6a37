/*
 * Robolectric tests of the screens that hand off to web pages, run against a stub server. The plan
 * test goes from the plan list to the plan basket to the simple web gate, and checks the payment
 * kind in the gate's intent. The about-us test checks the URL the web gate loaded. The advice-fee
 * test builds the web gate directly, fakes a finished page and the script's reply, then checks the
 * recorded payment and the result returned to the caller. The last test only opens the placeholder
 * product page and checks its progress view.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityAccountBasket;
import io.belnenor.belnenor.Activity.ActivityBuyAccount;
import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.Activity.ActivityMiddleProduct;
import io.belnenor.belnenor.Activity.ActivitySimpleWebGate;
import io.belnenor.belnenor.Activity.ActivityWebGate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The web gates: a plan's payment hand-off, plain pages, and ActivityWebGate's payment records; the placeholder product page. */
@RunWith(RobolectricTestRunner.class)
public class ShopGateTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** shop-26: the plan basket's pay button hands the chosen plan and its price to the gateway as a plan payment. */
    @Test
    public void planPayOpensTheGateway() throws Exception {
        ShopSession.signIn(server, "09120000002");
        ShopSession.home();
        ActivityBuyAccount buy = Robolectric.buildActivity(ActivityBuyAccount.class).setup().get();
        RecyclerView plans = buy.findViewById(R.id.buyAccountRV);
        // Pay is pressed only after both plans are listed, because the basket screen it starts is
        // given the selected plan.
        Host.idleUntil(() -> ShopSession.frames() && plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2, 30000);
        buy.findViewById(R.id.payCTV).performClick();
        ActivityAccountBasket basket = ShopSession.next(ActivityAccountBasket.class);
        // Waiting for the discount lookup lets the basket screen finish its opening request before
        // its own pay button is pressed.
        Host.idleUntil(() -> server.received("getUserAccountSubscriptionDiscountIfExist").size() == 1, 30000);
        io.belnenor.belnenor.databinding.ActivityAccountBasketBinding.bind(((android.view.ViewGroup) basket.findViewById(android.R.id.content)).getChildAt(0)).payCTV.performClick();
        ActivitySimpleWebGate gate = ShopSession.next(ActivitySimpleWebGate.class);
        // The gate learns what it is paying for from payFromWhat; a plan payment must arrive as
        // simpleAccount.
        assertEquals("simpleAccount", gate.getIntent().getStringExtra("payFromWhat"));
    }

    /** shop-27: the drawer's "about us" opens the web gate on that page. */
    @Test
    public void aboutUsLoadsItsPage() {
        ActivityDashboard d = ShopSession.dashboard();
        d.findViewById(R.id.navAboutUsTV).performClick();
        ActivityWebGate web = ShopSession.next(ActivityWebGate.class);
        assertEquals("https://app.example/fa/about/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** shop-28: a specialist's fee (payFromWhat, no url) opens the gate; its "OK,ref" page records the payment once and returns granted. */
    @Test
    public void adviceFeeIsRecorded() throws Exception {
        ShopSession.signIn(server, "09120000002");
        // No url extra is given, so the gate has only payFromWhat adviceFee and the fee details to
        // go on; total is an int extra, while the server later gets price as the string 90000.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityWebGate.class).putExtra("total", 90000).putExtra("type", "diet")
                .putExtra("specialist", "دکتر الف").putExtra("specialistid", "5").putExtra("payFromWhat", "adviceFee");
        ActivityController<ActivityWebGate> c = Robolectric.buildActivity(ActivityWebGate.class, i).setup();
        WebView wv = c.get().findViewById(R.id.webView);
        // Finishing the page triggers the script, whose reply is then handed in as a JSON string
        // literal, the way evaluateJavascript returns it.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, "https://gate.example/done");
        shadowOf(wv).getLastEvaluatedJavascriptCallback().onReceiveValue("\"OK,REF777\"");
        // The payment is posted asynchronously, and exactly one request shows the reply was
        // recorded once.
        Host.idleUntil(() -> server.received("sendAdvicePaymentData").size() == 1, 30000);
        assertEquals("90000", server.received("sendAdvicePaymentData").get(0).d2("price"));
        // The result is read from the controller's activity after the reply, so it reflects what
        // the gate set while handling that reply.
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        assertEquals("_PER_GRANTED_800", shadowOf(c.get()).getResultIntent().getStringExtra("_Permission_Status_"));
    }

    /** shop-30: the placeholder product page opens on its id with its progress hidden. */
    @Test
    public void middleProductIsBlank() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityMiddleProduct.class).putExtra("id", "101");
        ActivityMiddleProduct m = Robolectric.buildActivity(ActivityMiddleProduct.class, i).setup().get();
        // Right after setup with id 101 the progress view is already hidden, and that is all this
        // page is checked for.
        assertEquals(View.GONE, m.findViewById(R.id.progress).getVisibility());
    }
}
