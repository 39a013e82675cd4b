/*
 * Dagger Android subcomponent that injects MuteUserListFragment, with a builder serving as its
 * injector factory.
 */
package unnamed;

import com.lorrevik.android.muteuserlist.MuteUserListFragment;

import dagger.android.AndroidInjector;

public interface MuteUserListFragmentSubcomponent extends AndroidInjector<MuteUserListFragment> {

  public interface Builder extends AndroidInjector.Factory<MuteUserListFragment> {
  }
}
