/*
 * Tells whether a StateHolder2's current state is a SpecificOrigin instance.
 */
package unnamed

fun StateHolder2.isSpecificOrigin(): Boolean {
    return getState() is SpecificOrigin
}
