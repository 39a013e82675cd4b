package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Combines two float animations into one point: setProgress forwards the progress to both, copies
 * their values into one shared PointF, then notifies each listener. The base class gets no
 * keyframes, and both getValue methods return that same PointF, so callers see later changes and
 * must copy it to keep a value.
 */
public class PointKeyframeAnimation2 extends ValueAnimation<PointF, PointF> {
  public final PointF point = new PointF();

  public final ValueAnimation<Float, Float> xAnimation;
  public final ValueAnimation<Float, Float> yAnimation;

  public PointKeyframeAnimation2(
      ValueAnimation<Float, Float> xAnimation, ValueAnimation<Float, Float> yAnimation) {
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Fills point from the two animations' current state before any outside setProgress call.
    setProgress(getProgress());
  }

  @Override
  public void setProgress(float progress) {
    this.xAnimation.setProgress(progress);
    this.yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue() {
    return getValue(null, 0);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // We actually ignore everything and use the point as a through variable.
    return point;
  }
}
