/*
 * Injects a presenter into a CommunityListFragment by assigning its mPresenter field directly.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunityListFragment;

public final class CommunityListFragmentInjector implements MembersInjector<CommunityListFragment> {

	public static void injectPresenter(CommunityListFragment instance, CommunityListContractPresenter presenter) {
		instance.mPresenter = presenter;
	}

}
