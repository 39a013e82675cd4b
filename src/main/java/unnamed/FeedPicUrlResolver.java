package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorrevik.android.model.Feed;

/**
 * The profile picture of a feed's user that suits the screen: the small one up to hdpi, the
 * medium one above.
 */
public final class FeedPicUrlResolver {

    private FeedPicUrlResolver() {
    }

    public static String resolve(Resources resources, Feed feed) {
        switch (resources.getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
                return feed.getFeedUser().getPicUrl();
            default:
                return feed.getFeedUser().getPicUrlMedium();
        }
    }
}
