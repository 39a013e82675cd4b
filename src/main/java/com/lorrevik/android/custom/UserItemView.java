/*
 * Row that shows one FeedUser's picture, name with badge, profile text and follow state, and
 * passes row, follow and unfollow clicks to an optional UserItemListener. bindUser sets every part
 * of the row from the user each time, so the same view can be filled again for another user.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.FeedUser;

import com.bumptech.glide.Glide;

public class UserItemView extends RelativeLayout {

    @BindView(R.id.img_profile) public ImageView mImgProfile;
    @BindView(R.id.txt_name) public TextView mTxtName;
    @BindView(R.id.txt_content) public TextView mTxtContent;
    @BindView(R.id.btn_follow) public FrameLayout mBtnFollow;
    @BindView(R.id.btn_unfollow) public FrameLayout mBtnUnfollow;
    @BindView(R.id.layout_follow_unfollow) public FrameLayout mLayoutFollowUnfollow;

    /**
     * When null, all three clicks are ignored.
     */
    @Nullable
    public UserItemListener listener = null;

    public UserItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // In the layout editor neither inflation nor binding runs, so the fields stay null.
        if (isInEditMode()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindUser(FeedUser user) {
        // The name gets a trailing space, so "abc" shows as "abc " before the badge drawn at its
        // end.
        mTxtName.setText(String.format("%s ", user.getScreenName()));
        mTxtContent.setText(user.getProfile());
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);
        // The picture is loaded as a bitmap at a square size taken from glide_small_icon_width_dp
        // and cropped to a circle; the default circle icon shows until it arrives.
        Glide.with(getContext())
                .asBitmap()
                .load(user.getPicUrl())
                .override(size, size)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.default_user_icon_circle)
                .into(mImgProfile);

        // Official takes precedence over admitted; the last branch clears any badge left from an
        // earlier bind.
        if (user.isOfficial()) {
            Drawable officialTab = AppCompatResources.getDrawable(getContext(), R.drawable.ic_official);
            mTxtName.setCompoundDrawablesWithIntrinsicBounds(null, null, officialTab, null);
        } else if (user.isAdmitted()) {
            Drawable officialCreatorTab = AppCompatResources.getDrawable(getContext(), R.drawable.ic_official_creator);
            mTxtName.setCompoundDrawablesWithIntrinsicBounds(null, null, officialCreatorTab, null);
        } else {
            mTxtName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        // Exactly one of follow and unfollow is visible, matching the current follow state.
        if (user.isFollowing()) {
            mBtnFollow.setVisibility(GONE);
            mBtnUnfollow.setVisibility(VISIBLE);
        } else {
            mBtnFollow.setVisibility(VISIBLE);
            mBtnUnfollow.setVisibility(GONE);
        }

        // The whole follow area is hidden on the row whose user id UserPreferences reports as its
        // own.
        if (UserPreferences.getInstance(getContext()).isMyUserId(user.getUserId())) {
            mLayoutFollowUnfollow.setVisibility(GONE);
        } else {
            mLayoutFollowUnfollow.setVisibility(VISIBLE);
        }
    }

    public void setListener(@Nullable UserItemListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.unified_user_item)
    public void onClickItem() {
        if (listener == null) return;
        listener.onItemClick();
    }

    @OnClick(R.id.btn_follow)
    public void onClickFollow() {
        if (listener == null) return;
        listener.onFollow();
    }

    @OnClick(R.id.btn_unfollow)
    public void onClickUnFollow() {
        if (listener == null) return;
        listener.onUnFollow();
    }

    /**
     * Implemented by the owner of the row to receive its clicks.
     */
    public interface UserItemListener {
        void onItemClick();
        void onFollow();
        void onUnFollow();
    }
}
