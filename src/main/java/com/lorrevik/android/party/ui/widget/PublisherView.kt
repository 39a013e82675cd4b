/*
 * Shows the host and an optional guest in a live broadcast and switches between a one-person and a
 * two-person layout as the mic state changes. Two ConstraintSets are cloned from the inflated
 * layout: resetConstraintSet keeps the original positions, and applyConstraintSet is edited to
 * make room for a guest. Each layout change is animated with a delayed transition. Mute badges are
 * read from the bound PublishRtmpViewModel, so setViewModel should be called before mic updates
 * arrive. A moving-mic label and a receive-data label share one space, and the moving-mic label
 * takes priority.
 */
package com.lorrevik.android.party.ui.widget

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.lorrevik.android.model.PlaybackStateDataForPublisherView
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ViewPublisherBinding
import com.lorrevik.android.party.ui.PublishRtmpViewModel
import unnamed.ViewAnimUtils

class PublisherView : ConstraintLayout {
    lateinit var binding: ViewPublisherBinding

    private val applyConstraintSet = ConstraintSet()

    private val resetConstraintSet = ConstraintSet()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // In the layout editor nothing is inflated, so binding stays uninitialised there.
        if (isInEditMode) return
        binding = ViewPublisherBinding.inflate(LayoutInflater.from(context), this, true)

        val rootLayout = binding.rootLayout
        // Both sets start from the same inflated positions. Only applyConstraintSet is ever
        // edited, so resetConstraintSet always restores the one-person layout.
        resetConstraintSet.clone(rootLayout)
        applyConstraintSet.clone(rootLayout)
    }

    private fun isMovingMicTextViewVisible(): Boolean {
        return binding.movingMicTextView.isVisible
    }

    private fun setUserView(micStatus: MicStatus) {
        // Must run before the constraint sets are applied so the change in positions animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(
            binding.rootLayout,
            AutoTransition().apply {
                interpolator = AccelerateInterpolator()
            }
        )

        if (micStatus.hasMicGuest) {
            applyConstraintSet.setMargin(
                binding.hostImageBgShadowView.id,
                ConstraintSet.END,
                resources.getDimensionPixelSize(R.dimen.padding_host_to_guest)
            )
            // Moves the guest guideline to 50 percent of the layout, halfway across.
            applyConstraintSet.setGuidelinePercent(binding.guestImageGuideline.id, 0.5f)
            applyConstraintSet.applyTo(binding.rootLayout)
        } else {
            resetConstraintSet.applyTo(binding.rootLayout)
        }


        val viewModel = binding.viewmodel
        // A missing view model or mute value counts as not muted, so the badges are hidden.
        binding.hostTextMuteOnView.isVisible = viewModel?.hostMuteEnabled?.get() == true
        binding.hostImageBgMuteOnView.isVisible = viewModel?.hostMuteEnabled?.get() == true

        binding.guestTextMuteOnView.isVisible = viewModel?.guestMuteEnabled?.get() == true
        binding.guestImageBgMuteOnView.isVisible = viewModel?.guestMuteEnabled?.get() == true
    }

    private fun setMovingMicLabel(showLabel: Boolean) {
        val label = binding.movingMicTextView
        if (showLabel) {
            // The receive-data label is hidden at once, without a fade, so the two labels never
            // show together.
            hideReceiveDataTextView()
            ViewAnimUtils.fadeInDefault(label)
        } else {
            ViewAnimUtils.fadeOutDefault(label)
        }
    }

    private fun hideReceiveDataTextView() {
        binding.receiveDataTextView.isVisible = false
    }

    fun onChangedMicStatus(micStatusData: MicStatusData) {
        val status = micStatusData.newMicStatus
        setMovingMicLabel(status.isMovingMic)
        // While the mic is moving only the label changes. The layout waits for the next status
        // that is not moving.
        if (status.isMovingMic) return
        setUserView(status)
    }

    fun onPlaybackStatusChanged(playbackStateDataForPublisherView: PlaybackStateDataForPublisherView) {
        // The moving-mic label takes priority, so while it is visible the receive-data label stays
        // hidden whatever the playback state.
        if (isMovingMicTextViewVisible()) {
            hideReceiveDataTextView()
            return
        }

        val label = binding.receiveDataTextView
        // Playback state codes: 3 playing, 6 buffering, 7 error
        when (playbackStateDataForPublisherView.playbackState) {
            3 -> {
                ViewAnimUtils.fadeOutDefault(label)
            }
            6 -> {
                // While buffering, the label fades in only if the host is listening; otherwise it
                // is hidden at once. States other than the three listed leave the label as it is.
                if (playbackStateDataForPublisherView.liveStatus.isListening) {
                    ViewAnimUtils.fadeInDefault(label)
                } else {
                    hideReceiveDataTextView()
                }
            }
            7 -> {
                ViewAnimUtils.fadeOutDefault(label)
            }
            else -> {}
        }

    }

    fun setViewModel(viewModel: PublishRtmpViewModel) {
        binding.viewmodel = viewModel
    }
}
