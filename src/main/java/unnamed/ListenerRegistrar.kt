/*
 * Contract for registering and unregistering a source that reports to a HeadsetStateListener.
 */
package unnamed

interface ListenerRegistrar {
    fun register()

    fun unregister()

    fun setListener(listener: HeadsetStateListener)
}
