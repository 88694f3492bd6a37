/*
 * Checks the signed-in shop user's orders, addresses and discount codes by driving the app's
 * screens against the stub server, and writes to the server's state directly where a test needs
 * that setup. setUp signs in by phone number and keeps the returned token. Screens opened from one
 * another are picked up through ShopSession.next, and list rows through ShopSession.row. The order
 * test creates a paid order by calling the stub's irPayment endpoint over plain HTTP, then reads
 * the stored order reference back to compare it with what the detail screen shows.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityAddUserAddress;
import io.belnenor.belnenor.Activity.ActivityOrder;
import io.belnenor.belnenor.Activity.ActivityOrderDetail;
import io.belnenor.belnenor.Activity.ActivityShowComments;
import io.belnenor.belnenor.Activity.ActivityUserAddress;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopEndpoints;
import stubserver.StubServer;
import stubserver.Wire;

/** The signed-in user's own things, from the home screen's tabs: orders, addresses, market discount codes. */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountTest {
    private StubServer server;
    private String token;
    /**
     * Set by profile, or directly by a test, before it is used.
     */
    private ActivityHome home;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        token = ShopSession.signIn(server, "09120000002");
    }

    /**
     * Opens the home screen's profile tab and waits up to 30 s for the my-orders entry to exist.
     */
    private void profile() {
        home = ShopSession.home();
        home.findViewById(R.id.navProfile).performClick();
        Host.idleUntil(() -> home.findViewById(R.id.myOrderCL) != null, 30000);
    }

    /**
     * Builds one UTF-8 URL-encoded key=value pair for the form body.
     */
    private static String enc(String k, String v) {
        return URLEncoder.encode(k, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    /** shop-19: a paid basket is listed under my orders (the profile's intent); its row opens the detail (ref, total, line) and a line's rate row opens its comments. */
    @Test
    public void ordersAndOrderDetail() throws Exception {
        // Puts one product in this user's basket and makes the next payment succeed, both by
        // editing the stub's state.
        ShopEndpoints.addToBasket(server.state, server.state.byToken(token), "101", "1001");
        ShopEndpoints.setPaid(server.state, true);
        Wire w = Wire.get();
        // Each key and value passes through Wire before encoding, and the four pairs are joined
        // with &.
        String form = String.join("&", enc(w.k("token"), w.e1(token)), enc(w.k("payForWhat"), w.e1("product")), enc(w.k("userAddressId"), w.e1("a1")), enc(w.k("carrierId"), w.e1("1")));
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.base() + "irPayment")).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        // Reads back the reference of the first stored order under 1002 to compare it with the
        // detail screen.
        String ref = server.state.object("shopOrders").getAsJsonArray("1002").get(0).getAsJsonObject().get("resNum").getAsString();
        // The intent the profile tab's "my orders" builds (FragmentProfile.openOrders).
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityOrder.class).putExtra("token", token);
        ActivityOrder orders = org.robolectric.Robolectric.buildActivity(ActivityOrder.class, open).setup().get();
        RecyclerView rv = orders.findViewById(R.id.orderRV);
        // Waits for two list items and two laid-out child views before clicking the second one.
        Host.idleUntil(() -> ShopSession.frames() && rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2, 30000);
        rv.getChildAt(1).findViewById(R.id.mainCl).performClick();
        ActivityOrderDetail d = ShopSession.next(ActivityOrderDetail.class);
        Host.idleUntil(() -> ((TextView) d.findViewById(R.id.resNumValueCTV)).getText().length() > 0, 30000);
        // The detail screen shows only the last eight characters of that reference.
        assertEquals(ref.substring(ref.length() - 8), ((TextView) d.findViewById(R.id.resNumValueCTV)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.totalPriceValueCTV)).getText().toString().endsWith(" تومان"));
        // The order line's rate row opens comments for a product.
        ShopSession.row(d.findViewById(R.id.userOrderRV), 1, R.id.rateLL).performClick();
        assertEquals("product", ShopSession.next(ActivityShowComments.class).getIntent().getStringExtra("commentFor"));
    }

    /** shop-21, shop-23: my addresses list the seed address; its edit icon opens the filled form; a changed field is sent as an edit, the receiver flag kept; unchanged closes. */
    @Test
    public void addressListAndEdit() {
        com.google.gson.JsonObject address = server.state.object("shopAddresses").getAsJsonArray("1002").get(0).getAsJsonObject();
        // Set before the screens load, so the later check shows that an edit keeps this flag.
        address.addProperty("isUserReceiver", "1"); // the user receives at this address
        profile();
        home.findViewById(R.id.myAddressCL).performClick();
        ActivityUserAddress list = ShopSession.next(ActivityUserAddress.class);
        View row = ShopSession.row(list.findViewById(R.id.userAddressesRV), 1, 0);
        assertEquals("خانه", ((TextView) row.findViewById(R.id.placeNameCTV)).getText().toString());
        row.findViewById(R.id.editIV).performClick();
        ActivityAddUserAddress edit = ShopSession.next(ActivityAddUserAddress.class);
        // Submitting the form unchanged shows the duplicate-address toast and sends no
        // editUserAddr request.
        edit.findViewById(R.id.registerAddressTV).performClick();
        assertEquals("ادرس تکراری است", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received("editUserAddr").size());
        ((TextView) edit.findViewById(R.id.bnonTIET)).setText("99");
        edit.findViewById(R.id.registerAddressTV).performClick();
        Host.idleUntil(() -> "آدرس ویرایش شد!".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // Re-reads the stored address: bnon is now 99 and isUserReceiver is still 1.
        address = server.state.object("shopAddresses").getAsJsonArray("1002").get(0).getAsJsonObject();
        assertEquals("99", address.get("bnon").getAsString());
        assertEquals("1", address.get("isUserReceiver").getAsString());
    }

    /** shop-20: the discount tab's tag lists its codes; scratching shows "copy", which copies the code. */
    @Test
    public void discountCodeScratchAndCopy() {
        home = ShopSession.home();
        home.findViewById(R.id.navDiscount).performClick();
        Host.idleUntil(() -> home.findViewById(R.id.discountTagRV) != null, 30000);
        // Selecting a discount tag loads its codes, and the row checked shows SHOP10.
        ShopSession.row(home.findViewById(R.id.discountTagRV), 1, R.id.itemLL).performClick();
        View code = ShopSession.row(home.findViewById(R.id.discountCodesRV), 1, 0);
        assertEquals("SHOP10", ((TextView) code.findViewById(R.id.discountCodeCTV)).getText().toString());
        View scratch = code.findViewById(R.id.scratchView);
        // A down event followed by a move event inside the scratch view scratches it off, after
        // which the action area copies the code.
        scratch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        scratch.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 5, 0));
        code.findViewById(R.id.actionLL).performClick();
        assertEquals("کد تخفیف کپی شد", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager cb = (android.content.ClipboardManager) home.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's primary clip holds the same code.
        assertEquals("SHOP10", cb.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
