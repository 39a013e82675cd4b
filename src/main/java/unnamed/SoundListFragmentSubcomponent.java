/*
 * Declares a Dagger injector for SoundListFragment and the factory that creates it.
 */
package unnamed;

import com.lorrevik.android.fragments.SoundListFragment;

import dagger.android.AndroidInjector;

public interface SoundListFragmentSubcomponent extends AndroidInjector<SoundListFragment> {

    interface Factory extends AndroidInjector.Factory<SoundListFragment> {
    }
}
