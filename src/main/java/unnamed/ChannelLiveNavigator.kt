/*
 * Bridges permission callbacks to a weakly held channel list fragment: proceed asks it for the
 * required permissions, and onGranted opens the live screen for channelId; once the fragment is
 * gone, both do nothing.
 */
package unnamed

import com.lorrevik.android.party.ui.channellist.ChannelListFragment
import java.lang.ref.WeakReference

class ChannelLiveNavigator(target: ChannelListFragment, val channelId: String) : PermissionCallback {

    val fragmentRef: WeakReference<ChannelListFragment> = WeakReference(target)

    override fun proceed() {
        fragmentRef.get()?.requestPermissions(ChannelListPermissions.getRequiredPermissions(), 3)
    }

    override fun onGranted() {
        fragmentRef.get()?.navigateToLiveScreenV31(channelId)
    }
}
