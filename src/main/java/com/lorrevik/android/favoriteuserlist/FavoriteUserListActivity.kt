/*
 * Hosts one FavoriteUserListFragment and passes the billing view model's premium status on to it.
 * onCreate sets the layout, adds the fragment only on a fresh start, then registers the billing
 * view model as a lifecycle observer and subscribes to its premium LiveData. onDestroy removes
 * that observer. Status updates find the fragment through its tag, which is its simple class name.
 */
package com.lorrevik.android.favoriteuserlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.custom.PremiumEmptyView
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PremiumStatus
import javax.inject.Inject
import unnamed.SubscriptionNavigator

class FavoriteUserListActivity : AbstractDaggerAppCompatActivity(), PremiumEmptyView.NavigationListener {

    private val TAG = FavoriteUserListActivity::class.java.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only when the property is first read, so viewModelFactory must be
     * injected before initBillingViewModel runs.
     */
    private val billingViewModel: BillingViewModel by
        ViewModelLazy(BillingViewModel::class, { viewModelStore }, { viewModelFactory })

    companion object {

        @JvmStatic
        fun createIntent(context: Context, isJoiningPremium: Boolean): Intent {
            return Intent(context, FavoriteUserListActivity::class.java).apply {
                // addFragment reads this same key.
                putExtra("ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW", isJoiningPremium)
            }
        }
    }

    private fun clearBillingViewModel() {
        lifecycle.removeObserver(billingViewModel)
    }

    private fun initBillingViewModel() {
        lifecycle.addObserver(billingViewModel)
        // If no fragment has the tag, findFragmentByTag gives null and the safe cast drops the
        // update, so status arriving before the fragment exists is lost.
        billingViewModel.premiumStatusLiveData.observe(this, Observer<PremiumStatus> { premium ->
            val fragment =
                supportFragmentManager.findFragmentByTag(FavoriteUserListFragment::class.java.simpleName)
            (fragment as? FavoriteUserListFragment)?.onPurchasesUpdated(premium.isValid)
        })
    }

    fun addFragment(savedInstanceState: Bundle?) {
        // A non-null bundle means the fragment manager restores the fragment, so replacing it here
        // would discard the restored one.
        if (savedInstanceState != null) {
            return
        }
        // A missing extra counts as true.
        val isJoiningPremium = intent.getBooleanExtra("ARG_SHOULD_SHOW_PREMIUM_EMPTY_VIEW", true)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, FavoriteUserListFragment.newInstance(isJoiningPremium),
                FavoriteUserListFragment::class.java.simpleName
            )
            .commit()
    }

    override fun navigateToSubscriptionPortal() {
        SubscriptionNavigator.openSubscriptionPortal(
            this,
            BillingEventType.FAVORITE_NOTIFICATION_LIST
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        addFragment(savedInstanceState)
        initBillingViewModel()
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy runs.
        clearBillingViewModel()
        super.onDestroy()
    }
}
