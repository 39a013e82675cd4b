package unnamed

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorrevik.android.common.fragments.AlertDialogFragment

// Shorthands for DialogUtils, called from inside a fragment.

fun Fragment.showErrorDialog(@StringRes messageRes: Int) = DialogUtils.showErrorDialog(this, messageRes)

/** A question with a positive and a negative button; the listener hears both. */
fun Fragment.showDialog(
    @StringRes messageRes: Int,
    @StringRes positiveRes: Int,
    @StringRes negativeRes: Int,
    listener: AlertDialogFragment.ButtonListener?
) = DialogUtils.showAlertDialog(this, messageRes, positiveRes, negativeRes, listener)

fun Fragment.showMessage(message: String?) = DialogUtils.showMessage(this, message)

fun Fragment.showMessageDialog(message: String?, listener: AlertDialogFragment.ButtonListener?) =
    DialogUtils.showMessageDialog(this, message, listener)

/** The message's OK button runs [finishListener], which leaves the screen. */
fun Fragment.showMessageAndFinish(message: String?, finishListener: AlertDialogFragment.ButtonListener) =
    DialogUtils.showMessageDialog(this, message, finishListener)
