/*
 * Base fragment that links to its host through optional interaction interfaces. Each one is set in
 * onAttach only when the context implements it and is cleared in onDetach. A progress dialog is
 * kept as a child fragment found by class-name tag rather than by a stored reference. onPause
 * dismisses a visible dialog and sets a flag, and onResume shows it again from that flag. onPause
 * also hides the keyboard, cancels any pending delayed keyboard show and cancels screen tracking,
 * which onResume starts again.
 */
package com.lorrevik.android.common.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.custom.NanaProgressDialog
import com.lorrevik.android.common.fragments.AlertDialogFragment.ButtonListener
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.FragmentType
import unnamed.CrashReporter
import unnamed.SchemeListener
import unnamed.ScreenTracker
import unnamed.SnackbarHelper

/**
 * Base Fragment class.
 */
open class AbstractFragment : Fragment() {

    /**
     * Null before onAttach, after onDetach, or when the host does not implement the interface, so
     * every use here is null-checked.
     */
    var mainActivityInteractionInterface: MainActivityInteraction? = null

    var setupActivityInteractionInterface: SetupActivityInteraction? = null

    /**
     * True from onPause until the next onResume; hideInternetProcessDialog reads it to skip
     * touching the dialog.
     */
    var isPaused: Boolean = false

    /**
     * Subclasses assign this; onDestroyView unbinds it and resets it to null so the next view gets
     * a fresh binding.
     */
    var unbinder: Unbinder? = null

    /**
     * Looked up on each access under the same tag that show uses. It is null when the fragment is
     * not added or no dialog is registered under that tag.
     */
    private val nanaProgressDialog: NanaProgressDialog?
        get() {
            if (!isAdded) {
                return null
            }
            return childFragmentManager.findFragmentByTag(NanaProgressDialog::class.java.simpleName) as NanaProgressDialog?
        }

    /**
     * Set only when onPause dismisses a visible dialog. Cleared by resume or by
     * hideInternetProcessDialog, so a hide during pause stops the re-show.
     */
    private var shouldShowProgressDialogOnResume: Boolean = false
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; it
     * runs the delayed keyboard show.
     */
    private val handler = Handler()
    private val trackScreenEvent = ScreenTracker()

    /**
     * Open so subclasses can supply their own tap-throttling implementation.
     */
    open val preventTap: PreventTap = PreventTapImpl()

    /**
     * Finish when ok button is pressed at error dialog fragment.
     */
    var finishOnClickListener: ButtonListener = object : ButtonListener {
        override fun onClickButtonOk(isPositive: Boolean) {
            onBackPressed()
        }
    }

    /**
     * Kept as a single instance so hideKeyboard can remove a pending post of it with
     * removeCallbacks.
     */
    private val showKeyboard = Runnable {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.toggleSoftInput(2, 1) //2 -> SHOW_FORCED , 1 -> HIDE_IMPLICIT_ONLY
    }

    /**
     * Subclasses override this to give the screen name passed to the tracker on resume and when
     * the player is hidden.
     */
    open val screenNameType: AnalyticsScreenNameType
        get() = AnalyticsScreenNameType.UNKNOWN

    open val isInstanceOfPlayerFragment: Boolean
        get() = false

    /**
     * Both flags only check whether a view lifecycle owner exists, from view creation to
     * onDestroyView. isViewDestroyed is always the negation of this one.
     */
    val isViewResumed: Boolean
        get() = viewLifecycleOwnerLiveData.value != null

    val isViewDestroyed: Boolean
        get() = viewLifecycleOwnerLiveData.value == null

    /**
     * Callback for the host's playback queries, getCurrentPlayback and
     * refreshCurrentFeedAndGetPlayback.
     */
    interface MediaCallback {

        fun onMetadataChanged(metadata: MediaMetadataCompat)

        fun onPlaybackStateChanged(state: PlaybackStateCompat)

    }

    interface ErrorDialogHost {

        fun showErrorDialogFragment(message: String)

        fun showErrorDialogFragment(message: String, buttonListener: ButtonListener)

    }

    /**
     * Host activity contract; onAttach picks it up when the attaching context implements it.
     */
    interface MainActivityInteraction : ErrorDialogHost {

        fun pushMainContainerFragment(fragment: Fragment)

        fun pushMainContainerFragmentOnPlayerToPlayer(fragment: Fragment)

        fun showProgressBar()

        fun hideProgressBar()

        fun updateBottomTab(isShow: Boolean)

