/*
 * Dagger Android injector for NewsHomeFragment, with a nested Builder factory that creates it.
 */
package unnamed;

import com.lorrevik.android.news.NewsHomeFragment;

import dagger.android.AndroidInjector;

public interface NewsHomeFragmentSubcomponent extends AndroidInjector<NewsHomeFragment> {
   public interface Builder extends AndroidInjector.Factory<NewsHomeFragment> {}
}
