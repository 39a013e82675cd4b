/*
 * Builds the app's data sources, repositories and presenters from collaborators the caller already
 * holds, so call sites depend on interfaces such as PartyDataSource rather than on concrete
 * repository classes. Each factory function takes its dependencies as parameters and hands them
 * straight to one constructor. The last two functions instead narrow an existing repository to its
 * data-source type. DataSourceFactory keeps no state, so any sharing, such as one NanaApiService
 * or RealtimeDatabaseDataSource across many repositories, is decided by whoever passes the
 * arguments in. Some factories need the output of another, for instance createBillingSource takes
 * the kind of FlurryDataSource that createFlurrySource returns.
 */
package unnamed

import com.lorrevik.android.usecase.ChangeFacebookPublicStatusUseCase
import com.lorrevik.android.usecase.ChangeTwitterPublicStatusUseCase
import com.lorrevik.android.usecase.DisplayEmailUseCase
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase
import com.lorrevik.android.usecase.DisplaySocialIntegrationUseCase
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import com.lorrevik.android.data.source.datasource.BillingDataSource
import com.lorrevik.android.data.source.datasource.CampaignsDataSource
import com.lorrevik.android.data.source.datasource.CampaignsDataSourceNew
import com.lorrevik.android.data.source.datasource.CommentDataSource
import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource
import com.lorrevik.android.data.source.datasource.FlurryDataSource
import com.lorrevik.android.data.source.datasource.GiftByUserDataSource
import com.lorrevik.android.data.source.datasource.GiftSupporterUserDataSource
import com.lorrevik.android.data.source.datasource.MovieUploadDataSource
import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.data.source.datasource.NewsFilterDataSource
import com.lorrevik.android.data.source.datasource.OfferwallDataSource
import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.source.datasource.PlaybackMusicDataSource
import com.lorrevik.android.data.source.datasource.PlayerDataSource
import com.lorrevik.android.data.source.datasource.PointBonusDataSource
import com.lorrevik.android.data.source.datasource.PointExchangeDataSource
import com.lorrevik.android.data.source.datasource.PointExchangeMenuDataSource
import com.lorrevik.android.data.source.datasource.PointsDataSource
import com.lorrevik.android.data.source.datasource.PostContentDataSource
import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.datasource.PurchaseDataSource
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource
import com.lorrevik.android.data.source.datasource.SupportAdDataSource
import com.lorrevik.android.data.source.datasource.TakeDataSource
import com.lorrevik.android.data.source.datasource.TipExchangeDataSource
import com.lorrevik.android.data.source.datasource.TipsDataSource
import com.lorrevik.android.data.source.datasource.TrackingDataSource
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveBroadcasterDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCandidateDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCollaborationLaterDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCommentDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.datasource.live.LiveMetaDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.source.local.db.LocalBillingDatabase
import com.lorrevik.android.data.source.local.db.TakeDao
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.BillingClientService
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.source.repository.AnalyticsRepository
import com.lorrevik.android.data.source.repository.BillingRepository
import com.lorrevik.android.data.source.repository.CampaignsRepository
import com.lorrevik.android.data.source.repository.CampaignsRepositoryNew
import com.lorrevik.android.data.source.repository.CommentsRepository
import com.lorrevik.android.data.source.repository.DisplayGiftByUserListRepository
import com.lorrevik.android.data.source.repository.DownloadPermissionRepository
import com.lorrevik.android.data.source.repository.FlurryRepository
import com.lorrevik.android.data.source.repository.GiftSupporterUserRepository
import com.lorrevik.android.data.source.repository.MovieUploadDataRepository
import com.lorrevik.android.data.source.repository.MovieUploadProgressStatusDataBaseRepository
import com.lorrevik.android.data.source.repository.MyPageRepository
import com.lorrevik.android.data.source.repository.NewsFilterRepository
import com.lorrevik.android.data.source.repository.OfferwallRepository
import com.lorrevik.android.data.source.repository.PartyRepository
import com.lorrevik.android.data.source.repository.PlaybackMusicRepository
import com.lorrevik.android.data.source.repository.PlayerRepository
import com.lorrevik.android.data.source.repository.PointBonusRepository
import com.lorrevik.android.data.source.repository.PointExchangeMenuRepository
import com.lorrevik.android.data.source.repository.PointExchangeRepository
import com.lorrevik.android.data.source.repository.PointsRepository
import com.lorrevik.android.data.source.repository.PostContentRepository
import com.lorrevik.android.data.source.repository.PostsRepository
import com.lorrevik.android.data.source.repository.PurchaseRepository
import com.lorrevik.android.data.source.repository.SupportAdRepository
import com.lorrevik.android.data.source.repository.TakeRepository
import com.lorrevik.android.data.source.repository.TipExchangeRepository
import com.lorrevik.android.data.source.repository.TipsRepository
import com.lorrevik.android.data.source.repository.TrackingRepository
import com.lorrevik.android.data.source.repository.UsersRepository
import com.lorrevik.android.data.source.repository.live.LiveApplauseRepository
import com.lorrevik.android.data.source.repository.live.LiveBroadcasterDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveCandidateDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveCollaborationLaterRepository
import com.lorrevik.android.data.source.repository.live.LiveCommentDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveMetaDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveNotificationDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveRepository
import com.lorrevik.android.data.source.repository.live.LiveSetListDatabaseRepository
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.PlaybackMusicData
import com.lorrevik.android.model.PlayerManagerData
import com.lorrevik.android.usecase.ChangePasswordUseCase
import com.lorrevik.android.usecase.ResetPasswordUseCase

