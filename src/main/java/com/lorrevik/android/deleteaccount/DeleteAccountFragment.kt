/*
 * Runs the account deletion screen, where the user confirms and then deletes their account.
 * Tapping the withdraw button opens a confirmation dialog. Its OK callback asks the action creator
 * to delete the account. Success is then reported through the delete-account store, and its
 * observer clears every login session and opens the setup screen. Both stores are ViewModels built
 * by factories that call Dagger-injected providers, so injection must finish before either store
 * is first read.
 */
package com.lorrevik.android.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.activities.FacebookLoginActivity
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.flux.store.DeleteAccountStore
import com.lorrevik.android.common.flux.store.ScreenStore
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.fragments.viewmodel.AbstractDaggerFluxFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentDeleteAccountBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.event.SendStopSoundActionToMediaSessionEvent
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject
import javax.inject.Provider
import unnamed.DeleteAccountActionCreator
import unnamed.LoginUtils
import unnamed.Navigator
import unnamed.TwitterCredentialStore
import unnamed.dispatcherTag
import unnamed.showSnackbar
import unnamed.viewBinding

class DeleteAccountFragment : AbstractDaggerFluxFragment(),
    AlertDialogFragment.ButtonListener {

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.DELETE_ACCOUNT

    @Inject
    lateinit var deleteAccountActionCreator: DeleteAccountActionCreator

    @Inject
    lateinit var deleteAccountStoreProvider: Provider<DeleteAccountStore>

    /**
     * The viewModels delegate builds the store on first access and then keeps it for the
     * fragment's ViewModel scope. Later reads reuse that instance instead of calling the provider
     * again.
     */
    private val deleteAccountStore: DeleteAccountStore by viewModels { DeleteAccountStoreFactory(this) }

    @Inject
    lateinit var screenStoreProvider: Provider<ScreenStore>

    private val screenStore: ScreenStore by viewModels { ScreenStoreFactory(this) }

    private val binding: FragmentDeleteAccountBinding by viewBinding(com.lorrevik.android.R.layout.fragment_delete_account)

    companion object {
        fun newInstance() = DeleteAccountFragment()
    }

    private class ScreenStoreFactory(
        private val fragment: DeleteAccountFragment
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The factory ignores modelClass and always returns a ScreenStore, so it is only correct
         * for the ScreenStore request made by the delegate above.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            fragment.screenStoreProvider.get() as T
    }

    private class DeleteAccountStoreFactory(
        private val fragment: DeleteAccountFragment
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Like the ScreenStore factory, this ignores modelClass and only suits the
         * DeleteAccountStore request.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            fragment.deleteAccountStoreProvider.get() as T
    }

    /**
     * Stop the player's sound
     */
    private fun clearPlayer() {
        RxBusProvider.getInstance().send(SendStopSoundActionToMediaSessionEvent())
    }

    /**
     * Init the action bar
     */
    private fun initActionBar() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon behaves the same as the back button.
            onBackPressed()
        }
    }

    /**
     * Navigate to the setup screen with clear top
     */
    private fun navigateToSetupActivityWithClearTop() {
        // If the fragment is no longer attached, activity is null and nothing runs, including the
        // logout.
        activity?.let {
            // Playback, app login, Facebook and Twitter sessions, and the stored Twitter
            // credentials are all cleared before openSetupClearTask starts the setup screen.
            clearPlayer()
            LoginUtils.logOut(it)
            FacebookLoginActivity.logOut()
            TwitterLoginActivity.logOut()
            TwitterCredentialStore(it).clear()
            Navigator.openSetupClearTask(it)
            onBackPressed()
        }
    }

    /**
     * Show the delete confirmation dialog
     */
    private fun showDeleteConfirmationDialog() {
        // Checking for an existing dialog by tag stops a second one from being stacked when the
        // button is tapped again while one is already shown.
        if (childFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.simpleName) != null) {
            return
        }

        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.lbl_delete_account_title),
            getString(R.string.lbl_delete_this_account),
            getString(R.string.lbl_ok),
            getString(R.string.cancel)
        )
        // Registering this fragment as the listener is what routes the OK tap to onClickButtonOk.
        dialog.setDialogInteractionListener(this)
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.withdrawButton.setOnClickListener {
            showDeleteConfirmationDialog()
        }

        screenStore.dispatcherTag.value = dispatcherTag.value
        screenStore.showSnackbarMessage.observe(viewLifecycleOwner, EventObserver {
            // The snackbar is only shown while the fragment still has a view.
            view?.run {
                showSnackbar(
                    this,
                    it.message,
                    it.duration
                )
            }
        })
        // The loading flag switches the base class's uncancellable progress dialog: true shows it
        // and false hides it.
        screenStore.uncancellableLoadingStateChanged.observe(viewLifecycleOwner) { viewState ->
            if (viewState.isLoading) {
                super.showInternetProcessDialogUnCancellable()
            } else {
                super.hideInternetProcessDialog()
            }
        }

        deleteAccountStore.dispatcherTag.value = dispatcherTag.value
        // The emitted value is not read, so any emission triggers logout and navigation.
        deleteAccountStore.deleteAccountSucceeded.observe(viewLifecycleOwner) {
            navigateToSetupActivityWithClearTop()
        }

        initActionBar()
    }

    override fun onClickButtonOk(isCancellable: Boolean) {
        // The isCancellable argument is unused. The deletion result is not returned here; it
        // arrives through the deleteAccountSucceeded observer registered in onActivityCreated.
        deleteAccountActionCreator.deleteAccount()
    }
}
