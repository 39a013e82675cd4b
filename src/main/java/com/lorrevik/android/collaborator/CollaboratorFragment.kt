/*
 * Shows a post's collaborators in a vertical list with pull-to-refresh, a retry view for network
 * errors, and a progress bar driven through the host activity. The post id and descendant count
 * travel in the arguments Bundle. Refreshes are requested through CollaboratorActionCreator. The
 * fragment then observes LiveData on ScreenStore and CollaboratorStore to drive the spinner, the
 * error view, snackbars and the adapter's list. Each store gets the fragment's dispatcher tag
 * before its observers attach. A bus subscription held from onCreate to onDestroy passes each
 * DeleteSoundEvent to removeDeletedSound.
 */
package com.lorrevik.android.collaborator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.R
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.flux.store.CollaboratorStore
import com.lorrevik.android.common.flux.store.ScreenStore
import com.lorrevik.android.common.fragments.viewmodel.AbstractDaggerFluxFragment
import com.lorrevik.android.common.util.assistedViewModels
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentCollaboratorBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.event.DeleteSoundEvent
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject
import javax.inject.Provider
import unnamed.CollaboratorActionCreator
import unnamed.MainScheduler
import unnamed.ProfileNavigator
import io.reactivex.disposables.Disposable
import unnamed.applySwipeColor
import unnamed.binding
import unnamed.dispatcherTag
import unnamed.showSnackbar

class CollaboratorFragment : AbstractDaggerFluxFragment(),
    CollaboratorAdapter.OnCollaboratorClickListener {

    /**
     * Falls back to 0 when the arguments are missing or lack the key; getInstance always sets both
     * keys.
     */
    private val postId: Long
        get() = arguments?.getLong(ARG_POST_ID, 0) ?: 0

    private val descendantCount: Int
        get() = arguments?.getInt(ARG_DESCENDANT_COUNT, 0) ?: 0

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.COLLABORATOR

    @Inject lateinit var collaboratorActionCreator: CollaboratorActionCreator
    @Inject lateinit var screenStoreProvider: Provider<ScreenStore>
    @Inject lateinit var collaboratorStoreProvider: Provider<CollaboratorStore>
    /**
     * The lambda calls the injected provider, so injection must have run before either store is
     * first read.
     */
    private val screenStore: ScreenStore by assistedViewModels { screenStoreProvider.get() }
    private val collaboratorStore: CollaboratorStore by assistedViewModels { collaboratorStoreProvider.get() }

    private val binding: FragmentCollaboratorBinding by binding<FragmentCollaboratorBinding>(R.layout.fragment_collaborator)

    /**
     * Set in onCreate and cleared in onDestroy, so the subscription survives the view being
     * destroyed and recreated.
     */
    private var disposableForRxBus: Disposable? = null

    companion object {
        private const val ARG_POST_ID = "ARG_POST_ID"
        private const val ARG_DESCENDANT_COUNT = "ARG_DESCENDANT_COUNT"

        @JvmStatic
        fun getInstance(postId: Long, descendantCount: Int): CollaboratorFragment {
            val fragment = CollaboratorFragment()

            val args = Bundle()
            args.putLong(ARG_POST_ID, postId)
            args.putInt(ARG_DESCENDANT_COUNT, descendantCount)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        collaboratorActionCreator.trackScreenPlaybackCollaborator()

        binding.networkErrorView.setListener(object : NetworkErrorView.RetryListener {
            override fun onRetry() {
                // A retry is ignored while a load is running; a null loading state counts as not
                // loading. Unlike the swipe path, this passes true to refreshCollaborator.
                val loadingState = screenStore.loadingStateChanged.value
                if (loadingState?.isLoading == true) return
                collaboratorActionCreator.refreshCollaborator(postId, true)
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            val loadingState = screenStore.loadingStateChanged.value
            if (loadingState?.isLoading == true) return@setOnRefreshListener
            collaboratorActionCreator.refreshCollaborator(postId, false)
        }

        // The tag is copied before any observer is registered, so the store has it before
        // emissions reach this fragment.
        screenStore.dispatcherTag.value = dispatcherTag.value

        screenStore.showSnackbarMessage.observe(viewLifecycleOwner, EventObserver { event ->
            view?.showSnackbar(event.message, event.duration)
        })

        screenStore.loadingStateChanged.observe(viewLifecycleOwner, { state ->
            if (state.isLoading) {
                mainActivityInteractionInterface?.showProgressBar()
            } else {
                mainActivityInteractionInterface?.hideProgressBar()
            }
        })

        screenStore.refreshingStateChanged.observe(viewLifecycleOwner, { state ->
            binding.swipeRefresh.isRefreshing = state.isRefreshing
        })

        // An error hides both the list and its swipe container and shows the retry view; clearing
        // the error reverses all three.
        screenStore.networkStateChanged.observe(viewLifecycleOwner, { state ->
            binding.networkErrorView.isVisible = state.isError
            binding.recyclerView.isVisible = !state.isError
            binding.swipeRefresh.isVisible = !state.isError
        })

        collaboratorStore.dispatcherTag.value = dispatcherTag.value
        // Although this observer is registered before initRecyclerView sets the adapter, LiveData
        // delivers values only once the view lifecycle is started. The safe cast drops the update
        // if the adapter is of another type.
        collaboratorStore.collaboratorListUpdated.observe(viewLifecycleOwner) { list ->
            (binding.recyclerView.adapter as? CollaboratorAdapter)?.updateCollaboratorList(list)
        }

        initActionBar()
        initRecyclerView(descendantCount)
    }

    override fun onClickFeed(feed: Feed) {
        collaboratorActionCreator.onFeed(feed)
        mainActivityInteractionInterface?.resetHidePlayerScreenPosition()
    }

    override fun onClickTextHeader() {
        ProfileNavigator.pushDescendant(postId, mainActivityInteractionInterface)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeForRxBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; the view comes from the lazily inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        disposeForRxBus()
    }

    override fun onPause() {
        super.onPause()

        // Stops the refresh spinner and any fling so neither keeps running while the fragment is
        // paused.
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.stopScroll()
    }

    override fun onResume() {
        super.onResume()

        // A null initializing state counts as not initialized. The first resume therefore loads
        // with refreshCollaborator(postId, true), and later resumes skip the load once the store
        // reports initialization.
        val isInitialized = screenStore.initializingStateChanged.value?.isInitialized
        if (isInitialized != true) {
            collaboratorActionCreator.refreshCollaborator(postId, true)
        }
    }

    private fun disposeForRxBus() {
        disposableForRxBus?.dispose()
        // Nulling the field makes a second call do nothing.
        disposableForRxBus = null
    }

    private fun initActionBar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initRecyclerView(descendantCount: Int) {
        binding.swipeRefresh.applySwipeColor()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The fragment is the adapter's click listener, receiving onClickFeed and
        // onClickTextHeader.
        val adapter = CollaboratorAdapter(this, descendantCount)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }

    private fun subscribeForRxBus() {
        disposableForRxBus = RxBusProvider.getInstance()
            .toObservable()
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe { event ->
                if (event is DeleteSoundEvent) {
                    collaboratorActionCreator.removeDeletedSound(event)
                }
            }
    }
}
