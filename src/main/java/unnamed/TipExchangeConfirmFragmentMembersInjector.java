/*
 * Static helpers that set the activityViewModelFactory and viewModelFactory fields on a tip
 * exchange confirm fragment. Each writes one public field directly with no null check.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.tiphistory.TipExchangeConfirmFragment;

public final class TipExchangeConfirmFragmentMembersInjector implements MembersInjector<TipExchangeConfirmFragment> {
    public static void injectActivityViewModelFactory(TipExchangeConfirmFragment instance, ViewModelProvider.Factory activityViewModelFactory) {
        instance.activityViewModelFactory = activityViewModelFactory;
    }

    public static void injectViewModelFactory(TipExchangeConfirmFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
