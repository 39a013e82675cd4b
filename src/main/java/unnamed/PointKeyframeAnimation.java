package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<Point2, Point2> {
    public PointKeyframeAnimation(List<Keyframe<Point2>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new PointValueAnimation over the same keyframes.
     */
    @Override
    public ValueAnimation<Point2, Point2> createAnimation() {
        return new PointValueAnimation(keyframes);
    }
}
