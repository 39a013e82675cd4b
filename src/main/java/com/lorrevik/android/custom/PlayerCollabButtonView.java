/*
 * Draws the player's bottom bar of applause, comment, collab, collab-later and point-menu buttons
 * with applause and comment counts, and forwards taps to a PlayerDelegate. ButterKnife binds the
 * views in onFinishInflate and unbinds them on detach; after that unbinder is null and the
 * visibility animator's callbacks return early instead of touching the cleared fields. The bar
 * starts collapsed, and setCounts expands it while hideCollab collapses it, both through
 * animateVisibility driving setRootHeightRatio. Applause has a static image path and an animated
 * Lottie path over that image, chosen by setApplauded. Each click handler first asks the
 * delegate's tap guard whether taps are blocked.
 */
package com.lorrevik.android.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.data.R;

import java.math.BigDecimal;

import unnamed.PlayerDelegate;

/**
 * Player buttons for applause, comment, collab and collab later,
 * including the applause and comment counts.
 * Layout button_collab.
 */
public class PlayerCollabButtonView extends RelativeLayout {
    public static final String TAG = PlayerCollabButtonView.class.getSimpleName();
    @BindView(R.id.root_view)
    public ConstraintLayout mRootView;
    @BindView(R.id.applause_button)
    public LottieAnimationView mApplauseButton;
    @BindView(R.id.applause_layout)
    public ImageView mApplauseLayout;
    @BindView(R.id.applause_count_text)
    public TextView applauseCountText;
    @BindView(R.id.comment_layout)
    public ConstraintLayout commentLayout;
    @BindView(R.id.comment_count_text)
    public TextView commentCountText;
    @BindView(R.id.collab_button)
    public LinearLayout mCollabButtonLayout;
    @BindView(R.id.collab_later_button)
    public ImageView mCollabLaterButtonLayout;

    /**
     * Non-null only while the views are bound: set in onFinishInflate, cleared on detach, and
     * checked by the animator callbacks before they touch any bound view.
     */
    @Nullable
    public Unbinder unbinder = null;
    /**
     * Written only by setApplauded; onClickApplause reads it to pick the toggled value.
     */
    public boolean applauded;
    /**
     * Written only by setCollabLaterOn and setCollabLaterOff; a tap reads it to send the opposite
     * value but does not change it.
     */
    public boolean collabLater;

    @Nullable
    public PlayerDelegate playerDelegate = null;

    @OnTouch
    public boolean onTouch(View view, MotionEvent event) {
        // Just using for remove touch event from related rootView.
        return true;
    }

