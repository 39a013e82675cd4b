/*
 * Shows the list of users who sent gifts to one post, whose id is read from the fragment arguments
 * written by instance. Loads are requested through the action creator, and the fragment only
 * renders what the store's live data emits, so data moves from action creator to store to these
 * observers and into the groupie adapter. Pull-to-refresh, the network-error retry and an endless
 * scroll listener all start loads. The isLoading flag, set on load-more and by loading-state
 * events, stops a second next-page request while one is pending, and follow-state events redraw
 * the matching rows.
 */
package com.lorrevik.android.giftuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.FragmentGiftByUserListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.GiftByUserListItem
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.BindingGiftUserItem
import unnamed.GiftByFirstUserItem
import unnamed.GiftByUserListActionCreator
import com.xwray.groupie.Item
import javax.inject.Provider
import unnamed.ProfileNavigator
import unnamed.SnackbarHelper
import unnamed.createGroupAdapterDelegate
import unnamed.updateItems
import unnamed.viewBinding

/**
 * Also listens for clicks from both row types, which report adapter positions back here.
 */
class GiftByUserListFragment :
    AbstractViewInjectedDaggerFragment(), BindingGiftUserItem.ItemListener, GiftByFirstUserItem.GiftByFirstUserItemListener {

    private val binding by viewBinding(FragmentGiftByUserListBinding::bind)

    /**
     * requireArguments throws when the fragment was built without arguments, so create it through
     * instance.
     */
    private val postId: Long by lazy { requireArguments().getLong(ARG_POST_ID) }
    private val groupAdapter by createGroupAdapterDelegate(this)
    @Inject
    lateinit var storeFactory: Provider<GiftByUserListStore>
    // The store instance is supplied by the injected provider instead of being constructed reflectively
    private val store by createViewModelLazy(
        GiftByUserListStore::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.NewInstanceFactory() {
                /**
                 * The cast is unchecked because the provider returns the store whatever class is
                 * asked for; the view model store keeps that instance for later views of this
                 * fragment.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return storeFactory.get() as T
                }
            }
        }
    )
    @Inject
    lateinit var actionCreator: GiftByUserListActionCreator
    /**
     * Stays null until initView runs, and is only attached to the list while the last page
     * reported more items.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Guards onLoadMore so only one next-page request runs at a time; cleared again when the store
     * reports Loaded.
     */
    private var isLoading = false

    companion object {
        private const val ARG_POST_ID = "ARG_GIFT_POST_ID"
        /**
         * Adapter position rendered with the first-supporter layout instead of the regular row.
         */
        private const val FIRST_SUPPORTER_ITEM = 0

        @JvmStatic
        fun instance(postId: Long): GiftByUserListFragment {
            val fragment = GiftByUserListFragment()
            val bundle = Bundle()
            bundle.putLong(ARG_POST_ID, postId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = AnalyticsScreenNameType.GIFT_BY_USER_LIST

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.lorrevik.android.R.layout.fragment_gift_by_user_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initView()
        // A retained store that already holds a list is redrawn by its observer, so only a fresh
        // store triggers the first load.
        if (store.giftByUserListLiveData.value == null) {
            actionCreator.loadGiftByUserList(postId)
        }
    }

    override fun onDestroyView() {
        // Detaches the retry listener and empties the adapter while the binding can still be
        // reached, before the superclass tears the view down.
        binding.networkErrorView.setListener(null)
        groupAdapter.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // A refresh spinner or scroll state left over from before the pause would otherwise remain
        // when the fragment comes back.
        binding.swipeRefreshLayout.isRefreshing = false
        endlessScrollListener?.reset()
    }

    private fun updateItemView(list: List<FeedUser>) {
        // For three users the result is one GiftByFirstUserItem followed by two
        // BindingGiftUserItem rows.
        val groupList = list.mapIndexed { position, feedUser ->
            when (position) {
                FIRST_SUPPORTER_ITEM -> toFirstUserItem(feedUser)
                else -> toUserItem(feedUser)
            }
        }
        groupAdapter.updateItems(groupList)
    }

    private fun toFirstUserItem(feedUser: FeedUser): Item<*> {
        return GiftByFirstUserItem(feedUser, this)
    }

    private fun toUserItem(feedUser: FeedUser): Item<*> {
        return BindingGiftUserItem(feedUser, this)
    }

    /**
     * Removing first keeps the listener from being registered twice; it is re-added only when more
     * pages exist, and an initial or refreshed list also resets its paging state.
     */
    private fun setOnScrollListener(item: GiftByUserListItem, isInitial: Boolean) {
        endlessScrollListener?.let { listener ->
            binding.list.removeOnScrollListener(listener)
            if (item.hasNextItem) {
                if (isInitial) {
                    listener.reset()
                }
                binding.list.addOnScrollListener(listener)
            }
        }
    }

    private fun initActionBar() {
        binding.toolbar.apply {
            setTitle(R.string.lbl_supporter_sent_gift)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        binding.list.run {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = groupAdapter
        }
        binding.swipeRefreshLayout.run {
            AppUtils.applySwipeColor(this)
            setOnRefreshListener {
                // A refresh gesture arriving while the fragment is not resumed is dropped and its
                // spinner cleared.
                if (isResumed.not()) {
                    isRefreshing = false
                    return@setOnRefreshListener
                }
                actionCreator.loadGiftByUserList(postId)
            }
        }
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // The listener can outlive the view, so it stops before touching the adapter of a
                // destroyed view.
                if (isViewDestroyed) {
                    return
                }
                if (isLoading) {
                    return
                }
                isLoading = true
                // Passes the index of the last row, for example 19 when 20 rows are shown.
                actionCreator.loadGiftNextByUserList(postId, groupAdapter.itemCount - 1)
            }
        }
        binding.networkErrorView.setListener(object : NetworkErrorView.RetryListener {
            override fun onRetry() {
                actionCreator.loadGiftByUserList(postId)
            }
        })
        // Loading and Loaded drive both isLoading and the activity's progress bar; Loaded also
        // ends any pull-to-refresh spinner, and other states are ignored.
        store.loadingState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                LoadingState.Loading -> {
                    isLoading = true
                    mainActivityInteractionInterface?.showProgressBar()
                }
                LoadingState.Loaded -> {
                    isLoading = false
                    mainActivityInteractionInterface?.hideProgressBar()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                else -> Unit
            }
        })
        store.showSnackBarMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackBar(it.message)
        })
        store.giftByUserListLoadingFailed.observe(viewLifecycleOwner, EventObserver {
            showNetworkErrorView()
        })
        // An initial list first restores the list and hides the error view; either way the whole
        // row list is replaced, and the scroll listener is re-armed from hasNextItem.
        store.giftByUserListLiveData.observe(viewLifecycleOwner, Observer { item ->
            if (item.isInitial) {
                setVisibilityForInitialize()
                updateItemView(item.list)
                setOnScrollListener(item, true)
            } else {
                updateItemView(item.list)
                setOnScrollListener(item, false)
            }
        })
        // Refresh the rows showing the user whose follow state changed
        store.giftByUserListFollowUpdated.observe(viewLifecycleOwner, Observer { model ->
            for (i in 0 until groupAdapter.itemCount) {
                @Suppress("IfThenToSafeAccess")
                val isUpdatingFirstSupporter = getFirstUserItem()?.item?.takeIf { user ->
                    model.userId == user.userId
                } != null
                if (isUpdatingFirstSupporter) {
                    getFirstUserItem()?.notifyChanged()
                }
                // Relies on store.userItems having at least as many entries as the adapter, in the
                // same order, with FeedUser at each index.
                @Suppress("IfThenToSafeAccess")
                val isUpdatingSupporter = (store.userItems[i] as FeedUser).takeIf { user ->
                    model.userId == user.userId
                } != null
                if (isUpdatingSupporter) {
                    // Posting runs the redraw on the list's message queue instead of inside the
                    // observer callback.
                    binding.list.post {
                        getUserItem(i)?.notifyChanged()
                    }
                }
            }
        })
    }

    private fun setVisibilityForInitialize() {
        binding.swipeRefreshLayout.run {
            isEnabled = true
            isRefreshing = false
            visibility = View.VISIBLE
        }
        binding.list.visibility = View.VISIBLE
        binding.networkErrorView.visibility = View.GONE
    }

    private fun getFirstUserItem(): GiftByFirstUserItem? {
        // Returns null when position 0 does not hold the first-supporter row.
        return groupAdapter.getItem(0) as? GiftByFirstUserItem
    }

    private fun getUserItem(position: Int): BindingGiftUserItem? {
        // Positions at or past itemCount give null, and so does position 0, because that row is
        // not a BindingGiftUserItem.
        return if (position < groupAdapter.itemCount) {
            groupAdapter.getItem(position) as? BindingGiftUserItem
        } else {
            null
        }
    }

    /**
     * Both follow callbacks forward the row's adapter position to the action creator unchanged.
     */
    override fun onFollowClick(position: Int) {
        actionCreator.postUserFollow(position)
    }

    override fun onUnFollowClick(position: Int) {
        actionCreator.postUserUnFollow(position)
    }

    /**
     * The adapter position itself is handed to the navigator along with the activity interface.
     */
    override fun onItemClick(position: Int) {
        ProfileNavigator.pushProfile(position, mainActivityInteractionInterface)
    }

    fun showSnackBar(message: String) {
        SnackbarHelper.show(mainActivityInteractionInterface, message, Snackbar.LENGTH_SHORT)
    }

    /**
     * Mirrors setVisibilityForInitialize; swipe refresh is also disabled, so a new load can start
     * only from the error view's retry.
     */
    fun showNetworkErrorView() {
        binding.swipeRefreshLayout.run {
            isEnabled = false
            isRefreshing = false
            visibility = View.GONE
        }
        binding.list.visibility = View.GONE
        binding.networkErrorView.visibility = View.VISIBLE
    }
}
