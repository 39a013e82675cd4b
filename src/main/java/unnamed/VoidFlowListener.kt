/*
 * Names a UnitFunction of Unit under a contravariant type parameter V.
 */
package unnamed

interface VoidFlowListener<in V : Any?> : UnitFunction<Unit>
