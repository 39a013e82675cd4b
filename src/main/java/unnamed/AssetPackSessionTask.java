package unnamed;

import com.google.android.play.core.assetpacks.h;

/** An {@link is8} that calls {@code e} with the stored session id on the given {@link h} and yields null. */
public final class AssetPackSessionTask implements is8 {
  public final h assetPackManager;
  public final int sessionId;

  public AssetPackSessionTask(h assetPackManager, int sessionId) {
    this.assetPackManager = assetPackManager;
    this.sessionId = sessionId;
  }

  /**
   * Performs the call with the stored id each time it runs; the result is always null.
   */
  @Override
  public final Object zza() {
    assetPackManager.e(sessionId);
    return null;
  }
}
