/*
 * Shows the background sound a post uses, as a part icon, title, user name and avatar, and
 * animates it as the player moves between posts. showFeed shows it at once for the same post as
 * last time, or when no height has been stored yet. Otherwise it first expands the view to the
 * stored height and binds when that finishes. bindFeed records the post id in restoreData and,
 * after layout, the resulting height, which later showFeed and collapseBgmView calls read. hideBgm
 * fades the view out and clears its contents unless bindFeed runs again during the fade.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlayerBgmViewRestoreData;
import com.lorrevik.android.model.Sound;

import com.bumptech.glide.Glide;
import unnamed.PlayerDelegate;
import unnamed.ViewAnimUtils;

public class PlayerBgmView extends RelativeLayout {
    @BindView(R.id.bgm_user_image) public ImageView mUserImage;
    @BindView(R.id.bgm_part_icon) public ImageView mPartIcon;
    @BindView(R.id.bgm_title) public TextView mSoundTitle;
    @BindView(R.id.bgm_user_name) public TextView mUserName;

    /**
     * Set by bindFeed and cleared by hideBgm; the fade callback in hideBgm checks it to tell
     * whether the view was shown again during the fade.
     */
    public boolean bgmShown = false;
    @Nullable public PlayerDelegate playerDelegate = null;

    /**
     * Used only to defer the height measurement in bindFeed.
     */
    public Handler handler = new Handler();
    /**
     * Remembers the last post id and the measured view height between posts; a height of 0 is
     * treated as not yet measured.
     */
    public PlayerBgmViewRestoreData restoreData = new PlayerBgmViewRestoreData();
    public Feed feed;

    @Nullable
    public Unbinder unbinder = null;

    public PlayerBgmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.unbinder = ButterKnife.bind(this);
        // Starts hidden until a feed is bound.
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder == null) return;
		unbinder.unbind();
		unbinder = null;
    }

    public void setPlayerDelegate(@Nullable PlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
    }

    public final void initView() {
        if (isInEditMode()) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.child_player_bgm, this, true);
    }

    /**
     * Example: with a stored height of 120 px and a new post id, the view expands to 120 px first
     * and binds in the animation's callback. A null feed records the id and collapses the view
     * instead.
     */
    public void showFeed(@Nullable Feed feed, long postId) {
        this.feed = feed;
        if (feed == null) {
            // Recording the id even with no feed lets a later showFeed for the same post bind at
            // once, without expanding.
            restoreData.setLastPostId(postId);
            collapseBgmView();
            return;
        }
        if (restoreData.isLastPostId(postId)) {
            bindFeed(feed, postId);
            return;
        }
        // No height has been measured yet, so there is nothing to expand to; bind directly and let
        // bindFeed store the height.
        if (restoreData.getBgmViewHeight() == 0) {
            bindFeed(this.feed, postId);
            return;
        }
		ViewAnimUtils.expandToHeight(this, restoreData.getBgmViewHeight(), () -> bindFeedAfterLayout(feed, postId));
    }

    private void bindFeedAfterLayout(Feed feed, long postId) {
        bindFeed(feed, postId);
    }

    /**
     * Shows the feed's part, user and title, then stores the view height once it is laid out.
     */
    public void bindFeed(Feed feed, long postId) {
        setVisibility(View.VISIBLE);

        mPartIcon.setVisibility(View.VISIBLE);
        mPartIcon.setImageResource(Sound.Part.getTrianglePartIcon(feed.getPartId()));
        mUserName.setText(feed.getFeedUser().getScreenName());
        mSoundTitle.setText(feed.getTitle());
        int iconWidthPx = getResources().getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);

        Glide.with(getContext()).asBitmap()
                .load(feed.getFeedUser().getPicUrl())
                .override(iconWidthPx, iconWidthPx)
                .centerCrop()
                .into(mUserImage);

        bgmShown = true;

        restoreData.setLastPostId(postId);
        // Posting defers the read, so the height is taken after the newly bound content has had a
        // chance to lay out rather than before.
        handler.post(this::updateBgmViewHeight);
    }

    public void hideBgm() {
        bgmShown = false;
        ViewAnimUtils.fadeOutAndHide(this, new ViewAnimUtils.FinishCallback() {
            @Override
            public void onFinished() {
                // bindFeed ran during the fade, so the view is made visible again and its new
                // contents are kept.
                if (bgmShown) {
                    setVisibility(View.VISIBLE);
                    return;
                }
                if (unbinder == null) return;
                // The custom view might get detached before the animation ends
                Glide.with(getContext()).clear(mUserImage);
                mPartIcon.setVisibility(View.GONE);
                mUserName.setText("");
                mSoundTitle.setText("");
            }
        });
    }

    public final void collapseBgmView() {
        // With no stored height, or a view that is already gone, there is nothing to collapse.
        if (restoreData.getBgmViewHeight() == 0 || getVisibility() == View.GONE) return;
        ViewAnimUtils.collapseAndHide(this);
    }

    @OnClick (R.id.feed_bgm_view)
    public void onClickBgm(View v) {
        if (playerDelegate == null) return;
        // Uses the delegate's tap guard rather than one of its own, so this tap is blocked by, and
        // blocks, whatever else that guard covers.
        if (playerDelegate.getPreventTap().isPrevented()) return;
        if (feed == null) return;
        playerDelegate.getPreventTap().preventTapButtonsShort();
        playerDelegate.onBgmClick(feed);
    }

    private void updateBgmViewHeight() {
        // Reads the height at the moment the posted task runs.
        restoreData.setBgmViewHeight(this.getHeight());
    }
}
