/*
 * Shows a paged, pull-to-refresh list of the users who gave gifts to the user whose id is passed
 * in the arguments, with follow, unfollow and profile navigation on each row. Refresh, scrolling
 * near the end, retry and row taps go out through the action creator. Results come back through
 * the store's LiveData, which drives the adapter, the progress bar and the error view. The
 * isLoading flag is shared by the scroll listener and the loading-state observer, so only one
 * next-page request runs at a time.
 */
package com.lorrevik.android.supporter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.R
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.databinding.FragmentGiftByUserListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.GiftByUserListItem
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.GiftByUserViewHolder
import unnamed.GiftSupporterUserListActionCreator
import javax.inject.Provider
import unnamed.ProfileNavigator
import unnamed.SnackbarHelper
import unnamed.applySwipeColor
import unnamed.createGroupAdapterDelegate
import unnamed.updateItems
import unnamed.viewBindingDelegate

/**
 * A fragment to display the list of gift supporters of a user.
 */
class GiftSupporterUserListFragment @Inject constructor() : AbstractViewInjectedDaggerFragment(),
    GiftByUserViewHolder.GiftByUserListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gift_by_user_list, container, false)
    }

    @Inject
    lateinit var actionCreator: GiftSupporterUserListActionCreator
    @Inject
    lateinit var storeFactory: Provider<GiftSupporterUserListStore>

    private val binding by viewBindingDelegate(FragmentGiftByUserListBinding::bind)
    /**
     * The factory ignores modelClass and returns whatever the injected provider gives, cast to T.
     * It only asks the provider when no store exists yet for this fragment, so the loaded list
     * outlives recreation of the view.
     */
    private val store: GiftSupporterUserListStore by viewModels {
        object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return storeFactory.get() as T
            }
        }
    }

    /**
     * requireArguments() throws if the fragment was built without arguments, so create it through
     * instance().
     */
    private val userId: Int by lazy {
        requireArguments().getInt(ARG_USER_ID)
    }

    /**
     * Created in initView and then attached or detached only by setOnScrollListener, according to
     * whether another page exists.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate()
    /**
     * Set to true when a next-page request starts or a Loading state arrives. Only a Loaded state
     * sets it back to false.
     */
    private var isLoading = false

    private fun initActionBar() {
        binding.toolbar.setTitle(com.lorrevik.android.data.R.string.lbl_supporter)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.list.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            setAdapter(groupAdapter)
        }

        // Setup SwipeRefresh
        val swipeRefreshLayout = binding.swipeRefreshLayout
        applySwipeColor(swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener {
            // When a pull happens while the fragment is not resumed, the spinner is stopped and no
            // request is made. Otherwise the spinner keeps running until the Loaded observer stops
            // it.
            if (!isResumed) {
                swipeRefreshLayout.setRefreshing(false)
                return@setOnRefreshListener
            }
            actionCreator.loadGiftSupporterUserList(userId)
        }

        // Setup Endless ScrollListener
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                if (isViewDestroyed) {
                    return
                }
                if (isLoading) {
                    return
                }

                isLoading = true
                // The offset is the number of rows already shown. For example, with 20 rows loaded
                // the next page is requested from 20, since the adapter only holds one row per
                // user.
                actionCreator.loadGiftNextSupporterUserList(userId, groupAdapter.itemCount)
            }
        }

        // Setup Retry
        binding.networkErrorView.setListener(object : NetworkErrorView.RetryListener {
            override fun onRetry() {
                actionCreator.loadGiftSupporterUserList(userId)
            }
        })

        // Setup Observers
        store.loadingState.observe(viewLifecycleOwner, EventObserver {
            // Only Loading and Loaded change anything here; every other state is ignored.
            when (it) {
                LoadingState.Loading -> {
                    isLoading = true
                    mainActivityInteractionInterface?.showProgressBar()
                }
                LoadingState.Loaded -> {
                    isLoading = false
                    mainActivityInteractionInterface?.hideProgressBar()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                else -> {
                }
            }
        })

        store.showSnackBarMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackBar(it.message)
        })

        store.giftSupporterUserListLoadingFailed.observe(viewLifecycleOwner, EventObserver {
            showNetworkErrorView()
        })

        // This is a plain observer, not an EventObserver, so a recreated view gets the last list
        // again and rebuilds its rows without a new request.
        store.giftSupporterUserListUpdated.observe(viewLifecycleOwner) {

            // An initial list also undoes the error layout and calls reset() on the scroll
            // listener, while a following page only replaces the rows and re-attaches the
            // listener.
            if (it.isInitial) {
                setVisibilityForInitialize()
                updateItemView(it.list)
                setOnScrollListener(it, true)
            } else {
                updateItemView(it.list)
                setOnScrollListener(it, false)
            }
        }

        // Index i of store.userItems is matched against adapter row i. So userItems needs at least
        // as many elements as the adapter, in the same order, and each must be a FeedUser. Every
        // matching row is redrawn on a later pass of the list's message queue.
        store.giftSupporterUserListFollowUpdated.observe(viewLifecycleOwner) {
            val size = groupAdapter.itemCount
            for (i in 0 until size) {

                val item = store.userItems[i] as FeedUser
                if (it.userId == item.userId) {
                    binding.list.post {
                        getRecommendUserItem(i)?.notifyChanged()
                    }
                }
            }
        }
    }

    private fun setOnScrollListener(item: GiftByUserListItem, isInitialize: Boolean) {
        // The listener is always removed first so that it is never attached twice. It is added
        // back only when hasNextItem is true, which stops paging after the last page.
        endlessScrollListener?.let { listener ->
            binding.list.removeOnScrollListener(listener)
            if (item.hasNextItem) {
                if (isInitialize) {
                    listener.reset()
                }
                binding.list.addOnScrollListener(listener)
            }
        }
    }

    /**
     * Reverses showNetworkErrorView: refresh is enabled again, the list is shown and the error
     * view is hidden.
     */
    private fun setVisibilityForInitialize() {
        binding.swipeRefreshLayout.apply {
            setEnabled(true)
            setRefreshing(false)
            setVisibility(View.VISIBLE)
        }
        binding.list.setVisibility(View.VISIBLE)
        binding.networkErrorView.setVisibility(View.GONE)
    }

    private fun updateItemView(item: List<FeedUser>) {
        // Each row gets this fragment as its listener, so follow, unfollow and item taps come back
        // to the methods at the end of this class.
        val userList = item.map { feedUser ->
            GiftByUserViewHolder(feedUser, this)
        }
        updateItems(groupAdapter, userList)
    }

    fun showNetworkErrorView() {
        // Stop Swipe Refresh
        binding.swipeRefreshLayout.apply {
            // Pull-to-refresh is disabled while the error is shown, so the only way to reload is
            // the retry listener on networkErrorView.
            setEnabled(false)
            setRefreshing(false)
            setVisibility(View.GONE)
        }

        binding.list.setVisibility(View.GONE)
        binding.networkErrorView.setVisibility(View.VISIBLE)
    }

    /**
     * Get [GiftByUserViewHolder] with adapter position.
     */
    private fun getRecommendUserItem(position: Int): GiftByUserViewHolder? {
        // Returns null when the position is past the end or the item there is not a user row.
        if (position < groupAdapter.itemCount) {
            val item = groupAdapter.getItem(position)
            if (item is GiftByUserViewHolder) {
                return item
            }
        }
        return null
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = AnalyticsScreenNameType.GIFT_BY_USER_LIST

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()
        initView()
        // A null value means the store has never delivered a list, so the first page is requested
        // only once per store, not again each time the view is created.
        if (store.giftSupporterUserListUpdated.value == null) {
            actionCreator.loadGiftSupporterUserList(userId)
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops a spinner that may still be running and calls reset() on the scroll listener, so
        // both start fresh when the screen returns.
        binding.swipeRefreshLayout.isRefreshing = false
        endlessScrollListener?.reset()
    }

    fun showSnackBar(message: String) {
        SnackbarHelper.show(mainActivityInteractionInterface, message, -1)
    }

    override fun onDestroyView() {
        // The retry listener and the rows both point back to this fragment, so they are cleared
        // before the view goes away.
        binding.networkErrorView.setListener(null)
        groupAdapter.clear()
        super.onDestroyView()
    }

    override fun onFollowClick(userId: Int) {
        actionCreator.postUserFollow(userId)
    }

    override fun onUnFollowClick(userId: Int) {
        actionCreator.postUserUnFollow(userId)
    }

    override fun onItemClick(userId: Int) {
        ProfileNavigator.pushProfile(userId, mainActivityInteractionInterface)
    }

    companion object {

        /**
         * This key is written only by instance() and read only by the lazy userId.
         */
        private const val ARG_USER_ID = "ARG_GIFT_USER_ID"

        @JvmStatic
        fun instance(userId: Int): GiftSupporterUserListFragment {
            return GiftSupporterUserListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_USER_ID, userId)
                }
            }
        }
    }

}
