/*
 * Builds presenter and view objects for the app's screens, one provider function per screen or
 * feature. Each function takes its dependencies as parameters, passes them in the same order to
 * one constructor, and returns the new object typed as an interface. The object keeps no fields,
 * so nothing is cached between calls: every call runs a constructor and returns a new instance.
 * Many providers take the same dependency types, such as the PostSource and FeedSoundDataSource
 * pair, or UserPreferences, BillingPreferences and PreventTap. Whether those presenters end up
 * holding the same instances depends only on what the caller passes in.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.usecase.CreateCommunityUseCase
import com.lorrevik.android.usecase.DeletePlayHistoryUseCase
import com.lorrevik.android.usecase.DeletePostUseCase
import com.lorrevik.android.usecase.DeleteTakeListUseCase
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase
import com.lorrevik.android.usecase.DisplayCommunityCreateUseCase
import com.lorrevik.android.usecase.DisplayCommunityEditUseCase
import com.lorrevik.android.usecase.DisplayCommunityListUseCase
import com.lorrevik.android.usecase.DisplayCommunityMembersUseCase
import com.lorrevik.android.usecase.DisplayCommunitySelectSoundListUseCase
import com.lorrevik.android.usecase.DisplayDescendantListUseCase
import com.lorrevik.android.usecase.DisplayEditProfileUseCase
import com.lorrevik.android.usecase.DisplayInstrumentalSuggestsUseCase
import com.lorrevik.android.usecase.DisplayNewsUseCase
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase
import com.lorrevik.android.usecase.DisplaySelectSearchItemPartListUseCase
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase
import com.lorrevik.android.usecase.DisplaySoundListUseCase
import com.lorrevik.android.usecase.GetDepositoriesUseCase
import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase
import com.lorrevik.android.usecase.SaveNewTakeUseCase
import com.lorrevik.android.usecase.SearchUsersUseCase
import com.lorrevik.android.usecase.UnfollowUserUseCase
import com.lorrevik.android.usecase.UpdateCommunityUseCase
import com.lorrevik.android.usecase.UpdateUserUseCase
import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.NotificationPreferences
import com.lorrevik.android.data.source.local.preferences.RecordPreferences
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.source.repository.MovieUploadProgressStatusDataBaseRepository
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.interfaces.AnalyzeSoundInterface
import com.lorrevik.android.interfaces.NoticeHomeInterface
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.presenter.AnalyzeSoundPresenter
import com.lorrevik.android.presenter.NoticeHomePresenter
import com.lorrevik.android.usecase.LogoutUseCase
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase

/**
 * As a Kotlin object this has exactly one instance, and since it declares no properties, calling
 * its providers in any order or from several places changes nothing inside it.
 */
object ProviderFactory3 {
    @JvmStatic
    fun providePasswordValidation(nanaApiService: com.lorrevik.android.data.source.remote.NanaApiService, setupPreferences: SetupPreferences): InputPasswordPresenter {
        return InputPasswordPresenterImpl(nanaApiService, setupPreferences)
    }

    /**
     * The parameter is named validateScreenNameUseCase but its type is NotificationRepository, so
     * a caller has to bind a NotificationRepository for this slot. The name does not decide what
     * gets passed.
     */
    @JvmStatic
    fun provideScreenNameValidation(validateScreenNameUseCase: NotificationRepository, setupPreferences: SetupPreferences): InputScreenNamePresenter {
        return InputScreenNamePresenterImpl(validateScreenNameUseCase, setupPreferences)
    }

    /**
     * The removal dependency here is RemoveCollabLaterUseCase. providePlayerSound and
     * provideInstrumentalSuggests take DeleteCollabLaterUseCase instead, so a caller building all
     * three needs both types available. The object built is FeedDetailPresenter, exposed as
     * InstrumentalRecommendationView.
     */
    @JvmStatic
    fun provideRecommendationPushCollabLater(displayRecommendationPushUseCase: RecommendationRepository, addCollabLaterUseCase: AddCollabLaterUseCase, deleteCollabLaterUseCase: RemoveCollabLaterUseCase, trackCollabLaterUseCase: TrackCollabLaterUseCase): InstrumentalRecommendationView {
        return FeedDetailPresenter(displayRecommendationPushUseCase, addCollabLaterUseCase, deleteCollabLaterUseCase, trackCollabLaterUseCase)
    }

    /**
     * The TwitterCredentialStore parameter is named twitterCredentialPreferences. provideSocialConnection
     * and provideInputCountry take the same type under the same name. If one instance is supplied
     * to all three, they act on shared state, but that depends on the caller's scope.
     */
    @JvmStatic
    fun provideLoginPresenter(loginUseCase: LoginUseCase, updateShortcutUseCase: RequestExecutor, logoutUseCase: LogoutUseCase, setupPreferences: SetupPreferences, userPreferences: UserPreferences, networkChecker: NetworkChecker, twitterCredentialPreferences: TwitterCredentialStore): LoginPresenter {
        // The RequestExecutor passed as updateShortcutUseCase is the same type that
        // provideInputCountry and providePostSuggestRecord take. That makes it a second
        // dependency, besides TwitterCredentialStore, that login and sign-up screens can share.
        return LoginPresenterImpl(loginUseCase, updateShortcutUseCase, logoutUseCase, setupPreferences, userPreferences, networkChecker, twitterCredentialPreferences)
    }

