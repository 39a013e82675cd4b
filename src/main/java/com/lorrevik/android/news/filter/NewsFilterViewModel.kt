/*
 * Loads the news filter entries and saves the user's choices, reporting results through one-shot
 * events and observable visibility flags for data binding. Both requests run on the io scheduler,
 * deliver on the ui scheduler and go into a CompositeDisposable created on the first resume.
 * Before that resume disposable is null, so the safe-call add skips its argument and no request
 * starts. Each resume reloads the list; a failed load swaps the list view for the network error
 * view, whose retry loads again. A successful save fires onBackPressed, a failed one asks for a
 * generic error snackbar, and onCleared disposes every pending request.
 */
package com.lorrevik.android.news.filter

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lorrevik.android.R
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.NewsFilterList
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.network.response.NewsFilterResponse
import io.reactivex.disposables.CompositeDisposable
import unnamed.NewsFilterListSource
import unnamed.PutNewsFilterUseCase
import unnamed.SchedulerProvider

class NewsFilterViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val displayNewsFilterListUseCase: NewsFilterListSource,
    private val putNewsFilterUseCase: PutNewsFilterUseCase
) : AndroidViewModel(application), LifecycleObserver {

    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val snackbarMessageString = SingleLiveEvent<String>()

    internal val newsFilterList = SingleLiveEvent<NewsFilterList>()
    internal val onBackPressed = SingleLiveEvent<Unit>()

    val progressBarVisibility = ObservableBoolean(false)
    val networkErrorViewVisibility = ObservableBoolean(false)
    val filterListViewVisibility = ObservableBoolean(true)

    private var disposable: CompositeDisposable? = null

    private fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    private fun showProgressBar() {
        // Clears an earlier error view as soon as a retry starts loading.
        networkErrorViewVisibility.set(false)
        progressBarVisibility.set(true)
    }

    private fun displayNewsFilterList() {
        disposable?.add(
            displayNewsFilterListUseCase.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressBar() }
                .doFinally { hideProgressBar() }
                .subscribe({
                    filterListViewVisibility.set(true)
                    networkErrorViewVisibility.set(false)
                    // postValue hands the list to observers on the main thread; the fragment then
                    // rebuilds its items from it.
                    newsFilterList.postValue(it)
                }, {
                    filterListViewVisibility.set(false)
                    networkErrorViewVisibility.set(true)
                })
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    @Suppress("UNUSED")
    fun onNetworkErrorViewRetryClick() {
        displayNewsFilterList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing container on later resumes, so earlier subscriptions stay tracked
        // until onCleared.
        disposable = disposable ?: CompositeDisposable()
        displayNewsFilterList()
    }

    fun putNewsFilter(newsFilterList: List<NewsFilterResponse>) {
        // Collapses the entries into a type-to-filter map; for a duplicate type the later entry
        // wins, e.g. [(A, true), (A, false)] gives {A=false}.
        val filterMap = newsFilterList.associate { it.type to it.filter }
        disposable?.add(
            putNewsFilterUseCase.execute(filterMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { progressBarVisibility.set(true) }
                .doFinally { progressBarVisibility.set(false) }
                .subscribe({
                    onBackPressed.call()
                }, {
                    // Setting value directly is allowed here because this error callback already
                    // runs on the ui scheduler.
                    snackbarMessage.value = SnackbarRequest(R.string.lbl_error_general, -1)
                })
        )
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
