/*
 * Receives playback result codes for a NativeVideoAd and routes each to the ad's loading,
 * progress, click, start, stop, error or media-view setup handling. The nativeAd field must be
 * assigned before any result arrives, because every code first reads its ad data. Codes 2 and 3
 * mark the ad as playing, and code 12 may clear that flag again.
 */
package net.nend.android.nativead;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

class CallbackReceiver extends ResultReceiver {
    public NativeVideoAd nativeAd;

    protected CallbackReceiver() {
        super((Parcel) null);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Without ad data only result codes 1 and 13 are handled
        if (nativeAd.getAdData() == null) {
            if (resultCode != 1 && resultCode != 13) {
                return;
            }
        }
        switch (resultCode) {
            case 1:
                // A fresh load clears the media view's started flag, which a later stop result
                // (code 12) passes on to reportStop.
                NativeVideoAd.getMediaView(nativeAd).started = false;
                if (NativeVideoAd.getListener(nativeAd) != null) {
                    NativeVideoAd.getListener(nativeAd).onLoaded(NativeVideoAd.getMediaView(nativeAd));
                }
                break;
            case 11:
                // The bundle supplies total and remaining milliseconds, which are forwarded with
                // the ad's current context.
                nativeAd.reportProgress(nativeAd.getContextReference().get(), resultData.getInt("totalMsec"), resultData.getInt("remainingMsec"));
                break;
            case 2:
                nativeAd.handleClick(nativeAd.getContextReference().get(), resultData.getString("click_url"), true);
                NativeVideoAd.setPlaying(nativeAd, true);
                break;
            case 3:
                nativeAd.reportStart(nativeAd.getContextReference().get());
                NativeVideoAd.setPlaying(nativeAd, true);
                break;
            case 12:
                boolean isCompletion = resultData.getBoolean("isCompletion");
                nativeAd.reportStop(nativeAd.getContextReference().get(), nativeAd.getPlaybackPosition(), isCompletion, NativeVideoAd.getMediaView(nativeAd), NativeVideoAd.getListener(nativeAd), NativeVideoAd.getMediaView(nativeAd).started);
                // A finished run, or a stop while the ad is marked playing, clears the flag and
                // rewinds the stored position to 0.
                if (isCompletion || NativeVideoAd.isPlaying(nativeAd)) {
                    NativeVideoAd.setPlaying(nativeAd, false);
                    nativeAd.setPlaybackPosition(0);
                }
                break;
            case 13:
                nativeAd.handleError(resultData.getInt("errorCode"), resultData.getString("errorMessage"), NativeVideoAd.getListener(nativeAd));
                break;
            case 10:
                // The local variable shadows the field but refers to the same ad; setup reuses the
                // minimum size that setMediaSize stored on the media view.
                NativeVideoAd nativeAd = this.nativeAd;
                nativeAd.setUpMediaView(NativeVideoAd.getMediaView(nativeAd).getMinimumWidth(), NativeVideoAd.getMediaView(this.nativeAd).getMinimumHeight(), NativeVideoAd.getMediaView(this.nativeAd), NativeVideoAd.getListener(this.nativeAd));
                break;
            default:
                break;
        }
    }
}
