/*
 * Checks two web screens. The AR screen loads a bundled HTML viewer with the model and poster URLs
 * as query parameters and routes link clicks. The Compose web page loads a trimmed URL extra,
 * falls back to a default when the extra is missing, refuses a blank one and finishes on pause.
 * Link routing is tested by calling the view's WebViewClient directly through open, which builds a
 * main-frame GET request with a gesture. find is static and package-private.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.belnenor.belnenor.Activity.ActivityAR;
import io.belnenor.belnenor.Activity.ActivityWebViewCompose;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MEDIA-05..07: the web 3D viewer page, its hand-off to AR, and a web page in the Compose Scaffold. */
@RunWith(RobolectricTestRunner.class)
public class MediaWebTest {
    @Test
    public void arViewerLoadsTheAssetPageAndHandsIntentLinksToAr() {
        // Both extras are loopback URLs; the expected asset URL below inserts them unencoded as
        // the model and poster parameters.
        Intent i = new Intent().putExtra("url", "http://127.0.0.1/models/chair.glb").putExtra("media", "http://127.0.0.1/media/chair.png");
        ActivityAR a = Robolectric.buildActivity(ActivityAR.class, i).setup().get();
        WebView w = find(a.getWindow().getDecorView());
        assertEquals("file:///android_asset/model_viewer.html?model=http://127.0.0.1/models/chair.glb&poster=http://127.0.0.1/media/chair.png",
                shadowOf(w).getLastLoadedUrl());
        // JavaScript is expected to be on for the viewer page.
        assertTrue(w.getSettings().getJavaScriptEnabled());

        // An intent: link is handled by the client, which returns true and starts an activity from
        // it.
        assertTrue(open(w, "intent://arvr.google.com/scene-viewer/1.0?file=x.glb#Intent;scheme=https;package=com.google.ar.core;action=android.intent.action.VIEW;end"));
        Intent ar = shadowOf(a).getNextStartedActivity();
        // The started intent keeps the link's package and carries the BROWSABLE category.
        assertEquals("com.google.ar.core", ar.getPackage());
        assertTrue(ar.hasCategory(Intent.CATEGORY_BROWSABLE));
        // An https link returns false, which leaves the WebView to load it in place.
        assertFalse(open(w, "https://modelviewer.dev/help"));
        // A mailto link is also taken over by the client rather than loaded.
        assertTrue(open(w, "mailto:someone@example.com"));
    }

    @Test
    public void webPageLoadsTheTrimmedUrlFallsBackAndClosesOnPause() {
        // The url extra has leading and trailing spaces that the load is expected to drop.
        ActivityController<ActivityWebViewCompose> c = Robolectric.buildActivity(ActivityWebViewCompose.class,
                new Intent().putExtra("url", "  https://sizes.example/guide  ")).setup();
        assertEquals("https://sizes.example/guide", shadowOf(find(c.get().getWindow().getDecorView())).getLastLoadedUrl());
        // Pausing alone is enough to finish the activity.
        c.pause();
        assertTrue(c.get().isFinishing());

        // With no url extra, the page falls back to a fixed default address.
        ActivityWebViewCompose none = Robolectric.buildActivity(ActivityWebViewCompose.class, new Intent()).setup().get();
        assertEquals("https://www.sciencedirect.com", shadowOf(find(none.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * A url made only of spaces is expected to make setup throw.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aBlankUrlIsRefused() {
        Robolectric.buildActivity(ActivityWebViewCompose.class, new Intent().putExtra("url", "  ")).setup();
    }

    /**
     * Returns the client's decision: true when it takes over the link, false when the WebView
     * should load it.
     */
    private static boolean open(WebView w, String url) {
        WebResourceRequest r = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        return shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, r);
    }

    /**
     * Depth-first search that returns the first WebView found, or null when there is none.
     */
    static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView s = find(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }
}
