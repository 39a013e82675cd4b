/*
 * Shows party channels in a two-column grid and turns taps on channel or create tiles into premium
 * checks, permission requests and navigation. The ViewModel drives the screen through LiveData
 * events observed in initializeLiveEvent. The list event rebuilds the Groupie adapter, and the
 * other events show dialogs, toasts, progress and scrolling. isDestroyedView guards delayed
 * handler and scroll callbacks. resultBillingEventType carries a billing result from
 * onActivityResultFromActivity to updatePurchaseUseStatus. The ViewModel is observed from onAttach
 * to onDetach, and onActivityCreated sets up the list before it subscribes to events.
 */
package com.lorrevik.android.party.ui.channellist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.Permissions
import com.lorrevik.android.model.PremiumDialogViewType
import com.lorrevik.android.model.network.response.BaseChannelResponse
import com.lorrevik.android.model.network.response.ChannelResponse
import com.lorrevik.android.model.network.response.CreateChannelResponse
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentChannelListBinding
import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyDialogFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphDialogFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphViewModel
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.ChannelItem
import unnamed.ChannelNavigator
import unnamed.CreateChannelItem
import unnamed.DialogUtils
import unnamed.AudioLatencyCalculator
import unnamed.FragmentBindingDelegateFactory
import com.xwray.groupie.Item
import unnamed.PartyPermissionHelper
import unnamed.PermissionCallback
import unnamed.showPremiumDialog
import unnamed.PremiumDialogListener
import unnamed.ScrollListenerFactory
import unnamed.ScrollToTopListener
import unnamed.SubscriptionNavigator
import unnamed.UnknownItem
import unnamed.createGroupAdapterDelegate
import unnamed.showPermissionDialogForFragment

/**
 * Acts as the listener for the latency dialogs, scroll-to-top requests, the premium dialog and
 * activity results. Each callback forwards to the ViewModel or to a permission or navigation
 * helper.
 */
