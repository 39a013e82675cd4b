/*
 * A MotionLayout showing up to six broadcaster slots, each with a profile icon, background,
 * shadow, speaking highlight and name. init inflates the layout and collects the six slot
 * bindings. submit fills the slots, sizes them by how many users there are, sets the bottom
 * padding and moves the inner motion layout to a scene picked by user count.
 * updateSpeakersHighlight uses the list stored by submit to show or hide each slot's highlight.
 * Both methods rely on init having inflated the layout, which it skips in edit mode.
 */
package com.lorrevik.android.liveimprove.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import com.lorrevik.android.liveimprove.databinding.ViewLiveBroadcasterBinding
import com.lorrevik.android.liveimprove.databinding.ViewLiveBroadcastersBinding
import com.lorrevik.android.model.live.AudioVolumeInfo
import com.lorrevik.android.model.live.User
import unnamed.dpToPx
import unnamed.ImageBindingAdapters.setCircleUserImageLarge

class BroadcastersView : MotionLayout {

    companion object {
        /**
         * More than two users switch every slot to the small sizes. For example, two users keep
         * 100dp icons and three get 75dp icons.
         */
        private const val USE_LARGE_ICON_SIZE_THRESHOLD = 2
        /**
         * More than three users drop the bottom padding from 19dp to 0dp. Three users keep 19dp
         * and four get 0dp.
         */
        private const val USE_LARGE_BOTTOM_MARGIN_THRESHOLD = 3
        /**
         * Joined with the user count to name a scene id resource. For example, five users give
         * "scene_of_5".
         */
        private const val SCENE_ID_PREFIX = "scene_of_"
    }

    // sizes in pixels, computed on first use
    private val largeIconSize : Int by lazy { 100f.dpToPx(resources) }
    private val largeIconBgSize : Int by lazy { 104f.dpToPx(resources) }
    private val largeIconShadowSize : Int by lazy { 124f.dpToPx(resources) }
    private val largeHighLightSize : Int by lazy { 130f.dpToPx(resources) }
    private val smallIconSize : Int by lazy { 75f.dpToPx(resources) }
    private val smallIconBgSize : Int by lazy { 79f.dpToPx(resources) }
    private val smallIconShadowSize : Int by lazy { 99f.dpToPx(resources) }
    private val smallHighLightSize : Int by lazy { 107f.dpToPx(resources) }
    private val largeNameTopMargin : Int by lazy { 5f.dpToPx(resources) }
    private val smallNameTopMargin : Int by lazy { 1f.dpToPx(resources) }
    private val largeRootBottomMargin : Int by lazy { 19f.dpToPx(resources) }
    private val smallRootBottomMargin : Int by lazy { 0f.dpToPx(resources) }

    private lateinit var binding: ViewLiveBroadcastersBinding

    // one view per broadcaster slot, six in total
    private lateinit var broadcasterViews: List<ViewLiveBroadcasterBinding>

