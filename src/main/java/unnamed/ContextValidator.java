package unnamed;

import android.content.Context;

/** {@link ContextUtils#isValidContext} under the names the community and genre lists call. */
public final class ContextValidator {

    private ContextValidator() {
    }

    public static boolean isValid(Context context) {
        return ContextUtils.isValidContext(context);
    }

    public static boolean isAlive(Context context) {
        return ContextUtils.isValidContext(context);
    }
}
