// Stand-in of Android-Image-Cropper (com.theartofdev.edmodo.cropper) for this build: starts CropImageActivity and reads its result (a() = activity() builder; builder d = setCropShape, c = setAspectRatio, e = source, f = start(activity), g = start(context, fragment)).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_SHAPE = "CROP_IMAGE_EXTRA_SHAPE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder a() {
        return new ActivityBuilder();
    }

    /** The result CropImageActivity put into its result intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        String uri = data.getStringExtra(EXTRA_RESULT_URI);
        String error = data.getStringExtra(EXTRA_RESULT_ERROR);
        return new ActivityResult(uri != null ? Uri.parse(uri) : null, error != null ? new Exception(error) : null);
    }

    /** getUri() is also offered as i(), the shrunk name the app calls. */
    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(null, uri, error);
        }

        public Uri getUri() {
            return c();
        }

        public Exception getError() {
            return d();
        }

        public Uri i() {
            return c();
        }
    }

    public static final class ActivityBuilder {
        private CropImageView.c shape = CropImageView.CropShape.RECTANGLE;
        private int aspectX;
        private int aspectY;
        private String source;

        public ActivityBuilder d(CropImageView.c shape) {
            this.shape = shape;
            return this;
        }

        public ActivityBuilder c(int aspectRatioX, int aspectRatioY) {
            this.aspectX = aspectRatioX;
            this.aspectY = aspectRatioY;
            return this;
        }

        /** Where the picture comes from: a value whose name mentions the gallery opens the picker, any other the camera. */
        public ActivityBuilder e(Object source) {
            this.source = String.valueOf(source);
            return this;
        }

        Intent intent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_SHAPE, shape instanceof CropImageView.CropShape ? ((CropImageView.CropShape) shape).name() : null);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            return intent;
        }

        public void f(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void g(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
