/*
 * Uploads an image as a collaboration post. The upload method builds a multipart form from the
 * image file and the post metadata, then sends it through the API service. The companion mapper
 * turns the returned feed response into a recording tagged as a collab and wraps it in a
 * CollabPostResult. OkHttp reads the file only when it writes the request body, so a missing file
 * shows up as an error of the request, not while building it.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.RecordingType
import com.lorrevik.android.model.network.response.FeedSingleResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CollabImageRepository constructor(private val nanaApiService: NanaApiService) : CollabRepository {

    override fun uploadCollabImage(imagePath: String, caption: String, parentId: Long, artist: String,
                                   title: String, partId: Int, genreId: Int, isPrivate: Boolean, musicKey: String?,
                                   isCollabWaiting: Boolean, showVisualizer: Boolean): Single<CollabPostResult> {
        val file = File(imagePath)

        val builder = MultipartBody.Builder()
        // Booleans are sent as the strings 1 and 0. For example, isPrivate true becomes private=1
        // and false becomes private=0.
        builder.setType(MultipartBody.FORM)
            .addFormDataPart("image_file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .addFormDataPart("caption", caption)
            .addFormDataPart("parent_id", parentId.toString())
            .addFormDataPart("artist", artist)
            .addFormDataPart("title", title)
            .addFormDataPart("part_id", partId.toString())
            .addFormDataPart("genre_id", genreId.toString())
            .addFormDataPart("private", (if (isPrivate) 1 else 0).toString())
            .addFormDataPart("collabo_waiting", booleanToInt(isCollabWaiting).toString())
            .addFormDataPart("show_visualizer", booleanToInt(showVisualizer).toString())

        // When musicKey is null, the music_key part is left out entirely rather than sent as an
        // empty value.
        if (musicKey != null) {
            builder.addFormDataPart("music_key", musicKey)
        }

        return nanaApiService.postImageCollab(builder.build())
            .flatMap { response -> mapFeedResponse(response) }
    }

    private fun booleanToInt(value: Boolean) = if (value) 1 else 0

    companion object {

        private fun mapFeedResponse(feedSingleResponse: FeedSingleResponse): SingleSource<CollabPostResult> {
            val feedResponse = feedSingleResponse.data
            // The response data is mapped twice, first to a feed and then to a recording. The
            // recording's type is then overwritten with COLLAB whatever the server reported.
            val recording = RecordingFeedMapper.toRecordingFeed(FeedResponseMapper.toFeed(feedResponse))
            recording.recordingType = RecordingType.COLLAB
            return Single.just(CollabPostResult(recording))
        }
    }

}
