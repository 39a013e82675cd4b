/*
 * Dagger generates the implementation of this injector and of its nested Builder factory, which
 * creates an injector for a given fragment instance.
 */
package unnamed;

import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment;

import dagger.android.AndroidInjector;

/**
 * <p>Injector for {@link PlaylistCaptionDetailFragment}.</p>
 */
public interface PlaylistCaptionDetailFragmentInjector extends AndroidInjector<PlaylistCaptionDetailFragment> {

    public interface Builder extends AndroidInjector.Factory<PlaylistCaptionDetailFragment> {}
}
