/*
 * Exposes the movie upload state held in a MovieUploadData object through the
 * MovieUploadDataSource interface, storing nothing of its own. Each property is a getter that
 * forwards to the matching LiveData on movieUploadData, so observers see whatever that object
 * posts. Several streams wrap values in Event, and none of them can be written through this class.
 */
package com.lorrevik.android.data.source.repository

import androidx.lifecycle.LiveData
import com.lorrevik.android.data.source.datasource.MovieUploadDataSource
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.PostType
import com.lorrevik.android.model.ShareSnsFeed
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import com.lorrevik.android.model.util.Event
import java.util.HashMap

/**
 * Status written with MovieUploadData.updateStatus, as MovieUploadProgressStatusDataBaseRepository
 * does, shows up here only when both hold the same instance.
 */
class MovieUploadDataRepository(
    private val movieUploadData: MovieUploadData
) : MovieUploadDataSource {

    /**
     * A getter rather than a stored field, so every read goes to movieUploadProgressStatusData on
     * the current object.
     */
    override val movieUploadProgressStatus: LiveData<MovieUploadProgressStatus>
        get() = movieUploadData.movieUploadProgressStatusData
    override val errorCode: LiveData<Event<String>>
        get() = movieUploadData.errorCode
    override val errorMessage: LiveData<Event<String>>
        get() = movieUploadData.errorMessage
    override val shareSnsFeed: LiveData<ShareSnsFeed>
        get() = movieUploadData.shareSnsFeed
    override val postType: LiveData<PostType>
        get() = movieUploadData.postType
    override val movieCollabPostRequest: LiveData<MovieCollabPostRequest>
        get() = movieUploadData.movieCollabPostRequest
    override val movieId: LiveData<String>
        get() = movieUploadData.movieId
    override val eventParametersFlurry: LiveData<Event<HashMap<String, String>>>
        get() = movieUploadData.eventParametersFlurry
    override val eventParametersAppsFlyer: LiveData<Event<HashMap<String, Any>>>
        get() = movieUploadData.eventParametersAppsFlyer
}
