/*
 * Shows a pageable list of popular-sound search results in a RecyclerView and hands loading and
 * decisions to an injected presenter, to which every lifecycle callback from onCreate to onDestroy
 * is forwarded. The overridden view methods take pages and screen states: initialize replaces the
 * list, addFeedList appends a page, and showNotFoundLayout and showNetworkErrorView switch to the
 * empty or error state. An endless scroll listener, built in setUpFeedRecyclerView, is registered
 * again only while a page reports hasNext. In onDestroyView the adapter's state is handed to the
 * presenter before the list is cleared, and a delayed handler runs the scroll-to-top requests.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.R
import com.lorrevik.android.adapters.KeySelectableFeedAdapter
import com.lorrevik.android.common.custom.EmptyView
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentSearchPostsBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.SoundSearchResultPage
import unnamed.HeaderListener
import unnamed.SearchPartFilterable
import unnamed.PremiumDialogViewModel
import unnamed.ScrollListenerFactory
import unnamed.SearchCondition
import unnamed.SearchResultPopularSoundPresenter
import unnamed.SearchResultPopularSoundView
import unnamed.SearchResultFragmentInteractionInterface
import unnamed.SubscriptionNavigator
import unnamed.contentView
import unnamed.hideNetworkError
import unnamed.ProfileNavigator
import unnamed.resolveRestoreTypeWithEmpty
import unnamed.showNetworkError

/**
 * Search result for popular sounds tab.
 */
