package io.belnenor.belnenor.Activity

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class ActivityAR : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_DEBUGGABLE is a bit in the flags mask, so the AND is non-zero only for debuggable
        // builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        setContent {
            // The factory runs when the view first enters composition, so the WebView is built
            // once rather than on every recomposition.
            AndroidView(
                factory = { context -> createWebView(context) },
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    private fun createWebView(context: Context): WebView {
        return WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true

            // ✅ اجازه اجرای mixed content
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request makes request?.url null, and toString() gives "null", which
                    // matches no prefix below, so the load is cancelled.
                    val url = request?.url.toString()
                    if (url.startsWith("intent://")) {
                        try {
                            // Adding BROWSABLE and clearing component and selector means the
                            // page's URI can only resolve to activities that accept browsable
                            // intents, not to a named component.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return true
                        }
                    }
                    // Returning false lets the WebView load the URL itself; true cancels it, so a
                    // mailto: or file: link does nothing.
                    return if (url.startsWith("https://") || url.startsWith("http://")) {
                        false // ادامه loadUrl
                    } else {
                        true
                    }
                }
            }

            // A missing extra gives null, Uri.encode(null) returns null, and the template then
            // inserts the text "null".
            val model = intent.getStringExtra("url")
            val poster = intent.getStringExtra("media")
            loadUrl("file:///android_asset/model_viewer.html?model=${Uri.encode(model, ":/")}&poster=${Uri.encode(poster, ":/")}")
        }
    }
}
