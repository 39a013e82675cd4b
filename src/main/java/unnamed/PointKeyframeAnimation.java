/*
 * Keyframe animation over ScaleXY values. createAnimation wraps the same keyframe list in a
 * PointValueAnimation.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<ScaleXY, ScaleXY> {
    public PointKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new PointValueAnimation(keyframes);
    }
}
