/*
 * Loads the bitmap for a request's URL, checking BitmapCache first and downloading on the shared
 * RequestExecutor executor when the cache misses.
 */
package unnamed;

import android.graphics.Bitmap;

public class NendBitmapLoader extends NendAdRequester {
    /**
     * 指定したURLからBitmapを読み込みます.
     *
     * @return Bitmapを取得できるオブジェクト
     */
    public static Deferred<Bitmap> loadBitmap(final net.nend.android.b.d.d.b request) {
        final String url = request.j;
        Bitmap cachedBitmap = BitmapCache.getBitmap(url);
        // A cached bitmap is used only if it has not been recycled. Otherwise it is downloaded
        // again and stored with putBitmap under the same URL.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            return Deferreds.resolve(cachedBitmap);
        } else {
            return Deferreds.runAsync(RequestExecutor.getInstance().getExecutor(), BitmapDownloadTask.create(url))
                    .then(new DeferredFunction<Bitmap, Deferred<? extends Bitmap>>() {
                        @Override
                        public Deferred<? extends Bitmap> apply(Bitmap value) {
                            // A null download result rejects with FAILED_AD_DOWNLOAD and is not
                            // cached.
                            if (value != null) {
                                BitmapCache.putBitmap(url, value);
                                return Deferreds.resolve(value);
                            } else {
                                return Deferreds.reject(new net.nend.android.b.b.a(AdErrorCode.FAILED_AD_DOWNLOAD));
                            }
                        }
                    });
        }
    }

    /**
     * Passes a null context up to NendAdRequester. loadBitmap is static and needs no instance.
     */
    protected NendBitmapLoader() {
        super(null);
    }
}
