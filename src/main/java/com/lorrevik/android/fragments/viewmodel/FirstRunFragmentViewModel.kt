/*
 * Drives the first-run screen after a Twitter or Facebook login and then leads the user into the
 * profile step. onActivityResult stores the token and sign-up type in SetupPreferences and calls
 * validateAuth. validateAuth runs validateSNSTokenUseCase off the main thread, then chooses a
 * profile source by sign-up type. Profile data either goes straight to bottomSheetReplaceEvent
 * through navigateToProfileFragment, or goes to snsUserDataWithImageUrl so the view can call
 * downloadImage, whose ProfileImageTarget calls navigateToProfileFragment again with a saved file
 * path. onResume and onPause create and dispose the shared CompositeDisposable, and the remaining
 * members push one-shot Event values or data-binding fields to the view.
 */
package com.lorrevik.android.fragments.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.facebook.Profile
import com.google.firebase.auth.FirebaseAuth
import com.lorrevik.android.activities.FacebookLoginActivity
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.FirstRunProfileUserData
import com.lorrevik.android.model.OpenPlayerData
import com.lorrevik.android.model.SignUpType
import com.lorrevik.android.model.UserEntity
import com.lorrevik.android.model.util.Event
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.LoginUtils
import unnamed.MainScheduler
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase
import unnamed.SetupPreferences
import unnamed.UserDetailDomain

