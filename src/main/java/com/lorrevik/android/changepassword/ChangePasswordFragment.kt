/*
 * Shows the change-password form and passes the view model's events to the UI. The view model
 * observes this fragment's lifecycle from attach to detach and is bound into the layout when the
 * view is created. Once the activity exists, its LiveData streams are observed: snackbar messages,
 * showing and hiding the progress dialog, navigation to password reset, a success dialog, and the
 * save button's enabled state. The toolbar's save item hides the keyboard and forwards the tap to
 * the view model, guarded against repeated taps. viewModel is lateinit, so it must be assigned
 * before onAttach runs.
 */
package com.lorrevik.android.changepassword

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
import com.lorrevik.android.databinding.FragmentChangePasswordBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import unnamed.DialogUtils
import unnamed.Navigator
import unnamed.fragmentBinding
import unnamed.hideKeyboard
import unnamed.observeSnackbar
import unnamed.showSnackbar

class ChangePasswordFragment : AbstractDaggerFragment() {

    private val binding by fragmentBinding<FragmentChangePasswordBinding>(R.layout.fragment_change_password)

    /**
     * Keeps the last enabled state received, so initActionBar can apply it after inflating the
     * menu; the button starts disabled.
     */
    private var isEnabledSaveButton = false

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.CHANGE_PASSWORD

    /**
     * Must be set before onAttach, which casts it to LifecycleObserver; reading it while unset
     * throws.
     */
    lateinit var viewModel: ChangePasswordViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The repository reports results back through the view model's
        // MessageView side.
        viewModel.repository.attachView(viewModel)

        view?.let { observeSnackbar(it, viewLifecycleOwner, viewModel.snackbarMessage) }
        viewModel.snackbarMessageString.observe(viewLifecycleOwner, Observer {
            it?.let { view?.showSnackbar(it, -1) }
        })
        viewModel.navigateToResetPasswordActivity.observe(viewLifecycleOwner, Observer { navigateToResetPasswordActivity() })
        viewModel.showProcessDialog.observe(viewLifecycleOwner, Observer {
            super.showInternetProcessDialogUnCancellable()
        })
        viewModel.hideProcessDialog.observe(viewLifecycleOwner, Observer {
            super.hideInternetProcessDialog()
        })
        viewModel.showSuccessDialog.observe(viewLifecycleOwner, Observer { showSuccessDialog() })
        // Null values are ignored; a non-null value is stored and applied to the first toolbar
        // item.
        viewModel.enabledOptionsMenu.observe(viewLifecycleOwner, Observer {
            it?.let {
                isEnabledSaveButton = it
                enabledOptionsMenu(it)
            }
        })

        viewModel.sendTrackScreenEvent()
        // Inflating the menu here gives enabledOptionsMenu an item at index 0 to toggle.
        initActionBar()
    }

    private fun enabledOptionsMenu(isEnabled: Boolean) {
        // Assumes the save item is the first menu item; the menu must already be inflated for
        // getItem(0) to succeed.
        binding.toolbar.menu.getItem(0).isEnabled = isEnabled
    }

    private fun initActionBar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.save_menu)
            setNavigationOnClickListener { onBackPressed() }
            setOnMenuItemClickListener { onOptionsItemSelected(it) }
            enabledOptionsMenu(isEnabledSaveButton)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // While tap prevention is active the tap is ignored; otherwise prevention is armed before
        // handling, so a quick second tap on save is dropped.
        if (preventTap.isPrevented) {
            return false
        }
        preventTap.preventTapButtons()

        when (item.itemId) {
            R.id.action_save -> {
                view?.hideKeyboard()
                viewModel.onSaveButtonClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateToResetPasswordActivity() {
        activity?.let { Navigator.openResetPassword(it) }
    }

    private fun showSuccessDialog() {
        // Skips the dialog when the fragment is no longer attached to an activity.
        activity ?: return
        DialogUtils.showMessageDialog(this, com.lorrevik.android.data.R.string.lbl_pass_change, finishOnClickListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors onAttach, so the view model stops receiving this fragment's lifecycle events.
        lifecycle.removeObserver(viewModel as LifecycleObserver)
    }

    companion object {
        fun newInstance(): ChangePasswordFragment = ChangePasswordFragment()
    }
}
