/*
 * Two-argument function type, invoked with operator call syntax.
 */
package unnamed

interface TwoArgFunction<P1, P2, R> : hu2<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
