/*
 * Fills chart paths on a Canvas with a solid color or a drawable, clipping to the path when the
 * SDK level is 18 or higher. Below that level, colors are drawn with the shared paint and
 * drawables are refused with an exception.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/**
 * Platform dependent class for filling the given paths with a color or a drawable.
 */
public abstract class PathFillBase extends PathRendererBase {

    public PathFillBase(v30 viewPortHandler, MatrixZoomState zoomState) {
        super(viewPortHandler, zoomState);
    }

    public final boolean canClipPath() {
        return ChartUtils.getSdkVersion() >= 18;
    }

    public void fillPathWithColor(Canvas canvas, Path path, int color, int alpha) {
        // Keeps the RGB bits of color and places alpha in the top byte. For example, color
        // 0xFF3366CC with alpha 0x80 gives 0x803366CC.
        int argb = color & 0x00ffffff | (alpha << 24);
        if (canClipPath()) {
            // Restoring to the saved count removes the clip again, so later drawing is not limited
            // to this path.
            int restoreCount = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(argb);
            canvas.restoreToCount(restoreCount);
        } else {
            // The paint is shared by the renderer, so its style and color are restored after the
            // draw.
            Paint.Style oldStyle = paint.getStyle();
            int oldColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(argb);
            canvas.drawPath(path, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }

    public void fillPathWithDrawable(Canvas canvas, Path path, Drawable drawable) {
        if (canClipPath()) {
            int restoreCount = canvas.save();
            canvas.clipPath(path);

            // Bounds come from the zoom state's edges, truncated to int. The clip trims the
            // drawable to the path.
            drawable.setBounds((int) zoomState.getLeftEdge(), (int) zoomState.getTopEdge(), (int) zoomState.getRight(),
                    (int) zoomState.getBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(restoreCount);
        } else {
            throw new RuntimeException(
                    "Fill-drawables not (yet) supported below API level 18, "
                            + "this code was run on API level " + ChartUtils.getSdkVersion() + ".");
        }
    }
}
