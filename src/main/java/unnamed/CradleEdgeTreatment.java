package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Edge treatment that cuts a cradle with ramped corners out of an edge of a shape.
 */
public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

  /**
   * Space added on each side of the cradle.
   */
  public float horizontalInset;
  /**
   * Ramp radius at full interpolation.
   */
  public float cornerSize;
  // Diameter of the cradle; no cradle is drawn while it is 0.
  public float cradleDiameter;
  // Vertical distance of the cradle from the edge.
  public float cradleVerticalOffset;
  // Corner radius of the cradle; -1 draws a fully round cradle.
  public float cradleRadius = -1;
  // Horizontal shift of the cradle's center.
  public float horizontalOffset;

  /**
   * Construct a cradle-shaped edge treatment.
   *
   * @param horizontalInset      The horizontal space around the cradle.
   * @param cornerSize           Controls the arc size rising out of the surface to the cradle.
   * @param cradleVerticalOffset The vertical offset of the cradle; must not be negative.
   */
  public CradleEdgeTreatment(float horizontalInset, float cornerSize, float cradleVerticalOffset) {
    this.horizontalInset = horizontalInset;
    this.cornerSize = cornerSize;
    // Goes through the setter so a negative offset is rejected at construction too.
    setCradleVerticalOffset(cradleVerticalOffset);
    this.horizontalOffset = 0;
  }

  /**
   * Draws the edge from 0 to length. Interpolation runs from 0 (flat edge) to 1 (full cradle) and
   * scales the ramps and the cradle corner radius.
   */
  @Override
  public void getEdgePath(
          float length, float center, float interpolation,
          @NonNull com.google.android.material.shape.ShapePath shapePath) {
    float cradleDiameter = this.cradleDiameter;
    // A zero diameter draws a straight edge.
    if (cradleDiameter == 0) {
      shapePath.m(length, 0);
      return;
    }

    // Radius of the cradle including the inset around it.
    float outerCradleRadius = (horizontalInset * 2.0f + cradleDiameter) / 2.0f;
    float rampRadius = interpolation * cornerSize;
    // Adjust center with custom horizontal offset.
    float adjustedCenter = center + horizontalOffset;
    // Blends from outerCradleRadius at interpolation 0 to the configured offset at 1. For example,
    // offset 0, radius 33 and interpolation 0.5 give 16.5.
    float verticalOffset =
        cradleVerticalOffset * interpolation + (1 - interpolation) * outerCradleRadius;

    // Once the offset reaches the outer radius, the cradle no longer dips below the edge.
    // Returning here also keeps the square root below from going negative.
    if (verticalOffset / outerCradleRadius >= 1.f) {
      shapePath.m(length, 0);
      return;
    }
    float cradleRadius = this.cradleRadius;
    float adjustedCradleRadius = cradleRadius * interpolation;

    // Counts as round for radius -1, or when the radius is within 0.1 of half the diameter (for
    // example 28 with diameter 56).
    boolean isRoundCradle =
        cradleRadius == -1
            || Math.abs((cradleRadius * 2.0f) - cradleDiameter) < 0.1f;

    float arcAdjustment;
    if (!isRoundCradle) {
      // A cradle with its own corner radius is drawn flush with the edge.
      arcAdjustment = 1.75f;
      verticalOffset = 0;
    } else {
      arcAdjustment = 0;
    }

    float outerRadius = outerCradleRadius + rampRadius;
    float rampOffset = verticalOffset + rampRadius;
    // Horizontal distance from the cradle center to each ramp origin. For example, inset 5 and
    // diameter 56 give an outer radius of 33. With ramp radius 8 and offset 0, this is sqrt(41² −
    // 8²) ≈ 40.21.
    float cheight = (float) Math.sqrt(outerRadius * outerRadius - rampOffset * rampOffset);
    float rampXOrigin = adjustedCenter - cheight;
    float rightRampXOrigin = adjustedCenter + cheight;

    // With the numbers above this is atan(40.21 / 8) ≈ 78.75°, which gives cradleAngle 11.25 for a
    // round cradle. If rampOffset is 0, the division yields infinity and the angle becomes 90°.
    float rampAngle = (float) Math.toDegrees(Math.atan(cheight / rampOffset));
    float cradleAngle = 90f - rampAngle + arcAdjustment;

    // Draw the curve from the left.
    shapePath.m(rampXOrigin, 0);
    // Left ramp: an oval of diameter 2·rampRadius below the edge, starting at its top (270°).
    shapePath.a(rampXOrigin - rampRadius, 0, rampXOrigin + rampRadius,
        rampRadius * 2, 270, rampAngle);

    if (isRoundCradle) {
      // The sweep cradleAngle·2 − 180 is negative, so the arc runs counter-clockwise through the
      // bottom (90°). For example, it starts at 168.75° and sweeps −157.5°.
      shapePath.a(adjustedCenter - outerCradleRadius, -outerCradleRadius - verticalOffset,
          adjustedCenter + outerCradleRadius, outerCradleRadius - verticalOffset, 180 - cradleAngle,
          cradleAngle * 2 - 180f);
    } else {
      // Draw the cradle with rounded corners.
      float cradleCornerDiameter = adjustedCradleRadius * 2.0f;
      float cradleLeft = adjustedCenter - outerCradleRadius;
      // The non-round cradle is drawn as two corner arcs, each taking half the round sweep, joined
      // across the bottom.
      shapePath.a(cradleLeft,
          -(adjustedCradleRadius + horizontalInset), cradleLeft + (horizontalInset + cradleCornerDiameter),
          horizontalInset + adjustedCradleRadius, 180 - cradleAngle, (cradleAngle * 2 - 180f) / 2);
      float cradleRight = adjustedCenter + outerCradleRadius;
      shapePath.m(cradleRight - (horizontalInset / 2.0f + adjustedCradleRadius),
          horizontalInset + adjustedCradleRadius);
      shapePath.a(cradleRight - (cradleCornerDiameter + horizontalInset),
          -(adjustedCradleRadius + horizontalInset), cradleRight,
          horizontalInset + adjustedCradleRadius, 90, cradleAngle + -90);
    }

    // Draw the curve to the right.
    shapePath.a(rightRampXOrigin - rampRadius, 0,
        rightRampXOrigin + rampRadius, rampRadius * 2, 270 - rampAngle, rampAngle);

    // Draw the end of the ramp.
    shapePath.m(length, 0);
  }

  /** Returns cradle vertical offset. */
  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  /** Returns the corner radius of the cradle. */
  public float getCradleRadius() {
    return cradleRadius;
  }

  /** Return the horizontal inset around the cradle. */
  public float getHorizontalInset() {
    return horizontalInset;
  }

  /** Return the corner size radius. */
  public float getCornerSize() {
    return cornerSize;
  }

  /** Returns cradle diameter. */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public float getCradleDiameter() {
    return cradleDiameter;
  }

  /** Return the horizontal offset of the cradle. */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public float getHorizontalOffset() {
    return horizontalOffset;
  }

  /**
   * Sets the cradle vertical offset.
   *
   * @param cradleVerticalOffset The vertical offset; must not be negative.
   */
  public void setCradleVerticalOffset(@FloatRange(from = 0.0) float cradleVerticalOffset) {
    // Zero is accepted; only negative values throw.
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  /**
   * Pass -1 for a fully round cradle; no range is checked.
   */
  public void setCradleRadius(float cradleRadius) {
    this.cradleRadius = cradleRadius;
  }

  /** Set the horizontal inset around the cradle. */
  public void setHorizontalInset(float horizontalInset) {
    this.horizontalInset = horizontalInset;
  }

  /** Set the corner size radius. */
  public void setCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setCradleDiameter(float cradleDiameter) {
    // Setting 0 makes getEdgePath draw a flat edge.
    this.cradleDiameter = cradleDiameter;
  }

  public void setHorizontalOffset(float horizontalOffset) {
    this.horizontalOffset = horizontalOffset;
  }
}
