/*
 * Shows who applauded a post in the player, with up to six round avatars, a count label, a
 * see-more marker or an empty-state text, and an applause toggle button. The constructor inflates
 * the layout into this view, and onFinishInflate binds its children to the fields. Detaching
 * unbinds them and reattaching binds them again, so the fields are null only while the view is
 * detached. Callers push state in through setApplauseUsers, showNoApplause and setApplauded. Taps
 * go out to the PlayerDelegate, gated by this view's preventTap.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.UserEntity;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
import unnamed.PlayerDelegate;

public class PlayerApplauseView extends RelativeLayout {

    @BindView(R.id.applause_empty_view) public TextView mApplauseEmptyView;
    @BindView(R.id.applause_user_view_1) public ImageView mApplauseUserView1;
    @BindView(R.id.applause_user_view_2) public ImageView mApplauseUserView2;
    @BindView(R.id.applause_user_view_3) public ImageView mApplauseUserView3;
    @BindView(R.id.applause_user_view_4) public ImageView mApplauseUserView4;
    @BindView(R.id.applause_user_view_5) public ImageView mApplauseUserView5;
    @BindView(R.id.applause_user_view_6) public ImageView mApplauseUserView6;
    @BindView(R.id.applause_see_more_view) public ImageView mApplauseSeeMoreView;
    @BindView(R.id.applause_label) public TextView mApplauseLabel;

    @BindView(R.id.card_applause_button_icon) public ImageView mApplauseButtonIcon;
    @BindView(R.id.card_applause_button_label) public TextView mApplauseButtonLabel;
    @BindView(R.id.layout_applause_button) public RelativeLayout mApplauseButtonLayout;

    /**
     * Both click handlers return without doing anything while this is null.
     */
    @Nullable public PlayerDelegate playerDelegate = null;
    @Nullable public Unbinder unbinder = null;
    /**
     * Tap guard shared by both click handlers: once a tap is accepted, further taps are dropped
     * while isPrevented() reports true.
     */
    public PreventTapImpl preventTap = new PreventTapImpl();
    /**
     * Current toggle state of the applause button; onClickApplauseButton flips it and reports the
     * new value to the delegate.
     */
    public boolean applauded;
    /**
     * Last count given to setApplauseUsers. It is -1 when no count has been set or showNoApplause
     * reset it. onTouch swallows touches only when this is exactly 0.
     */
    public int applauseCount = -1;

    public PlayerApplauseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onFinishInflate binds only once, so this rebinds when the view returns to a window after
        // onDetachedFromWindow cleared the bindings.
        if (unbinder == null) unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting unbinder to null after unbinding stops unbind from being called twice on the
        // same binding, and it lets onAttachedToWindow know it must bind again.
        if (unbinder == null) return;
        unbinder.unbind();
        unbinder = null;
    }

    public void setPlayerDelegate(@Nullable PlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
    }

    public final void initView() {
        // In the layout editor nothing is inflated, so the bound children do not exist there.
        if (isInEditMode()) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.child_player_applause, this, true);
    }

    /**
     * applauseCount is the total shown in the label and may exceed the list size; only the first
     * min(count, 6) users that the list actually holds get an avatar. Example: a count of 10 with
     * 4 users loads avatars 1 to 4, labels the count 10 and shows the see-more view.
     */
    public void setApplauseUsers(List<FeedUser> applauseUsers, int applauseCount) {
        // Old avatars are cleared first, so slots beyond the new list stay empty instead of
        // showing the previous post's users.
        clearUserViews();
        this.applauseCount = applauseCount;

        // A count of 0 shows the empty text, hides the see-more view and returns.
        if (applauseCount == 0) {
            mApplauseEmptyView.setText(getResources().getString(R.string.lbl_player_no_applause));
            mApplauseEmptyView.setVisibility(View.VISIBLE);
            mApplauseSeeMoreView.setVisibility(View.GONE);
            mApplauseLabel.setText(getResources().getString(R.string.applause_title));
            return;
        } else {
            mApplauseEmptyView.setVisibility(View.GONE);
        }

        // The fade animates the visibility and image changes made below when the next layout pass
        // runs.
        Fade fade = new Fade();
        TransitionManager.beginDelayedTransition(this, fade);
        
        ImageView[] applauseUserViews = new ImageView[]{mApplauseUserView1, mApplauseUserView2, mApplauseUserView3, mApplauseUserView4, mApplauseUserView5, mApplauseUserView6};
        int numApplauseToShow = applauseCount > 6 ? 6 : applauseCount;
        for (int i = 0; i < numApplauseToShow; i++) {
            // The null check skips slots whose bindings were cleared by a detach. The size check
            // stops at the end of a list shorter than the count.
            if (applauseUserViews[i] != null && applauseUsers.size() > i) {
                int iconWidthPx = getResources().getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);
                // Cancelling any pending load for this slot keeps a slower earlier request from
                // overwriting the new avatar.
                Glide.with(getContext()).clear(applauseUserViews[i]);
                Glide.with(getContext()).asBitmap()
                        .load(applauseUsers.get(i).getPicUrl())
                        .override(iconWidthPx, iconWidthPx)
                        .centerCrop()
                        .circleCrop()
                        .into(applauseUserViews[i]);
            }
        }

        mApplauseLabel.setText(formatApplauseCount(applauseCount));
        // The see-more view appears only when more users applauded than the six slots can show.
        if (applauseCount > 6) {
            mApplauseSeeMoreView.setVisibility(View.VISIBLE);
        } else {
            mApplauseSeeMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the count label, with Locale.US keeping the digits ASCII. For 12 in the Japanese
     * branch, the result is the title, a space, 12 and the suffix; otherwise it is 12, a space and
     * the title.
     */
    public final String formatApplauseCount(int count) {
        if (UserEntity.isJapanese()) {
            return String.format(Locale.US, "%s %d%s",
                    getResources().getString(R.string.some_applauses_exist_title), count,
                    getResources().getString(R.string.lbl_applause_count_suffix));
        } else {
            return String.format(Locale.US, "%d %s",
                    count, getResources().getString(R.string.some_applauses_exist_title));
        }
    }

    /**
     * Cancels Glide loads and blanks all six avatar slots, skipping null slots as left by unbind.
     */
    public final void clearUserViews() {
        ImageView[] applauseUserViews = new ImageView[]{mApplauseUserView1, mApplauseUserView2, mApplauseUserView3, mApplauseUserView4, mApplauseUserView5, mApplauseUserView6};
        for (ImageView imageView : applauseUserViews) {
            if (imageView != null) {
                Glide.with(getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }
    }

    /**
     * Unlike a count of 0, this sets applauseCount to -1, so onTouch lets touches through. The
     * button is drawn in its off state but the applauded flag keeps its value, so the next click
     * toggles from that value.
     */
    public void showNoApplause() {
        applauseCount = -1;
        clearUserViews();
        showApplauseButtonOff();
        mApplauseEmptyView.setText(getResources().getString(R.string.lbl_player_no_applause));
        mApplauseEmptyView.setVisibility(View.VISIBLE);
        mApplauseSeeMoreView.setVisibility(View.GONE);
        mApplauseLabel.setText(getResources().getString(R.string.applause_title));
    }

    public final void showApplauseButtonOff() {
        mApplauseButtonIcon.setImageResource(R.drawable.ic_btn_applause_off_00000000_12);
        mApplauseButtonLabel.setText(R.string.lbl_applause_button_player);
        mApplauseButtonLayout.setBackground(getResources().getDrawable(R.drawable.custom_rounded_corner_pink_player_applause));
    }

    public final void showApplauseButtonOn() {
        mApplauseButtonIcon.setImageResource(R.drawable.ic_btn_applause_on_00000000_12);
        mApplauseButtonLabel.setText(R.string.lbl_applause_button_player_on);
        mApplauseButtonLayout.setBackground(getResources().getDrawable(R.drawable.custom_rounded_corner_grey_player_applause));
    }

    public int getApplauseCount() {
        return applauseCount;
    }

    /**
     * Keeps the flag and the button visuals in step without telling the delegate.
     */
    public void setApplauded(boolean applauded) {
        this.applauded = applauded;
        if (applauded) {
            showApplauseButtonOn();
        } else {
            showApplauseButtonOff();
        }
    }

    /**
     * Bound to the empty-state text and to see_more_view. It uses preventTapButtons rather than
     * the toggle's preventTapButtonsShort.
     */
    @OnClick ({R.id.applause_empty_view, R.id.see_more_view})
    public void onClickApplauseScreen() {
        if (playerDelegate == null) return;
        if (preventTap.isPrevented()) return;
        preventTap.preventTapButtons();
        playerDelegate.navigateToApplauseScreen();
    }

    @OnClick (R.id.layout_applause_button)
    public void onClickApplauseButton() {
        if (playerDelegate == null) return;
        if (preventTap.isPrevented()) return;
        preventTap.preventTapButtonsShort();
        // First reflect UI changes
        setApplauded(!applauded);
        // The delegate receives the state already flipped by setApplauded above.
        playerDelegate.onClickApplauseButton(applauded);
    }

    /**
     * Returning true consumes the touch, so the selector view never fires a click. A count of -1,
     * set initially or by showNoApplause, returns false and lets touches through.
     */
    @OnTouch (R.id.selector_player_applause_view)
    public boolean onTouch(View v, MotionEvent event) {
        // If there is no applause yet, onClick should not be handled at all (onTouch returns true)
        return applauseCount == 0;
    }
}
