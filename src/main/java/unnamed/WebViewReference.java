/*
 * Holds a WebView weakly; get returns null once it is garbage-collected.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewReference extends WeakReference<WebView> {

    public WebViewReference(WebView referent) {
        super(referent);
    }
}
