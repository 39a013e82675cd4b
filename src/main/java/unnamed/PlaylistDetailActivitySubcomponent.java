/*
 * Dagger Android subcomponent that performs member injection on a PlaylistDetailActivity, created
 * through its factory-style Builder.
 */
package unnamed;

import com.lorrevik.android.activities.PlaylistDetailActivity;

import dagger.android.AndroidInjector;

public interface PlaylistDetailActivitySubcomponent extends AndroidInjector<PlaylistDetailActivity> {

    interface Builder extends AndroidInjector.Factory<PlaylistDetailActivity> {
    }
}
