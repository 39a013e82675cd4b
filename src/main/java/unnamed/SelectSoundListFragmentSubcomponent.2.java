package unnamed;

import com.lorrevik.android.fragments.SelectSoundListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects members into SelectSoundListFragment.
 */
public interface SelectSoundListFragmentSubcomponent extends AndroidInjector<SelectSoundListFragment> {

    /**
     * Creates the subcomponent for each fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<SelectSoundListFragment> { }

}
