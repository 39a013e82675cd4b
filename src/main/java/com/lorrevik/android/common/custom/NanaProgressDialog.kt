/*
 * Shows a progress indicator in a full-screen transparent dialog. A factory builds it with
 * arguments for the bar colour and cancellability. show adds it through a fragment transaction and
 * starts a 20-second timer that makes it cancellable, and onCreateDialog then applies the
 * arguments. A cancel is forwarded to the CancelListener found in onAttach, and onDestroyView
 * removes the pending timer.
 */
package com.lorrevik.android.common.custom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.DialogProgressBarBinding
import unnamed.AppLogger

class NanaProgressDialog : DialogFragment() {

    interface CancelListener {
        fun onCancelProgressDialog()
    }

    private lateinit var binding: DialogProgressBarBinding
    private var listener: CancelListener? = null
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs the fragment, and that thread must have one.
     */
    private val handler = Handler()
    /**
     * Turns on cancelability once the timeout passes. It is kept as a field so the same instance
     * can be both posted and removed.
     */
    private var mSetCancelRunnable: Runnable? = Runnable { this@NanaProgressDialog.isCancelable = true }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context is checked first, so a parent fragment's listener is used only when the
        // context does not implement CancelListener.
        if (context is CancelListener) {
            listener = context
        } else if (parentFragment is CancelListener) {
            listener = parentFragment as CancelListener
        }
    }

    /**
     * Reached only once the dialog is cancellable, either from its arguments or after the timer.
     * With no listener, nothing is forwarded.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelProgressDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogProgressBarBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        // Starts non-cancellable unless the arguments ask otherwise, and outside touches never cancel it.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)

        // isCancelable overrides the false set above. For getInstanceWithCancellable it becomes
        // true at once; otherwise the dialog waits for the timer.
        arguments?.let {
            isCancelable = it.getBoolean(ARG_IS_CANCELLABLE, false)
            binding.progressBar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), it.getInt(ARG_PROGRESSBAR_COLOR))
            )
        }

        return dialog
    }

    override fun onDestroyView() {
        // Without this, the delayed runnable could still change cancelability after the dialog's
        // view is destroyed.
        mSetCancelRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Returns early if this instance is already attached, so a repeated show call neither
            // adds it again nor posts another timer.
            if (isAdded) {
                return
            }
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()

            // Posted only after commit succeeds. Since 20 * 1000 ms is 20000 ms, the dialog
            // becomes cancellable 20 seconds after show.
            mSetCancelRunnable?.let { handler.postDelayed(it, TIMEOUT_FOR_CANCELLABLE.toLong()) }
        } catch (e: IllegalStateException) {
            AppLogger.error(TAG, "IllegalStateException at progress show()")
        }

    }

    companion object {

        private val TAG = NanaProgressDialog::class.java.simpleName
        private val PROGRESSBAR_DEFAULT_COLOR = R.color.red_d41a68

        private const val ARG_PROGRESSBAR_COLOR = "progressbar_color"
        private const val ARG_IS_CANCELLABLE = "is_cancellable"
        // 処理が終わらなければ強制解除
        private const val TIMEOUT_FOR_CANCELLABLE = 20 * 1000

        // 赤色のプログレス
        @JvmStatic
        fun getInstance(): NanaProgressDialog {
            // Every factory stores both arguments, so onCreateDialog always finds a colour
            // resource and a cancel flag.
            return NanaProgressDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROGRESSBAR_COLOR, PROGRESSBAR_DEFAULT_COLOR)
                    putBoolean(ARG_IS_CANCELLABLE, false)
                }
            }
        }

        // プログレスカラー指定
        @JvmStatic
        fun getInstance(@ColorRes color: Int): NanaProgressDialog {
            return NanaProgressDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROGRESSBAR_COLOR, color)
                    putBoolean(ARG_IS_CANCELLABLE, false)
                }
            }
        }

        // キャンセルできる赤色プログレス
        @JvmStatic
        fun getInstanceWithCancellable(): NanaProgressDialog {
            return NanaProgressDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROGRESSBAR_COLOR, PROGRESSBAR_DEFAULT_COLOR)
                    putBoolean(ARG_IS_CANCELLABLE, true)
                }
            }
        }
    }
}
