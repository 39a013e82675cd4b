/*
 * Displays and controls the set list of a live room. onCreate inflates the binding, registers the
 * view model observers, wires the views and then asks the view model to load the list for the room
 * in the EnterLive extra. Each emitted list is mapped into SetListItemHolder rows that are kept in
 * a field. A swipe removes a row from the adapter at once, and if the deletion fails the rows are
 * restored from that field. Only the host gets play, previous and next handlers and the controller
 * bar. The screen closes on a leave notification or when LiveFinishManager reports true.
 */
package com.lorrevik.android.liveimprove.setlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ActivityLiveSetListBinding
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Objects
import javax.inject.Inject
import unnamed.LiveFinishManager
import unnamed.LiveNavigator
import unnamed.SetListItemHolder
import unnamed.SnackbarHelper
import unnamed.UiState
import unnamed.hideView
import unnamed.observeSnackbarText
import unnamed.showView

class LiveSetListActivity : AbstractDaggerAppCompatActivity(), SetListItemHolder.ClickListener {

    private lateinit var binding: ActivityLiveSetListBinding

    @Inject
    lateinit var liveSetListViewModel: LiveSetListViewModel

    @Inject
    lateinit var liveFinishManager: LiveFinishManager

    @Inject
    lateinit var userPreferences: UserPreferences

    private val groupAdapter = GroupAdapter<GroupieViewHolder<*>>()
    /**
     * Read lazily on first use. If the extra is missing, requireNonNull throws a
     * NullPointerException with this message.
     */
    private val enterLive: EnterLive by lazy {
        Objects.requireNonNull<EnterLive>(intent.getParcelableExtra(ARGS_ENTER_LIVE), "enter live is must not be null.")
    }
    /**
     * Holds the last mapped rows. A swipe does not change this field, so it still holds the state
     * from before the swipe when deleteFailedEvent fires.
     */
    private var list: List<SetListItemHolder> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveSetListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must exist before this call, because the observer callbacks write to its
        // views.
        initObserver()
        initView()
        // Loading starts only after the observers are registered and the views are wired.
        liveSetListViewModel.loadSetList(enterLive.roomId)
    }

    private fun initObserver() {
        liveSetListViewModel.observeSetList.observe(this) { setList ->
            if (setList.isNotEmpty()) {
                showSetList()
                // Clearing before the update replaces every row instead of merging with the old
                // ones.
                groupAdapter.clear()
                list = setList.map { setListItem ->
                    SetListItemHolder(
                        setListItem = setListItem,
                        isHost = enterLive.isHost,
                        isMyItem = (userPreferences.userId == setListItem.user.id),
                        listener = this,
                        onRootLongClick = { post ->
                            MusicDetailBottomSheetDialogFragment.show(
                                    supportFragmentManager,
                                    post.postId,
                                    LiveRefererType.SETLIST,
                                    enterLive.roomId
                            )
                        }
                    )
                }
                groupAdapter.update(list)
            } else {
                showEmpty()
            }
            if (enterLive.isHost) {
                // The controller is shown only for hosts and only when the list has items; for
                // other users its visibility is left unchanged.
                binding.controllerView.visibility = if (setList.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        liveSetListViewModel.observeErrorEvent.observe(
            this,
            EventObserver {
                SnackbarHelper.show(binding.root, getString(R.string.lbl_error_something), -1)
            }
        )

        liveSetListViewModel.notificationEvent.observe(
            this,
            EventObserver {
                when (it) {
                    is Notification.Data -> {
                        // shouldLeave decides from the current user id whether this user must
                        // leave, and in that case the activity finishes.
                        if (it.values.shouldLeave(userPreferences.userId)) {
                            finish()
                        }
                    }
                    is Notification.Error -> SnackbarHelper.show(binding.root, getString(R.string.lbl_error_something), -1)
                }
            }
        )

        // Restore the previous items when the deletion failed
        liveSetListViewModel.deleteFailedEvent.observe(this) {
            groupAdapter.clear()
            groupAdapter.update(list)
        }

        liveSetListViewModel.observePlayState.observe(this) { playState ->
            val resId = if (playState == UiState.PLAYING) R.drawable.ic_btn_pause else R.drawable.ic_btn_play
            binding.playPauseButton.setImageResource(resId)
        }

        liveSetListViewModel.observeHasPrev.observe(this) { hasPrev ->
            binding.prevButton.isEnabled = hasPrev
        }

        liveSetListViewModel.observeHasNext.observe(this) { hasNext ->
            binding.nextButton.isEnabled = hasNext
        }

        // Finishes whenever the emitted value is true; a false value is ignored.
        liveFinishManager.loading.observe(this) { canFinish ->
            if (canFinish) {
                finish()
            }
        }
    }

    private fun initView() {
        binding.root.observeSnackbarText(this, liveSetListViewModel.snackBarMessage, -1)

        binding.setListView.run {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(this@LiveSetListActivity)
            // Swiping an item away deletes it from the set list
            SwipeDismissTouchHelper(object : SwipeDismissTouchHelper.SwipeDismissListener {
                override fun onSwipeDismissed(viewHolder: RecyclerView.ViewHolder) {
                    // Looks up the swiped row by its adapter position. The cast holds because only
                    // SetListItemHolder rows are added to the adapter.
                    val holder = (groupAdapter.getItem(viewHolder.adapterPosition) as SetListItemHolder)
                    liveSetListViewModel.deleteSetListItem(enterLive.roomId, holder.setListItem.key)
                    // The row is removed right away, before the deletion result is known; a
                    // failure brings it back through deleteFailedEvent.
                    groupAdapter.remove(holder)
                }
            }).attachToRecyclerView(this)
        }

        binding.closeButtonLayout.setOnClickListener {
            finish()
        }

        binding.addSetListButton.setOnClickListener {
            LiveNavigator.startAddSetList(this, enterLive)
        }
        // Non-hosts never get listeners on the playback buttons, so tapping them does nothing.
        if (enterLive.isHost) {
            binding.playPauseButton.setOnClickListener {
                liveSetListViewModel.playOrPause()
            }
            binding.prevButton.setOnClickListener {
                liveSetListViewModel.moveToPrevSound()
            }
            binding.nextButton.setOnClickListener {
                liveSetListViewModel.moveToNextSound()
            }
        }
    }

    private fun showEmpty() {
        binding.setListView.hideView()
        binding.emptyTitle.showView()
    }

    private fun showSetList() {
        binding.setListView.showView()
        binding.emptyTitle.hideView()
    }

    /**
     * A row tap asks the view model to play the item with this key.
     */
    override fun onClickItem(key: String) {
        liveSetListViewModel.play(key)
    }

    companion object {
        private const val ARGS_ENTER_LIVE = "enter_live"

        @JvmStatic
        fun createIntent(context: Context, live: EnterLive): Intent {
            return Intent(context, LiveSetListActivity::class.java).apply {
                putExtra(ARGS_ENTER_LIVE, live)
            }
        }
    }
}
