/*
 * Applause toggle button whose icon is a glyph drawn with a custom typeface in a TextView.
 * onTouchEvent handles presses itself: the icon shrinks on touch down and the pressed state
 * follows the finger in and out of the view's bounds. A click is performed on release only if the
 * view is still pressed. setButtonState switches the glyph and colour between the applauded and
 * off states, taking the off colour from the resource set through setOffColor.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorrevik.android.data.R;

import unnamed.AppUtils;

public class ApplauseButtonView extends FrameLayout {
    /**
     * Static, so every instance shares these interpolators; interpolators hold no per-animation
     * state.
     */
    public final static AccelerateDecelerateInterpolator accelerateDecelerateInterpolator =
            new AccelerateDecelerateInterpolator();
    public final static DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();
    public final static OvershootInterpolator overshootInterpolator =
            new OvershootInterpolator(4);

    @BindView(R.id.img_applause)
    public TextView mImgApplause;

    @BindView(R.id.dots)
    public DotsView mDotsView;

    @BindView(R.id.circle)
    public CircleView mCircle;

    /**
     * Set by setOnApplauseClickedListner; OnApplauseClickedListener declares no methods.
     */
    public OnApplauseClickedListener listener;
    public boolean applauded;
    /**
     * A colour resource ID, not a colour value; setButtonState resolves it with
     * ContextCompat.getColor, so it must be set before the off state is shown.
     */
    public int offColor;

    public interface OnApplauseClickedListener {

    }

    public ApplauseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks the icon to 70% over 150 ms; ViewPropertyAnimator starts on its own,
                // without a start() call.
                mImgApplause.animate()
                        .scaleX(0.7f)
                        .scaleY(0.7f)
                        .setDuration(150)
                        .setInterpolator(decelerateInterpolator);

                this.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // The strict comparisons count the edge pixels as outside; the pressed state is
                // only written when it changes.
                boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());
                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            case MotionEvent.ACTION_UP:
                mImgApplause.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setInterpolator(decelerateInterpolator);

                // Releasing outside the bounds, after MOVE has cleared the pressed state, ends the
                // gesture without a click.
                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mImgApplause.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setInterpolator(decelerateInterpolator);
                setPressed(false);
                break;
        }

        // Consuming every event, including DOWN, keeps the following MOVE and UP events coming to
        // this view.
        return true;
    }

    /**
     * Both branches use the same typeface and differ only in colour and glyph; the applauded flag
     * is stored after the icon is updated.
     */
    public void setButtonState(boolean applauded) {
        if (applauded) {
            mImgApplause.setTextColor(ContextCompat.getColor(getContext(), R.color.red_f41055));
            mImgApplause.setTypeface(AppUtils.nanaTypeface);
            mImgApplause.setText("\uE613");
        } else {
            mImgApplause.setTextColor(ContextCompat.getColor(getContext(), offColor));
            mImgApplause.setTypeface(AppUtils.nanaTypeface);
            mImgApplause.setText("\uE60F");
        }
        this.applauded = applauded;
    }

    public void setOffColor(int colorResource) {
        this.offColor = colorResource;
    }

    public void setOnApplauseClickedListner(OnApplauseClickedListener listener) {
        this.listener = listener;
    }
}
