/*
 * Enters a channel by its id and emits an EnterChannelEntity through an RxJava Single.
 */
package unnamed

import com.lorrevik.android.model.EnterChannelEntity
import io.reactivex.Single

interface EnterChannelRepository {

    fun enterChannel(channelId: String): Single<EnterChannelEntity>
}
