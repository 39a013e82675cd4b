/*
 * Shows the muted users in a RecyclerView bound to MuteUserListViewModel through data binding, and
 * lets the user mute or unmute a row. The view model drives the UI through observed streams for
 * snackbar text, back navigation, scroll-to-top, and whether the premium empty view passes taps to
 * a navigation listener. That listener is the host activity or parent fragment, captured in
 * onAttach and cleared in onDetach. The view model observes this fragment's lifecycle between
 * attach and detach. The host activity pushes purchase validity in through onPurchasesUpdated,
 * which this fragment forwards to the view model.
 */
package com.lorrevik.android.muteuserlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.adapters.ObservableFeedUserAdapter
import com.lorrevik.android.common.custom.PremiumEmptyView
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.FeedUserCellType
import com.lorrevik.android.databinding.FragmentMuteUserListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import javax.inject.Inject
import unnamed.UserActionListener
import unnamed.binding
import unnamed.observeSnackbarText

class MuteUserListFragment : AbstractDaggerFragment(), UserActionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<MuteUserListViewModel> { viewModelFactory }
    private val binding by binding<FragmentMuteUserListBinding>(R.layout.fragment_mute_user_list)
    override var screenNameType = AnalyticsScreenNameType.MUTE_LIST
    private var listener: PremiumEmptyView.NavigationListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The viewmodel variable is set before the root is returned so layout expressions can read
        // from it.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each observer uses viewLifecycleOwner, so it stops when the view is destroyed and is not
        // registered twice when the view is recreated.
        with(viewModel) {
            view?.observeSnackbarText(viewLifecycleOwner, snackBarMessage, -1)
            onBackPressed.observe(viewLifecycleOwner, Observer {
                onBackPressed()
            })
            scrollToTop.observe(viewLifecycleOwner, Observer {
                binding.recyclerView.scrollToPosition(0)
            })
            isEnabledPremiumEmptyViewInteractionListener.observe(viewLifecycleOwner, Observer {
                if (it) {
                    // The listener may still be null if neither the activity nor the parent
                    // fragment implements the interface, in which case taps go nowhere.
                    binding.premiumEmptyView.setListener(listener)
                } else {
                    binding.premiumEmptyView.setListener(null)
                }
            })
        }
        // Both missing arguments and a missing key fall back to true, the same default the
        // activity uses.
        val shouldShowPremiumEmptyView = arguments?.getBoolean("ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW", true) ?: true
        viewModel.initializePremiumEmptyView(shouldShowPremiumEmptyView)
        setUpFeedUserRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
        // The activity is checked first; the parent fragment is used only when the activity does
        // not implement the interface.
        if (context is PremiumEmptyView.NavigationListener) {
            listener = context
        } else if (parentFragment is PremiumEmptyView.NavigationListener) {
            listener = parentFragment as? PremiumEmptyView.NavigationListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the addObserver from onAttach, and dropping the listener keeps no reference to
        // the old host.
        lifecycle.removeObserver(viewModel)
        listener = null
    }

    /**
     * Called by the activity each time the billing view model emits a premium status.
     */
    fun onPurchasesUpdated(isValid: Boolean) {
        viewModel.onPurchasesUpdated(isValid)
    }

    /**
     * Passes both the user id and the adapter row position on to the view model.
     */
    override fun onMuteClick(userId: Int, position: Int) {
        viewModel.muteUser(userId, position)
    }

    override fun onUnMuteClick(userId: Int, position: Int) {
        viewModel.unMuteUser(userId, position)
    }

    /**
     * Favorite and block actions do nothing on this screen.
     */
    override fun onFavoriteClick(userId: Int, position: Int) {
    }

    override fun onUnFavoriteClick(userId: Int, position: Int) {
    }

    override fun onBlockClick(userId: Int, position: Int) {
    }

    override fun onUnBlockClick(userId: Int, position: Int) {
    }

    private fun setUpFeedUserRecyclerView() {
        // The adapter reads viewModel.feedUserList directly, draws MUTE cells, and sends row
        // clicks back to this fragment as the UserActionListener.
        val adapter = ObservableFeedUserAdapter(FeedUserCellType.MUTE, this, viewModel.feedUserList)
        binding.recyclerView.run {
            this.adapter = adapter
            // Tells the RecyclerView that changes to the adapter's content do not change its own
            // size.
            setHasFixedSize(true)
        }
    }

    companion object {

        fun newInstance(shouldShowPremiumEmptyView: Boolean): MuteUserListFragment {
            val instance = MuteUserListFragment()
            // The flag goes in the arguments Bundle, which the framework restores when it
            // recreates the fragment, so onActivityCreated can still read it.
            val args = Bundle().apply {
                putBoolean("ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW", shouldShowPremiumEmptyView)
            }
            instance.arguments = args
            return instance
        }
    }
}
