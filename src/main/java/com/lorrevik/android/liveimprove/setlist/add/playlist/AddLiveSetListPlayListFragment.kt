/*
 * Shows a room's playlists as collapsible sections in a paged list, and lets the user add one
 * sound or a whole playlist to the live set list. The room comes from a Parcelable argument that
 * newInstance stores. The view model loads pages, and each playListEvent appends one section per
 * playlist to the Groupie adapter. Scrolling near the end of the list asks for the next page.
 * Successful adds show a Snackbar, and failures go to the activity-scoped search view model.
 */
package com.lorrevik.android.liveimprove.setlist.add.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.FragmentAddLiveSetListPlayListBinding
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.setlist.add.search.SearchDisplayManagerViewModel
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Objects
import unnamed.AddLiveSetPlaylistItem
import unnamed.AddToLiveSetItem
import unnamed.CollapsibleSectionAdapter
import unnamed.createGroupAdapterDelegate
import unnamed.viewBinding

class AddLiveSetListPlayListFragment : AbstractDaggerFragment() {

    private val binding by viewBinding(FragmentAddLiveSetListPlayListBinding::bind)

    val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate()

    /**
     * Shared with the hosting activity, so errors from this page go to the activity-level view
     * model rather than being shown here.
     */
    private val searchDisplayManagerViewModel by activityViewModels<SearchDisplayManagerViewModel>()

    val enterLive: EnterLive by lazy {
        // This runs on first access. If the arguments hold no EnterLive under KEY_ENTER_LIVE, it
        // throws NullPointerException with this message, so the fragment must be built through
        // newInstance.
        val temp = Objects.requireNonNull<EnterLive>(
            arguments?.getParcelable<EnterLive>(KEY_ENTER_LIVE) as? EnterLive,
            "enter live is must not be null.")
        temp
    }

    /**
     * Nothing here assigns this. It must be set before onViewCreated, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddLiveSetListPlayListViewModel

    companion object {
        private const val KEY_ENTER_LIVE = "KEY_ENTER_LIVE"

        fun newInstance(enterLive: EnterLive): AddLiveSetListPlayListFragment {
            return AddLiveSetListPlayListFragment().apply {
                val args = Bundle().apply {
                    putParcelable(KEY_ENTER_LIVE, enterLive)
                }
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_live_set_list_play_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and scroll listener are attached before the observers and the first load, so
        // the first page arrives in a list that is already set up.
        initView()
        initObserver()
        viewModel.loadList()
    }

    private fun initObserver() {
        viewModel.failureEvent.observe(viewLifecycleOwner, EventObserver {
            searchDisplayManagerViewModel.handleError(it)
        })

        viewModel.playListEvent.observe(viewLifecycleOwner, EventObserver { playListList ->
            if (playListList.isNotEmpty()) {
                // Each playlist becomes a section. Its header adds the whole playlist by id, and
                // its children add or preview single sounds.
                val items = playListList.map { playList ->
                    CollapsibleSectionAdapter(
                        AddLiveSetPlaylistItem(playList, { item ->
                            viewModel.addSetListPlayList(enterLive.roomId, item.id)
                        })
                    ).apply {
                        addAll(playList.soundList.map {
                            AddToLiveSetItem(it, onAddClick = { userId ->
                                // ignore repeated taps while a previous one is being handled
                                if (!preventTap.isPrevented) {
                                    preventTap.preventTapButtons()
                                    viewModel.addSetList(enterLive.roomId, userId)
                                }
                            }, onRootClick = { post ->
                                if (!preventTap.isPrevented) {
                                    preventTap.preventTapButtons()
                                    // Opens the sound detail sheet with the PLAYLIST referer and
                                    // the room id, behind the same tap guard as adding.
                                    MusicDetailBottomSheetDialogFragment.show(
                                        childFragmentManager,
                                        post.postId,
                                        LiveRefererType.PLAYLIST,
                                        enterLive.roomId
                                    )
                                }
                            })
                        })
                    }
                }
                groupAdapter.addAll(items)
            }
        })

        viewModel.addSetListEvent().observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(binding.root, R.string.lbl_live_add_set_list_succeed, Snackbar.LENGTH_SHORT).show()
        })

        // Adding a whole playlist shows the same success message as adding a single sound.
        viewModel.addSetListPlayListEvent().observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(binding.root, R.string.lbl_live_add_set_list_succeed, Snackbar.LENGTH_SHORT).show()
        })
    }

    private fun initView() {
        val manager = LinearLayoutManager(requireContext())

        with(binding.recyclerView) {
            adapter = groupAdapter
            layoutManager = manager
            addOnScrollListener(object : EndlessScrollListener(manager) {
                override fun onLoadMore() {
                    // Passes the number of rows now in the adapter, which grows as pages are
                    // appended.
                    viewModel.loadMore(groupAdapter.itemCount)
                }
            })
        }
    }
}
