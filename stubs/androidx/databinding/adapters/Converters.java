// Stand-in for the androidx data-binding adapters (not served by the registry).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
