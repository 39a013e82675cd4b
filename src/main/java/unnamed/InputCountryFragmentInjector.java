/*
 * Dagger injector contract for InputCountryFragment, plus its nested factory type.
 */
package unnamed;

import com.lorrevik.android.fragments.InputCountryFragment;

import dagger.android.AndroidInjector;

public interface InputCountryFragmentInjector extends AndroidInjector<InputCountryFragment> {

    interface Factory extends AndroidInjector.Factory<InputCountryFragment> {
    }
}
