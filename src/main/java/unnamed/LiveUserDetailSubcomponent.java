/*
 * Declares an AndroidInjector for LiveUserDetailFragment with a nested factory interface, and adds
 * no methods of its own.
 */
package unnamed;

import com.lorrevik.android.liveimprove.common.LiveUserDetailFragment;

import dagger.android.AndroidInjector;

public interface LiveUserDetailSubcomponent extends AndroidInjector<LiveUserDetailFragment> {
    interface Factory extends AndroidInjector.Factory<LiveUserDetailFragment> {
    }
}
