/*
 * Turns shape keyframes into a Path by interpolating into one reused ShapePathData and writing
 * that shape into one reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimator extends ValueAnimation<ShapePathData, Path> {
    public final Path outputPath;
    public final ShapePathData tempShape;

    public ShapeKeyframeAnimator(List<Keyframe<ShapePathData>> keyframes) {
        super(keyframes);
        this.tempShape = new ShapePathData();
        this.outputPath = new Path();
    }

    @Override
    public Path getValue(Keyframe<ShapePathData> keyframe, float keyframeProgress) {
        this.tempShape.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
        ShapePathUtils.applyShapeToPath(this.tempShape, this.outputPath);
        // Every call returns the same Path object, and the next call overwrites it, so callers
        // that need a value later must copy it.
        return this.outputPath;
    }
}
