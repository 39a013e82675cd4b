/*
 * Ties the community edit fragment's image permission flows to one shared ImagePermissionScreen
 * and gives Java callers static entry points. Each WithPermissionCheck method asks the fragment to
 * request the permission for one of six kinds, and onRequestPermissionsResult hands the answer
 * back with the same screen, whose callbacks are the navigate step and the rationale, denied and
 * never-ask dialogs.
 */
package unnamed

import com.lorrevik.android.fragments.CommunityEditFragment

/** The image permission steps of the community edit screen (see ImagePermissions.kt). */
object StoragePermissionHelper {

    /**
     * Each kind has a V33 twin: navigate maps all six kinds to one method each, and the three
     * dialog callbacks pick the V33 dialog whenever kind.isV33 is true.
     */
    private val screen = ImagePermissionScreen<CommunityEditFragment>(
        navigate = {
            when (it) {
                ImagePermissionKind.PICK -> navigateToActionPick()
                ImagePermissionKind.PICK_V33 -> navigateToActionPickV33()
                ImagePermissionKind.GALLERY -> navigateToOpenGallery()
                ImagePermissionKind.GALLERY_V33 -> navigateToOpenGalleryV33()
                ImagePermissionKind.CAMERA -> navigateToTakePicture()
                ImagePermissionKind.CAMERA_V33 -> navigateToTakePictureV33()
            }
        },
        showRationale = { kind, request -> if (kind.isV33) showRationalePermissionDialogV33(request) else showRationalePermissionDialog(request) },
        showDenied = { if (it.isV33) showDeniedPermissionDialogV33() else showDeniedPermissionDialog() },
        showNeverAsk = { if (it.isV33) showNeverAskPermissionDialogV33() else showNeverAskPermissionDialog() }
    )

    @JvmStatic
    fun navigateToActionPickWithPermissionCheck(target: CommunityEditFragment) =
        target.requestImagePermission(screen, ImagePermissionKind.PICK)

    @JvmStatic
    fun navigateToActionPickV33WithPermissionCheck(target: CommunityEditFragment) =
        target.requestImagePermission(screen, ImagePermissionKind.PICK_V33)

    @JvmStatic
    fun navigateToOpenGalleryWithPermissionCheck(target: CommunityEditFragment) =
        target.requestImagePermission(screen, ImagePermissionKind.GALLERY)

    @JvmStatic
    fun navigateToOpenGalleryV33WithPermissionCheck(target: CommunityEditFragment) =
        target.requestImagePermission(screen, ImagePermissionKind.GALLERY_V33)

    @JvmStatic
    fun navigateToTakePictureWithPermissionCheck(target: CommunityEditFragment) =
        target.requestImagePermission(screen, ImagePermissionKind.CAMERA)

    @JvmStatic
    fun navigateToTakePictureV33WithPermissionCheck(target: CommunityEditFragment) =
        target.requestImagePermission(screen, ImagePermissionKind.CAMERA_V33)

    /**
     * The raw requestCode and grantResults go through unchanged, with the same screen the requests
     * used.
     */
    @JvmStatic
    fun onRequestPermissionsResult(target: CommunityEditFragment, requestCode: Int, grantResults: IntArray) =
        target.handleImagePermissionResult(screen, requestCode, grantResults)
}
