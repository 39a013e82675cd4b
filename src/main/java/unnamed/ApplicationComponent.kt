package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.activities.GenreListActivity
import com.lorrevik.android.ad.InFeedAdManagerViewModel
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel
import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment
import com.lorrevik.android.common.viewmodel.ViewModelFactory
import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource
import com.lorrevik.android.data.source.datasource.TrackingDataSource
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.RecordPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.source.remote.NetworkManager
import com.lorrevik.android.data.source.remote.RemoteConfigService
import com.lorrevik.android.data.source.repository.MyPageRepository
import com.lorrevik.android.data.source.repository.TrackingRepository
import com.lorrevik.android.data.source.repository.UsersRepository
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.favoriteuserlist.FavoriteUserListFragment
import com.lorrevik.android.fcm.RegistrationJobIntentService
import com.lorrevik.android.fragments.ExpandNewsDetailFragment
import com.lorrevik.android.fragments.FirstRunSelectRegistrationFragment
import com.lorrevik.android.fragments.GenreListFragment
import com.lorrevik.android.fragments.InputEmailFragment
import com.lorrevik.android.fragments.InputPasswordFragment
import com.lorrevik.android.fragments.InputScreenNameFragment
import com.lorrevik.android.inputinvitationcode.InputInvitationCodeFragment
import com.lorrevik.android.liveimprove.room.utadamastock.LiveUtadamaStockListDialogFragment
import com.lorrevik.android.muteuserlist.MuteUserListFragment
import com.lorrevik.android.party.ui.caption.CaptionFragment
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistFragment
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel
import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListDialogFragment
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogFragment
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel
import com.lorrevik.android.tiphistory.TipExchangeFragment
import com.lorrevik.android.tiphistory.TipExchangeViewModel
import com.lorrevik.android.tiphistory.TipHistoryActivityViewModel
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase
import com.lorrevik.android.usecase.RegisterRegistrationIdUseCase
import com.lorrevik.android.usecase.impl.RegisterDeviceIdUseCaseImpl
import com.lorrevik.android.usecase.impl.RegisterRegistrationIdUseCaseImpl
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

    private val schedulerProvider = lazy<SchedulerProvider> { SchedulerProvider() }
    private val nanaApiService = lazy<NanaApiService> { NetworkManager.getServiceV2(application) }
    private val trackingDataSource = lazy<TrackingDataSource> { TrackingRepository(nanaApiService.value) }
    private val trackingUseCase = lazy<TrackingUseCase> { TrackingUseCase(trackingDataSource.value) }
    private fun campaignPopupDialogViewModel(): CampaignPopupDialogViewModel = CampaignPopupDialogViewModel(schedulerProvider.value, trackingUseCase.value)
    private val appRunPreferences = lazy<AppRunPreferences> { AppRunPreferences.getInstance(application) }
    private val registerRegistrationIdUseCase = lazy<RegisterRegistrationIdUseCase> { RegisterRegistrationIdUseCaseImpl() }
    private val pageLoader2 = lazy<PageLoader2> { GenreListLoader(nanaApiService.value) }
    private val recordPreferences = lazy<RecordPreferences> { RecordPreferences.getInstance(application) }
    private fun genreListPresenter(): GenreListPresenter = GenreListPresenterImpl(pageLoader2.value, recordPreferences.value)
    private val setupPreferences = lazy<SetupPreferences> { SetupPreferences.getInstance(application) }
    private fun inputEmailPresenter(): InputEmailPresenter = InputEmailPresenterImpl(nanaApiService.value, setupPreferences.value)
    private fun inputPasswordPresenter(): InputPasswordPresenter = InputPasswordPresenterImpl(nanaApiService.value, setupPreferences.value)
    private val notificationRepository = lazy<NotificationRepository> { ScreenNameValidator(nanaApiService.value, setupPreferences.value) }
    private fun inputScreenNamePresenter(): InputScreenNamePresenter = InputScreenNamePresenterImpl(notificationRepository.value, setupPreferences.value)
    private fun inFeedAdManagerViewModel(): InFeedAdManagerViewModel = InFeedAdManagerViewModel()
    private val debugPreferences = lazy<DebugPreferences> { DebugPreferences.getInstance(application) }
    private val remoteConfigDataSource = lazy<RemoteConfigDataSource> { RemoteConfigService(debugPreferences.value) }
    private val getPremiumTrialMessageUseCase = lazy<GetPremiumTrialMessageUseCase> { GetPremiumTrialMessageUseCase(remoteConfigDataSource.value) }
    private val resourceProvider = lazy<ResourceProvider> { ResourceProvider.getInstance(application) }
    private val userDetailDomain = lazy<UserDetailDomain> { ValidateSnsTokenUseCase(nanaApiService.value, setupPreferences.value) }
    private val legacyNanaApiService = lazy<com.lorrevik.android.network.NanaApiService> { com.lorrevik.android.network.NetworkManager.getServiceV2() }
    private val registerDeviceIdUseCase = lazy<RegisterDeviceIdUseCase> { RegisterDeviceIdUseCaseImpl(legacyNanaApiService.value) }
    private val sessionRepository = lazy<SessionRepository> { ValidateInvitationCodeUseCaseImpl(nanaApiService.value, resourceProvider.value, setupPreferences.value) }
    private val nanaApiServiceV21 = lazy<NanaApiServiceV2_1> { NetworkManager.getServiceV21(application) }
    private val userPreferences = lazy<UserPreferences> { UserPreferences.getInstance(application) }
    private val myPageDataSource = lazy<MyPageDataSource> { MyPageRepository(nanaApiService.value, nanaApiServiceV21.value, userPreferences.value) }
    private val muteUserSource = lazy<MuteUserSource> { MuteUserRepository(myPageDataSource.value) }
    private val usersDataSource = lazy<UsersDataSource> { UsersRepository(nanaApiService.value, nanaApiServiceV21.value, remoteConfigDataSource.value) }
    private val muteRepository = lazy<MuteRepository> { MuteRepository(usersDataSource.value) }
    private val userFetcher2 = lazy<UserFetcher2> { UserMuteRepository(usersDataSource.value) }
    private val endlessScrollDelegate = lazy<EndlessScrollDelegate> { EndlessScrollStateHolder() }
    private val displaySoundReservationPlaylistUseCase = lazy<DisplaySoundReservationPlaylistUseCase> { DisplaySoundReservationPlaylistUseCase(myPageDataSource.value) }
    private val flurryTrackScreenEventUseCase = lazy<FlurryTrackScreenEventUseCase> { FlurryTrackScreenEventUseCase() }
    private fun soundReservationPlaylistViewModel(): SoundReservationPlaylistViewModel = SoundReservationPlaylistViewModel(schedulerProvider.value, displaySoundReservationPlaylistUseCase.value, flurryTrackScreenEventUseCase.value)
    private fun skipSoundBottomSheetDialogViewModel(): SkipSoundBottomSheetDialogViewModel = SkipSoundBottomSheetDialogViewModel()
    private fun tipExchangeViewModel(): TipExchangeViewModel = TipExchangeViewModel(resourceProvider.value)
    private fun tipHistoryActivityViewModel(): TipHistoryActivityViewModel = TipHistoryActivityViewModel()

    private val viewModelFactory = lazy<ViewModelProvider.Factory> {
        ViewModelFactory(mapOf(
            InFeedAdManagerViewModel::class.java to Provider<ViewModel> { inFeedAdManagerViewModel() },
            SoundReservationPlaylistViewModel::class.java to Provider<ViewModel> { soundReservationPlaylistViewModel() },
            SkipSoundBottomSheetDialogViewModel::class.java to Provider<ViewModel> { skipSoundBottomSheetDialogViewModel() },
            TipExchangeViewModel::class.java to Provider<ViewModel> { tipExchangeViewModel() },
            TipHistoryActivityViewModel::class.java to Provider<ViewModel> { tipHistoryActivityViewModel() },
        ))
    }

    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        val map = HashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()
        fun <T> bind(key: Class<T>, inject: (T) -> Unit) {
            map[key] = Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> inject(instance) } } }
        }
        bind(GenreListActivity::class.java, ::injectGenreListActivity)
        bind(CampaignPopupDialogFragment::class.java, ::injectCampaignPopupDialogFragment)
        map[PremiumDialogFragment::class.java] = Provider { PremiumDialogFragmentSubcomponent.Builder { PremiumDialogFragmentSubcomponent { injectPremiumDialogFragment(it) } } }
        bind(FavoriteUserListFragment::class.java, ::injectFavoriteUserListFragment)
        map[RegistrationJobIntentService::class.java] = Provider { RegistrationJobIntentServiceSubcomponent.Factory { RegistrationJobIntentServiceSubcomponent { injectRegistrationJobIntentService(it) } } }
        map[ExpandNewsDetailFragment::class.java] = Provider { ExpandNewsDetailFragmentSubcomponent.Factory { ExpandNewsDetailFragmentSubcomponent { injectExpandNewsDetailFragment(it) } } }
        map[FirstRunSelectRegistrationFragment::class.java] = Provider { FirstRunSelectRegistrationSubcomponent.Builder { FirstRunSelectRegistrationSubcomponent { injectFirstRunSelectRegistrationFragment(it) } } }
        bind(GenreListFragment::class.java, ::injectGenreListFragment)
        bind(InputEmailFragment::class.java, ::injectInputEmailFragment)
        bind(InputPasswordFragment::class.java, ::injectInputPasswordFragment)
        bind(InputScreenNameFragment::class.java, ::injectInputScreenNameFragment)
        bind(InputInvitationCodeFragment::class.java, ::injectInputInvitationCodeFragment)
        map[LiveUtadamaStockListDialogFragment::class.java] = Provider { LiveUtadamaStockListDialogSubcomponent.Builder { LiveUtadamaStockListDialogSubcomponent { injectLiveUtadamaStockListDialogFragment(it) } } }
        map[MuteUserListFragment::class.java] = Provider { MuteUserListFragmentSubcomponent.Builder { MuteUserListFragmentSubcomponent { injectMuteUserListFragment(it) } } }
        bind(CaptionFragment::class.java, ::injectCaptionFragment)
        bind(SoundReservationPlaylistFragment::class.java, ::injectSoundReservationPlaylistFragment)
        bind(UtadamaStockListDialogFragment::class.java, ::injectUtadamaStockListDialogFragment)
        bind(SkipSoundBottomSheetDialogFragment::class.java, ::injectSkipSoundBottomSheetDialogFragment)
        bind(TipExchangeFragment::class.java, ::injectTipExchangeFragment)
        return map
    }

    private fun injectGenreListActivity(instance: GenreListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCampaignPopupDialogFragment(instance: CampaignPopupDialogFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = campaignPopupDialogViewModel()
    }

    private fun injectPremiumDialogFragment(instance: PremiumDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFavoriteUserListFragment(instance: FavoriteUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectRegistrationJobIntentService(instance: RegistrationJobIntentService) {
        instance.appRunPreferences = appRunPreferences.value
        instance.registerRegistrationIdUseCase = registerRegistrationIdUseCase.value
    }

    private fun injectExpandNewsDetailFragment(instance: ExpandNewsDetailFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectFirstRunSelectRegistrationFragment(instance: FirstRunSelectRegistrationFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectGenreListFragment(instance: GenreListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = genreListPresenter()
    }

    private fun injectInputEmailFragment(instance: InputEmailFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputEmailPresenter()
    }

    private fun injectInputPasswordFragment(instance: InputPasswordFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputPasswordPresenter()
    }

    private fun injectInputScreenNameFragment(instance: InputScreenNameFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputScreenNamePresenter()
    }

    private fun injectInputInvitationCodeFragment(instance: InputInvitationCodeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveUtadamaStockListDialogFragment(instance: LiveUtadamaStockListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectMuteUserListFragment(instance: MuteUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCaptionFragment(instance: CaptionFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationPlaylistFragment(instance: SoundReservationPlaylistFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUtadamaStockListDialogFragment(instance: UtadamaStockListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSkipSoundBottomSheetDialogFragment(instance: SkipSoundBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipExchangeFragment(instance: TipExchangeFragment) {
        instance.androidInjector = androidInjector()
        instance.activityViewModelFactory = viewModelFactory.value
        instance.viewModelFactory = viewModelFactory.value
    }
}
