/*
 * Builds fade animators for views entering and leaving a scene. Both callbacks take the view's
 * current alpha as the opaque target, reading zero as 1, and split one timeline at fadeThreshold.
 * Appearing fades in over the first part of the timeline and disappearing fades out over the rest.
 * createFadeAnimator runs a 0-to-1 ValueAnimator, passes each progress value with the range to
 * b.k, applies the result as alpha, and sets finalAlpha once the animation ends.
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

public final class AlphaFadeTransition implements Transition {

  /**
   * Fraction of the timeline where fade-in stops and fade-out starts. It is read each time an
   * animator is built, so changing it affects only animators created afterwards.
   */
  public float fadeThreshold = 0.35f;

  @Override
  @Nullable
  public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull final View view) {
    // A fully transparent view would otherwise fade from 0 to 0. For example, alpha 0.6 fades 0 to
    // 0.6, while alpha 0 fades 0 to 1.
    final float endAlpha = view.getAlpha() == 0f ? 1 : view.getAlpha();
    return createFadeAnimator(view, 0f, endAlpha, 0f, fadeThreshold, endAlpha);
  }

  @Override
  @Nullable
  public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull final View view) {
    final float endAlpha = view.getAlpha() == 0f ? 1 : view.getAlpha();
    // With the default 0.35 the fade-out spans progress 0.35 to 1. Passing endAlpha as finalAlpha
    // puts the view back at its earlier alpha after it reaches 0.
    return createFadeAnimator(view, endAlpha, 0f, fadeThreshold, 1f, endAlpha);
  }

  public static Animator createFadeAnimator(
          final View view,
          final float startAlpha,
          final float endAlpha,
          @FloatRange(from = 0, to = 1) final float startFraction,
          @FloatRange(from = 0, to = 1) final float endFraction,
          final float finalAlpha) {

    final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(
            new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float alpha = com.google.android.material.transition.b.k(startAlpha, endAlpha, startFraction, endFraction, progress);
                view.setAlpha(alpha);
              }
            });
    animator.addListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so finalAlpha is applied even
                // when the fade is cut short.
                view.setAlpha(finalAlpha);
              }
            }
    );

    return animator;
  }

}