    /**
     * All 22 arguments are passed by position, in the order MainPresenter's constructor declares
     * them. That order is not shared across this file: here the BlobSoundUseCase comes before
     * the PostSource, while provideSoundFeedBilling takes them the other way round. When a
     * constructor signature changes, match the argument list against that constructor, not against
     * a neighbouring provider.
     */
    @JvmStatic
    fun provideMainPresenter(getUserInfoUseCase: FetchMyUserUseCase, getUserDefaultLatencyUseCase: GetUserDefaultLatencyUseCase, getUserSocialConnectionUseCase: GetUserSocialConnectionUseCase, checkServiceUpdateUseCase: CheckServiceUpdateUseCase, blobSoundUseCase: BlobSoundUseCase, displaySoundFeedInfoUseCase: PostSource, updateNewsUnreadCountUseCase: UpdateNewsUnreadCountUseCase, trackingUseCase: TrackingUseCase, appReviewUseCase: AppReviewUseCase, registerDeviceIdUseCase: RegisterDeviceIdUseCase, flurryTrackEventUseCase: FlurryTrackEventUseCase, appsFlyerAnalytics: AppsFlyerAnalytics, userPreferences: UserPreferences, debugPreferences: DebugPreferences, networkChecker: NetworkChecker, appRunPreferences: AppRunPreferences, campaignsPopupsUseCase: CampaignPopupSource, getMovieUploadInfoUseCase: MovieUploadInfoUseCase, postMovieRetryUseCase: MovieUploadUseCase, deletePostMovieUseCase: MovieDeleteUseCase, movieUploadProgressStatusDataBaseRepository: MovieUploadProgressStatusDataBaseRepository, movieUploadData: MovieUploadData): MainPresenterContract {
        // The movieUploadData argument has the same MovieUploadData type that providePostSuggest
        // takes. If one instance is passed to both, the main presenter and the posting presenter
        // see the same object. The movie upload info type here is MovieUploadInfoUseCase, while
        // providePlayerSound takes GetMovieUploadInfoUseCase.
        return MainPresenter(getUserInfoUseCase, getUserDefaultLatencyUseCase, getUserSocialConnectionUseCase, checkServiceUpdateUseCase, blobSoundUseCase, displaySoundFeedInfoUseCase, updateNewsUnreadCountUseCase, trackingUseCase, appReviewUseCase, registerDeviceIdUseCase, flurryTrackEventUseCase, appsFlyerAnalytics, userPreferences, debugPreferences, networkChecker, appRunPreferences, campaignsPopupsUseCase, getMovieUploadInfoUseCase, postMovieRetryUseCase, deletePostMovieUseCase, movieUploadProgressStatusDataBaseRepository, movieUploadData)
    }

    /**
     * This takes exactly the same inputs as provideRecordEditor but returns a different type
     * (RecordPresenter instead of RecordEditor). Anything that resolves providers by return type
     * keeps the two apart, so neither return type should be widened to a common supertype.
     */
    @JvmStatic
    fun provideRecordSettings(recordPreferences: RecordPreferences, resourceProvider: ResourceProvider): RecordPresenter {
        // The concrete class is MusicKeyPresenter, and callers only ever see it through the
        // RecordPresenter interface.
        return MusicKeyPresenter(recordPreferences, resourceProvider)
    }

    /**
     * Passes PostSource, then FeedSoundDataSource, then BillingPreferences. That PostSource and
     * FeedSoundDataSource pair also appears in provideNewsFollow, providePlayerSound,
     * provideSoundFeedSummary, provideSoundFeedBlob, provideCommunityDetail,
     * provideSoundFeedBillingFlurry and provideFriendFeed. Keeping one binding for each type
     * therefore serves all eight providers.
     */
    @JvmStatic
    fun provideSoundFeedBilling(displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource, billingPreferences: BillingPreferences): DetailPresenter {
        return NewsDetailPresenter(displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase, billingPreferences)
    }

    /**
     * Combines the news list with follow and unfollow actions and the sound feed pair.
     * GetPremiumTrialMessageUseCase is the sixth and last argument here, and
     * provideAnalyzeSoundPresenter and provideSearchPostsWithPremium take the same type.
     */
    @JvmStatic
    fun provideNewsFollow(displayNewsUseCase: DisplayNewsUseCase, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase, displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource, getPremiumTrialMessageUseCase: GetPremiumTrialMessageUseCase): NewsPresenterContract {
        return NewsPresenter(displayNewsUseCase, followUserUseCase, unfollowUserUseCase, displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase, getPremiumTrialMessageUseCase)
    }

    /**
     * Takes no dependencies, so each call gives a NoticeHomePresenter with nothing injected. The
     * return type is the nested Presenter interface of NoticeHomeInterface.
     */
    @JvmStatic
    fun provideNoticeHomePresenter(): NoticeHomeInterface.Presenter {
        return NoticeHomePresenter()
    }

