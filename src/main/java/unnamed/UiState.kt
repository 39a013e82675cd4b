package unnamed

/** The play state of a live room's set list, as its screens and the live service follow it. */
enum class UiState {
    PLAYING,
    PAUSED,
    STOPPED
}
