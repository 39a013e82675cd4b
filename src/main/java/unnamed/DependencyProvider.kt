/*
 * Static accessors that return preference stores, FirebaseAnalytics, rr6 and LocalStore for a
 * Context. Every getter except getLocalStore returns the type's getInstance(context).
 * getLocalStore builds a new LocalStore on each call, so only that getter hands out separate
 * objects. Callers use this object as one place to get these dependencies instead of calling each
 * factory themselves.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.local.preferences.NotificationPreferences
import com.lorrevik.android.data.source.local.preferences.RecordPreferences
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences

object DependencyProvider {

    @JvmStatic
    fun getAppRunPreferences(context: Context): AppRunPreferences {
        return AppRunPreferences.getInstance(context)
    }

    @JvmStatic
    fun getBillingPreferences(context: Context): BillingPreferences {
        return BillingPreferences.getInstance(context)
    }

    @JvmStatic
    fun getDebugPreferences(context: Context): DebugPreferences {
        return DebugPreferences.getInstance(context)
    }

    @JvmStatic
    fun getFirebaseAnalytics(context: Context): FirebaseAnalytics {
        // FirebaseAnalytics.getInstance returns one shared instance for the process, whatever
        // Context is passed.
        return FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun getLatencyPreferences(context: Context): LatencyPreferences {
        return LatencyPreferences.getInstance(context)
    }

    @JvmStatic
    fun getNotificationPreferences(context: Context): NotificationPreferences {
        return NotificationPreferences.getInstance(context)
    }

    @JvmStatic
    fun getRecordPreferences(context: Context): RecordPreferences {
        return RecordPreferences.getInstance(context)
    }

    @JvmStatic
    fun getWorkManager(context: Context): rr6 {
        return rr6.getInstance(context)
    }

    @JvmStatic
    fun getShareTwitterPreferences(context: Context): ShareTwitterPreferences {
        return ShareTwitterPreferences.getInstance(context)
    }

    @JvmStatic
    fun getLocalStore(context: Context): LocalStore {
        // Unlike the other getters, this creates a new LocalStore per call, so two calls never
        // return the same object.
        return LocalStore(context)
    }

    @JvmStatic
    fun getUserPreferences(context: Context): UserPreferences {
        return UserPreferences.getInstance(context)
    }
}
