/*
 * Reports the shown screen to Firebase Analytics, deferring each report by posting it to a
 * handler. Every track path resolves an Activity and a screen type and funnels into scheduleTrack,
 * which first cancels the previously posted report, so of several calls made before the handler
 * runs only the last one reports. The player check is evaluated when the posted task runs, not
 * when it is scheduled. A completed report also updates the shared currentScreen.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.model.AnalyticsScreenNameType

class ScreenTracker(
    private val handler: Handler = Handler(),
) : ScreenTrackerApi {
    /**
     * The last posted report; it is kept after it runs or is cancelled, and removing a runnable
     * that is no longer queued does nothing.
     */
    private var pendingTrack: Runnable? = null

    override fun cancel() {
        cancelPending()
    }

    fun trackFragmentDefault(
        fragment: Fragment,
        screenNameType: AnalyticsScreenNameType,
    ) {
        trackFragmentScreen(fragment, screenNameType) { false }
    }

    override fun trackFragment(
        fragment: Fragment,
        screenNameType: AnalyticsScreenNameType,
    ) {
        // A fragment not attached to an activity is ignored, and any pending report is left in
        // place.
        val activity = fragment.activity ?: return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)
        scheduleTrack(firebaseAnalytics, activity, screenNameType) { false }
    }

    override fun trackActivity(
        activity: Activity,
        screenNameType: AnalyticsScreenNameType,
    ) {
        trackActivityScreen(activity, screenNameType)
    }

    fun trackScreenIf(
        fragment: Fragment,
        screenNameType: AnalyticsScreenNameType,
        shouldSkip: () -> Boolean,
        isShownPlayer: () -> Boolean,
    ) {
        // When skipped, nothing is cancelled, so an earlier pending report still runs.
        if (shouldSkip()) {
            return
        } else {
            trackFragmentScreen(fragment, screenNameType, isShownPlayer)
        }
    }

    fun trackScreen(
        fragment: Fragment,
        screenNameType: AnalyticsScreenNameType,
    ) {
        when {
            // Fragments implementing ScreenNameTarget report their own type, and the passed
            // screenNameType is ignored for them.
            fragment is ScreenNameTarget -> trackTargetScreen(fragment, fragment)
            else -> trackFragmentDefault(fragment, screenNameType)
        }
    }

    fun trackActivityScreen(
        activity: Activity,
        type: AnalyticsScreenNameType,
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)
        scheduleTrack(firebaseAnalytics, activity, type) { false }
    }

    fun trackFragmentScreen(
        fragment: Fragment,
        type: AnalyticsScreenNameType,
        isShownPlayer: () -> Boolean,
    ) {
        val activity = fragment.activity ?: return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)

        scheduleTrack(firebaseAnalytics, activity, type, isShownPlayer)
    }

    fun trackTargetScreen(
        fragment: Fragment,
        target: ScreenNameTarget,
    ) {
        val activity = fragment.activity ?: return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)
        scheduleTrack(firebaseAnalytics, activity, target.targetScreenNameType) { false }
    }

    fun cancelPending() {
        val task = pendingTrack ?: return
        handler.removeCallbacks(task)
    }

    fun scheduleTrack(
        firebaseAnalytics: FirebaseAnalytics,
        activity: Activity,
        type: AnalyticsScreenNameType,
        isShownPlayer: () -> Boolean,
    ) {
        cancelPending()

        // An unknown type still cancels the earlier pending report before returning.
        if (type.isUnknown) {
            ErrorLogger.warn("$activity skip unknown")
            return
        }

        val referer = type.refererLabel
        val runnable =
            Runnable {
                if (isShownPlayer()) {
                    ErrorLogger.info("skip $referer because of isShownPlayer")
                } else {
                    ErrorLogger.debug("done $referer")
                    firebaseAnalytics.setCurrentScreen(activity, referer, null)
                    // This is set only when the report is made, so a skip caused by the player
                    // check keeps the previous screen.
                    currentScreen = type
                }
            }
        handler.post(runnable)
        pendingTrack = runnable
    }

    companion object {
        /** The screen last reported, read by pages (ranking) that pass it on as their referer. */
        @JvmStatic
        var currentScreen: AnalyticsScreenNameType = AnalyticsScreenNameType.UNKNOWN
    }
}
