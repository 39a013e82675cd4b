/*
 * Holds a read-only map of keys to DependencyProvider instances. The nested Builder collects
 * entries in insertion order, passes each key and provider through Preconditions3.checkNotNull,
 * and returns itself so that puts can be chained.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProvider<K, V, V2> implements Provider2<Map<K, V2>> {
  public final Map<K, DependencyProvider<V>> providers;

  public MapProvider(Map<K, DependencyProvider<V>> providers) {
    // unmodifiableMap wraps the map rather than copying it, so later changes to the passed map
    // still show here.
    this.providers = Collections.unmodifiableMap(providers);
  }

  public final Map<K, DependencyProvider<V>> getProviders() {
    return providers;
  }

  public abstract static class Builder<K, V, V2> {
    public final LinkedHashMap<K, DependencyProvider<V>> providers;

    public Builder(int size) {
      this.providers = MapFactory.newLinkedHashMapWithExpectedSize(size);
    }

	public Builder<K, V, V2> put(K key, DependencyProvider<V> providerOfValue) {
      this.providers.put(
          Preconditions3.checkNotNull(key, "key"),
          Preconditions3.<DependencyProvider<V>>checkNotNull(providerOfValue, "provider"));
      return this;
    }
  }
}
