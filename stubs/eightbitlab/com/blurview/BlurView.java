// Stand-in of the eightbitlab BlurView library for this build (not served): a FrameLayout that draws
// a blurred, downscaled copy of the root view's content behind its children, tinted with an overlay
// colour. With auto update the blur is taken again on every draw; without it, once.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {

    private static final float SCALE_FACTOR = 8f;

    @Nullable
    private ViewGroup rootView;
    @Nullable
    private Drawable frameClearDrawable;
    @Nullable
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private int overlayColor = Color.TRANSPARENT;
    private boolean autoUpdate = false;
    private boolean drawingRoot = false;
    @Nullable
    private Bitmap blurred;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] viewLocation = new int[2];

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        blurred = null;
        invalidate();
        return facade;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        invalidate();
        return this;
    }

    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setFrameClearDrawable(@Nullable Drawable drawable) {
            frameClearDrawable = drawable;
            return this;
        }

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
            algorithm = blurAlgorithm;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }

        @Override
        public BlurViewFacade setOverlayColor(int color) {
            overlayColor = color;
            invalidate();
            return this;
        }
    };

    @Override
    public void draw(Canvas canvas) {
        if (drawingRoot) {
            // The root is being drawn into the blur bitmap: leave this view out of its own background.
            return;
        }
        drawBlurredBackground(canvas);
        super.draw(canvas);
    }

    private void drawBlurredBackground(Canvas canvas) {
        if (rootView == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The blur is retaken only when this view itself draws; the library instead refreshes it
        // on every pre-draw of the root view while auto update is on, so here content changes
        // elsewhere in the root show only once this view is invalidated.
        if (autoUpdate || blurred == null) {
            blurred = takeBlur(rootView);
        }
        canvas.save();
        canvas.scale(SCALE_FACTOR, SCALE_FACTOR);
        canvas.drawBitmap(blurred, 0f, 0f, paint);
        canvas.restore();
        canvas.drawColor(overlayColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        blurred = null;
    }

    private Bitmap takeBlur(ViewGroup rootView) {
        int width = (int) Math.ceil(getWidth() / SCALE_FACTOR);
        int height = (int) Math.ceil(getHeight() / SCALE_FACTOR);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas blurCanvas = new Canvas(bitmap);
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(viewLocation);
        blurCanvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
        blurCanvas.translate(rootLocation[0] - viewLocation[0], rootLocation[1] - viewLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(blurCanvas);
        }
        drawingRoot = true;
        try {
            rootView.draw(blurCanvas);
        } finally {
            drawingRoot = false;
        }
        if (algorithm != null) {
            bitmap = algorithm.blur(bitmap, blurRadius);
        }
        return bitmap;
    }
}
