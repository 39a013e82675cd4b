/*
 * Shows a user's detail bottom sheet and turns view-model events into dialogs, navigation and
 * calls on a parent fragment. The fragment is built with newInstance, which stores an
 * OpenUserDetailData that onActivityCreated later hands to the view model. Before that, the
 * fragment wires each view-model event to a dialog, to LiveRoomEvents or to ReportNavigator. It
 * also passes the parent's live-status, mic and reservation events back into the view model. The
 * listener found in onAttach is shared by all these paths, so every parent call is skipped when
 * the parent is not a LiveRoomEvents.
 */
package com.lorrevik.android.party.ui.userdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.live.User
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBinding
import javax.inject.Inject
import unnamed.DialogUtils
import unnamed.FragmentBindingDelegateFactory
import unnamed.LiveRoomEvents
import unnamed.ReportNavigator
import unnamed.observeSnackbarText

class UserDetailFragment : AbstractDaggerFragment() {

    /**
     * Set only in onAttach and cleared in onDetach, so calls made through it are no-ops outside
     * that window.
     */
    private var listener: LiveRoomEvents? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentUserDetailBottomSheetBinding by FragmentBindingDelegateFactory(
        this,
        R.layout.fragment_user_detail_bottom_sheet
    )

    private val viewModel: UserDetailViewModel by viewModels { viewModelFactory }

    companion object {
        private const val ARG_OPEN_USER_DETAIL_DATA = "ARG_OPEN_USER_DETAIL_DATA"

        /**
         * Other code should create the fragment through this method, because onActivityCreated
         * only sets the view model's arguments when this bundle entry holds an OpenUserDetailData.
         */
        fun newInstance(openUserDetailData: OpenUserDetailData): UserDetailFragment {
            val fragment = UserDetailFragment()
            val args = Bundle()
            args.putSerializable(ARG_OPEN_USER_DETAIL_DATA, openUserDetailData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and registered again on the next view.
        viewModel.blockDialog.observe(viewLifecycleOwner) {
            showBlockDialog()
        }
        viewModel.blockUser.observe(viewLifecycleOwner) {
            it?.let { listener?.onBlockUser(it) }
        }
        viewModel.reportDialog.observe(viewLifecycleOwner) {
            showReportDialog()
        }
        // The mic dialogs call closeSheet themselves after confirming, so closing always goes
        // through this observer to the parent.
        viewModel.closeSheet.observe(viewLifecycleOwner) {
            listener?.onClickCloseSheet()
        }
        viewModel.moveMicrophoneToGuest.observe(viewLifecycleOwner) {
            it?.let { showMoveMicrophoneToGuestDialog(it) }
        }
        viewModel.moveMicrophoneToHost.observe(viewLifecycleOwner) {
            showMoveMicrophoneToHostDialog()
        }
        viewModel.navigateToReport.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                ReportNavigator.navigateToReport(activity, it.profileUserId, it.userId, it.channelId)
            }
        }

        viewModel.sendTrackScreenEvent()

        binding.snackbarLayout.observeSnackbarText(
            viewLifecycleOwner,
            viewModel.snackbarMessageString, Snackbar.LENGTH_SHORT
        )

        // These streams exist only when a parent implements LiveRoomEvents, and each one forwards
        // non-null values into the view model so the sheet follows room changes while open.
        listener?.observeLiveStatusLiveEvent()?.observe(viewLifecycleOwner) {
            it?.let { viewModel.onChangedLiveStatus(it) }
        }

        listener?.observeMicStatusLiveEvent()?.observe(viewLifecycleOwner) {
            it?.let { viewModel.onChangedMicStatus(it) }
        }

        listener?.observeReservationAddedLiveEvent()?.observe(viewLifecycleOwner) {
            it?.let { viewModel.onAddedReservation(it) }
        }

        listener?.observeReservationRemovedLiveEvent()?.observe(viewLifecycleOwner) {
            it?.let { viewModel.onRemovedReservation(it) }
        }

        // Runs after every observer above is registered, so whatever setArguments emits already
        // has a receiver; a missing or differently typed entry leaves the view model without
        // arguments.
        arguments?.let {
            it.getSerializable(ARG_OPEN_USER_DETAIL_DATA)?.let { data ->
                if (data is OpenUserDetailData) {
                    viewModel.setArguments(data)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Reading viewModel here creates it through viewModelFactory, so the injected factory must
        // already be set when super.onAttach returns.
        lifecycle.addObserver(viewModel)
        if (parentFragment is LiveRoomEvents) {
            listener = parentFragment as? LiveRoomEvents
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gives the layout access to the view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun showReportDialog() {
        DialogUtils.showAlertDialog(
            this,
            R.string.lbl_confirm_report,
            R.string.lbl_confirm_report_positive_text,
            R.string.lbl_cancel,
            object : AlertDialogFragment.ButtonListener {
                override fun onClickButtonOk(checked: Boolean) {
                    viewModel.onClickReport()
                }
            }
        )
    }

    private fun showBlockDialog() {
        // Unlike the other dialogs, the view model is passed directly as the button listener, so
        // it handles the confirm click itself.
        DialogUtils.showAlertDialog(
            this,
            R.string.block_confirm,
            R.string.lbl_block_text,
            R.string.lbl_cancel,
            viewModel
        )
    }

    private fun showMoveMicrophoneToGuestDialog(user: User) {
        DialogUtils.showAlertDialog(
            this,
            R.string.pass_mic_message_text,
            R.string.pass_mic_positive_text,
            R.string.lbl_cancel,
            object : AlertDialogFragment.ButtonListener {
                // The parent performs the mic handover; calling closeSheet afterwards dismisses
                // the sheet through the closeSheet observer.
                override fun onClickButtonOk(checked: Boolean) {
                    listener?.onClickMoveToGuest(user)
                    viewModel.closeSheet.call()
                }
            }
        )
    }

    private fun showMoveMicrophoneToHostDialog() {
        DialogUtils.showAlertDialog(
            this,
            R.string.return_mic_message_text,
            R.string.return_mic_positive_text,
            R.string.lbl_cancel,
            object : AlertDialogFragment.ButtonListener {
                // Same order as the guest case: notify the parent first, then close the sheet
                // through the view model's event.
                override fun onClickButtonOk(checked: Boolean) {
                    listener?.onClickMoveToHost()
                    viewModel.closeSheet.call()
                }
            }
        )
    }
}
