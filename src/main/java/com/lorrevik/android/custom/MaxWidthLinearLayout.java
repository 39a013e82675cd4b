/*
 * A LinearLayout whose measured width is clamped to a maximum, 230 dp converted to pixels by
 * default, while its height is left as measured.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.DimensionConverter;

public class MaxWidthLinearLayout extends LinearLayout {
  private int maxWidth;

  public MaxWidthLinearLayout(Context context) {
    super(context);
    maxWidth = DimensionConverter.dpToPx(230.0F, context.getResources());
  }

  public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    maxWidth = DimensionConverter.dpToPx(230.0F, context.getResources());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The normal pass runs first and is then overridden. For example, a measured width of 600 px
    // against a 460 px limit is reported as 460 px with the height unchanged.
    if (getMeasuredWidth() > maxWidth) {
      setMeasuredDimension(maxWidth, getMeasuredHeight());
    }
  }

  public void setMaxWidth(int maxWidth) {
    // The argument is taken in dp and converted, matching the constructors' default.
    this.maxWidth = DimensionConverter.dpToPx(maxWidth, getContext().getResources());
  }
}
