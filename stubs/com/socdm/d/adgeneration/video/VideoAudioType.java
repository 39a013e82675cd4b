// Stand-in of the Ad Generation SDK (com.socdm.d.adgeneration, partly in the tree) for this build: no ad server is reachable, so no ad is shown; how ad video audio mixes with the app's.
package com.socdm.d.adgeneration.video;

public enum VideoAudioType {
    MIX,
    SOLO
}
