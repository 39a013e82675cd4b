package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands a web view's page events to its screen. [release] drops the screen, so a page still
 * loading after the screen is gone reaches nobody.
 */
class CallbackWebViewClient(private var listener: Listener?) : WebViewClient() {

    interface Listener {
        fun shouldOverrideUrlLoading(view: WebView?, url: String?, isRedirect: Boolean): Boolean

        fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

        fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)

        fun onPageFinished(view: WebView, url: String)
    }

    fun release() {
        listener = null
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        listener?.shouldOverrideUrlLoading(view, request.url.toString(), request.isRedirect) ?: false

    @Deprecated("Called only before API 24")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        listener?.shouldOverrideUrlLoading(view, url, false) ?: false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(view, url)
    }

    /** Reached for failures of the main page only; the newer callback forwards those here. */
    @Deprecated("Kept for the main page's failures")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        listener?.onReceivedError(view, errorCode, description, failingUrl)
    }
}
