/*
 * Displays a play-count analysis screen with a header, a graph and a paged list of sounds. An
 * injected presenter is registered as a lifecycle observer and set as this fragment's view, and
 * the fragment passes user actions back to it: header and graph delegates, load-more requests,
 * dialog callbacks and the retry view. One EndlessScrollListener is shared by every list update.
 * It is attached only while another page exists and is detached whenever the list is cleared or
 * rebuilt. When the view is torn down, the fragment hands the presenter a ViewModelRestoreHolder
 * that records the error-view state.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.adapters.DailyPlayCountSoundListAdapter
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentAnalyzeSoundBinding
import com.lorrevik.android.interfaces.AnalyzeSoundInterface
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.DailyPlayCount
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FragmentType
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.event.OpenPlayerEvent
import javax.inject.Inject
import unnamed.AllDailyPlayCountViewModel
import unnamed.DailyPlayCountView
import unnamed.FragmentBindingDelegateFactory
import unnamed.FragmentUiHelper
import unnamed.Navigator
import unnamed.PremiumDialogViewModel
import unnamed.ScrollListenerFactory
import unnamed.ScrollToTopListener
import unnamed.SnackbarHelper
import unnamed.SubscriptionNavigator
import unnamed.ViewModelRestoreHolder
import unnamed.hideNetworkErrorView
import unnamed.resolveRestoreTypeForError
import unnamed.showErrorView

/**
 * Acts as the DailyPlayCountView for the presenter, receives feed taps from the list adapter,
 * handles scroll-to-top requests and receives premium dialog button clicks.
 */
