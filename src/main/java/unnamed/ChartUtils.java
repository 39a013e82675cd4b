package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Helpful utilities for measuring and drawing chart content.
 */
public abstract class ChartUtils {
  /**
   * Defaults used until init runs; init replaces both.
   */
  public static int minFlingVelocity = 50;
  public static int maxFlingVelocity = 8000;

  /**
   * Smallest positive double, the subnormal just above 0.0.
   */
  public static final double MIN_DOUBLE = nextUp(0.0);
  /**
   * Bit pattern 1 is the smallest positive subnormal float.
   */
  public static final float MIN_FLOAT = Float.intBitsToFloat(1);
  /**
   * Stays null until init gets a non-null context.
   */
  public static DisplayMetrics displayMetrics;

  /**
   * Shared scratch objects overwritten by every call, so these methods must not run on several
   * threads at once.
   */
  public static Rect textRect = new Rect();
  public static Rect measureRect = new Rect();

  public static Rounder roundingStrategy = createRounder();

  public static Rect drawBoundsRect = new Rect();
  public static Paint.FontMetrics fontMetricsTmp = new Paint.FontMetrics();
  public static Rect textBounds = new Rect();

  public static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

  public static int getTextHeight(Paint p, String text) {
    final Rect r = textRect;
    r.set(0, 0, 0, 0);
    p.getTextBounds(text, 0, text.length(), r);
    return r.height();
  }

