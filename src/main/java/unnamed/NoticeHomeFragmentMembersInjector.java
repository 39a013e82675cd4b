/*
 * Injects a presenter into a NoticeHomeFragment by assigning its presenter field directly; no
 * other member is set here.
 */
package unnamed;

import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.interfaces.NoticeHomeInterface;

public final class NoticeHomeFragmentMembersInjector implements MembersInjector<NoticeHomeFragment> {
    public static void injectPresenter(NoticeHomeFragment fragment, NoticeHomeInterface.Presenter presenter){
        fragment.presenter = presenter;
    }
}
