/*
 * Dagger Android subcomponent that injects a CommunityDetailFragment, with a nested Builder
 * factory that creates it.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunityDetailFragment;

import dagger.android.AndroidInjector;

public interface CommunityDetailSubcomponent extends AndroidInjector<CommunityDetailFragment> {

    interface Builder extends AndroidInjector.Factory<CommunityDetailFragment> {}
}
