/*
 * Static helper that assigns the view model field of an OfferwallFragment directly, replacing any
 * previous value.
 */
package unnamed;

import com.lorrevik.android.common.offerwall.OfferwallFragment;
import com.lorrevik.android.common.offerwall.OfferwallViewModel;

public final class OfferwallFragmentMembersInjector2 implements ia4<OfferwallFragment> {
    public static void injectViewModel(final OfferwallFragment instance,
     final OfferwallViewModel _viewModel) {
        instance.viewModel = _viewModel;
    }

}
