/*
 * Shows the gift status dialog as a child of the fragment, unless the fragment is paused.
 */
package unnamed

import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.GiftStatusType
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogFragment

fun AbstractFragment.showGiftStatusDialog(type: GiftStatusType) {
    if (isPaused) return

    // Looking up the tag first keeps repeated calls from stacking duplicate dialogs.
    if (childFragmentManager.findFragmentByTag(PlayerItemMenuGiftStatusDialogFragment.TAG) != null) return
    with(PlayerItemMenuGiftStatusDialogFragment) {
        newInstance(type).show(childFragmentManager, TAG)
    }
}
