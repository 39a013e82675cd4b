/*
 * Drives a settings screen's Facebook and Twitter public-status switches. Each handler runs a use
 * case stream on the io scheduler, observes it on the main thread, shows a progress bar around it
 * and sends failures to handleError, which shows them on the view. The handlers share viewModel
 * (assigned only in onLoginError and needed before any stream subscribes), one CompositeDisposable
 * and two flags. loaded stops onDestroy from reloading, and loading blocks overlapping status
 * changes. Some handlers create the container on demand, while others only add to an existing one,
 * so they start no work while it is null.
 */
package unnamed

import com.facebook.AccessToken
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.fragments.viewmodel.SocialIntegrationViewModel
import com.lorrevik.android.model.SwitchSocialPublicStatus
import com.lorrevik.android.usecase.ChangeFacebookPublicStatusUseCase
import com.lorrevik.android.usecase.ChangeTwitterPublicStatusUseCase
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase
import com.lorrevik.android.usecase.DisplaySocialIntegrationUseCase
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SocialSettingsPresenter constructor(
    private val displaySocialIntegrationUseCase: DisplaySocialIntegrationUseCase,
    private val displaySocialConnectionUseCase: DisplaySocialConnectionUseCase,
    private val changeFacebookPublicStatusUseCase: ChangeFacebookPublicStatusUseCase,
    private val changeTwitterPublicStatusUseCase: ChangeTwitterPublicStatusUseCase,
    private val postTwitterConnectionUseCase: PostTwitterConnectionUseCase,
    private val postFacebookConnectionUseCase: PostFacebookConnectionUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val flurryTrackEventUseCase: FlurryTrackEventUseCase,
    private val resourceProvider: ResourceProvider
) : FacebookLoginHandler {

    /**
     * lateinit, so any handler that reaches viewModel before onLoginError has assigned it throws.
     */
    private lateinit var viewModel: SocialSwitchView
    /**
     * Null means there is no container. Because Kotlin's safe call skips evaluating the argument,
     * a `disposables?.add(...)` on null never builds or subscribes the stream.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Set to true once the switches reflect server state, or when neither account is connected.
     * Error paths reset it to false, so the next onDestroy retries.
     */
    private var loaded: Boolean = false
    /**
     * This one flag serves both networks, so a Twitter change in flight also makes
     * setButtonsVisibility return early, and the reverse.
     */
    private var loading: Boolean = false

    /**
     * Reached only from onDestroy's success path. It copies the integration's two checks into
     * SwitchSocialPublicStatus, initializes the view with it and then sets each switch to match.
     */
    private fun loadPublicStatus() {
        disposables?.add(displaySocialIntegrationUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewModel.showProgressBar()
            }
            .doFinally {
                viewModel.hideProgressBar()
            }
            .subscribe({ integration: SocialIntegrationViewModel ->
                val integrations = SwitchSocialPublicStatus(integration.isTwitterCheck, integration.isFacebookCheck)
                loaded = true
                viewModel.initialize(integrations)
                viewModel.changeTwitterSwitch(integrations.isTwitterCheck)
                viewModel.changeFacebookSwitch(integrations.isFacebookCheck)
            }, { error ->
                loaded = false
                handleError(error)
            }))
    }

    override fun onLoginStarted() {
        // The elvis keeps an existing container, so its subscriptions survive. It creates a new
        // one only after onLoginCancelled has cleared it or on first use.
        disposables = disposables ?: CompositeDisposable()
    }

    override fun onLoginSuccess(token: AccessToken) {
        disposables = disposables ?: CompositeDisposable()
        // Posts the Facebook token. On failure the Facebook switch is turned off, because the
        // connection was not made.
        disposables?.add(postFacebookConnectionUseCase.execute(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewModel.showProgressBar()
            }
            .doFinally {
                viewModel.hideProgressBar()
            }
            .subscribe({
                logFlurryEvent("PublicFacebookWithIntegration")
            }, { error ->
                viewModel.changeFacebookSwitch(false)
                handleError(error)
            }))
    }

    override fun onLoginCancelled() {
        // Disposing cancels every stream in flight. Until onLoginStarted, onLoginSuccess,
        // setLoading or showError recreates the container, setButtonsVisibility, setState and
        // onDestroy do nothing beyond their early branches.
        disposables?.dispose()
        disposables = null
    }

    override fun onLoginError(viewModel: SocialSwitchView) {
        // The only place viewModel is assigned.
        this.viewModel = viewModel
    }

    override fun onLogout() {
        flurryTrackScreenEventUseCase.track("Settings/Profile/PublicSns")
    }

    /**
     * Changes the Facebook public status. When isVisible is false it opens the Facebook login and
     * makes no server call. updateServer only decides whether the analytics event is logged,
     * because the status change is sent either way.
     */
    override fun setButtonsVisibility(isShow: Boolean, isVisible: Boolean, updateServer: Boolean) {
        if (loading) return
        if (!isVisible) {
            viewModel.navigateToFacebookLoginActivity()
            return
        }
        disposables?.add(changeFacebookPublicStatusUseCase.execute(isShow)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // loading is set on subscribe and cleared in doFinally, which also runs on error
                // or disposal, so the guard is always released.
                loading = true
                viewModel.showProgressBar()
            }
            .doFinally {
                loading = false
                viewModel.hideProgressBar()
            }
            .subscribe({
                if (updateServer) {
                    logFlurryEventWithParams(
                        "PublicFacebook",
                        hashMapOf(Pair("Referer", "Popup"))
                    )
                }
            }, { error ->
                viewModel.changeFacebookSwitch(!isShow)
                handleError(error)
            }))
    }

    /**
     * With false, it turns the Twitter public status off through setState(false, true, false),
     * which logs no event. With true, it fetches the connections and hands them to
     * loginTwitterCheck.
     */
    override fun setLoading(isUserSwitching: Boolean) {
        disposables = disposables ?: CompositeDisposable()
        if (!isUserSwitching) {
            setState(isUserSwitching, true, false)
            return
        }
        disposables?.add(
            displaySocialConnectionUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewModel.showProgressBar()
                }
                .doFinally {
                    viewModel.hideProgressBar()
                }
                .subscribe({
                    viewModel.loginTwitterCheck(isUserSwitching, it)
                }, { error ->
                    viewModel.changeTwitterSwitch(false)
                    handleError(error)
                }))
    }

    /**
     * The Twitter counterpart of setButtonsVisibility, sharing the same loading guard. When
     * isVisible is false it opens the Twitter login instead.
     */
    override fun setState(isShow: Boolean, isVisible: Boolean, updateServer: Boolean) {
        if (loading) return
        if (!isVisible) {
            viewModel.navigateToTwitterLoginActivity()
            return
        }
        disposables?.add(
            changeTwitterPublicStatusUseCase.execute(isShow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loading = true
                    viewModel.showProgressBar()
                }
                .doFinally {
                    loading = false
                    viewModel.hideProgressBar()
                }
                .subscribe({
                    if (updateServer) {
                        logFlurryEventWithParams(
                            "PublicTwitter",
                            hashMapOf(Pair("Referer", "Popup"))
                        )
                    }
                }, {
                    // Here the error is shown before the switch is reverted to !isShow, the
                    // reverse of the Facebook order.
                    handleError(it)
                    viewModel.changeTwitterSwitch(!isShow)
                }))
    }

    /**
     * Posts the Twitter token and secret, creating the container first if needed. On success it
     * logs the integration event, and on failure it switches Twitter off.
     */
    override fun showError(token: String?, secret: String?) {
        disposables = disposables ?: CompositeDisposable()
        disposables?.add(postTwitterConnectionUseCase.execute(token, secret)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewModel.showProgressBar()
            }
            .doFinally {
                viewModel.hideProgressBar()
            }
            .subscribe({
                logFlurryEvent("PublicTwitterWithIntegration")
            }, {
                viewModel.changeTwitterSwitch(false)
                handleError(it)
            }))
    }

    /**
     * Skipped once loaded is true. It does not create the container, so it does nothing while
     * disposables is null.
     */
    override fun onDestroy() {
        if (loaded) return
        disposables?.add(displaySocialConnectionUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewModel.showProgressBar()
            }
            .doFinally {
                viewModel.hideProgressBar()
            }
            .subscribe({ connections ->
                val isFacebookConnected = connections.isFacebookConnected
                val isTwitterConnected = connections.isTwitterConnected
                // Each switch is forced off on its own when its account is not connected. For
                // example, if only Twitter is connected, the Facebook switch turns off and the
                // public status is still loaded.
                if (!isTwitterConnected) {
                    viewModel.changeTwitterSwitch(false)
                }
                if (!isFacebookConnected) {
                    viewModel.changeFacebookSwitch(false)
                }
                // Neither account is connected, so there is no public status to load
                if (!isTwitterConnected && !isFacebookConnected) {
                    loaded = true
                    return@subscribe
                }
                // This adds a second stream to the same container, with its own progress bar
                // calls, while this subscription is finishing.
                loadPublicStatus()
            }, { error ->
                loaded = false
                handleError(error)
            }))
    }

    private fun logFlurryEvent(key: String) {
        flurryTrackEventUseCase.track(key)
    }

    private fun logFlurryEventWithParams(key: String, params: Map<String, String>) {
        flurryTrackEventUseCase.trackWithParams(key, params)
    }

    /**
     * ErrorHandler sorts the throwable. Unknown and server errors both show the common error
     * string, network errors show the no-internet string, and onMessage passes its text straight
     * to the failed snackbar.
     */
    private fun handleError(error: Throwable) {
        ErrorHandler.handle(error, object : ErrorHandler.ErrorCallback {

            override fun onUnknownError() {
                val message = resourceProvider.getString(R.string.lbl_error_cmn)
                viewModel.showGeneralErrorSnackBar(message)
            }

            override fun onNetworkError(error: ErrorHandler.ErrorType) {
                val message = resourceProvider.getString(R.string.lbl_no_internet)
                viewModel.showNetworkErrorSnackBar(message)
            }

            override fun onServerError(error: ErrorHandler.ErrorType) {
                val message = resourceProvider.getString(R.string.lbl_error_cmn)
                viewModel.showGeneralErrorSnackBar(message)
            }

            override fun onMessage(message: String) {
                viewModel.showFailedSnackBar(message)
            }

        })
    }

}
