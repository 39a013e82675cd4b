/*
 * Runs the profile editor's image actions (pick, open gallery, take picture) only after Android
 * storage or media permissions are granted, with a legacy and a V33 variant of each. Each request
 * method either runs the action at once, or stores a request object in a static pending field and
 * then shows a rationale dialog or asks the system. The system's answer comes back through
 * onRequestPermissionsResult, which finds the pending object by request code, runs it on grant or
 * shows a dialog on denial, then clears it. No method here checks the SDK level, so the caller
 * decides whether to use the plain or the V33 variant.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.lorrevik.android.activities.EditProfileActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Permission checks and request handling for the image actions of {@link EditProfileActivity}.
 */
public final class EditProfilePermissions {
  /**
   * The two legacy storage permissions are checked and requested as one set, so the action only
   * runs when both are granted.
   */
  public static final String[] pickPermissions = new String[] {
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
  };

  /**
   * Each V33 array holds the single media-images permission in place of the storage pair.
   */
  public static final String[] pickPermissionsV33 = new String[] {
    "android.permission.READ_MEDIA_IMAGES"
  };

  public static final String[] galleryPermissions = new String[] {
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
  };

  public static final String[] galleryPermissionsV33 = new String[] {
    "android.permission.READ_MEDIA_IMAGES"
  };

  public static final String[] takePicturePermissions = new String[] {
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
  };

  public static final String[] takePicturePermissionsV33 = new String[] {
    "android.permission.READ_MEDIA_IMAGES"
  };

  /**
   * Each action keeps at most one outstanding request, and a new call overwrites the previous one.
   * onRequestPermissionsResult clears the field for its code whatever the outcome, so a grant that
   * arrives with no stored request does nothing.
   */
  public static PermissionCallback pendingActionPickRequest;

  public static PermissionCallback pendingActionPickV33Request;

  public static PermissionCallback pendingGalleryRequest;

  public static PermissionCallback pendingGalleryV33Request;

  public static PermissionCallback pendingTakePictureRequest;

  public static PermissionCallback pendingTakePictureV33Request;

  /**
   * Each action has its own code, so a result is routed to the matching pending field; the six
   * values must stay distinct from each other, and codes outside 12 to 17 hit the default case and
   * are ignored.
   */
  private static final int REQUEST_PICK = 12;

  private static final int REQUEST_PICK_V33 = 13;

  private static final int REQUEST_GALLERY = 14;

  private static final int REQUEST_GALLERY_V33 = 15;

  private static final int REQUEST_TAKE_PICTURE = 16;

  private static final int REQUEST_TAKE_PICTURE_V33 = 17;

