package unnamed;

import androidx.annotation.NonNull;

/**
 * Wraps another {@link y02} and shifts the second value passed to {@code b} by a fixed offset.
 */
public final class OffsetDelegate extends y02 {

  public final y02 edgeTreatment;
  public final float offset;

  public OffsetDelegate(@NonNull y02 edgeTreatment, float offset) {
    this.edgeTreatment = edgeTreatment;
    this.offset = offset;
  }

  @Override
  public boolean a() {
    // The answer comes only from the wrapped treatment.
    return edgeTreatment.a();
  }

  @Override
  public void b(
          float length, float interpolation, float radius, @NonNull com.google.android.material.shape.c shapePath) {
    // Only interpolation is shifted. For example, an offset of 0.25 and an interpolation of 1.0
    // give 0.75; the other arguments pass unchanged.
    edgeTreatment.b(length, interpolation - offset, radius, shapePath);
  }

}
