/*
 * Runs the profile editing screen. It shows the screen name, description, icon, cover, country,
 * gender, birthday and pinned sound and playlist, and hands every user action to an injected
 * presenter. The presenter drives the screen back through the view methods here: it fills the
 * fields, opens pickers and lists, shows progress, snackbars and bottom sheets, and finally ends
 * the screen. Image picking goes through a permission helper that picks the API 33 or the older
 * request. On success the helper calls back into the matching navigateTo method; otherwise it
 * calls one of the permission dialog methods. The only mutable state the activity keeps itself is
 * the progress dialog reference, which keeps at most one progress dialog on screen.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.billing.BillingViewModel;
import com.lorrevik.android.common.custom.NanaProgressDialog;
import com.lorrevik.android.common.pickbirthday.PickBirthdayDialogFragment;
import com.lorrevik.android.common.selectcroptype.SelectCropTypeBottomSheetDialogFragment;
import com.lorrevik.android.common.selectgender.SelectGenderBottomSheetDialogFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.event.EditMyPageEvent;
import com.lorrevik.android.model.BirthdayData;
import com.lorrevik.android.model.GenderType;
import com.lorrevik.android.model.Permissions;
import com.lorrevik.android.model.SoundListType;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.jetbrains.annotations.NotNull;

import unnamed.GenderDialogsKt;
import unnamed.ViewUtils;
import com.bumptech.glide.Glide;
import unnamed.EditProfilePermissions;
import unnamed.SubscriptionNavigator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Unit;
import unnamed.EditProfilePresenter;
import unnamed.SnackbarHelper;
import unnamed.ProfileEditView;
import unnamed.Navigator;
import unnamed.PermissionDialogsKt;
import unnamed.BirthdayDialogKt;
import unnamed.ProfileEditPresenter;
import unnamed.CropTypeDialogsKt;
import unnamed.ProgressRecord;
import unnamed.RationaleRequest;

/**
 * Acts as the presenter's view and as the listener for the dialogs it opens: progress cancel, crop
 * source choice, gender sheet and birthday picker. Each listener callback is relayed to the
 * presenter.
 */
