/*
 * Holds one deprecated static method whose body is empty.
 */
package unnamed;

import com.google.android.exoplayer2.audio.a;
import com.google.android.exoplayer2.m;

public final class AudioUtils {
    @Deprecated
    public static void applyAudioDefaults(a audio, m media) {
    }
}
