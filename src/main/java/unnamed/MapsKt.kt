package unnamed

/**
 * Returns an empty read-only map.
 */
@Suppress("UNCHECKED_CAST")
public fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

/**
 * Returns the value for the given [key] of this map.
 */
public fun <K, V> Map<K, V>.getValue(key: K): V = getOrImplicitDefault(key)

/**
 * Returns an instance of [HashMap] with the specified contents, given as a list of pairs
 * where the first value is the key and the second is the value.
 */
public fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> {
    // Presizing from the pair count avoids rehashing during insertion. A repeated key keeps the
    // last value.
    return HashMap<K, V>(mapCapacity(pairs.size)).apply { putAllFromArray(pairs) }
}

/**
 * Returns a new read-only map with the specified contents, given as a list of pairs
 * where the first value is the key and the second is the value.
 *
 * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
 *
 * Entries of the map are iterated in the order they were specified. 
 */
public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) pairs.reverseAssociateTo(LinkedHashMap<K, V>(mapCapacity(pairs.size))) else emptyMap()

/**
 * Returns a new [LinkedHashMap] with the specified contents, given as a list of pairs
 * where the first value is the key and the second is the value.
 *
 * Entries of the map are iterated in the order they were specified. 
 */
public fun <K, V> linkedMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    // Insertion order follows the pairs. A repeated key keeps its first position but takes the
    // last value.
    return LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putAllFromArray(pairs) }
}

/**
 * Returns an empty map for no entries, a single-entry map for one entry, else this map.
 */
internal fun <K, V> Map<K, V>.optimizeReadOnlyMap(): Map<K, V> {
    // Sizes 0 and 1 are swapped for smaller maps. Larger maps are returned as they are, not
    // copied.
    return when (size) {
        0 -> emptyMap()
        1 -> toSingleEntryMap()
        else -> this
    }
}

/**
 * Returns a new map containing all entries of this map and all entries of the specified [map].
 */
public operator fun <K, V> Map<out K, V>.plus(map: Map<out K, V>): Map<K, V> {
    // Entries of map win over this map for equal keys. Neither input is modified.
    return LinkedHashMap<K, V>(this).apply { putAll(map) }
}


/**
 * Appends all entries from the given collection of pairs to this mutable map.
 */
public fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) put(key, value)
}

/**
 * Appends all entries from the given array of pairs to this mutable map.
 */
public fun <K, V> MutableMap<in K, in V>.putAllFromArray(pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) put(key, value)
}


/**
 * Returns a new read-only map containing all the entries from the given collection of pairs.
 *
 * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
 *
 * Entries of the map are iterated in the order they were specified. 
 */
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    // A Collection knows its size up front, so the map can be presized or avoided entirely.
    if (this is Collection) {
        return when (size) {
            0 -> emptyMap()
            // Lists are read by index, which avoids creating an iterator for the single element.
            1 -> singleEntryMapOf(if (this is List) get(0) else iterator().next())
            else -> toMapTo(LinkedHashMap<K, V>(mapCapacity(size)))
        }
    }
    // The size of other iterables is unknown, so the map grows as needed and is shrunk afterwards.
    return toMapTo(LinkedHashMap<K, V>()).optimizeReadOnlyMap()
}

/**
 * Populates and returns the [destination] mutable map with key-value pairs
 * from the given collection of pairs.
 *
 * If multiple pairs have the same key, the [destination] map will contain the value from the last of those pairs.
 */
public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMapTo(destination: M): M {
    // Pairs are put in iteration order, so the last pair with a given key sets its value.
    destination.putAll(this)
    return destination
}

/**
 * Returns an empty map, a single-entry map or a new [LinkedHashMap] with the entries of this map,
 * depending on its size.
 */
public fun <K, V> Map<out K, V>.toReadOnlyMap(): Map<K, V> {
    // Unlike optimizeReadOnlyMap, two or more entries are copied, so later changes to this map are
    // not seen.
    return when (size) {
        0 -> emptyMap()
        1 -> toSingleEntryMap()
        else -> toMutableMap()
    }
}

/**
 * Populates and returns the [destination] mutable map with key-value pairs
 * from the given array.
 *
 * The key-value pairs from the array overwrite the previous values associated with matching keys
 * in the destination map, so that the size of the destination map may be
 * less than the size of the original array.
 */
public fun <K, V, M : MutableMap<in K, in V>> Array<out Pair<K, V>>.reverseAssociateTo(destination: M): M {
    // Pairs are put in array order, so the last pair for a key wins.
    destination.putAllFromArray(this)
    return destination
}

/**
 * Returns a new [MutableMap] instance populated with all the entries of the original map instance.
 */
public fun <K, V> Map<out K, V>.toMutableMap(): MutableMap<K, V> = LinkedHashMap<K, V>(this)
