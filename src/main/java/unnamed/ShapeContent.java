/*
 * Immutable description of a stroked shape: colors, opacity, width, join and cap styles, miter
 * limit, and dash pattern and offset, most of them given as animation or keyframe sources. The
 * getters only read the fields. toContent turns the description into a StrokeContent bound to a
 * drawable host and layer, passing itself so that the renderer reads these same values.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class ShapeContent implements ContentModel {
  public final GradientType shapeType;
  public final ColorValueAnimation fillColor;
  public final IntegerValueAnimation strokeColor;
  public final ValueAnimation opacity;
  public final ValueAnimation strokeWidth;
  public final ShapeStroke.LineJoinType lineJoin;
  public final ShapeStroke.LineCapType lineCap;
  public final float miterLimit;
  /**
   * The list reference is stored as given, so later changes the caller makes to it show up here.
   */
  public final List<FloatKeyframeAnimator> dashPattern;
  /**
   * The only field marked nullable; a missing dash offset stays null.
   */
  @Nullable public final FloatKeyframeAnimator dashOffset;
  public final String name;
  public final FloatKeyframeAnimator startPoint;
  public final boolean hidden;

  /**
   * Parameter order differs from field order: startPoint comes after strokeWidth and before
   * lineJoin, and name comes first.
   */
  public ShapeContent(String name, GradientType shapeType, ColorValueAnimation fillColor,
      IntegerValueAnimation strokeColor, ValueAnimation opacity, ValueAnimation strokeWidth,
      FloatKeyframeAnimator startPoint, ShapeStroke.LineJoinType lineJoin, ShapeStroke.LineCapType lineCap,
      float miterLimit, List<FloatKeyframeAnimator> dashPattern, @Nullable FloatKeyframeAnimator dashOffset,
      boolean hidden) {
    this.name = name;
    this.shapeType = shapeType;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;
    this.opacity = opacity;
    this.strokeWidth = strokeWidth;
    this.startPoint = startPoint;
    this.lineJoin = lineJoin;
    this.lineCap = lineCap;
    this.miterLimit = miterLimit;
    this.dashPattern = dashPattern;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public GradientType getShapeType() {
    return shapeType;
  }

  public ColorValueAnimation getFillColor() {
    return fillColor;
  }

  public IntegerValueAnimation getStrokeColor() {
    return strokeColor;
  }

  public ValueAnimation getOpacity() {
    return opacity;
  }

  public ValueAnimation getStrokeWidth() {
    return strokeWidth;
  }

  public ShapeStroke.LineJoinType getLineJoin() {
    return lineJoin;
  }

  public ShapeStroke.LineCapType getLineCap() {
    return lineCap;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  public List<FloatKeyframeAnimator> getDashPattern() {
    return dashPattern;
  }

  @Nullable
  public FloatKeyframeAnimator getDashOffset() {
    return dashOffset;
  }

  public FloatKeyframeAnimator getStartPoint() {
    return startPoint;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(DrawableHost drawable, ModelLayer layer) {
    // Builds a new StrokeContent on every call; the shape data is shared through this object.
    return new StrokeContent(drawable, layer, this);
  }
}
