/*
 * Dagger factory for PreventTap, shared as one instance held in a nested holder class that the JVM
 * initializes on first access. get delegates to AppModule.providePreventTap and throws
 * NullPointerException if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.util.PreventTap;

public final class PreventTapProvider implements Factory<PreventTap> {
  public static PreventTapProvider getInstance() {
    return PreventTapProvider.SingletonHolder.getInstance();
  }

  public static final class SingletonHolder {
    public static final PreventTapProvider instance = new PreventTapProvider();

    public static PreventTapProvider getInstance() {
      return instance;
    }
  }

  @Override
  public PreventTap get() {
    return providePreventTap();
  }

  public static PreventTap providePreventTap() {
    return Preconditions.checkNotNull(AppModule.providePreventTap());
  }
}
