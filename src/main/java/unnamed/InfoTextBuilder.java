package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.PlayListThumbnailUser;

/**
 * Picks the user icon URL that fits the screen: screens up to hdpi get the small picture, denser
 * ones the medium one.
 */
public final class InfoTextBuilder {

    private InfoTextBuilder() {
    }

    /** The icon of the user who posted the feed. */
    public static String build(Resources resources, Feed feed) {
        return build(resources, feed.getFeedUser());
    }

    public static String build(Resources resources, FeedUser user) {
        return isLowDensity(resources) ? user.getPicUrl() : user.getPicUrlMedium();
    }

    public static String build(Resources resources, PlayListThumbnailUser user) {
        return isLowDensity(resources) ? user.getPicUrl() : user.getPicUrlMedium();
    }

    private static boolean isLowDensity(Resources resources) {
        switch (resources.getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
                return true;
            default:
                return false;
        }
    }
}
