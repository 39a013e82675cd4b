/*
 * Draws its children clipped to a circle whose center and radius callers set through the public
 * fields and setRevealRadius. Only the target child is clipped, unless clipOutlines is set, in
 * which case every child is clipped. setRevealRadius invalidates, so drawChild reruns with the new
 * circle.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public View target;
    public float centerX;
    public float centerY;
    public float revealRadius;
    public Path clipPath = new Path();
    public boolean clipOutlines;

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean draw;
        if (clipOutlines || child == target) {
            // Saving, then restoring to this count, confines the clip to this one child, so the
            // next child draws unclipped. The path is rebuilt from the current fields on each
            // draw. For example, with center (100,100), radius 0 hides the child entirely, while a
            // radius beyond the farthest corner shows all of it.
            int checkpoint = canvas.save();
            clipPath.reset();
            clipPath.addCircle(centerX, centerY, revealRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            draw = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(checkpoint);
        } else {
            draw = super.drawChild(canvas, child, drawingTime);
        }
        return draw;
    }

    public float getRevealRadius() {
        return revealRadius;
    }

    public void setClipOutlines(boolean clipOutlines) {
        this.clipOutlines = clipOutlines;
    }

    /** The radius of the reveal. */
    public void setRevealRadius(float revealRadius) {
        this.revealRadius = revealRadius;
        // Only the radius setter requests a redraw; setTarget and setClipOutlines take effect on
        // the next draw.
        invalidate();
    }

    public void setTarget(View target) {
        this.target = target;
    }
}
