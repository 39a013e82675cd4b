/*
 * Dagger Android injector subcomponent for ExpandNewsDetailFragment, created through its Factory.
 */
package unnamed;

import com.lorrevik.android.fragments.ExpandNewsDetailFragment;

import dagger.android.AndroidInjector;

public interface ExpandNewsDetailFragmentSubcomponent extends AndroidInjector<ExpandNewsDetailFragment> {
  interface Factory extends AndroidInjector.Factory<ExpandNewsDetailFragment> {}
}
