/*
 * Builds and caches the outline of an ellipse whose size and center are animated values. The
 * constructor registers both animations with the owning layer and listens to them. Any change to
 * them, or to a simultaneous trim path collected in setContents, clears pathValid and asks the
 * drawable to redraw. getPath rebuilds only when the cache is stale and always returns the same
 * Path object.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.List;

public class EllipseContent implements PathContent, ValueAnimation.Listener, KeyPathElement {

  public final Path path = new Path();
  public final String name;
  public final LottieDrawable lottieDrawable;
  public final ValueAnimation<?, PointF> sizeAnimation;
  public final ValueAnimation<?, PointF> positionAnimation;
  public final EllipseShape shapeData;
  /**
   * Holds the simultaneous trim paths found among earlier contents; getPath passes each rebuilt
   * outline to it.
   */
  public PathLayers trimPathsCollector;

  // Whether the cached path is up to date.
  public boolean pathValid;

  public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShape
      shapeData) {
    trimPathsCollector = new PathLayers();
    name = shapeData.getName();
    this.lottieDrawable = lottieDrawable;
    sizeAnimation = shapeData.getSize().createAnimation();
    positionAnimation = shapeData.getPosition().createAnimation();
    this.shapeData = shapeData;

    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);

    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      // Only contents before this one are scanned, and only trim paths of SIMULTANEOUSLY type are
      // kept; registering as their listener makes their changes invalidate the cached path.
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == TrimPath.Type.SIMULTANEOUSLY) {
          trimPathsCollector.addLayer(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  public final void invalidate() {
    // Marking the path stale instead of rebuilding it defers the work to the next getPath call.
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override public <T> void addValueCallback(
      T property, @Nullable AnimatedValueCallback<T> callback) {
    // Properties are matched by identity against the shared constants; any other property is
    // ignored, and a null callback is passed on unchanged.
    if (property == SharedConstants.THIRD_POINT) {
      sizeAnimation.setValueCallback((AnimatedValueCallback<PointF>) callback);
    } else if (property == SharedConstants.FIFTH_POINT) {
      positionAnimation.setValueCallback((AnimatedValueCallback<PointF>) callback);
    }
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    // Cleared even for a hidden shape, so a hidden ellipse yields an empty path that is still
    // cached.
    path.reset();

    if (shapeData.isHidden()) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2;
    float halfHeight = size.y / 2;
    // 0.55228 is the usual factor for approximating a quarter ellipse with one cubic curve. A 100
    // by 60 size gives half sizes of 50 and 30 and control offsets of about 27.6 and 16.6.
    float controlPointDistanceX = halfWidth * 0.55228f;
    float controlPointDistanceY = halfHeight * 0.55228f;

    path.reset();
    // Both branches start at the top point (0, -halfHeight). The reversed branch passes through
    // the left, bottom and right points, the other through the right, bottom and left points, so
    // only the winding direction differs.
    if (shapeData.isReversed()){
      path.moveTo(0, -halfHeight);
      path.cubicTo(
          0 - controlPointDistanceX, -halfHeight, -halfWidth,
          0 - controlPointDistanceY,
          -halfWidth,
          0);
      path.cubicTo(
          -halfWidth, 0 + controlPointDistanceY, 0 - controlPointDistanceX,
          halfHeight, 0, halfHeight);
      path.cubicTo(0 + controlPointDistanceX, halfHeight, halfWidth,
          0 + controlPointDistanceY,
          halfWidth,
          0);
      path.cubicTo(halfWidth, 0 - controlPointDistanceY, 0 + controlPointDistanceX,
          -halfHeight,
          0,
          -halfHeight);
    }else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(
          0 + controlPointDistanceX, -halfHeight, halfWidth, 0 - controlPointDistanceY, halfWidth,
          0);
      path.cubicTo(
          halfWidth, 0 + controlPointDistanceY, 0 + controlPointDistanceX, halfHeight, 0,
          halfHeight);
      path.cubicTo(
          0 - controlPointDistanceX, halfHeight, -halfWidth, 0 + controlPointDistanceY,
          -halfWidth,
          0);
      path.cubicTo(-halfWidth, 0 - controlPointDistanceY, 0 - controlPointDistanceX, -halfHeight,
          0,
          -halfHeight);
    }

    // The curves are built around the origin, so offsetting by the position makes that position
    // the ellipse's center.
    PointF position = positionAnimation.getValue();
    path.offset(position.x, position.y);
    path.close();

    // Trim paths receive the outline only after it has been positioned and closed.
    trimPathsCollector.drawAll(path);
    pathValid = true;
    return path;
  }
}
