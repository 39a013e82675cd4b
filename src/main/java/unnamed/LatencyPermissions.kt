package unnamed

import android.Manifest
import android.os.Build
import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyFragment
import java.lang.ref.WeakReference

/**
 * Measuring the latency records through the microphone; from Android 12 the Bluetooth connection
 * permission is asked with it. A granted request opens the measuring dialog that was asked for.
 */
object LatencyPermissions {
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    private val permissionsV31 = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)

    internal const val REQUEST_CALCULATE_LATENCY = 10

    /** The code that LatencyDialogCallback asks with. */
    internal const val REQUEST_CALCULATE_LATENCY_V31 = 11

    /** Kept from the request to its result, so a grant opens the same dialog. */
    internal var pendingRequest: PermissionCallback? = null

    @JvmStatic
    fun requiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) permissionsV31 else permissions
}

fun dispatchCalculateLatencyDialog(target: SettingLiveLatencyFragment, dialogType: CalculateLatencyDialogType) {
    dispatch(target, CalculateLatencyRequest(target, dialogType), isV31 = false) {
        target.createCalculateLatencyDialog(dialogType)
    }
}

fun dispatchCalculateLatencyDialogV31(target: SettingLiveLatencyFragment, dialogType: CalculateLatencyDialogType) {
    dispatch(target, LatencyDialogCallback(target, dialogType), isV31 = true) {
        target.createCalculateLatencyDialogV31(dialogType)
    }
}

private fun dispatch(target: SettingLiveLatencyFragment, request: PermissionCallback, isV31: Boolean, show: () -> Unit) {
    val permissions = LatencyPermissions.requiredPermissions()
    if (PermissionUtils.hasSelfPermissions(target.requireContext(), *permissions)) {
        show()
        return
    }
    LatencyPermissions.pendingRequest = request
    if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
        if (isV31) target.showRationalePermissionDialogV31(request) else target.showRationalePermissionDialog(request)
    } else {
        request.proceed()
    }
}

/** Unknown request codes are ignored; the pending request is dropped after its result. */
fun dispatchPermissionResult(target: SettingLiveLatencyFragment, requestCode: Int, grantResults: IntArray) {
    val isV31 = when (requestCode) {
        LatencyPermissions.REQUEST_CALCULATE_LATENCY -> false
        LatencyPermissions.REQUEST_CALCULATE_LATENCY_V31 -> true
        else -> return
    }
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        LatencyPermissions.pendingRequest?.onGranted()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *LatencyPermissions.requiredPermissions())) {
        if (isV31) target.showNeverAskPermissionDialogV31() else target.showNeverAskPermissionDialog()
    } else {
        if (isV31) target.showDeniedPermissionDialogV31() else target.showDeniedPermissionDialog()
    }
    LatencyPermissions.pendingRequest = null
}

/** Before Android 12; holds the fragment weakly, like LatencyDialogCallback. */
private class CalculateLatencyRequest(
    target: SettingLiveLatencyFragment,
    private val dialogType: CalculateLatencyDialogType
) : PermissionCallback {
    private val target = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(LatencyPermissions.requiredPermissions(), LatencyPermissions.REQUEST_CALCULATE_LATENCY)
    }

    override fun onGranted() {
        target.get()?.createCalculateLatencyDialog(dialogType)
    }
}
