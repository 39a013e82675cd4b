package unnamed

import androidx.fragment.app.FragmentActivity
import com.lorrevik.android.common.selectgender.SelectGenderBottomSheetDialogFragment

private val GENDER_BOTTOM_SHEET_TAG: String = SelectGenderBottomSheetDialogFragment::class.java.simpleName

/**
 * Shows the gender picker over the activity, which receives the choice as its
 * SelectGenderBottomSheetDialogFragment.SelectGenderListener. Nothing happens while one is already
 * shown or the activity's state is saved.
 */
fun showGenderBottomSheet(activity: FragmentActivity) {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.isStateSaved) return
    if (fragmentManager.findFragmentByTag(GENDER_BOTTOM_SHEET_TAG) != null) return
    SelectGenderBottomSheetDialogFragment.getInstance().show(fragmentManager, GENDER_BOTTOM_SHEET_TAG)
}
