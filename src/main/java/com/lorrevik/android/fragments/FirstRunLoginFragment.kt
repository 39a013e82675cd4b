/*
 * Runs the first-run login screen. The fragment binds its layout to a login view model and turns
 * that view model's LiveData events into navigation, progress dialogs and error dialogs. It also
 * reports keyboard show and hide to an activity-scoped view model that other fragments of the same
 * activity can share. The login view model observes this fragment's lifecycle from attach to
 * detach, and it receives each activity result this fragment gets.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentFirstRunLoginBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel
import com.lorrevik.android.model.event.SendStopSoundActionToMediaSessionEvent
import unnamed.KeyboardVisibilityUtils
import unnamed.Navigator
import unnamed.SubscriptionNavigator
import unnamed.videoRecordingReplace
import unnamed.viewBinding

class FirstRunLoginFragment : AbstractDaggerFragment() {

    /**
     * Both view model delegates build their instances through this factory, so it must be set
     * before either is first read, and onAttach reads one. Because it is lateinit, an earlier read
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<FirstRunLoginFragmentViewModel> { viewModelFactory }
    /**
     * This view model is scoped to the activity, so it is the same instance any other fragment of
     * that activity gets for this class.
     */
    private val firstRunFragmentViewModel by activityViewModels<FirstRunFragmentViewModel> { viewModelFactory }

    private val binding by viewBinding<FragmentFirstRunLoginBinding>(R.layout.fragment_first_run_login)
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    private fun icVisibilityCheckedChange() {
        binding.icVisibility.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isCheckedChanged(isChecked)
            // When checked, the field masks its characters. When unchecked,
            // HideReturnsTransformationMethod shows the text in plain form. The view model is told
            // of the change first, whichever way it goes.
            if (isChecked) {
                binding.inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.inputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keyboard changes only flip the shared view model's match-parent flag, and the reported
        // keyboard height is ignored. The listeners stay attached until onDestroy.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            requireActivity().window,
            onShowKeyboard = { keyboardHeight ->
                firstRunFragmentViewModel.keyboardVisibilityMatchParent(true)
            },
            onHideKeyboard = {
                firstRunFragmentViewModel.keyboardVisibilityMatchParent(false)
            }
        )
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. None fires while the view does not exist.
        viewModel.apply {
            navigateToMainActivity.observe(viewLifecycleOwner) {
                // The sound-stop event is sent before the main screen opens, and it is sent even
                // if the activity is already gone.
                RxBusProvider.getInstance().send(SendStopSoundActionToMediaSessionEvent())
                // If the fragment has no activity, navigation is skipped.
                activity?.let { Navigator.openMainFirstLaunch(it) }
            }

            navigateToTwitterLogin.observe(viewLifecycleOwner) {
                SubscriptionNavigator.openTwitterLogin(this@FirstRunLoginFragment, TwitterLoginActivity.CallType.GetSession)
            }

            navigateToFacebookLogin.observe(viewLifecycleOwner) { Navigator.openFacebookLoginFromFragment(this@FirstRunLoginFragment) }
            navigateToResetPassword.observe(viewLifecycleOwner) { FirstRunResetPasswordFragment.showInContainer(parentFragmentManager, R.id.container_first_run) }
            showProgressDialog.observe(viewLifecycleOwner) { showInternetProcessDialogUnCancellable() }
            hideProgressDialog.observe(viewLifecycleOwner) { hideInternetProcessDialog() }
            dialogMessage.observe(viewLifecycleOwner) { setupActivityInteractionInterface?.showErrorDialogFragment(it) }
            backArrowClicked.observe(viewLifecycleOwner) {
                // When switching accounts, back closes the whole activity. Otherwise the
                // registration background is restored before the container is swapped to the
                // registration choice screen.
                if (firstRunFragmentViewModel.isSwitchAccount()) {
                    activity?.finish()
                } else {
                    firstRunFragmentViewModel.showRegistrationBackgroundViewByLogin()
                    FirstRunSelectRegistrationFragment.showInContainer(parentFragmentManager, R.id.container_first_run)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the view model unchanged, with the request and result codes
        // untouched.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the removal in onDetach, so the view model only receives lifecycle events
        // while the fragment is attached.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is assigned before the root is returned, so the layout's binding
        // expressions can read it. The visibility listener is then reinstalled each time the view
        // is created.
        binding.viewModel = viewModel
        icVisibilityCheckedChange()
        return binding.root
    }

    override fun onDestroy() {
        keyboardVisibilityUtils?.detachKeyboardListeners()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Fragment factory
     */
    companion object {
        fun newInstance(): FirstRunLoginFragment = FirstRunLoginFragment()

        fun show(fragmentManager: FragmentManager, @IdRes containerViewId: Int) {
            val fragment = newInstance()
            // commit is asynchronous, so the new fragment is not in place when this returns.
            fragmentManager.videoRecordingReplace(containerViewId, fragment).commit()
        }
    }
}
