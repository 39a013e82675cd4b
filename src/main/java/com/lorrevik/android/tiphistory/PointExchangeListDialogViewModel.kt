/*
 * Drives a point-exchange dialog: it posts a point exchange for a user and turns the outcome into
 * one-shot LiveData events for the view. RxJava work is held in a CompositeDisposable that exists
 * only between ON_RESUME and ON_PAUSE, so this must be registered as a lifecycle observer before
 * requests can run. Success emits dialogDismiss, and every failure goes through ErrorHandler and
 * emits a message on dialogMessageWithFinish.
 */
package com.lorrevik.android.tiphistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.util.Event
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.PointExchangeUseCase
import unnamed.SchedulerProvider

class PointExchangeListDialogViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val pointExchangeUseCase: PointExchangeUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel(), LifecycleObserver {

    /**
     * Null while paused; postPointExchange relies on this to skip requests outside the resumed
     * window.
     */
    private var disposable: CompositeDisposable? = null
    private var preventTap: PreventTap = PreventTapImpl()

    private val _showDialog = MutableLiveData<Event<Int>>()
    val showDialog: LiveData<Event<Int>> = _showDialog.distinctUntilChanged()

    private val _dialogDismiss = MutableLiveData<Event<Unit>>()
    val dialogDismiss: LiveData<Event<Unit>> = _dialogDismiss.distinctUntilChanged()

    private val _dialogMessageWithFinish = MutableLiveData<Event<String>>()
    val dialogMessageWithFinish: LiveData<Event<String>> = _dialogMessageWithFinish.distinctUntilChanged()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposable?.dispose()
        // Clearing the reference, not just disposing, makes later postPointExchange calls no-ops
        // until the next resume.
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing container if resume arrives without a pause in between.
        this.disposable = disposable ?: CompositeDisposable()
    }

    fun postPointExchange(userId: Int) {
        // When disposable is null the safe call skips its argument entirely, so no request is made
        // and no event is emitted.
        disposable?.add(pointExchangeUseCase.postPointExchange(userId)
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe({
                _dialogDismiss.value = Event(Unit) },
                {
                    ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                        override fun onMessage(message: String) { _dialogMessageWithFinish.value = Event(message) }
                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            _dialogMessageWithFinish.value = Event(resourceProvider.getString(R.string.lbl_no_internet))
                        }

                        // Server and unknown errors share the same generic message text.
                        override fun onServerError(errorType: ErrorHandler.ErrorType) {
                            _dialogMessageWithFinish.value = Event(resourceProvider.getString(R.string.lbl_error_msg))
                        }

                        override fun onUnknownError() {
                            _dialogMessageWithFinish.value = Event(resourceProvider.getString(R.string.lbl_error_msg))
                        }
                    })
                }))
    }

    fun showConfirmDialog(messageResId: Int) {
        // Taps that arrive while the guard is active are dropped, so the dialog event fires once
        // per guarded window.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtonsShort()
        _showDialog.value = Event(messageResId)
    }
}
