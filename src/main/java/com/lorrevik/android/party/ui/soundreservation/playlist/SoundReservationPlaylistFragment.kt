/*
 * Shows a list of playlists, each as a collapsible section whose child rows are its sounds, and
 * forwards row taps to a parent fragment that implements CollabLaterListener. The view model
 * drives the screen through observable events: playlist data, progress, back navigation,
 * scroll-to-top and paging. The fragment turns these into adapter updates, listener calls and
 * scroll-listener changes. The view model is attached to the fragment's lifecycle from attach to
 * detach. Scroll-to-top requests are delayed through a Handler and can be cancelled by the view
 * model.
 */
package com.lorrevik.android.party.ui.soundreservation.playlist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.PartyPlaylist
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSoundReservationPlaylistBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.CollapsibleSectionAdapter
import unnamed.FragmentBindingDelegateFactory
import unnamed.ExpandablePlaylistItem
import unnamed.ScrollListenerFactory
import unnamed.ScrollToTopListener
import unnamed.SoundReservationItem
import unnamed.CollabLaterListener
import unnamed.createGroupAdapterDelegate
import unnamed.observeSnackbar

class SoundReservationPlaylistFragment :
    AbstractDaggerFragment(),
    ScrollToTopListener {

    private val binding: FragmentSoundReservationPlaylistBinding by FragmentBindingDelegateFactory.create(
        this,
        R.layout.fragment_sound_reservation_playlist
    )

    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate()

    /**
     * Removing itself after running also drops any copies still queued. Two onScrollToTop calls
     * within 200 ms queue two posts, but only the first one scrolls.
     */
    private var scrollToTopRunnable = object : Runnable {
        override fun run() {
            ScrollListenerFactory.scrollToTop(
                binding.recyclerView, isDestroyedView,
                isSmoothScroll,
                false,
                mainActivityInteractionInterface
            )
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    private val scrollToTopHandler = Handler()

    private val recyclerViewLastVisiblePosition: Int
        get() = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    /**
     * This is read when the runnable runs, not when it is posted. A last visible position of 12
     * gives a smooth scroll, while 45 gives false and the list jumps.
     */
    private val isSmoothScroll: Boolean
        get() {
            return recyclerViewLastVisiblePosition < 30
        }

    private var listener: CollabLaterListener? = null

    private var endlessScrollListener: EndlessScrollListener? = null

    private val viewModel: SoundReservationPlaylistViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var isDestroyedView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset because the fragment instance can get a new view after its old view was destroyed,
        // and the runnable passes this flag to the scroll helper.
        isDestroyedView = false
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.let {
            it.observeSnackbar(viewLifecycleOwner, viewModel.snackbarMessage)
        }

        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            listener?.showProgressBar()
        }

        viewModel.hideProgressBar.observe(viewLifecycleOwner) {
            listener?.hideProgressBar()
        }

        viewModel.onBackPressed.observe(viewLifecycleOwner) {
            onBackPressed()
        }

        // The listener is removed first so it is never registered twice. It is put back only while
        // more items remain, so onLoadMore stops firing once hasNextItem is false.
        viewModel.updateEndlessScrollListener.observe(viewLifecycleOwner) {
            endlessScrollListener?.let { list ->
                binding.recyclerView.removeOnScrollListener(list)
                if (viewModel.hasNextItem) {
                    binding.recyclerView.addOnScrollListener(list)
                }
            }
        }

        viewModel.resetEndlessScrollListener.observe(viewLifecycleOwner) {
            endlessScrollListener?.reset()
        }

        viewModel.scrollToTop.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }

        // Cancels a scroll-to-top that onScrollToTop queued but that has not run yet.
        viewModel.resetScrollToTopRunnable.observe(viewLifecycleOwner) {
            scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
        }

        viewModel.playlistDataEvent.observe(viewLifecycleOwner) { list ->
            updateListItem(list)
        }

        // Runs after the observers are registered, so paging is attached according to hasNextItem
        // at that moment.
        setUpFeedRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel as LifecycleObserver)
        // If the parent does not implement the interface, listener stays null and every listener
        // call in this class does nothing.
        if (parentFragment is CollabLaterListener) {
            listener = parentFragment as? CollabLaterListener
        }
    }

    override fun onDestroyView() {
        // Cleared so later paging events do not touch a listener built for the destroyed view's
        // layout manager.
        endlessScrollListener = null
        super.onDestroyView()
        isDestroyedView = true
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel as LifecycleObserver)
        listener = null
    }

    override fun onScrollToTop() {
        // Stops any ongoing fling first, so momentum does not fight the delayed scroll.
        binding.recyclerView.stopScroll()
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }

    /**
     * Builds one section per playlist, with an ExpandablePlaylistItem header and its sounds as
     * children. It then replaces the whole adapter content, not just the changed items.
     */
    private fun updateListItem(list: List<PartyPlaylist>) {
        val sectionList: MutableList<CollapsibleSectionAdapter> = mutableListOf()
        list.forEach { playlist ->
            val collapsibleSection = CollapsibleSectionAdapter(
                ExpandablePlaylistItem(
                    playlist
                )
            )

            // The boolean is true only for the final sound. With three sounds, lastIndex is 2, so
            // only the third item gets true. An empty soundList adds no children, and the section
            // holds just its header.
            collapsibleSection.addAll(playlist.soundList.mapIndexed { index, feed ->
                SoundReservationItem(feed, playlist.soundList.lastIndex == index, { id, url ->
                    if (!preventTap.isPrevented()) {
                        // Taps are blocked before forwarding, so a second quick tap is ignored.
                        // This still happens when listener is null.
                        preventTap.preventTapButtons()
                        listener?.onReservationClick(
                            id,
                            url,
                            PartyReserveRefererType.PLAYLIST
                        )
                    }
                }, { post ->
                    if (!preventTap.isPrevented()) {
                        preventTap.preventTapButtons()
                        listener?.onRootClick(post)
                    }
                })
            })

            sectionList.add(collapsibleSection)
        }

        groupAdapter.clear()
        groupAdapter.update(sectionList)
    }

    fun setUpFeedRecyclerView() {
        // A new layout manager is made on every call, and the endless listener below is bound to
        // this same instance.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }

        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                viewModel.onScrollLoadMore()
            }
        }

        endlessScrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
            if (viewModel.hasNextItem) {
                binding.recyclerView.addOnScrollListener(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): SoundReservationPlaylistFragment {
            return SoundReservationPlaylistFragment()
        }
    }
}