class ChannelListFragment :
    AbstractDaggerFragment(),
    CalculateLatencyDialogFragment.CalculateLatencyListener,
    LiveTaskProgressDialog.DialogInteractionListener,
    ScrollToTopListener,
    PremiumDialogListener,
    AbstractFragment.ActivityResultListener {

    /**
     * Holds the Groupie items that updateChannelListItem replaces in full on every
     * channelListEvent.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate(this)

    private val binding by FragmentBindingDelegateFactory.create<FragmentChannelListBinding>(this, R.layout.fragment_channel_list)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.CHANNEL_LIST
    /**
     * Scoped to this fragment and built lazily from the injected factory; its first read is in
     * onAttach, so viewModelFactory must already be set by then.
     */
    private val viewModel by viewModels<ChannelListViewModel> { viewModelFactory }
    /**
     * Activity-scoped, so the graph series written here is shared with other fragments of the same
     * activity that ask for this ViewModel class.
     */
    private val latencyGraphViewModel by activityViewModels<LatencyGraphViewModel>()

    /**
     * Set only by onActivityResultFromActivity; updatePurchaseUseStatus reads it once and clears
     * it.
     */
    private var resultBillingEventType: BillingEventType? = null

    private val recyclerViewLastVisiblePosition: Int
        get() {
            // The grid layout manager set in setUpChannelRecyclerView is a LinearLayoutManager
            // subclass, so this cast holds; read before that setup, it would fail.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }

    /**
     * True when the last visible index is below 30, so smooth scrolling is used only near the top.
     * For example, index 12 gives true and index 45 gives false.
     */
    private val isSmoothScroll: Boolean
        get() = recyclerViewLastVisiblePosition < 30

    private var endlessScrollListener: EndlessScrollListener? = null
    private var isDestroyedView = false
    /**
     * Created with no explicit looper, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private val scrollToTopHandler = Handler()
    /**
     * Posted 200 ms after each postScrollToTopHandler event. It can run after the view is gone,
     * hence the isDestroyedView check. removeCallbacks drops any further pending copies of this
     * runnable.
     */
    private var scrollToTopRunnable: Runnable = object : Runnable {
        override fun run() {
            if (isDestroyedView) {
                return
            }

            ScrollListenerFactory.scrollToTop(binding.recyclerView, isDestroyedView, isSmoothScroll, false, mainActivityInteractionInterface)

            scrollToTopHandler.removeCallbacks(this)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view and are registered
     * again each time the view is recreated.
     */
    private fun initializeLiveEvent() {
        viewModel.snackbarMessageString.observe(viewLifecycleOwner, { message ->
            mainActivityInteractionInterface?.showMultiLineSnackbar(message, -1)
        })

        viewModel.showProgressBar.observe(viewLifecycleOwner, {
            mainActivityInteractionInterface?.showProgressBar()
        })

        viewModel.hideProgressBar.observe(viewLifecycleOwner, {
            mainActivityInteractionInterface?.hideProgressBar()
        })

        viewModel.showInternetProgressDialog.observe(viewLifecycleOwner, {
            showInternetProcessDialogUnCancellable()
        })

        viewModel.hideInternetProgressDialog.observe(viewLifecycleOwner, {
            hideInternetProcessDialog()
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, {
            onBackPressed()
        })

        // Re-attaches or drops the paging listener according to the current hasNextItem.
        viewModel.updateEndlessScrollListener.observe(viewLifecycleOwner, {
            updateEndlessScrollListener()
        })

        viewModel.resetEndlessScrollListener.observe(viewLifecycleOwner, {
            endlessScrollListener?.reset()
        })

        viewModel.scrollToTop.observe(viewLifecycleOwner, {
            binding.recyclerView.scrollToPosition(0)
        })

        // Each event posts the runnable again; removeScrollToTopHandler cancels any post that is
        // still waiting.
        viewModel.postScrollToTopHandler.observe(viewLifecycleOwner, {
            scrollToTopHandler.postDelayed(scrollToTopRunnable, 200)
        })

        viewModel.removeScrollToTopHandler.observe(viewLifecycleOwner, {
            scrollToTopHandler.removeCallbacks(scrollToTopRunnable)
        })

        viewModel.sendStartLiveActionToMediaSession.observe(viewLifecycleOwner, {
            mainActivityInteractionInterface?.sendStartLiveActionToMediaSession()
        })

        // On API 31 and above the V31 permission path is taken; older devices use the legacy path.
        viewModel.joinChannelFromScheme.observe(viewLifecycleOwner, { channelId ->
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                PartyPermissionHelper.joinChannelV31(this, channelId)
            } else {
                PartyPermissionHelper.joinChannel(this, channelId)
            }
        })

        viewModel.navigateToChannel.observe(viewLifecycleOwner, { item ->
            activity?.let {
                ChannelNavigator.openChannel(it, item, false)
            }
        })

        viewModel.navigateToCreateChannel.observe(viewLifecycleOwner, {
            activity?.let {
                ChannelNavigator.openCreateChannel(it)
            }
        })

        // A new calculator is built from the current context on every view creation.
        viewModel.initializeLatencyCalculator(
            AudioLatencyCalculator(requireContext())
        )

        viewModel.showFailureCalculateLatencyDialog.observe(viewLifecycleOwner, {
            DialogUtils.showErrorDialog(this, R.string.lbl_failure_calculate_latency)
        })

        viewModel.showCalculateLatencyDialog.observe(viewLifecycleOwner, { type ->
            if (childFragmentManager.findFragmentByTag(CalculateLatencyDialogFragment::class.java.simpleName) != null) {
                return@observe
            }
            val dialog = CalculateLatencyDialogFragment.getInstance(type)
            viewModel.sendFlurryForScreen(type)

            dialog.show(childFragmentManager, CalculateLatencyDialogFragment::class.java.simpleName)
        })

        viewModel.showLatencyProgressDialog.observe(viewLifecycleOwner, {
            // Show, hide and cancel all look up the dialog by the same tag, the class simple name.
            if (childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName) != null) {
                return@observe
            }
            viewModel.sendFlurryForAdjustLatencyIndicatorScreen()

            LiveTaskProgressDialog.newInstance(LiveTaskProgressDialog.ProgressType.ADJUST_LATENCY)
                .show(childFragmentManager, LiveTaskProgressDialog::class.simpleName)
        })

        viewModel.hideLatencyProgressDialog.observe(viewLifecycleOwner, {
            val progressDialog = childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName)
                as? LiveTaskProgressDialog
            // dismiss closes the dialog without cancelling it, unlike the cancel path below, which
            // goes through the dialog's cancel handling.
            progressDialog?.dismiss()
        })

        viewModel.cancelAndHideLatencyProgressDialog.observe(viewLifecycleOwner, {
            val progressDialog = childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName)
                as? LiveTaskProgressDialog
            progressDialog?.dialog?.cancel()
        })

        viewModel.showLatencyToast.observe(viewLifecycleOwner, { latency ->
            context?.let {
                Toast.makeText(it, "Latency : $latency", Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.graphSeries.observe(viewLifecycleOwner, { series ->
            if (childFragmentManager.findFragmentByTag(LatencyGraphDialogFragment::class.java.simpleName) != null) {
                return@observe
            }
            // The series is stored in the shared ViewModel before the dialog is created.
            latencyGraphViewModel.graphSeries = series
            LatencyGraphDialogFragment.create()
                .show(childFragmentManager, LatencyGraphDialogFragment::class.java.simpleName)
        })

        viewModel.channelListEvent.observe(viewLifecycleOwner, { items ->
            updateChannelListItem(items)
        })
    }

    private fun setChannelRecyclerViewListener() {
        mainActivityInteractionInterface?.let {
            binding.recyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(it))
        }
    }

    private fun setUpChannelRecyclerView() {
        // Two columns, from GRID_COLUMN_NUMBER.
        val layoutManager = GridLayoutManager(activity, GRID_COLUMN_NUMBER)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = groupAdapter

        val scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // Paging can fire during teardown, so it is ignored once the view is destroyed.
                if (isDestroyedView) {
                    return
                }
                viewModel.onScrollLoadMore()
            }
        }
        endlessScrollListener = scrollListener
        binding.recyclerView.removeOnScrollListener(scrollListener)
        // The listener is attached only while more pages exist; updateEndlessScrollListener
        // applies this rule again on later events.
        if (viewModel.hasNextItem) {
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Builds the create tile. preventTap drops repeated taps, and the premium gate below applies
     * only when the interface answers false. If mainActivityInteractionInterface is null, the
     * comparison is false and the flow goes on to the permission request.
     */
    private fun CreateChannelResponse.toItem(): Item<*> = CreateChannelItem(picUrl) {
        if (preventTap.isPrevented) return@CreateChannelItem
        preventTap.preventTapButtons()
        // Without a free party, only premium members or contracted artists may start one
        if (viewModel.isOpenFreeParty().not()
            && mainActivityInteractionInterface?.isJoiningPremium() == false
            && viewModel.isContractedArtist().not()
        ) {
            this@ChannelListFragment.showPremiumDialog(PremiumDialogViewType.PARTY_START)
            return@CreateChannelItem
        }
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            PartyPermissionHelper.createChannelV31(this@ChannelListFragment)
        } else {
            PartyPermissionHelper.createChannel(this@ChannelListFragment)
        }
    }

    /**
     * Builds a channel tile. A tap passes the same tap guard, logs the tap, then starts the join
     * permission flow with the tapped channelId.
     */
    private fun ChannelResponse.toItem(): Item<*> = ChannelItem(this) { channelId ->
        if (preventTap.isPrevented) return@ChannelItem
        preventTap.preventTapButtons()
        viewModel.sendFlurryForTapChannel()
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            PartyPermissionHelper.joinChannelV31(this@ChannelListFragment, channelId)
        } else {
            PartyPermissionHelper.joinChannel(this@ChannelListFragment, channelId)
        }
    }

    /**
     * Maps each response by type, keeping its position. For example, [create, channel, other]
     * becomes [CreateChannelItem, ChannelItem, UnknownItem(2)]. Groupie's update diffs this list
     * against the current one.
     */
    private fun updateChannelListItem(items: List<BaseChannelResponse>) {
        groupAdapter.update(
            items.mapIndexed { index: Int, baseChannelResponse: BaseChannelResponse ->
                when (baseChannelResponse) {
                    is CreateChannelResponse -> baseChannelResponse.toItem()
                    is ChannelResponse -> baseChannelResponse.toItem()
                    else -> UnknownItem(index)
                }
            }
        )
    }

    /**
     * Each V31 and legacy pair below does the same work; the two versions differ only in the API
     * 31 requirement.
     */
    @RequiresApi(31)
    fun showNeverAskPermissionDialogV31() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Party))
    }

    fun showNeverAskPermissionDialog() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Party))
    }

    @RequiresApi(31)
    fun showDeniedPermissionDialogV31() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Party))
    }

    fun showDeniedPermissionDialog() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Party))
    }

    @RequiresApi(31)
    fun showRationalePermissionDialogV31(request: PermissionCallback) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Party), request)
    }

    fun showRationalePermissionDialog(request: PermissionCallback) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Party), request)
    }

    @RequiresApi(31)
    fun navigateToLiveScreenV31(channelId: String) {
        viewModel.onTapChannel(channelId)
    }

    fun navigateToLiveScreen(channelId: String) {
        viewModel.onTapChannel(channelId)
    }

    @RequiresApi(31)
    fun navigateToCreateChannelScreenV31() {
        viewModel.onTapCreateChannel()
    }

    fun navigateToCreateChannelScreen() {
        viewModel.onTapCreateChannel()
    }

    private fun updateEndlessScrollListener() {
        // Does nothing after onDestroyView, because the listener is cleared there.
        endlessScrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
            if (viewModel.hasNextItem) {
                binding.recyclerView.addOnScrollListener(it)
            }
        }
    }

    /**
     * CalculateLatencyListener
     */
    override fun startCalculatingLatency() {
        // Called by the latency dialog when it starts measuring; the measurement itself runs in
        // the ViewModel.
        viewModel.calculateLatency()
    }

    override fun completeCalculatingLatency() {
        // After latency is measured, the pending channel join goes ahead.
        viewModel.joinChannel()
    }

    /**
     * DialogInteractionListener
     */
    override fun onProgressCancel(type: LiveTaskProgressDialog.ProgressType) {
        // Cancelling the progress dialog stops the latency measurement, whatever the progress
        // type.
        viewModel.cancelCalculateLatency()
    }

    /**
     * ScrollToTopListener
     */
    override fun onScrollToTop() {
        // Ignored once the view is torn down, since the binding can no longer be used.
        if (isDestroyedView) {
            return
        }

        viewModel.onScrollToTop()
    }

    /**
     * Lifecycle
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reset here because the same instance may get a new view after onDestroyView.
        isDestroyedView = false
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The list is set up before the observers subscribe, so list events find the adapter
        // attached and reset or update events find endlessScrollListener set.
        setUpChannelRecyclerView()
        setChannelRecyclerViewListener()
        initializeLiveEvent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with removeObserver in onDetach, so the ViewModel sees this fragment's lifecycle
        // only while it is attached.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroyView() {
        // Set before super so any handler or scroll callback that still runs returns early.
        isDestroyedView = true
        endlessScrollListener = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper gets the request code and results to continue or refuse the pending join or
        // create.
        PartyPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * ActivityResultListener
     */
    override fun onActivityResultFromActivity(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive after the base class reports the view destroyed are dropped.
        if (isViewDestroyed) {
            return
        }
        when (requestCode) {
            // Only request code 290 with RESULT_OK is used. A missing extra, or one of another
            // type, leaves resultBillingEventType null.
            290 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    resultBillingEventType = data?.getSerializableExtra("RET_BILLING_EVENT_TYPE") as? BillingEventType
                }
            }
        }
    }

    /**
     * Consumes the stored billing result once. An unused purchase returns early and keeps the
     * value. PARTY_START restarts the create permission flow, and any other type is cleared
     * without action. A second call does nothing.
     */
    fun updatePurchaseUseStatus(isPurchaseUsed: Boolean) {
        if (isViewDestroyed) {
            return
        }

        if (isPurchaseUsed.not()) {
            return
        }

        resultBillingEventType?.let {
            when (it) {
                BillingEventType.PARTY_START -> if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                    PartyPermissionHelper.createChannelV31(this)
                } else {
                    PartyPermissionHelper.createChannel(this)
                }
                else -> Unit
            }
            resultBillingEventType = null
        }
    }

    /**
     * PremiumDialogListener
     */
    override fun onClickPremiumDialogButton(viewType: PremiumDialogViewType) {
        // Always opens the purchase flow with PARTY_START, whatever viewType is given. That event
        // type is the one updatePurchaseUseStatus later acts on.
        activity?.let { SubscriptionNavigator.openPurchase(it, BillingEventType.PARTY_START) }
    }

    companion object {
        /**
         * Column count of the channel grid.
         */
        const val GRID_COLUMN_NUMBER = 2

        @JvmStatic
        fun newInstance() = ChannelListFragment()
    }
}