        fun updateBottomTab(isShow: Boolean, isAnimate: Boolean, fragmentType: FragmentType)

        fun updateSoftInputMode(isAdjust: Boolean)

        fun showFabPlayer(isShow: Boolean)

        fun setFabPlayerBottomMarginFromCommunityDetail(marginBottom: Int)

        fun resetHidePlayerScreenPosition()

        fun hidePlayerFragmentContainerFromPlayer()

        fun setPlayerFragmentContainerBackgroundColor(@ColorRes colorRes: Int)

        fun navigateToOfferwallFromScheme()

        fun navigateToRecordTabFromScheme(isRecord: Boolean)

        fun navigateToPointHistoryFromScheme()

        fun navigateToLiveFromScheme(liveId: Int)

        fun navigateToPartyFromScheme(partyId: Int)

        fun navigateToRankingFromScheme(rankingType: String, period: String)

        fun navigateToAnalyticsPlayCountFromScheme()

        fun invokeNavigateToCollabScreenWithPermissionCheck(communityId: Long, collabId: Long)

        fun invokeNavigateToRecordScreenWithPermissionCheck()

        fun navigateScheme(scheme: String?, listener: SchemeListener?)

        fun pauseCurrentPlayback()

        fun refreshCurrentFeedAndGetPlayback(callback: MediaCallback)

        fun getCurrentPlayback(callback: MediaCallback)

        fun isHidingBottomTab(): Boolean

        fun isShowingBottomTab(): Boolean

        fun isPlayerFragmentContainerVisible(): Boolean

        fun enableStopAtEndOfPlayingSoundOnPlayer()

        fun disableStopAtEndOfPlayingSoundOnPlayer()

        fun sendStartLiveActionToMediaSession()

        fun showMultiLineSnackbar(message: String, duration: Int)

        fun isKeepHideKeyboardOnPlayer(): Boolean

        fun clearKeepHideKeyboardOnPlayer()

        fun isJoiningPremium(): Boolean

        fun isKeepHideFabAndTabOnPlayer(): Boolean

    }

    interface SetupActivityInteraction : ErrorDialogHost {

        fun restoreStatusBar()

    }

    interface ActivityResultListener {

        fun onActivityResultFromActivity(requestCode: Int, resultCode: Int, data: Intent?)

    }

    interface NetworkErrorListener {

        fun onNetworkError(message: String)

    }

    /**
     * The two checks are independent, so a context that implements both interfaces fills both
     * fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivityInteraction) {
            mainActivityInteractionInterface = context
        }
        if (context is SetupActivityInteraction) {
            setupActivityInteractionInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        sendScreenNameToCrashlytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    override fun onDetach() {
        super.onDetach()
        mainActivityInteractionInterface = null
        setupActivityInteractionInterface = null
    }

    override fun onPause() {
        super.onPause()
        // Set before the dialog handling so that any hide call during pause only clears the resume
        // flag.
        isPaused = true
        hideKeyboard()
        pauseInternetProcessDialog()
        // Stops screen tracking that onResume started but that has not finished.
        trackScreenEvent.cancel()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        resumeInternetProcessDialog()
        // The player checks are passed as lambdas, not as values captured now, so the tracker can
        // evaluate them when it decides.
        trackScreenEvent.trackScreenIf(this,
            screenNameType,
            { isInstanceOfPlayerFragment },
            { mainActivityInteractionInterface?.isPlayerFragmentContainerVisible() ?: false }
        )
    }

    /**
     * Handles backPressed event.
     */
    open fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Display MultiLine text SnackBar at Bottom by Long Time.
     *
     * @param message Display text for SnackBar
     */
    fun showMultiLineSnackBarLong(message: String) {
        // Does nothing when the host does not implement MainActivityInteraction.
        val mainActivityInteraction = mainActivityInteractionInterface ?: return
        SnackbarHelper.showMultiLineTextSnackBar(mainActivityInteraction, message, Snackbar.LENGTH_LONG)
    }

    /**
     * Display MultiLine text SnackBar at Bottom by Short Time.
     *
     * @param message Display text for SnackBar
     */
    fun showMultiLineSnackBarShort(message: String) {
        val mainActivityInteraction = mainActivityInteractionInterface ?: return
        SnackbarHelper.showMultiLineTextSnackBar(mainActivityInteraction, message, Snackbar.LENGTH_SHORT)
    }

