package unnamed

/**
 * Lets callers presize storage for collections. Other iterables get the caller's default.
 */
internal fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

internal fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) size else null

/**
 * Returns a single list of all elements from all collections in the given collection.
 */
public fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}
