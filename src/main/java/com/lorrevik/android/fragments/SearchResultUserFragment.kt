/*
 * Shows user search results in a RecyclerView whose content and state are driven by an injected
 * presenter, which is attached in onCreate and receives every lifecycle event. The keyword and two
 * flags travel through the fragment arguments set by getInstance and are handed to
 * presenter.search once the activity exists. The overridden SearchResultUserView methods then
 * build the list, append pages, and switch between three mutually exclusive states: list, empty
 * view and network-error view. Paging uses an EndlessScrollListener that stays attached only while
 * the latest result reports another page. On view teardown the adapter's restore snapshot goes
 * back to the presenter, so a recreated view can be refilled through initializeForRestore.
 */
package com.lorrevik.android.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.R
import com.lorrevik.android.adapters.FeedUserListAdapter
import com.lorrevik.android.common.custom.EmptyView
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentSearchPostsBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Sound
import javax.inject.Inject
import unnamed.ProfileNavigator
import unnamed.SearchResultUserPresenter
import unnamed.SearchResultUserView
import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel
import unnamed.SearchUserViewModelRestore
import unnamed.ViewUtils
import unnamed.binding
import unnamed.createScrollListener
import unnamed.displayNetworkErrorView
import unnamed.hideNetworkErrorView
import unnamed.scrollToTop
import unnamed.showSnackBar
import unnamed.swipeColor

