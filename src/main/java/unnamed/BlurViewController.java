/*
 * Renders rootView into a bitmap one eighth of the view's size, runs the current BlurAlgorithm on
 * it, and draws the result scaled back up onto the blurred view's canvas with an optional overlay
 * color. Sizing happens in updateSize, either right away or after the first layout pass, and sets
 * ready. While enabled, the pre-draw listener calls redraw before each frame, and drawBlurred
 * paints the latest bitmap. blurCanvas always targets blurBitmap, and in root mode it keeps a
 * fixed offset set once by translateToRoot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BlurViewController implements VideoRequestBuilder {
    private static final float BLUR_RADIUS = 16;
    /**
     * Each bitmap pixel covers an 8x8 block of the view; blurring the smaller bitmap touches 64
     * times fewer pixels.
     */
    private static final float SCALE_FACTOR = 8;
    public final int[] rootLocation = new int[2];
    public final int[] viewLocation = new int[2];
    /**
     * Returning true lets the frame go on drawing after the blur source is refreshed.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            redraw();
            return true;
        }
    };
    public boolean isRootMode;
    public final ViewGroup rootView;
    public final View blurredView;
    @Nullable
    public Drawable overlayDrawable;
    public BlurAlgorithm blurAlgorithm;
    public float blurRadius = BLUR_RADIUS;
    @ColorInt
    public int overlayColor;
    public Bitmap blurBitmap;
    public Canvas blurCanvas;
    public float scaleY = 1f;
    public float scaleX = 1f;
    public boolean ready;
    public boolean enabled = true;
    /**
     * The filter flag smooths the bitmap when drawBlurred scales it up by about eight.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurViewController(@NonNull final View blurredView, @NonNull final ViewGroup rootView, @ColorInt final int overlayColor) {
        this.rootView = rootView;
        this.blurredView = blurredView;
        this.overlayColor = overlayColor;
        blurAlgorithm = new NoOpBlurAlgorithm();
        final int measuredWidth = blurredView.getMeasuredWidth();
        final int measuredHeight = blurredView.getMeasuredHeight();
        // An unmeasured view gives zero blocks, so sizing waits for a layout pass instead of
        // making an empty bitmap.
        if (isEmptySize(measuredWidth, measuredHeight)) {
            waitForLayout();
        } else {
            updateSize(measuredWidth, measuredHeight);
        }
    }

    @Override
    public BlurViewBuilder setOverlayColor(@ColorInt final int color) {
        // Invalidates only when the color really changes, which avoids needless redraws.
        if (overlayColor != color) {
            overlayColor = color;
            blurredView.invalidate();
        }
        return this;
    }

    @Override
    public BlurViewBuilder setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // Disabling also detaches the pre-draw listener, so no redraw runs while off.
        updatePreDrawListener(enabled);
        blurredView.invalidate();
        return this;
    }

    @Override
    public BlurViewBuilder setBlurAlgorithm(final BlurAlgorithm blurAlgorithm) {
        // The existing bitmap keeps the config chosen by the previous algorithm until the next
        // updateSize or remeasure.
        this.blurAlgorithm = blurAlgorithm;
        return this;
    }

    @Override
    public BlurViewBuilder updatePreDrawListener(final boolean attach) {
        // Removing first means the listener is never registered twice when attach is true
        // repeatedly.
        blurredView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (attach) {
            blurredView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    @Override
    public void destroy() {
        updatePreDrawListener(false);
        blurAlgorithm.destroy();
        // With ready false, redraw and drawBlurred do nothing until updateSize runs again.
        ready = false;
    }

    @Override
    public BlurViewBuilder setOverlayDrawable(@Nullable final Drawable overlayDrawable) {
        this.overlayDrawable = overlayDrawable;
        return this;
    }

    @Override
    public void remeasure() {
        updateSize(blurredView.getMeasuredWidth(), blurredView.getMeasuredHeight());
    }

    /**
     * Draws the blurred bitmap and the overlay color onto the given canvas.
     *
     * @param canvas the canvas provided by draw method.
     * @return {@code false} if the canvas is the internal blur canvas, {@code true} otherwise.
     */
    @Override
    public boolean drawBlurred(final Canvas canvas) {
        if (!enabled || !ready) return true;
        // When redraw renders rootView into blurCanvas and that drawing reaches here, it stops
        // instead of calling redraw again and drawing the blur into its own source.
        if (canvas == blurCanvas) {
            return false;
        }
        redraw();

        canvas.save();
        // Example: for a 1000 px wide view the bitmap is 128 px wide and scaleX is 125/128, so the
        // scale is about 7.81 and 128 px spans 1000 px.
        canvas.scale(SCALE_FACTOR * scaleX, SCALE_FACTOR * scaleY);
        canvas.drawBitmap(blurBitmap, 0, 0, paint);
        canvas.restore();
        // The overlay is drawn at full view size after restore, so it is not scaled.
        if (overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    @Override
    public BlurViewBuilder setBlurRadius(final float radius) {
        this.blurRadius = radius;
        return this;
    }

    /**
     * Example: a width of 1000 gives 125 blocks, rounded up to 128 pixels; the ratio 125/128 is
     * kept so drawing can undo the padding.
     */
    public final void setupBitmap(final int measuredWidth, final int measuredHeight) {
        final int scaledWidth = toBlockSize(measuredWidth);
        final int scaledHeight = toBlockSize(measuredHeight);
        final int rootWidth = roundUpTo64(scaledWidth);
        final int rootHeight = roundUpTo64(scaledHeight);
        scaleY = (float) scaledHeight / rootHeight;
        scaleX = (float) scaledWidth / rootWidth;
        blurBitmap = Bitmap.createBitmap(rootWidth, rootHeight, blurAlgorithm.getBitmapConfig());
    }

    public final void blurBitmap() {
        blurBitmap = blurAlgorithm.blur(blurBitmap, blurRadius);
        // When canModifyBitmap() reports false, blurCanvas is pointed at the returned bitmap so
        // the next redraw writes into the one drawBlurred shows.
        if (!blurAlgorithm.canModifyBitmap()) {
            blurCanvas.setBitmap(blurBitmap);
        }
    }

    public final void waitForLayout() {
        // The listener removes itself on its first callback, so sizing happens once per
        // waitForLayout call.
        blurredView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void removeLayoutListener() {
                blurredView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            @Override
            public void onGlobalLayout() {
                // Below API 16 only the older removeGlobalOnLayoutListener method exists.
                if (Build.VERSION.SDK_INT >= 16) {
                    blurredView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    removeLayoutListener();
                }
                final int measuredWidth = blurredView.getMeasuredWidth();
                final int measuredHeight = blurredView.getMeasuredHeight();
                updateSize(measuredWidth, measuredHeight);
            }
        });
    }

    public final int toBlockSize(final float value) {
        // Rounds up, so any positive size gives at least one block, for example 1 → 1 and 9 → 2.
        return (int) Math.ceil(value / SCALE_FACTOR);
    }

    public void updateSize(final int width, final int height) {
        if (isEmptySize(width, height)) {
            // A zero-sized view is marked as not drawing, and ready keeps its earlier value.
            blurredView.setWillNotDraw(true);
        } else {
            blurredView.setWillNotDraw(false);
            setupBitmap(width, height);
            blurCanvas = new Canvas(blurBitmap);
            ready = true;
            // In root mode the offset is applied to the canvas once here, and redraw relies on it
            // staying in place.
            if (isRootMode) {
                translateToRoot();
            }
        }
    }

    public final boolean isEmptySize(final int width, final int height) {
        // True when either dimension gives zero blocks, which is the case for a measured size of
        // 0.
        return toBlockSize(height) == 0 || toBlockSize(width) == 0;
    }

    /**
     * Round given value up to next 64 value
     *
     * @param value input value
     * @return rounded value
     */
    public final int roundUpTo64(final int value) {
        final int remainder = value % 64;
        // Example: 125 has remainder 61, so 125 − 61 + 64 = 128; 128 stays 128.
        return remainder == 0 ? value : value - remainder + 64;
    }

    public final void translateToRoot() {
        rootView.getLocationOnScreen(rootLocation);
        blurredView.getLocationOnScreen(viewLocation);
        final int offsetX = viewLocation[0] - rootLocation[0];
        final int offsetY = viewLocation[1] - rootLocation[1];
        // Translation is given in bitmap units because the scale is applied after it; an 80 px
        // offset with a factor of about 7.81 moves about 10.24 bitmap pixels.
        final float scaleFactorX = SCALE_FACTOR * scaleX;
        final float scaleFactorY = SCALE_FACTOR * scaleY;
        blurCanvas.translate(-offsetX / scaleFactorX, -offsetY / scaleFactorY);
        blurCanvas.scale(1 / scaleFactorX, 1 / scaleFactorY);
    }

    public void redraw() {
        if (!enabled || !ready) {
            return;
        }
        // Without an overlay drawable the bitmap is cleared, or the previous frame would stay
        // under the new one.
        if (overlayDrawable != null) {
            overlayDrawable.draw(blurCanvas);
        } else {
            blurBitmap.eraseColor(Color.TRANSPARENT);
        }

        if (isRootMode) {
            rootView.draw(blurCanvas);
        } else {
            // Outside root mode the offset is applied and undone each time so translations never
            // pile up on blurCanvas.
            blurCanvas.save();
            translateToRoot();
            rootView.draw(blurCanvas);
            blurCanvas.restore();
        }

        blurBitmap();
    }
}
