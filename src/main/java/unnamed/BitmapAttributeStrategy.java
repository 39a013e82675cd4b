/*
 * Pools bitmaps by exact width, height and Bitmap.Config. put files each bitmap in the grouped map
 * under a Key built from its attributes, and get looks it up with a Key built the same way, so a
 * bitmap is found only when all three match. Keys come from KeyPool and go back to it through a().
 * The describe helpers render the "[WxH], config" strings that getKey, getKeyForSize and
 * Key.toString return.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

public class BitmapAttributeStrategy implements x04 {
    public final GroupedMap<Key, Bitmap> groupedCache = new GroupedMap<>();
    /**
     * KeyPool.create binds every key it builds to this pool, so a key's a() hands it back here.
     */
    public final KeyPool keyPool = new KeyPool();

    @VisibleForTesting
    public static class Key implements a85 {
        public Bitmap.Config config;
        public int height;
        public final KeyPool pool;
        public int width;

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }

        // Returns this key to its pool.
        @Override
        public void a() {
            this.pool.offer(this);
        }

        /**
         * Overwrites all three fields, because a key offered back to the pool still holds the
         * attributes it last had.
         */
        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            // Config is compared by reference, which matches for the same enum constant and for
            // two null configs.
            return this.width == key.width && this.height == key.height && this.config == key.config;
        }

        public int hashCode() {
            // Example: width 10 and height 20 give (310 + 20) * 31 = 10230 before the config hash
            // is added; a null config adds 0, which keeps this consistent with equals.
            int hashCode = ((this.width * 31) + this.height) * 31;
            Bitmap.Config config = this.config;
            return hashCode + (config != null ? config.hashCode() : 0);
        }

        public String toString() {
            return BitmapAttributeStrategy.describe(this.width, this.height, this.config);
        }
    }

    @VisibleForTesting
    public static class KeyPool extends ObjectPool<Key> {
        public Key getKey(int width, int height, Bitmap.Config config) {
            Key key = get();
            key.init(width, height, config);
            return key;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }

    public static String describeBitmap(Bitmap bitmap) {
        return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String describe(int width, int height, Bitmap.Config config) {
        // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config prints as
        // "null".
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public String getKey(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public String getKeyForSize(int width, int height, Bitmap.Config config) {
        return describe(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        Key key = this.keyPool.getKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        this.groupedCache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return this.groupedCache.get(this.keyPool.getKey(width, height, config));
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapUtils.getBitmapByteSize(bitmap);
    }

    @Override
    public Bitmap removeLast() {
        return this.groupedCache.removeLast();
    }

    public String toString() {
        return "AttributeStrategy:\n  " + this.groupedCache;
    }
}
