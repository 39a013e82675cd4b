/*
 * Dagger Android injector for OfferwallBottomSheetDialogFragment, with a nested Factory type that
 * creates an injector for a given fragment instance.
 */
package unnamed;

import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface OfferwallFragmentInjector extends AndroidInjector<OfferwallBottomSheetDialogFragment> {

    public interface Factory extends AndroidInjector.Factory<OfferwallBottomSheetDialogFragment> {
    }
}
