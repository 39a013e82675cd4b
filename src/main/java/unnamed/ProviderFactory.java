/*
 * Provides the service from the AppModule singleton, passed through
 * Preconditions3.checkNotNullFromProvides.
 */
package unnamed;

public final class ProviderFactory
  implements Provider2<ProvidedService>
{
  public static ProvidedService provide()
  {
    return Preconditions3.checkNotNullFromProvides(AppModule.INSTANCE.provideService());
  }
}
