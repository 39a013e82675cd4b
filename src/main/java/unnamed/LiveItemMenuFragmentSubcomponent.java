package unnamed;

import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuFragment;

import dagger.android.AndroidInjector;

/**
 * LiveItemMenuFragment subcomponent
 */
public interface LiveItemMenuFragmentSubcomponent extends AndroidInjector<LiveItemMenuFragment> {

    // Factory for the injector of LiveItemMenuFragment
    interface Builder extends AndroidInjector.Factory<LiveItemMenuFragment> {}

}
