/*
 * Keeps one nullable AppComponent in a mutable static field, null until something assigns it.
 */
package unnamed

object ComponentHolder {
    @JvmField
    var component: AppComponent? = null

    @JvmStatic
    fun component(): AppComponent? = component
}
