/*
 * Draws a circular progress indicator on a Canvas. prepareForDraw shifts the origin by half of
 * spec.g plus spec.h, turns the canvas, clips it, and stores the direction, stroke width, cap
 * length and radius in public fields. drawArcSegment, drawRoundedCapAt and drawTrack read those
 * fields, so prepareForDraw must run first on the same canvas. The preferred width and height are
 * the same value, so the indicator is square.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularDrawingDelegate extends DrawingDelegate<CircularProgressIndicatorSpec> {
   /**
    * 1 when spec.i is 0, otherwise -1; it multiplies every angle, which flips the way arcs run.
    */
   public int direction = 1;
   public float strokeWidth;
   public float arcLength;
   public float radius;

   public CircularDrawingDelegate(@NonNull CircularProgressIndicatorSpec spec) {
      super(spec);
   }

   @Override
   public void prepareForDraw(@NonNull Canvas canvas, @FloatRange(from = 0.0D, to = 1.0D) float progress) {
      CircularProgressIndicatorSpec localSpec = this.spec;
      float localInset = localSpec.g / 2.0F + localSpec.h;
      canvas.translate(localInset, localInset);
      // Canvas angle 0 points right, so turning by -90 degrees makes fraction 0 start at the top.
      canvas.rotate(-90.0F);
      canvas.clipRect(-localInset, -localInset, localInset, localInset);
      localSpec = this.spec;
      byte localDirection;
      if (localSpec.i == 0) {
         localDirection = 1;
      } else {
         localDirection = -1;
      }

      this.direction = localDirection;
      // Stroke width and cap length scale with progress: at 0.5 both are half their spec values.
      this.strokeWidth = localSpec.a * progress;
      this.arcLength = this.spec.b * progress;
      localSpec = this.spec;
      // The radius runs through the middle of the stroke: spec.g 40 and spec.a 4 give 18.
      this.radius = (localSpec.g - localSpec.a) / 2.0F;
      // Grow or shrink the radius while the indicator is animating in or out.
      if (this.drawable.isShowing() && this.spec.e == 2 || this.drawable.isHiding() && this.spec.f == 1) {
         // At progress 0.25 with spec.a 4, the radius moves by 0.75 * 4 / 2 = 1.5; at progress 1
         // it is unchanged.
         this.radius += (1.0F - progress) * this.spec.a / 2.0F;
      } else if (this.drawable.isShowing() && this.spec.e == 1 || this.drawable.isHiding() && this.spec.f == 2) {
         this.radius -= (1.0F - progress) * this.spec.a / 2.0F;
      }

   }

   @Override
   public void drawArcSegment(@NonNull Canvas canvas, @NonNull Paint paint, @FloatRange(from = 0.0D, to = 1.0D) float startFraction, @FloatRange(from = 0.0D, to = 1.0D) float endFraction, @ColorInt int color) {
      // Equal fractions draw nothing, so an empty segment is never drawn as a full ring.
      if (startFraction == endFraction) {
         return;
      }

      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.BUTT);
      paint.setAntiAlias(true);
      paint.setColor(color);
      paint.setStrokeWidth(this.strokeWidth);
      float startAngle = this.direction * 360.0F * startFraction;
      float directionValue = this.direction;
      float endValue;
      // An end before the start wraps around past a full turn.
      if (endFraction >= startFraction) {
         endValue = endFraction;
      } else {
         endValue = endFraction + 1.0F;
      }

      // Start 0.9 and end 0.1 give endValue 1.1 and a sweep of 72 degrees, which is negated when
      // direction is -1.
      float sweepAngle = (endValue - startFraction) * 360.0F * directionValue;
      RectF arcBounds = new RectF(-this.radius, -this.radius, this.radius, this.radius);
      canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
      // A full turn has no ends, so the caps are skipped. The paint is left in FILL style, and
      // both draw methods set STROKE again before they draw.
      if (this.arcLength > 0.0F && Math.abs(sweepAngle) < 360.0F) {
         paint.setStyle(Paint.Style.FILL);
         this.drawRoundedCapAt(canvas, paint, this.strokeWidth, this.arcLength, startAngle);
         this.drawRoundedCapAt(canvas, paint, this.strokeWidth, this.arcLength, startAngle + sweepAngle);
      }

   }

   public final void drawRoundedCapAt(Canvas canvas, Paint paint, float capWidth, float capRadius, float angle) {
      // Turning the canvas by the angle puts the cap on the positive x axis at the ring radius;
      // restore undoes the turn.
      canvas.save();
      canvas.rotate(angle);
      RectF capBounds = new RectF(this.radius - capWidth / 2.0F, capRadius, this.radius + capWidth / 2.0F, -capRadius);
      canvas.drawRoundRect(capBounds, capRadius, capRadius, paint);
      canvas.restore();
   }

   @Override
   public void drawTrack(@NonNull Canvas canvas, @NonNull Paint paint) {
      int trackColor = ThemeColors.withAlpha(this.spec.d, this.drawable.getAlpha());
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.BUTT);
      paint.setAntiAlias(true);
      paint.setColor(trackColor);
      paint.setStrokeWidth(this.strokeWidth);
      RectF trackBounds = new RectF(-this.radius, -this.radius, this.radius, this.radius);
      canvas.drawArc(trackBounds, 0.0F, 360.0F, false, paint);
   }

   @Override
   public int getPreferredWidth() {
      return this.getPreferredSize();
   }

   @Override
   public int getPreferredHeight() {
      return this.getPreferredSize();
   }

   public final int getPreferredSize() {
      // spec.g 40 and spec.h 4 give 48.
      return this.spec.g + this.spec.h * 2;
   }
}
