/*
 * Hosts the news filter screen: the activity sets its layout and, only on a fresh start, puts a
 * NewsFilterFragment into the container. createIntent gives callers an explicit intent that
 * launches it.
 */
package com.lorrevik.android.news.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity

class NewsFilterActivity : AbstractDaggerAppCompatActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, NewsFilterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_filter)
        addFragment(savedInstanceState)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment it already holds, so replacing
        // it here would throw that fragment away and build a new one.
        if (savedInstanceState != null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, NewsFilterFragment.getInstance(), NewsFilterFragment::class.java.simpleName
            )
            .commit()
    }
}
