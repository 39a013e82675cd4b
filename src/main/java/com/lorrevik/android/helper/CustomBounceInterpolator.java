/*
 * Maps animation time to a bounce curve built from four 8·t² parabola pieces, with time stretched
 * by 1.04: a rise to 0.46, an arch peaking at 1, a dip to 0.7, then settling near 1 (input 1 gives
 * 0.9992).
 */
package com.lorrevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

/**
 * Description: Custom bounce interpolator for bouncy animation
 */
public class CustomBounceInterpolator implements Interpolator {

  private static float mBounce(float t) {
    return t * t * 8.0f;
}

    public CustomBounceInterpolator(){}
    public CustomBounceInterpolator(Context context, AttributeSet attrs){}

    @Override
    public float getInterpolation(float input) {
        float t = input * 1.04f;
        if (t < 0.24f) {
            return mBounce(t);
        } else if (t < 0.6151f) {
            return -1f * mBounce(t - 0.5012f) + 1;
        } else if (t < 0.8819f) {
            return mBounce(t - 0.777f) + 0.7f;
        } else {
            return -1f * mBounce(t - 1.05f) + 1;
        }
    }

}
