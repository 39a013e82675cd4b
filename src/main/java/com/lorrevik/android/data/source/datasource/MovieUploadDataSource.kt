/*
 * Holds upload progress, the collab post request, the movie id, the share feed and the post type
 * as plain LiveData that keep their latest value. The analytics parameter maps are wrapped in
 * Event, like the errors.
 */
package com.lorrevik.android.data.source.datasource

import androidx.lifecycle.LiveData

import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.PostType
import com.lorrevik.android.model.ShareSnsFeed
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import com.lorrevik.android.model.util.Event

/**
 * Exposes read-only LiveData only. Errors come as one-shot Event strings.
 */
interface MovieUploadDataSource {
    val movieUploadProgressStatus: LiveData<MovieUploadProgressStatus>
    val movieCollabPostRequest: LiveData<MovieCollabPostRequest>
    val errorCode: LiveData<Event<String>>
    val errorMessage: LiveData<Event<String>>
    val movieId: LiveData<String>
    val shareSnsFeed: LiveData<ShareSnsFeed>
    /**
     * The Flurry map is restricted to String values, while the AppsFlyer map accepts Any.
     */
    val eventParametersFlurry: LiveData<Event<HashMap<String, String>>>
    val eventParametersAppsFlyer: LiveData<Event<HashMap<String, Any>>>
    val postType: LiveData<PostType>
}
