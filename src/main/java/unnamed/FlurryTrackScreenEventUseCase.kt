package unnamed

import com.lorrevik.android.data.source.remote.FlurryAnalytics

/**
 * Records that a screen was shown. The name goes to Flurry as its referer label
 * ([FlurryAnalytics.screen]); the several names are the ones the screens call.
 */
open class FlurryTrackScreenEventUseCase {

    open operator fun invoke(screenName: String) {
        FlurryAnalytics.Flurry.screen(screenName)
    }

    fun execute(screenName: String) = invoke(screenName)

    fun track(screenName: String) = invoke(screenName)

    fun trackScreen(screenName: String) = invoke(screenName)

    fun trackScreenEvent(screenName: String) = invoke(screenName)

    fun logScreen(screenName: String) = invoke(screenName)
}
