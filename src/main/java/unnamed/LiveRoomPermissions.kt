/*
 * Each of the four entry points pairs a permission set and request code with a LiveRequest that
 * holds the room action. start then runs the action at once, shows a rationale dialog, or asks the
 * system. The fragment's permission result is to be passed to handlePermissionResult, which runs
 * the pending request on a grant and then clears it. pendingRequest is the only state they share,
 * so one request can wait at a time and a newer start replaces it.
 */
package unnamed

import android.Manifest
import com.lorrevik.android.fragments.FriendFeedFragment
import java.lang.ref.WeakReference

/**
 * The microphone permission a live room needs before the friend feed creates or enters one; from
 * Android 12 the Bluetooth connection permission is asked with it. A granted request carries on
 * where it was started.
 */
object LiveRoomPermissions {
    /**
     * start and handlePermissionResult tell the sets apart by reference, so these exact arrays
     * must be passed.
     */
    private val livePermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    private val livePermissionsV31 = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)

    /**
     * There is one code per action and permission set; handlePermissionResult maps a code back to
     * its set, while the action itself comes from pendingRequest.
     */
    private const val REQUEST_CREATE_LIVE = 5
    private const val REQUEST_CREATE_LIVE_V31 = 6
    private const val REQUEST_ENTER_LIVE = 7
    private const val REQUEST_ENTER_LIVE_V31 = 8

    /** Kept from the request to its result, so a grant can go on with the same room. */
    private var pendingRequest: PermissionCallback? = null

    /**
     * No SDK check is made here; the caller picks the Legacy or the V31 variant.
     */
    @JvmStatic
    fun startCreateLiveLegacy(target: FriendFeedFragment) =
        start(target, livePermissions, REQUEST_CREATE_LIVE, LiveRequest(target, livePermissions, REQUEST_CREATE_LIVE) { it.createLive() })

    @JvmStatic
    fun startCreateLive(target: FriendFeedFragment) =
        start(target, livePermissionsV31, REQUEST_CREATE_LIVE_V31, LiveRequest(target, livePermissionsV31, REQUEST_CREATE_LIVE_V31) { it.createLiveV31() })

    @JvmStatic
    fun startEnterLiveLegacy(target: FriendFeedFragment, roomId: String) =
        start(target, livePermissions, REQUEST_ENTER_LIVE, LiveRequest(target, livePermissions, REQUEST_ENTER_LIVE) { it.enterLive(roomId) })

    @JvmStatic
    fun startEnterLive(target: FriendFeedFragment, roomId: String) =
        start(target, livePermissionsV31, REQUEST_ENTER_LIVE_V31, LiveRequest(target, livePermissionsV31, REQUEST_ENTER_LIVE_V31) { it.enterLiveV31(roomId) })

    private fun start(target: FriendFeedFragment, permissions: Array<String>, requestCode: Int, request: LiveRequest) {
        if (PermissionUtils.hasSelfPermissions(target.requireContext(), *permissions)) {
            request.onGranted()
            return
        }
        // Stored before asking, so the result callback can find it; when the permissions are
        // already held nothing is stored.
        pendingRequest = request
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            if (permissions === livePermissionsV31) target.showRationalePermissionDialogV31(request)
            else target.showRationalePermissionDialog(request)
        } else {
            target.requestPermissions(permissions, requestCode)
        }
    }

    /** Unknown request codes are ignored. */
    @JvmStatic
    fun handlePermissionResult(target: FriendFeedFragment, requestCode: Int, grantResults: IntArray) {
        val permissions = when (requestCode) {
            REQUEST_CREATE_LIVE, REQUEST_ENTER_LIVE -> livePermissions
            REQUEST_CREATE_LIVE_V31, REQUEST_ENTER_LIVE_V31 -> livePermissionsV31
            else -> return
        }
        val isV31 = permissions === livePermissionsV31
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingRequest?.onGranted()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            // Denied without a reason to show: the user chose not to be asked again.
            if (isV31) target.showNeverAskPermissionDialogV31() else target.showNeverAskPermissionDialog()
        } else {
            if (isV31) target.showDeniedPermissionDialogV31() else target.showDeniedPermissionDialog()
        }
        // Cleared after every known code, granted or not, so a later result cannot rerun an old
        // action.
        pendingRequest = null
    }

    private class LiveRequest(
        target: FriendFeedFragment,
        private val permissions: Array<String>,
        private val requestCode: Int,
        private val action: (FriendFeedFragment) -> Unit
    ) : PermissionCallback {
        /**
         * The request lives in this singleton, so the fragment is held weakly; once it is gone,
         * proceed and onGranted do nothing.
         */
        private val targetRef = WeakReference(target)

        override fun proceed() {
            targetRef.get()?.requestPermissions(permissions, requestCode)
        }

        override fun onGranted() {
            targetRef.get()?.let(action)
        }
    }
}
