// Stand-in of the Ad Generation SDK (com.socdm.d.adgeneration, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the banner's callbacks.
package com.socdm.d.adgeneration;

public abstract class ADGListener {
    public abstract void onReceiveAd();

    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
    }

    public void onClickAd() {
    }
}
