/*
 * Dagger Android injector for FollowAndFollowerListFragment, with a nested factory interface that
 * builds injectors for that fragment.
 */
package unnamed;

import com.lorrevik.android.fragments.FollowAndFollowerListFragment;

import dagger.android.AndroidInjector;

public interface FollowAndFollowerListFragmentInjector extends AndroidInjector<FollowAndFollowerListFragment> {
    interface Builder extends AndroidInjector.Factory<FollowAndFollowerListFragment> {
    }
}
