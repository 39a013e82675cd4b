/*
 * Declares a Dagger Android subcomponent that injects members into GiftSupporterUserListFragment,
 * with a nested Builder as its injector factory.
 */
package unnamed;

import com.lorrevik.android.supporter.GiftSupporterUserListFragment;

import dagger.android.AndroidInjector;

public interface GiftSupporterUserListFragmentSubcomponent extends AndroidInjector<GiftSupporterUserListFragment> {
  interface Builder extends AndroidInjector.Factory<GiftSupporterUserListFragment> {}
}
