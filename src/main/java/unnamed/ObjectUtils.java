package unnamed;

import java.util.Arrays;

/** Generic utilities for nullable reference types. */
public final class ObjectUtils extends UtilityBase {

    /**
     * Generates a hash code from multiple values. This is equivalent to {@link java.util.Arrays#hashCode
     * Arrays.hashCode(Object[])}.
     */
    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null a never equals a non-null b.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
