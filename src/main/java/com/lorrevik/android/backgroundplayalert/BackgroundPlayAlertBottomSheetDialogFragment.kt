/*
 * Shows a bottom sheet driven by its view model's events: one opens the subscription portal tagged
 * with the background-play billing event, another dismisses the sheet, and snackbar text appears
 * in the sheet's own layout. The view model factory is injected in onAttach before the lazy view
 * model is first read, and the view model observes the fragment lifecycle from attach to detach.
 */
package com.lorrevik.android.backgroundplayalert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.R
import com.lorrevik.android.databinding.DialogFragmentBackgroundPlayAlertBinding
import com.lorrevik.android.model.BillingEventType
import javax.inject.Inject
import unnamed.FragmentBindingDelegateFactory
import unnamed.SubscriptionNavigator
import unnamed.observeSnackbarText
import dagger.android.support.AndroidSupportInjection

class BackgroundPlayAlertBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Created on first access, which is in onAttach right after injection sets viewModelFactory.
     */
    private val viewModel by viewModels<BackgroundPlayAlertBottomSheetDialogViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentBindingDelegateFactory.create<DialogFragmentBackgroundPlayAlertBinding>(this, R.layout.dialog_fragment_background_play_alert)

    private fun navigateToSubscriptionPortal() {
        activity?.let { SubscriptionNavigator.navigate(it, BillingEventType.BACKGROUND_PLAY) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            observeSnackbarText(binding.snackBarLayout, this@BackgroundPlayAlertBottomSheetDialogFragment, snackBarMessage, -1)
            // These observers use viewLifecycleOwner, so they stop when the dialog's view is
            // destroyed.
            navigateToSubscriptionPortalEvent.observe(viewLifecycleOwner, Observer {
                navigateToSubscriptionPortal()
            })
            dismissEvent.observe(viewLifecycleOwner, Observer {
                dismiss()
            })
            sendTrackScreenEvent()
        }
    }

    override fun onAttach(context: Context) {
        // Injection must run first because the addObserver call below reads viewModel, which needs
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with addObserver in onAttach so the view model stops receiving lifecycle
        // callbacks.
        lifecycle.removeObserver(viewModel)
    }

    companion object {

        /**
         * Each read builds a new fragment rather than returning a shared one.
         */
        @JvmStatic
        val instance: BackgroundPlayAlertBottomSheetDialogFragment
            get() = BackgroundPlayAlertBottomSheetDialogFragment()
    }
}
