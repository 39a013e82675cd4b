/*
 * Maps animation time, stretched by 1.35, to a quick parabolic climb and then a slow linear drift:
 * input 0 gives about −0.005, the switch at t = 0.25 jumps from 0.855 to 0.925, and input 1 gives
 * 1.035.
 */
package com.lorrevik.android.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

/**
 * Description: Custom deccelerate interpolator
 */
public class CustomDecelerateInterpolator implements Interpolator {

  private static float mBounce(float t) {
    return t * t * 8.0f;
  }

  public CustomDecelerateInterpolator() {
  }

  public CustomDecelerateInterpolator(Context context, AttributeSet attrs) {
  }

  @Override
  public float getInterpolation(float input) {
    float t = input * 1.35f;
    if (t < 0.25f) {
      return -1f * mBounce(t - 0.34f) + 0.92f;
    }
    else {
      return 0.1f * t + 0.9f;
    }
  }

}
