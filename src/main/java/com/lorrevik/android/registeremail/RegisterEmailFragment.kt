/*
 * Shows the email registration form bound to RegisterEmailViewModel and turns the model's LiveData
 * events into snackbars, the progress dialog, back navigation and the enabled state of the
 * toolbar's done item. The model is registered as a lifecycle observer between onAttach and
 * onDetach. onCreateView binds the model to the layout, and onActivityCreated subscribes to its
 * events on the view lifecycle before building the toolbar. A tap on done hides the keyboard and
 * hands off to the model.
 */
package com.lorrevik.android.registeremail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentRegisterEmailBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import javax.inject.Inject
import unnamed.fragmentBinding
import unnamed.hideKeyboard
import unnamed.observeSnackbar
import unnamed.showSnackbar

/**
 * Registers an email address and password for an account that signed up through a social login.
 * The view model validates the fields and sends the request; this screen shows its events.
 */
class RegisterEmailFragment : AbstractDaggerFragment() {

    companion object {
        fun newInstance() = RegisterEmailFragment()
    }

    private val binding by fragmentBinding<FragmentRegisterEmailBinding>(R.layout.fragment_register_email)

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.REGISTER_EMAIL

    /**
     * Read in onAttach right after super.onAttach, so injection must have filled it by then or the
     * lateinit read throws.
     */
    @Inject
    lateinit var viewModel: RegisterEmailViewModel

    /** Last state from enabledOptionsMenu, applied once the menu is inflated. */
    private var isEnabledDoneButton = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the removal in onDetach, so a detached fragment stops passing lifecycle
        // events to the model.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the root is returned so the layout's expressions see the model on the first
        // bind.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let { observeSnackbar(it, viewLifecycleOwner, viewModel.snackbarMessage) }
        // Observers use viewLifecycleOwner, so they are removed with the view and added afresh
        // each time the view is recreated.
        viewModel.snackbarMessageString.observe(viewLifecycleOwner, Observer {
            it?.let { view?.showSnackbar(it, -1) }
        })
        viewModel.showInternetProcessDialog.observe(viewLifecycleOwner, Observer {
            showInternetProcessDialogUnCancellable()
        })
        viewModel.hideInternetProcessDialog.observe(viewLifecycleOwner, Observer {
            hideInternetProcessDialog()
        })
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { onBackPressed() })
        viewModel.enabledOptionsMenu.observe(viewLifecycleOwner, Observer {
            it?.let {
                isEnabledDoneButton = it
                enabledOptionsMenu(it)
            }
        })
        viewModel.sendTrackScreenEvent()
        initActionBar()
    }

    private fun initActionBar() {
        binding.toolbar.apply {
            title = getString(R.string.lbl_register_email)
            inflateMenu(R.menu.done_button)
            setNavigationOnClickListener { onBackPressed() }
            setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }
        // Reapplies the stored state to the newly inflated menu; on a first view it is true, so
        // done starts enabled until the model says otherwise.
        enabledOptionsMenu(isEnabledDoneButton)
    }

    private fun enabledOptionsMenu(isEnabled: Boolean) {
        // Before the menu is inflated, findItem returns null and the call does nothing; the stored
        // flag covers that case.
        binding.toolbar.menu.findItem(R.id.done_button)?.isEnabled = isEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (preventTap.isPrevented) {
            return false
        }
        // The block starts before the item is checked, so a tap on any item, not only done, holds
        // off further taps.
        preventTap.preventTapButtons()
        if (item.itemId == R.id.done_button) {
            view?.hideKeyboard()
            viewModel.onDoneButtonClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
