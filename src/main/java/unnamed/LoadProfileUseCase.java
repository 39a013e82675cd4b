/*
 * Reads seven stored profile fields from UserPreferences on each execute call and passes them to a
 * new ProfileEditPresenter, with no caching.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;

/**
 * Reads the signed-in user's profile as stored on the device, for the edit profile screen.
 */
public class LoadProfileUseCase {

    private final UserPreferences userPreferences;

    public LoadProfileUseCase(@NonNull UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @NonNull
    public ProfileEditPresenter execute() {
        // The arguments are positional, so their order must match the ProfileEditPresenter
        // constructor.
        return new ProfileEditPresenter(
                userPreferences.getUserName(),
                userPreferences.getProfileCaption(),
                userPreferences.getProfileLargeURL(),
                userPreferences.getCoverURL(),
                userPreferences.getCountry(),
                userPreferences.getGender(),
                userPreferences.getBirthday());
    }
}
