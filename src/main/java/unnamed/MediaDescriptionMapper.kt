/*
 * Converts a MediaDescriptionCompat into a FeedDescription. The text fields and the icon URI are
 * read directly, and the queue id, sound URL, movie flag and cell type come from the extras
 * through FeedMediaUtils. isValid checks the mediaId that the conversion depends on and logs the
 * other identifying fields when it is missing.
 */
package unnamed

import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import com.lorrevik.android.model.FeedCellType
import com.lorrevik.android.model.FeedDescription
import com.lorrevik.android.model.GlobalQueueId

object MediaDescriptionMapper {
    @JvmStatic
    fun toFeedDescription(description: MediaDescriptionCompat): FeedDescription {
        // Throws when mediaId is null, through the !!, or when it is not a decimal long; isValid
        // rules out only the null case.
        val mediaId = description.mediaId!!.toLong()
        // A null title becomes the text "null" through Kotlin's nullable toString, and the same
        // holds for subtitle, description and iconUri.
        val title = description.title.toString()
        val subtitle = description.subtitle.toString()
        val text = description.description.toString()
        val iconUrl = description.iconUri.toString()
        val info: GlobalQueueId = FeedMediaUtils.getGlobalQueueId(description.extras)
        val soundUrl: String = FeedMediaUtils.getSoundUrl(description.extras)
        val isMovie = FeedMediaUtils.isMovie(description.extras)
        val type: FeedCellType = FeedMediaUtils.getCellType(description.extras)
        return FeedDescription(mediaId, title, subtitle, text, iconUrl, info, soundUrl, isMovie, type)
    }

    @JvmStatic
    fun isValid(description: MediaDescriptionCompat): Boolean {
        return if (description.mediaId != null) {
            true
        } else {
            val title: CharSequence? = description.title
            val soundUrl: Uri? = description.mediaUri
            val iconUrl = description.iconUri
            // The exception is built only to carry the title, media URI and icon URI into the
            // error log; it is never thrown.
            val exception = Exception("Invalid mediaId. Title : $title, SoundUrl : $soundUrl, IconUrl : $iconUrl")
            ErrorLogger.logException(exception)
            false
        }
    }
}
