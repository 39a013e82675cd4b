package unnamed

/**
 * Presenter of the change-email screen ([ChangeEmailPresenter]). The screen's view model calls
 * the steps by other names; those forward to the presenter's own.
 */
interface EmailSettingsPresenter {

    fun attachView(viewModel: ChangeEmailView)

    fun createDisposables()

    fun disposeSubscriptions()

    fun loadEmail()

    fun changeEmail(password: String, newEmail: String)

    fun trackScreen()

    fun subscribe() = createDisposables()

    fun unsubscribe() = disposeSubscriptions()

    fun fetchCurrentEmail() = loadEmail()

    fun saveEmail(password: String, newEmail: String) = changeEmail(password, newEmail)
}
