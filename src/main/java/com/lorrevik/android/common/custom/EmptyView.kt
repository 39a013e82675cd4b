/*
 * Shows a full-height placeholder for empty screens, based on a fixed set of cases. The
 * constructor inflates the bound layout as this scroll view's child. A caller then passes one
 * EmptyViewType to setViewType, which copies that entry's background colour, icon, message and
 * bottom-spacer flag onto the bound views. The view keeps no other state, so the last call decides
 * what is shown.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    /**
     * Set once during construction and reused by every setViewType call. It stays unassigned in
     * the layout editor, so setViewType may only be called at run time.
     */
    private lateinit var binding: ViewEmptyBinding

    init {
        init()
    }

    private fun init() {
        // Skipping inflation here makes the editor preview an empty scroll view instead of the
        // bound layout.
        if (isInEditMode) {
            return
        }

        // With attachToParent true, this scroll view becomes the direct parent of the inflated
        // root. Fill-viewport then stretches that child to the visible height, so content shorter
        // than the screen still fills it.
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        isFillViewport = true
    }

    /**
     * Overwrites every field the type controls, so one instance can switch between types without
     * leftovers, e.g. from NO_SOUND to MY_PROFILE_NO_SOUND.
     */
    fun setViewType(viewType: EmptyViewType) {
        // The enum stores a resource id, so it is resolved to a colour int against the current
        // context here.
        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, viewType.backgroundColorId))
        binding.emptyIcon.setImageResource(viewType.imageResId)
        binding.emptyMessage.text = resources.getText(viewType.messageId)

        // Both branches set visibility explicitly. GONE removes the spacer from layout, so
        // switching from a padded type to an unpadded one shrinks the content instead of leaving a
        // blank gap.
        if (viewType.isShowBottomPadding) {
            binding.bottomPaddingView.visibility = View.VISIBLE
        } else {
            binding.bottomPaddingView.visibility = View.GONE
        }
    }

    /**
     * Each entry fixes the four visual settings of one empty case, and entries may share them.
     * PROFILE_NO_COMMUNITY and COMMUNITY_NO_JOIN are identical, and NO_SOUND differs from
     * USER_PROFILE_NO_SOUND only in the bottom spacer (true versus false).
     */
    enum class EmptyViewType(
        @ColorRes val backgroundColorId: Int,
        @DrawableRes val imageResId: Int,
        @StringRes val messageId: Int,
        val isShowBottomPadding: Boolean
    ) {
        NO_SOUND(
            R.color.grey_f0f0f0,
            R.drawable.ic_sound_19000000_70,
            R.string.lbl_empty_view_no_sound,
            true
        ),
        MY_PROFILE_NO_SOUND(
            R.color.grey_f0f0f0,
            R.drawable.ic_sound_19000000_70,
            R.string.lbl_empty_view_profile_no_sound,
            false
        ),
        USER_PROFILE_NO_SOUND(
            R.color.grey_f0f0f0,
            R.drawable.ic_sound_19000000_70,
            R.string.lbl_empty_view_no_sound,
            false
        ),
        PROFILE_NO_COMMUNITY(
            R.color.white,
            R.drawable.ic_community_19000000_70,
            R.string.lbl_empty_view_community_no_join,
            true
        ),
        PROFILE_NO_FOLLOWER(
            R.color.white,
            R.drawable.ic_user_19000000_70,
            R.string.lbl_empty_view_profile_no_follower,
            true
        ),
        PROFILE_NO_FOLLOWING(
            R.color.white,
            R.drawable.ic_user_19000000_70,
            R.string.lbl_empty_view_profile_no_following,
            true
        ),
        PROFILE_NO_PLAYLIST(
            R.color.grey_f0f0f0,
            R.drawable.ic_playlist_19000000_70,
            R.string.lbl_empty_view_profile_no_playlist,
            true
        ),
        PROFILE_NO_HISTORY(
            R.color.grey_f0f0f0,
            R.drawable.ic_sound_19000000_70,
            R.string.lbl_empty_view_profile_no_history,
            true
        ),
        PROFILE_NO_APPLAUSE(
            R.color.white,
            R.drawable.ic_sound_19000000_70,
            R.string.lbl_empty_view_profile_no_applause,
            true
        ),
        PLAYER_NO_APPLAUSE_USER(
            R.color.white,
            R.drawable.ic_user_19000000_70,
            R.string.lbl_empty_view_player_no_applause_user,
            true
        ),
        COMMUNITY_NO_JOIN(
            R.color.white,
            R.drawable.ic_community_19000000_70,
            R.string.lbl_empty_view_community_no_join,
            true
        ),
        COMMUNITY_NO_SEARCH(
            R.color.white,
            R.drawable.ic_search_19000000_70,
            R.string.lbl_search_posts_not_found,
            true
        ),
        NEWS_NO_ITEM(
            R.color.white,
            R.drawable.ic_news_19000000_70,
            R.string.lbl_empty_view_news_no_item,
            true
        ),
        NEWS_FILTER_NO_ITEM(
            R.color.white,
            R.drawable.ic_news_19000000_70,
            R.string.lbl_empty_view_news_filter_no_item,
            true
        ),
        SEARCH_NO_RESULT(
            R.color.grey_f0f0f0,
            R.drawable.ic_search_19000000_70,
            R.string.lbl_search_posts_not_found,
            true
        ),
        SEARCH_NO_FRIEND_TWITTER(
            R.color.grey_f0f0f0,
            R.drawable.ic_twitter_70,
            R.string.lbl_empty_view_friend_search_no_friend,
            true
        ),
        SEARCH_NO_FRIEND_FACEBOOK(
            R.color.grey_f0f0f0,
            R.drawable.ic_facebook_70,
            R.string.lbl_empty_view_friend_search_no_friend,
            true
        ),
        COLLAB_LATER_NO_SOUND(
            R.color.grey_f0f0f0,
            R.drawable.ic_sound_19000000_70,
            R.string.lbl_collab_later_empty_title,
            true
        ),
        SOUND_RESERVATION_NO_PLAYLIST(
            R.color.grey_f0f0f0,
            R.drawable.ic_playlist_19000000_70,
            R.string.lbl_empty_view_party_playlist,
            true
        ),
        /**
         * NO_LYRIC and NO_CAPTION share background, icon and spacer setting and differ only in
         * their message.
         */
        NO_LYRIC(
            R.color.white,
            R.drawable.ic_empty_lyric,
            R.string.lbl_party_empty_lyric,
            false
        ),
        NO_CAPTION(
            R.color.white,
            R.drawable.ic_empty_lyric,
            R.string.lbl_party_empty_caption,
            false
        )
    }
}
