/*
 * Dagger Android injector for PlaylistDetailFragment; its nested Builder is the factory that
 * produces the injector.
 */
package unnamed;

import com.lorrevik.android.fragments.PlaylistDetailFragment;

import dagger.android.AndroidInjector;

public interface PlaylistDetailFragmentSubcomponent extends AndroidInjector<PlaylistDetailFragment> {
   public interface Builder extends AndroidInjector.Factory<PlaylistDetailFragment> {}
}
