/*
 * Describes an action string with a minimum version and a name.
 */
package unnamed

interface VersionedAction {
    val action: String

    /**
     * 最小版本号
     */
    val minVersion: Int

    fun name(): String
}
