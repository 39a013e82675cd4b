package unnamed

import android.app.Application
import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.lorrevik.android.activities.CommunityCreateActivity
import com.lorrevik.android.activities.CommunityEditActivity
import com.lorrevik.android.activities.ExpandNewsDetailActivity
import com.lorrevik.android.activities.GenreListActivity
import com.lorrevik.android.activities.MusicKeyListActivity
import com.lorrevik.android.activities.PlaylistActivity
import com.lorrevik.android.activities.PlaylistDetailActivity
import com.lorrevik.android.activities.PremiumPortalActivity
import com.lorrevik.android.activities.RecordActivity
import com.lorrevik.android.activities.SelectItemListActivity
import com.lorrevik.android.activities.SelectSoundListActivity
import com.lorrevik.android.activities.SettingsActivity
import com.lorrevik.android.activities.SetupActivity
import com.lorrevik.android.ad.MainAdManager
import com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogFragment
import com.lorrevik.android.blockuserlist.BlockUserListActivity
import com.lorrevik.android.blockuserlist.BlockUserListFragment
import com.lorrevik.android.changeemail.ChangeEmailActivity
import com.lorrevik.android.changepassword.ChangePasswordActivity
import com.lorrevik.android.collabmoviepreview.MovieCollabPreviewFragment
import com.lorrevik.android.collabmovietrimmer.MovieTrimmerFragment
import com.lorrevik.android.common.offerwall.OfferwallActivity
import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment
import com.lorrevik.android.common.offerwall.OfferwallFragment
import com.lorrevik.android.common.offerwall.OfferwallViewModel
import com.lorrevik.android.common.permissiondialog.PermissionDialogFragment
import com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel
import com.lorrevik.android.common.pointbonus.PointBonusViewModel
import com.lorrevik.android.common.pointpurchase.PointPurchaseListDialogFragment
import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment
import com.lorrevik.android.common.premiumticket.PremiumTicketActivity
import com.lorrevik.android.common.premiumticket.PremiumTicketFragment
import com.lorrevik.android.common.premiumticket.PremiumTicketShareReceiver
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity
import com.lorrevik.android.common.viewmodel.ViewModelFactory
import com.lorrevik.android.data.source.datasource.FlurryDataSource
import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.data.source.datasource.NewsFilterDataSource
import com.lorrevik.android.data.source.datasource.OfferwallDataSource
import com.lorrevik.android.data.source.datasource.PointBonusDataSource
import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.datasource.PurchaseDataSource
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource
import com.lorrevik.android.data.source.datasource.TipsDataSource
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCandidateDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCollaborationLaterDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.local.preferences.RecordPreferences
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.source.remote.NetworkManager
import com.lorrevik.android.data.source.remote.RealtimeDatabaseService
import com.lorrevik.android.data.source.remote.RemoteConfigService
import com.lorrevik.android.data.source.repository.FlurryRepository
import com.lorrevik.android.data.source.repository.MyPageRepository
import com.lorrevik.android.data.source.repository.OfferwallRepository
import com.lorrevik.android.data.source.repository.PointBonusRepository
import com.lorrevik.android.data.source.repository.PostsRepository
import com.lorrevik.android.data.source.repository.PurchaseRepository
import com.lorrevik.android.data.source.repository.TipsRepository
import com.lorrevik.android.data.source.repository.live.LiveApplauseRepository
import com.lorrevik.android.data.source.repository.live.LiveCandidateDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveCollaborationLaterRepository
import com.lorrevik.android.data.source.repository.live.LiveNotificationDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveRepository
import com.lorrevik.android.data.source.repository.live.LiveSetListDatabaseRepository
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.deleteaccount.DeleteAccountActivity
import com.lorrevik.android.favoriteuserlist.FavoriteUserListActivity
import com.lorrevik.android.favoriteuserlist.FavoriteUserListFragment
import com.lorrevik.android.fragments.CommunityMainFragment
import com.lorrevik.android.fragments.CommunitySearchResultCommunityListFragment
import com.lorrevik.android.fragments.ExpandNewsDetailFragment
import com.lorrevik.android.fragments.FirstRunBottomSheetFragment
import com.lorrevik.android.fragments.FirstRunFragment
import com.lorrevik.android.fragments.FirstRunInputProfileFragment
import com.lorrevik.android.fragments.FirstRunLoginFragment
import com.lorrevik.android.fragments.FirstRunResetPasswordFragment
import com.lorrevik.android.fragments.FirstRunSelectRegistrationFragment
import com.lorrevik.android.fragments.FriendFeedFragment
import com.lorrevik.android.fragments.InstrumentalSuggestFragment
import com.lorrevik.android.fragments.NoticeHomeFragment
import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment
import com.lorrevik.android.fragments.SearchFriendPopularFragment
import com.lorrevik.android.fragments.SuggestRecordingFragment
import com.lorrevik.android.fragments.ranking.RankingFragment
import com.lorrevik.android.fragments.ranking.RankingViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunBottomSheetViewModel
import com.lorrevik.android.inputinvitationcode.InputInvitationCodeFragment
import com.lorrevik.android.interfaces.NoticeHomeInterface
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListActivity
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListViewModel
import com.lorrevik.android.liveimprove.common.LiveUserDetailFragment
import com.lorrevik.android.liveimprove.common.UserDetailFragmentViewModel
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetViewModel
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomActivity
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomFragment
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuFragment
import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel
import com.lorrevik.android.liveimprove.room.utadamastock.LiveUtadamaStockListDialogFragment
import com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel
import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListActivity
import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListViewModel
import com.lorrevik.android.liveimprove.setlist.add.search.SearchDisplayManagerViewModel
import com.lorrevik.android.liveimprove.setlist.add.search.SearchSoundFragment
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.TagId
import com.lorrevik.android.muteuserlist.MuteUserListActivity
import com.lorrevik.android.muteuserlist.MuteUserListFragment
import com.lorrevik.android.news.NewsHomeFragment
import com.lorrevik.android.news.NewsHomeViewModel
import com.lorrevik.android.news.filter.NewsFilterActivity
import com.lorrevik.android.news.filter.NewsFilterFragment
import com.lorrevik.android.newuserpremium.NewUserPremiumFragment
import com.lorrevik.android.party.ui.PublishRtmpActivity
import com.lorrevik.android.party.ui.PublishRtmpFragment
import com.lorrevik.android.party.ui.caption.CaptionFragment
import com.lorrevik.android.party.ui.caption.CaptionViewModel
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogFragment
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel
import com.lorrevik.android.party.ui.channellist.ChannelListFragment
import com.lorrevik.android.party.ui.createchannel.CreateChannelActivity
import com.lorrevik.android.party.ui.createchannel.CreateChannelFragment
import com.lorrevik.android.party.ui.itemmenu.ItemMenuBottomSheetDialogFragment
import com.lorrevik.android.party.ui.itemmenu.ItemMenuFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphViewModel
import com.lorrevik.android.party.ui.lyric.LyricFragment
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyActivity
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyFragment
import com.lorrevik.android.party.ui.share.SharePartyBottomSheetDialogFragment
import com.lorrevik.android.party.ui.soundreservation.SoundReservationDialogFragment
import com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListFragment
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeFragment
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistFragment
import com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListFragment
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchFragment
import com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultFragment
import com.lorrevik.android.party.ui.userdetail.UserDetailBottomSheetDialogFragment
import com.lorrevik.android.party.ui.userdetail.UserDetailFragment
import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListDialogFragment
import com.lorrevik.android.playeritem.PlayerItemMenuBottomSheetDialogFragment
import com.lorrevik.android.playeritem.PlayerItemMenuFragment
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogFragment
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogViewModel
import com.lorrevik.android.pointhistory.PointHistoryActivity
import com.lorrevik.android.pointhistory.PointHistoryFragment
import com.lorrevik.android.premiumdialog.disablead.DisableAdDialogFragment
import com.lorrevik.android.registeremail.RegisterEmailActivity
import com.lorrevik.android.resetpassword.ResetPasswordActivity
import com.lorrevik.android.selectcountry.SelectCountryListActivity
import com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogFragment
import com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogFragment
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusActivity
import com.lorrevik.android.takelist.TakeListActivity
import com.lorrevik.android.tiphistory.PointExchangeListDialogFragment
import com.lorrevik.android.tiphistory.TipExchangeConfirmFragment
import com.lorrevik.android.tiphistory.TipExchangeFragment
import com.lorrevik.android.tiphistory.TipExchangeViewModel
import com.lorrevik.android.tiphistory.TipHistoryActivity
import com.lorrevik.android.tiphistory.TipHistoryActivityViewModel
import com.lorrevik.android.tiphistory.TipHistoryFragment
import com.lorrevik.android.usersoundlist.UserSoundListFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The app's dagger.android root, written out the way Dagger generates a component: it builds each
 * screen's dependencies from the modules (AppModule, AppProviders, ProviderFactory3, the repository
 * and service factories) and the classes' own constructors, and maps every activity, fragment,
 * service and receiver class to the AndroidInjector.Factory that injects its members. The data
 * layer (preferences, API services, repositories, use cases) lives once per application; presenters,
 * view models and stores are made anew for each screen.
 */
