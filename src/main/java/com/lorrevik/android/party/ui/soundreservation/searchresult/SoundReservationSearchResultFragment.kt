/*
 * Shows search results for a keyword as a vertical list backed by the view model's feedList. The
 * view model drives the screen through observed events. Progress, back navigation and item clicks
 * go to a parent SoundReservationHost. Paging events re-register or reset an EndlessScrollListener
 * that calls onScrollLoadMore. The view model observes the fragment's lifecycle from attach to
 * detach. Observers and the keyword are set in onActivityCreated, after onCreateView has bound the
 * view model to the layout.
 */
package com.lorrevik.android.party.ui.soundreservation.searchresult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSoundReservationSearchResultBinding
import com.lorrevik.android.party.ui.soundreservation.SoundReservationListAdapter
import javax.inject.Inject
import unnamed.SoundReservationClickListener
import unnamed.SoundReservationHost
import unnamed.fragmentBinding
import unnamed.observeSnackbar

/**
 * Serves as the adapter's click listener and forwards each click to the host; clicks are dropped
 * while no host is set.
 */
class SoundReservationSearchResultFragment : AbstractDaggerFragment(), SoundReservationClickListener {
    /**
     * Listener for the parent of this fragment
     */
    private var listener: SoundReservationHost? = null

    /**
     * Created in setUpFeedRecyclerView and nulled in onDestroyView, so it does not outlive the
     * RecyclerView it watches; paging events that arrive while it is null do nothing.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    private var isDestroyedView: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily with the injected factory; the first access happens in onAttach.
     */
    private val viewModel by viewModels<SoundReservationSearchResultViewModel> { viewModelFactory }
    private val binding by fragmentBinding<FragmentSoundReservationSearchResultBinding>(R.layout.fragment_sound_reservation_search_result)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the fragment's lifecycle, not the view's, so it spans attach to detach,
        // matching the removal in onDetach.
        lifecycle.addObserver(viewModel)
        val parent = parentFragment
        // Callbacks are forwarded only when the parent fragment implements SoundReservationHost.
        // Otherwise they are silently dropped.
        if (parent is SoundReservationHost) {
            listener = parent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isDestroyedView = false
        binding.viewmodel = viewModel
        viewModel.sendFlurryForScreen()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing bundle or missing key yields an empty keyword rather than null.
        val keyword = arguments?.getString(ARG_KEYWORD, "") ?: ""
        viewModel.setKeyword(keyword)
        view?.observeSnackbar(viewLifecycleOwner, viewModel.snackbarMessage)

        viewModel.showProgressBar.observe(viewLifecycleOwner, Observer { listener?.showProgressBar() })
        viewModel.hideProgressBar.observe(viewLifecycleOwner, Observer { listener?.hideProgressBar() })
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { listener?.onManualBackPressed() })
        // Removing before adding keeps the listener registered at most once; when hasNextItem is
        // false it stays removed, so further scrolling requests no more pages.
        viewModel.updateEndlessScrollListener.observe(viewLifecycleOwner, Observer { endlessScrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
            if (viewModel.hasNextItem) {
                binding.recyclerView.addOnScrollListener(it)
            }
        } })
        // Clears the listener's paging state, for example after a new search replaces the list.
        viewModel.resetEndlessScrollListener.observe(viewLifecycleOwner, Observer { endlessScrollListener?.reset() })
        viewModel.scrollToTop.observe(viewLifecycleOwner, Observer { binding.recyclerView.scrollToPosition(0) })

        setUpFeedRecyclerView()
    }

    override fun onDestroyView() {
        // Nulled before the view is torn down, so late paging events cannot touch the old
        // RecyclerView.
        endlessScrollListener = null
        super.onDestroyView()
        isDestroyedView = true
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        listener = null
    }

    override fun onReservationClick(albumId: Long, soundUrl: String, type: PartyReserveRefererType) {
        listener?.onReservationClick(albumId, soundUrl, type)
    }

    override fun onRootClick(post: Post) {
        listener?.onRootClick(post)
    }

    fun setUpFeedRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The fragment passes itself as the click target and tags clicks with SEARCH as their
        // referer type.
        val adapter = SoundReservationListAdapter(this@SoundReservationSearchResultFragment, viewModel.feedList, type = PartyReserveRefererType.SEARCH)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            this.adapter = adapter
        }
        // Uses the same remove-then-add guard as the updateEndlessScrollListener observer, so a
        // first page with no next item never attaches paging.
        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore() = viewModel.onScrollLoadMore()
        }.also { listener ->
            binding.recyclerView.removeOnScrollListener(listener)
            if (viewModel.hasNextItem) {
                binding.recyclerView.addOnScrollListener(listener)
            }
        }
    }

    companion object {
        private const val ARG_KEYWORD = "ARG_KEYWORD"

        @JvmStatic
        fun getInstance(keyword: String): SoundReservationSearchResultFragment {
            // The keyword travels in the arguments bundle, so it survives when the system
            // recreates the fragment.
            val fragment = SoundReservationSearchResultFragment()
            val args = Bundle().also {
                it.putString(ARG_KEYWORD, keyword)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
