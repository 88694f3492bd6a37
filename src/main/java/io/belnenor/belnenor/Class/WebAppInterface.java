/*
 * Object meant for a WebView's JavaScript bridge; page script can call processData, which logs the
 * status and ref strings and shows both in a short toast.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class WebAppInterface {
    Context mContext;

    public WebAppInterface(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void processData(String status, String ref) {
        Log.d("WebViewData", "Status: " + status + ", Ref: " + ref);
        Toast.makeText(mContext, "status:" + status + "   " + ref, Toast.LENGTH_SHORT).show();
    }
}
