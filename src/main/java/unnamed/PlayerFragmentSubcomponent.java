/*
 * Declares a Dagger injector for PlayerFragment and the factory that creates it.
 */
package unnamed;

import com.lorrevik.android.fragments.PlayerFragment;

import dagger.android.AndroidInjector;

public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {

    interface Factory extends AndroidInjector.Factory<PlayerFragment> {
    }
}
