/*
 * Events the edit-profile screen forwards to its presenter: pinned sound and playlist choices,
 * cover and icon image sources, the country, birthday and gender pickers, name edits and saving,
 * plus activity results, cancelling the progress dialog and lifecycle calls. attachView hands the
 * presenter the view it updates.
 */
package unnamed;

import android.content.Intent;

import com.lorrevik.android.model.BirthdayData;
import com.lorrevik.android.model.GenderType;

/**
 * What the edit profile screen reports to its presenter.
 */
public interface EditProfileUserActions {

    void attachView(ProfileEditView view);

    /** Premium status: only premium users may pin a sound or a playlist. */
    void onVisibilityChanged(boolean visible);

    void onPinnedPostClick();

    void onPinnedPlaylistClick();

    void onUseDefaultSound();

    void onUseDefaultPlaylist();

    void onApplauseSoundClick();

    void onSelectMySoundClick();

    void onPlaylistClick();

    void onSave(String name, String introduction);

    void onCoverImageClick();

    void onClickUserIcon();

    void onClickSelectFromCamera();

    void onClickSelectFromGallery();

    void onSelectCountryClick();

    void onBirthdayClick();

    void onSelectedBirthday(BirthdayData birthday);

    void onClickGender(GenderType genderType);

    void onNameChanged(String name);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCancelProgressDialog();

    void onResume();

    void onDestroy();
}
