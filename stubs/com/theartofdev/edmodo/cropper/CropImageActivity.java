// Stand-in of Android-Image-Cropper (com.theartofdev.edmodo.cropper) for this build: the screen that gets a picture (gallery or camera), crops it and hands back the file's uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;

public class CropImageActivity extends Activity implements CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener {
    private static final int PICK_REQUEST = 200;
    private CropImageView cropImageView;
    private Uri cameraOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        cropImageView = new CropImageView(this);
        root.addView(cropImageView);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        // The OK button is the only control here, while the library's crop screen also offers
        // image rotation from its menu.
        done.setOnClickListener(v -> cropImageView.getCroppedImageAsync());
        root.addView(done, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);

        Intent in = getIntent();
        int x = in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), y = in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        if (x > 0 && y > 0) cropImageView.a(x, y);
        String shape = in.getStringExtra(CropImage.EXTRA_SHAPE);
        if (shape != null) cropImageView.setCropShape(CropImageView.CropShape.valueOf(shape));
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);
        if (savedInstanceState == null) pickImage(String.valueOf(in.getStringExtra(CropImage.EXTRA_SOURCE)));
    }

    private void pickImage(String source) {
        Intent pick;
        // This stub picks the camera or the gallery from the source text alone and asks for no
        // permission, whereas the library's activity, when given no image, opens a chooser listing
        // both camera and gallery apps.
        if (source.toLowerCase().contains("gallery") || source.toLowerCase().contains("pick")) {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        } else {
            cameraOutput = Uri.fromFile(new File(getCacheDir(), "crop_camera_input.jpg"));
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
        }
        startActivityForResult(pick, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) return;
        Uri picked = data != null && data.getData() != null ? data.getData() : cameraOutput;
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView.setImageUriAsync(picked);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error != null) finishWith(null, error);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.d() != null) {
            finishWith(null, result.d());
            return;
        }
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            result.b().compress(Bitmap.CompressFormat.JPEG, 90, stream);
            finishWith(Uri.fromFile(out), null);
        } catch (Exception e) {
            finishWith(null, e);
        }
    }

    private void finishWith(Uri uri, Exception error) {
        Intent data = new Intent();
        // The result travels back as plain string extras that CropImage.getActivityResult reads,
        // unlike the library, which puts a parcelable result object into the intent.
        if (uri != null) data.putExtra(CropImage.EXTRA_RESULT_URI, uri.toString());
        if (error != null) data.putExtra(CropImage.EXTRA_RESULT_ERROR, String.valueOf(error.getMessage()));
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
