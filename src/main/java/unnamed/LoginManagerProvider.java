/*
 * Stateless Dagger factory for LoginManager. create returns one shared instance from Holder, and
 * each get call asks AppModule again and rejects a null result.
 */
package unnamed;

import com.facebook.login.LoginManager;
import dagger.internal.Factory;

public final class LoginManagerProvider implements Factory<LoginManager> {
  public static LoginManagerProvider create() {
    return LoginManagerProvider.Holder.getInstance();
  }

  public static LoginManager provideLoginManager() {
    return PreconditionChecks.checkNotNull(AppModule.provideLoginManager());
  }

  @Override
  public LoginManager get() {
    return provideLoginManager();
  }

  /**
   * The JVM initializes this nested class on first use, so the shared instance exists from the
   * first create call.
   */
  public static final class Holder {
    public static final LoginManagerProvider instance = new LoginManagerProvider();

    public static LoginManagerProvider getInstance() {
      return instance;
    }
  }
}
