package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import io.belnenor.belnenor.Activity.ActivitySendComment;
import io.belnenor.belnenor.Activity.ActivityShowComments;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** shop-12: comments of recipes, supplements and products (the intents their screens build). */
@RunWith(RobolectricTestRunner.class)
public class ShopCommentsTest {
    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        token = ShopSession.signIn(server, "09120000002");
    }

    private ActivityShowComments show(String kind) {
        return show(kind, "7");
    }

    private ActivityShowComments show(String kind, String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityShowComments.class).putExtra("commentFor", kind).putExtra("id", id).putExtra("token", token)
                .putExtra("productId", "101").putExtra("variationId", "7");
        String get = "get" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Comment";
        int before = server.received(get).size();
        ActivityShowComments a = Robolectric.buildActivity(ActivityShowComments.class, i).setup().get();
        Host.idleUntil(() -> ShopSession.frames() && server.received(get).size() > before, 30000);
        return a;
    }

    private ActivitySendComment write(ActivityShowComments a, String text) {
        a.findViewById(R.id.actionFAB).performClick();
        ActivitySendComment s = ShopSession.next(ActivitySendComment.class);
        ((TextView) s.findViewById(R.id.commentTIET)).setText(text);
        s.findViewById(R.id.commentCTV).performClick();
        return s;
    }

    /** Sends the same comment again: the server answers 101, and that answer closes the progress dialog too. */
    private static void aSecondGets101AndItsDialogCloses(ActivitySendComment s) {
        s.findViewById(R.id.commentCTV).performClick();
        Host.idleUntil(() -> "شما قبلا دیدگاه خود را ارسال کرده اید!".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertFalse("the 101 answer closes the progress dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    /** A recipe comment is sent once (a second gets 101), shows as my pending card, and my delete removes it. */
    @Test
    public void recipeCommentWriteTwiceThenDelete() {
        ActivitySendComment s = write(show("recipe"), "خوشمزه بود");
        Host.idleUntil(() -> "دیدگاه شما با موفقیت ارسال شد".equals(ShadowToast.getTextOfLatestToast()), 30000);
        aSecondGets101AndItsDialogCloses(s);
        ActivityShowComments again = show("recipe");
        Host.idleUntil(() -> ShopSession.frames() && String.join(" ", Sports.texts(again.getWindow().getDecorView())).contains("در انتظار تایید"), 30000);
        again.findViewById(R.id.commentMenuIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131362389).performClick();
        Host.idleUntil(() -> "دیدگاه شما با موفقیت حذف شد".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(!server.state.seed.toString().contains("خوشمزه بود"));
    }

    /** Another user's accepted recipe comment shows with that user's name and picture. */
    @Test
    public void anotherUsersCommentShowsWithTheirPicture() {
        androidx.recyclerview.widget.RecyclerView list = show("recipe", "501").findViewById(R.id.commentRV);
        Host.idleUntil(() -> ShopSession.frames() && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.shimmerCL).getVisibility() == android.view.View.VISIBLE, 30000);
        assertEquals("سارا احمدی", ((TextView) list.getChildAt(0).findViewById(R.id.userCommentFullNameTV)).getText().toString());
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(R.id.shimmer).getVisibility());
    }

    /** Blank supplement text is refused on the screen and nothing is sent; a second real one gets 101 and its dialog closes. */
    @Test
    public void blankCommentsAreNotSentAndASecondGets101() {
        ActivitySendComment s = write(show("supplement"), "");
        assertEquals("لطفا مقادیر را پر کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received("sendSupplementComment").size());
        ((TextView) s.findViewById(R.id.commentTIET)).setText("عالی");
        s.findViewById(R.id.commentCTV).performClick();
        Host.idleUntil(() -> "دیدگاه شما با موفقیت ارسال شد".equals(ShadowToast.getTextOfLatestToast()), 30000);
        aSecondGets101AndItsDialogCloses(s);
    }

    /** A product comment (its screen hides pros and cons) is sent with its text for its variation; a second gets 101 and its dialog closes. */
    @Test
    public void productCommentIsSent() {
        ActivitySendComment s = write(show("product"), "خوب");
        Host.idleUntil(() -> "دیدگاه شما با موفقیت ارسال شد".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals("خوب", server.received("sendProductComment").get(0).d1("comment"));
        aSecondGets101AndItsDialogCloses(s);
    }
}
