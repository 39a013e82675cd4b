// Stand-in of the eightbitlab BlurView library for this build (not served): the blur step it calls.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap by blurRadius pixels and returns the result (it may be the same bitmap). */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
