/*
 * Runs the screen for editing an existing community's name, description, category and icon, acting
 * as a passive view for CommunityEditPresenter. Lifecycle callbacks and user actions are forwarded
 * to the presenter, which calls back through the CommunityEditView methods to fill fields, fill
 * the category spinner, toggle the save menu item, show dialogs or snackbars, and finish. Starting
 * values travel in the arguments Bundle built by getInstance and are read in onCreate.
 * onActivityCreated sets up the toolbar menu and the spinner adapter before starting the
 * presenter, because addCategoryList and toggleSaveButton depend on both. Image picking is routed
 * through StoragePermissionHelper, which is given this fragment and is chosen by API level; the
 * plain navigate and permission-dialog variants are not called from inside this class.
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

import com.google.android.material.snackbar.Snackbar;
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

import unnamed.CommunityCategoryDropDownAdapter;
import unnamed.CommunityEditPresenter;
import unnamed.CommunityEditView;
import unnamed.CropTypeDialogsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import unnamed.Navigator;
import unnamed.RationaleRequest;
import unnamed.PermissionDialogsKt;
import unnamed.SnackbarHelper;
import unnamed.StoragePermissionHelper;

public class CommunityEditFragment extends AbstractDaggerFragment implements CommunityEditView, NanaProgressDialog.CancelListener, SelectCropTypeBottomSheetDialogFragment.SelectCropTypeListener{
    private static final String TAG = CommunityEditFragment.class.getName();

    /**
     * Keys for the arguments Bundle, written by getInstance and read back in onCreate, so both
     * sides must use these same constants.
     */
    private static final String ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID";
    private static final String ARG_COMMUNITY_CATEGORY_ID = "ARG_COMMUNITY_CATEGORY_ID";
    private static final String ARG_COMMUNITY_NAME = "ARG_COMMUNITY_NAME";
    private static final String ARG_COMMUNITY_DESCRIPTION = "ARG_COMMUNITY_DESCRIPTION";
    private static final String ARG_COMMUNITY_ICON_URL = "ARG_COMMUNITY_ICON_URL";

    /**
     * These view fields are filled by CommunityEditFragment_ViewBinding when onCreateView binds
     * the layout, and set back to null when that binding's unbind runs.
     */
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.edit_name)
    public EditText mCommunityName;
    @BindView(R.id.community_description)
    public EditText mCommunityDescription;
    @BindView(R.id.community_icon)
    public ImageView mCommunityIcon;
    @BindView(R.id.category_spinner)
    public Spinner mCategorySpinner;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    /**
     * Receives every lifecycle event and user action; it must be assigned before onCreate, which
     * calls it without a null check.
     */
    public CommunityEditPresenter mPresenter;

    /**
     * Stored enable state for the save menu item, applied by enabledOptionMenu. It starts false,
     * so save stays disabled until the presenter calls toggleSaveButton(true).
     */
    private boolean mIsEnabledSaveButton = false;

    /**
     * Non-null only while the cancellable updating dialog is showing. The null checks in
     * showUpdatingProgressDialog and hideUpdatingProgressDialog let either be called repeatedly
     * without effect.
     */
    @Nullable
    private NanaProgressDialog mProgressDialog = null;

    /**
     * Host activity, set in onAttach only if it implements ErrorDialogListener and cleared in
     * onDetach; while null, showGeneralErrorDialogAndFinish does nothing.
     */
    @Nullable
    private ErrorDialogListener mListener = null;

    /**
     * Packs the starting values into fragment arguments rather than fields, because arguments are
     * kept when the system recreates the fragment.
     */
    public static CommunityEditFragment getInstance(
        int communityId, @NonNull String communityName,
        @NonNull String communityDescription, int communityCategoryId,
        @NonNull String communityIconUrl) {
        final CommunityEditFragment instance = new CommunityEditFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(ARG_COMMUNITY_ID, communityId);
        bundle.putString(ARG_COMMUNITY_NAME, communityName);
        bundle.putString(ARG_COMMUNITY_DESCRIPTION, communityDescription);
        bundle.putString(ARG_COMMUNITY_ICON_URL, communityIconUrl);
        bundle.putInt(ARG_COMMUNITY_CATEGORY_ID, communityCategoryId);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Implemented by the host activity to show an error dialog carrying the given message.
     */
    public interface ErrorDialogListener {
        void showErrorDialogFragmentWithListener(final String errorMessage);
    }

    @Override
    public void addCategoryList(final List<CommunityCategory> categoryList, final int currentCategoryId) {
        // The cast relies on initViews having installed a CommunityCategoryDropDownAdapter, so this must
        // not be called before initViews.
        final CommunityCategoryDropDownAdapter adapter = (CommunityCategoryDropDownAdapter) mCategorySpinner.getAdapter();
        adapter.setCategories(categoryList);

        // A position of -1 means the current category is not in the list. The spinner then keeps
        // its default selection instead of being given an invalid index.
        final int position = adapter.findPosition(currentCategoryId);
        if (position == -1) {
            return;
        }

        mCategorySpinner.setSelection(position);
    }

    /**
     * Leaves without setting an activity result, unlike finishForUpdated.
     */
    @Override
    public void finishForNotUpdated() {
        onBackPressed();
    }

    @Override
    public void finishForUpdated() {
        // With no activity there is nothing to receive the result, so the method returns without
        // navigating back either.
        if (getActivity() == null) {
            return;
        }

        final Intent intent = new Intent();
        // RESULT_OK with an empty Intent tells the caller only that the community changed; no data
        // is sent back.
        getActivity().setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COMMUNITY_EDIT;
    }

    @Override
    public void hideNetworkProcessDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void hideUpdatingProgressDialog() {
        if (mProgressDialog == null) {
            return;
        }
        mProgressDialog.dismiss();
        mProgressDialog = null;
    }

    public void initActionBar() {
        mToolbar.setTitle(getString(com.lorrevik.android.data.R.string.lbl_community_edit));
        mToolbar.inflateMenu(R.menu.community_edit);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        // Applies the stored enable state right after the menu is inflated, since findItem cannot
        // find menu_done before inflation.
        enabledOptionMenu();
    }

    private void enabledOptionMenu() {
        mToolbar.getMenu().findItem(R.id.menu_done).setEnabled(mIsEnabledSaveButton);
    }

    public void initViews() {
        // One watcher is shared by both fields, so an edit in either one sends both trimmed values
        // to the presenter together.
        final TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text callbacks can arrive after the view is destroyed, when the bound fields may
                // already be null.
                if (isViewDestroyed()) {
                    return;
                }

                mPresenter.onChangeText(
                    StringUtils.trimWhitespace(mCommunityName.getText().toString()),
                    StringUtils.trimWhitespace(mCommunityDescription.getText().toString())
                );
            }
        };
        mCommunityName.addTextChangedListener(tw);
        mCommunityDescription.addTextChangedListener(tw);
        // The adapter starts empty; categories arrive later through addCategoryList.
        CommunityCategoryDropDownAdapter adapter = new CommunityCategoryDropDownAdapter(getContext());
        mCategorySpinner.setAdapter(adapter);
    }

    @Override
    public void initialize(String communityName, String communityDescription, String iconUrl) {
        mCommunityName.setText(communityName);
        mCommunityDescription.setText(communityDescription);
        // The existing icon loads with Glide's default caching, unlike the freshly cropped image
        // in showCommunityIcon.
        Glide.with(this).load(iconUrl).into(mCommunityIcon);
    }

    public void navigateToActionPick() {
        // Every pick, gallery and camera path in this class uses the RECTANGLE crop shape.
        Navigator.cropPickImageFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @RequiresApi(33)
    public void navigateToActionPickV33() {
        Navigator.cropPickImageFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @Override
    public void navigateToActionPickWithPermissionCheck() {
        // TIRAMISU is API 33. On that level and above, the V33 permission flow is used; below it,
        // the older one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StoragePermissionHelper.navigateToActionPickV33WithPermissionCheck(this);
        } else {
            StoragePermissionHelper.navigateToActionPickWithPermissionCheck(this);
        }
    }

    public void navigateToOpenGallery() {
        Navigator.openGalleryCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @RequiresApi(33)
    public void navigateToOpenGalleryV33() {
        Navigator.openGalleryCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @Override
    public void navigateToOpenGalleryWithPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StoragePermissionHelper.navigateToOpenGalleryV33WithPermissionCheck(this);
        } else {
            StoragePermissionHelper.navigateToOpenGalleryWithPermissionCheck(this);
        }
    }

    public void navigateToTakePicture() {
        Navigator.takePictureCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @RequiresApi(33)
    public void navigateToTakePictureV33() {
        Navigator.takePictureCropFromFragment(this, CropImageView.CropShape.RECTANGLE);
    }

    @Override
    public void navigateToTakePictureWithPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StoragePermissionHelper.navigateToTakePictureV33WithPermissionCheck(this);
        } else {
            StoragePermissionHelper.navigateToTakePictureWithPermissionCheck(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
        initViews();
        mPresenter.onActivityCreated(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only crop results are handled; the cropped image's Uri is passed to the presenter.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            mPresenter.onCropImageResult(result.getUri());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the listener are still accepted; error dialogs are then
        // skipped.
        if (context instanceof ErrorDialogListener) {
            mListener = (ErrorDialogListener) context;
        }
    }

    /**
     * Invoked through NanaProgressDialog.CancelListener and passed straight on to the presenter.
     */
    @Override
    public void onCancelProgressDialog() {
        mPresenter.onCancelProgressDialog();
    }

    @OnClick(R.id.image_view)
    public void onClickCommunityIcon() {
        mPresenter.onClickCommunityIcon();
    }

    @Override
    public void onClickSelectFromCamera() {
        mPresenter.onClickSelectFromCamera();
    }

    @Override
    public void onClickSelectFromGallery() {
        mPresenter.onClickSelectFromGallery();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through getInstance, since the arguments are read here
        // without a null check.
        final Bundle args = getArguments();
        final int communityId = args.getInt(ARG_COMMUNITY_ID);
        final int categoryId = args.getInt(ARG_COMMUNITY_CATEGORY_ID);
        final String communityName = args.getString(ARG_COMMUNITY_NAME);
        final String description = args.getString(ARG_COMMUNITY_DESCRIPTION);
        final String iconUrl = args.getString(ARG_COMMUNITY_ICON_URL);
        mPresenter.onCreate(communityId, categoryId, communityName, description, iconUrl);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View view = inflater.inflate(R.layout.fragment_community_edit, container, false);
        // ButterKnife.bind fills the @BindView fields and returns the Unbinder, which is handed to
        // the base class.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is notified first, while the views still exist, before the base class
        // tears the view down.
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If taps are already blocked the event is dropped; otherwise taps are blocked before
        // handling, so one burst of taps cannot send save twice.
        if (getPreventTap().isPrevented()) {
            return false;
        }
        getPreventTap().preventTapButtons();

        final int id = item.getItemId();

        if (id == R.id.menu_done) {
            // The selected category is read from the adapter by spinner position. The presenter
            // receives the untrimmed text here, while each edit sends trimmed values.
            final CommunityCategoryDropDownAdapter adapter = (CommunityCategoryDropDownAdapter) mCategorySpinner.getAdapter();
            final CommunityCategory category = adapter.getCategory(mCategorySpinner.getSelectedItemPosition());
            mPresenter.onClickSave(
                mCommunityName.getText().toString(),
                mCommunityDescription.getText().toString(),
                category.getCategoryId()
            );
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to the same helper that started the request.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showCommunityIcon(String url) {
        // Glide skips both memory and disk cache, so a new cropped image is loaded fresh even when
        // its URL matches one loaded before.
        Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mCommunityIcon);
    }

    public void showDeniedPermissionDialog() {
        PermissionDialogsKt.showPermissionDialogForFragment(
            this,
            new Permissions.Denied(Permissions.DeniedType.Storage),
            null);
    }

    @RequiresApi(33)
    public void showDeniedPermissionDialogV33() {
        PermissionDialogsKt.showPermissionDialogForFragment(
            this,
            new Permissions.Denied(Permissions.DeniedType.Storage),
            null);
    }

    @Override
    public void showErrorForSnackbar(final String message) {
        SnackbarHelper.show(mCoordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showGeneralErrorDialogAndFinish() {
        // When no host listener is attached, the call has no effect.
        if (mListener == null) {
            return;
        }
        mListener.showErrorDialogFragmentWithListener(getString(R.string.lbl_general_error));
    }

    @Override
    public void showGeneralErrorForSnackbar() {
        SnackbarHelper.show(mCoordinatorLayout, getString(R.string.lbl_general_error), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showInternetErrorForSnackbar() {
        SnackbarHelper.show(mCoordinatorLayout, getString(com.lorrevik.android.data.R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showNetworkProcessDialog() {
        // Uses the base class's uncancellable process dialog, not the cancellable updating dialog.
        showInternetProcessDialogUnCancellable();
    }

    public void showNeverAskPermissionDialog() {
        PermissionDialogsKt.showPermissionDialogForFragment(
            this,
            new Permissions.NeverAsk(Permissions.NeverAskType.Storage),
            null);
    }

    @RequiresApi(33)
    public void showNeverAskPermissionDialogV33() {
        PermissionDialogsKt.showPermissionDialogForFragment(
            this,
            new Permissions.NeverAsk(Permissions.NeverAskType.Storage),
            null);
    }

    /**
     * The RationaleRequest is forwarded to the dialog; the Denied and NeverAsk dialogs receive
     * null instead.
     */
    public void showRationalePermissionDialog(RationaleRequest callback) {
        PermissionDialogsKt.showPermissionDialogForFragment(
            this,
            new Permissions.Rationale(Permissions.RationaleType.Storage),
            callback);
    }

    @RequiresApi(33)
    public void showRationalePermissionDialogV33(RationaleRequest callback) {
        PermissionDialogsKt.showPermissionDialogForFragment(
            this,
            new Permissions.Rationale(Permissions.RationaleType.Storage),
            callback);
    }

    @Override
    public void showSelectCropTypeBottomSheetDialogFragment() {
        CropTypeDialogsKt.showCropTypeDialogInFragment(this);
    }

    @Override
    public void showUpdatingProgressDialog() {
        // Only one updating dialog exists at a time; a call while one is showing is ignored.
        if (mProgressDialog != null) {
            return;
        }

        final NanaProgressDialog dialog = NanaProgressDialog.getInstanceWithCancellable();

        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        dialog.show(getChildFragmentManager(), NanaProgressDialog.class.getSimpleName());
        mProgressDialog = dialog;
    }

    @Override
    public void toggleSaveButton(boolean isEnable) {
        // Without an activity the stored state is left unchanged, so a later enable must be sent
        // again.
        if (getActivity() == null) {
            return;
        }
        mIsEnabledSaveButton = isEnable;
        enabledOptionMenu();
    }
}
