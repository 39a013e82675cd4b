package unnamed

import java.util.Arrays

/**
 * A type whose equality and hash code are defined by its class and its [values].
 */
interface ValueHolder {

    /**
     * The values that define equality and hash code of this instance.
     */
    val values: Array<Any>

    /**
     * The class is hashed too, so the hash follows the same class-and-values rule as equality.
     */
    fun valuesHashCode(): Int = Arrays.deepHashCode(arrayOf(this::class, values))

    fun valuesEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is ValueHolder) {
            return false
        }
        // The classes must match exactly, so a subclass instance never equals its parent.
        if (other::class != this::class) {
            return false
        }
        return other.values.contentDeepEquals(values)
    }
}