/**
 * Declared as a Kotlin object, so there is exactly one instance and it has no fields; nothing is
 * cached between calls, and each call to a constructing factory yields a new object.
 */
object DataSourceFactory {

    @JvmStatic
    fun createPartySource(nanaApiService: NanaApiService,
        realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): PartyDataSource {
        return PartyRepository(nanaApiService, realtimeDatabaseDataSource)
    }

    /**
     * PlaybackMusicData is the only input, so no NanaApiService reaches this repository from here.
     */
    @JvmStatic
    fun createPlaybackMusicSource(playbackMusicData: PlaybackMusicData): PlaybackMusicDataSource {
        return PlaybackMusicRepository(playbackMusicData)
    }

    /**
     * Pairs the API service with a PlayerManagerData; because nothing is reused, passing a
     * different PlayerManagerData yields a repository built around that other object.
     */
    @JvmStatic
    fun createPlayerSource(nanaApiService: NanaApiService, playerManagerData: PlayerManagerData): PlayerDataSource {
        return PlayerRepository(nanaApiService, playerManagerData)
    }

    /**
     * Point exchange and the point exchange menu use separate repository classes behind separate
     * interfaces, each built from the API service alone.
     */
    @JvmStatic
    fun createPointExchangeSource(nanaApiService: NanaApiService): PointExchangeDataSource {
        return PointExchangeRepository(nanaApiService)
    }

    @JvmStatic
    fun createPointExchangeMenuSource(nanaApiService: NanaApiService): PointExchangeMenuDataSource {
        return PointExchangeMenuRepository(nanaApiService)
    }

    @JvmStatic
    fun createPointsSource(nanaApiService: NanaApiService): PointsDataSource {
        return PointsRepository(nanaApiService)
    }

    /**
     * The posts, comments, users, my-page and live repositories all receive NanaApiService and
     * NanaApiServiceV2_1, always in that order; the two have distinct types, so the compiler
     * rejects a call that swaps them.
     */
    @JvmStatic
    fun createPostsSource(nanaApiService: NanaApiService, nanaApiServiceV2_1: NanaApiServiceV2_1): PostsDataSource {
        return PostsRepository(nanaApiService, nanaApiServiceV2_1)
    }

    @JvmStatic
    fun createPurchaseSource(nanaApiService: NanaApiService): PurchaseDataSource {
        return PurchaseRepository(nanaApiService)
    }

    /**
     * createApiSource further down wraps the same kind of service in RemoteApiDataSourceImpl
     * instead; the two functions return different declared types, so the caller picks by the
     * interface it needs.
     */
    @JvmStatic
    fun createApiDataSource(nanaApiService: NanaApiService): ApiDataSource {
        return ApiDataSourceImpl(nanaApiService)
    }

