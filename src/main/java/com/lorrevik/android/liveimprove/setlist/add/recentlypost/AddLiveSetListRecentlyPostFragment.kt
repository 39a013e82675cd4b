/*
 * Shows a live room's recently posted feeds in a paged list, from which the user can add a feed to
 * the set list or open its music detail. onViewCreated sets up the list and observers, then asks
 * the view model for the first page. Each recentlyPostEvent is appended to the group adapter.
 * Scrolling near the end requests more, using the current item count. Failures go to an
 * activity-wide SearchDisplayManagerViewModel, and enterLive comes from the arguments set by
 * newInstance.
 */
package com.lorrevik.android.liveimprove.setlist.add.recentlypost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.FragmentAddLiveSetListRecentlyPostBinding
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.setlist.add.search.SearchDisplayManagerViewModel
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.util.EventObserver
import unnamed.FragmentBindingDelegateFactory
import unnamed.RecentlyPostItem
import unnamed.createGroupAdapterDelegate

class AddLiveSetListRecentlyPostFragment : AbstractDaggerFragment() {

    private val binding by FragmentBindingDelegateFactory.viewBinding(this) {
        FragmentAddLiveSetListRecentlyPostBinding.bind(it)
    }

    private val groupAdapter by createGroupAdapterDelegate()

    /**
     * The view model is taken from the activity's store, not this fragment's, so every fragment of
     * the same activity shares one instance.
     */
    private val searchDisplayManagerViewModel by createViewModelLazy(
        SearchDisplayManagerViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * This is read lazily at the first click. It throws if the fragment was created without
     * newInstance, because then the argument is absent.
     */
    private val enterLive by lazy {
        arguments?.getParcelable<EnterLive>(KEY_ENTER_LIVE)
            ?: throw NullPointerException("enter live is must not be null.")
    }

    /**
     * This must be assigned before onViewCreated runs, since that method uses it directly and an
     * unset lateinit throws.
     */
    lateinit var viewModel: AddLiveSetListRecentlyPostViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_live_set_list_recently_post, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        // The adapter and observers are in place before the first load is requested.
        viewModel.loadList()
    }

    private fun initObserver() {
        viewModel.failureEvent.observe(viewLifecycleOwner, EventObserver {
            searchDisplayManagerViewModel.handleError(it)
        })
        viewModel.recentlyPostEvent.observe(viewLifecycleOwner, EventObserver { feeds ->
            if (feeds.isNotEmpty()) {
                groupAdapter.addAll(
                    feeds.map {
                        RecentlyPostItem(
                            feed = it,
                            onAddClick = { feedId ->
                                if (!preventTap.isPrevented) {
                                    preventTap.preventTapButtons()
                                    // The room id comes from the fragment's arguments, and the
                                    // feed id comes from the tapped item.
                                    viewModel.addSetList(enterLive.roomId, feedId)
                                }
                            },
                            onRootClick = { post ->
                                if (!preventTap.isPrevented) {
                                    preventTap.preventTapButtons()
                                    MusicDetailBottomSheetDialogFragment.show(
                                        childFragmentManager,
                                        post.postId,
                                        LiveRefererType.RECENT_POST,
                                        enterLive.roomId
                                    )
                                }
                            }
                        )
                    }
                )
            }
        })
        // Each success shows one short snackbar. Wrapping the event in EventObserver passes each
        // event to the handler at most once.
        viewModel.addSetListEvent().observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(binding.root, R.string.lbl_live_add_set_list_succeed, Snackbar.LENGTH_SHORT)
                .show()
        })
    }

    private fun initView() {
        val manager = LinearLayoutManager(requireContext())
        with(binding.recyclerView) {
            adapter = groupAdapter
            layoutManager = manager
            addOnScrollListener(
                object : EndlessScrollListener(manager) {
                    override fun onLoadMore() {
                        // This passes the number of items already shown. For example, after two
                        // pages of 20 it sends 40, which gives the view model the position where
                        // the next page starts.
                        viewModel.loadMore(groupAdapter.itemCount)
                    }
                }
            )
        }
    }

    companion object {

        private const val KEY_ENTER_LIVE = "KEY_ENTER_LIVE"

        /**
         * Storing EnterLive in the arguments Bundle is what lets the enterLive property find it
         * later.
         */
        fun newInstance(enterLive: EnterLive): AddLiveSetListRecentlyPostFragment =
            AddLiveSetListRecentlyPostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ENTER_LIVE, enterLive)
                }
            }
    }
}
