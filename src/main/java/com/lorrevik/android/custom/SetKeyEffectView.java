/*
 * Panel that lists music keys for one effect. It opens and closes by animating its height, and it
 * forwards key choices and cancels to an optional EffectDelegate, tagged with the current
 * effectId. showMusicKeys records the effect, fills the list and then scrolls to the selected key.
 * Expand and collapse share the animating flag and also ask the delegate whether its own
 * edit-effect slide is running, so these paths start no new height animation while one is under
 * way. Each of them also tells the delegate to hide or show the back button, latency setting and
 * take list.
 */
package com.lorrevik.android.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.adapters.MusicKeyListAdapter;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.RecordingFeed;

import unnamed.EffectDelegate;
import unnamed.EffectSection;

public class SetKeyEffectView extends RelativeLayout implements MusicKeyListAdapter.MusicKeyListListener {

    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    /**
     * Set when a height animation starts and cleared when it ends; while it is set, expand,
     * collapse and cancel return at once.
     */
    public boolean animating = false;
    /**
     * Id sent with every delegate callback; it holds the no-effect id until showMusicKeys stores
     * one.
     */
    public int effectId = Effect.NO_EFFECT.getEffectId();

    @Nullable
    public EffectDelegate effectDelegate = null;

    public SetKeyEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        if (isInEditMode()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.view_set_key_effect, this, true);
        // Views are bound right after inflation, inside the constructor, so mRecyclerView is ready
        // for showMusicKeys.
        ButterKnife.bind(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        MusicKeyListAdapter adapter = new MusicKeyListAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    public void setEffectDelegate(@Nullable EffectDelegate delegate) {
        this.effectDelegate = delegate;
    }

    public void showMusicKeys(EffectSection.EffectItem effect, RecordingFeed recording) {
        // Stored before the null checks, so later callbacks report this effect even when there are
        // no keys to show.
        effectId = effect.getEffectId();
        if (recording == null) return;
        if (recording.getMusicKeys() == null) return;

        ((MusicKeyListAdapter) mRecyclerView.getAdapter()).initialize(recording.getMusicKeys(), true);
        // Waits 100 ms after filling the list, then puts the selected key's row at the top edge
        // (offset 0); the keys are read from recording again when this runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView == null) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(recording.getMusicKeys().getSelectedMusicKeyPosition(), 0);
            }
        }, 100);
    }

    @Override
    public void onMusicKeySelected(@Nullable MusicKey musicKey) {
        if (effectDelegate == null) return;
        effectDelegate.onSetKeyChanged(effectId, musicKey);
    }

    /**
     * The cancel button only notifies the delegate; unlike cancelSetKeyEffect, it starts no
     * collapse.
     */
    @OnClick(R.id.button_cancel)
    public void onClickButtonCancel() {
        if (effectDelegate == null) return;
        effectDelegate.onCancelSetKeyEffect(effectId);
    }

    public void expandAndHideBack() {
        // Nothing happens without a delegate, not even the animation, because the delegate must be
        // asked whether its slide is running.
        if (animating) return;
        if (effectDelegate == null) return;
        if (effectDelegate.isEditEffectSlideUpAndSlideDownAnimating()) return;
        animateExpand();
        effectDelegate.hideBackButtonAndLatencySettingAndTakeList();
    }

    public void collapseAndShowBack() {
        if (animating) {
            return;
        }
        if (effectDelegate == null) return;
        if (effectDelegate.isEditEffectSlideUpAndSlideDownAnimating()) return;
        animateCollapse();
        effectDelegate.showBackButtonAndLatencySettingAndTakeList();
    }

    public void cancelSetKeyEffect() {
        if (animating) {
            return;
        }
        // The collapse may be skipped when the delegate is missing or busy, but the cancel notice
        // below is still sent whenever a delegate exists.
        collapseAndShowBack();
        if (effectDelegate == null) return;
        effectDelegate.onCancelSetKeyEffect(effectId);
    }

    public final void animateCollapse() {
        // Runs from effect_edit_height down to 0 in 300 ms; the view's layout params must exist,
        // so the view has to sit in a parent.
        final int startHeight = getResources().getDimensionPixelSize(R.dimen.effect_edit_height);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, 0);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = animatedValue;
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // start() calls this right away, so animating is set before start returns and a
                // second request is refused at once.
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
                // Set to GONE only after the height reaches 0, so the shrink stays visible.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator(5.0f));
        valueAnimator.setDuration(300L);
        valueAnimator.start();
    }

    public final void animateExpand() {
        final int endHeight = getResources().getDimensionPixelSize(R.dimen.effect_edit_height);
        // Grows from 0 to effect_edit_height in 500 ms, slower than the 300 ms collapse.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, endHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = animatedValue;
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible as the animation starts, since a collapse leaves it GONE.
                setVisibility(VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator(5.0f));
        valueAnimator.setDuration(500L);
        valueAnimator.start();
    }
}
