// Stand-in of the AdMob AppLovin mediation adapter class for this build: only its class keys the extras bundle; it serves no ads.
package com.google.ads.mediation.applovin;

public class AppLovinMediationAdapter {
}
