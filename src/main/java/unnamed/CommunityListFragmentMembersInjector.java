/*
 * Injects the search-result list presenter into a CommunitySearchResultCommunityListFragment by
 * assigning its mPresenter field directly.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunitySearchResultCommunityListFragment;

public final class CommunityListFragmentMembersInjector implements MembersInjector<CommunitySearchResultCommunityListFragment> {
    public static void injectPresenter(CommunitySearchResultCommunityListFragment instance, CommunitySearchResultListPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
