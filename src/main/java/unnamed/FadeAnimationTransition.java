/*
 * Fades views in and out for a Transition by running a 0-to-1 ValueAnimator and mapping each
 * fraction to an alpha with TransitionUtils.lerp, then setting a fixed alpha when the animation
 * ends. Appearing views fade from 0 to their current alpha; disappearing views fade from their
 * current alpha to 0 over the progress range from 0 to targetAlpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FadeAnimationTransition implements Transition {

    /**
     * onDisappear uses this as the end of the progress range; lerp clamps past it, so with 0.5 the
     * view reaches alpha 0 halfway through and stays there.
     */
    public float targetAlpha = 1.0f;

    public static Animator createAnimator(final View view, final float startAlpha,
            final float endAlpha, @FloatRange(from = 0, to = 1) final float startProgress,
            @FloatRange(from = 0, to = 1) final float endProgress, final float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setAlpha(com.google.android.material.transition.TransitionUtils.lerp(
                        startAlpha, endAlpha, startProgress, endProgress, value));
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After a fade-out this puts the view back at its starting alpha rather than
                // leaving it at 0.
                view.setAlpha(finalAlpha);
            }
        });
        return animator;
    }

    @Override
    @Nullable
    public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // A view already at alpha 0 would otherwise fade to 0, so 0 is treated as fully opaque:
        // alpha 0 gives 1.0, while alpha 0.6 stays 0.6.
        float endAlpha = (view.getAlpha() == 0.0f) ? 1.0f : view.getAlpha();
        return createAnimator(view, 0.0f, endAlpha, 0.0f, 1.0f, endAlpha);
    }

    @Override
    @Nullable
    public Animator onDisappear(@NonNull ViewGroup sceneRoot,
            @NonNull View view) {
        float endAlpha = (view.getAlpha() == 0.0f) ? 1.0f : view.getAlpha();
        return createAnimator(view, endAlpha, 0f, 0.0f, targetAlpha, endAlpha);
    }

    public void setTargetAlpha(float targetAlpha) {
        this.targetAlpha = targetAlpha;
    }
}
