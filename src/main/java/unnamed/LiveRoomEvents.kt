/*
 * Combines click and moderation actions in a live room with accessors for one-shot events about
 * live status, mic status and reservations.
 */
package unnamed

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User

interface LiveRoomEvents {
    fun onClickMoveToHost()
    fun onClickMoveToGuest(user: User)
    fun onClickCloseSheet()
    fun onBlockUser(user: User)

    /**
     * Each observe accessor may return null, so callers must check the result before subscribing.
     */
    fun observeLiveStatusLiveEvent(): SingleLiveEvent<LiveStatusData>?
    fun observeMicStatusLiveEvent(): SingleLiveEvent<MicStatusData>?
    fun observeReservationAddedLiveEvent(): SingleLiveEvent<Reservation>?
    fun observeReservationRemovedLiveEvent(): SingleLiveEvent<Reservation>?
}
