/*
 * Declares the Dagger AndroidInjector subcomponent for SelectSoundListFragment, with Builder and
 * Factory both extending AndroidInjector.Factory for that fragment.
 */
package unnamed;

import com.lorrevik.android.fragments.SelectSoundListFragment;

import dagger.android.AndroidInjector;

public interface SelectSoundListFragmentSubcomponent extends AndroidInjector<SelectSoundListFragment> {
    interface Builder extends AndroidInjector.Factory<SelectSoundListFragment> {
    }

    interface Factory extends AndroidInjector.Factory<SelectSoundListFragment> { }
}
