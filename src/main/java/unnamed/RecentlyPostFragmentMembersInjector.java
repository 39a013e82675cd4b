/*
 * Member-injection helper that assigns a view model straight into the fragment's public viewModel
 * field; the static method takes an already created view model and does no checks of its own.
 */
package unnamed;

import com.lorrevik.android.liveimprove.setlist.add.recentlypost.AddLiveSetListRecentlyPostFragment;
import com.lorrevik.android.liveimprove.setlist.add.recentlypost.AddLiveSetListRecentlyPostViewModel;

public final class RecentlyPostFragmentMembersInjector implements MembersInjector<AddLiveSetListRecentlyPostFragment> {
    public static void injectViewModel(AddLiveSetListRecentlyPostFragment instance, AddLiveSetListRecentlyPostViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
