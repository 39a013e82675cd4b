/*
 * Callback contract for a login flow built on the Facebook SDK. It covers start, success with an
 * AccessToken, cancel, error and logout events, plus setters for loading, button visibility and
 * error messages.
 */
package unnamed

import com.facebook.AccessToken

interface FacebookLoginHandler {
    fun onLoginStarted()
    fun onLoginSuccess(accessToken: AccessToken)
    fun onLoginCancelled()
    fun setButtonsVisibility(isViewVisible: Boolean, isViewInvisible: Boolean, hasStartedProgressbar: Boolean)
    fun showError(message: String?, title: String?)
    fun onLoginError(socialSwitchView: SocialSwitchView)
    fun onLogout()
    fun setLoading(link: Boolean)
    fun setState(isVisible: Boolean, isInvisibile: Boolean, hasStartedProgressbar: Boolean)
    fun onDestroy()
}
