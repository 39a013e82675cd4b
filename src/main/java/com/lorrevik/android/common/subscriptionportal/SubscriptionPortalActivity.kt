/*
 * Hosts the subscription purchase screen: it reads the source event and purchase type from the
 * launching intent, adds the portal fragment, and drives a register button whose title, color and
 * price track the purchase state. Billing work goes through the billing view model, whose LiveData
 * streams report status, premium state, promotion checks and product details back here. The portal
 * view model receives analytics calls at each billing step. A special purchase first validates its
 * promotion code; product details are then matched to pick the price shown. Purchase success
 * returns RESULT_OK with the source event to the caller.
 */
package com.lorrevik.android.common.subscriptionportal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.databinding.ActivitySubscriptionPortalBinding
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.source.local.db.AugmentedProductDetails
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.BillingProductItem
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.PromotionData
import com.lorrevik.android.model.PromotionErrorType
import com.lorrevik.android.model.SubscriptionPurchaseType
import com.lorrevik.android.model.ValidatePromotionStatus
import com.lorrevik.android.model.util.EventObserver
import unnamed.openPremiumTicket
import unnamed.openTerms
import unnamed.openUri

class SubscriptionPortalActivity : AbstractDaggerAppCompatActivity(), SubscriptionPortalFragment.SubscriptionPortalListener {

    /**
     * Must be assigned before onCreate touches either view model, because both viewModels
     * delegates read it on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val billingViewModel by viewModels<BillingViewModel> { viewModelFactory }
    private val subscriptionPortalViewModel by viewModels<SubscriptionPortalViewModel> { viewModelFactory }
    private lateinit var binding: ActivitySubscriptionPortalBinding
    /**
     * Falls back to DEFAULT when the extra is missing or is not a BillingEventType; the value is
     * read once and reused for the fragment, analytics and the returned result.
     */
    private val fromView by lazy {
        intent.getSerializableExtra("BILLING_EVENT_TYPE") as? BillingEventType ?: BillingEventType.DEFAULT
    }
    /**
     * Starts from the intent and can later become AlreadySubscribed; nothing in this class moves
     * it away from that state again.
     */
    private var currentPurchaseType: SubscriptionPurchaseType = SubscriptionPurchaseType.Unknown
    private var monthlyAugmentedProductDetails: AugmentedProductDetails? = null
    private var specialAugmentedProductDetails: AugmentedProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before updatePurchaseButton and the observers below, which all
        // write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_portal)

        // A missing extra or a Parcelable of another type yields Unknown, which is treated like
        // the regular plan for display but makes the register button do nothing.
        currentPurchaseType = intent.getParcelableExtra<Parcelable>("SUBS_PURCHASE_TYPE") as? SubscriptionPurchaseType
            ?: SubscriptionPurchaseType.Unknown

        subscriptionPortalViewModel.apply {
            initEventType(fromView)
            trackEventPaymentMoveTo()
        }
        updatePurchaseButton()
        addFragment(savedInstanceState, fromView)

        initBillingViewModel()

        // Only Monthly and Special start a purchase; AlreadySubscribed and Unknown ignore taps.
        binding.registerRootLayout.setOnClickListener {
            when (currentPurchaseType) {
                is SubscriptionPurchaseType.Monthly -> {
                    makePurchase(BillingProductItem.MonthlyPlan)
                }
                is SubscriptionPurchaseType.Special -> {
                    makePurchase(BillingProductItem.SpecialPlan)
                }
                else -> {
                }
            }
        }

