/*
 * Marker holding a locked value, printed as Empty[value].
 */
package unnamed

internal class EmptyToken(val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
