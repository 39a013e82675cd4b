/*
 * Dagger Android subcomponent that injects a NewsFragment, created through its factory-style
 * Builder.
 */
package unnamed;

import com.lorrevik.android.fragments.NewsFragment;

import dagger.android.AndroidInjector;

public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {

    interface Builder extends AndroidInjector.Factory<NewsFragment> {
    }
}
