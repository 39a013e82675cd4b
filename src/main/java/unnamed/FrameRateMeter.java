package unnamed;

import java.util.Arrays;

/**
 * Frame rate meter based on frame timestamps.
 */
public final class FrameRateMeter {

    /**
     * A delta matches the reference when it is within 1 ms either way. For example, a reference of
     * 16,666,667 ns accepts 16,000,000 but not 18,000,000.
     */
    private static final long EPSILON = 1000000; // 1 ms
    private static final int HISTORY_SIZE = 15;
    /**
     * isStable needs more than this many timestamps, so a window needs at least 16 before it can
     * be stable.
     */
    private static final int MIN_SAMPLE_COUNT_FOR_STABILITY = HISTORY_SIZE;
    /**
     * This is Long.MIN_VALUE + 1. The getters and lastTimestamp use it to mean "no value".
     */
    private static final long NO_TIMESTAMP = -9223372036854775807L;

    public SampleWindow current = new SampleWindow();
    public SampleWindow next = new SampleWindow();
    public long lastTimestamp = NO_TIMESTAMP;
    public boolean armed; // Do we need to capture another window while we're stable?
    public boolean swapPending;
    public int unstableCount;

    /**
     * @return Gets the average total frame rate interval in nanoseconds,
     * or NO_TIMESTAMP if the value is not available.
     */
    public long getAverageInterval() {
        return isStable() ? current.getAverageInterval() : NO_TIMESTAMP;
    }

    /**
     * @return Gets the average total frame rate in Hz,
     * or -1 if the value is not available.
     */
    public float getFps() {
        // There are 1e9 ns per second, so an average interval of 16,666,667 ns gives about 60 Hz.
        return isStable() ? (float) (1e9 / current.getAverageInterval()) : -1;
    }

    public int getUnstableCount() {
        return unstableCount;
    }

    /**
     * @return Gets the sum of the intervals in nanoseconds that matched the reference interval,
     * or NO_TIMESTAMP if the value is not available.
     */
    public long getTotalInterval() {
        return isStable() ? current.getIntervalSum() : NO_TIMESTAMP;
    }

    /**
     * @return True if the frame rate is stable.
     */
    public boolean isStable() {
        return current.isStable();
    }

    /**
     * Adds a timestamp.
     *
     * @param timestamp The timestamp in nanoseconds.
     */
    public void addTimestamp(long timestamp) {
        // Add a new timestamp to the sample window.
        current.addTimestamp(timestamp);

        // While current is stable and not armed, next is not fed. Clearing swapPending makes the
        // next unstable step reset next before it is reused.
        if (current.isStable() && !armed) {
            // If we already have a stable window, then don't bother capturing another
            // until we become unstable again.
            swapPending = false;
        } else {
            // Otherwise initialize the secondary history with this timestamp.
            if (lastTimestamp != NO_TIMESTAMP) {
                // Restart next when it is not collecting, or when its previous sample was an
                // outlier. It is seeded with the previous timestamp, so the newest interval
                // becomes its reference.
                if (!swapPending || next.isLastOutlier()) {
                    next.reset();
                    next.addTimestamp(lastTimestamp);
                }
                swapPending = true;
                next.addTimestamp(timestamp);
            }
        }

        // If the secondary history is now stable, swap it.
        if (swapPending && next.isStable()) {
            // The old current becomes next and is reset before it collects again.
            SampleWindow temp = current;
            current = next;
            next = temp;
            swapPending = false;
            armed = false;
        }

        // This is updated last because the branch above needs the previous timestamp.
        lastTimestamp = timestamp;

        // Counts consecutive calls that left current unstable.
        if (!current.isStable()) {
            unstableCount++;
        } else {
            unstableCount = 0;
        }
    }

    /**
     * Resets the frame rate meter.
     */
    public void reset() {
        current.reset();
        next.reset();
        swapPending = false;
        lastTimestamp = NO_TIMESTAMP;
        unstableCount = 0;
    }

    /**
     * A SampleWindow contains a history of the most recent frame timestamps.
     * For each frame, we determine whether it is an outlier or not.
     * The window is stable once enough samples were received and none of
     * the recent ones is an outlier.
     */
    public static final class SampleWindow {
        public final boolean[] outlierFlags = new boolean[HISTORY_SIZE];
        public long startTime;
        public long referenceDelta;
        public long lastTimestamp;
        public long sampleCount;
        public long intervalCount;
        public long intervalSum;
        public int outlierCount;

        /**
         * sampleCount never goes negative, so the slot is always in 0..14. Index 17 maps to slot
         * 2.
         */
        public static int slotOf(long index) {
            return (int) (index % HISTORY_SIZE);
        }

        /**
         * @return The average total frame rate interval in nanoseconds.
         */
        public long getAverageInterval() {
            // Integer division truncates. The result is 0 when no interval has been counted.
            return intervalCount != 0 ? intervalSum / intervalCount : 0L;
        }

        /**
         * @return The sum of the intervals in nanoseconds that matched the reference interval.
         */
        public long getIntervalSum() {
            return intervalSum;
        }

        /**
         * @return True if the last frame was an outlier, meaning it was
         * not within the expected frame rate interval.
         */
        public boolean isLastOutlier() {
            if (sampleCount == 0L) {
                return false;
            }
            // sampleCount was already incremented, so minus one is the latest sample.
            return outlierFlags[slotOf(sampleCount - 1L)];
        }

        /**
         * @return True if the samples are considered to be stable.
         */
        public boolean isStable() {
            return sampleCount > MIN_SAMPLE_COUNT_FOR_STABILITY && outlierCount == 0;
        }

        /**
         * Adds a timestamp.
         *
         * @param timestamp The timestamp in nanoseconds.
         */
        public void addTimestamp(long timestamp) {
            // The first timestamp only sets the start. The second fixes referenceDelta, which all
            // later deltas are compared against until reset.
            if (sampleCount == 0L) {
                startTime = timestamp;
            } else if (sampleCount == 1L) {
                referenceDelta = timestamp - startTime;
                intervalCount = 1L;
                intervalSum = referenceDelta;
            } else {
                long delta = timestamp - lastTimestamp;
                int slot = slotOf(sampleCount);
                // Each slot is rewritten every HISTORY_SIZE samples, so an outlier stops counting
                // once a matching sample lands in its slot. outlierCount always equals the number
                // of set flags. Outlier deltas are left out of intervalSum.
                if (Math.abs(delta - referenceDelta) <= EPSILON) {
                    ++intervalCount;
                    intervalSum += delta;
                    if (outlierFlags[slot]) {
                        outlierFlags[slot] = false;
                        --outlierCount;
                    }
                } else if (!outlierFlags[slot]) {
                    outlierFlags[slot] = true;
                    ++outlierCount;
                }
            }
            sampleCount++;

            lastTimestamp = timestamp;
        }

        /**
         * Resets the sample window.
         */
        public void reset() {
            // startTime, referenceDelta and lastTimestamp are not cleared here because the next
            // two timestamps rewrite them.
            sampleCount = 0L;
            intervalCount = 0L;
            intervalSum = 0L;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }
    }
}