  /**
   * 10^0 through 10^9; 10^9 is the largest power of ten that fits in an int.
   */
  public static final int[] powersOf10 = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
      100000000, 1000000000};

  /**
   * The returned point is pooled; give it back with PooledPointF.recycle, as drawRotatedText does.
   */
  public static PooledPointF getTextSize(Paint p, String text) {
    PooledPointF result = PooledPointF.obtain(0, 0);

    measureTextInto(p, text, result);

    return result;
  }

  public static void measureTextInto(Paint p, String text, PooledPointF result) {
    final Rect r = measureRect;
    r.set(0, 0, 0, 0);
    p.getTextBounds(text, 0, text.length(), r);
    result.x = r.width();
    result.y = r.height();
  }

  public static int getTextWidth(Paint p, String text) {
    return (int) p.measureText(text);
  }

  public static float dpToPx(float dp) {

    // Without display metrics the density is taken as 1: 8dp stays 8, while density 2.0 would give
    // 16.
    if (displayMetrics == null) {
      return dp;
    }

    return dp * displayMetrics.density;
  }

  public static void drawDrawableCentered(Canvas c, Drawable drawable, int x, int y, int width,
      int height) {

    MutablePoint mDrawOffset = MutablePoint.obtain();
    // Integer division; e.g. x = 10, width = 5 gives offset 8.
    mDrawOffset.x = x - width / 2;
    mDrawOffset.y = y - height / 2;

    drawable.copyBounds(drawBoundsRect);
    Rect bounds = drawBoundsRect;
    // Only resizes, keeping the current left/top; the result is centered on (x, y) only when those
    // are 0.
    drawable.setBounds(bounds.left, bounds.top, bounds.left + width,
        bounds.top + height);
    int saveId = c.save();
    // translate to the correct position and draw
    c.translate(mDrawOffset.x, mDrawOffset.y);
    drawable.draw(c);
    c.restoreToCount(saveId);
  }

  public static void drawRotatedText(Canvas c, String text, float x, float y, Paint paint,
      MutablePoint anchor, float angle) {

    final float lineHeight = paint.getFontMetrics(fontMetricsTmp);
    paint.getTextBounds(text, 0, text.length(), textBounds);
    float drawOffsetX = 0.f - textBounds.left;
    // Shifting by -ascent puts the top of the text, not its baseline, at the draw position.
    float drawOffsetY = -fontMetricsTmp.ascent + 0.f;

    final Paint.Align originalTextAlign = paint.getTextAlign();
    // The offsets are measured from the left edge, so alignment is forced to LEFT and restored at
    // the end.
    paint.setTextAlign(Paint.Align.LEFT);

    if (angle != 0.f) {
      // Move the text drawing rect in a way that it always rotates around its center
      drawOffsetX -= textBounds.width() * 0.5f;
      drawOffsetY -= lineHeight * 0.5f;

      float translateX = x;
      float translateY = y;

      // Need to adapt the position of the anchor point depending on the rotation angle
      if (anchor.x != 0.5f || anchor.y != 0.5f) {
        // Anchor here is relative to the center: anchor.x 1 with a rotated width of 40 shifts left
        // by 20.
        PooledPointF rotatedRange = ChartUtils
            .getRotatedBounds(textBounds.width(), lineHeight, angle);

        translateX -= rotatedRange.x * (anchor.x - 0.5f);
        translateY -= rotatedRange.y * (anchor.y - 0.5f);

        PooledPointF.recycle(rotatedRange);
      }

      c.save();
      c.translate(translateX, translateY);
      c.rotate(angle);

      c.drawText(text, drawOffsetX, drawOffsetY, paint);

      c.restore();
    } else {

      // Anchor (0, 0) leaves the text's top-left at (x, y); larger values shift it left and up by
      // that fraction of width and line height.
      if (anchor.x != 0.f || anchor.y != 0.f) {
        drawOffsetX -= textBounds.width() * (anchor.x);
        drawOffsetY -= lineHeight * anchor.y;
      }

      drawOffsetX += x;
      drawOffsetY += y;

      c.drawText(text, drawOffsetX, drawOffsetY, paint);
    }

    paint.setTextAlign(originalTextAlign);
  }

  public static Rounder createRounder() {
    return new DecimalRounder(1);
  }

  /**
   * Returns the number of decimal places to use for the given number.
   *
   * @param number a float number
   */
  public static int decimalPlaces(float number) {
    final float rounded = roundSignificant(number);
    if (Float.isInfinite(rounded) || rounded == 0) {
      return 0;
    }
    // Example: 0.0123 rounds to 0.01, so ceil(2) + 2 gives 4 places.
    return (int) Math.ceil(-Math.log10(rounded)) + 2;
  }

  public static Rounder getRounder() {
    return roundingStrategy;
  }

  public static float getFontSpacing(Paint forPaint) {
    return getFontSpacingWith(forPaint, fontMetrics);
  }

  /**
   * Returns the distance from ascent to descent of the paint's font.
   *
   * @param forPaint the paint to measure
   * @param fontMetricsStorage metrics object that receives the font metrics
   * @return descent minus ascent
   */
  public static float getFontSpacingWith(Paint forPaint,
      Paint.FontMetrics fontMetricsStorage) {
    forPaint.getFontMetrics(fontMetricsStorage);
    return fontMetricsStorage.descent - fontMetricsStorage.ascent;
  }

  public static float getFontAscent(Paint forPaint) {
    return getFontAscentWith(forPaint, fontMetrics);
  }

  /**
   * Returns ascent minus top plus bottom of the paint's font.
   *
   * @param forPaint the paint to measure
   * @param fontMetricsStorage metrics object that receives the font metrics
   * @return ascent minus top plus bottom
   */
  public static float getFontAscentWith(Paint forPaint,
      Paint.FontMetrics fontMetricsStorage) {
    forPaint.getFontMetrics(fontMetricsStorage);
    return fontMetricsStorage.ascent - fontMetricsStorage.top + fontMetricsStorage.bottom;
  }

  public static int getMaxFlingVelocity() {
    return maxFlingVelocity;
  }

  public static int getMinFlingVelocity() {
    return minFlingVelocity;
  }

  public static int getSdkVersion() {
    return android.os.Build.VERSION.SDK_INT;
  }

  /**
   * Returns the bounds (x- and y- range) of a rectangle under a certain degree rotation. Takes
   * rotation into consideration.
   *
   * @param width rectangle width
   * @param height rectangle height
   * @param degrees rotation in degrees
   * @return new bounds
   */
  public static PooledPointF getRotatedBounds(float width, float height, float degrees) {
    // Degrees to radians, factor pi / 180.
    return getRotatedBoundsRad(width, height, degrees * 0.017453292F);
  }

  /**
   * Returns the bounds (x- and y- range) of a rectangle under a certain radian rotation. Takes
   * rotation into consideration.
   *
   * @param width  rectangle width
   * @param height rectangle height
   * @param radian rad angle
   */
  public static PooledPointF getRotatedBoundsRad(float width, float height, float radian) {
    // Axis-aligned extent of the rotated rectangle; e.g. 100 x 20 at 90 degrees gives about 20 x
    // 100, at 45 degrees about 84.9 each way.
    final float rotatedY = Math.abs(width * (float) Math.sin(radian)) + Math
        .abs(height * (float) Math.cos(radian));
    final float rotatedX = Math.abs(
        width * (float) Math.cos(radian)) + Math.abs(height * (float) Math.sin(radian));
    return PooledPointF.obtain(rotatedX, rotatedY);
  }

  public static void init(Context context) {

    // Without a context only unscaled platform defaults are used, and displayMetrics keeps its
    // previous value.
    if (context == null) {
      minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
      maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    } else {
      ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
      minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
      maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

      displayMetrics = context.getResources().getDisplayMetrics();
    }
  }

  public static double nextUp(double d) {
    if (d == Double.POSITIVE_INFINITY) {
      return d;
    } else {
      // Adding 0.0 turns -0.0 into +0.0, so the step below yields the smallest positive value.
      d += 0.0;
      // Raw bits grow with magnitude, so +1 raises a positive value and -1 moves a negative one
      // toward zero, also upward.
      return Double.longBitsToDouble(
          Double.doubleToRawLongBits(d) + (d >= 0.0 ? +1L : -1L));
    }
  }

  /**
   * Invalidates the view on the next animation frame, or after a short delay on older platforms.
   *
   * @param v The view to be invalidated
   */
  @SuppressLint("NewApi")
  public static void invalidateView(View v) {
    // postInvalidateOnAnimation exists only from API 16; older platforms redraw after 10 ms
    // instead.
    if (getSdkVersion() >= 16) {
      v.postInvalidateOnAnimation();
    } else {
      v.postInvalidateDelayed(10);
    }
  }

  /**
   * Rounds the number to its first significant digit.
   *
   * @param input a float value
   * @return the rounded value, or 0 for infinite, NaN or zero input
   */
  public static float roundSignificant(double input) {
    if (Double.isInfinite(input) || Double.isNaN(input) || input == 0) {
      return 0;
    } else {
      // Scale that leaves one digit before the decimal point; e.g. 1234 gives 0.001, 1.234 rounds
      // to 1, result 1000.
      final float significance = (float) Math.pow(10,
          1 - (int) (float) Math.ceil(
              (float) Math.log10(input < 0 ? -input : input)));
      // Example: -0.0456 becomes -0.05.
      return Math.round(input * significance) / significance;
    }
  }

  /**
   * Clears the velocity tracker if any other pointer moves opposite to the pointer of the
   * current action.
   *
   * @param event a {@link MotionEvent}
   * @param velocityTracker a {@link VelocityTracker}
   */
  public static void stopIfPointersOpposing(MotionEvent event, VelocityTracker velocityTracker) {
    // Velocities in pixels per second, capped at maxFlingVelocity.
    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
    int actionIndex = event.getActionIndex();
    int activePointerId = event.getPointerId(actionIndex);
    float velX = velocityTracker.getXVelocity(activePointerId);
    float velY = velocityTracker.getYVelocity(activePointerId);
    for (int i = 0; i < event.getPointerCount(); i++) {
      if (i != actionIndex) {
        int pointerId = event.getPointerId(i);
        // A negative dot product means the two pointers move more than 90 degrees apart.
        if (velX * velocityTracker.getXVelocity(pointerId) +
            velY * velocityTracker.getYVelocity(pointerId) < 0) {
          velocityTracker.clear();
          return;
        }
      }
    }
  }
}
