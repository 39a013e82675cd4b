package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.m;

/**
 * Static helpers taking a DRM session manager; createSession returns the same reference whatever
 * arguments it gets.
 */
public final class DrmSessionHelper {

  static {
    // Reads the manager's static instance; the value itself is unused.
    com.google.android.exoplayer2.drm.c manager = com.google.android.exoplayer2.drm.c.a;
  }

  public static void prepare(com.google.android.exoplayer2.drm.c drmSessionManager) {}

  /** Returns the shared session reference held by the nested reference type; nothing is acquired. */
  public static com.google.android.exoplayer2.drm.c.b createSession(
      com.google.android.exoplayer2.drm.c drmSessionManager,
      @Nullable com.google.android.exoplayer2.drm.b.a drmSessionManagerProvider,
      m format) {
    // The cast selects the nested type b rather than a field of the same name.
    return ((com.google.android.exoplayer2.drm.c.b) null).a;
  }

  public static void reset(com.google.android.exoplayer2.drm.c drmSessionManager) {}
}
