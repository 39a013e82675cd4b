/*
 * Hosts the first-run sign-up and login screens as child fragments inside a bottom sheet that
 * cannot be cancelled, swapping them in one container. It shares an activity-scoped view model
 * that carries keyboard visibility, sheet-height requests, profile-input events and social-account
 * image data. Observers set up in onViewCreated turn those into sheet resizes, child swaps and
 * image downloads. At start it shows the login screen when the shared model reports an account
 * switch, and otherwise the registration chooser. Injection in onAttach must run first, because
 * both view model delegates are built from the injected factory.
 */
package com.lorrevik.android.fragments

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.FragmentFirstRunBottomSheetBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunBottomSheetViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import com.lorrevik.android.model.UserEntity
import unnamed.ErrorLogger
import unnamed.AndroidInjectionHelper
import unnamed.FragmentBindingDelegateFactory
import unnamed.FragmentTransactionHelper
import unnamed.KeyboardVisibilityUtils
import unnamed.LoginNavigator
import unnamed.Navigator
import unnamed.SubscriptionNavigator

class FirstRunBottomSheetFragment : BottomSheetDialogFragment(), LoginNavigator {

    /**
     * Set by injection in onAttach and read lazily by both view model delegates, so touching
     * either model before onAttach fails on the uninitialized lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FirstRunBottomSheetViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the keyboard callbacks below write into the same instance this
     * fragment then observes.
     */
    private val firstRunFragmentViewModel: FirstRunFragmentViewModel by activityViewModels { viewModelFactory }
    private val binding: FragmentFirstRunBottomSheetBinding by FragmentBindingDelegateFactory.create(this, R.layout.fragment_first_run_bottom_sheet)

    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    override fun onAttach(context: Context) {
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        // The observer is tied to the fragment lifecycle rather than the view lifecycle, and
        // onDetach removes it.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FirstRunBottomSheetDialog(requireContext())
        // A value of 0 under the FLAG_DIM_BEHIND mask clears that flag, so content behind the
        // sheet is not darkened.
        dialog.window?.setFlags(
            0,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        keyboardVisibilityUtils = KeyboardVisibilityUtils(window,
            onShowKeyboard = {
                firstRunFragmentViewModel.keyboardVisibility(true)
            },
            onHideKeyboard = {
                firstRunFragmentViewModel.keyboardVisibility(false)
            })
        // Showing the keyboard shrinks the sheet to about 83% of display height, and hiding it
        // returns the sheet to wrap-content.
        firstRunFragmentViewModel.keyboardVisibility.observe(viewLifecycleOwner) { event ->
            changedBottomSheetHeight(event.peekContent())
        }
        firstRunFragmentViewModel.keyboardVisibilityMatchParent.observe(viewLifecycleOwner) { event ->
            changedBottomSheetMatchHeight(event.peekContent())
        }
        firstRunFragmentViewModel.bottomSheetReplaceEvent.observe(viewLifecycleOwner) { data ->
            replaceFragment(FirstRunInputProfileFragment.newInstance(data.name, data.imageUrl))
        }

        firstRunFragmentViewModel.snsUserDataWithImageUrl.observe(viewLifecycleOwner) { data ->
            firstRunFragmentViewModel.downloadImage(requireContext(), data)
        }

        // Picks the first child shown in the container.
        if (firstRunFragmentViewModel.isSwitchAccount()) {
            navigateToLogin()
        } else {
            initSelectRegistrationFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listeners created in onViewCreated.
        keyboardVisibilityUtils.detachKeyboardListeners()
    }

    override fun navigateToFacebookSignUp() {
        activity?.let { Navigator.openFacebookLogin(it) }
    }

    override fun navigateToTwitterSignUp() {
        activity?.let { SubscriptionNavigator.openTwitterLogin(it, TwitterLoginActivity.CallType.GetSession) }
    }

    override fun navigateToLogin() {
        firstRunFragmentViewModel.showLoginBackgroundView()
        val fragment = FirstRunLoginFragment.newInstance()
        replaceFragment(fragment)
    }

    override fun navigateToTermsScreen() {
        activity?.let { SubscriptionNavigator.openTermsScreen(it) }
    }

    override fun navigateToPolicyScreen() {
        activity?.let { SubscriptionNavigator.openPolicyScreen(it) }
    }

    private fun initSelectRegistrationFragment() {
        val fragment = FirstRunSelectRegistrationFragment.createInstance()
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // The window background changes before the commit, so it stays changed even when the
        // commit fails.
        initStatusBar(fragment)
        val transaction = FragmentTransactionHelper.replace(childFragmentManager, CONTAINER, fragment, fragment.javaClass.simpleName)
        try {
            // commit throws IllegalStateException once the host state is saved; the sheet then
            // logs the error and closes instead of crashing.
            transaction.commit()
        } catch (e: IllegalStateException) {
            // Formatting the KClass with %s gives "class
            // com.lorrevik.android.fragments.FirstRunBottomSheetFragment IllegalStateException".
            ErrorLogger.log(Exception(String.format("%s IllegalStateException", FirstRunBottomSheetFragment::class)))
            dismissAllowingStateLoss()
        }
    }

    private fun initStatusBar(fragment: AbstractFragment) {
        // The value is a resource id that can be a drawable or a colour. For example, the
        // registration chooser for a Japanese user on API 22 or higher (SDK_INT above LOLLIPOP)
        // gets grey_eaeaea, and every other case except the profile screen gets ab_gradient.
        var statusBarColor = if (fragment is FirstRunLoginFragment) {
            R.drawable.ab_gradient
        } else if (fragment is FirstRunInputProfileFragment) {
            R.color.red_f1e9ec
        } else {
            if (UserEntity.isJapanese() && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                R.color.grey_eaeaea
            } else {
                R.drawable.ab_gradient
            }
        }
        activity?.window?.setBackgroundDrawableResource(statusBarColor)
    }

    private fun changedBottomSheetHeight(isChange: Boolean) {
        // The parent of the fragment view is the sheet frame; if there is no view, or the parent
        // is not a View, nothing is resized.
        view?.parent?.let { view ->
            (view as? View)?.let { bottomSheet ->
                if (isChange) {
                    // On a 2400-pixel-tall display this gives 2400 / 1.2 = 2000 pixels.
                    bottomSheet.layoutParams.height = (displayHeight() / 1.2).toInt()
                    bottomSheet.requestLayout()
                } else {
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.requestLayout()
                }
            }
        }
    }

    private fun changedBottomSheetMatchHeight(isChange: Boolean) {
        view?.parent?.let { view ->
            (view as? View)?.let { bottomSheet ->
                if (isChange) {
                    // On a 2400-pixel display, 2400 / 1.05 = 2285.7, truncated to 2285 pixels.
                    bottomSheet.layoutParams.height = (displayHeight() / 1.05).toInt()
                    bottomSheet.requestLayout()
                } else {
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.requestLayout()
                }
            }
        }
    }

    private fun displayHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics keep their default heightPixels of 0, so either
        // resize sets height 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    class FirstRunBottomSheetDialog(
        context: Context
    ) : BottomSheetDialog(context, R.style.AppTheme_BottomSheetDialog) {

        // Opens the sheet fully expanded, wrapping its content and not hideable
        override fun setContentView(view: View) {
            super.setContentView(view)
            // The dialog wraps the content in a sheet frame; the method stops if that parent is
            // not a View.
            val bottomSheet = view.parent as? View ?: return
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Skipping collapsed and disabling hide leaves expanded as the only resting state the
            // behavior is configured for.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
    }

    companion object {
        val TAG = FirstRunBottomSheetFragment::class.java.name
        /**
         * The id of the child container in the sheet layout, which every replaceFragment call
         * targets.
         */
        const val CONTAINER = R.id.container_first_run

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Shown under TAG, so the fragment manager can later find it by that tag.
            FirstRunBottomSheetFragment().show(fragmentManager, TAG)
        }
    }
}
