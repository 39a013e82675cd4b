/*
 * Binds one FeedUser to a list row. The row shows the name with a trailing badge, an avatar that
 * is loaded only on tablets, and a follow or unfollow button that is hidden on the signed-in
 * user's own row. Row and button clicks pass the user id to GiftByFirstUserItemListener. Equality
 * and hashing use only userId, through ValueHolder.
 */
package unnamed

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.databinding.ViewGiftByFirstUserItemBinding
import com.lorrevik.android.model.FeedUser
import com.bumptech.glide.Glide

class GiftByFirstUserItem(
    val item: FeedUser,
    private val listener: GiftByFirstUserItemListener,
) : BindingItem<ViewGiftByFirstUserItemBinding>(item.userId), ValueHolder {

    override fun getLayout(): Int = R.layout.view_gift_by_first_user_item

    override fun bind(binding: ViewGiftByFirstUserItemBinding, position: Int) = binding.run {
        // A space is appended after the screen name to separate it from the end drawable set
        // below.
        txtName.text = item.run { java.lang.String.format("%s ", screenName) }

        val dimen =
            imgProfile.resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
        val context = imgProfile.context
        // The avatar is fetched only when isTablet() is true. On other devices imgProfile is not
        // touched by this method.
        if (context.isTablet()) {
            Glide.with(imgProfile)
                .asBitmap()
                .load(item.picUrl)
                .override(dimen, dimen)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.default_user_icon_circle)
                .into(imgProfile)
        }

        // isOfficial is checked first, so a user who is both official and admitted gets
        // ic_official.
        val startCompat = when {
            item.isOfficial -> AppCompatResources.getDrawable(imgProfile.context, R.drawable.ic_official)
            item.isAdmitted -> AppCompatResources.getDrawable(imgProfile.context, R.drawable.ic_official_creator)
            else -> null
        }
        // The badge goes in the end slot. Passing null clears any badge a reused view still shows.
        txtName.setCompoundDrawablesWithIntrinsicBounds(null, null, startCompat, null)

        // These two lines always leave exactly one of the two buttons visible, chosen by
        // isFollowing.
        btnFollow.isVisible = !item.isFollowing
        btnUnfollow.isVisible = item.isFollowing
        layoutFollowUnfollow.isGone =
            UserPreferences.getInstance(imgProfile.context).run { isMyUserId(item.userId) }
        itemLayoutContainer.setOnClickListener {
            listener.onItemClick(item.userId)
        }
        binding.btnFollow.setOnClickListener {
            listener.onFollowClick(item.userId)
        }
        binding.btnUnfollow.setOnClickListener {
            listener.onUnFollowClick(item.userId)
        }
    }

    override fun initializeViewBinding(view: View) = ViewGiftByFirstUserItemBinding.bind(view)

    /**
     * Only userId is compared, so two items for the same user are equal even if their follow state
     * differs.
     */
    override val values: Array<Any> get() = arrayOf(item.userId)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    interface GiftByFirstUserItemListener {
        fun onFollowClick(userId: Int)
        fun onItemClick(userId: Int)
        fun onUnFollowClick(userId: Int)
    }
}
