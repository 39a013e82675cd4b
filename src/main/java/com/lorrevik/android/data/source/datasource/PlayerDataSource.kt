/*
 * Provides the ExoPlayer Player through LiveData and the point menus as a one-shot Single. Gift
 * posting is a Completable keyed by a Long postId.
 */
package com.lorrevik.android.data.source.datasource

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.Player
import com.lorrevik.android.model.network.request.PostPlayerGiftRequest
import com.lorrevik.android.model.network.response.PlayerPointMenusResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PlayerDataSource {

    val player: LiveData<Player>
    val playerPointMenus: Single<PlayerPointMenusResponse>
    fun postPlayerGifts(postId: Long, postPlayerGiftRequest: PostPlayerGiftRequest): Completable
}
