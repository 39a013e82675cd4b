/*
 * Hosts the mute list screen by placing a MuteUserListFragment into R.id.container on first
 * creation. The fragment gets the premium empty view flag from the launching intent, which
 * defaults to true when the extra is missing. The billing view model observes this activity's
 * lifecycle from onCreate until onDestroy. Each premium status it emits is passed to the fragment
 * found by its class-name tag. The activity also acts as the navigation listener that opens the
 * subscription portal for the mute list.
 */
package com.lorrevik.android.muteuserlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.custom.PremiumEmptyView
import com.lorrevik.android.model.BillingEventType
import javax.inject.Inject
import unnamed.SubscriptionNavigator

class MuteUserListActivity : AbstractDaggerAppCompatActivity(),
    PremiumEmptyView.NavigationListener {

    private val TAG = MuteUserListActivity::class.java.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val billingViewModel by viewModels<BillingViewModel> { viewModelFactory }

    /**
     * Reached from the fragment's PremiumEmptyView, which receives this activity as its listener
     * in the fragment's onAttach, but only while the view model enables that listener.
     */
    override fun navigateToSubscriptionPortal() {
        SubscriptionNavigator.openSubscriptionPortal(this, BillingEventType.MUTE_LIST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mute_user_list)
        addFragment(savedInstanceState)
        initBillingViewModel()
    }

    override fun onDestroy() {
        clearBillingViewModel()
        super.onDestroy()
    }

    fun addFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so running the
        // replace again would swap it for a fresh instance.
        if (savedInstanceState != null) return
        // The key and default must match createIntent and the fragment's own read of its
        // arguments.
        val shouldShowPremiumEmptyView = intent.getBooleanExtra("ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW", true)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                MuteUserListFragment.newInstance(shouldShowPremiumEmptyView),
                MuteUserListFragment::class.java.simpleName
            )
            .commit()
    }

    private fun initBillingViewModel() {
        lifecycle.addObserver(billingViewModel)

        billingViewModel.premiumStatusLiveData.observe(this) {
            // The tag is the same simpleName used in addFragment; if no fragment with that tag
            // exists or it has another type, the update is dropped.
            val fragment = supportFragmentManager.findFragmentByTag(MuteUserListFragment::class.java.simpleName)
            if (fragment is MuteUserListFragment) {
                fragment.onPurchasesUpdated(it.isValid)
            }
        }
    }

    private fun clearBillingViewModel() {

        // Pairs with addObserver in initBillingViewModel and runs before super.onDestroy().
        lifecycle.removeObserver(billingViewModel)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, shouldShowPremiumEmptyView: Boolean): Intent {
            val intent = Intent(context, MuteUserListActivity::class.java)
            intent.putExtra("ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW", shouldShowPremiumEmptyView)
            return intent
        }
    }
}
