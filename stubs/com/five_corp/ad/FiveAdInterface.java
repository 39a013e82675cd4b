// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; what every ad object reports.
package com.five_corp.ad;

public interface FiveAdInterface {
    CreativeType getCreativeType();

    FiveAdState getState();

    String getSlotId();
}
