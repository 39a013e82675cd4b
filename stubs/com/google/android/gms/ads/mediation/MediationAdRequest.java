// Stand-in of Google Mobile Ads (play-services-ads) for this build: no ad network is reachable, so no ad is ever shown; what a mediation request carried.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
    boolean isTesting();
}
