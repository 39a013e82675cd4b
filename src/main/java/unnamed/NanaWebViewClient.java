package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

/**
 * Hands a web view's page events to the screen showing it. Once released, events are dropped and
 * every link is left to the web view.
 */
public class NanaWebViewClient extends WebViewClient {

    public interface NanaWebViewClientListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect);
    }

    @Nullable
    private NanaWebViewClientListener listener;

    public NanaWebViewClient(NanaWebViewClientListener listener) {
        this.listener = listener;
    }

    /** Stops passing events on, so the screen can go away while the web view still loads. */
    public void release() {
        listener = null;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }

    /** Also reached on newer systems, whose default passes main-frame errors on to this form. */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (listener != null) {
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (listener == null) {
            return false;
        }
        boolean isRedirect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect();
        return listener.shouldOverrideUrlLoading(view, request.getUrl().toString(), isRedirect);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return listener != null && listener.shouldOverrideUrlLoading(view, url, false);
    }
}
