package unnamed

import com.lorrevik.android.model.UserSoundList
import io.reactivex.Single

/** A page of the sounds a user posted, from the given offset. */
interface GetUserSoundListUseCase {
    fun getUserSoundList(userId: Int, offset: Int): Single<UserSoundList>
}
