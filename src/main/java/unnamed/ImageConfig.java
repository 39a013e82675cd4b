package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * Which size of user picture fits the screen: screens up to hdpi take the small picture (picUrl),
 * denser ones the medium one (picUrlMedium), as InfoTextBuilder does for single icons.
 */
public class ImageConfig {

    private final Resources resources;

    public ImageConfig(@NonNull Resources resources) {
        this.resources = resources;
    }

    /**
     * True up to hdpi, where the small picture is used.
     */
    public boolean isLowDensity() {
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
