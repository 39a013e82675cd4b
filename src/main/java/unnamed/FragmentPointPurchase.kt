/*
 * Opens the point purchase list dialog from a fragment, at most one at a time.
 */
package unnamed

import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.pointpurchase.OpenPointPurchaseListData
import com.lorrevik.android.common.pointpurchase.PointPurchaseListDialogFragment

fun AbstractFragment.showPointPurchaseList(openPointPurchaseListData: OpenPointPurchaseListData) {
    if (isPaused) return
    // The dialog's simple class name is the tag, so an attached instance blocks a second; a paused
    // fragment opens nothing.
    val existFragment = childFragmentManager.findFragmentByTag(PointPurchaseListDialogFragment::class.java.simpleName)
    if (existFragment != null) return
    PointPurchaseListDialogFragment.getInstance(openPointPurchaseListData)
            .show(childFragmentManager, PointPurchaseListDialogFragment::class.java.simpleName)
}
