/*
 * Loads a queue into the media session. Every description passed to onDescriptionReady is added to
 * the controller's queue, and its global queue id is recorded on the activity. The first
 * description picks the outcome: either open the player and broadcast the collected ids, or start
 * playback of that item directly.
 */
package com.lorrevik.android.activities

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.OpenPlayerData
import com.lorrevik.android.model.event.RefreshGlobalQueueIdEvent
import unnamed.FeedMediaUtils
import unnamed.MainPresenter

class QueueLoadCallback(
    private val openPlayerData: OpenPlayerData,
    private val activity: MainActivity,
    private val isListenLater: Boolean,
    private val mediaController: MediaControllerCompat
) : MainPresenter.DescriptionCallback {

    override fun onDescriptionReady(description: MediaDescriptionCompat) {
        val globalQueueIdList = activity.globalQueueIdForPlaylistDetail
        // When the activity's id list is null, no id is recorded, but the item is still queued.
        globalQueueIdList?.add(FeedMediaUtils.getGlobalQueueId(description.extras))
        mediaController.addQueueItem(description)
    }

    override fun onFirstDescriptionReady(description: MediaDescriptionCompat) {
        if (openPlayerData.shouldOpenPlayer) {
            activity.transitionToPlayer(true, isListenLater, description)
            activity.globalQueueIdForPlaylistDetail?.let {
                RxBusProvider.getInstance().send(RefreshGlobalQueueIdEvent(it))
            }
        } else {
            mediaController.transportControls
                .playFromMediaId(description.mediaId, description.extras)
        }
    }
}
