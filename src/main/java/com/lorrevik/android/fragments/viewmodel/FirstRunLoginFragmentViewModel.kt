/*
 * Drives the first-run login screen by turning clicks and text edits into one-shot navigation and
 * progress events, dialog messages and data-bound fields that the view observes. Email sign-in
 * stores the credentials and logs in at once. Twitter and Facebook clicks set the credential type
 * and navigate away, and the returned activity result stores the token and then logs in. If a user
 * token already exists, a successful login first logs out the old session before storing the new
 * token and opening the main screen. Requests live in a CompositeDisposable that onResume creates
 * and onPause disposes.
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
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.activities.FacebookLoginActivity
import com.lorrevik.android.activities.FacebookLoginActivity.ResultType
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.util.Event
import io.reactivex.schedulers.Schedulers
import com.lorrevik.android.data.CredentialType
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.LoginUseCase
import unnamed.LoginUtils
import com.lorrevik.android.usecase.LogoutUseCase
import unnamed.MainScheduler
import unnamed.NetworkChecker
import unnamed.SetupPreferences
import unnamed.TwitterCredentialStore
import com.lorrevik.android.usecase.UpdateShortcutUseCase

class FirstRunLoginFragmentViewModel(
        private val setupPreferences: SetupPreferences,
        private val userPreferences: UserPreferences,
        private val loginUseCase: LoginUseCase,
        private val updateShortcutUseCase: UpdateShortcutUseCase,
        private val logoutUseCase: LogoutUseCase,
        private val networkChecker: NetworkChecker,
        private val resourceProvider: ResourceProvider,
        private val twitterCredentialPreferences: TwitterCredentialStore
) : ViewModel(), LifecycleObserver {

    /**
     * Created by onResume or onActivityResultSNSTokenSuccess, and disposed and cleared by onPause.
     * While it is null, login and logout make no request, because the safe call skips evaluating
     * its argument.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * Private mutable sources are written only inside this class, and the view observes the
     * read-only distinctUntilChanged views paired with them.
     */
    private val _navigateToMainActivity = MutableLiveData<Event<Unit>>()
    val navigateToMainActivity: LiveData<Event<Unit>> =
            _navigateToMainActivity.distinctUntilChanged()

    private val _navigateToTwitterLogin = MutableLiveData<Event<Unit>>()
    val navigateToTwitterLogin: LiveData<Event<Unit>> =
            _navigateToTwitterLogin.distinctUntilChanged()

    private val _navigateToFacebookLogin = MutableLiveData<Event<Unit>>()
    val navigateToFacebookLogin: LiveData<Event<Unit>> =
            _navigateToFacebookLogin.distinctUntilChanged()

    private val _navigateToResetPassword = MutableLiveData<Event<Unit>>()
    val navigateToResetPassword: LiveData<Event<Unit>> =
            _navigateToResetPassword.distinctUntilChanged()

    private val _showProgressDialog = MutableLiveData<Event<Unit>>()
    val showProgressDialog: LiveData<Event<Unit>> =
            _showProgressDialog.distinctUntilChanged()

    private val _hideProgressDialog = MutableLiveData<Event<Unit>>()
    val hideProgressDialog: LiveData<Event<Unit>> =
            _hideProgressDialog.distinctUntilChanged()

    /**
     * loginButtonEnabled and backgroundResId change together through enableSignButton and
     * disabledSignButton. The button therefore starts disabled, with the same drawable that
     * disabledSignButton sets.
     */
    val loginButtonEnabled = ObservableField(false)
    val backgroundResId = ObservableField(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)

    private val _backArrowClicked = MutableLiveData<Event<Unit>>()
    val backArrowClicked: LiveData<Event<Unit>> =
            _backArrowClicked.distinctUntilChanged()

    /**
     * Two-way bound inputs that stay null until the user types, so every reader calls orEmpty.
     */
    val emailInputText = ObservableField<String>()
    val passwordInputText = ObservableField<String>()

    /**
     * Holds a plain String for error or no-internet text, unlike the Event-wrapped signals above.
     */
    val dialogMessage = MutableLiveData<String>()

    /**
     * Starts true, and isCheckedChanged copies the checkbox state into it.
     */
    val hidePassword = ObservableField(true)

    private fun disabledSignButton() {
        loginButtonEnabled.set(false)
        backgroundResId.set(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)
    }

    private fun enableSignButton() {
        loginButtonEnabled.set(true)
        backgroundResId.set(R.drawable.custom_rounded_corner_pink_48dp)
    }

    /**
     * Treats any non-empty stored token as a logged-in session, which decides whether a new login
     * must also log out the old one.
     */
    private fun isUserLoggedIn(): Boolean {
        return userPreferences.userToken.isNotEmpty()
    }

    /**
     * Captures the stored token before the request so that logout can restore it later. The work
     * runs on the io scheduler and results are handled on the main scheduler, where the LiveData
     * values are set. The progress dialog is hidden on both success and error.
     */
    private fun login(needLogout: Boolean) {
        _showProgressDialog.value = Event(Unit)
        val previousToken = userPreferences.userToken
        disposable?.add(
                loginUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainScheduler.getMainScheduler())
                        .subscribe(
                                { result ->
                                    _hideProgressDialog.value = Event(Unit)
                                    // With an existing session, navigation waits until the old
                                    // token is logged out. Otherwise shortcuts are refreshed and
                                    // the main screen opens right away.
                                    if (needLogout) {
                                        logout(
                                                credentialType = result.credentialType,
                                                newUserToken = result.newToken,
                                                oldUserToken = previousToken
                                        )
                                    } else {
                                        updateShortcuts()
                                        _navigateToMainActivity.value = Event(Unit)
                                    }
                                },
                                { throwable ->
                                    _hideProgressDialog.value = Event(Unit)
                                    // On failure the provider recorded in setupPreferences is
                                    // logged out, for example Twitter after a failed Twitter
                                    // login. Only then is the error mapped to a message.
                                    LoginUtils.logOutCurrentProvider(
                                            setupPreferences.credentialType,
                                            twitterCredentialPreferences
                                    )
                                    ErrorHandler.handleError(throwable, object : ErrorHandler.ErrorCallback {
                                        override fun onError(message: String) {
                                            dialogMessage.value = message
                                        }

                                        override fun onNoInternet(exceptionType: ErrorHandler.ErrorType) {
                                            dialogMessage.value =
                                                    resourceProvider.getString(R.string.lbl_no_internet)
                                        }

                                        override fun onAuthenticationError(exceptionType: ErrorHandler.ErrorType) {
                                            dialogMessage.value =
                                                    resourceProvider.getString(R.string.error_authentication)
                                        }

                                        // Unknown errors show the same text as
                                        // onAuthenticationError.
                                        override fun onUnknownError() {
                                            dialogMessage.value =
                                                    resourceProvider.getString(R.string.error_authentication)
                                        }
                                    })
                                }
                        )
        )
    }

    /**
     * Logs out the session that existed before login, then switches to the new token. The old
     * token is written back first, so it is the stored token while logoutUseCase runs. The new
     * token is stored only once logout has finished.
     */
    private fun logout(
            credentialType: CredentialType,
            newUserToken: String,
            oldUserToken: String
    ) {
        _showProgressDialog.value = Event(Unit)
        userPreferences.userToken = oldUserToken
        disposable?.add(
                logoutUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainScheduler.getMainScheduler())
                        .subscribe(
                                {
                                    // Records the logout event, calls logOutOtherProviders with
                                    // the login's credential type, then stores the new token and
                                    // opens the main screen. This order puts the new token in
                                    // place only after the old session is closed.
                                    _hideProgressDialog.value = Event(Unit)
                                    sendLogoutFlurryTrackEvent()
                                    LoginUtils.logOutOtherProviders(
                                            credentialType,
                                            twitterCredentialPreferences
                                    )

                                    userPreferences.userToken = newUserToken
                                    _navigateToMainActivity.value = Event(Unit)


                                },
                                { throwable ->
                                    _hideProgressDialog.value = Event(Unit)
                                    ErrorHandler.handleExtendedError(
                                            throwable,
                                            object :
                                                    ErrorHandler.ExtendedErrorCallback {
                                                override fun onError(message: String) {
                                                    dialogMessage.value = message
                                                }

                                                // handleExtendedError can route an error to
                                                // onSuccess, and that path repeats the success steps
                                                // above, so both must be changed together.
                                                override fun onSuccess() {
                                                    sendLogoutFlurryTrackEvent()
                                                    LoginUtils.logOutOtherProviders(
                                                            credentialType,
                                                            twitterCredentialPreferences
                                                    )

                                                    userPreferences.userToken = newUserToken
                                                    _navigateToMainActivity.value = Event(Unit)

                                                }

                                                override fun onNoInternet(exceptionType: ErrorHandler.ErrorType) {
                                                    dialogMessage.value =
                                                            resourceProvider.getString(R.string.lbl_no_internet)
                                                }

                                                override fun onAuthenticationError(exceptionType: ErrorHandler.ErrorType) {
                                                    dialogMessage.value =
                                                            resourceProvider.getString(R.string.error_authentication)
                                                }

                                                override fun onUnknownError() {
                                                    dialogMessage.value =
                                                            resourceProvider.getString(R.string.error_authentication)
                                                }
                                            })
                                }
                        )
        )
    }

    /**
     * Shared by the Twitter and Facebook result branches when the login activity reports
     * LoginError.
     */
    private fun onActivityResultSNSLoginFailed() {
        dialogMessage.value = resourceProvider.getString(R.string.error_authentication)
    }

    /**
     * A social login result may arrive after onPause has set the disposable to null, so one is
     * created here to let login start.
     */
    private fun onActivityResultSNSTokenSuccess() {
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        login(isUserLoggedIn())

    }

    private fun sendLogoutFlurryTrackEvent() {
        FlurryAnalytics.Flurry.trackEvent("Logout")
    }

    fun isCheckedChanged(checked: Boolean) {
        hidePassword.set(checked)
    }

    /**
     * This subscription is not added to disposable, so onPause does not cancel it.
     */
    private fun updateShortcuts() {
        updateShortcutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe()
    }

    /**
     * Handles results from the social login activities, reading request code 130 as a Twitter
     * result and 140 as a Facebook result. Both branches need RESULT_OK, and any other combination
     * is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 130) {
            // A missing extra or an unexpected type casts to null and falls through to the no-op
            // else branch.
            when (data?.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE) as? TwitterLoginActivity.ResultType) {
                TwitterLoginActivity.ResultType.Success -> {
                    // Saves the token and secret to setupPreferences before login starts.
                    setupPreferences.token = data!!.getStringExtra(TwitterLoginActivity.RET_TOKEN)
                    setupPreferences.secret = data.getStringExtra(TwitterLoginActivity.RET_SECRET)
                    onActivityResultSNSTokenSuccess()
                }
                TwitterLoginActivity.ResultType.LoginError -> {
                    onActivityResultSNSLoginFailed()
                }
                else -> {
                    // nothing
                }
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 140) {
            // Reads the Facebook result type with a literal key, and returns early if the extra is
            // missing or of the wrong type.
            when (data?.getSerializableExtra("RET_RESULT_TYPE") as?
                    ResultType ?: return) {
                ResultType.Success -> {
                    // Without a current Facebook access token, the method returns with neither a
                    // login nor an error message.
                    val fbAccessToken = LoginUtils.getFacebookAccessToken() ?: return
                    setupPreferences.token = fbAccessToken.token
                    onActivityResultSNSTokenSuccess()
                }
                ResultType.LoginError -> {
                    onActivityResultSNSLoginFailed()
                }
                else -> {
                    // nothing
                }
            }
        }
    }

    fun onAfterTextChanged(text: String) {
        val email = emailInputText.get().orEmpty()
        val password = passwordInputText.get().orEmpty()

        if (email.isNotEmpty() && password.isNotEmpty()) {
            enableSignButton()
        } else {
            disabledSignButton()
        }
    }

    fun onBackPressed(view: View) {
        _backArrowClicked.value = Event(Unit)
    }

    /**
     * Checks the network first, and with none it only shows the no-internet message. The
     * credential type is set before navigating, so the later login and its error path treat this
     * as Facebook. Any existing Facebook session is logged out first.
     */
    fun onFacebookClick(view: View) {
        if (networkChecker.isNetworkAvailable()) {
            setupPreferences.credentialType = CredentialType.FACEBOOK
            FacebookLoginActivity.logOut()
            _navigateToFacebookLogin.value = Event(Unit)

        } else {
            dialogMessage.value = resourceProvider.getString(R.string.lbl_no_internet)
        }
    }

    fun onForgetPassword(view: View) {
        _navigateToResetPassword.value = Event(Unit)
    }

    /**
     * Disposing cancels any login or logout still running, so its callbacks never fire, including
     * the one that hides the progress dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps an existing container or creates one. Because onPause sets it to null, each resume
        // after a pause gets a new one.
        disposable = disposable ?: CompositeDisposable()
    }

    /**
     * Stores the email credentials in setupPreferences before login, since login itself receives
     * only needLogout. Empty fields are stored as empty strings through orEmpty.
     */
    fun onSignInClick(view: View) {
        val email = emailInputText.get().orEmpty()
        val password = passwordInputText.get().orEmpty()
        setupPreferences.credentialType = CredentialType.EMAIL
        setupPreferences.email = email
        setupPreferences.password = password
        login(isUserLoggedIn())
    }

    /**
     * Works like onFacebookClick, but also clears the stored Twitter credentials before
     * navigating.
     */
    fun onTwitterClick(view: View) {
        if (networkChecker.isNetworkAvailable()) {
            setupPreferences.credentialType = CredentialType.TWITTER
            TwitterLoginActivity.logOut()
            twitterCredentialPreferences.clear()
            _navigateToTwitterLogin.value = Event(Unit)

        } else {
            dialogMessage.value = resourceProvider.getString(R.string.lbl_no_internet)
        }
    }
}
