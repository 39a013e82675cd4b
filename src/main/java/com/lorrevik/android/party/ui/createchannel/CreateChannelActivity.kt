/*
 * Hosts the channel-creation screen: createIntent builds the intent that opens it, and onCreate
 * sets the activity layout before placing a CreateChannelFragment into R.id.container. The layout
 * must be set first so that the container view exists when the fragment is added.
 */
package com.lorrevik.android.party.ui.createchannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.party.R
import unnamed.addFragment

class CreateChannelActivity : AbstractDaggerAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(activity: Activity): Intent =
                Intent(activity, CreateChannelActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_channel)
        addFragment(savedInstanceState)
    }

    fun addFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start; after recreation the saved state restores
        // the existing fragment, so adding it again would produce a second copy.
        if (savedInstanceState == null) {
            addFragment(CreateChannelFragment.newInstance(), R.id.container)
        }
    }
}
