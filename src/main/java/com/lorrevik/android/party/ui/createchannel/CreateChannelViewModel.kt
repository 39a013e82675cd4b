/*
 * Backs the create-channel screen. It reads the channel name and share switches through data
 * binding, and the start button either begins a latency check or creates the channel, first
 * uploading a cropped background image when the custom option is chosen. Each Rx request
 * subscribes on an io scheduler, observes on the ui scheduler and is held in one
 * CompositeDisposable, which exists only between the ON_CREATE and ON_DESTROY callbacks. Latency
 * results come from the injected LatencyCalculator through the listener callbacks into
 * LatencyManager, then go to preferences and, when measured locally, to the server. Twitter login
 * and image cropping report back through onActivityResult.
 */
package com.lorrevik.android.party.ui.createchannel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.party.R
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.schedulers.Schedulers
import unnamed.AudioLatencyCalculator
import unnamed.ContextStateChecker
import unnamed.CreateChannelUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryTrackScreenEventUseCase
import com.jjoe64.graphview.series.DataPoint
import unnamed.LatencyCalculator
import unnamed.LatencyManager
import unnamed.LatencyPopupRule
import unnamed.LatencySource
import unnamed.MainScheduler
import unnamed.NetworkChecker
import com.jjoe64.graphview.series.LineGraphSeries
import unnamed.PostLatencyUseCase
import unnamed.SchedulerProvider
import unnamed.TwitterShareStorage
import unnamed.TwitterShareTask
import unnamed.UploadBackgroundImageUseCase

