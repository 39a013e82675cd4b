/*
 * Factory functions that each build one implementation from the arguments passed in and return it
 * typed as its interface, so callers depend only on that interface. Every call constructs a new
 * instance; nothing is cached or shared between calls or between providers.
 */
package unnamed

import android.content.Context
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.util.ResourceProvider

object AppProviders {

    @JvmStatic
    fun provideAnalyticsTracker(appsFlyerAnalytics: AppsFlyerAnalytics): AppsFlyerEventSender {
        return AppsFlyerEventSenderImpl(appsFlyerAnalytics)
    }

    /**
     * Needs no dependencies; returns a fresh EndlessScrollStateHolder as an EndlessScrollDelegate.
     */
    @JvmStatic
    fun provideEventTracker(): EndlessScrollDelegate {
        return EndlessScrollStateHolder()
    }

    @JvmStatic
    fun provideFlurryTracker(resourceProvider: ResourceProvider,
                             flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
                             flurryTrackEventUseCase: FlurryTrackEventUseCase,
                             userPreferences: UserPreferences): FlurryAnalyticsDelegate {
        // The four dependencies go to FlurryAnalyticsTracker in the same order as the parameters.
        return FlurryAnalyticsTracker(
            resourceProvider,
            flurryTrackScreenEventUseCase,
            flurryTrackEventUseCase,
            userPreferences
        )
    }

    /**
     * Returns an ErrorHandlerDelegate, not a dispatcher, built from the given Dispatcher and
     * ResourceProvider.
     */
    @JvmStatic
    fun provideDispatcherProvider(dispatcher: Dispatcher, resourceProvider: ResourceProvider): ErrorHandlerDelegate {
        return ErrorHandlerDelegateImpl(dispatcher, resourceProvider)
    }

    @JvmStatic
    fun provideNoOpComponent(): FeedListener {
        return FeedListenerImpl()
    }

    @JvmStatic
    fun provideTwitterShareHandler(shareTwitterPreferences: ShareTwitterPreferences): TwitterShareHandler {
        return TwitterShareHandlerImpl(shareTwitterPreferences)
    }

    @JvmStatic
    fun provideSharingHelper(context: Context): SharingHelper {
        return SharingHelperImpl(context)
    }

    @JvmStatic
    fun provideUserSettings(userPreferences: UserPreferences): UserSettings {
        return UserSettingsImpl(userPreferences)
    }
}
