/*
 * Bottom input bar for a community screen: a chat field with send and open buttons, a collapsible
 * post panel holding three sound-related choices, and a join button that replaces the chat
 * controls when the user has not joined. Clicks and text edits go to an optional Delegate, and the
 * bar itself only changes colors, visibility and the panel height. The panel is driven by at most
 * one ValueAnimator at a time, kept in animator. open, close and updateInputVisibility cancel any
 * running animation before starting or hiding, so two animations never fight over the panel
 * height. isOpen records the last requested panel state and decides what toggleOpen does.
 */
package com.lorrevik.android.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewCommunityDetailDrawerBinding

import unnamed.AppUtils

class CommunityDetailDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Set only in inflateLayout. In the layout editor it stays unset, so any method that reaches
     * binding there would throw.
     */
    private lateinit var binding: ViewCommunityDetailDrawerBinding

    /**
     * The animation currently running on postLayout, or null. Each animate method replaces it and
     * its end listener clears it, which lets cancelAnimation stop whichever one is active.
     */
    private var animator: ValueAnimator? = null
    var delegate: Delegate? = null
    /**
     * Flipped as soon as open or close is called, before the animation finishes, and forced to
     * false by hidePostLayout. toggleOpen reads it, so a click during an animation reverses the
     * last request.
     */
    var isOpen: Boolean = false

    init {
        inflateLayout()
    }

    fun inflateLayout() {
        if (isInEditMode) return

        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_community_detail_drawer,
            this, true
        )
        // The listeners need binding, so this call must come after the inflate above.
        setupListeners()
    }

    fun setupListeners() {
        binding.editTextChat.setOnEditorActionListener { v, actionId, event -> handleEditorAction(v, actionId, event) }
        val typeface = AppUtils.nanaTypeface
        binding.sendButton.typeface = typeface
        binding.sendButton.text = "\uE087"
        // The send button starts disabled, and only enableSendButton turns it back on, so send
        // clicks are ignored until the owner calls it.
        disableSendButton()
        binding.openButton.typeface = typeface
        binding.openButton.text = "\uE621"
        binding.openButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.grey_dfe8eb
            )
        )
        binding.applauseSound.typeface = typeface
        binding.applauseSound.text = "\uE60F"
        binding.playlist.typeface = typeface
        binding.playlist.text = "\uE020"
        binding.mySound.typeface = typeface
        binding.mySound.text = "\uE606"
        // The post panel starts hidden, matching isOpen = false.
        binding.postLayout.visibility = View.GONE

        val resources = context.resources

        binding.editTextChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // The setText calls in this class (reply, sound text, reset) also trigger this
            // callback, so the delegate sees programmatic changes as well as typing.
            override fun afterTextChanged(charSequence: Editable) {
                val text = binding.editTextChat.text.toString()
                delegate?.onAfterTextChanged(text)
            }
        })

        // Shrink the join label when its text is long
        if (binding.joinButton.text.length > 5) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time. A six-character label gets the text_8sp size, while one of
            // five characters or fewer keeps its layout size.
            binding.joinButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_8sp)
            )
        }

        binding.rippleSendButton.setOnClickListener { view -> handleSendClick(view) }

        binding.rippleOpenButton.setOnClickListener { view -> handleOpenClick(view) }

        binding.applausedLayout.setOnClickListener { view -> handleApplausedSoundClick(view) }

        binding.playlistLayout.setOnClickListener { view -> handlePlaylistClick(view) }

        binding.mySoundLayout.setOnClickListener { view -> handleMySoundClick(view) }

        binding.joinButton.setOnClickListener { view -> handleJoinClick(view) }
    }

    /**
     * Returns true only for the send IME action, so the keyboard does not handle that action
     * further; the field's text is left untouched.
     */
    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEND
    }

    /**
     * Replaces the input with soundText in red, turns the open button red, and hides the post
     * panel without animation. The span is EXCLUSIVE_EXCLUSIVE, so characters typed before or
     * after it stay the default color. Focus is requested in a posted runnable, so it happens
     * after the current UI message is processed.
     */
    fun setAttachSoundText(soundText: String) {
        binding.openButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_dd316e
            )
        )
        hidePostLayout()
        val append = SpannableString(soundText)
        append.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.red_dd316e
                )
            ), 0, append.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.editTextChat.setText(append)
        binding.editTextChat.post { binding.editTextChat.requestFocus() }
    }

    /**
     * Fills the input with screenName in a red span and resets the open button to grey. The cursor
     * goes right after the name (a 5-character name leaves it at 5), so typing continues after the
     * name.
     */
    fun setReplyScreenName(screenName: String) {
        binding.openButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.grey_dfe8eb
            )
        )
        hidePostLayout()
        val sound = SpannableString(screenName)
        sound.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.red_ef4d5f
                )
            ), 0, sound.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.editTextChat.setText(sound)
        binding.editTextChat.setSelection(screenName.length)
        binding.editTextChat.requestFocus()
    }

    val commentText: String
        get() = binding.editTextChat.text.toString()

    /**
     * Clears the input and greys the open button. The post panel and the send button state are
     * left as they are.
     */
    fun resetInput() {
        binding.openButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.grey_dfe8eb
            )
        )
        binding.editTextChat.setText("")
    }

    /**
     * Cancelling first stops a running expand where it is. The collapse then always starts from
     * the full panel height, so a half-open panel snaps to full height before it shrinks.
     */
    fun close() {
        isOpen = false
        cancelAnimation()
        animateCollapse()
    }

    /**
     * If a collapse is running, cancelling it makes Android fire its end callback, which hides
     * postLayout. The expand then starts at 0 and makes the panel visible again in
     * onAnimationStart.
     */
    fun open() {
        isOpen = true
        cancelAnimation()
        animateExpand()
    }

    fun toggleOpen() {
        if (isOpen) {
            close()
        } else {
            open()
        }
    }

    /**
     * Hides the panel at once and marks it closed without cancelling any animation.
     * updateInputVisibility cancels first before calling this.
     */
    fun hidePostLayout() {
        isOpen = false
        binding.postLayout.visibility = View.GONE
    }

    /**
     * Animates the postLayout height from the full dimension down to 0 over 200 ms, then sets the
     * panel GONE in onAnimationEnd. Because ValueAnimator.cancel also calls onAnimationEnd, a
     * cancelled collapse hides the panel too.
     */
    fun animateCollapse() {
        val from = resources.getDimensionPixelSize(R.dimen.community_detail_post_layout_height)
        val animator = ValueAnimator.ofInt(from, 0)
        animator.addUpdateListener { animation -> applyCollapseHeight(animation) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                this@CommunityDetailDrawer.animator = null
                binding.postLayout.clearAnimation()
                binding.postLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = 200
        animator.start()
        this.animator = animator
    }

    /**
     * Cancelling runs the animator's end listener, which already nulls animator. The explicit null
     * keeps the field cleared either way.
     */
    fun cancelAnimation() {
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
    }

    /**
     * Works like animateCollapse in reverse: the height goes from 0 to full over 200 ms. The panel
     * becomes VISIBLE when the animation starts, so it first appears at height 0, and it keeps the
     * full height afterwards.
     */
    fun animateExpand() {
        val to = resources.getDimensionPixelSize(R.dimen.community_detail_post_layout_height)
        val animator = ValueAnimator.ofInt(0, to)
        animator.addUpdateListener { applyExpandHeight(it) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.postLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                this@CommunityDetailDrawer.animator = null
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = 200
        animator.start()
        this.animator = animator
    }

    /**
     * Writing layoutParams back requests a new layout, which is what makes the changed height show
     * on screen.
     */
    private fun applyCollapseHeight(animation: ValueAnimator) {
        val layoutParams = binding.postLayout.layoutParams
        layoutParams.height = animation.animatedValue as Int
        binding.postLayout.layoutParams = layoutParams
    }

    private fun applyExpandHeight(animation: ValueAnimator) {
        val layoutParams = binding.postLayout.layoutParams
        layoutParams.height = animation.animatedValue as Int
        binding.postLayout.layoutParams = layoutParams
    }


    /**
     * Strips every foreground color span from the whole input but keeps the text, so colored reply
     * or sound text turns plain.
     */
    fun clearColorSpans() {
        val commentText = binding.editTextChat.text.getSpans(
            0,
            binding.editTextChat.text.length, ForegroundColorSpan::class.java
        )
        for (span in commentText) {
            binding.editTextChat.text.removeSpan(span)
        }
    }

    fun disableSendButton() {
        binding.sendButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.grey_dfe8eb
            )
        )
        binding.rippleSendButton.isEnabled = false
    }

    fun enableSendButton() {
        binding.sendButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_dd316e
            )
        )
        binding.rippleSendButton.isEnabled = true
    }

    /**
     * Cancels before hiding so that a running expand cannot keep resizing the panel after it is
     * hidden, then shows either the chat controls or the join controls.
     */
    fun updateInputVisibility(isJoined: Boolean) {
        cancelAnimation()
        hidePostLayout()
        if (isJoined) {
            showChatControls()
        } else {
            showJoinControls()
        }
    }

    /**
     * Chat and join controls are mutually exclusive: each of these two methods shows one set and
     * sets the other set GONE.
     */
    fun showChatControls() {
        binding.rippleSendButton.visibility = View.VISIBLE
        binding.editTextChat.visibility = View.VISIBLE
        binding.rippleOpenButton.visibility = View.VISIBLE
        binding.joinButton.visibility = View.GONE
        binding.joinText.visibility = View.GONE
    }

    fun showJoinControls() {
        binding.rippleSendButton.visibility = View.GONE
        binding.editTextChat.visibility = View.GONE
        binding.rippleOpenButton.visibility = View.GONE
        binding.joinButton.visibility = View.VISIBLE
        binding.joinText.visibility = View.VISIBLE
    }

    private fun handleSendClick(view: View) {
        delegate?.onClickSendButton()
    }

    private fun handleOpenClick(view: View) {
        toggleOpen()
    }

    private fun handleApplausedSoundClick(view: View) {
        delegate?.onClickSelectApplausedSoundList()
    }

    private fun handlePlaylistClick(view: View) {
        delegate?.onClickSelectPlaylist()
    }

    private fun handleMySoundClick(view: View) {
        delegate?.onClickSelectSoundList()
    }

    private fun handleJoinClick(view: View) {
        delegate?.onClickJoinButton()
    }

    /**
     * Callbacks for the owner. While delegate is null, clicks and text changes are dropped.
     */
    interface Delegate {
        fun onClickSendButton()
        fun onClickSelectSoundList()
        fun onClickSelectApplausedSoundList()
        fun onClickJoinButton()
        fun onClickSelectPlaylist()
        fun onAfterTextChanged(text: String)
    }
}
