// Stand-in of Amazon APS's AdMob custom banner event class for this build: only its class keys the extras bundle; it serves no ads.
package com.amazon.admob_adapter;

public class APSAdMobCustomBannerEvent {
}
