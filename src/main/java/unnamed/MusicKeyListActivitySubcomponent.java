/*
 * Dagger Android subcomponent that injects MusicKeyListActivity, with a builder serving as its
 * injector factory.
 */
package unnamed;

import com.lorrevik.android.activities.MusicKeyListActivity;

import dagger.android.AndroidInjector;

public interface MusicKeyListActivitySubcomponent extends AndroidInjector<MusicKeyListActivity> {

  public interface Builder extends AndroidInjector.Factory<MusicKeyListActivity> {
  }
}
