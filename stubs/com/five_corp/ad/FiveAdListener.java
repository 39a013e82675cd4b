// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; ad events under their shrunk names (a = loaded, e = error; b, c, d, f-l = click, close, start, pause, resume, view-through, replay, impression, stall, recover).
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

    void a(FiveAdInterface ad);

    void b(FiveAdInterface ad);

    void c(FiveAdInterface ad);

    void d(FiveAdInterface ad);

    void e(FiveAdInterface ad, ErrorCode errorCode);

    void f(FiveAdInterface ad);

    void g(FiveAdInterface ad);

    void h(FiveAdInterface ad);

    void i(FiveAdInterface ad);

    void j(FiveAdInterface ad);

    void k(FiveAdInterface ad);

    void l(FiveAdInterface ad);
}
