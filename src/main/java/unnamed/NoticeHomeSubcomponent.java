/*
 * Dagger Android subcomponent that injects NoticeHomeFragment, with a nested Builder factory that
 * creates it.
 */
package unnamed;

import com.lorrevik.android.fragments.NoticeHomeFragment;

import dagger.android.AndroidInjector;

public interface NoticeHomeSubcomponent extends AndroidInjector<NoticeHomeFragment> {

    interface Builder extends AndroidInjector.Factory<NoticeHomeFragment> {}
}
