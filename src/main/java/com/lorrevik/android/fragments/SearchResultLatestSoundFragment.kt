/*
 * Shows a list of sound search results in a RecyclerView and hands loading, refreshing and paging
 * to an injected presenter, whose results come back through the SearchResultView overrides. The
 * presenter is attached in onCreate and receives every lifecycle step through onDestroy; the
 * search starts in onActivityCreated from the bundle built by getInstance. An endless scroll
 * listener is attached only while the current page reports more results. The swipe-refresh list,
 * empty view and network error view are toggled so that one of them is shown at a time. When the
 * view is destroyed, the adapter's restore state goes back to the presenter.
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
import unnamed.ProfileNavigator
import unnamed.RestoreViewModel
import unnamed.ScrollListenerFactory
import unnamed.SearchResultFragmentInteractionInterface
import unnamed.SearchResultPresenter
import unnamed.SearchResultView
import unnamed.ViewUtils
import unnamed.hideErrorView
import unnamed.showErrorView
import unnamed.viewBinding

class SearchResultLatestSoundFragment : AbstractDaggerFragment(), SearchResultView,
    SearchResultFragment.SearchPageCallback {

    companion object {
        private val TAG = SearchResultLatestSoundFragment::class.java.simpleName

        /**
         * The three argument keys written here must match the keys read in onActivityCreated, or
         * the search runs with defaults.
         */
        @JvmStatic
        fun getInstance(keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean): SearchResultLatestSoundFragment {
            val fragment = SearchResultLatestSoundFragment()
            val args = Bundle()
            args.putString("ARG_KEYWORD", keyword)
            args.putBoolean("ARG_IS_FROM_RECORD_TAB", isFromRecordTab)
            args.putBoolean("ARG_IS_HISTORY_SEARCH", isHistorySearch)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: FragmentSearchPostsBinding by viewBinding(R.layout.fragment_search_posts)

    /**
     * The cast holds only after setUpFeedRecyclerView has installed a LinearLayoutManager; before
     * that the layout manager is null and the cast throws.
     */
    private val recyclerViewLastVisiblePosition: Int
        get() {
            val layoutManager = binding.feedList.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }

    /**
     * Smooth scrolling is used only near the top: a last visible position of 12 scrolls smoothly,
     * but 45 does not.
     */
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 30

    @Inject
    lateinit var presenter: SearchResultPresenter

    private var searchResultFragmentInteractionInterface: SearchResultFragmentInteractionInterface? = null

    /**
     * A Handler created with no arguments posts to the looper of the thread that builds the
     * fragment.
     */
    private val scrollToTopHandler = Handler()
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            ScrollListenerFactory.scrollToTop(binding.feedList, isViewDestroyed, isSmoothScroll, false, mainActivityInteractionInterface)
            // Removing its own remaining posts after running means repeated
            // scrollToTopRecyclerView calls lead to a single scroll.
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    /**
     * This is null until setUpFeedRecyclerView runs and again after onDestroyView, so every ?.let
     * use of it does nothing in those windows.
     */
    private var endlessScrollListener: EndlessScrollListener? = null

    override val screenNameType: AnalyticsScreenNameType
        get() = presenter.screenNameType

    override val selectedPart: Sound.Part
        get() = searchResultFragmentInteractionInterface?.searchPart ?: Sound.Part.Unknown

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? SearchResultFragmentInteractionInterface)?.let {
            searchResultFragmentInteractionInterface = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before any view exists, so it must not touch the view until
        // the view-setup callbacks run.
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments are missing, the search runs with an empty keyword and both flags set
        // to false.
        val keyword = arguments?.getString("ARG_KEYWORD", "") ?: ""
        val isFromRecordTab = arguments?.getBoolean("ARG_IS_FROM_RECORD_TAB", false) ?: false
        val isHistorySearch = arguments?.getBoolean("ARG_IS_HISTORY_SEARCH", false) ?: false
        presenter.search(keyword, isFromRecordTab, isHistorySearch)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Clearing the listener here makes later paging calls do nothing until a new view sets one
        // up.
        endlessScrollListener = null
        binding.networkErrorView.setListener(null)
        val adapter = binding.feedList.adapter as? FeedAdapter
        // The restore state is read before clearList, since clearing first would lose the feeds
        // and position that initializeForRestore later needs; its type is adjusted for whether the
        // empty or error view was showing.
        adapter?.searchPostsViewModelRestore?.let {
            it.restoreType = ViewUtils.resolveRestoreTypeWithEmpty(binding.emptyView, binding.networkErrorView, it.restoreType)
            presenter.restoreFromState(it)
        }
        adapter?.clearList()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        searchResultFragmentInteractionInterface = null
    }

    /**
     * Brings back the list and hides the empty and error views, reversing showNetworkErrorView and
     * showNotFoundLayout.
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

    override fun initialize(viewModel: SoundSearchResultPage) {
        setVisibilityForInitialize()
        binding.feedList.scrollToPosition(0)
        // The listener is removed before it may be added again, so it is never registered twice;
        // reset restarts its counting for the new first page.
        endlessScrollListener?.let { listener ->
            binding.feedList.removeOnScrollListener(listener)
            if (viewModel.hasNext) {
                endlessScrollListener?.reset()
                binding.feedList.addOnScrollListener(listener)
            }
        }
        (binding.feedList.adapter as? FeedAdapter)?.initialize(viewModel.feeds)
    }

    override fun initializeForRestore(viewModelRestore: RestoreViewModel) {
        setVisibilityForInitialize()
        // Unlike initialize, the listener is not reset here.
        endlessScrollListener?.let { listener ->
            binding.feedList.removeOnScrollListener(listener)
            if (viewModelRestore.hasNext) {
                binding.feedList.addOnScrollListener(listener)
            }
        }
        (binding.feedList.adapter as? FeedAdapter)?.initializeForRestore(viewModelRestore.feeds, viewModelRestore.position)
    }

    override fun stopScroll() {
        binding.feedList.stopScroll()
        binding.swipeRefresh.isRefreshing = false
        // The reset lets the endless listener ask for the next page again after an interrupted
        // load.
        endlessScrollListener?.reset()
    }

    override fun setFeedRecyclerViewListener() {
        // Each call adds another listener, so calling it more than once stacks them.
        mainActivityInteractionInterface?.let {
            binding.feedList.addOnScrollListener(ScrollListenerFactory.create(it))
        }
    }

    override fun addFeedList(viewModel: SoundSearchResultPage) {
        // Dropping the listener when hasNext is false stops any further loadMore calls for this
        // search.
        endlessScrollListener?.let { listener ->
            binding.feedList.removeOnScrollListener(listener)
            if (viewModel.hasNext) {
                binding.feedList.addOnScrollListener(listener)
            }
        }
        (binding.feedList.adapter as? FeedAdapter)?.addItemList(viewModel.feeds)
    }

    override fun showProgressBar() {
        // The progress UI is skipped while not resumed, and hideProgressBar uses the same check,
        // so an update made while paused is never applied.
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

    override fun openPlayer(feedList: List<Feed>, position: Int, playbackRefererType: PlaybackRefererType) {
        // Playback is requested through the app-wide event bus, not by calling the player
        // directly.
        RxBusProvider.getInstance().send(OpenPlayerEvent(feedList, position, playbackRefererType))
    }

    override fun navigateToProfile(userId: Int) {
        mainActivityInteractionInterface?.let {
            ProfileNavigator.pushProfile(userId, it)
        }
    }

    override fun setUpSwipeRefreshLayout() {
        AppUtils.applySwipeColor(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            // A pull made while paused with a live view only clears the spinner and does not
            // refresh.
            if (isPaused && !isViewDestroyed) {
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            presenter.onRefresh()
        }
    }

    override fun setUpFeedRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The presenter is also the adapter's callback target, and the adapter follows the view's
        // lifecycle rather than the fragment's.
        val adapter = FeedAdapter(presenter, viewLifecycleOwner)
        binding.feedList.run {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            setAdapter(adapter)
        }

        // The listener is only created here; initialize, initializeForRestore and addFeedList
        // decide when it is attached.
        endlessScrollListener = object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore() {
                // A load that fires after the view is gone is dropped; otherwise paging continues
                // from the adapter's next offset.
                if (isViewDestroyed) {
                    return
                }
                presenter.loadMore(adapter.nextOffsetIndex)
            }
        }
    }

    override fun setEmptyView() {
        binding.emptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT)
    }

    override fun showNetworkErrorView() {
        // Refresh is turned off while the error view shows, so retrying goes through the error
        // view's presenter listener.
        binding.swipeRefresh.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.emptyView.visibility = View.GONE
        binding.networkErrorView.showErrorView(presenter)
    }

    override fun filterSearchResults(part: Sound.Part) {
        presenter.onPartSelected(part)
    }

    override fun scrollToTopRecyclerView() {
        binding.feedList.stopScroll()
        // The fling is stopped first so the delayed scroll 200 ms later starts from rest.
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200L)
    }

    override fun removeScrollToTopHandler() {
        // Cancels a pending scroll-to-top that has not run yet.
        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    override fun removeDeletedSound(deleteSoundEvent: DeleteSoundEvent) {
        val adapter = binding.feedList.adapter as? FeedAdapter
        // A true result from the adapter swaps the list for the not-found layout; false or a
        // missing adapter leaves it unchanged.
        if (adapter?.removeDeletedSoundIfIsNotEmpty(deleteSoundEvent) == true) {
            showNotFoundLayout()
        }
    }

    override fun showNotFoundLayout() {
        // Refresh is turned off while the not-found layout shows, since the list is hidden.
        binding.swipeRefresh.apply {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.networkErrorView.hideErrorView()
        binding.emptyView.visibility = View.VISIBLE
    }
}
