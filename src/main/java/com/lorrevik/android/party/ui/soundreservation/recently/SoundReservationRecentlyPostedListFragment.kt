/*
 * Shows a list of recently posted sound reservations from
 * SoundReservationRecentlyPostedListViewModel and forwards item clicks and progress-bar events to
 * a parent fragment that implements CollabLaterListener. onAttach registers the view model as a
 * lifecycle observer. onActivityCreated wires the view model's LiveData events and then builds the
 * RecyclerView. An EndlessScrollListener, whose onLoadMore calls viewModel.onScrollLoadMore, stays
 * attached only while viewModel.hasNextItem is true. That check is repeated each time
 * updateEndlessScrollListener fires. Scroll-to-top requests run through a delayed Handler post,
 * which the view model can cancel.
 */
package com.lorrevik.android.party.ui.soundreservation.recently

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSoundReservationRecentlyBinding
import com.lorrevik.android.party.ui.soundreservation.SoundReservationListAdapter
import unnamed.CollabLaterListener
import unnamed.ScrollListenerFactory
import unnamed.ScrollToTopListener
import unnamed.SoundReservationClickListener
import unnamed.observeSnackbar
import unnamed.viewBinding

class SoundReservationRecentlyPostedListFragment : AbstractDaggerFragment(), SoundReservationClickListener,
    ScrollToTopListener {
    companion object {
        @JvmStatic
        fun getInstance(): SoundReservationRecentlyPostedListFragment {
            return SoundReservationRecentlyPostedListFragment()
        }
    }

    /**
     * Must be assigned before viewModel is first read, which happens in onAttach; otherwise the
     * lazy viewModels lookup throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SoundReservationRecentlyPostedListViewModel by viewModels { viewModelFactory }
    private val binding: FragmentSoundReservationRecentlyBinding by viewBinding(R.layout.fragment_sound_reservation_recently)
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Passed to ScrollListenerFactory.scrollToTop so a delayed run can tell the view is gone; it
     * is reset to false in onCreateView and set to true in onDestroyView.
     */
    private var isDestroyedView: Boolean = false
    private var listener: CollabLaterListener? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the runnable runs on that thread.
     */
    private val scrollToTopHandler = Handler()
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            ScrollListenerFactory.scrollToTop(
                binding.recyclerView,
                isDestroyedView,
                isSmoothScroll,
                false,
                mainActivityInteractionInterface
            )
            // Removes any other pending posts of this same runnable, so several quick
            // onScrollToTop calls end in a single scroll.
            scrollToTopHandler.removeCallbacks(this)
        }
    }

    /**
     * The cast relies on setUpFeedRecyclerView having installed a LinearLayoutManager; before
     * that, layoutManager is null and the cast throws.
     */
    private val recyclerViewLastVisiblePosition: Int
        get() = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    // Smooth scrolling is only used when the list is still close to the top
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 30

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.observeSnackbar(viewLifecycleOwner, viewModel.snackbarMessage)
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            listener?.showProgressBar()
        }
        viewModel.hideProgressBar.observe(viewLifecycleOwner) {
            listener?.hideProgressBar()
        }
        viewModel.onBackPressed.observe(viewLifecycleOwner) {
            onBackPressed()
        }
        // Removing before the conditional re-add keeps the listener from being registered twice
        // and detaches it once there are no more pages; after onDestroyView the reference is null
        // and nothing happens.
        viewModel.updateEndlessScrollListener.observe(viewLifecycleOwner) {
            endlessScrollListener?.let {
                binding.recyclerView.removeOnScrollListener(it)
                if (viewModel.hasNextItem) {
                    binding.recyclerView.addOnScrollListener(it)
                }
            }
        }
        viewModel.resetEndlessScrollListener.observe(viewLifecycleOwner) {
            endlessScrollListener?.reset()
        }
        viewModel.scrollToTop.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Cancels a scroll-to-top still waiting in its 200 ms delay.
        viewModel.resetScrollToTopRunnable.observe(viewLifecycleOwner) {
            scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
        }

        // Runs after the observers are registered, so the adapter reads viewModel.feedList and
        // hasNextItem as they stand at this point.
        setUpFeedRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
        // When the parent does not implement CollabLaterListener, listener stays null and
        // clicks and progress-bar events are dropped.
        if (parentFragment is CollabLaterListener) {
            listener = parentFragment as? CollabLaterListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isDestroyedView = false
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Later updateEndlessScrollListener or resetEndlessScrollListener events then find null
        // and skip the RecyclerView calls.
        endlessScrollListener = null
        super.onDestroyView()
        isDestroyedView = true
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        listener = null
    }

    override fun onReservationClick(
        userId: Long,
        soundUrl: String,
        type: PartyReserveRefererType
    ) {
        listener?.onReservationClick(userId, soundUrl, type)
    }

    override fun onRootClick(post: Post) {
        listener?.onRootClick(post)
    }

    override fun onScrollToTop() {
        binding.recyclerView.stopScroll()
        // stopScroll halts any running fling first, so the fling does not fight the scroll that
        // runs 200 ms later.
        scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
    }

    fun setUpFeedRecyclerView() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = SoundReservationListAdapter(
            listener = this,
            feedList = viewModel.feedList,
            type = PartyReserveRefererType.HISTORY
        )
        binding.recyclerView.apply {
            layoutManager = manager
            setHasFixedSize(true)
            this.adapter = adapter
        }
        // This local name shadows the listener field for the rest of the method, so the calls
        // below refer to the scroll listener.
        val listener = object : EndlessScrollListener(manager) {
            override fun onLoadMore() {
                viewModel.onScrollLoadMore()
            }
        }
        endlessScrollListener = listener.also {
            // Removing first avoids a duplicate registration when this method runs again on the
            // same RecyclerView.
            binding.recyclerView.removeOnScrollListener(it)
            if (viewModel.hasNextItem) {
                binding.recyclerView.addOnScrollListener(it)
            }
        }
    }
}
