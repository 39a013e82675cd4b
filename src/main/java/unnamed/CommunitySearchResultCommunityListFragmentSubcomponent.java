/*
 * Declares the Dagger Android subcomponent that injects
 * CommunitySearchResultCommunityListFragment.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunitySearchResultCommunityListFragment;

import dagger.android.AndroidInjector;

public interface CommunitySearchResultCommunityListFragmentSubcomponent extends AndroidInjector<CommunitySearchResultCommunityListFragment> {

    /**
     * Dagger uses this nested factory to create the subcomponent.
     */
    interface Builder extends AndroidInjector.Factory<CommunitySearchResultCommunityListFragment> {

    }

}
