/*
 * Appends one element: through transform when it is given, directly for character sequences (null
 * included) and chars, and through toString otherwise.
 */
package unnamed

internal inline fun <reified T> Appendable.appendElement(element: T, noinline transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
