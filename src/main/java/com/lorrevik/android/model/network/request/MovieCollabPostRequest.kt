/*
 * Packs a collab movie upload into a multipart form made of a video file, a thumbnail image and
 * text fields. Instances are Parcelable, so they can be passed between Android components. The
 * multipart body is built on first access and is not parceled, so after unparceling it is rebuilt
 * from the stored paths.
 */
package com.lorrevik.android.model.network.request

import android.os.Parcelable
import com.lorrevik.android.model.RecordingFeed
import java.io.File
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@Parcelize
data class MovieCollabPostRequest(
    val moviePath: String,
    val movieThumbnailPath: String,
    val caption: String,
    val parentId: Long,
    val artist: String,
    val title: String,
    val partId: Int,
    val genreId: Int,
    val isPrivate: Boolean,
    val musicKey: String,
    val isCollabWaiting: Boolean
) : Parcelable {

    /**
     * Lazy, so the body is built once per instance and then reused. It is skipped when parceling
     * because RequestBody is not Parcelable. OkHttp reads the file bytes only when the body is
     * written, so both files must still exist at send time.
     */
    @IgnoredOnParcel
    val body: RequestBody by lazy {
        val file = File(moviePath)
        val jpegFile = File(movieThumbnailPath)
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("movie_file", file.name, file.asRequestBody("video/*".toMediaTypeOrNull()))
            .addFormDataPart(
                "movie_thumbnail_file",
                jpegFile.name,
                jpegFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
            .addFormDataPart("caption", caption)
            .addFormDataPart(
                "parent_id",
                parentId.toString()
            )
            .addFormDataPart("artist", artist)
            .addFormDataPart("title", title)
            .addFormDataPart(
                "part_id",
                partId.toString()
            )
            .addFormDataPart(
                "genre_id",
                genreId.toString()
            )
            .addFormDataPart(
                "private",
                isPrivate.toInt().toString()
            )
            .addFormDataPart("music_key", musicKey)
            .addFormDataPart(
                "collabo_waiting",
                isCollabWaiting.toInt().toString()
            )
            .build()
    }


    /**
     * Sends flags as "1" or "0", so isPrivate = true gives private=1.
     */
    private fun Boolean.toInt() = if (this) 1 else 0

    companion object {
        @JvmStatic
        fun create(moviePath: String, movieThumbnailPath: String, feed: RecordingFeed): MovieCollabPostRequest {
            // feed.postId becomes parentId, and the music key is the name of soundMusicKey. The
            // caller supplies the two paths.
            return MovieCollabPostRequest(moviePath, movieThumbnailPath, feed.caption, feed.postId,
                feed.artist, feed.title, feed.partId, feed.genres.genreId, feed.isPrivate,
                feed.musicKeys.soundMusicKey.name, feed.isCollabWaiting)
        }
    }
}