  /**
   * There are three outcomes: run the action now, show the rationale dialog, or ask the system
   * directly. In the last two cases the action waits in pendingActionPickRequest until a grant
   * arrives.
   */
  public static void requestActionPick(@NonNull EditProfileActivity target,
      CropImageView.c callback) {
    if (PermissionUtils.hasSelfPermissions(target, pickPermissions)) {
      target.navigateToActionPick(callback);
    } else {
      // The request is stored before either branch because the rationale dialog receives it and
      // the later system result looks it up.
      pendingActionPickRequest = new ActionPickRequest(target, callback);
      // A true answer means the user denied these permissions before without choosing never to be
      // asked again, so the dialog can explain first and then re-ask through proceed().
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, pickPermissions)) {
        target.showRationalePermissionDialog(pendingActionPickRequest);
      } else {
        // The answer arrives with code 12 and is handled by the REQUEST_PICK case of
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, pickPermissions, REQUEST_PICK);
      }
    }
  }

  /**
   * Same flow as requestActionPick, but it uses the media-images permission, the V33 rationale
   * dialog and the V33 navigation.
   */
  public static void requestActionPickV33(@NonNull EditProfileActivity target,
      CropImageView.c callback) {
    if (PermissionUtils.hasSelfPermissions(target, pickPermissionsV33)) {
      target.navigateToActionPickV33(callback);
    } else {
      pendingActionPickV33Request = new ActionPickV33Request(target, callback);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, pickPermissionsV33)) {
        target.showRationalePermissionDialogV33(pendingActionPickV33Request);
      } else {
        ActivityCompat.requestPermissions(target, pickPermissionsV33, REQUEST_PICK_V33);
      }
    }
  }

  /**
   * Gallery flow with code 14. For example, with nothing granted and no rationale due, it stores a
   * GalleryRequest and asks the system; a grant for code 14 then calls navigateToOpenGallery with
   * the same callback.
   */
  public static void requestOpenGallery(@NonNull EditProfileActivity target,
      CropImageView.c callback) {
    if (PermissionUtils.hasSelfPermissions(target, galleryPermissions)) {
      target.navigateToOpenGallery(callback);
    } else {
      pendingGalleryRequest = new GalleryRequest(target, callback);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, galleryPermissions)) {
        target.showRationalePermissionDialog(pendingGalleryRequest);
      } else {
        ActivityCompat.requestPermissions(target, galleryPermissions, REQUEST_GALLERY);
      }
    }
  }

  /**
   * V33 gallery flow, answered under code 15.
   */
  public static void requestOpenGalleryV33(@NonNull EditProfileActivity target,
      CropImageView.c callback) {
    if (PermissionUtils.hasSelfPermissions(target, galleryPermissionsV33)) {
      target.navigateToOpenGalleryV33(callback);
    } else {
      pendingGalleryV33Request = new GalleryV33Request(target, callback);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, galleryPermissionsV33)) {
        target.showRationalePermissionDialogV33(pendingGalleryV33Request);
      } else {
        ActivityCompat.requestPermissions(target, galleryPermissionsV33, REQUEST_GALLERY_V33);
      }
    }
  }

  /**
   * Camera flow using the legacy storage pair, answered under code 16.
   */
  public static void requestTakePicture(@NonNull EditProfileActivity target,
      CropImageView.c callback) {
    if (PermissionUtils.hasSelfPermissions(target, takePicturePermissions)) {
      target.navigateToTakePicture(callback);
    } else {
      pendingTakePictureRequest = new TakePictureRequest(target, callback);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, takePicturePermissions)) {
        target.showRationalePermissionDialog(pendingTakePictureRequest);
      } else {
        ActivityCompat.requestPermissions(target, takePicturePermissions, REQUEST_TAKE_PICTURE);
      }
    }
  }

  /**
   * V33 camera flow, answered under code 17.
   */
  public static void requestTakePictureV33(@NonNull EditProfileActivity target,
      CropImageView.c callback) {
    if (PermissionUtils.hasSelfPermissions(target, takePicturePermissionsV33)) {
      target.navigateToTakePictureV33(callback);
    } else {
      pendingTakePictureV33Request = new TakePictureV33Request(target, callback);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, takePicturePermissionsV33)) {
        target.showRationalePermissionDialogV33(pendingTakePictureV33Request);
      } else {
        ActivityCompat.requestPermissions(target, takePicturePermissionsV33, REQUEST_TAKE_PICTURE_V33);
      }
    }
  }

  /**
   * Dispatches a system permission answer by request code. On grant it runs the pending request.
   * On denial it uses the rationale flag to choose between the never-ask and the denied dialogs.
   */
  public static void onRequestPermissionsResult(@NonNull EditProfileActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICK:
      // What counts as granted is decided by PermissionUtils.verifyPermissions over the whole
      // grantResults array.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // The field may be null if no request was stored for this code or it was already cleared,
        // so a grant then has no action to run.
        if (pendingActionPickRequest != null) {
          pendingActionPickRequest.onGranted();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, pickPermissions)) {
        target.showNeverAskPermissionDialog();
      } else {
        target.showDeniedPermissionDialog();
      }
      // The pending request is cleared on grant and on denial alike, so a repeated result for this
      // code runs nothing.
      pendingActionPickRequest = null;
      break;
      case REQUEST_PICK_V33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingActionPickV33Request != null) {
          pendingActionPickV33Request.onGranted();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, pickPermissionsV33)) {
        target.showNeverAskPermissionDialogV33();
      }
      pendingActionPickV33Request = null;
      break;
      case REQUEST_GALLERY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingGalleryRequest != null) {
          pendingGalleryRequest.onGranted();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, galleryPermissions)) {
        target.showNeverAskPermissionDialog();
      } else {
        target.showDeniedPermissionDialog();
      }
      pendingGalleryRequest = null;
      break;
      case REQUEST_GALLERY_V33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingGalleryV33Request != null) {
          pendingGalleryV33Request.onGranted();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, galleryPermissionsV33)) {
        target.showNeverAskPermissionDialogV33();
      }
      pendingGalleryV33Request = null;
      break;
      case REQUEST_TAKE_PICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingTakePictureRequest != null) {
          pendingTakePictureRequest.onGranted();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, takePicturePermissions)) {
        target.showNeverAskPermissionDialog();
      } else {
        target.showDeniedPermissionDialog();
      }
      pendingTakePictureRequest = null;
      break;
      case REQUEST_TAKE_PICTURE_V33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingTakePictureV33Request != null) {
          pendingTakePictureV33Request.onGranted();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, takePicturePermissionsV33)) {
        target.showNeverAskPermissionDialogV33();
      }
      pendingTakePictureV33Request = null;
      break;
      // Unknown codes leave every pending field untouched.
      default:
      break;
    }
  }

  /**
   * The nested request classes read their permission sets through these getters when re-asking in
   * proceed().
   */
  public static String[] getPickPermissions() {
    return pickPermissions;
  }

  public static String[] getPickPermissionsV33() {
    return pickPermissionsV33;
  }

  public static String[] getGalleryPermissions() {
    return galleryPermissions;
  }

  public static String[] getGalleryPermissionsV33() {
    return galleryPermissionsV33;
  }

  public static String[] getTakePicturePermissions() {
    return takePicturePermissions;
  }

  public static String[] getTakePicturePermissionsV33() {
    return takePicturePermissionsV33;
  }

  /**
   * Binds one pick attempt to its activity and callback. onGranted runs the action after a grant,
   * and proceed re-asks the system after the rationale dialog.
   */
  public static final class ActionPickRequest implements PermissionCallback {
    @Override
    public void onGranted() {
      // The activity is held weakly, so a stored request does not keep it alive; if it has been
      // collected, the grant is dropped without effect.
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      target.navigateToActionPick(callback);
    }

    @Override
    public void proceed() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      // Re-asking with code 12 sends the answer back to the REQUEST_PICK case, which still finds
      // this object in pendingActionPickRequest.
      ActivityCompat.requestPermissions(target, EditProfilePermissions.getPickPermissions(), REQUEST_PICK);
    }

    /**
     * The callback is kept unchanged and handed to the navigation method once access is granted.
     */
    public final WeakReference<EditProfileActivity> activityRef;
    public final CropImageView.c callback;

    public ActionPickRequest(@NonNull EditProfileActivity target, CropImageView.c callback) {
      this.activityRef = new WeakReference<>(target);
      this.callback = callback;
    }
  }

  /**
   * V33 pick request; its proceed() re-asks with code 17's sibling, code 13, so the answer reaches
   * the REQUEST_PICK_V33 case.
   */
  public static final class ActionPickV33Request implements PermissionCallback {
    @Override
    public void onGranted() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      target.navigateToActionPickV33(callback);
    }

    @Override
    public void proceed() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, EditProfilePermissions.getPickPermissionsV33(), REQUEST_PICK_V33);
    }

    public final WeakReference<EditProfileActivity> activityRef;
    public final CropImageView.c callback;

    public ActionPickV33Request(@NonNull EditProfileActivity target, CropImageView.c callback) {
      this.activityRef = new WeakReference<>(target);
      this.callback = callback;
    }
  }

  /**
   * Gallery request; it runs navigateToOpenGallery on grant and re-asks under code 14.
   */
  public static final class GalleryRequest implements PermissionCallback {
    @Override
    public void onGranted() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      target.navigateToOpenGallery(callback);
    }

    @Override
    public void proceed() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, EditProfilePermissions.getGalleryPermissions(), REQUEST_GALLERY);
    }

    public final WeakReference<EditProfileActivity> activityRef;
    public final CropImageView.c callback;

    public GalleryRequest(@NonNull EditProfileActivity target, CropImageView.c callback) {
      this.activityRef = new WeakReference<>(target);
      this.callback = callback;
    }
  }

  /**
   * V33 gallery request; it re-asks under code 15 and uses the V33 gallery navigation.
   */
  public static final class GalleryV33Request implements PermissionCallback {
    @Override
    public void onGranted() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      target.navigateToOpenGalleryV33(callback);
    }

    @Override
    public void proceed() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, EditProfilePermissions.getGalleryPermissionsV33(), REQUEST_GALLERY_V33);
    }

    public final WeakReference<EditProfileActivity> activityRef;
    public final CropImageView.c callback;

    public GalleryV33Request(@NonNull EditProfileActivity target, CropImageView.c callback) {
      this.activityRef = new WeakReference<>(target);
      this.callback = callback;
    }
  }

  /**
   * Camera request; it runs navigateToTakePicture on grant and re-asks under code 16.
   */
  public static final class TakePictureRequest implements PermissionCallback {
    @Override
    public void onGranted() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      target.navigateToTakePicture(callback);
    }

    @Override
    public void proceed() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, EditProfilePermissions.getTakePicturePermissions(), REQUEST_TAKE_PICTURE);
    }

    public final WeakReference<EditProfileActivity> activityRef;
    public final CropImageView.c callback;

    public TakePictureRequest(@NonNull EditProfileActivity target, CropImageView.c callback) {
      this.activityRef = new WeakReference<>(target);
      this.callback = callback;
    }
  }

  /**
   * V33 camera request; it re-asks under code 17 and uses the V33 camera navigation.
   */
  public static final class TakePictureV33Request implements PermissionCallback {
    @Override
    public void onGranted() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      target.navigateToTakePictureV33(callback);
    }

    @Override
    public void proceed() {
      EditProfileActivity target = activityRef.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, EditProfilePermissions.getTakePicturePermissionsV33(), REQUEST_TAKE_PICTURE_V33);
    }

    public final WeakReference<EditProfileActivity> activityRef;
    public final CropImageView.c callback;

    public TakePictureV33Request(@NonNull EditProfileActivity target, CropImageView.c callback) {
      this.activityRef = new WeakReference<>(target);
      this.callback = callback;
    }
  }
}
