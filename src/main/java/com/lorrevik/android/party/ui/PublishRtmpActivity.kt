/*
 * Hosts a PublishRtmpFragment in R.id.container and keeps the screen awake while the activity is
 * in the foreground. createIntent packs an EnterChannelEntity and a from-create-channel flag.
 * addFragment reads both back and adds the fragment only on first creation. Back presses go to the
 * fragment's handleFinishLive rather than closing the activity.
 */
package com.lorrevik.android.party.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.party.R
import unnamed.replaceFragment

internal class PublishRtmpActivity : AbstractDaggerAppCompatActivity() {

    companion object {
        private const val ARG_ENTER_CHANNEL_ENTITY = "ARG_ENTER_CHANNEL_ENTITY"
        private const val ARG_FLOM_CREATE_CHANNEL = "ARG_FLOM_CREATE_CHANNEL"

        @JvmStatic
        fun createIntent(
            context: Context,
            enterChannelEntity: EnterChannelEntity,
            fromCreateChannel: Boolean
        ): Intent =
            Intent(context, PublishRtmpActivity::class.java).apply {
                putExtra(ARG_ENTER_CHANNEL_ENTITY, enterChannelEntity)
                putExtra(ARG_FLOM_CREATE_CHANNEL, fromCreateChannel)
            }

        /**
         * This intent carries no extras, so addFragment finds no EnterChannelEntity and adds no
         * fragment for an activity started from it.
         */
        @JvmStatic
        fun createIntentFromNotification(context: Context) =
            Intent(context, PublishRtmpActivity::class.java)
    }

    override fun shouldSetNavigationBarColorToBlack(): Boolean = true

    /**
     * Paired with onResume: the keep-screen-on flag is set only between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_rtmp)

        addFragment(savedInstanceState)
    }

    /**
     * super.onBackPressed is never called, so back never finishes the activity by itself; if no
     * PublishRtmpFragment is found under that tag, back does nothing.
     */
    override fun onBackPressed() {
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag(PublishRtmpFragment::class.java.simpleName)
        (fragment as? PublishRtmpFragment)?.handleFinishLive()
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        val enterChannelEntity =
            intent.getSerializableExtra(ARG_ENTER_CHANNEL_ENTITY) as? EnterChannelEntity
        val fromCreateChannel =
            intent.getBooleanExtra(ARG_FLOM_CREATE_CHANNEL, false)

        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would add a fresh instance; a missing entity also means no fragment is added.
        if (enterChannelEntity != null && savedInstanceState == null) {
            val fragment =
                PublishRtmpFragment.newInstance(enterChannelEntity, fromCreateChannel)
            replaceFragment(fragment, R.id.container)
        }
    }
}
