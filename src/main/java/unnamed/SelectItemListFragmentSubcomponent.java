/*
 * Dagger Android injector for SelectItemListFragment; its nested Builder is the factory that
 * creates the injector.
 */
package unnamed;

import com.lorrevik.android.fragments.SelectItemListFragment;

import dagger.android.AndroidInjector;

public interface SelectItemListFragmentSubcomponent extends AndroidInjector<SelectItemListFragment> {
   public interface Builder extends AndroidInjector.Factory<SelectItemListFragment> {}
}
