/*
 * Runs the runtime permission flow that MainActivity uses to open the collab and record screens,
 * with V31 variants that also ask for BLUETOOTH_CONNECT. Each request function navigates at once
 * when the permissions are held. Otherwise it shows a rationale dialog or asks the system directly
 * with request codes 28 to 31. onRequestPermissionsResult then sends each code either to
 * navigation or to a denial dialog. Collab requests park their callback in a file-level field so
 * that a grant can reach the saved lineId and collabSessionId, while the record flows take no
 * arguments and navigate directly.
 */
package unnamed

import android.Manifest
import androidx.core.app.ActivityCompat
import com.lorrevik.android.activities.MainActivity
import java.lang.ref.WeakReference

/**
 * Collab callback waiting on request code 28; it is set before the rationale or the system prompt
 * and cleared once that code's result is handled. Being file-level, it is shared by every
 * MainActivity.
 */
private var pendingRationale: PermissionCallback? = null
/**
 * Same role for the V31 collab flow and request code 29, kept separate so the two flows never
 * overwrite each other's callback.
 */
private var pendingRationaleV31: PermissionCallback? = null

/**
 * The lineId and collabSessionId are held in a CollabScreenPermissionRequest until a grant for
 * code 28 arrives.
 */
fun MainActivity.requestCollabScreen(lineId: Long, collabSessionId: Long) {
    if (PermissionUtils.hasSelfPermissions(this, *collabPermissions)) {
        navigateToCollabScreen(lineId, collabSessionId)
    } else {
        // Stored before either branch, so that a code-28 result can still call onGranted when the
        // system prompt is shown without a rationale.
        pendingRationale = CollabScreenPermissionRequest(this, lineId, collabSessionId)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *collabPermissions)) {
            pendingRationale?.let {
                // Calling proceed on this callback issues the same code-28 request as the else
                // branch below.
                showRationalePermissionDialog(it)
            }
        } else {
            ActivityCompat.requestPermissions(this, collabPermissions, 28)
        }
    }
}

/**
 * V31 variant of the collab flow, using code 29 and pendingRationaleV31.
 */
fun MainActivity.requestCollabScreenV31(lineId: Long, collabSessionId: Long) {
    if (PermissionUtils.hasSelfPermissions(this, *collabPermissionsV31)) {
        navigateToCollabScreenV31(lineId, collabSessionId)
    } else {
        pendingRationaleV31 = CollabScreenV31PermissionRequest(this, lineId, collabSessionId)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *collabPermissionsV31)) {
            pendingRationaleV31?.let {
                showRationalePermissionDialogV31(it)
            }
        } else {
            ActivityCompat.requestPermissions(this, collabPermissionsV31, 29)
        }
    }
}

fun MainActivity.requestRecordScreen() {
    if (PermissionUtils.hasSelfPermissions(this, *recordPermissions)) {
        navigateToRecordScreen()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *recordPermissions)) {
            // Nothing is stored here, because a granted code 30 navigates directly; the callback
            // is only needed so the dialog can call proceed.
            showRationalePermissionDialog(RecordScreenPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, recordPermissions, 30)
        }
    }
}

fun MainActivity.requestRecordScreenV31() {
    if (PermissionUtils.hasSelfPermissions(this, *recordPermissionsV31)) {
        navigateToRecordScreenV31()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *recordPermissionsV31)) {
            showRationalePermissionDialogV31(RecordScreenV31PermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, recordPermissionsV31, 31)
        }
    }
}

/**
 * Routes a result by request code and ignores unknown codes. A result counts as granted when
 * verifyPermissions accepts grantResults. After a denial, if the system would no longer show a
 * rationale, the denial is treated as permanent and the never-ask dialog is shown; otherwise the
 * plain denial dialog is shown.
 */
fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        28 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRationale?.onGranted()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *collabPermissions)) {
                    showNeverAskPermissionDialog()
                } else {
                    showDeniedPermissionDialog()
                }
            }
            // Cleared whether the result was a grant or a denial, so a later code-28 result cannot
            // fire an old callback with outdated IDs.
            pendingRationale = null
        }
        29 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRationaleV31?.onGranted()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *collabPermissionsV31)) {
                    showNeverAskPermissionDialogV31()
                } else {
                    showDeniedPermissionDialogV31()
                }
            }
            pendingRationaleV31 = null
        }
        // Record results navigate directly, since these flows carry no arguments to restore.
        30 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToRecordScreen()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *recordPermissions)) {
                    showNeverAskPermissionDialog()
                } else {
                    showDeniedPermissionDialog()
                }
            }
        }
        31 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToRecordScreenV31()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *recordPermissionsV31)) {
                    showNeverAskPermissionDialogV31()
                } else {
                    showDeniedPermissionDialogV31()
                }
            }
        }
    }
}

/**
 * The collab and record sets ask for the same permission; the V31 sets add BLUETOOTH_CONNECT.
 */
val collabPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
val collabPermissionsV31 = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
val recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
val recordPermissionsV31 = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)

/**
 * The requests below hold the activity weakly, so a pending dialog never keeps it alive; once it
 * is gone they do nothing. Their request codes match the cases in onRequestPermissionsResult.
 */
private class CollabScreenPermissionRequest(
    target: MainActivity,
    private val lineId: Long,
    private val collabSessionId: Long
) : PermissionCallback {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, collabPermissions, 28)
    }

    // Reached from onRequestPermissionsResult for code 28 after a grant, passing the saved IDs on
    // unchanged.
    override fun onGranted() {
        weakTarget.get()?.navigateToCollabScreen(lineId, collabSessionId)
    }
}

private class CollabScreenV31PermissionRequest(
    target: MainActivity,
    private val lineId: Long,
    private val collabSessionId: Long
) : PermissionCallback {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, collabPermissionsV31, 29)
    }

    override fun onGranted() {
        weakTarget.get()?.navigateToCollabScreenV31(lineId, collabSessionId)
    }
}

/**
 * Only proceed is implemented; a grant for code 30 is handled in onRequestPermissionsResult
 * itself.
 */
private class RecordScreenPermissionRequest(target: MainActivity) : RationaleRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, recordPermissions, 30)
    }
}

private class RecordScreenV31PermissionRequest(target: MainActivity) : RationaleRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, recordPermissionsV31, 31)
    }
}
