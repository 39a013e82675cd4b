/*
 * Extension functions that show or dismiss PremiumDialogFragment, with the class's simple name as
 * the fragment tag. Each show function returns early when a fragment with that tag is already in
 * the manager, so one manager holds at most one such dialog added here. Activities use
 * supportFragmentManager and fragments use childFragmentManager, so dismissPremiumDialog finds
 * only dialogs shown through a fragment.
 */
@file:JvmName("PremiumDialogNavigator")

package unnamed

import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment
import com.lorrevik.android.model.PremiumDialogViewType

fun AbstractFragment.dismissPremiumDialog() {
    val premiumDialog = childFragmentManager
        .findFragmentByTag(PremiumDialogFragment::class.java.simpleName) as? PremiumDialogFragment
    premiumDialog?.dismiss()
}

/**
 * Show PremiumDialog if validation is passed
 */
fun AbstractActivity.showPremiumDialog(viewType: PremiumDialogViewType) {
    if (isPaused) return

    if (supportFragmentManager.findFragmentByTag(PremiumDialogFragment::class.java.simpleName) != null) return

    PremiumDialogFragment.newInstance(viewType)
        .show(supportFragmentManager, PremiumDialogFragment::class.java.simpleName)
}

/**
 * Show PremiumDialog if validation is passed, handing [cancelable] to the dialog
 */
fun AbstractActivity.showPremiumDialog(viewType: PremiumDialogViewType, cancelable: Boolean) {
    if (isPaused) return

    if (supportFragmentManager.findFragmentByTag(PremiumDialogFragment::class.java.simpleName) != null) return

    PremiumDialogFragment.newInstance(viewType, cancelable)
        .show(supportFragmentManager, PremiumDialogFragment::class.java.simpleName)
}

/**
 * Show PremiumDialog if validation is passed
 */
fun AbstractFragment.showPremiumDialog(viewType: PremiumDialogViewType) {
    // cancelable defaults to true, so this form shows nothing while the fragment is paused.
    showPremiumDialog(viewType, true)
}

/**
 * Show PremiumDialog; when [cancelable] is false, it is shown even while paused
 */
fun AbstractFragment.showPremiumDialog(viewType: PremiumDialogViewType, cancelable: Boolean) {
    // Example: when paused, cancelable false still shows the dialog, while cancelable true
    // returns.
    if (isPaused && cancelable) return
    if (childFragmentManager.findFragmentByTag(PremiumDialogFragment::class.java.simpleName) != null) return

    PremiumDialogFragment.newInstance(viewType)
        .show(childFragmentManager, PremiumDialogFragment::class.java.simpleName)
}