public class EditProfileActivity extends AbstractDaggerAppCompatActivity implements ProfileEditView,
        NanaProgressDialog.CancelListener,
        SelectCropTypeBottomSheetDialogFragment.SelectCropTypeListener,
        SelectGenderBottomSheetDialogFragment.SelectGenderListener,
        PickBirthdayDialogFragment.PickBirthdayListener {

    private static final String TAG = "EditProfileActivity";

    /**
     * Builds an explicit intent with no extras, so the screen loads all of its data through the
     * presenter once it is created.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, EditProfileActivity.class);
    }

    /**
     * Must be injected before onCreate runs, because onCreate attaches this view to it. The field
     * is public so that injection can write it directly.
     */
    @Inject
    public EditProfilePresenter mPresenter;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.profile_image)
    public ImageView mUserIconImage;
    @BindView(R.id.cover_image)
    public ImageView mCoverImage;
    @BindView(R.id.screen_name)
    public EditText mScreenName;
    @BindView(R.id.user_country)
    public TextView mTextUserCountry;
    @BindView(R.id.edit_profile_description)
    public EditText mUserDesc;
    @BindView(R.id.gender)
    public TextView mTextGender;
    @BindView(R.id.birthday)
    public TextView mTextBirthday;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.recommend_sound)
    public TextView mTextRecommendSound;
    @BindView(R.id.recommend_playlist)
    public TextView mTextRecommendPlaylist;
    @BindView(R.id.recommend_sound_layout)
    public RelativeLayout mRecommendSoundLayout;
    @BindView(R.id.recommend_playlist_layout)
    public RelativeLayout mRecommendPlaylistLayout;
    /**
     * Builds the BillingViewModel in both initBillingViewModel and clearBillingViewModel. Because
     * it is scoped to this activity, both calls get the same instance, so clearBillingViewModel
     * removes the same lifecycle observer that initBillingViewModel added.
     */
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    /**
     * Non-null exactly while a dialog opened by showInternetProgress is up. The show and hide
     * methods both check it, so repeated calls neither stack dialogs nor dismiss one twice.
     */
    @Nullable private NanaProgressDialog mProgressDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife binds views from it. Binding must happen
        // before attachView so that any view callback the presenter makes finds its fields set.
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.EDIT_PROFILE;
    }

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is told before super.onDestroy, while the activity and its views still
        // exist.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Opens the gender sheet directly, without asking the presenter. The choice comes back through
     * onClickGender.
     */
    private void showGenderBottomSheetDialog() {
        GenderDialogsKt.showGenderBottomSheet(this);
    }

    @Override
    public void initialize(@NonNull ProfileEditPresenter profile) {
        mScreenName.setText(profile.getScreenName());
        mUserDesc.setText(profile.getDescription());

        int size = getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
        Glide.with(this)
                .asBitmap()
                .load(profile.getIconUrl())
                .override(size, size)
                .circleCrop()
                .placeholder(R.drawable.ic_feed_placeholder)
                .into(mUserIconImage);

        Glide.with(this)
                .load(profile.getCoverUrl())
                .placeholder(R.drawable.default_cover)
                .into(mCoverImage);

        if (profile.getCountry() == null) {
            mTextUserCountry.setText(getString(R.string.lbl_edit_profile_not_selected_user_country));
        } else {
            mTextUserCountry.setText(profile.getCountry().getName());
        }

        mTextGender.setText(getString(profile.getGender().getGenderTextRes()));

        mTextBirthday.setText(profile.getBirthday().localeLabel(getResources()));

        setDefaultRecommendSoundLayout();
        setDefaultRecommendPlaylistLayout();
    }

    @Override
    public void initializeForPinnedContents(@NonNull ProgressRecord progressRecord) {

        if (progressRecord.hasId()) {
            setAttachRecommendSoundText(progressRecord.getKey());
        } else {
            setDefaultRecommendSoundLayout();
        }

        if (progressRecord.hasCount()) {
            setAttachRecommendPlaylistText(progressRecord.getLabel());
        } else {
            setDefaultRecommendPlaylistLayout();
        }
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(getString(R.string.lbl_edit_profile));
        // The menu has to be inflated here before enableDoneButton or disableDoneButton can reach
        // its first item.
        mToolbar.inflateMenu(R.menu.action_bar_edit_profile);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Routes toolbar menu taps through onOptionsItemSelected, so they pass through the same
        // double-tap guard.
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }


    @Override
    public void initBillingViewModel() {
        BillingViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().addObserver(viewModel);
        LiveDataKt.observe(viewModel.getPremiumStatusLiveData(), this, status -> {
            // プレミアム状態チェック
            mPresenter.onVisibilityChanged(status.isValid());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearBillingViewModel() {
        BillingViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void finishForChanged() {
        // My page reloads the profile on this event.
        RxBusProvider.getInstance().send(new EditMyPageEvent());
        finish();
    }


    @Override
    public void finishForNotChanged() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (getPreventTap().isPrevented()) {
            return false;
        }
        getPreventTap().preventTapButtons();

        int id = item.getItemId();

        if (id == R.id.menu_withdraw_done) {
            hideKeyboard();
            mPresenter.onSave(mScreenName.getText().toString(), mUserDesc.getText().toString());
        }
        return super.onOptionsItemSelected(item);
    }


    @Override public void showInternetProgress() {
        if (mProgressDialog != null) return;

        // The dialog is the cancellable variant. If the user cancels it, the callback reaches the
        // presenter through onCancelProgressDialog.
        NanaProgressDialog progressDialog = NanaProgressDialog.getInstanceWithCancellable();
        progressDialog.show(getSupportFragmentManager(), NanaProgressDialog.class.getSimpleName());
        mProgressDialog = progressDialog;
    }

    @Override public void hideInternetProgress() {
        if (mProgressDialog == null) return;

        mProgressDialog.dismiss();
        // Clearing the reference lets the next showInternetProgress create a fresh dialog.
        mProgressDialog = null;
    }

    @Override public void showNetworkErrorForSnackBar() {
        SnackbarHelper.showSnackBar(mCoordinatorLayout, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showAPIErrorForSnackbBar(String message) {
        SnackbarHelper.showSnackBar(mCoordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showGeneralErrorForSnackBar() {
        SnackbarHelper.showSnackBar(mCoordinatorLayout, getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showUserIcon(@NonNull String iconFileName) {
        Glide.with(this)
                .load(iconFileName)
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_feed_placeholder)
                .into(mUserIconImage);
    }

    /**
     * Does the same camera crop navigation as navigateToTakePictureV33. Only the V33 variant
     * carries the API 33 requirement.
     */
    public void navigateToTakePicture(@NonNull CropImageView.c kind) {
        Navigator.takePictureCrop(this, kind);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToTakePictureV33(@NonNull CropImageView.c kind) {
        Navigator.takePictureCrop(this, kind);
    }

    @Override
    public void navigateToTakePictureWithPermissionCheck(@NonNull CropImageView.c kind) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EditProfilePermissions.requestTakePictureV33(this, kind);
        } else {
            EditProfilePermissions.requestTakePicture(this, kind);
        }
    }

    public void navigateToActionPick(@NonNull CropImageView.c kind) {
        Navigator.cropPickImage(this, kind);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToActionPickV33(@NonNull CropImageView.c kind) {
        Navigator.cropPickImage(this, kind);
    }

    @Override
    public void navigateToActionPickWithPermissionCheck(@NonNull CropImageView.c kind) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EditProfilePermissions.requestActionPickV33(this, kind);
        } else {
            EditProfilePermissions.requestActionPick(this, kind);
        }
    }

    public void navigateToOpenGallery(@NonNull CropImageView.c kind) {
        Navigator.openGalleryCrop(this, kind);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToOpenGalleryV33(@NonNull CropImageView.c kind) {
        Navigator.openGalleryCrop(this, kind);
    }

    @Override
    public void navigateToOpenGalleryWithPermissionCheck(@NonNull CropImageView.c kind) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EditProfilePermissions.requestOpenGalleryV33(this, kind);
        } else {
            EditProfilePermissions.requestOpenGallery(this, kind);
        }
    }

    @Override
    public void navigateToSelectCountryList() {
        Navigator.openSelectCountryList(this);
    }

    @Override
    public void navigateToSubscriptionPortalForPinnedPlaylist() {
        SubscriptionNavigator.openSubscriptionPortal(this, BillingEventType.PINNED_PLAYLIST);
    }

    @Override
    public void navigateToSelectMySoundList() {
        Navigator.openSelectSoundListFromEditProfile(this, SoundListType.SOUND_LIST);
    }

    @Override
    public void navigateToSelectApplauseSoundList() {
        Navigator.openSelectSoundListFromEditProfile(this, SoundListType.APPLAUSED_SOUND_LIST);
    }

    @Override
    public void navigateToPlaylistFromEditProfile() {
        // Reads the user id from preferences at the moment of the call, so the playlist list opens
        // for whichever user is currently stored.
        Navigator.openPlaylistFromEditProfile(this, UserPreferences.getInstance(this).getUserId());
    }

    @Override
    public void navigateToSubscriptionPortalForPinnedPost() {
        SubscriptionNavigator.openSubscriptionPortal(this, BillingEventType.PINNED_POST);
    }

    @Override
    public void showCoverIcon(@NonNull String coverFileName) {
        Glide.with(this)
                .load(coverFileName)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_cover)
                .into(mCoverImage);
    }

    @Override
    public void showSelectCropTypeBottomSheetDialogFragment() {
        CropTypeDialogsKt.showCropTypeDialog(this);
    }

    @Override
    public void setAttachRecommendSoundText(@NonNull String title) {
        ViewUtils.setCompoundDrawables(mTextRecommendSound, 0, 0, 0, 0);
        mTextRecommendSound.setText(title);
        mTextRecommendSound.setCompoundDrawablePadding(0);
    }

    private void setDefaultRecommendSoundLayout() {
        // Shows the recommend label with the premium drawable in the first slot and a gap from the
        // 8dp spacing resource. setAttachRecommendSoundText reverses all three of these settings.
        mTextRecommendSound.setText(getString(R.string.lbl_recommend_setting));
        ViewUtils.setCompoundDrawables(mTextRecommendSound, R.drawable.premium, 0, 0, 0);
        int leftMargin = getResources().getDimensionPixelSize(R.dimen.space_8dp);
        mTextRecommendSound.setCompoundDrawablePadding(leftMargin);
    }

    @Override
    public void setAttachRecommendPlaylistText(@NonNull String playlistName) {
        ViewUtils.setCompoundDrawables(mTextRecommendPlaylist, 0, 0, 0, 0);
        mTextRecommendPlaylist.setText(playlistName);
        mTextRecommendPlaylist.setCompoundDrawablePadding(0);
    }

    private void setDefaultRecommendPlaylistLayout() {
        // Mirrors setDefaultRecommendSoundLayout for the playlist row.
        mTextRecommendPlaylist.setText(getString(R.string.lbl_recommend_setting));
        ViewUtils.setCompoundDrawables(mTextRecommendPlaylist, R.drawable.premium, 0, 0, 0);
        int leftMargin = getResources().getDimensionPixelSize(R.dimen.space_8dp);
        mTextRecommendPlaylist.setCompoundDrawablePadding(leftMargin);
    }

    @Override
    public void showDefaultRecommendSoundView() {
        setDefaultRecommendSoundLayout();
    }

    @Override
    public void showDefaultRecommendPlaylistView() {
        setDefaultRecommendPlaylistLayout();
    }

    @Override
    public void showPickBirthdayDialogFragment(@NonNull final BirthdayData defaultData) {
        BirthdayDialogKt.showBirthdayDialog(this, defaultData);
    }

    @Override
    public void showUserCountryName(@NonNull String name) {
        mTextUserCountry.setText(name);
    }

    @Override
    public void enableDoneButton() {
        mToolbar.getMenu().getItem(0).setEnabled(true);
    }

    @Override
    public void disableDoneButton() {
        mToolbar.getMenu().getItem(0).setEnabled(false);
    }

    @OnClick
    public void openSNSActivity() {
        Navigator.openSwitchSocialPublicStatus(this, false);

    }

    @OnClick
    public void coverImageClicked() {
        mPresenter.onCoverImageClick();
    }

    @OnClick
    public void userImageClicked() {
        mPresenter.onClickUserIcon();
    }

    @OnClick
    public void userCountryClicked() {
        mPresenter.onSelectCountryClick();
    }

    @OnClick
    public void genderClicked() {
        showGenderBottomSheetDialog();
    }

    @OnClick
    public void birthdayClicked() {
        mPresenter.onBirthdayClick();
    }

    @OnTextChanged
    public void onScreenNameTextChanged(Editable text) {
        mPresenter.onNameChanged(text.toString());
    }

    @Override public void onCancelProgressDialog() {
        mPresenter.onCancelProgressDialog();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first. The presenter then gets every result, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grant results go to the permission helper. It either calls the matching navigateTo
        // method or one of the permission dialog methods below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EditProfilePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClickGender(@NotNull GenderType gender) {
        mTextGender.setText(getString(gender.getGenderTextRes()));
        mPresenter.onClickGender(gender);
    }

    @Override
    public void onSelectedBirthday(@NotNull final BirthdayData data) {
        mTextBirthday.setText(data.localeLabel(getResources()));
        mPresenter.onSelectedBirthday(data);
    }

    @OnClick
    public void recommendSoundClicked() {
        mPresenter.onPinnedPostClick();
    }

    @OnClick
    public void recommendPlaylistClicked() {
        mPresenter.onPinnedPlaylistClick();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showNeverAskPermissionDialogV33() {
        PermissionDialogsKt.showPermissionDialog(this, new Permissions.NeverAsk(Permissions.NeverAskType.Storage), null);
    }

    public void showDeniedPermissionDialog() {
        PermissionDialogsKt.showPermissionDialog(this, new Permissions.Denied(Permissions.DeniedType.Storage), null);
    }

    public void showNeverAskPermissionDialog() {
        PermissionDialogsKt.showPermissionDialog(this, new Permissions.NeverAsk(Permissions.NeverAskType.Storage), null);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showRationalePermissionDialogV33(final RationaleRequest callback) {
        PermissionDialogsKt.showPermissionDialog(this, new Permissions.Rationale(Permissions.RationaleType.Storage), callback);
    }

    public void showRationalePermissionDialog(final RationaleRequest callback) {
        PermissionDialogsKt.showPermissionDialog(this, new Permissions.Rationale(Permissions.RationaleType.Storage), callback);
    }

    @Override
    public void showRecommendSoundBottomSheetDialog(boolean enableUnlink) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = getLayoutInflater().inflate(R.layout.bottom_menu_recommend_sound, null);
        dialog.setContentView(view);
        dialog.show();

        FrameLayout frameLayoutSelectLink = view.findViewById(R.id.frame_layout_select_link);
        frameLayoutSelectLink.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                mPresenter.onApplauseSoundClick();
            }
        });

        FrameLayout frameLayoutChangePlaying = view.findViewById(R.id.frame_change_playing);
        frameLayoutChangePlaying.setVisibility(View.VISIBLE);
        frameLayoutChangePlaying.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                mPresenter.onSelectMySoundClick();
            }
        });

        FrameLayout layout = view.findViewById(R.id.layout_06c1);
        // The unlink row is visible and clickable only when enableUnlink is true. Otherwise it is
        // GONE and has no listener.
        if (enableUnlink) {
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dialog.dismiss();
                    mPresenter.onUseDefaultSound();
                }
            });
        } else {
            layout.setVisibility(View.GONE);
        }

        // Cancel only dismisses the sheet, and the presenter is not told.
        FrameLayout frameLayoutCancel = view.findViewById(R.id.frame_cancel);
        frameLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showRecommendPlaylistBottomSheetDialog(boolean enableUnlink) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = getLayoutInflater().inflate(R.layout.bottom_menu_recommend_playlist, null);
        dialog.setContentView(view);
        dialog.show();

        FrameLayout frameLayoutSelectLink = view.findViewById(R.id.frame_layout_select_link_078c);
        frameLayoutSelectLink.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                mPresenter.onPlaylistClick();
            }
        });

        FrameLayout layout = view.findViewById(R.id.layout);
        // Uses the same rule as the sound sheet: without enableUnlink the default-playlist row is
        // hidden and never wired.
        if (enableUnlink) {
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dialog.dismiss();
                    mPresenter.onUseDefaultPlaylist();
                }
            });
        } else {
            layout.setVisibility(View.GONE);
        }

        FrameLayout frameLayoutCancel = view.findViewById(R.id.frame_cancel);
        frameLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showSoundNotFoundErrorForSnackBar() {
        SnackbarHelper.showSnackBar(mCoordinatorLayout, getString(R.string.lbl_sound_has_been_deleted), Snackbar.LENGTH_SHORT);
    }

}
