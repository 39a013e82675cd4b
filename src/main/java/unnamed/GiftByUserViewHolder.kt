/*
 * Binds one ranked supporter row in a list. The adapter position picks a rank style, and the row
 * shows the 1-based number, the name, the profile text, badges and follow controls. Gold, Silver
 * and Bronze get rank backgrounds and a rank label, Other gets plain styling, and any other rank
 * type leaves those views as they were. Clicks go to GiftByUserListener with the row's userId.
 * Equality and hash use only the userId, so rows for the same user compare equal whatever their
 * other fields hold.
 */
package unnamed

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.databinding.ViewGiftByUserItemBinding
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.RankType
import com.bumptech.glide.Glide

class GiftByUserViewHolder(
    private val item: FeedUser,
    private val listener: GiftByUserListener
) : BindingItem<ViewGiftByUserItemBinding>(item.userId), ValueHolder {

    override fun initializeViewBinding(view: View): ViewGiftByUserItemBinding {
        return ViewGiftByUserItemBinding.bind(view)
    }

    override fun bind(binding: ViewGiftByUserItemBinding, position: Int) {
        // The rank comes from the 0-based position and not from the item, so moving a row changes
        // its styling.
        val rankType = RankType.fromIdForSupporter(position)
        when (rankType) {
            RankType.Gold, RankType.Silver, RankType.Bronze -> bindRank(binding, rankType)
            RankType.Other -> bindOtherRank(binding)
            else -> {}
        }

        // Position 0 shows as 1 and position 4 shows as 5.
        binding.numberText.text = (position + 1).toString()
        binding.txtName.text = String.format("%s ", item.screenName)
        binding.txtContent.text = item.profile

        // The profile picture is loaded only on tablets, sized to the small icon dimension and
        // cropped to a circle.
        if (binding.imgProfile.context.isTablet()) {
            val profileSize = binding.imgProfile.resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
            Glide.with(binding.imgProfile)
                .asBitmap()
                .load(item.picUrl)
                .override(profileSize, profileSize)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.default_user_icon_circle)
                .into(binding.imgProfile)
        }

        // Official takes priority over admitted. When neither is set, the end drawable is null,
        // which clears any badge left from an earlier binding.
        val officialDrawable = when {
            item.isOfficial -> {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.imgProfile.context, R.drawable.ic_official)
            }

            item.isAdmitted -> {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.imgProfile.context, R.drawable.ic_official_creator)
            }

            else -> null
        }
        binding.txtName.setCompoundDrawablesWithIntrinsicBounds(null, null, officialDrawable, null)

        binding.imgSupportAdSender.visibility = if (item.isSupportAdSender) View.VISIBLE else View.GONE
        // The follow and unfollow buttons take opposite states, so exactly one of them is visible.
        binding.btnFollow.visibility = if (item.isFollowing) View.GONE else View.VISIBLE
        binding.btnUnfollow.visibility = if (item.isFollowing) View.VISIBLE else View.GONE

        // The whole follow area is hidden when the row belongs to the current user.
        binding.layoutFollowUnfollow.visibility = if (UserPreferences.getInstance(binding.imgProfile.context).isMyUserId(item.userId)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.itemLayoutContainer.setOnClickListener {
            listener.onItemClick(item.userId)
        }
        binding.btnFollow.setOnClickListener {
            listener.onFollowClick(item.userId)
        }
        binding.btnUnfollow.setOnClickListener {
            listener.onUnFollowClick(item.userId)
        }
    }

    /**
     * Resets the views that bindRank sets: it drops the profile ring, uses the Other number
     * background with dark text and hides the rank badge.
     */
    private fun bindOtherRank(binding: ViewGiftByUserItemBinding) {
        binding.imgProfileContainer.background = null
        binding.numberContainer.background = ResourcesCompat.getDrawable(
            binding.numberContainer.resources,
            RankType.Other.numberBgRes,
            null
        )
        binding.numberText.setTextColor(
            ResourcesCompat.getColor(binding.imgProfile.resources, R.color.black_8a000000, null)
        )

        binding.imgRankContainer.visibility = View.GONE
    }

    /**
     * Applies the rank's profile, number and rank backgrounds, white number text and the rank
     * label. If profileBgRes is null, the method returns before changing anything. If rankBgRes is
     * null, it returns after the number styling and after showing the badge container, so the
     * label is not set.
     */
    private fun bindRank(binding: ViewGiftByUserItemBinding, rankType: RankType) {
        binding.imgProfileContainer.background = ResourcesCompat.getDrawable(
            binding.imgProfile.resources,
            rankType.profileBgRes ?: return,
            null
        )
        binding.numberContainer.background = ResourcesCompat.getDrawable(
            binding.numberContainer.resources,
            rankType.numberBgRes,
            null
        )
        binding.numberText.setTextColor(
            ResourcesCompat.getColor(binding.imgProfile.resources, R.color.white, null)
        )
        binding.imgRankContainer.visibility = View.VISIBLE
        binding.imgRankContainer.background = ResourcesCompat.getDrawable(
            binding.imgProfile.resources,
            rankType.rankBgRes ?: return,
            null
        )
        binding.rankText.text = binding.numberText.resources.getString(R.string.lbl_user_list_gift_rank, rankType.rank)
    }

    // Contents that equals() and hashCode() are based on
    override val values: Array<Any> get() {
        return arrayOf(item.userId)
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    override fun getLayout(): Int {
        return com.lorrevik.android.data.R.layout.view_gift_by_user_item
    }

    interface GiftByUserListener {
        fun onItemClick(userId: Int)
        fun onFollowClick(userId: Int)
        fun onUnFollowClick(userId: Int)
    }
}
