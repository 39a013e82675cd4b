/*
 * Contract for a live room: callers observe one-shot events for live status, mic status and
 * reservations being added or removed. They also forward actions such as closing the sheet, moving
 * users between host and guest, and blocking. Each observe getter may return null.
 */
package unnamed

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User

interface LiveRoomController {
    fun observeLiveStatusLiveEvent(): SingleLiveEvent<LiveStatusData>?
    fun observeMicStatusLiveEvent(): SingleLiveEvent<MicStatusData>?
    fun observeReservationAddedLiveEvent(): SingleLiveEvent<Reservation>?
    fun observeReservationRemovedLiveEvent(): SingleLiveEvent<Reservation>?

    fun onClickCloseSheet()
    fun onClickMoveToGuest(user: User)
    fun onClickMoveToHost()
    fun onBlockUser(user: User)
}
