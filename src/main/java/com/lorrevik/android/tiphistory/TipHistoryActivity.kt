/*
 * Hosts the tip history screens in one container and swaps fragments in response to navigation
 * events from TipHistoryActivityViewModel. onCreate sets the layout and shows TipHistoryFragment
 * only on first creation. It then observes four event streams that replace the container with the
 * history, exchange or confirm fragment, or step back. Replacements made through replaceFragment
 * go on the back stack, and onBackPressed uses the stack's count to choose between popping and
 * finishing.
 */
package com.lorrevik.android.tiphistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.databinding.ActivityTipHistoryBinding
import com.lorrevik.android.model.TipExchangeConfirmData
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject

class TipHistoryActivity : AbstractDaggerAppCompatActivity() {

    private lateinit var binding: ActivityTipHistoryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access in onCreate, so viewModelFactory must be
     * injected by then.
     */
    private val viewModel: TipHistoryActivityViewModel by viewModels { viewModelFactory }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, TipHistoryActivity::class.java)
        }
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only when savedInstanceState is null.
        savedInstanceState ?: replaceFragment(TipHistoryFragment.create())
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment, fragment::class.java.simpleName)
            addToBackStack(null)
            commit()
        }
    }

    private fun replaceTipExchangeConfirmFragment(data: TipExchangeConfirmData) {
        replaceFragment(TipExchangeConfirmFragment.newInstance(data))
    }

    private fun replaceTipExchangeFragment(tip: String) {
        replaceFragment(TipExchangeFragment.newInstance(tip))
    }

    private fun replaceTipHistoryFragment() {
        // Unlike replaceFragment, this transaction is not added to the back stack.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, TipHistoryFragment.create(), TipHistoryFragment::class.simpleName)
            commit()
        }
    }

    override fun onBackPressed() {
        // The first fragment is itself a back stack entry. A count of 1 therefore means only the
        // starting screen is left, and the activity finishes instead of popping to an empty
        // container.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tip_history)

        addFragment(savedInstanceState)

        viewModel.navigationTipHistory.observe(this, EventObserver {
            replaceTipHistoryFragment()
        })

        viewModel.navigationTipExchange.observe(this, EventObserver {
            replaceTipExchangeFragment(it)
        })

        viewModel.navigationTipExchangeConfirm.observe(this, EventObserver {
            replaceTipExchangeConfirmFragment(it)
        })

        // Routes view model back requests through onBackPressed so they follow the same
        // pop-or-finish rule.
        viewModel.popBackStack.observe(this, EventObserver {
            onBackPressed()
        })
    }
}
