/*
 * Keeps a token and a secret in a private SharedPreferences file named after the app's package.
 * The getters return an empty string when a value is unset. Writes use apply, so they are saved
 * asynchronously, but a read in the same process sees them at once. Passing null to a setter
 * removes that key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class TwitterCredentialStore(
    private val context: Context,
) {
    companion object {
        private const val KEY_TOKEN = "key_token"
        private const val KEY_SECRET = "key_secret"
    }

    private val prefsName = "${context.packageName}.twitter_credential"

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getToken() = prefs.getString(KEY_TOKEN, "")

    fun setToken(token: String?) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    fun getSecret() = prefs.getString(KEY_SECRET, "")

    fun setSecret(secret: String?) {
        prefs.edit().putString(KEY_SECRET, secret).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
