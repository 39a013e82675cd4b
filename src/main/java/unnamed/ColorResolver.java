package unnamed;

import android.content.Context;

import androidx.annotation.ColorRes;

/** {@link ContextColors} under the name the input-sound screen calls. */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextColors.getColor(context, colorRes);
    }
}
