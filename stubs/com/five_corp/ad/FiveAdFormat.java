// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the ad formats an app enables.
package com.five_corp.ad;

public enum FiveAdFormat {
    IN_FEED,
    BOUNCE,
    W320_H180,
    W320_H50,
    INTERSTITIAL_LANDSCAPE,
    INTERSTITIAL_PORTRAIT,
    CUSTOM_LAYOUT,
    VIDEO_REWARD
}
