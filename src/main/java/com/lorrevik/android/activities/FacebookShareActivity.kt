/*
 * Shares a sound as a link post through the Facebook share dialog and reports how it ended.
 * Callers build the launch intent with a createIntent overload. onCreate decodes the share type
 * and, only for post-sound types, registers a callback on the dialog and shows it with link
 * content built from the extras. The dialog's result reaches that callback through
 * onActivityResult, which forwards to the callback manager. Success, cancel and error all end in
 * returnPostSoundResult, which either hands a result back to the caller or reopens the main
 * screen.
 */
package com.lorrevik.android.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.facebook.FacebookException
import com.facebook.share.model.ShareLinkContent
import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.FacebookShareResultType
import com.lorrevik.android.model.FacebookShareType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.ShareSnsFeed

import com.facebook.CallbackManager
import unnamed.ErrorLogger
import com.facebook.FacebookCallback
import unnamed.Navigator
import com.facebook.share.widget.ShareDialog
import com.facebook.share.Sharer

class FacebookShareActivity : AbstractActivity() {

    /**
     * This field is created in onCreate and nulled in onDestroy, and onActivityResult forwards to
     * it only while it is non-null.
     */
    private var callbackManager: CallbackManager? = null
    private val shareDialog = ShareDialog(this)
    /**
     * A missing extra reads as false, so the outcome is routed through Navigator rather than
     * returned with setResult.
     */
    private val fromMainActivity: Boolean by lazy {
        intent.getBooleanExtra(ARG_FROM_MAIN_ACTIVITY, false)
    }

    private lateinit var shareType: FacebookShareType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callbackManager = CallbackManager.Factory.create()
        // The type arrives as an enum ordinal, and a missing extra falls back to Unknown's
        // ordinal.
        val shareType = intent.getIntExtra(ARG_SHARE_TYPE, FacebookShareType.Unknown.ordinal)
        this.shareType = FacebookShareType.forOrdinal(shareType)

        // For other share types no callback is registered and no dialog is shown, so the activity
        // stays open with nothing to return.
        if (this.shareType.isPostSound()) {
            callbackManager?.let {
                val callback = object : FacebookCallback<Sharer.Result> {
                    override fun onSuccess(result: Sharer.Result) {
                        FlurryAnalytics.Flurry.trackEvent(
                            "ShareSoundAsPost",
                            "Shared_on",
                            "Facebook")
                        returnPostSoundResultSuccess()
                    }

                    override fun onCancel() {
                        returnPostSoundCanceled()
                    }

                    override fun onError(error: FacebookException) {
                        ErrorLogger.log(Exception(getErrorMessage(error)))
                        returnPostSoundResultError()
                    }
                }
                shareDialog.registerCallback(it, callback)
                val linkContent = editPostSoundItem()
                shareDialog.show(linkContent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share dialog delivers its outcome as an activity result, so without this forwarding
        // none of the FacebookCallback methods would run.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun getErrorMessage(exception: FacebookException?): String {
        // toString() turns a null message into the text "null", so that text is checked explicitly
        // and replaced by a fixed message for the error log.
        return if (exception != null && exception.message.toString() != "null") {
            exception.message.toString()
        } else {
            "It seems that Scrum #2787 issue occurred"
        }
    }

    private fun returnPostSoundResultSuccess() {
        returnPostSoundResult(FacebookShareResultType.Success)
    }

    private fun returnPostSoundResultError() {
        returnPostSoundResult(FacebookShareResultType.PostError)
    }

    private fun returnPostSoundCanceled() {
        returnPostSoundResult(FacebookShareResultType.Cancel)
    }

    private fun returnPostSoundResult(type: FacebookShareResultType) {
        // With the flag set, Cancel maps to RESULT_CANCELED, while Success and PostError both map
        // to RESULT_OK. Callers therefore tell the outcomes apart by the ordinal in the extra.
        if (fromMainActivity) {
            val resultCode =
                if (type == FacebookShareResultType.Cancel) Activity.RESULT_CANCELED
                else Activity.RESULT_OK
            val intent = Intent().apply {
                putExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD", type.ordinal)
                putExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD_FLAG", true)
            }
            setResult(resultCode, intent)
            finish()
        } else {
            Navigator.openMainWithFacebookShareResult(this, type)
        }
    }

    private fun editPostSoundItem(): ShareLinkContent {
        // Missing extras become empty strings, which the isNotEmpty checks below skip. An empty
        // playerUrl still reaches Uri.parse.
        val playerUrl = intent.getStringExtra(ARG_PLAYER_URL) ?: ""
        val title = intent.getStringExtra(ARG_TITLE) ?: ""
        val artist = intent.getStringExtra(ARG_ARTIST) ?: ""
        val caption = intent.getStringExtra(ARG_CAPTION) ?: ""

        // For example, caption "Hi", title "Song" and artist "Band" give "Hi\n\nSong / Band".
        // Without a title the artist is dropped too, giving just "Hi\n\n".
        val sb = StringBuilder()
        if (caption.isNotEmpty()) {
            sb.append(caption)
            sb.append("\n\n")
        }
        if (title.isNotEmpty()) {
            sb.append(title)
            if (artist.isNotEmpty()) {
                sb.append(" / ")
                sb.append(artist)
            }
        }

        return ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(playerUrl))
            .setQuote(sb.toString())
            .build()
    }

    override fun onDestroy() {
        callbackManager = null
        super.onDestroy()
    }

    companion object {

        private const val ARG_PLAYER_URL = "ARG_PLAYER_URL"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ARTIST = "ARG_ARTIST"
        private const val ARG_CAPTION = "ARG_CAPTION"
        private const val ARG_SHARE_TYPE = "ARG_SHARE_TYPE"
        private const val ARG_FROM_MAIN_ACTIVITY = "ARG_FROM_MAIN_ACTIVITY"

        @JvmStatic
        fun createIntent(activity: Activity, feed: Feed, facebookShareType: Int): Intent {
            return createIntent(
                activity, feed.playerUrl, feed.title, feed.artist, feed.caption, facebookShareType)
        }

        @JvmStatic
        fun createIntent(
            activity: Activity,
            shareSnsFeed: ShareSnsFeed,
            facebookShareType: Int,
            fromMainActivity: Boolean
        ): Intent {
            return createIntent(
                activity,
                shareSnsFeed.playerUrl,
                shareSnsFeed.title,
                shareSnsFeed.artist,
                shareSnsFeed.caption,
                facebookShareType,
                fromMainActivity)
        }

        /**
         * Artist and caption may be null, and editPostSoundItem treats null as empty.
         * facebookShareType must be a FacebookShareType ordinal, since onCreate decodes it with
         * forOrdinal.
         */
        @JvmStatic
        fun createIntent(
            activity: Activity,
            playerUrl: String,
            title: String,
            artist: String?,
            caption: String?,
            facebookShareType: Int,
            fromMainActivity: Boolean = false
        ): Intent {
            return Intent(activity, FacebookShareActivity::class.java)
                .putExtra(ARG_PLAYER_URL, playerUrl)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_ARTIST, artist)
                .putExtra(ARG_CAPTION, caption)
                .putExtra(ARG_SHARE_TYPE, facebookShareType)
                .putExtra(ARG_FROM_MAIN_ACTIVITY, fromMainActivity)
        }
    }
}
