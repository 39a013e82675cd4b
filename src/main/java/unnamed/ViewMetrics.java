package unnamed;

import android.view.View;

/** Sizes of views as laid out. */
public final class ViewMetrics {

    private ViewMetrics() {
    }

    /** The height of the window's root view that holds the given view, in pixels. */
    public static int getHeight(View view) {
        return view.getRootView().getHeight();
    }
}
