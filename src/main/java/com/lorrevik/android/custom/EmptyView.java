/*
 * Scrollable placeholder showing a background colour, an icon and a message. init inflates the
 * view_empty layout into this view and binds its root, icon, message and bottom spacer.
 * setViewType then applies the colour, icon, message and spacer visibility carried by one ViewType
 * entry.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.util.AppUtils;

public class EmptyView extends NestedScrollView {

    /**
     * Each entry fixes a background colour, an icon and a message resource, plus whether the
     * bottom spacer shows. PROFILE_NO_SOUND_NO_PADDING is the only entry that hides the spacer.
     * Several entries reuse the same resources; PROFILE_NO_COMMUNITY and COMMUNITY_NO_JOIN, for
     * instance, carry identical values.
     */
    public enum ViewType {

        //Profile
        PROFILE_NO_SOUND(R.color.grey_f0f0f0, R.drawable.ic_sound_19000000_70,
                R.string.lbl_empty_view_profile_no_sound, true),

        PROFILE_NO_SOUND_NO_PADDING(R.color.grey_f0f0f0, R.drawable.ic_sound_19000000_70,
                R.string.lbl_empty_view_profile_no_sound, false),

        PROFILE_NO_COMMUNITY
                (R.color.white, R.drawable.ic_community_19000000_70,
                        R.string.lbl_empty_view_community_no_join,
                        true),

        PROFILE_NO_FOLLOWER(R.color.white, R.drawable.ic_user_19000000_70,
                R.string.lbl_empty_view_profile_no_follower, true),

        PROFILE_NO_FOLLOWING(R.color.white, R.drawable.ic_user_19000000_70,
                R.string.lbl_empty_view_profile_no_following, true),

        PROFILE_NO_PLAYLIST
                (R.color.grey_f0f0f0, R.drawable.ic_playlist_19000000_70,
                        R.string.lbl_empty_view_profile_no_playlist,
                        true),

        PROFILE_NO_HISTORY(R.color.grey_f0f0f0, R.drawable.ic_sound_19000000_70,
                R.string.lbl_empty_view_profile_no_history, true),

        PROFILE_NO_APPLAUSE(R.color.white, R.drawable.ic_sound_19000000_70,
                R.string.lbl_empty_view_profile_no_applause, true),

        //Player
        PLAYER_NO_APPLAUSE_USER(R.color.white, R.drawable.ic_user_19000000_70,
                R.string.lbl_empty_view_player_no_applause_user, true),

        // Community
        COMMUNITY_NO_JOIN(R.color.white, R.drawable.ic_community_19000000_70,
                R.string.lbl_empty_view_community_no_join, true),

        COMMUNITY_NO_SEARCH(R.color.white, R.drawable.ic_search_19000000_70,
                R.string.lbl_search_posts_not_found, true),

        //News
        NEWS_NO_ITEM(R.color.white, R.drawable.ic_news_19000000_70,
                R.string.lbl_empty_view_news_no_item, true),

        //Search
        SEARCH_NO_USER(R.color.white, R.drawable.ic_search_19000000_70,
                R.string.lbl_search_posts_not_found, true),

        SEARCH_NO_RESULT(R.color.grey_f0f0f0, R.drawable.ic_search_19000000_70,
                R.string.lbl_search_posts_not_found, true),

        //friend search
        SEARCH_NO_FRIEND_TWITTER(R.color.grey_f0f0f0, R.drawable.ic_twitter_70,
                R.string.lbl_empty_view_friend_search_no_friend, true),

        SEARCH_NO_FRIEND_FACEBOOK(R.color.grey_f0f0f0, R.drawable.ic_facebook_70,
                R.string.lbl_empty_view_friend_search_no_friend, true);;

        @ColorRes
        private int mBackgroundColorId;

        @StringRes
        private int mMessageId;

        @DrawableRes
        private int mImageResId;

        private boolean mShowBottomPadding;

        /**
         * Argument order is colour, image, message, padding flag, which differs from the field
         * order. Image and message are both ints, so a swap in a new entry is flagged at most by
         * the resource-type annotations.
         */
        ViewType(@ColorRes int backgroundColorId,
                 @DrawableRes int imageResId,
                 @StringRes int messageId, boolean showBottomPadding) {
            this.mBackgroundColorId = backgroundColorId;
            this.mMessageId = messageId;
            this.mImageResId = imageResId;
            this.mShowBottomPadding = showBottomPadding;
        }

        public int getBackgroundColorId() {
            return mBackgroundColorId;
        }

        public int getImageResId() {
            return mImageResId;
        }

        public int getMessageId() {
            return mMessageId;
        }

        public boolean isShowBottomPadding() {
            return mShowBottomPadding;
        }
    }

    /**
     * These views are bound in init only outside edit mode and stay null in the layout editor, so
     * setViewType needs a non-edit-mode instance.
     */
    @BindView(R.id.empty_icon) ImageView mIconView;

    @BindView(R.id.empty_message) TextView mMessageView;

    @BindView(R.id.root_view) RelativeLayout mRootView;

    @BindView(R.id.bottom_padding_view) View mBottomPaddingView;

    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        init();
    }

    public EmptyView(Context context, @Nullable AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            // Inflating with attachToRoot true adds the layout's views as children of this scroll
            // view before ButterKnife looks them up by id.
            LayoutInflater.from(getContext()).inflate(R.layout.view_empty, this, true);
            ButterKnife.bind(this);
            // Fill-viewport stretches the content to at least the visible height of the scroll
            // view, even when it is shorter.
            setFillViewport(true);
        }
    }

    public void setViewType(@NonNull ViewType type) {
        // The colour is resolved through AppUtils.getColor, while the message is read with
        // getText, which keeps any styling in the string resource.
        mRootView.setBackgroundColor(AppUtils.getColor(getContext(), type.getBackgroundColorId()));
        mIconView.setImageResource(type.getImageResId());
        mMessageView.setText(getResources().getText(type.getMessageId()));

        // GONE rather than INVISIBLE takes the spacer out of layout, so it occupies no space when
        // the entry disables it.
        if (type.isShowBottomPadding()) {
            mBottomPaddingView.setVisibility(View.VISIBLE);
        } else {
            mBottomPaddingView.setVisibility(View.GONE);
        }
    }
}
