/*
 * Extension functions on ReportActivity that check the file chooser's permissions before opening
 * it. If they are already held, the chooser opens at once. Otherwise a FileChooserRequest is
 * stored and either a rationale dialog or the system request follows. onRequestPermissionsResult
 * then opens the chooser on a grant or shows a never-ask or denied dialog. The isV33 flag picks
 * the permission set, request code, dialogs and launch method, so each path stays on one variant.
 */
package unnamed

import android.webkit.WebChromeClient
import androidx.core.app.ActivityCompat
import com.lorrevik.android.common.activities.ReportActivity
import java.lang.ref.WeakReference

// The report form's file chooser reads storage up to Android 12 and READ_MEDIA_IMAGES from 13.

private const val REQUEST_FILE_CHOOSER = 0
/**
 * The two request codes tell the result handler which permission set was asked for.
 */
private const val REQUEST_FILE_CHOOSER_V33 = 1

/** Kept from the request to its result, so a grant can open the chooser that the page asked for. */
private var pendingFileChooser: PermissionCallback? = null

fun ReportActivity.launchFileChooserWithPermissionCheck(fileChooserParams: WebChromeClient.FileChooserParams) =
    requestFileChooser(this, fileChooserParams, false)

fun ReportActivity.launchFileChooserV33WithPermissionCheck(fileChooserParams: WebChromeClient.FileChooserParams) =
    requestFileChooser(this, fileChooserParams, true)

private fun requestFileChooser(target: ReportActivity, params: WebChromeClient.FileChooserParams, isV33: Boolean) {
    val permissions = if (isV33) ImagePermissionKinds.images else ImagePermissionKinds.storage
    if (PermissionUtils.hasSelfPermissions(target, *permissions)) {
        launch(target, params, isV33)
        return
    }
    val request = FileChooserRequest(target, params, isV33)
    // Stored before any dialog or request, replacing any earlier pending request; the result
    // handler reads it.
    pendingFileChooser = request
    // Either the rationale dialog receives the request, or proceed() asks the system right away.
    if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
        if (isV33) target.showRationalePermissionDialogV33(request) else target.showRationalePermissionDialog(request)
    } else {
        request.proceed()
    }
}

private fun launch(target: ReportActivity, params: WebChromeClient.FileChooserParams, isV33: Boolean) {
    if (isV33) target.launchFileChooserV33(params) else target.launchFileChooser(params)
}

/** Unknown request codes are ignored; the pending chooser is dropped after its result. */
fun ReportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val isV33 = when (requestCode) {
        REQUEST_FILE_CHOOSER -> false
        REQUEST_FILE_CHOOSER_V33 -> true
        else -> return
    }
    val permissions = if (isV33) ImagePermissionKinds.images else ImagePermissionKinds.storage
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        pendingFileChooser?.onGranted()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
        if (isV33) showNeverAskPermissionDialogV33() else showNeverAskPermissionDialog()
    } else {
        if (isV33) showDeniedPermissionDialogV33() else showDeniedPermissionDialog()
    }
    // Cleared after every handled result, granted or not, so a later result cannot open an earlier
    // chooser.
    pendingFileChooser = null
}

/** Holds the activity weakly, so a pending dialog never keeps it alive. */
private class FileChooserRequest(
    target: ReportActivity,
    private val params: WebChromeClient.FileChooserParams,
    private val isV33: Boolean
) : PermissionCallback {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        // If the activity has already been collected, nothing is requested.
        val target = weakTarget.get() ?: return
        val permissions = if (isV33) ImagePermissionKinds.images else ImagePermissionKinds.storage
        ActivityCompat.requestPermissions(target, permissions, if (isV33) REQUEST_FILE_CHOOSER_V33 else REQUEST_FILE_CHOOSER)
    }

    override fun onGranted() {
        weakTarget.get()?.let { launch(it, params, isV33) }
    }
}
