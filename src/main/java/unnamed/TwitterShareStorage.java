package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.model.TwitterShareToken;

/**
 * The Twitter token pair with which posts are shared to the user's timeline, kept in
 * ShareTwitterPreferences. The screens reach each step under two or three names; each is kept.
 */
public final class TwitterShareStorage {

    private TwitterShareStorage() {
    }

    public static void saveToken(@NonNull ShareTwitterPreferences preferences, String token, String secret) {
        preferences.setTwitterShareToken(token, secret);
    }

    public static void save(@NonNull ShareTwitterPreferences preferences, String token, String secret) {
        saveToken(preferences, token, secret);
    }

    public static void clearToken(@NonNull ShareTwitterPreferences preferences) {
        preferences.clearTwitterShareToken();
    }

    public static void clear(@NonNull ShareTwitterPreferences preferences) {
        clearToken(preferences);
    }

    /** The stored pair, or null when no token has been stored. */
    @Nullable
    public static TwitterShareToken loadToken(@NonNull ShareTwitterPreferences preferences) {
        if (!preferences.hasTwitterShareToken()) {
            return null;
        }
        return new TwitterShareToken(preferences.getTwitterShareToken(), preferences.getTwitterShareTokenSecret());
    }

    @Nullable
    public static TwitterShareToken load(@NonNull ShareTwitterPreferences preferences) {
        return loadToken(preferences);
    }

    @Nullable
    public static TwitterShareToken getToken(@NonNull ShareTwitterPreferences preferences) {
        return loadToken(preferences);
    }
}
