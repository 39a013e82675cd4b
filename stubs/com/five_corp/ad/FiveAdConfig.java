// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the SDK settings (b = enabled formats, c = test mode: the shrunk field names the app sets).
package com.five_corp.ad;

import java.util.EnumSet;

public class FiveAdConfig {
    public final String appId;
    public EnumSet<FiveAdFormat> b = EnumSet.noneOf(FiveAdFormat.class);
    public boolean c;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
