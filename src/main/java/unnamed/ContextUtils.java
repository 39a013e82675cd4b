package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether a view's context can still take an image load: not when it belongs to an activity that
 * is finishing or destroyed.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return true;
    }

    public static boolean isValid(Context context) {
        return isValidContext(context);
    }

    public static boolean isAvailable(Context context) {
        return isValidContext(context);
    }
}