class SearchResultUserFragment : AbstractDaggerFragment(), SearchResultUserView,
    SearchResultFragment.SearchPageCallback {

    companion object {
        /**
         * Stores the values under the same keys onActivityCreated reads, so they survive when the
         * framework recreates the fragment.
         */
        @JvmStatic
        fun getInstance(keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean): SearchResultUserFragment {
            return SearchResultUserFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_KEYWORD", keyword)
                    putBoolean("ARG_IS_FROM_RECORD_TAB", isFromRecordTab)
                    putBoolean("ARG_IS_HISTORY_SEARCH", isHistorySearch)
                }
            }
        }
    }

    private val binding: FragmentSearchPostsBinding by binding(R.layout.fragment_search_posts)
    private var currentScreenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.UNKNOWN
    /**
     * Created in setUpFeedRecyclerView and cleared in onDestroyView; the ?.run calls below do
     * nothing while it is null.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; scrollToTopRecyclerView
     * posts to it and removeScrollToTopHandler cancels.
     */
    private val scrollToTopHandler = Handler()
    private var scrollToTopRunnable: Runnable = object : Runnable {
        // Passes isViewDestroyed so scrollToTop can skip a run that fires after teardown.
        override fun run() {
            scrollToTop(
                binding.feedList,
                this@SearchResultUserFragment.isViewDestroyed,
                isSmoothScroll(),
                false,
                mainActivityInteractionInterface
            )
            // Drops any other pending post of this runnable, so two taps within the 200 ms delay
            // scroll only once.
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    @Inject
    lateinit var presenter: SearchResultUserPresenter

    private val recyclerViewLastVisiblePosition: Int
        get() {
            // Valid only after setUpFeedRecyclerView has installed a LinearLayoutManager; before
            // that the cast throws. Returns -1 when nothing is visible.
            val layoutManager = binding.feedList.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here, before onActivityCreated, so the view exists when search runs.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments give an empty keyword and both flags false, and the search still runs.
        val keyword = arguments?.getString("ARG_KEYWORD", "") ?: ""
        val isFromRecordTab = arguments?.getBoolean("ARG_IS_FROM_RECORD_TAB", false) ?: false
        val isHistorySearch = arguments?.getBoolean("ARG_IS_HISTORY_SEARCH", false) ?: false
        presenter.search(keyword, isFromRecordTab, isHistorySearch)
    }

    /**
     * Each lifecycle callback runs super first and then forwards to the presenter.
     */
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

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        // Order matters: the restore snapshot is saved before clearList empties the adapter, and
        // super runs last because binding is still read here.
        endlessScrollListener = null
        binding.networkErrorView.setListener(null)
        (binding.feedList.adapter as? FeedUserListAdapter)?.apply {
            this.searchUserViewModelRestore?.let {
                // The restore type is recomputed from the current empty and network-error views,
                // so the restored screen can show the same state.
                val resolvedViewTypeWithEmpty = ViewUtils.resolveRestoreTypeWithEmpty(binding.emptyView, binding.networkErrorView, it.restoreType)
                it.restoreType = resolvedViewTypeWithEmpty
                presenter.restore(it)
            }
            clearList()
        }
        super.onDestroyView()
    }

    fun setScreenNameType(screenNameType: AnalyticsScreenNameType) {
        this.currentScreenNameType = screenNameType
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = presenter.screenNameType

    override fun filterSearchResults(part: Sound.Part) {

    }

    override fun setUpSwipeRefreshLayout() {
        swipeColor(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            // A pull while paused with a live view only cancels the spinner instead of reloading.
            if (isPaused && !isViewDestroyed) {
                binding.swipeRefresh.isRefreshing = false
            } else {
                presenter.onRefresh()
            }
        }
    }

    override fun setUpFeedRecyclerView() {
        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = FeedUserListAdapter(presenter)
        binding.feedList.run {
            layoutManager = llm
            setHasFixedSize(true)
            setBackgroundColor(ContextCompat.getColor(context, com.lorrevik.android.data.R.color.white))
            setAdapter(adapter)
        }
        // Built here but not added to the RecyclerView; addItemList, initialize and
        // initializeForRestore attach it only when more pages exist.
        endlessScrollListener = object : EndlessScrollListener(llm) {
            override fun onLoadMore() {
                if (this@SearchResultUserFragment.isViewDestroyed) return
                // Hands over the items already shown so the presenter can request the following
                // page.
                presenter.loadMore(adapter.adapterItems)
            }
        }
    }

    override fun setFeedRecyclerViewListener() {
        // The scroll listener is added only when the activity interface is present.
        mainActivityInteractionInterface?.let { mainActivity ->
            binding.feedList.addOnScrollListener(createScrollListener(mainActivity))
        }
    }

    override fun navigateToProfile(userId: Int) {
        ProfileNavigator.pushProfile(userId, mainActivityInteractionInterface)
    }

    override fun addItemList(viewModel: SearchUserViewModel) {
        // Removing before re-adding keeps the listener attached at most once; on the last page it
        // stays removed, so onLoadMore no longer fires.
        endlessScrollListener?.run {
            binding.feedList.removeOnScrollListener(this)
            if (viewModel.hasNextPage()) binding.feedList.addOnScrollListener(this)
        }
        val adapter = binding.feedList.adapter as? FeedUserListAdapter
        adapter?.addItemList(viewModel.userList)
    }

    override fun stopScroll() {
        binding.feedList.stopScroll()
        binding.swipeRefresh.isRefreshing = false
        endlessScrollListener?.reset()
    }

    /**
     * Replaces the whole list and jumps to position 0; the listener is reset before being
     * reattached only when another page exists.
     */
    override fun initialize(viewModel: SearchUserViewModel) {
        setVisibilityForInitialize()
        binding.feedList.scrollToPosition(0)
        endlessScrollListener?.run {
            binding.feedList.removeOnScrollListener(this)
            if (viewModel.hasNextPage()) {
                endlessScrollListener?.reset()
                binding.feedList.addOnScrollListener(this)
            }
        }
        val adapter = binding.feedList.adapter as? FeedUserListAdapter
        adapter?.initializeItemList(viewModel.userList)
    }

    /**
     * Unlike initialize, this neither scrolls to 0 nor resets the listener; paging follows the
     * saved hasMore flag.
     */
    override fun initializeForRestore(viewModelRestore: SearchUserViewModelRestore) {
        setVisibilityForInitialize()
        endlessScrollListener?.run {
            binding.feedList.removeOnScrollListener(this)
            if (viewModelRestore.hasMore) {
                binding.feedList.addOnScrollListener(this)
            }
        }
        val adapter = binding.feedList.adapter as? FeedUserListAdapter
        adapter?.initializeItemList(viewModelRestore.items)
    }

    override fun scrollToTopRecyclerView() {
        // Stops any fling first, then scrolls after a 200 ms delay.
        binding.feedList.stopScroll()
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }

    /**
     * Switches to the list state: refresh enabled and visible, empty and error views hidden.
     */
    private fun setVisibilityForInitialize() {
        binding.swipeRefresh.run {
            isEnabled = true
            isRefreshing = false
            visibility = View.VISIBLE
        }
        binding.emptyView.visibility = View.GONE
        binding.networkErrorView.hideNetworkErrorView()
    }

    override fun updateFollowStatus(position: Int, isFollowed: Boolean) {
        (binding.feedList.adapter as? FeedUserListAdapter)?.updateFollowStatus(position, isFollowed)
    }

    override fun removeScrollToTopHandler() {
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    override fun showProgressBar() {
        // No-op unless resumed; the progress bar belongs to the activity.
        if (!isResumed) return
        binding.emptyView.visibility = View.GONE
        binding.networkErrorView.hideNetworkErrorView()
        mainActivityInteractionInterface?.showProgressBar()
    }

    override fun hideProgressBar() {
        if (!isResumed) return
        mainActivityInteractionInterface?.hideProgressBar()
    }

    override fun showNotFoundLayout() {
        // Switches to the empty state: the list container is hidden and refresh is disabled.
        binding.swipeRefresh.run {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.networkErrorView.hideNetworkErrorView()
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun showInternetErrorSnackBar() {
        showSnackBar(mainActivityInteractionInterface, getString(com.lorrevik.android.data.R.string.lbl_no_internet), Snackbar.LENGTH_SHORT)
    }

    override fun showGeneralErrorSnackBar() {
        showSnackBar(mainActivityInteractionInterface, getString(R.string.err_general), Snackbar.LENGTH_SHORT)
    }

    override fun showErrorSnackBar(message: String) {
        showSnackBar(mainActivityInteractionInterface, message, Snackbar.LENGTH_SHORT)
    }

    override fun showNetworkErrorView() {
        binding.swipeRefresh.run {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.emptyView.visibility = View.GONE
        // The presenter is handed to the error view; onDestroyView later clears that view's
        // listener with setListener(null).
        binding.networkErrorView.displayNetworkErrorView(presenter)
    }

    override fun setEmptyView() {
        binding.emptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT)
    }

    private fun isSmoothScroll(): Boolean {
        // Smooth scroll only near the top: a last visible position of 12 scrolls smoothly, 45 does
        // not, and -1 (nothing visible) counts as smooth.
        return recyclerViewLastVisiblePosition < 30
    }
}
