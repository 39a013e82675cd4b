/*
 * Shows the player item menu as a bottom sheet. It reads two serialized arguments and, once its
 * view exists, places a PlayerItemMenuFragment into fragment_container through its child fragment
 * manager. In onAttach it picks up whichever of three callback interfaces the parent fragment
 * implements. Snack bar and animation callbacks dismiss the sheet before forwarding to the parent,
 * close requests only dismiss, and gift changes are forwarded while the sheet stays open. onResume
 * and onPause toggle a flag that replaceFragment checks before committing.
 */
package com.lorrevik.android.playeritem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.databinding.DialogFragmentPlayerItemMenuBinding
import com.lorrevik.android.model.OpenPlayerItemMenuData
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlayerAnimationData
import unnamed.AndroidInjectionHelper
import unnamed.CrashReporter
import unnamed.FragmentBindingDelegateFactory
import unnamed.GiftAnimationCallback
import unnamed.GiftChangedListener
import unnamed.CloseSheetListener
import unnamed.SnackBarListener

class PlayerItemMenuBottomSheetDialogFragment : BottomSheetDialogFragment(),
        CloseSheetListener, SnackBarListener,
        GiftAnimationCallback, GiftChangedListener {

    /**
     * The delegate inflates dialog_fragment_player_item_menu, and onCreateView hands back its
     * root.
     */
    private val binding: DialogFragmentPlayerItemMenuBinding by FragmentBindingDelegateFactory.create(this, R.layout.dialog_fragment_player_item_menu)
    /**
     * True from onPause until the next onResume; while it is set, replaceFragment dismisses the
     * sheet instead of committing.
     */
    private var isPaused = false
    /**
     * Stays null when the parent fragment does not implement the interface, so the safe calls
     * below simply drop the message.
     */
    private var listener: MenuSnackBarListener? = null
    private var animationListener: AnimationListener? = null
    private var giftPointListener: GiftPointListener? = null
    /**
     * Both values are read lazily from the arguments; requireArguments throws without a Bundle,
     * and the non-null cast fails if the key is absent.
     */
    private val playerPointMenuData: OpenPlayerItemMenuData by lazy { requireArguments().getSerializable(ARG_PLAYER_ITEM_MENU_DATA) as OpenPlayerItemMenuData }
    private val playerAnimationData: PlayerAnimationData by lazy { requireArguments().getSerializable(ARG_PLAYER_ANIMATION_DATA) as PlayerAnimationData }

    interface MenuSnackBarListener {
        fun showMenuSnackBar(message: String)
    }

    interface AnimationListener {
        fun showAnimation(type: PartyGiftType)
    }

    interface GiftPointListener {
        fun giftChanged()
    }

    companion object {

        private const val ARG_PLAYER_ITEM_MENU_DATA = "ARG_PLAYER_ITEM_MENU_DATA"
        private const val ARG_PLAYER_ANIMATION_DATA = "ARG_PLAYER_ANIMATION_DATA"

        /**
         * Passing the data through arguments rather than fields lets the framework restore it when
         * the fragment is recreated.
         */
        fun newInstance(openItemMenuData: OpenPlayerItemMenuData, playerAnimationData: PlayerAnimationData): PlayerItemMenuBottomSheetDialogFragment {
            return PlayerItemMenuBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PLAYER_ITEM_MENU_DATA, openItemMenuData)
                    putSerializable(ARG_PLAYER_ANIMATION_DATA, playerAnimationData)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        // parentFragment is null for a sheet shown directly from an activity, and then none of the
        // listeners is set.
        if (parentFragment is MenuSnackBarListener) {
            listener = parentFragment as? MenuSnackBarListener
        }
        if (parentFragment is AnimationListener) {
            animationListener = parentFragment as? AnimationListener
        }
        if (parentFragment is GiftPointListener) {
            giftPointListener = parentFragment as? GiftPointListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MainStyle_Dialog_Rounded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a new child menu fragment.
        initHomeFragment(playerPointMenuData, playerAnimationData)
    }

    override fun showSnackBar(message: String) {
        // The sheet is dismissed first, so the parent shows its snack bar with the sheet already
        // closing.
        dismiss()
        listener?.showMenuSnackBar(message)
    }

    override fun showAnimation(type: PartyGiftType) {
        dismiss()
        animationListener?.showAnimation(type)
    }

    override fun onClickCloseSheet() {
        dismiss()
    }

    override fun giftChanged() {
        giftPointListener?.giftChanged()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    private fun initHomeFragment(data: OpenPlayerItemMenuData, playerAnimationData: PlayerAnimationData) {
        replaceFragment(PlayerItemMenuFragment.newInstance(data, playerAnimationData))
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // A paused sheet cannot commit a transaction, so it is closed instead
        if (isPaused) {
            dismiss()
            return
        }
        // The tag is the child's simple class name, and the entry goes on the child back stack
        // without a name.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment, fragment::class.java.simpleName)
        transaction.addToBackStack(null)
        try {
            transaction.commit()
        } catch (ex: IllegalStateException) {
            val s = String.format("%s IllegalStateException", PlayerItemMenuBottomSheetDialogFragment::class.java.simpleName)
            CrashReporter.recordException(Exception(s))
            dismiss()
        }

    }
}
