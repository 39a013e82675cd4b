package unnamed;

import android.content.res.Resources;

/** {@link AppUtils#dpToPx} under the name the max-width layout calls. */
public final class DimensionConverter {

    private DimensionConverter() {
    }

    public static int dpToPx(float dp, Resources resources) {
        return AppUtils.dpToPx(dp, resources);
    }
}
