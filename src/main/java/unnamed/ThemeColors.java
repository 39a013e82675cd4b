package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

/**
 * Theme color utilities for obtaining colors from theme attributes and for manipulating
 * {@code ARGB} integer colors.
 */
public class ThemeColors {

    /**
     * Returns a color whose alpha is the original alpha scaled by {@code alpha / 0xFF}.
     *
     * @param color The color to adjust.
     * @param alpha Alpha scale. Must be 0x00 to 0xFF.
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0x00, to = 0xFF) int alpha) {
        // This scales the existing alpha rather than replacing it. Alpha 0x80 with alpha 0x80
        // gives 0x80 * 0x80 / 0xFF = 64 (0x40), and integer division truncates.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 0xFF);
    }
    /**
     * Resolves the theme attribute {@code ref} using the theme of {@code context}.
     *
     * @param context The context whose theme is used to resolve the attribute.
     * @param ref The theme attribute to resolve.
     * @param defaultColor The color returned if the attribute cannot be resolved.
     * @return The resolved data of the attribute, or {@code defaultColor}.
     */
    @ColorInt
    public static int getThemeColor(@NonNull Context context, @AttrRes int ref,
            @ColorInt int defaultColor) {
        // A null result means the attribute did not resolve. Otherwise the raw data of the
        // resolved value is returned without looking at its type.
        final TypedValue typedValue = ThemeAttributes.resolve(context, ref);
        return typedValue != null
                ? typedValue.data
                : defaultColor;
    }
    /**
     * Lookup by name is left to ThemeAttributes; no default color applies here.
     */
    @ColorInt
    public static int getThemeColorByName(Context context, @AttrRes int themeRef, String name) {
        return ThemeAttributes.resolveColor(context, themeRef, name);
    }
    /**
     * Gets the theme color {@code ref} using the theme of {@code view}'s context.
     *
     * @param view The view whose context is used to resolve the theme color.
     * @param ref The theme attribute of the color.
     * @return The theme color as an {@code ARGB} integer.
     */
    @ColorInt
    public static int getViewThemeColor(@NonNull View view, @AttrRes int ref) {
        return ThemeAttributes.resolveViewColor(view, ref);
    }

    /**
     * Same as {@link #getThemeColor(Context, int, int)}, using {@code view}'s context.
     */
    @ColorInt
    public static int getViewThemeColorOrDefault(@NonNull View view, @AttrRes int ref,
            @ColorInt int defaultColor) {
        return getThemeColor(view.getContext(), ref, defaultColor);
    }
    
    /**
     * Returns whether the color is considered "light".
     * 
     * @param color An {@code ARGB} integer color code.
     * @return {@code false} for {@link Color#TRANSPARENT}, otherwise {@code true} if the luminance
     *         from {@link ColorUtils#calculateLuminance(int)} is above 0.5.
     */
    public static boolean isLightColor(@ColorInt int color) {
        // Only the exact value 0 matches TRANSPARENT. A fully transparent white such as 0x00FFFFFF
        // still reaches the luminance test.
        return color == Color.TRANSPARENT
                ? false
                : ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Composites {@code top} over {@code bottom}.
     * 
     * @param bottom The color underneath.
     * @param top The color on top.
     * @return The blended color.
     * @see ColorUtils#compositeColors(int, int)
     */
    @ColorInt
    public static int blendColors(@ColorInt int bottom, @ColorInt int top) {
        // ColorUtils takes the foreground first, so the arguments are passed in the reverse of
        // this method's order.
        return ColorUtils.compositeColors(top, bottom);
    }

    /**
     * Composites {@code top} over {@code bottom}, where top's alpha is first multiplied by
     * alphaFactor.
     * 
     * @param bottom The color underneath.
     * @param top The color on top.
     * @return The blended color.
     * @see ColorUtils#compositeColors(int, int)
     */
    @ColorInt
    public static int blendColorWithAlpha(@ColorInt int bottom, @ColorInt int top,
            @FloatRange(from = 0.0, to = 1.0) float alphaFactor) {
        // The scaled alpha is rounded. Top alpha 0xFF with factor 0.5 gives round(127.5) = 128.
        return blendColors(bottom,
                ColorUtils.setAlphaComponent(top,
                        Math.round(Color.alpha(top) * alphaFactor)));
    }

    /**
     * Blends two theme colors given by their attributes. Behaves the same as
     * {@link #blendColorWithAlpha(int, int, float)}, except the colors used are from the theme.
     * 
     * @param alphaFactor The factor applied to the top color's alpha, from {@code 0.0} to
     *            {@code 1.0}, inclusive.
     * @return The blended color.
     * @see #blendColorWithAlpha(int, int, float)
     */
    @ColorInt
    public static int blendThemeColors(@NonNull View view, @AttrRes int bottomRatio,
            @AttrRes int topRatio,
            @FloatRange(from = 0.0, to = 1.0) float alphaFactor) {
        // Despite their names, bottomRatio and topRatio are theme attribute ids, resolved through
        // the view's context.
        final int bottom = getViewThemeColor(view, bottomRatio);
        final int top = getViewThemeColor(view, topRatio);
        return blendColorWithAlpha(bottom, top, alphaFactor);
    }
}
