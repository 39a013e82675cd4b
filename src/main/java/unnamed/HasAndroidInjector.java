package unnamed;

import dagger.android.AndroidInjector;

/** Supplies the {@link AndroidInjector} used for members injection. */
public interface HasAndroidInjector {

  /**
   * Typed to Object so one injector can serve any target type.
   */
  AndroidInjector<Object> androidInjector();
}
