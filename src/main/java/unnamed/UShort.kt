package unnamed

/**
 * An unsigned 16-bit integer.
 *
 * Like [Short], but its value is interpreted to be in the range `0..65,535`.
 *
 * In JVM, this is represented by [Short] type without extra boxing overhead.
 */
@JvmInline
public value class UShort
@PublishedApi
internal constructor(
    @PublishedApi
    internal val data: Short
) : Comparable<UShort> {

    public companion object

    override fun compareTo(other: UShort): Int {
        // Masking with 0xFFFF reads the bits as unsigned, e.g. data -1 compares and prints as
        // 65535.
        return (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)
    }

    override fun toString(): String {
        return (data.toInt() and 0xFFFF).toString()
    }
}
