/*
 * Shows the birthday picker for the given data from an activity, unless a picker tagged with its
 * class simple name is already attached.
 */
package unnamed

import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.common.pickbirthday.PickBirthdayDialogFragment
import com.lorrevik.android.model.BirthdayData

fun AbstractActivity.showBirthdayDialog(data: BirthdayData) {
    val fragment = supportFragmentManager.findFragmentByTag(PickBirthdayDialogFragment::class.java.simpleName)
    // Returning early keeps a second picker from stacking on the first.
    if (fragment != null) {
        return
    }
    PickBirthdayDialogFragment.newInstance(data)
        .show(supportFragmentManager, PickBirthdayDialogFragment::class.java.simpleName)
}