    /**
     * Presenters are built here as well as data sources: this one wraps the reset-password use
     * case and is exposed only through the ResetPasswordPresenter interface.
     */
    @JvmStatic
    fun createResetPasswordPresenter(resetPasswordUseCase: ResetPasswordUseCase): ResetPasswordPresenter {
        return ResetPasswordPresenterImpl(resetPasswordUseCase)
    }

    /**
     * Whatever the function name suggests, the object returned is a SearchHistoryRepository built
     * over UserPreferences, and callers see it only as an AuthProvider.
     */
    @JvmStatic
    fun createUserPreferencesRepository(userPreferences: UserPreferences): AuthProvider {
        return SearchHistoryRepository(userPreferences)
    }

    /**
     * None of the nine parameters has a default value or a nullable type, so a Kotlin caller must
     * supply every one of them.
     */
    @JvmStatic
    fun createSocialIntegrationPresenter(
            displaySocialIntegrationUseCase: DisplaySocialIntegrationUseCase,
            displaySocialConnectionUseCase: DisplaySocialConnectionUseCase,
            changeFacebookPublicStatusUseCase: ChangeFacebookPublicStatusUseCase,
            changeTwitterPublicStatusUseCase: ChangeTwitterPublicStatusUseCase,
            postTwitterConnectionUseCase: PostTwitterConnectionUseCase,
            postFacebookConnectionUseCase: PostFacebookConnectionUseCase,
            flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
            flurryTrackEventUseCase: FlurryTrackEventUseCase,
            resourceProvider: ResourceProvider
    ): SocialSettingsPresenter {
        // Arguments are forwarded positionally in the order SocialSettingsPresenter's constructor
        // declares them. The return type is the concrete class, so callers get its full API rather
        // than an interface.
        return SocialSettingsPresenter(displaySocialIntegrationUseCase,
                displaySocialConnectionUseCase,
                changeFacebookPublicStatusUseCase,
                changeTwitterPublicStatusUseCase,
                postTwitterConnectionUseCase,
                postFacebookConnectionUseCase,
                flurryTrackScreenEventUseCase,
                flurryTrackEventUseCase,
                resourceProvider
        )
    }

    /**
     * The only factory that takes a TakeDao from the local db package; take data therefore comes
     * through that DAO rather than through NanaApiService.
     */
    @JvmStatic
    fun createTakeSource(takeDao: TakeDao): TakeDataSource {
        return TakeRepository(takeDao)
    }

    @JvmStatic
    fun createTipExchangeSource(nanaApiService: NanaApiService): TipExchangeDataSource {
        return TipExchangeRepository(nanaApiService)
    }

    @JvmStatic
    fun createTipsSource(nanaApiService: NanaApiService): TipsDataSource {
        return TipsRepository(nanaApiService)
    }

    @JvmStatic
    fun createTrackingSource(nanaApiService: NanaApiService): TrackingDataSource {
        return TrackingRepository(nanaApiService)
    }

    @JvmStatic
    fun createApiSource(nanaApiService: NanaApiService): RemoteApiDataSource {
        return RemoteApiDataSourceImpl(nanaApiService)
    }

    /**
     * The users repository also needs a RemoteConfigDataSource, which has to exist before this
     * call because no function in this object creates one.
     */
    @JvmStatic
    fun createUsersSource(
            nanaApiService: NanaApiService,
            nanaApiServiceV2_1: NanaApiServiceV2_1,
            remoteConfigDataSource: RemoteConfigDataSource
    ): UsersDataSource {
        return UsersRepository(nanaApiService, nanaApiServiceV2_1, remoteConfigDataSource)
    }

    @JvmStatic
    fun createAnalyticsSource(nanaApiService: NanaApiService): AnalyticsDataSource {
        return AnalyticsRepository(nanaApiService)
    }

