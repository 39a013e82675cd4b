/*
 * A rationale request that, on proceed, asks the channel list fragment for its permissions. It
 * does nothing once the fragment has been garbage-collected.
 */
package unnamed

import com.lorrevik.android.party.ui.channellist.ChannelListFragment
import java.lang.ref.WeakReference

class ChannelListPermissionRequest(target: ChannelListFragment) : RationaleRequest {

    private val fragmentRef = WeakReference(target)

    override fun proceed() {
        val target = fragmentRef.get() ?: return
        // 1 is the permission request code
        target.requestPermissions(ChannelListPermissions.permissions(), 1)
    }
}
