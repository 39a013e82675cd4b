/*
 * Fetches the users who sent gifts to a user from the API on the IO dispatcher, awaiting the Rx
 * call inside a coroutine. Both entry points share one loader: the first page starts at offset 0,
 * and later pages start at the caller's cursor.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.GiftByUserListItem
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/** Loads the users who sent gifts to a user, a page at a time. */
interface DisplayGiftSupporterUserListUseCase {
    suspend fun loadPage(targetUserId: Int): GiftByUserListItem

    /** The page that starts at offset [cursor]. */
    suspend fun loadNextPage(targetUserId: Int, cursor: Int): GiftByUserListItem
}

class DisplayGiftSupporterUserListUseCaseImpl(private val nanaApiService: NanaApiService) : DisplayGiftSupporterUserListUseCase {

    override suspend fun loadPage(targetUserId: Int) = load(targetUserId, 0)

    override suspend fun loadNextPage(targetUserId: Int, cursor: Int) = load(targetUserId, cursor)

    private suspend fun load(targetUserId: Int, offset: Int) = withContext(CoroutinePlugin.ioDispatcher) {
        val gifts = nanaApiService.getUsersUserGift(targetUserId, PAGE_SIZE, offset).await()
        // A page of 20 or more entries means another may follow: 20 gifts gives true, 7 gives
        // false. The last argument is true only for offset 0.
        GiftByUserListItem(gifts.map { FeedUserMapper.fromGiftResponse(it) }, gifts.size >= PAGE_SIZE, offset == 0)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
