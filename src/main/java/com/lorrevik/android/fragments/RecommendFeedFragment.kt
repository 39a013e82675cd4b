/*
 * Shows the recommended feed in a RecyclerView and hands loading, paging, refresh, impressions,
 * ads and navigation to an injected presenter, which it registers itself with in onCreate.
 * onCreateView inflates the binding, and initViews wires the adapter, swipe refresh and scroll
 * listeners onto it. The presenter then pushes pages back through addFeedList, initialize or
 * initializeForRestore, each of which re-registers the paging listener only while more pages
 * exist. Many callbacks can arrive when no view exists, so they check isBindingLateInitInitialized
 * or isAdded first. onDestroyView saves the adapter's restore state to the presenter before the
 * view is torn down.
 */
package com.lorrevik.android.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.ad.AdView
import com.lorrevik.android.common.interfaces.ScrollToTopInterface
import com.lorrevik.android.custom.RecommendFeedImpressionScrollListener
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentRecommendFeedBinding
import com.lorrevik.android.fragments.viewmodel.RecommendFeedViewModel
import com.lorrevik.android.fragments.viewmodel.restore.RecommendFeedViewModelRestore
import com.lorrevik.android.interfaces.RecommendFeedInterface
import com.lorrevik.android.model.AdBlockFeedFromType
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.ad.AdServerType
import com.lorrevik.android.model.ad.InFeedAdType
import com.lorrevik.android.model.event.OpenPlayerEvent
import javax.inject.Inject
import unnamed.AdBlockNavigator
import unnamed.FeedAdapter
import unnamed.ImpressionTracker
import unnamed.InFeedAdLoader
import unnamed.InFeedAdManager
import unnamed.InFeedAdPresenter
import unnamed.ProfileNavigator
import unnamed.RecommendFeedPresenter
import unnamed.showNetworkError
import unnamed.resolveRestoreTypeForError
import unnamed.hideNetworkError
import unnamed.applySwipeColor

class RecommendFeedFragment : AbstractDaggerFragment(), ScrollToTopInterface, RecommendFeedInterface.View {

    /**
     * The same instance is cast to RecommendFeedPresenter, NetworkErrorView.Listener and
     * InFeedAdPresenter below, so the bound implementation must implement all of them, or those
     * casts throw ClassCastException.
     */
    @Inject
    lateinit var presenter: RecommendFeedInterface.Presenter

    /**
     * Both listeners stay null until initViews runs, so every later use goes through a safe call.
     */
    private var impressionScrollListener: RecommendFeedImpressionScrollListener? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, which
     * is why callbacks test isBindingLateInitInitialized first.
     */
    private lateinit var binding: FragmentRecommendFeedBinding

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private val scrollToTopHandler = Handler()

    /**
     * Assumes the LinearLayoutManager installed in initViews. It yields -1 when no item is
     * visible.
     */
    private val recyclerViewLastVisiblePosition: Int
        get() = (binding.cardList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    /**
     * After scrolling it removes any further pending posts of itself, so several quick
     * onScrollToTop calls lead to one scroll.
     */
    private val scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isBindingLateInitInitialized) {
                return
            }
            ImpressionTracker.scrollToTop(binding.cardList, !isBindingLateInitInitialized, isSmoothScroll, false, fragmentListener)
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    /**
     * Smooth scrolling is used only near the top. For example, last visible position 12 gives
     * true, 45 gives false, and -1 with an empty list gives true.
     */
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 30

    private val isBindingLateInitInitialized: Boolean
        get() = ::binding.isInitialized

