package unnamed

import com.lorrevik.android.model.EnterChannelEntity
import io.reactivex.Single

/** Opens a new party channel, hosted by the current user, and enters it. */
interface CreateChannelUseCase {
    fun createChannel(name: String, backgroundImagePath: String): Single<EnterChannelEntity>
}