    /**
     * Like createSocialIntegrationPresenter it takes nine dependencies, among them the Android
     * Context, the local billing database, three preference stores and FirebaseAnalytics. The
     * FlurryDataSource parameter can be the object that createFlurrySource returns.
     */
    @JvmStatic
    fun createBillingSource(
            context: Context,
            billingClientService: BillingClientService,
            nanaApiService: NanaApiService,
            flurryDataSource: FlurryDataSource,
            localBillingDatabase: LocalBillingDatabase,
            userPreferences: UserPreferences,
            billingPreferences: BillingPreferences,
            debugPreferences: DebugPreferences,
            firebaseAnalytics: FirebaseAnalytics
    ): BillingDataSource {
        // All nine arguments are passed in declaration order on one line; a parameter added to
        // BillingRepository has to be threaded through both this signature and this call.
        return BillingRepository(context, billingClientService, nanaApiService, flurryDataSource, localBillingDatabase, userPreferences, billingPreferences, debugPreferences, firebaseAnalytics)
    }

    @JvmStatic
    fun createCampaignsSource(nanaApiService: NanaApiService): CampaignsDataSource {
        return CampaignsRepository(nanaApiService)
    }

    /**
     * CampaignsRepository and CampaignsRepositoryNew are separate classes behind separate
     * interfaces, both built from the API service alone; choosing between them is left to the
     * caller.
     */
    @JvmStatic
    fun createCampaignsSourceNew(nanaApiService: NanaApiService): CampaignsDataSourceNew {
        return CampaignsRepositoryNew(nanaApiService)
    }

    /**
     * The first parameter is named changeEmailUseCase but typed SignInSource. It goes first and
     * displayEmailUseCase second into ChangeEmailPresenter, which is returned as
     * EmailSettingsPresenter.
     */
    @JvmStatic
    fun createEmailSettingsPresenter(changeEmailUseCase: SignInSource,
                                     displayEmailUseCase: DisplayEmailUseCase
    ): EmailSettingsPresenter {
        return ChangeEmailPresenter(changeEmailUseCase, displayEmailUseCase)
    }

    @JvmStatic
    fun createChangePasswordPresenter(changePasswordUseCase: ChangePasswordUseCase): ChangePasswordPresenter {
        return ChangePasswordPresenterImpl(changePasswordUseCase)
    }

    @JvmStatic
    fun createCommentSource(nanaApiService: NanaApiService, nanaApiServiceV2_1: NanaApiServiceV2_1): CommentDataSource {
        return CommentsRepository(nanaApiService, nanaApiServiceV2_1)
    }

    /**
     * Takes no arguments and returns a CommunitySearchRepositoryImpl typed as
     * CommunitySearchRepository, so nothing it serves can come from a service passed in here.
     */
    @JvmStatic
    fun createEmptyDataSource(): CommunitySearchRepository {
        return CommunitySearchRepositoryImpl()
    }

    /**
     * The concrete class is DisplayGiftByUserListRepository, returned under the
     * GiftByUserDataSource interface.
     */
    @JvmStatic
    fun createGiftByUserSource(nanaApiService: NanaApiService): GiftByUserDataSource {
        return DisplayGiftByUserListRepository(nanaApiService)
    }

    @JvmStatic
    fun createDownloadPermissionSource(nanaApiService: NanaApiService): DownloadPermissionDataSource {
        return DownloadPermissionRepository(nanaApiService)
    }

    /**
     * Needs no arguments, and each call builds another FlurryRepository. For billing and other
     * users to share one tracker object, call this once and pass the result around.
     */
    @JvmStatic
    fun createFlurrySource(): FlurryDataSource {
        return FlurryRepository()
    }

    @JvmStatic
    fun createGiftSupporterUserSource(nanaApiService: NanaApiService): GiftSupporterUserDataSource {
        return GiftSupporterUserRepository(nanaApiService)
    }

    /**
     * The broadcaster, candidate, comment, meta, notification and set-list live factories each
     * take only a RealtimeDatabaseDataSource. Passing the same instance to all of them makes them
     * share one underlying source object.
     */
    @JvmStatic
    fun createLiveBroadcasterDatabaseSource(
        realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): LiveBroadcasterDatabaseDataSource {
        return LiveBroadcasterDatabaseRepository(realtimeDatabaseDataSource)
    }

    @JvmStatic
    fun createLiveCandidateDatabaseSource(
        realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): LiveCandidateDatabaseDataSource {
        return LiveCandidateDatabaseRepository(realtimeDatabaseDataSource)
    }

