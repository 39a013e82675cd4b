package unnamed

/**
 * Wraps a constant [value].
 */
internal class ConstantValue(key: zi4?,
                             private val value: Any): hu5(key), of3 {

  /**
   * Returns the value given at construction on every call; it is never null.
   */
  override fun getValue(): Any = value

}
