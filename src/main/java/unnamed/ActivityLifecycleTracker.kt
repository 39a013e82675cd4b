/*
 * Runs a per-activity call only after a background start task has loaded settings and switched the
 * tracker on. scheduleStart submits StartTask to the executor returned by uc2.o(). The task stops
 * early when ig.h.h is true for the context from uc2.f(); otherwise it runs fetchSettings, which
 * hands the rules from the settings to sb4.e.d, and then sets enabled. onActivityResumed calls
 * ub4.f.e only once enabled is true and sb4.e.c() is not empty, so resumes before that do nothing.
 */
package unnamed

import android.app.Activity
import androidx.annotation.RestrictTo
import androidx.annotation.UiThread

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ActivityLifecycleTracker {
    private val TAG = ActivityLifecycleTracker::class.java.canonicalName

    @UiThread
    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (yl0.d(ActivityLifecycleTracker::class.java)) return
        try {
            try {
                // Exceptions from this check or from ub4.f.e are swallowed here, so only
                // non-Exception throwables reach yl0.b.
                if (enabled && sb4.e.c().isNotEmpty()) {
                    ub4.f.e(activity)
                }
            } catch (t: Exception) {
            }
        } catch (th: Throwable) {
            yl0.b(th, ActivityLifecycleTracker::class.java)
        }
    }

    fun fetchSettings() {
        if (yl0.d(this)) return
        try {
            // A null settings object or null rules ends the call without updating sb4.e.
            val appSettings = xf2.o(uc2.g(), false) ?: return
            val rules = appSettings.i() ?: return
            sb4.e.d(rules)
        } catch (th: Throwable) {
            yl0.b(th, this)
        }
    }

    private object StartTask : Runnable {
        override fun run() {
            if (yl0.d(this)) return

            try {
                val context = uc2.f()
                if (ig.h.h(context)) {
                    return
                }
                fetchSettings()
                // Set only after fetchSettings returns; when the early return above is taken,
                // enabled stays false.
                enabled = true
            } catch (th: Throwable) {
                yl0.b(th, this)
            }
        }
    }

    @JvmStatic
    fun scheduleStart() {
        if (yl0.d(ActivityLifecycleTracker::class.java)) return
        try {
            try {
                uc2.o().execute(StartTask)
            } catch (ignored: Exception) {
                // If the task cannot be submitted, the failure is logged under TAG and enabled
                // stays false.
                k48.e0(TAG, ignored)
            }
        } catch (th: Throwable) {
            yl0.b(th, ActivityLifecycleTracker::class.java)
        }
    }

    private var enabled = false
}
