/*
 * Shows a player's gift summary (a count label, up to six gifter avatars with first-gift and
 * support-ad badges, an empty message and a see-more link) and forwards taps to a PlayerDelegate.
 * showGifts and clearGifts both start from resetGiftViews, so each call replaces the previous
 * state instead of adding to it. The six-slot view arrays are indexed in step with the gift list.
 * Taps on both clickable areas pass through one shared PreventTapImpl.
 */
package com.lorrevik.android.custom

import android.annotation.SuppressLint
import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.databinding.ViewPlayerGiftBinding
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.UserEntity
import java.util.Locale
import com.bumptech.glide.Glide
import unnamed.PlayerDelegate

class PlayerGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Left uninitialized in edit mode because initBinding returns early, so any public method
     * called there would throw on access.
     */
    private lateinit var binding: ViewPlayerGiftBinding
    private val preventTap = PreventTapImpl()
    private var delegate: PlayerDelegate? = null
    /**
     * Stays -1 until showGifts runs, and clearGifts sets it back to -1; callers can read it but
     * only this class writes it.
     */
    var giftCount = -1
        private set

    init {
        initBinding()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initBinding() {
        if (isInEditMode) return

        // Inflated with attachToRoot true, so the layout's views become children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_player_gift, this,
                true) as ViewPlayerGiftBinding

        with(binding) {
            giftRootLayout.setOnClickListener { navigateToGiftScreen() }
            giftBtnLayout.setOnClickListener { onPointMenuClick() }
        }
    }


    fun setPlayerDelegate(delegate: PlayerDelegate?) {
        this.delegate = delegate
    }

    /**
     * giftCount is the total shown in the label and also caps how many slots are filled;
     * firstUserId picks which gifter gets the first-to-arrive badge.
     */
    fun showGifts(giftList: List<FeedUser>, giftCount: Int, firstUserId: Int) {
        // Clears every slot first so avatars and badges from an earlier list don't linger in slots
        // the new list leaves unused.
        resetGiftViews()

        this.giftCount = giftCount

        binding.giftEmptyView.let { giftEmptyView ->
            binding.giftLabelText.let { giftLabelText ->
                if (giftList.isEmpty()) {

                    giftEmptyView.text = resources.getString(R.string.lbl_player_no_gift)
                    giftEmptyView.visibility = View.VISIBLE
                    binding.giftSeeMoreView.visibility = View.GONE
                    giftLabelText.text = resources.getString(R.string.gift_title)
                    // A zero or negative count keeps the plain title, while a positive count with
                    // an empty list still shows the number.
                    if (this.giftCount > 0) {
                        giftLabelText.text = buildGiftCountText(giftCount)
                    }
                    return
                }
                giftEmptyView.visibility = View.GONE
                // Started before the visibility changes below so that those changes fade in.
                TransitionManager.beginDelayedTransition(this, Fade())
                // Only three containers exist, and lists of three or more show all of them; an
                // empty list never gets here because of the return above.
                when (giftList.size) {
                    1 -> {
                        binding.giftUserView1Container.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.giftUserView1Container.visibility = View.VISIBLE
                        binding.giftUserView2Container.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.giftUserView1Container.visibility = View.VISIBLE
                        binding.giftUserView2Container.visibility = View.VISIBLE
                        binding.giftUserView3Container.visibility = View.VISIBLE
                    }
                }
                // Slots filled are min(giftCount, 6), then bounded again by the list size:
                // giftCount 10 with 4 users fills slots 0 to 3 and skips 4 and 5, while giftCount
                // 2 with 5 users fills only slots 0 and 1.
                val size = if (giftCount > GIFT_SIZE) GIFT_SIZE else giftCount
                for (i in 0 until size) {
                    if (giftList.size <= i) continue
                    if (giftList[i].userId == firstUserId) {
                        // The badge view shares index i with the avatar view.
                        giftFirstUserViewArray[i].run {
                            setImageResource(0)
                            setImageResource(R.drawable.ic_first_to_arrive)
                        }
                    }
                    val iconWidth = resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
                    // Cancelling any earlier request on this ImageView stops a late load from
                    // overwriting the new avatar.
                    Glide.with(context).clear(giftUserViewArray[i])
                    // Loaded at a square size taken from the dimen resource, center-cropped, then
                    // clipped to a circle.
                    Glide.with(context).asBitmap().load(giftList[i].picUrl).override(iconWidth, iconWidth).centerCrop().circleCrop().into(
                        giftUserViewArray[i])

                    if (giftList[i].isSupportAdSender) {
                        supportAdSenderViewArray[i].visibility = View.VISIBLE
                    }
                }
                giftLabelText.text = buildGiftCountText(giftCount)
                binding.giftSeeMoreView.apply {
                    // Depends on the list size, not giftCount, so seven users show the link even
                    // when giftCount is lower.
                    visibility = if (giftList.size > GIFT_SIZE) View.VISIBLE else View.GONE
                }
            }

        }
    }


    /**
     * Returns to the empty state with giftCount back at -1; unlike showGifts with an empty list,
     * the label always shows the plain title.
     */
    fun clearGifts() {

        giftCount = -1
        resetGiftViews()

        binding.giftEmptyView.let {
            it.text = resources.getString(R.string.lbl_player_no_gift)
            it.visibility = View.VISIBLE
        }

        binding.giftSeeMoreView.visibility = View.GONE
        binding.giftLabelText.text = resources.getString(R.string.gift_title)
    }

    private fun navigateToGiftScreen() {
        val delegate = delegate ?: return

        // While the empty message is showing, the gift area does not navigate.
        if (binding.giftEmptyView.visibility == View.VISIBLE) return

        // A tap is dropped while isPrevented reports true; otherwise a short prevent window starts
        // before the delegate is called.
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtonsShort()
        delegate.navigateToGiftScreen()
    }

    private fun onPointMenuClick() {
        val delegate = delegate ?: return
        // Uses the same PreventTapImpl as the gift area, so a tap on one can block a quick tap on
        // the other.
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtonsShort()
        delegate.onClickPointMenuButton()
    }

    /**
     * For Japanese users the count sits between the title and a suffix, otherwise it comes first:
     * count 12 gives "<title> 12<suffix>" or "12 <title>". Locale.US keeps %d in ASCII digits.
     */
    fun buildGiftCountText(giftAllCount: Int): String {
        return if (UserEntity.isJapanese()) {
            String.format(
                    Locale.US,
                    "%s %d%s",
                    resources.getString(R.string.some_gift_exist_title),
                    giftAllCount,
                    resources.getString(R.string
                            .lbl_gift_count_suffix)
            )
        } else {
            String.format(
                    Locale.US,
                    "%d %s",
                    giftAllCount,
                    resources.getString(R.string.some_gift_exist_title)
            )
        }
    }

    /**
     * Each of these getters builds a fresh array from the binding on every access; index 0 is slot
     * 1, and each array's six entries match GIFT_SIZE.
     */
    private val giftFirstUserViewArray: Array<ImageView>
        get() = binding.run {
            arrayOf(
                    giftUserView1FirstGift,
                    giftUserView2FirstGift,
                    giftUserView3FirstGift,
                    giftUserView4FirstGift,
                    giftUserView5FirstGift,
                    giftUserView6FirstGift
            )
        }

    private val supportAdSenderViewArray: Array<ImageView>
        get() = binding.run {
            arrayOf(
                    supportAdSenderView1,
                    supportAdSenderView2,
                    supportAdSenderView3,
                    supportAdSenderView4,
                    supportAdSenderView5,
                    supportAdSenderView6
            )
        }

    private val giftUserViewArray: Array<ImageView>
        get() = binding.run {
            arrayOf(
                    giftUserView1,
                    giftUserView2,
                    giftUserView3,
                    giftUserView4,
                    giftUserView5,
                    giftUserView6
            )
        }

    /**
     * Clears images and badges in all six slots but only hides the three containers, and uses
     * INVISIBLE rather than GONE so they keep their layout space.
     */
    private fun resetGiftViews() {
        giftUserViewArray.forEach {
            Glide.with(context).clear(it)
            it.setImageDrawable(null)
        }
        giftFirstUserViewArray.forEach {
            it.setImageDrawable(null)
        }
        supportAdSenderViewArray.forEach {
            it.visibility = View.GONE
        }
        binding.run {
            giftUserView1Container.visibility = View.INVISIBLE
            giftUserView2Container.visibility = View.INVISIBLE
            giftUserView3Container.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Matches the six entries in each view array; a larger value would index past them in
         * showGifts.
         */
        private const val GIFT_SIZE = 6
    }
}
