/*
 * Each entry point picks a permission set and a request code, and start either runs the navigation
 * at once or keeps a PartyRequest in the shared pendingRequest before asking. The request goes out
 * through a rationale dialog, which can call proceed, or straight to the system.
 * onRequestPermissionsResult maps the code back to its permission set, runs the kept action on a
 * full grant or shows a never-ask or denied dialog, and then clears pendingRequest. Only one
 * request is held at a time, and the fragment is held weakly.
 */
package unnamed

import android.Manifest
import com.lorrevik.android.party.ui.channellist.ChannelListFragment
import java.lang.ref.WeakReference

/**
 * The microphone permission a party needs before the channel list creates or joins a channel;
 * from Android 12 the Bluetooth connection permission is asked with it. A granted request carries
 * on where it was started.
 */
object PartyPermissionHelper {
    private val partyPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * start and onRequestPermissionsResult tell this set apart by reference (===), so these two
     * arrays must be the very instances passed around, not equal copies.
     */
    private val partyPermissionsV31 = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)

    /**
     * Each code maps back to its permission set in onRequestPermissionsResult; the create and join
     * codes of one set are handled alike there, since the action comes from pendingRequest.
     */
    private const val REQUEST_CREATE_CHANNEL = 11
    private const val REQUEST_CREATE_CHANNEL_V31 = 12
    private const val REQUEST_JOIN_CHANNEL = 13
    private const val REQUEST_JOIN_CHANNEL_V31 = 14

    /** Kept from the request to its result, so a grant can go on with the same channel. */
    private var pendingRequest: PermissionCallback? = null

    /**
     * The four entry points differ only in permission set, code and the navigation to run once
     * granted; JvmStatic lets Java callers use them as static methods.
     */
    @JvmStatic
    fun createChannel(target: ChannelListFragment) =
        start(target, partyPermissions, REQUEST_CREATE_CHANNEL) { it.navigateToCreateChannelScreen() }

    @JvmStatic
    fun createChannelV31(target: ChannelListFragment) =
        start(target, partyPermissionsV31, REQUEST_CREATE_CHANNEL_V31) { it.navigateToCreateChannelScreenV31() }

    @JvmStatic
    fun joinChannel(target: ChannelListFragment, channelId: String) =
        start(target, partyPermissions, REQUEST_JOIN_CHANNEL) { it.navigateToLiveScreen(channelId) }

    @JvmStatic
    fun joinChannelV31(target: ChannelListFragment, channelId: String) =
        start(target, partyPermissionsV31, REQUEST_JOIN_CHANNEL_V31) { it.navigateToLiveScreenV31(channelId) }

    private fun start(
        target: ChannelListFragment,
        permissions: Array<String>,
        requestCode: Int,
        action: (ChannelListFragment) -> Unit
    ) {
        // Everything already granted: the action runs now and pendingRequest is left untouched.
        if (PermissionUtils.hasSelfPermissions(target.requireContext(), *permissions)) {
            action(target)
            return
        }
        val request = PartyRequest(target, permissions, requestCode, action)
        // Replaces any earlier request that has not had its result yet, so that one's action is
        // dropped.
        pendingRequest = request
        // True if any one permission wants a reason shown; the dialog gets the request so it can
        // call proceed later.
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            if (permissions === partyPermissionsV31) target.showRationalePermissionDialogV31(request)
            else target.showRationalePermissionDialog(request)
        } else {
            target.requestPermissions(permissions, requestCode)
        }
    }

    /** Unknown request codes are ignored. */
    @JvmStatic
    fun onRequestPermissionsResult(target: ChannelListFragment, requestCode: Int, grantResults: IntArray) {
        val permissions = when (requestCode) {
            REQUEST_CREATE_CHANNEL, REQUEST_JOIN_CHANNEL -> partyPermissions
            REQUEST_CREATE_CHANNEL_V31, REQUEST_JOIN_CHANNEL_V31 -> partyPermissionsV31
            else -> return
        }
        val isV31 = permissions === partyPermissionsV31
        // An empty result, as from a cancelled request, counts as not granted and falls through to
        // the dialogs.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // If pendingRequest is null, a grant does nothing.
            pendingRequest?.onGranted()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            // Denied without a reason to show: the user chose not to be asked again.
            if (isV31) target.showNeverAskPermissionDialogV31() else target.showNeverAskPermissionDialog()
        } else {
            if (isV31) target.showDeniedPermissionDialogV31() else target.showDeniedPermissionDialog()
        }
        // Cleared after every known code, whatever the outcome; unknown codes returned above and
        // leave it as it was.
        pendingRequest = null
    }

    private class PartyRequest(
        target: ChannelListFragment,
        private val permissions: Array<String>,
        private val requestCode: Int,
        private val action: (ChannelListFragment) -> Unit
    ) : PermissionCallback {
        private val targetRef = WeakReference(target)

        override fun proceed() {
            // Asks again with the same permissions and code, so the result maps back to the same
            // set; a collected fragment makes this do nothing.
            targetRef.get()?.requestPermissions(permissions, requestCode)
        }

        override fun onGranted() {
            // The action runs only while the fragment is still reachable.
            targetRef.get()?.let(action)
        }
    }
}
