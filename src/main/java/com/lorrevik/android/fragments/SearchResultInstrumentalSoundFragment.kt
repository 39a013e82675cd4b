/*
 * Shows one page of sound search results in a RecyclerView and hands all loading and state
 * decisions to an injected presenter. The presenter is attached in onCreate and receives every
 * lifecycle event. It calls back into initialize, addFeedList, initializeForRestore and the empty,
 * error and progress methods to drive the list. The endless-scroll listener is registered only
 * while the latest page reports hasNext. Before the view is torn down, the adapter's state goes
 * back to the presenter so a recreated view can be rebuilt from it. Key choice runs through a
 * child dialog, and the part filter comes from the parent fragment.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.SoundSearchResultPage
import unnamed.InstrumentalSearchResultView
import unnamed.HeaderListener
import unnamed.ProfileNavigator
import unnamed.ScrollListenerFactory
import unnamed.SearchPostsViewModelRestore
import unnamed.SearchResultFragmentInteractionInterface
import unnamed.SearchResultInstrumentalSoundPresenter
import unnamed.ViewUtils
import unnamed.displayNetworkErrorView
import unnamed.hideNetworkErrorView
import unnamed.viewBinding

class SearchResultInstrumentalSoundFragment : AbstractDaggerFragment(), InstrumentalSearchResultView,
    HeaderListener, SearchResultFragment.SearchPageCallback, SearchKeyDialogFragment.SearchKeyDialogListener {

    private val binding: FragmentSearchPostsBinding by viewBinding(R.layout.fragment_search_posts)

    // RecyclerView
    private var endlessScrollListener: EndlessScrollListener? = null

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach. While it is null, getSelectedPart returns Unknown and no first-load notice is
     * sent.
     */
    private var searchResultFragmentInteractionInterface: SearchResultFragmentInteractionInterface? =
        null

    @Inject
    lateinit var presenter: SearchResultInstrumentalSoundPresenter

    // Handler
    private val scrollToTopHandler = Handler()

    /**
     * The cast relies on setUpFeedRecyclerView installing a LinearLayoutManager. An empty list
     * gives RecyclerView.NO_POSITION (-1).
     */
    private val recyclerViewLastVisiblePosition: Int
        get() = (binding.feedList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    /**
     * Creates the vertical layout manager and the adapter together so the load-more callback can
     * ask that same adapter how many items to request next.
     */
    override fun setUpFeedRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = KeySelectableFeedAdapter(this, presenter, viewLifecycleOwner)
        binding.feedList.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            this.adapter = adapter
        }
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // Guards stop a load after the view is gone, and while the no-result view is
                // showing, since that state has no further pages.
                if (isViewDestroyed) return
                if (binding.emptyView.isVisible) return
                presenter.loadMore(adapter.getNextLoadMoreCount())
            }
        }
    }

    override fun setFeedRecyclerViewListener() {
        // The shared scroll listener is added only when the hosting activity interface is
        // available.
        mainActivityInteractionInterface?.let {
            binding.feedList.addOnScrollListener(ScrollListenerFactory.createScrollListener(it))
        }
    }

    /**
     * Smooth scrolling is used only near the top. With the last visible item at 12 it animates; at
     * 45 it jumps. An empty list (-1) also animates.
     */
    private fun isSmoothScroll(): Boolean {
        return recyclerViewLastVisiblePosition < 30
    }

    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            ScrollListenerFactory.scrollToTop(
                binding.feedList,
                isViewDestroyed, isSmoothScroll(),
                false, mainActivityInteractionInterface
            )
            // Also drops any other pending posts of this runnable, so queued scroll-to-top
            // requests end with this run.
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    override fun setUpSwipeRefreshLayout() {
        AppUtils.applySwipeColor(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            // A pull while paused with a live view is cancelled at once: the spinner is cleared
            // and the presenter is not told.
            if (isPaused && !isViewDestroyed) {
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            presenter.onRefresh()
        }
    }

    /**
     * Puts views in the loaded-list state, which initialize and initializeForRestore share:
     * refresh enabled and visible, and both the empty and error views hidden.
     */
    private fun setVisibilityForInitialize() {
        binding.swipeRefresh.apply {
            isEnabled = true
            isRefreshing = false
            visibility = View.VISIBLE
        }
        binding.emptyView.isVisible = false
        binding.networkErrorView.hideNetworkErrorView()
    }

    private fun searchKeyDialogDismiss() {
        // Finds the dialog by the same tag used when showing it; if none is showing, nothing
        // happens.
        val dialogFragment =
            childFragmentManager.findFragmentByTag(SearchKeyDialogFragment::class.java.simpleName) as? SearchKeyDialogFragment
        dialogFragment?.dismiss()
    }

    override fun setEmptyView() {
        binding.emptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to an empty keyword and false flags, so the search always
        // starts once the activity exists.
        val keyword = arguments?.getString(ARG_KEYWORD, "") ?: ""
        val isFromRecordTab = arguments?.getBoolean(ARG_IS_FROM_RECORD_TAB, false) ?: false
        val isHistorySearch = arguments?.getBoolean(ARG_IS_HISTORY_SEARCH, false) ?: false
        presenter.search(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.apply {
            if (this is SearchResultFragmentInteractionInterface) {
                searchResultFragmentInteractionInterface = this
            }
        }
    }

    override fun onClickSearchKeyButton() {
        // The tap guard is armed before the paused and duplicate checks. Because of that, even a
        // rejected tap blocks the next quick tap.
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()
        if (isPaused) return
        // A dialog already under this tag means one is open, which stops double dialogs from fast
        // taps.
        if (childFragmentManager.findFragmentByTag(SearchKeyDialogFragment::class.java.simpleName) != null) {
            return
        }
        val dialogFragment = SearchKeyDialogFragment.newInstance(presenter.searchKeyType)
        // The select key screen is tracked before the dialog shows.
        presenter.trackSelectKeyClick()
        dialogFragment.show(childFragmentManager, SearchKeyDialogFragment::class.java.simpleName)
    }

    override fun onClickSearchKeyDialogButton(position: Int) {
        presenter.onClickSearchKeyDialogButton(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment in onCreate, before any view exists, and keeps it until
        // onDestroy.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is ignored; the view comes from the binding.
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroy() {
        // The presenter is shut down before the base class tears down the fragment.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops references held by the list and error view before the view goes away.
        endlessScrollListener = null
        binding.networkErrorView.setListener(null)

        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.getSearchPostsViewModelRestore()?.let {
            // The saved restore type is adjusted to match whichever of the empty or error view is
            // on screen, so a rebuilt view reopens in the same state.
            val type = ViewUtils.resolveRestoreTypeWithEmpty(
                binding.emptyView,
                binding.networkErrorView,
                it.restoreType
            )
            it.restoreType = type
            presenter.restoreViewModel(it)
        }
        // Items are cleared only after the restore model has been passed to the presenter.
        adapter?.clearItem()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        searchResultFragmentInteractionInterface = null
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        // Closes the key dialog on pause, so it is not left open when the fragment returns.
        searchKeyDialogDismiss()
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
     * presenter callback **
     */

    override fun addFeedList(feedViewModel: SoundSearchResultPage) {
        // The listener is always removed first, so re-adding it never registers it twice. It is
        // left off when there are no more pages.
        val listener = endlessScrollListener
        if (listener != null) {
            binding.feedList.removeOnScrollListener(listener)
            if (feedViewModel.hasNext) {
                binding.feedList.addOnScrollListener(listener)
            }
        }

        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.addItemList(feedViewModel)
    }

    override fun hideProgressBar() {
        // Progress is hidden only while resumed, matching the resumed check in showProgressBar.
        if (!isResumed) return
        mainActivityInteractionInterface?.hideProgressBar()

    }

    /**
     * Unlike addFeedList, this starts a fresh result: it scrolls to the top and resets the
     * load-more count before re-attaching the listener.
     */
    override fun initialize(feedViewModel: SoundSearchResultPage, isFirstLoad: Boolean) {
        if (isFirstLoad) {
            // The parent is told only on the first load, not on refreshes or filter changes.
            searchResultFragmentInteractionInterface?.onFirstLoaded()
        }
        binding.feedList.scrollToPosition(0)
        val listener = endlessScrollListener
        if (listener != null) {
            binding.feedList.removeOnScrollListener(listener)
            if (feedViewModel.hasNext) {
                endlessScrollListener?.reset()
                binding.feedList.addOnScrollListener(listener)
            }
        }

        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.initialize(feedViewModel)
        setVisibilityForInitialize()
    }

    /**
     * Rebuilds from the model saved in onDestroyView without scrolling or resetting the listener,
     * so paging carries on from the saved state.
     */
    override fun initializeForRestore(viewModel: SearchPostsViewModelRestore) {
        val listener = endlessScrollListener
        if (listener != null) {
            binding.feedList.removeOnScrollListener(listener)
            if (viewModel.hasNext) {
                binding.feedList.addOnScrollListener(listener)
            }
        }

        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.initializeForRestore(viewModel)
        setVisibilityForInitialize()
    }

    override fun navigateToProfile(uuid: Int) {
        mainActivityInteractionInterface?.let {
            ProfileNavigator.pushProfile(uuid, it)
        }
    }

    override fun openPlayer(
        feedList: List<Feed>,
        selectedPosition: Int,
        refererType: PlaybackRefererType
    ) {
        // Opening the player goes over the app-wide event bus rather than to the activity
        // directly.
        RxBusProvider.getInstance().send(
            OpenPlayerEvent(feedList, selectedPosition, refererType)
        )
    }

    override fun removeDeletedSound(deleteSoundEvent: DeleteSoundEvent) {
        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        // Only an adapter result of exactly true switches to the not-found layout; a null adapter
        // or false leaves the screen as is.
        if (adapter?.removeDeletedSoundIfIsNotEmpty(deleteSoundEvent) != true) {
            return
        }
        showNotFoundLayout()
    }

    override fun removeScrollToTopHandler() {
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    override fun scrollToTopRecyclerView() {
        // Any running fling is stopped first; the scroll itself waits DELAY_SCROLL_TO_TOP
        // milliseconds (200).
        binding.feedList.stopScroll()
        scrollToTopHandler.postDelayed(scrollToTopRunnable, DELAY_SCROLL_TO_TOP.toLong())
    }

    override fun showNetworkErrorView() {
        // On error the refresh layout is hidden and disabled and the items are cleared; the error
        // view sends retries to the presenter.
        binding.swipeRefresh.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.emptyView.isVisible = false
        binding.networkErrorView.displayNetworkErrorView(presenter)
        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.clearItem()
    }

    override fun showNotFoundLayout() {
        // Unlike the error state, the refresh layout stays visible but disabled. The adapter then
        // adds its header item, so the list keeps its header while the empty view shows.
        binding.swipeRefresh.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.VISIBLE
        }
        binding.networkErrorView.hideNetworkErrorView()
        binding.emptyView.isVisible = true

        val adapter = binding.feedList.adapter as? KeySelectableFeedAdapter
        adapter?.addHeaderItem()
    }

    override fun showProgressBar(isPageChange: Boolean) {
        // Shown when resumed, or when a page change asks for it even if not resumed; either way
        // the empty and error views are hidden first.
        if (!isResumed && !isPageChange) {
            return
        }
        binding.emptyView.isVisible = false
        binding.networkErrorView.hideNetworkErrorView()
        mainActivityInteractionInterface?.showProgressBar()

    }

    override fun stopScroll() {
        // Also clears the refresh spinner and resets the load-more count, so paging starts over on
        // the next attach.
        binding.feedList.stopScroll()
        binding.swipeRefresh.isRefreshing = false
        endlessScrollListener?.reset()
    }

    /**
     * SearchResultFragment.SearchPageCallback
     */

    override fun getSelectedPart(): Sound.Part =
        searchResultFragmentInteractionInterface?.searchPart ?: Sound.Part.Unknown

    override val screenNameType: AnalyticsScreenNameType
        get() {
            return presenter.screenNameType
        }

    override val searchKey: String
        get() {
            // Turns the presenter's current key type into its display title through a string
            // resource.
            return getString(presenter.searchKeyType.titleResId)
        }

    override fun filterSearchResults(part: Sound.Part) {
        presenter.onPartSelected(part)
    }

    companion object {
        private val TAG = SearchResultInstrumentalSoundFragment::class.java.simpleName
        private const val DELAY_SCROLL_TO_TOP = 200
        private const val ARG_KEYWORD = "ARG_KEYWORD"
        private const val ARG_IS_FROM_RECORD_TAB = "ARG_IS_FROM_RECORD_TAB"
        private const val ARG_IS_HISTORY_SEARCH = "ARG_IS_HISTORY_SEARCH"

        /**
         * Stores the arguments that onActivityCreated reads back under the same keys.
         */
        fun create(keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean) =
            SearchResultInstrumentalSoundFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEYWORD, keyword)
                    putBoolean(ARG_IS_FROM_RECORD_TAB, isFromRecordTab)
                    putBoolean(ARG_IS_HISTORY_SEARCH, isHistorySearch)
                }
            }

        /**
         * Same result as create, also reachable as a static method from Java.
         */
        @Suppress("FunctionName")
        @JvmStatic
        fun getInstance(keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean) =
            create(keyword, isFromRecordTab, isHistorySearch)
    }
}
