/*
 * Shows the first-run sign-up choice screen: Twitter, Facebook or login, plus a terms and privacy
 * line with tappable links. The view model emits navigation events, and this fragment passes them
 * to its parent fragment when that parent implements LoginNavigator. A login event also tells the
 * activity-scoped view model to show the login background. setTermsPrivacyText maps each localized
 * link label to a key and sends taps back through the same navigator. The navigator reference and
 * the lifecycle observer are set in onAttach and cleared in onDetach.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.custom.LinkTouchMovementMethod
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.databinding.FragmentFirstRunSelectRegistrationBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel
import javax.inject.Inject
import unnamed.LoginNavigator
import unnamed.replaceFragment
import unnamed.viewBinding

class FirstRunSelectRegistrationFragment : AbstractDaggerFragment() {

    companion object {

        /**
         * Keys attached to the link spans; the tap callback compares the tapped key against TERMS
         * to pick a screen.
         */
        private const val TERMS = "terms"
        private const val POLICY = "policy"

        fun createInstance(): FirstRunSelectRegistrationFragment {
            return FirstRunSelectRegistrationFragment()
        }

        fun showInContainer(fragmentManager: FragmentManager, @IdRes containerId: Int) {
            val transaction = fragmentManager.replaceFragment(containerId, createInstance())
            transaction.commit()
        }

    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<FirstRunSelectRegistrationFragmentViewModel>
    { viewModelFactory }
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and is
     * built by the same factory.
     */
    private val activityViewModel by activityViewModels<FirstRunFragmentViewModel>
    { viewModelFactory }
    private val binding: FragmentFirstRunSelectRegistrationBinding by viewBinding(R.layout.fragment_first_run_select_registration)

    /**
     * Stays null unless the parent fragment implements LoginNavigator; in that case every
     * navigation call below does nothing.
     */
    private var listener: LoginNavigator? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.navigateToTwitterSignUp.observe(viewLifecycleOwner) {
            listener?.navigateToTwitterSignUp()
        }
        viewModel.navigateToFacebookSignUp.observe(viewLifecycleOwner) {
            listener?.navigateToFacebookSignUp()
        }
        viewModel.navigateToLogin.observe(viewLifecycleOwner) {
            listener?.navigateToLogin()
            activityViewModel.showLoginBackgroundView()
        }
        // Runs each time this method runs, including after the fragment is recreated.
        viewModel.trackScreenSignUpV2Opening()

        setTermsPrivacyText()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
        // Only the parent fragment is checked; the hosting activity is never used as the
        // navigator.
        if (parentFragment is LoginNavigator) {
            listener = parentFragment as? LoginNavigator
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        // Cleared so a detached fragment keeps no reference to its parent.
        listener = null
    }

    private fun setTermsPrivacyText() {
        val spanList = HashMap<String, String>()
        // Map keys are the displayed labels, so if both strings resolve to the same text the
        // POLICY entry replaces the TERMS one.
        spanList[resources.getString(com.lorrevik.android.data.R.string.lbl_terms_of_use)] = TERMS
        spanList[resources.getString(com.lorrevik.android.data.R.string.lbl_privacy_policy)] = POLICY

        // A link movement method is needed for the spans to receive taps, and the transparent
        // highlight removes the press tint.
        binding.termsView.movementMethod = LinkTouchMovementMethod.getInstance()
        binding.termsView.highlightColor = Color.TRANSPARENT
        // When the fragment has no context, the text is left unset.
        context?.let {
            val linkColor = ContextCompat.getColor(it, com.lorrevik.android.data.R.color.black_61000000)
            context?.let {
                val hiddenLinkColor = ContextCompat.getColor(it, com.lorrevik.android.data.R.color.grey_e5e5e5)
                // Any key other than TERMS, POLICY included, leads to the policy screen.
                val spannable = StringUtils.applyUrlSpans(
                    getString(com.lorrevik.android.data.R.string.lbl_terms_text),
                    spanList,
                    linkColor,
                    hiddenLinkColor,
                    { url ->
                        if (TERMS.contentEquals(url)) {
                            listener?.navigateToTermsScreen()
                        } else {
                            listener?.navigateToPolicyScreen()
                        }
                    }
                )
                // The text is set only after the spans are built, so the link colors and tap
                // handlers are in place as soon as it shows.
                binding.termsView.text = spannable
            }
        }
    }

}
