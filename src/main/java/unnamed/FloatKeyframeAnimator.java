/*
 * Keyframe animation over Float values that builds a FloatValueAnimation from its keyframes; the
 * no-argument constructor passes 0f to the superclass.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimator extends KeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimator() {
        super(0f);
    }

    public FloatKeyframeAnimator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<Float, Float> createAnimatable() {
        return new FloatValueAnimation(keyframes);
    }
}
