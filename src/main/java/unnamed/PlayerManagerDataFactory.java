package unnamed;

import com.lorrevik.android.model.PlayerManagerData;

/**
 * create() returns one shared instance, but each get() calls AppModule.INSTANCE again, which
 * decides whether the data object is reused.
 */
public final class PlayerManagerDataFactory implements
    Provider2<PlayerManagerData> {

  @Override
  public PlayerManagerData get() {
    return providePlayerManagerData();
  }

  public static PlayerManagerDataFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerManagerData providePlayerManagerData() {
    return ProvisionPreconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayerManagerData());
  }

  public static final class InstanceHolder {
    public static final PlayerManagerDataFactory INSTANCE = new PlayerManagerDataFactory();

    public static PlayerManagerDataFactory getInstance() {
      return INSTANCE;
    }
  }
}
