/*
 * Keeps the state of one movie upload as LiveData, each value exposed read-only and changed only
 * through its update method. Every update uses postValue, so callers may write from any thread and
 * observers receive the value on the main thread. Posts made in quick succession can merge before
 * delivery, so observers may see only the latest value. Error messages, error codes and analytics
 * parameters are wrapped in a new Event on each post, while the status, request, movie id, share
 * feed and post type are posted as they are.
 */
package com.lorrevik.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import com.lorrevik.android.model.util.Event

/**
 * Bundle data for upload a movie.
 */
class MovieUploadData {

    /**
     * Current stage of the upload pipeline, read by the UI through the MovieUploadProgressStatus
     * helpers.
     */
    private val _movieUploadProgressStatusData = MutableLiveData<MovieUploadProgressStatus>()
    val movieUploadProgressStatusData: LiveData<MovieUploadProgressStatus> get() = _movieUploadProgressStatusData

    private val _movieCollabPostRequest = MutableLiveData<MovieCollabPostRequest>()
    val movieCollabPostRequest: LiveData<MovieCollabPostRequest> get() = _movieCollabPostRequest

    private val _movieId = MutableLiveData<String>()
    val movieId: LiveData<String> get() = _movieId

    private val _shareSnsFeed = MutableLiveData<ShareSnsFeed>()
    val shareSnsFeed: LiveData<ShareSnsFeed> get() = _shareSnsFeed

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> get() = _errorMessage

    /**
     * Parameters for the AppsFlyer analytics event, wrapped in the same map instance the caller
     * passes.
     */
    private val _eventParametersAppsFlyer = MutableLiveData<Event<HashMap<String, Any>>>()
    val eventParametersAppsFlyer: LiveData<Event<HashMap<String, Any>>> get() = _eventParametersAppsFlyer

    private val _eventParametersFlurry = MutableLiveData<Event<HashMap<String, String>>>()
    val eventParametersFlurry: LiveData<Event<HashMap<String, String>>> get() = _eventParametersFlurry

    private val _errorCode = MutableLiveData<Event<String>>()
    val errorCode: LiveData<Event<String>> get() = _errorCode

    private val _postType = MutableLiveData<PostType>()
    val postType: LiveData<PostType> get() = _postType

    fun updateEventParametersAppsFlyer(parameters: HashMap<String, Any>) {
        _eventParametersAppsFlyer.postValue(Event(parameters))
    }

    fun updateEventParametersFlurry(parameters: HashMap<String, String>) {
        _eventParametersFlurry.postValue(Event(parameters))
    }

    /**
     * A status posted right after another can replace it before delivery, so an observer may miss
     * a short stage such as TRIMMING.
     */
    fun updateStatus(statusMovie: MovieUploadProgressStatus) {
        _movieUploadProgressStatusData.postValue(statusMovie)
    }

    fun updatePostRequest(postRequest: MovieCollabPostRequest) {
        _movieCollabPostRequest.postValue(postRequest)
    }

    fun updateMovieId(movieId: String) {
        _movieId.postValue(movieId)
    }

    fun updateShareSnsFeed(shareSnsFeed: ShareSnsFeed) {
        _shareSnsFeed.postValue(shareSnsFeed)
    }

    fun updateErrorMessage(message: String) {
        _errorMessage.postValue(Event(message))
    }

    fun updateErrorCode(code: String) {
        _errorCode.postValue(Event(code))
    }

    /**
     * Posts a new Event holding an empty code instead of null, so observers are notified again and
     * receive an empty code.
     */
    fun resetErrorCode() {
        _errorCode.postValue(Event(""))
    }

    fun updatePostType(postType: PostType) {
        _postType.postValue(postType)
    }
}
