/*
 * Builds multimaps in two steps. withKeyOrder or withNaturalKeyOrder yields a KeyBuilder whose
 * build makes a TreeMap with the given comparator. withValuesPerKey or withDefaultValues turns
 * that into a ValueBuilder whose build hands a fresh key map and an ArrayListSupplier to
 * CustomMultimaps.createMultimap. Value lists are ArrayLists whose initial capacity is the
 * expected count per key.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class KeyedMultimapBuilder<K0, V0> {

    public static final class ArrayListSupplier<V> implements ca7<List<V>>, Serializable {
        public final int expectedValuesPerKey;

        public ArrayListSupplier(int i) {
            // The value returned by Preconditions4.checkNonNegative is the one stored and later
            // used as each list's initial capacity.
            this.expectedValuesPerKey = Preconditions4.checkNonNegative(i, "expectedValuesPerKey");
        }

        @Override
        public List<V> get() {
            return new ArrayList(this.expectedValuesPerKey);
        }
    }

    public static abstract class KeyBuilder<K0> {
        public ValueBuilder<K0, Object> withDefaultValues() {
            // The default is two expected values per key.
            return withValuesPerKey(2);
        }

        public ValueBuilder<K0, Object> withValuesPerKey(final int i) {
            // The count is checked when the builder is configured, before build runs; the
            // anonymous ValueBuilder captures i for later builds.
            Preconditions4.checkNonNegative(i, "expectedValuesPerKey");
            return new ValueBuilder<K0, Object>() {
                @Override
                public <K extends K0, V> KeyValuesMap<K, V> build() {
                    return CustomMultimaps.createMultimap(KeyBuilder.this.build(), new ArrayListSupplier(i));
                }
            };
        }

        public abstract <K extends K0, V> Map<K, Collection<V>> build();
    }

    public static abstract class ValueBuilder<K0, V0> extends KeyedMultimapBuilder<K0, V0> {
        public abstract <K extends K0, V extends V0> KeyValuesMap<K, V> build();

        public ValueBuilder() {
            super((Marker) null);
        }
    }

    public KeyedMultimapBuilder() {
    }

    public KeyedMultimapBuilder(Marker marker) {
        this();
    }

    public static KeyBuilder<Comparable> withNaturalKeyOrder() {
        return withKeyOrder(Orderings.natural());
    }

    public static <K0> KeyBuilder<K0> withKeyOrder(final Comparator<K0> comparator) {
        ArgumentChecks.checkNotNull(comparator);
        return new KeyBuilder<K0>() {
            @Override
            public <K extends K0, V> Map<K, Collection<V>> build() {
                // Each build makes a new TreeMap, so built multimaps never share a key map.
                return new TreeMap(comparator);
            }
        };
    }
}
