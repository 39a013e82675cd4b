/*
 * Process-wide bitmap cache keyed by string. It is capped at one eighth of the heap limit, with
 * each entry's size counted in kilobytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {
    public static LruCache<String, Bitmap> bitmapCache;
    public static final int MAX_MEMORY_KB = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * For example, a 256 MB heap limit gives 262144 KB, so the cache holds up to 32768 KB.
     */
    public static final int CACHE_SIZE = MAX_MEMORY_KB / 8;

    static {
        bitmapCache = new LruCache<String, Bitmap>(CACHE_SIZE) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // Reports size in KB to match CACHE_SIZE's unit.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static Bitmap getBitmap(String key) {
        Bitmap cachedBitmap = bitmapCache.get(key);
        // A recycled bitmap is evicted and reported as a miss.
        if (cachedBitmap != null && cachedBitmap.isRecycled()) {
            bitmapCache.remove(key);
            cachedBitmap = null;
        }
        return cachedBitmap;
    }

    public static void putBitmap(String key, Bitmap bitmap) {
        Bitmap cachedBitmap = getBitmap(key);
        // A live entry already under this key is kept, and the new bitmap is dropped.
        if (cachedBitmap == null || cachedBitmap.isRecycled()) {
            bitmapCache.put(key, bitmap);
        }
    }
}
