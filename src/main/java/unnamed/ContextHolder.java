package unnamed;

import android.content.Context;

/** The application context that {@link ApplicationContextHolder} keeps. */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static Context get() {
        return ApplicationContextHolder.getInstance().getContext();
    }
}