class AnalyzeSoundFragment : AbstractDaggerFragment(), DailyPlayCountView,
    DailyPlayCountSoundListAdapter.FeedClickListener, ScrollToTopListener, PremiumDialogViewModel.Listener {

    override var screenNameType = AnalyticsScreenNameType.ANALYZE_SOUND

    /**
     * onAttach uses this right after super.onAttach, so injection must already be done by then.
     */
    @Inject
    lateinit var presenter: AnalyzeSoundInterface.Presenter

    private val binding: FragmentAnalyzeSoundBinding by FragmentBindingDelegateFactory.create(this, com.lorrevik.android.R.layout.fragment_analyze_sound)

    /**
     * Kept so that onDestroyView can remove the same instance that initViews added.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Set only when the parent fragment implements PagingListener, and cleared in onDetach.
     */
    private var listener: PagingListener? = null

    /**
     * Created in initViews and nulled in onDestroyView, so every use goes through a safe call and
     * does nothing before or after the view exists.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. onPause
     * cancels its pending scroll-to-top runnable.
     */
    private val scrollToTopHandler = Handler()

    private var viewModel: PremiumDialogViewModel? = null

    /**
     * Smooth scrolling is used only near the top. A last visible position of 49 gives true, and 50
     * or more gives false.
     */
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 50

    /**
     * The cast relies on initViews having installed a LinearLayoutManager, so reading this earlier
     * throws.
     */
    private val recyclerViewLastVisiblePosition: Int
        get() {
            val llm = binding.list.layoutManager as LinearLayoutManager
            return llm.findLastVisibleItemPosition()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is added here and removed in onDetach, so it follows this fragment's
        // lifecycle only while attached.
        lifecycle.addObserver(presenter)
        presenter.setView(this)

        if (parentFragment is PagingListener) {
            listener = parentFragment as PagingListener
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the activity interface is absent, presenter.onActivityCreated is skipped entirely.
        mainActivityInteractionInterface?.run {
            presenter.onActivityCreated(savedInstanceState, isJoiningPremium())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Clears every delegate and listener that points back at the presenter or at this fragment
     * before the views go away.
     */
    override fun onDestroyView() {
        endlessScrollListener = null

        with(binding) {
            headerView.setAnalyzeSoundDelegate(null)
            graphView.setAnalyzeSoundDelegate(null)
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
            networkErrorViewForAll.setListener(null)
        }

        // The restore type is derived from whether the full-screen error view is showing. It must
        // be read before super.onDestroyView while the binding is still reachable.
        val holder = ViewModelRestoreHolder().also {
            it.restoreType = binding.networkErrorViewForAll.resolveRestoreTypeForError(it.restoreType)
        }
        presenter.onDestroyView(holder)

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(presenter)
        listener = null
    }

    /**
     * Stops scrolling, resets paging state, cancels a pending delayed scroll-to-top and closes the
     * graph tooltip, so nothing runs against a paused screen.
     */
    override fun onPause() {
        super.onPause()
        binding.list.stopScroll()
        endlessScrollListener?.reset()
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
        hideGraphLongTapTooltip()
    }

    override fun showProgressBar() {
        mainActivityInteractionInterface?.showProgressBar()
    }

    override fun expandAppBarLayoutForScheme() {
        binding.appBarLayout.setExpanded(true)
    }

    override fun hideProgressBar() {
        mainActivityInteractionInterface?.hideProgressBar()
    }

    override fun showNetworkErrorViewForAll() {
        // Hides the whole content area. The error view receives the presenter.
        binding.coordinatorLayout.visibility = View.GONE
        binding.networkErrorViewForAll.showErrorView(presenter)
    }

    override fun showProgressViewForList() {
        with(binding) {
            networkErrorViewForList.visibility = View.GONE
            emptyViewForList.visibility = View.GONE
            progressBarForList.visibility = View.VISIBLE
        }
    }

    override fun hideProgressViewForList() {
        binding.progressBarForList.visibility = View.GONE
    }

    override fun showEmptyViewForList() {
        // Clearing the list also detaches the endless listener, so no load-more can fire while the
        // empty state is shown.
        clearDailyPlayCountSoundList()
        with(binding) {
            emptyViewForList.visibility = View.VISIBLE
            networkErrorViewForList.visibility = View.GONE
        }
    }

    override fun showNetworkErrorViewForList() {
        // Detaches paging the same way as the empty state before showing the list error.
        clearDailyPlayCountSoundList()
        with(binding) {
            emptyViewForList.visibility = View.GONE
            networkErrorViewForList.visibility = View.VISIBLE
        }
    }

    /**
     * Must run before any list method, because those methods cast the RecyclerView's adapter to
     * DailyPlayCountSoundListAdapter.
     */
    override fun initViews() {
        with(binding) {
            headerView.setAnalyzeSoundDelegate(presenter)
            graphView.setAnalyzeSoundDelegate(presenter)
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = DailyPlayCountSoundListAdapter(this)

        binding.list.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        // Expands the app bar without animation when the screen is first built.
        binding.appBarLayout.setExpanded(true, false)

        // The listener is created here but not added; it is added only by the initialize or update
        // paths when a next page exists.
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                if (!isResumed) return

                // The current item count tells the presenter how much is loaded. For example,
                // after a first page of 20 items this calls onLoadMore(20).
                presenter.onLoadMore(adapter.itemCount)
            }
        }

        // The bottom-tab scroll and offset listeners are installed only when the activity
        // interface is available.
        mainActivityInteractionInterface?.run {
            binding.list.addOnScrollListener(ScrollListenerFactory.createScrollListener(this))
            offsetChangedListener = FragmentUiHelper.createBottomTabHelper(this)
            binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        }
    }

    override fun showGraph(viewModel: AllDailyPlayCountViewModel) {
        // Calls that arrive while the fragment is not resumed are dropped, and this fragment does
        // not redraw the graph later.
        if (!isResumed) return

        with(viewModel) {
            binding.graphView.showGraph(graphValues, graphMaxValue, graphMinValue)
        }
    }

    override fun updateHeaderData(dailyPlayCount: DailyPlayCount) {
        binding.headerView.setDailyPlayCount(dailyPlayCount)
    }

    override fun initializeChart(viewModel: AllDailyPlayCountViewModel) {
        binding.apply {
            headerView.bind(viewModel.dailyPlayCount, viewModel.bestPlayCount)
            soundListHeaderView.show()
        }

        setVisibilityForInitialize()

        // Replaces the whole list with the view model's sounds.
        val adapter = (binding.list.adapter as DailyPlayCountSoundListAdapter)
        adapter.initialize(viewModel.soundList)

        // Removing the listener first ensures it is never registered twice. It is reset only when
        // re-added, so paging starts fresh for the new list.
        endlessScrollListener?.let {
            binding.list.removeOnScrollListener(it)
            if (viewModel.hasNextPage) {
                it.reset()
                binding.list.addOnScrollListener(it)
            }
        }
    }

    /**
     * Rebuilds the list in the same way as initializeChart but leaves the header and the graph
     * untouched.
     */
    override fun updateDailyPlayCountSoundList(dailyPlayCountSoundList: List<Feed>, hasNextPage: Boolean) {
        setVisibilityForInitialize()

        val adapter = (binding.list.adapter as DailyPlayCountSoundListAdapter)
        adapter.initialize(dailyPlayCountSoundList)

        endlessScrollListener?.let {
            binding.list.removeOnScrollListener(it)
            if (hasNextPage) {
                it.reset()
                binding.list.addOnScrollListener(it)
            }
        }
    }

    override fun clearDailyPlayCountSoundList() {
        val adapter = (binding.list.adapter as DailyPlayCountSoundListAdapter)
        adapter.clearItemList()

        endlessScrollListener?.let {
            binding.list.removeOnScrollListener(it)
        }

        // The reset runs after removal, so a later re-add starts with clean paging state.
        endlessScrollListener?.reset()
    }

    /**
     * Appends a page. Unlike the rebuild paths, it does not reset the listener, so its paging
     * state carries over to the next page.
     */
    override fun addDailyPlayCountSoundList(dailyPlayCountSoundList: List<Feed>, hasNextPage: Boolean) {
        val adapter = (binding.list.adapter as DailyPlayCountSoundListAdapter)
        adapter.addItemList(dailyPlayCountSoundList)

        // 次のページがある場合のみリスナーを再登録する
        endlessScrollListener?.let {
            binding.list.removeOnScrollListener(it)
            if (hasNextPage) {
                binding.list.addOnScrollListener(it)
            }
        }
    }

    override fun onClickFeed(dailyPlayCountSoundList: List<Feed>, position: Int) {
        // Sends the full list with the tapped position over the RxBus, marked with the
        // ANALYZE_SOUND referer.
        RxBusProvider.getInstance().send(OpenPlayerEvent(dailyPlayCountSoundList, position,
            PlaybackRefererType.ANALYZE_SOUND))
    }

    override fun navigateToReportHelp() {
        activity?.let { Navigator.openAnalyzeSoundHelp(it) }
    }

    override fun showUpdateBestPlayCountDialog(bestPlayCount: BestPlayCount) {
        // Dialogs are not shown while paused, and the tag check keeps repeated calls down to one
        // visible dialog.
        if (isPaused) {
            return
        }

        if (childFragmentManager.findFragmentByTag(UpdateBestPlayCountDialogFragment::class.java.simpleName) != null) {
            return
        }

        // The tag is the class's simple name, which is the same key hideUpdateBestPlayCountDialog
        // looks up.
        UpdateBestPlayCountDialogFragment.newInstance(bestPlayCount).apply {
            setDialogInteractionListener(presenter)
            show(this@AnalyzeSoundFragment.childFragmentManager, UpdateBestPlayCountDialogFragment::class.java.simpleName)
        }
    }

    override fun hideUpdateBestPlayCountDialog() {
        // Does nothing when no dialog with the tag exists. Otherwise it dismisses the dialog only
        // if it is a DialogFragment.
        if (childFragmentManager.findFragmentByTag(UpdateBestPlayCountDialogFragment::class.java.simpleName) == null) return
        (childFragmentManager.findFragmentByTag(UpdateBestPlayCountDialogFragment::class.java.simpleName) as? DialogFragment)?.dismiss()
    }

    override fun showInternetErrorSnackBar() {
        mainActivityInteractionInterface?.run {
            SnackbarHelper.showSnackbar(this, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT)
        }
    }

    override fun hideGraphLongTapTooltip() {
        binding.graphView.hideLongTapTooltip()
    }

    override fun showRecommendPremiumDialog(premiumTrialLabel: String, animate: Boolean) {
        if (!isResumed) return

        // When the player asked to keep the FAB and tabs hidden, this call only clears that
        // request. Otherwise the tabs are updated for the MAIN fragment type.
        mainActivityInteractionInterface?.run {
            if (isKeepHideFabAndTabOnPlayer()) {
                clearKeepHideKeyboardOnPlayer()
            } else {
                FragmentUiHelper.updateTabs(this@AnalyzeSoundFragment, this, FragmentType.MAIN)
            }
        }

        // Stored so that hideRecommendPremiumDialog can later flip its visibility flag.
        viewModel = PremiumDialogViewModel(
            getString(R.string.lbl_analyze_sound_introduce_dialog_title),
            getString(R.string.lbl_analyze_sound_introduce_dialog_subtitle),
            premiumTrialLabel,
            this,
            isVisible = true,
            eventType = BillingEventType.REPORT_INVITATION
        )
        binding.inducePremiumDialog.setViewModel(viewModel!!)

        // With animate false, the dialog appears without the popup animation.
        if (!animate) return
        binding.inducePremiumDialog.startPopupAnimation()
    }

    override fun hideRecommendPremiumDialog() {
        // Does nothing if showRecommendPremiumDialog never ran.
        viewModel?.isVisibleDialogView?.set(false)
    }

    override fun setPagingEnabled(enabled: Boolean) {
        // Applies the flag to this fragment's layout and to the parent listener, if there is one.
        binding.coordinatorLayout.setPagingEnabled(enabled)
        listener?.setPagingEnabled(enabled)
    }

    override fun onRegisterPremiumButtonClick(type: BillingEventType) {
        // The preventTap guard drops repeated taps until the buttons are released again.
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()

        navigateToSubscriptionPortal(type)
    }

    /**
     * Stops the current fling, then scrolls after a 200 ms delay. Meanwhile the app bar expands
     * straight away.
     */
    override fun onScrollToTop() {
        if (!isResumed) return
        binding.list.stopScroll()

        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
        binding.appBarLayout.setExpanded(true)
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    fun navigateToSubscriptionPortal(eventType: BillingEventType) {
        activity?.let { SubscriptionNavigator.openSubscriptionPortal(it, eventType) }
    }

    fun updatePurchaseUseStatus(isPurchased: Boolean) {
        presenter.updatePurchaseUseStatus(isPurchased)
    }

    /**
     * Shows the content and the list and hides every error and empty view. It runs before each
     * full list rebuild.
     */
    private fun setVisibilityForInitialize() {
        binding.run {
            coordinatorLayout.visibility = View.VISIBLE
            networkErrorViewForAll.hideNetworkErrorView()
            list.visibility = View.VISIBLE
            networkErrorViewForList.visibility = View.GONE
            emptyViewForList.visibility = View.GONE
        }
    }

    /**
     * Returns the screen to a placeholder state: scrolled to top, dummy header, cleared graph,
     * hidden list header and empty list with paging detached.
     */
    override fun showDummyViews() {
        onScrollToTop()
        binding.headerView.showDummyData()
        binding.graphView.resetGraph()
        binding.soundListHeaderView.hide()
        clearDailyPlayCountSoundList()
    }

    override fun initializeForRestore(viewModel: AllDailyPlayCountViewModel) {
        initializeChart(viewModel)
    }

    /**
     * Because the runnable runs after a delay, it checks isResumed again. Removing its own
     * callbacks drops any duplicate posts that are still queued.
     */
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isResumed) return
            ScrollListenerFactory.scrollToTop(binding.list, !isResumed, isSmoothScroll, false, mainActivityInteractionInterface)
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    /**
     * Implemented by a parent fragment that needs to follow whether paging is allowed.
     */
    interface PagingListener {

        fun setPagingEnabled(enable: Boolean)
    }

    companion object {

        /**
         * Each access builds a new fragment; no instance is cached.
         */
        @JvmStatic
        val instance: AnalyzeSoundFragment
            get() = AnalyzeSoundFragment()
    }
}