    @JvmStatic
    fun createLiveCommentDatabaseSource(
        realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): LiveCommentDatabaseDataSource {
        return LiveCommentDatabaseRepository(realtimeDatabaseDataSource)
    }

    /**
     * Unlike the realtime-database live factories, this one receives both API services, followed
     * by LatencyPreferences and DebugPreferences in that order.
     */
    @JvmStatic
    fun createLiveSource(
            nanaApiService: NanaApiService,
            nanaApiServiceV2_1: NanaApiServiceV2_1,
            latencyPreferences: LatencyPreferences,
            debugPreferences: DebugPreferences
    ): LiveDataSource {
        return LiveRepository(nanaApiService, nanaApiServiceV2_1, latencyPreferences, debugPreferences)
    }

    @JvmStatic
    fun createLiveMetaDatabaseSource(
            realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): LiveMetaDatabaseDataSource {
        return LiveMetaDatabaseRepository(realtimeDatabaseDataSource)
    }

    @JvmStatic
    fun createLiveNotificationDatabaseSource(
            realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): LiveNotificationDatabaseDataSource {
        return LiveNotificationDatabaseRepository(realtimeDatabaseDataSource)
    }

    @JvmStatic
    fun createLiveSetListDatabaseSource(
            realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): LiveSetListDatabaseDataSource {
        return LiveSetListDatabaseRepository(realtimeDatabaseDataSource)
    }

    /**
     * UserPreferences goes in last, after the two API services, so this repository receives
     * locally stored preferences alongside server access.
     */
    @JvmStatic
    fun createMyPageSource(
            nanaApiService: NanaApiService,
            nanaApiServiceV2_1: NanaApiServiceV2_1,
            userPreferences: UserPreferences): MyPageDataSource {
        return MyPageRepository(nanaApiService, nanaApiServiceV2_1, userPreferences)
    }

    @JvmStatic
    fun createNewsFilterSource(nanaApiService: NanaApiService): NewsFilterDataSource {
        return NewsFilterRepository(nanaApiService)
    }

    @JvmStatic
    fun createOfferwallSource(nanaApiService: NanaApiService): OfferwallDataSource {
        return OfferwallRepository(nanaApiService)
    }

    fun createPointBonusSource(nanaApiService: NanaApiService): PointBonusDataSource {
        return PointBonusRepository(nanaApiService)
    }

    fun createPostContentSource(nanaApiService: NanaApiService): PostContentDataSource {
        return PostContentRepository(nanaApiService)
    }

    fun createSupportAdSource(nanaApiService: NanaApiService): SupportAdDataSource {
        return SupportAdRepository(nanaApiService)
    }

    /**
     * Only the MovieUploadData object is passed, so no API service reaches this repository from
     * here.
     */
    fun createMovieUploadSource(movieUploadData: MovieUploadData): MovieUploadDataSource {
        return MovieUploadDataRepository(movieUploadData)
    }

    /**
     * Unlike most factories here, this returns the concrete
     * MovieUploadProgressStatusDataBaseRepository rather than an interface. It shares nothing with
     * createMovieUploadSource except whatever MovieUploadData instance the caller passes to both.
     */
    fun createMovieUploadProgressStatusSource(
        movieUploadData: MovieUploadData,
        realtimeDatabaseDataSource: RealtimeDatabaseDataSource
    ): MovieUploadProgressStatusDataBaseRepository {
        return MovieUploadProgressStatusDataBaseRepository(movieUploadData, realtimeDatabaseDataSource)
    }

    /**
     * Builds nothing: it returns the same repository object viewed as
     * LiveCollaborationLaterDataSource. The as cast succeeds only if the repository's class
     * implements that interface; otherwise it throws ClassCastException at run time.
     */
    fun toLiveCollaborationLaterSource(liveCollaborationLaterRepository: LiveCollaborationLaterRepository) = liveCollaborationLaterRepository as LiveCollaborationLaterDataSource
    /**
     * Same pattern for applause: object identity is preserved, so any state the repository holds
     * is visible through the returned data source.
     */
    fun toLiveApplauseSource(liveApplauseRepository: LiveApplauseRepository) = liveApplauseRepository as LiveApplauseDataSource
}
