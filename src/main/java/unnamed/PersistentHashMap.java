/*
 * Persistent hash map whose TrieNode root is addressed by key hash code, each hash holding a
 * HashPMapBucket of KeyValuePair entries. get walks the bucket for the key's hash, and put builds
 * a new map object with an updated root and size instead of changing the fields of this one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PersistentHashMap<K, V> {
    /**
     * One shared empty map with size 0; emptyMap hands it out for any type arguments through a raw
     * cast.
     */
    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap(TrieNode.a(), 0);
    public final TrieNode<HashPMapBucket<KeyValuePair<K, V>>> root;
    public final int size;

    public PersistentHashMap(TrieNode<HashPMapBucket<KeyValuePair<K, V>>> root, int size) {
        this.root = root;
        this.size = size;
    }

    @NotNull
    public static <K, V> PersistentHashMap<K, V> emptyMap() {
        PersistentHashMap persistentHashMap = EMPTY;
        return persistentHashMap;
    }

    /**
     * Returns the zero-based position of the first entry whose field a equals key, or -1 once the
     * walk reaches null or an empty bucket.
     */
    public static <K, V> int indexOfKey(HashPMapBucket<KeyValuePair<K, V>> bucket, Object key) {
        int result = 0;
        while (bucket != null && bucket.size() > 0) {
            if (bucket.a.a.equals(key)) {
                return result;
            }
            bucket = bucket.b;
            result++;
        }
        return -1;
    }

    public V get(Object key) {
        // key.hashCode() throws NullPointerException for a null key; a miss returns null, the same
        // result as a stored null value.
        for (HashPMapBucket<KeyValuePair<K, V>> current = bucketFor(key.hashCode()); current != null && current.size() > 0; current = current.b) {
            KeyValuePair<K, V> p = (KeyValuePair) current.a;
            if (p.a.equals(key)) {
                return p.b;
            }
        }
        return null;
    }

    public final HashPMapBucket<KeyValuePair<K, V>> bucketFor(int hashCode) {
        HashPMapBucket<KeyValuePair<K, V>> bucket = (HashPMapBucket) this.root.b(hashCode);
        return bucket == null ? HashPMapBucket.b() : bucket;
    }

    @NotNull
    public PersistentHashMap<K, V> put(K key, V value) {
        int hashCode = key.hashCode();
        HashPMapBucket<KeyValuePair<K, V>> bucket = bucketFor(hashCode);
        int originalSize = bucket.size();
        int keyIndex = indexOfKey(bucket, key);
        if (keyIndex != -1) {
            bucket = bucket.f(keyIndex);
        }
        bucket = bucket.j(new KeyValuePair(key, value));
        // The size changes by the bucket's growth: size 5 with the bucket going from 2 to 3
        // entries gives 5 - 2 + 3 = 6, and if it stays at 2 the size stays 5.
        return new PersistentHashMap(this.root.c(hashCode, bucket), (this.size - originalSize) + bucket.size());
    }
}
