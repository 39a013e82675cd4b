/*
 * Dagger subcomponent whose Factory builds the injector for PlaylistFragment.
 */
package unnamed;

import com.lorrevik.android.fragments.PlaylistFragment;

import dagger.android.AndroidInjector;

public interface PlaylistFragmentSubcomponent extends AndroidInjector<PlaylistFragment> {

    interface Factory extends AndroidInjector.Factory<PlaylistFragment> {
    }
}
