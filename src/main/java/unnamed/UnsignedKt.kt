/*
 * Helpers that compare and format signed Int and Long values as unsigned.
 */
package unnamed

/**
 * Flipping the sign bit maps unsigned order onto signed order, so -1 (all ones) compares above 1.
 */
fun compareUnsignedInt(a: Int, b: Int): Int = (a xor Int.MIN_VALUE).compareTo(b xor Int.MIN_VALUE)

fun compareUnsignedLong(a: Long, b: Long): Int = (a xor Long.MIN_VALUE).compareTo(b xor Long.MIN_VALUE)

fun Long.toUnsignedString(): String = toUnsignedStringRadix(this, 10)

fun toUnsignedStringRadix(v: Long, radix: Int): String {
    if (v >= 0) return v.toString(radix) // positive
    // For negative input, the value is halved unsigned, divided and doubled, and then the
    // remainder is corrected once.
    val divisor = radix.toLong()
    // approximate answer
    var quotient = ((v ushr 1) / divisor shl 1)
    var rem = v - quotient * divisor // remainder
    if (rem >= divisor) { // adjust quotient and remainder if necessary
        quotient++
        rem -= divisor
    }
    return quotient.toString(radix) + rem.toString(radix)
}
