package io.belnenor.belnenor.Activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import io.belnenor.belnenor.Activity.ui.theme.BelnenorTheme
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the page passed in the "url" extra in a Compose web view and
 * closes itself as soon as it is paused.
 */
class ActivityWebViewCompose : ComponentActivity() {

    /**
     * Finishing on every pause means that leaving this screen for any reason discards it. Coming
     * back needs a fresh launch, which loads the page again.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the destination URL passed in via intent extras.
        val currentURL = intent.getStringExtra("url") ?: "https://www.sciencedirect.com"

        // Edge-to-edge is turned on before the content is set, so the Scaffold's innerPadding
        // covers the system bars and the page stays out from under them.
        enableEdgeToEdge()

        setContent {
            BelnenorTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    val targetUrl = currentURL
                    val WebViewModifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)

                    Box(modifier = WebViewModifier) {
                        // Blank URLs are rejected; any other URL is loaded trimmed.
                        require(!targetUrl.isBlank()) { "url cannot be empty" }
                        AndroidView(
                            factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
                            modifier = Modifier.fillMaxSize(),
                            update = { it.loadUrl(targetUrl.trim()) }
                        )
                    }
                }
            }
        }

    }
}
