/*
 * Dagger factory for TwitterAuthRequest. create returns the single instance held by
 * InstanceHolder. get and provide call AppModule.INSTANCE.provideTwitterAuthRequest each time and
 * pass the result through Preconditions3.checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceFactory3 implements Factory<TwitterAuthRequest> {
  @Override
  public TwitterAuthRequest get() {
    return provide();
  }

  public static ServiceFactory3 create() {
    return InstanceHolder.getInstance();
  }

  public static TwitterAuthRequest provide() {
    return Preconditions3.checkNotNullFromProvides(AppModule.INSTANCE.provideTwitterAuthRequest());
  }

  public static final class InstanceHolder {
    public static final ServiceFactory3 INSTANCE = new ServiceFactory3();

    public static ServiceFactory3 getInstance() {
      return INSTANCE;
    }
  }
}
