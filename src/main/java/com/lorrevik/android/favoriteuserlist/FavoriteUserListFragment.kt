/*
 * Shows the user's favorite users in a RecyclerView and forwards favorite and unfavorite taps from
 * the list cells to FavoriteUserListViewModel. The view model is attached as a lifecycle observer
 * while the fragment is attached. The fragment observes the view model's LiveData to show
 * snackbars, handle back presses, scroll to the top and switch the premium empty view's listener
 * on or off. The navigation listener is taken from the host in onAttach, so it already exists when
 * the premium-view observer first fires. A boolean argument set by newInstance controls whether
 * the premium empty view is shown.
 */
package com.lorrevik.android.favoriteuserlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.data.R
import com.lorrevik.android.adapters.ObservableFeedUserAdapter
import com.lorrevik.android.common.custom.PremiumEmptyView.NavigationListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.FeedUserCellType
import com.lorrevik.android.databinding.FragmentFavoriteUserListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import javax.inject.Inject
import unnamed.UserActionListener
import unnamed.dataBinding
import unnamed.observeSnackbarText

class FavoriteUserListFragment : AbstractDaggerFragment(), UserActionListener {

    /**
     * Must be injected before viewModel is first read, since the lazy viewModels delegate builds
     * the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FavoriteUserListViewModel by viewModels { viewModelFactory }
    private val binding: FragmentFavoriteUserListBinding by dataBinding(R.layout.fragment_favorite_user_list)
    /**
     * Held only between onAttach and onDetach, and handed to the premium empty view only while the
     * view model enables it.
     */
    private var listener: NavigationListener? = null

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.FAVORITE_NOTIFICATION_LIST

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the layout's binding expressions read from and call into the view model; the
        // returned root is the view that the Fragment framework attaches.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.observeSnackbarText(viewLifecycleOwner, viewModel.snackBarMessage, -1)
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { onBackPressed() })
        viewModel.scrollToTop.observe(
            viewLifecycleOwner,
            Observer { binding.recyclerView.scrollToPosition(0) })
        // A true value wires the host's listener into the empty view and a false value clears it,
        // so taps on the empty view reach the host only while enabled.
        viewModel.isEnabledPremiumEmptyViewInteractionListener.observe(
            viewLifecycleOwner,
            Observer { isEnabled ->
                if (isEnabled) {
                    binding.premiumEmptyView.setListener(listener)
                } else {
                    binding.premiumEmptyView.setListener(null)
                }
            }
        )
        // Falls back to true both when the key is absent and when the fragment has no arguments at
        // all, so creating the fragment directly rather than through newInstance shows the premium
        // empty view.
        val shouldShowPremiumEmptyView =
            arguments?.getBoolean(ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW, true) ?: true
        viewModel.initializePremiumEmptyView(shouldShowPremiumEmptyView)
        // The adapter is set up last, after the view model has been told whether to show the
        // premium empty view.
        setUpFeedUserRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first read of viewModel, so it triggers creation through the injected
        // factory; the cast throws if the view model does not implement LifecycleObserver.
        lifecycle.addObserver(viewModel as LifecycleObserver)
        // The host activity wins over the parent fragment; if neither implements
        // NavigationListener, listener stays null and the empty view receives null even when
        // enabled.
        when {
            context is NavigationListener -> listener = context
            parentFragment is NavigationListener -> listener =
                parentFragment as? NavigationListener
            else -> {
                // no-op
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors the addObserver in onAttach so that a later reattach does not register the view
        // model twice.
        lifecycle.removeObserver(viewModel as LifecycleObserver)
        listener = null
    }

    /**
     * The adapter calls these with the tapped cell's position, and the position is passed on so
     * that the view model can update that row.
     */
    override fun onFavoriteClick(userId: Int, position: Int) {
        viewModel.favoriteUser(userId, position)
    }

    override fun onUnFavoriteClick(userId: Int, position: Int) {
        viewModel.unFavoriteUser(userId, position)
    }

    override fun onMuteClick(userId: Int, position: Int) {
    }

    override fun onUnMuteClick(userId: Int, position: Int) {
    }

    override fun onBlockClick(userId: Int, position: Int) {
    }

    override fun onUnBlockClick(userId: Int, position: Int) {
    }

    private fun setUpFeedUserRecyclerView() {
        // The adapter receives this fragment as its action listener and reads rows from the view
        // model's feedUserList.
        val adapter = ObservableFeedUserAdapter(FeedUserCellType.FAVORITE, this, viewModel.feedUserList)
        binding.recyclerView.apply {
            this.adapter = adapter
            setHasFixedSize(true)
        }
    }

    /**
     * Forwards a purchase result from the caller to the view model, which can then update the
     * premium empty view.
     */
    fun onPurchasesUpdated(isSuccess: Boolean) {
        viewModel.onPurchasesUpdated(isSuccess)
    }

    companion object {
        private const val ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW = "ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW"
        /**
         * The only place the premium-empty-view flag is written into the arguments that
         * onActivityCreated reads back.
         */
        fun newInstance(shouldShowPremiumEmptyView: Boolean): FavoriteUserListFragment {
            val fragment = FavoriteUserListFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW, shouldShowPremiumEmptyView)
            fragment.arguments = bundle
            return fragment
        }
    }
}
