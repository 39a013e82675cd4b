package unnamed

import android.net.Uri

/**
 * Decides which links a web page (the offerwall) hands to another app instead of loading them
 * itself: links with a scheme other than http(s) (market:, the app's own schemes ...) and Google
 * Play store pages, which open in the Play Store app.
 */
object UrlRouter {

    private const val PLAY_STORE_HOST = "play.google.com"
    private const val PLAY_STORE_DETAILS_PATH = "/store/apps/details"

    /** Schemes that the WebView itself shows (blank pages, inline data, scripts). */
    private val PAGE_SCHEMES = setOf("about", "data", "javascript", "blob")

    /** Checks a page that the WebView reached, by a link or by a redirect. */
    @JvmStatic
    fun isRedirectUrl(url: String): Boolean = isTransitionUri(Uri.parse(url))

    @JvmStatic
    fun getRedirectUri(url: String): Uri = getTransitionUri(Uri.parse(url))

    @JvmStatic
    fun isTransitionUri(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme in PAGE_SCHEMES) return false
        if (scheme != "http" && scheme != "https") return true
        return uri.host.equals(PLAY_STORE_HOST, ignoreCase = true)
    }

    /** A Play Store details page becomes its market: link; any other link is opened as it is. */
    @JvmStatic
    fun getTransitionUri(uri: Uri): Uri {
        if (uri.host.equals(PLAY_STORE_HOST, ignoreCase = true) && uri.path == PLAY_STORE_DETAILS_PATH) {
            return Uri.parse("market://details?" + uri.encodedQuery.orEmpty())
        }
        return uri
    }
}
