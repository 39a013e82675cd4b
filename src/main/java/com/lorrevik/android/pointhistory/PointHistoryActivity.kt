/*
 * Hosts the point history screen: it inflates its layout through data binding and places a
 * PointHistoryFragment in the container, while createIntent gives callers the Intent that opens
 * this activity.
 */
package com.lorrevik.android.pointhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.databinding.ActivityPointHistoryBinding

class PointHistoryActivity : AbstractDaggerAppCompatActivity() {
    private lateinit var binding: ActivityPointHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_history)

        addFragment(savedInstanceState)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // With saved state the fragment manager has already restored the fragment, so committing
        // only on first creation keeps that instance rather than replacing it with a fresh one.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                PointHistoryFragment.getInstance(),
                PointHistoryFragment::class.java.simpleName
            )
            transaction.commit()
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PointHistoryActivity::class.java)
        }
    }
}
