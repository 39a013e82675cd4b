/*
 * Drives a profile-editing screen. attachView loads the stored profile, clicks and activity
 * results collect pending edits in fields, and onSave compares those edits with the profile before
 * sending one update off the main thread. Picking an image takes two steps: the icon or cover
 * click records pendingImageTarget, and the crop result that arrives later is routed by it. Pinned
 * contents load on the first visible transition, which also replays a billing event stored by
 * onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.BirthdayData;
import com.lorrevik.android.model.GenderType;
import com.lorrevik.android.model.UserCountry;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class EditProfilePresenter implements EditProfileUserActions {

	public enum PictureTarget {
		NONE,
		COVER_IMAGE,
		USER_ICON;

		private boolean isCoverImage() {
			return this == COVER_IMAGE;
		}

		private boolean isUserIcon() {
			return this == USER_ICON;
		}

		public static CropImageView.CropShape cropShapeOf(PictureTarget target) {
			return target.getCropShape();
		}

		public static boolean isCoverImageTarget(PictureTarget target) {
			return target.isCoverImage();
		}

		public static boolean isUserIconTarget(PictureTarget target) {
			return target.isUserIcon();
		}

		/**
		 * Only COVER_IMAGE gets a rectangular crop; USER_ICON and NONE both fall through to the
		 * oval.
		 */
		private CropImageView.CropShape getCropShape() {
			if (isCoverImage()) {
				return CropImageView.CropShape.RECTANGLE;
			}

			return CropImageView.CropShape.OVAL;
		}
	}

	public ProfileEditView view;
	public PinnedContentUseCase pinnedContentUseCase;
	public LoadProfileUseCase loadProfileUseCase;
	public ProfileUpdateUseCase profileUpdateUseCase;
	public ProfileEditPresenter profile;
	@Nullable
	public ProgressRecord pinnedContents = null;
	@Nullable
	public CompositeDisposable disposables = null;
	/**
	 * Assigned only by the icon and cover clicks and never reset, so a later crop result follows
	 * the most recent click.
	 */
	public EditProfilePresenter.PictureTarget pendingImageTarget = PictureTarget.NONE;
	@Nullable
	public String userIconPath = null;
	public boolean coverImageChanged = false;
	@Nullable
	public String coverImagePath = null;
	@Nullable
	public UserCountry userCountry = null;
	public GenderType gender = GenderType.SKIP;
	@Nullable
	public BirthdayData birthday = null;
	public DebugPreferences mDebugPreferences;
	/**
	 * soundPinned and playlistPinned mark pinned edits so that onSave does not report the form as
	 * unchanged.
	 */
	public boolean soundPinned = false;
	public boolean playlistPinned = false;
	/**
	 * Keeps pinnedContentUseCase from running more than once per presenter.
	 */
	public boolean pinnedLoaded = false;
	public boolean visible = false;
	@Nullable
	public BillingEventType pendingBillingEvent = null;

	public EditProfilePresenter(DebugPreferences debugPreferences,
	                            ProfileUpdateUseCase profileUpdateUseCase,
	                            LoadProfileUseCase loadProfileUseCase,
	                            PinnedContentUseCase pinnedContentUseCase) {
		this.mDebugPreferences = debugPreferences;
		this.profileUpdateUseCase = profileUpdateUseCase;
		this.loadProfileUseCase = loadProfileUseCase;
		this.pinnedContentUseCase = pinnedContentUseCase;
	}

	/**
	 * visible is set before anything else, so a replayed click sees isHidden() as false and opens
	 * its dialog rather than the subscription portal. Event types other than the two pinned ones
	 * are dropped, and the stored event is cleared either way.
	 */
	@Override
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;

		if (!visible) {
			return;
		}

		if (!pinnedLoaded) {
			pinnedContents = pinnedContentUseCase.execute();
			pinnedLoaded = true;
			view.initializeForPinnedContents(pinnedContents);
		}

		if (pendingBillingEvent != null) {
			switch (pendingBillingEvent) {
				case PINNED_POST:
					onPinnedPostClick();
					break;
				case PINNED_PLAYLIST:
					onPinnedPlaylistClick();
					break;
				default:
					break;
			}
			pendingBillingEvent = null;
		}
	}

	/**
	 * A hidden screen sends the user to the subscription portal; otherwise the sound sheet opens
	 * only after pinned contents have loaded.
	 */
	@Override
	public void onPinnedPostClick() {
		if (isHidden()) {
			view.navigateToSubscriptionPortalForPinnedPost();
			return;
		}

		if (pinnedContents == null) {
			return;
		}

		view.showRecommendSoundBottomSheetDialog(pinnedContents.hasId());
	}

	/**
	 * Reloads the profile on each attach and resets coverImageChanged, but leaves the icon path,
	 * country and pin flags as they were. The disposable container is created only when absent,
	 * which replaces one nulled by onDestroy.
	 */
	@Override
	public void attachView(ProfileEditView view) {
		this.view = view;

		profile = loadProfileUseCase.execute();
		coverImageChanged = false;

		gender = profile.getGender();
		birthday = profile.getBirthday();

		view.initActionBar();
		view.initialize(profile);
		if (disposables == null) {
			disposables = new CompositeDisposable();
		}
		view.initBillingViewModel();
	}

	/**
	 * Counts as a playlist edit for onSave even though it resets the selection. Does nothing
	 * before pinned contents load.
	 */
	@Override
	public void onUseDefaultPlaylist() {

		if (pinnedContents == null) {
			return;
		}

		pinnedContents.resetCountAndLabel();
		playlistPinned = true;
		view.showDefaultRecommendPlaylistView();
	}

	@Override
	public void onSave(String name, String introduction) {

		if (disposables == null) {
			return;
		}

		// Finishes without a request only when name, introduction, gender and birthday match the
		// loaded profile and no pin, icon, cover or country edit is pending. Any difference sends
		// every field.
		if (profile.getScreenName().equals(name)
				&& profile.getDescription().equals(introduction)
				&& profile.getGender().equals(gender)
				&& profile.getBirthday().equals(birthday)
				&& !soundPinned
				&& !playlistPinned
				&& userIconPath == null
				&& !coverImageChanged
				&& userCountry == null) {

			view.finishForNotChanged();
			return;
		}

		view.showInternetProgress();

		// A cover marked as changed but with no path is sent as a deletion. Changed true with a
		// null path gives deleteCover true, while a newly cropped path gives false.
		boolean deleteCover = coverImageChanged && coverImagePath == null;

		// Runs on the io scheduler and reports on the main one. doFinally hides the progress after
		// success or error, and the subscription is kept in disposables so a cancel or destroy can
		// stop it.
		disposables.add(profileUpdateUseCase.update(name, introduction, pinnedContents, userCountry, userIconPath, deleteCover, coverImagePath, gender, birthday)
				.subscribeOn(Schedulers.io())
				.observeOn(MainScheduler.getMainScheduler())
				.doFinally(() -> view.hideInternetProgress())
				.subscribe(response -> view.finishForChanged(), error -> {
					ErrorHandler.handleError(error, new ErrorHandler.ErrorCallback() {
						@Override
						public void onApiError(String message) {
							view.showAPIErrorForSnackbBar(message);
						}

						@Override
						public void onNetworkError(ErrorHandler.ErrorType type) {
							view.showNetworkErrorForSnackBar();
						}

						@Override
						public void onGeneralError(ErrorHandler.ErrorType type) {
							view.showGeneralErrorForSnackBar();
						}

						@Override
						public void onUnknownError() {
							view.showSoundNotFoundErrorForSnackBar();
						}
					});
				})
		);
	}

	/**
	 * The target is recorded first because both the crop shape here and the later crop result read
	 * it. When isBeforeAndroid10 is set the picker opens at once; otherwise a sheet offers camera
	 * or gallery, and those handlers read the target again.
	 */
	@Override
	public void onCoverImageClick() {
		pendingImageTarget = PictureTarget.COVER_IMAGE;
		if (CropTypeDialogsKt.isBeforeAndroid10) {
			view.navigateToActionPickWithPermissionCheck(PictureTarget.cropShapeOf(pendingImageTarget));
		} else {
			view.showSelectCropTypeBottomSheetDialogFragment();
		}
	}

	@Override
	public void onSelectCountryClick() {
		view.navigateToSelectCountryList();
	}

	@Override
	public void onBirthdayClick() {
		view.showPickBirthdayDialogFragment(birthday);
	}

	@Override
	public void onUseDefaultSound() {
		if (pinnedContents == null) {
			return;
		}

		pinnedContents.resetIdAndKey();
		soundPinned = true;

		view.showDefaultRecommendSoundView();
	}

	@Override
	public void onApplauseSoundClick() {
		view.navigateToSelectApplauseSoundList();
	}

	@Override
	public void onPinnedPlaylistClick() {
		if (isHidden()) {
			view.navigateToSubscriptionPortalForPinnedPlaylist();
			return;
		}

		if (pinnedContents == null) {
			return;
		}

		view.showRecommendPlaylistBottomSheetDialog(pinnedContents.hasCount());
	}

	@Override
	public void onPlaylistClick() {
		view.navigateToPlaylistFromEditProfile();
	}

	/**
	 * Done stays enabled only while the name still has content after
	 * StringUtils.removeIdeographicSpaces.
	 */
	@Override
	public void onNameChanged(String name) {

		if (TextUtils.isEmpty(StringUtils.removeIdeographicSpaces(name))) {
			view.disableDoneButton();
		} else {
			view.enableDoneButton();
		}
	}

	@Override
	public void onSelectMySoundClick() {
		view.navigateToSelectMySoundList();
	}

	/**
	 * Cancelled results and null data are ignored. The 290 branch only stores the billing event,
	 * which runs on the next visible transition. Missing numeric extras fall back to 0.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		if (data == null) {
			return;
		}

		switch (requestCode) {
			case 203:
				CropImage.ActivityResult result = CropImage.getActivityResult(data);
				applyCroppedImage(result.getUri());
				break;

			case 200:
				attachSound(data.getLongExtra("SELECTED_POST_ID", 0),
						data.getStringExtra("SELECTED_POST_ARTIST"),
						data.getStringExtra("SELECTED_POST_TITLE"));
				break;

			case 210:
				attachPlaylist(data.getIntExtra("SELECTED_PLAYLIST_ID", 0),
						data.getStringExtra("SELECTED_PLAYLIST_TITLE"));
				break;

			case 190:
				applyCountry(data.getStringExtra("RET_COUNTRY_CODE"),
						data.getStringExtra("RET_COUNTRY_NAME"));
				break;

			case 290:
				pendingBillingEvent = (BillingEventType) data.getSerializableExtra("RET_BILLING_EVENT_TYPE");
				break;
		}
	}

	/**
	 * A fresh container replaces the disposed one because a disposed CompositeDisposable disposes
	 * anything added to it later, which would cancel the next save at once. Skipped after
	 * onDestroy.
	 */
	@Override
	public void onCancelProgressDialog() {
		if (disposables != null) {
			disposables.dispose();
			disposables = new CompositeDisposable();
		}
	}

	@Override
	public void onClickGender(GenderType genderType) {
		gender = genderType;
	}

	/**
	 * Reuses the shape of the target picked by the preceding click; with NONE that shape is the
	 * oval.
	 */
	@Override
	public void onClickSelectFromCamera() {
		view.navigateToTakePictureWithPermissionCheck(PictureTarget.cropShapeOf(pendingImageTarget));
	}

	@Override
	public void onClickSelectFromGallery() {
		view.navigateToOpenGalleryWithPermissionCheck(PictureTarget.cropShapeOf(pendingImageTarget));
	}

	@Override
	public void onClickUserIcon() {
		pendingImageTarget = PictureTarget.USER_ICON;
		if (CropTypeDialogsKt.isBeforeAndroid10) {
			view.navigateToActionPickWithPermissionCheck(PictureTarget.cropShapeOf(pendingImageTarget));
		} else {
			view.showSelectCropTypeBottomSheetDialogFragment();
		}
	}

	/**
	 * Nulling disposables turns later onSave calls into no-ops until attachView creates a new
	 * container.
	 */
	@Override
	public void onDestroy() {
		view.clearBillingViewModel();
		if (disposables != null) {
			disposables.dispose();
			disposables = null;
		}
	}

	@Override
	public void onResume() {
		FlurryAnalytics.Flurry.screen("Settings/Profile");
	}

	@Override
	public void onSelectedBirthday(BirthdayData birthday) {
		this.birthday = birthday;
	}

	/**
	 * An icon edit is marked by its path alone, while a cover edit also sets coverImageChanged,
	 * which onSave needs to tell a new cover from a removal. With NONE the result is dropped.
	 */
	public final void applyCroppedImage(Uri path) {
		if (PictureTarget.isUserIconTarget(pendingImageTarget)) {
			userIconPath = path.getPath();
			view.showUserIcon(path.getPath());
		} else if (PictureTarget.isCoverImageTarget(pendingImageTarget)) {
			coverImageChanged = true;
			coverImagePath = path.getPath();
			view.showCoverIcon(path.getPath());
		}
	}

	public final void applyCountry(String countryCode, String countryName) {
		userCountry = new UserCountry(countryCode, countryName);
		view.showUserCountryName(countryName);
	}

	/**
	 * Ignored until pinned contents have loaded on the first visible transition, and the same
	 * holds for attachSound.
	 */
	public final void attachPlaylist(int id, String label) {

		if (pinnedContents == null) {
			return;
		}

		pinnedContents.setCountAndLabel(id, label);
		playlistPinned = true;
		view.setAttachRecommendPlaylistText(label);
	}

	public final void attachSound(long id, String artist, String title) {

		if (pinnedContents == null) {
			return;
		}

		pinnedContents.setIdAndKey(id, title);
		soundPinned = true;
		view.setAttachRecommendSoundText(title);
	}

	public final boolean isHidden() {
		return !visible;
	}
}
