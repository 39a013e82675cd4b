/*
 * Every public function ends in the private show helper, which attaches the listener and shows the
 * dialog in the fragment's child fragment manager. There are two paths: a one-button message, or a
 * question built from three strings. Resource variants resolve their text through the fragment and
 * then delegate. Every other name forwards its arguments unchanged to one of these two paths.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorrevik.android.common.fragments.AlertDialogFragment

/**
 * Shows an [AlertDialogFragment] over a fragment: a message with an OK button, or a question with a
 * positive and a negative button. The listener, when given, hears the buttons.
 */
object DialogUtils {

    /**
     * Every dialog shown here is added under this one tag, the dialog class's simple name.
     */
    private val TAG: String = AlertDialogFragment::class.java.simpleName

    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(fragment: Fragment, message: String?, listener: AlertDialogFragment.ButtonListener? = null) {
        show(fragment, AlertDialogFragment.getInstance(message), listener)
    }

    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(fragment: Fragment, @StringRes messageRes: Int, listener: AlertDialogFragment.ButtonListener? = null) {
        // The text is resolved here, before show checks isAdded, so the fragment must already have
        // a context.
        showMessageDialog(fragment, fragment.getString(messageRes), listener)
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog(fragment: Fragment, @StringRes messageRes: Int, listener: AlertDialogFragment.ButtonListener? = null) =
        showMessageDialog(fragment, messageRes, listener)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?) = showMessageDialog(fragment, message)

    @JvmStatic
    fun showMessage(fragment: Fragment, @StringRes messageRes: Int) = showMessageDialog(fragment, messageRes)

    @JvmStatic
    fun showMessageWithListener(fragment: Fragment, @StringRes messageRes: Int, listener: AlertDialogFragment.ButtonListener?) =
        showMessageDialog(fragment, messageRes, listener)

    @JvmStatic
    fun showAlert(fragment: Fragment, @StringRes messageRes: Int) = showMessageDialog(fragment, messageRes)

    @JvmStatic
    fun showErrorDialog(fragment: Fragment, message: String?) = showMessageDialog(fragment, message)

    @JvmStatic
    @JvmOverloads
    fun showErrorDialog(fragment: Fragment, @StringRes messageRes: Int, listener: AlertDialogFragment.ButtonListener? = null) =
        showMessageDialog(fragment, messageRes, listener)

    /**
     * The three resources are resolved in order: the message, then the positive and negative
     * button labels, which is the order getInstance takes them.
     */
    @JvmStatic
    fun showAlertDialog(
        fragment: Fragment,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        listener: AlertDialogFragment.ButtonListener?
    ) {
        val dialog = AlertDialogFragment.getInstance(
            fragment.getString(messageRes),
            fragment.getString(positiveRes),
            fragment.getString(negativeRes)
        )
        show(fragment, dialog, listener)
    }

    @JvmStatic
    fun showMessageWithButtons(
        fragment: Fragment,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        listener: AlertDialogFragment.ButtonListener?
    ) = showAlertDialog(fragment, messageRes, positiveRes, negativeRes, listener)

    /** Nothing is shown once the fragment has left its activity or saved its state. */
    private fun show(fragment: Fragment, dialog: AlertDialogFragment, listener: AlertDialogFragment.ButtonListener?) {
        // A dialog shown after the state is saved would make the fragment transaction throw, so it
        // is dropped without a word, as it is for a detached fragment.
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return
        dialog.setListener(listener)
        dialog.show(fragment.childFragmentManager, TAG)
    }
}
