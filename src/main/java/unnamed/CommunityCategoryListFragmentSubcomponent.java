/*
 * Dagger Android injector for CommunityCategoryListFragment; its nested Builder is the factory
 * that creates the injector.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunityCategoryListFragment;

import dagger.android.AndroidInjector;

public interface CommunityCategoryListFragmentSubcomponent extends AndroidInjector<CommunityCategoryListFragment> {
   public interface Builder extends AndroidInjector.Factory<CommunityCategoryListFragment> {}
}
