/*
 * Declares the Dagger Android injector for FirstRunInputProfileFragment, whose Builder creates an
 * injector from a fragment instance.
 */
package unnamed;

import com.lorrevik.android.fragments.FirstRunInputProfileFragment;

import dagger.android.AndroidInjector;

public interface FirstRunInputProfileSubcomponent extends AndroidInjector<FirstRunInputProfileFragment> {
    interface Builder extends AndroidInjector.Factory<FirstRunInputProfileFragment> {}
}
