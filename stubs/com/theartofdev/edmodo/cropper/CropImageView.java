// Stand-in of Android-Image-Cropper (com.theartofdev.edmodo.cropper) for this build: an image view that loads a picture and crops its centre to the set aspect ratio (no drag handles).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;

/** Shrunk names the app calls: a(degrees) = rotateImage, a(x, y) = setAspectRatio; c is the crop-shape type. */
public class CropImageView extends FrameLayout {
    /** The crop-shape type under its shrunk name (CropShape's values are of this type). */
    public interface c {
    }

    public enum CropShape implements c {
        RECTANGLE,
        OVAL
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum ScaleType {
        FIT_CENTER,
        CENTER,
        CENTER_CROP,
        CENTER_INSIDE
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: b() = getBitmap, c() = getUri, d() = getError. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;

        public CropResult(Bitmap bitmap, Uri uri, Exception error) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
        }

        public Bitmap b() {
            return bitmap;
        }

        public Uri c() {
            return uri;
        }

        public Exception d() {
            return error;
        }
    }

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;
    private boolean showProgressBar = true;
    /**
     * The crop shape, guidelines, multi-touch, overlay and zoom settings are only stored in this
     * stub. No overlay is drawn, and only getCropShape reads any of them back, unlike the library,
     * where they shape the crop window on screen.
     */
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean multiTouchEnabled;
    private boolean showCropOverlay = true;
    private boolean autoZoomEnabled = true;
    private int maxZoom = 4;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /** Decodes the picture off the main thread, shows it, then tells the listener. */
    public void setImageUriAsync(final Uri uri) {
        // The picture is decoded at full size, without the library's down-sampling to the view
        // size and without its EXIF-based rotation.
        if (showProgressBar) progressBar.setVisibility(VISIBLE);
        final Context context = getContext();
        new Thread(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
                if (decoded == null) error = new IllegalArgumentException("Not an image: " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = decoded;
            final Exception failure = error;
            main.post(() -> {
                progressBar.setVisibility(GONE);
                if (result != null) setBitmap(result);
                if (onSetImageUriCompleteListener != null) onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
            });
        }, "CropImageView-load").start();
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /** rotateImage(degrees) */
    public void a(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** setAspectRatio(x, y): also fixes the ratio, as the library does. */
    public void a(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
    }

    /** The largest centred rectangle of the aspect ratio (the whole picture when the ratio is free). */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // When the ratio is free, this stub returns the whole picture, while the library returns
        // the window the user set.
        if (!fixAspectRatio) return bitmap;
        // This stub always returns a fixed centred rectangle instead of a window the user drags.
        // For example, at 1:1 a 1000x600 picture gives ch=1000, which exceeds 600, so ch and cw
        // both become 600 and the crop starts at x=200, y=0.
        int cw = w, ch = w * aspectRatioY / aspectRatioX;
        if (ch > h) {
            ch = h;
            cw = h * aspectRatioX / aspectRatioY;
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    public void getCroppedImageAsync() {
        // The crop runs on the calling thread and only the callback is posted, whereas the library
        // crops in a background task.
        final CropResult result = bitmap == null
                ? new CropResult(null, null, new IllegalStateException("No image loaded"))
                : new CropResult(getCroppedImage(), null, null);
        main.post(() -> {
            if (onCropImageCompleteListener != null) onCropImageCompleteListener.onCropImageComplete(this, result);
        });
    }

    public void setScaleType(ScaleType scaleType) {
        switch (scaleType) {
            case CENTER:
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                break;
            case CENTER_CROP:
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case CENTER_INSIDE:
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
    }

    public void setMultiTouchEnabled(boolean enabled) {
        this.multiTouchEnabled = enabled;
    }

    public void setShowCropOverlay(boolean show) {
        this.showCropOverlay = show;
    }

    public void setShowProgressBar(boolean show) {
        this.showProgressBar = show;
    }

    public void setAutoZoomEnabled(boolean enabled) {
        this.autoZoomEnabled = enabled;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }
}
