/*
 * Declares one callback with no arguments that callers invoke to run an action.
 */
package unnamed

interface ActionCallback {

    fun run()

}
