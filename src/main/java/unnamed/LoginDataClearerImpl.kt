/*
 * Clears stored login data by delegating to the user preferences.
 */
package unnamed

import com.lorrevik.android.data.source.local.preferences.UserPreferences

class LoginDataClearerImpl(private val userPreferences: UserPreferences) : LoginDataClearer {

    override fun clear() {
        userPreferences.clearLoginData()
    }
}
