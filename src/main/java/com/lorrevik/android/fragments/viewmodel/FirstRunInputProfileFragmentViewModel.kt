/*
 * Runs a first-run profile screen that takes a name and an optional cropped picture, checks the
 * name, signs the user up, uploads the picture and then tells the UI that sign-up is done. Control
 * goes from onConfirmClick through the name lookup to signUp, then to pictureUpload when a picture
 * URL is set, and ends in onSignUpCompleted. Each step shows the progress dialog when it
 * subscribes and hides it when it finishes. All requests share one CompositeDisposable that exists
 * only between ON_RESUME and ON_PAUSE, so the owner must register this object as a lifecycle
 * observer for any request to run.
 */
package com.lorrevik.android.fragments.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.util.Event
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.schedulers.Schedulers
import com.lorrevik.android.data.CredentialType
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.FlurryAnalyticsDelegate
import unnamed.MainScheduler
import unnamed.NameLookup
import unnamed.PictureUploader
import unnamed.RequestExecutor
import unnamed.SetupPreferences
import unnamed.TakeQuery

class FirstRunInputProfileFragmentViewModel(
    private val validateUseCase: NameLookup,
    private val signUpUseCase: TakeQuery,
    private val myPagePictureUseCase: PictureUploader,
    private val appsFlyerAnalytics: AppsFlyerAnalytics,
    private val updateShortcutUseCase: RequestExecutor,
    private val setupPreferences: SetupPreferences,
    private val resourceProvider: ResourceProvider,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
) : ViewModel(),
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate,
    LifecycleObserver {

    /**
     * Null while paused. Because disposable?.add(...) skips its argument when disposable is null,
     * a request started while paused is never built or subscribed.
     */
    private var disposable: CompositeDisposable? = null

    private val _onProfileImageClicked = MutableLiveData<Event<Unit>>()
    val onProfileImageClicked: LiveData<Event<Unit>> = _onProfileImageClicked.distinctUntilChanged()

    private val _showProgressDialog = MutableLiveData<Event<Unit>>()
    val showProgressDialog: LiveData<Event<Unit>> = _showProgressDialog.distinctUntilChanged()

    private val _hideProgressDialog = MutableLiveData<Event<Unit>>()
    val hideProgressDialog: LiveData<Event<Unit>> = _hideProgressDialog.distinctUntilChanged()

    private val _dialogMessage = MutableLiveData<String>()
    /**
     * Every message is emitted, even one equal to the last one shown.
     */
    val dialogMessage: LiveData<String> = _dialogMessage

    private val _onSignUpCompleted = MutableLiveData<Event<Unit>>()
    val onSignUpCompleted: LiveData<Event<Unit>> = _onSignUpCompleted.distinctUntilChanged()

    val profileUrl = ObservableField<String>()
    val nameInputText = ObservableField<String>()
    val errorText = ObservableField<String>()
    val buttonEnabled = ObservableField(false)
    val backgroundResId = ObservableField(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing container if one is there, so a repeated resume does not drop running
        // requests.
        disposable = disposable ?: CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels in-flight requests, and in RxJava 2 doFinally also runs on dispose, so
        // their progress dialogs are hidden.
        disposable?.dispose()
        disposable = null
    }

    fun onProfileImageClick(view: View) {
        _onProfileImageClicked.value = Event(Unit)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled request 130 still has the progress dialog shown
            if (requestCode == 130) {
                _hideProgressDialog.value = Event(Unit)
            }
            return
        }
        // After a successful crop, the local file path of the cropped image becomes the profile
        // URL.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            setProfilePictureUrl(result.uri.path)
        }
    }

    fun onConfirmClick(view: View) {
        // A null name is sent to the lookup as an empty string.
        val name = nameInputText.get() ?: ""
        disposable?.add(
            validateUseCase.lookup(name)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { _showProgressDialog.value = Event(Unit) }
                .doFinally { _hideProgressDialog.value = Event(Unit) }
                .subscribe(
                    {
                        // Posting signUp as a later main-thread task lets this chain's doFinally
                        // hide its dialog first, and then signUp's doOnSubscribe shows a new one.
                        MainScheduler.getMainScheduler().scheduleDirect { signUp() }
                        // A successful lookup clears any earlier error, while a failure shows the
                        // throwable's message, which may be null.
                        errorText.set("")
                    },
                    { e ->
                        errorText.set(e.message)
                    },
                ),
        )
    }

    /**
     * Setting a picture refreshes the button, but the button state depends only on the name, so a
     * picture alone never enables it.
     */
    fun setProfilePictureUrl(url: String?) {
        profileUrl.set(url)
        setButtonEnabled()
    }

    /**
     * Does not recompute the button state; that happens in onAfterTextChanged or
     * setProfilePictureUrl.
     */
    fun setProfileName(name: String?) {
        nameInputText.set(name)
    }

    fun onAfterTextChanged(text: String) {
        setButtonEnabled()
    }

    private fun setButtonEnabled() {
        // A null or "" name disables the button, while " " counts as non-empty and enables it.
        if (nameInputText.get().orEmpty().isNotEmpty()) {
            enableButton()
        } else {
            disabledButton()
        }
    }

    /**
     * The disabled style uses the same drawable the field starts with.
     */
    private fun disabledButton() {
        buttonEnabled.set(false)
        backgroundResId.set(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)
    }

    private fun enableButton() {
        buttonEnabled.set(true)
        backgroundResId.set(R.drawable.custom_rounded_corner_pink_48dp)
    }

    /**
     * The success path first reports sign-up to Flurry through the credential type and to
     * AppsFlyer, then refreshes shortcuts and clears credentials, and only then moves on to the
     * picture upload or completion. On failure, ErrorHandler sorts the error, and the sign-up step
     * ends with a dialog message instead of completion.
     */
    private fun signUp() {
        disposable?.add(
            signUpUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { _showProgressDialog.value = Event(Unit) }
                .doFinally { _hideProgressDialog.value = Event(Unit) }
                .subscribe(
                    { credentialType ->
                        credentialType.sendFlurrySignUpTrackEvent()
                        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.SIGN_UP)
                        updateShortcuts()
                        clearTokenPreferences()

                        // The picture is uploaded only once the account exists
                        val profileUrl = profileUrl.get()
                        if (profileUrl != null && profileUrl.isNotEmpty()) {
                            // Posted for the same reason as signUp, so that this chain's hide runs
                            // before the upload shows its own dialog.
                            MainScheduler.getMainScheduler().scheduleDirect { pictureUpload() }
                        } else {
                            onSignUpCompleted()
                        }
                    },
                    { e ->
                        ErrorHandler.handle(
                            e,
                            object : ErrorHandler.ErrorCallback {
                                // A network failure and a server failure get fixed strings from
                                // resources; onMessage passes the server-supplied text through
                                // unchanged.
                                override fun onNoInternet(exceptionType: ErrorHandler.ErrorType) {
                                    _dialogMessage.value = resourceProvider.getString(R.string.lbl_no_internet)
                                }

                                override fun onServerError(exceptionType: ErrorHandler.ErrorType) {
                                    _dialogMessage.value = resourceProvider.getString(R.string.lbl_error_general)
                                }

                                override fun onMessage(message: String) {
                                    _dialogMessage.value = message
                                }

                                override fun onUnknownError() {
                                    _dialogMessage.value = resourceProvider.getString(R.string.lbl_error_general)
                                }
                            },
                        )
                    },
                ),
        )
    }

    /**
     * Sign-up completes whether the upload succeeds or fails, so a failed upload never blocks
     * moving on.
     */
    private fun pictureUpload() {
        // Only called when the URL is non-empty, so orEmpty here never yields an empty path
        // through the signUp flow.
        val profileUrl = profileUrl.get().orEmpty()
        disposable?.add(
            myPagePictureUseCase.uploadPicture(profileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { _showProgressDialog.value = Event(Unit) }
                .doFinally { _hideProgressDialog.value = Event(Unit) }
                .subscribe(
                    { onSignUpCompleted() },
                    {
                        onSignUpCompleted()
                    },
                ),
        )
    }

    /**
     * Runs on the io scheduler and ignores its result, so its outcome does not affect the sign-up
     * flow.
     */
    private fun updateShortcuts() {
        updateShortcutUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe()
    }

    private fun onSignUpCompleted() {
        _onSignUpCompleted.value = Event(Unit)
    }

    /**
     * Reads the stored sign-up type, reports it through the delegate, and clears it from the
     * preferences afterwards.
     */
    fun trackEventSignUpV2() {
        val signUpType = setupPreferences.getSignUpType()
        this.trackEventSignUpV2(signUpType)
        setupPreferences.clearSignUpType()
    }

    // Twitter credentials are kept; any other credentials are cleared
    private fun clearTokenPreferences() {
        if (setupPreferences.getCredentialType() != CredentialType.TWITTER) {
            setupPreferences.clearCredentials()
        }
    }
}
