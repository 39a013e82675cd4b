/*
 * Masks an image view's drawn content to a rounded rectangle whose rounded corners and radius
 * depend on the view's own id. At construction the id selects a Type, whose dimension resource and
 * Target give the eight corner radii of the mask shape. After a layout change the shape is sized
 * to the view and painted into an alpha mask bitmap. onDraw draws the image normally, then, when a
 * mask exists, blends the mask over it so only pixels inside the shape remain. Ids with no
 * matching Type fall back to DEFAULT, whose Target NONE gives all-zero radii.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrevik.android.data.R;

/**
 * Android Custom View that you can specify rounding each corner differently.
 */
public final class RoundCornerImageView extends AppCompatImageView {

    /**
     * Alpha-only mask, opaque inside the rounded shape; it is recycled on detach and rebuilt by
     * onDraw when needed.
     */
    private Bitmap maskBitmap;
    private final Paint bitmapPaint;
    private final Paint shapePaint;
    private final Canvas shapeCanvas;
    private Shape maskShape;

    private Type type = Type.DEFAULT;

    public RoundCornerImageView(Context context) {
        super(context);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setColor(0xFF000000);
        // DST_IN keeps the already drawn image only where the mask is opaque, so the corners
        // outside the shape become transparent.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(0xFF000000);
        shapeCanvas = new Canvas();
        init();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setColor(0xFF000000);
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(0xFF000000);
        shapeCanvas = new Canvas();
        init();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setColor(0xFF000000);
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(0xFF000000);
        shapeCanvas = new Canvas();
        init();
    }

    private void init() {
        // In the layout editor maskShape stays null, so onLayout and onDraw skip masking.
        if (isInEditMode()) return;

        // A view without an id reports -1, which matches DEFAULT.
        type = Type.Companion.getFromId(getId());

        float radius = getResources().getDimensionPixelSize(type.getRadiusDimenRes());
        // For example, a view with id caption_user_icon gets CAPTION_FEED_USER_ICON and Target
        // LEFT; if its dimension resolves to 18 px, the array is {18,18,0,0,0,0,18,18}, rounding
        // only the top-left and bottom-left corners.
        float[] ra = type.getTargetCorner().getRadiusArray(radius);
        maskShape = new RoundRectShape(ra, null, null);

        // A hardware layer gives the view its own buffer, so the DST_IN draw clears pixels of this
        // view rather than whatever lies behind it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout rebuilds the mask; an unchanged layout reuses the current bitmap.
        if (changed && maskShape != null) {
            maskShape.resize(getMeasuredWidth(), getMeasuredHeight());
            makeShapeBitmap();
        }
    }

    private boolean makeShapeBitmap() {
        if (maskShape == null) {
            return false;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // Before the first measure the size is zero, and createBitmap rejects a zero dimension, so
        // no mask is made yet.
        if (w == 0 || h == 0) {
            return false;
        }

        // The old mask is recycled first, so the check below always allocates a new bitmap at the
        // current size.
        releaseBitmap(maskBitmap);
        if (maskBitmap == null || maskBitmap.isRecycled()) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        }

        shapeCanvas.setBitmap(maskBitmap);
        maskShape.draw(shapeCanvas, shapePaint);

        return true;
    }

    private void releaseBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseBitmap(maskBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After a detach has recycled the mask, the next draw rebuilds it; if that fails the image
        // is drawn unmasked.
        boolean hasMask = (maskBitmap != null && !maskBitmap.isRecycled())
                ? true : makeShapeBitmap();
        if (!hasMask) {
            return;
        }

        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }


    public enum Target {
        ALL {
            @Override
            public float[] getRadiusArray(float radius) {
                // The eight values are x and y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, as RoundRectShape expects.
                return new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
            }
        },
        LEFT {
            @Override
            public float[] getRadiusArray(float radius) {
                return new float[] { radius, radius, 0, 0, 0, 0, radius, radius };
            }
        },
        TOP_LEFT {
            @Override
            public float[] getRadiusArray(float radius) {
                return new float[] { radius, radius, 0, 0, 0, 0, 0, 0 };
            }
        },
        BOTTOM_LEFT {
            @Override
            public float[] getRadiusArray(float radius) {
                return new float[] { 0, 0, 0, 0, 0, 0, radius, radius };
            }
        },
        TOP {
            @Override
            public float[] getRadiusArray(float radius) {
                return new float[] { radius, radius, radius, radius, 0, 0, 0, 0 };
            }
        },
        NONE {
            @Override
            public float[] getRadiusArray(float radius) {
                return new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };
            }
        };
        public abstract float[] getRadiusArray(float radius);
    }

    public enum Type {
        CAPTION_FEED_USER_ICON(R.id.caption_user_icon, R.dimen.space_6dp, Target.LEFT),
        CAPTION_FEED_PART_ICON(R.id.caption_part_icon, R.dimen.space_6dp, Target.TOP_LEFT),
        CAPTION_PLAYLIST_TOP_USER_ICON(R.id.caption_top_user_icon, R.dimen.space_6dp, Target.TOP_LEFT),
        CAPTION_PLAYLIST_BOTTOM_USER_ICON(R.id.caption_bottom_user_icon, R.dimen.space_6dp, Target.BOTTOM_LEFT),
        OFFICIAL_AD_BANNER(R.id.banner_image, R.dimen.space_8dp, Target.TOP),
        DEFAULT(-1, R.dimen.space_0dp, Target.NONE);

        public static final Companion Companion = new Companion();

        private final int targetId;
        private final int radiusDimenRes;
        private final Target targetCorner;

        Type(int targetId, int radiusDimenRes, Target targetCorner) {
            this.targetId = targetId;
            this.radiusDimenRes = radiusDimenRes;
            this.targetCorner = targetCorner;
        }

        public int getTargetId() {
            return targetId;
        }

        public int getRadiusDimenRes() {
            return radiusDimenRes;
        }

        public Target getTargetCorner() {
            return targetCorner;
        }

        public static final class Companion {
            private Companion() { }

            /**
             * A linear scan over all constants; the first whose id matches wins, and an unmatched
             * id falls back to DEFAULT.
             */
            public Type getFromId(int id) {
                for (Type value : Type.values()) {
                    if (value.getTargetId() == id) {
                        return value;
                    }
                }
                return DEFAULT;
            }
        }
    }
}
