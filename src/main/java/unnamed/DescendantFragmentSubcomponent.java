/*
 * Dagger Android subcomponent contract whose nested factory builds injectors that fill a
 * DescendantFragment's dependencies.
 */
package unnamed;

import com.lorrevik.android.fragments.DescendantFragment;

import dagger.android.AndroidInjector;

/** Injects {@link DescendantFragment} */
public interface DescendantFragmentSubcomponent extends AndroidInjector<DescendantFragment> {

  interface Builder extends AndroidInjector.Factory<DescendantFragment> {}
}
