/*
 * Assigns a SearchPresenter directly to the SearchFragment's mPresenter field, so that field must
 * stay visible to this package.
 */
package unnamed;

import com.lorrevik.android.fragments.SearchFragment;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
