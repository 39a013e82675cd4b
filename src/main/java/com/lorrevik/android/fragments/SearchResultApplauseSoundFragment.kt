/*
 * Shows one tab of search results as a paged feed, with swipe-to-refresh, an empty view, a
 * network-error view and a premium dialog, all driven by an injected presenter. getInstance stores
 * the keyword and two flags as arguments. onCreate attaches this fragment to the presenter, and
 * onActivityCreated passes those arguments to presenter.initialize. Most overrides implement the
 * presenter's view interface, so the presenter calls back into them to set up the list, add pages,
 * or swap between the feed, empty and error layouts. One EndlessScrollListener is removed and
 * re-added on every page according to hasNextPage. When the view is destroyed, the adapter's
 * restore state goes to the presenter so initializeForRestore can rebuild the list later.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrevik.android.R
import com.lorrevik.android.common.ad.AdView
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.common.custom.EmptyView
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.viewmodel.SearchPostsViewModel
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.fragments.viewmodel.restore.SearchPostsViewModelRestore
import com.lorrevik.android.interfaces.SearchResultApplauseSoundInterface
import com.lorrevik.android.interfaces.SearchResultFragmentInteractionInterface
import com.lorrevik.android.model.AdBlockFeedFromType
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.ad.AdServerType
import com.lorrevik.android.model.ad.InFeedAdType
import com.lorrevik.android.model.event.DeleteSoundEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import com.lorrevik.android.premiumdialog.PremiumDialogView
import com.lorrevik.android.premiumdialog.PremiumDialogViewViewModel
import javax.inject.Inject
import unnamed.FeedAdapter
import unnamed.FeedScrollHelper
import unnamed.InFeedAdLoader
import unnamed.PremiumNavigator
import unnamed.PremiumPortalNavigator
import unnamed.ProfileNavigator
import unnamed.SearchErrorStateFactory
import unnamed.SearchResultPresenter
import unnamed.applySwipeColor
import unnamed.showNetworkError
import unnamed.hideNetworkError

/**
 * Acts as the presenter's view, a search-result listener for the parent, and the premium dialog's
 * click listener at once.
 */
