/*
 * Refreshes an ad on the main thread. A delayed handler message is queued for the ad's interval,
 * and when it fires the handler asks the ad to refresh. A refresh is scheduled only while both the
 * enabled and visible flags are true and no refresh message is already pending. The handler itself
 * holds the ad only weakly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class AdRefreshTimer {
    private static final int MESSAGE = 718;
    public final RefreshableAd ad;
    public final Handler handler;
    public boolean visible = false;
    public boolean enabled = true;

    public AdRefreshTimer(RefreshableAd ad) {
        Objects.requireNonNull(ad, "Ad object is null.");

        this.ad = ad;
        this.handler = new RefreshHandler(Looper.getMainLooper(), ad);
    }

    public void cancelRefresh() {
        handler.removeMessages(MESSAGE);
        ad.stopRefresh();
    }

    public void setVisible(boolean visible) {

        this.visible = visible;

        // Only visibility is gated on the ad being refreshable; setEnabled schedules without that
        // check.
        if (visible && ad.isRefreshable()) {
            scheduleRefresh();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (enabled) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }

    public boolean scheduleRefresh() {
        // The hasMessages check keeps timers from stacking: a second call while a refresh is
        // pending returns false.
        if (enabled && visible && !handler.hasMessages(MESSAGE)) {

            // Seconds become milliseconds, e.g. an interval of 30 gives a 30000 ms delay.
            handler.sendEmptyMessageDelayed(MESSAGE, (ad.getRefreshIntervalSeconds() * 1000));
            return true;
        }

        return false;
    }

    public void refreshNow() {

        // Clearing pending messages first leaves the immediate message as the only one queued; it
        // bypasses the enabled and visible checks.
        cancelRefresh();
        handler.sendEmptyMessage(MESSAGE);
    }

    public static class RefreshHandler extends Handler {

        public WeakReference<RefreshableAd> adRef;

        public RefreshHandler(Looper looper, RefreshableAd ad) {
            super(looper);

            this.adRef = new WeakReference<>(ad);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // If the ad has already been collected, the message is ignored.
            RefreshableAd ad = adRef.get();
            if (ad != null) {

                ad.refresh();
            }
        }
    }
}
