/*
 * Shows a bottom sheet dialog that hosts user-detail screens in a child container and relays
 * live-room events and user actions to its parent fragment. newInstance stores the
 * OpenUserDetailData in the arguments, and onViewCreated reads it back to place the first
 * UserDetailFragment. The parent is kept as a LiveRoomController from onAttach to onDetach, and
 * every LiveRoomEvents call only forwards to it. onPause and onResume toggle a flag that
 * replaceFragment checks before it changes the child fragments.
 */
package com.lorrevik.android.party.ui.userdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentUserDetailBinding

import unnamed.AndroidInjectionHelper
import unnamed.ErrorLogger
import unnamed.FragmentBindingDelegateFactory
import unnamed.LiveRoomController
import unnamed.LiveRoomEvents

class UserDetailBottomSheetDialogFragment : BottomSheetDialogFragment(), LiveRoomEvents {
    private val binding by FragmentBindingDelegateFactory.create<DialogFragmentUserDetailBinding>(this, R.layout.dialog_fragment_user_detail)
    /**
     * True between onPause and onResume, and replaceFragment checks it before it touches the child
     * fragment manager.
     */
    private var isPaused: Boolean = false
    /**
     * Non-null only when the parent fragment implements LiveRoomController, so without such a
     * parent each forwarded call does nothing.
     */
    private var listener: LiveRoomController? = null

    private fun initHomeFragment(data: OpenUserDetailData) {
        replaceFragment(UserDetailFragment.newInstance(data))
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // While paused the sheet is closed instead of showing the fragment.
        if (isPaused) {
            dismiss()
            return
        }
        val fm = childFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // Each screen is tagged with its class's simple name and put on the back stack, so Back
        // returns to the previous child screen.
        fragmentTransaction.replace(R.id.user_detail_container, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.addToBackStack(null)
        try {
            // commit throws IllegalStateException if state has already been saved, so the error is
            // logged and the sheet is dismissed with state loss allowed.
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            ErrorLogger.record(Exception(String.format("%s IllegalStateException", UserDetailBottomSheetDialogFragment::class.java.simpleName)))
            dismissAllowingStateLoss()
        }
    }

    /**
     * These forwarders return null when there is no controller, so callers must handle a missing
     * event source.
     */
    override fun observeLiveStatusLiveEvent(): SingleLiveEvent<LiveStatusData>? = listener?.observeLiveStatusLiveEvent()
    override fun observeMicStatusLiveEvent(): SingleLiveEvent<MicStatusData>? = listener?.observeMicStatusLiveEvent()
    override fun observeReservationAddedLiveEvent(): SingleLiveEvent<Reservation>? = listener?.observeReservationAddedLiveEvent()
    override fun observeReservationRemovedLiveEvent(): SingleLiveEvent<Reservation>? = listener?.observeReservationRemovedLiveEvent()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the rest of
        // attachment.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)

        if (parentFragment is LiveRoomController) {
            listener = parentFragment as? LiveRoomController
        }
    }

    override fun onBlockUser(user: User) {
        listener?.onBlockUser(user)
    }

    override fun onClickCloseSheet() {
        listener?.onClickCloseSheet()
    }

    override fun onClickMoveToGuest(user: User) {
        listener?.onClickMoveToGuest(user)
    }

    override fun onClickMoveToHost() {
        listener?.onClickMoveToHost()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing or hold no OpenUserDetailData, no child fragment is added
        // and the sheet stays empty.
        arguments?.let {
            (it.getSerializable(ARG_OPEN_USER_DETAIL_DATA) as? OpenUserDetailData)?.let { data ->
                initHomeFragment(data)
            }
        }
    }

    companion object {
        private const val ARG_OPEN_USER_DETAIL_DATA = "ARG_OPEN_USER_DETAIL_DATA"

        fun newInstance(openUserDetailData: OpenUserDetailData): UserDetailBottomSheetDialogFragment {
            val args = Bundle()
            // The data goes into the arguments so the fragment can read it again after it is
            // recreated.
            args.putSerializable(ARG_OPEN_USER_DETAIL_DATA, openUserDetailData)
            val fragment = UserDetailBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
