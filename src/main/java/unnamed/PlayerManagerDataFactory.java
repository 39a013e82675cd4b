/*
 * Singleton Dagger factory that asks AppModule.INSTANCE for PlayerManagerData on every get() and
 * fails if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.model.PlayerManagerData;

public final class PlayerManagerDataFactory implements
    Factory<PlayerManagerData> {

  @Override
  public PlayerManagerData get() {
    return providePlayerManagerData();
  }

  public static PlayerManagerDataFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerManagerData providePlayerManagerData() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayerManagerData());
  }

  /**
   * The holder's class initialization creates the single instance on the first getInstance call.
   */
  public static final class InstanceHolder {
    public static final PlayerManagerDataFactory INSTANCE = new PlayerManagerDataFactory();

    public static PlayerManagerDataFactory getInstance() {
      return INSTANCE;
    }
  }
}
