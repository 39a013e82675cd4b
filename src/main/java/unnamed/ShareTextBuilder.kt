package unnamed

import android.content.Context
import android.net.Uri
import com.lorrevik.android.common.R
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.RecordingFeed
import com.lorrevik.android.model.ShareSnsFeed

/**
 * Build share text.
 * Twitter only supports 140 characters.
 */
object ShareTextBuilder {
    @JvmField
    val TAG = ShareTextBuilder::class.java.simpleName
    /**
     * Compared against String.length, so the limit counts UTF-16 units rather than visible
     * characters.
     */
    @JvmField
    val MAX_LENGTH = 140
    @JvmField
    val ELLIPSIS = "..."
    @JvmField
    val TWITTER_URL = "https://twitter.com/intent/tweet?text="
    @JvmField
    val LINE_URL = "https://line.me/R/msg/text/?"

    /**
     * Ellipsize the text to a maximum number of characters.
     */
    @JvmStatic
    fun ellipsize(
        input: String?,
        maxCharacters: Int,
        ellipsizeCharacter: String
    ): String? {
        // Any limit shorter than the ellipsis throws IllegalArgumentException, so callers must
        // pass a limit of at least ELLIPSIS.length.
        if (maxCharacters < ellipsizeCharacter.length) {
            throw IllegalArgumentException(
                "maxCharacters must be at least 3 because the ellipsis already take up 3 " +
                        "characters"
            )
        }
        if (input == null) {
            return null
        }
        // Input exactly as long as the limit is still cut. For example, "abcdef" with limit 6
        // becomes "abc...".
        if (input.length < maxCharacters) {
            return input
        }

        // minus ellipsis' length avoid output string length longer than maxCharacters.
        return input.substring(0, maxCharacters - ellipsizeCharacter.length) + ellipsizeCharacter
    }

    /**
     * Encode Line URL.
     */
    @JvmStatic
    fun encodeForLine(message: String): String {
        // On failure this logs the error and returns "", so callers get an empty link instead of
        // an exception.
        try {
            val encoded = Uri.encode(message)
            return LINE_URL + encoded
        } catch (e: Exception) {
            ErrorLogger.log(TAG, e.message)
            return ""
        }

    }

    /**
     * Sound share format.
     *
     * @return Twitter text.
     */
    @JvmStatic
    fun shareSoundText(context: Context, feed: Feed): String {
        // first build text with user name.
        val withCaption = context.getString(
            R.string.share_sound,
            feed.title.replace("\\.".toRegex(), " "),
            feed.artist.replace("\\.".toRegex(), " "),
            feed.feedUser.screenName.replace("\\.".toRegex(), " "),
            feed.playerUrl
        )
        // Each fallback drops one more part: first the user name, then the artist, and last it
        // shortens the title.
        if (withCaption.length <= MAX_LENGTH) {
            return withCaption
        }

        // if withCaption length more than twitter's limit, build text without user name.
        val withoutUserWithCaption = context.getString(
            R.string.share_sound_no_user,
            feed.title.replace("\\.".toRegex(), " "),
            feed.artist.replace("\\.".toRegex(), " "),
            feed.playerUrl
        )
        if (withoutUserWithCaption.length <= MAX_LENGTH) {
            return withoutUserWithCaption
        }

        // if withoutUserWithCaption is still more than twitter limit, remove artist.
        val withoutUserAndArtistWithCaption = context.getString(
            R.string.share_sound_no_user_and_artist,
                feed.title.replace("\\.".toRegex(), " "),
                feed.playerUrl
        )
        if (withoutUserAndArtistWithCaption.length <= MAX_LENGTH) {
            return withoutUserAndArtistWithCaption
        }

        // if it is still more than twitter limit, ellipsize title.
        val inputText = feed.title.replace("\\.".toRegex(), " ")
        // For example, a 150-character text gives an overflow of 10. A 30-character title becomes
        // 17 characters plus "...", so the result is 140. If the title is too short for the
        // overflow, ellipsize throws.
        val ellipsizeTextCount =
            withoutUserAndArtistWithCaption.length - MAX_LENGTH
        return context.getString(
            R.string.share_sound_no_user_and_artist,
            ellipsize(inputText, inputText.length - ellipsizeTextCount, ELLIPSIS),
            feed.playerUrl
        )
    }

