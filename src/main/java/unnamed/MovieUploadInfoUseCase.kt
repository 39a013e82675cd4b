/*
 * Exposes the upload state held by the repository as read-only properties. Each getter asks the
 * repository again on every access and caches nothing, so observers always get whatever LiveData
 * the repository currently returns.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.PostType
import com.lorrevik.android.model.ShareSnsFeed
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import com.lorrevik.android.model.util.Event

/**
 * The state of the movie collab upload that PostService runs in the background: what is uploaded
 * (request and share settings), its progress and its outcome.
 */
class MovieUploadInfoUseCase(private val movieUploadRepository: MovieUploadRepository) {

    val movieCollabPostRequest: LiveData<MovieCollabPostRequest>
        get() = movieUploadRepository.getMovieCollabPostRequest()

    val shareSnsFeed: LiveData<ShareSnsFeed>
        get() = movieUploadRepository.getShareSnsFeed()

    val movieId: LiveData<String>
        get() = movieUploadRepository.getMovieId()

    val movieUploadProgress: LiveData<MovieUploadProgressStatus>
        get() = movieUploadRepository.getMovieUploadProgressStatus()

    val postType: LiveData<PostType>
        get() = movieUploadRepository.getPostType()

    /**
     * The Event wrapper, used here and below, lets each error or analytics payload be consumed
     * once, even after an observer is attached again.
     */
    val errorCode: LiveData<Event<String>>
        get() = movieUploadRepository.getErrorCode()

    val errorMessage: LiveData<Event<String>>
        get() = movieUploadRepository.getErrorMessage()

    /**
     * Parameter maps for the two analytics services: the Flurry map holds string values only,
     * while the AppsFlyer map may hold values of any type.
     */
    val eventParametersFlurry: LiveData<Event<HashMap<String, String>>>
        get() = movieUploadRepository.getEventParametersFlurry()

    val eventParametersAppsFlyer: LiveData<Event<HashMap<String, Any>>>
        get() = movieUploadRepository.getEventParametersAppsFlyer()
}