class FirstRunFragmentViewModel(
        private val validateSNSTokenUseCase: UserDetailDomain,
        private val registerDeviceIdUseCase: RegisterDeviceIdUseCase,
        private val setupPreferences: SetupPreferences,
        private val resourceProvider: ResourceProvider,
        private val firebaseAuth: FirebaseAuth
) : ViewModel(), LifecycleObserver {

    /**
     * Holds only the validateAuth subscription; it is null after onPause until onResume or
     * validateAuth creates a new one.
     */
    private var disposable: CompositeDisposable? = null

    private val _keyboardVisibility = MutableLiveData<Event<Boolean>>()
    val keyboardVisibility = _keyboardVisibility.distinctUntilChanged()

    private val _keyboardVisibilityMatchParent = MutableLiveData<Event<Boolean>>()
    val keyboardVisibilityMatchParent = _keyboardVisibilityMatchParent.distinctUntilChanged()

    private val _changeLoginBackgroundView = MutableLiveData<Event<Boolean>>()
    val changeLoginBackgroundView = _changeLoginBackgroundView.distinctUntilChanged()

    private val _changeRegistrationBackgroundViewByLogin = MutableLiveData<Event<Boolean>>()
    val changeRegistrationBackgroundViewByLogin = _changeRegistrationBackgroundViewByLogin.distinctUntilChanged()

    private val _changeRegistrationBackgroundViewByEmail = MutableLiveData<Event<Boolean>>()
    val changeRegistrationBackgroundViewByEmail = _changeRegistrationBackgroundViewByEmail.distinctUntilChanged()

    private val _showProgressDialog = MutableLiveData<Event<Unit>>()
    val showProgressDialog = _showProgressDialog.distinctUntilChanged()

    private val _hideProgressDialog = MutableLiveData<Event<Unit>>()
    val hideProgressDialog = _hideProgressDialog.distinctUntilChanged()

    private val _dialogMessage = MutableLiveData<String>()
    /**
     * The value is a plain String. Every message set reaches observers, including one equal to
     * the previous one.
     */
    val dialogMessage: LiveData<String> = _dialogMessage

    private val _bottomSheetReplaceEvent = MutableLiveData<FirstRunProfileUserData>()
    /**
     * distinctUntilChanged drops an update equal, by equals, to the previous one, so replacing
     * with identical profile data twice reaches observers once.
     */
    val bottomSheetReplaceEvent = _bottomSheetReplaceEvent.distinctUntilChanged()

    private val _playSound = MutableLiveData<Event<OpenPlayerData>>()
    val playSound = _playSound.distinctUntilChanged()

    private val _clearSound = MutableLiveData<Event<Unit>>()
    val clearSound = _clearSound.distinctUntilChanged()

    private val _pauseSound = MutableLiveData<Event<Unit>>()
    val pauseSound = _pauseSound.distinctUntilChanged()

    private val _mediaMetadataUpdated = MutableLiveData<MediaMetadataCompat>()
    val mediaMetadataUpdated = _mediaMetadataUpdated.distinctUntilChanged()

    private val _playbackStateUpdated = MutableLiveData<PlaybackStateCompat>()
    val playbackStateUpdated = _playbackStateUpdated.distinctUntilChanged()

    private val _changeBackgroundViewVisibility = MutableLiveData<Event<Unit>>()
    val changeBackgroundViewVisibility = _changeBackgroundViewVisibility.distinctUntilChanged()

    private val _navigateToRecommendUser = MutableLiveData<String>()
    val navigateToRecommendUser = _navigateToRecommendUser.distinctUntilChanged()

    private val _snsUserDataWithImageUrl = MutableLiveData<FirstRunProfileUserData>()
    val snsUserDataWithImageUrl = _snsUserDataWithImageUrl.distinctUntilChanged()

    /**
     * Data-binding fields, set directly by the show and set methods below rather than through
     * LiveData events.
     */
    val containerViewVisibility = ObservableBoolean(false)
    val containerViewMessage = ObservableField<String>()

    val loginContainerViewVisibility = ObservableBoolean(false)

    val firstPageViewVisibility = ObservableBoolean(true)

    /**
     * Starts true and changes only through setLogo; it gates isJapanese.
     */
    private var isLogo = true

    /**
     * Runs the shared first step of navigateToProfileFragment: emits the background change event,
     * then puts the profile input message into the container view.
     */
    private fun changeBackgroundView() {
        showInputEmailBackgroundView()
        val message = resourceProvider.getString(R.string.first_run_input_profile_message)
        setContainerViewMessage(message)
    }

    /**
     * Despite the name, it only publishes the data; the observer is expected to call downloadImage
     * with a Context, which Glide needs.
     */
    private fun downloadImageWithProfileUrl(data: FirstRunProfileUserData) {
        _snsUserDataWithImageUrl.value = data
    }

    /**
     * With no current Facebook profile, both name and URL become "" and onProfile still runs, so
     * validateAuth starts a download of an empty URL. onNameOnly runs only if building the picture
     * URI or onProfile itself throws.
     */
    private fun getFacebookUserProfile(onProfile: (name: String, imageUrl: String) -> Unit, onNameOnly: (name: String) -> Unit) {
        val profile = Profile.getCurrentProfile()
        val name: String = profile?.name ?: ""
        try {
            val artUrl: String = profile?.getProfilePictureUri(400, 400)?.toString() ?: ""
            onProfile(name, artUrl)
        } catch (error: Exception) {
            onNameOnly(name)
        }
    }

    /**
     * Uses the first provider entry whose id is "twitter.com"; with no signed-in user or no such
     * entry, the profile step opens with empty FirstRunProfileUserData.
     */
    private fun getTwitterUserProfile() {
        val authUser = firebaseAuth.currentUser
        authUser?.let {
            val userProfile = authUser.providerData.firstOrNull { it.providerId == "twitter.com" }
            userProfile?.let {
                val name: String = it.getDisplayName() ?: ""
                val imageUrl: String = parseTwitterImageUrl(it.getPhotoUrl())
                val userData = FirstRunProfileUserData(name, imageUrl)
                // An empty URL means parseTwitterImageUrl found no usable picture, so no download
                // is started.
                if (imageUrl.isEmpty()) {
                    // show name only
                    navigateToProfileFragment(userData)
                } else {
                    downloadImageWithProfileUrl(userData)
                }
            } ?: navigateToProfileFragment(FirstRunProfileUserData())
        } ?: navigateToProfileFragment(FirstRunProfileUserData())
    }

    /**
     * Internal so ProfileImageTarget can call it once the image is saved or has failed to load.
     */
    internal fun navigateToProfileFragment(data: FirstRunProfileUserData) {
        changeBackgroundView()
        replaceProfileFragment(data)
    }

    /**
     * Returns "" for a null URI or path, or for a default picture path. Otherwise it removes every
     * "_normal" in the whole URL string; for example, a path ending "abc_normal.jpg" becomes
     * "abc.jpg".
     */
    private fun parseTwitterImageUrl(uri: Uri?): String {
        uri ?: return ""
        val path = uri.getPath() ?: return ""
        return if (path.contains("default_profile_images")) {
            ""
        } else {
            val url = uri.toString()
            url.replace("_normal", "")
        }
    }

    /**
     * Success and error are both ignored, and the returned Disposable is not added to disposable.
     */
    private fun postDeviceId() {
        registerDeviceIdUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe({}, {})
    }

    private fun replaceProfileFragment(data: FirstRunProfileUserData) {
        _bottomSheetReplaceEvent.setValue(data)
    }

    private fun validateAuth() {
        // Shown before subscribing; doFinally below hides it after success, error or disposal.
        _showProgressDialog.setValue(Event(Unit))
        // disposable may be null here because onPause clears it and onActivityResult can run
        // before onResume creates a new one.
        disposable = disposable ?: CompositeDisposable()
        // observeOn the main scheduler is what lets the callbacks use LiveData.setValue, which
        // must run on the main thread.
        disposable?.add(validateSNSTokenUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally { _hideProgressDialog.setValue(Event(Unit)) }
                .subscribe({
                    // The sign-up type read here was written by onActivityResult just before
                    // validateAuth was called.
                    when (setupPreferences.getSignUpType()) {
                        SignUpType.Twitter -> getTwitterUserProfile()
                        SignUpType.Facebook -> getFacebookUserProfile(
                                onProfile = { name, imageUrl -> downloadImageWithProfileUrl(FirstRunProfileUserData(name, imageUrl)) },
                                onNameOnly = { name -> navigateToProfileFragment(FirstRunProfileUserData(name)) })
                        else -> navigateToProfileFragment(FirstRunProfileUserData())
                    }
                }, {
                    // Every failure ends in dialogMessage: the handler's own message, the
                    // no-internet string for network errors, or the general error string for
                    // server and unknown errors.
                    ErrorHandler.handleError(it, object : ErrorHandler.ErrorCallback {
                        override fun onErrorMessage(message: String) {
                            _dialogMessage.setValue(message)
                        }

                        override fun onNetworkError(exceptionType: ErrorHandler.ErrorType) {
                            _dialogMessage.setValue(resourceProvider.getString(R.string.lbl_no_internet))
                        }

                        override fun onServerError(exceptionType: ErrorHandler.ErrorType) {
                            _dialogMessage.setValue(resourceProvider.getString(R.string.lbl_error_general))
                        }

                        override fun onUnknownError() {
                            _dialogMessage.setValue(resourceProvider.getString(R.string.lbl_error_general))
                        }
                    })
                }))
    }

    fun clearSound() {
        _clearSound.setValue(Event(Unit))
    }

    /**
     * The target saves the bitmap and then calls navigateToProfileFragment with either the file
     * path or an empty image path.
     */
    fun downloadImage(context: Context, userData: FirstRunProfileUserData) {
        Glide
                .with(context)
                .asBitmap()
                .load(userData.imageUrl)
                .into(ProfileImageTarget(context, this, userData))
    }

    /**
     * True only when UserEntity.isJapanese() holds and isLogo is still true, so setLogo(false)
     * makes isNotJapanese true in every case.
     */
    fun isJapanese(): Boolean {
        return UserEntity.isJapanese() && isLogo
    }

    fun isLogo(): Boolean {
        return isLogo
    }

    fun isNotJapanese(): Boolean {
        return !isJapanese()
    }

    /**
     * Reads the flag declared further down and set only by setSwitchAccount.
     */
    fun isSwitchAccount() = isSwitchAccount

    fun keyboardVisibility(visibility: Boolean) {
        _keyboardVisibility.setValue(Event(visibility))
    }

    fun keyboardVisibilityMatchParent(visibility: Boolean) {
        _keyboardVisibilityMatchParent.setValue(Event(visibility))
    }

    fun navigateToRecommendUser(message: String) {
        _navigateToRecommendUser.setValue(message)
    }

    /**
     * Only RESULT_OK results with request codes 130 or 140 are handled; any other code or result
     * code is ignored without a message.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Twitter login result
            resultCode == Activity.RESULT_OK && requestCode == 130 -> {
                // With null data or a missing extra, resultType is null and matches neither
                // branch, so nothing happens.
                val resultType = data?.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE)
                when (resultType) {
                    TwitterLoginActivity.ResultType.Success -> {
                        val token = data?.getStringExtra(TwitterLoginActivity.RET_TOKEN)
                        val secret = data?.getStringExtra(TwitterLoginActivity.RET_SECRET)
                        // Both values are written before setSignUpType and validateAuth, because
                        // validation and the later profile lookup read them from SetupPreferences.
                        setupPreferences.setSnsToken(token)
                        setupPreferences.setSnsTokenSecret(secret)
                        setupPreferences.setSignUpType(SignUpType.Twitter)
                        validateAuth()
                    }
                    TwitterLoginActivity.ResultType.LoginError -> {
                        _dialogMessage.setValue(resourceProvider.getString(R.string.error_authentication))
                    }
                }
            }
            // Facebook login result
            resultCode == Activity.RESULT_OK && requestCode == 140 -> {
                // Unlike the Twitter branch, the key is a literal string and the cast is safe: a
                // value of another type yields null and nothing is done.
                val resultData = data?.getSerializableExtra("RET_RESULT_TYPE") as? FacebookLoginActivity.ResultType
                resultData?.let {
                    when (it) {
                        FacebookLoginActivity.ResultType.Success -> {
                            // The token comes from LoginUtils, not the Intent; if it is null,
                            // validation is skipped and no error message is shown.
                            val token = LoginUtils.getFacebookAccessToken()
                            token?.let {
                                setupPreferences.setSnsToken(token.token)
                                setupPreferences.setSignUpType(SignUpType.Facebook)
                                validateAuth()
                            }
                        }
                        FacebookLoginActivity.ResultType.LoginError -> {
                            _dialogMessage.setValue(resourceProvider.getString(R.string.error_authentication))
                        }
                        else -> {
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Disposing cancels a running validation and hides the progress dialog through doFinally. The
     * field is then nulled because a disposed CompositeDisposable also disposes anything added to
     * it later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A device-id registration is started on every resume.
        disposable = disposable ?: CompositeDisposable()
        postDeviceId()
    }

    fun pauseSound() {
        _pauseSound.setValue(Event(Unit))
    }

    fun playSound(openPlayerData: OpenPlayerData) {
        _playSound.setValue(Event(openPlayerData))
    }

    fun setContainerViewMessage(message: String) {
        containerViewMessage.set(message)
    }

    fun setLogo(logo: Boolean) {
        isLogo = logo
    }

    private var isSwitchAccount: Boolean = false

    fun setSwitchAccount(switchAccount: Boolean) {
        this.isSwitchAccount = switchAccount
    }

    fun showContainerView(visibility: Boolean) {
        containerViewVisibility.set(visibility)
    }

    fun showFirstPageView(visibility: Boolean) {
        firstPageViewVisibility.set(visibility)
    }

    /**
     * Emits a Unit event, so observers must decide the resulting visibility themselves.
     */
    fun showInputEmailBackgroundView() {
        _changeBackgroundViewVisibility.setValue(Event(Unit))
    }

    fun showLoginBackgroundView() {
        _changeLoginBackgroundView.setValue(Event(true))
    }

    fun showLoginContainerView(visibility: Boolean) {
        loginContainerViewVisibility.set(visibility)
    }

    fun showRegistrationBackgroundViewByEmail() {
        _changeRegistrationBackgroundViewByEmail.setValue(Event(true))
    }

    fun showRegistrationBackgroundViewByLogin() {
        _changeRegistrationBackgroundViewByLogin.setValue((Event(true)))
    }

    /**
     * Consecutive metadata values that compare equal are not delivered again, because of
     * distinctUntilChanged.
     */
    fun updateMediaMetadata(mediaMetadata: MediaMetadataCompat) {
        _mediaMetadataUpdated.setValue(mediaMetadata)
    }

    fun updatePlaybackState(playbackState: PlaybackStateCompat) {
        _playbackStateUpdated.setValue(playbackState)
    }
}
