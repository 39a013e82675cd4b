package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.FeedResponse
import com.lorrevik.android.model.network.response.FeedUserResponse
import com.lorrevik.android.model.network.response.PlaylistResponse
import io.reactivex.Single

/**
 * The signed-in user's own lists (recent posts, collab-later, favourite, blocked and muted users,
 * playlists), a page at a time from offset, and the deletion of the account.
 */
interface MyPageDataSource {

    fun getRecentlyPostedList(offset: Int): Single<List<FeedResponse>>

    fun getCollabLaterList(offset: Int): Single<List<FeedResponse>>

    fun getFavoriteUserList(offset: Int): Single<List<FeedUserResponse>>

    fun getBlockUserList(offset: Int): Single<List<FeedUserResponse>>

    fun getMuteUserList(offset: Int): Single<List<FeedUserResponse>>

    fun getMyPagePlaylist(offset: Int): Single<List<PlaylistResponse>>

    suspend fun deleteMyPage()
}
