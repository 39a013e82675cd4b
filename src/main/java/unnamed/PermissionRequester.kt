package unnamed

import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomFragment
import java.lang.ref.WeakReference

/**
 * Asks the fragment for the permissions while it is still referenced.
 */
class PermissionRequester(target: CreateLiveRoomFragment) : RationaleRequest {
  /**
   * Held weakly so this requester never keeps the fragment alive; a request is dropped once it is
   * gone.
   */
  private val target = WeakReference(target)

  override fun proceed() {
    target.get()?.requestPermissions(LiveRoomPermissions.permissions(), 4)
  }
}
