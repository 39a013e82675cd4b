/*
 * Backs a screen that searches sounds and adds one to a live room's set list. The coroutine
 * methods do their work on viewModelScope with the IO dispatcher, switch to the main dispatcher to
 * publish results, and send any failure to failureEvent. Suggestion loading and searching are
 * linked through suggestJob, which searchSound cancels before it starts. suggestKeyword and
 * searchOffset record the inputs of the last request whose answer was published.
 */
package com.lorrevik.android.liveimprove.setlist.add.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.SearchHistory
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.SearchedSuggestion
import com.lorrevik.android.model.SortType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase
import unnamed.ErrorLogger
import unnamed.SoundSearchResultPage
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase
import unnamed.SearchRepository

class SearchSoundViewModel(
    private val displaySearchSuggestUseCase: DisplaySearchSuggestUseCase,
    private val loadSearchSuggestListUseCase: LoadSearchSuggestListUseCase,
    private val searchPostsUseCase: SearchRepository,
    private val liveDataSource: LiveDataSource
) : ViewModel() {
    internal val updateSearchHistoryList = SingleLiveEvent<List<SearchHistory>>()
    internal val updateSearchSuggestList = SingleLiveEvent<List<SearchedSuggestion>>()
    internal val updateSearchResult = SingleLiveEvent<SoundSearchResultPage>()
    private val _addSetListEvent = MutableLiveData<Event<Unit>>()
    val addSetListEvent: LiveData<Event<Unit>> = _addSetListEvent
    private val _failureEvent = MutableLiveData<Event<Throwable>>()
    val failureEvent: LiveData<Event<Throwable>> = _failureEvent

    /**
     * Set only when suggestions arrive, so it names the word the shown suggestion list belongs to.
     */
    var suggestKeyword = ""

    /**
     * Keeps its old value when a search fails; for example, a failed request at offset 20 after a
     * successful one at 0 leaves it at 0.
     */
    var searchOffset = 0

    /** The suggestion request in flight; a search cancels it, so its late answer can't replace the results. */
    private var suggestJob: Job? = null

    fun addSetList(roomId: String, postId: Long) {
        // Posts the item with the KEYWORD_SEARCH referer; a failure is logged and reported,
        // otherwise addSetListEvent fires once.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            try {
                liveDataSource.postSetListItem(roomId, postId, LiveRefererType.KEYWORD_SEARCH.toString())
            } catch (t: Throwable) {
                ErrorLogger.log(t)

                // LiveData values are set only on the main thread, hence the switch back from the
                // IO dispatcher.
                withContext(CoroutinePlugin.mainDispatcher) {
                    _failureEvent.value = Event(t)
                }
                // Returning here keeps the success event from firing after a failed post.
                return@launch
            }
            withContext(CoroutinePlugin.mainDispatcher) {
                _addSetListEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Runs on the caller's thread and sets a LiveData value directly, so it must be called from
     * the main thread.
     */
    fun getSearchHistoryList() {
        updateSearchHistoryList.value = displaySearchSuggestUseCase.execute().searchHistoryList
    }

    fun getSearchSuggestList(searchWord: String) {
        // Each call overwrites suggestJob without cancelling the earlier job, so searchSound can
        // cancel only the newest suggestion request.
        suggestJob = viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            val currentSuggestion = try {
                loadSearchSuggestListUseCase.execute(searchWord).await()
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.mainDispatcher) {
                    _failureEvent.value = Event(t)
                }
                return@launch
            }

            withContext(CoroutinePlugin.mainDispatcher) {
                // The keyword and its list are updated together on the main thread, so they always
                // match.
                suggestKeyword = searchWord
                updateSearchSuggestList.value = currentSuggestion
            }
        }
    }

    fun searchSound(keyword: String, offset: Int, liveId: String) {
        suggestJob?.cancel()
        // Asks for popular-sorted results across all key types and an unknown part, tagged with
        // the LIVE referer and the given live id.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            val posts = try {
                searchPostsUseCase.searchByKeywordAndTag(
                    keyword,
                    false,
                    offset,
                    SortType.POPULAR,
                    LiveRefererType.LIVE.toString(),
                    liveId,
                    Sound.Part.Unknown,
                    SearchKeyType.ALL
                ).await()
            } catch (throwable: Throwable) {
                withContext(CoroutinePlugin.mainDispatcher) {
                    _failureEvent.value = Event(throwable)
                }
                return@launch
            }
            withContext(CoroutinePlugin.mainDispatcher) {
                // The offset is stored only alongside a successful result page.
                searchOffset = offset
                updateSearchResult.value = posts
            }
        }
    }
}
