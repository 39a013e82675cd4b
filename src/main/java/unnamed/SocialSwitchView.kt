/*
 * View contract that a presenter drives for the social sharing switches: set up from a
 * SwitchSocialPublicStatus, flip the Twitter and Facebook switches, show progress and error snack
 * bars, and open login screens.
 */
package unnamed

import com.lorrevik.android.model.SwitchSocialPublicStatus

interface SocialSwitchView {

    fun initialize(status: SwitchSocialPublicStatus)

    fun showFailedSnackBar(errorMessage: String)

    fun showNetworkErrorSnackBar(errorMessage: String)

    fun showGeneralErrorSnackBar(errorMessage: String)

    fun loginTwitterCheck(isChecked: Boolean, listener: TwitterCheckListener)

    fun navigateToTwitterLoginActivity()

    fun navigateToFacebookLoginActivity()

    fun changeTwitterSwitch(isChecked: Boolean)

    fun changeFacebookSwitch(isChecked: Boolean)

    fun showProgressBar()

    fun hideProgressBar()
}
