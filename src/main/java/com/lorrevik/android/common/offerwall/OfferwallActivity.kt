/*
 * Full-screen activity that hosts a single OfferwallFragment in its container view, below a
 * toolbar whose navigation button finishes it. onCreate inflates the binding first because both
 * the toolbar listener and the fragment transaction need its views. Callers start it with the
 * Intent from createIntent.
 */
package com.lorrevik.android.common.offerwall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrevik.android.common.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.databinding.ActivityOfferWallBinding

class OfferwallActivity : AbstractDaggerAppCompatActivity() {

    private lateinit var binding: ActivityOfferWallBinding

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OfferwallActivity::class.java)
        }
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the earlier fragment by itself. Adding it again would stack a second copy in
        // the container.
        if (savedInstanceState != null) {
            return
        }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val fragment = OfferwallFragment.getInstance()
        transaction.add(R.id.container, fragment, OfferwallFragment::class.java.simpleName)
        transaction.commit()
    }

    private fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View binding
        binding = ActivityOfferWallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()
        addFragment(savedInstanceState)
    }
}