    /**
     * Playlist share format.
     *
     * @return Twitter text.
     */
    @JvmStatic
    fun sharePlaylistText(
        context: Context,
        playlistTitle: String,
        playlistUserName: String,
        playlistUrl: String
    ): String {
        val playlistTitleConverted = playlistTitle.replace("\\.".toRegex(), " ")
        val withUser = context.getString(
            R.string.share_playlist,
            playlistTitleConverted,
            playlistUserName.replace("\\.".toRegex(), " "),
            playlistUrl
        )
        if (withUser.length <= MAX_LENGTH) {
            return withUser
        }

        val noUserName = context.getString(R.string.share_playlist_no_user, playlistTitleConverted, playlistUrl)
        if (noUserName.length <= MAX_LENGTH) {
            return noUserName
        }

        // if noUserName is still more than twitter limit, ellipsize playlist title.
        val ellipsizeTextCount = noUserName.length - MAX_LENGTH
        return context.getString(
            R.string.share_playlist_no_user, ellipsize(
                playlistTitleConverted,
                playlistTitleConverted.length - ellipsizeTextCount,
                ELLIPSIS
            ), playlistUrl
        )
    }

    /**
     * Recording feed share format.
     */
    @JvmStatic
    fun shareRecordingText(context: Context, feed: RecordingFeed): String {
        return buildShareText(context, feed.playerUrl, feed.title, feed.artist, feed.caption)
    }

    /**
     * Share sns feed share format.
     */
    @JvmStatic
    fun shareSnsText(context: Context, shareSnsFeed: ShareSnsFeed): String {
        // A missing artist or caption becomes an empty string, so the templates are always filled.
        return buildShareText(
            context, shareSnsFeed.playerUrl, shareSnsFeed.title, shareSnsFeed.artist ?: "",
            shareSnsFeed.caption ?: ""
        )
    }

    @JvmStatic
    fun buildShareText(
        context: Context,
        playerUrl: String,
        title: String,
        artist: String,
        caption: String
    ): String {
        // build text with caption
        // first try to do so(assume caption is exist).
        val withCaption = context.getString(
            R.string.share_sound_to_twitter,
            caption,
            title,
            artist,
            playerUrl
        )
        if (withCaption.length <= MAX_LENGTH) {
            return withCaption
        }

        // if withCaption length more than twitter's limit, check possible length.
        val ellipsizeCaptionCount = withCaption.length - MAX_LENGTH
        // The caption is shortened only if it keeps at least one character before the ellipsis.
        // For example, a 150-character text and a 20-character caption give a 7-character caption
        // plus "...", for 140 in total.
        if (caption.length > ellipsizeCaptionCount + ELLIPSIS.length) {
            return context.getString(
                R.string.share_sound_to_twitter,
                ellipsize(caption, caption.length - ellipsizeCaptionCount, ELLIPSIS), title, artist, playerUrl
            )
        }

        // if caption is still longer than twitter limit, make text without caption
        val withoutCaption = context.getString(R.string.share_sound_to_twitter_no_caption, title, artist, playerUrl)
        if (withoutCaption.length <= MAX_LENGTH) {
            return withoutCaption
        }

        // if withoutCaption are still more than twitter limit, remove artistName.
        val withoutArtist =
            context.getString(R.string.share_sound_to_twitter_no_caption_and_artist, title, playerUrl)
        if (withoutArtist.length <= MAX_LENGTH) {
            return withoutArtist
        }

        // if withoutArtist are still more than twitter limit, ellipsize title
        val ellipsizeTextCount = withoutArtist.length - MAX_LENGTH
        return context.getString(
            R.string.share_sound_to_twitter_no_caption_and_artist,
            ellipsize(
                title,
                title.length - ellipsizeTextCount,
                ELLIPSIS
            ),
            playerUrl
        )
    }


    /**
     * Encode Twitter link.
     */
    @JvmStatic
    fun encodeForTwitter(message: String): String {
        // Like encodeForLine, a failed encode yields "" rather than throwing.
        try {
            val encoded = Uri.encode(message)
            return TWITTER_URL + encoded
        } catch (e: Exception) {
            ErrorLogger.log(TAG, e.message)
            return ""
        }

    }
}
