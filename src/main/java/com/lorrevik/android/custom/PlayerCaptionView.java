/*
 * Shows a post's caption with tappable links, its upload date, and the poster's name with an
 * official or creator badge. bindFeed fills these views and installs a one-shot touch listener on
 * the caption. clearCaption empties them and pins the caption's height, which the next bindFeed
 * releases. Link taps, the first caption touch and taps on the user-info area go to the
 * PlayerDelegate, with link and user-info taps first gated by this view's preventTap.
 * onFinishInflate makes the bindings and a detach clears them; nothing rebinds them on reattach.
 */
package com.lorrevik.android.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedDescription;

import unnamed.DateTimeUtils;
import unnamed.PlayerDelegate;
import unnamed.LinkClickMovement;

public class PlayerCaptionView extends RelativeLayout {
    public static final String TAG = PlayerCaptionView.class.getSimpleName();

    @BindView(R.id.player_caption_root_layout) public CardView mCaptionRootLayout;
    @BindView(R.id.caption_text) public TextView mCaptionText;
    @BindView(R.id.caption_date) public TextView mUploadDate;
    @BindView(R.id.user_name) public TextView mUserName;

    public PreventTapImpl preventTap = new PreventTapImpl();
    @Nullable public Unbinder unbinder = null;

    /**
     * Returns false, leaving the link tap unhandled here, when there is no delegate or the tap
     * guard is active. Otherwise it blocks further taps and hands the scheme to the delegate.
     * playerDelegate is read at call time, so a delegate set after construction is used.
     */
    public LinkClickMovement.OnLinkClickListener linkClickListener = new LinkClickMovement.OnLinkClickListener() {
        @Override
        public boolean onLinkClick(TextView v, String scheme) {
            if (playerDelegate == null) return false;
            if (preventTap.isPrevented()) return false;
            preventTap.preventTapButtons();
            playerDelegate.navigateScheme(scheme);
            return true;
        }
    };

    @Nullable
    public PlayerDelegate playerDelegate = null;

    public PlayerCaptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.unbinder = ButterKnife.bind(this);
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
        inflater.inflate(R.layout.child_player_caption, this, true);
    }

    /**
     * Only sets the name; the badge and padding are left as they were.
     */
    public void setUserInfo(@NonNull FeedDescription feedDescription) {
        mUserName.setText(feedDescription.getScreenName());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindFeed(Feed feed, String caption) {

        String formattedDate = DateTimeUtils.toDateString(feed.getCreatedAt());
		// When no date is obtained, the date view is not touched, so it keeps its previous text,
		// which is empty after clearCaption.
		boolean isDateObtained = (feed.getCreatedAt() != null && feed.getCreatedAt().length() > 0 && formattedDate != null);

		if (isDateObtained) mUploadDate.setText(formattedDate);

        mUserName.setText(feed.getFeedUser().getScreenName());
        // Official takes precedence over admitted, and each badge gets its own padding. Plain
        // users get no drawable and zero padding, so a badge from an earlier post does not remain.
        if (feed.getFeedUser().isOfficial()) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_official);
            mUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mUserName.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.space_4dp));
        } else if (feed.getFeedUser().isAdmitted()) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_official_creator);
            mUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mUserName.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.space_3dp));
        } else {
            mUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mUserName.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.space_0dp));
        }

        // Undoes the fixed height left by clearCaption so the caption can size to its new text.
        resetCaptionHeight();

        if (caption != null && !caption.isEmpty()) {
            mCaptionText.setVisibility(VISIBLE);
            mCaptionText.setText(caption);
            LinkClickMovement.linkify(mCaptionText).setOnLinkClickListener(linkClickListener);
        } else {
            // With no caption, the text view is removed from layout rather than shown empty.
            mCaptionText.setVisibility(GONE);
        }
        // Reinstalled on every bind because onCaptionTouch removes it after the first touch.
        mCaptionText.setOnTouchListener((view, motionEvent) -> onCaptionTouch(view, motionEvent));
    }

    /**
     * Always returns false, so the touch still reaches the text view's own handling, such as link
     * clicks. With no delegate the listener stays installed, so the first touch after a delegate
     * is set is still reported.
     */
    private boolean onCaptionTouch(View view, MotionEvent motionEvent) {
        if (playerDelegate == null) return false;
        playerDelegate.onTouchCaptionText();

        // only the first touch is reported; skip when the views are already unbound
        if (unbinder == null) return false;
        mCaptionText.setOnTouchListener(null);

        return false;
    }

    public void clearCaption() {
        // Pinning the height before the text is emptied keeps the caption from shrinking while no
        // content is bound; its visibility is left as is.
        fixCaptionHeight();
        // reset data
        mCaptionText.setText("");
        mUploadDate.setText("");
        mUserName.setText("");
        mUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * CaptionViewを非表示にする際に、サイズが0になることを避けるための処理
     */
    public final void fixCaptionHeight() {
        // getHeight is the last laid-out height, so a caption that was never laid out is pinned to
        // 0.
        ViewGroup.LayoutParams layoutParams = mCaptionText.getLayoutParams();
        layoutParams.height = mCaptionText.getHeight();
        mCaptionText.setLayoutParams(layoutParams);
    }

    public final void resetCaptionHeight() {
        ViewGroup.LayoutParams layoutParams = mCaptionText.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mCaptionText.setLayoutParams(layoutParams);
    }

    /**
     * Shares this view's preventTap with the link listener, so a link tap also blocks a profile
     * tap while the guard is active.
     */
    @OnClick (R.id.card_player_user_info_layout)
    public void onClickUserInformation() {
        if (playerDelegate == null) return;
        if (preventTap.isPrevented()) return;
        preventTap.preventTapButtons();
        playerDelegate.navigateToProfileScreen();
    }
}
