/*
 * Drives a sound-reservation search screen. Text changes switch between a search-history panel and
 * a suggestion list, which is loaded through an Rx use case. Taps on history entries or
 * suggestions write the keyword back into the text field and ask for delayed navigation. One-shot
 * SingleLiveEvents carry navigation, text and list updates to the view, and ObservableBooleans
 * back the visibility bindings. The CompositeDisposable exists only between onResume and onPause,
 * so suggestion loads run only in that window. Search actions send tracking events tagged Host or
 * Guest according to setIsHost.
 */
package com.lorrevik.android.party.ui.soundreservation.search

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.adapters.SoundSuggestAdapter
import com.lorrevik.android.common.custom.SearchSoundHistoryView
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.SearchHistory
import com.lorrevik.android.model.SearchedSuggestion
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryTrackEventUseCase
import unnamed.FlurryTrackScreenEventUseCase
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase
import unnamed.SchedulerProvider

class SoundReservationSearchViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val displaySearchSuggestUseCase: DisplaySearchSuggestUseCase,
    private val loadSearchSuggestListUseCase: LoadSearchSuggestListUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val flurryTrackEventUseCase: FlurryTrackEventUseCase
) : ViewModel(), LifecycleObserver, SoundSuggestAdapter.OnFeedClickListener, SearchSoundHistoryView.SearchHistoryListener {

    /**
     * Null while paused; every add goes through the safe call, so getSearchSuggestList subscribes
     * to nothing until onResume creates the container.
     */
    private var disposable: CompositeDisposable? = null
    private var isHost = false

    internal val navigateToSearchResult = SingleLiveEvent<String>()
    internal val navigateToSearchResultWithDelay = SingleLiveEvent<Void>()
    internal val updateSearchText = SingleLiveEvent<String>()
    internal val updateSearchHistoryList = SingleLiveEvent<List<SearchHistory>>()
    internal val updateSearchSuggestList = SingleLiveEvent<List<SearchedSuggestion>>()
    internal val clearSearchSuggestList = SingleLiveEvent<Void>()
    internal val hideKeyboard = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    /**
     * Updated by onAfterTextChanged and the click handlers; onResume uses it to fetch suggestions
     * again.
     */
    var inputtedKeyword = ""
    val shouldStopScroll = ObservableBoolean(false)
    private val isClearButtonVisible = ObservableBoolean(false)
    private val isRecyclerViewVisible = ObservableBoolean(false)
    private val isHistoryViewVisible = ObservableBoolean(true)

    private fun clearSuggestionList() {
        clearSearchSuggestList.call()
    }

    private fun getSearchSuggestList() {
        val search = inputtedKeyword
        if (search.isEmpty()) return
        // Clearing first cancels any earlier request, so a late reply for an older keyword cannot
        // overwrite the list for the current one.
        disposable?.clear()
        disposable?.add(
            loadSearchSuggestListUseCase.execute(inputtedKeyword)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .doOnSubscribe { showSuggestionList() }
                .subscribe({ response ->
                    updateSearchSuggestList.value = response
                }, {
                    // On error the suggestion list is emptied rather than left showing earlier
                    // results.
                    clearSuggestionList()
                })
        )
    }

    private fun isHostFlurryEvent() = if (isHost) "Host" else "Guest"

    private fun sendFlurryEvent(name: String, param: Map<String, String>) {
        flurryTrackEventUseCase.track(name, param)
    }

    /**
     * Called with "Off" from onActionSearch and "On" from onFeedClicked; for example, a host
     * tapping a suggestion sends FromHistory=On, Host=Host.
     */
    private fun sendFlurryForReserveSearch(fromHistory: String) {
        val param = hashMapOf<String, String>()
            .apply {
                put("FromHistory", fromHistory)
                put("Host", isHostFlurryEvent())
            }
        sendFlurryEvent("Party/Reserve/Search", param)
    }

    private fun showSearchHistoryList() {
        isRecyclerViewVisible.set(false)
        isHistoryViewVisible.set(true)
    }

    private fun showSuggestionList() {
        isRecyclerViewVisible.set(true)
        isHistoryViewVisible.set(false)
    }

    fun clearSearchText(view: View) {
        updateSearchText.value = ""
    }

    fun getSearchHistoryList() {
        updateSearchHistoryList.value = displaySearchSuggestUseCase.execute().searchHistoryList
    }

    fun isClearButtonVisible() = isClearButtonVisible

    fun isHistoryViewVisible() = isHistoryViewVisible

    fun isRecyclerViewVisible() = isRecyclerViewVisible

    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    fun onActionSearch(text: String) {
        if (text.isEmpty()) return
        sendFlurryForReserveSearch("Off")
        navigateToSearchResult.value = text
    }

    fun onAfterTextChanged(text: String) {
        isClearButtonVisible.set(text.isNotEmpty())
        inputtedKeyword = text
        // Empty text cancels pending loads, reloads the history list and shows it, then empties
        // the suggestions.
        if (text.isEmpty()) {
            disposable?.clear()
            getSearchHistoryList()
            showSearchHistoryList()
            clearSuggestionList()
            return
        }

        getSearchSuggestList()
    }

    override fun onClickHistory(keyword: String) {
        if (keyword.isEmpty()) return
        // Unlike onActionSearch and onFeedClicked, this sends no tracking event; navigation goes
        // through the delayed event rather than carrying the keyword.
        inputtedKeyword = keyword
        updateSearchText.value = keyword
        navigateToSearchResultWithDelay.call()
    }

    override fun onFeedClicked(suggestion: SearchedSuggestion) {
        val name = suggestion.name
        if (name.isNullOrEmpty()) return
        sendFlurryForReserveSearch("On")
        inputtedKeyword = name
        updateSearchText.value = name
        navigateToSearchResultWithDelay.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels running loads, and nulling the field makes onResume build a fresh
        // container, because a disposed CompositeDisposable immediately disposes anything added to
        // it later.
        disposable?.dispose()
        disposable = null
        shouldStopScroll.set(true)
        // notifyChange fires even when the flag is already true, so the bound view sees the stop
        // request on every pause.
        shouldStopScroll.notifyChange()
        hideKeyboard.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // An existing container is kept if there was no pause in between, so earlier subscriptions
        // stay tracked.
        disposable = disposable ?: CompositeDisposable()
        getSearchSuggestList()
    }

    override fun onScrollSearchHistory() {
        hideKeyboard.call()
    }

    fun setIsHost(isHost: Boolean) {
        this.isHost = isHost
    }
}
