/*
 * Implements a collapsible panel for editing one numeric effect parameter through a seek bar whose
 * 0–100 progress maps linearly onto the range from minValue to maxValue. Callers set the range
 * with setEffectWithMin and setEffectWithMax before setEffectAndValue, because that method uses
 * the current bounds to place the thumb. expand and collapse animate the view's height between
 * zero and effect_edit_height and tell the delegate to hide or show its other controls. The
 * delegate also receives the parameter when a drag ends, and the cancel and done clicks. The
 * shared animating flag makes expand, collapse and cancelEdit ignore calls while a slide is
 * running.
 */
package com.lorrevik.android.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.R;

import unnamed.EditEffectDelegate;
import unnamed.EffectSection;
import com.bumptech.glide.Glide;

public class EditEffectView extends RelativeLayout {
    /**
     * Upper end of the parameter range, reached at progress 100; only setEffectWithMax changes it.
     */
    public float maxValue = 1.0f;
    public float minValue = 0;
    /**
     * Set from the start to the end of either slide animation; expand, collapse and cancelEdit
     * return early while it is true.
     */
    public boolean animating = false;

    /**
     * Id of the effect under edit, passed back to the delegate in every callback.
     */
    public int effectId = Effect.NO_EFFECT.getEffectId();
    /**
     * Value given to setEffectAndValue; cancel reports this value rather than the slider's current
     * position.
     */
    public float parameterValue = 0;

    /**
     * Every use checks for null first, so without a delegate expand and collapse do nothing and
     * drags and clicks report nothing.
     */
    @Nullable public EditEffectDelegate effectDelegate = null;

    @BindView(R.id.effect_name) public TextView mEffectName;
    @BindView(R.id.seek_bar) public SeekBar mSeekBar;
    @BindView(R.id.layout_button_complete_and_cancel) public LinearLayout mLayoutButtonCompleteAndCancel;
    @BindView(R.id.effect_image) public ImageView mEffectImage;

    public EditEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // In the layout editor preview, inflation and binding are skipped, so the bound fields
        // stay null there.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater.from(getContext())
                .inflate(R.layout.effect_edit_view, this, true);
        // Binding must follow inflation, because the views it assigns are children of the layout
        // just inflated into this view.
        ButterKnife.bind(this);

