package unnamed

import com.lorrevik.android.model.GiftByFirstUserListItem
import com.lorrevik.android.model.GiftByUserListItem
import io.reactivex.Single

/** The users who sent gifts to a post, page by page, and the first of them. */
interface GiftByUserListUseCase {
    suspend fun getGiftByUserList(postId: Long): GiftByUserListItem

    suspend fun getNextGiftByUserList(postId: Long, offset: Int): GiftByUserListItem

    fun getGifts(postId: Long): Single<GiftByUserListItem>

    suspend fun getFirstGiftByUserList(postId: Long): GiftByFirstUserListItem
}
