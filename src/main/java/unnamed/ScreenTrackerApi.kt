package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.lorrevik.android.model.AnalyticsScreenNameType

/** Reports which screen the user is on to the analytics service; see [ScreenTracker]. */
interface ScreenTrackerApi {

    fun trackActivity(activity: Activity, screenNameType: AnalyticsScreenNameType)

    fun trackFragment(fragment: Fragment, screenNameType: AnalyticsScreenNameType)

    /** Drops a report that has been scheduled and not yet sent. */
    fun cancel()
}
