/*
 * Reads the default WebView user agent by creating a temporary WebView and destroying it. A
 * WebView must be constructed on the UI thread.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BrowserInfo {

    public String getBrowserInfo(Context context) {
        WebView webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();

        String userAgent = webSettings.getUserAgentString();
        webView.destroy();
        return userAgent;
    }
}
