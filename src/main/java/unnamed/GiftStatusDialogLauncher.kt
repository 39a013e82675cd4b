package unnamed

import androidx.fragment.app.Fragment
import com.lorrevik.android.model.GiftStatusType
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogFragment

/**
 * Opens the gift status dialog over a fragment. The dialog is a child of that fragment, so a
 * parent implementing StatusTextListener gets the chosen status.
 */
object GiftStatusDialogLauncher {

    /**
     * Does nothing while the fragment's state is saved or the dialog is already shown.
     */
    @JvmStatic
    fun launch(fragment: Fragment, status: GiftStatusType) {
        val fragmentManager = fragment.childFragmentManager
        if (fragmentManager.isStateSaved) return
        if (fragmentManager.findFragmentByTag(PlayerItemMenuGiftStatusDialogFragment.TAG) != null) return
        PlayerItemMenuGiftStatusDialogFragment.newInstance(status)
            .show(fragmentManager, PlayerItemMenuGiftStatusDialogFragment.TAG)
    }
}
