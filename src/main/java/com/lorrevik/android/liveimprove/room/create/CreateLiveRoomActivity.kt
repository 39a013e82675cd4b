/*
 * Hosts the live-room creation screen. createIntent stores a caller-supplied Intent in the extras,
 * and onCreate sets the layout and then adds a CreateLiveRoomFragment built from that Intent into
 * R.id.container.
 */
package com.lorrevik.android.liveimprove.room.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.liveimprove.R
import unnamed.addFragment

class CreateLiveRoomActivity : AbstractDaggerAppCompatActivity() {

    fun addFragment(savedInstanceState: Bundle?) {
        // If the extra is missing, no fragment is added and the container stays empty.
        val notifyIntent = intent.getParcelableExtra<Intent?>(ARG_NOTIFY_INTENT) ?: return

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(CreateLiveRoomFragment.newInstance(notifyIntent), R.id.container)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_live_room)

        addFragment(savedInstanceState)
    }

    companion object {
        private const val ARG_NOTIFY_INTENT = "arg_notify_intent"

        @JvmStatic
        fun createIntent(context: Context, notifyIntent: Intent): Intent {
            return Intent(context, CreateLiveRoomActivity::class.java).apply {
                putExtra(ARG_NOTIFY_INTENT, notifyIntent)
            }
        }
    }
}