class ApplicationComponent(private val application: Application) {

    /** Injects any mapped class; throws for a class with no injector, as Dagger does. */
    fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector.value

    private val dispatchingAndroidInjector = lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories(), emptyMap())
    }

    private fun <T> provider(create: () -> T): nk5<T> = object : nk5<T> {
        override fun get(): T = create()
    }
    private val userPreferences = lazy<UserPreferences> { UserPreferences.getInstance(application) }
    private val recordPreferences = lazy<RecordPreferences> { RecordPreferences.getInstance(application) }
    private val debugPreferences = lazy<DebugPreferences> { DebugPreferences.getInstance(application) }
    private val billingPreferences = lazy<BillingPreferences> { BillingPreferences.getInstance(application) }
    private val twitterCredentialStore = lazy<TwitterCredentialStore> { TwitterCredentialStore(application) }
    private val dispatcher = lazy<Dispatcher> { Dispatcher() }
    private val firebaseAuth = lazy<FirebaseAuth> { AppModule.provideFirebaseAuth() }
    private val schedulerProvider = lazy<SchedulerProvider> { SchedulerProvider() }
    private val nanaApiService = lazy<NanaApiService> { NetworkManager.getServiceV2(application) }
    private val offerwallDataSource = lazy<OfferwallDataSource> { OfferwallRepository(nanaApiService.value) }
    private fun offerwallViewModel(): OfferwallViewModel = OfferwallViewModel(application, offerwallDataSource.value)
    private val resourceProvider = lazy<ResourceProvider> { AppModule.provideResourceProvider(application) }
    private val flurryDataSource = lazy<FlurryDataSource> { FlurryRepository() }
    private val flurryTrackScreenEventUseCase = lazy<FlurryTrackScreenEventUseCase> { FlurryRepositoryFactory.provideRepository(flurryDataSource.value) }
    private val flurryTrackEventUseCase = lazy<FlurryTrackEventUseCase> { FlurryEventTracker(flurryDataSource.value) }
    private val flurryAnalyticsDelegate = lazy<FlurryAnalyticsDelegate> { AppProviders.provideFlurryTracker(resourceProvider.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, userPreferences.value) }
    private val appRunPreferences = lazy<AppRunPreferences> { AppRunPreferences.getInstance(application) }
    private val mainAdManager = lazy<MainAdManager> { MainAdManager(billingPreferences.value) }
    private val postSource = lazy<PostSource> { PostFeedRepository(nanaApiService.value) }
    private fun presenter(): NoticeHomeInterface.Presenter = ProviderFactory3.provideNoticeHomePresenter()
    private val pageLoader = lazy<PageLoader> { PlayHistoryLoader(nanaApiService.value) }
    private val playlistRepository2 = lazy<PlaylistRepository2> { ApiServiceFactory2.provideApiService(nanaApiService.value) }
    private val movieUploadData = lazy<MovieUploadData> { AppModule.provideMovieUploadData() }
    private val firebaseAnalytics = lazy<FirebaseAnalytics> { FirebaseAnalyticsFactory.provideFirebaseAnalytics(application) }
    private fun rankingViewModel(): RankingViewModel = RankingViewModel(application, userPreferences.value, postSource.value, firebaseAnalytics.value)
    private val realtimeDatabaseDataSource = lazy<RealtimeDatabaseDataSource> { RealtimeDatabaseService() }
    private val liveCandidateDatabaseDataSource = lazy<LiveCandidateDatabaseDataSource> { LiveCandidateDatabaseRepository(realtimeDatabaseDataSource.value) }
    private val liveNotificationDatabaseDataSource = lazy<LiveNotificationDatabaseDataSource> { LiveNotificationDatabaseRepository(realtimeDatabaseDataSource.value) }
    private val nanaApiServiceV21 = lazy<NanaApiServiceV2_1> { NetworkManager.getServiceV21(application) }
    private val latencyPreferences = lazy<LatencyPreferences> { LatencyPreferences.getInstance(application) }
    private val liveDataSource = lazy<LiveDataSource> { LiveRepository(nanaApiService.value, nanaApiServiceV21.value, latencyPreferences.value, debugPreferences.value) }
    private fun liveCandidateListViewModel(): LiveCandidateListViewModel = LiveCandidateListViewModel(resourceProvider.value, liveCandidateDatabaseDataSource.value, liveNotificationDatabaseDataSource.value, liveDataSource.value, userPreferences.value)
    private val preventTap = lazy<PreventTap> { AppModule.providePreventTap() }
    private fun userDetailFragmentViewModel(): UserDetailFragmentViewModel = UserDetailFragmentViewModel(resourceProvider.value, liveDataSource.value, userPreferences.value, preventTap.value)
    private val postsDataSource = lazy<PostsDataSource> { PostsRepository(nanaApiService.value, nanaApiServiceV21.value) }
    private val liveApplauseDataSource = lazy<LiveApplauseDataSource> { LiveApplauseRepository(nanaApiServiceV21.value) }
    private val liveCollaborationLaterDataSource = lazy<LiveCollaborationLaterDataSource> { LiveCollaborationLaterRepository(nanaApiService.value) }
    private fun musicDetailBottomSheetViewModel(): MusicDetailBottomSheetViewModel = MusicDetailBottomSheetViewModel(liveDataSource.value, postsDataSource.value, liveApplauseDataSource.value, liveCollaborationLaterDataSource.value, preventTap.value, resourceProvider.value)
    private val loadingState2 = lazy<LoadingState2> { LoadingState2() }
    private val liveSetListDatabaseDataSource = lazy<LiveSetListDatabaseDataSource> { LiveSetListDatabaseRepository(realtimeDatabaseDataSource.value) }
    private val rtcEngineWrapper = lazy<RtcEngineWrapper> { AppModule.provideRtcEngineWrapper(application) }
    private val setListController = lazy<SetListController> { AppModule.provideLiveSetListRepository(liveSetListDatabaseDataSource.value, rtcEngineWrapper.value) }
    private val errorHandlerDelegate = lazy<ErrorHandlerDelegate> { AppProviders.provideDispatcherProvider(dispatcher.value, resourceProvider.value) }
    private val remoteConfigDataSource = lazy<RemoteConfigDataSource> { RemoteConfigService(debugPreferences.value) }
    private val usersDataSource = lazy<UsersDataSource> { UsersDataSourceFactory.provideUsersDataSource(nanaApiService.value, nanaApiServiceV21.value, remoteConfigDataSource.value) }
    private fun addLiveSetListViewModel(): AddLiveSetListViewModel = AddLiveSetListViewModel(liveNotificationDatabaseDataSource.value)
    private val audioManager = lazy<AudioManager> { AppModule.provideAudioManager(application) }
    private val listenerRegistrar = lazy<ListenerRegistrar> { AppModule.provideHeadsetIntentReceiver(application) }
    private fun permissionDialogViewModel(): PermissionDialogViewModel = PermissionDialogViewModel(resourceProvider.value, preventTap.value, flurryAnalyticsDelegate.value)
    private val pointBonusDataSource = lazy<PointBonusDataSource> { PointBonusRepository(nanaApiService.value) }
    private fun pointBonusViewModel(): PointBonusViewModel = PointBonusViewModel(pointBonusDataSource.value)
    private val purchaseDataSource = lazy<PurchaseDataSource> { PurchaseRepository(nanaApiService.value) }
    private val premiumTicketRepository = lazy<PremiumTicketRepository> { DisplayPremiumTicketUseCaseImpl(purchaseDataSource.value) }
    private val myPageDataSource = lazy<MyPageDataSource> { MyPageRepository(nanaApiService.value, nanaApiServiceV21.value, userPreferences.value) }
    private val userListDataSource = lazy<UserListDataSource> { MyPageRepositoryFactory.provideRepository(myPageDataSource.value) }
    private fun firstRunBottomSheetViewModel(): FirstRunBottomSheetViewModel = FirstRunBottomSheetViewModel()
    private val shareTwitterPreferences = lazy<ShareTwitterPreferences> { ShareTwitterPreferences.getInstance(application) }
    private val networkChecker = lazy<NetworkChecker> { NetworkChecker2(application) }
    private fun createLiveRoomViewModel(): CreateLiveRoomViewModel = CreateLiveRoomViewModel(application, resourceProvider.value, shareTwitterPreferences.value, userPreferences.value, networkChecker.value, preventTap.value, liveDataSource.value, flurryAnalyticsDelegate.value)
    private fun shareLiveBottomSheetDialogViewModel(): ShareLiveBottomSheetDialogViewModel = ShareLiveBottomSheetDialogViewModel(networkChecker.value, resourceProvider.value, flurryAnalyticsDelegate.value, firebaseAnalytics.value)
    private fun utadamaStockListViewModel(): UtadamaStockListViewModel = UtadamaStockListViewModel(resourceProvider.value, flurryAnalyticsDelegate.value)
    private fun searchDisplayManagerViewModel(): SearchDisplayManagerViewModel = SearchDisplayManagerViewModel()
    private fun newsHomeViewModel(): NewsHomeViewModel = NewsHomeViewModel(application, userPreferences.value, flurryTrackScreenEventUseCase.value)
    private val newsFilterDataSource = lazy<NewsFilterDataSource> { NewsFilterDataSourceFactory.provideNewsFilterDataSource(nanaApiService.value) }
    private val newsFilterListSource = lazy<NewsFilterListSource> { NewsFilterListFetcher(newsFilterDataSource.value) }
    private fun captionViewModel(): CaptionViewModel = CaptionViewModel(flurryAnalyticsDelegate.value)
    private fun captionDialogViewModel(): CaptionDialogViewModel = CaptionDialogViewModel(flurryAnalyticsDelegate.value)
    private fun latencyGraphViewModel(): LatencyGraphViewModel = LatencyGraphViewModel()
    private fun shareLiveBottomSheetDialogViewModel2(): com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel = com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel(networkChecker.value, resourceProvider.value, flurryTrackEventUseCase.value)
    private fun soundReservationHomeViewModel(): SoundReservationHomeViewModel = SoundReservationHomeViewModel(flurryTrackScreenEventUseCase.value)
    private fun utadamaStockListViewModel2(): com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel = com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel(resourceProvider.value, flurryAnalyticsDelegate.value)
    private fun playerItemMenuGiftStatusDialogViewModel(): PlayerItemMenuGiftStatusDialogViewModel = PlayerItemMenuGiftStatusDialogViewModel()
    private fun shareSoundBottomSheetDialogViewModel(): ShareSoundBottomSheetDialogViewModel = ShareSoundBottomSheetDialogViewModel(flurryAnalyticsDelegate.value)
    private fun skipSoundBottomSheetDialogViewModel(): SkipSoundBottomSheetDialogViewModel = SkipSoundBottomSheetDialogViewModel()
    private fun tipExchangeViewModel(): TipExchangeViewModel = TipExchangeViewModel(resourceProvider.value)
    private fun tipHistoryActivityViewModel(): TipHistoryActivityViewModel = TipHistoryActivityViewModel()
    private val tipsDataSource = lazy<TipsDataSource> { TipsRepository(nanaApiService.value) }
    private val tipHistorySource = lazy<TipHistorySource> { DisplayTipsHistoryUseCaseImpl(tipsDataSource.value) }

    private val viewModelFactory = lazy<ViewModelProvider.Factory> {
        ViewModelFactory(mapOf(
            PermissionDialogViewModel::class.java to provider<ViewModel> { permissionDialogViewModel() },
            PointBonusViewModel::class.java to provider<ViewModel> { pointBonusViewModel() },
            FirstRunBottomSheetViewModel::class.java to provider<ViewModel> { firstRunBottomSheetViewModel() },
            CreateLiveRoomViewModel::class.java to provider<ViewModel> { createLiveRoomViewModel() },
            ShareLiveBottomSheetDialogViewModel::class.java to provider<ViewModel> { shareLiveBottomSheetDialogViewModel() },
            UtadamaStockListViewModel::class.java to provider<ViewModel> { utadamaStockListViewModel() },
            SearchDisplayManagerViewModel::class.java to provider<ViewModel> { searchDisplayManagerViewModel() },
            NewsHomeViewModel::class.java to provider<ViewModel> { newsHomeViewModel() },
            CaptionViewModel::class.java to provider<ViewModel> { captionViewModel() },
            CaptionDialogViewModel::class.java to provider<ViewModel> { captionDialogViewModel() },
            LatencyGraphViewModel::class.java to provider<ViewModel> { latencyGraphViewModel() },
            com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel::class.java to provider<ViewModel> { shareLiveBottomSheetDialogViewModel2() },
            SoundReservationHomeViewModel::class.java to provider<ViewModel> { soundReservationHomeViewModel() },
            com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel::class.java to provider<ViewModel> { utadamaStockListViewModel2() },
            PlayerItemMenuGiftStatusDialogViewModel::class.java to provider<ViewModel> { playerItemMenuGiftStatusDialogViewModel() },
            ShareSoundBottomSheetDialogViewModel::class.java to provider<ViewModel> { shareSoundBottomSheetDialogViewModel() },
            SkipSoundBottomSheetDialogViewModel::class.java to provider<ViewModel> { skipSoundBottomSheetDialogViewModel() },
            TipExchangeViewModel::class.java to provider<ViewModel> { tipExchangeViewModel() },
            TipHistoryActivityViewModel::class.java to provider<ViewModel> { tipHistoryActivityViewModel() },
        ))
    }

    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        val map = HashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()
        fun <T> bind(key: Class<T>, inject: (T) -> Unit) {
            map[key] = Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> inject(instance) } } }
        }
        map[CommunityCreateActivity::class.java] = Provider { CommunityCreateActivitySubcomponent.Builder { CommunityCreateActivitySubcomponent { injectCommunityCreateActivity(it) } } }
        bind(CommunityEditActivity::class.java, ::injectCommunityEditActivity)
        map[ExpandNewsDetailActivity::class.java] = Provider { ExpandNewsDetailSubcomponent.Builder { ExpandNewsDetailSubcomponent { injectExpandNewsDetailActivity(it) } } }
        bind(GenreListActivity::class.java, ::injectGenreListActivity)
        map[MusicKeyListActivity::class.java] = Provider { MusicKeyListActivitySubcomponent.Builder { MusicKeyListActivitySubcomponent { injectMusicKeyListActivity(it) } } }
        bind(PlaylistActivity::class.java, ::injectPlaylistActivity)
        map[PlaylistDetailActivity::class.java] = Provider { PlaylistDetailActivitySubcomponent.Builder { PlaylistDetailActivitySubcomponent { injectPlaylistDetailActivity(it) } } }
        bind(PremiumPortalActivity::class.java, ::injectPremiumPortalActivity)
        map[RecordActivity::class.java] = Provider { RecordActivitySubcomponent.Builder { RecordActivitySubcomponent { injectRecordActivity(it) } } }
        bind(SelectItemListActivity::class.java, ::injectSelectItemListActivity)
        bind(SelectSoundListActivity::class.java, ::injectSelectSoundListActivity)
        bind(SettingsActivity::class.java, ::injectSettingsActivity)
        bind(SetupActivity::class.java, ::injectSetupActivity)
        map[BackgroundPlayAlertBottomSheetDialogFragment::class.java] = Provider { BackgroundPlayAlertFragmentSubcomponent.Builder { BackgroundPlayAlertFragmentSubcomponent { injectBackgroundPlayAlertBottomSheetDialogFragment(it) } } }
        bind(BlockUserListActivity::class.java, ::injectBlockUserListActivity)
        bind(BlockUserListFragment::class.java, ::injectBlockUserListFragment)
        map[ChangeEmailActivity::class.java] = Provider { ChangeEmailActivityInjector.Builder { ChangeEmailActivityInjector { injectChangeEmailActivity(it) } } }
        bind(ChangePasswordActivity::class.java, ::injectChangePasswordActivity)
        bind(MovieCollabPreviewFragment::class.java, ::injectMovieCollabPreviewFragment)
        bind(MovieTrimmerFragment::class.java, ::injectMovieTrimmerFragment)
        bind(OfferwallActivity::class.java, ::injectOfferwallActivity)
        map[OfferwallBottomSheetDialogFragment::class.java] = Provider { OfferwallFragmentInjector.Factory { OfferwallFragmentInjector { injectOfferwallBottomSheetDialogFragment(it) } } }
        bind(OfferwallFragment::class.java, ::injectOfferwallFragment)
        map[PermissionDialogFragment::class.java] = Provider { PermissionDialogSubcomponent4.Builder { PermissionDialogSubcomponent4 { injectPermissionDialogFragment(it) } } }
        map[PointPurchaseListDialogFragment::class.java] = Provider { PointPurchaseListInjector.Factory { PointPurchaseListInjector { injectPointPurchaseListDialogFragment(it) } } }
        map[PremiumDialogFragment::class.java] = Provider { PremiumDialogFragmentSubcomponent.Builder { PremiumDialogFragmentSubcomponent { injectPremiumDialogFragment(it) } } }
        bind(PremiumTicketActivity::class.java, ::injectPremiumTicketActivity)
        map[PremiumTicketFragment::class.java] = Provider { PremiumTicketSubcomponent.Builder { PremiumTicketSubcomponent { injectPremiumTicketFragment(it) } } }
        bind(PremiumTicketShareReceiver::class.java, ::injectPremiumTicketShareReceiver)
        bind(SubscriptionPortalActivity::class.java, ::injectSubscriptionPortalActivity)
        bind(DeleteAccountActivity::class.java, ::injectDeleteAccountActivity)
        bind(FavoriteUserListActivity::class.java, ::injectFavoriteUserListActivity)
        bind(FavoriteUserListFragment::class.java, ::injectFavoriteUserListFragment)
        bind(CommunityMainFragment::class.java, ::injectCommunityMainFragment)
        map[CommunitySearchResultCommunityListFragment::class.java] = Provider { CommunitySearchResultCommunityListFragmentSubcomponent.Builder { CommunitySearchResultCommunityListFragmentSubcomponent { injectCommunitySearchResultCommunityListFragment(it) } } }
        map[ExpandNewsDetailFragment::class.java] = Provider { ExpandNewsDetailFragmentSubcomponent.Factory { ExpandNewsDetailFragmentSubcomponent { injectExpandNewsDetailFragment(it) } } }
        bind(FirstRunBottomSheetFragment::class.java, ::injectFirstRunBottomSheetFragment)
        bind(FirstRunFragment::class.java, ::injectFirstRunFragment)
        map[FirstRunInputProfileFragment::class.java] = Provider { FirstRunInputProfileSubcomponent.Builder { FirstRunInputProfileSubcomponent { injectFirstRunInputProfileFragment(it) } } }
        bind(FirstRunLoginFragment::class.java, ::injectFirstRunLoginFragment)
        bind(FirstRunResetPasswordFragment::class.java, ::injectFirstRunResetPasswordFragment)
        map[FirstRunSelectRegistrationFragment::class.java] = Provider { FirstRunSelectRegistrationSubcomponent.Builder { FirstRunSelectRegistrationSubcomponent { injectFirstRunSelectRegistrationFragment(it) } } }
        bind(FriendFeedFragment::class.java, ::injectFriendFeedFragment)
        bind(InstrumentalSuggestFragment::class.java, ::injectInstrumentalSuggestFragment)
        map[NoticeHomeFragment::class.java] = Provider { NoticeHomeSubcomponent.Builder { NoticeHomeSubcomponent { injectNoticeHomeFragment(it) } } }
        map[PlaylistCaptionDetailFragment::class.java] = Provider { PlaylistCaptionDetailFragmentInjector.Builder { PlaylistCaptionDetailFragmentInjector { injectPlaylistCaptionDetailFragment(it) } } }
        bind(SearchFriendPopularFragment::class.java, ::injectSearchFriendPopularFragment)
        bind(SuggestRecordingFragment::class.java, ::injectSuggestRecordingFragment)
        map[RankingFragment::class.java] = Provider { RankingFragmentInjector.Builder { RankingFragmentInjector { injectRankingFragment(it) } } }
        bind(InputInvitationCodeFragment::class.java, ::injectInputInvitationCodeFragment)
        bind(LiveCandidateListActivity::class.java, ::injectLiveCandidateListActivity)
        map[LiveUserDetailFragment::class.java] = Provider { LiveUserDetailSubcomponent.Factory { LiveUserDetailSubcomponent { injectLiveUserDetailFragment(it) } } }
        bind(MusicDetailBottomSheetDialogFragment::class.java, ::injectMusicDetailBottomSheetDialogFragment)
        bind(CreateLiveRoomActivity::class.java, ::injectCreateLiveRoomActivity)
        bind(CreateLiveRoomFragment::class.java, ::injectCreateLiveRoomFragment)
        bind(LiveItemMenuBottomSheetDialogFragment::class.java, ::injectLiveItemMenuBottomSheetDialogFragment)
        map[LiveItemMenuFragment::class.java] = Provider { LiveItemMenuFragmentSubcomponent.Builder { LiveItemMenuFragmentSubcomponent { injectLiveItemMenuFragment(it) } } }
        bind(ShareLiveBottomSheetDialogFragment::class.java, ::injectShareLiveBottomSheetDialogFragment)
        map[LiveUtadamaStockListDialogFragment::class.java] = Provider { LiveUtadamaStockListDialogSubcomponent.Builder { LiveUtadamaStockListDialogSubcomponent { injectLiveUtadamaStockListDialogFragment(it) } } }
        map[AddLiveSetListActivity::class.java] = Provider { AddLiveSetListActivityInjector.Builder { AddLiveSetListActivityInjector { injectAddLiveSetListActivity(it) } } }
        bind(SearchSoundFragment::class.java, ::injectSearchSoundFragment)
        bind(MuteUserListActivity::class.java, ::injectMuteUserListActivity)
        map[MuteUserListFragment::class.java] = Provider { MuteUserListFragmentSubcomponent.Builder { MuteUserListFragmentSubcomponent { injectMuteUserListFragment(it) } } }
        map[NewsHomeFragment::class.java] = Provider { NewsHomeFragmentSubcomponent.Builder { NewsHomeFragmentSubcomponent { injectNewsHomeFragment(it) } } }
        bind(NewsFilterActivity::class.java, ::injectNewsFilterActivity)
        bind(NewsFilterFragment::class.java, ::injectNewsFilterFragment)
        bind(NewUserPremiumFragment::class.java, ::injectNewUserPremiumFragment)
        bind(PublishRtmpActivity::class.java, ::injectPublishRtmpActivity)
        bind(PublishRtmpFragment::class.java, ::injectPublishRtmpFragment)
        bind(CaptionFragment::class.java, ::injectCaptionFragment)
        bind(CaptionDialogFragment::class.java, ::injectCaptionDialogFragment)
        bind(ChannelListFragment::class.java, ::injectChannelListFragment)
        map[CreateChannelActivity::class.java] = Provider { CreateChannelActivitySubcomponent.Factory { CreateChannelActivitySubcomponent { injectCreateChannelActivity(it) } } }
        bind(CreateChannelFragment::class.java, ::injectCreateChannelFragment)
        map[ItemMenuBottomSheetDialogFragment::class.java] = Provider { ItemMenuFragmentSubcomponent.Builder { ItemMenuFragmentSubcomponent { injectItemMenuBottomSheetDialogFragment(it) } } }
        bind(ItemMenuFragment::class.java, ::injectItemMenuFragment)
        bind(LyricFragment::class.java, ::injectLyricFragment)
        bind(SettingLiveLatencyActivity::class.java, ::injectSettingLiveLatencyActivity)
        bind(SettingLiveLatencyFragment::class.java, ::injectSettingLiveLatencyFragment)
        bind(SharePartyBottomSheetDialogFragment::class.java, ::injectSharePartyBottomSheetDialogFragment)
        bind(SoundReservationDialogFragment::class.java, ::injectSoundReservationDialogFragment)
        bind(SoundReservationCollabLaterListFragment::class.java, ::injectSoundReservationCollabLaterListFragment)
        bind(SoundReservationHomeFragment::class.java, ::injectSoundReservationHomeFragment)
        bind(SoundReservationPlaylistFragment::class.java, ::injectSoundReservationPlaylistFragment)
        bind(SoundReservationRecentlyPostedListFragment::class.java, ::injectSoundReservationRecentlyPostedListFragment)
        bind(SoundReservationSearchFragment::class.java, ::injectSoundReservationSearchFragment)
        bind(SoundReservationSearchResultFragment::class.java, ::injectSoundReservationSearchResultFragment)
        bind(UserDetailBottomSheetDialogFragment::class.java, ::injectUserDetailBottomSheetDialogFragment)
        bind(UserDetailFragment::class.java, ::injectUserDetailFragment)
        bind(UtadamaStockListDialogFragment::class.java, ::injectUtadamaStockListDialogFragment)
        bind(PlayerItemMenuBottomSheetDialogFragment::class.java, ::injectPlayerItemMenuBottomSheetDialogFragment)
        bind(PlayerItemMenuFragment::class.java, ::injectPlayerItemMenuFragment)
        bind(PlayerItemMenuGiftStatusDialogFragment::class.java, ::injectPlayerItemMenuGiftStatusDialogFragment)
        bind(PointHistoryActivity::class.java, ::injectPointHistoryActivity)
        bind(PointHistoryFragment::class.java, ::injectPointHistoryFragment)
        bind(DisableAdDialogFragment::class.java, ::injectDisableAdDialogFragment)
        bind(RegisterEmailActivity::class.java, ::injectRegisterEmailActivity)
        map[ResetPasswordActivity::class.java] = Provider { ResetPasswordActivitySubcomponent.Builder { ResetPasswordActivitySubcomponent { injectResetPasswordActivity(it) } } }
        bind(SelectCountryListActivity::class.java, ::injectSelectCountryListActivity)
        bind(ShareSoundBottomSheetDialogFragment::class.java, ::injectShareSoundBottomSheetDialogFragment)
        bind(SkipSoundBottomSheetDialogFragment::class.java, ::injectSkipSoundBottomSheetDialogFragment)
        bind(SwitchSocialPublicStatusActivity::class.java, ::injectSwitchSocialPublicStatusActivity)
        bind(TakeListActivity::class.java, ::injectTakeListActivity)
        bind(PointExchangeListDialogFragment::class.java, ::injectPointExchangeListDialogFragment)
        map[TipExchangeConfirmFragment::class.java] = Provider { TipExchangeConfirmFragmentComponent.Factory { TipExchangeConfirmFragmentComponent { injectTipExchangeConfirmFragment(it) } } }
        bind(TipExchangeFragment::class.java, ::injectTipExchangeFragment)
        map[TipHistoryActivity::class.java] = Provider { TipHistoryActivitySubcomponent.Builder { TipHistoryActivitySubcomponent { injectTipHistoryActivity(it) } } }
        bind(TipHistoryFragment::class.java, ::injectTipHistoryFragment)
        bind(UserSoundListFragment::class.java, ::injectUserSoundListFragment)
        bind(AppInitializer::class.java, ::injectAppInitializer)
        return map
    }

    private fun injectCommunityCreateActivity(instance: CommunityCreateActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCommunityEditActivity(instance: CommunityEditActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectExpandNewsDetailActivity(instance: ExpandNewsDetailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectGenreListActivity(instance: GenreListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectMusicKeyListActivity(instance: MusicKeyListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPlaylistActivity(instance: PlaylistActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPlaylistDetailActivity(instance: PlaylistDetailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPremiumPortalActivity(instance: PremiumPortalActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectRecordActivity(instance: RecordActivity) {
        RecordActivityMembersInjector.injectUserPreferences(instance, userPreferences.value)
        RecordActivityMembersInjector.injectMRecordPreferences(instance, recordPreferences.value)
    }

    private fun injectSelectItemListActivity(instance: SelectItemListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSelectSoundListActivity(instance: SelectSoundListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSettingsActivity(instance: SettingsActivity) {
        instance.androidInjector = androidInjector()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectSetupActivity(instance: SetupActivity) {
        instance.androidInjector = androidInjector()
        SetupActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectBackgroundPlayAlertBottomSheetDialogFragment(instance: BackgroundPlayAlertBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectBlockUserListActivity(instance: BlockUserListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectBlockUserListFragment(instance: BlockUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectChangeEmailActivity(instance: ChangeEmailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectChangePasswordActivity(instance: ChangePasswordActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectMovieCollabPreviewFragment(instance: MovieCollabPreviewFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectMovieTrimmerFragment(instance: MovieTrimmerFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectOfferwallActivity(instance: OfferwallActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectOfferwallBottomSheetDialogFragment(instance: OfferwallBottomSheetDialogFragment) {
        OfferwallFragmentMembersInjector.injectAndroidInjector(instance, androidInjector())
    }

    private fun injectOfferwallFragment(instance: OfferwallFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = offerwallViewModel()
    }

    private fun injectPermissionDialogFragment(instance: PermissionDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPointPurchaseListDialogFragment(instance: PointPurchaseListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumDialogFragment(instance: PremiumDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumTicketActivity(instance: PremiumTicketActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumTicketFragment(instance: PremiumTicketFragment) {
        instance.androidInjector = androidInjector()
        PremiumTicketFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectPremiumTicketShareReceiver(instance: PremiumTicketShareReceiver) {
        instance.flurryAnalyticsViewModelDelegate = flurryAnalyticsDelegate.value
    }

    private fun injectSubscriptionPortalActivity(instance: SubscriptionPortalActivity) {
        instance.androidInjector = androidInjector()
        SubscriptionPortalActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectDeleteAccountActivity(instance: DeleteAccountActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectFavoriteUserListActivity(instance: FavoriteUserListActivity) {
        instance.androidInjector = androidInjector()
        FavoriteUserListActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectFavoriteUserListFragment(instance: FavoriteUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCommunityMainFragment(instance: CommunityMainFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCommunitySearchResultCommunityListFragment(instance: CommunitySearchResultCommunityListFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectExpandNewsDetailFragment(instance: ExpandNewsDetailFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectFirstRunBottomSheetFragment(instance: FirstRunBottomSheetFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunFragment(instance: FirstRunFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunInputProfileFragment(instance: FirstRunInputProfileFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunLoginFragment(instance: FirstRunLoginFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunResetPasswordFragment(instance: FirstRunResetPasswordFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunSelectRegistrationFragment(instance: FirstRunSelectRegistrationFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFriendFeedFragment(instance: FriendFeedFragment) {
        instance.androidInjector = androidInjector()
        instance.mMainAdManager = mainAdManager.value
    }

    private fun injectInstrumentalSuggestFragment(instance: InstrumentalSuggestFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectNoticeHomeFragment(instance: NoticeHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = presenter()
    }

    private fun injectPlaylistCaptionDetailFragment(instance: PlaylistCaptionDetailFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSearchFriendPopularFragment(instance: SearchFriendPopularFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSuggestRecordingFragment(instance: SuggestRecordingFragment) {
        instance.androidInjector = androidInjector()
        instance.mMovieUploadData = movieUploadData.value
    }

    private fun injectRankingFragment(instance: RankingFragment) {
        instance.androidInjector = androidInjector()
        instance.rankingViewModel = rankingViewModel()
    }

    private fun injectInputInvitationCodeFragment(instance: InputInvitationCodeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveCandidateListActivity(instance: LiveCandidateListActivity) {
        instance.androidInjector = androidInjector()
        instance.liveCandidateListViewModel = liveCandidateListViewModel()
        instance.userPreferences = userPreferences.value
    }

    private fun injectLiveUserDetailFragment(instance: LiveUserDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = userDetailFragmentViewModel()
    }

    private fun injectMusicDetailBottomSheetDialogFragment(instance: MusicDetailBottomSheetDialogFragment) {
        MusicDetailBottomSheetDialogFragmentMembersInjector.injectUserPreferences(instance, userPreferences.value)
        MusicDetailBottomSheetDialogFragmentMembersInjector.injectViewModel(instance, musicDetailBottomSheetViewModel())
    }

    private fun injectCreateLiveRoomActivity(instance: CreateLiveRoomActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCreateLiveRoomFragment(instance: CreateLiveRoomFragment) {
        instance.androidInjector = androidInjector()
        CreateLiveRoomFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectLiveItemMenuBottomSheetDialogFragment(instance: LiveItemMenuBottomSheetDialogFragment) {
    }

    private fun injectLiveItemMenuFragment(instance: LiveItemMenuFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectShareLiveBottomSheetDialogFragment(instance: ShareLiveBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveUtadamaStockListDialogFragment(instance: LiveUtadamaStockListDialogFragment) {
        LiveUtadamaStockListDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectAddLiveSetListActivity(instance: AddLiveSetListActivity) {
        instance.androidInjector = androidInjector()
        instance.userPreferences = userPreferences.value
        instance.addLiveSetListViewModel = addLiveSetListViewModel()
        instance.liveFinishManager = loadingState2.value
    }

    private fun injectSearchSoundFragment(instance: SearchSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectMuteUserListActivity(instance: MuteUserListActivity) {
        instance.androidInjector = androidInjector()
        MuteUserListInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectMuteUserListFragment(instance: MuteUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectNewsHomeFragment(instance: NewsHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectNewsFilterActivity(instance: NewsFilterActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectNewsFilterFragment(instance: NewsFilterFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectNewUserPremiumFragment(instance: NewUserPremiumFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPublishRtmpActivity(instance: PublishRtmpActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPublishRtmpFragment(instance: PublishRtmpFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCaptionFragment(instance: CaptionFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCaptionDialogFragment(instance: CaptionDialogFragment) {
    }

    private fun injectChannelListFragment(instance: ChannelListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCreateChannelActivity(instance: CreateChannelActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCreateChannelFragment(instance: CreateChannelFragment) {
        instance.androidInjector = androidInjector()
        CreateChannelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectItemMenuBottomSheetDialogFragment(instance: ItemMenuBottomSheetDialogFragment) {
    }

    private fun injectItemMenuFragment(instance: ItemMenuFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLyricFragment(instance: LyricFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSettingLiveLatencyActivity(instance: SettingLiveLatencyActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSettingLiveLatencyFragment(instance: SettingLiveLatencyFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSharePartyBottomSheetDialogFragment(instance: SharePartyBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationDialogFragment(instance: SoundReservationDialogFragment) {
    }

    private fun injectSoundReservationCollabLaterListFragment(instance: SoundReservationCollabLaterListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationHomeFragment(instance: SoundReservationHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationPlaylistFragment(instance: SoundReservationPlaylistFragment) {
        instance.androidInjector = androidInjector()
        SoundReservationPlaylistFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectSoundReservationRecentlyPostedListFragment(instance: SoundReservationRecentlyPostedListFragment) {
        instance.androidInjector = androidInjector()
        SoundReservationRecentlyPostedListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectSoundReservationSearchFragment(instance: SoundReservationSearchFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationSearchResultFragment(instance: SoundReservationSearchResultFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUserDetailBottomSheetDialogFragment(instance: UserDetailBottomSheetDialogFragment) {
    }

    private fun injectUserDetailFragment(instance: UserDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUtadamaStockListDialogFragment(instance: UtadamaStockListDialogFragment) {
        UtadamaStockListDialogInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectPlayerItemMenuBottomSheetDialogFragment(instance: PlayerItemMenuBottomSheetDialogFragment) {
    }

    private fun injectPlayerItemMenuFragment(instance: PlayerItemMenuFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPlayerItemMenuGiftStatusDialogFragment(instance: PlayerItemMenuGiftStatusDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPointHistoryActivity(instance: PointHistoryActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPointHistoryFragment(instance: PointHistoryFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectDisableAdDialogFragment(instance: DisableAdDialogFragment) {
    }

    private fun injectRegisterEmailActivity(instance: RegisterEmailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectResetPasswordActivity(instance: ResetPasswordActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSelectCountryListActivity(instance: SelectCountryListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectShareSoundBottomSheetDialogFragment(instance: ShareSoundBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSkipSoundBottomSheetDialogFragment(instance: SkipSoundBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSwitchSocialPublicStatusActivity(instance: SwitchSocialPublicStatusActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectTakeListActivity(instance: TakeListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPointExchangeListDialogFragment(instance: PointExchangeListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipExchangeConfirmFragment(instance: TipExchangeConfirmFragment) {
        instance.androidInjector = androidInjector()
        TipExchangeConfirmFragmentMembersInjector.injectActivityViewModelFactory(instance, viewModelFactory.value)
        TipExchangeConfirmFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.value)
    }

    private fun injectTipExchangeFragment(instance: TipExchangeFragment) {
        instance.androidInjector = androidInjector()
        instance.activityViewModelFactory = viewModelFactory.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipHistoryActivity(instance: TipHistoryActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipHistoryFragment(instance: TipHistoryFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUserSoundListFragment(instance: UserSoundListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectAppInitializer(instance: AppInitializer) {
    }
}
