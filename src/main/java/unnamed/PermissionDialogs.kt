/*
 * Shows permission dialogs from an activity or a fragment. A Denied permission goes to an alert
 * built from its type's message, and any other permission type goes to the permission dialog with
 * an optional rationale callback. Each dialog is first looked up by its class simple name in the
 * owning fragment manager and is not shown again if it is already present. The fragment variants
 * use the child fragment manager, so their dialogs belong to the fragment.
 */
package unnamed

import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.permissiondialog.PermissionDialogFragment
import com.lorrevik.android.model.Permissions

private fun showDeniedDialog(activity: AbstractActivity, deniedPermissions: Permissions.Denied) {
    val fragment = activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.simpleName)
    if (fragment != null) {
        return
    }
    // The alert text comes from the denied type and is resolved with the activity's resources.
    AlertDialogFragment.newInstance(deniedPermissions.type.getMessage(activity.resources))
        .show(activity.supportFragmentManager, AlertDialogFragment::class.java.simpleName)
}

private fun showDeniedDialogForFragment(fragment: AbstractFragment, deniedPermissions: Permissions.Denied) {
    val alertDialogFragment = fragment.childFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.simpleName)
    if (alertDialogFragment != null) {
        return
    }
    AlertDialogFragment.newInstance(deniedPermissions.type.getMessage(fragment.resources))
        .show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
}

fun AbstractActivity.showPermissionDialog(viewType: Permissions, requestCallback: RationaleRequest? = null) {
    // Denied is handled before the lookup, and in that case requestCallback is not passed on.
    if (viewType is Permissions.Denied) {
        showDeniedDialog(this, viewType)
        return
    }
    val fragment = supportFragmentManager.findFragmentByTag(PermissionDialogFragment::class.java.simpleName)
    if (fragment != null) {
        return
    }
    // The callback is attached to the new instance before show, and a null callback is passed
    // through unchanged.
    PermissionDialogFragment.createInstance(viewType).apply {
        setPermissionRequest(requestCallback)
    }.show(supportFragmentManager, PermissionDialogFragment::class.java.simpleName)
}

fun AbstractFragment.showPermissionDialogForFragment(viewType: Permissions, requestCallback: RationaleRequest? = null) {
    if (viewType is Permissions.Denied) {
        showDeniedDialogForFragment(this, viewType)
        return
    }
    val fragment = childFragmentManager.findFragmentByTag(PermissionDialogFragment::class.java.simpleName)
    if (fragment != null) {
        return
    }
    PermissionDialogFragment.createInstance(viewType).apply {
        setPermissionRequest(requestCallback)
    }.show(childFragmentManager, PermissionDialogFragment::class.java.simpleName)
}
