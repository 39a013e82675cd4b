/*
 * Shows first-run recommended users in a horizontal carousel that snaps and zooms on the centered
 * item, where the user can preview each user's sound, follow them, or go on to the main screen. On
 * view creation it asks the action creator to load users and registers observers on the store,
 * which rebuild the Groupie adapter, push payloads to items, and drive the progress bar and
 * snackbars. Playback goes through the activity-scoped view model, and its metadata and
 * playback-state updates are passed back to the action creator. Snapping to a new position plays
 * that item only while the store reports playback as active. Both a failed load and the start
 * button open the main activity.
 */
package com.lorrevik.android.firstrunrecommendusers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.R
import com.lorrevik.android.common.flux.ui.AbstractDaggerFragment
import com.lorrevik.android.common.util.CenterZoomHorizontalLayoutManager
import com.lorrevik.android.databinding.FragmentFirstRunRecommendUsersBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.OpenPlayerData
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.FirstRunRecommendUsersActionCreator
import unnamed.Injectable
import unnamed.LoadingStateBinder
import unnamed.NetworkChecker
import javax.inject.Provider
import unnamed.RecommendUserItem
import unnamed.SnapScrollAttacher.attachSnapScroll
import unnamed.createGroupAdapterDelegate
import unnamed.openMainClearTop
import unnamed.screenWidth
import unnamed.setSafeClickListener
import unnamed.showSnackbar
import unnamed.updateItems
import unnamed.viewBinding

class FirstRunRecommendUsersFragment : AbstractDaggerFragment(R.layout.fragment_first_run_recommend_users), Injectable {

    @Inject
    lateinit var actionCreator: FirstRunRecommendUsersActionCreator

    @Inject
    lateinit var storeFactory: Provider<FirstRunRecommendUsersStore>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkChecker: NetworkChecker

    private val binding: FragmentFirstRunRecommendUsersBinding by viewBinding { FragmentFirstRunRecommendUsersBinding.bind(it) }
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate()
    private val snapHelper by lazy { PagerSnapHelper() }

    /**
     * Built by StoreViewModelFactory, so the store comes from the injected provider but is kept by
     * this fragment's ViewModelStore.
     */
    private val store: FirstRunRecommendUsersStore by viewModels { StoreViewModelFactory() }
    private val activityViewModel by activityViewModels<FirstRunFragmentViewModel> { viewModelFactory }
    private val args: FirstRunRecommendUsersFragmentArgs by navArgs()
    /**
     * Kept so the pending delayed retry can be removed before a new one is posted, which leaves at
     * most one retry queued.
     */
    private var retryPlaybackRunnable: Runnable? = null

