/*
 * Fetches the current user's my-page lists from the API and deletes the my page. Each list method
 * asks for one page of up to 20 items at the given offset and returns the Rx Single unchanged, so
 * subscribing and threading are left to the caller. The playlist call goes to the V2_1 service and
 * adds the stored user id. Deletion is a suspend function that awaits its Single.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.network.response.FeedResponse
import com.lorrevik.android.model.network.response.FeedUserResponse
import com.lorrevik.android.model.network.response.PlaylistResponse
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Page size sent with every list request. Each list has its own constant, so one can change
 * without affecting the others, though all are 20 now.
 */
private const val RECENTLY_POSTED_LIST_MAX_COUNT: Int = 20
private const val COLLAB_LATER_LIST_MAX_COUNT: Int = 20
private const val FAVORITE_USER_LIST_MAX_COUNT: Int = 20
private const val BLOCK_USER_LIST_MAX_COUNT: Int = 20
private const val MUTE_USER_LIST_MAX_COUNT: Int = 20
private const val PLAYLIST_MAX_COUNT: Int = 20

class MyPageRepository(
    private val nanaApiService: NanaApiService,
    private val nanaApiServiceV2_1: NanaApiServiceV2_1,
    private val userPreferences: UserPreferences
) : MyPageDataSource {
    override fun getRecentlyPostedList(offset: Int): Single<List<FeedResponse>> {
        return nanaApiService.getMyPageCollabHistory(RECENTLY_POSTED_LIST_MAX_COUNT, offset)
    }

    override fun getCollabLaterList(offset: Int): Single<List<FeedResponse>> {
        return nanaApiService.getMyPageCollabLater(COLLAB_LATER_LIST_MAX_COUNT, offset)
    }

    override fun getFavoriteUserList(offset: Int): Single<List<FeedUserResponse>> {
        return nanaApiService.getMypageUsersFavorite(FAVORITE_USER_LIST_MAX_COUNT, offset)
    }

    override fun getBlockUserList(offset: Int): Single<List<FeedUserResponse>> {
        return nanaApiService.getMypageUsersBlock(BLOCK_USER_LIST_MAX_COUNT, offset)
    }

    override fun getMuteUserList(offset: Int): Single<List<FeedUserResponse>> {
        return nanaApiService.getMypageUsersMute(MUTE_USER_LIST_MAX_COUNT, offset)
    }

    /**
     * userPreferences.userId is read at call time, so the request uses whichever user is stored
     * when the method runs.
     */
    override fun getMyPagePlaylist(offset: Int): Single<List<PlaylistResponse>> {
        return nanaApiServiceV2_1.getUsersUserPlaylists(
            userPreferences.userId,
            PLAYLIST_MAX_COUNT,
            offset,
            1
        )
    }

    /**
     * await suspends until the Single emits and rethrows its error. Unlike OfferwallRepository,
     * there is no withContext switch here.
     */
    override suspend fun deleteMyPage() = nanaApiService.deleteMyPage().await()
}
