/*
 * A stateless singleton of static factories, each building one view model by passing its arguments
 * straight to the constructor in the same order. @JvmStatic makes each factory callable from Java
 * as a plain static method. Callers supply every dependency. Apart from the view models
 * themselves, the only object created here is the PreventTapImpl given to the latency view model.
 */
package unnamed

import android.app.Application
import android.media.AudioManager
import com.lorrevik.android.changeemail.ChangeEmailViewModel
import com.lorrevik.android.changepassword.ChangePasswordViewModel
import com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.news.NewsHomeViewModel
import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel
import com.lorrevik.android.registeremail.RegisterEmailViewModel
import com.lorrevik.android.repost.EditRepostViewModel
import com.lorrevik.android.resetpassword.ResetPasswordViewModel
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel
import com.lorrevik.android.takelist.TakeListViewModel
import com.lorrevik.android.usecase.DeleteTakeListUseCase
import com.lorrevik.android.usecase.RegisterEmailUseCase

object ViewModelFactory3 {

    /**
     * The EmailSettingsPresenter fills the view model's repository argument, after the
     * application.
     */
    @JvmStatic
    fun createChangeEmailViewModel(
        application: Application,
        changeEmailRepository: EmailSettingsPresenter
    ) = ChangeEmailViewModel(application, changeEmailRepository)

    @JvmStatic
    fun createChangePasswordViewModel(
        application: Application,
        hangePasswordRepository: ChangePasswordPresenter
    ) = ChangePasswordViewModel(application, hangePasswordRepository)

    @JvmStatic
    fun createCommunitySearchResultViewModel(
        application: Application,
        communitySearchResultRepository: CommunitySearchRepository
    ) = CommunitySearchResultViewModel(application, communitySearchResultRepository)

    /**
     * Takes the Application under the name appComponent and passes it as the first constructor
     * argument.
     */
    @JvmStatic
    fun createResetPasswordViewModel(
        appComponent: Application,
        resetPasswordRepository: ResetPasswordPresenter
    ) = ResetPasswordViewModel(appComponent, resetPasswordRepository)

    /**
     * A FacebookLoginHandler fills the view model's repository argument.
     */
    @JvmStatic
    fun createSwitchSocialPublicStatusViewModel(
        application: Application,
        switchSocialPublicStatusRepository: FacebookLoginHandler
    ) = SwitchSocialPublicStatusViewModel(application, switchSocialPublicStatusRepository)

    /**
     * The argument order matches the constructor: application, scheduler provider, registration
     * use case, then the screen-tracking use case.
     */
    @JvmStatic
    fun createRegisterEmailViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        registerEmailUseCase: RegisterEmailUseCase,
        flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
    ) = RegisterEmailViewModel(
        application,
        schedulerProvider,
        registerEmailUseCase,
        flurryTrackScreenEventUseCase
    )

    /**
     * There is no scheduler provider here; the view model gets user preferences alongside screen
     * tracking.
     */
    @JvmStatic
    fun createNewsHomeViewModel(
        application: Application,
        userPreferences: UserPreferences,
        flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
    ) = NewsHomeViewModel(
        application,
        userPreferences,
        flurryTrackScreenEventUseCase
    )


    /**
     * Receives both tracking use cases after the repost use case, with screen tracking before
     * event tracking.
     */
    @JvmStatic
    fun createEditRepostViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        repostUseCase: RepostUseCase,
        flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
        flurryTrackEventUseCase: FlurryTrackEventUseCase
    ) = EditRepostViewModel(
        application,
        schedulerProvider,
        repostUseCase,
        flurryTrackScreenEventUseCase,
        flurryTrackEventUseCase
    )

    /**
     * Unlike most factories here, this one takes no Application. A new PreventTapImpl is created
     * on every call, so each view model gets its own instance rather than a shared one.
     */
    @JvmStatic
    fun createCalculateLatencyViewModel(
        resourceProvider: ResourceProvider,
        audioManager: AudioManager,
        headsetIntentReceiver: ListenerRegistrar,
        bluetoothProfileReceiver: BluetoothProfileReceiver
    ) = CalculateLatencyViewModel(
        resourceProvider,
        audioManager,
        headsetIntentReceiver,
        bluetoothProfileReceiver,
        PreventTapImpl()
    )

    /**
     * This factory also takes no Application. displayTakeListUseCase is passed as the first use
     * case, before the delete use case.
     */
    @JvmStatic
    fun createTakeListViewModel(
        schedulerProvider: SchedulerProvider,
        displayTakeListUseCase: TakeListUseCase,
        deleteTakeListUseCase: DeleteTakeListUseCase,
        flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
    ) = TakeListViewModel(
        schedulerProvider,
        displayTakeListUseCase,
        deleteTakeListUseCase,
        flurryTrackScreenEventUseCase
    )
}