        // Only releasing the thumb reports a value, so the delegate gets one callback per drag and
        // none for intermediate progress.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (effectDelegate == null) {
                    return;
                }

                effectDelegate.onEditChanged(effectId, getEffectParameter());
            }
        });
        // The 0–100 scale is the one that setEffectAndValue and getEffectParameter both divide by.
        mSeekBar.setMax(100);
    }

    /**
     * setEffectAndValue
     *
     * @param effect effect type
     */
    public void setEffectAndValue(EffectSection.EffectItem effect, float value) {
        effectId = effect.getEffectId();
        mEffectName.setText(getContext().getString(effect.getNameResId()));
        // The NO_EFFECT image is shown as a placeholder while the effect's own image loads.
        Glide.with(getContext())
                .load(effect.getImageResId())
                .placeholder(Effect.NO_EFFECT.getEffectImageId())
                .into(mEffectImage);

        // Maps the value to progress using the current bounds: with min 0 and max 2, a value of
        // 0.5 gives 0.5 * 100 / 2 = 25; the int cast truncates any fraction.
        mSeekBar.setProgress((int) ((value - minValue) * 100 / (maxValue - minValue)));

        parameterValue = value;
    }

    /**
     * setEffectWithMax
     *
     * @param effect effect item
     * @param max max value
     */
    public void setEffectWithMax(EffectSection.EffectItem effect, float max) {
        // Unlike setEffectAndValue, this leaves the slider position and parameterValue unchanged
        // and only moves the upper bound.
        effectId = effect.getEffectId();
        mEffectName.setText(getContext().getString(effect.getNameResId()));
        Glide.with(getContext())
                .load(effect.getImageResId())
                .placeholder(Effect.NO_EFFECT.getEffectImageId())
                .into(mEffectImage);

        maxValue = max;
    }

    /**
     * setEffectWithMin
     *
     * @param effect effect item
     * @param min min value
     */
    public void setEffectWithMin(EffectSection.EffectItem effect, float min) {
        effectId = effect.getEffectId();
        mEffectName.setText(getContext().getString(effect.getNameResId()));
        Glide.with(getContext())
                .load(effect.getImageResId())
                .placeholder(Effect.NO_EFFECT.getEffectImageId())
                .into(mEffectImage);

        minValue = min;
    }

    /**
     * expand
     */
    public void expand() {
        if (animating) {
            return;
        }

        if (effectDelegate == null) {
            return;
        }

        // The delegate's own animation check also blocks the call, so the panel does not start
        // sliding while the delegate reports an animation in progress.
        if (effectDelegate.isEditEffectSlideUpAndSlideDownAnimating()) {
            return;
        }

        // The slide starts first, then the delegate hides its back button, latency setting and
        // take list.
        slideUp();
        effectDelegate.hideBackButtonAndLatencySettingAndTakeList();
    }

    /**
     * collapse
     */
    public void collapse() {
        if (animating) {
            return;
        }

        if (effectDelegate == null) {
            return;
        }

        if (effectDelegate.isEditEffectSlideUpAndSlideDownAnimating()) {
            return;
        }

        slideDown();
        effectDelegate.showBackButtonAndLatencySettingAndTakeList();
    }

    public final void slideUp() {
        // The seek bar is disabled during the resize and re-enabled only when slideUp ends;
        // slideDown leaves it disabled until the next slideUp.
        mSeekBar.setEnabled(false);
        // Height grows from 0 to effect_edit_height pixels over 500 ms, and each frame writes the
        // new height into the layout params.
        ValueAnimator va = ValueAnimator.ofInt(0,
                getResources().getDimensionPixelSize(R.dimen.effect_edit_height));
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = EditEffectView.this.getLayoutParams();
                params.height = value.intValue();
                EditEffectView.this.setLayoutParams(params);
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                // Made visible at the start so the growing height can be seen; this pairs with
                // GONE at the end of slideDown.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                mSeekBar.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // A factor of 5 makes a strong ease-out: most of the height change happens early in the
        // animation.
        va.setInterpolator(new DecelerateInterpolator(5f));
        va.setDuration(500);
        va.start();
    }

    public final void slideDown() {
        mSeekBar.setEnabled(false);
        // The reverse of slideUp, shrinking to zero height in a shorter 300 ms.
        ValueAnimator va = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.effect_edit_height), 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = EditEffectView.this.getLayoutParams();
                params.height = value.intValue();
                EditEffectView.this.setLayoutParams(params);
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // Hidden only after the height has reached zero.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        va.setInterpolator(new DecelerateInterpolator(5f));
        va.setDuration(300);
        va.start();
    }

    private float getEffectParameter() {
        // Inverse of the mapping in setEffectAndValue: progress 25 with min 0 and max 2 gives 0 +
        // 2 * 0.25 = 0.5.
        return minValue + (maxValue - minValue) * ((float) mSeekBar.getProgress() / 100);
    }

    // region == View Click Event ==

    @OnClick(R.id.btn_cancel) public void onClickButtonCancel() {
        if (effectDelegate == null) {
            return;
        }

        // Reports the value the edit started with, not the slider position.
        effectDelegate.onCancelEditEffect(effectId, parameterValue);
    }

    @OnClick(R.id.btn_done) public void onClickButtonComplete() {
        if (effectDelegate == null) {
            return;
        }

        // Sends only the id; the latest value already went to the delegate from
        // onStopTrackingTouch.
        effectDelegate.onCompleteEditEffect(effectId);
    }

    // endregion

    public void setEffectDelegate(@Nullable EditEffectDelegate effectDelegate) {
        this.effectDelegate = effectDelegate;
    }

    public void cancelEdit() {
        // While a slide runs, the cancel callback is skipped entirely; otherwise collapse runs
        // first, and it may itself return without sliding.
        if (animating) {
            return;
        }
        collapse();

        if (effectDelegate == null) {
            return;
        }

        effectDelegate.onCancelEditEffect(effectId, parameterValue);
    }
}
