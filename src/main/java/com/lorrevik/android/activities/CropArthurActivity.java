/*
 * Lets the user crop an image named by a URI string in the launching intent and hands the outcome
 * back to the caller as an activity result. onCreate binds the views and sets up the toolbar. It
 * then reads the extras, registers this activity as the cropper's load and crop listener, and
 * starts an asynchronous load. The toolbar crop item starts an asynchronous crop. Its completion,
 * onCropImageComplete, either passes on a string from the result or writes the result bitmap to
 * the app cache under the crop case's file name, then sets the result and finishes.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.data.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.CropViewOptions;
import unnamed.Logger;
import unnamed.SnackbarHelper;

public class CropArthurActivity extends AbstractActivity
    implements CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

  private static final String TAG = CropArthurActivity.class.getSimpleName();

  /**
   * Intent extra keys: the first two are read from the launching intent, the third is written into
   * the result intent.
   */
  private static final String ARG_SELECTED_IMAGE_URI = "selected_image_uri";
  private static final String ARG_CROP_CASE = "crop_case";
  private static final String ARG_CROPPED_IMAGE_URI = "cropped_image_uri";

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.crop_image_view)
  CropImageView mCropImageView;

  /**
   * Set from the launching intent; onCropImageComplete takes the cache file name from it when it
   * saves a bitmap.
   */
  private CropCase cropCase;

  /**
   * path is stored as a string and turned back into a Uri with Uri.parse in loadImageFromIntent;
   * cropCase travels as a Serializable extra.
   */
  public static Intent createIntent(Context context, String path, CropCase cropCase) {
    Intent intent = new Intent(context, CropArthurActivity.class);
    intent.putExtra(ARG_SELECTED_IMAGE_URI, path);
    intent.putExtra(ARG_CROP_CASE, cropCase);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(2131492901);
    // Binding must come before setupToolbar and loadImageFromIntent, because both use the bound
    // views.
    ButterKnife.bind(this);
    setupToolbar();

    loadImageFromIntent();
  }

  private void loadImageFromIntent() {
    // Both extras are optional: without a URI nothing is loaded, and without a crop case cropCase
    // stays null.
    Uri imageUri = null;
    if (getIntent().hasExtra(ARG_SELECTED_IMAGE_URI)) {
      imageUri = Uri.parse(getIntent().getStringExtra(ARG_SELECTED_IMAGE_URI));
    }
    if (getIntent().hasExtra(ARG_CROP_CASE)) {
      cropCase = (CropCase) getIntent().getSerializableExtra(ARG_CROP_CASE);
    }

    // Listeners are registered before the load starts, so its completion reaches
    // onSetImageUriComplete.
    mCropImageView.setOnSetImageUriCompleteListener(this);
    mCropImageView.setOnCropImageCompleteListener(this);
    // Default CropViewOptions are applied whether or not an image URI was supplied.
    CropViewOptions options = new CropViewOptions();
    applyCropOptions(options);
    if (imageUri == null) {
      return;
    }
    // The dialog is dismissed in onSetImageUriComplete, on success or failure.
    showProgressDialog();
    mCropImageView.setImageUriAsync(imageUri);
  }

  private void setupToolbar() {
    mToolbar.setTitle(R.string.lbl_crop_image);
    mToolbar.inflateMenu(R.menu.arthur_menu);
    // Navigation acts like Back, and menu item taps go to onOptionsItemSelected.
    mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
    mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    setupRotateButton(mToolbar.getMenu());
  }

  private void onNavigationClicked(View view) {
    onBackPressed();
  }

  private void setupRotateButton(Menu menu) {
    // The menu item view only exists after the toolbar has been laid out
    new Handler().post(this::attachRotateListener);
  }

  /**
   * Looks the rotate item's view up in the whole activity layout; if it is still absent, no
   * long-click listener is attached.
   */
  private void attachRotateListener() {
    View mainActionRotate = this.findViewById(R.id.main_action_rotate);
    if (mainActionRotate != null) {
      mainActionRotate.setOnLongClickListener(CropArthurActivity::onRotateLongClick);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Ignores taps while the click blocker is engaged and engages it for this tap; nothing here
    // releases it again.
    if (getClickBlocker().isBlocked()) {
      return false;
    }
    getClickBlocker().block();
    switch (item.getItemId()) {
      case R.id.main_action_crop:
        // The progress dialog stays up until onCropImageComplete dismisses it.
        showProgressDialog();
        mCropImageView.getCroppedImageAsync();
        break;
      case R.id.main_action_rotate:
        mCropImageView.a(90);
        break;
      default:
        break;
    }

    // The superclass result is returned for every item, including the two handled above.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroy() {
    // Unregistering keeps asynchronous load or crop completions from calling back into the
    // destroyed activity.
    mCropImageView.setOnSetImageUriCompleteListener(null);
    mCropImageView.setOnCropImageCompleteListener(null);
    super.onDestroy();
  }

  /**
   * Apply the given cropping options to the cropper widget.
   */
  public void applyCropOptions(CropViewOptions options) {
    // Each setter copies one field of options onto the cropper; both values of the aspectRatio
    // pair are passed as ints.
    mCropImageView.setScaleType(options.scaleType);
    mCropImageView.setCropShape(options.cropShape);
    mCropImageView.setGuidelines(options.guidelines);
    mCropImageView.a(options.aspectRatio.first.intValue(), options.aspectRatio.second.intValue());
    mCropImageView.setFixedAspectRatio(options.fixAspectRatio);
    mCropImageView.setMultiTouchEnabled(options.multiTouchEnabled);
    mCropImageView.setShowCropOverlay(options.showCropOverlay);
    mCropImageView.setShowProgressBar(options.showProgressBar);
    mCropImageView.setAutoZoomEnabled(options.autoZoomEnabled);
    mCropImageView.setMaxZoom(options.maxZoom);
  }

  @Override
  public void onCropImageComplete(CropImageView view, final CropImageView.CropResult result) {
    // Cases are checked in order: a null result or a non-null d() cancels, and a non-null c() is
    // returned as a string. After that a null b() cancels, and otherwise b() is written to a cache
    // file.
    dismissProgressDialog();
    final Intent resultIntent = new Intent();

    if (result == null || result.d() != null) {
      Logger.logException(CropArthurActivity.class.getSimpleName(), getString(R.string.failed_to_crop_image),
          result.d());
      Toast.makeText(this, getString(R.string.failed_to_crop_image), Toast.LENGTH_SHORT)
          .show();
      setResult(RESULT_CANCELED, resultIntent);
      finish();
      return;
    }
    if (result.c() != null) {
      resultIntent.putExtra(ARG_CROPPED_IMAGE_URI, result.c().toString());
      // -1 is the platform's RESULT_OK value.
      setResult(-1, resultIntent);
      finish();
      return;
    }

    if (result.b() == null) {
      setResult(RESULT_CANCELED, resultIntent);
      finish();
      return;
    }
    //Save the bitmap temporary in the app specific cache.
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        try {
          // The name comes from cropCase, so every crop for the same case overwrites the same file
          // in the cache directory.
          File file = new File(getCacheDir(), cropCase.getFileName());
          try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // If compress throws, the catch below cancels and the URI extra is never added.
            result.b().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            resultIntent.putExtra(ARG_CROPPED_IMAGE_URI, Uri.fromFile(file).toString());
            outputStream.flush();
          }

          setResult(-1, resultIntent);
        } catch (Exception e) {
          Logger.error(TAG, "User Image Exception:- "
              + (e != null ? e.getMessage() : ""));
          setResult(RESULT_CANCELED, resultIntent);
        }
        // finish runs on both paths, after the result has been set.
        finish();
      }
    });
  }

  @Override
  public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
    // Dismissed first because loadImageFromIntent showed the dialog before starting the load.
    dismissProgressDialog();
    if (error == null) {
      Logger.debug(TAG, "Image load successful by ARG_SELECTED_IMAGE_URI");
    } else {
      Logger.error(TAG, "Failed to load image by ARG_SELECTED_IMAGE_URI"
          + (error != null ? error.getMessage() : ""));
      SnackbarHelper.show(mCropImageView, getString(R.string.failed_to_load_image), -1);
    }
  }

  private static boolean onRotateLongClick(View view) {
    // Not consumed, so the default long-press handling still runs
    return false;
  }

  /**
   * Each constant holds a different file name, so results for different cases go to separate files
   * in the cache directory.
   */
  public enum CropCase {
    USER_IMAGE("user.png"),
    COVER_IMAGE("cover.png"),
    COMMUNITY_EDIT_IMAGE("community_cropped_edited.jpg"),
    COMMUNITY_CREATE_IMAGE("community_cropped.jpg");

    private String fileName;

    CropCase(String fileName) {
      this.fileName = fileName;
    }

    public String getFileName() {
      return this.fileName;
    }
  }
}
