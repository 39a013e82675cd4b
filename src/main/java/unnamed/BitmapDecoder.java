/*
 * Accepts any Bitmap and wraps the same reference as a Resource, ignoring the requested width,
 * height and options.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A simple {@link ResourceDecoder} that converts inputs directly into bitmaps.
 */
public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {
  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
      @NonNull Options options) {
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // Recomputed on each call from the wrapped bitmap via Util.getBitmapByteSize.
      return Util.getBitmapByteSize(bitmap);
    }

    /**
     * Leaves the bitmap untouched, so recycling it stays with whoever supplied it.
     */
    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}
