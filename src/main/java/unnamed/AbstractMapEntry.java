/*
 * Base for Map.Entry implementations: subclasses supply getKey and getValue, and equality, hashing
 * and text form are all derived from those two.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public boolean equals(Object object) {
        // Matches any Map.Entry, not only subclasses, and compares both key and value through
        // ObjectUtils.equal.
        if (object instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) object;
            if (ObjectUtils.equal(getKey(), that.getKey()) && ObjectUtils.equal(getValue(), that.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null part counts as 0, e.g. key hash 5 with a null value gives 5 ^ 0 = 5; XOR of key
        // and value hashes lets equal entries from other Map.Entry implementations hash alike.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        String key = String.valueOf(getKey());
        String str = String.valueOf(getValue());
        // Capacity fits key, "=" and value exactly, e.g. key "a" with a null value gives "a=null".
        return new StringBuilder(key.length() + 1 + str.length())
                .append(key)
                .append("=")
                .append(str)
                .toString();
    }
}
