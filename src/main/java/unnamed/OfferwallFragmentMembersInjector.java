/*
 * Member injector for OfferwallBottomSheetDialogFragment whose static method assigns the given
 * DispatchingAndroidInjector to the fragment's androidInjector field.
 */
package unnamed;

import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment;

import dagger.android.DispatchingAndroidInjector;

public final class OfferwallFragmentMembersInjector implements ia4<OfferwallBottomSheetDialogFragment> {
    public static void injectAndroidInjector(OfferwallBottomSheetDialogFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
