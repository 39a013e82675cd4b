/*
 * Owns a WebView built from the application context. onCreate enables JavaScript, applies
 * configureWebView, loads the base URL and then loads each UrlEntry's URL in list order through
 * WebViewHelper. onDestroy passes the WebView to a task posted through a Handler that destroys it
 * after 2000 ms, and clears the field at once.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

import java.util.List;

public class WebViewPresenter extends BasePresenter {
    /**
     * A raw list; each element must be a UrlEntry, or the cast in onCreate throws
     * ClassCastException.
     */
    public List urls;
    public WebView webView;
    public final String baseUrl;

    public WebViewPresenter(List urlEntries, String baseUrl){
        super();
        this.urls = urlEntries;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built from the application context rather than an activity.
        this.webView = new WebView(ApplicationContextHolder.getInstance().getContext());
        this.webView.getSettings().setJavaScriptEnabled(true);
        configureWebView(this.webView);
        WebViewHelper.getInstance().loadBaseUrl(webView, baseUrl);

        for(Object urlObj : urls){
                UrlEntry urlEntry = (UrlEntry)urlObj;

                String url = urlEntry.getUrl().toExternalForm();

                WebViewHelper.getInstance().loadUrl(this.webView, url);
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed two seconds later rather than right away.
        new Handler().postDelayed(new Runnable(){
            // The task copies the reference when it is posted, because the outer field is set to
            // null straight after. new Handler() uses the current thread's Looper, so onDestroy
            // must run on a thread that has one.
            public WebView webView = WebViewPresenter.this.webView;
            @Override
            public void run() {
                webView.destroy();
            }
        }, 2000);
        webView = null;
    }
}
