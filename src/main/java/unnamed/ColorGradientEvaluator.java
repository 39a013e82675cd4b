/*
 * Blends two packed ARGB ints for property animators. Colour channels are converted from sRGB to
 * approximately linear light with a 2.2 power, interpolated there, and converted back; alpha is
 * interpolated directly. The evaluator keeps no state, so the single shared INSTANCE is enough.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public class ColorGradientEvaluator implements TypeEvaluator<Integer> {

    public static final ColorGradientEvaluator INSTANCE = new ColorGradientEvaluator();

    @NonNull
    public static ColorGradientEvaluator getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Integer evaluate(final float fraction, final Integer startValue, final Integer endValue) {
        // Each channel is shifted, masked to 0..255 and scaled to 0..1; the mask also removes the
        // sign bits that shifting a negative ARGB int brings in.
        float alphaA = ((startValue >> 24) & 0xff) / 255f;
        float redA = ((startValue >> 16) & 0xff) / 255f;
        float greenA = ((startValue >> 8) & 0xff) / 255f;
        float blueA = (startValue & 0xff) / 255f;
        float alphaB = ((endValue >> 24) & 0xff) / 255f;
        float redB = ((endValue >> 16) & 0xff) / 255f;
        float greenB = ((endValue >> 8) & 0xff) / 255f;
        float blueB = (endValue & 0xff) / 255f;

        // convert from sRGB to linear
        redA = (float) Math.pow(redA, 2.2);
        greenA = (float) Math.pow(greenA, 2.2);
        blueA = (float) Math.pow(blueA, 2.2);

        redB = (float) Math.pow(redB, 2.2);
        greenB = (float) Math.pow(greenB, 2.2);
        blueB = (float) Math.pow(blueB, 2.2);

        // compute the interpolated color in linear space
        float alpha = alphaA + fraction * (alphaB - alphaA);
        float red = redA + fraction * (redB - redA);
        float green = greenA + fraction * (greenB - greenA);
        float blue = blueA + fraction * (blueB - blueA);

        // convert back to sRGB in the [0..255] range
        alpha = Math.round(alpha * 255f);
        // Halfway between red 0 and red 255: the linear values 0 and 1 average to 0.5, and
        // 0.5^(1/2.2) ≈ 0.73 gives 186, brighter than the plain sRGB average of 128.
        red = (float) Math.pow(red, 1.0 / 2.2) * 255f;
        green = (float) Math.pow(green, 1.0 / 2.2) * 255f;
        blue = (float) Math.pow(blue, 1.0 / 2.2) * 255f;

        // An alpha of 128 or more sets the top bit, giving a negative int, which is the normal
        // ARGB encoding.
        return Math.round(alpha) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
    }
}
