/*
 * Connects a data-binding layout to the repository. Click handlers and lifecycle callbacks call
 * into the repository, and the repository reports back through the SocialSwitchView methods
 * overridden below. Those methods set the observable flags that the layout reads, or post
 * SingleLiveEvent values that carry one-shot snackbar texts and navigation requests to an
 * observer. onResume and onPause run only while this model is registered as an observer of a
 * lifecycle. onActivityResult runs only when the host forwards its results.
 */
package com.lorrevik.android.switchsocialpublicstatus

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.facebook.AccessToken
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.SwitchSocialPublicStatus
import unnamed.FacebookLoginHandler
import unnamed.SocialSwitchView
import unnamed.SubscriptionNavigator
import unnamed.TwitterCheckListener

/**
 * State of the screen that makes the linked Twitter account public on the profile. The
 * repository loads the connections and the public status on each resume and sends each switch
 * change; this model shows the result and opens the login screen when no account is linked.
 */
class SwitchSocialPublicStatusViewModel(application: Application, val repository: FacebookLoginHandler) :
    AndroidViewModel(application), LifecycleObserver, SocialSwitchView {

    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val navigateToFacebookLoginActivity = SingleLiveEvent<Void>()
    internal val navigateToTwitterLoginActivity = SingleLiveEvent<Void>()

    /**
     * Both the switch and its surrounding row toggle this flag, and changeTwitterSwitch can reset
     * it from a repository result or a failed login.
     */
    val switchTwitterChecked = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)
    val networkErrorViewVisibility = ObservableBoolean(false)
    /**
     * initialize is the only method that sets this flag true, and nothing shown sets it back, so
     * it also marks that a first status has arrived. showNetworkErrorSnackBar relies on that.
     */
    val scrollViewVisibility = ObservableBoolean(false)

    /** Opened from the share dialog's prompt: switch changes are then logged with that referer. */
    private var isSnsAccountShareDialog = false

    fun setIsSnsAccountShareDialog(isSnsAccountShareDialog: Boolean) {
        this.isSnsAccountShareDialog = isSnsAccountShareDialog
    }

    fun sendTrackScreenEvent() {
        // Delegates entirely to the repository and changes no state of this model.
        repository.onLogout()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Both repository calls run on every resume, in this order. onDestroy is the same call
        // that onNetworkErrorViewRetryClick repeats.
        repository.onLoginStarted()
        repository.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        repository.onLoginCancelled()
    }

    fun onNetworkErrorViewRetryClick() {
        // The error view is hidden before the repeated request, so a new network failure shows it
        // again only while scrollViewVisibility is still false.
        networkErrorViewVisibility.set(false)
        repository.onDestroy()
    }

    fun onClickTwitterSwitch(view: View) {
        // The cast requires the bound view to be a CompoundButton, and any other view throws
        // ClassCastException. The switch has already flipped itself when the click arrives, so its
        // state is read rather than inverted.
        val isChecked = (view as CompoundButton).isChecked
        switchTwitterChecked.set(isChecked)
        repository.setLoading(isChecked)
    }

    fun onClickTwitterSwitchLayout(view: View) {
        // A click on the row does not flip the switch, so the stored state is inverted here. For
        // example, false becomes true, and the repository receives true.
        val isChecked = !switchTwitterChecked.get()
        switchTwitterChecked.set(isChecked)
        repository.setLoading(isChecked)
    }

    /** Results of the login screens that [navigateToTwitterLoginActivity] and the Facebook one open. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SubscriptionNavigator.REQUEST_CODE_TWITTER_LOGIN -> {
                // This is read before the null check. With no result intent, resultType is null
                // and the else branch runs.
                val resultType = data?.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE)
                // All three conditions must hold. A cancelled login, a missing intent or any other
                // result type turns the switch off through changeTwitterSwitch(false).
                if (resultCode == Activity.RESULT_OK && data != null && resultType == TwitterLoginActivity.ResultType.Success) {
                    repository.showError(
                        data.getStringExtra(TwitterLoginActivity.RET_TOKEN),
                        data.getStringExtra(TwitterLoginActivity.RET_SECRET)
                    )
                } else {
                    changeTwitterSwitch(false)
                }
            }
            REQUEST_CODE_FACEBOOK_LOGIN -> {
                // Success is judged by the SDK's current access token, not by the intent. A null
                // token counts as failure even with RESULT_OK.
                val accessToken = AccessToken.getCurrentAccessToken()
                if (resultCode == Activity.RESULT_OK && accessToken != null) {
                    repository.onLoginSuccess(accessToken)
                } else {
                    // changeFacebookSwitch does nothing in this class, so a failed Facebook login
                    // leaves the screen unchanged.
                    changeFacebookSwitch(false)
                }
            }
        }
    }

    /**
     * The status argument is not read. The call only swaps the error view for the content.
     */
    override fun initialize(status: SwitchSocialPublicStatus) {
        networkErrorViewVisibility.set(false)
        scrollViewVisibility.set(true)
    }

    override fun showFailedSnackBar(errorMessage: String) {
        snackbarMessageString.value = errorMessage
    }

    override fun showNetworkErrorSnackBar(errorMessage: String) {
        // Before the first load there is nothing to keep on screen, so the retry view replaces it.
        if (!scrollViewVisibility.get()) {
            networkErrorViewVisibility.set(true)
        }
        snackbarMessageString.value = errorMessage
    }

    override fun showGeneralErrorSnackBar(errorMessage: String) {
        snackbarMessageString.value = errorMessage
    }

    override fun loginTwitterCheck(isChecked: Boolean, listener: TwitterCheckListener) {
        // Passes the requested state along with the listener's isTwitterConnected flag and the
        // flag from setIsSnsAccountShareDialog. That setter therefore has to run before the first
        // switch change for its value to count.
        repository.setState(isChecked, listener.isTwitterConnected, isSnsAccountShareDialog)
    }

    override fun navigateToTwitterLoginActivity() {
        // call() posts an event with no value, and the observer turns it into the login
        // navigation.
        navigateToTwitterLoginActivity.call()
    }

    override fun navigateToFacebookLoginActivity() {
        navigateToFacebookLoginActivity.call()
    }

    override fun changeTwitterSwitch(isChecked: Boolean) {
        switchTwitterChecked.set(isChecked)
    }

    override fun changeFacebookSwitch(isChecked: Boolean) {
        // The screen shows no Facebook switch.
    }

    override fun showProgressBar() {
        progressBarVisibility.set(true)
    }

    override fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    companion object {
        /** The code under which Navigator.openFacebookLoginFromFragment starts the login. */
        private const val REQUEST_CODE_FACEBOOK_LOGIN = 140
    }
}
