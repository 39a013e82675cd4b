/*
 * Handles the chooser callback sent after a share and records which app was picked. Each broadcast
 * first injects the analytics delegate, then reads EXTRA_CHOSEN_COMPONENT, maps its package to a
 * label and passes that label on. Intents without extras or without a ComponentName are ignored.
 */
package com.lorrevik.android.common.premiumticket

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject
import unnamed.AppInitializer
import unnamed.FlurryAnalyticsDelegate

class PremiumTicketShareReceiver : BroadcastReceiver() {

    @Inject
    lateinit var flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate

    /**
     * Package names are compared exactly; any other package is labelled "Others".
     */
    enum class ShareTarget(val packageName: String) {
        TWITTER("com.twitter.android"),
        LINE("jp.naver.line.android"),
        CLIPBOARD("com.google.android.apps.docs") // Google Drive
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onReceive(context: Context, intent: Intent) {
        // Must run before the lateinit delegate is used.
        AppInitializer.inject(this, context)
        val extras = intent.extras ?: return
        val componentName = extras[Intent.EXTRA_CHOSEN_COMPONENT]
        if (componentName is ComponentName) {
            // For example, a chosen package "jp.naver.line.android" is reported as "Line".
            val sharedTo: String = when (componentName.packageName) {
                ShareTarget.TWITTER.packageName -> "Twitter"
                ShareTarget.LINE.packageName -> "Line"
                ShareTarget.CLIPBOARD.packageName -> "Clipboard"
                else -> "Others"
            }
            flurryAnalyticsViewModelDelegate.trackShareInvitationCode(sharedTo)
        }
    }
}
