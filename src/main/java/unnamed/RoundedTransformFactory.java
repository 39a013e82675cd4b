/*
 * Produces an ImageTransformation that rounds a bitmap's corners and can paint a solid border.
 * When borderWidth is positive, transform first draws the border band directly onto the source. It
 * then copies the source through a bitmap shader into a new ARGB_8888 bitmap shaped as a rounded
 * rectangle and recycles the source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Locale;

public class RoundedTransformFactory {

    public static ImageTransformation createRoundedTransform(int radius, int borderColor, int
            borderWidth) {
        return new RoundedTransform(radius, borderColor, borderWidth);
    }

    public static class RoundedTransform implements ImageTransformation {
        public final int radius;
        public final int borderColor;
        public final int borderWidth;

        public RoundedTransform(int radius, int borderColor, int borderWidth) {
            this.radius = radius;
            this.borderColor = borderColor;
            this.borderWidth = borderWidth;
        }

        /**
         * Example: width 100, height 80 and inset 4 give the rectangle (4, 4, 96, 76); inset 0
         * covers the whole bitmap.
         */
        public final RectF getInsetRect(int width, int height, int inset) {
            return new RectF(inset, inset, width - inset, height - inset);
        }

        public final Paint createShaderPaint(Bitmap source) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(
                    new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode
                            .CLAMP));
            return paint;
        }

        public final Paint createBorderPaint() {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(borderColor);
            return paint;
        }

        @Override
        public String key() {
            // Encodes all three parameters, e.g. radius 8, color -1 and width 2 give
            // "rounded-8--1-2", so transforms with different settings get different keys.
            return String.format(Locale.US, "rounded-%s-%s-%s", radius, borderColor, borderWidth);
        }

        @Override
        public Bitmap transform(Bitmap source) {
            if (borderWidth > 0) {
                // Draws on the source itself, so the source must be mutable; INVERSE_EVEN_ODD
                // fills everything outside the inset rounded rectangle, painting a band
                // borderWidth pixels wide in borderColor.
                Canvas canvas = new Canvas(source);
                Paint borderPaint = createBorderPaint();
                Path borderPath = new Path();
                borderPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
                borderPath.addRoundRect(getInsetRect(source.getWidth(), source.getHeight(),
                        borderWidth), radius, radius, Path.Direction.CW);
                canvas.drawPath(borderPath, borderPaint);
            }

            // ARGB_8888 has an alpha channel, so the area outside the rounded rectangle stays
            // transparent.
            Bitmap target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap
                    .Config.ARGB_8888);
            Canvas canvas = new Canvas(target);
            Paint shaderPaint = createShaderPaint(source);
            canvas.drawRoundRect(getInsetRect(source.getWidth(), source.getHeight(), 0), radius,
                    radius, shaderPaint);

            // target is always a newly created bitmap, so the source is recycled and callers must
            // not use it after transform returns.
            if (source != target) {
                source.recycle();
            }
            return target;
        }

    }
}
