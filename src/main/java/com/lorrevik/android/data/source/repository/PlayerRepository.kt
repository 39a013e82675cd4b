/*
 * Backs the player data source with two sources. Point menus and gift posting go through
 * nanaApiService as Rx types the caller subscribes to, and the current Player comes as LiveData
 * from PlayerManagerData. Both properties are getters, so every read goes back to its source.
 */
package com.lorrevik.android.data.source.repository

import androidx.lifecycle.LiveData

import com.google.android.exoplayer2.Player
import com.lorrevik.android.data.source.datasource.PlayerDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.PlayerManagerData
import com.lorrevik.android.model.network.request.PostPlayerGiftRequest
import com.lorrevik.android.model.network.response.PlayerPointMenusResponse

import io.reactivex.Completable
import io.reactivex.Single

class PlayerRepository(
        val nanaApiService: NanaApiService,
        private val playerManagerData: PlayerManagerData
): PlayerDataSource {

    override val playerPointMenus: Single<PlayerPointMenusResponse>
        get() = nanaApiService.playerPointMenus

    override val player: LiveData<Player>
        get() = playerManagerData.playerMangerData

    override fun postPlayerGifts(postId: Long, postPlayerGiftRequest: PostPlayerGiftRequest): Completable {
        return nanaApiService.postPlayerGifts(postId, postPlayerGiftRequest)
    }

}
