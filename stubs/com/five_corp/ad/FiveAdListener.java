// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; ad events. b, c, d, g and i-l are the SDK's start, pause, resume, view-through, replay, image impression, stall and recover events in an order that nothing here shows, so they keep their shrunk names.
package com.five_corp.ad;

public interface FiveAdListener {
    enum ErrorCode {
        NETWORK_ERROR,
        NO_CACHED_AD,
        NO_FILL,
        BAD_APP_ID,
        STORAGE_ERROR,
        INTERNAL_ERROR,
        UNSUPPORTED_OS_VERSION,
        INVALID_STATE,
        BAD_SLOT_ID,
        SUPPRESSED,
        CONTENT_UNAVAILABLE,
        PLAYER_ERROR
    }

    void onFiveAdLoad(FiveAdInterface ad);

    void b(FiveAdInterface ad);

    void c(FiveAdInterface ad);

    void d(FiveAdInterface ad);

    void onFiveAdError(FiveAdInterface ad, ErrorCode errorCode);

    void onFiveAdClick(FiveAdInterface ad);

    void g(FiveAdInterface ad);

    void onFiveAdClose(FiveAdInterface ad);

    void i(FiveAdInterface ad);

    void j(FiveAdInterface ad);

    void k(FiveAdInterface ad);

    void l(FiveAdInterface ad);
}
