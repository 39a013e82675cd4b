/*
 * Looks up a LiveUserEntity by user id and channel as an RxJava Single.
 */
package unnamed

import com.lorrevik.android.model.LiveUserEntity

interface LiveUserDataSource {
    fun getLiveUser(userId: Int, channelId: String): io.reactivex.Single<LiveUserEntity>
}
