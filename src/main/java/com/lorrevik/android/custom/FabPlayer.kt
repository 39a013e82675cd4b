/*
 * Hosts a data-bound floating player layout and forwards most calls to its fabPlayerMotion child,
 * which does the animation and playback display. Its own work is the tutorial mask, an overlay
 * shown over the player during the first-run tutorial. The view registers itself as the motion
 * child's listener, so when the player hides, the mask goes with it. The delegate set here is
 * handed on to the motion child as well. The binding is only assigned outside edit mode, so every
 * other member expects a runtime instance.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.databinding.ViewFabPlayerBinding

class FabPlayer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FabPlayerMotion.FabPlayerMotionListener {

    /**
     * Host callbacks for tutorial progress and player actions; preventTap is exposed to the motion
     * child through the delegate.
     */
    interface Delegate {
        fun onShownFabPlayerTutorial()
        fun onShownFabPlayerTooltipTutorial()
        fun onOpenPlayerFromFabPlayer()
        fun onClearPlayerFromFabPlayer()
        fun onClickPlayButtonFromFabPlayer()
        val preventTap: PreventTap
    }

    var fabPlayerDelegate: Delegate? = null
        set(value) {
            // The binding must already be inflated, so this setter may only run outside edit mode.
            binding.fabPlayerMotion.fabPlayerDelegate = value
            field = value
        }

    private lateinit var binding: ViewFabPlayerBinding

    init {
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_fab_player,
                    this,
                    true
            )

            binding.fabPlayerMotion.fabPlayerMotionListener = this
        }
    }

    fun hide() {
        binding.fabPlayerMotion.animateHideNow()
    }

    fun onDestroyView() {
        binding.fabPlayerMotion.onDestroy()
    }

    override fun onHideFabPlayer() {
        // The mask only changes when it is showing, so repeated hide callbacks do nothing.
        if (binding.tutorialMask.visibility != View.VISIBLE) return
        binding.tutorialMask.visibility = View.GONE
    }

    fun onUpdateMetadata(metadata: MediaMetadataCompat) {
        binding.fabPlayerMotion.updateMetadata(metadata)
    }

    fun onUpdatePlaybackState(state: PlaybackStateCompat) {
        binding.fabPlayerMotion.updatePlaybackState(state)
    }

    fun removeTutorialBounce() {
        binding.fabPlayerMotion.cancelAutoHide()
    }

    fun setFabPlayerBottomMargin(height: Int) {
        binding.fabPlayerBottomMargin.apply {
            // The view's current height is compared with the request, so passing 48 to a
            // 48-pixel-tall spacer causes no new layout pass.
            if (this.height == height) return

            val lp = layoutParams
            lp.height = height

            // Reassigning the layout params is what makes the view lay itself out again at the new
            // height.
            layoutParams = lp
        }
    }

    fun startPlay() {
        binding.fabPlayerMotion.startPlay()
    }

    fun stopPlay() {
        binding.fabPlayerMotion.stopPlay()
    }

    fun toggle(
            shouldShow: Boolean,
            skipTutorial: Boolean,
            isViewingRecording: Boolean
    ) {
        // The block below is passed to the motion child and is not run here directly.
        binding.fabPlayerMotion.setShowWhenPlaying(shouldShow, skipTutorial) {
            if (!isViewingRecording) {
                binding.fabPlayerMotion.inflateExtraLayout()
                // The mask is shown only if the extra layout is actually visible after inflating.
                binding.tutorialMask.visibility = if (binding.fabPlayerMotion.isExtraLayoutVisible()) View.VISIBLE else View.GONE
                // Tapping the mask ends the tutorial: it detaches the extra layout, hides the mask
                // and reports this to the delegate.
                binding.tutorialMask.setOnClickListener {
                    binding.fabPlayerMotion.detachExtraLayout()
                    binding.tutorialMask.visibility = View.GONE
                    fabPlayerDelegate?.onShownFabPlayerTutorial()
                }
            }
            // The tooltip step is reported only when the tutorial is not skipped.
            if (!skipTutorial) {
                fabPlayerDelegate?.onShownFabPlayerTooltipTutorial()
            }
        }
    }

    fun updateProgress() {
        binding.fabPlayerMotion.updateProgress()
    }
}
