/*
 * Routes the first-run profile screen's image permission requests through one shared
 * ImagePermissionScreen. Each request function passes its own ImagePermissionKind and that screen
 * to requestImagePermission. handlePermissionResult passes the grant results to
 * handleImagePermissionResult with the same screen. The kind then decides which navigation and
 * which dialogs run.
 */
package unnamed

import com.lorrevik.android.fragments.FirstRunInputProfileFragment

/**
 * One screen serves all six kinds. navigate maps each kind to its destination, and each dialog
 * lambda picks the V33 dialog whenever kind.isV33 is set.
 */
private val screen = ImagePermissionScreen<FirstRunInputProfileFragment>(
    navigate = {
        when (it) {
            ImagePermissionKind.PICK -> navigateToActionPick()
            ImagePermissionKind.PICK_V33 -> navigateToActionPickV33()
            ImagePermissionKind.GALLERY -> navigateToGallery()
            ImagePermissionKind.GALLERY_V33 -> navigateToGalleryV33()
            ImagePermissionKind.CAMERA -> navigateToCamera()
            ImagePermissionKind.CAMERA_V33 -> navigateToCameraV33()
        }
    },
    showRationale = { kind, request -> if (kind.isV33) showRationalePermissionDialogV33(request) else showRationalePermissionDialog(request) },
    showDenied = { if (it.isV33) showDeniedPermissionDialogV33() else showDeniedPermissionDialog() },
    showNeverAsk = { if (it.isV33) showNeverAskPermissionDialogV33() else showNeverAskPermissionDialog() }
)

/** Before Android 10 the picker opens straight away, once storage may be read. */
fun FirstRunInputProfileFragment.requestLegacyStoragePermission() = requestImagePermission(screen, ImagePermissionKind.PICK)

fun FirstRunInputProfileFragment.requestGalleryPermission() = requestImagePermission(screen, ImagePermissionKind.GALLERY)

fun FirstRunInputProfileFragment.requestGalleryPermissionV33() = requestImagePermission(screen, ImagePermissionKind.GALLERY_V33)

fun FirstRunInputProfileFragment.requestCameraPermission() = requestImagePermission(screen, ImagePermissionKind.CAMERA)

fun FirstRunInputProfileFragment.requestCameraPermissionV33() = requestImagePermission(screen, ImagePermissionKind.CAMERA_V33)

/**
 * This passes the same screen the requests used, so results reach the same navigation and dialog
 * lambdas.
 */
fun FirstRunInputProfileFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) =
    handleImagePermissionResult(screen, requestCode, grantResults)
