package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/** Holder for a DrmSession and its corresponding format. */
public final class DrmSessionHolder {

  @Nullable public DrmSession drmSession;
  @Nullable public Format format;

  /**
   * Both references are cleared together so the session and its format never get out of step.
   */
  public void clear() {
    drmSession = null;
    format = null;
  }
}
