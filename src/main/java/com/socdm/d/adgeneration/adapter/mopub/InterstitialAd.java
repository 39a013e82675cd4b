/*
 * Wraps a MoPub interstitial and passes its events to an InterstitialAdListener. loadProcess
 * stores the listener and unit id. If the MoPub SDK is not initialized yet, it initializes it with
 * that id and loads once initialization finishes; otherwise it loads at once. Each load creates a
 * fresh MoPubInterstitial, registers this object for its callbacks and requests the ad. Callers
 * then call show, which displays the ad only once it reports ready, and finishProcess to destroy
 * it. Failure codes reach the listener as strings.
 */
package com.socdm.d.adgeneration.adapter.mopub;

import android.app.Activity;
import android.text.TextUtils;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class InterstitialAd implements MoPubInterstitial.InterstitialAdListener {

    private Activity activity;
    private MoPubInterstitial interstitial;
    private InterstitialAdListener listener;
    private String adUnitId;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * Setting the field to null makes later show calls return false.
     */
    public void finishProcess() {
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
    }

    /**
     * Returns true when a load has started or is waiting on SDK initialization, and false for a
     * null or empty unit id, in which case no interstitial is created.
     */
    public boolean loadProcess(String unitId, InterstitialAdListener listener) {
        this.listener = listener;
        adUnitId = unitId;

        if (!TextUtils.isEmpty(adUnitId)) {
            if (!MoPub.isSdkInitialized()) {
                SdkConfiguration configuration = new SdkConfiguration.Builder(adUnitId).build();
                MoPub.initializeSdk(activity, configuration, createInitListener());
            } else {
                loadInterstitial();
            }

            return true;
        }

        return false;
    }

    /**
     * Returns false if nothing has been loaded yet, the ad is still loading or failed, or
     * finishProcess destroyed it. Waiting for onInterstitialLoaded before calling avoids this.
     */
    public boolean show() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called either directly from loadProcess or from the SDK initialization callback, so the load
     * runs only after the SDK is ready.
     */
    private void loadInterstitial() {
        interstitial = new MoPubInterstitial(activity, adUnitId);
        interstitial.setInterstitialAdListener(this);
        interstitial.load();
    }

    private SdkInitializationListener createInitListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                loadInterstitial();
            }
        };
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial mpInterstitial) {
        // MoPub広告ロード完了
        listener.onInterstitialLoaded(mpInterstitial);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial mpInterstitial, MoPubErrorCode errorCode) {
        // MoPub広告ロードフェイル
        listener.onInterstitialFailed(mpInterstitial, errorCode.toString());
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial mpInterstitial) {
        listener.onInterstitialClicked(mpInterstitial);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial mpInterstitial) {
        listener.onInterstitialDismissed(mpInterstitial);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial mpInterstitial) {
        listener.onInterstitialShown(mpInterstitial);
    }

}
