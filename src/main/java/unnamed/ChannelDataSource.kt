/*
 * Requests data for a channel id as an RxJava Completable, which reports only completion or an
 * error.
 */
package unnamed

interface ChannelDataSource {
    fun getChannelData(channelId: String): io.reactivex.Completable
}
