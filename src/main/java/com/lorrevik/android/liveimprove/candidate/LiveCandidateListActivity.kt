/*
 * Shows the candidates of one live room, given by the EnterLive passed in the intent, and lets the
 * user approve them, swipe them away or open their details. onCreate builds the view, subscribes
 * to the view model's events and then requests the list. Loaded candidates become
 * CandidateItemHolder items in a Groupie adapter, and the last loaded list is kept so that a
 * failed delete can put swiped items back. Item taps come back through
 * CandidateItemHolder.Listener. Tapping another user fetches their data, which then opens a bottom
 * sheet unless the user is blocked or blocking.
 */
package com.lorrevik.android.liveimprove.candidate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.common.LiveUserDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.databinding.ActivityLiveCandidateListBinding
import com.lorrevik.android.liveimprove.setlist.SwipeDismissTouchHelper
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.CandidateItemHolder
import unnamed.SnackbarHelper
import unnamed.hideView
import unnamed.observeSnackbarText
import unnamed.showView

class LiveCandidateListActivity : AbstractDaggerAppCompatActivity(), CandidateItemHolder.Listener {

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var liveCandidateListViewModel: LiveCandidateListViewModel

    private lateinit var binding: ActivityLiveCandidateListBinding
    private val groupAdapter = GroupAdapter<GroupieViewHolder<*>>()
    /**
     * Read lazily, so a missing extra throws only on first access, which is the load call in
     * onCreate; start this screen through createIntent.
     */
    private val enterLive: EnterLive by lazy {
        intent.getParcelableExtra<EnterLive>(ARGS_ENTER_LIVE)
            ?: throw NullPointerException("enter live is must not be null.")
    }

    /**
     * Set only on a successful non-empty load; swipe removals leave it untouched, so it still
     * holds the swiped item when a delete fails.
     */
    private var list: List<CandidateItemHolder> = mutableListOf()

    companion object {

        private const val ARGS_ENTER_LIVE = "enter_live"

        @JvmStatic
        fun createIntent(context: Context, enterLive: EnterLive): Intent {
            val intent = Intent(context, LiveCandidateListActivity::class.java)
            intent.putExtra(ARGS_ENTER_LIVE, enterLive)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveCandidateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObserver()
        initView()
        // This is the first read of enterLive, so a bad intent fails here, after the observers and
        // views are set up.
        liveCandidateListViewModel.loadCandidateList(enterLive.roomId)
    }

    private fun initObserver() {
        liveCandidateListViewModel.candidateEvent.observe(this, EventObserver {
            when (it) {
                is Candidate.Data -> {
                    // An empty result shows the empty title instead of the list, and the adapter
                    // keeps whatever it showed before.
                    if (it.values.isEmpty()) {
                        showEmpty()
                    } else {
                        showCandidateList()
                        // Clearing first makes update insert every holder anew rather than diff
                        // against the old items.
                        groupAdapter.clear()
                        list = it.values.map { live -> CandidateItemHolder(live, this) }
                        groupAdapter.update(list)
                    }
                }
                is Candidate.Error -> {
                    // A load error hides the list as well, so the user sees the empty state plus a
                    // generic error message.
                    showEmpty()
                    SnackbarHelper.showSnackbar(
                        binding.root, getString(R.string.lbl_error_something), Snackbar.LENGTH_SHORT
                    )
                }
            }
        })

        liveCandidateListViewModel.notificationEvent.observe(this, EventObserver {
            when (it) {
                is Notification.Data -> {
                    // When the notification says this user should leave, judged against the stored
                    // user id, the screen closes.
                    if (it.values.shouldLeave(userPreferences.userId)) {
                        finish()
                    }
                }
                is Notification.Error -> {
                    SnackbarHelper.showSnackbar(
                        binding.root, getString(R.string.lbl_error_something), Snackbar.LENGTH_SHORT
                    )
                }
            }
        })

        liveCandidateListViewModel.userInfo.observe(this) { user ->
            when {
                // Checked in order: a user who is both blocked and blocking gets only the blocked
                // message, and no detail sheet opens.
                user.isBlocked -> {
                    Snackbar.make(
                        binding.root, getString(R.string.lbl_blocked), Snackbar.LENGTH_SHORT
                    ).show()
                }
                user.isBlocking -> {
                    Snackbar.make(
                        binding.root, getString(R.string.lbl_blocking), Snackbar.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    showUserDetail(user)
                }
            }
        }

        // Restore the swiped-away items when deleting a candidate failed
        liveCandidateListViewModel.deleteFailedEvent.observe(
            this
        ) {
            // Rebuilds the adapter from the last loaded list, which brings back the item that was
            // removed optimistically on swipe.
            groupAdapter.clear()
            groupAdapter.update(list)
        }
    }

    private fun initView() {
        binding.candidateListView.apply {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(this@LiveCandidateListActivity)
        }.also {
            // Swiping a candidate away deletes it from the live
            val swipeDismissListener = object : SwipeDismissTouchHelper.SwipeDismissListener {
                override fun onSwipeDismissed(viewHolder: RecyclerView.ViewHolder) {
                    // The cast holds because the only items this adapter receives are
                    // CandidateItemHolder instances.
                    val candidateItemHolder =
                        groupAdapter.getItem(viewHolder.adapterPosition) as CandidateItemHolder
                    liveCandidateListViewModel.deleteCandidate(
                        enterLive.roomId, candidateItemHolder.candidateListItem.user.id
                    )
                    // Removed from the screen at once without waiting for the delete result;
                    // deleteFailedEvent undoes this.
                    groupAdapter.remove(candidateItemHolder)
                }
            }
            SwipeDismissTouchHelper(swipeDismissListener).attachToRecyclerView(it)
        }

        binding.closeButtonLayout.setOnClickListener {
            finish()
        }
        // Messages posted by the view model appear as short snackbars on the root view.
        binding.root.observeSnackbarText(
            this, liveCandidateListViewModel.snackBarMessage, Snackbar.LENGTH_SHORT
        )
    }

    private fun showCandidateList() {
        binding.candidateListView.showView()
        binding.emptyTitle.hideView()
    }

    private fun showEmpty() {
        binding.candidateListView.hideView()
        binding.emptyTitle.showView()
    }

    private fun showUserDetail(user: FeedUser) {
        // The lookup and show both use the class's simple name as the tag, so repeated taps don't
        // stack a second sheet while one is present.
        val existingFragment =
            supportFragmentManager.findFragmentByTag(LiveUserDetailBottomSheetDialogFragment::class.simpleName)
        if (existingFragment != null) {
            return
        }
        val fragment = LiveUserDetailBottomSheetDialogFragment.newInstance(
            enterLive, user, refererType = LiveRefererType.CANDIDATES
        )
        fragment.show(supportFragmentManager, LiveUserDetailBottomSheetDialogFragment::class.java.simpleName)
    }

    override fun onClickCandidateApprove(userId: Int) {
        liveCandidateListViewModel.approveLiveCandidate(enterLive.roomId, userId)
    }

    override fun onClickCandidateUser(userId: Int) {
        // Taps on the user's own entry are ignored, so no detail sheet opens for oneself.
        if (liveCandidateListViewModel.isNotMyUserId(userId)) {
            liveCandidateListViewModel.fetchUser(userId)
        }
    }
}