    /**
     * Show progress dialog while doing network process.
     */
    fun showInternetProcessDialog(@ColorRes resId: Int) {
        // All three public show variants lead to the private overload, which does nothing when the
        // fragment is not added.
        showInternetProcessDialog(NanaProgressDialog.getInstance(resId))
    }

    /**
     * Show server communication process dialog.
     */
    fun showInternetProcessDialogUnCancellable() {
        showInternetProcessDialog(NanaProgressDialog.getInstance())
    }

    /**
     * Show server communication process dialog.
     */
    fun showInternetProcessDialogWithCancellable() {
        showInternetProcessDialog(NanaProgressDialog.getInstanceWithCancellable())
    }

    /**
     * Hide progress dialog while doing network process.
     */
    fun hideInternetProcessDialog() {
        // While paused the dialog was already dismissed by onPause, so only
        // shouldShowProgressDialogOnResume is cleared.
        if (isPaused) {
            shouldShowProgressDialogOnResume = false
            return
        }
        // With no dialog under the tag, it returns early and leaves the flag unchanged.
        val progressDialog = nanaProgressDialog ?: return
        if (progressDialog.showsDialog) {
            progressDialog.dismiss()
        }
        shouldShowProgressDialogOnResume = false
    }

    open fun showKeyboard() {
        val mainActivityInteraction = mainActivityInteractionInterface
        // A pending keep-hidden request from the host is used up here: it is cleared and this one
        // show is skipped, so the next call shows the keyboard.
        if (mainActivityInteraction != null && mainActivityInteraction.isKeepHideKeyboardOnPlayer()) {
            mainActivityInteraction.clearKeepHideKeyboardOnPlayer()
            return
        }
        // Shows the keyboard after 250 ms. A hideKeyboard call before then cancels it.
        handler.postDelayed(showKeyboard, 250)
    }

    /**
     * False when the fragment is not added or no dialog is found, as well as when the dialog is
     * not shown.
     */
    fun isShowingProcessDialog(): Boolean {
        val progressDialog = nanaProgressDialog
        return progressDialog != null && progressDialog.showsDialog
    }

    /**
     * Close input Keyboard.
     */
    open fun hideKeyboard() {
        // Removes a pending delayed show first, so a show queued just before onPause cannot reopen
        // the keyboard later.
        handler.removeCallbacks(showKeyboard)
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let {
            manager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Track screen event when the player is hidden.
     */
    fun trackScreenEventOnHidePlayer() {
        // Skipped when detached, since tracking needs the fragment's activity.
        if (activity == null) {
            return
        }
        trackScreenEvent.trackScreen(this, screenNameType)
    }

    fun isPlayerFragmentContainerVisible(): Boolean {
        // Returns false when no MainActivityInteraction host is attached.
        return mainActivityInteractionInterface?.isPlayerFragmentContainerVisible() ?: false
    }

    private fun showInternetProcessDialog(progressDialog: NanaProgressDialog?) {
        if (!isAdded) {
            return
        }
        // Registers the dialog under the class-name tag that nanaProgressDialog searches for; a
        // null dialog is ignored.
        progressDialog?.show(childFragmentManager, NanaProgressDialog::class.java.simpleName)
    }

    private fun pauseInternetProcessDialog() {
        val progressDialog = nanaProgressDialog ?: return
        // Only a dialog that is currently showing is dismissed and marked for re-showing.
        if (!progressDialog.showsDialog) {
            return
        }
        shouldShowProgressDialogOnResume = true
        progressDialog.dismiss()
    }

    private fun resumeInternetProcessDialog() {
        val progressDialog = nanaProgressDialog ?: return
        if (!shouldShowProgressDialogOnResume) {
            return
        }
        // The flag is cleared before show, so each pause leads to at most one re-show.
        shouldShowProgressDialogOnResume = false
        progressDialog.show(childFragmentManager, NanaProgressDialog::class.java.simpleName)
    }

    private fun sendScreenNameToCrashlytics() {
        // For example, activity MainActivity and fragment HomeFragment give the log line
        // "MainActivity (HomeFragment)". With no activity, only the part in parentheses follows a
        // leading space.
        CrashReporter.getInstance().log(CLASS_NAME_MESSAGE_FORMAT.format(
            activity?.javaClass?.simpleName ?: "",
            javaClass.simpleName)
        )
    }

    companion object {
        private const val CLASS_NAME_MESSAGE_FORMAT = "%s (%s)"
    }

}