    /**
     * After the delegate and tap-guard checks, it calls preventTapButtonsShort, flips applauded
     * through the animated path and reports the new state. Example: applauded false gives
     * isApplauded true, which plays the forward Lottie clip and calls updateApplauseState(true) on
     * the delegate.
     */
    @OnClick
    public void onClickApplause(View view) {
        if (playerDelegate == null) {
            return;
        }
        if (playerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        playerDelegate.getPreventTap().preventTapButtonsShort();

        boolean isApplauded = !applauded;
        setApplauded(isApplauded, true);
        playerDelegate.updateApplauseState(isApplauded);
    }

    @OnClick
    public void onClickComment() {
        if (playerDelegate == null) {
            return;
        }
        if (playerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        playerDelegate.getPreventTap().preventTapButtonsShort();
        playerDelegate.navigateToCommentScreen(true);
    }

    /**
     * Unlike the other buttons, this calls preventTapButtons instead of preventTapButtonsShort
     * before handing off to onClickCollab.
     */
    @OnClick
    public void onClickCollabButton(View view) {
        if (playerDelegate == null) {
            return;
        }
        if (playerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        playerDelegate.getPreventTap().preventTapButtons();
        playerDelegate.onClickCollab();
    }

    /**
     * The icon and collabLater stay as they are until setCollabLaterOn or setCollabLaterOff is
     * called.
     */
    @OnClick
    public void onClickCollabLaterButton(View view) {
        if (playerDelegate == null) {
            return;
        }
        if (playerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        playerDelegate.getPreventTap().preventTapButtonsShort();
        playerDelegate.onClickCollabLater(!collabLater);
    }

    @OnClick
    public void onClickPointMenu() {
        if (playerDelegate == null) {
            return;
        }
        if (playerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        playerDelegate.getPreventTap().preventTapButtonsShort();
        playerDelegate.onClickPointMenuButton();
    }

    /**
     * The layout is inflated here; the ButterKnife binding to its children follows in
     * onFinishInflate.
     */
    public PlayerCollabButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds once and nulls the field, so a second detach cannot reach unbind again, which
        // would throw IllegalStateException.
        if (unbinder == null) {
            return;
        }
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(this);
        // The bar starts collapsed, with INVISIBLE visibility, zero height and alpha 0, ready for
        // setCounts to expand it.
        setRootVisibility(INVISIBLE);
        setRootHeightRatio(0, false);
    }

    public final void inflateLayout() {
        if (getContext() == null) {
            return;
        }
        // In the layout editor nothing is inflated and the view stays empty.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.button_collab, this, true);
    }

    /**
     * Set applause and comment counts and show the buttons.
     *
     * @param applauseCount a count of applause.
     * @param commentCount  a count of comments.
     */
    public void setCounts(int applauseCount, int commentCount) {
        setApplauseCount(applauseCount);
        setCommentCount(commentCount);
        // Both counts are written before the expand starts, so the text is already set when the
        // bar appears.
        animateVisibility(true);
    }

    public ValueAnimator visibilityAnimator;
    public boolean animatingVisibility;

    public final boolean isRootVisible() {
        return mRootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Perform animation and hide mRootView of BottomButtons.
     * When hiding, mApplauseButton view is off and show ic_btn_clap_off_da2b6e_28dp.
     */
    public void hideCollab() {
        // The applause icon switches to its static off image at once, without the reverse clip,
        // before the bar collapses.
        showApplauseOff();
        animateVisibility(false);
    }

    /**
     * Hides the Lottie view and leaves only the static image beneath it; showApplauseOn does the
     * same with the on image.
     */
    public final void showApplauseOff() {
        mApplauseButton.setVisibility(INVISIBLE);
        mApplauseLayout.setImageResource(R.drawable.ic_btn_clap_off_da2b6e_28dp);
    }

    public final void animateApplauseOff() {
        mApplauseButton.setAnimation(R.raw.lottie_applause_reverse);
        mApplauseButton.playAnimation();
        mApplauseButton.removeAllAnimatorListeners();
        // Each call replaces the earlier listener. onAnimationStart shows the Lottie view and swaps
        // the static image underneath it.
        mApplauseButton.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mApplauseButton.setVisibility(View.VISIBLE);
                mApplauseLayout.setImageResource(R.drawable.ic_btn_clap_off_00000000_28dp);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public final void showApplauseOn() {
        mApplauseButton.setVisibility(INVISIBLE);
        mApplauseLayout.setImageResource(R.drawable.ic_btn_clap_on_61000000_28dp);
    }

    /**
     * Mirrors animateApplauseOff with the forward clip, including the listener swap and the image
     * change at start.
     */
    public final void animateApplauseOn() {
        mApplauseButton.setAnimation(R.raw.lottie_applause);
        mApplauseButton.playAnimation();
        mApplauseButton.removeAllAnimatorListeners();
        mApplauseButton.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mApplauseButton.setVisibility(View.VISIBLE);
                mApplauseLayout.setImageResource(R.drawable.ic_btn_clap_off_00000000_28dp);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Set the number of applause.
     *
     * @param count applause count.
     */
    public void setApplauseCount(int count) {
        setCountText(applauseCountText, count);
    }

    public void setCollabButtonEnable(boolean enable) {
        mCollabButtonLayout.setEnabled(enable);
    }

    /**
     * Set the number of comments.
     *
     * @param count comment count.
     */
    public void setCommentCount(int count) {
        setCountText(commentCountText, count);
    }

    /**
     * Set the number of counts, converting it into abbreviation for 1000.
     *
     * @param countView TextView of count
     * @param count     number of count
     */
    public void setCountText(TextView countView, int count) {
        // Visibility is set first; a count of zero or below hides the text, but the number is
        // still written.
        updateCountVisibility(count, countView);
        // Above 9999 the lbl_add_k string is used. Example: 12345 becomes 12.345, is floored to
        // 12.3 and is passed as "12.3"; 10099 gives 10.0. Up to 9999 the plain number is shown.
        if (count > 9999) {
            // The count is shifted by three decimal places exactly, in decimal, before
            // flooring.
            BigDecimal bigDecimal = BigDecimal.valueOf(count).movePointLeft(3).setScale(1,
                    BigDecimal.ROUND_FLOOR);
            countView.setText(getResources().getString(R.string.lbl_add_k, String.valueOf(bigDecimal)));
        } else {
            countView.setText(String.valueOf(count));
        }
        countView.invalidate();
    }

    /**
     * Set ic_btn_collab_latar of collab latar
     */
    public void setCollabLaterOff() {
        collabLater = false;
        mCollabLaterButtonLayout.setImageResource(R.drawable.ic_btn_collab_latar);
    }

    public void setCollabLaterOn() {
        // Without a context it returns before touching the flag, so collabLater keeps its old
        // value.
        if (getContext() == null) {
            return;
        }
        collabLater = true;
        mCollabLaterButtonLayout.setImageResource(R.drawable.ic_btn_collab_latar_on);
    }

    public final void updateCountVisibility(int count, TextView countTextView) {
        // INVISIBLE keeps the text's space in the layout, so the layout keeps its size when a
        // count drops to zero.
        if (count > 0) {
            countTextView.setVisibility(VISIBLE);
        } else {
            countTextView.setVisibility(INVISIBLE);
        }
    }

    public final void updateApplauseState(boolean applauded) {
        if (applauded) {
            showApplauseOn();
        } else {
            showApplauseOff();
        }
    }

    /**
     * Stores the flag first, then either plays the Lottie transition or sets the static image with
     * the Lottie view hidden.
     */
    public void setApplauded(boolean applauded, boolean isAnimated) {
        this.applauded = applauded;
        if (isAnimated) {
            animateApplause(applauded);
        } else {
            updateApplauseState(applauded);
        }
    }

    public final void animateApplause(boolean applauded) {
        if (applauded) {
            animateApplauseOn();
        } else {
            animateApplauseOff();
        }
    }

    /**
     * This method is an alternative to setVisibility(int)
     * but this method doesn't make views GONE.
     * Instead, it scales the height and alpha of mRootView by the ratio.
     *
     * @param expandRatio    height ratio of mRootView.
     * @param shouldMakeToOn true if you want to make to ON
     */
    public void setRootHeightRatio(float expandRatio, boolean shouldMakeToOn) {
        ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
        final int rootHeight = getResources().getDimensionPixelOffset(R.dimen.player_bottom_height);
        // Height is the player_bottom_height dimension times the ratio, truncated to int: 120 px
        // at ratio 0.5 gives 60 px.
        layoutParams.height = (int) (rootHeight * expandRatio);
        mRootView.setLayoutParams(layoutParams);
        // Alpha tracks the ratio except when it already sits at the target end: alpha 0 while
        // collapsing or alpha 1 while expanding is left alone.
        if (mRootView.getAlpha() == 0 && !shouldMakeToOn) {
            // Already OFF
        } else if (mRootView.getAlpha() == 1 && shouldMakeToOn) {
            // Already ON
        } else {
            mRootView.setAlpha(expandRatio);
        }
    }

    /**
     * This method sets visibility for mRootView.
     *
     * @param visibility View.INVISIBLE or View.VISIBLE
     */
    public void setRootVisibility(int visibility) {
        mRootView.setVisibility(visibility);
    }

    public void setPlayerDelegate(@Nullable PlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
    }

    public void animateVisibility(final boolean visible) {
        // cancel() fires the old animator's onAnimationEnd while its listener is still attached,
        // so the root snaps to that animation's end state before show and hide are read; the
        // listeners are removed only afterwards.
        if (animatingVisibility) {
            visibilityAnimator.cancel();
            visibilityAnimator.removeAllListeners();
            visibilityAnimator.removeAllUpdateListeners();
            visibilityAnimator = null;
        }
        // show and hide are worked out from the visibility after any running animator has been
        // cancelled. If neither applies, the animator runs but changes nothing.
        final boolean show = visible && !isRootVisible();
        final boolean hide = !visible && isRootVisible();
        // The value runs from 0 to 1 over 250 ms with FastOutSlowIn easing; show uses it directly
        // as the ratio and hide uses 1 minus it. Example: at 0.25 a show sits at quarter height
        // and alpha 0.25, and a hide at 0.75.
        visibilityAnimator = ValueAnimator.ofFloat(0f, 1f);
        visibilityAnimator.setInterpolator(new FastOutSlowInInterpolator());
        visibilityAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // After detach the bound views are null, so frames arriving then are ignored.
                if (unbinder == null) {
                    return;
                }
                float factor = (float) animation.getAnimatedValue();
                float nextValue = 1f - factor;
                if (show) {
                    setRootHeightRatio(factor, true);
                } else if (hide) {
                    setRootHeightRatio(nextValue, false);
                }
            }
        });
        visibilityAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (unbinder == null) {
                    return;
                }
                // Marks a running animator so the next animateVisibility call cancels it first.
                animatingVisibility = true;
                if (show) {
                    // The root is made VISIBLE at the start of a show so the growing height can be
                    // seen; a hide keeps it visible until the end.
                    setRootVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (unbinder == null) {
                    return;
                }
                // Settles on the exact end state: full height, or zero height with INVISIBLE. When
                // neither show nor hide applies, only the flag is cleared.
                if (show) {
                    setRootVisibility(View.VISIBLE);
                    setRootHeightRatio(1, true);
                } else if (hide) {
                    setRootVisibility(View.INVISIBLE);
                    setRootHeightRatio(0, false);
                }
                animatingVisibility = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        visibilityAnimator.setDuration(250);
        visibilityAnimator.start();
    }
}
