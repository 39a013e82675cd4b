package unnamed

import android.Manifest
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The permission steps of the screens that pick a picture (from the picker, the gallery or the
 * camera): an image is read through storage up to Android 12 and through READ_MEDIA_IMAGES from
 * Android 13 (the V33 kinds). A request runs its action at once when the permission is held,
 * shows the screen's rationale dialog when the system asks for one, and otherwise asks the system;
 * the result runs the action or shows the screen's denied or never-ask dialog.
 */
internal enum class ImagePermissionKind(val requestCode: Int, val permissions: Array<String>, val isV33: Boolean) {
    PICK(0, ImagePermissionKinds.storage, false),
    PICK_V33(1, ImagePermissionKinds.images, true),
    GALLERY(2, ImagePermissionKinds.storage, false),
    GALLERY_V33(3, ImagePermissionKinds.images, true),
    CAMERA(4, ImagePermissionKinds.storage, false),
    CAMERA_V33(5, ImagePermissionKinds.images, true)
}

internal object ImagePermissionKinds {
    val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    val images = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
}

/** What one screen does at each step. */
internal class ImagePermissionScreen<T : Fragment>(
    val navigate: T.(ImagePermissionKind) -> Unit,
    val showRationale: T.(ImagePermissionKind, PermissionCallback) -> Unit,
    val showDenied: T.(ImagePermissionKind) -> Unit,
    val showNeverAsk: T.(ImagePermissionKind) -> Unit
)

internal fun <T : Fragment> T.requestImagePermission(screen: ImagePermissionScreen<T>, kind: ImagePermissionKind) {
    if (PermissionUtils.hasSelfPermissions(requireContext(), *kind.permissions)) {
        screen.navigate(this, kind)
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *kind.permissions)) {
        screen.showRationale(this, kind, ImagePermissionRequest(this, screen, kind))
    } else {
        requestPermissions(kind.permissions, kind.requestCode)
    }
}

/** Unknown request codes are ignored. */
internal fun <T : Fragment> T.handleImagePermissionResult(screen: ImagePermissionScreen<T>, requestCode: Int, grantResults: IntArray) {
    val kind = ImagePermissionKind.values().firstOrNull { it.requestCode == requestCode } ?: return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        screen.navigate(this, kind)
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *kind.permissions)) {
        screen.showNeverAsk(this, kind)
    } else {
        screen.showDenied(this, kind)
    }
}

/** Held by the rationale dialog; it holds the screen weakly and does nothing once it is gone. */
private class ImagePermissionRequest<T : Fragment>(
    target: T,
    private val screen: ImagePermissionScreen<T>,
    private val kind: ImagePermissionKind
) : PermissionCallback {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(kind.permissions, kind.requestCode)
    }

    override fun onGranted() {
        weakTarget.get()?.let { screen.navigate(it, kind) }
    }
}
