/*
 * Loads one sound post by id off the main thread and, on success, sends an event on the shared
 * RxBus to open the player with it. On failure, ErrorHandler classifies the exception and calls
 * back into this view model, which turns the result into a dialog or snackbar message for the UI
 * to observe. Analytics logging comes from FirebaseAnalyticsLogDelegate using the injected
 * firebaseAnalytics.
 */
package com.lorrevik.android.fragments.ranking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.data.interfaces.FirebaseAnalyticsLogDelegate
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.event.OpenPlayerEvent
import com.lorrevik.android.util.NanaApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import unnamed.ErrorHandler
import unnamed.PostSource

class RankingViewModel(
    application: Application,
    private val userPreferences: UserPreferences,
    private val displaySoundFeedInfoUseCase: PostSource,
    override val firebaseAnalytics: FirebaseAnalytics
) : AndroidViewModel(application), FirebaseAnalyticsLogDelegate {
    /**
     * The mutable events stay private and are exposed only as read-only LiveData, so the UI can
     * observe them but cannot post to them.
     */
    private val _showErrorSnackbar = SingleLiveEvent<String>()
    val showErrorSnackbar: LiveData<String>
        get() = _showErrorSnackbar

    private val _showErrorDialog = SingleLiveEvent<String>()
    val showErrorDialog: LiveData<String>
        get() = _showErrorDialog

    fun getUserId() = userPreferences.getUserId()

    /**
     * On success the player receives a one-item list with start index 0, so it opens on this
     * sound; referer goes through PlaybackRefererType.parse, and when omitted it is an empty
     * string.
     */
    fun getDisplaySound(soundId: Long, referer: String = "") {
        viewModelScope.launch {
            // runCatching turns any exception from getPost or await into a failure result, so it
            // reaches onFailure instead of ending the coroutine.
            runCatching {
                // Only the fetch runs on the IO dispatcher; the fold callbacks resume on
                // viewModelScope's main dispatcher, where setting LiveData.value is allowed.
                withContext(CoroutinePlugin.ioDispatcher) {
                    displaySoundFeedInfoUseCase.getPost(soundId).await()
                }
            }.fold(
                onSuccess = {
                    RxBusProvider.getInstance()
                        .send(OpenPlayerEvent(listOf(it.feed), 0, PlaybackRefererType.parse(referer)))
                },
                onFailure = { exception ->
                    ErrorHandler.handle(exception, object : ErrorHandler.ErrorCallback {

                        // The no-internet text is shown whatever exceptionType is passed.
                        override fun onExceptionDialog(exceptionType: ErrorHandler.ErrorType) {
                            _showErrorDialog.value =
                                getApplication<NanaApplication>().getString(R.string.lbl_no_internet)
                        }

                        override fun onExceptionSnackbar(exceptionType: ErrorHandler.ErrorType) {
                            _showErrorSnackbar.value =
                                getApplication<NanaApplication>().getString(R.string.error_try_to_loading_again)
                        }

                        // The message is shown exactly as given, with no string resource lookup.
                        override fun onErrorMessage(message: String) {
                            _showErrorSnackbar.value = message
                        }

                        override fun onSoundNotFound() {
                            _showErrorSnackbar.value =
                                getApplication<NanaApplication>().getString(R.string.lbl_error_not_found_sound)
                        }
                    })
                }
            )
        }
    }

    fun sendTrackScreenEvent() {
        logEventRankingDescriptionScreenView()
    }
}
