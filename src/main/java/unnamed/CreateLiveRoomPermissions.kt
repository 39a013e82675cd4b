/*
 * Routes CreateLiveRoomFragment's image permission requests through one shared
 * ImagePermissionScreen. Each public extension starts requestImagePermission with one
 * ImagePermissionKind. onPermissionRequestResult passes the fragment's results to
 * handleImagePermissionResult with the same screen. Once a kind is granted, the screen runs that
 * kind's navigation. Rationale, denied and never-ask dialogs pick their V33 or older variant from
 * kind.isV33.
 */
package unnamed

import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomFragment

/**
 * One top-level instance serves every fragment. Its lambdas call navigation and dialog functions
 * with no explicit receiver, so each fragment's requests are answered on that same fragment.
 */
private val screen = ImagePermissionScreen<CreateLiveRoomFragment>(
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
fun CreateLiveRoomFragment.requestStoragePermission() = requestImagePermission(screen, ImagePermissionKind.PICK)

fun CreateLiveRoomFragment.requestGalleryPermission() = requestImagePermission(screen, ImagePermissionKind.GALLERY)

fun CreateLiveRoomFragment.requestGalleryPermissionV33() = requestImagePermission(screen, ImagePermissionKind.GALLERY_V33)

fun CreateLiveRoomFragment.requestCameraPermission() = requestImagePermission(screen, ImagePermissionKind.CAMERA)

fun CreateLiveRoomFragment.requestCameraPermissionV33() = requestImagePermission(screen, ImagePermissionKind.CAMERA_V33)

/**
 * The fragment must forward its permission results here. Without this call, a granted request
 * never reaches the navigate branch, and a refused one never reaches its dialog.
 */
fun CreateLiveRoomFragment.onPermissionRequestResult(requestCode: Int, grantResults: IntArray) =
    handleImagePermissionResult(screen, requestCode, grantResults)
