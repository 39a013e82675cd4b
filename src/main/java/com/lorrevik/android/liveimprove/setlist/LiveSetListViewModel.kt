/*
 * Backs the live set-list screen: it re-exposes the set-list controller's LiveData streams and the
 * notification source's event stream to the UI, and turns user taps into controller calls. Each
 * playback tap passes a shared PreventTap throttle first; next, previous and pick-sound taps also
 * log to both analytics sinks. The tracking methods come from the injected AnalyticsDelegate by
 * interface delegation, and the log methods come from FirebaseAnalyticsLogDelegate. Deletes run on
 * the IO dispatcher, and failures are reported on the main dispatcher as a snackbar text plus a
 * one-shot failure event.
 */
package com.lorrevik.android.liveimprove.setlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.interfaces.FirebaseAnalyticsLogDelegate
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.util.Event

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AnalyticsDelegate
import unnamed.CrashReporter
import unnamed.ErrorHandler
import unnamed.SetListController

class LiveSetListViewModel(
    private val resourceProvider: ResourceProvider,
    private val liveSetListDatabaseDataSource: LiveSetListDatabaseDataSource,
    private val liveNotificationDatabaseDataSource: LiveNotificationDatabaseDataSource,
    private val liveDataSource: LiveDataSource,
    private val liveSetListManager: SetListController,
    private val flurryAnalyticsViewModelDelegate: AnalyticsDelegate,
    override val firebaseAnalytics: FirebaseAnalytics,
    private val preventTap: PreventTap = PreventTapImpl()
) : ViewModel(),
    FirebaseAnalyticsLogDelegate,
    AnalyticsDelegate by flurryAnalyticsViewModelDelegate {
    /**
     * Only showSnackbarMessage writes this, and the delete path switches to the main dispatcher
     * before reaching it.
     */
    val snackBarMessage = SingleLiveEvent<String>()

    val observeSetList: LiveData<List<SetList.Item>> = liveSetListManager.setListItems

    val observeErrorEvent: LiveData<Event<Unit>> = liveSetListManager.navigationEvent

    /**
     * Obtained when the view model is built, before loadSetList initializes the notification
     * source for a room.
     */
    val notificationEvent = liveNotificationDatabaseDataSource.observeNotificationEvent()
    val observePlayState = liveSetListManager.uiState

    val observeHasPrev: LiveData<Boolean> = liveSetListManager.isRefreshing

    val observeHasNext: LiveData<Boolean> = liveSetListManager.isEditing

    internal val deleteFailedEvent = SingleLiveEvent<Void>()

    /**
     * Yields null when the controller has no such item or the item has no post; the analytics
     * calls receive that null unchanged.
     */
    private fun getCurrentSoundPostId(): Long? {
        return liveSetListManager.getNextItem()?.post?.postId
    }

    /**
     * ErrorHandler picks one callback; only onMessage shows the error's own text, and the other
     * three show the same generic string.
     */
    private fun handleError(e: Throwable) {
        ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                this@LiveSetListViewModel.showSnackbarMessage(message)
            }

            override fun onTypedError(type: ErrorHandler.ErrorType) {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

            override fun onOtherError(type: ErrorHandler.ErrorType) {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

            override fun onUnknownError() {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }
        })
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    fun deleteSetListItem(roomId: String, key: String) {
        // The catch covers every Throwable, so a failed delete never escapes the coroutine; it is
        // logged, shown and signalled instead.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            try {
                liveDataSource.deleteSetListItem(roomId, key)
            } catch (e: Throwable) {
                // Failure is reported back on the main thread
                withContext(CoroutinePlugin.mainDispatcher) {
                    CrashReporter.log(e)
                    handleError(e)
                    // Fires after the snackbar value is set, so observers get both in that order.
                    deleteFailedEvent.call()
                }
            }
        }
    }

    /**
     * Both sources receive the same room id; call this before expecting set-list or notification
     * data for that room.
     */
    fun loadSetList(roomId: String) {
        liveSetListDatabaseDataSource.initialize(roomId)
        liveNotificationDatabaseDataSource.initialize(roomId)
    }

    fun moveToNextSound() {
        // When an earlier tap's block is still active, the call returns before any analytics or
        // navigation, so a quick double tap on next moves only once.
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtons()

        // The post id is read before goNext, so both events record the item as it was before the
        // move.
        trackEventLiveTapNextSound(getCurrentSoundPostId())
        logEventLiveTapNextSound(getCurrentSoundPostId())
        liveSetListManager.goNext()
    }

    fun moveToPrevSound() {
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtons()
        trackEventLiveTapPreviousSound(getCurrentSoundPostId())
        logEventLiveTapPreviousSound(getCurrentSoundPostId())
        liveSetListManager.goPrev()
    }

    fun play(key: String) {
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtons()
        trackEventLiveTapOtherSound(getCurrentSoundPostId())
        logEventLiveTapOtherSound(getCurrentSoundPostId())
        liveSetListManager.setCurrent(key)
    }

    /**
     * Throttled like the other taps but logs no analytics.
     */
    fun playOrPause() {
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtons()
        liveSetListManager.playOrPause()
    }
}
