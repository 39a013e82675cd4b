/*
 * Runs the runtime-permission flow for PlayerFragment's two pickers. The storage pair leads to
 * navigateToActionPick, and the media-images permission leads to navigateToActionPickV33. Each
 * request method opens the picker at once when hasSelfPermissions reports a grant. Otherwise it
 * shows the fragment's rationale dialog when one is due, or else asks the system directly. The
 * fragment must forward its results to onRequestPermissionsResult, which matches the request code
 * and either navigates or shows the denied dialog.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.fragments.PlayerFragment;

import java.lang.ref.WeakReference;

/**
 * Helper static-utility class for handling runtime permissions for {@link PlayerFragment}.
 */
public final class PlayerFragmentPermissions {

    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] IMAGE_PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * These codes route results in onRequestPermissionsResult, so the two must differ from each
     * other and from other codes the fragment requests with.
     */
    private static final int REQUEST_STORAGE_PERMISSIONS = 32;

    private static final int REQUEST_IMAGES_PERMISSIONS = 33;

    // Runtime permissions
    // ---------------------------------------------------------------------------------------------

    public static void requestStoragePermissions(@NonNull final PlayerFragment target) {
        // Already granted: no request is made and the picker opens directly.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), STORAGE_PERMISSIONS)) {
            target.navigateToActionPick();
            return;
        }

        // When a rationale is due, the request is deferred to the callback's proceed, which issues
        // the same request with the same code.
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.showRationalePermissionDialog(new ExternalStoragePermissionCallback(target));
        } else {
            target.requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSIONS);
        }
    }

    public static void requestImagePermissions(@NonNull final PlayerFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), IMAGE_PERMISSIONS)) {
            target.navigateToActionPickV33();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(target, IMAGE_PERMISSIONS)) {
            target.showRationalePermissionDialogV33(new MediaImagesPermissionCallback(target));
        } else {
            target.requestPermissions(IMAGE_PERMISSIONS, REQUEST_IMAGES_PERMISSIONS);
        }
    }

    /**
     * {@link Fragment#onRequestPermissionsResult(int,String[],int[])} implementation.
     */
    public static void onRequestPermissionsResult(@NonNull final PlayerFragment target,
                                                  final int requestCode,
                                                  @NonNull final int[] grantResults) {
        // Unknown codes reach the empty default and are ignored. When verifyPermissions rejects
        // the grant results, the matching denied dialog is shown instead of navigating.
        switch (requestCode) {
            case REQUEST_IMAGES_PERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.navigateToActionPickV33();
                } else {
                    target.showDeniedPermissionDialogV33();
                }
                break;
            case REQUEST_STORAGE_PERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.navigateToActionPick();
                } else {
                    target.showDeniedPermissionDialog();
                }
                break;
            default:
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getImagePermissions() {
        return IMAGE_PERMISSIONS;
    }

    /**
     * Given to the rationale dialog. The weak reference keeps the callback from holding a
     * destroyed fragment alive, and proceed does nothing once the fragment is gone.
     */
    public static final class ExternalStoragePermissionCallback implements RationaleRequest {

        public final WeakReference<PlayerFragment> fragmentRef;

        private ExternalStoragePermissionCallback(@NonNull final PlayerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            final PlayerFragment fragment = this.fragmentRef.get();

            if (null == fragment) {
                return;
            }

            fragment.requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSIONS);
        }
    }

    /**
     * Mirrors the storage callback but re-requests the images permission under its own code, so
     * the result is routed to the V33 branch.
     */
    public static final class MediaImagesPermissionCallback implements RationaleRequest {

        public final WeakReference<PlayerFragment> fragmentRef;

        private MediaImagesPermissionCallback(@NonNull final PlayerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            final PlayerFragment fragment = this.fragmentRef.get();

            if (null == fragment) {
                return;
            }

            fragment.requestPermissions(IMAGE_PERMISSIONS, REQUEST_IMAGES_PERMISSIONS);
        }
    }
}
