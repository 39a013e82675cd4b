/*
 * Shows the sound results of a caption search inside a parent search screen as a paged vertical
 * list backed by FeedAdapter, with an injected presenter driving it. The presenter is attached in
 * onCreate and gets the search request in onActivityCreated. It then calls back through the
 * SearchResultView methods to build the list, fill or append pages, and switch between the list,
 * the empty view and the network error view. Lifecycle callbacks are forwarded to the presenter.
 * When the view is destroyed, the adapter's restore state goes back to the presenter so
 * initializeForRestore can rebuild the list later.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrevik.android.R
import com.lorrevik.android.adapters.FeedAdapter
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
import unnamed.FragmentBindingDelegateFactory
import unnamed.ProfileNavigator
import unnamed.RestoreViewModel
import unnamed.ScrollListenerFactory
import unnamed.SearchResultFragmentInteractionInterface
import unnamed.SearchResultView
import unnamed.SearchResultCaptionSoundPresenter
import unnamed.ViewUtils
import unnamed.hideErrorView
import unnamed.showErrorView

class SearchResultCaptionSoundFragment : AbstractDaggerFragment(), SearchResultView, SearchResultFragment.SearchPageCallback {

    private val binding: FragmentSearchPostsBinding by FragmentBindingDelegateFactory.create(
        this,
        R.layout.fragment_search_posts
    )

    @Inject
    lateinit var presenter: SearchResultCaptionSoundPresenter

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach; while null, selectedPart falls back to Sound.Part.Unknown.
     */
    private var searchResultFragmentInteractionInterface: SearchResultFragmentInteractionInterface? = null
    /**
     * Created in setUpFeedRecyclerView and nulled in onDestroyView; while null, addFeedList,
     * initialize and initializeForRestore only update the adapter and leave paging off.
     */
    private var endlessScrollListener: EndlessScrollListener? = null

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the scroll runnable runs on that thread.
     */
    private val scrollToTopHandler = Handler()
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            // Smooth scrolling is chosen from the current last visible row, so the decision is
            // made when the delayed post runs, not when it was queued.
            ScrollListenerFactory.scrollToTop(
                binding.feedList, isViewDestroyed,
                isSmoothScroll, false, mainActivityInteractionInterface
            )
            // Removing its own callbacks also drops any further pending posts of this runnable, so
            // several quick scrollToTopRecyclerView calls scroll only once.
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    companion object {

        private val TAG = SearchResultCaptionSoundFragment::class.java.simpleName

        private const val ARG_KEYWORD = "ARG_KEYWORD"
        private const val ARG_IS_FROM_RECORD_TAB = "ARG_IS_FROM_RECORD_TAB"
        private const val ARG_IS_HISTORY_SEARCH = "ARG_IS_HISTORY_SEARCH"

        fun newInstance(keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean): SearchResultCaptionSoundFragment {
            val fragment = SearchResultCaptionSoundFragment()
            val bundle = Bundle()
            bundle.putString(ARG_KEYWORD, keyword)
            bundle.putBoolean(ARG_IS_FROM_RECORD_TAB, isFromRecordTab)
            bundle.putBoolean(ARG_IS_HISTORY_SEARCH, isHistorySearch)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(
            keyword: String,
            isFromRecordTab: Boolean,
            isHistorySearch: Boolean
        ): SearchResultCaptionSoundFragment {
            return newInstance(keyword, isFromRecordTab, isHistorySearch)
        }
    }

    /**
     * Any fling is stopped first, then the scroll waits 200 ms; removeScrollToTopHandler cancels
     * it if it has not run yet.
     */
    override fun scrollToTopRecyclerView() {
        binding.feedList.stopScroll()
        scrollToTopHandler.postDelayed(
            scrollToTopRunnable,
            200L
        )
    }

    override fun removeScrollToTopHandler() {
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    /**
     * The cast assumes the LinearLayoutManager set in setUpFeedRecyclerView. With no visible rows
     * the call returns NO_POSITION (-1).
     */
    private val recyclerViewLastVisiblePosition: Int
        get() = (binding.feedList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    /**
     * Example: a last visible position of 12 (or -1 for an empty list) gives a smooth scroll,
     * while 45 gives a jump.
     */
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 30

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked; a host activity implementing the interface is
        // ignored.
        if (parentFragment is SearchResultFragmentInteractionInterface) {
            searchResultFragmentInteractionInterface = parentFragment as SearchResultFragmentInteractionInterface
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Missing arguments give an empty keyword and false flags. The search starts each time
        // onActivityCreated runs, including after the view is recreated.
        val keyword: String = arguments?.getString(ARG_KEYWORD, "") ?: ""
        val isFromRecordTab: Boolean = arguments?.getBoolean(ARG_IS_FROM_RECORD_TAB, false) ?: false
        val isHistorySearch: Boolean = arguments?.getBoolean(ARG_IS_HISTORY_SEARCH, false) ?: false
        presenter.search(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        searchResultFragmentInteractionInterface = null
    }

    override fun onDestroy() {
        // Paired with attachView in onCreate, so the presenter lives as long as the fragment
        // instance and not just its view.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Nulled before the list is torn down so later presenter callbacks cannot re-register
        // paging on a dead view.
        endlessScrollListener = null
        binding.networkErrorView.setListener(null)
        val adapter = binding.feedList.adapter as? FeedAdapter
        adapter?.searchPostsViewModelRestore?.let {
            // The saved restore type is adjusted to whether the empty or error view was showing,
            // so a restore can bring back that state instead of the list.
            it.restoreType = ViewUtils.resolveRestoreTypeWithEmpty(
                binding.emptyView,
                binding.networkErrorView,
                it.restoreType
            )
            presenter.restoreFromState(it)
        }
        // Cleared only after the restore state has been read from the adapter; reversing these
        // steps would save an empty list.
        adapter?.clearList()
        super.onDestroyView()
    }

    override fun addFeedList(viewModel: SoundSearchResultPage) {
        // The listener is always removed before it may be re-added, so it is never registered
        // twice. It is left off after the last page so onLoadMore stops firing.
        endlessScrollListener?.let { listener ->
            binding.feedList.removeOnScrollListener(listener)
            if (viewModel.hasNext) {
                binding.feedList.addOnScrollListener(listener)
            }
        }
        (binding.feedList.adapter as? FeedAdapter)?.addItemList(viewModel.feeds)
    }

    override fun setEmptyView() {
        binding.emptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT)
    }

    override val selectedPart: Sound.Part
        get() = searchResultFragmentInteractionInterface?.getSearchPart() ?: Sound.Part.Unknown

    override val screenNameType: AnalyticsScreenNameType
        get() = presenter.screenNameType

    override fun filterSearchResults(part: Sound.Part) {
        presenter.onPartSelected(part)
    }

    override fun removeDeletedSound(deleteSoundEvent: DeleteSoundEvent) {
        (binding.feedList.adapter as? FeedAdapter)?.let {
            // When the adapter's call returns true, the not-found layout replaces the list.
            if (it.removeDeletedSoundIfIsNotEmpty(deleteSoundEvent)) {
                showNotFoundLayout()
            }
        }
    }

    override fun navigateToProfile(userId: Int) {
        mainActivityInteractionInterface?.let { ProfileNavigator.pushProfile(userId, it) }
    }

    override fun openPlayer(feedList: List<Feed>, position: Int, playbackRefererType: PlaybackRefererType) {
        RxBusProvider.getInstance().send(OpenPlayerEvent(feedList, position, playbackRefererType))
    }

    override fun setUpSwipeRefreshLayout() {
        AppUtils.applySwipeColor(binding.swipeRefresh)
        // Any state other than paused-with-a-live-view, including a destroyed view, goes to
        // presenter.onRefresh.
        binding.swipeRefresh.setOnRefreshListener {
            // While paused, cancel the refresh instead of reloading
            if (isPaused && !isViewDestroyed) {
                binding.swipeRefresh.isRefreshing = false
            } else {
                presenter.onRefresh()
            }
        }
    }

    override fun setUpFeedRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = FeedAdapter(presenter, viewLifecycleOwner)
        binding.feedList.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            setAdapter(adapter)
        }
        // Only stored here, not added to the list; addFeedList, initialize and
        // initializeForRestore attach it once a page reports hasNext.
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                if (isViewDestroyed) {
                    return
                }
                // The offset comes from the adapter, so each request continues after the items
                // already shown.
                presenter.loadMore(adapter.nextOffsetIndex)
            }
        }
    }

    override fun setFeedRecyclerViewListener() {
        // Each call adds a new listener that forwards scroll events to the main activity, so this
        // should run once per view.
        mainActivityInteractionInterface?.let { listener -> binding.feedList.addOnScrollListener(ScrollListenerFactory.createListener(listener)) }
    }

    override fun showProgressBar() {
        // When not resumed the call is ignored completely, so the empty and error views are not
        // hidden either.
        if (!isResumed) {
            return
        }
        binding.emptyView.visibility = View.GONE
        binding.networkErrorView.hideErrorView()
        mainActivityInteractionInterface?.showProgressBar()
    }

    override fun hideProgressBar() {
        if (!isResumed) {
            return
        }
        mainActivityInteractionInterface?.hideProgressBar()
    }

    override fun showNetworkErrorView() {
        // Pull-to-refresh is disabled and hidden while the error view shows; only
        // setVisibilityForInitialize turns it back on.
        binding.swipeRefresh.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.emptyView.visibility = View.GONE
        binding.networkErrorView.showErrorView(presenter)
    }

    override fun showNotFoundLayout() {
        // Same teardown as the error state but showing the empty view, whose type setEmptyView
        // sets to SEARCH_NO_RESULT.
        binding.swipeRefresh.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.networkErrorView.hideErrorView()
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun initialize(viewModel: SoundSearchResultPage) {
        setVisibilityForInitialize()
        // A fresh result set always starts at the top, unlike initializeForRestore, which keeps
        // the saved position.
        binding.feedList.scrollToPosition(0)
        endlessScrollListener?.let { listener ->
            binding.feedList.removeOnScrollListener(listener)
            if (viewModel.hasNext) {
                // Reset only when more pages exist, so the listener's paging state starts from
                // this new first page before it is re-added.
                endlessScrollListener?.reset()
                binding.feedList.addOnScrollListener(listener)
            }
        }
        (binding.feedList.adapter as? FeedAdapter)?.initialize(viewModel.feeds)
    }

    override fun stopScroll() {
        binding.feedList.stopScroll()
        binding.swipeRefresh.isRefreshing = false
        // Resetting the listener after an interrupted load lets a later scroll trigger onLoadMore
        // again.
        endlessScrollListener?.reset()
    }

    override fun initializeForRestore(viewModelRestore: RestoreViewModel) {
        setVisibilityForInitialize()
        endlessScrollListener?.let { listener ->
            binding.feedList.removeOnScrollListener(listener)
            // No reset here, so paging carries on from the restored list rather than starting
            // over.
            if (viewModelRestore.hasNext) {
                binding.feedList.addOnScrollListener(listener)
            }
        }
        (binding.feedList.adapter as? FeedAdapter)?.initializeForRestore(
            viewModelRestore.feeds,
            viewModelRestore.position
        )
    }

    /**
     * Shared by both initialize paths: re-enables pull-to-refresh and hides the empty and error
     * views that showNotFoundLayout or showNetworkErrorView may have left visible.
     */
    private fun setVisibilityForInitialize() {
        binding.swipeRefresh.apply {
            isEnabled = true
            isRefreshing = false
            visibility = View.VISIBLE
        }
        binding.emptyView.visibility = View.GONE
        binding.networkErrorView.hideErrorView()
    }
}