class SearchResultPopularSoundFragment : AbstractDaggerFragment(), SearchResultPopularSoundView, HeaderListener,
    SearchResultFragment.SearchPageCallback, PremiumDialogViewModel.Listener,
    SearchKeyDialogFragment.SearchKeyDialogListener {

    /**
     * Attached in onCreate and used from then on. Search setup happens in onActivityCreated with
     * the values from the arguments bundle.
     */
    @Inject
    lateinit var presenter: SearchResultPopularSoundPresenter

    /**
     * Inflated from fragment_search_posts by the contentView delegate, and its root is what
     * onCreateView returns.
     */
    private val binding: FragmentSearchPostsBinding by contentView(R.layout.fragment_search_posts)

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, so the posted runnable runs on that thread.
     */
    private val scrollToTopHandler: Handler = Handler()
    /**
     * Null until setUpFeedRecyclerView runs and again after onDestroyView, so scroll-listener
     * handling in initialize and addFeedList is skipped while it is null.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach. When null, the tooltip calls do nothing.
     */
    private var partTooltipInteractionListener: SearchPartFilterable? = null
    private var searchResultFragmentInteractionInterface: SearchResultFragmentInteractionInterface? = null

    /**
     * Posted by scrollToTopRecyclerView with a 200 ms delay. isSmoothScroll is read when the
     * runnable runs, not when it is posted.
     */
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            ScrollListenerFactory.scrollToTop(
                binding.feedList,
                isViewDestroyed, isSmoothScroll, false,
                mainActivityInteractionInterface
            )

            // Removing its own callbacks drops any copies that are still queued, so several
            // requests close together end in one scroll.
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    /**
     * Stays null until setUpPremiumDialog, so togglePremiumDialogVisible does nothing before then.
     */
    private var viewModel: PremiumDialogViewModel? = null

    private val recyclerViewLastVisiblePosition: Int
        get() {
            // The cast needs the LinearLayoutManager set in setUpFeedRecyclerView. Reading this
            // before setup throws.
            val layoutManager = binding.feedList.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }

    private val isSmoothScroll: Boolean
        get() {
            val lastVisiblePosition = recyclerViewLastVisiblePosition

            // A last visible position of 12 gives a smooth scroll and 45 does not. An empty list
            // reports NO_POSITION (-1), which also gives a smooth scroll.
            return lastVisiblePosition < 30
        }

    /**
     * Falls back to Unknown when there is no parent interface or when it returns null.
     */
    override val selectedPart: Sound.Part
        get() = searchResultFragmentInteractionInterface?.getSearchPart() ?: Sound.Part.Unknown

    /**
     * Turns the presenter's key type into its title string, which needs the fragment to be
     * attached.
     */
    override val searchKey: String
        get() = getString(presenter.searchKeyType.titleResId)

    override val screenNameType: AnalyticsScreenNameType
        get() = presenter.screenNameType

    override val isJoiningPremium: Boolean
        get() = mainActivityInteractionInterface?.isJoiningPremium() ?: false

    /**
     * Looks up the same tag that onClickSearchKeyButton shows the dialog under. It is called from
     * onPause, so the dialog does not outlive a pause.
     */
    private fun searchKeyDialogDismiss() {
        val tag = SearchKeyDialogFragment::class.java.simpleName

        val dialogFragment = childFragmentManager.findFragmentByTag(tag) as? SearchKeyDialogFragment
        dialogFragment?.dismiss()
    }

    /**
     * Undoes showNotFoundLayout and showNetworkErrorView: refresh is enabled, the spinner is
     * stopped, and the empty and error views are hidden.
     */
    private fun setVisibilityForInitialize() {
        binding.swipeRefresh.apply {
            isEnabled = true
            isRefreshing = false
            visibility = View.VISIBLE
        }

        binding.emptyView.visibility = View.GONE
        hideNetworkError(binding.networkErrorView)
    }

    /**
     * The listener is removed first and added back only when hasNext is true. This way it is never
     * registered twice, and after the last page (hasNext false) it stays off, so no more loads
     * start.
     */
    override fun addFeedList(viewModel: SoundSearchResultPage) {
        endlessScrollListener?.let {
            binding.feedList.removeOnScrollListener(it)

            if (viewModel.hasNext) {
                binding.feedList.addOnScrollListener(it)
            }
        }

        val adapter = binding.feedList.adapter

        (adapter as? KeySelectableFeedAdapter)?.addItemList(viewModel)
    }

    override fun filterSearchResults(part: Sound.Part) {
        presenter.onPartSelected(part)
    }

    override fun hidePartTooltip() {
        partTooltipInteractionListener?.hidePartTooltip()
    }

    override fun hideProgressBar() {
        if (!isResumed) {
            return
        }

        mainActivityInteractionInterface?.hideProgressBar()
    }

    /**
     * Jumps to the top before the new list replaces the old one. The listener's counters are reset
     * before it is registered again, so counting starts from the new first page.
     */
    override fun initialize(viewModel: SoundSearchResultPage) {
        binding.feedList.scrollToPosition(0)

        endlessScrollListener?.let {
            binding.feedList.removeOnScrollListener(it)

            if (viewModel.hasNext) {
                endlessScrollListener?.reset()
                binding.feedList.addOnScrollListener(it)
            }
        }


        val adapter = binding.feedList.adapter

        (adapter as? KeySelectableFeedAdapter)?.initialize(viewModel)

        setVisibilityForInitialize()
    }

    /**
     * Unlike initialize, this neither scrolls to the top nor resets the endless listener.
     */
    override fun initializeForRestore(viewModelRestore: SearchCondition) {
        endlessScrollListener?.let {
            binding.feedList.removeOnScrollListener(it)

            if (viewModelRestore.hasNext) {
                binding.feedList.addOnScrollListener(it)
            }
        }

        val adapter = binding.feedList.adapter

        (adapter as? KeySelectableFeedAdapter)?.initializeForRestore(viewModelRestore)

        setVisibilityForInitialize()
    }

    override fun navigateToProfile(userId: Int) {
        mainActivityInteractionInterface?.let {
            ProfileNavigator.pushProfile(userId, it)
        }
    }

    /**
     * Reads the keys that getInstance writes, using an empty keyword and false flags when they are
     * missing. If the activity interface is null, setUpSearch is not called at all.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val keyword = arguments?.getString("ARG_KEYWORD", "") ?: ""
        val isFromRecordTab =
            arguments?.getBoolean("ARG_IS_FROM_RECORD_TAB", false) ?: false
        val isHistorySearch =
            arguments?.getBoolean("ARG_IS_HISTORY_SEARCH", false) ?: false
        mainActivityInteractionInterface?.let { activity ->
            presenter.setUpSearch(
                savedInstanceState, activity.isJoiningPremium(), keyword,
                isFromRecordTab, isHistorySearch
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is SearchResultFragmentInteractionInterface) {
            searchResultFragmentInteractionInterface =
                parentFragment as SearchResultFragmentInteractionInterface
        }

        if (parentFragment is SearchPartFilterable) {
            partTooltipInteractionListener = parentFragment as? SearchPartFilterable
        }
    }

    /**
     * The tap throttle starts before the paused check, so a tap while paused still uses up the
     * throttle window. The tag lookup stops a second dialog from opening.
     */
    override fun onClickSearchKeyButton() {
        if (preventTap.isPrevented) return

        preventTap.preventTapButtons()

        if (isPaused) return

        val tag = SearchKeyDialogFragment::class.java.simpleName
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        val type = presenter.searchKeyType
        val df = SearchKeyDialogFragment.newInstance(type)
        presenter.trackSelectKeyClick()
        df.show(childFragmentManager, SearchKeyDialogFragment::class.java.simpleName)
    }

    override fun onClickSearchKeyDialogButton(position: Int) {
        presenter.onClickSearchKeyDialogButton(position)
    }

    /**
     * The view is attached once for each fragment instance, and presenter.onDestroy in onDestroy
     * matches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        presenter.attachView(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Makes the fragment take part in the options menu.
        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * The presenter is told before the framework's own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()

        super.onDestroy()
    }

    /**
     * Order matters here. The adapter snapshot is taken, its restore type is worked out from
     * whichever of the empty or error views is showing, and it is passed to the presenter. Only
     * after that is the adapter cleared, since clearing first would save an empty state.
     */
    override fun onDestroyView() {
        // Dropped so that a listener bound to the old layout manager is not reused.
        // setUpFeedRecyclerView builds a new one.
        endlessScrollListener = null
        binding.networkErrorView.setListener(null)
        val adapter = binding.feedList.adapter
        (adapter as? KeySelectableFeedAdapter)
            ?.apply {
                getSearchPostsPopularSoundViewModelRestore().apply {
                    val restoreType = resolveRestoreTypeWithEmpty(
                        binding.emptyView, binding.networkErrorView, this.restoreType
                    )
                    setRestoreType(restoreType)
                    presenter.restoreViewModel(this)
                }
            }

        (adapter as? KeySelectableFeedAdapter)?.clearItem()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        searchResultFragmentInteractionInterface = null
        partTooltipInteractionListener = null
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
        searchKeyDialogDismiss()
    }

    /**
     * Returns early when the fragment has no activity, and shares the tap throttle with the search
     * key button.
     */
    override fun onRegisterPremiumButtonClick(type: BillingEventType) {
        val activity = activity ?: return

        if (preventTap.isPrevented) {
            return
        }

        preventTap.preventTapButtons()

        SubscriptionNavigator.navigateToSubscription(activity, type)
    }


    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

    /**
     * Opening the player is done by posting an event on the RxBus, so whatever subscribes to
     * OpenPlayerEvent handles it.
     */
    override fun openPlayer(feedList: List<Feed>, position: Int, playbackRefererType: PlaybackRefererType) {
        RxBusProvider.getInstance().send(OpenPlayerEvent(feedList, position, playbackRefererType))
    }

    /**
     * The not-found layout is shown only when removeDeletedSoundIfIsNotEmpty returns true. A
     * missing adapter counts as false.
     */
    override fun removeDeletedSound(event: DeleteSoundEvent) {
        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter

        val hasRemovedItem = adapter?.removeDeletedSoundIfIsNotEmpty(event) ?: false

        if (!hasRemovedItem) {
            return
        }

        showNotFoundLayout()
    }

    override fun removeScrollToTopHandler() {
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    /**
     * Stops any fling first so it cannot move the list after the delayed scroll to the top.
     */
    override fun scrollToTopRecyclerView() {
        binding.feedList.stopScroll()

        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }

    override fun setEmptyView() {
        binding.emptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT)
    }

    /**
     * Adds an activity-driven scroll listener next to the endless one. It does nothing when there
     * is no activity interface.
     */
    override fun setFeedRecyclerViewListener() {
        val activity = mainActivityInteractionInterface

        activity?.let {
            binding.feedList.addOnScrollListener(ScrollListenerFactory.createScrollListener(it))
        }
    }

    /**
     * Needs the view to exist, because viewLifecycleOwner throws before onCreateView or after
     * onDestroyView. The endless listener shares the layout manager with the list.
     */
    override fun setUpFeedRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = KeySelectableFeedAdapter(this, presenter, viewLifecycleOwner)


        binding.feedList.apply {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            setAdapter(adapter)
        }

        endlessScrollListener = object : EndlessScrollListener(mLayoutManager) {
            // No page is requested after the view is destroyed or while the empty view is showing.
            // The adapter decides how many items to ask for.
            override fun onLoadMore() {
                if (isViewDestroyed) {
                    return
                }

                if (binding.emptyView.visibility == View.VISIBLE) {
                    return
                }

                presenter.loadMore(adapter.getNextLoadMoreCount())
            }
        }
    }

    /**
     * This fragment is passed in as the dialog model's listener, so onRegisterPremiumButtonClick
     * receives its button taps. The non-null assertion relies on the assignment just above.
     */
    override fun setUpPremiumDialog(
        isFreeTrial: Boolean, premiumTrialLabel: String,
        eventType: BillingEventType
    ) {
        val title = getString(com.lorrevik.android.data.R.string.lbl_sound_popular_premium_dialog_title)
        val subTitle = getString(com.lorrevik.android.data.R.string.lbl_sound_popular_premium_dialog_subtitle)

        viewModel = PremiumDialogViewModel(
            title, subTitle, premiumTrialLabel, this,
            isFreeTrial, eventType
        )

        binding.inducePremiumDialog.visibility = View.VISIBLE
        binding.inducePremiumDialog.setViewModel(viewModel!!)
    }

    /**
     * A refresh runs when the fragment is not paused or its view is destroyed. When it is paused
     * and its view is still alive, the spinner is just stopped.
     */
    override fun setUpSwipeRefreshLayout() {
        AppUtils.applySwipeColor(binding.swipeRefresh)

        binding.swipeRefresh
            .setOnRefreshListener {
                if (!isPaused || isViewDestroyed) {
                    presenter.onRefresh()
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
    }

    /**
     * The error state hides and disables the list, clears its items, and passes the presenter to
     * the error view as its handler.
     */
    override fun showNetworkErrorView() {
        binding.swipeRefresh.apply {
            isEnabled = false
            setRefreshing(false)
            visibility = View.GONE
        }
        binding.emptyView.visibility = View.GONE
        showNetworkError(binding.networkErrorView, presenter)

        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.clearItem()
    }

    /**
     * The list stays visible but refresh is disabled. The adapter adds a header item alongside the
     * empty view.
     */
    override fun showNotFoundLayout() {
        binding.swipeRefresh.apply {
            isEnabled = false
            setRefreshing(false)
            visibility = View.VISIBLE
        }

        hideNetworkError(binding.networkErrorView)
        binding.emptyView.visibility = View.VISIBLE

        (binding.feedList.adapter as? KeySelectableFeedAdapter)?.addHeaderItem()
    }

    override fun showPartTooltip() {
        partTooltipInteractionListener?.showPartTooltip()
    }

    /**
     * Does nothing unless the fragment is resumed. Otherwise it hides the empty and error views
     * before showing the spinner.
     */
    override fun showProgressBar() {
        if (!isResumed) {
            return
        }

        binding.emptyView.visibility = View.GONE
        hideNetworkError(binding.networkErrorView)

        mainActivityInteractionInterface?.showProgressBar()
    }

    /**
     * Resetting lets the endless listener count again from the current position.
     */
    override fun stopScroll() {
        binding.feedList.stopScroll()
        binding.swipeRefresh.isRefreshing = false
        endlessScrollListener?.reset()
    }

    override fun togglePremiumDialogVisible(flag: Boolean) {
        viewModel?.isVisibleDialogView?.set(flag)
    }

    fun updatePurchaseUseStatus(isUsed: Boolean) {
        presenter.updatePurchaseUseStatus(isUsed)
    }

    companion object {
        private val TAG = SearchResultPopularSoundFragment::class.java.simpleName

        /**
         * The bundle keys must match the ones read in onActivityCreated.
         */
        @JvmStatic
        fun getInstance(
            keyword: String,
            isFromRecordTab: Boolean,
            isHistorySearch: Boolean
        ): SearchResultPopularSoundFragment {
            return SearchResultPopularSoundFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_KEYWORD", keyword)
                    putBoolean("ARG_IS_FROM_RECORD_TAB", isFromRecordTab)
                    putBoolean("ARG_IS_HISTORY_SEARCH", isHistorySearch)
                }
            }
        }
    }

}
