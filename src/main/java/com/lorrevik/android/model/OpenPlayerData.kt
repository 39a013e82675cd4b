package com.lorrevik.android.model

class OpenPlayerData(
        val feedList: List<Feed>,
        val playIndex: Int,
        val shouldOpenPlayer: Boolean,
        val playbackRefererType: PlaybackRefererType
) {
    // Index-out-of-bounds index=0 size=0 throw when accessing
    private val firstPlayFeed: Feed get() = feedList[playIndex]

    /**
     * Both comparisons read feedList[playIndex], so call them only when isIllegalState() is false.
     */
    fun isFirstPlayFeed(feed: Feed): Boolean {
        return firstPlayFeed == feed
    }

    fun isFirstPlayFeedPostId(postId: Long): Boolean {
        return firstPlayFeed.postId == postId
    }

    /**
     * Check that there is an illegal state.
     *
     * @return Return true when there is an illegal state
     *         Return false when there is no abnormal state
     */
    fun isIllegalState(): Boolean {
        // With size 3, playIndex 0..2 is valid. Index 3, a negative index or an empty list is
        // illegal.
        if (this.playIndex < 0) {
            return true
        }
        if (feedList.isEmpty()) {
            return true
        }

        return feedList.size <= playIndex
    }
}
