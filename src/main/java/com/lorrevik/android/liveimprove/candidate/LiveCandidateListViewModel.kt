/*
 * Runs the candidate list for one live room. loadCandidateList passes the room id to both the
 * candidate and notification database sources, whose events are exposed for observers. Approve,
 * delete and user-lookup requests go through the live data source. Each request runs on the IO
 * dispatcher and switches to the main dispatcher before writing any observable value. Failures
 * reach the snack bar through handleError, and a failed delete also fires deleteFailedEvent.
 */
package com.lorrevik.android.liveimprove.candidate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.datasource.live.LiveCandidateDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FeedUserMapper

class LiveCandidateListViewModel(
    private val resourceProvider: ResourceProvider,
    private val liveCandidateDatabaseDataSource: LiveCandidateDatabaseDataSource,
    private val liveNotificationDatabaseDataSource: LiveNotificationDatabaseDataSource,
    private val liveDataSource: LiveDataSource,
    private val userPreferences: UserPreferences
) : ViewModel() {

    val snackBarMessage = SingleLiveEvent<String>()

    /**
     * Both event streams are fetched once, at construction, so later loadCandidateList calls keep
     * feeding these same LiveData objects.
     */
    val candidateEvent: LiveData<Event<Candidate>> = liveCandidateDatabaseDataSource.observeCandidateEvent()
    val notificationEvent: LiveData<Event<Notification>> = liveNotificationDatabaseDataSource.observeNotificationEvent()

    internal val userInfo = SingleLiveEvent<FeedUser>()

    internal val deleteFailedEvent = SingleLiveEvent<Void>()

    /**
     * Every callback ends in the snack bar. A message from the handler is shown as is, while
     * typed, fallback and default errors all show the same generic error string.
     */
    private fun handleError(e: Throwable) {
        ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                showSnackbarMessage(message)
            }

            override fun onTypedError(type: ErrorHandler.ErrorType) {
                val message = resourceProvider.getString(R.string.lbl_error_something)
                showSnackbarMessage(message)
            }

            override fun onFallbackError(type: ErrorHandler.ErrorType) {
                val message = resourceProvider.getString(R.string.lbl_error_something)
                showSnackbarMessage(message)
            }

            override fun onDefaultError() {
                val message = resourceProvider.getString(R.string.lbl_error_something)
                showSnackbarMessage(message)
            }
        })
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    fun approveLiveCandidate(roomId: String, userId: Int) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            try {
                liveDataSource.approveLiveCandidate(roomId, userId)
            } catch (e: Throwable) {
                // The error is logged on the IO thread, then handled on the main dispatcher
                // because handleError sets a LiveData value.
                ErrorLogger.logError(e)
                withContext(CoroutinePlugin.mainDispatcher) {
                    handleError(e)
                }
            }
        }
    }

    fun deleteCandidate(roomId: String, userId: Int) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            try {
                liveDataSource.deleteLiveCandidate(roomId, userId)
            } catch (e: Throwable) {
                withContext(CoroutinePlugin.mainDispatcher) {
                    handleError(e)
                    // On a failed delete, observers first get the snack bar message and then this
                    // event, both on the main thread.
                    deleteFailedEvent.call()
                }
            }
        }
    }

    fun fetchUser(userId: Int) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            val response = try {
                val response = liveDataSource.getUser(userId)
                response
            } catch (e: Throwable) {
                withContext(CoroutinePlugin.mainDispatcher) {
                    handleError(e)
                }
                // Leaving the coroutine here means userInfo is set only when getUser returned a
                // response.
                return@launch
            }
            withContext(CoroutinePlugin.mainDispatcher) {
                // The mapping runs on the main dispatcher, together with the value assignment.
                userInfo.value = FeedUserMapper.fromFeedUserResponse(response)
            }
        }
    }

    fun isNotMyUserId(userId: Int): Boolean {
        // The result is the inverse of the preference check, so true means the id is not the
        // stored user's.
        return !userPreferences.isMyUserId(userId)
    }

    fun loadCandidateList(roomId: String) {
        // Both sources get the same room id, so candidate and notification events come from one
        // room.
        liveCandidateDatabaseDataSource.initialize(roomId)
        liveNotificationDatabaseDataSource.initialize(roomId)
    }
}
