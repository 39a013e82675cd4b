/*
 * Keyframe holder for integer values; createAnimation passes its keyframes to a new
 * IntegerListAnimation on each call.
 */
package unnamed;

import java.util.List;

public class IntegerValueAnimation extends KeyframeAnimation<Integer, Integer> {
    public IntegerValueAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<Integer, Integer> createAnimation() {
        return new IntegerListAnimation(this.keyframes);
    }
}
