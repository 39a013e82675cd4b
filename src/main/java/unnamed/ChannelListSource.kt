/*
 * Contract that turns a previous count plus channel responses into a ChannelList delivered as an
 * RxJava Single.
 */
package unnamed

import com.lorrevik.android.model.live.ChannelList
import com.lorrevik.android.model.network.response.BaseChannelResponse
import io.reactivex.Single

interface ChannelListSource {

    fun loadChannelList(previousCount: Int, channelList: List<BaseChannelResponse>): Single<ChannelList>
}
