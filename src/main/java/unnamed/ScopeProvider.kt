/*
 * Returns ChannelData chosen by a public or non-public flag.
 */
package unnamed

interface ScopeProvider {

    fun getScope(isPublic : Boolean) : ChannelData
}
