/*
 * Decodes bitmaps from the app's asset files and can rescale them by screen density, returning
 * null when the asset cannot be opened or decoded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader {
    public static Bitmap loadFromAssets(Context context, String fileName) {
        try (InputStream stream = context.getResources().getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap loadScaled(Context context, String fileName) {
        final Bitmap sourceBitmap = AssetBitmapLoader.loadFromAssets(context, fileName);
        // Covers both an asset that failed to open and a stream that BitmapFactory could not
        // decode.
        if (null == sourceBitmap) return null;

        final float screenDensity = context.getResources().getDisplayMetrics().density;
        // The scale is density divided by 2, so a density of 3.0 gives 1.5 and a density of 1.0
        // shrinks the bitmap to half size.
        final float minifyScaleFactor = screenDensity / 2;

        Matrix matrix = new Matrix();
        matrix.setScale(minifyScaleFactor, minifyScaleFactor);
        final Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        // createBitmap may hand back the source itself, for example at density 2.0 where the scale
        // is 1, so the source is recycled only when a separate bitmap was made.
        if (sourceBitmap != resultBitmap) sourceBitmap.recycle();
        return resultBitmap;
    }
}
