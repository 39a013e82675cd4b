/*
 * Holds one ScreenState value in a read-only property.
 */
package unnamed

internal class StateHolder(val state: ScreenState)
