package unnamed

import com.lorrevik.android.model.Scheme

/**
 * What a screen does with the in-app links (SchemeNavigator) that ask to play a sound, and with a
 * link that could not be read.
 */
interface SchemeListener {

    /** The link named [scheme] but its id or path could not be parsed. */
    fun onParseFailed(scheme: Scheme)

    fun onReceivePlaySoundFromBlobId(blobId: String)

    fun onReceivePlaySoundFromPostId(postId: Long)

    /**
     * A post link that carries a referer ([blobId]). Screens that do not track the referer play the
     * post as [onReceivePlaySoundFromPostId] does.
     */
    fun onReceivePlaySoundFromPostId(postId: Long, blobId: String) {
        onReceivePlaySoundFromPostId(postId)
    }
}
