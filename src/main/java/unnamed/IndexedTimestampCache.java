/*
 * Keeps one TimestampCache per integer index in a SparseArray. Each cache is created lazily on
 * first request and reused until clear() drops all of them.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedTimestampCache {
  public final SparseArray<TimestampCache> entries;

  public IndexedTimestampCache() {
    this.entries = new SparseArray<>();
  }

  public TimestampCache getOrCreate(int index) {
    TimestampCache newTimestampCache = entries.get(index);
    // An index with no entry, including any index after clear(), gets a new cache; later calls
    // with the same index return that same instance.
    if (newTimestampCache == null) {
      newTimestampCache =
              new TimestampCache(9223372036854775806L);

      entries.put(index, newTimestampCache);
    }
    return newTimestampCache;
  }

  public void clear() {
    entries.clear();
  }
}
