/*
 * Lists blocked users in a RecyclerView whose rows can block or unblock a user. The view model
 * comes from the injected factory and is kept in this fragment's own ViewModelStore. It observes
 * the fragment lifecycle from attach to detach. onCreateView hands it to the layout binding.
 * onActivityCreated then wires snackbar, back and scroll events, sends screen tracking and
 * attaches the adapter. Block and unblock row clicks go to the view model with their position, and
 * the other user actions do nothing here.
 */
package com.lorrevik.android.blockuserlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.lorrevik.android.R
import com.lorrevik.android.adapters.ObservableFeedUserAdapter
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.FeedUserCellType
import com.lorrevik.android.databinding.FragmentBlockUserListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType

import javax.inject.Inject

import unnamed.UserActionListener
import unnamed.fragmentViewBinding
import unnamed.observeSnackbarText

class BlockUserListFragment : AbstractDaggerFragment(), UserActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.BLOCK_LIST

    /**
     * The store comes from ViewModelStoreSupplier(FragmentSupplier(this)), so the view model is
     * scoped to this fragment, not the activity; the lambda reads viewModelFactory, which must be
     * injected before the first access.
     */
    private val viewModel: BlockUserListViewModel by createViewModelLazy(BlockUserListViewModel::class, ::ViewModelStoreSupplier.invoke(FragmentSupplier(this))) {
        viewModelFactory
    }

    private val binding: FragmentBlockUserListBinding by fragmentViewBinding(R.layout.fragment_block_user_list)

    private fun setUpFeedUserRecyclerView() {
        binding.recyclerView.apply {
            // Passing this fragment as the listener routes each row's clicks back to onBlockClick
            // and onUnBlockClick below.
            adapter = ObservableFeedUserAdapter(FeedUserCellType.BLOCK, this@BlockUserListFragment, viewModel.feedUserList)
            setHasFixedSize(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // All observers use viewLifecycleOwner so they stop with the view; if view is null, no
        // snackbar observer is added.
        view?.observeSnackbarText(viewLifecycleOwner, viewModel.snackBarMessage, -1)
        viewModel.onBackPressed.observe(viewLifecycleOwner, { onBackPressed() })
        // Every scrollToTop event jumps the list to row 0.
        viewModel.scrollToTop.observe(viewLifecycleOwner, { binding.recyclerView.scrollToPosition(0) })
        viewModel.sendTrackScreenEvent()
        setUpFeedUserRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading viewModel here creates it on first access, so the factory must already be
        // injected when this runs.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before returning the root so layout expressions can reach the view model.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with addObserver in onAttach so the view model stops receiving this fragment's
        // lifecycle events.
        lifecycle.removeObserver(viewModel)
    }

    override fun onBlockClick(userId: Int, position: Int) {
        viewModel.blockUser(userId, position)
    }

    override fun onUnBlockClick(userId: Int, position: Int) {
        viewModel.unBlockUser(userId, position)
    }

    /**
     * The favorite and mute actions from UserActionListener have no effect on this screen.
     */
    override fun onFavoriteClick(userId: Int, position: Int) {}

    override fun onUnFavoriteClick(userId: Int, position: Int) {}

    override fun onMuteClick(userId: Int, position: Int) {}

    override fun onUnMuteClick(userId: Int, position: Int) {}

    companion object {
        fun newInstance(): BlockUserListFragment {
            return BlockUserListFragment()
        }
    }
}
