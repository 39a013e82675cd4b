/*
 * Computes a width-to-height ratio kept between 0 and 1, or 0 when either side is not positive.
 */
package unnamed;

public class AspectRatioCalculator {

    public float calculateAspectRatio(int width, int height) {
        float aspectRatio = 0;
        if (height > 0 && width > 0) {
            aspectRatio = (float) width / height;
            // Landscape sizes clamp to 1, e.g. 1920x1080 gives 1.78, which becomes 1.
            aspectRatio = aspectRatio > 1 ? 1 : aspectRatio;
        }
        return aspectRatio;
    }
}
