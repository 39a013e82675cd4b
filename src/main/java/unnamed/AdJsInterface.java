/*
 * Exposes two JavaScript-callable methods that add uf8 events, tagged with the ad unit id, to the
 * inherited queue.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.concurrent.BlockingQueue;

public class AdJsInterface extends bd8 {

    public AdJsInterface(final BlockingQueue<uf8> queue, final String adUnitId) {
        super(queue, adUnitId);
    }

    @JavascriptInterface
    public void onClickAd() {
        queue.add(new uf8(uf8.a.CLICK_AD, adUnitId));
    }

    @JavascriptInterface
    public void setVideoRect(final String json) {
        // The JSON string goes into the event unparsed.
        queue.add(new uf8(uf8.a.VIDEO_RECT, adUnitId, json));
    }
}
