/*
 * Dagger Android subcomponent that injects a SearchResultUserFragment, created through its
 * factory-style Builder.
 */
package unnamed;

import com.lorrevik.android.fragments.SearchResultUserFragment;

import dagger.android.AndroidInjector;

public interface SearchResultUserFragmentSubcomponent extends AndroidInjector<SearchResultUserFragment> {

    interface Builder extends AndroidInjector.Factory<SearchResultUserFragment> {
    }
}
