/*
 * Holds a Byte value. a() falls back to a NOT_FOUND_UNSIGNED_TYPE result when the class lookup
 * yields null.
 */
package unnamed

internal class UByteValue(value: Byte) : er7<Byte>(value) {
  override fun a(module: cd4): xm3 {
    val uByteClass = lh2.a(module, z47.a.y0)
    return uByteClass?.o() ?: r62.d(p62.NOT_FOUND_UNSIGNED_TYPE, "UByte")
  }

  override fun toString(): String = "${b().toInt()}.toUByte()"
}
