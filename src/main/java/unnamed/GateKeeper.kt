/*
 * Pairs a gate name with its boolean value; data class equality compares both fields.
 */
package unnamed

data class GateKeeper(
    val name: String,
    val value: Boolean
)