        binding.cancelSubscription.setOnClickListener {
            onCancelSubscription()
        }
    }

    override fun onDestroy() {
        // Detaches the billing view model from this lifecycle before the activity is torn down.
        clearBillingViewModel()
        super.onDestroy()
    }

    override fun navigateToActionView(uri: Uri) {
        openUri(this@SubscriptionPortalActivity, uri)
    }

    private fun addFragment(savedInstanceState: Bundle?, fromView: BillingEventType) {
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState != null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container,
            SubscriptionPortalFragment.newInstance(fromView),
            SubscriptionPortalFragment::class.java.simpleName
        )
        transaction.commit()
    }

    override fun onClickTerms() {
        openTerms(this)
    }

    override fun onClickPremiumTicket() {
        openPremiumTicket(this)
    }

    fun onCancelSubscription() {
        val fragment = AlertDialogFragment.newInstanceWithButtons(
            "",
            getString(R.string.cancel_subscription_confirmation),
            getString(R.string.btn_cancel_subscription),
            getString(R.string.lbl_cancel)
        )

        // Opens the store's subscription management page
        fragment.setDialogInteractionListener(object : AlertDialogFragment.ButtonListener {
            // The isPositive flag is not checked, so any dialog button routed to this callback
            // opens the page.
            override fun onClickButtonOk(isPositive: Boolean) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(CURRENT_SUBSCRIPTION_CHECKING)))
            }
        })
        fragment.show(supportFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun clearBillingViewModel() {
        lifecycle.removeObserver(billingViewModel)
    }

    private fun initBillingViewModel() {
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events until clearBillingViewModel removes it.
        lifecycle.addObserver(billingViewModel)

        billingViewModel.billingStatusLiveData.observe(this, EventObserver {
            when (it) {
                is BillingStatus.SetupSuccess -> {
                }
                is BillingStatus.BillingFlow -> {
                    // A billing flow starting logs the payment start and blocks the screen with
                    // the progress bar until success, error or API error hides it.
                    subscriptionPortalViewModel.sendBeginPaymentLogIfNeeded(currentPurchaseType)
                    showProgressBar()
                }
                is BillingStatus.PendingPurchase -> {
                }
                is BillingStatus.AcknowledgeSuccess -> {
                    // Note: acknowledgePurchaseが成功してから、終了のイベントを送信。
                    subscriptionPortalViewModel.sendFinishPaymentLogIfNeeded(currentPurchaseType)
                    hideProgressBar()
                    showPurchaseSuccessDialog()
                }
                is BillingStatus.BillingError -> {
                    subscriptionPortalViewModel.sendCancelPaymentLogIfNeeded(currentPurchaseType)
                    hideProgressBar()
                }
                is BillingStatus.PurchaseApiError -> {
                    subscriptionPortalViewModel.sendErrorPaymentLogIfNeeded(currentPurchaseType, it.dialogData)
                    hideProgressBar()
                    // The dialog is skipped when another AlertDialogFragment is already showing.
                    showPremiumErrorDialogWithFinish(it.dialogData)
                }
                else -> {}
            }
        })
        billingViewModel.premiumStatusLiveData.observe(this) {
            // A premium subscriber is switched to AlreadySubscribed; the button is refreshed
            // either way so price data loaded earlier is shown.
            if (it.isSubscriptionPremium) {
                currentPurchaseType = SubscriptionPurchaseType.AlreadySubscribed
            }
            updatePurchaseButton()
        }
        billingViewModel.validatePromotionStatusLiveData.observe(this, EventObserver {
            when (it) {
                is ValidatePromotionStatus.PromotionFetched -> {
                    binding.titleRegisterButton.text = getString(R.string.lbl_register_special_premium_title)
                    loadData(it.data)
                }
                is ValidatePromotionStatus.Error -> {
                    binding.titleRegisterButton.text = getString(R.string.lbl_register_premium_title)
                    loadData(null)
                    // The title is reset to the regular plan and regular prices load before the
                    // dialog whose OK leaves the screen.
                    showErrorDialogWithFinish(it.errorType)
                }
                else -> {
                }
            }
        })

        // A special purchase waits for the promotion check to answer through
        // validatePromotionStatusLiveData, which then calls loadData; other types load regular
        // prices at once.
        when (val value = currentPurchaseType) {
            is SubscriptionPurchaseType.Special -> {
                billingViewModel.checkCanPurchaseCampaignSubscription(value.promotionCode)
            }
            else -> {
                loadData(null)
            }
        }
    }

    /**
     * Each call registers another observer on the product details list with this activity as
     * owner, and every observer keeps its own data argument.
     */
    private fun loadData(data: PromotionData?) {
        subscriptionPortalViewModel.setPromotionData(data)
        billingViewModel.subsProductDetailsListLiveData.observe(this) {
            it?.forEach {
                // With promotion data, only the product whose id equals the promotion's purchase
                // plan is kept as the special price.
                if (data != null) {
                    if (it.productId == data.purchasePlan) {
                        specialAugmentedProductDetails = it
                        updatePurchaseButton()
                    }
                } else {
                    when (it.productId) {
                        "com.nana_music.nana.premium" -> {
                            monthlyAugmentedProductDetails = it
                            // The monthly price is stored whatever the purchase type, but the
                            // button redraws only when it is the one on display.
                            if (currentPurchaseType is SubscriptionPurchaseType.Monthly) {
                                updatePurchaseButton()
                            }
                        }
                        "com.nana_music.nana.premium_weekly" -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun makePurchase(item: BillingProductItem) {
        billingViewModel.makePurchase(this, item)
    }

    /**
     * Derives title, color and price visibility from the purchase type, then the price text from
     * the stored product details; for example AlreadySubscribed gives the registered title on grey
     * with the price hidden and the cancel link shown.
     */
    private fun updatePurchaseButton() {
        val titleText: Int
        val colorResource: Int
        val showPrice: Boolean
        when (currentPurchaseType) {
            is SubscriptionPurchaseType.Monthly -> {
                titleText = R.string.lbl_register_premium_title
                colorResource = R.color.green_22af7f
                showPrice = true
            }
            is SubscriptionPurchaseType.Special -> {
                titleText = R.string.lbl_register_special_premium_title
                colorResource = R.color.green_22af7f
                showPrice = true
            }
            is SubscriptionPurchaseType.AlreadySubscribed -> {
                titleText = R.string.lbl_premium_already_registered
                colorResource = R.color.grey_999999
                showPrice = false
            }
            else -> {
                titleText = R.string.lbl_register_premium_title
                colorResource = R.color.green_22af7f
                showPrice = true
            }
        }

        val priceLabel = when (currentPurchaseType) {
            is SubscriptionPurchaseType.Monthly -> {
                getPriceFromProductDetail(monthlyAugmentedProductDetails, getString(R.string.lbl_register_premium_sub_title))
            }
            is SubscriptionPurchaseType.Special -> {
                getPriceFromProductDetail(specialAugmentedProductDetails, getString(R.string.lbl_register_special_premium_sub_title))
            }
            else -> {
                // Unknown and AlreadySubscribed both get the default price text; for
                // AlreadySubscribed it is built but hidden.
                String.format("%s %s", getString(R.string.label_default_price), getString(R.string.lbl_register_premium_sub_title))
            }
        }

        // UI writes are posted to the main looper, so they run after the current callback returns,
        // and a later post overwrites an earlier one.
        Handler(Looper.getMainLooper()).post {
            binding.titleRegisterButton.text = getString(titleText)
            binding.priceLabel.visibility = if (showPrice) View.VISIBLE else View.GONE
            binding.priceLabel.text = priceLabel

            val color = ContextCompat.getColor(this, colorResource)
            binding.registerRootLayout.setCardBackgroundColor(color)
            binding.buttonRegister.setBackgroundColor(color)
            // The cancel link is the inverse of the price label, so it appears only in the
            // AlreadySubscribed state.
            binding.cancelSubscription.visibility = if (showPrice) View.GONE else View.VISIBLE
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showErrorDialogWithFinish(type: PromotionErrorType) {
        showErrorDialogFragment(getString(type.messageResId), object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(isPositive: Boolean) {
                // Leaving through back press sets no result here, so the caller sees whatever
                // result was set before.
                onBackPressed()
            }
        })
    }

    private fun getPriceFromProductDetail(
        augmentedProductDetails: AugmentedProductDetails?,
        intervalTitle: String
    ): String {
        // Without product details the fallback text always uses the regular plan subtitle,
        // whatever intervalTitle is passed.
        return if (augmentedProductDetails == null) {
            String.format("%s %s", getString(R.string.label_default_price), getString(R.string.lbl_register_premium_sub_title))
        } else {
            "${augmentedProductDetails.price}${intervalTitle}"
        }
    }

    private fun showPremiumErrorDialogWithFinish(data: PremiumErrorDialogData) {
        // All dialogs here share the same tag, so any visible one, including the cancel
        // confirmation, suppresses this dialog.
        if (supportFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.simpleName) != null) {
            return
        }

        val fragment: AlertDialogFragment
        val resource = this.resources

        fragment = AlertDialogFragment.newInstance(data.getTitle(resource), data.getMessage(resource))
        fragment.setDialogInteractionListener(mFinishOnClickListener)
        fragment.show(supportFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun showPurchaseSuccessDialog() {
        // Reuses the error dialog helper for the thank-you message; its OK button completes the
        // flow.
        showErrorDialogFragment(getString(R.string.premium_purchase_thank_you_message), object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(isPositive: Boolean) {
                finishForCompletedRegister()
            }
        })
    }

    private fun finishForCompletedRegister() {
        val intent = Intent()
        intent.putExtra("RET_BILLING_EVENT_TYPE", fromView)
        // The result must be set before leaving so the caller receives RESULT_OK with the source
        // event type under RET_BILLING_EVENT_TYPE.
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    companion object {
        private val TAG = SubscriptionPortalActivity::class.java.simpleName
        private const val CURRENT_SUBSCRIPTION_CHECKING = "https://play.google.com/store/account/subscriptions"

        /**
         * Creates an intent carrying the source view and the purchase type.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            fromView: BillingEventType,
            purchaseType: SubscriptionPurchaseType
        ): Intent {
            // The extra keys must match the ones read by fromView and onCreate; the purchase type
            // is stored as a Parcelable and read back with a safe cast.
            return Intent(context, SubscriptionPortalActivity::class.java)
                .putExtra("BILLING_EVENT_TYPE", fromView)
                .putExtra("SUBS_PURCHASE_TYPE", purchaseType)
        }
    }
}