    override val screenNameType: AnalyticsScreenNameType
        get() = AnalyticsScreenNameType.RECOMMEND_FEED

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onActivityCreated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRecommendFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate(this)
    }

    /**
     * When the presenter is not yet injected, the hint is dropped rather than queued.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Can be called before the presenter is injected
        if (!::presenter.isInitialized) {
            return
        }
        presenter.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The endless-scroll listener is created here but not attached. addFeedList, initialize and
     * initializeForRestore attach it only when the data reports hasNext.
     */
    override fun initViews() {
        applySwipeColor(binding.swiperefresh)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = FeedAdapter(FeedType.CAPTION_FEED, presenter as RecommendFeedPresenter)

        binding.cardList.layoutManager = layoutManager
        binding.cardList.adapter = adapter
        binding.cardList.setHasFixedSize(true)

        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                if (!isBindingLateInitInitialized) {
                    return
                }
                // The adapter's current offset tells the presenter where the next page starts.
                presenter.loadMore(adapter.getOffset())
            }
        }

        impressionScrollListener = object : RecommendFeedImpressionScrollListener((binding.cardList.layoutManager as LinearLayoutManager)) {
            override fun onImpression(adapterPositions: Set<Int>) {
                if (!isBindingLateInitInitialized) {
                    return
                }
                // Positions that map to no feed id give null, and nothing is sent.
                val feedIdList: List<Long>? = adapter.getFeedIdList(adapterPositions)
                feedIdList?.let { presenter.sendImpressions(it) }
            }
        }.also { listener ->
            listener?.let {
                binding.cardList.addOnScrollListener(it)
            }
        }

        val swipeRefresh = binding.swiperefresh
        // This runs after the spinner has started, so a cancelled refresh must clear isRefreshing
        // itself.
        swipeRefresh.setOnRefreshListener {
            if (shouldCancelRefresh()) {
                swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            presenter.onRefresh()
        }

        // If no fragmentListener is present at this point, no tracking listener is added.
        fragmentListener?.let {
            binding.cardList.addOnScrollListener(ImpressionTracker.createScrollListener(it))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Cancelling the pending scroll-to-top keeps the runnable from touching the list after the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
        binding.cardList.stopScroll()
        binding.swiperefresh.isRefreshing = false
        endlessScrollListener?.reset()

        scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
    }

    /**
     * Appends a page. The impression listener is reset so positions count again against the new
     * content.
     */
    override fun addFeedList(viewModel: RecommendFeedViewModel) {
        setVisibilityForInitialize()
        impressionScrollListener?.reset()

        (binding.cardList.adapter as? FeedAdapter)?.let {
            it.addFeedList(viewModel.getFeedList(), viewModel.getFeedOption())
        }

        endlessScrollListener?.let {
            // The listener is always removed first so that re-adding it never registers it twice.
            // Once hasNext is false it stays detached and paging stops.
            binding.cardList.removeOnScrollListener(it)
            if (viewModel.hasNext()) {
                endlessScrollListener?.reset()
                binding.cardList.addOnScrollListener(it)
            }
        }
    }

    /**
     * Like addFeedList, but it resets neither the impression listener nor the endless-scroll
     * listener's state.
     */
    override fun initializeForRestore(recommendFeedViewModelRestore: RecommendFeedViewModelRestore) {
        setVisibilityForInitialize()
        (binding.cardList.adapter as? FeedAdapter)?.let {
            it.addFeedList(recommendFeedViewModelRestore.getFeedList(), recommendFeedViewModelRestore.getFeedOption())
        }

        endlessScrollListener?.let {
            binding.cardList.removeOnScrollListener(it)
            if (recommendFeedViewModelRestore.hasNext()) {
                binding.cardList.addOnScrollListener(it)
            }
        }
    }

    /**
     * Replaces the whole list instead of appending. Unlike the other two loaders, it leaves
     * swipe-refresh visibility unchanged.
     */
    override fun initialize(viewModel: RecommendFeedViewModel) {
        (binding.cardList.adapter as? FeedAdapter)?.let {
            it.setFeedList(viewModel.getFeedList(), viewModel.getFeedOption())
        }

        endlessScrollListener?.let {
            binding.cardList.removeOnScrollListener(it)
            if (viewModel.hasNext()) {
                binding.cardList.addOnScrollListener(it)
            }
        }
    }

    /**
     * Returns early while the fragment is not attached.
     */
    override fun showProgressBar() {
        if (!isAdded) {
            return
        }
        hideNetworkError(binding.networkErrorView)
        fragmentListener?.showProgressBar()
    }

    /**
     * Disables and hides swipe refresh and uses the presenter as the retry listener.
     * setVisibilityForInitialize undoes these three settings when data arrives.
     */
    override fun showNetworkErrorView() {
        val swipeRefresh = binding.swiperefresh
        swipeRefresh.isEnabled = false
        swipeRefresh.isRefreshing = false
        swipeRefresh.visibility = View.GONE
        showNetworkError(binding.networkErrorView, presenter as NetworkErrorView.Listener)
    }

    override fun hideProgressBar() {
        if (!isAdded) {
            return
        }
        fragmentListener?.hideProgressBar()
    }

    override fun navigateToProfile(userId: Int) {
        ProfileNavigator.pushProfile(userId, fragmentListener)
    }

    override fun navigateToPremiumPortal() {
        activity?.let { AdBlockNavigator.navigateToPremiumPortal(it, AdBlockFeedFromType.RECOMMEND) }
    }

    override fun openPlayer(feedList: List<Feed>, position: Int, playbackRefererType: PlaybackRefererType) {
        RxBusProvider.getInstance().send(OpenPlayerEvent(feedList, position, playbackRefererType))
    }

    /**
     * The binding is still valid before super.onDestroyView. The adapter's restore state has its
     * restore type adjusted by the error view's state and is stored in the presenter.
     */
    override fun onDestroyView() {
        (binding.cardList.adapter as? FeedAdapter)?.let {
            it.getViewModelRestore()?.let { viewModel ->
                viewModel.setRestoreType(binding.networkErrorView.resolveRestoreTypeForError(viewModel.getRestoreType()))
                presenter.saveViewModelRestore(viewModel)
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is torn down before the base class.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Re-enables and shows swipe refresh after showNetworkErrorView hid it, and stops any running
     * spinner.
     */
    private fun setVisibilityForInitialize() {
        val swipeRefresh = binding.swiperefresh
        swipeRefresh.isEnabled = true
        swipeRefresh.isRefreshing = false
        swipeRefresh.visibility = View.VISIBLE
    }

    override fun initInFeedAdManagerViewModelIfNeeded(adServerType: AdServerType, shouldHideAd: Boolean) {
        InFeedAdLoader.initInFeedAdManagerViewModel(this, InFeedAdType.Multi, adServerType, shouldHideAd)
    }

    override fun getInFeedAdView(adServerType: AdServerType): AdView? =
        InFeedAdLoader.getInFeedAdView(this, InFeedAdType.Multi, adServerType)

    /**
     * Stops any fling first, then scrolls 200 ms later through scrollToTopRunnable, which checks
     * the binding again.
     */
    override fun onScrollToTop() {
        if (!isBindingLateInitInitialized) {
            return
        }
        binding.cardList.stopScroll()
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
        fragmentListener?.openUrl(url, null)
    }

    /**
     * Reports false when no fragmentListener is attached.
     */
    override fun isJoiningPremium() = fragmentListener?.isJoiningPremium() ?: false

    override fun showPremiumPopupForDisableAd() {
        InFeedAdManager.showPremiumPopup(this, presenter as InFeedAdPresenter)
    }

    override fun deleteAdsFromList() {
        (binding.cardList.adapter as? FeedAdapter)?.deleteAds()
    }

    companion object {
        private val TAG = RecommendFeedFragment::class.java.simpleName

        /**
         * Returns a new fragment with no arguments bundle.
         */
        fun getInstance(): RecommendFeedFragment = RecommendFeedFragment()
    }
}
