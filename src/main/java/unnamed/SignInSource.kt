/*
 * Signs in with a password and an email and returns channel data.
 */
package unnamed

interface SignInSource {
    fun signIn(password: String, email: String): ChannelData
}
