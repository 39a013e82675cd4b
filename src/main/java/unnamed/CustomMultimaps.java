/*
 * Helpers for a multimap built from a backing map and a list factory. entriesEqual compares two
 * multimaps by the results of their a() methods. createMultimap wraps the map and factory in
 * CustomMultimap, whose t() takes a fresh list from the factory. On serialization, CustomMultimap
 * writes the factory and then the result of s(), and reads them back in that same order.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CustomMultimaps {
    public static boolean entriesEqual(Multimap<?, ?> multimap, Object object) {
        // The same reference is equal without calling a().
        if (object == multimap) {
            return true;
        }
        // Anything that is not a Multimap, null included, is unequal.
        if (object instanceof Multimap) {
            Multimap<?, ?> that = (Multimap<?, ?>) object;
            return multimap.a().equals(that.a());
        }
        return false;
    }

    public static <K, V> KeyValuesMap<K, V> createMultimap(
            Map<K, Collection<V>> map, Supplier<? extends List<V>> factory) {
        return new CustomMultimap<K, V>(map, factory);
    }

    public static class CustomMultimap<K, V> extends com.google.common.collect.a<K, V> {
        private static final long serialVersionUID = 0L;
        /**
         * Transient because writeObject stores it by hand, ahead of the map.
         */
        public transient Supplier<? extends List<V>> factory;

        public CustomMultimap(Map<K, Collection<V>> map, Supplier<? extends List<V>> factory) {
            super(map);
            this.factory = Preconditions.checkNotNull(factory);
        }

        @Override
        public List<V> t() {
            return factory.get();
        }

        @Override
        public Map<K, Collection<V>> c() {
            return v();
        }

        @Override
        public Set<K> d() {
            return w();
        }

        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            stream.defaultReadObject();
            // Reads must follow writeObject's order: factory first, then the map, which is handed
            // to A.
            factory = (Supplier<? extends List<V>>) stream.readObject();
            Map<K, Collection<V>> map = (Map<K, Collection<V>>) stream.readObject();
            A(map);
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            stream.defaultWriteObject();
            stream.writeObject(factory);
            stream.writeObject(s());
        }
    }
}
