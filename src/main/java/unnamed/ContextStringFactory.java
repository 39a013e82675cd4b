/*
 * Provides a String derived from a Context for dependency injection: get takes a Context from the
 * provider and returns ContextModule.provideString of it, passed through
 * Preconditions5.checkNotNullWithMessage.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextStringFactory implements ScopedProvider<String> {
  public final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A Context is requested from the provider on every call; this class caches nothing.
    return provideString(contextProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideString(Context context) {
    return Preconditions5.checkNotNullWithMessage(ContextModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
