/*
 * Backs a screen for creating a live room: the room name, share switches and background choice
 * live in observable fields bound to the view, and commands go back to the view through one-shot
 * events. Starting a room runs from onClickStartDeliveryButton to uploadCustomImage. That step
 * either uploads the chosen background with postBackgroundImage first, or calls requestCreateRoom
 * directly. If a share switch is on, the created room passes through getShareMessage; every path
 * after a room is created emits finishActivityEvent. Network calls run on the IO dispatcher, and
 * changes to observables or events switch back to the main dispatcher. initViews seeds the
 * switches from stored preferences.
 */
package com.lorrevik.android.liveimprove.room.create

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.party.R
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContextStateChecker
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryAnalyticsDelegate
import unnamed.NetworkChecker
import unnamed.TwitterShareStorage
import unnamed.TwitterShareTask
import unnamed.awaitSingle

/**
 * Also forwards FlurryAnalyticsDelegate calls to flurryAnalyticsViewModelDelegate, which is where
 * trackScreenLiveLiveSetting comes from; preventTap defaults to PreventTapImpl and guards the
 * start button and Twitter switch against repeated taps.
 */
class CreateLiveRoomViewModel(
    application: Application,
    private val resourceProvider: ResourceProvider,
    private val shareTwitterPreferences: ShareTwitterPreferences,
    private val userPreferences: UserPreferences,
    private val networkChecker: NetworkChecker,
    private val preventTap: PreventTap = PreventTapImpl(),
    private val liveDataSource: LiveDataSource,
    private val flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate
) : AndroidViewModel(application), LifecycleObserver, FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * One-shot commands to the view; every coroutine below switches to mainDispatcher before
     * setting or calling any of these.
     */
    val snackBarMessage = SingleLiveEvent<String>()
    internal val showInternetProgressDialog = SingleLiveEvent<Unit>()
    internal val hideInternetProgressDialog = SingleLiveEvent<Unit>()
    internal val finishActivityEvent = SingleLiveEvent<Unit>()
    internal val navigateToTwitterLogin = SingleLiveEvent<Unit>()
    internal val navigateToFacebookShareActivity = SingleLiveEvent<EnterLive>()
    internal val navigateToLiveRoom = SingleLiveEvent<EnterLive>()
    internal val showCropImage = SingleLiveEvent<Unit>()
    /**
     * Besides notifying the view, its current value is read back by uploadCustomImage, so it also
     * holds the selected file path.
     */
    internal val selectBackgroundImagePath = SingleLiveEvent<String>()

    val roomInputText = ObservableField<String>()
    /**
     * A null field reads as an empty string, so callers never handle null.
     */
    private val roomName: String
        get() = roomInputText.get() ?: ""

    /**
     * Starts true so the start button stays disabled until onMessageTextChanged sees non-blank
     * text; network requests also set and clear it.
     */
    val disableButton = ObservableBoolean(true)
    val switchTwitterChecked = ObservableBoolean(false)
    val switchFacebookChecked = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)

    // background image options
    val defaultBackgroundImageChecked = ObservableBoolean(true)
    /**
     * onClickDefaultBackgroundImage and the crop branch of onActivityResult set the two flags as
     * opposites; uploadCustomImage checks only customeBackgroundImageChecked.
     */
    val customeBackgroundImageChecked = ObservableBoolean(false)

    /**
     * A Twitter post happens only when the switch is on, the text is non-empty and a stored token
     * exists; otherwise it is skipped silently. Facebook decides navigation: if its switch is on,
     * the room goes to the Facebook share screen, otherwise straight to the live room. On failure
     * the live room still opens and no error is shown.
     */
    private fun getShareMessage(live: EnterLive) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                liveDataSource.getShareMessage(live.roomId)
            }.onSuccess { response ->
                withContext(CoroutinePlugin.mainDispatcher) {
                    if (switchTwitterChecked.get()) {
                        response.onCreateLiveFormattedText().let { text ->
                            if (text.isNotEmpty()) {
                                TwitterShareStorage.getToken(shareTwitterPreferences)?.let { token ->
                                    TwitterShareTask().execute(*arrayOf(token.token, token.secret, text))
                                }
                            }
                        }
                    }

                    if (switchFacebookChecked.get()) {
                        // The response is attached to the room so the Facebook share screen
                        // receives the message along with it.
                        live.share = response
                        navigateToFacebookShareActivity.value = live
                    } else {
                        navigateToLiveRoom.value = live
                    }

                    finishActivityEvent.call()
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    navigateToLiveRoom.value = live
                    finishActivityEvent.call()
                }
            }
        }
    }

    /**
     * Only onMessage shows text from the error itself; network, server and unknown errors all show
     * the same generic string.
     */
    private fun handleError(e: Throwable) {
        ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
            override fun onNetworkError(type: ErrorHandler.ErrorType) {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

            override fun onServerError(type: ErrorHandler.ErrorType) {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

            override fun onMessage(message: String) {
                showSnackbarMessage(message)
            }

            override fun onUnknownError() {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

        })
    }

    /**
     * With no stored Facebook token, or no current SDK access token, the saved preference is
     * applied at once. Otherwise the switch is not changed until the refresh callback runs. A
     * failed refresh or a null token forces it off. A successful refresh stores the new token and
     * user id, then applies the preference.
     */
    private fun initializeFacebookSwitch(isChecked: Boolean) {
        if (!userPreferences.hasFacebookLoginToken()) {
            switchFacebookChecked.set(isChecked)
            return
        }

        val tracker = AccessToken.Companion

        if (tracker.getCurrentAccessToken() == null) {
            switchFacebookChecked.set(isChecked)
            return
        }

        val accessTokenTracker = object : AccessToken.AccessTokenRefreshCallback {
            override fun OnTokenRefreshFailed(e: FacebookException?) {
                switchFacebookChecked.set(false)
            }

            override fun OnTokenRefreshed(token: AccessToken?) {
                if (token == null) {
                    switchFacebookChecked.set(false)
                    return
                }

                userPreferences.setFacebookLoginToken(token.token, token.userId)
                switchFacebookChecked.set(isChecked)
            }
        }

        tracker.refreshCurrentAccessTokenAsync(accessTokenTracker)
    }

    private fun onActivityResultCroppedImage(uri: Uri) {
        selectBackgroundImagePath.value = uri.path
    }

    /**
     * The switch was turned on by onClickTwitterSwitchLayout, so a failed login turns it back off.
     */
    private fun onActivityResultTwitterFailure() {
        hideProgressBar()
        switchTwitterChecked.set(false)
        showGeneralErrorMessage()
    }

    /**
     * The switch is already on; success only records the preference and stores the token pair for
     * TwitterShareTask to use later.
     */
    private fun onActivityResultTwitterSuccess(token: String?, secret: String?) {
        hideProgressBar()
        userPreferences.isShareLiveOnTwitter = true
        TwitterShareStorage.saveToken(shareTwitterPreferences, token, secret)
    }

    /**
     * When offline, the switch is forced off whichever way it was flipped. Turning it on starts
     * the login flow, and the result returns through onActivityResult with request code 130.
     * Turning it off clears the live-share flag, but keeps the stored token while
     * userPreferences.isShareOnTwitter is true.
     */
    private fun onTwitterSwitchChanged(isChecked: Boolean) {
        if (!networkChecker.isNetworkAvailable()) {
            showNetworkErrorMessage()
            switchTwitterChecked.set(false)
            return
        }

        if (isChecked) {
            showProgressBar()
            navigateToTwitterLogin.call()
        } else {
            userPreferences.isShareLiveOnTwitter = false
            if (userPreferences.isShareOnTwitter) return
            TwitterShareStorage.clearToken(shareTwitterPreferences)
        }
    }

    /**
     * After upload, the returned URL goes to requestCreateRoom with showProgress false, because
     * the dialog and disabled button are already in place. On failure, requestCreateRoom never
     * runs, so this method must undo both itself.
     */
    private fun postBackgroundImage(filename: String) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            withContext(CoroutinePlugin.mainDispatcher) {
                showInternetProgressDialog.call()
                disableButton.set(true)
            }
            runCatching {
                liveDataSource.postBackgroundImage(filename).awaitSingle()
            }.onSuccess { imageResponse ->
                withContext(CoroutinePlugin.mainDispatcher) {
                    requestCreateRoom(imageResponse.backgroundImageUrl, false)
                }
            }.onFailure { error ->
                withContext(CoroutinePlugin.mainDispatcher) {
                    hideInternetProgressDialog.call()
                    disableButton.set(false)
                    handleError(error)
                }
            }
        }
    }

    /**
     * imageUrl stays null when the default background is chosen; the name has line breaks trimmed
     * before it is sent.
     */
    private fun requestCreateRoom(imageUrl: String? = null, showProgress: Boolean) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            withContext(CoroutinePlugin.mainDispatcher) {
                if (showProgress) {
                    showInternetProgressDialog.call()
                    disableButton.set(true)
                }
            }
            runCatching {
                liveDataSource.createLive(StringUtils.trimLineBreak(roomName), imageUrl).awaitSingle()
            }.onSuccess { live ->
                withContext(CoroutinePlugin.mainDispatcher) {
                    if (switchTwitterChecked.get() || switchFacebookChecked.get()) {
                        getShareMessage(live)
                    } else {
                        navigateToLiveRoom.value = live
                        finishActivityEvent.call()
                        // Logged only on the path with no sharing.
                        ErrorLogger.log("createRoom roomName : $roomName")
                    }
                }
            }.onFailure { error ->
                withContext(CoroutinePlugin.mainDispatcher) { handleError(error) }
            }
            // Runs after both success and failure, so the dialog hides and the button re-enables
            // either way, including on the postBackgroundImage path. getShareMessage launches its
            // own coroutine, so this can run before the share message arrives.
            withContext(CoroutinePlugin.mainDispatcher) {
                hideInternetProgressDialog.call()
                disableButton.set(false)
            }
        }
    }

    private fun showGeneralErrorMessage() {
        val message = resourceProvider.getString(R.string.lbl_error_general)
        showSnackbarMessage(message)
    }

    private fun showNetworkErrorMessage() {
        val message = resourceProvider.getString(R.string.lbl_no_internet)
        showSnackbarMessage(message)
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    /**
     * The saved live-share preference is used only if a Twitter share token is stored; without one
     * the switch stays off even if the preference is true.
     */
    fun initViews() {
        val hasTwitterToken = shareTwitterPreferences.hasTwitterShareToken()
        val shareLiveOnTwitter = userPreferences.isShareLiveOnTwitter
        switchTwitterChecked.set(if (hasTwitterToken) shareLiveOnTwitter else false)
        initializeFacebookSwitch(userPreferences.isShareLiveOnFacebook)
    }

    /**
     * For non-OK results, only the Twitter request resets the progress bar and switch; a cancelled
     * crop leaves the state as it was.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            when (requestCode) {
                // Twitter login request
                130 -> {
                    hideProgressBar()
                    switchTwitterChecked.set(false)
                }
            }
            return
        }

        when (requestCode) {
            // Twitter login request
            130 -> {
                // Missing data, or a missing or wrongly typed extra, counts as LoginError; any
                // other ResultType is ignored.
                val result = data?.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE) as? TwitterLoginActivity.ResultType ?: TwitterLoginActivity.ResultType.LoginError
                when (result) {
                    TwitterLoginActivity.ResultType.Success -> onActivityResultTwitterSuccess(
                        data?.getStringExtra(TwitterLoginActivity.RET_TOKEN),
                        data?.getStringExtra(TwitterLoginActivity.RET_SECRET)
                    )
                    TwitterLoginActivity.ResultType.LoginError -> onActivityResultTwitterFailure()
                    else -> {}
                }
            }

            // Storing the cropped path and selecting the custom background together lets the next
            // start upload this file.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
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

    /**
     * Saves the new state right away, with no network check or token refresh, unlike the Twitter
     * switch.
     */
    fun onClickFacebookSwitchLayout(view: View) {
        switchFacebookChecked.set(!switchFacebookChecked.get())
        userPreferences.setShareLiveOnFacebook(switchFacebookChecked.get())
    }

    fun onClickSelectBackgroundImage(view: View) {
        showCropImage.call()
    }

    fun onClickStartDeliveryButton(view: View) {
        // The lockout starts before the context check, so an attempt that fails that check still
        // locks the buttons.
        if (preventTap.isPrevented()) return

        preventTap.preventTapButtons()

        val application = getApplication<Application>()
        if (ContextStateChecker.isUnavailable(application)) {
            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_general))
            return
        }
        uploadCustomImage()
    }

    fun onClickTwitterSwitchLayout(view: View) {
        if (preventTap.isPrevented()) return

        preventTap.preventTapButtons()

        // Flipped before the handler runs; onTwitterSwitchChanged may set it back to false when
        // offline.
        switchTwitterChecked.set(!switchTwitterChecked.get())
        onTwitterSwitchChanged(switchTwitterChecked.get())
    }

    fun onMessageTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Text that trims to empty, such as only spaces, keeps the button disabled.
        disableButton.set(StringUtils.trim(text.toString()).isEmpty())
    }

    fun sendTrackScreenEvent() {
        trackScreenLiveLiveSetting()
    }

    fun showProgressBar() {
        progressBarVisibility.set(true)
    }

    /**
     * If the custom background is selected but no cropped path is stored yet, nothing is sent and
     * no message is shown.
     */
    fun uploadCustomImage() {
        if (customeBackgroundImageChecked.get()) {
            selectBackgroundImagePath.value?.let {
                postBackgroundImage(it)
            }
        } else {
            requestCreateRoom(showProgress = true)
        }
    }
}