    /**
     * Ignores modelClass and casts whatever the provider returns to T, so it only holds for
     * requests for FirstRunRecommendUsersStore.
     */
    private inner class StoreViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return storeFactory.get() as T
        }
    }

    /**
     * Returns null when the position is past the end or the item is not a RecommendUserItem. For
     * example, position 5 with an itemCount of 5 gives null instead of calling getItem.
     */
    private fun getRecommendUserItem(position: Int): RecommendUserItem? {
        val item = if (position < groupAdapter.itemCount) {
            groupAdapter.getItem(position)
        } else {
            null
        }
        return item as? RecommendUserItem
    }

    private fun navigateToMainActivity() {
        activity?.openMainClearTop()
    }

    /**
     * When isPlaying is true the tap pauses. Otherwise, with no network, a snackbar is shown and
     * nothing plays. If there is a network, every loaded feed is queued and playback starts at
     * this user's feed, found by equality.
     */
    private fun playSound(user: FeedItem.RecommendUser, isPlaying: Boolean) {
        if (isPlaying) {
            activityViewModel.pauseSound()
            return
        }
        if (!networkChecker.isNetworkAvailable()) {
            showSnackbar(getString(com.lorrevik.android.data.R.string.lbl_no_internet_connection), Snackbar.LENGTH_SHORT)
            return
        }
        val feeds = store.feeds.map { it.feed }
        val position = feeds.indexOf(user.feed)
        activityViewModel.playSound(OpenPlayerData(feeds, position, false, PlaybackRefererType.UNKNOWN))
    }

    /**
     * After a snap, the item plays at once if the store says playback is on. If not, the check
     * runs once more after 300 ms. Removing the earlier callback first means a fast series of
     * snaps can only start the newest position.
     */
    private fun playSoundOnFlingIfNeeded(position: Int) {
        if (groupAdapter.itemCount <= position) return
        val item = (groupAdapter.getItem(position) as? RecommendUserItem) ?: return
        val play = { playSound(item.item, false) }
        binding.root.removeCallbacks(retryPlaybackRunnable)
        if (store.isPlayingStatus) {
            play()
        } else {
            // Check once more after a short delay
            retryPlaybackRunnable = Runnable {
                if (store.isPlayingStatus) play()
            }
            binding.root.postDelayed(retryPlaybackRunnable, 300)
        }
    }

    private fun showSnackbar(message: String, duration: Int) {
        val snackbarLayout = binding.snackbarLayout
        snackbarLayout.showSnackbar(message, duration)
    }

    /**
     * smoothScrollToPosition can stop with the item off center. After the posted frame, the snap
     * helper measures how far the item is from its snap point and scrolls the rest of the way. If
     * the view is not laid out yet, no correction is made.
     */
    private fun RecyclerView.smoothScrollTo(layoutManager: CenterZoomHorizontalLayoutManager, position: Int) {
        smoothScrollToPosition(position)
        post {
            val centerView = layoutManager.findViewByPosition(position) ?: return@post
            // A null distance becomes an empty array, which the size check below rejects.
            val dist: IntArray = snapHelper.calculateDistanceToFinalSnap(layoutManager, centerView) ?: IntArray(0)
            if (dist.size < 2) return@post
            val dx = dist[0]
            val dy = dist[1]
            if (dx != 0 || dy != 0) {
                smoothScrollBy(dx, dy)
            }
        }
    }

    /**
     * Wires three callbacks. Play toggles by the current state. Follow tracks the event before
     * following and applauding. A click scrolls that item to the center, using its current adapter
     * position.
     */
    private fun FeedItem.RecommendUser.toItem(layoutManager: CenterZoomHorizontalLayoutManager): RecommendUserItem {
        return RecommendUserItem(this, { item, isPlaying -> playSound(item, isPlaying) }, { user ->
            actionCreator.trackEventFollowRecommendedUsersSignUpV2()
            actionCreator.followAndApplause(user)
        }) { item ->
            val position = groupAdapter.getAdapterPosition(item)
            binding.recyclerView.smoothScrollTo(layoutManager, position)
        }
    }

    private fun List<FeedItem.RecommendUser>.updateRecommendUser(layoutManager: CenterZoomHorizontalLayoutManager) {
        // Each emission rebuilds every item, so the callbacks always capture the layout manager
        // from this view.
        groupAdapter.updateItems(this.map { recommendUser -> recommendUser.toItem(layoutManager) })
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview so it does not keep playing while the screen is not in front.
        activityViewModel.clearSound()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionCreator.loadRecommendUsers()
        actionCreator.trackScreenSignUpV2RecommendedSounds()
        // Made once per view and captured by the item callbacks and the list observer below.
        val layoutManager = CenterZoomHorizontalLayoutManager(requireContext(), false)

        with(binding) {
            recyclerView.adapter = groupAdapter
            recyclerView.layoutManager = layoutManager

            val imageSize = resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.first_run_recommend_user_width)
            // Side padding that lets the first and last items sit in the center
            val padding = (resources.screenWidth - imageSize) / 2
            val onFlingListener = recyclerView.onFlingListener
            // Attaches the snap scroll only when the RecyclerView has no fling listener yet, so
            // the snap helper is not attached twice.
            if (onFlingListener == null) {
                recyclerView.attachSnapScroll(snapHelper, onSnapPositionChange = { position ->
                    playSoundOnFlingIfNeeded(position)
                    recyclerView.post {
                        // Posted so the focus payload reaches the item after the current layout or
                        // scroll pass.
                        getRecommendUserItem(position)?.notifyChanged(RecommendUserItem.Payload.FocusPayload)
                    }
                })
            }
            // The padding lets the first and last items reach the center. For example, a 1080 px
            // screen and a 600 px item give 240 px per side, so the first item's center sits at
            // 240 + 300 = 540.
            recyclerView.setPadding(padding, 0, padding, 0)
            startButton.setSafeClickListener {
                activityViewModel.clearSound()
                navigateToMainActivity()
            }
            nanachanMessage.setText(args.message)
            // EventObserver wraps one-time events such as progress changes and snackbar messages.
            store.loadingState.observe(viewLifecycleOwner, EventObserver {
                LoadingStateBinder.updateProgress(progressBar, it)
            })
            store.showSnackbarMessage.observe(viewLifecycleOwner, EventObserver {
                showSnackbar(it.message, it.duration)
            })
            store.recommendUsersUpdated.observe(viewLifecycleOwner) { recommendUsers ->
                recommendUsers.updateRecommendUser(layoutManager)
            }
            // A failed load skips this step and goes straight to the main screen.
            store.recommendUsersLoadingFailed.observe(viewLifecycleOwner) {
                navigateToMainActivity()
            }
            store.playbackUpdated.observe(viewLifecycleOwner) {
                // A playback change is not tied to one item, so every RecommendUserItem gets a
                // refresh payload.
                repeat(groupAdapter.itemCount) { position ->
                    getRecommendUserItem(position)?.handlePayload(RecommendUserItem.Payload.RefreshPayload)
                }
            }
            store.userFollowed.observe(viewLifecycleOwner) {
                repeat(groupAdapter.itemCount) { position ->
                    getRecommendUserItem(position)?.handlePayload(RecommendUserItem.Payload.FollowPayload)
                }
            }
            // Player updates from the activity-scoped view model go to the action creator rather
            // than straight to the items.
            activityViewModel.mediaMetadataUpdated.observe(viewLifecycleOwner) {
                actionCreator.onMetadataChanged(it)
            }
            activityViewModel.playbackStateUpdated.observe(viewLifecycleOwner) {
                actionCreator.onPlaybackStateChanged(it)
            }
        }
    }

    companion object
}
