/*
 * Models a live set list as either a list of items or an Error marker; each item reports whether
 * it is playing or stopped from its playing state.
 */
package com.lorrevik.android.model.live

sealed class SetList {
    class Data(
        val values: List<Item>
    ) : SetList()


    object Error : SetList()

    data class Item(
        val key: String,
        val playingState: LivePlayingState,
        val post: Post,
        val user: User,
        val createdAt: String,
        val order: Int
    ) {
        val isNowPlaying: Boolean
            get() = playingState == LivePlayingState.PLAY

        val isStopped: Boolean
            get() = playingState == LivePlayingState.STOP
    }
}
