/*
 * Persists one Facebook Profile as JSON text in private SharedPreferences and reads it back on
 * each access. Writes use apply(), so they are asynchronous. Reading yields null when nothing is
 * stored or the stored text cannot be parsed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.facebook.Profile
import org.json.JSONException
import org.json.JSONObject

class FacebookProfileCache {
    /**
     * Uses the preferences file named after AccessTokenManager, with the profile under its own
     * key.
     */
    private val sharedPreferences: SharedPreferences =
        FacebookSdkContext.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            Context.MODE_PRIVATE
        )

    fun setCachedProfile(profile: Profile) {
        val jsonObject = profile.j()
        // When profile.j() returns null nothing is written, so any previously cached profile
        // stays.
        if (jsonObject != null) {
            sharedPreferences.edit().putString(PROFILE_KEY, jsonObject.toString()).apply()
        }
    }

    fun clearCache() {
        sharedPreferences.edit().remove(PROFILE_KEY).apply()
    }

    val cachedProfile: Profile?
        get() {
            val jsonString = sharedPreferences.getString(
                PROFILE_KEY,
                null
            )
            if (jsonString != null) {
                // A JSONException from parsing or from the Profile constructor is swallowed, so a
                // corrupt entry reads as null but stays stored until cleared or overwritten.
                try {
                    val jsonObject = JSONObject(jsonString)
                    return Profile(jsonObject)
                } catch (e: JSONException) {
                }
            }
            return null
        }

    companion object {
        private const val PROFILE_KEY = "com.facebook.ProfileManager.CachedProfile"
    }
}
