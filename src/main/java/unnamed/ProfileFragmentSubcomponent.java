/*
 * Declares the Dagger Android subcomponent, with its Builder factory, that injects members into
 * ProfileFragment.
 */
package unnamed;

import com.lorrevik.android.fragments.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  interface Builder extends AndroidInjector.Factory<ProfileFragment> {}
}
