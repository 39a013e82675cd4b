/*
 * Runs the repost editing screen. It binds the layout to the view model and registers the view
 * model as an observer of the fragment lifecycle. It then turns the view model's one-shot events
 * into snackbars, dialogs, keyboard hiding and closing the screen. Setup runs in
 * onActivityCreated: snackbar observer, then event subscriptions, then toolbar, then views.
 * viewModel must be assigned by the time super.onAttach returns, or the lateinit read in onAttach
 * throws. The isEditing flag feeds shouldIntercept so that a back press with typed text can be
 * stopped.
 */
package com.lorrevik.android.repost

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentEditRepostBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.RepostDescription
import com.lorrevik.android.model.event.FinishSendRepostEvent
import unnamed.fragmentBinding
import unnamed.hideKeyboard
import unnamed.observeSnackbar
import unnamed.showDialog
import unnamed.showSnackbar

class EditRepostFragment : AbstractDaggerFragment() {

    lateinit var viewModel: EditRepostViewModel
    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.EDIT_REPOST

    private val binding: FragmentEditRepostBinding by fragmentBinding(com.lorrevik.android.data.R.layout.fragment_edit_repost)

    // Cleared once the screen is being closed, so back presses are no longer intercepted.
    private var isEditing = true

    /**
     * Observers are registered here because the view and viewLifecycleOwner exist by now.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerViewModelObserver()
        subscribeToModel()
        initActionBar()
        initViews()
    }

    /**
     * Adding the view model as a lifecycle observer is what drives its ON_RESUME and ON_PAUSE
     * handlers, which own its CompositeDisposable. onDetach removes it again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * The tap guard returns false without posting when a tap is already blocked. This keeps
     * repeated taps from sending the same repost twice.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (preventTap.isPrevented()) return false
        preventTap.preventTapButtons()
        view?.hideKeyboard()
        viewModel.onOptionsItemSelected()
        return super.onOptionsItemSelected(item)
    }

    private fun registerViewModelObserver() {
        view?.observeSnackbar(viewLifecycleOwner, viewModel.snackbarMessage)
    }

    private fun subscribeToModel() {
        viewModel.snackbarMessageString.observe(viewLifecycleOwner, Observer<String> { message ->
            message?.let { view?.showSnackbar(it, Snackbar.LENGTH_SHORT) }
        })

        // The keyboard is hidden before the cancel dialog appears, so the dialog is not covered.
        viewModel.showCancelDialog.observe(viewLifecycleOwner, Observer<Void> {
            view?.hideKeyboard()
            showRepostCancelDialog()
        })

        viewModel.finishRepost.observe(viewLifecycleOwner, Observer<Void> {
            view?.hideKeyboard()
            finishRepost()
        })

        // isEditing is cleared before onBackPressed, so shouldIntercept returns false for this
        // back press and it is not caught again.
        viewModel.backPressed.observe(viewLifecycleOwner, Observer<Void> {
            view?.hideKeyboard()
            isEditing = false
            onBackPressed()
        })

        viewModel.showProcessDialog.observe(viewLifecycleOwner, Observer<Void> {
            super.showInternetProcessDialogUnCancellable()
        })

        viewModel.hideProcessDialog.observe(viewLifecycleOwner, Observer<Void> {
            super.hideInternetProcessDialog()
        })

        viewModel.sendTrackScreenEvent()
    }

    /**
     * FinishSendRepostEvent is broadcast on the RxBus before leaving, so other screens learn that
     * the repost went through.
     */
    private fun finishRepost() {
        RxBusProvider.getInstance().send(FinishSendRepostEvent())
        isEditing = false
        onBackPressed()
    }

    private fun initActionBar() {
        val toolbar = binding.toolbar
        toolbar.inflateMenu(com.lorrevik.android.data.R.menu.repost)
        toolbar.setNavigationOnClickListener {
            viewModel.onClickBackButton()
        }
        // Toolbar menu taps go through onOptionsItemSelected so they pass the same tap guard.
        toolbar.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }
    }

    /**
     * If the argument is missing or not a RepostDescription, viewModel.initViews is skipped. The
     * preview then stays unbound and postId stays 0.
     */
    private fun initViews() {
        binding.inputComment.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        showKeyboard()

        arguments?.let {
            val repost = it.getSerializable(ARG_REPOST_DESCRIPTION) as? RepostDescription
            if (repost != null) {
                viewModel.initViews(repost, resources)
            }
        }
    }

    /**
     * Returns true only while editing and the comment field is non-empty. For example, typing "hi"
     * gives true, but after a backPressed event it gives false.
     */
    fun shouldIntercept(): Boolean {
        if (isEditing && binding.inputComment.text.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Nothing is shown while paused. The view model is passed as the button listener, so a click
     * lands in its onClickButtonOk, which emits backPressed.
     */
    fun showRepostCancelDialog() {
        if (isPaused) return

        showDialog(
            R.string.lbl_repost_cancel_dialog_title,
            R.string.lbl_repost_cancel_dialog_delete,
            R.string.lbl_cancel,
            viewModel
        )
    }

    companion object {
        private const val ARG_REPOST_DESCRIPTION = "ARG_REPOST_DESCRIPTION"

        /**
         * The repost is stored serialized in the arguments so it survives fragment recreation.
         */
        @JvmStatic
        fun getInstance(repost: RepostDescription): EditRepostFragment {
            return EditRepostFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_REPOST_DESCRIPTION, repost)
                }
            }
        }
    }
}
