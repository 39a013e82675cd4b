package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The uid is never null, but the display name and photo URL may be null and need checks.
 */
public interface UserProfile {
    /**
     * Returns the user ID.
     */
    @NonNull
    String getUid();

    /**
     * Returns the user's name.
     */
    @Nullable
    String getDisplayName();

    /**
     * Returns the URL of the user's profile photo or null if not set.
     */
    @Nullable
    Uri getPhotoUrl();
}
