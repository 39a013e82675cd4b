/*
 * Holds search screen state as LiveData: the current search word and search state. It also holds
 * event objects for starting a search, showing the suggest list, reporting a destroyed fragment
 * and posting snackbar messages. Callers push new values in through the update, search and show
 * methods, and observers read searchWord or isShowSearchResult.
 */
package com.lorrevik.android.liveimprove.setlist.add.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import unnamed.ErrorHandler
import unnamed.SearchState

class SearchDisplayManagerViewModel: ViewModel() {
    val snackBarMessage = SingleLiveEvent<String?>()
    private val _searchWord = MutableLiveData<String>()
    private val _searchState = MutableLiveData<SearchState>()
    val searchEvent = SingleLiveEvent<Void?>()
    val destroyedFragmentEvent = SingleLiveEvent<Void?>()
    val shouldShowSuggestListEvent = SingleLiveEvent<Void?>()

    /**
     * A private read-only view of the search state, read only by isShowSearchResult.
     */
    private val searchState: LiveData<SearchState>
        get() = _searchState

    // A null message lets the observer fall back to a default text
    private fun showSnackbarMessage(message: String? = null) {
        snackBarMessage.value = message
    }

    val searchWord: LiveData<String>
        get() = _searchWord

    /**
     * Only onErrorMessage forwards text to the snackbar; the typed, other-typed and untyped
     * callbacks each post a null message.
     */
    fun handleError(throwable: Throwable) {
        ErrorHandler.handle(throwable, object: ErrorHandler.ErrorCallback {
            override fun onErrorMessage(message: String) {
                showSnackbarMessage(message)
            }

            override fun onTypedError(errorType: ErrorHandler.ErrorType) {
                showSnackbarMessage()
            }

            override fun onOtherTypedError(errorType: ErrorHandler.ErrorType) {
                showSnackbarMessage()
            }

            override fun onUntypedError() {
                showSnackbarMessage()
            }
        })
    }

    /**
     * Returns false while no state has been set, because the null value never equals RESULT.
     */
    val isShowSearchResult: Boolean get() {
        return searchState.value == SearchState.RESULT
    }

    fun onDestroyFragment() {
        destroyedFragmentEvent.call()
    }

    fun search() {
        searchEvent.call()
    }

    fun showSuggestList() {
        shouldShowSuggestListEvent.call()
    }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun updateSearchState(state: SearchState) {
        _searchState.value = state
    }

    fun updateSearchWord(newWord: String) {
        _searchWord.value = newWord
    }
}
