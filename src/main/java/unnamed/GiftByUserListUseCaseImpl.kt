/*
 * Builds lists of gift-giving users for a post from two sources. The suspend functions read the
 * gift data source on the I/O dispatcher, while getGifts calls the remote API directly and returns
 * an Rx Single. Every list path maps each response through FeedUserMapper and sets hasNext when 20
 * or more responses arrive.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.GiftByUserDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.GiftByFirstUserListItem
import com.lorrevik.android.model.GiftByUserListItem
import com.lorrevik.android.model.network.response.GiftByUserResponse
import io.reactivex.Single
import kotlinx.coroutines.withContext

/**
 * Page size passed to the API by getGifts and used as the hasNext threshold in all three list
 * paths.
 */
private const val GIFT_USER_FETCH_SIZE = 20

class GiftByUserListUseCaseImpl(
    private val giftByUserDataSource: GiftByUserDataSource,
    private val nanaApiService: NanaApiService
) : GiftByUserListUseCase {

    /**
     * withContext runs the data-source call and the mapping on the I/O dispatcher, and the caller
     * resumes with the result.
     */
    override suspend fun getGiftByUserList(postId: Long): GiftByUserListItem = withContext(CoroutinePlugin.ioDispatcher) {
        val giftList = giftByUserDataSource.getPostGiftList(postId)
        val feedUserList = giftList.map { FeedUserMapper.fromGiftResponse(it) }
        // With 20 items hasNext is true; with 19 or fewer it is false. The third argument is true
        // here and in getGifts, and false for offset pages.
        GiftByUserListItem(feedUserList, giftList.size >= GIFT_USER_FETCH_SIZE, true)
    }

    /**
     * Same mapping as getGiftByUserList, but starting at offset.
     */
    override suspend fun getNextGiftByUserList(postId: Long, offset: Int): GiftByUserListItem = withContext(CoroutinePlugin.ioDispatcher) {
        val giftList = giftByUserDataSource.getPostGiftList(postId, offset)
        val feedUserList = giftList.map { FeedUserMapper.fromGiftResponse(it) }
        GiftByUserListItem(feedUserList, giftList.size >= GIFT_USER_FETCH_SIZE, false)
    }

    override fun getGifts(postId: Long): Single<GiftByUserListItem> {
        // Always requests the first page, with a limit of 20 and an offset of 0.
        return nanaApiService.getPostsPostGift(postId, GIFT_USER_FETCH_SIZE, 0)
            .flatMap { userList -> mapUserList(userList) }
    }

    /**
     * Wrapping the result in Single.just lets flatMap chain it, and the mapping runs on whichever
     * thread delivers the API response.
     */
    private fun mapUserList(userList: List<GiftByUserResponse>): Single<GiftByUserListItem> {
        val mapUsers = userList.map { it.toFeedUser() }

        val hasNext = userList.size >= GIFT_USER_FETCH_SIZE
        val giftListItem = GiftByUserListItem(mapUsers, hasNext, true)
        return Single.just(giftListItem)
    }

    /**
     * Fetches one user rather than a page, so no hasNext flag applies.
     */
    override suspend fun getFirstGiftByUserList(postId: Long): GiftByFirstUserListItem = withContext(CoroutinePlugin.ioDispatcher) {
        val firstUser = giftByUserDataSource.getPostGiftFirstUser(postId)
        GiftByFirstUserListItem(firstUser.let { FeedUserMapper.fromGiftResponse(it) })
    }

    /**
     * Uses the same conversion as the suspend paths, so identical responses yield identical
     * FeedUser values.
     */
    private fun GiftByUserResponse.toFeedUser(): FeedUser {
        return FeedUserMapper.fromGiftResponse(this)
    }
}
