package unnamed;

import android.os.SystemClock;

/** Lets one tap through and ignores taps that follow it within the interval. */
public class ClickThrottle {

    public static final long DEFAULT_INTERVAL_MS = 500L;

    private final long intervalMs;
    private long startedAt = -1L;

    public ClickThrottle() {
        this(DEFAULT_INTERVAL_MS);
    }

    public ClickThrottle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean isThrottled() {
        return startedAt >= 0 && SystemClock.elapsedRealtime() - startedAt < intervalMs;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
