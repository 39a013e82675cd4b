package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Utilities for CSS selector and value string building.
 */
public final class CssUtils {
    /**
     * Return a selector string for both the {@code element} element and any
     * descendant elements of {@code element}.
     *
     * @param element Element class name
     * @return CSS selector that selects an element and all its
     * descendants.
     */
    public static String toDescendantSelector(String element) {
        // Capacity is the exact output length, 2 * length + 5; e.g. "foo" gives ".foo,.foo *", 11
        // chars.
        return new StringBuilder(String.valueOf(element).length() + 5 + String.valueOf(element).length())
            .append(".").append(element).append(",.").append(element).append(" *")
            .toString();
    }

    public static String toRgbaString(@ColorInt int color) {
        // Alpha is scaled to 0..1 with three decimals; e.g. alpha 128 gives 0.502.
        return Util.format("rgba(%d,%d,%d,%.3f)",
            Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
        );
    }
}
