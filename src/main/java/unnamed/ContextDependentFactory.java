/*
 * Provides SetupPreferences by reading a Context from the injected provider on every get() and
 * passing it to DependencyProvider.getWorkManager, whose result
 * Preconditions3.checkNotNullFromProvides checks.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextDependentFactory implements Provider2<SetupPreferences> {
  public final Provider<Context> contextProvider;

  public ContextDependentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetupPreferences get() {
    return provide(contextProvider.get());
  }

  public static ContextDependentFactory create(Provider<Context> contextProvider) {
    return new ContextDependentFactory(contextProvider);
  }

  public static SetupPreferences provide(Context context) {
    // Static so it can be called directly with a Context, without a provider.
    return Preconditions3.checkNotNullFromProvides(DependencyProvider.getWorkManager(context));
  }
}
