/*
 * Dagger-style factory that builds a new ContextResource on each get call from a context, a name
 * and an integer size, each pulled from its own provider.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextFactory
  implements ScopedProvider<ContextResource>
{
  public final Provider<Context> contextProvider;
  public final Provider<String> nameProvider;
  public final Provider<Integer> sizeProvider;
  
  public ContextFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> sizeProvider)
  {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.sizeProvider = sizeProvider;
  }
  
  public static ContextFactory create(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> sizeProvider)
  {
    return new ContextFactory(contextProvider, nameProvider, sizeProvider);
  }
  
  /**
   * Static entry point for callers that already hold the three values and need no providers.
   */
  public static ContextResource newInstance(Context context, String name, int size)
  {
    return new ContextResource(context, name, size);
  }
  
  @Override
  public ContextResource get()
  {
    // The size provider yields a boxed Integer, so a null from it throws NullPointerException on
    // unboxing here.
    return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.sizeProvider.get().intValue());
  }
}