    /**
     * The play history source is typed PageLoader. The trailing UserPreferences,
     * BillingPreferences, PreventTap trio, in this order, also ends the parameter lists of
     * provideSearchCaption, provideInstrumentalSearch, provideSearchPosts, provideSoundFeedScreen,
     * provideSoundList, provideDescendantList and provideFriendFeed.
     */
    @JvmStatic
    fun providePlayHistory(displayPlayHistoryUseCase: PageLoader, deletePlayHistoryUseCase: DeletePlayHistoryUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): PlayHistoryContract {
        return PlayHistoryPresenter(displayPlayHistoryUseCase, deletePlayHistoryUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * This is the largest provider, with 24 parameters forwarded positionally to PlayerPresenter.
     * No two parameters share a declared type, so dropping or reordering one at the call site only
     * compiles if the constructor happens to accept the moved type in that slot. Check any change
     * against PlayerPresenter's constructor rather than against this list.
     */
    @JvmStatic
    fun providePlayerSound(createPlaylistAndAddSoundUseCase: CreatePlaylistWithSoundsUseCase, displayPlayerSoundCommentsUseCase: DisplayPlayerSoundCommentsUseCase, displayGiftByUserListUseCase: GiftByUserListUseCase, displayApplauseByUserListUseCase: DisplayApplauseByUserListUseCase, applauseSoundUseCase: ApplauseSoundUseCase, unApplauseSoundUseCase: UnApplauseSoundUseCase, deletePostUseCase: DeletePostUseCase, addCollabLaterUseCase: AddCollabLaterUseCase, deleteCollabLaterUseCase: DeleteCollabLaterUseCase, trackCollabLaterUseCase: TrackCollabLaterUseCase, displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource, campaignsPopupsUseCase: CampaignPopupSource, postRepostUseCase: PostRepostUseCase, userPreferences: UserPreferences, recordPreferences: RecordPreferences, billingPreferences: BillingPreferences, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, flurryTrackEventUseCase: FlurryTrackEventUseCase, appsFlyerAnalytics: AppsFlyerAnalytics, displayPlayerPointMenusUseCase: PlayerPointMenusRequest, getVisualizerDataUseCase: VisualizerDataSource, getPlayerUseCase: PlayerLiveDataProvider, getMovieUploadInfoUseCase: GetMovieUploadInfoUseCase): PlayerPresenterContract {
        return PlayerPresenter(createPlaylistAndAddSoundUseCase, displayPlayerSoundCommentsUseCase, displayGiftByUserListUseCase, displayApplauseByUserListUseCase, applauseSoundUseCase, unApplauseSoundUseCase, deletePostUseCase, addCollabLaterUseCase, deleteCollabLaterUseCase, trackCollabLaterUseCase, displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase, campaignsPopupsUseCase, postRepostUseCase, userPreferences, recordPreferences, billingPreferences, flurryTrackScreenEventUseCase, flurryTrackEventUseCase, appsFlyerAnalytics, displayPlayerPointMenusUseCase, getVisualizerDataUseCase, getPlayerUseCase, getMovieUploadInfoUseCase)
    }

    /**
     * Takes exactly the same two inputs as provideSoundFeedBlob. Only the return type,
     * ImageViewerView versus SoundInfoPresenter, tells the two apart when providers are resolved
     * by type.
     */
    @JvmStatic
    fun provideSoundFeedSummary(displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource): ImageViewerView {
        return ImageViewerViewImpl(displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase)
    }

    /**
     * UpdatePlaylistUseCase and DeletePlaylistUseCase are written with their full package because
     * they are not among this file's imports. The detail source is typed PlaylistRepository.
     */
    @JvmStatic
    fun providePlaylistDetail(displayPlaylistDetailUseCase: PlaylistRepository, updatePlaylistUseCase: com.lorrevik.android.usecase.UpdatePlaylistUseCase, deletePlaylistUseCase: com.lorrevik.android.usecase.DeletePlaylistUseCase): PlaylistDetailPresenter {
        return PlaylistDetailPresenterImpl(displayPlaylistDetailUseCase,
                updatePlaylistUseCase,
                deletePlaylistUseCase)
    }

    /**
     * The create dependency is typed PlaylistCreateRepository and the list source
     * RecordingDataSource. UserPreferences comes last, matching PlaylistListPresenterImpl's
     * constructor.
     */
    @JvmStatic
    fun providePlaylistList(displayPlaylistUseCase: RecordingDataSource, mCreatePlaylistUseCase: PlaylistCreateRepository, userPreferences: UserPreferences): PlaylistListPresenter {
        return PlaylistListPresenterImpl(displayPlaylistUseCase,
                mCreatePlaylistUseCase,
                userPreferences)
    }

    /**
     * RecordEditorImpl receives the same RecordPreferences and ResourceProvider as
     * provideRecordSettings. A caller that passes one instance to both gives the two presenters
     * the same preference object.
     */
    @JvmStatic
    fun provideRecordEditor(recordPreferences: RecordPreferences, resourceProvider: ResourceProvider): RecordEditor {
        return RecordEditorImpl(recordPreferences, resourceProvider)
    }

    /**
     * Builds RecordInfoPresenter from 16 dependencies and exposes it as PostSoundPresenter.
     * ShareTwitterPreferences is also taken by provideSocialConnection, and MovieUploadData by
     * provideMainPresenter.
     */
    @JvmStatic
    fun providePostSuggest(displayPostSuggestUseCase: DisplayPostSuggestUseCase, postDepositoriesUseCase: RecordingApi, postDepositoriesUploadUseCase: PostDepositoriesUploadUseCase, postImageCollabUseCase: CollabRepository, getDepositoriesUseCase: GetDepositoriesUseCase, deleteTakeListUseCase: DeleteTakeListUseCase, shareTwitterPreferences: ShareTwitterPreferences, userPreferences: UserPreferences, recordPreferences: RecordPreferences, resourceProvider: ResourceProvider, debugPreferences: DebugPreferences, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, flurryTrackEventUseCase: FlurryTrackEventUseCase, appsFlyerAnalytics: AppsFlyerAnalytics, networkChecker: NetworkChecker, movieUploadData: MovieUploadData): PostSoundPresenter {
        // Each argument sits on its own line in the constructor's order. An insertion or removal
        // should keep this list aligned with RecordInfoPresenter's declaration.
        return RecordInfoPresenter(displayPostSuggestUseCase,
                postDepositoriesUseCase,
                postDepositoriesUploadUseCase,
                postImageCollabUseCase,
                getDepositoriesUseCase,
                deleteTakeListUseCase,
                shareTwitterPreferences,
                userPreferences,
                recordPreferences,
                resourceProvider,
                debugPreferences,
                flurryTrackScreenEventUseCase,
                flurryTrackEventUseCase,
                appsFlyerAnalytics,
                networkChecker,
                movieUploadData)
    }

    /**
     * Same PostSource and FeedSoundDataSource pair as provideSoundFeedSummary, but built as
     * SoundInfoPresenterImpl.
     */
    @JvmStatic
    fun provideSoundFeedBlob(displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource): SoundInfoPresenter {
        return SoundInfoPresenterImpl(displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase)
    }

    /**
     * The first parameter is named displaySoundFeedInfoUseCase but typed UserProfileRepository.
     * The unfollow slot is typed FollowDataSource rather than the UnfollowUserUseCase that
     * provideNewsFollow and the search providers take. Callers must bind by these types. The 14
     * arguments pair up as follow, block, mute and favorite actions with their reverses.
     */
    @JvmStatic
    fun provideProfile(displaySoundFeedInfoUseCase: UserProfileRepository, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: FollowDataSource, blockUserUseCase: BlockRepository, unblockUserUseCase: UnblockRepository, flurryTrackEventUseCase: FlurryTrackEventUseCase, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, userPreferences: UserPreferences, notificationPreferences: NotificationPreferences, appsFlyerAnalytics: AppsFlyerAnalytics, muteUserUseCase: MuteRepository, unMuteUserUseCase: UnMuteUserUseCase, favoriteUserUseCase: FavoriteUserUseCase, unFavoriteUserUseCase: UnFavoriteUserUseCase): ProfileContract {
        return ProfilePresenter(displaySoundFeedInfoUseCase, followUserUseCase, unfollowUserUseCase, blockUserUseCase, unblockUserUseCase, flurryTrackEventUseCase, flurryTrackScreenEventUseCase, userPreferences, notificationPreferences, appsFlyerAnalytics, muteUserUseCase, unMuteUserUseCase, favoriteUserUseCase, unFavoriteUserUseCase)
    }

    /**
     * AppContext is also taken by provideSearchFriendTwitterFollow. A single instance may
     * therefore serve two different presenters if the caller reuses it.
     */
    @JvmStatic
    fun provideSearchFriendTwitter(displaySearchFriendTwitterUseCase: AppContext, postUsersBulkFollowUseCase: IntegerListResolver, setupPreferences: SetupPreferences, flurryTrackEventUseCase: FlurryTrackEventUseCase): ProviderResult {
        // The bulk follow dependency is typed IntegerListResolver, and the object is returned as
        // ProviderResult, so callers cannot reach RecommendedUsersPresenter's own members.
        return RecommendedUsersPresenter(displaySearchFriendTwitterUseCase, postUsersBulkFollowUseCase, setupPreferences, flurryTrackEventUseCase)
    }

    /**
     * Takes the popular-friends source plus the FollowUserUseCase and UnfollowUserUseCase pair.
     * provideApplauseFollow, provideCommunityMembers, provideFollowerList, provideNewsFollow and
     * the friend-search providers take that same pair.
     */
    @JvmStatic
    fun provideSearchFriendPopular(displaySearchFriendPopularUseCase: DisplaySearchFriendPopularUseCase, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase): UserListView {
        return SearchFriendPopularPresenter(displaySearchFriendPopularUseCase, followUserUseCase, unfollowUserUseCase)
    }

    /**
     * Shares its AppContext input with provideSearchFriendTwitter. It adds UserPreferences and the
     * follow/unfollow pair, and returns TwitterFriendListView.
     */
    @JvmStatic
    fun provideSearchFriendTwitterFollow(displaySearchFriendTwitterUseCase: AppContext, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase, userPreferences: UserPreferences): TwitterFriendListView {
        return TwitterFriendListPresenter(displaySearchFriendTwitterUseCase, followUserUseCase, unfollowUserUseCase, userPreferences)
    }

    /**
     * Has no dependencies. Each call gives a new SearchScreenPresenterImpl exposed as
     * SearchScreenView.
     */
    @JvmStatic
    fun provideSearchScreen(): SearchScreenView {
        return SearchScreenPresenterImpl()
    }

    /**
     * Passes the suggest display and suggest list loader, in that order, to SearchPresenterImpl.
     */
    @JvmStatic
    fun provideSearchSuggest(displaySearchSuggestUseCase: DisplaySearchSuggestUseCase, loadSearchSuggestListUseCase: LoadSearchSuggestListUseCase): SearchPresenter {
        return SearchPresenterImpl(displaySearchSuggestUseCase, loadSearchSuggestListUseCase)
    }

    /**
     * The caption search source is KeywordSearchSource. The remaining four arguments match
     * provideInstrumentalSearch and provideSearchPosts, so those three differ only in the source
     * type and the returned presenter type.
     */
    @JvmStatic
    fun provideSearchCaption(searchCaptionUseCase: KeywordSearchSource, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): SearchResultCaptionSoundPresenter {
        return SearchResultPagePresenter(searchCaptionUseCase, flurryTrackScreenEventUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * The instrumental search source is typed ApiRepository. The result is
     * InstrumentalSearchPresenter, exposed as SearchResultInstrumentalSoundPresenter.
     */
    @JvmStatic
    fun provideInstrumentalSearch(instrumentalSearchPostsUseCase: ApiRepository, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): SearchResultInstrumentalSoundPresenter {
        return InstrumentalSearchPresenter(instrumentalSearchPostsUseCase, flurryTrackScreenEventUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * Returns SearchResultLatestPresenter as SearchResultPresenter. provideSearchPostsWithPremium
     * takes the same SearchRepository and builds a different presenter.
     */
    @JvmStatic
    fun provideSearchPosts(searchPostsUseCase: SearchRepository, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): SearchResultPresenter {
        return SearchResultLatestPresenter(searchPostsUseCase, flurryTrackScreenEventUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * The purchase status dependency is typed Executable2. The other five inputs reach
     * AnalyzeSoundPresenter in the order shown, ending with GetPremiumTrialMessageUseCase and
     * UserPreferences.
     */
    @JvmStatic
    fun provideAnalyzeSoundPresenter(displayAllDailyPlayCountUseCase: DisplayAllDailyPlayCountUseCase, displayDailyPlayCountPostUseCase: DisplayDailyPlayCountPostUseCase, putAnalyticsPlayCountCheckBestUseCase: PutAnalyticsPlayCountCheckBestUseCase, putPurchaseUseStatusUseCase: Executable2, getPremiumTrialMessageUseCase: GetPremiumTrialMessageUseCase, userPreferences: UserPreferences): AnalyzeSoundInterface.Presenter {
        return AnalyzeSoundPresenter(displayAllDailyPlayCountUseCase, displayDailyPlayCountPostUseCase, putAnalyticsPlayCountCheckBestUseCase, putPurchaseUseStatusUseCase, getPremiumTrialMessageUseCase, userPreferences)
    }

    /**
     * This shares its SearchRepository input with provideSearchPosts. It swaps BillingPreferences
     * for GetPremiumTrialMessageUseCase, and its SearchResultPopularSoundPresenter return type keeps it separate from
     * that provider.
     */
    @JvmStatic
    fun provideSearchPostsWithPremium(searchPostsUseCase: SearchRepository, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, getPremiumTrialMessageUseCase: GetPremiumTrialMessageUseCase, userPreferences: UserPreferences, preventTap: PreventTap): SearchResultPopularSoundPresenter {
        // The argument order differs from provideSearchPosts. GetPremiumTrialMessageUseCase sits
        // third, before UserPreferences, whereas BillingPreferences in provideSearchPosts comes
        // after UserPreferences.
        return PopularSearchResultPresenter(searchPostsUseCase, flurryTrackScreenEventUseCase, getPremiumTrialMessageUseCase, userPreferences, preventTap)
    }

    /**
     * DisplayApplauseByUserListUseCase is also an input of providePlayerSound, so the applause
     * user list and the player can be built from the same source.
     */
    @JvmStatic
    fun provideApplauseFollow(displayApplauseByUserListUseCase: DisplayApplauseByUserListUseCase, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase): FeedUserListPresenter {
        return ApplausePresenter(displayApplauseByUserListUseCase, followUserUseCase, unfollowUserUseCase)
    }

    /**
     * Despite the name, this builds SearchTabPresenter as SearchResultTabsPresenter, from a screen
     * event tracker and CampaignPopupSource. That same popup source type also goes to
     * provideMainPresenter, providePlayerSound and provideCommunityDetail.
     */
    @JvmStatic
    fun provideCampaignPopup(flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, campaignsPopupsUseCase: CampaignPopupSource): SearchResultTabsPresenter {
        return SearchTabPresenter(flurryTrackScreenEventUseCase, campaignsPopupsUseCase)
    }

    /**
     * The parameter keeps the name displaySoundFeedInfoUseCase but its type here is
     * DisplaySoundFeedUseCase, not the PostSource that other providers take under that name.
     */
    @JvmStatic
    fun provideSoundFeedScreen(displaySoundFeedInfoUseCase: DisplaySoundFeedUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): ApplauseSoundListPresenterContract {
        // The declared return type is ApplauseSoundListPresenterContract, while the object built is
        // SoundReservationPlaylistSubcomponentImpl. Callers are bound only to ApplauseSoundListPresenterContract,
        // so the implementation can be replaced here alone.
        return SoundReservationPlaylistSubcomponentImpl(displaySoundFeedInfoUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * Builds SearchUserPresenter from the user search, the follow/unfollow pair and a screen event
     * tracker, returned as SearchResultUserPresenter.
     */
    @JvmStatic
    fun provideUserSearch(searchUsersUseCase: SearchUsersUseCase, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase): SearchResultUserPresenter {
        return SearchUserPresenter(searchUsersUseCase, followUserUseCase, unfollowUserUseCase, flurryTrackScreenEventUseCase)
    }

    /**
     * The collab source is typed CollabFeedSource. UserPreferences comes before RecordPreferences
     * in CollabRecordPresenter's constructor.
     */
    @JvmStatic
    fun provideCollabRecording(displayCollabRecordingUseCase: CollabFeedSource, userPreferences: UserPreferences, recordPreferences: RecordPreferences): RecordingPresenter {
        return CollabRecordPresenter(displayCollabRecordingUseCase, userPreferences, recordPreferences)
    }

    /**
     * DisplayCountryListUseCase is also the first input of provideInputCountry, so the country
     * list and the country input screen can share one source.
     */
    @JvmStatic
    fun provideCountryList(displayCountryListUseCase: DisplayCountryListUseCase): SelectCountryListPresenter {
        return SelectCountryListPresenterImpl(displayCountryListUseCase)
    }

    /**
     * Builds CommunityPresenterImpl from DisplayCommunityListUseCase alone. provideCommunityItems
     * takes a different type, CommunityListRepository, for a similarly named parameter.
     */
    @JvmStatic
    fun provideCommunityList(displayCommunityListUseCase: DisplayCommunityListUseCase): CommunityPresenterContract {
        return CommunityPresenterImpl(displayCommunityListUseCase)
    }

    /**
     * The second source, named for post item parts, is typed RequestTask and follows the search
     * item part list source.
     */
    @JvmStatic
    fun provideSearchItemPartSelect(displaySelectSearchItemPartListUseCase: DisplaySelectSearchItemPartListUseCase, displaySelectPostItemPartListUseCase: RequestTask): PartSelectView {
        return PartSelectPresenterImpl(displaySelectSearchItemPartListUseCase, displaySelectPostItemPartListUseCase)
    }

    /**
     * Create action first, then the create-screen display source, matching
     * CreateCommunityPresenter's constructor.
     */
    @JvmStatic
    fun provideCreateCommunity(createCommunityUseCase: CreateCommunityUseCase, displayCommunityCreateUseCase: DisplayCommunityCreateUseCase): CreateCommunityView {
        return CreateCommunityPresenter(createCommunityUseCase, displayCommunityCreateUseCase)
    }

    /**
     * Returns SettingsPresenterImpl as DownloadOptions. The 11 arguments run from display, through
     * disconnect and connect for each network with the Facebook connect slot typed
     * TokenRequestFactory, to logout, preferences, network check, Twitter credentials and download
     * permission.
     */
    @JvmStatic
    fun provideSocialConnection(displaySocialConnectionUseCase: DisplaySocialConnectionUseCase, deleteFacebookConnectionUseCase: DisconnectFacebookUseCase, deleteTwitterConnectionUseCase: DisconnectTwitterUseCase, postFacebookConnectionUseCase: TokenRequestFactory, postTwitterConnectionUseCase: ConnectTwitterUseCase, logoutUseCase: LogoutUseCase, userPreferences: UserPreferences, shareTwitterPreferences: ShareTwitterPreferences, networkChecker: NetworkChecker, twitterCredentialPreferences: TwitterCredentialStore, downloadPermissionDataSource: DownloadPermissionDataSource): DownloadOptions {
        return SettingsPresenterImpl(displaySocialConnectionUseCase, deleteFacebookConnectionUseCase, deleteTwitterConnectionUseCase, postFacebookConnectionUseCase, postTwitterConnectionUseCase, logoutUseCase, userPreferences, shareTwitterPreferences, networkChecker, twitterCredentialPreferences, downloadPermissionDataSource)
    }

    /**
     * Passes 12 dependencies. Community detail, thread paging and the comment and membership
     * actions come first, then the shared sound feed pair, the popup source, ResourceProvider and
     * AppsFlyerAnalytics.
     */
    @JvmStatic
    fun provideCommunityDetail(displayCommunityDetailUseCase: CommunityDetailSource, displayCommunityThreadUseCase: PagedDataSource, postCommentForCommunityUseCase: PostCommunityCommentRepository, leaveCommunityUseCase: MembershipRepository, deleteCommunityUseCase: DeleteCommunityRepository, joinCommunityUseCase: JoinCommunityRepository, deleteCommunityCommentUseCase: DeleteCommentRepository, displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource, campaignsPopupsUseCase: CampaignPopupSource, resourceProvider: ResourceProvider, appsFlyerAnalytics: AppsFlyerAnalytics): CommunityDetailContract {
        return CommunityDetailPresenter(displayCommunityDetailUseCase, displayCommunityThreadUseCase, postCommentForCommunityUseCase, leaveCommunityUseCase, deleteCommunityUseCase, joinCommunityUseCase, deleteCommunityCommentUseCase, displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase, campaignsPopupsUseCase, resourceProvider, appsFlyerAnalytics)
    }

    /**
     * Builds SoundListPresenterImpl from the sound list source and the shared preferences and
     * PreventTap trio.
     */
    @JvmStatic
    fun provideSoundList(displaySoundListUseCase: DisplaySoundListUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): SoundListContract {
        return SoundListPresenterImpl(displaySoundListUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * Display first, then update, into EditCommunityPresenter, exposed as CommunityEditPresenter.
     */
    @JvmStatic
    fun provideCommunityEdit(displayCommunityEditUseCase: DisplayCommunityEditUseCase, updateCommunityUseCase: UpdateCommunityUseCase): CommunityEditPresenter {
        return EditCommunityPresenter(displayCommunityEditUseCase, updateCommunityUseCase)
    }

    /**
     * The only input is an AnalyticsDelegate, and the result is PromotionPresenterImpl as
     * PromotionPresenter.
     */
    @JvmStatic
    fun provideFlurryAnalyticsDelegate(flurryAnalyticsViewModelDelegate: AnalyticsDelegate): PromotionPresenter {
        return PromotionPresenterImpl(flurryAnalyticsViewModelDelegate)
    }

    /**
     * The declared return type is CommunityListContractPresenter, while the object built is
     * CommunityListPresenter. The interface, not the class, is what callers depend on.
     */
    @JvmStatic
    fun provideCommunityItems(displayCommunityListUseCase: CommunityListRepository): CommunityListContractPresenter {
        // The input type CommunityListRepository differs from the DisplayCommunityListUseCase of
        // provideCommunityList, even though both parameters carry the same name.
        return CommunityListPresenter(displayCommunityListUseCase)
    }

    /**
     * Takes removal and tracking but no add action, unlike provideRecommendationPushCollabLater
     * and providePlayerSound, which also receive AddCollabLaterUseCase.
     */
    @JvmStatic
    fun provideInstrumentalSuggests(displayInstrumentalSuggestsUseCase: DisplayInstrumentalSuggestsUseCase, deleteCollabLaterUseCase: DeleteCollabLaterUseCase, trackCollabLaterUseCase: TrackCollabLaterUseCase): SuggestCollabLaterView {
        return SuggestCollabLaterPresenter(displayInstrumentalSuggestsUseCase, deleteCollabLaterUseCase, trackCollabLaterUseCase)
    }

    /**
     * Member list source plus the follow/unfollow pair, built as MemberListPresenter.
     */
    @JvmStatic
    fun provideCommunityMembers(displayCommunityMembersUseCase: DisplayCommunityMembersUseCase, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase): MemberListView {
        return MemberListPresenter(displayCommunityMembersUseCase, followUserUseCase, unfollowUserUseCase)
    }

    /**
     * The provider's name speaks of sound feed info, but the code takes a
     * CommunityListSearchRepository and returns CommunitySearchPresenter as
     * CommunitySearchResultListPresenter.
     */
    @JvmStatic
    fun provideSoundFeedInfoViewModel(displaySoundFeedInfoUseCase: CommunityListSearchRepository): CommunitySearchResultListPresenter {
        return CommunitySearchPresenter(displaySoundFeedInfoUseCase)
    }

    /**
     * Single-source provider that wraps the select-sound list in
     * CommunitySelectSoundPresenterImpl.
     */
    @JvmStatic
    fun provideCommunitySelectSound(displayCommunitySelectSoundListUseCase: DisplayCommunitySelectSoundListUseCase): CommunitySelectSoundView {
        return CommunitySelectSoundPresenterImpl(displayCommunitySelectSoundListUseCase)
    }

    /**
     * UserPreferences comes first here and the CommunityRepository second, the reverse of the
     * order in most providers. The class built is CommunityListPresenterImpl, exposed as
     * UserCommunityListPresenter.
     */
    @JvmStatic
    fun provideCommunityUserCommunities(userPreferences: UserPreferences, displayCommunityUserCommunityListUseCase: CommunityRepository): UserCommunityListPresenter {
        return CommunityListPresenterImpl(userPreferences, displayCommunityUserCommunityListUseCase)
    }

    /**
     * The token check is typed UserDetailDomain. RegisterDeviceIdUseCase is also an input of
     * provideMainPresenter.
     */
    @JvmStatic
    fun provideSnsTokenValidation(validateSNSTokenUseCase: UserDetailDomain, registerDeviceIdUseCase: RegisterDeviceIdUseCase, setupPreferences: SetupPreferences): SnsTokenValidation {
        return SnsTokenValidationImpl(validateSNSTokenUseCase, registerDeviceIdUseCase, setupPreferences)
    }

    /**
     * Builds DescendantPresenterImpl from the descendant list source and the preferences and
     * PreventTap trio.
     */
    @JvmStatic
    fun provideDescendantList(displayDescendantListUseCase: DisplayDescendantListUseCase, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): DescendantPresenter {
        return DescendantPresenterImpl(displayDescendantListUseCase, userPreferences, billingPreferences, preventTap)
    }

    /**
     * The sound feed pair arrives here in reverse order, FeedSoundDataSource before PostSource, as
     * DiscoverPresenter's constructor expects. Copying the argument order from
     * provideSoundFeedBilling would not match.
     */
    @JvmStatic
    fun provideSoundFeedBillingFlurry(displaySoundFeedInfoBlobUseCase: FeedSoundDataSource, displaySoundFeedInfoUseCase: PostSource, billingPreferences: BillingPreferences, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase): NewsContract {
        return DiscoverPresenter(displaySoundFeedInfoBlobUseCase, displaySoundFeedInfoUseCase, billingPreferences, flurryTrackScreenEventUseCase)
    }

    /**
     * DebugPreferences is the first argument here, ahead of the update, display and pinned
     * contents sources.
     */
    @JvmStatic
    fun provideProfileEdit(debugPreferences: DebugPreferences, updateUserUseCase: UpdateUserUseCase, displayEditProfileUseCase: DisplayEditProfileUseCase, displayPinnedContentsUseCase: DisplayPinnedContentsUseCase): EditProfilePresenter {
        return EditProfilePresenterImpl(debugPreferences, updateUserUseCase, displayEditProfileUseCase, displayPinnedContentsUseCase)
    }

    /**
     * Ten dependencies reach SoundEditPresenter. The RequestExecutor is the same type used by
     * provideLoginPresenter and provideInputCountry, and PostSource comes last.
     */
    @JvmStatic
    fun providePostSuggestRecord(displayPostSuggestUseCase: DisplayPostSuggestUseCase, putPostsForPostIDUseCase: PutPostsForPostIDUseCase, updateShortcutUseCase: RequestExecutor, recordPreferences: RecordPreferences, userPreferences: UserPreferences, resourceProvider: ResourceProvider, debugPreferences: DebugPreferences, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, flurryTrackEventUseCase: FlurryTrackEventUseCase, displaySoundFeedInfoUseCase: PostSource): PostSuggestRecordPresenter {
        return SoundEditPresenter(displayPostSuggestUseCase, putPostsForPostIDUseCase, updateShortcutUseCase, recordPreferences, userPreferences, resourceProvider, debugPreferences, flurryTrackScreenEventUseCase, flurryTrackEventUseCase, displaySoundFeedInfoUseCase)
    }

    /**
     * The take count dependency is typed UseCase and sits between the effect source and
     * SaveNewTakeUseCase in SoundAdjustPresenter's constructor.
     */
    @JvmStatic
    fun provideEffectRecording(displayEffectUseCase: RecordingFeedSource, getUserTakeCountUseCase: UseCase, saveNewTakeUseCase: SaveNewTakeUseCase, flurryTrackEventUseCase: FlurryTrackEventUseCase, flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase, recordPreferences: RecordPreferences, debugPreferences: DebugPreferences, userPreferences: UserPreferences): SoundAdjustView {
        return SoundAdjustPresenter(displayEffectUseCase, getUserTakeCountUseCase, saveNewTakeUseCase, flurryTrackEventUseCase, flurryTrackScreenEventUseCase, recordPreferences, debugPreferences, userPreferences)
    }

    /**
     * Two list sources are passed: followers first, then follows, in the constructor's order.
     * Swapping them only compiles if UserRelationListPresenter accepts the same type in both slots. As
     * the two declared types differ, the compiler rejects a swap here.
     */
    @JvmStatic
    fun provideFollowerList(displayFollowerListUseCase: FollowerRepository, displayFollowListUseCase: FollowingUsersDataSource, followUserUseCase: FollowUserUseCase, unfollowUserUseCase: UnfollowUserUseCase): FollowListContractPresenter {
        // After the two list sources come the same FollowUserUseCase and UnfollowUserUseCase used
        // by the other user list providers.
        return UserRelationListPresenter(displayFollowerListUseCase, displayFollowListUseCase, followUserUseCase, unfollowUserUseCase)
    }

    /**
     * Passes 15 dependencies to FriendFeedPresenter. Besides the campaign, support ad and free
     * live sources, this is the only provider here that receives a FirebaseAnalytics instance, and
     * it also takes a LiveDataSource.
     */
    @JvmStatic
    fun provideFriendFeed(displayFriendFeedUseCase: FeedRepository, liveDataSource: LiveDataSource, postCampaignsImpressionUseCase: CampaignRepository, postSupportAdImpressionUseCase: FriendRepository, getOpenFreeLiveUseCase: FreeLiveCheck, getSupportAdUseCase: SupportAdRepository2, getFeedSupportAdIntervalUseCase: SupportAdIntervalUseCase, flurryTrackEventUseCase: FlurryTrackEventUseCase, displaySoundFeedInfoUseCase: PostSource, displaySoundFeedInfoBlobUseCase: FeedSoundDataSource, resourceProvider: ResourceProvider, firebaseAnalytics: FirebaseAnalytics, userPreferences: UserPreferences, billingPreferences: BillingPreferences, preventTap: PreventTap): FriendFeedPresenterContract {
        return FriendFeedPresenter(displayFriendFeedUseCase, liveDataSource, postCampaignsImpressionUseCase, postSupportAdImpressionUseCase, getOpenFreeLiveUseCase, getSupportAdUseCase, getFeedSupportAdIntervalUseCase, flurryTrackEventUseCase, displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase, resourceProvider, firebaseAnalytics, userPreferences, billingPreferences, preventTap)
    }

    /**
     * Passes the genre list source and RecordPreferences to GenreListPresenterImpl.
     */
    @JvmStatic
    fun provideGenreList(displayGenreListUseCase: GenreListUseCase, recordPreferences: RecordPreferences): GenreListPresenter {
        return GenreListPresenterImpl(displayGenreListUseCase, recordPreferences)
    }

    /**
     * A SoundListRepository becomes SoundListPagePresenter, exposed as FeedListPresenter.
     */
    @JvmStatic
    fun provideHomeFeed(displayHomeFeedUseCase: SoundListRepository): FeedListPresenter {
        return SoundListPagePresenter(displayHomeFeedUseCase)
    }

    /**
     * The only input is UserPreferences, and the object built is HomeFeedPresenterImpl, returned
     * as HomeFeedPresenter.
     */
    @JvmStatic
    fun provideUserSettings(userPreferences: UserPreferences): HomeFeedPresenter {
        return HomeFeedPresenterImpl(userPreferences)
    }

    /**
     * This is built from seven positional arguments, including TwitterCredentialStore, which is
     * shared with other providers in this object. Their order follows InputCountryPresenter's
     * constructor.
     */
    @JvmStatic
    fun provideInputCountry(displayInputCountryUseCase: DisplayCountryListUseCase, signUpUseCase: TakeQuery, updateShortcutUseCase: RequestExecutor, setupPreferences: SetupPreferences, appsFlyerAnalytics: AppsFlyerAnalytics, networkChecker: NetworkChecker, twitterCredentialPreferences: TwitterCredentialStore): InputCountryPresenter {
        // The sign-up dependency is typed TakeQuery and sits second, after the country list
        // source.
        return InputCountryPresenter(displayInputCountryUseCase, signUpUseCase, updateShortcutUseCase, setupPreferences, appsFlyerAnalytics, networkChecker, twitterCredentialPreferences)
    }

    /**
     * Same two inputs as providePasswordValidation, built as InputEmailPresenterImpl and returned
     * as InputEmailPresenter.
     */
    @JvmStatic
    fun provideEmailValidation(nanaApiService: com.lorrevik.android.data.source.remote.NanaApiService, setupPreferences: SetupPreferences): InputEmailPresenter {
        return InputEmailPresenterImpl(nanaApiService, setupPreferences)
    }
}
