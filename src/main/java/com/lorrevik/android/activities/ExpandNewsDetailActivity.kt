/*
 * Hosts ExpandNewsDetailFragment for a URL carried in the launch intent and hands the fragment's
 * action-view requests to SubscriptionNavigator. createIntent stores the URL under ARG_URL, and
 * onCreate reads it back and adds the fragment only on a fresh start.
 */
package com.lorrevik.android.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.fragments.ExpandNewsDetailFragment
import unnamed.SubscriptionNavigator

class ExpandNewsDetailActivity : AbstractDaggerAppCompatActivity(), ExpandNewsDetailFragment.NavigationListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Without a URL extra, onCreate returns early and the container stays empty.
        val url = intent.getStringExtra(ARG_URL) ?: return

        addFragment(savedInstanceState, url)
    }

    private fun addFragment(savedInstanceState: Bundle?, url: String) {
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would throw away the restored instance and its state.
        if (savedInstanceState != null) return
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, ExpandNewsDetailFragment.getInstance(url), ExpandNewsDetailFragment::class.java.simpleName).commit()
    }

    override fun navigateToActionView(uri: Uri) {
        SubscriptionNavigator.openActionView(this, uri)
    }


    companion object {

        private const val ARG_URL = "ARG_URL"

        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
        ): Intent {
            return Intent(context, ExpandNewsDetailActivity::class.java).putExtra(ARG_URL, url)
        }
    }
}
