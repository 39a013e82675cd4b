package unnamed

import com.lorrevik.android.data.source.datasource.PostContentDataSource
import com.lorrevik.android.model.RecordingType
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import io.reactivex.Single

/**
 * Uploads a movie collab (movie, thumbnail and post info as one multipart form) and returns the
 * posted sound as a COLLAB recording.
 */
class PostMovieCollabUseCase(private val postContentDataSource: PostContentDataSource) {

    fun execute(request: MovieCollabPostRequest): Single<CollabPostResult> {
        return postContentDataSource.postMovieCollab(request.body)
            .map { response ->
                val recording = RecordingFeedMapper.toRecordingFeed(FeedResponseMapper.toFeed(response.data))
                recording.recordingType = RecordingType.COLLAB
                CollabPostResult(recording)
            }
    }
}
