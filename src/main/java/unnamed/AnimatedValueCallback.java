package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AnimatedValueCallback<T> {
  /**
   * Every getInterpolatedValue call goes through this one final field, so valueFor should not keep
   * the FrameInfo it receives after it returns.
   */
  public final FrameInfo<T> frameInfo = new FrameInfo<>();
  @Nullable public T value = null;
  @Nullable public ValueAnimation<?, ?> animation;

  /**
   * Default constructor.
   */
  public AnimatedValueCallback() {
  }

  /**
   * The value may be null; the default valueFor then returns null for every frame.
   */
  public AnimatedValueCallback(@Nullable T value) {
    this.value = value;
  }

  /**
   * Override this to supply a value for the given frame. By default it returns the value
   * passed to the constructor.
   */
  @Nullable
  public T valueFor(FrameInfo<T> frameInfo) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T getInterpolatedValue(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return valueFor(frameInfo.set(startFrame, endFrame, startValue, endValue,
        linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable ValueAnimation<?, ?> animation) {
    this.animation = animation;
  }
}
