/*
 * Shows one news item: bindNewsItem fills the row from a NewsItem with the message and a grey
 * relative time, event and gift icons, a circular profile picture, follow or unfollow buttons for
 * follow events, and an unread background. The layout is inflated and its views bound by
 * ButterKnife when the view is constructed, outside edit mode only. Taps on the bound views reach
 * the @OnClick methods, which forward to the NewsItemListener set through setListener and do
 * nothing while it is null.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.NewsItem;

import java.util.Date;

import unnamed.DateTimeUtils;
import com.bumptech.glide.Glide;

public class NewsItemView extends FrameLayout {

    @BindView(R.id.img_profile)
    public ImageView mImgProfile;
    @BindView(R.id.txt_content)
    public TextView mTxtContent;
    @BindView(R.id.img_event_type)
    public ImageView mImgEventType;
    @BindView(R.id.btn_follow)
    public FrameLayout mBtnFollow;
    @BindView(R.id.btn_unfollow)
    public FrameLayout mBtnUnfollow;
    @BindView(R.id.layout_follow_unfollow)
    public FrameLayout mLayoutFollowUnfollow;
    @BindView(R.id.container)
    public FrameLayout mContainer;
    @BindView(R.id.gift_icon)
    public ImageView mGiftIcon;

    private
    @Nullable
    NewsItemListener listener = null;

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * In the layout editor the inflation and binding are skipped, so the bound fields stay null
     * there.
     */
    public final void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_news_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindNewsItem(NewsItem newsItem) {
        // The relative time is computed against the current moment, formatted as ISO text.
        String timeAgo =
                DateTimeUtils.getTimeAgo(mTxtContent.getContext().getResources(), newsItem
                                .getCreatedAt(),
                        DateTimeUtils.formatIso(new Date()));
        // Two spaces separate message and time, and the grey span covers only the time suffix:
        // message "Hi" with time "3m" gives "Hi  3m", length 6, span 4..6.
        Spannable word = new SpannableString(
                String.format("%s  %s", newsItem.getMessage(), timeAgo));
        word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mTxtContent.getContext(),
                R.color.black_89000000)), word.length() - timeAgo.length(), word.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtContent.setText(word);

        // Padding and gift visibility are set in both branches, so a view bound again with a
        // different event type does not keep the previous state.
        if (newsItem.getEventType() == NewsItem.EventType.GIFT_EVENT) {
            mGiftIcon.setVisibility(View.VISIBLE);
            int space2dp = getResources().getDimensionPixelSize(R.dimen.space_2dp);
            mImgEventType.setPadding(space2dp, space2dp, space2dp, space2dp);
        } else {
            mGiftIcon.setVisibility(View.GONE);
            mImgEventType.setPadding(0, 0, 0, 0);
        }

        mImgEventType.setImageResource(newsItem.getEventType().getDrawableResId());
        int iconSize = getContext().getResources()
                .getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);
        // Both images are requested at the small icon size in pixels; the profile picture is
        // circle-cropped and shows a placeholder until loaded.
        Glide.with(getContext())
                .asBitmap()
                .load(newsItem.getPicUrl())
                .override(iconSize, iconSize)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.default_user_icon_circle)
                .into(mImgProfile);
        // The gift picture is loaded for every event type, even when the gift icon was just
        // hidden.
        Glide.with(getContext())
                .asBitmap()
                .load(newsItem.getGiftPicUrl())
                .override(iconSize, iconSize)
                .into(mGiftIcon);

        // Only follow events show the follow area, and exactly one of its two buttons, chosen by
        // isFollowing.
        if (newsItem.getEventType() == NewsItem.EventType.FOLLOW_EVENT) {
            mLayoutFollowUnfollow.setVisibility(View.VISIBLE);

            if (newsItem.isFollowing()) {
                mBtnFollow.setVisibility(View.GONE);
                mBtnUnfollow.setVisibility(View.VISIBLE);
            } else {
                mBtnFollow.setVisibility(View.VISIBLE);
                mBtnUnfollow.setVisibility(View.GONE);
            }
        } else {
            mLayoutFollowUnfollow.setVisibility(View.GONE);
        }

        // Unread items get a tinted background; onClickItem turns it white on tap.
        if (newsItem.isUnread()) {
            mContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_fff8fd));
        } else {
            mContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    @OnClick({R.id.btn_follow})
    public void onClickFollow() {
        if (listener == null) {
            return;
        }

        listener.onFollowClick2();
    }

    /**
     * The background is reset to white before the listener runs, and only when a listener is set.
     */
    @OnClick({R.id.container})
    public void onClickItem() {
        if (listener == null) {
            return;
        }
        mContainer.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.white));
        listener.onItemClick();
    }

    /**
     * Only the click of this id is bound; no field holds its view.
     */
    @OnClick(R.id.item_user_image)
    public void onClickItemUserImage(View view) {
        if (listener == null) {
            return;
        }

        listener.onUserImageClick();
    }

    @OnClick({R.id.btn_unfollow})
    public void onClickUnFollow() {
        if (listener == null) {
            return;
        }
        listener.onUnfollowClick();
    }

    public void setListener(
            @Nullable NewsItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the four tappable parts of the item; they take no arguments, so the item they
     * refer to is not passed along.
     */
    public interface NewsItemListener {

        void onFollowClick2();

        void onItemClick();

        void onUnfollowClick();

        void onUserImageClick();
    }
}
