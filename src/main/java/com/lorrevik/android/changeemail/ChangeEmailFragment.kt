/*
 * Shows the change-email form and wires it to the injected ChangeEmailViewModel, which
 * onCreateView binds to the layout. onActivityCreated subscribes to the view model's LiveData
 * events, all scoped to the view lifecycle: snackbars, progress and success dialogs, navigation to
 * password reset, and the save item's enabled state. From onAttach to onDetach the view model also
 * observes the fragment's lifecycle. Toolbar taps go through onOptionsItemSelected, which guards
 * against repeats before asking the view model to save.
 */
package com.lorrevik.android.changeemail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer

import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentChangeEmailBinding
import com.lorrevik.android.model.AnalyticsScreenNameType

import javax.inject.Inject

import unnamed.DialogUtils
import unnamed.Navigator
import unnamed.binding
import unnamed.hideKeyboard
import unnamed.observeSnackbar
import unnamed.showSnackbar

class ChangeEmailFragment : AbstractDaggerFragment() {

    companion object {
        fun newInstance() = ChangeEmailFragment()
    }

    @Inject
    lateinit var viewModel: ChangeEmailViewModel
    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.CHANGE_EMAIL
    /**
     * initActionBar applies this right after inflating the menu, and it starts false, so save
     * stays disabled until the view model emits true.
     */
    private var isEnabledSaveButton = false
    private val binding: FragmentChangeEmailBinding by binding(R.layout.fragment_change_email)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return binding.apply { viewmodel = viewModel }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.apply {
            // Inside apply, this is the view model itself, so the repository gets the view model
            // and not the fragment.
            repository.attachView(this)
            view?.observeSnackbar(viewLifecycleOwner, snackbarMessage)
            snackbarMessageString.observe(viewLifecycleOwner) {
                if (it != null) {
                    view?.showSnackbar(it, -1)
                }
            }
            navigateToResetPasswordActivity.observe(
                viewLifecycleOwner,
                Observer { this@ChangeEmailFragment.navigateToResetPasswordActivity() })
            showProcessDialog.observe(
                viewLifecycleOwner,
                Observer { showInternetProcessDialogUnCancellable() })
            hideProcessDialog.observe(
                viewLifecycleOwner,
                Observer { hideInternetProcessDialog() })
            showSuccessDialog.observe(
                viewLifecycleOwner,
                Observer { this@ChangeEmailFragment.showSuccessDialog() })
            enabledOptionsMenu.observe(viewLifecycleOwner) {
                it?.let { isEnabled ->
                    isEnabledSaveButton = isEnabled
                    this@ChangeEmailFragment.enabledOptionsMenu(isEnabled)
                }
            }
            sendTrackScreenEvent()
        }
        initActionBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast assumes the view model implements LifecycleObserver. The removal in onDetach
        // pairs with it, so the observer does not outlive the attachment.
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel as LifecycleObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A tap is dropped while preventTap is active. The block is set before the item id is
        // checked, so every item, not just save, starts it.
        if (preventTap.isPrevented) {
            return false
        }
        preventTap.preventTapButtons()
        if (item.itemId == R.id.action_save) {
            view?.hideKeyboard()
            viewModel.onSaveButtonClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initActionBar() {
        binding.toolbar.let { tb ->
            tb.inflateMenu(R.menu.save_menu)
            tb.setNavigationOnClickListener {
                onBackPressed()
            }
            tb.setOnMenuItemClickListener {
                onOptionsItemSelected(it)
            }
            enabledOptionsMenu(isEnabledSaveButton)
        }
    }

    private fun enabledOptionsMenu(isEnabled: Boolean) {
        binding.toolbar.let {
            // This targets the first item of save_menu, so the menu must already be inflated,
            // which initActionBar does before its own call.
            it.menu.getItem(0).isEnabled = isEnabled
        }
    }

    private fun navigateToResetPasswordActivity() {
        activity?.let { Navigator.openResetPassword(it) }
    }

    private fun showSuccessDialog() {
        DialogUtils.showDialog(
            this,
            com.lorrevik.android.data.R.string.lbl_email_change,
            finishOnClickListener
        )
    }
}
