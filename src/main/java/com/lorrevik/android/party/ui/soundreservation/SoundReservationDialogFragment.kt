/*
 * Shows a fixed-height bottom sheet that hosts a child-fragment stack of sound reservation
 * screens: home, search and search result. It implements SoundReservationHost, so child screens
 * call back into it to navigate, toggle the progress bar and show or hide the keyboard. Post
 * clicks and reservation clicks go to the parent fragment when that fragment is a
 * PartyClickListener. Every screen change goes through replaceFragment, which adds to the back
 * stack. While the fragment is paused, replaceFragment dismisses the sheet instead. The back key
 * is caught on the dialog and sent to onManualBackPressed, which pops the child stack or closes
 * the sheet.
 */
package com.lorrevik.android.party.ui.soundreservation

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentSoundReservationBinding
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeFragment
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchFragment
import com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultFragment
import unnamed.AdSchedulers
import unnamed.AndroidInjectionHelper
import unnamed.ErrorLogger
import unnamed.PartyClickListener
import unnamed.SoundReservationHost
import unnamed.binding
import unnamed.showSnackbar

class SoundReservationDialogFragment : BottomSheetDialogFragment(),
    SoundReservationHost {

    /**
     * Read from the arguments in onViewCreated and passed only to the search screen.
     */
    private var isHost = false
    private var listener: PartyClickListener? = null
    /**
     * Set true in onPause and false in onResume; replaceFragment checks it to avoid committing a
     * transaction while paused.
     */
    private var isPaused: Boolean = false

    private val binding by binding<DialogFragmentSoundReservationBinding>(R.layout.dialog_fragment_sound_reservation)

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * only ever runs the showKeyboard runnable.
     */
    private val showKeyboardHandler: Handler = Handler()
    private val showKeyboard = Runnable {
        // If the activity is gone or the service is not an InputMethodManager, the runnable does
        // nothing.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    companion object {
        private const val ARG_IS_HOST = "ARG_IS_HOST"

        @JvmStatic
        fun newInstance(isHost: Boolean): SoundReservationDialogFragment {
            val fragment = SoundReservationDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_HOST, isHost)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        // When the parent is not a PartyClickListener, listener stays null and the click callbacks
        // below are dropped.
        if (parentFragment is PartyClickListener) {
            listener = parentFragment as? PartyClickListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBottomSheetExpandBehavior()
        // Missing arguments or a missing key both give false.
        isHost = (arguments?.getBoolean(ARG_IS_HOST)) ?: false
        initHomeFragment()
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending delayed keyboard show so it cannot run after the view is gone.
        showKeyboardHandler.removeCallbacks(showKeyboard)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // hideKeyboard also cancels any pending show, so a keyboard requested just before pausing
        // stays down.
        hideKeyboard()
    }

    override fun onRootClick(post: Post) {
        listener?.onRootClick(post)
    }

    override fun onReservationClick(
        postId: Long,
        soundUrl: String,
        type: PartyReserveRefererType
    ) {
        listener?.onReservationClick(postId, soundUrl, type)
    }

    override fun onManualBackPressed() {
        // Each screen is added with addToBackStack, so after the home screen is added the count is
        // 1. An empty stack can only occur before that.
        if (childFragmentManager.backStackEntryCount <= 0) {
            dismiss()
            return
        }
        val currentFragment = getCurrentFragment()
        // Back on the home screen closes the sheet rather than popping to an empty container.
        if (currentFragment is SoundReservationHomeFragment) {
            dismiss()
        } else {
            childFragmentManager.popBackStack()
        }
    }

    override fun navigateToSearch() {
        val fragment = SoundReservationSearchFragment.newInstance(isHost)
        replaceFragment(fragment)
    }

    override fun navigateToSearchResult(keyword: String) {
        val fragment = SoundReservationSearchResultFragment.getInstance(keyword)
        replaceFragment(fragment)
    }

    override fun showKeyboard() {
        // Waits 250 ms before showing the keyboard. Repeated calls queue more runs, and
        // removeCallbacks in hideKeyboard and onDestroyView clears all of them.
        showKeyboardHandler.postDelayed(showKeyboard, 250)
    }

    override fun hideKeyboard() {
        showKeyboardHandler.removeCallbacks(showKeyboard)
        dialog?.apply {
            // A window token comes from the focused view, so with nothing focused in the dialog
            // this does nothing.
            currentFocus?.apply {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    private fun initHomeFragment() {
        val homeFragment = SoundReservationHomeFragment.create()
        replaceFragment(homeFragment)
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // A transaction while paused risks a state-loss error, so the sheet is closed instead.
        if (isPaused) {
            dismiss()
            return
        }
        val ft = childFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.anim_fade_in, R.anim.anim_fade_out,
            R.anim.anim_fade_in, R.anim.anim_fade_out
        )
        // Tagged by class simple name. Because each call also adds a back stack entry, going
        // search, result, search stacks three separate entries.
        ft.replace(R.id.sound_reservation_container, fragment, fragment.javaClass.simpleName)
        ft.addToBackStack(null)
        try {
            // commit throws IllegalStateException once state is saved; the error is logged and the
            // sheet is dismissed.
            ft.commit()
        } catch (e: IllegalStateException) {
            ErrorLogger.log(
                Exception(
                    String.format(
                        "%s IllegalStateException",
                        SoundReservationDialogFragment::class.java.simpleName
                    )
                )
            )
            dismiss()
        }

    }

    private fun getCurrentFragment(): AbstractFragment? {
        return childFragmentManager.findFragmentById(R.id.sound_reservation_container) as? AbstractFragment
    }

    // Pins the sheet to the bottom at a fixed height and routes the back key to the child back stack.
    private fun disableBottomSheetExpandBehavior() {
        // With no dialog, neither listener is set, so the sheet keeps its default behavior and
        // back handling.
        val dialog = dialog ?: return
        dialog.setOnShowListener {
            val resources = activity?.resources ?: return@setOnShowListener
            val bottomSheet = dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            val bottomSheetLayoutParams = bottomSheet.layoutParams
            (bottomSheetLayoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                // Removing the behavior stops the sheet from being dragged or expanded, so it
                // stays at the height set below.
                this.behavior = null
                this.gravity = Gravity.BOTTOM
                this.height = getOptimizedDialogHeight(resources)
            }
        }
        // Only the back key's up event is consumed; the down event returns false and still reaches
        // the dialog.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                onManualBackPressed()
                true
            } else {
                false
            }
        }
    }

    // 80% of the screen height, raised to the minimum dialog height when that still fits on screen.
    private fun getOptimizedDialogHeight(resources: Resources): Int {
        // Example with screen 2000 px: minimum 1800 gives 1800; minimum 2200 gives 2000; minimum
        // 1000 gives 1600. A minimum exactly equal to 2000 matches neither first branch and gives
        // 1600.
        val deviceHeight = AdSchedulers.getDisplayHeight()
        val height80 = (AdSchedulers.getDisplayHeight() * .8).toInt()
        val dialogMiniHeight =
            resources.getDimensionPixelSize(R.dimen.sound_reservation_dialog_min_height)
        return when {
            height80 < dialogMiniHeight && dialogMiniHeight < deviceHeight -> dialogMiniHeight
            (dialogMiniHeight > deviceHeight) -> deviceHeight
            else -> height80
        }
    }

    fun showSnackBar(message: String) {
        // Skips showing when the fragment is detached; otherwise it shows through the bound
        // layout.
        if (isDetached) return
        binding.snackbarLayout.showSnackbar(message, Snackbar.LENGTH_SHORT)
    }
}