class SearchResultApplauseSoundFragment :
    AbstractDaggerFragment(),
    SearchResultFragment.SearchResultListener,
    SearchResultApplauseSoundInterface.View,
    PremiumDialogViewViewModel.OnViewInteractionListener {
    @BindView(R.id.sr_swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.feed_list_recycler_view)
    lateinit var feedRecyclerView: RecyclerView

    @BindView(R.id.network_error_view)
    lateinit var networkErrorView: NetworkErrorView

    @BindView(R.id.empty_view)
    lateinit var emptyView: EmptyView

    @BindView(R.id.premium_dialog_view)
    lateinit var premiumDialog: PremiumDialogView

    /**
     * setUserVisibleHint checks isInitialized before using this, because that callback can arrive
     * before the field is set.
     */
    @Inject
    lateinit var presenter: SearchResultApplauseSoundInterface.Presenter
    /**
     * Holds the parent fragment only while attached, and only if the parent implements the
     * interface; otherwise getSelectedPart falls back to Sound.Part.Unknown.
     */
    private var searchResultFragmentInteractionInterface: SearchResultFragmentInteractionInterface? = null
    /**
     * Replaced on every setUpPremiumDialog call; until the first call, togglePremiumDialogVisible
     * does nothing.
     */
    private var viewModel: PremiumDialogViewViewModel? = null
    /**
     * Stays null until setUpFeedRecyclerView runs, so the paging code in initialize,
     * initializeForRestore and addFeedList skips listener handling before then.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the posted scroll runs on that thread.
     */
    private val scrollToTopHandler = Handler()
    /**
     * Posted by scrollToTopRecyclerView with a 200 ms delay and cancelled by
     * removeScrollToTopHandler.
     */
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            FeedScrollHelper.scrollToTop(
                feedRecyclerView,
                isLoading(),
                isSmoothScroll,
                false,
                fragmentListener
            )
            // Drops any further copies of this runnable still queued from repeated taps, so the
            // scroll runs only once per burst.
            scrollToTopHandler.removeCallbacks(this)
        }
    }
    /**
     * The cast assumes setUpFeedRecyclerView has already installed a LinearLayoutManager; reading
     * this earlier fails.
     */
    private val recyclerViewLastVisiblePosition: Int
        get() {
            val layoutManager = feedRecyclerView.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }
    /**
     * Smooth-scrolls only when the list is near the top: if the last visible position is 12 the
     * scroll animates, and if it is 45 the scroll helper gets false instead.
     */
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before any view exists, lets the presenter hold this view before
        // onActivityCreated starts initialization.
        presenter.attachView(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = parentFragment
        if (fragment is SearchResultFragmentInteractionInterface) {
            searchResultFragmentInteractionInterface = fragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        searchResultFragmentInteractionInterface = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_search_result, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These keys must match the ones written in getInstance; missing arguments default to an
        // empty keyword and false flags.
        val keyword = arguments?.getString("ARG_KEYWORD", "") ?: ""
        val isFromRecordTab = arguments?.getBoolean("ARG_IS_FROM_RECORD_TAB", false) ?: false
        val isHistorySearch = arguments?.getBoolean("ARG_IS_HISTORY_SEARCH", false) ?: false
        // If no fragment listener is available, the presenter is never initialized, so none of the
        // setup callbacks run.
        fragmentListener?.let {
            presenter.initialize(
                savedInstanceState,
                it.isJoiningPremium,
                keyword,
                isFromRecordTab,
                isHistorySearch
            )
        }
    }

    override fun setEmptyView() {
        emptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT)
    }

    override fun setUpSwipeRefreshLayout() {
        applySwipeColor(swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clears the spinner without reloading when the fragment is inactive or a load is
                // already running, which avoids stacking requests.
                if (!isActive() || isLoading()) {
                    swipeRefreshLayout.isRefreshing = false
                    return
                }
                presenter.refresh()
            }
        })
    }

    override fun setFeedRecyclerViewListener() {
        // The scroll listener is added only when a fragment listener exists, so without one
        // scrolls are never reported.
        fragmentListener?.let { listener ->
            feedRecyclerView.addOnScrollListener(FeedScrollHelper.createScrollListener(listener))
        }
    }

    /**
     * Called from outside when the premium status changes, so the presenter can recompute what is
     * visible.
     */
    fun updatePurchaseUseStatus(isJoiningPremium: Boolean) {
        presenter.setInitializeVisibility(isJoiningPremium)
    }

    override fun setUpPremiumDialog(
        isVisible: Boolean,
        eventType: BillingEventType
    ) {
        val upper = getString(com.lorrevik.android.data.R.string.lbl_sound_applause_premium_dialog_title)
        val lower = getString(com.lorrevik.android.data.R.string.lbl_sound_applause_premium_dialog_subtitle)
        // Builds a new view model each time, carrying both titles, this fragment as click
        // listener, the requested visibility and the billing event type.
        viewModel = PremiumDialogViewViewModel(
            upper, lower, this, isVisible, eventType
        )
        // The dialog view itself is always shown; the isVisible argument goes into the view model
        // instead.
        premiumDialog.visibility = View.VISIBLE
        premiumDialog.setViewModel(viewModel!!)
    }

    override fun togglePremiumDialogVisible(isVisible: Boolean) {
        // Does nothing until a dialog view model with a progress field exists.
        if (viewModel != null && viewModel!!.progressVisibility != null) {
            viewModel!!.progressVisibility!!.set(isVisible)
        }
    }

    override fun onRegisterPremiumButtonClick(type: BillingEventType) {
        // Does nothing without an activity. The isProcessing check stops a second tap from opening
        // the premium screen twice, and startProcessing marks the billing flow as busy before
        // navigating.
        activity?.let { activity ->
            if (billingManager.isProcessing) {
                return
            }
            billingManager.startProcessing()
            PremiumNavigator.navigateToPremium(activity, type)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!::presenter.isInitialized) {
            return
        }
        presenter.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // Passes Fragment.isVisible, meaning added, not hidden and with a view attached to a
        // window.
        presenter.onResume(isVisible)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Besides stopping the fling, this clears the refresh spinner and resets the paging listener's
     * state.
     */
    override fun stopScroll() {
        feedRecyclerView.stopScroll()
        swipeRefreshLayout.isRefreshing = false
        if (endlessScrollListener != null) {
            endlessScrollListener!!.reset()
        }
    }

    override fun removeScrollToTopHandler() {
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    override fun setUpFeedRecyclerView() {
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(

            context,
            LinearLayoutManager.VERTICAL, false
        )
        // The adapter needs the concrete SearchResultPresenter, so any other presenter
        // implementation makes this cast throw.
        val adapter = FeedAdapter(
            FeedType.DEFAULT,
            (presenter as SearchResultPresenter)
        )
        feedRecyclerView.layoutManager = linearLayoutManager
        feedRecyclerView.setHasFixedSize(true)
        feedRecyclerView.adapter = adapter
        // Created but not registered here; initialize adds it only when the first page reports
        // hasNextPage.
        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                if (isLoading()) {
                    return
                }
                // Requests the page after the adapter's current nextPageKey and skips the request
                // while a load is in progress.
                presenter.loadNextPage(adapter.nextPageKey)
            }
        }
    }

    /**
     * Saves state before super.onDestroyView, while the adapter and the bound views are still
     * reachable.
     */
    override fun onDestroyView() {
        networkErrorView.setListener(null)
        val adapter = feedRecyclerView.adapter as? FeedAdapter
        if (adapter != null) {
            val restoreViewModel = adapter.restoreViewModel
            if (restoreViewModel != null) {
                // The saved restore state carries an error-state listener built from the current
                // empty and error views and the stored search parameters.
                val errorStateListener =
                    SearchErrorStateFactory.create(
                        emptyView, networkErrorView, restoreViewModel.searchParams
                    )
                restoreViewModel.setErrorStateListener(errorStateListener)
                presenter.saveRestoreState(restoreViewModel)
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showProgressBar() {
        // Skips all view changes while the fragment is not visible; otherwise it hides the empty
        // and error views and tells the listener the error is gone.
        if (!isVisible) {
            return
        }
        emptyView.visibility = View.GONE
        hideNetworkError(networkErrorView)
        val listener = fragmentListener
        listener?.onNetworkErrorHidden()
    }

    override fun hideProgressBar() {
        // Like showProgressBar, this does nothing while hidden; otherwise it notifies the listener
        // through onLoadErrorShown.
        if (!isVisible) {
            return
        }
        val listener = fragmentListener
        listener?.onLoadErrorShown()
    }

    override fun showNotFoundLayout() {
        // Disables and hides the refresh layout so a pull gesture cannot trigger a reload over the
        // empty view.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.visibility = View.GONE
        hideNetworkError(networkErrorView)
        emptyView.visibility = View.VISIBLE
    }

    override fun initialize(viewModel: SearchPostsViewModel) {
        setVisibilityForInitialize()
        // Jumps to the top because the new items start a fresh result list.
        feedRecyclerView.scrollToPosition(0)
        if (endlessScrollListener != null) {
            // Removing the listener before re-adding it keeps it registered at most once; reset
            // clears its paging state for the new results.
            feedRecyclerView.removeOnScrollListener(endlessScrollListener!!)
            if (viewModel.hasNextPage) {
                endlessScrollListener!!.reset()
                feedRecyclerView.addOnScrollListener(endlessScrollListener!!)
            }
        }
        val adapter = feedRecyclerView.adapter as? FeedAdapter
        adapter?.addItems(
            viewModel.isFirstPage, viewModel.feedList
        )
    }

    /**
     * Unlike initialize, this keeps the listener's paging state and restores the saved items and
     * scroll position.
     */
    override fun initializeForRestore(viewModelRestore: SearchPostsViewModelRestore) {
        setVisibilityForInitialize()
        if (endlessScrollListener != null) {
            feedRecyclerView.removeOnScrollListener(endlessScrollListener!!)
            if (viewModelRestore.hasNextPage) {
                feedRecyclerView.addOnScrollListener(endlessScrollListener!!)
            }
        }
        val adapter = feedRecyclerView.adapter as? FeedAdapter
        adapter?.restoreItems(
            viewModelRestore.getLastSavedAdapterItems(), viewModelRestore.lastSavedPosition
        )
    }

    private fun setVisibilityForInitialize() {
        swipeRefreshLayout.isEnabled = true
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        hideNetworkError(networkErrorView)
    }

    /**
     * Handles later pages: the listener is re-registered only while more pages exist, and the
     * adapter is told whether this is the first page.
     */
    override fun addFeedList(viewModel: SearchPostsViewModel) {
        if (endlessScrollListener != null) {
            feedRecyclerView.removeOnScrollListener(endlessScrollListener!!)
            if (viewModel.hasNextPage) {
                feedRecyclerView.addOnScrollListener(endlessScrollListener!!)
            }
        }
        val adapter = feedRecyclerView.adapter as? FeedAdapter
        adapter?.replaceItems(
            viewModel.isFirstPage, viewModel.feedList
        )
    }

    override fun showNetworkErrorView() {
        // Hides the feed and the empty view so that only the error view, wired to the presenter,
        // remains.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.visibility = View.GONE
        emptyView.visibility = View.GONE
        showNetworkError(networkErrorView, presenter)
    }

    override fun removeDeletedSound(deleteSoundEvent: DeleteSoundEvent) {
        // Returns quietly without a FeedAdapter; the not-found layout appears only when
        // removeSound returns true.
        val adapter = feedRecyclerView.adapter as? FeedAdapter ?: return
        if (!adapter.removeSound(deleteSoundEvent)) {
            return
        }
        showNotFoundLayout()
    }

    override fun openPlayer(
        feedList: List<Feed>,
        position: Int,
        playbackRefererType: PlaybackRefererType,
    ) {
        // Opening the player goes through the shared event bus, so this fragment needs no
        // reference to the player.
        RxBusProvider.getInstance().send(
            OpenPlayerEvent(feedList, position, playbackRefererType)
        )
    }

    override fun navigateToProfile(userId: Int) {
        fragmentListener?.let { listener ->
            ProfileNavigator.pushProfile(userId, listener)
        }
    }

    override fun initInFeedAdManagerViewModelIfNeeded(
        adServerType: AdServerType,
        shouldHideAd: Boolean,
    ) {
        // Both ad calls here use the Multi in-feed ad type with the given ad server.
        InFeedAdLoader.initInFeedAdManagerViewModel(this, InFeedAdType.Multi, adServerType, shouldHideAd)
    }

    override fun getInFeedAdView(adServerType: AdServerType): AdView? {
        return InFeedAdLoader.getInFeedAdView(this, InFeedAdType.Multi, adServerType)
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = presenter.getScreenNameType()

    override fun scrollToTopRecyclerView() {
        // Stops any fling first so it does not fight the delayed scroll to the top.
        feedRecyclerView.stopScroll()
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }

    override fun filterSearchResults(part: Sound.Part) {
        presenter.filterSearchResults(part)
    }

    override fun getSelectedPart(): Sound.Part {
        // Falls back to Unknown when detached or when the parent does not implement the
        // interaction interface.
        return searchResultFragmentInteractionInterface?.selectedPart ?: Sound.Part.Unknown
    }

    override fun isJoiningPremium(): Boolean {
        // Returns false when no fragment listener is available.
        return fragmentListener?.isJoiningPremium ?: false
    }

    override fun navigateToPremiumPortalFromFeed() {
        PremiumPortalNavigator.navigate(this, presenter)
    }

    override fun deleteAdsFromList() {
        val adapter = feedRecyclerView.adapter as? FeedAdapter
        adapter?.removeAds()
    }

    override fun showPremiumPopupForDisableAd() {
        activity?.let {
            PremiumNavigator.navigateToPremiumFromAdBlock(it, AdBlockFeedFromType.SEARCH_RESULT)
        }
    }

    companion object {
        private val TAG = SearchResultApplauseSoundFragment::class.java.simpleName

        @JvmStatic
        fun getInstance(
            keyword: String,
            isFromRecordTab: Boolean,
            isHistorySearch: Boolean
        ): SearchResultApplauseSoundFragment {
            // Any new argument must also be read back in onActivityCreated under the same key.
            val fragment = SearchResultApplauseSoundFragment()
            val args = Bundle()
            args.putString("ARG_KEYWORD", keyword)
            args.putBoolean("ARG_IS_FROM_RECORD_TAB", isFromRecordTab)
            args.putBoolean("ARG_IS_HISTORY_SEARCH", isHistorySearch)
            fragment.arguments = args
            return fragment
        }
    }
}
