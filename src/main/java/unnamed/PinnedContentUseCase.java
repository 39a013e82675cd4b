package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;

/**
 * Reads the sound and playlist pinned to the signed-in user's profile, as stored on the device:
 * the post id and title, and the playlist id and name.
 */
public class PinnedContentUseCase {

    private final UserPreferences userPreferences;

    public PinnedContentUseCase(@NonNull UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @NonNull
    public ProgressRecord execute() {
        return new ProgressRecord(
                userPreferences.getPinnedPostId(),
                userPreferences.getPinnedPostName(),
                userPreferences.getPinnedPlaylistId(),
                userPreferences.getPinnedPlaylistName());
    }
}
