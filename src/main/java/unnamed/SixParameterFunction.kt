/*
 * Adds six contravariant parameter types to BaseFunction and declares no members of its own.
 */
package unnamed

interface SixParameterFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : BaseFunction<R> {
}
