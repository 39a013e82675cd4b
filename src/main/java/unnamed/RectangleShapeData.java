/*
 * Immutable description of an animated rectangle shape: its name, position and size keyframes,
 * corner radius animator and reversed flag. toContent turns it into a RectangleContent bound to
 * the given drawable and layer, and passes this object along as its data.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShapeData implements ContentModel {
  public final String name;
  public final PointKeyframes<PointF, PointF> position;
  public final SizeKeyframes size;
  public final FloatKeyframeAnimator cornerRadius;
  public final boolean reversed;

  public RectangleShapeData(
      String name,
      PointKeyframes<PointF, PointF> position,
      SizeKeyframes size,
      FloatKeyframeAnimator cornerRadius,
      boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.reversed = reversed;
  }

  public FloatKeyframeAnimator getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public PointKeyframes<PointF, PointF> getPosition() {
    return position;
  }

  public SizeKeyframes getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return new RectangleContent(drawable, layer, this);
  }

  @Override
  public String toString() {
    // Prints only position and size; the name, corner radius and reversed flag are left out.
    return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
  }
}
