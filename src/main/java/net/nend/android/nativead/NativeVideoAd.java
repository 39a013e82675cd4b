/*
 * Video variant of a native ad that holds the listener, the media view and the playing flag, which
 * the result receiver reads and writes through static accessors. Media size is copied onto the
 * view's minimum width and height before it is passed to the base class.
 */
package net.nend.android.nativead;

import net.nend.android.NendAdNativeMediaView;

import unnamed.NativeAdListener;

public class NativeVideoAd extends NativeAdBase {

    public NativeAdListener listener;
    public NendAdNativeMediaView mediaView;

    public boolean playing;

    public static NativeAdListener getListener(NativeVideoAd ad) {
        return ad.listener;
    }

    public static boolean isPlaying(NativeVideoAd ad) {
        return ad.playing;
    }

    public static NendAdNativeMediaView getMediaView(NativeVideoAd ad) {
        return ad.mediaView;
    }

    /**
     * Returns the value just stored, so a caller can use the assignment as an expression.
     */
    public static boolean setPlaying(NativeVideoAd ad, boolean playing) {
        ad.playing = playing;
        return playing;
    }

    protected NativeVideoAd() {
        super(null);
    }

    @Override
    public void setMediaSize(int width, int height) {
        mediaView.setMinimumWidth(width);
        mediaView.setMinimumHeight(height);
        super.setMediaSize(width, height);
    }

    @Override
    public int getPlaybackPosition() {
        return super.getPlaybackPosition();
    }

    @Override
    public void setPlaybackPosition(int position) {
        super.setPlaybackPosition(position);
    }
}
