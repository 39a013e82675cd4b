/*
 * Shows a live-stream user's details inside a bottom sheet dialog. newInstance packs the live
 * entry, the user, a guest flag and a referer type into the arguments bundle. Lazy properties read
 * these values back on first use. Once the view exists, a LiveUserDetailFragment built from them
 * is placed in the sheet's container through the child fragment manager. An isPaused flag, set in
 * onPause and cleared in onResume, decides whether that swap runs or the dialog simply closes.
 */
package com.lorrevik.android.liveimprove.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.DialogBottomSheetFragmentLiveUserDetailBinding
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.live.EnterLive
import unnamed.ErrorLogger

class LiveUserDetailBottomSheetDialogFragment :
    BottomSheetDialogFragment(),
    LiveUserDetailFragment.UserDetailListener {

    lateinit var binding: DialogBottomSheetFragmentLiveUserDetailBinding

    /**
     * Throws at once when the arguments or the entry are missing, so a fragment built without
     * newInstance fails on first access.
     */
    private val enterLive: EnterLive by lazy {
        arguments?.getParcelable<EnterLive>(ARGS_ENTER_LIVE)
            ?: throw NullPointerException("enter live is must not be null.")
    }

    private val feedUser: FeedUser by lazy {
        // A missing key yields null, and the cast to the non-null FeedUser type then throws.
        requireArguments().getSerializable(ARGS_USER) as FeedUser
    }

    private val isGuest: Boolean by lazy {
        requireArguments().getBoolean(ARGS_IS_GUEST)
    }

    /**
     * True between onPause and onResume; replaceFragment reads it before touching the fragment
     * manager.
     */
    private var isPaused: Boolean = false

    private val refererType: LiveRefererType by lazy {
        requireArguments().getSerializable(ARGS_REFERER_TYPE) as LiveRefererType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.LiveBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, and the lateinit binding is only usable after this runs.
        binding = DialogBottomSheetFragmentLiveUserDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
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
        // First access here triggers the lazy reads of enterLive and feedUser, plus isGuest and
        // refererType inside initHomeFragment.
        initHomeFragment(enterLive, feedUser)
    }

    private fun initHomeFragment(liveInfo: EnterLive, user: FeedUser) {
        val liveUserDetailFragment =
            LiveUserDetailFragment.newInstance(liveInfo, user, isGuest, refererType)
        replaceFragment(liveUserDetailFragment)
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // Committing after the state is saved throws IllegalStateException, so a paused dialog is
        // dismissed instead of showing the detail screen.
        if (isPaused) {
            dismiss()
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        // The tag is the fragment's simple class name, so the child can later be looked up by that
        // name.
        transaction.replace(R.id.user_detail_container, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(null)
        try {
            transaction.commit()
        } catch (e: IllegalStateException) {
            // If the commit still fails, the error is reported and the dialog closes with
            // dismissAllowingStateLoss, because a plain dismiss could also throw once the state is
            // saved.
            ErrorLogger.report(
                Exception(
                    String.format(
                        "%s IllegalStateException",
                        LiveUserDetailBottomSheetDialogFragment::class.java.simpleName
                    )
                )
            )
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARGS_ENTER_LIVE = "enter_live"
        private const val ARGS_USER = "user"
        private const val ARGS_IS_GUEST = "is_guest"
        private const val ARGS_REFERER_TYPE = "referer_type"

        /**
         * A LiveUserDetailDialog showing specific SingLiveHost or Viewer.
         *
         * @param enterLive EnterLive object.
         * @param feedUser  FeedUser object.
         * @param isGuest whether the viewer is a guest.
         * @param refererType where the dialog was opened from.
         * @return LiveUserDetailBottomSheetDialogFragment.
         */
        fun newInstance(
            enterLive: EnterLive,
            feedUser: FeedUser,
            isGuest: Boolean = false,
            refererType: LiveRefererType,
        ): LiveUserDetailBottomSheetDialogFragment {
            // newInstance is the only place shown that fills every key the lazy properties expect.
            val detailBottomDialogFragment = LiveUserDetailBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_ENTER_LIVE, enterLive)
            bundle.putSerializable(ARGS_USER, feedUser)
            bundle.putBoolean(ARGS_IS_GUEST, isGuest)
            bundle.putSerializable(ARGS_REFERER_TYPE, refererType)
            detailBottomDialogFragment.arguments = bundle
            return detailBottomDialogFragment
        }
    }
}
