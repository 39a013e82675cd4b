/*
 * Dagger Android injector for the point purchase list dialog fragment, with its factory interface.
 */
package unnamed;

import com.lorrevik.android.common.pointpurchase.PointPurchaseListDialogFragment;

import dagger.android.AndroidInjector;

public interface PointPurchaseListInjector extends AndroidInjector<PointPurchaseListDialogFragment> {

    interface Factory extends AndroidInjector.Factory<PointPurchaseListDialogFragment> {
    }
}
