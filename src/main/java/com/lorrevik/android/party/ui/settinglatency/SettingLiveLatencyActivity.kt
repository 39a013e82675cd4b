/*
 * Hosts the live-latency setting screen: createIntent gives callers a launch intent, and onCreate
 * sets the layout and places a SettingLiveLatencyFragment into R.id.container.
 */
package com.lorrevik.android.party.ui.settinglatency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.party.R
import unnamed.addFragment

class SettingLiveLatencyActivity : AbstractDaggerAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingLiveLatencyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_live_latency)
        addFragment(savedInstanceState)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // Only add the fragment on first creation; after recreation it is restored by the FragmentManager.
        if (savedInstanceState == null) {
            // This three-argument call resolves to the imported helper, not to this one-argument
            // private method, so it does not recurse.
            addFragment(
                this,
                SettingLiveLatencyFragment.newInstance(),
                R.id.container
            )
        }
    }
}
