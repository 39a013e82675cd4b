// Stand-in of AppLovin's AdMob adapter class for this build: only its class keys the extras bundle; it serves no ads.
package com.applovin.mediation;

public class ApplovinAdapter {
}
