/*
 * Shows a vertical list of sound reservations of type COLLAB_LATER and pages it with an endless
 * scroll listener that asks the view model for more items. The view model drives the screen
 * through LiveData events: progress toggles, attaching or resetting the paging listener, and
 * jumping to the top. Item clicks and progress requests go to the parent fragment when it
 * implements CollabLaterListener. The view model observes the fragment lifecycle from onAttach
 * until onDetach. A scroll-to-top request stops any running scroll and then scrolls after a 200 ms
 * delay.
 */
package com.lorrevik.android.party.ui.soundreservation.collablater

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSoundReservationCollabLaterBinding
import com.lorrevik.android.party.ui.soundreservation.SoundReservationListAdapter
import javax.inject.Inject
import unnamed.ScrollListenerFactory
import unnamed.ScrollToTopListener
import unnamed.observeSnackbar
import unnamed.viewBinding
import unnamed.CollabLaterListener
import unnamed.SoundReservationClickListener

class SoundReservationCollabLaterListFragment : AbstractDaggerFragment(), SoundReservationClickListener, ScrollToTopListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SoundReservationCollabLaterListViewModel by viewModels { viewModelFactory }
    /**
     * Shared by onScrollToTop and the resetScrollToTopRunnable observer, so the view model can
     * cancel a pending scroll before it runs.
     */
    private val scrollToTopHandler = Handler()
    /**
     * Created in setUpFeedRecyclerView and cleared in onDestroyView, so it is null while no view
     * exists and the observers reach it only through a null check.
     */
    private var endlessScrollListener: EndlessScrollListener? = null
    private val binding: FragmentSoundReservationCollabLaterBinding by viewBinding(R.layout.fragment_sound_reservation_collab_later)
    /**
     * Passed to the scroll helper so a delayed scroll can tell the view is gone; set true after
     * super.onDestroyView and false again in onCreateView.
     */
    private var isDestroyedView: Boolean = false
    /**
     * Set only when the parent fragment implements CollabLaterListener; otherwise every forwarded
     * click and progress call is dropped.
     */
    private var listener: CollabLaterListener? = null

    private var scrollToTopRunnable : Runnable = object :Runnable{
        override fun run() {
            // Smooth or instant scrolling is decided from the list position at the moment the
            // runnable runs, 200 ms after the request.
            ScrollListenerFactory.scrollToTop(binding.recyclerView, isDestroyedView, isSmoothScroll(), false, mainActivityInteractionInterface)
            // Clears any other queued copies, so several quick requests lead to a single scroll.
            scrollToTopHandler.removeCallbacks(this)
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to the fragment lifecycle, not the view lifecycle; undone in onDetach.
        lifecycle.addObserver(viewModel)
        if (parentFragment is CollabLaterListener) {
            listener = parentFragment as CollabLaterListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isDestroyedView = false
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every observer uses viewLifecycleOwner, so they are dropped when the view is destroyed
        // and registered again with the next view.
        view?.observeSnackbar(viewLifecycleOwner, viewModel.snackbarMessage)
        viewModel.showProgressBar.observe(viewLifecycleOwner, Observer {
            listener?.showProgressBar()
        })
        viewModel.hideProgressBar.observe(viewLifecycleOwner, Observer {
            listener?.hideProgressBar()
        })
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer {
            onBackPressed()
        })
        viewModel.updateEndlessScrollListener.observe(viewLifecycleOwner, Observer {
            // Removing first prevents a double registration; the listener comes back only while
            // the view model reports a next page.
            endlessScrollListener?.let {
                binding.recyclerView.removeOnScrollListener(it)
                if (viewModel.hasNextItem) {
                    binding.recyclerView.addOnScrollListener(it)
                }
            }
        })
        viewModel.resetEndlessScrollListener.observe(viewLifecycleOwner, Observer {
            endlessScrollListener?.reset()
        })
        viewModel.scrollToTop.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.scrollToPosition(0)
        })
        viewModel.resetScrollToTopRunnable.observe(viewLifecycleOwner, Observer {
            scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
        })
        setUpFeedRecyclerView()
    }

    override fun onDestroyView() {
        // The next setUpFeedRecyclerView creates a new listener tied to the new layout manager.
        endlessScrollListener = null
        super.onDestroyView()
        isDestroyedView = true
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        listener = null
    }

    private fun getRecyclerViewLastVisiblePosition(): Int {
        // The cast holds because setUpFeedRecyclerView always installs a LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findLastVisibleItemPosition()
    }

    private fun isSmoothScroll(): Boolean {
        // A last visible position of 12 gives true and 30 or more gives false; with no visible
        // item the position is -1, which also gives true.
        return getRecyclerViewLastVisiblePosition() < 30
    }

    // region SoundReservationClickListener
    override fun onReservationClick(partId: Long, soundUrl: String, type: PartyReserveRefererType) {
        listener?.onReservationClick(partId, soundUrl, type)
    }

    override fun onRootClick(post: Post) {
        listener?.onRootClick(post)
    }
    // endregion

    // region ScrollToTopListener
    override fun onScrollToTop() {
        // Stopping the current fling first keeps it from carrying on against the delayed scroll.
        this.binding.recyclerView.stopScroll()
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }
    // endregion

    fun setUpFeedRecyclerView() {
        val manager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        // The adapter reads the view model's feedList directly, and rows report clicks to this
        // fragment, which forwards them.
        val adapter = SoundReservationListAdapter(
                listener = this,
                feedList = viewModel.feedList,
                type = PartyReserveRefererType.COLLAB_LATER
        )

        with(binding.recyclerView) {
            layoutManager = manager
            setHasFixedSize(true)
            this.adapter = adapter
        }

        endlessScrollListener = object : EndlessScrollListener(manager) {
            override fun onLoadMore() {
                viewModel.onScrollLoadMore()
            }
        }
        // Removing before adding keeps a single registration if setup runs more than once on the
        // same view.
        binding.recyclerView.removeOnScrollListener(endlessScrollListener!!)
        if (viewModel.hasNextItem) {
            binding.recyclerView.addOnScrollListener(endlessScrollListener!!)
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(): SoundReservationCollabLaterListFragment {
            return SoundReservationCollabLaterListFragment()
        }
    }
}
