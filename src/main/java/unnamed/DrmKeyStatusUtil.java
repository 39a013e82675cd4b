package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class DrmKeyStatusUtil {

    /**
     * Returns a {@link Pair} containing the remaining license and playback durations,
     * or {@code null} if {@code drmSession} reports no key status.
     *
     * <p>Each duration is {@link C#TIME_UNSET} if the value is unknown.
     *
     * @param drmSession The {@link DrmSession} to query.
     */
    @Nullable
    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
        // A null key status makes the whole result null, not a pair of unset durations.
        @Nullable Map<String, String> keyStatus = drmSession.queryKeyStatus();
        return keyStatus == null
                ? null
                : Pair.create(
                parseRemainingDuration(keyStatus, "LicenseDurationRemaining"),
                parseRemainingDuration(keyStatus, "PlaybackDurationRemaining"));
    }

    /**
     * Returns C.TIME_UNSET when the map is null, the key is absent, or the value is not a decimal
     * long. Parsed values are returned as-is, with no unit conversion.
     */
    public static long parseRemainingDuration(Map<String, String> keyStatus, String key) {
        if (keyStatus != null) {
            try {
                String value = keyStatus.get(key);
                if (value != null) {
                    return Long.parseLong(value);
                }
            } catch (NumberFormatException e) {
                // Do nothing: return C.TIME_UNSET below.
            }
        }
        return C.TIME_UNSET;
    }
}
