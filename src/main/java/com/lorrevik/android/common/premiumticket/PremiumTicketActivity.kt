/*
 * Shows a premium-ticket screen made of a fragment that loads a URL built from the ticket data,
 * plus a use button, a title, a subtitle and a ticket count. onCreate binds the layout, adds the
 * fragment on first creation, then registers both view models as lifecycle observers and
 * subscribes to their LiveData. onDestroy removes those observers again. Loaded ticket data sets
 * the button state and texts, and the billing subscription status is cached and passed on when the
 * button is tapped.
 */
package com.lorrevik.android.common.premiumticket

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorrevik.android.common.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.databinding.ActivityPremiumTicketBinding
import com.lorrevik.android.model.PremiumTicketButtonType
import com.lorrevik.android.model.PremiumTicketData
import com.lorrevik.android.model.util.EventObserver

import java.util.Date

import unnamed.DateTimeUtils
import unnamed.PremiumTicketUrlUtils

class PremiumTicketActivity  : AbstractDaggerAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PremiumTicketActivity::class.java)
        }
    }

    private lateinit var binding: ActivityPremiumTicketBinding

    /**
     * Stays false until premiumStatusLiveData emits, so a tap before the first emission passes
     * false to usePremiumTicket.
     */
    private var shouldShowConfirmDialog = false

    /**
     * Must be assigned before either view model is first read, which happens in onCreate via
     * initBillingViewModel; otherwise the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val billingViewModel: BillingViewModel by viewModels { viewModelFactory }

    private val viewModel: PremiumTicketViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_ticket)
        // Kept disabled until ticket data arrives and setPremiumTicketData decides the button
        // type.
        binding.buttonUse.isEnabled = false
        addFragment(savedInstanceState)
        initBillingViewModel()
        initPremiumTicketViewModel()

        binding.usePremiumTicketButton.setOnClickListener {
            viewModel.sendEventUsePremiumTicketLog()
            viewModel.usePremiumTicket(shouldShowConfirmDialog)
        }
    }

    override fun onDestroy() {
        // Observers are removed before super.onDestroy, undoing the addObserver calls made in the
        // init methods.
        lifecycle.removeObserver(billingViewModel)
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun initBillingViewModel() {
        lifecycle.addObserver(billingViewModel)
        billingViewModel.premiumStatusLiveData.observe(this, {
            shouldShowConfirmDialog = it.isSubscriptionPremium
        })
    }

    private fun initPremiumTicketViewModel() {
        lifecycle.addObserver(viewModel)
        viewModel.premiumTicketDataLoaded.observe(this, {
            setPremiumTicketData(it)
        })
        // Lets ticket-based premium reach the billing view model through setIsPremiumByTicket.
        viewModel.premiumTicketEnabled.observe(
            this,
            EventObserver { enabled: Boolean ->
                billingViewModel.setIsPremiumByTicket(enabled)
            }
        )

        viewModel.showPremiumTicketConfirmDialog.observe(this, {
            showErrorDialogFragment(
                getString(R.string.lbl_premium_ticket_confirm_dialog_title),
                getString(R.string.lbl_premium_ticket_confirm_dialog_message),
                getString(R.string.lbl_premium_ticket_confirm_dialog_positive),
                getString(R.string.lbl_premium_ticket_confirm_dialog_negative),
                viewModel
            )
        })
        viewModel.showErrorDialog.observe(this, {
            showErrorDialogFragment(it)
        })
        viewModel.showErrorDialogWithFinish.observe(this, {
            showErrorDialogFragment(it, mFinishOnClickListener)
        })
        viewModel.showProgressDialog.observe(this, {
            showProgressDialog()
        })
        viewModel.hideProgressDialog.observe(this, {
            hideProgressDialog()
        })
    }

    private fun setPremiumTicketData(data: PremiumTicketData) {
        val now = Date().time
        // parseIsoDate may yield null, so expiredTime is nullable and isExpired receives it as is.
        val expiredTime = DateTimeUtils.parseIsoDate(data.premiumExpiresDate)?.time

        // Example: if isExpired is true and the count is 0, the type is LackDisable; the same case
        // with a count of 3 gives Enable.
        val type = if (data.isExpired(now, expiredTime)) {
            if (data.premiumTicketCount > 0) PremiumTicketButtonType.Enable
            else PremiumTicketButtonType.LackDisable
        } else {
            PremiumTicketButtonType.UsingDisable
        }
        (supportFragmentManager.findFragmentByTag(PremiumTicketFragment::class.java.simpleName) as? PremiumTicketFragment)
            ?.loadUrl(PremiumTicketUrlUtils.createUrl(data))
        binding.usePremiumTicketButton.isEnabled = type.isEnable
        binding.buttonUse.isEnabled = type.isEnable
        binding.title.text = type.getTitle(resources)
        binding.subtitle.text = type.getSubtitle(resources, DateTimeUtils.toDateString(data.premiumExpiresDate))
        binding.premiumTicketCount.text = data.premiumTicketCount.toString()
    }

    private fun showProgressDialog() {
        showInternetProcessDialog()
    }

    private fun hideProgressDialog() {
        hideInternetProcessDialog()
    }

    fun addFragment(savedInstanceState: Bundle?) {
        // On restore the fragment manager brings back the tagged fragment itself, so replacing it
        // again would create a second instance.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                PremiumTicketFragment.newInstance(),
                PremiumTicketFragment::class.java.simpleName
            )
            .commit()
    }
}
