/*
 * Holds a brightness value and applies it to the iv2 handed to the superclass. The same value
 * drives the cache digest, equals and hashCode, so two instances with equal brightness count as
 * the same transformation.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A transformation which modifies the brightness of pixels in
 * an image.
 */
public class BrightnessFilterTransformation extends hv2 {
    public final float brightness;

    public BrightnessFilterTransformation() {
        this(0.0f);
    }

    public BrightnessFilterTransformation(final float brightness) {
        super(new iv2());
        this.brightness = brightness;
        // The filter is read back through e() and cast to iv2 so the brightness can be applied
        // with n.
        iv2 filter = (iv2)e();
        filter.n(brightness);
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // Appending brightness makes instances that differ only in brightness produce different
        // digest keys.
        messageDigest.update(("jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation.1" + brightness).getBytes(xl3.a_4));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BrightnessFilterTransformation && ((BrightnessFilterTransformation) obj).brightness == brightness;
    }

    @Override
    public int hashCode() {
        // Truncates to tenths, e.g. 0.1 and 0.15 both add (int)(1.1x*10)=11, so they share a hash
        // and only equals tells them apart.
        return -1311211954 + (int) ((brightness + 1.0f)*10);
    }

    @Override
    public String toString() {
        return "BrightnessFilterTransformation(brightness=" + brightness + ")";
    }
}
