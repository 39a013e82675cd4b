/*
 * Navigation actions a sign-up screen asks its host to perform.
 */
package unnamed

interface LoginNavigator {
    fun navigateToLogin()
    fun navigateToTermsScreen()
    fun navigateToPolicyScreen()
    fun navigateToFacebookSignUp()
    fun navigateToTwitterSignUp()
}
