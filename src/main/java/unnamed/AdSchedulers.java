package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorrevik.android.model.util.BuildConfigHelper;
import com.lorrevik.android.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Sizes that screens lay out ads, images and sheets by (the display, the status bar, the bottom
 * ad), and the headers that the app's web pages are loaded with.
 */
public final class AdSchedulers {

    private AdSchedulers() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getDisplayHeight() {
        return getScreenHeight();
    }

    /** Images are shown enlarged at the width of the screen. */
    public static int getDefaultSize() {
        return getScreenWidth();
    }

    /** How far the square artwork at the top of the player can scroll: its own height. */
    public static int getMaxScroll() {
        return getScreenWidth();
    }

    public static int getStatusBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getAdHeight(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.bottom_ad_size);
    }

    /** The signed-in user's token and the app version, as the web pages of the service expect. */
    public static Map<String, String> getCustomHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        String token = UserPreferences.getInstance(context).getUserToken();
        if (token != null && !token.isEmpty()) {
            headers.put("Authorization", "token " + token);
        }
        headers.put("X-App-Version", BuildConfigHelper.VERSION_NAME);
        return headers;
    }

    public static Map<String, String> createHeaders(Context context) {
        return getCustomHeaders(context);
    }
}
