/*
 * Tracks zoom and pan for a chart: a display rectangle inside the view, a stored matrix, scale
 * limits for each axis and overscroll margins. applyMatrix and panTo copy a matrix into
 * suppMatrix, clamp its scale and translation with constrainMatrix, and copy the result back.
 * zoomTo only builds a scaled copy of suppMatrix for the caller. The display rectangle is set from
 * gaps to the view edges, so setViewSize keeps those gaps when the view is resized, and each
 * scale-limit setter clamps suppMatrix again at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class MatrixZoomState {

    public float getBottom() {
        return displayRect.bottom;
    }

    public float getLeft() {
        return displayRect.left;
    }

    public float getRight() {
        return displayRect.right;
    }

    public float getTop() {
        return displayRect.top;
    }

    /**
     * The last clamped matrix; zoomTo and panTo start from it.
     */
    public final Matrix suppMatrix = new Matrix();

    public RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];

    // Stores max/min zoom levels for both axis.
    public float minScaleY = 1f;
    /**
     * Float.MAX_VALUE means no upper limit; the max-scale setters map 0 to it.
     */
    public float maxScaleY = Float.MAX_VALUE;

    public float minScaleX = 1f;
    public float maxScaleX = Float.MAX_VALUE;

    public float viewWidth = 0;
    public float viewHeight = 0;

    // Current zoom level in each axis.
    public float scaleX = 1f;
    public float scaleY = 1f;

    // Current translation for each axis.
    public float transX = 0;
    public float transY = 0;

    public float[] valuesBuffer = new float[9];

    /**
     * Overscroll margins in pixels, converted from dp by the setters; isOverscrollFree is true
     * when both are zero or negative.
     */
    public float overscrollX = 0;
    public float overscrollY = 0;

    /**
     * Scratch matrix that panTo reuses instead of allocating.
     */
    public Matrix tempMatrix = new Matrix();

    public ChartPoint getCenter() {
        return ChartPoint.obtain(displayRect.centerX(), displayRect.centerY());
    }

    /**
     * Get the display rect in view points
     * @return display rect
     */
    public RectF getDisplayRect() {
        return displayRect;
    }

    public Matrix getSuppMatrix() {
        return suppMatrix;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isOverscrollFree () {
        return overscrollX <= 0 && overscrollY <= 0;
    }

    public void constrainMatrix(Matrix matrix, RectF displayRect) {
        matrix.getValues(matrixValues);

        final float transX = matrixValues[Matrix.MTRANS_X];
        final float scaleX = matrixValues[Matrix.MSCALE_X];

        final float transY = matrixValues[Matrix.MTRANS_Y];
        final float scaleY = matrixValues[Matrix.MSCALE_Y];

        // Example: with minScaleX 1 and maxScaleX 4, a matrix scale of 5 becomes 4 and a scale of
        // 0.5 becomes 1.
        this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        this.scaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY);

        float width = 0;
        float height = 0;
        // With a null rect, width and height stay 0, so translation is held within the overscroll
        // margins.
        if (displayRect != null) {
            width = displayRect.width();
            height = displayRect.height();
        }

        // Example: width 100, scaleX 2 and overscrollX 0 keep transX between -100 and 0.
        this.transX = Math.min(Math.max(transX, -width * (this.scaleX - 1) - overscrollX), overscrollX);

        // Y uses the opposite sign, from -overscrollY up to height*(scaleY-1)+overscrollY.
        // Example: height 50, scaleY 3 and overscrollY 0 allow 0 to 100.
        this.transY = Math.max(Math.min(transY, height * (this.scaleY - 1) + overscrollY), -overscrollY);

        // Indices 2, 0, 5 and 4 are MTRANS_X, MSCALE_X, MTRANS_Y and MSCALE_Y; skew and
        // perspective entries keep the values that were read.
        matrixValues[2] = this.transX;
        matrixValues[0] = this.scaleX;

        matrixValues[5] = this.transY;
        matrixValues[4] = this.scaleY;

        matrix.setValues(matrixValues);
    }

    public float getBottomGap() {
        return viewHeight - displayRect.bottom;
    }

    public float getLeftEdge() {
        return displayRect.left;
    }

    public float getRightGap() {
        return viewWidth - displayRect.right;
    }

    public float getTopEdge() {
        return displayRect.top;
    }

    public float getWidth () {
        return displayRect.width();
    }

    public float getHeight () {
        return displayRect.height();
    }

    /**
     * Constrains the given matrix, stores it and optionally invalidates the view.
     * Returns the given matrix, now holding the constrained values.
     */
    public Matrix applyMatrix(Matrix transform, View view, boolean postChanges) {
        suppMatrix.set(transform);
        constrainMatrix(suppMatrix, displayRect);
        if (postChanges) {
            view.invalidate();
        }
        transform.set(suppMatrix);
        return transform;
    }

    public void setDisplayRect(float left, float top, float rightGap, float bottomGap) {
        // The last two arguments are gaps from the right and bottom view edges, turned into
        // coordinates. Example: viewWidth 300 with rightGap 20 gives right 280.
        this.displayRect.set(left, top, viewWidth - rightGap, viewHeight - bottomGap);
    }

    public void setViewSize(float w, float h) {
        // Edges and gaps are read before the size changes, then the rect is rebuilt from them.
        // Example: a width change from 300 to 400 with a right gap of 20 moves right from 280 to
        // 380.
        final float oldBottom = getBottomGap();
        final float oldLeft = getLeftEdge();
        final float oldRight = getRightGap();
        final float oldTop = getTopEdge();

        viewHeight = h;
        viewWidth = w;

        setDisplayRect(oldLeft, oldTop, oldRight, oldBottom);
    }


    public void setOverscrollX(float dp) {
        overscrollX = (ChartUtils.dpToPx(dp));
    }

    public void setOverscrollY(float dp) {
        overscrollY = (ChartUtils.dpToPx(dp));
    }

    public void setMaxScaleX(float maxScale) {
        maxScaleX = maxScale != 0 ? maxScale : Float.MAX_VALUE;
        constrainMatrix(suppMatrix, displayRect);
    }

    public void setMaxScaleY(float maxScale) {
        this.maxScaleY = maxScale != 0 ? maxScale : Float.MAX_VALUE;
        constrainMatrix(suppMatrix, displayRect);
    }

    public void setMinScaleX(float minScale) {
        // The minimum is raised to at least 1, so scale can never fall below the unscaled size.
        minScaleX = minScale < 1f ? 1f : minScale;
        constrainMatrix(suppMatrix, displayRect);
    }

    public void setMinScaleY(float minScale) {
        this.minScaleY = minScale < 1f ? 1f : minScale;
        constrainMatrix(suppMatrix, displayRect);
    }

    public void zoomTo(float scaleX, float scaleY, float focusX, float focusY, Matrix transform) {
        transform.reset();
        transform.set(suppMatrix);
        // The scale is applied after suppMatrix, around the focus point; nothing is clamped or
        // stored here.
        transform.postScale(scaleX, scaleY, focusX, focusY);
    }

    public boolean isHorizontallyInside(float gap) {
        return isLeftVisible(gap) && isRightVisible(gap);
    }

    public boolean isVerticallyInside(float gap) {
        return isTopAtLeast(gap) && isBottomVisible(gap);
    }

    public boolean isTopAtLeast(float topPadding) {
        return displayRect.top <= topPadding;
    }

    public boolean canZoomInX() {
        return scaleX < maxScaleX;
    }

    public boolean canZoomInY() {
        return scaleY < maxScaleY;
    }

    public boolean canZoomOutX() {
        return scaleX > minScaleX;
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    public boolean isScaledX() {
        // True only when scaleX is at most minScaleX and minScaleX is at most 1. Example: scale 1
        // with minimum 1 gives true; scale 2, or a minimum of 1.5, gives false.
        return !(scaleX > minScaleX || minScaleX > 1f);
    }

    public boolean isScaledY() {
        return !(scaleY > minScaleY || minScaleY > 1f);
    }

    public boolean isFullyScaled() {
        return isScaledX() && isScaledY();
    }

    public boolean isInside(float horizontalPadding, float verticalPadding) {
        return isHorizontallyInside(horizontalPadding) && isVerticallyInside(verticalPadding);
    }

    public boolean isRightVisible(float padding) {
        // Padding is cut to two decimals, then one pixel of slack is taken off. Example: padding
        // 300.456 becomes 300.45, so a right edge at 299.5 still passes.
        return displayRect.right >= (int) (padding * 100.0F) / 100.0F - 1.0F;
    }

    public boolean isLeftVisible(float padding) {
        return displayRect.left <= padding + 1; //to avoid float point problems
    }

    public boolean isBottomVisible(float padding) {
        // The bottom check cuts padding to two decimals like the right check, but allows no slack.
        return displayRect.bottom >= (int) (padding * 100.0F) / 100.0F;
    }

    public void panTo(float[] targetOffset, View view) {
        tempMatrix.reset();
        tempMatrix.set(suppMatrix);
        // Moves by the negated distance from the rect's left and top edges to the target. Example:
        // left 10 and target x 50 translate by -40, then applyMatrix clamps the result and
        // invalidates the view.
        tempMatrix.postTranslate(-(targetOffset[0] - getLeftEdge()), -(targetOffset[1] - getTopEdge()));
        applyMatrix(tempMatrix, view, true);
    }
}
