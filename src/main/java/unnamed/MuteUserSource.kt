package unnamed

import com.lorrevik.android.model.UserList
import io.reactivex.Single

/**
 * The users the signed-in user has muted, a page at a time.
 */
interface MuteUserSource {
    fun getMuteUserList(offset: Int): Single<UserList>
}
