/*
 * Function contract with one parameter of type P1, callable with invoke syntax.
 */
package unnamed

interface UnaryFunction<P1, R> : BaseFunction<R> {
    operator fun invoke(p1: P1): R
}
