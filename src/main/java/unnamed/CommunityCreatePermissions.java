/*
 * Runs the runtime-permission flow for a fragment's three image actions (pick, gallery and
 * camera), each in a storage-permission variant and a READ_MEDIA_IMAGES ("V33") variant. A
 * requestX method calls the fragment's matching navigate method at once when the permissions are
 * held. Otherwise it either shows a rationale dialog carrying a RationaleRequest, whose proceed()
 * issues the system request, or it requests directly. The fragment must forward its permission
 * result to onRequestPermissionsResult here, which uses the request code to pick the branch that
 * navigates or shows a denied or never-ask dialog.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.fragments.CommunityCreateFragment;

import java.lang.ref.WeakReference;

public final class CommunityCreatePermissions {

  /**
   * Each getter returns the shared public array itself, so a caller that changes an element
   * changes what every later request asks for.
   */
  public static final String[] getStoragePickPermissions() {
    return PICK_PERMISSIONS;
  }

  public static final String[] getImagePickPermissions() {
    return PICK_V33_PERMISSIONS;
  }

  public static final String[] getStorageGalleryPermissions() {
    return GALLERY_PERMISSIONS;
  }

  public static final String[] getImageGalleryPermissions() {
    return GALLERY_V33_PERMISSIONS;
  }

  public static final String[] getStorageCameraPermissions() {
    return CAMERA_PERMISSIONS;
  }

  public static final String[] getImageCameraPermissions() {
    return CAMERA_V33_PERMISSIONS;
  }

  /**
   * Only the six codes defined below are handled; any other request code falls through with no
   * action. Storage variants show the plain dialogs and V33 variants show the V33 dialogs.
   */
  public static void onRequestPermissionsResult(
          @NonNull CommunityCreateFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICK:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.navigateToActionPick();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PICK_PERMISSIONS)) {
          target.showNeverAskPermissionDialog();
        } else {
          target.showDeniedPermissionDialog();
        }

        break;
      case REQUEST_PICK_V33:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.navigateToActionPickV33();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PICK_V33_PERMISSIONS)) {
          target.showNeverAskPermissionDialogV33();
        } else {
          target.showDeniedPermissionDialogV33();
        }

        break;
      case REQUEST_GALLERY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.navigateToOpenGallery();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, GALLERY_PERMISSIONS)) {
          target.showNeverAskPermissionDialog();
        } else {
          target.showDeniedPermissionDialog();
        }

        break;
      case REQUEST_GALLERY_V33:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.navigateToOpenGalleryV33();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, GALLERY_V33_PERMISSIONS)) {
          target.showNeverAskPermissionDialogV33();
        } else {
          target.showDeniedPermissionDialogV33();
        }

        break;
      case REQUEST_CAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.navigateToTakePicture();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
          target.showNeverAskPermissionDialog();
        } else {
          target.showDeniedPermissionDialog();
        }

        break;
      case REQUEST_CAMERA_V33:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.navigateToTakePictureV33();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_V33_PERMISSIONS)) {
          target.showNeverAskPermissionDialogV33();
        } else {
          target.showDeniedPermissionDialogV33();
        }

        break;
    }
  }

  /**
   * The order of checks matters: permissions already held skip any prompt, a rationale dialog
   * defers the request until the user continues, and otherwise the system request goes out with
   * REQUEST_PICK and its answer arrives later in onRequestPermissionsResult.
   */
  public static void requestPickImage(@NonNull CommunityCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PICK_PERMISSIONS)) {
      target.navigateToActionPick();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PICK_PERMISSIONS)) {
      target.showRationalePermissionDialog(new PickRequest(target));
    } else {
      // This is the fragment's own requestPermissions, so the result is delivered to the fragment,
      // which has to pass it on with the same code.
      target.requestPermissions(PICK_PERMISSIONS, REQUEST_PICK);
    }
  }

  /**
   * Same three-step pattern as requestPickImage, using only READ_MEDIA_IMAGES, the V33 dialogs and
   * REQUEST_PICK_V33.
   */
  public static void requestPickImageV33(@NonNull CommunityCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PICK_V33_PERMISSIONS)) {
      target.navigateToActionPickV33();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PICK_V33_PERMISSIONS)) {
      target.showRationalePermissionDialogV33(new PickV33Request(target));
    } else {
      target.requestPermissions(PICK_V33_PERMISSIONS, REQUEST_PICK_V33);
    }
  }

  /**
   * Gallery variant of the pattern, requesting the storage pair under REQUEST_GALLERY.
   */
  public static void requestGallery(@NonNull CommunityCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), GALLERY_PERMISSIONS)) {
      target.navigateToOpenGallery();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, GALLERY_PERMISSIONS)) {
      target.showRationalePermissionDialog(new GalleryRequest(target));
    } else {
      target.requestPermissions(GALLERY_PERMISSIONS, REQUEST_GALLERY);
    }
  }

  /**
   * Gallery V33 variant, requesting READ_MEDIA_IMAGES under REQUEST_GALLERY_V33.
   */
  public static void requestGalleryV33(@NonNull CommunityCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), GALLERY_V33_PERMISSIONS)) {
      target.navigateToOpenGalleryV33();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, GALLERY_V33_PERMISSIONS)) {
      target.showRationalePermissionDialogV33(new GalleryV33Request(target));
    } else {
      target.requestPermissions(GALLERY_V33_PERMISSIONS, REQUEST_GALLERY_V33);
    }
  }

  /**
   * Camera variant; even for the camera, the array asks only for the storage pair, not for a
   * camera permission.
   */
  public static void requestCamera(@NonNull CommunityCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), CAMERA_PERMISSIONS)) {
      target.navigateToTakePicture();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
      target.showRationalePermissionDialog(new CameraRequest(target));
    } else {
      target.requestPermissions(CAMERA_PERMISSIONS, REQUEST_CAMERA);
    }
  }

  /**
   * Camera V33 variant, requesting READ_MEDIA_IMAGES under REQUEST_CAMERA_V33.
   */
  public static void requestCameraV33(@NonNull CommunityCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), CAMERA_V33_PERMISSIONS)) {
      target.navigateToTakePictureV33();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_V33_PERMISSIONS)) {
      target.showRationalePermissionDialogV33(new CameraV33Request(target));
    } else {
      target.requestPermissions(CAMERA_V33_PERMISSIONS, REQUEST_CAMERA_V33);
    }
  }

  /**
   * Storage variants use the even codes 0, 2 and 4 and V33 variants the odd codes 1, 3 and 5. All
   * six must stay distinct, because onRequestPermissionsResult tells the flows apart by this code
   * alone.
   */
  private static final int REQUEST_PICK_V33 = 1;

  private static final int REQUEST_GALLERY_V33 = 3;

  private static final int REQUEST_CAMERA_V33 = 5;

  private static final int REQUEST_PICK = 0;

  private static final int REQUEST_GALLERY = 2;

  private static final int REQUEST_CAMERA = 4;

  /**
   * All three storage arrays hold the same two storage permissions, and all three V33 arrays hold
   * only READ_MEDIA_IMAGES; the arrays are public and their elements can be changed.
   */
  public static final String[] PICK_PERMISSIONS = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  public static final String[] PICK_V33_PERMISSIONS = new String[] { "android.permission.READ_MEDIA_IMAGES" };

  public static final String[] GALLERY_PERMISSIONS = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  public static final String[] GALLERY_V33_PERMISSIONS = new String[] { "android.permission.READ_MEDIA_IMAGES" };

  public static final String[] CAMERA_PERMISSIONS = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  public static final String[] CAMERA_V33_PERMISSIONS = new String[] { "android.permission.READ_MEDIA_IMAGES" };

  /**
   * Continuation handed to the rationale dialog. It holds the fragment only weakly, so a dialog
   * that is still pending does not keep the fragment reachable.
   */
  public static final class PickRequest implements RationaleRequest {
    public final WeakReference<CommunityCreateFragment> fragmentRef;

    @Override
    public void proceed() {
      // If the fragment has been garbage-collected, proceed() silently does nothing and no request
      // is made.
      CommunityCreateFragment fragment = (CommunityCreateFragment)this.fragmentRef.get();
      if (fragment == null) {
        return;
      } else {
        // The code passed here must equal the case that onRequestPermissionsResult checks for this
        // flow, or the result goes to the wrong branch or to none.
        fragment.requestPermissions(CommunityCreatePermissions.getStoragePickPermissions(), REQUEST_PICK);
      }
    }

    public PickRequest(@NonNull CommunityCreateFragment target) {
      this.fragmentRef = new WeakReference(target);
    }
  }

  /**
   * Weakly held continuation for the V33 pick flow; it issues READ_MEDIA_IMAGES with
   * REQUEST_PICK_V33 if the fragment still exists.
   */
  public static final class PickV33Request implements RationaleRequest {
    public final WeakReference<CommunityCreateFragment> fragmentRef;

    @Override
    public void proceed() {
      CommunityCreateFragment fragment = (CommunityCreateFragment)this.fragmentRef.get();
      if (fragment == null) {
        return;
      } else {
        fragment.requestPermissions(CommunityCreatePermissions.getImagePickPermissions(), REQUEST_PICK_V33);
      }
    }

    public PickV33Request(@NonNull CommunityCreateFragment target) {
      this.fragmentRef = new WeakReference(target);
    }
  }

  /**
   * Weakly held continuation for the storage gallery flow, using REQUEST_GALLERY.
   */
  public static final class GalleryRequest implements RationaleRequest {
    public final WeakReference<CommunityCreateFragment> fragmentRef;

    @Override
    public void proceed() {
      CommunityCreateFragment fragment = (CommunityCreateFragment)this.fragmentRef.get();
      if (fragment == null) {
        return;
      } else {
        fragment.requestPermissions(CommunityCreatePermissions.getStorageGalleryPermissions(), REQUEST_GALLERY);
      }
    }

    public GalleryRequest(@NonNull CommunityCreateFragment target) {
      this.fragmentRef = new WeakReference(target);
    }
  }

  /**
   * Weakly held continuation for the V33 gallery flow, using REQUEST_GALLERY_V33.
   */
  public static final class GalleryV33Request implements RationaleRequest {
    public final WeakReference<CommunityCreateFragment> fragmentRef;

    @Override
    public void proceed() {
      CommunityCreateFragment fragment = (CommunityCreateFragment)this.fragmentRef.get();
      if (fragment == null) {
        return;
      } else {
        fragment.requestPermissions(CommunityCreatePermissions.getImageGalleryPermissions(), REQUEST_GALLERY_V33);
      }
    }

    public GalleryV33Request(@NonNull CommunityCreateFragment target) {
      this.fragmentRef = new WeakReference(target);
    }
  }

  /**
   * Weakly held continuation for the storage camera flow, using REQUEST_CAMERA.
   */
  public static final class CameraRequest implements RationaleRequest {
    public final WeakReference<CommunityCreateFragment> fragmentRef;

    @Override
    public void proceed() {
      CommunityCreateFragment fragment = (CommunityCreateFragment)this.fragmentRef.get();
      if (fragment == null) {
        return;
      } else {
        fragment.requestPermissions(CommunityCreatePermissions.getStorageCameraPermissions(), REQUEST_CAMERA);
      }
    }

    public CameraRequest(@NonNull CommunityCreateFragment target) {
      this.fragmentRef = new WeakReference(target);
    }
  }

  /**
   * Weakly held continuation for the V33 camera flow, using REQUEST_CAMERA_V33.
   */
  public static final class CameraV33Request implements RationaleRequest {
    public final WeakReference<CommunityCreateFragment> fragmentRef;

    @Override
    public void proceed() {
      CommunityCreateFragment fragment = (CommunityCreateFragment)this.fragmentRef.get();
      if (fragment == null) {
        return;
      } else {
        fragment.requestPermissions(CommunityCreatePermissions.getImageCameraPermissions(), REQUEST_CAMERA_V33);
      }
    }

    public CameraV33Request(@NonNull CommunityCreateFragment target) {
      this.fragmentRef = new WeakReference(target);
    }
  }
}
