package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;

/** The profile picture of a feed's user at the size the screen needs: the small one up to hdpi, else the medium one. */
public final class FeedImageUrls {

    private FeedImageUrls() {
    }

    public static String getImageUrl(Resources resources, Feed feed) {
        FeedUser user = feed.getFeedUser();
        if (user == null) {
            return null;
        }
        return resources.getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH ? user.getPicUrl() : user.getPicUrlMedium();
    }
}
