/*
 * Shows a scrollable empty state made of a background, an icon, a message, an optional bottom
 * spacer and an action button. Each constructor inflates view_empty_with_button into this view and
 * binds its children. setViewType then copies one ViewType preset, and through it an
 * ActionButtonType, onto those children and stores the listener. Button clicks reach
 * onClickActionButton through the binding and are passed on to that listener. setViewType has to
 * run after construction, because the bound fields are only filled there.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.util.AppUtils;

public class EmptyViewWithButton extends NestedScrollView {

    /**
     * Stays null until setViewType runs, so button clicks before then are dropped.
     */
    @Nullable
    private onClickActionButtonListener mListener = null;

    @BindView(R.id.root_view)
    RelativeLayout mRootView;

    @BindView(R.id.empty_icon)
    ImageView mIconView;

    @BindView(R.id.empty_message)
    TextView mMessageView;

    @BindView(R.id.bottom_padding_view)
    View mBottomPaddingView;

    @BindView(R.id.action_button)
    Button mActionButton;

    public EmptyViewWithButton(Context context) {
        super(context);
        init();
    }

    public EmptyViewWithButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyViewWithButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Skipped in the layout editor, where nothing is inflated and the bound fields stay null. The
     * layout is attached to this view before ButterKnife.bind, because binding looks the children
     * up by id inside it. setFillViewport lets a short layout stretch to the full height of the
     * scroll view.
     */
    private void init() {
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_empty_with_button, this, true);
            ButterKnife.bind(this);
            setFillViewport(true);
        }
    }

    /**
     * Called from the binding's click listener; does nothing while no listener has been set.
     */
    @OnClick(R.id.action_button)
    void onClickActionButton(View view) {
        if (mListener != null) {
            mListener.onClickActionButton(view);
        }
    }

    /**
     * Each call overwrites every child and replaces the previous listener, so the view can be
     * switched between presets. Text is fetched with getText so styled string resources keep their
     * spans. The button icon goes in the left compound drawable slot.
     */
    public void setViewType(@NonNull ViewType viewType, @NonNull onClickActionButtonListener listener) {
        mRootView.setBackgroundColor(AppUtils.getColor(getContext(), viewType.getBackgroundColorId()));
        mIconView.setImageResource(viewType.getImageResId());
        mMessageView.setText(getResources().getText(viewType.getMessageId()));

        if (viewType.isShowBottomPadding()) {
            mBottomPaddingView.setVisibility(VISIBLE);
        } else {
            mBottomPaddingView.setVisibility(GONE);
        }

        mActionButton.setBackgroundResource(viewType.getActionButtonType().getBackgroundResId());
        mActionButton.setText(getResources().getText(viewType.getActionButtonType().getTextId()));
        mActionButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(),viewType.getActionButtonType().getImageResId()), null, null, null);
        mListener = listener;
    }

    /**
     * Look of the action button: background drawable, left icon and label, passed to the
     * constructor in that order.
     */
    private enum ActionButtonType {
        FRIEND(R.drawable.oval_button_pink, R.drawable.ic_search_friend_mini_18, R.string.lbl_empty_view_button_friend),
        TWITTER(R.drawable.oval_button_tw, R.drawable.ic_twitter_mini_18, R.string.lbl_empty_view_button_twitter),
        FACEBOOK(R.drawable.oval_button_fb, R.drawable.ic_facebook_mini_18, R.string.lbl_empty_view_button_facebook);

        @DrawableRes
        private int mBackgroundResId;

        @StringRes
        private int mMessageId;

        @DrawableRes
        private int mImageResId;

        ActionButtonType(@DrawableRes int resId, @DrawableRes int imageResId, @StringRes int messageId) {
            mBackgroundResId = resId;
            mMessageId = messageId;
            mImageResId = imageResId;
        }

        public int getBackgroundResId() {
            return mBackgroundResId;
        }

        public int getImageResId() {
            return mImageResId;
        }

        public int getTextId() {
            return mMessageId;
        }
    }

    /**
     * Presets for the whole empty state: background color, large icon, message, whether the bottom
     * spacer is shown, and the button style. Every current constant shows the spacer.
     */
    public enum ViewType {
        FRIEND_FEED_NO_FRIEND(R.color.grey_f1f1f1, R.drawable.ic_tw_fb_130x70, R.string.lbl_empty_view_friend_feed_no_friend, true, ActionButtonType.FRIEND),
        FRIEND_SEARCH_NO_CONNECT_TWITTER(R.color.grey_f0f0f0, R.drawable.ic_twitter_70, R.string.lbl_empty_view_friend_search_no_connect_twitter, true, ActionButtonType.TWITTER),
        FRIEND_SEARCH_NO_CONNECT_FACEBOOK(R.color.grey_f0f0f0, R.drawable.ic_facebook_70, R.string.lbl_empty_view_friend_search_no_connect_facebook, true, ActionButtonType.FACEBOOK);

        @ColorRes
        private int mBackgroundColorId;

        @StringRes
        private int mMessageId;

        @DrawableRes
        private int mImageResId;

        private boolean mShowBottomPadding;

        private ActionButtonType mActionButtonType;

        ViewType(@ColorRes int backgroundResId, @DrawableRes int imageResId, @StringRes int messageId, boolean showBottomPadding, ActionButtonType actionButtonType) {
            mBackgroundColorId = backgroundResId;
            mMessageId = messageId;
            mImageResId = imageResId;
            mShowBottomPadding = showBottomPadding;
            mActionButtonType = actionButtonType;
        }

        public ActionButtonType getActionButtonType() {
            return mActionButtonType;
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
     * Receives the clicked action button view.
     */
    public interface onClickActionButtonListener {
        void onClickActionButton(View view);
    }
}
