/*
 * Loads the lyric for a post through the use case and publishes its text and two visibility flags
 * as observable fields for data binding. The subscription is kept in a CompositeDisposable that is
 * created on demand, disposed and set to null on onStop and onCleared, and created again by
 * onStart or setArguments.
 */
package com.lorrevik.android.party.ui.lyric

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.ReservationDetailEntity
import unnamed.DisplayLyricUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryAnalyticsDelegate
import unnamed.SchedulerProvider

class LyricViewModel(
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
    private val displayLyricUseCase: DisplayLyricUseCase,
    private val schedulerProvider: SchedulerProvider
) : ViewModel(),
    LifecycleObserver,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    private var disposable: CompositeDisposable? = null
    val lyricLabel = ObservableField<String>("")
    val lyricViewVisible = ObservableBoolean(true)
    val emptyViewVisible = ObservableBoolean(false)

    private fun initializeDisposable() {
        // Keeps an existing container, so repeated calls don't lose subscriptions it already
        // tracks.
        disposable = disposable ?: CompositeDisposable()
    }

    private fun loadLyric(postId: Long) {
        // With a null container the safe call skips the whole argument, so the use case is never
        // subscribed; setArguments creates the container first for this reason.
        disposable?.add(
            displayLyricUseCase
                .execute(postId)
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .observeOn(schedulerProvider.observeScheduler())
                .subscribe({ lyric ->
                    lyricLabel.set(lyric.lyric)
                    // A null or "" lyric gives false, which shows the empty view and hides the
                    // lyric view.
                    val lyricVisibility = lyric.lyric.isNullOrEmpty().not()
                    emptyViewVisible.set(lyricVisibility.not())
                    lyricViewVisible.set(lyricVisibility)
                }, {
                    // Any error shows the empty view instead of the lyric.
                    emptyViewVisible.set(true)
                    lyricViewVisible.set(false)
                })
        )
    }

    private fun removeDisposable() {
        disposable?.dispose()
        // Set to null because a disposed CompositeDisposable disposes anything added to it;
        // initializeDisposable then builds a fresh one.
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Only creates a new container; a load cancelled by onStop is not started again here.
        initializeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        removeDisposable()
    }

    override fun onCleared() {
        removeDisposable()
        super.onCleared()
    }

    fun setArguments(reservationDetailEntity: ReservationDetailEntity) {
        initializeDisposable()
        loadLyric(reservationDetailEntity.post.postId)
    }
}
