/*
 * Stub helpers that always return a null player and always report availability, whatever source is
 * passed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.c0;

public final class PlaybackHelper {
    @Nullable
    public static c0 getPlayer(MediaSource mediaSource) {
        return null;
    }

    public static boolean isAvailable(MediaSource mediaSource) {
        return true;
    }
}
