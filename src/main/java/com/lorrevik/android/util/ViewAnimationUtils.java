/*
 * Fades views in and out and resizes them using two animation systems. View Animations
 * (AlphaAnimation or XML resources) change how a view is drawn, while property animators write its
 * alpha or layout size on every frame. Visibility is switched around each animation, so a view is
 * VISIBLE while it fades in and GONE or INVISIBLE once it has faded out. An optional
 * OnAnimationFinishListener is called from the end callback. The blur helpers check the current
 * visibility first, so repeated calls do nothing until the view has changed state.
 */
package com.lorrevik.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.lorrevik.android.R;
import com.lorrevik.android.helper.CustomBounceInterpolator;
import com.lorrevik.android.helper.CustomDecelerateInterpolator;

public class ViewAnimationUtils {
	/**
	 * The property we are animating as a String in order to instruct the
	 * Animator which property we want to animate.
	 */
	private static final String FADE_PROPERTY_NAME = "alpha";
	/** When fading the view in and out use the extreme values of alpha */
	private static final float FADE_INVISIBLE = 0f;
	private static final float FADE_VISIBLE = 1f;

	/**
	 * Callback run when an animation started by these helpers reaches its end; every method that
	 * accepts it null-checks it first.
	 */
	public interface OnAnimationFinishListener {
		public void onAnimationFinish();
	}

	/**
	 * Animates from the view's current height to end pixels with a bounce interpolator, writing
	 * each value into both the width and the height of its layout params. For example, 100 to 300
	 * leaves a 300 by 300 view after duration ms. requestLayout is needed because changing the
	 * params alone does not re-measure the view.
	 */
	public static void changeSizeWithAnimation(@NonNull final View myView,
			@NonNull int duration, @NonNull int end,
			@Nullable final OnAnimationFinishListener listner) {

		int originalWidth = myView.getHeight();
		int targetWidth = end;
		myView.setVisibility(View.VISIBLE);
		ValueAnimator anim = ValueAnimator.ofInt(originalWidth, targetWidth);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				int val = (Integer) valueAnimator.getAnimatedValue();
				myView.getLayoutParams().height = val;
				myView.getLayoutParams().width = val;
				myView.requestLayout();
			}
		});

		anim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (listner != null) {
					listner.onAnimationFinish();
				}
			}
		});

		anim.setInterpolator(new CustomBounceInterpolator());
		anim.setDuration(duration);
		anim.start();
	}

	/**
	 * Fades from transparent to opaque over 500 ms. The view is made VISIBLE in onAnimationStart,
	 * so an INVISIBLE or GONE view is shown as the fade begins.
	 */
	public static void fadeInAllViews(final View views) {
		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
		fadeIn.setDuration(500);
		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				views.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});

		views.startAnimation(fadeIn);
	}

	/**
	 * Loads the fade-in resource, then replaces its interpolator and duration with the given ones
	 * before starting it. The view is made VISIBLE first so the fade is actually drawn.
	 */
	public static void fadeInAnimation(@NonNull final View myView,
			@NonNull int duration,
			@Nullable final OnAnimationFinishListener listner) {

		myView.setVisibility(View.VISIBLE);

		Animation fadeIn = AnimationUtils.loadAnimation(myView.getContext(),
				R.anim.anim_fade_in_with_decelerate);

		fadeIn.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				if (listner != null) {
					listner.onAnimationFinish();
				}
			}
		});

		fadeIn.setInterpolator(new CustomDecelerateInterpolator());
		fadeIn.setDuration(duration);
		myView.startAnimation(fadeIn);
	}

	/**
	 * Runs only for a GONE view, which is shown and has its alpha property animated from 0 to 1
	 * over 250 ms; an INVISIBLE view is left unchanged.
	 */
	public static void fadeInBlurView(View view) {
		if (view != null && view.getVisibility() == View.GONE) {
			view.setVisibility(View.VISIBLE);
			ObjectAnimator fadeInBlurObject = ObjectAnimator.ofFloat(view,
					FADE_PROPERTY_NAME, FADE_INVISIBLE, FADE_VISIBLE);
			fadeInBlurObject.setDuration(250);
			fadeInBlurObject.start();
		}
	}

	/**
	 * Fades out over 500 ms and sets GONE only when the animation ends, so the view keeps its
	 * place in the layout until then.
	 */
	public static void fadeOutAllViews(final View views) {
		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
		fadeOut.setDuration(500);

		fadeOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				views.setVisibility(View.GONE);
			}
		});
		views.startAnimation(fadeOut);
	}

	/**
	 * Chains a 500 ms fade-out into fadeInAllViews. At the end the view is set INVISIBLE, keeping
	 * its space, and fadeInAllViews makes it VISIBLE again as its own 500 ms fade starts, about 1
	 * s in total.
	 */
	public static void fadeOutAndInViews(final View views) {
		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
		fadeOut.setDuration(500);

		fadeOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				views.setVisibility(View.INVISIBLE);
				fadeInAllViews(views);
			}
		});
		views.startAnimation(fadeOut);
	}

	/**
	 * Acts only on a VISIBLE view: alpha goes from 1 to 0 over 250 ms, then the view becomes GONE
	 * and the listener runs. Alpha stays at 0 afterwards, and fadeInBlurView's animation from 0 to
	 * 1 restores it.
	 */
	public static void fadeOutBlurView(final View view,
			@Nullable final OnAnimationFinishListener listener) {
		if (view != null && view.getVisibility() == View.VISIBLE) {
			ObjectAnimator fadeOutBlurObject = ObjectAnimator.ofFloat(view,
					FADE_PROPERTY_NAME, FADE_VISIBLE, FADE_INVISIBLE);
			fadeOutBlurObject.setDuration(250);
			fadeOutBlurObject.addListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					view.setVisibility(View.GONE);
					if (listener != null) {
						listener.onAnimationFinish();
					}

				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}
			});
			fadeOutBlurObject.start();
		}
	}

	/**
	 * Starts the fade-in resource and sets VISIBLE in the same call; nothing is done when the view
	 * is already VISIBLE.
	 */
	public static void setFadeInView(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(
					NanaApplication.getContext(), R.anim.anim_fade_in);
			view.startAnimation(anim);
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Skipped unless the view is VISIBLE; otherwise the fade-out resource is started and the view
	 * is set GONE at once.
	 */
	public static void setFadeOutView(@NonNull View view) {
		if (view.getVisibility() != View.GONE && view.getVisibility() != View.INVISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(
					NanaApplication.getContext(), R.anim.anim_fade_out);
			view.startAnimation(anim);
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Glide transition that animates a loaded view's alpha from 0 to 1 over 1000 ms and ignores a
	 * null view.
	 */
	public static ViewPropertyTransition.Animator sFadeInObject = new ViewPropertyTransition.Animator() {
		@Override
		public void animate(View view) {
			if (view != null) {
				ObjectAnimator fadeInBlurObject = ObjectAnimator.ofFloat(view,
						FADE_PROPERTY_NAME, FADE_INVISIBLE, FADE_VISIBLE);
				fadeInBlurObject.setDuration(1000);
				fadeInBlurObject.start();
			}
		}
	};
}
