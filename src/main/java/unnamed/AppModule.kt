/*
 * Supplies the app's shared objects through one provider function each, for whatever wiring code
 * calls them. Some functions build their object from a Context, some take no input, and some
 * receive their dependencies as arguments. Functions that call a constructor return a new instance
 * on every call, so any sharing or lifetime scope must be kept by the caller.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.source.remote.BillingClientService
import com.lorrevik.android.data.source.remote.BillingClientServiceImpl
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.PlaybackMusicData
import com.lorrevik.android.model.PlayerManagerData
import com.lorrevik.android.party.helper.HeadsetIntentReceiverImpl

object AppModule {
    @JvmStatic
    fun provideAppsFlyerAnalytics(context: Context): AppsFlyerAnalytics = AppsFlyerAnalytics.getInstance(context)

    @JvmStatic
    fun provideAudioManager(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmStatic
    fun provideBillingClientService(context: Context): BillingClientService = BillingClientServiceImpl(context)
    @JvmStatic
    fun provideLocalStore(context: Context): LocalStore = LocalStoreImpl(context)
    @JvmStatic
    fun provideContextSingleton(context: Context): ko1 = ko1.a(context)
    @JvmStatic
    fun provideHeadsetIntentReceiver(context: Context): HeadsetIntentReceiver = HeadsetIntentReceiverImpl(context)

    /**
     * Returns the Facebook SDK's shared LoginManager rather than building a new one.
     */
    @JvmStatic
    fun provideLoginManager(): LoginManager = LoginManager.getInstance()

    @JvmStatic
    fun provideContextStore(context: Context): ContextStore = ContextStoreImpl.create(context)
    @JvmStatic
    fun providePlaybackMusicData(): PlaybackMusicData = PlaybackMusicData()

    fun providePlayerManagerData(): PlayerManagerData = PlayerManagerData()

    @JvmStatic
    fun providePreferenceStore(): PreferenceStore = PreferenceStoreImpl()
    @JvmStatic
    fun providePreventTap(): PreventTap = PreventTapImpl()

    @JvmStatic
    fun provideResourceProvider(context: Context): ResourceProvider = ResourceProvider.getInstance(context)

    @JvmStatic
    fun provideEventTracker(): EventTracker = EventTrackerImpl()

    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    fun provideSessionState(): SessionState = SessionState()

    fun provideStateManager(): StateManager = StateManagerImpl()

    fun provideSessionCache(): SessionCache = SessionCache()

    /**
     * Both dependencies are passed in. Since provideRtcEngineWrapper creates a new wrapper on each
     * call, the caller must pass the same instance it uses elsewhere if both are to share one
     * wrapper.
     */
    fun provideLiveSetListRepository(liveSetListDatabaseDataSource: LiveSetListDatabaseDataSource, rtcEngineWrapper: RtcEngineWrapper): SetListController = SetListControllerImpl(liveSetListDatabaseDataSource, rtcEngineWrapper)

    fun provideTimeTicker(resourceProvider: ResourceProvider): TimeTicker = LiveTimeTicker(resourceProvider)

    fun provideMemoryStore(): MemoryStore = MemoryStore()

    fun provideMovieUploadData(): MovieUploadData = MovieUploadData()

    fun provideRtcEngineWrapper(context: Context): RtcEngineWrapper = RtcEngineWrapperImpl(context)

    fun provideStateStore(): StateStore = StateStore()

    /**
     * Calls gq4.b with the provider id string, then a with the force_login key and the string
     * true, then b. The result of that last call is what is provided.
     */
    fun provideTwitterAuthRequest(): gq4 = gq4.b("twitter.com")
            .a("force_login", "true")
            .b()
}
