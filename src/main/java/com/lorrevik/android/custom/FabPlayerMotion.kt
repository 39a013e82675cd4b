/*
 * Wraps a floating mini player in a FrameLayout whose inflated MotionLayout turns gestures into
 * play, open and clear actions. A touch listener on that MotionLayout treats short movements as
 * taps that play and longer ones as swipes. A transition listener records each transition's end
 * state in swipeDirection, mirrors upward progress onto the optional extra layout, and opens or
 * clears when a swipe completes. Metadata and playback-state updates go through showPlayer, which
 * reveals the core view with a circular animation only when showWhenPlaying is set and the state
 * is neither stopped nor none, and hides it otherwise. A posted runnable replays a short hint
 * swipe while the extra layout is shown.
 */
package com.lorrevik.android.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.lorrevik.android.data.R
import kotlin.math.abs

class FabPlayerMotion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Maps a MotionLayout end-state id to a direction; any id that matches neither Left nor Up,
     * including the start state, gives Unknown, so no action is chosen for it.
     */
    enum class SwipeDirection(val endId: Int) {
        Left(R.id.clear_end),
        Up(R.id.open_end),
        Unknown(0);

        fun isLeft() = this == Left
        fun isUp() = this == Up

        companion object {
            fun fromId(id: Int): SwipeDirection {
                return SwipeDirection.values().firstOrNull { it.endId == id } ?: Unknown
            }
        }
    }

    private var showWhenPlaying = false

    // Motion
    private var mainMotionLayout: MotionLayout
    private var extraMotionLayout: MotionLayout? = null
    /**
     * Overwritten on every transition change from that transition's end id; both the touch-up
     * handler and onTransitionCompleted read it to choose between open and clear.
     */
    private var swipeDirection: SwipeDirection = SwipeDirection.Up

    private var fabPlayerCore: FabPlayerCore
    private var fabShown: Boolean = false
    private var hideInProgress = false
    /**
     * Does nothing unless the extra layout and this view are both visible. The counter is checked
     * before it is incremented, so counts 0 and 1 reschedule and count 2 does not: the hint plays
     * at most three times (4 s after inflate, then twice at 3 s intervals) until dismiss resets
     * the counter.
     */
    private val autoHideRunnable = Runnable {
        if (!isExtraLayoutVisible()) {
            return@Runnable
        }
        playHintAnimation()
        if (autoShowCount < 2) {
            scheduleAutoHide()
        }
        autoShowCount++
    }

    /**
     * Set on ACTION_DOWN and compared on ACTION_UP; while either is null, isTapGesture returns
     * false and the release is handled as a swipe.
     */
    private var touchDownX: Float? = null
    private var touchDownY: Float? = null

    private var autoShowCount = 0

    interface FabPlayerMotionListener {
        fun onHideFabPlayer()
    }

    interface FabPlayerActionListener {
        fun onPlayClicked()
        fun onClearClicked()
        fun onOpenClicked()
    }

    var fabPlayerMotionListener: FabPlayerMotionListener? = null
    var fabPlayerDelegate: FabPlayer.Delegate? = null

    private var playbackState: PlaybackStateCompat? = null
    /**
     * Every action is ignored until the reveal has finished (fabShown) and while the delegate's
     * tap guard is active. Play arms preventTapButtonsShort, while clear and open arm
     * preventTapButtons and dismiss this view before notifying the delegate; all three cancel the
     * pending hint runnable.
     */
    private val actionListener = object : FabPlayerActionListener {
        override fun onPlayClicked() {
            if (!fabShown) return
            val delegate = fabPlayerDelegate ?: return
            if (delegate.preventTap.isPrevented()) {
                return
            }
            delegate.preventTap.preventTapButtonsShort()
            removeCallbacks(autoHideRunnable)
            delegate.onClickPlayButtonFromFabPlayer()
        }

        override fun onClearClicked() {
            if (!fabShown) return
            val delegate = fabPlayerDelegate ?: return
            if (delegate.preventTap.isPrevented()) {
                return
            }
            delegate.preventTap.preventTapButtons()
            dismiss()
            removeCallbacks(autoHideRunnable)
            delegate.onClearPlayerFromFabPlayer()
        }

        override fun onOpenClicked() {
            if (!fabShown) return
            val delegate = fabPlayerDelegate ?: return
            if (delegate.preventTap.isPrevented()) {
                return
            }
            delegate.preventTap.preventTapButtons()
            dismiss()
            removeCallbacks(autoHideRunnable)
            delegate.onOpenPlayerFromFabPlayer()
        }
    }

    init {
        mainMotionLayout = LayoutInflater.from(context)
            .inflate(R.layout.view_fab_player_motion_base, this, false) as MotionLayout

        // ACTION_DOWN returns false so the MotionLayout still receives the drag, but ACTION_UP is
        // consumed and the release is resolved here. A movement of at most 50 px on both axes
        // plays. Otherwise the layout is sent back to start, and the current progress decides: an
        // upward swipe released at 0.55 opens, while a leftward swipe needs more than 0.6, so 0.55
        // does nothing.
        val motionLayoutContainerListener = OnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y

                    return@OnTouchListener false
                }
                MotionEvent.ACTION_UP -> {
                    val upX = event.x
                    val upY = event.y

                    if (isTapGesture(touchDownX, upX, touchDownY, upY)) {
                        actionListener.onPlayClicked()
                        return@OnTouchListener true
                    }

                    mainMotionLayout.transitionToStart()

                    when (swipeDirection) {
                        SwipeDirection.Up -> {
                            if (mainMotionLayout.progress > 0.5) actionListener.onOpenClicked()
                        }
                        SwipeDirection.Left -> {
                            if (mainMotionLayout.progress > 0.6) actionListener.onClearClicked()
                        }
                        else -> Unit
                    }

                    return@OnTouchListener true
                }
                else -> return@OnTouchListener false
            }
        }

        mainMotionLayout.setOnTouchListener(motionLayoutContainerListener)
        mainMotionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            // Only upward progress is copied to the extra layout, so that layout animates in step
            // with an open swipe and stays put during a clear swipe.
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                swipeDirection = SwipeDirection.fromId(endId)
                if (swipeDirection.isUp()) extraMotionLayout?.progress = progress
            }

            // Fires only when the transition settles on the end state that matches the recorded
            // direction; settling back on the start state triggers nothing. The layout is returned
            // to start before the action runs.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (swipeDirection) {
                    SwipeDirection.Up -> {
                        if (SwipeDirection.fromId(currentId).isUp()) {
                            mainMotionLayout.transitionToStart()
                            actionListener.onOpenClicked()
                        }
                    }
                    SwipeDirection.Left -> {
                        if (SwipeDirection.fromId(currentId).isLeft()) {
                            mainMotionLayout.transitionToStart()
                            actionListener.onClearClicked()
                        }
                    }
                    else -> Unit
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })
        // Starts GONE with fabShown false; only setVisible makes it visible, and only the end of
        // its reveal sets fabShown.
        fabShown = false
        this.visibility = View.GONE
        addView(mainMotionLayout)

        // The core view lives inside the inflated motion layout, so this lookup has to come after
        // inflation.
        fabPlayerCore = mainMotionLayout.findViewById(R.id.fabPlayerCore)
    }

    fun onDestroy() {
        removeCallbacks(autoHideRunnable)
        fabPlayerCore.onDestroyView()
    }

    /**
     * Calls showPlayer first, so every metadata update re-evaluates whether the player should be
     * shown before the core view is updated.
     */
    fun updateMetadata(metadataCompat: MediaMetadataCompat) {
        showPlayer()
        fabPlayerCore.onUpdateMetadata(metadataCompat)
    }

    /**
     * False until a playback state has arrived; for example, STATE_PLAYING or STATE_PAUSED gives
     * true, while STATE_STOPPED gives false.
     */
    private val shouldShowPlaybackState: Boolean
        get() {
            val playbackState = playbackState ?: return false
            val actionBits = playbackState.state
            return actionBits != PlaybackStateCompat.STATE_STOPPED && actionBits != PlaybackStateCompat.STATE_NONE
        }

    fun updatePlaybackState(playbackStateCompat: PlaybackStateCompat) {
        // Stored before showPlayer so that shouldShowPlaybackState sees the new state.
        playbackState = playbackStateCompat
        showPlayer()
        fabPlayerCore.onUpdatePlaybackState(playbackStateCompat)
    }

    fun cancelAutoHide() {
        removeCallbacks(autoHideRunnable)
    }

    /**
     * If the core is already invisible, only fabShown is cleared. The attach check and
     * hideInProgress stop repeated calls from stacking during the 500 ms collapse, which shrinks
     * the core from half its width to zero around its centre. When it ends, the core is hidden,
     * the listener is told and this view goes GONE.
     */
    fun animateHide() {
        if (fabPlayerCore.visibility == View.INVISIBLE) {
            fabShown = false
            return
        }
        if (!fabPlayerCore.isAttachedToWindow) return
        if (hideInProgress) return
        hideInProgress = true
        val cx = fabPlayerCore.measuredWidth / 2
        val cy = fabPlayerCore.measuredHeight / 2
        val finalRadius = fabPlayerCore.width / 2
        val anim = ViewAnimationUtils.createCircularReveal(fabPlayerCore, cx, cy, finalRadius.toFloat(), 0f)
        anim.duration = 500
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hideInProgress = false
                fabPlayerCore.hide()
                fabPlayerMotionListener?.onHideFabPlayer()

                fabShown = false
                this@FabPlayerMotion.visibility = View.GONE
            }
        })
        anim.start()
    }

    /**
     * Both conditions must hold: with showWhenPlaying false, onOther always runs, whatever the
     * state.
     */
    private fun runOnPlayback(
        onPlayback: () -> Unit,
        onOther: () -> Unit
    ) {
        if (showWhenPlaying && shouldShowPlaybackState) {
            onPlayback()
        } else {
            onOther()
        }
    }

    fun animateHideNow() {
        animateHide()
    }

    /**
     * Hides at once without animation. Removing the extra view is posted, but the reference is
     * cleared right away, so isExtraLayoutVisible turns false and a later inflateExtraLayout
     * builds a fresh one. The pending hint runnable is not removed here.
     */
    fun dismiss() {
        fabShown = false
        this.visibility = View.GONE
        extraMotionLayout?.let {
            this.post {
                removeView(it)
            }
        }
        extraMotionLayout = null
        autoShowCount = 0
        fabPlayerMotionListener?.onHideFabPlayer()
        fabPlayerCore.hide()
    }

    fun detachExtraLayout() {
        extraMotionLayout?.let {
            this.post {
                removeView(it)
            }
        }
        extraMotionLayout = null
    }

    /**
     * Does nothing while an extra layout exists; otherwise it adds one and schedules the first
     * hint 4 s later.
     */
    fun inflateExtraLayout() {
        if (extraMotionLayout != null) return
        extraMotionLayout = LayoutInflater.from(context)
            .inflate(R.layout.view_fab_player_extra, this, false) as MotionLayout
        addView(extraMotionLayout)
        postDelayed(autoHideRunnable, 4000)
    }

    /**
     * Runs only from rest (progress 0). It pushes the Up transition to 0.2 over 200 ms with
     * acceleration, then animates back to start.
     */
    fun playHintAnimation() {
        if (mainMotionLayout.progress != 0f) return
        mainMotionLayout.transitionToState(SwipeDirection.Up.endId)

        val animation = ValueAnimator.ofFloat(0f, 0.2f)
        animation.addUpdateListener { valueAnimator ->
            val progress = (valueAnimator.animatedValue as Float)
            mainMotionLayout.progress = progress
        }
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mainMotionLayout.transitionToStart()
            }
        })

        animation.duration = 200
        animation.interpolator = AccelerateInterpolator()
        animation.start()
    }

    fun startPlay() {
        fabPlayerCore.startPlay()
    }

    fun stopPlay() {
        fabPlayerCore.stopPlay()
    }

    /**
     * The show-or-hide choice is made now, but the reveal runs 200 ms later. onShown is invoked
     * only on the playback path; the hide path never calls it.
     */
    fun showPlayer(
        animated: Boolean = true,
        onShown: (() -> Unit)? = null
    ) {
        runOnPlayback(
            onPlayback = {
                this.postDelayed({
                    setVisible(animated)
                    onShown?.invoke()
                }, 200)
            },
            onOther = {
                animateHide()
            }
        )
    }

    fun setShowWhenPlaying(value: Boolean, animated: Boolean, onShown: () -> Unit) {
        showWhenPlaying = value

        showPlayer(animated, onShown)
    }

    /**
     * An already visible core only sets fabShown. Otherwise the reveal radius is half the larger
     * side, and when the core is not yet laid out it falls back to half the sample dimension: a
     * 112 px sample gives centre (56, 56) and radius 56. Taps stay ignored until the reveal ends.
     */
    private fun setVisible(animated: Boolean) {
        this.visibility = View.VISIBLE
        if (fabPlayerCore.visibility == View.VISIBLE) {
            fabShown = true
            return
        }
        if (!fabPlayerCore.isAttachedToWindow) return

        var cx = fabPlayerCore.measuredWidth / 2
        var cy = fabPlayerCore.measuredHeight / 2
        var finalRadius = Math.max(fabPlayerCore.width, fabPlayerCore.height) / 2
        if (finalRadius == 0) {
            cx = resources.getDimensionPixelSize(R.dimen.fab_player_sample_size) / 2
            cy = cx
            finalRadius = cy
        }
        val anim = ViewAnimationUtils.createCircularReveal(fabPlayerCore, cx, cy, 0f, finalRadius.toFloat())
        fabPlayerCore.show(animated)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                fabShown = true
            }
        })
        anim.start()
    }

    private fun isTouchInside(v: View, ev: MotionEvent) =
        ev.x > v.left && ev.x < v.right && ev.y > v.top && ev.y < v.bottom

    /**
     * A null start means no ACTION_DOWN was recorded, so the release cannot count as a tap.
     */
    private fun isTapGesture(startX: Float?, endX: Float, startY: Float?, endY: Float): Boolean {
        if (startX == null || startY == null) return false
        val diffX = abs(startX - endX)
        val diffY = abs(startY - endY)
        return !(diffX > 50 || diffY > 50)
    }

    private fun scheduleAutoHide() {
        postDelayed(autoHideRunnable, 3000)
    }

    fun isExtraLayoutVisible(): Boolean {
        val extra = extraMotionLayout
        return extra != null && extra.visibility == View.VISIBLE && this@FabPlayerMotion.visibility == View.VISIBLE
    }

    fun updateProgress() {
        fabPlayerCore.updateProgress()
    }

    /**
     * At rest (progress 0 or 1), touches outside the core are intercepted, so children never
     * receive them; touches on the core, or any touch while the layout is mid-motion, are
     * dispatched normally.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val fabIsMovng = mainMotionLayout.progress > 0 && mainMotionLayout.progress < 1
        val fabTouched = isTouchInside(fabPlayerCore, ev)
        if (!fabIsMovng && !fabTouched) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
}
