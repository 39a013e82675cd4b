/*
 * Backs a music detail bottom sheet: it loads one post as a Feed and then toggles applause,
 * "collaboration later" and following the post's author through the data sources. loadPosts must
 * succeed first, because it is the only place that assigns the shared feed, and every toggle reads
 * and mutates that same object in place. Each public update method checks the tap guard, picks the
 * add or remove call from the feed's current flag, and launches a coroutine. Only after the server
 * call succeeds is the flag changed; the same feed is then pushed through the matching event.
 * Failures go through handleError and come out as a snackbar message.
 */
package com.lorrevik.android.liveimprove.musicdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCollaborationLaterDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorHandler
import unnamed.FeedResponseMapper

class MusicDetailBottomSheetViewModel(
    private val liveDataSource: LiveDataSource,
    private val postsDataSource: PostsDataSource,
    private val liveApplauseDataSource: LiveApplauseDataSource,
    private val liveCollaborationLaterDataSource: LiveCollaborationLaterDataSource,
    private val preventTap: PreventTap = PreventTapImpl(),
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Set only when loadPosts succeeds; reading it before that throws, since lateinit has no
     * default.
     */
    private lateinit var feed: Feed
    /**
     * Each event carries the same mutated feed instance, exposed to observers only as read-only
     * LiveData.
     */
    private val _loadPostsEvent = SingleLiveEvent<Feed>()
    val loadPostsEvent: LiveData<Feed> = _loadPostsEvent
    private val _updateApplauseEvent = SingleLiveEvent<Feed>()
    val updateApplauseEvent: LiveData<Feed> = _updateApplauseEvent
    private val _updateCollaborationLaterEvent = SingleLiveEvent<Feed>()
    val updateCollaborationLaterEvent: LiveData<Feed> = _updateCollaborationLaterEvent
    private val _updateFollowEvent = SingleLiveEvent<Feed>()
    val updateFollowEvent: LiveData<Feed> = _updateFollowEvent
    /**
     * Filled only by showSnackbarMessage, with either a message from ErrorHandler or the generic
     * error string.
     */
    val snackBarMessage = SingleLiveEvent<String>()

    private fun addCollaborationLater(referer: String, liveId: String) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher, and the event
        // can be set directly in onSuccess.
        viewModelScope.launch {
            runCatching {
                liveCollaborationLaterDataSource.addCollaborationLater(
                    feed.postId,
                    PostLiveRefererRequest(referer, liveId)
                )
            }.onSuccess {
                // The local flag changes only after the server accepts the request, so a failure
                // leaves the feed as it was.
                feed.isCollabLater = true
                _updateCollaborationLaterEvent.value = feed
            }.onFailure {
                handleError(it)
            }
        }
    }

    private fun applause(referer: String, liveId: String) {
        viewModelScope.launch {
            runCatching {
                liveApplauseDataSource.applause(
                    feed.postId,
                    PostLiveRefererRequest(referer, liveId)
                )
            }.onSuccess {
                feed.isApplaused = true
                // The count is taken from the response rather than incremented locally. For
                // example, 5 before the tap becomes whatever the server reports, such as 6.
                feed.applauseCount = it.applauseCount
                _updateApplauseEvent.value = feed
            }.onFailure {
                handleError(it)
            }
        }
    }

    private fun deleteCollaborationLater() {
        viewModelScope.launch {
            runCatching {
                liveCollaborationLaterDataSource.deleteCollaborationLater(feed.postId)
            }.onSuccess {
                feed.isCollabLater = false
                _updateCollaborationLaterEvent.value = feed
            }.onFailure {
                handleError(it)
            }
        }
    }

    private fun follow(
        userId: Int,
        referer: String,
        liveId: String
    ) {
        // This runs on the IO dispatcher, so both result branches switch back to the main
        // dispatcher before touching feed or LiveData, whose value may only be set on the main
        // thread.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                liveDataSource.followUser(userId, PostLiveRefererRequest(referer, liveId))
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) {
                    feed.feedUser.isFollowing = true
                    _updateFollowEvent.value = feed
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    handleError(it)
                }
            }
        }
    }

    private fun handleError(error: Throwable) {
        // A message from ErrorHandler is shown as given. Server, network and unknown errors all
        // fall back to the same generic string.
        ErrorHandler.handle(error, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                showSnackbarMessage(message)
            }

            override fun onServerError(errorType: ErrorHandler.ErrorType?) {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

            override fun onNetworkError(errorType: ErrorHandler.ErrorType?) {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }

            override fun onUnknownError() {
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
            }
        })
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    private fun unApplause() {
        viewModelScope.launch {
            runCatching {
                liveApplauseDataSource.unApplause(feed.postId)
            }.onSuccess {
                feed.isApplaused = false
                // As with applause, the server's count replaces the local one instead of being
                // decremented.
                feed.applauseCount = it.applauseCount
                _updateApplauseEvent.value = feed
            }.onFailure {
                handleError(it)
            }
        }
    }

    private fun unFollow(userId: Int) {
        // Like follow, the call is on IO and the results are handled on main.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                liveDataSource.unfollowUser(userId)
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) {
                    feed.feedUser.isFollowing = false
                    _updateFollowEvent.value = feed
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    handleError(it)
                }
            }
        }
    }

    /**
     * Only the fetch runs on IO. Mapping, assigning feed and emitting happen back on the calling
     * main dispatcher, so the later toggles see the new feed.
     */
    fun loadPosts(postId: Long) {
        viewModelScope.launch {
            runCatching {
                withContext(CoroutinePlugin.ioDispatcher) { postsDataSource.getPostsFeed(postId) }
            }.onSuccess { response ->
                FeedResponseMapper.toFeed(response).apply {
                    feed = this
                    _loadPostsEvent.value = this
                }
            }.onFailure {
                handleError(it)
            }
        }
    }

    fun updateApplause(referer: String, liveId: String) {
        // If the guard reports a prevented state, the tap is dropped without a request. Otherwise
        // the guard is engaged before the request starts.
        if (preventTap.isPrevented()) {
            return
        }

        preventTap.preventTapButtons()
        // The current local state chooses the call: isApplaused true sends unApplause, false sends
        // applause with the referer and liveId.
        if (feed.isApplaused) {
            unApplause()
        } else {
            applause(referer, liveId)
        }
    }

    fun updateCollaborationLater(referer: String, liveId: String) {
        if (preventTap.isPrevented()) {
            return
        }

        preventTap.preventTapButtons()
        if (feed.isCollabLater) {
            deleteCollaborationLater()
        } else {
            addCollaborationLater(referer, liveId)
        }
    }

    fun updateFollow(referer: String, liveId: String) {
        if (preventTap.isPrevented()) {
            return
        }

        preventTap.preventTapButtons()
        // The author's userId from the loaded feed is used for both branches. Only follow sends
        // the referer and liveId.
        if (feed.feedUser.isFollowing) {
            unFollow(feed.feedUser.userId)
        } else {
            follow(feed.feedUser.userId, referer, liveId)
        }
    }
}
