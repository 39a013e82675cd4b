package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lorrevik.android.common.R;

/**
 * Static helpers mixing two animation systems: view Animations, which change only what is drawn,
 * and Animators, which change real properties such as alpha or height.
 */
public class ViewAnimUtils {

    /**
     * Let a view fade in after a 500 ms delay.
     *
     * @param view the target view.
     */
    public static void fadeInWithDelay(View view) {
        // Kept hidden through the 500 ms start offset so it doesn't sit fully opaque before the
        // fade. The listener makes it visible once the fade begins, 1000 ms from call to fully
        // shown.
        view.setVisibility(View.INVISIBLE);
        Animation fadeAnimation = new AlphaAnimation(0f, 1f);
        fadeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimation.setDuration(500);
        fadeAnimation.setStartOffset(500);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(fadeAnimation);
    }

    /**
     * Let a view fade in.
     *
     * @param view the target view.
     */
    public static void fadeInAndShow(View view) {
        Animation fadeAnimation = new AlphaAnimation(0f, 1f);
        fadeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimation.setDuration(500);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(fadeAnimation);
    }

    /**
     * Show a view with alpha value changes from 0.0 to 1.0
     */
    public static void showWithFade(View view) {
        // Only a GONE view is faded in; a null, VISIBLE or INVISIBLE view is left as is.
        if (view == null || view.getVisibility() != View.GONE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Unlike the AlphaAnimation helpers, this sets the real alpha property, which stays at 1
        // when the 250 ms run ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(250);
        animator.start();
    }

    /**
     * Let a view fade out and get back to visible.
     *
     * @param view the target view.
     */
    public static void fadeOutAndRestore(View view) {
        Animation fadeAnimation = new AlphaAnimation(1f, 0f);
        fadeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimation.setDuration(500);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end of the 500 ms fade-out, then faded back in over another 500
                // ms, so a full cycle takes 1000 ms.
                view.setVisibility(View.INVISIBLE);
                fadeInAndShow(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeAnimation);
        // Made visible after starting, so a view that was hidden still shows the fade-out.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Let a view fade out and hide the view.
     *
     * @param view     the target view.
     * @param callback callback function.
     */
    public static void fadeOutAndHide(View view, @Nullable final FinishCallback callback) {
        Animation fadeAnimation = new AlphaAnimation(1f, 0f);
        fadeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimation.setDuration(500);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden before the callback runs, so the callback sees a GONE view. With a null
                // callback the view is only hidden.
                view.setVisibility(View.GONE);
                if (callback == null) {
                    return;
                }
                callback.onFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(fadeAnimation);
        // Made visible so the fade-out also plays on a view that started hidden.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Animate view height.
     *
     * @param view      animation target view.
     * @param animation value animator.
     */
    public static void applyAnimatedHeight(View view, ValueAnimator animation) {
        // The cast needs an animator built with ofInt; ofFloat values throw ClassCastException.
        // The view must already have layout params.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = value;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Animate view height.
     *
     * @param view      animation target view.
     * @param animation value animator.
     */
    public static void applyAnimatedHeightAlt(View view, ValueAnimator animation) {
        // Same body as applyAnimatedHeight; expandToHeight uses this one.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = value;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Fade in a view with default fade in animation.
     *
     * @param view the animating view.
     */
    public static void fadeInDefault(View view) {
        // A duration of 0 keeps the duration defined in the fade-in resource.
        fadeIn(view, 0);
    }

    /**
     * Fade in a view with default animation.
     *
     * @param view      the animating view.
     * @param duration  the fade animation duration.
     */
    public static void fadeIn(View view, long duration) {
        // Already visible means no-op, so repeated calls don't restart the fade.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_in);
        // Only a positive duration overrides the resource; 0 or less keeps it.
        if (duration > 0) {
            animation.setDuration(duration);
        }
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fade out a view with default animation.
     *
     * @param view the animating view.
     */
    public static void fadeOutDefault(@NonNull View view) {
        fadeOutWithCallback(view, 0, null);
    }

    /**
     * Fade out a view with default animation.
     *
     * @param view      the animating view.
     * @param duration  the fade animation duration.
     */
    public static void fadeOut(@NonNull View view, long duration) {
        fadeOutWithCallback(view, duration, null);
    }

    /**
     * Fade out a view with default animation.
     *
     * @param view     the animating view.
     * @param duration the fade animation duration.
     * @param callback the callback when AnimationEnd.
     */
    public static void fadeOutWithCallback(@NonNull View view, long duration,
                                           final FinishCallback callback) {
        // Already hidden means no-op, and the callback is never called in that case.
        if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
            return;
        }

        //fade out with alpha
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_out);
        if (callback != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    callback.onFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        if (duration > 0) {
            animation.setDuration(duration);
        }
        view.startAnimation(animation);
        // Hidden as soon as the fade starts, not when it ends. The callback, if any, fires when
        // the fade ends, after this method has returned.
        view.setVisibility(View.GONE);
    }

    /**
     * callback function definition.
     */
    public interface FinishCallback {
        /**
         * call back method.
         */
        void onFinished();
    }

    /**
     * Collapse and hide the view.
     *
     * @param view the animating view.
     */
    public static void collapseAndHide(View view) {
        // Starts from the current laid-out height, so a view not yet measured animates 0 to 0. At
        // the end the height param stays 0, so showing the view again needs a new height.
        int heightTarget = view.getHeight();
        ValueAnimator anim = ValueAnimator.ofInt(heightTarget, 0);
        anim.addUpdateListener(valueAnimator -> ViewAnimUtils.applyAnimatedHeight(view, valueAnimator));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        anim.setDuration(250);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    /**
     * Expand the view to target height.
     *
     * @param view     the animating view.
     * @param target   the target height.
     * @param callback the callback when AnimationEnd.
     */
    public static void expandToHeight(View view, int target, final FinishCallback callback) {
        // The callback must be non-null; it is called at the end with no null check.
        ValueAnimator anim = ValueAnimator.ofInt(0, target);
        anim.addUpdateListener(valueAnimator -> ViewAnimUtils.applyAnimatedHeightAlt(view, valueAnimator));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                callback.onFinished();
            }
        });
        anim.setDuration(250);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    /**
     * Listeners are added, not replaced, so calling this twice on one animator stacks them.
     * cancelAndClear removes them.
     */
    public static void startAnimator(ValueAnimator animator,
                                     long duration,
                                     ValueAnimator.AnimatorUpdateListener updateListener,
                                     Animator.AnimatorListener listener) {
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(updateListener);
        animator.addListener(listener);
        animator.setDuration(duration);
        animator.start();
    }

    public static void cancelAndClear(ValueAnimator animator) {
        // Cancel runs first, so existing listeners still get their cancel and end calls before
        // they are removed.
        animator.cancel();
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }
}
