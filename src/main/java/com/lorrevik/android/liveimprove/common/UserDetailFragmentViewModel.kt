/*
 * Backs a user detail sheet in a live room. Each public action first checks the shared tap
 * throttle and then arms it, so repeated taps are dropped while it is active. Network calls run on
 * the IO dispatcher through the data source and are wrapped in runCatching. Results are handed
 * back on the main dispatcher, either as single-shot events for the fragment to observe or, on
 * failure, through handleError into snackBarMessage.
 */
package com.lorrevik.android.liveimprove.common

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.UserEntity
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import com.lorrevik.android.model.network.response.FollowResponse
import com.lorrevik.android.party.R.id
import com.lorrevik.android.party.R.menu
import com.lorrevik.android.party.R.style
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorHandler

/**
 * preventTap defaults to a new PreventTapImpl, so throttle state belongs to this instance unless a
 * shared one is injected.
 */
class UserDetailFragmentViewModel(
    private val resourceProvider: ResourceProvider,
    private val liveDataSource: LiveDataSource,
    private val userPreferences: UserPreferences,
    private val preventTap: PreventTap = PreventTapImpl()
) : ViewModel(), LifecycleObserver {
    val snackBarMessage = SingleLiveEvent<String>()

    internal val followEvent = SingleLiveEvent<FollowResponse?>()
    internal val unfollowEvent = SingleLiveEvent<FollowResponse?>()
    internal val deleteLiveGuestEvent = SingleLiveEvent<Void>()
    internal val blockDialog = SingleLiveEvent<Void>()
    internal val reportDialog = SingleLiveEvent<Void>()
    internal val closeSheet = SingleLiveEvent<Void>()
    internal val navigateToReport = SingleLiveEvent<Int>()

    /**
     * Switching to the main dispatcher before setting values keeps every event update on the main
     * thread, whatever thread the data source call finished on.
     */
    private fun follow(userId: Int, referer: String, liveId: String) = viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
        val result = runCatching {
            liveDataSource.followUser(userId, PostLiveRefererRequest(referer, liveId))
        }
        withContext(CoroutinePlugin.mainDispatcher) {
            result
                .onSuccess { followEvent.value = it }
                .onFailure { handleError(it) }
        }
    }

    /**
     * The three generic error categories all show the same fallback string. Only onMessage passes
     * text from the error through to the snackbar.
     */
    internal fun handleError(throwable: Throwable) {
        ErrorHandler.handle(
            throwable,
            object : ErrorHandler.ErrorCallback {
                override fun onHttpError(type: ErrorHandler.ErrorType) {
                    showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
                }

                override fun onMessage(message: String) {
                    showSnackbarMessage(message)
                }

                override fun onNetworkError(type: ErrorHandler.ErrorType) {
                    showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
                }

                override fun onOtherError() {
                    showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_something))
                }
            },
        )
    }

    /**
     * Used by onClickBlock. On success it only closes the sheet and fires no block-specific event.
     */
    private fun leaveLive(roomId: String, userId: Int) = viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
        val result = runCatching {
            liveDataSource.leaveLive(roomId, userId)
        }
        withContext(CoroutinePlugin.mainDispatcher) {
            result.onSuccess {
                closeSheet.call()
            }
                .onFailure { handleError(it) }
        }
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }

    /**
     * Only the user id is sent here, so an unfollow carries no referer or live id.
     */
    private fun unfollow(userId: Int) = viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
        val result = runCatching {
            liveDataSource.unfollowUser(userId)
        }
        withContext(CoroutinePlugin.mainDispatcher) {
            result
                .onSuccess { unfollowEvent.value = it }
                .onFailure { handleError(it) }
        }
    }

    /**
     * The choice follows feedUser.isFollowing. When it is true, unfollow(userId) runs and referer
     * and liveId are ignored. When it is false, follow sends both in a PostLiveRefererRequest.
     */
    fun followOrUnfollow(feedUser: FeedUser, referer: String, liveId: String) {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()

        if (feedUser.isFollowing) {
            unfollow(feedUser.userId)
        } else {
            follow(feedUser.userId, referer, liveId)
        }
    }

    /**
     * On success deleteLiveGuestEvent fires before closeSheet, so observers see the guest removal
     * before the sheet closes.
     */
    private fun deleteLiveGuest(roomId: String, userId: Int) = viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
        val result = runCatching {
            liveDataSource.deleteLiveGuest(roomId, userId)
        }
        withContext(CoroutinePlugin.mainDispatcher) {
            result.onSuccess {
                deleteLiveGuestEvent.call()
                closeSheet.call()
            }
                .onFailure { handleError(it) }
        }
    }

    /**
     * view must be non-null. The !! runs after the throttle is already armed, so a null view
     * throws with taps still blocked.
     */
    fun onClickBlockButton(view: View?, isUserShowing: Boolean) {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()

        val wrapper = ContextThemeWrapper(view!!.context, style.PopupMenu)
        val popup = PopupMenu(wrapper, view)
        popup.menuInflater.inflate(menu.nanalive_menu, popup.menu)
        // The block item is shown only when isUserShowing is true. The report item is shown only
        // when UserEntity.isJapanese() returns true, so either item can be hidden.
        popup.menu.findItem(id.action_block_user).isVisible = isUserShowing
        popup.menu.findItem(id.action_report).isVisible = UserEntity.isJapanese()

        // Menu picks only signal the matching dialog event; blocking and reporting go on from the
        // fragment's dialog handling. Other item ids fall through with no effect.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                id.action_block_user -> {
                    blockDialog.call()
                }
                id.action_report -> {
                    reportDialog.call()
                }
            }
            // The listener returns false for every item, including handled ones.
            return@setOnMenuItemClickListener false
        }
        popup.show()
    }

    fun onClickSwitchToListener(roomId: String, userId: Int) {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()
        deleteLiveGuest(roomId, userId)
    }

    /**
     * Blocking here means calling leaveLive with the given room and user, which closes the sheet
     * on success.
     */
    fun onClickBlock(roomId: String, userId: Int) {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()
        leaveLive(roomId, userId)
    }

    fun onClickReport() {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()
        // The value sent is the stored id of the current user from preferences, not the id of the
        // user shown in the sheet.
        navigateToReport.value = userPreferences.userId
    }
}
