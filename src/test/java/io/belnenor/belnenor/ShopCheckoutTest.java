/*
 * An end-to-end Robolectric test of checkout, from the basket to the payment gateway, run against
 * a stub server whose state the test seeds and inspects directly. A product is put into the
 * signed-in user's basket on the server. The basket tab, the address and carrier screen, the
 * payment method list and the web gate are then each built from the intent the previous screen
 * started, via started and next. gatewayPage fetches the gateway page over real HTTP and strips
 * its tags, and js encodes that text for the WebView's script callback. The server's paid flag
 * decides whether the gate stays put or opens the receipt and turns the basket into an order.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityChooseAddressAndDeliveryMethod;
import io.belnenor.belnenor.Activity.ActivityChoosePaymentMethod;
import io.belnenor.belnenor.Activity.ActivityFinalBuy;
import io.belnenor.belnenor.Activity.ActivitySimpleWebGate;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopEndpoints;
import stubserver.StubServer;
import stubserver.Wire;

@RunWith(RobolectricTestRunner.class)
public class ShopCheckoutTest {
    /**
     * Set per test; its state field is also read and changed directly to seed the basket, set the
     * paid flag and inspect baskets and orders.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** The next screen this one started (permission prompts and other intents without a class are passed over). */
    private static Intent started(Activity from) {
        // Robolectric queues every started intent, and each call takes the next one; intents with
        // no component are dropped until a screen intent or null comes out.
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = shadowOf(from).getNextStartedActivity();
        return i;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = started(from);
        // Checking the class name first makes a wrong hand-off fail here, with a clear message,
        // instead of building the wrong screen.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The gateway page the WebView would load for this form; the screen reads its body text. */
    private String gatewayPage(Intent gate) throws Exception {
        Wire w = Wire.get();
        // Each key and value passes through Wire's k and e1 before URL encoding; the token,
        // address and carrier come from the gate's intent, and payForWhat is fixed to product.
        String form = String.join("&", enc(w.k("token"), w.e1(gate.getStringExtra("token"))), enc(w.k("payForWhat"), w.e1("product")),
                enc(w.k("userAddressId"), w.e1(gate.getStringExtra("address"))), enc(w.k("carrierId"), w.e1(gate.getStringExtra("carrier"))));
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.base() + "irPayment"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        // Removing every tag leaves only the page's text, which is the body text the screen reads;
        // a body without tags passes through unchanged.
        return r.body().replaceAll("<[^>]+>", "");
    }

    private static String enc(String k, String v) {
        // Key and value are both form-encoded as UTF-8, so Persian text and reserved characters
        // such as & and = reach the server intact.
        return URLEncoder.encode(k, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    /** shop-13..18: basket → address + carrier checks → payment method → gateway: unpaid stays, paid gives the receipt and an order. */
    @Test
    public void basketToGatewayUnpaidThenPaid() throws Exception {
        String token = ShopSession.signIn(server, "09120000002");
        ShopEndpoints.addToBasket(server.state, server.state.byToken(token), "101", "1001");
        ActivityHome home = ShopSession.home();
        home.findViewById(R.id.navBasket).performClick();
        // The total is matched in the same grouped format, for example 1080000 as 1,080,000 in a
        // comma-grouping locale, followed by the currency word, so the wait ends only after the
        // basket reply is drawn.
        Host.idleUntil(() -> home.findViewById(R.id.totalPriceValueCMTV) != null
                && ((TextView) home.findViewById(R.id.totalPriceValueCMTV)).getText().toString().equals(new java.text.DecimalFormat("###,###").format(1080000) + " تومان"), 20000);
        home.findViewById(R.id.payCTV).performClick();
        ActivityChooseAddressAndDeliveryMethod choose = next(home, ActivityChooseAddressAndDeliveryMethod.class);
        RecyclerView addresses = choose.findViewById(R.id.userAddressRV);
        Host.idleUntil(() -> addresses.getChildCount() == 1, 20000);
        // Continuing with no address chosen must only toast and start nothing; the same check is
        // repeated below for the carrier.
        choose.findViewById(R.id.continueCTV).performClick();
        assertEquals("لطفا آدرس خود را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        addresses.getChildAt(0).performClick();
        RecyclerView carriers = choose.findViewById(R.id.carrierAndSendMethodRV);
        // Both carriers must be offered and at least one drawn before a carrier row can be tapped.
        Host.idleUntil(() -> ShopSession.frames() && carriers.getAdapter().getItemCount() == 2 && carriers.getChildCount() > 0, 20000);
        choose.findViewById(R.id.continueCTV).performClick();
        assertEquals("لطفا شیوه ارسال را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        carriers.getChildAt(0).performClick();
        ShopSession.frames();
        choose.findViewById(R.id.continueCTV).performClick();
        ActivityChoosePaymentMethod pay = next(choose, ActivityChoosePaymentMethod.class);
        // The payment screen receives 1130000, which is 50000 above the basket's 1080000 once the
        // carrier is chosen.
        assertEquals("1130000", pay.getIntent().getStringExtra("totalprice"));
        RecyclerView methods = pay.findViewById(R.id.paymentRV);
        Host.idleUntil(() -> ShopSession.frames() && methods.getChildCount() == 2, 20000);
        // Tapping both methods in turn checks that the highlight moves: only position 1, the last
        // one tapped, may keep the primary4 background.
        for (int i = 0; i < 2; i++) {
            methods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemCL).performClick();
            ShopSession.frames();
        }
        assertNotEquals("the highlight leaves the method tapped before", R.drawable.shape_background_cardview_primary4, highlight(methods, 0));
        assertEquals(R.drawable.shape_background_cardview_primary4, highlight(methods, 1));
        pay.findViewById(R.id.continueCTV).performClick();
        Intent gate = started(pay);
        ActivitySimpleWebGate web = Robolectric.buildActivity(ActivitySimpleWebGate.class, gate).setup().get();
        WebView wv = web.findViewById(R.id.webView);
        // The first page is fetched before the paid flag is set, so the callback gets the unpaid
        // text; the gate must then start nothing and leave the basket's single line in place.
        String unpaid = gatewayPage(gate);
        // Finishing the page is what makes the screen evaluate its script; the script's result is
        // then handed in through the last evaluated callback.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, server.base() + "irPayment");
        shadowOf(wv).getLastEvaluatedJavascriptCallback().onReceiveValue(js(unpaid));
        assertNull(started(web));
        assertEquals(1, server.state.object("shopBaskets").getAsJsonArray("1002").size());
        // Only the flag changes and the same form is posted again; this second reply must open the
        // receipt with the same total, empty the basket and create one order.
        ShopEndpoints.setPaid(server.state, true);
        String paid = gatewayPage(gate);
        shadowOf(wv).getLastEvaluatedJavascriptCallback().onReceiveValue(js(paid));
        Intent receipt = started(web);
        assertEquals(ActivityFinalBuy.class.getName(), receipt.getComponent().getClassName());
        assertEquals("1130000", receipt.getStringExtra("totalprice"));
        assertTrue(server.state.object("shopBaskets").getAsJsonArray("1002").isEmpty());
        assertEquals(1, server.state.object("shopOrders").getAsJsonArray("1002").size());
    }

    private static int highlight(RecyclerView methods, int position) {
        // Robolectric records which drawable resource a background was created from, so the card's
        // selected look is compared by resource id.
        return shadowOf(methods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.paymentMethodCV).getBackground()).getCreatedFromResId();
    }

    /** evaluateJavascript hands the body text over as a JSON string literal. */
    private static String js(String text) {
        // Gson quotes and escapes the text, so a line break becomes an escaped n inside the
        // quotes, the same form the WebView callback delivers.
        return new com.google.gson.Gson().toJson(text);
    }
}
