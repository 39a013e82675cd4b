package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** The screen's width in dp (narrow screens get compact layouts) and the status bar's height. */
public final class DisplayUtils {

    /** Screens narrower than this many dp count as small. */
    public static final int SMALL_SCREEN_SIZE = 360;

    private DisplayUtils() {
    }

    public static int getScreenSize(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public static int getStatusBarHeight(Resources resources) {
        return AdSchedulers.getStatusBarHeight(resources);
    }
}
