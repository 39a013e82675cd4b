// Stand-in of Google Mobile Ads (play-services-ads) for this build: no ad network is reachable, so no ad is ever shown; callbacks of an ad view or loader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
