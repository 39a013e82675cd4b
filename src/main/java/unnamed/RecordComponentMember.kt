/*
 * Wraps a reflected record component and resolves its accessor and its type reflectively on each
 * call, throwing NoSuchMethodError when either lookup returns null.
 */
package unnamed

import java.lang.reflect.Member

internal class RecordComponentMember(private val recordComponent: Any) : xu5(), fg3 {
    override fun T(): Member =
        ge3.a.c(recordComponent)
            ?: throw NoSuchMethodError("Can't find `getAccessor` method")

    override val type: pg3
        get() = ru5(
            ge3.a.d(recordComponent)
                ?: throw NoSuchMethodError("Can't find `getType` method")
        )

    override fun a(): Boolean = false
}
