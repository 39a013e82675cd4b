/*
 * Reads the Twitter share token pair from ShareTwitterPreferences through TwitterShareStorage, so
 * both names give the same result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.model.TwitterShareToken;

/** {@link TwitterShareStorage#loadToken} under the name the main screen uses. */
public final class TwitterShareTokenUtils {

    private TwitterShareTokenUtils() {
    }

    @Nullable
    public static TwitterShareToken fromPreferences(@NonNull ShareTwitterPreferences preferences) {
        // Null when the preferences report no stored token, so callers must check before sharing.
        return TwitterShareStorage.loadToken(preferences);
    }
}