    /**
     * Stored by submit so updateSpeakersHighlight can match slot index to user. It is empty until
     * submit runs.
     */
    private var broadcasters = emptyList<User>()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr) {
        init()
    }


    /**
     * Shared by all three constructors, and skipped in the layout editor preview.
     */
    private fun init() {
        if (isInEditMode) {
            return
        }

        // Passing true attaches the inflated layout as a child of this view.
        binding = ViewLiveBroadcastersBinding.inflate(LayoutInflater.from(context), this, true)

        broadcasterViews = listOf(
                binding.broadcaster1,
                binding.broadcaster2,
                binding.broadcaster3,
                binding.broadcaster4,
                binding.broadcaster5,
                binding.broadcaster6
        )
    }

    /**
     * Only the first six users get a slot. Slots at or past the count are not touched here.
     */
    fun submit(broadcasters: List<User>, onClickUser: (id: Int) -> Unit) {
        this.broadcasters = broadcasters

        // Caps the loop at the slot count so the indexes into broadcasterViews stay in range. For
        // example, eight users give 6.
        val broadcastersCount = broadcasters.size.coerceAtMost(broadcasterViews.size)

        // small sizes are used when there are more than two broadcasters
        val iconSize: Int = if (broadcastersCount > USE_LARGE_ICON_SIZE_THRESHOLD) {
            smallIconSize
        } else {
            largeIconSize
        }
        val iconBgSize = if (broadcastersCount > USE_LARGE_ICON_SIZE_THRESHOLD) {
            smallIconBgSize
        } else {
            largeIconBgSize
        }
        val iconShadowSize = if (broadcastersCount > USE_LARGE_ICON_SIZE_THRESHOLD) {
            smallIconShadowSize
        } else {
            largeIconShadowSize
        }
        val highLightSize = if (broadcastersCount > USE_LARGE_ICON_SIZE_THRESHOLD) {
            smallHighLightSize
        } else {
            largeHighLightSize
        }
        val nameTopMargin = if (broadcastersCount > USE_LARGE_ICON_SIZE_THRESHOLD) {
            smallNameTopMargin
        } else {
            largeNameTopMargin
        }

        for (index in 0 until broadcastersCount) {
            val user = broadcasters[index]
            val binding = broadcasterViews[index]

            binding.profileIcon.setCircleUserImageLarge(user.picUrl)
            binding.userName.text = user.screenName

            val profileIconLayoutParams = binding.profileIcon.layoutParams
            profileIconLayoutParams.height = iconSize
            profileIconLayoutParams.width = iconSize
            // Setting layoutParams again makes the view request a new layout, which changing
            // fields on the same object does not do.
            binding.profileIcon.layoutParams = profileIconLayoutParams
            // The lambda captures this slot's user, so each icon reports its own id.
            binding.profileIcon.setOnClickListener { onClickUser(user.id) }

            val bgIconLayoutParams = binding.profileIconBg.layoutParams
            bgIconLayoutParams.height = iconBgSize
            bgIconLayoutParams.width = iconBgSize
            binding.profileIconBg.layoutParams = bgIconLayoutParams

            val shadowIconLayoutParams = binding.profileIconShadow.layoutParams
            shadowIconLayoutParams.height = iconShadowSize
            shadowIconLayoutParams.width = iconShadowSize
            binding.profileIconShadow.layoutParams = shadowIconLayoutParams

            val highLightParams = binding.speakingHighlight.layoutParams
            highLightParams.height = highLightSize
            highLightParams.width = highLightSize
            binding.speakingHighlight.layoutParams = highLightParams

            // name top margin
            val nameTopMarginLayoutParams = binding.userName.layoutParams as ViewGroup.MarginLayoutParams
            nameTopMarginLayoutParams .topMargin = nameTopMargin
            binding.userName.layoutParams = nameTopMarginLayoutParams
        }

        // smaller bottom padding when there are more than three broadcasters
        val padding = if (broadcastersCount > USE_LARGE_BOTTOM_MARGIN_THRESHOLD) {
            smallRootBottomMargin
        } else {
            largeRootBottomMargin
        }

        // Changes only the bottom padding and keeps the other three sides.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, padding)

        // Uses the full list size, not the capped count.
        val stateId = "$SCENE_ID_PREFIX${broadcasters.size}"
        // getIdentifier returns 0 when no such id exists, so the check below keeps the current
        // scene for counts with no matching scene.
        val state = resources.getIdentifier(stateId, "id", context.packageName)
        if (state > 0) {
            binding.motionLayout.transitionToState(state)
        }
    }

    fun updateSpeakersHighlight(speakingUserId: Int, speakers: List<AudioVolumeInfo>) {
        broadcasters.take(broadcasterViews.size).forEachIndexed { index, user ->
            val audioInfo = speakers.find { it.userId == user.id || (it.userId == 0 && user.id == speakingUserId) }
            val speakingHighlight = broadcasterViews[index].speakingHighlight
            // A missing entry or a volume of 0 or less hides the highlight. INVISIBLE keeps its
            // space in the layout.
            speakingHighlight.visibility = if (audioInfo != null && audioInfo.volume > 0) View.VISIBLE else View.INVISIBLE
        }
    }
}
