/*
 * Read-only LiveData streams for the background movie collab upload. They carry its id, progress,
 * share settings, post type and request, plus one-shot events for errors and analytics parameters.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.PostType
import com.lorrevik.android.model.ShareSnsFeed
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import com.lorrevik.android.model.util.Event

/**
 * The state of the movie collab upload that PostService runs in the background.
 */
interface MovieUploadRepository {

    fun getMovieId(): LiveData<String>

    fun getMovieUploadProgressStatus(): LiveData<MovieUploadProgressStatus>

    fun getShareSnsFeed(): LiveData<ShareSnsFeed>

    /**
     * Flurry parameters hold strings only, while AppsFlyer ones may hold any value type.
     */
    fun getEventParametersFlurry(): LiveData<Event<HashMap<String, String>>>

    fun getEventParametersAppsFlyer(): LiveData<Event<HashMap<String, Any>>>

    fun getErrorCode(): LiveData<Event<String>>

    fun getErrorMessage(): LiveData<Event<String>>

    fun getPostType(): LiveData<PostType>

    fun getMovieCollabPostRequest(): LiveData<MovieCollabPostRequest>
}
