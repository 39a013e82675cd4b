/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations. */
public final class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private Easing() {
    }
}
