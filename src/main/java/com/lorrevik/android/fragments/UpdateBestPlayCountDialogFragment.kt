/*
 * Shows a non-cancelable, full-width dialog that announces a new best play count and adds a
 * confetti burst. newInstance stores the BestPlayCount in the arguments bundle. onCreateDialog
 * builds a borderless window, inflates the binding and fills the date, total and increment views
 * from that argument. It then schedules the confetti runnable on the handler 200 ms later, and
 * onDestroyView removes that runnable if it is still pending. The close button is the only way
 * out: it first notifies the listener, which comes from onAttach or the setter, and then
 * dismisses.
 */
package com.lorrevik.android.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import butterknife.Unbinder
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.DialogUpdateBestPlayCountBinding
import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.UserEntity
import unnamed.CountFormatter
import unnamed.DateTimeUtils
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class UpdateBestPlayCountDialogFragment : DialogFragment() {

    /**
     * Callback for the close button; onClickPositive runs before the dialog is dismissed.
     */
    interface DialogInteractionListener {
        fun onClickPositive()
    }

    private lateinit var binding: DialogUpdateBestPlayCountBinding

    private var listener: DialogInteractionListener? = null
    private var unbinder: Unbinder? = null

    /**
     * Used only to delay the confetti; its pending runnable is removed in onDestroyView.
     */
    private val handler = Handler()
    /**
     * Returns early when the dialog or context is gone, since the delayed post can fire after
     * teardown. Particles fly in every direction from a strip 50 px above the confetti view that
     * reaches 50 px past each side. They fade out after 1.2 s and are streamed at 120 per second
     * for 5 s.
     */
    private val konfettiAnimationRunnable = Runnable {
        if (dialog == null) {
            return@Runnable
        }
        val ctx = context ?: return@Runnable
        binding.viewConfetti.build()
            .addColors(
                ContextCompat.getColor(ctx, R.color.yellow_F6C160),
                ContextCompat.getColor(ctx, R.color.yellow_EEF17A),
                ContextCompat.getColor(ctx, R.color.green_73F25B),
                ContextCompat.getColor(ctx, R.color.blue_A1E8E2),
                ContextCompat.getColor(ctx, R.color.blue_6BC3F9),
                ContextCompat.getColor(ctx, R.color.red_FF5C96),
                ContextCompat.getColor(ctx, R.color.red_FB5656)
            )
            .setDirection(0.0, 359.0)
            .setSpeed(2f, 7f)
            .setFadeOutEnabled(true)
            .setTimeToLive(1200L)
            .addShapes(Shape.RECT)
            .addSizes(Size(10, 7f))
            .setPosition(-50f, binding.viewConfetti.width + 50f, -50f, -50f)
            .streamFor(120, 5000L)
    }

    /**
     * A host context that implements the interface replaces any listener set earlier; otherwise
     * the current listener is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogInteractionListener) {
            listener = context
        }
    }

    /**
     * Removing the callbacks stops a confetti run that is still waiting from touching the binding
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(konfettiAnimationRunnable)
        unbinder?.unbind()
        unbinder = null
    }

    /**
     * Runs after onCreateDialog, so the window already exists; it gets the dialog animation style,
     * full screen width and content height.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.attributes.windowAnimations = R.style.ReportDialogAnimation
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Clearing here drops both a listener taken from the host and one given through the setter.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun setDialogInteractionListener(listener: DialogInteractionListener?) {
        this.listener = listener
    }

    /**
     * Window features must be requested before setContentView, which is why the title is removed
     * before the binding is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            window?.run {
                requestFeature(Window.FEATURE_NO_TITLE)
                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        binding = DialogUpdateBestPlayCountBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The button is found on the dialog rather than through the binding; the listener is told
        // before dismiss.
        dialog.findViewById<View>(R.id.button_close).setOnClickListener {
            listener?.onClickPositive()
            dismiss()
        }

        // Without the argument, the views keep their layout values; a Serializable of any other
        // type fails the cast.
        arguments?.getSerializable(ARG_BEST_PLAY_COUNT)?.let {
            val bestPlayCount = it as BestPlayCount
            setBestPlayCountDateView(bestPlayCount.date)
            binding.textAllPlayCount.text = bestPlayCount.count.toString()
            setIncrementCountText(bestPlayCount.diff)
        }

        // start animation with a delay
        handler.postDelayed(konfettiAnimationRunnable, 200)

        // Back presses and outside touches are ignored, so the close button is the only exit.
        isCancelable = false
        return dialog
    }

    /**
     * Japanese users also see the day of the week next to the formatted date; for other users the
     * view is GONE so it takes no space.
     */
    private fun setBestPlayCountDateView(date: String) {
        binding.textSelectedDate.text = DateTimeUtils.formatDate(context, date)

        if (UserEntity.isJapanese()) {
            binding.textSelectedWeek.visibility = View.VISIBLE
            binding.textSelectedWeek.text = DateTimeUtils.getDayOfWeek(date)
        } else {
            binding.textSelectedWeek.visibility = View.GONE
        }
    }

    /**
     * The label and a space come first, and startIndex marks where the formatted count begins, so
     * the style span covers only the count. With a five-character label, startIndex is 6 and the
     * span runs from 6 to the end.
     */
    private fun setIncrementCountText(increment: Int) {
        val countStr = CountFormatter.formatCount(increment)
        val spannableText = SpannableStringBuilder()
        spannableText.append("${getString(R.string.lbl_analyze_sound_best_play_count_dialog_increment_start)} ")
        val startIndex = spannableText.length
        spannableText.append(CountFormatter.format(increment, countStr))
        spannableText.setSpan(TextAppearanceSpan(activity, R.style.BestPlayCountDiffTextAppearance), startIndex, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textIncrementCount.text = spannableText
    }

    companion object {

        private const val ARG_BEST_PLAY_COUNT = "ARG_BEST_PLAY_COUNT"

        /**
         * Passing the value through arguments lets it survive the fragment being recreated.
         */
        fun newInstance(bestPlayCount: BestPlayCount): UpdateBestPlayCountDialogFragment {
            val f = UpdateBestPlayCountDialogFragment()

            val args = Bundle().apply {
                putSerializable(ARG_BEST_PLAY_COUNT, bestPlayCount)
            }
            f.arguments = args

            return f
        }
    }
}
