/*
 * Shows playback progress from a PlaybackProgressTracker that is bound into its layout, and takes
 * every touch for itself. Media metadata, playback state and start or stop calls go straight to
 * the tracker. show and hide switch visibility, and show also opens a tutorial tooltip above the
 * seek arc unless the tutorial is skipped.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewFabPlayerCoreBinding
import unnamed.PlaybackProgressTracker
import com.lorrevik.android.util.TooltipUtils
import it.sephiroth.android.library.tooltip.Tooltip

class FabPlayerCore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Returning true sends every touch to this view's own onTouchEvent, so child views never
     * receive one.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // Consume user's touch event
        return true
    }

    /**
     * Holds the open tooltip so hide can dismiss it; it is null when no tooltip is open.
     */
    private var tooltip: Tooltip.TooltipView? = null

    private val viewModel = PlaybackProgressTracker()
    private lateinit var binding: ViewFabPlayerCoreBinding

    init {
        inflate()
    }

    private fun hideTooltip() {
        tooltip?.hide()
        // Clearing the reference lets later hide calls pass over a tooltip that is already gone.
        tooltip = null
    }

    private fun inflate() {
        // In edit mode the binding stays unassigned, so the other methods must not be used there.
        if (isInEditMode) return

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.lorrevik.android.data.R.layout.view_fab_player_core,
            this,
            true
        )
        // Layout expressions read their values from the tracker through this binding.
        binding.viewModel = viewModel
    }

    private fun showTooltip() {
        tooltip = TooltipUtils.showWithStyle(
            context, binding.seekArc, Tooltip.Gravity.TOP,
            R.string.lbl_tutorial_tooltip_message,
            com.lorrevik.android.data.R.style.BaseTooltip
        )
    }

    fun hide() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        visibility = View.INVISIBLE
        hideTooltip()
    }

    fun onDestroyView() {
        // Frees the tracker's resources when the host view is destroyed.
        viewModel.release()
    }

    fun onUpdateMetadata(metadata: MediaMetadataCompat) {
        viewModel.onMetadataChanged(metadata)
    }

    fun onUpdatePlaybackState(state: PlaybackStateCompat) {
        viewModel.onPlaybackStateChanged(state)
    }

    fun show(skipTutorial: Boolean) {
        visibility = View.VISIBLE
        if (!skipTutorial) {
            showTooltip()
        }
    }

    fun startPlay() {
        viewModel.start()
    }

    fun stopPlay() {
        viewModel.stop()
    }

    fun updateProgress() {
        viewModel.updateProgress()
    }
}
