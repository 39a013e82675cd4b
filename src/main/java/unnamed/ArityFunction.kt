/*
 * Declares a BaseFunction that also exposes an integer arity value.
 */
package unnamed

interface ArityFunction<R> : BaseFunction<R> {
    val arity: Int
}
