/*
 * Screen for creating a community, with name and description fields, a category spinner, an image
 * taken or picked and then cropped, and a save action in the toolbar. User input flows to
 * CreateCommunityPresenter through onInputChanged, createCommunity, onImageSelected and the click
 * callbacks. The presenter drives the screen back through the CommunityCategoryView methods:
 * save-button state, category list, progress dialogs, snackbars and navigation. Camera, gallery
 * and pick requests go through CommunityCreatePermissions, with separate V33 entry points chosen
 * on API 33 and later. mPresenter has to be assigned before onActivityCreated, which calls
 * attachView on it, and it is set to null in onDestroy.
 */
package com.lorrevik.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressDialog;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.selectcroptype.SelectCropTypeBottomSheetDialogFragment;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.model.Permissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;

import unnamed.AppLogger;
import unnamed.CommunityCategoryDropDownAdapter;
import unnamed.CommunityCategoryView;
import unnamed.CommunityCreatePermissions;
import unnamed.CreateCommunityPresenter;
import unnamed.CropTypeDialogsKt;
import com.bumptech.glide.Glide;
import unnamed.Navigator;
import unnamed.PermissionDialogsKt;
import unnamed.RationaleRequest;
import unnamed.SnackbarHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CommunityCreateFragment extends AbstractDaggerFragment implements CommunityCategoryView,
        NanaProgressDialog.CancelListener, SelectCropTypeBottomSheetDialogFragment.SelectCropTypeListener {

    /**
     * Logging tag, used when a crop result cannot be read.
     */
    private static final String TAG = CommunityCreateFragment.class.getName();
    @BindView(R.id.edit_text_community_name)
    public EditText mCommunityName;
    @BindView(R.id.edit_text_description)
    public EditText mCommunityDesc;
    @BindView(R.id.image_profile)
    public ImageView mCommunityImage;
    @BindView(R.id.spinner_category)
    public Spinner mCategorySpinner;
    @BindView(com.amazon.device.ads.R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    public CreateCommunityPresenter mPresenter;
    /**
     * Non-null exactly while a progress dialog shown by showUpdatingProgressDialog is up; this
     * keeps show and hide idempotent.
     */
    @Nullable private NanaProgressDialog mProgressDialog = null;

    /**
     * Kept so enabledOptionMenu can reapply the last state the presenter reported.
     */
    private boolean mIsEnabledSaveButton = false;

    /**
     * Set only when the host context implements ErrorDialogListener, and cleared in onDetach.
     */
    @Nullable private ErrorDialogListener mListener = null;

    /**
     * Compared both with the adapter's findPosition result and with the spinner's selected
     * position, meaning no matching or selected item.
     */
    private static final int SPINNER_INVALID_POSITION = -1;

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COMMUNITY_CREATE;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The save menu itself is inflated into mToolbar in initActionBar.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_community_create, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.attachView(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, and
        // showGeneralErrorDialogAndFinish then does nothing.
        if (context instanceof ErrorDialogListener) {
            mListener = (ErrorDialogListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before super.onDestroyView runs.
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any presenter call from the fragment would fail; the text watcher relies on
        // its isViewDestroyed check to avoid that.
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void addCategoryList(List<CommunityCategory> categories, int recommendedCategory) {
        // The cast relies on initViews having installed a CommunityCategoryDropDownAdapter on the
        // spinner.
        CommunityCategoryDropDownAdapter adapter = (CommunityCategoryDropDownAdapter) mCategorySpinner.getAdapter();
        adapter.setCategories(categories);

        int pos = adapter.findPosition(recommendedCategory);
        // If the recommended category is not in the list, the spinner keeps its current selection.
        if (pos == SPINNER_INVALID_POSITION) {
            return;
        }

        mCategorySpinner.setSelection(pos);
    }

    @Override
    public void updateSaveButton(boolean canSave) {
        // The value is stored first so it can be reapplied later by initActionBar.
        mIsEnabledSaveButton = canSave;
        enabledOptionMenu();
    }

    @Override
    public void showUpdatingProgressDialog() {
        // A second show while one dialog is up is ignored, so only one dialog is ever tracked.
        if (mProgressDialog != null) {
            return;
        }
        // The dialog is cancellable, and cancelling reaches the presenter through
        // onCancelProgressDialog.
        NanaProgressDialog progressDialog = NanaProgressDialog.getInstanceWithCancellable();
        progressDialog.show(getChildFragmentManager(), NanaProgressDialog.class.getSimpleName());
        mProgressDialog = progressDialog;
    }

    @Override
    public void hideUpdatingProgressDialog() {
        if (mProgressDialog == null) {
            return;
        }
        mProgressDialog.dismiss();
        mProgressDialog = null;
    }

    @Override
    public void showNetworkProcessDialog() {
        showInternetProcessDialogUnCancellable();
    }

    @Override
    public void hideNetworkProcessDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void showGeneralErrorSnackBar() {
        SnackbarHelper.showSnackbar(mCoordinatorLayout, getString(R.string.lbl_error_general), -1);
    }

    @Override
    public void showGeneralErrorDialogAndFinish() {
        // Without a host listener no dialog is shown and nothing finishes.
        if (mListener == null) {
            return;
        }
        mListener.showErrorDialogFragmentWithListener(getString(R.string.lbl_error_general));
    }

    @Override
    public void showInternetErrorSnackBar() {
        SnackbarHelper.showSnackbar(mCoordinatorLayout,
                getString(com.lorrevik.android.data.R.string.lbl_no_internet), -1);
    }

    @Override
    public void showErrorSnackBar(String message) {
        SnackbarHelper.showSnackbar(mCoordinatorLayout, message, -1);
    }

    @Override
    public void showCommunityIcon(String imageUrl) {
        // Memory and disk caches are both skipped, so each call loads imageUrl again rather than
        // reusing a stored copy.
        Glide.with(this)
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mCommunityImage);
    }

    @Override
    public void showSelectCropTypeBottomSheetDialogFragment() {
        CropTypeDialogsKt.showCropTypeDialogInFragment(this);
    }

    public void showDeniedPermissionDialog() {
        // Every permission dialog here uses the Storage type; the V33 variants have the same body
        // but are marked for API 33 and later.
        Permissions.DeniedType deniedType = Permissions.DeniedType.Storage;
        Permissions.Denied permission = new Permissions.Denied(deniedType);
        PermissionDialogsKt.showPermissionDialogForFragment(this, permission, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showDeniedPermissionDialogV33() {
        Permissions.DeniedType deniedType = Permissions.DeniedType.Storage;
        Permissions.Denied permission = new Permissions.Denied(deniedType);
        PermissionDialogsKt.showPermissionDialogForFragment(this, permission, null);
    }

    public void showNeverAskPermissionDialog() {
        Permissions.NeverAskType neverAskType = Permissions.NeverAskType.Storage;
        Permissions.NeverAsk permission = new Permissions.NeverAsk(neverAskType);
        PermissionDialogsKt.showPermissionDialogForFragment(this, permission, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showNeverAskPermissionDialogV33() {
        Permissions.NeverAskType neverAskType = Permissions.NeverAskType.Storage;
        Permissions.NeverAsk permission = new Permissions.NeverAsk(neverAskType);
        PermissionDialogsKt.showPermissionDialogForFragment(this, permission, null);
    }

    /**
     * The rationale dialogs are the only ones that pass a RationaleRequest through, so the user's
     * answer can continue or stop the pending request; the others pass null.
     */
    public void showRationalePermissionDialog(RationaleRequest callback) {
        Permissions.RationaleType rationaleType =
                Permissions.RationaleType.Storage;
        Permissions.Rationale permission = new Permissions.Rationale(rationaleType);
        PermissionDialogsKt.showPermissionDialogForFragment(this, permission, callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showRationalePermissionDialogV33(RationaleRequest callback) {
        Permissions.RationaleType rationaleType =
                Permissions.RationaleType.Storage;
        Permissions.Rationale permission = new Permissions.Rationale(rationaleType);
        PermissionDialogsKt.showPermissionDialogForFragment(this, permission, callback);
    }

    @Override
    public void initViews() {
        // One watcher serves both fields, so an edit to either sends the trimmed name and
        // description together.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes can arrive after the view is destroyed; the presenter is not called
                // then.
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.onInputChanged(
                        StringUtils.trimWhitespace(mCommunityName.getText().toString()),
                        StringUtils.trimWhitespace(mCommunityDesc.getText().toString())
                );
            }
        };
        mCommunityName.addTextChangedListener(textWatcher);
        mCommunityDesc.addTextChangedListener(textWatcher);

        // The adapter starts empty and is filled later by addCategoryList.
        CommunityCategoryDropDownAdapter adapter = new CommunityCategoryDropDownAdapter(getContext());
        mCategorySpinner.setAdapter(adapter);
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(getString(com.lorrevik.android.data.R.string.lbl_title_create_community));
        // The menu is inflated into the toolbar, and its clicks are routed to
        // onOptionsItemSelected below.
        mToolbar.inflateMenu(R.menu.save_menu);
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        // Applies whatever save state the presenter has already reported.
        enabledOptionMenu();
    }

    @Override
    public void onCancelProgressDialog() {
        mPresenter.onCancelProgressDialog();
    }

    @Override
    public void onClickSelectFromGallery() {
        mPresenter.onClickSelectFromGallery();
    }

    @Override
    public void onClickSelectFromCamera() {
        mPresenter.onClickSelectFromCamera();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tap guard is set before the category check, so even a click that returns early below
        // blocks further taps.
        if (getPreventTap().isPrevented()) {
            return false;
        }
        getPreventTap().preventTapButtons();
        // With no category selected nothing is created.
        if (mCategorySpinner.getSelectedItemPosition() == SPINNER_INVALID_POSITION) {
            return false;
        }
        if (item.getItemId() == R.id.action_save) {
            CommunityCategoryDropDownAdapter adapter = (CommunityCategoryDropDownAdapter) mCategorySpinner.getAdapter();
            // The selected spinner position indexes into the adapter's category list.
            CommunityCategory category = adapter.getCategory(mCategorySpinner.getSelectedItemPosition());

            mPresenter.createCommunity(mCommunityName.getText().toString(),
                    mCommunityDesc.getText().toString(), category.getCategoryId());
        }
        // Other items, and the save item after createCommunity, fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Implemented by the host context, which shows the error message and handles finishing.
     */
    public interface ErrorDialogListener {
        void showErrorDialogFragmentWithListener(String message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Any exception while reading the crop result or passing it on is logged and
            // swallowed, leaving the current image unchanged.
            try {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                mPresenter.onImageSelected(result.getUri());
            } catch (Exception e) {
                AppLogger.error(TAG, "Exception during onActivityResult:" + e.getMessage());
            }
        }
    }

    /**
     * Bound through CommunityCreateFragment_ViewBinding, which forwards clicks on this view id.
     */
    @OnClick(com.applovin.mediation.R.id.image_view)
    public void pictureClickListener() {
        mPresenter.onSelectImageClicked();
    }

    @Override
    public void navigateToTakePictureWithPermissionCheck() {
        // API 33 and later use the V33 request path; older versions use the original one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CommunityCreatePermissions.requestCameraV33(this);
        } else {
            CommunityCreatePermissions.requestCamera(this);
        }
    }

    public void navigateToTakePicture() {
        // The image is cropped with a rectangular crop shape.
        Navigator.takePictureCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToTakePictureV33() {
        Navigator.takePictureCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @Override
    public void navigateToOpenGalleryWithPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CommunityCreatePermissions.requestGalleryV33(this);
        } else {
            CommunityCreatePermissions.requestGallery(this);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToOpenGalleryV33() {
        Navigator.openGalleryCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    public void navigateToOpenGallery() {
        Navigator.openGalleryCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @Override
    public void navigateToActionPickWithPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CommunityCreatePermissions.requestPickImageV33(this);
        } else {
            CommunityCreatePermissions.requestPickImage(this);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToActionPickV33() {
        Navigator.cropPickImageFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    public void navigateToActionPick() {
        Navigator.cropPickImageFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CommunityCreatePermissions maps the request code and grant results onto the matching
        // navigate or dialog methods of this fragment.
        CommunityCreatePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void enabledOptionMenu() {
        // findItem returns null until save_menu is inflated in initActionBar, so this must not run
        // before that.
        mToolbar.getMenu().findItem(R.id.action_save).setEnabled(mIsEnabledSaveButton);
    }

}
