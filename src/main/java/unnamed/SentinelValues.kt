/*
 * Shared sentinel symbols marking null, not-yet-set and finished states.
 */
package unnamed

@JvmField
val nullMarker = SentinelSymbol("NULL")
@JvmField
val uninitializedMarker = SentinelSymbol("UNINITIALIZED")
@JvmField
val doneMarker = SentinelSymbol("DONE")
