/*
 * Connects the channel creation fragment to the shared image permission flow. One
 * ImagePermissionScreen maps each permission kind to the fragment's navigation and to its
 * rationale, denied and never-ask dialogs. It picks the V33 dialog variant by the kind's isV33
 * flag. The request functions start that flow for one kind, and the permission result handler
 * routes the result back through the same screen.
 */
package unnamed

import com.lorrevik.android.party.ui.createchannel.CreateChannelFragment

/**
 * Held once at file level, so every request and the result handler share the same mapping.
 */
private val screen = ImagePermissionScreen<CreateChannelFragment>(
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
fun CreateChannelFragment.requestStoragePermission() = requestImagePermission(screen, ImagePermissionKind.PICK)

fun CreateChannelFragment.requestGallery() = requestImagePermission(screen, ImagePermissionKind.GALLERY)

fun CreateChannelFragment.requestGalleryV33() = requestImagePermission(screen, ImagePermissionKind.GALLERY_V33)

fun CreateChannelFragment.requestCamera() = requestImagePermission(screen, ImagePermissionKind.CAMERA)

fun CreateChannelFragment.requestCameraV33() = requestImagePermission(screen, ImagePermissionKind.CAMERA_V33)

fun CreateChannelFragment.onRequestPermissionsResultForFragment(requestCode: Int, grantResults: IntArray) =
    handleImagePermissionResult(screen, requestCode, grantResults)
