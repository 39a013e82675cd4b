package unnamed;

import android.content.res.Resources;

import com.lorrevik.android.model.Feed;

/** {@link FeedImageUrls} under the name the own-sounds list calls. */
public final class FeedImageUtils {

    private FeedImageUtils() {
    }

    public static String getUserIconUrl(Resources resources, Feed feed) {
        return FeedImageUrls.getImageUrl(resources, feed);
    }
}
