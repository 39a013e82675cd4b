package unnamed

/** Which part of the set-list sound search shows: the history, the suggestions or the results. */
enum class SearchState {
    HISTORY,
    SUGGEST,
    RESULT
}
