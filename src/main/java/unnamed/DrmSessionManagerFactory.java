package unnamed;

import com.google.android.exoplayer2.p;

/** Creates {@link com.google.android.exoplayer2.drm.c} for an {@link p}. */
public interface DrmSessionManagerFactory {

  /**
   * Returns the DRM session manager to use for the given media configuration.
   */
  com.google.android.exoplayer2.drm.c createDrmSessionManager(p drmConfig);
}