class CreateChannelViewModel(
        application: Application,
        private val resourceProvider: ResourceProvider,
        private val schedulerProvider: SchedulerProvider,
        private val latencyPreferences: LatencyPreferences,
        private val debugPreferences: DebugPreferences,
        private val getPartyLatencyUseCase: LatencySource,
        private val postLatencyUseCase: PostLatencyUseCase,
        private val createChannelUseCase: CreateChannelUseCase,
        private val createChannelBackgroundImageUseCase: UploadBackgroundImageUseCase,
        private val shareTwitterPreferences: ShareTwitterPreferences,
        private val userPreferences: UserPreferences,
        private val networkChecker: NetworkChecker,
        private val preventTap: PreventTap = PreventTapImpl(),
        private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver, AudioLatencyCalculator.LatencyListener {

    /**
     * Outputs the view layer observes for dialogs, snackbars, navigation and the debug graph; the
     * view model only sets or calls them.
     */
    val snackBarMessage = SingleLiveEvent<String>()
    internal val showInternetProgressDialog = SingleLiveEvent<Void>()
    internal val hideInternetProgressDialog = SingleLiveEvent<Void>()
    internal val finishActivityEvent = SingleLiveEvent<String>()
    internal val navigateToTwitterLogin = SingleLiveEvent<String>()
    internal val navigateToFacebookShareActivity = SingleLiveEvent<EnterChannelEntity>()
    internal val navigateToChannel = SingleLiveEvent<EnterChannelEntity>()
    internal val showCalculateLatencyDialog = SingleLiveEvent<CalculateLatencyDialogType>()
    internal val showFailureCalculateLatencyDialog = SingleLiveEvent<Void>()
    internal val showLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val hideLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val cancelAndHideLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val showLatencyToast = SingleLiveEvent<Int>()
    internal val graphSeries = SingleLiveEvent<LineGraphSeries<DataPoint>>()
    internal val showCropImage = SingleLiveEvent<Void>()
    internal val selectBackgroundImagePath = SingleLiveEvent<String>()

    val channelInputText = ObservableField<String>()
    /**
     * Starts true so the start button stays disabled until onMessageTextChanged sees non-blank
     * text.
     */
    val disableButton = ObservableBoolean(true)
    val switchTwitterChecked = ObservableBoolean(false)
    val switchFacebookChecked = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)
    /**
     * This flag and customeBackgroundImageChecked are kept opposite by
     * onClickDefaultBackgroundImage and the crop result branch of onActivityResult;
     * uploadCustomImage reads only the custom flag.
     */
    val defaultBackgroundImageChecked = ObservableBoolean(true)
    val customeBackgroundImageChecked = ObservableBoolean(false)
    @SuppressLint("StaticFieldLeak")
    private val context: Context
    /**
     * Keeps the server latency and the locally measured latency; each is set to -1 when its source
     * fails, and currentState() turns the pair into the state that handleOnCalculatedLatency
     * branches on.
     */
    private val latencyManager = LatencyManager()

    /**
     * Null before onCreate and after onDestroy. Every request is started as the argument of
     * disposable?.add, so while it is null that argument is never evaluated and the request does
     * not run.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Must be set through initializeLatencyCalculator before calculateLatency,
     * cancelCalculateLatency or onDestroy runs, or the lateinit access throws.
     */
    private lateinit var latencyCalculator: LatencyCalculator

    init {
        context = application.applicationContext
    }

    /**
     * A null binding value reads as an empty string.
     */
    private val channelName: String
        get() = channelInputText.get() ?: ""

    /**
     * Fetches the server-side latency. On error, apiLatency becomes -1. doFinally shows the
     * Confirm dialog whether the fetch succeeded, failed or was disposed.
     */
    private fun getPartyLatency() {
        disposable?.add(getPartyLatencyUseCase
                .execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally {
                    showCalculateLatencyDialog.value = CalculateLatencyDialogType.Confirm
                }
                .subscribe(
                        { latency ->
                            latencyManager.apiLatency = latency.value
                            ErrorLogger.log("getPartyLatency latency : ${latency.value}")
                        },
                        { _ ->
                            latencyManager.apiLatency = -1
                        }
                ))
    }

    /**
     * Runs after the calculator reports a result. For an invalid state it swaps the progress
     * dialog for the failure dialog. For an API state it stores apiLatency as the live latency and
     * shows Complete. For a calculated state it stores the measured value and posts it, and
     * sendLatencyToServer closes the dialog later. If no flag is set, no event fires and the
     * progress dialog stays up.
     */
    private fun handleOnCalculatedLatency() {
        val state = latencyManager.currentState()

        when {
            state.isInvalid -> {
                hideLatencyProgressDialog.call()
                showFailureCalculateLatencyDialog.call()
            }

            state.isApi -> {
                latencyPreferences.liveLatency = latencyManager.apiLatency

                hideLatencyProgressDialog.call()
                showCalculateLatencyDialog.value = CalculateLatencyDialogType.Complete
            }

            state.isCalculated -> {
                latencyPreferences.liveLatency = latencyManager.calculatedLatency

                sendLatencyToServer(latencyManager.calculatedLatency)
            }
        }
    }

    /**
     * Reuses an existing container, so a repeated ON_CREATE does not drop subscriptions that are
     * still tracked.
     */
    private fun initializeDisposable() {
        disposable = disposable ?: CompositeDisposable()
    }

    /**
     * Without a saved Facebook token or a current SDK access token, the switch simply takes the
     * saved preference. Otherwise it is set only after the asynchronous refresh: off on failure or
     * a null token, or the preference value once the refreshed token and user id are saved.
     */
    private fun initializeFacebookSwitch(show: Boolean) {
        if (!userPreferences.hasFacebookLoginToken()) {
            switchFacebookChecked.set(show)
            return
        }

        val tokenManager = AccessToken.Companion

        if (tokenManager.getCurrentAccessToken() == null) {
            switchFacebookChecked.set(show)
            return
        }

        tokenManager.refreshCurrentAccessTokenAsync(object : AccessToken.AccessTokenRefreshCallback {
            override fun OnTokenRefreshFailed(exception: FacebookException?) {
                switchFacebookChecked.set(false)
            }

            override fun OnTokenRefreshed(accessToken: AccessToken?) {
                if (accessToken == null) {
                    switchFacebookChecked.set(false)
                } else {
                    userPreferences.setFacebookLoginToken(accessToken.token, accessToken.userId)
                    switchFacebookChecked.set(show)
                }
            }
        })
    }

    /**
     * Plots each sample index against its value, using points up to index 100000 and a
     * 100000-point cap with scroll-to-end; graphSeries receives the series built from the first
     * array.
     */
    private fun initializeLatencyGraph(basisList: List<DoubleArray>) {
        basisList.forEachIndexed { index, list ->
            val series = LineGraphSeries<DataPoint>()
            list.forEachIndexed { index2, d ->
                if (index2 <= 100000) {
                    val point = DataPoint(index2.toDouble(), d)
                    series.appendData(point, true, 100000)
                }
            }
            if (index == 0) {
                graphSeries.value = series
            }
        }
    }

    private fun onActivityResultCroppedImage(uri: Uri) {
        selectBackgroundImagePath.setValue(uri.path)
    }

    /**
     * Hides the login progress, turns the switch back off and shows the generic error.
     */
    private fun onActivityResultTwitterFailure() {
        hideProgressBar()
        switchTwitterChecked.set(false)
        showGeneralErrorMessage()
    }

    /**
     * Token and secret come straight from the intent extras and may be null; they are stored as
     * given.
     */
    private fun onActivityResultTwitterSuccess(token: String?, secret: String?) {
        hideProgressBar()
        userPreferences.setShareLiveOnTwitter(true)
        TwitterShareStorage.save(shareTwitterPreferences, token, secret)
    }

    /**
     * Called after the click has already flipped the switch. Without a network it shows an error
     * and forces the switch off. Turning it on starts the login flow, whose result returns through
     * onActivityResult. Turning it off clears the live-share flag, and the stored credentials are
     * erased only when isShareOnTwitter() is also false.
     */
    private fun onTwitterSwitchChanged(show: Boolean) {
        if (!networkChecker.isNetworkAvailable()) {
            showNetworkErrorMessage()
            switchTwitterChecked.set(false)
            return
        }

        if (show) {
            showProgressBar()
            navigateToTwitterLogin.call()
        } else {
            userPreferences.setShareLiveOnTwitter(false)
            if (userPreferences.isShareOnTwitter()) {
                return
            }
            // If the twitter share button gets turned off, clear twitter info.
            TwitterShareStorage.clear(shareTwitterPreferences)
        }
    }

    private fun removeDisposable() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Line breaks are trimmed from the name before sending. When showProgress is false the caller
     * has already shown the progress dialog, yet doFinally always hides it and re-enables the
     * button.
     */
    private fun requestCreateChannel(imagePath: String = "", showProgress: Boolean) {
        disposable?.add(createChannelUseCase
                .createChannel(StringUtils.trimLineBreak(channelName), imagePath)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    if (showProgress) {
                        showInternetProgressDialog.call()
                        disableButton.set(true)
                    }
                }
                .doFinally {
                    hideInternetProgressDialog.call()
                    disableButton.set(false)
                }
                .subscribe(
                        { channel ->
                            //TODO: too nesting, refactor necessary.
                            if (switchTwitterChecked.get()) {
                                // An empty share message ends this callback, so neither the
                                // navigation nor finishActivityEvent fires for that result.
                                val shareMessage = channel.onCreateLiveFormattedText()
                                if (shareMessage.isEmpty()) {
                                    return@subscribe
                                }
                                // The tweet is sent only when stored credentials load; the
                                // navigation below runs either way.
                                TwitterShareStorage.load(shareTwitterPreferences)?.let {
                                    TwitterShareTask().execute(it.token, it.secret, shareMessage)
                                }
                            }
                            // Both branches finish the activity; only the destination differs,
                            // Facebook sharing or the channel itself.
                            if (switchFacebookChecked.get()) {
                                navigateToFacebookShareActivity.value = channel
                                finishActivityEvent.call()
                            } else {
                                navigateToChannel.value = channel
                                finishActivityEvent.call()
                                ErrorLogger.log("createChannel channelName : $channelName")
                            }
                        },
                        { throwable -> ErrorHandler.handle(throwable, object : ErrorHandler.ErrorCallback {
                            // Server-supplied messages are shown verbatim; the other error kinds
                            // fall back to the generic create-channel error.
                            override fun onErrorMessage(message: String) {
                                showSnackbarMessage(message)
                            }
                            override fun onApiError(errorType: ErrorHandler.ErrorType?) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_create_channel))
                            }
                            override fun onHttpError(errorType: ErrorHandler.ErrorType?) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_create_channel))
                            }
                            override fun onUnknownError() {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_create_channel))
                            }
                        })
                        }
                ))
    }

    private fun sendFlurryForEditLiveSttings() {
        flurryTrackScreenEventUseCase.track("Party/EditLiveSettings")
    }

    /**
     * doFinally closes the progress dialog and shows Complete even if the post fails, and a
     * failure is only logged; the live latency was already saved before this call.
     */
    private fun sendLatencyToServer(latency: Int) {
        disposable?.add(postLatencyUseCase.execute(latency)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doFinally {
                hideLatencyProgressDialog.call()
                showCalculateLatencyDialog.value = CalculateLatencyDialogType.Complete
            }
            .subscribe(
                {
                    ErrorLogger.log("sendLatencyToServer latency : $latency")
                },
                { throwable ->
                    ErrorLogger.logError(throwable)
                }
            )
        )
    }

    /**
     * True when the preference rule asks for the popup or the debug option forces it on every
     * start.
     */
    private fun shouldShowCalculateLatencyPopup(): Boolean {
        return LatencyPopupRule.shouldShow(latencyPreferences) || debugPreferences.isEnabledAlwaysCalculateLatency()
    }

    private fun showGeneralErrorMessage() {
        showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_general))
    }

    private fun showNetworkErrorMessage() {
        showSnackbarMessage(resourceProvider.getString(R.string.lbl_no_internet))
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    // region Public Methods

    fun calculateLatency() {
        // The listener is set before start so that onCompletedCalculateLatency or
        // onFailedCalculateLatency reach this view model.
        showLatencyProgressDialog.call()
        latencyCalculator.setListener(this)
        latencyCalculator.start()
    }

    fun cancelCalculateLatency() {
        latencyCalculator.destroy()
    }

    fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    /**
     * Twitter is shown as on only when a share token exists and live sharing is enabled; for
     * example, a token with the flag off shows it off. The Facebook switch may settle later, after
     * its token refresh.
     */
    fun initViews() {
        val hasTwitterShareToken = shareTwitterPreferences.hasTwitterShareToken()
        val isShareLiveOnTwitter = userPreferences.isShareLiveOnTwitter()
        switchTwitterChecked.set(hasTwitterShareToken && isShareLiveOnTwitter)
        val isEnableFacebook = userPreferences.isShareLiveOnFacebook()
        initializeFacebookSwitch(isEnableFacebook)
    }

    fun initializeLatencyCalculator(latencyCalculator: LatencyCalculator) {
        this.latencyCalculator = latencyCalculator
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For a cancelled or failed result, only the Twitter login request resets the progress bar
        // and switch; other request codes are ignored.
        if (resultCode != Activity.RESULT_OK) {
            when (requestCode) {
                130 -> {
                    hideProgressBar()
                    switchTwitterChecked.set(false)
                }
            }
            return
        }

        when (requestCode) {
            130 -> {
                // A missing intent or extra is treated as LoginError.
                val resultType = data?.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE) as? TwitterLoginActivity.ResultType
                        ?: TwitterLoginActivity.ResultType.LoginError

                // Any other result type changes nothing, so the progress bar stays visible.
                when (resultType) {
                    TwitterLoginActivity.ResultType.LoginError -> {
                        onActivityResultTwitterFailure()
                    }

                    TwitterLoginActivity.ResultType.Success -> {
                        onActivityResultTwitterSuccess(
                            data?.getStringExtra(TwitterLoginActivity.RET_TOKEN),
                            data?.getStringExtra(TwitterLoginActivity.RET_SECRET)
                        )
                    }

                    else -> {
                    }
                }
            }

            203 -> {
                // Publishes the cropped file's path and switches the radio state to the custom
                // image, which uploadCustomImage then uses.
                val result = CropImage.getActivityResult(data)
                onActivityResultCroppedImage(result.uri)
                customeBackgroundImageChecked.set(true)
                defaultBackgroundImageChecked.set(false)
            }
        }
    }

    fun onClickDefaultBackgroundImage(view: View) {
        defaultBackgroundImageChecked.set(true)
        customeBackgroundImageChecked.set(false)
    }

    fun onClickFacebookSwitchLayout(view: View) {
        // Toggles and saves the preference immediately, without the network check the Twitter
        // switch makes.
        switchFacebookChecked.set(!switchFacebookChecked.get())
        userPreferences.setShareLiveOnFacebook(switchFacebookChecked.get())
    }

    fun onClickSelectBackgroundImage(view: View) {
        showCropImage.call()
    }

    fun onClickStartDeliveryButton(view: View) {
        // Guards against repeated taps; preventTap is shared with the Twitter switch, so a tap on
        // either can block the other.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        if (ContextStateChecker.isInvalid(context)) {
            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_general))
            return
        }

        // The latency branch only fetches the server value and shows the Confirm dialog; channel
        // creation is not started here in that case.
        if (shouldShowCalculateLatencyPopup()) {
            getPartyLatency()
        } else {
            uploadCustomImage()
        }
    }

    fun onClickTwitterSwitchLayout(view: View) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        switchTwitterChecked.set(!switchTwitterChecked.get())
        onTwitterSwitchChanged(switchTwitterChecked.get())
    }

    /**
     * The result is handled first; the debug toast and graph follow only when the debug graph
     * option is enabled.
     */
    override fun onCompletedCalculateLatency(latency: Int, basisList: List<DoubleArray>) {
        latencyManager.calculatedLatency = latency
        handleOnCalculatedLatency()

        if (!debugPreferences.isEnabledLiveShowLatencyGraph()) {
            return
        }

        showLatencyToast.value = latency
        initializeLatencyGraph(basisList)
    }

    /**
     * Required by the listener interface; nothing happens at this stage.
     */
    override fun onRecordedForCalculateLatency() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        initializeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Disposing first stops pending requests from delivering results after the screen is gone;
        // the calculator must already be set.
        removeDisposable()
        latencyCalculator.destroy()
    }

    override fun onFailedCalculateLatency(basisList: List<DoubleArray>) {
        // -1 marks the local measurement as failed, so currentState() can fall back to the server
        // value or report invalid.
        latencyManager.calculatedLatency = -1
        handleOnCalculatedLatency()
    }

    fun onMessageTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Disables the button when the text is empty after StringUtils.trim, keeping it in step
        // with channelName.
        disableButton.set(StringUtils.trim(text.toString()).isEmpty())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only signals the view; the calculator is destroyed in cancelCalculateLatency or
        // onDestroy.
        cancelAndHideLatencyProgressDialog.call()
    }

    fun sendFlurryForAdjustLatencyIndicatorScreen() {
        flurryTrackScreenEventUseCase.track("Party/Host/AdjustLatencyIndicator")
    }

    fun sendFlurryForScreen(calculateLatencyDialogType: CalculateLatencyDialogType) {
        // The tracked screen name comes from the dialog type itself, so each Confirm or Complete
        // stage logs its own event.
        flurryTrackScreenEventUseCase.track(calculateLatencyDialogType.flurryScreenEventFromLiveHost)
    }

    fun sendTrackScreenEvent() {
        sendFlurryForEditLiveSttings()
    }

    fun showProgressBar() {
        progressBarVisibility.set(true)
    }

    /**
     * With the custom option and a picked path, it uploads the image and then creates the channel
     * with the returned path, keeping the upload's progress dialog open. A custom option without a
     * path, or the default option, creates the channel directly with an empty image path.
     */
    fun uploadCustomImage() {
        if (customeBackgroundImageChecked.get()) {
            val path = selectBackgroundImagePath.value
            path?.also {
                // Subscribes with Schedulers.io and MainScheduler directly instead of
                // schedulerProvider.
                disposable?.add(createChannelBackgroundImageUseCase.uploadImage(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainScheduler.getMainScheduler())
                        .doOnSubscribe {
                            showInternetProgressDialog.call()
                            disableButton.set(true)
                        }
                        .subscribe(
                                { imagePath ->
                                    requestCreateChannel(imagePath, false)
                                },
                                { throwable ->
                                    hideInternetProgressDialog.call()
                                    disableButton.set(false)
                                    ErrorHandler.handleImage(throwable, object : ErrorHandler.ImageErrorCallback {
                                        override fun onTooLargeImage() {
                                            showSnackbarMessage(resourceProvider
                                                    .getString(R.string.lbl_error_too_large_image))
                                        }

                                        // Unlike channel creation, server messages for the upload
                                        // are replaced by the generic create-channel error.
                                        override fun onErrorMessage(message: String) {
                                            showSnackbarMessage(
                                                    resourceProvider.getString(R.string.lbl_error_create_channel))
                                        }

                                        override fun onApiError(errorType: ErrorHandler.ErrorType?) {
                                            showSnackbarMessage(
                                                    resourceProvider.getString(R.string.lbl_error_create_channel)
                                            )
                                        }

                                        override fun onHttpError(errorType: ErrorHandler.ErrorType?) {
                                            showSnackbarMessage(
                                                    resourceProvider.getString(R.string.lbl_error_create_channel))
                                        }

                                        override fun onUnknownError() {
                                            showSnackbarMessage(
                                                    resourceProvider.getString(R.string.lbl_error_create_channel))
                                        }
                                    })
                                }
                        )
                )
            } ?: requestCreateChannel(showProgress = true)

        } else {
            requestCreateChannel(showProgress = true)
        }
    }

    //endregion
}
