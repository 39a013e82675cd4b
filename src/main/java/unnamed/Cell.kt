/*
 * Holds a value that can be read, set, or combined under an optional operator.
 */
package unnamed

interface Cell<E> {
    fun getValue(): Any
    fun setValue(value: E)

    fun combine(value: E, otherOp: Operations.Operator?): OpResult?
}
