/*
 * Shows the point exchange list dialog in the fragment's child fragment manager, skipping the call
 * while the fragment is paused or when a fragment with the dialog's tag already exists, so
 * repeated calls open only one copy.
 */
package unnamed

import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.tiphistory.PointExchangeListDialogFragment

fun AbstractFragment.showPointExchangeListDialog(openPointExchangeListData: OpenPointExchangeListData) {
    if (isPaused) {
        return
    }
    val manager = childFragmentManager
    if (manager.findFragmentByTag(PointExchangeListDialogFragment.getTag()) != null) {
        return
    }
    val dialog = PointExchangeListDialogFragment.newInstance(openPointExchangeListData)
    dialog.show(childFragmentManager, PointExchangeListDialogFragment.getTag())
}
