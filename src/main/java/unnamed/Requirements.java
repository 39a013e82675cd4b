/*
 * Static precondition checks. checkSet throws IllegalStateException naming the class when the
 * object is null, and the checkNotNull variants delegate to Objects.requireNonNull and return the
 * argument.
 */
package unnamed;

import java.util.Objects;

public final class Requirements {

    public static <T> void checkSet(T object, Class<T> clazz) {
        if (object == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T t) {
        return Objects.requireNonNull(t);
    }

    public static <T> T checkNotNullWithMessage(T t, String message) {
        return Objects.requireNonNull(t, message);
    }
}
