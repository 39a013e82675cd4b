package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Declares a keyed lookup that takes a zero-argument function along with the key and returns a
 * non-null value.
 */
public interface ComputingCache<K, V> {
    @NotNull
    V getOrLoad(K key, @NotNull ZeroArgFunction<? extends V> zeroArgFunction);
}
