/*
 * Exposes upload state from MovieUploadDataSource as LiveData, returning each of the data source's
 * properties directly with no transformation or copying at this layer. Observers therefore see the
 * data source's own LiveData instances. The analytics parameter maps and the error code and
 * message are wrapped in Event, while the movie id, progress status, share feed, post type and
 * collab request are plain values.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.lorrevik.android.data.source.datasource.MovieUploadDataSource
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.PostType
import com.lorrevik.android.model.ShareSnsFeed
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import com.lorrevik.android.model.util.Event

class MovieUploadRepositoryImpl(
    private val movieUploadDataSource: MovieUploadDataSource
) : MovieUploadRepository {

    override fun getMovieId(): LiveData<String> {
        return movieUploadDataSource.movieId
    }

    override fun getMovieUploadProgressStatus(): LiveData<MovieUploadProgressStatus> {
        return movieUploadDataSource.movieUploadProgressStatus
    }

    override fun getShareSnsFeed(): LiveData<ShareSnsFeed> {
        return movieUploadDataSource.shareSnsFeed
    }

    /**
     * Flurry parameters are string-to-string, unlike the AppsFlyer map below, which allows Any
     * values.
     */
    override fun getEventParametersFlurry(): LiveData<Event<HashMap<String, String>>> {
        return movieUploadDataSource.eventParametersFlurry
    }

    override fun getEventParametersAppsFlyer(): LiveData<Event<HashMap<String, Any>>> {
        return movieUploadDataSource.eventParametersAppsFlyer
    }

    override fun getErrorCode(): LiveData<Event<String>> {
        return movieUploadDataSource.errorCode
    }

    override fun getErrorMessage(): LiveData<Event<String>> {
        return movieUploadDataSource.errorMessage
    }

    override fun getPostType(): LiveData<PostType> {
        return movieUploadDataSource.postType
    }

    override fun getMovieCollabPostRequest(): LiveData<MovieCollabPostRequest> {
        return movieUploadDataSource.movieCollabPostRequest
    }
}
