/*
 * Shows a user's sound feed in a RecyclerView driven by UserSoundListViewModel. The fragment reads
 * the user id from its arguments, hands it to the view model, then maps the view model's LiveData
 * events onto the progress bar, back navigation, scroll-to-top and adapter refresh. Feed taps
 * become an OpenPlayerEvent sent over the RxBus, while user and ad taps do nothing. The view model
 * observes the fragment lifecycle from attach to detach.
 */
package com.lorrevik.android.usersoundlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.adapters.ObservableFeedAdapter
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentUserSoundListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.event.OpenPlayerEvent
import unnamed.FeedClickListener
import unnamed.FragmentBindingDelegateFactory
import unnamed.BannerAdView
import unnamed.ScrollListenerFactory
import unnamed.observeSnackbar

class UserSoundListFragment : AbstractDaggerFragment(), FeedClickListener {
    /**
     * Read lazily by the viewModels delegate, so it must be assigned before viewModel is first
     * touched in onAttach, or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: UserSoundListViewModel by viewModels { viewModelFactory }

    // Layout resource backing FragmentUserSoundListBinding
    private val binding: FragmentUserSoundListBinding by FragmentBindingDelegateFactory.create(this, R.layout.fragment_user_sound_list)

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.USER_SOUND_LIST

    override val headerAdView: BannerAdView?
        get() = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or key both give 0, e.g. a fragment built without getInstance loads
        // user 0.
        val userId = arguments?.getInt("ARG_USER_ID", 0) ?: 0

        // Skipped when the view is null; messages are only shown while the view lifecycle is
        // active.
        view?.observeSnackbar(viewLifecycleOwner, viewModel.getSnackbarMessage())

        viewModel.passFragmentArguments(userId)
        viewModel.getShowProgressBar().observe(viewLifecycleOwner, Observer {
            mainActivityInteractionInterface?.showProgressBar()
        })

        viewModel.getHideProgressBar().observe(viewLifecycleOwner, Observer {
            mainActivityInteractionInterface?.hideProgressBar()
        })

        viewModel.getOnBackPressed().observe(viewLifecycleOwner, Observer {
            onBackPressed()
        })

        viewModel.getScrollToTop().observe(viewLifecycleOwner, Observer {
            binding.recyclerView.scrollToPosition(0)
        })

        // Does nothing if the adapter is unset or of another type.
        viewModel.getNotifyDataSetChangeEvent().observe(viewLifecycleOwner, Observer {
            (binding.recyclerView.adapter as? ObservableFeedAdapter)?.notifyDataSetChanged()
        })

        viewModel.sendTrackScreenEvent()
        // Runs after onCreateView, so binding and viewLifecycleOwner exist when the adapter is
        // built.
        setUpFeedRecyclerView()
        setFeedRecyclerViewListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the removal in onDetach so the view model stops receiving lifecycle
        // callbacks once the fragment leaves its activity.
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gives the layout's binding expressions access to the view model before the root view is
        // returned.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel as LifecycleObserver)
    }

    override fun onFeedClick(feedList: List<Feed>, position: Int, feedTapActions: FeedTapActions) {
        // While tap prevention is active, further taps return here, so a quick double tap sends
        // only one player event.
        if (preventTap.isPrevented()) return

        preventTap.preventTapButtons()
        val event = OpenPlayerEvent(feedList, position, PlaybackRefererType.USER_SOUND_LIST)
        RxBusProvider.getInstance().send(event)
    }

    /**
     * User and ad taps are intentionally ignored on this screen.
     */
    override fun onUserClick(userId: Int, feedTapActions: FeedTapActions) = Unit

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) = Unit

    fun setFeedRecyclerViewListener() {
        // No scroll listener is added when the interaction interface is null.
        mainActivityInteractionInterface?.let {
            binding.recyclerView.addOnScrollListener(ScrollListenerFactory.create(it))
        }
    }

    fun setUpFeedRecyclerView() {
        val feedList = viewModel.feedList
        // The adapter shares the view model's feedList and observes it with the view lifecycle.
        val adapter = ObservableFeedAdapter(this, feedList, viewLifecycleOwner)
        binding.recyclerView.apply {
            this.adapter = adapter
            setHasFixedSize(true)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(userId: Int): UserSoundListFragment {
            val frag = UserSoundListFragment()
            val args = Bundle()
            // Uses the same key that onActivityCreated reads back.
            args.putInt("ARG_USER_ID", userId)
            frag.arguments = args
            return frag
        }
    }
}
