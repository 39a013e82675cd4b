/*
 * Animates integers between keyframes. getValue takes the current keyframe and its interpolated
 * progress into interpolateValue, which lets an optional value callback supply the result and
 * otherwise interpolates from the keyframe's start value to its end value.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends TypedKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getValue() {
        return this.interpolateValue(this.getCurrentKeyframe(), this.getInterpolatedProgress());
    }

    public int interpolateValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends are required; a keyframe missing either one throws instead of animating.
        if (keyframe.startValue != null && keyframe.endValue != null) {
            int startValue = (int)keyframe.startValue;
            int endValue = keyframe.endValue.intValue();
            if (this.valueCallback != null) {
                Integer value = this.valueCallback.getInterpolatedValue(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, this.getLinearProgress(), this.getProgress());
                // A null from the callback falls back to the built-in interpolation.
                if (value != null) {
                    return value;
                }
            }

            // Progress is clamped to 0..1 first, so a progress of 1.3 is treated as 1 and -0.2 as
            // 0.
            return IntInterpolator.interpolate(MathUtils.clamp(keyframeProgress, 0.0F, 1.0F), startValue, endValue);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    /**
     * The boxed override delegates to the primitive version.
     */
    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return this.interpolateValue(keyframe, keyframeProgress);
    }
}
