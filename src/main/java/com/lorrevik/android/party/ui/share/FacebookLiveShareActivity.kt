/*
 * Hands one live-related link share to the Facebook share dialog and then closes, reopening the
 * channel when the share was made before the live. A caller builds the intent with one of the
 * companion factories, which pack the channel entity, message, hashtag, URL and share-type ordinal
 * as extras. onCreate decodes them, registers a callback on the dialog, builds the link content
 * and shows it. The dialog's outcome reaches that callback only through onActivityResult
 * forwarding to the callback manager, so the manager is created before the dialog is shown and
 * kept until onDestroy.
 */
package com.lorrevik.android.party.ui.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.facebook.FacebookException
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.FacebookShareType

import unnamed.ChannelNavigator
import unnamed.ErrorLogger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog

class FacebookLiveShareActivity : AbstractActivity() {

    /**
     * Created in onCreate and cleared in onDestroy; it is nullable so that a result arriving after
     * destruction is dropped instead of forwarded.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog = ShareDialog(this)
    private lateinit var shareType: FacebookShareType
    private var enterChannelEntity: EnterChannelEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        // A missing extra falls back to the Unknown ordinal; the factories write the type as a
        // plain Int ordinal, which forOrdinal turns back into the enum.
        val shareTypeOrdinal = intent.getIntExtra("ARG_SHARE_TYPE", FacebookShareType.Unknown.ordinal)
        shareType = FacebookShareType.forOrdinal(shareTypeOrdinal)
        // Only shares made before or during a live are handled here
        if (!shareType.isOnBeforeLive && !shareType.isOnLive) return
        val arg = intent.getSerializableExtra("ARG_ENTER_CHANNEL_ENTITY")
        // Without a channel entity no callback is registered and no dialog is shown, because every
        // outcome handler needs the entity to reopen the channel.
        val entity = arg as? EnterChannelEntity ?: return
        this.enterChannelEntity = entity
        val callbackManager = this.callbackManager ?: return
        // All three outcomes end the same way: a before-live share reopens the channel, then the
        // activity finishes. An error is logged first.
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                returnPostStartLiveResultSuccess()
            }

            override fun onCancel() {
                returnPostStartLiveCanceled()
            }

            override fun onError(error: FacebookException) {
                ErrorLogger.d(Exception(getErrorMessage(error)))
                returnPostStartLiveResultError()
            }
        })
        val content = editPostStartLiveItem()
        this.shareDialog.show(content)
    }

    /**
     * Reads the three text extras written by the factories. A missing extra becomes an empty
     * string instead of null, so the builder calls never receive null.
     */
    private fun editPostStartLiveItem(): ShareLinkContent {
        val message = intent.getStringExtra("ARG_LIVE_SHARE_MESSAGE") ?: ""
        val hashTag = intent.getStringExtra("ARG_LIVE_SHARE_HASHTAG") ?: ""
        val sharedUrl = intent.getStringExtra("ARG_LIVE_SHARE_URL") ?: ""

        return ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(sharedUrl))
                .setQuote(message)
                .setShareHashtag(ShareHashtag.Builder().setHashtag(hashTag).build())
                .build()
    }

    /**
     * A null message becomes the text "null" through toString. The check therefore treats a
     * missing message, or one that literally reads "null", as absent and returns the fixed
     * fallback text instead.
     */
    private fun getErrorMessage(exception: FacebookException?): String =
            if (exception != null && exception.message.toString() != "null")
                "${exception.message}"
            else "It seems that Scrum #2787 issue occurred"

    /**
     * This forwarding is what delivers the share dialog's result to the FacebookCallback
     * registered in onCreate; without it none of the return handlers would run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        this.callbackManager = null
        super.onDestroy()
    }

    /**
     * Only a before-live share reopens the channel, with true as the third argument; an on-live
     * share just finishes.
     */
    private fun returnPostStartLiveCanceled() {
        val entity = this.enterChannelEntity ?: return
        if (shareType.isOnBeforeLive) ChannelNavigator.openChannel(this, entity, true)
        finish()
    }

    /**
     * Same steps as the cancel path; the error has already been logged by the callback.
     */
    private fun returnPostStartLiveResultError() {
        val entity = this.enterChannelEntity ?: return
        if (shareType.isOnBeforeLive) ChannelNavigator.openChannel(this, entity, true)
        finish()
    }

    /**
     * Same steps as the cancel path, run after a successful post.
     */
    private fun returnPostStartLiveResultSuccess() {
        val enterChannelEntity = this.enterChannelEntity ?: return
        if (shareType.isOnBeforeLive) ChannelNavigator.openChannel(this, enterChannelEntity, true)
        finish()
    }

    /**
     * The two factories differ only in which share message supplies the text, the first hashtag
     * and the URL: the live-creation message or the on-live message. The hashtags list must hold
     * at least one entry, or indexing it throws before the intent is built.
     */
    companion object {
        @JvmStatic
        fun createIntentOnBeforeLive(activity: Activity, enterChannelEntity: EnterChannelEntity, facebookShareType: Int): Intent =
                Intent(activity, FacebookLiveShareActivity::class.java)
                        .putExtra("ARG_ENTER_CHANNEL_ENTITY", enterChannelEntity)
                        .putExtra("ARG_LIVE_SHARE_MESSAGE", enterChannelEntity.share.onLiveCreateShareMessage.text)
                        .putExtra("ARG_LIVE_SHARE_HASHTAG", enterChannelEntity.share.onLiveCreateShareMessage.hashtags[0])
                        .putExtra("ARG_LIVE_SHARE_URL", enterChannelEntity.share.onLiveCreateShareMessage.url)
                        .putExtra("ARG_SHARE_TYPE", facebookShareType)

        @JvmStatic
        fun createIntentOnLive(activity: Activity, enterChannelEntity: EnterChannelEntity, facebookShareType: Int): Intent =
                Intent(activity, FacebookLiveShareActivity::class.java)
                        .putExtra("ARG_ENTER_CHANNEL_ENTITY", enterChannelEntity)
                        .putExtra("ARG_LIVE_SHARE_MESSAGE", enterChannelEntity.share.onLiveShareMessage.text)
                        .putExtra("ARG_LIVE_SHARE_HASHTAG", enterChannelEntity.share.onLiveShareMessage.hashtags[0])
                        .putExtra("ARG_LIVE_SHARE_URL", enterChannelEntity.share.onLiveShareMessage.url)
                        .putExtra("ARG_SHARE_TYPE", facebookShareType)
    }
}
