/*
 * Two-way binding converters between Int? and Int, where null unboxes to 0.
 */
package unnamed

import androidx.databinding.InverseMethod

object IntUnboxingConverter {
    @InverseMethod("box")
    @JvmStatic
    fun unbox(boxed: Int?): Int = boxed ?: 0

    @JvmStatic
    fun box(value: Int): Int? = value
}
