/*
 * Binds one user row of a gift ranking list. bind derives the rank from the row position, styles
 * the number badge and profile frame through the two style helpers, and fills in the name, profile
 * text, avatar and badge icon. It also wires follow, unfollow and row clicks to ItemListener with
 * the user id. The style helpers also set the ad-sender icon margins. Item identity rests on
 * userId alone, which is passed to BindingItem and exposed as values.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.databinding.ViewGiftByUserItemBinding
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.RankType
import com.bumptech.glide.Glide

class BindingGiftUserItem(
    private val feedUser: FeedUser,
    private val listener: ItemListener,
) : BindingItem<ViewGiftByUserItemBinding>(feedUser.userId), ValueHolder {

    override fun bind(binding: ViewGiftByUserItemBinding, position: Int) {
        // The position serves both as the rank id and as the number shown in numberText.
        val rankType = RankType.fromId(position)

        // Ranks other than Other, Bronze, Silver and Gold get no style change, so their views keep
        // whatever styling they already had.
        when (rankType) {
            RankType.Other -> {
                applyUnrankedStyle(binding)
            }

            RankType.Bronze,
            RankType.Silver,
            RankType.Gold,
            -> {
                applyRankStyle(binding, RankType.fromId(position))
            }

            else -> Unit
        }
        binding.numberText.text = position.toString()

        // The format adds one space after the screen name, ahead of the end-side badge drawable
        // that is set below.
        binding.txtName.text = String.format("%s ", feedUser.screenName)
        binding.txtContent.text = feedUser.profile

        val context = binding.imgProfile.context
        // The avatar is loaded only on tablets; elsewhere imgProfile is left as it is. The size
        // comes from a dimen resource, the bitmap is center-cropped and then circle-cropped, and
        // the placeholder shows until it arrives.
        if (context.isTablet) {
            val image = binding.imgProfile
            val size = image.resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_small_icon_width_dp)
            Glide.with(image).asBitmap()
                .load(feedUser.picUrl)
                .override(size, size)
                .centerCrop()
                .circleCrop()
                .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_circle)
                .into(image)
        }
        // Official takes precedence over admitted. A user with neither gets null, which also
        // removes a badge left by an earlier bind of the same view.
        val drawable = if (feedUser.isOfficial) {
            androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.imgProfile.context, com.lorrevik.android.data.R.drawable.ic_official)
        } else if (feedUser.isAdmitted) {
            androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.imgProfile.context, com.lorrevik.android.data.R.drawable.ic_official_creator)
        } else {
            null
        }
        binding.txtName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        // isFollowing decides which one of the two follow buttons is visible. The whole follow
        // area is hidden when UserPreferences reports this id as the user's own.
        binding.btnFollow.isVisible = !feedUser.isFollowing
        binding.btnUnfollow.isVisible = feedUser.isFollowing
        binding.layoutFollowUnfollow.isVisible = !UserPreferences.getInstance(context).isMyUserId(feedUser.userId)

        // Listeners are set again on each bind, and each one passes this item's userId, so a
        // reused view reports the user it currently shows.
        binding.itemLayoutContainer.setOnClickListener {
            listener.onItemClick(feedUser.userId)
        }
        binding.btnFollow.setOnClickListener {
            listener.onFollowClick(feedUser.userId)
        }
        binding.btnUnfollow.setOnClickListener {
            listener.onUnFollowClick(feedUser.userId)
        }
    }

    override fun getLayout() = com.lorrevik.android.data.R.layout.view_gift_by_user_item

    override fun initializeViewBinding(view: View) = ViewGiftByUserItemBinding.bind(view)

    /**
     * Resets the row to the unranked look: no profile frame, the Other number background, dark
     * number text, a hidden rank badge and a 3dp ad-sender margin. The !! throws if RankType.Other
     * has no numberBgRes.
     */
    private fun applyUnrankedStyle(binding: ViewGiftByUserItemBinding) {
        binding.imgProfileContainer.background = null
        binding.numberContainer.background = ResourcesCompat.getDrawable(
            binding.numberContainer.resources,
            RankType.Other.numberBgRes!!,
            null,
        )
        binding.numberText.setTextColor(
            ResourcesCompat.getColor(
                binding.imgProfile.resources,
                com.lorrevik.android.data.R.color.black_8a000000, null
            )
        )
        binding.imgRankContainer.visibility = View.GONE
        applyAdSenderMargin(binding, com.lorrevik.android.data.R.dimen.space_3dp)
    }

    /**
     * A rank without profileBgRes returns before anything changes. One without rankBgRes returns
     * after the badge is made visible but before its background, label and margin are set, so
     * those views keep their previous values.
     */
    private fun applyRankStyle(binding: ViewGiftByUserItemBinding, rankType: RankType) {
        val profileBgRes = rankType.profileBgRes ?: return
        binding.imgProfileContainer.background = ResourcesCompat.getDrawable(
            binding.imgProfile.resources,
            profileBgRes,
            null,
        )
        // The !! throws when a rank has a profile frame but no number background.
        binding.numberContainer.background = ResourcesCompat.getDrawable(
            binding.numberContainer.resources,
            rankType.numberBgRes!!,
            null,
        )
        binding.numberText.setTextColor(
            ResourcesCompat.getColor(
                binding.imgProfile.resources,
                com.lorrevik.android.data.R.color.white, null
            )
        )
        binding.imgRankContainer.visibility = View.VISIBLE
        val rankBgRes = rankType.rankBgRes ?: return
        binding.imgRankContainer.background = ResourcesCompat.getDrawable(
            binding.imgProfile.resources,
            rankBgRes,
            null,
        )
        binding.rankText.text =
            binding.numberText.resources.getString(com.lorrevik.android.data.R.string.lbl_user_list_gift_rank, rankType.rank)
        applyAdSenderMargin(binding, com.lorrevik.android.data.R.dimen.space_0dp)
    }

    /**
     * Sets the ad-sender icon's end and bottom margins to one dimen value, truncated to whole
     * pixels by toInt (3.75px becomes 3). The cast throws ClassCastException unless the icon's
     * layout params are FrameLayout.LayoutParams, and the params object is changed in place.
     */
    private fun applyAdSenderMargin(binding: ViewGiftByUserItemBinding, dimenRes: Int) {
        val params = binding.imgSupportAdSender.layoutParams as FrameLayout.LayoutParams
        val margin = binding.imgSupportAdSender.resources.getDimension(dimenRes).toInt()
        params.marginEnd = margin
        params.bottomMargin = margin
    }

    interface ItemListener {
        fun onItemClick(userId: Int)

        fun onFollowClick(userId: Int)

        fun onUnFollowClick(userId: Int)
    }

    /**
     * Only userId is exposed as values, which hashCode and equals hand to the ValueHolder helpers.
     */
    override val values: Array<Any> get() = arrayOf(feedUser.userId)

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }
}
