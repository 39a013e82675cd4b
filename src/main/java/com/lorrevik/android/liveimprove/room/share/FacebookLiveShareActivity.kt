/*
 * Shares a live stream link through the Facebook share dialog, then continues to the live flow and
 * closes itself once the dialog reports an outcome. Callers build the launch intent with one of
 * the two companion factories, which copy the share text, first hashtag, web URL and a notify
 * intent out of the EnterLive. onCreate reads the share type and live back, registers a callback
 * on the CallbackManager and shows the dialog. The dialog's result returns through
 * onActivityResult, which forwards it to the CallbackManager so the callback fires, and every
 * callback path ends in startLive.
 */
package com.lorrevik.android.liveimprove.room.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.model.FacebookShareType
import com.lorrevik.android.model.live.EnterLive
import com.facebook.CallbackManager
import unnamed.ErrorLogger
import com.facebook.FacebookCallback
import unnamed.LiveNavigator
import com.facebook.share.widget.ShareDialog
import com.facebook.share.Sharer

class FacebookLiveShareActivity : AbstractActivity() {

    companion object {
        private const val ARG_SHARE_TYPE = "ARG_SHARE_TYPE"
        private const val ARG_ENTER_LIVE = "ARG_ENTER_LIVE"
        private const val ARG_LIVE_SHARE_MESSAGE = "ARG_LIVE_SHARE_MESSAGE"
        private const val ARG_LIVE_SHARE_HASHTAG = "ARG_LIVE_SHARE_HASHTAG"
        private const val ARG_LIVE_SHARE_URL = "ARG_LIVE_SHARE_URL"
        private const val ARG_NOTIFY_INTENT = "ARG_NOTIFY_INTENT"

        /**
         * The share type travels as the enum ordinal and is mapped back with forOrdinal;
         * hashtags[0] throws IndexOutOfBoundsException when the live has no hashtags.
         */
        private fun createIntent(context: Context, live: EnterLive, notifyIntent: Intent, shareType: Int): Intent {
            return Intent(context, FacebookLiveShareActivity::class.java)
                    .putExtra(ARG_ENTER_LIVE, live)
                    .putExtra(ARG_LIVE_SHARE_MESSAGE, live.share.shareText)
                    .putExtra(ARG_LIVE_SHARE_HASHTAG, live.share.hashtags[0])
                    .putExtra(ARG_LIVE_SHARE_URL, live.share.webUrl)
                    .putExtra(ARG_SHARE_TYPE, shareType)
                    .putExtra(ARG_NOTIFY_INTENT, notifyIntent)
        }

        @JvmStatic
        fun createIntentOnBeforeLive(context: Context, enterLive: EnterLive, intent: Intent): Intent {
            return createIntent(context, enterLive, intent, FacebookShareType.OnBeforeLive.ordinal)
        }

        @JvmStatic
        fun createIntentOnLive(context: Context, enterLive: EnterLive, intent: Intent): Intent {
            return createIntent(context, enterLive, intent, FacebookShareType.OnLive.ordinal)
        }
    }

    private var callbackManager: CallbackManager? = null
    private var shareDialog = ShareDialog(this)

    private lateinit var shareType: FacebookShareType
    private var live: EnterLive? = null

    /**
     * Resolved lazily when startLive first needs it, so a missing extra throws
     * IllegalArgumentException at that point rather than at launch.
     */
    private val notifyIntent: Intent by lazy {
        intent.getParcelableExtra<Intent>(ARG_NOTIFY_INTENT) ?: throw IllegalArgumentException("intent must not be null.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callbackManager = CallbackManager.Factory.create()

        // 対象のLiveの情報を取得する
        val shareTypeOrdinal = intent.getIntExtra(ARG_SHARE_TYPE, FacebookShareType.Unknown.ordinal)
        shareType = FacebookShareType.forOrdinal(shareTypeOrdinal)

        // Unknown types, including a missing extra that defaults to Unknown, return before any
        // callback is registered or any dialog is shown.
        if (!(shareType.isOnBeforeLive || shareType.isOnLive)) return

        live = intent.getParcelableExtra(ARG_ENTER_LIVE)
        if (live == null) return

        val resultListener = callbackManager
        resultListener ?: return

        // All three outcomes lead to startLive, so the live flow continues whether the share
        // succeeded, was cancelled or failed; errors are logged first.
        shareDialog.registerCallback(resultListener, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                returnPostStartLiveCanceled()
            }

            override fun onCancel() {
                returnPostStartLiveResultError()
            }

            override fun onError(error: FacebookException) {
                ErrorLogger.log(Exception(getErrorMessage(error)))
                returnPostStartLiveResultSuccess()
            }
        })

        val shareContent = editPostStartLiveItem()
        // The dialog is shown only on first creation; after recreation, the callback registered
        // above receives the pending result and no second dialog opens.
        if (savedInstanceState == null) shareDialog.show(shareContent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the share dialog's activity result so that CallbackManager can dispatch it to
        // the registered FacebookCallback.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        callbackManager = null
        super.onDestroy()
    }

    private fun editPostStartLiveItem(): ShareLinkContent {
        // Missing extras become empty strings, so the builders always receive non-null values.
        val shareUrl = intent.getStringExtra(ARG_LIVE_SHARE_URL) ?: ""
        val shareMessage = intent.getStringExtra(ARG_LIVE_SHARE_MESSAGE) ?: ""
        val shareHashtag = intent.getStringExtra(ARG_LIVE_SHARE_HASHTAG) ?: ""

        return ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .setQuote(shareMessage)
                .setShareHashtag(ShareHashtag.Builder()
                        .setHashtag(shareHashtag).build())
                .build()
    }

    private fun returnPostStartLiveResultSuccess() {
        startLive()
    }

    private fun returnPostStartLiveResultError() {
        startLive()
    }

    private fun returnPostStartLiveCanceled() {
        startLive()
    }

    private fun startLive() {
        val live = this.live ?: return

        // Only OnBeforeLive opens the before-live screen; OnLive only finishes and returns to the
        // caller.
        when {
            shareType.isOnBeforeLive -> LiveNavigator.openBeforeLive(this@FacebookLiveShareActivity, live, notifyIntent)
        }
        finish()
    }

    private fun getErrorMessage(exception: FacebookException?): String {
        return when {
            // message.toString() turns a null message into the text "null", so this check also
            // rejects a missing message.
            exception != null && exception.message.toString() != "null" -> exception.message.toString()
            else -> "It seems that Scrum #2787 issue occurred"
        }
    }
}
