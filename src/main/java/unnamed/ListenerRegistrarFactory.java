package unnamed;

import android.content.Context;

/** Provides {@link ListenerRegistrar} instance. */
public final class ListenerRegistrarFactory implements ProviderFactory<ListenerRegistrar> {

  /**
   * Returns {@link ListenerRegistrar} instance.
   */
  public static ListenerRegistrar provideRepository(Context applicationContext) {
    // Delegates to AppModule.provideHeadsetIntentReceiver, passing applicationContext unchanged.
    return Preconditions.checkNotNull(AppModule.provideHeadsetIntentReceiver(applicationContext));
  }
}
