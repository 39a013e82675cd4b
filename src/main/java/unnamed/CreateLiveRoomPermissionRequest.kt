/*
 * Requests the live-room permissions through a weakly held create-room fragment, so nothing is
 * requested once that fragment has been collected.
 */
package unnamed

import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomFragment
import java.lang.ref.WeakReference

class CreateLiveRoomPermissionRequest(target: CreateLiveRoomFragment) : sy4 {

    private val targetRef: WeakReference<CreateLiveRoomFragment> = WeakReference(target)

    override fun a() {
        // 3 is the request code of this permission request
        targetRef.get()?.requestPermissions(LiveRoomPermissions.requiredPermissions, 3)
    }
}
