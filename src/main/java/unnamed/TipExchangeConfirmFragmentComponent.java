/*
 * A Dagger Android component that injects a TipExchangeConfirmFragment; its nested Factory creates
 * that component.
 */
package unnamed;

import com.lorrevik.android.tiphistory.TipExchangeConfirmFragment;

import dagger.android.AndroidInjector;

public interface TipExchangeConfirmFragmentComponent extends AndroidInjector<TipExchangeConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<TipExchangeConfirmFragment> {}
}
