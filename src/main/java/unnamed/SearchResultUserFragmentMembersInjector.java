/*
 * Sets a SearchResultUserFragment's presenter by assigning it directly to the fragment's presenter
 * field.
 */
package unnamed;

import com.lorrevik.android.fragments.SearchResultUserFragment;

public final class SearchResultUserFragmentMembersInjector implements MembersInjector<SearchResultUserFragment> {

    public static void injectPresenter(SearchResultUserFragment instance, SearchResultUserPresenter presenter) {
        instance.presenter = presenter;
    }
}
