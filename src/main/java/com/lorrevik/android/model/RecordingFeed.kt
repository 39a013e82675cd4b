/*
 * Extends Feed with recording state such as type, memo, lyric and key data, and keeps the privacy
 * flag given at construction. setInitialCaption overwrites the inherited caption in place with
 * only the hashtags that the file-level pattern finds, in order and separated by spaces. Running
 * it again on that result gives the same caption.
 */
package com.lorrevik.android.model

import java.util.regex.Pattern

/**
 * Matches a '#' at the start of the input or after whitespace, followed by word characters that
 * include at least one letter or underscore. So "#pop1" matches, while "#123" and "a#pop" do not.
 */
private val REGEX = Pattern.compile("(?:(?<=\\s)|^)#\\w*[^\\d\\W]+\\w*")

class RecordingFeed : Feed {
    var disabledPrivateCount: Int = 0
    var musicKeys = MusicKeys()
    var recordingType = RecordingType.SINGLE
    var memoText: String = ""
    var isPrivateOnInitialize: Boolean = false
    var soundLyric = SoundLyric()

    constructor() : super()

    constructor(
            postId: Long,
            createdAt: String,
            caption: String,
            feedUser: FeedUser,
            playCount: Int,
            giftCount: Int,
            applauseCount: Int,
            commentCount: Int,
            collaborationCount: Int,
            collaborationList: List<Collabration>,
            soundUrl: String,
            imageUrlFhd: String?,
            movieUrl: String?,
            movieThumbnailUrl: String?,
            movieId: String?,
            playerUrl: String,
            artist: String,
            title: String,
            isPrivate: Boolean,
            singleTrackUrl: String,
            partId: Int,
            duration: Int,
            overdubCount: Int,
            playlistCount: Int,
            isAcc: Boolean?,
            genres: Genres?,
            isApplaused: Boolean,
            musicKey: String?,
            isCollabLater: Boolean,
            accPost: Feed?,
            isCollaboWaiting: Boolean,
            isCollabWaitingSoundPriority: Boolean,
            isReposted: Boolean,
            cellType: FeedCellType,
            firstToArriveUserId: Int,
            showVisualizer: Boolean
    ) : super(postId, createdAt, caption, feedUser, playCount, giftCount,
            applauseCount, commentCount, collaborationCount, collaborationList, soundUrl,
            imageUrlFhd, movieUrl, movieThumbnailUrl, movieId, playerUrl,
            artist, title, isPrivate, singleTrackUrl, partId, duration,
            overdubCount, playlistCount, isAcc, genres, isApplaused, musicKey,
            isCollabLater, accPost, isCollaboWaiting, isCollabWaitingSoundPriority,
            isReposted, cellType, firstToArriveUserId, showVisualizer) {
        // Copies the constructor's privacy flag. The no-argument constructor leaves it false.
        isPrivateOnInitialize = isPrivate
    }

    /**
     * Replaces the caption with its hashtags, separated by spaces.
     */
    fun setInitialCaption() {
        val hashtags = StringBuilder()
        val matcherHashtag = REGEX.matcher(caption)
        while (matcherHashtag.find()) {
            // Each match gets a leading space, so the built string starts with a space, which is
            // trimmed below.
            hashtags.append(" ").append(matcherHashtag.group())
        }
        var extractedHashtags = ""

        // With no matches the builder is empty and the caption becomes "". For example, "Nice
        // #cover #123" builds " #cover", which is trimmed to "#cover".
        if (hashtags.toString().contains("#")) {
            extractedHashtags = hashtags.toString().trim()
        }
        caption = extractedHashtags
    }
}
