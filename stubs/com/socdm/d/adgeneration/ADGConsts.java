// Stand-in of the Ad Generation SDK (com.socdm.d.adgeneration, partly in the tree) for this build: no ad server is reachable, so no ad is shown; its constants.
package com.socdm.d.adgeneration;

public final class ADGConsts {
    private ADGConsts() {
    }

    public enum ADGErrorCode {
        UNKNOWN,
        COMMUNICATION_ERROR,
        RECEIVED_FILLER,
        NO_AD,
        NEED_CONNECTION,
        EXCEED_LIMIT,
        TEMPLATE_FAILED
    }
}
