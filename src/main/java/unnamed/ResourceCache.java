/*
 * Process-wide cache of CachedResource entries keyed by string, with at most 20 entries, evicting
 * the least recently used. It is reached through the static instance; the public constructor
 * exists so tests can build separate caches.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

/**
 * Shared cache of entries keyed by string, keeping the 20 most recently used.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ResourceCache {

  /**
   * LruCache's default size per entry is one, so the limit of 20 is a count of entries.
   */
  public final LruCache<String, CachedResource> cache = new LruCache<>(20);
  public static final ResourceCache instance = new ResourceCache();

  public static ResourceCache getInstance() {
    return instance;
  }

  @VisibleForTesting public ResourceCache() {
  }

  /**
   * LruCache rejects null keys, so a null key is answered with a miss instead. A hit also marks
   * the entry as most recently used.
   */
  @Nullable public CachedResource findEntry(@Nullable String key) {
    if (key == null) {
      return null;
    }
    return cache.get(key);
  }

  /**
   * A null key is dropped silently. The result must not be null, because LruCache.put rejects null
   * values. Putting a 21st key evicts the least recently used entry.
   */
  public void putEntry(@Nullable String key, CachedResource result) {
    if (key == null) {
      return;
    }
    cache.put(key, result);
  }
}
