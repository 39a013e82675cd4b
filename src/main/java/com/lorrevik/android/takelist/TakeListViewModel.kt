/*
 * Loads the take list into an observable list when its lifecycle owner resumes, and deletes the
 * list on request, reporting results to the view through one-shot events. onResume creates the
 * CompositeDisposable and starts the load. onPause disposes it and sets it to null, which cancels
 * any load or delete still running. The loaded flag is set only on success, so a failed or
 * cancelled load is tried again on the next resume, while a successful load is not repeated.
 */
package com.lorrevik.android.takelist

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.TakeList
import com.lorrevik.android.usecase.DeleteTakeListUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorLogger
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.SchedulerProvider
import unnamed.TakeListUseCase

class TakeListViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val displayTakeListUseCase: TakeListUseCase,
    private val deleteTakeListUseCase: DeleteTakeListUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver {

    private val tag: String = TakeListViewModel::class.java.name
    private val loadingStateData = LoadingStateData()

    /**
     * This is null while paused. Work is added through a safe call, so while it is null the use
     * case is not even executed, because Kotlin skips evaluating the argument of a call on a null
     * receiver.
     */
    private var disposable: CompositeDisposable? = null
    var takes = ObservableArrayList<TakeList.Take>()
    internal val clearTakeList = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<TakeList.Take>()
    internal val initializeOptionsMenu = SingleLiveEvent<Void>()

    private fun clearTakeList() {
        clearTakeList.call()
    }

    private fun initializeDisposable() {
        disposable = disposable ?: CompositeDisposable()
    }

    private fun loadTakeList() {
        // Stops every later resume from reloading once data has arrived.
        if (loadingStateData.isLoadedInitialData) {
            return
        }
        disposable?.add(
            displayTakeListUseCase.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ takeList ->
                    loadingStateData.isLoadedInitialData = true
                    initialize(takeList)
                }, { throwable ->
                    loadingStateData.isLoadedInitialData = false
                    ErrorLogger.d(throwable)
                })
        )
    }

    private fun removeDisposable() {
        disposable?.dispose()
        disposable = null
    }

    fun finishTakeList(take: TakeList.Take) {
        onBackPressed.value = take
    }

    /**
     * Clears before adding, so a second call leaves only the new takes rather than appending, then
     * signals the view to set up the options menu.
     */
    fun initialize(takeList: TakeList) {
        takes.clear()
        takes.addAll(takeList.takes)
        initializeOptionsMenu.call()
    }

    fun onClickButtonOk() {
        disposable?.add(
            deleteTakeListUseCase.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { clearTakeList() },
                    { throwable -> ErrorLogger.d(throwable) }
                )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        removeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        initializeDisposable()
        loadTakeList()
    }

    fun sendTrackScreenEvent() {
        flurryTrackScreenEventUseCase.execute("Record/Retake")
    }
}
