/*
 * Robolectric tests for the advisor screens: the program screen's two advisor lists, the
 * specialist screen's pay button and the chats list. Each test opens an activity directly with
 * Sports.open, which pairs its varargs as extra key then value, lets the app talk to the
 * StubServer from Host.server(), and then checks shown texts, recorded requests and the next
 * started intent. setUp stores a session for hash id h-1002 with Sports.TOKEN before every test,
 * so screens reading the encrypted prefs find a signed-in user.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityChats;
import io.belnenor.belnenor.Activity.ActivityProgram;
import io.belnenor.belnenor.Activity.ActivitySpecialist;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.SportsEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SportsAdvisorsTest {
    /**
     * Replaced in setUp for each test; received(...) gives the requests the app sent, and state is
     * seeded or changed directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        EncryptedSharedPreferences p = new EncryptedSharedPreferences(RuntimeEnvironment.getApplication());
        // The token below is keyed by this same hash id.
        p.setHashId("h-1002");
        p.setToken("h-1002", Sports.TOKEN);
    }

    @Test
    public void advisorsShowChatWithinSixDaysOfPaymentElseGetProgram() {
        ActivityProgram a = Sports.open(ActivityProgram.class, "token", Sports.TOKEN, "email", "");
        RecyclerView sport = a.findViewById(R.id.sportSpecialistRV), food = a.findViewById(R.id.nutritionSpecialistRV);
        // Both lists must hold exactly two advisors before scrolling, or there is no second row to
        // scroll to.
        Host.idleUntil(() -> food.getAdapter().getItemCount() == 2 && sport.getAdapter().getItemCount() == 2, 20000);
        // Scrolling to position 1 lays out the second row in each list, so its button label can
        // appear among the collected texts.
        sport.scrollToPosition(1);
        food.scrollToPosition(1);
        // Sports.later() comes first, so every check advances the main looper by 100 ms before
        // reading the texts.
        Host.idleUntil(() -> Sports.later() && Sports.texts(food).contains("گفتگو") && Sports.texts(sport).contains("گرفتن برنامه"), 20000);
        // The fee text carries a trailing space, so the exact string "150000 تومان " is needed.
        assertTrue(Sports.texts(food).contains("150000 تومان "));
        // The token given as an extra is the one the userAdvisors request carried.
        assertEquals(Sports.TOKEN, server.received("userAdvisors").get(0).d2("token"));
        // The floating action button starts ActivityChats and passes the same token on.
        a.findViewById(R.id.actionFAB).performClick();
        Intent chats = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityChats.class.getName(), chats.getComponent().getClassName());
        assertEquals(Sports.TOKEN, chats.getStringExtra("token"));
    }

    @Test
    public void specialistAsksToPayUntilTheGatewayReportsPaidThenOpensTheChat() {
        // The string extra fee "200000" is expected back as the gateway's int total 200000.
        ActivitySpecialist s = Sports.open(ActivitySpecialist.class, "specialistid", "81", "token", Sports.TOKEN, "fee", "200000",
                "firstname", "علی", "lastname", "رضایی", "type", "sport", "image", "", "title", "", "rating", "4.5", "experience", "8", "university", "", "cv", "");
        TextView pay = s.findViewById(R.id.payTV);
        Host.idleUntil(() -> "پرداخت".contentEquals(pay.getText()), 20000);
        s.findViewById(R.id.payCV).performClick();
        Intent gate = shadowOf(s).getNextStartedActivity();
        assertEquals("adviceFee", gate.getStringExtra("payFromWhat"));
        assertEquals(200000, gate.getIntExtra("total", 0));
        // Records advisor 81 as paid for identity 09120000002 before the result arrives, so the
        // status reload that follows finds the payment.
        SportsEndpoints.payAdvisor(server.state, "09120000002", "81");
        // Returns RESULT_OK to the gateway request with the status extra; the label must then
        // switch from "پرداخت" to "گفتگو".
        shadowOf(s).receiveResult(gate, Activity.RESULT_OK, new Intent().putExtra("_Permission_Status_", "_PER_GRANTED_800"));
        Host.idleUntil(() -> "گفتگو".contentEquals(pay.getText()), 20000);
        // With the label switched, the same card now starts the chat for specialist 81 instead of
        // the gateway.
        s.findViewById(R.id.payCV).performClick();
        Intent chat = shadowOf(s).getNextStartedActivity();
        assertEquals("81", chat.getStringExtra("specialistid"));
        assertEquals("ActivitySpecialist", chat.getStringExtra("fromWhichActivity"));
    }

    @Test
    public void aNeverPaidAdvisorsPayButtonSaysPayAndGoesToPayment() {
        // A different token from Sports.TOKEN; its status reply must leave the label at "پرداخت".
        ActivitySpecialist s = Sports.open(ActivitySpecialist.class, "specialistid", "81", "token", "tok-sara-expired-0001", "fee", "200000",
                "firstname", "علی", "lastname", "رضایی", "type", "sport", "image", "", "title", "", "rating", "4.5", "experience", "8", "university", "", "cv", "");
        // Exactly one status request plus a looper step, so the label is read after the reply is
        // handled.
        Host.idleUntil(() -> server.received("getSpecialistPaymentStatus").size() == 1 && Sports.later(), 20000);
        assertEquals("پرداخت", ((TextView) s.findViewById(R.id.payTV)).getText().toString());
        s.findViewById(R.id.payCV).performClick();
        assertEquals("adviceFee", shadowOf(s).getNextStartedActivity().getStringExtra("payFromWhat"));
    }

    @Test
    public void chatsListOneRowPerAdvisorWithUnreadCount() {
        ActivityChats c = Sports.open(ActivityChats.class, "token", Sports.TOKEN);
        Host.idleUntil(() -> Sports.shows(c, "سلام، برنامه آماده است"), 20000);
        // "1" is the thread's unread count; the empty-list image must be gone once a thread shows.
        assertTrue(Sports.shows(c, "1"));
        assertEquals(View.GONE, c.findViewById(R.id.noChatsIV).getVisibility());
    }

    @Test
    public void theNewestThreadComesFirstAndItsUnreadBadgeStopsAt99() {
        // Adds 120 messages from specialist 81 to identity 09120000002, all dated today at 23:59,
        // so this thread becomes the newest and has more unread messages than the badge shows.
        for (int i = 0; i < 120; i++) {
            com.google.gson.JsonObject m = new com.google.gson.JsonObject();
            for (String[] kv : new String[][]{{"identity", "09120000002"}, {"advisorid", "81"}, {"who", "specialist"}, {"text", "پیام " + i}, {"type", "text"}, {"time", "23:59"}, {"status", "sent"}})
                m.addProperty(kv[0], kv[1]);
            m.addProperty("daysAgo", 0);
            server.state.section("chatMessages").add(m);
        }
        ActivityChats c = Sports.open(ActivityChats.class, "token", Sports.TOKEN);
        Host.idleUntil(() -> Sports.later() && Sports.shows(c, "پیام 119") && Sports.shows(c, "سلام، برنامه آماده است"), 20000);
        java.util.List<String> t = Sports.texts(c.findViewById(R.id.chatsRV));
        // Layout order puts the newest thread's row above the older thread.
        assertTrue(t.indexOf("پیام 119") < t.indexOf("سلام، برنامه آماده است"));
        // With 120 unread the badge shows "+99" instead of the count.
        assertTrue(t.contains("+99"));
    }
}
