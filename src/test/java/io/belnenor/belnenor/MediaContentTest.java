/*
 * Checks the media screens: the photo viewer loads an image from the server,
 * AdapterResourcesFullWidth shows links by host name and opens them, and ActivityContent builds an
 * article from its markup and starts its video. Only the photo test starts a server; the other two
 * use local data and the activity's built-in article.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityContent;
import io.belnenor.belnenor.Activity.ActivityVideoPlayer;
import io.belnenor.belnenor.Activity.ActivityViewMedia;
import io.belnenor.belnenor.Activity.ActivityWebViewCompose;
import io.belnenor.belnenor.Adapter.AdapterResourcesFullWidth;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.databinding.LayoutSimpleItemWithMediaCardBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import stubserver.StubServer;

/** MEDIA-01, 08..11: a photo full-screen, source links as host names, an article from its markup, its video. */
@RunWith(RobolectricTestRunner.class)
public class MediaContentTest {
    @Test
    public void photoViewerShowsTheServedImage() throws Exception {
        StubServer server = Host.server();
        ActivityViewMedia a = Robolectric.buildActivity(ActivityViewMedia.class,
                new Intent().putExtra("media", server.base() + "media/gallery/photo1.jpg")).setup().get();
        ImageView photo = a.findViewById(R.id.biggerImageIV);
        // The only check is that the ImageView ends up holding a BitmapDrawable from the download
        // before idleUntil times out.
        Host.idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable, 20000);
    }

    @Test
    public void sourceLinksShowHostsAndOpenTheRawText() {
        ActivityContent host = Robolectric.buildActivity(ActivityContent.class).setup().get();
        // Three kinds of source: a full URL, a link without a scheme, and plain text with no host.
        List<ModelSimpleTitle> links = List.of(new ModelSimpleTitle(1, "https://www.ncbi.nlm.nih.gov/pmc/articles/1"),
                new ModelSimpleTitle(2, "belnenor.io/articles/protein"), new ModelSimpleTitle(3, "Food table, 2nd edition"));
        AdapterResourcesFullWidth adapter = new AdapterResourcesFullWidth(host.getApplicationContext(), links);
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        String[] shown = new String[3];
        AdapterResourcesFullWidth.viewholder[] rows = new AdapterResourcesFullWidth.viewholder[3];
        // Rows are created and bound by hand against a RecyclerView parent, with no layout pass.
        for (int i = 0; i < 3; i++) {
            rows[i] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(rows[i], i);
            shown[i] = LayoutSimpleItemWithMediaCardBinding.bind(rows[i].itemView).itemDescriptionCTV.getText().toString();
        }
        assertEquals("www.ncbi.nlm.nih.gov", shown[0]);
        assertEquals("belnenor.io", shown[1]); // the scheme is added only to find the host
        // Text with no host is shown as it is.
        assertEquals("Food table, 2nd edition", shown[2]);

        // The adapter holds the application context, so the launch is read from the application's
        // shadow, and it needs FLAG_ACTIVITY_NEW_TASK; the url extra keeps the original text, not
        // the host.
        LayoutSimpleItemWithMediaCardBinding.bind(rows[1].itemView).itemCL.performClick();
        Intent web = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(ActivityWebViewCompose.class.getName(), web.getComponent().getClassName());
        assertEquals("belnenor.io/articles/protein", web.getStringExtra("url"));
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void articleIsBuiltFromItsMarkupAndItsVideoPlays() {
        ActivityContent a = Robolectric.buildActivity(ActivityContent.class).setup().get();
        LinearLayout l = a.findViewById(R.id.container);
        StringBuilder kinds = new StringBuilder();
        // 'T' marks a TextView child and 'I' any other view, so the video preview counts as 'I'.
        for (int i = 0; i < l.getChildCount(); i++) kinds.append(l.getChildAt(i) instanceof TextView ? 'T' : 'I');
        // text, img, text, img, text, video (preview only), text, onimg, text, onlineimg, trailing text
        assertEquals("TITITITITIT", kinds.toString());
        assertTrue(((ImageView) l.getChildAt(1)).getDrawable() != null); // mipmap ic_launcher found by name
        // The eleventh child is the trailing text, which here is empty.
        assertEquals("", ((TextView) l.getChildAt(10)).getText().toString());

        l.getChildAt(5).performClick(); // the video preview
        Intent play = shadowOf(a).getNextStartedActivity();
        // The preview passes the video address in the "vuri" extra, and the player must be in the
        // START state once it is set up.
        assertEquals("https://media.example/videos/press.mp4", play.getStringExtra("vuri"));
        ActivityVideoPlayer p = Robolectric.buildActivity(ActivityVideoPlayer.class, play).setup().get();
        ShadowVideoView v = shadowOf((VideoView) p.findViewById(R.id.videoView));
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
    }
}
