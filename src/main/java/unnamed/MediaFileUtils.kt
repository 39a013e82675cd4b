/*
 * Answers questions about media content: file size, video duration, a single frame, video
 * dimensions and MIME type. Size and type come from content-resolver queries, while each video
 * method creates its own MediaMetadataRetriever and releases it in finally. getVideoSize lets
 * failures propagate, and isValidVideo turns any such failure into false. getVideoDuration and
 * getVideoFrame print the exception and return 0 or null instead.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore

object MediaFileUtils {
    @JvmStatic
    fun isValidVideo(context: Context, uri: Uri) = try {
        getVideoSize(context, uri)
        true
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun getFileSize(context: Context, uri: Uri): Long {
        // Reads the SIZE column of the first row; when the query returns no cursor, the size is 0.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        return if (cursor != null) {
            cursor.use {
                val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                it.moveToFirst()
                cursor.getLong(sizeIndex)
            }
        } else {
            0
        }
    }

    /**
     * Returns the duration metadata in milliseconds, or 0 when the source can't be read or reports
     * no duration.
     */
    @JvmStatic
    fun getVideoDuration(videoPath: String): Long {
        var retriever: MediaMetadataRetriever? = null
        var duration = 0L
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)

            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            time?.let {
                duration = it.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // exception occurred while
            // processing data
        } finally {
            retriever?.release()
        }
        return duration
    }

    fun getVideoFrame(videoPath: String, milliSeconds: Long): Bitmap? {
        var retriever: MediaMetadataRetriever? = null
        var bitmap: Bitmap? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)

            // getFrameAtTime expects microseconds, so 1500 ms becomes 1500000; OPTION_CLOSEST asks
            // for the nearest frame rather than only a sync frame.
            bitmap = retriever.getFrameAtTime(milliSeconds * 1000,
                MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (exp: Exception) {
            exp.printStackTrace()
        } finally {
            retriever?.release()
        }
        return bitmap
    }

    fun getVideoSize(context: Context, uri: Uri): Pair<Int, Int> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            return Pair(width, height)
        } finally {
            retriever.release()
        }
    }

    @JvmStatic
    fun isImage(context: Context, uri: Uri): Boolean {
        return hasMimeType(context, uri, "image")
    }

    fun hasMimeType(context: Context, uri: Uri, mimeType: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        // Matches a substring of the resolver's type, so "image" matches "image/png"; an unknown
        // type gives false.
        return contentResolver.getType(uri)?.contains(mimeType) ?: false
    }

    @JvmStatic
    fun isVideo(context: Context, uri: Uri): Boolean {
        return hasMimeType(context, uri, "video")
    }
}
