package unnamed;

import java.util.Locale;

/** A count as the lists show it, in the user's locale. */
public final class CountTextUtils {

    private CountTextUtils() {
    }

    public static String formatCount(int count) {
        return String.format(Locale.getDefault(), "%d", count);
    }
}
