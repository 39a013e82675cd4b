/*
 * Shows the user's current points and a list of point purchase options taken from
 * OpenPointPurchaseListData, and buys them through the activity-scoped BillingViewModel. Tapping
 * an item asks the view model to check it, and a PointFetched result starts billing. BillingFlow
 * then shows an uncancellable progress dialog, and ConsumeSuccess logs the purchase, hides that
 * dialog and closes the list. A hide that arrives while paused is put off until onResume.
 * onCreateDialog must create binding and groupAdapter before initBillingViewModel fills them.
 */
package com.lorrevik.android.common.pointpurchase

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.R
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.custom.NanaProgressDialog
import com.lorrevik.android.common.databinding.DialogFragmentPointPurchaseListBinding
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.model.BillingProductItem
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.PointPurchase
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.ValidatePointStatus
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.android.support.DaggerDialogFragment
import unnamed.BindingItem
import unnamed.DialogUtils
import unnamed.EmptyPointPurchaseItem
import unnamed.PointPurchaseItem
import unnamed.SubscriptionNavigator

class PointPurchaseListDialogFragment : DaggerDialogFragment(),
    AlertDialogFragment.ButtonListener {

    /**
     * Must be set before billingViewModel is first read, because the delegate passes it to
     * activityViewModels; otherwise the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: DialogFragmentPointPurchaseListBinding
    /**
     * Nullable so onDestroyView can release it; later calls through ?. then do nothing.
     */
    private var groupAdapter: GroupAdapter<GroupieViewHolder<*>>? = null

    /**
     * The key must match the one written in getInstance; missing arguments or a missing value make
     * the first read throw.
     */
    private val openPointPurchaseListData: OpenPointPurchaseListData by lazy {
        requireArguments()
            .getSerializable("ARG_OPEN_POINT_PURCHASE_LIST_DATA") as OpenPointPurchaseListData
    }

    private val billingViewModel: BillingViewModel by activityViewModels { viewModelFactory }

    /**
     * OK on the child AlertDialogFragment closes this whole list, not only the alert.
     */
    override fun onClickButtonOk(checked: Boolean) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentPointPurchaseListBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.apply {
            close.setOnClickListener { dismiss() }
            // Taps on the container view also close the list.
            container.setOnClickListener { dismiss() }
            termOfUse.setOnClickListener {
                activity?.let { nonNullActivity -> SubscriptionNavigator.openTermOfUse(nonNullActivity) }
            }
            qaButton.setOnClickListener {
                val offerwallHelpDialogFragment = OfferwallHelpDialogFragment.newInstance()
                offerwallHelpDialogFragment.show(
                    childFragmentManager,
                    OfferwallHelpDialogFragment::class.java.simpleName
                )
            }
            pointGetButton.setOnClickListener {
                val offerwallDialogFragment =
                    OfferwallBottomSheetDialogFragment.newInstance()
                offerwallDialogFragment.show(
                    childFragmentManager,
                    OfferwallBottomSheetDialogFragment::class.java.simpleName
                )
            }
        }

        groupAdapter = GroupAdapter()
        binding.recyclerView.adapter = groupAdapter

        initBillingViewModel()

        // A plain Dialog with a transparent theme, no title and a transparent window background,
        // so only the inflated layout is visible.
        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        return dialog
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        if (shouldHideProgressDialogOnResume) {
            hideInternetProcessDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Removing the view model as lifecycle observer pairs with the addObserver in
     * initBillingViewModel, which runs on each onCreateDialog.
     */
    override fun onDestroyView() {
        clearBillingViewModel()
        groupAdapter = null

        super.onDestroyView()
    }

    private fun clearBillingViewModel() {
        lifecycle.removeObserver(billingViewModel)
    }

    private fun initBillingViewModel() {
        lifecycle.addObserver(billingViewModel)
        // Each branch handles one billing step; states not listed are ignored.
        billingViewModel.billingStatusLiveData.observe(this, EventObserver {
            when (it) {
                is BillingStatus.SetupSuccess -> {}
                is BillingStatus.BillingFlow -> {
                    showInternetProcessDialogUnCancellable()
                }
                is BillingStatus.PendingPurchase -> {
                    DialogUtils.showAlert(
                        this,
                        R.string.lbl_alert_pending_transaction
                    )
                }
                is BillingStatus.ConsumeSuccess -> {
                    AppsFlyerAnalytics.getInstance(
                        activity
                    ).trackEvent(AppsFlyerAnalytics.Event.PURCHASE)
                    hideInternetProcessDialog()
                    // A consumed purchase ends the flow, so the list closes after the progress
                    // dialog is hidden.
                    dismiss()
                }
                is BillingStatus.BillingError -> {
                    hideInternetProcessDialog()
                }
                is BillingStatus.PurchaseApiError -> {
                    hideInternetProcessDialog()
                    showPremiumErrorDialog(it.dialogData)
                }
                else -> {}
            }
        })

        billingViewModel.validatePointStatusLiveData.observe(this, EventObserver {
            when (it) {
                is ValidatePointStatus.PointFetched -> {
                    // Reached after an item's callback called checkCanPurchasePoint; the validated
                    // product then goes to makePurchase.
                    makePurchase(it.billingItem)
                }
                is ValidatePointStatus.Error -> {
                    showPremiumErrorDialog(it.dialogData)
                }
                else -> {}
            }
        })

        binding.currentPoint.text = openPointPurchaseListData.point.toString()
        groupAdapter?.clear()
        val items = ArrayList<BindingItem<*>>()
        // An empty purchase list shows a single EmptyPointPurchaseItem instead of nothing.
        if (openPointPurchaseListData.pointPurchases.isNotEmpty()) {
            items.addAll(openPointPurchaseListData.pointPurchases.toItems())
        } else {
            items.add(EmptyPointPurchaseItem())
        }
        groupAdapter?.update(items)
    }

    private fun makePurchase(item: BillingProductItem) {
        // Without an attached activity the billing flow cannot start, so the purchase is skipped
        // silently.
        val activity = this.activity ?: return
        billingViewModel.makePurchase(activity, item)
    }

    private var isPaused = false
    /**
     * Records a hide request that arrived while paused, so onResume can replay it.
     */
    private var shouldHideProgressDialogOnResume = false

    private fun getNanaProgressDialog(): NanaProgressDialog? {
        // childFragmentManager is only consulted while added; otherwise there is no progress
        // dialog to find.
        return if (isAdded) {
            childFragmentManager.findFragmentByTag(NanaProgressDialog::class.java.simpleName)
                    as NanaProgressDialog?
        } else {
            null
        }
    }

    private fun hideInternetProcessDialog() {
        // While paused the dismiss is postponed. For example, a BillingError during a pause sets
        // the flag, and the next onResume calls back here. If no progress dialog is found, the
        // return below leaves the flag set, so later resumes try again.
        if (isPaused) {
            shouldHideProgressDialogOnResume = true
            return
        }

        val nanaProgressDialog = getNanaProgressDialog() ?: return

        if (nanaProgressDialog.showsDialog) {
            nanaProgressDialog.dismiss()
        }
        shouldHideProgressDialogOnResume = false
    }

    private fun showInternetProcessDialogUnCancellable() {
        // Shows the dialog from NanaProgressDialog.getInstance under the class-name tag that
        // getNanaProgressDialog looks up, so hideInternetProcessDialog can find it.
        showInternetProcessDialog(NanaProgressDialog.getInstance())
    }

    private fun showInternetProcessDialog(dialog: NanaProgressDialog?) {
        // Showing through childFragmentManager requires the fragment to be added, so the call is
        // dropped otherwise.
        if (!isAdded) {
            return
        }

        dialog?.let {
            it.show(childFragmentManager, NanaProgressDialog::class.java.simpleName)
        }
    }

    /**
     * Every item receives the last index of the full purchase list. Its click callback maps menuId
     * to a BillingProductItem, and an id with no match does nothing.
     */
    private fun List<PointPurchase>.toItems(): List<BindingItem<*>> {
        return this.map {
            PointPurchaseItem(
                it,
                openPointPurchaseListData.pointPurchases.lastIndex
            ) { i, menuId ->
                BillingProductItem.findByProduct(menuId)?.let { productItem ->
                    billingViewModel.checkCanPurchasePoint(i, productItem)
                }
            }
        }
    }

    private fun showPremiumErrorDialog(data: PremiumErrorDialogData) {
        if (activity == null) {
            return
        }
        val currentFragmentTag = AlertDialogFragment::class.java.simpleName
        // Only one error alert is shown at a time; a second error while one is open is dropped.
        if (childFragmentManager.findFragmentByTag(currentFragmentTag) != null) {
            return
        }

        val title = data.getTitle(resources)
        val message = data.getMessage(resources)
        AlertDialogFragment.newInstance(title, message)
            .show(childFragmentManager, currentFragmentTag)
    }

    companion object {

        /**
         * Stores the data under the same key that openPointPurchaseListData reads, the only place
         * this fragment gets its list and point count.
         */
        @JvmStatic
        fun getInstance(
            openPointPurchaseListData: OpenPointPurchaseListData
        ): PointPurchaseListDialogFragment {
            return PointPurchaseListDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "ARG_OPEN_POINT_PURCHASE_LIST_DATA",
                        openPointPurchaseListData
                    )
                }
            }
        }
    }
}
