/*
 * Shows the crop type bottom sheet from an activity or a fragment, skipping it when one is already
 * found under its tag, and exposes an API level flag.
 */
package unnamed

import android.os.Build
import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.selectcroptype.SelectCropTypeBottomSheetDialogFragment

@JvmField
val isBeforeAndroid10 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

/**
 * Show crop type dialog if it does not exist.
 */
fun AbstractActivity.showCropTypeDialog() {
    // The class simple name is both the lookup tag and the tag passed to show, so an already added
    // sheet blocks a second one.
    val existingDialog = supportFragmentManager.findFragmentByTag(SelectCropTypeBottomSheetDialogFragment::class.java.simpleName)

    // Should not show dialog if it already exists
    if (existingDialog != null) {
        return
    }

    val selectCropTypeDialog = SelectCropTypeBottomSheetDialogFragment.newInstance()
    selectCropTypeDialog.show(supportFragmentManager, SelectCropTypeBottomSheetDialogFragment::class.java.simpleName)
}

/**
 * Fragment version of showCropTypeDialog
 */
fun AbstractFragment.showCropTypeDialogInFragment() {
    // Uses the child manager, so the guard only sees sheets shown through this fragment.
    val existingDialog = childFragmentManager.findFragmentByTag(SelectCropTypeBottomSheetDialogFragment::class.java.simpleName)
    if (existingDialog != null) {
        return
    }

    val selectCropTypeDialog = SelectCropTypeBottomSheetDialogFragment.newInstance()
    selectCropTypeDialog.show(childFragmentManager, SelectCropTypeBottomSheetDialogFragment::class.java.simpleName)
}
