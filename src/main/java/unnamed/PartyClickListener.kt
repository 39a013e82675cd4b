/*
 * Callbacks for a tap on a party post and on its reservation action.
 */
package unnamed

import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.Post

interface PartyClickListener {
    fun onRootClick(post: Post)
    fun onReservationClick(
        callerUserId: Long,
        channelId: String,
        referredType: PartyReserveRefererType
    )
}
